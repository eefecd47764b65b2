/*
 * Defines two protocol buffer message types, Quickpad and its nested Item, along with their
 * builders, parsers and the descriptor data the protobuf runtime uses to reflect over them. A
 * Quickpad holds two unsigned ids, two strings and a list of Items. Each Item holds an unsigned
 * action id, a title, a Menu/Action type and its own list of child Items, so Items can form a tree
 * of any depth. Messages are immutable: PARSER fills a Builder through mergeFrom(CodedInputStream)
 * and then calls buildPartial, or callers set fields on a Builder and call build. Field presence
 * lives in bitField0_ masks, which writeTo, getSerializedSize, equals and hashCode all check so
 * that unset fields are skipped.
 */
package com.seltevio.access.utils.protobuffers;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.RuntimeVersion;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Quickpad_proto {
    /**
     * The private constructor keeps this holder of static members and nested types from being
     * instantiated from outside.
     */
    private Quickpad_proto() {}

    /**
     * Adds nothing to the registry because the body is empty, so callers may pass any registry
     * without effect.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registrar) {
    }

    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        // Casts the full registry to its lite form and delegates, so both overloads behave the
        // same way and leave the registry untouched.
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    /**
     * Read-only view shared by the immutable Quickpad and its Builder, so code that only reads
     * fields can accept either one. Each hasX reports whether the field was set, while getX
     * returns the stored value, or the field's default when it is unset.
     */
    public interface QuickpadOrBuilder extends MessageOrBuilder {

        boolean hasQuickpadId();

        int getQuickpadId();

        boolean hasVersion();

        int getVersion();

        boolean hasServerId();

        String getServerId();

        ByteString getServerIdBytes();

        boolean hasDesktopId();

        String getDesktopId();

        ByteString getDesktopIdBytes();

        List<Quickpad.Item> getSubItemsList();

        Quickpad.Item getSubItems(int index);

        int getSubItemsCount();

        /**
         * The OrBuilder forms let a Builder return live child builders without building them
         * first, while a built Quickpad returns its Items, since each Item is itself an
         * ItemOrBuilder.
         */
        List<? extends Quickpad.ItemOrBuilder> getSubItemsOrBuilderList();
        Quickpad.ItemOrBuilder getSubItemsOrBuilder(
                int index);
    }

    /**
     * Immutable message. Its fields are filled only by Builder.buildPartial0 and
     * Builder.buildPartialRepeatedFields while the Builder builds it.
     */
    public static final class Quickpad extends
            GeneratedMessage implements QuickpadOrBuilder {
        private static final long serialVersionUID = 0L;

        /**
         * Used by Builder.buildPartial. The superclass constructor takes the builder's unknown
         * fields, and the builder then copies the remaining fields in directly.
         */
        private Quickpad(GeneratedMessage.Builder<?> builder) {
            super(builder);
        }

        /**
         * Used only to make DEFAULT_INSTANCE. Every field holds its default and bitField0_ stays
         * 0, so every hasX method returns false.
         */
        private Quickpad() {
            quickpadId_ = 0;
            version_ = 0;
            serverId_ = "";
            desktopId_ = "";
            subItems_ = Collections.emptyList();
        }

        /**
         * Returns the message descriptor resolved in the outer class's static block, so the first
         * call forces that block to run.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return Quickpad_proto.internal_static_RemoteClient_Quickpad_descriptor;
        }

        /**
         * Used by the runtime's reflection. On first use it binds the accessor table to this class
         * and its Builder, matching the field names listed in the outer static block to the getX,
         * setX and hasX methods here.
         */
        public GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return Quickpad_proto.internal_static_RemoteClient_Quickpad_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Quickpad.class, Builder.class);
        }

        /**
         * Presence bits: 0x1 quickpadId, 0x2 version, 0x4 serverId, 0x8 desktopId. Only
         * Builder.buildPartial0 sets them. A field whose bit is clear counts as absent even when
         * its value equals the default.
         */
        private int bitField0_;
        private int quickpadId_ = 0;

        /**
         * Field numbers match the tags read in Builder.mergeFrom. For example, field 1 as a varint
         * gives the tag 1<<3|0 = 8.
         */
        public static final int QUICKPADID_FIELD_NUMBER = 1;
        public boolean hasQuickpadId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * Returns 0 when the field is unset, so callers must use hasQuickpadId to tell an explicit
         * 0 from absence.
         */
        public int getQuickpadId() {
            return quickpadId_;
        }

        private int version_ = 0;

        public static final int VERSION_FIELD_NUMBER = 2;
        public boolean hasVersion() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public int getVersion() {
            return version_;
        }

        /**
         * Holds either a String or the raw ByteString read from the wire, and the two getters
         * below convert lazily and cache the result. The field is volatile so that a conversion
         * cached by one thread is seen whole by another.
         */
        private volatile Object serverId_ = "";

        public static final int SERVERID_FIELD_NUMBER = 3;
        public boolean hasServerId() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        /**
         * Decodes the bytes as UTF-8 on the first call. The String is cached only when the bytes
         * are valid UTF-8. Otherwise the decoded text, with replacement characters, is returned
         * but the original bytes are kept, so writeTo re-emits exactly what was received.
         */
        public String getServerId() {
            final Object ref = serverId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                final ByteString bs =
                        (ByteString) ref;
                final String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    serverId_ = s;
                }
                return s;
            }
        }
        /**
         * Encodes the String to UTF-8 once and caches the ByteString in its place. Later calls to
         * either getter still work, because each one checks which form is stored.
         */
        public ByteString
        getServerIdBytes() {
            final Object ref = serverId_;
            if (ref instanceof String) {
                final ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                serverId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Uses the same String-or-ByteString scheme as serverId_, with presence bit 0x8.
         */
        private volatile Object desktopId_ = "";

        public static final int DESKTOPID_FIELD_NUMBER = 4;
        public boolean hasDesktopId() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        /**
         * Decodes lazily like getServerId. The result is cached as a String only when the bytes
         * are valid UTF-8; otherwise the bytes stay and each call decodes them again.
         */
        public String getDesktopId() {
            final Object ref = desktopId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                final ByteString bs =
                        (ByteString) ref;
                final String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    desktopId_ = s;
                }
                return s;
            }
        }
        /**
         * Caches the UTF-8 encoding in place of the String, as getServerIdBytes does.
         */
        public ByteString
        getDesktopIdBytes() {
            final Object ref = desktopId_;
            if (ref instanceof String) {
                final ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                desktopId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int SUBITEMS_FIELD_NUMBER = 5;
        /**
         * Set by the default constructor or by Builder.buildPartialRepeatedFields, which wraps the
         * builder's own list as unmodifiable before handing it over. Repeated fields have no
         * presence bit; an empty list means no sub items.
         */
        private List<Item> subItems_;

        /**
         * Returns the stored list without copying it.
         */
        public List<Item> getSubItemsList() {
            return subItems_;
        }

        public List<? extends ItemOrBuilder>
        getSubItemsOrBuilderList() {
            return subItems_;
        }

        public int getSubItemsCount() {
            return subItems_.size();
        }

        /**
         * Throws IndexOutOfBoundsException from the list for any index outside 0 to count-1.
         */
        public Item getSubItems(int index) {
            return subItems_.get(index);
        }

        public ItemOrBuilder getSubItemsOrBuilder(
                int index) {
            return subItems_.get(index);
        }

        /**
         * Caches the isInitialized answer: -1 means not yet checked, 0 means false, 1 means true.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * The body has no required-field checks, so the first call stores 1 and returns true, and
         * later calls read the cache.
         */
        public final boolean isInitialized() {
            final byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes each present scalar in field-number order, then every sub item as a
         * length-prefixed message under field 5, then the unknown fields kept from parsing. Fields
         * this code does not recognise therefore survive a parse followed by a re-write.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeUInt32(1, quickpadId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeUInt32(2, version_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                // GeneratedMessage.writeString accepts either stored form of serverId_, so writing
                // does not force a conversion.
                GeneratedMessage.writeString(output, 3, serverId_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                GeneratedMessage.writeString(output, 4, desktopId_);
            }
            for (int i = 0; i < subItems_.size(); i++) {
                output.writeMessage(5, subItems_.get(i));
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * Sums the same parts that writeTo emits and caches the total in memoizedSize, where -1
         * means not yet computed. Example with only quickpadId 5 and serverId "abc":
         * computeUInt32Size(1, 5) is 1 tag byte + 1 value byte = 2, and computeStringSize(3,
         * "abc") is 1 tag + 1 length + 3 = 5, so the size is 7 plus any unknown fields.
         */
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeUInt32Size(1, quickpadId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeUInt32Size(2, version_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += GeneratedMessage.computeStringSize(3, serverId_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += GeneratedMessage.computeStringSize(4, desktopId_);
            }
            // Each sub item costs its tag, its length varint and its own getSerializedSize, which
            // recurses into nested Items and caches there too.
            for (int i = 0; i < subItems_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(5, subItems_.get(i));
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Compares presence first and then compares values only for present fields, so an unset
         * quickpadId does not equal an explicit 0. Objects that are not a Quickpad go to the
         * superclass comparison. Sub item lists are compared element by element with Item.equals,
         * which recurses through the tree, and the unknown fields must also match.
         */
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Quickpad)) {
                return super.equals(obj);
            }
            Quickpad other = (Quickpad) obj;

            if (hasQuickpadId() != other.hasQuickpadId()) return false;
            if (hasQuickpadId()) {
                if (getQuickpadId()
                        != other.getQuickpadId()) return false;
            }
            if (hasVersion() != other.hasVersion()) return false;
            if (hasVersion()) {
                if (getVersion()
                        != other.getVersion()) return false;
            }
            if (hasServerId() != other.hasServerId()) return false;
            if (hasServerId()) {
                if (!getServerId()
                        .equals(other.getServerId())) return false;
            }
            if (hasDesktopId() != other.hasDesktopId()) return false;
            if (hasDesktopId()) {
                if (!getDesktopId()
                        .equals(other.getDesktopId())) return false;
            }
            if (!getSubItemsList()
                    .equals(other.getSubItemsList())) return false;
            if (!getUnknownFields().equals(other.getUnknownFields())) return false;
            return true;
        }

        /**
         * Mixes in the descriptor hash, then for each present field its number (after multiplying
         * by 37) and its value (after multiplying by 53), then the sub item list and the unknown
         * fields. These are the same parts equals compares, so equal messages get equal hashes.
         * The result is cached in memoizedHashCode.
         */
        @java.lang.Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasQuickpadId()) {
                hash = (37 * hash) + 1;
                hash = (53 * hash) + getQuickpadId();
            }
            if (hasVersion()) {
                hash = (37 * hash) + 2;
                hash = (53 * hash) + getVersion();
            }
            if (hasServerId()) {
                hash = (37 * hash) + 3;
                hash = (53 * hash) + getServerId().hashCode();
            }
            if (hasDesktopId()) {
                hash = (37 * hash) + 4;
                hash = (53 * hash) + getDesktopId().hashCode();
            }
            // An empty list adds nothing to the hash, just as writeTo emits nothing for it.
            if (getSubItemsCount() > 0) {
                hash = (37 * hash) + 5;
                hash = (53 * hash) + getSubItemsList().hashCode();
            }
            hash = (29 * hash) + getUnknownFields().hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Every parseFrom overload delegates to PARSER. The ByteBuffer, ByteString and byte[]
         * forms throw InvalidProtocolBufferException on malformed input, while the stream forms go
         * through parseWithIOException so that real I/O failures reach the caller as IOException.
         */
        public static Quickpad parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static Quickpad parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static Quickpad parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static Quickpad parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static Quickpad parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static Quickpad parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static Quickpad parseFrom(java.io.InputStream input)
                throws IOException {
            return GeneratedMessage
                    .parseWithIOException(PARSER, input);
        }
        public static Quickpad parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessage
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * be read one after another from one stream. Returns null when the stream is already at
         * its end.
         */
        public static Quickpad parseDelimitedFrom(java.io.InputStream input)
                throws IOException {
            return GeneratedMessage
                    .parseDelimitedWithIOException(PARSER, input);
        }
        public static Quickpad parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessage
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        public static Quickpad parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessage
                    .parseWithIOException(PARSER, input);
        }
        public static Quickpad parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessage
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * Starts from DEFAULT_INSTANCE.toBuilder(), which returns an empty Builder without running
         * a merge.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(Quickpad prototype) {
            // Copies every present field of prototype into a new Builder through
            // mergeFrom(Quickpad).
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        /**
         * Skips the merge for the default instance, since it has nothing to copy. Any other
         * message is copied field by field.
         */
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * Creates a builder attached to a parent builder, so that the runtime can nest it and the
         * parent is told of changes through onChanged.
         */
        @java.lang.Override
        public Builder newBuilderForType(
                AbstractMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Mutable counterpart of Quickpad. The sub item list lives either in subItems_ or, once
         * getSubItemsFieldBuilder has run, in subItemsBuilder_, with the other one left null. That
         * is why every list method branches on subItemsBuilder_ == null.
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder> implements
                QuickpadOrBuilder {

            public static final Descriptors.Descriptor
            getDescriptor() {
                return Quickpad_proto.internal_static_RemoteClient_Quickpad_descriptor;
            }

            public GeneratedMessage.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return Quickpad_proto.internal_static_RemoteClient_Quickpad_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                Quickpad.class, Builder.class);
            }

            private Builder() {
            }

            private Builder(
                    AbstractMessage.BuilderParent parent) {
                super(parent);
            }

            /**
             * Resets every field to its default and clears all presence bits. When a field builder
             * exists it is kept and emptied, and subItems_ stays null because the list now lives
             * only in that field builder.
             */
            public Builder clear() {
                super.clear();
                bitField0_ = 0;
                quickpadId_ = 0;
                version_ = 0;
                serverId_ = "";
                desktopId_ = "";
                if (subItemsBuilder_ == null) {
                    subItems_ = Collections.emptyList();
                } else {
                    subItems_ = null;
                    subItemsBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000010);
                return this;
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return Quickpad_proto.internal_static_RemoteClient_Quickpad_descriptor;
            }

            public Quickpad getDefaultInstanceForType() {
                return Quickpad.getDefaultInstance();
            }

            /**
             * Does the same as buildPartial plus the isInitialized check. That check always
             * returns true here, so build and buildPartial give the same result.
             */
            public Quickpad build() {
                Quickpad result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Order matters here. buildPartialRepeatedFields runs first and clears the 0x10
             * list-ownership bit, so the bitField0_ != 0 test afterwards is true only when a
             * scalar presence bit is set. A builder that holds only sub items therefore skips
             * buildPartial0.
             */
            public Quickpad buildPartial() {
                Quickpad result = new Quickpad(this);
                buildPartialRepeatedFields(result);
                if (bitField0_ != 0) { buildPartial0(result); }
                onBuilt();
                return result;
            }

            /**
             * Freezes the builder's own list as unmodifiable, hands it to the result and clears
             * bit 0x10. The next edit then copies the list in ensureSubItemsIsMutable instead of
             * changing the list the message now shares. With a field builder, its build() supplies
             * the list instead.
             */
            private void buildPartialRepeatedFields(Quickpad result) {
                if (subItemsBuilder_ == null) {
                    if (((bitField0_ & 0x00000010) == 0x00000010)) {
                        subItems_ = Collections.unmodifiableList(subItems_);
                        bitField0_ = (bitField0_ & ~0x00000010);
                    }
                    result.subItems_ = subItems_;
                } else {
                    result.subItems_ = subItemsBuilder_.build();
                }
            }

            /**
             * Copies each scalar whose presence bit is set, collects those bits in to_bitField0_
             * and ORs them into the result. Fields with clear bits keep the result's field
             * defaults. Example: builder bits 0x5 copy quickpadId and serverId and give the result
             * bitField0_ 0x5.
             */
            private void buildPartial0(Quickpad result) {
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    result.quickpadId_ = quickpadId_;
                    to_bitField0_ |= 0x00000001;
                }
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    result.version_ = version_;
                    to_bitField0_ |= 0x00000002;
                }
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    result.serverId_ = serverId_;
                    to_bitField0_ |= 0x00000004;
                }
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    result.desktopId_ = desktopId_;
                    to_bitField0_ |= 0x00000008;
                }
                result.bitField0_ |= to_bitField0_;
            }

            /**
             * Takes the typed path for a Quickpad. Any other message goes through the superclass's
             * descriptor-based merge.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof Quickpad) {
                    return mergeFrom((Quickpad) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Copies only the fields present in other, so a present field overwrites the value
             * here and an absent one leaves it as it is. Sub items are appended after the existing
             * ones rather than replacing them. Merging the default instance returns at once with
             * no change.
             */
            public Builder mergeFrom(Quickpad other) {
                if (other == Quickpad.getDefaultInstance()) return this;
                if (other.hasQuickpadId()) {
                    setQuickpadId(other.getQuickpadId());
                }
                if (other.hasVersion()) {
                    setVersion(other.getVersion());
                }
                if (other.hasServerId()) {
                    // Takes other's stored form, String or ByteString, as it is, so the merge does
                    // no UTF-8 conversion.
                    serverId_ = other.serverId_;
                    bitField0_ |= 0x00000004;
                    onChanged();
                }
                if (other.hasDesktopId()) {
                    desktopId_ = other.desktopId_;
                    bitField0_ |= 0x00000008;
                    onChanged();
                }
                if (subItemsBuilder_ == null) {
                    if (!other.subItems_.isEmpty()) {
                        // When this list is empty, other's immutable list is shared instead of
                        // copied, and bit 0x10 is cleared so that any later add copies it first.
                        if (subItems_.isEmpty()) {
                            subItems_ = other.subItems_;
                            bitField0_ = (bitField0_ & ~0x00000010);
                        } else {
                            ensureSubItemsIsMutable();
                            subItems_.addAll(other.subItems_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.subItems_.isEmpty()) {
                        // With a field builder that is in use but empty, the field builder is
                        // dropped and other's list is shared as above. A new field builder is made
                        // only when alwaysUseFieldBuilders is set; otherwise the builder goes back
                        // to list mode. A non-empty field builder appends other's items instead.
                        if (subItemsBuilder_.isEmpty()) {
                            subItemsBuilder_.dispose();
                            subItemsBuilder_ = null;
                            subItems_ = other.subItems_;
                            bitField0_ = (bitField0_ & ~0x00000010);
                            subItemsBuilder_ =
                                    GeneratedMessage.alwaysUseFieldBuilders
                                            ? getSubItemsFieldBuilder() : null;
                        } else {
                            subItemsBuilder_.addAllMessages(other.subItems_);
                        }
                    }
                }
                mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            /**
             * No field is required, so a builder can always be built.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Reads tag/value pairs until readTag returns 0 at the end of input or
             * parseUnknownField reports an end-group tag, and stores each known field with its
             * presence bit. When a scalar tag repeats, the last occurrence wins, and each field-5
             * tag appends one Item. Unknown field numbers, and known numbers with an unexpected
             * wire type such as tag 9, are kept as unknown fields.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // A null registry is rejected before any input is consumed.
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                try {
                    boolean done = false;
                    while (!done) {
                        // Each tag is (field number << 3) | wire type; 0 marks the end of input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Field 1, varint: 1<<3|0 = 8.
                            case 8: {
                                quickpadId_ = input.readUInt32();
                                bitField0_ |= 0x00000001;
                                break;
                            }
                            // Field 2, varint: 2<<3|0 = 16.
                            case 16: {
                                version_ = input.readUInt32();
                                bitField0_ |= 0x00000002;
                                break;
                            }
                            // Field 3, length-delimited: 3<<3|2 = 26. The raw bytes are stored
                            // without a UTF-8 check, and getServerId decodes them later.
                            case 26: {
                                serverId_ = input.readBytes();
                                bitField0_ |= 0x00000004;
                                break;
                            }
                            // Field 4, length-delimited: 4<<3|2 = 34, stored raw like serverId.
                            case 34: {
                                desktopId_ = input.readBytes();
                                bitField0_ |= 0x00000008;
                                break;
                            }
                            // Field 5, length-delimited: 5<<3|2 = 42. Each occurrence is parsed as
                            // a whole Item, which recurses into its own children, and is then
                            // appended in the order it appears.
                            case 42: {
                                Item m =
                                        input.readMessage(
                                                Item.parser(),
                                                extensionRegistry);
                                if (subItemsBuilder_ == null) {
                                    ensureSubItemsIsMutable();
                                    subItems_.add(m);
                                } else {
                                    subItemsBuilder_.addMessage(m);
                                }
                                break;
                            }
                            default: {
                                // Keeps the field in the unknown-field set. A false return means
                                // an end-group tag was read, which stops the loop.
                                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Rethrows the underlying IOException when the protobuf exception was only
                    // wrapping one, so stream failures reach the caller as I/O errors.
                    throw e.unwrapIOException();
                } finally {
                    // Runs even when parsing fails, so a parent builder is told about fields
                    // already merged before the error.
                    onChanged();
                }
                return this;
            }

            /**
             * Uses the same bits 0x1 to 0x8 as the message, plus 0x10, which means subItems_ is
             * this builder's own ArrayList and may be changed in place.
             */
            private int bitField0_;
            private int quickpadId_ ;

            public boolean hasQuickpadId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public int getQuickpadId() {
                return quickpadId_;
            }

            /**
             * Any int is accepted. The value is written as a uint32, so a negative value goes out
             * as its unsigned bit pattern; for example, -1 becomes 4294967295 in five varint
             * bytes.
             */
            public Builder setQuickpadId(int value) {
                bitField0_ |= 0x00000001;
                quickpadId_ = value;
                onChanged();
                return this;
            }

            /**
             * Clears the presence bit and the value, so a Quickpad built after this leaves field 1
             * out entirely.
             */
            public Builder clearQuickpadId() {
                bitField0_ = (bitField0_ & ~0x00000001);
                quickpadId_ = 0;
                onChanged();
                return this;
            }

            private int version_ ;

            public boolean hasVersion() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            public int getVersion() {
                return version_;
            }

            /**
             * Like setQuickpadId, sets presence bit 0x2 even for 0, so an explicit 0 is still
             * written as field 2.
             */
            public Builder setVersion(int value) {
                bitField0_ |= 0x00000002;
                version_ = value;
                onChanged();
                return this;
            }

            public Builder clearVersion() {
                bitField0_ = (bitField0_ & ~0x00000002);
                version_ = 0;
                onChanged();
                return this;
            }

            /**
             * Holds either a String or a ByteString, as in the message, and the getters below
             * convert between them in the same way.
             */
            private Object serverId_ = "";

            public boolean hasServerId() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            /**
             * Converts ByteString to String like the message getter, caching the String only for
             * valid UTF-8.
             */
            public String getServerId() {
                final Object ref = serverId_;
                if (!(ref instanceof String)) {
                    final ByteString bs =
                            (ByteString) ref;
                    final String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        serverId_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public ByteString
            getServerIdBytes() {
                final Object ref = serverId_;
                if (ref instanceof String) {
                    final ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    serverId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Rejects null with NullPointerException. An empty string is accepted and still counts
             * as present, so it is written.
             */
            public Builder setServerId(
                    String value) {
                if (value == null) { throw new NullPointerException(); }
                bitField0_ |= 0x00000004;
                serverId_ = value;
                onChanged();
                return this;
            }

            /**
             * Restores the default instance's value, an empty string, and clears the presence bit.
             */
            public Builder clearServerId() {
                bitField0_ = (bitField0_ & ~0x00000004);
                serverId_ = getDefaultInstance().getServerId();
                onChanged();
                return this;
            }

            /**
             * Stores the bytes without a UTF-8 check. getServerId later returns the decoded text
             * but keeps the bytes if they are not valid UTF-8.
             */
            public Builder setServerIdBytes(
                    ByteString value) {
                if (value == null) { throw new NullPointerException(); }
                bitField0_ |= 0x00000004;
                serverId_ = value;
                onChanged();
                return this;
            }

            private Object desktopId_ = "";

            public boolean hasDesktopId() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            public String getDesktopId() {
                final Object ref = desktopId_;
                if (!(ref instanceof String)) {
                    final ByteString bs =
                            (ByteString) ref;
                    final String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        desktopId_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public ByteString
            getDesktopIdBytes() {
                final Object ref = desktopId_;
                if (ref instanceof String) {
                    final ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    desktopId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Works like setServerId, using presence bit 0x8.
             */
            public Builder setDesktopId(
                    String value) {
                if (value == null) { throw new NullPointerException(); }
                bitField0_ |= 0x00000008;
                desktopId_ = value;
                onChanged();
                return this;
            }

            /**
             * Works like clearServerId: resets to the default's empty string and clears bit 0x8.
             */
            public Builder clearDesktopId() {
                bitField0_ = (bitField0_ & ~0x00000008);
                desktopId_ = getDefaultInstance().getDesktopId();
                onChanged();
                return this;
            }

            /**
             * Works like setServerIdBytes, storing the bytes unchecked.
             */
            public Builder setDesktopIdBytes(
                    ByteString value) {
                if (value == null) { throw new NullPointerException(); }
                bitField0_ |= 0x00000008;
                desktopId_ = value;
                onChanged();
                return this;
            }

            /**
             * Starts as the shared empty list and is not owned, with bit 0x10 clear, until
             * ensureSubItemsIsMutable copies it.
             */
            private List<Item> subItems_ =
                    Collections.emptyList();

            /**
             * Copy-on-write: replaces a list this builder does not own, meaning the empty list or
             * one shared from a message, with a new ArrayList and sets 0x10. The first change
             * therefore never alters a list a built message can see. Later calls do nothing until
             * buildPartial clears the bit again.
             */
            private void ensureSubItemsIsMutable() {
                if (!((bitField0_ & 0x00000010) == 0x00000010)) {
                    subItems_ = new ArrayList<>(subItems_);
                    bitField0_ |= 0x00000010;
                }
            }

            /**
             * Stays null until something asks for nested Item builders. From then on it holds the
             * list, and subItems_ is null.
             */
            private RepeatedFieldBuilder<
                    Item, Item.Builder, ItemOrBuilder> subItemsBuilder_;

            /**
             * In list mode, returns an unmodifiable view of the live list, so later adds show
             * through the returned view.
             */
            public List<Item> getSubItemsList() {
                if (subItemsBuilder_ == null) {
                    return Collections.unmodifiableList(subItems_);
                } else {
                    return subItemsBuilder_.getMessageList();
                }
            }

            public int getSubItemsCount() {
                if (subItemsBuilder_ == null) {
                    return subItems_.size();
                } else {
                    return subItemsBuilder_.getCount();
                }
            }

            public Item getSubItems(int index) {
                if (subItemsBuilder_ == null) {
                    return subItems_.get(index);
                } else {
                    return subItemsBuilder_.getMessage(index);
                }
            }

            /**
             * Replaces the item at index. An index outside the list throws
             * IndexOutOfBoundsException. In list mode, null is rejected before the list is copied.
             */
            public Builder setSubItems(
                    int index, Item value) {
                if (subItemsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureSubItemsIsMutable();
                    subItems_.set(index, value);
                    onChanged();
                } else {
                    subItemsBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * builderForValue is built when this call runs, so later edits to that builder are not
             * seen in this list.
             */
            public Builder setSubItems(
                    int index, Item.Builder builderForValue) {
                if (subItemsBuilder_ == null) {
                    ensureSubItemsIsMutable();
                    subItems_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    subItemsBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends one item at the end. Null is rejected in list mode.
             */
            public Builder addSubItems(Item value) {
                if (subItemsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureSubItemsIsMutable();
                    subItems_.add(value);
                    onChanged();
                } else {
                    subItemsBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * Inserts at index and shifts later items right. An index equal to the current count
             * appends.
             */
            public Builder addSubItems(
                    int index, Item value) {
                if (subItemsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureSubItemsIsMutable();
                    subItems_.add(index, value);
                    onChanged();
                } else {
                    subItemsBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder addSubItems(
                    Item.Builder builderForValue) {
                if (subItemsBuilder_ == null) {
                    ensureSubItemsIsMutable();
                    subItems_.add(builderForValue.build());
                    onChanged();
                } else {
                    subItemsBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addSubItems(
                    int index, Item.Builder builderForValue) {
                if (subItemsBuilder_ == null) {
                    ensureSubItemsIsMutable();
                    subItems_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    subItemsBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends every element of values in iteration order, after making sure the list is
             * owned.
             */
            public Builder addAllSubItems(
                    Iterable<? extends Item> values) {
                if (subItemsBuilder_ == null) {
                    ensureSubItemsIsMutable();
                    com.google.protobuf.AbstractMessageLite.Builder.addAll(
                            values, subItems_);
                    onChanged();
                } else {
                    subItemsBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * Goes back to the shared empty list and drops ownership, instead of clearing the old
             * list in place, since a built message may share that list.
             */
            public Builder clearSubItems() {
                if (subItemsBuilder_ == null) {
                    subItems_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000010);
                    onChanged();
                } else {
                    subItemsBuilder_.clear();
                }
                return this;
            }

            /**
             * Removes the item at index and shifts later items left. An index outside the list
             * throws IndexOutOfBoundsException.
             */
            public Builder removeSubItems(int index) {
                if (subItemsBuilder_ == null) {
                    ensureSubItemsIsMutable();
                    subItems_.remove(index);
                    onChanged();
                } else {
                    subItemsBuilder_.remove(index);
                }
                return this;
            }

            /**
             * Switches the builder into field-builder mode and returns a nested builder whose
             * edits flow back into this list.
             */
            public Item.Builder getSubItemsBuilder(
                    int index) {
                return getSubItemsFieldBuilder().getBuilder(index);
            }

            public ItemOrBuilder getSubItemsOrBuilder(
                    int index) {
                if (subItemsBuilder_ == null) {
                    return subItems_.get(index);
                } else {
                    return subItemsBuilder_.getMessageOrBuilder(index);
                }
            }

            public List<? extends ItemOrBuilder>
            getSubItemsOrBuilderList() {
                if (subItemsBuilder_ != null) {
                    return subItemsBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(subItems_);
                }
            }

            /**
             * Appends a new Item that starts from the default instance and returns its builder for
             * in-place editing. This also switches to field-builder mode.
             */
            public Item.Builder addSubItemsBuilder() {
                return getSubItemsFieldBuilder().addBuilder(
                        Item.getDefaultInstance());
            }

            public Item.Builder addSubItemsBuilder(
                    int index) {
                return getSubItemsFieldBuilder().addBuilder(
                        index, Item.getDefaultInstance());
            }

            public List<Item.Builder>
            getSubItemsBuilderList() {
                return getSubItemsFieldBuilder().getBuilderList();
            }

            /**
             * Hands the current list to a RepeatedFieldBuilder, telling it whether the list is
             * owned (0x10) so it copies a shared list before changing it. It also passes this
             * builder as the parent so nested edits call back here. subItems_ is then set to null
             * so that no stale list is read.
             */
            private RepeatedFieldBuilder<
                    Item, Item.Builder, ItemOrBuilder>
            getSubItemsFieldBuilder() {
                if (subItemsBuilder_ == null) {
                    subItemsBuilder_ = new RepeatedFieldBuilder<>(
                    subItems_,
                    ((bitField0_ & 0x00000010) == 0x00000010),
                            getParentForChildren(),
                    isClean());
                    subItems_ = null;
                }
                return subItemsBuilder_;
            }
        }

        /**
         * The static block below first checks that the protobuf runtime is compatible and then
         * creates the instance. newBuilder, getDefaultInstance and the early return in mergeFrom
         * all rely on it.
         */
        private static final Quickpad DEFAULT_INSTANCE;
        static {
            RuntimeVersion.validateProtobufGencodeVersion(
                    RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "",
                    Quickpad.class.getName());
            DEFAULT_INSTANCE = new Quickpad();
        }

        public static Quickpad getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Parses into a new Builder and returns buildPartial, which skips the initialization
         * check. On any failure the exception carries the partly filled message through
         * setUnfinishedMessage, so callers can see what was read before the error. A plain
         * IOException is wrapped as InvalidProtocolBufferException.
         */
        private static final Parser<Quickpad>
                PARSER = new AbstractParser<Quickpad>() {
            public Quickpad parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                Builder builder = newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e)
                            .setUnfinishedMessage(builder.buildPartial());
                }
                return builder.buildPartial();
            }
        };

        public static Parser<Quickpad> parser() {
            return PARSER;
        }

        public Parser<Quickpad> getParserForType() {
            return PARSER;
        }

        public Quickpad getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Read-only view shared by Item and Item.Builder. Its child accessors return Items, which
         * makes the structure recursive.
         */
        public interface ItemOrBuilder extends MessageOrBuilder {

            boolean hasQuickpadActionId();

            int getQuickpadActionId();

            boolean hasTitle();

            String getTitle();

            ByteString getTitleBytes();

            boolean hasType();

            Item.Type getType();

            List<Item> getSubItemsList();

            Item getSubItems(int index);

            int getSubItemsCount();

            List<? extends ItemOrBuilder> getSubItemsOrBuilderList();
            ItemOrBuilder getSubItemsOrBuilder(
                    int index);
        }

        /**
         * One node of the Quickpad tree. It carries a Type of Menu or Action and a list of child
         * Items of this same class, so nodes can nest to any depth.
         */
        public static final class Item extends
                GeneratedMessage implements ItemOrBuilder {
            private static final long serialVersionUID = 0L;

            private Item(GeneratedMessage.Builder<?> builder) {
                super(builder);
            }

            /**
             * The default type_ is 2, the number of Action, so getType returns Action when the
             * type is unset.
             */
            private Item() {
                quickpadActionId_ = 0;
                title_ = "";
                type_ = 2;
                subItems_ = Collections.emptyList();
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return Quickpad_proto.internal_static_RemoteClient_Quickpad_Item_descriptor;
            }

            public GeneratedMessage.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return Quickpad_proto.internal_static_RemoteClient_Quickpad_Item_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                Item.class, Builder.class);
            }

            /**
             * Only the numbers 1 and 2 map to constants. forNumber returns null for any other
             * number, which the code below turns into the Action default or into an unknown field.
             */
            public enum Type
                    implements com.google.protobuf.ProtocolMessageEnum {
                Menu(1),
                Action(2)
                ;
                public static final int Menu_VALUE = 1;
                public static final int Action_VALUE = 2;

                static {
                    // Fails class initialization if the protobuf runtime is not compatible with
                    // this enum.
                    RuntimeVersion.validateProtobufGencodeVersion(
                            RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "",
                            Type.class.getName());
                }

                public final int getNumber() {
                    return value;
                }

                /**
                 * Same as forNumber, including the null result for numbers with no constant.
                 */
                @Deprecated
                public static Type valueOf(int value) {
                    return forNumber(value);
                }

                public static Type forNumber(int value) {
                    switch (value) {
                    case 1: return Menu;
                    case 2: return Action;
                    default: return null;
                    }
                }

                public static com.google.protobuf.Internal.EnumLiteMap<Type>
                internalGetValueMap() {
                    return internalValueMap;
                }
                /**
                 * Lets the runtime map wire numbers to constants through forNumber.
                 */
                private static final com.google.protobuf.Internal.EnumLiteMap<
                        Type> internalValueMap =
                          new com.google.protobuf.Internal.EnumLiteMap<Type>() {
                            public Type findValueByNumber(int number) {
                              return Type.forNumber(number);
                            }
                          };

                /**
                 * Indexes by ordinal, so this relies on the declaration order Menu, Action
                 * matching the order of values in the descriptor.
                 */
                public final com.google.protobuf.Descriptors.EnumValueDescriptor
                             getValueDescriptor() {
                    return getDescriptor().getValues().get(ordinal());
                }
                public final com.google.protobuf.Descriptors.EnumDescriptor
                                                             getDescriptorForType() {
                    return getDescriptor();
                }
                public static final com.google.protobuf.Descriptors.EnumDescriptor
                             getDescriptor() {
                    // The Type enum is the first enum nested in Item's descriptor.
                    return com.seltevio.access.utils.protobuffers.Quickpad_proto.Quickpad.Item.getDescriptor().getEnumTypes().get(0);
                }

                /**
                 * Cached once so valueOf does not allocate a new array on each call.
                 */
                private static final Type[] VALUES = values();

                /**
                 * Rejects a value descriptor that belongs to another enum, then indexes VALUES by
                 * the descriptor's position. This is the inverse of getValueDescriptor.
                 */
                public static Type valueOf(
                        com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
                    if (desc.getType() != getDescriptor()) {
                        throw new IllegalArgumentException(
                                "EnumValueDescriptor is not for this type.");
                    }
                    return VALUES[desc.getIndex()];
                }

                private final int value;
                private Type(int value) {
                    this.value = value;
                }

            }

            /**
             * Presence bits: 0x1 quickpadActionId, 0x2 title, 0x4 type.
             */
            private int bitField0_;
            private int quickpadActionId_ = 0;

            public static final int QUICKPADACTIONID_FIELD_NUMBER = 1;
            public boolean hasQuickpadActionId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public int getQuickpadActionId() {
                return quickpadActionId_;
            }

            /**
             * Holds either a String or the raw ByteString read from the wire, converted lazily by
             * the two getters below, as serverId_ is in Quickpad.
             */
            private volatile Object title_ = "";

            public static final int TITLE_FIELD_NUMBER = 2;
            public boolean hasTitle() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            /**
             * Caches the decoded String only when the bytes are valid UTF-8, so invalid bytes are
             * kept for re-serialization.
             */
            public String getTitle() {
                final Object ref = title_;
                if (ref instanceof String) {
                    return (String) ref;
                } else {
                    final ByteString bs =
                            (ByteString) ref;
                    final String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        title_ = s;
                    }
                    return s;
                }
            }
            public ByteString
            getTitleBytes() {
                final Object ref = title_;
                if (ref instanceof String) {
                    final ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    title_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Stores the raw enum number, not the constant.
             */
            private int type_ = 2;

            public static final int TYPE_FIELD_NUMBER = 3;
            public boolean hasType() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            /**
             * Falls back to Action when the number has no constant. The parser and setType store
             * only known numbers, so in practice this returns the stored constant or the default.
             */
            public Item.Type getType() {
                final Type result = Type.forNumber(type_);
                return result == null ? Type.Action : result;
            }

            /**
             * Uses field 4 here, unlike field 5 in Quickpad, so the tag for the child list is
             * 4<<3|2 = 34.
             */
            public static final int SUBITEMS_FIELD_NUMBER = 4;
            private List<Item> subItems_;

            public List<Item> getSubItemsList() {
                return subItems_;
            }

            public List<? extends ItemOrBuilder>
            getSubItemsOrBuilderList() {
                return subItems_;
            }

            public int getSubItemsCount() {
                return subItems_.size();
            }

            public Item getSubItems(int index) {
                return subItems_.get(index);
            }

            public ItemOrBuilder getSubItemsOrBuilder(
                    int index) {
                return subItems_.get(index);
            }

            private byte memoizedIsInitialized = -1;
            public final boolean isInitialized() {
                final byte isInitialized = memoizedIsInitialized;
                if (isInitialized == 1) return true;
                if (isInitialized == 0) return false;

                memoizedIsInitialized = 1;
                return true;
            }

            /**
             * Works like Quickpad.writeTo: fields 1 to 3 when present, then each child Item as a
             * nested message that writes its own children in turn, so the whole subtree goes out
             * before the unknown fields.
             */
            public void writeTo(CodedOutputStream output)
                    throws IOException {
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    output.writeUInt32(1, quickpadActionId_);
                }
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    GeneratedMessage.writeString(output, 2, title_);
                }
                if (((bitField0_ & 0x00000004) == 0x00000004)) {
                    // Writes the number, for example Menu as 1 and Action as 2.
                    output.writeEnum(3, type_);
                }
                for (int i = 0; i < subItems_.size(); i++) {
                    output.writeMessage(4, subItems_.get(i));
                }
                getUnknownFields().writeTo(output);
            }

            /**
             * Sums the parts writeTo emits and caches them in memoizedSize. Example with only
             * title "OK" and type Action: computeStringSize(2, "OK") is 1 + 1 + 2 = 4 and
             * computeEnumSize(3, 2) is 1 + 1 = 2, so 6 before unknown fields. Each child adds its
             * full nested size, which that child caches for itself.
             */
            public int getSerializedSize() {
                int size = memoizedSize;
                if (size != -1) return size;

                size = 0;
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    size += CodedOutputStream
                            .computeUInt32Size(1, quickpadActionId_);
                }
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    size += GeneratedMessage.computeStringSize(2, title_);
                }
                if (((bitField0_ & 0x00000004) == 0x00000004)) {
                    size += CodedOutputStream
                            .computeEnumSize(3, type_);
                }
                for (int i = 0; i < subItems_.size(); i++) {
                    size += CodedOutputStream
                            .computeMessageSize(4, subItems_.get(i));
                }
                size += getUnknownFields().getSerializedSize();
                memoizedSize = size;
                return size;
            }

            /**
             * Compares the type by its raw number rather than through getType, and otherwise
             * follows the presence-then-value scheme of Quickpad.equals, recursing through the
             * child lists.
             */
            public boolean equals(final Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Item)) {
                    return super.equals(obj);
                }
                Item other = (Item) obj;

                if (hasQuickpadActionId() != other.hasQuickpadActionId()) return false;
                if (hasQuickpadActionId()) {
                    if (getQuickpadActionId()
                            != other.getQuickpadActionId()) return false;
                }
                if (hasTitle() != other.hasTitle()) return false;
                if (hasTitle()) {
                    if (!getTitle()
                            .equals(other.getTitle())) return false;
                }
                if (hasType() != other.hasType()) return false;
                if (hasType()) {
                    if (type_ != other.type_) return false;
                }
                if (!getSubItemsList()
                        .equals(other.getSubItemsList())) return false;
                if (!getUnknownFields().equals(other.getUnknownFields())) return false;
                return true;
            }

            /**
             * Uses the same scheme as Quickpad.hashCode, with field numbers 1 to 4 and the raw
             * type number. The result is cached in memoizedHashCode.
             */
            @java.lang.Override
            public int hashCode() {
                if (memoizedHashCode != 0) {
                    return memoizedHashCode;
                }
                int hash = 41;
                hash = (19 * hash) + getDescriptor().hashCode();
                if (hasQuickpadActionId()) {
                    hash = (37 * hash) + 1;
                    hash = (53 * hash) + getQuickpadActionId();
                }
                if (hasTitle()) {
                    hash = (37 * hash) + 2;
                    hash = (53 * hash) + getTitle().hashCode();
                }
                if (hasType()) {
                    hash = (37 * hash) + 3;
                    hash = (53 * hash) + type_;
                }
                if (getSubItemsCount() > 0) {
                    hash = (37 * hash) + 4;
                    hash = (53 * hash) + getSubItemsList().hashCode();
                }
                hash = (29 * hash) + getUnknownFields().hashCode();
                memoizedHashCode = hash;
                return hash;
            }

            /**
             * Every parse overload delegates to PARSER, as in Quickpad.
             */
            public static Item parseFrom(
                    ByteBuffer data)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }
            public static Item parseFrom(
                    ByteBuffer data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }
            public static Item parseFrom(
                    ByteString data)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }
            public static Item parseFrom(
                    ByteString data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }
            public static Item parseFrom(byte[] data)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }
            public static Item parseFrom(
                    byte[] data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }
            public static Item parseFrom(InputStream input)
                    throws IOException {
                return GeneratedMessage
                        .parseWithIOException(PARSER, input);
            }
            public static Item parseFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessage
                        .parseWithIOException(PARSER, input, extensionRegistry);
            }
            public static Item parseDelimitedFrom(InputStream input)
                    throws IOException {
                return GeneratedMessage
                        .parseDelimitedWithIOException(PARSER, input);
            }
            public static Item parseDelimitedFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessage
                        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
            }
            public static Item parseFrom(
                    CodedInputStream input)
                    throws IOException {
                return GeneratedMessage
                        .parseWithIOException(PARSER, input);
            }
            public static Item parseFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessage
                        .parseWithIOException(PARSER, input, extensionRegistry);
            }

            public Builder newBuilderForType() { return newBuilder(); }
            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }
            public static Builder newBuilder(Item prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }
            /**
             * Skips the merge for the default instance and copies any other Item through
             * mergeFrom(Item).
             */
            public Builder toBuilder() {
                return this == DEFAULT_INSTANCE
                        ? new Builder() : new Builder().mergeFrom(this);
            }

            @java.lang.Override
            public Builder newBuilderForType(
                    AbstractMessage.BuilderParent parent) {
                Builder builder = new Builder(parent);
                return builder;
            }

            /**
             * Mutable counterpart of Item, built the same way as Quickpad.Builder. Because Item
             * has only three scalars, 0x8 is the bit that marks subItems_ as owned.
             */
            public static final class Builder extends
                    GeneratedMessage.Builder<Builder> implements
                    ItemOrBuilder {

                public static final Descriptors.Descriptor
                getDescriptor() {
                    return Quickpad_proto.internal_static_RemoteClient_Quickpad_Item_descriptor;
                }

                public GeneratedMessage.FieldAccessorTable
                internalGetFieldAccessorTable() {
                    return Quickpad_proto.internal_static_RemoteClient_Quickpad_Item_fieldAccessorTable
                            .ensureFieldAccessorsInitialized(
                                    Item.class, Builder.class);
                }

                private Builder() {
                }

                private Builder(
                        AbstractMessage.BuilderParent parent) {
                    super(parent);
                }

                /**
                 * Resets the type to 2, which is Action, and clears every presence bit and the
                 * list-ownership bit.
                 */
                public Builder clear() {
                    super.clear();
                    bitField0_ = 0;
                    quickpadActionId_ = 0;
                    title_ = "";
                    type_ = 2;
                    if (subItemsBuilder_ == null) {
                        subItems_ = Collections.emptyList();
                    } else {
                        subItems_ = null;
                        subItemsBuilder_.clear();
                    }
                    bitField0_ = (bitField0_ & ~0x00000008);
                    return this;
                }

                public Descriptors.Descriptor
                getDescriptorForType() {
                    return Quickpad_proto.internal_static_RemoteClient_Quickpad_Item_descriptor;
                }

                public Item getDefaultInstanceForType() {
                    return Item.getDefaultInstance();
                }

                public Item build() {
                    Item result = buildPartial();
                    if (!result.isInitialized()) {
                        throw newUninitializedMessageException(result);
                    }
                    return result;
                }

                /**
                 * Runs buildPartialRepeatedFields first so that the 0x8 ownership bit is cleared
                 * before the bitField0_ != 0 test, as in Quickpad.Builder.buildPartial.
                 */
                public Item buildPartial() {
                    Item result = new Item(this);
                    buildPartialRepeatedFields(result);
                    if (bitField0_ != 0) { buildPartial0(result); }
                    onBuilt();
                    return result;
                }

                /**
                 * Freezes the owned list and hands it to the result, clearing 0x8 so the next edit
                 * copies it first.
                 */
                private void buildPartialRepeatedFields(Item result) {
                    if (subItemsBuilder_ == null) {
                        if (((bitField0_ & 0x00000008) == 0x00000008)) {
                            subItems_ = Collections.unmodifiableList(subItems_);
                            bitField0_ = (bitField0_ & ~0x00000008);
                        }
                        result.subItems_ = subItems_;
                    } else {
                        result.subItems_ = subItemsBuilder_.build();
                    }
                }

                /**
                 * Example: bits 0x6 copy title and type and give the result bitField0_ 0x6, while
                 * quickpadActionId keeps the default 0.
                 */
                private void buildPartial0(Item result) {
                    int from_bitField0_ = bitField0_;
                    int to_bitField0_ = 0;
                    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                        result.quickpadActionId_ = quickpadActionId_;
                        to_bitField0_ |= 0x00000001;
                    }
                    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                        result.title_ = title_;
                        to_bitField0_ |= 0x00000002;
                    }
                    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                        result.type_ = type_;
                        to_bitField0_ |= 0x00000004;
                    }
                    result.bitField0_ |= to_bitField0_;
                }

                public Builder mergeFrom(Message other) {
                    if (other instanceof Item) {
                        return mergeFrom((Item) other);
                    } else {
                        super.mergeFrom(other);
                        return this;
                    }
                }

                /**
                 * Copies only the fields present in other and appends its children after the
                 * existing ones. The type goes through getType and setType, which turns the stored
                 * number back into a constant.
                 */
                public Builder mergeFrom(Item other) {
                    if (other == Item.getDefaultInstance()) return this;
                    if (other.hasQuickpadActionId()) {
                        setQuickpadActionId(other.getQuickpadActionId());
                    }
                    if (other.hasTitle()) {
                        title_ = other.title_;
                        bitField0_ |= 0x00000002;
                        onChanged();
                    }
                    if (other.hasType()) {
                        setType(other.getType());
                    }
                    if (subItemsBuilder_ == null) {
                        if (!other.subItems_.isEmpty()) {
                            // When this list is empty, other's list is shared and ownership is
                            // dropped, so a later add copies it first.
                            if (subItems_.isEmpty()) {
                                subItems_ = other.subItems_;
                                bitField0_ = (bitField0_ & ~0x00000008);
                            } else {
                                ensureSubItemsIsMutable();
                                subItems_.addAll(other.subItems_);
                            }
                            onChanged();
                        }
                    } else {
                        if (!other.subItems_.isEmpty()) {
                            // An empty field builder is dropped in favour of other's list. A
                            // non-empty one appends other's children.
                            if (subItemsBuilder_.isEmpty()) {
                                subItemsBuilder_.dispose();
                                subItemsBuilder_ = null;
                                subItems_ = other.subItems_;
                                bitField0_ = (bitField0_ & ~0x00000008);
                                subItemsBuilder_ =
                                        GeneratedMessage.alwaysUseFieldBuilders
                                                ? getSubItemsFieldBuilder() : null;
                            } else {
                                subItemsBuilder_.addAllMessages(other.subItems_);
                            }
                        }
                    }
                    mergeUnknownFields(other.getUnknownFields());
                    onChanged();
                    return this;
                }

                public final boolean isInitialized() {
                    return true;
                }

                /**
                 * Reads tags 8, 18, 24 and 34 for fields 1 to 4 until the end of input or an
                 * end-group tag. A repeated scalar tag keeps the last value, and each tag 34
                 * appends one child.
                 */
                public Builder mergeFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    if (extensionRegistry == null) {
                        throw new NullPointerException();
                    }
                    try {
                        boolean done = false;
                        while (!done) {
                            // Each tag is (field number << 3) | wire type; 0 marks the end of input.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8: {
                                    quickpadActionId_ = input.readUInt32();
                                    bitField0_ |= 0x00000001;
                                    break;
                                }
                                case 18: {
                                    // Field 2, length-delimited: 2<<3|2 = 18. The bytes are stored
                                    // unchecked and decoded by getTitle.
                                    title_ = input.readBytes();
                                    bitField0_ |= 0x00000002;
                                    break;
                                }
                                // Field 3, varint: 3<<3|0 = 24.
                                case 24: {
                                    int tmpRaw = input.readEnum();
                                    // When the raw number has no constant, for example 7, type_
                                    // and bit 0x4 are left as they were, so getType still reports
                                    // the earlier or default value. writeTo later re-emits the 7
                                    // along with the other unknown fields.
                                    Type tmpValue = Type.forNumber(tmpRaw);
                                    if (tmpValue == null) {
                                        // Unknown enum numbers are kept as unknown fields.
                                        mergeUnknownVarintField(3, tmpRaw);
                                    } else {
                                        type_ = tmpRaw;
                                        bitField0_ |= 0x00000004;
                                    }
                                    break;
                                }
                                // Each child is parsed by this same method, so nesting depth is
                                // limited only by CodedInputStream's recursion limit.
                                case 34: {
                                    Item m =
                                            input.readMessage(
                                                    Item.parser(),
                                                    extensionRegistry);
                                    if (subItemsBuilder_ == null) {
                                        ensureSubItemsIsMutable();
                                        subItems_.add(m);
                                    } else {
                                        subItemsBuilder_.addMessage(m);
                                    }
                                    break;
                                }
                                default: {
                                    if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.unwrapIOException();
                    } finally {
                        // Runs even when parsing fails, so a parent builder learns of fields
                        // merged before the error.
                        onChanged();
                    }
                    return this;
                }

                /**
                 * Uses the same bits as the message (0x1 to 0x4), plus 0x8, which means subItems_
                 * is this builder's own ArrayList.
                 */
                private int bitField0_;
                private int quickpadActionId_ ;

                public boolean hasQuickpadActionId() {
                    return ((bitField0_ & 0x00000001) == 0x00000001);
                }
                public int getQuickpadActionId() {
                    return quickpadActionId_;
                }

                /**
                 * Any int is accepted and is written as uint32, so a negative value goes out as
                 * its unsigned bit pattern.
                 */
                public Builder setQuickpadActionId(int value) {
                    bitField0_ |= 0x00000001;
                    quickpadActionId_ = value;
                    onChanged();
                    return this;
                }

                public Builder clearQuickpadActionId() {
                    bitField0_ = (bitField0_ & ~0x00000001);
                    quickpadActionId_ = 0;
                    onChanged();
                    return this;
                }

                private Object title_ = "";

                public boolean hasTitle() {
                    return ((bitField0_ & 0x00000002) == 0x00000002);
                }
                /**
                 * Decodes stored bytes as UTF-8, caching the String only when they are valid.
                 */
                public String getTitle() {
                    final Object ref = title_;
                    if (!(ref instanceof String)) {
                        final ByteString bs =
                                (ByteString) ref;
                        final String s = bs.toStringUtf8();
                        if (bs.isValidUtf8()) {
                            title_ = s;
                        }
                        return s;
                    } else {
                        return (String) ref;
                    }
                }
                public ByteString
                getTitleBytes() {
                    final Object ref = title_;
                    if (ref instanceof String) {
                        final ByteString b =
                                ByteString.copyFromUtf8(
                                        (String) ref);
                        title_ = b;
                        return b;
                    } else {
                        return (ByteString) ref;
                    }
                }

                /**
                 * Rejects null. An empty title still counts as present and is written.
                 */
                public Builder setTitle(
                        String value) {
                    if (value == null) { throw new NullPointerException(); }
                    bitField0_ |= 0x00000002;
                    title_ = value;
                    onChanged();
                    return this;
                }

                public Builder clearTitle() {
                    bitField0_ = (bitField0_ & ~0x00000002);
                    // Restores the default's empty string and clears the presence bit.
                    title_ = getDefaultInstance().getTitle();
                    onChanged();
                    return this;
                }

                /**
                 * Stores the bytes without a UTF-8 check.
                 */
                public Builder setTitleBytes(
                        ByteString value) {
                    if (value == null) { throw new NullPointerException(); }
                    bitField0_ |= 0x00000002;
                    title_ = value;
                    onChanged();
                    return this;
                }

                private int type_ = 2;

                public boolean hasType() {
                    return ((bitField0_ & 0x00000004) == 0x00000004);
                }
                public Item.Type getType() {
                    final Type result = Type.forNumber(type_);
                    return result == null ? Type.Action : result;
                }

                /**
                 * Stores the constant's number, so type_ only ever receives 1 or 2 from this path.
                 * Null throws NullPointerException.
                 */
                public Builder setType(Item.Type value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    bitField0_ |= 0x00000004;
                    type_ = value.getNumber();
                    onChanged();
                    return this;
                }

                /**
                 * Resets to 2 and clears the bit, so hasType becomes false while getType still
                 * reports Action.
                 */
                public Builder clearType() {
                    bitField0_ = (bitField0_ & ~0x00000004);
                    type_ = 2;
                    onChanged();
                    return this;
                }

                private List<Item> subItems_ =
                        Collections.emptyList();

                /**
                 * Copy-on-write for the child list. It replaces a list the builder does not own
                 * with its own ArrayList and sets 0x8, so a list shared with a built Item is never
                 * changed.
                 */
                private void ensureSubItemsIsMutable() {
                    if (!((bitField0_ & 0x00000008) == 0x00000008)) {
                        subItems_ = new ArrayList<>(subItems_);
                        bitField0_ |= 0x00000008;
                    }
                }

                /**
                 * Stays null until nested child builders are asked for, then holds the list while
                 * subItems_ is null.
                 */
                private RepeatedFieldBuilder<
                        Item, Item.Builder, ItemOrBuilder> subItemsBuilder_;

                public List<Item> getSubItemsList() {
                    if (subItemsBuilder_ == null) {
                        return Collections.unmodifiableList(subItems_);
                    } else {
                        return subItemsBuilder_.getMessageList();
                    }
                }

                public int getSubItemsCount() {
                    if (subItemsBuilder_ == null) {
                        return subItems_.size();
                    } else {
                        return subItemsBuilder_.getCount();
                    }
                }

                public Item getSubItems(int index) {
                    if (subItemsBuilder_ == null) {
                        return subItems_.get(index);
                    } else {
                        return subItemsBuilder_.getMessage(index);
                    }
                }

                public Builder setSubItems(
                        int index, Item value) {
                    if (subItemsBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        ensureSubItemsIsMutable();
                        subItems_.set(index, value);
                        onChanged();
                    } else {
                        subItemsBuilder_.setMessage(index, value);
                    }
                    return this;
                }

                /**
                 * builderForValue is built at call time, so later edits to it are not seen here.
                 */
                public Builder setSubItems(
                        int index, Item.Builder builderForValue) {
                    if (subItemsBuilder_ == null) {
                        ensureSubItemsIsMutable();
                        subItems_.set(index, builderForValue.build());
                        onChanged();
                    } else {
                        subItemsBuilder_.setMessage(index, builderForValue.build());
                    }
                    return this;
                }

                public Builder addSubItems(Item value) {
                    if (subItemsBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        ensureSubItemsIsMutable();
                        subItems_.add(value);
                        onChanged();
                    } else {
                        subItemsBuilder_.addMessage(value);
                    }
                    return this;
                }

                public Builder addSubItems(
                        int index, Item value) {
                    if (subItemsBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        ensureSubItemsIsMutable();
                        subItems_.add(index, value);
                        onChanged();
                    } else {
                        subItemsBuilder_.addMessage(index, value);
                    }
                    return this;
                }

                public Builder addSubItems(
                        Item.Builder builderForValue) {
                    if (subItemsBuilder_ == null) {
                        ensureSubItemsIsMutable();
                        subItems_.add(builderForValue.build());
                        onChanged();
                    } else {
                        subItemsBuilder_.addMessage(builderForValue.build());
                    }
                    return this;
                }

                public Builder addSubItems(
                        int index, Item.Builder builderForValue) {
                    if (subItemsBuilder_ == null) {
                        ensureSubItemsIsMutable();
                        subItems_.add(index, builderForValue.build());
                        onChanged();
                    } else {
                        subItemsBuilder_.addMessage(index, builderForValue.build());
                    }
                    return this;
                }

                public Builder addAllSubItems(
                        Iterable<? extends Item> values) {
                    if (subItemsBuilder_ == null) {
                        ensureSubItemsIsMutable();
                        com.google.protobuf.AbstractMessageLite.Builder.addAll(
                                values, subItems_);
                        onChanged();
                    } else {
                        subItemsBuilder_.addAllMessages(values);
                    }
                    return this;
                }

                /**
                 * Goes back to the shared empty list and drops ownership rather than clearing a
                 * list that a built Item may share.
                 */
                public Builder clearSubItems() {
                    if (subItemsBuilder_ == null) {
                        subItems_ = Collections.emptyList();
                        bitField0_ = (bitField0_ & ~0x00000008);
                        onChanged();
                    } else {
                        subItemsBuilder_.clear();
                    }
                    return this;
                }

                public Builder removeSubItems(int index) {
                    if (subItemsBuilder_ == null) {
                        ensureSubItemsIsMutable();
                        subItems_.remove(index);
                        onChanged();
                    } else {
                        subItemsBuilder_.remove(index);
                    }
                    return this;
                }

                /**
                 * Switches to field-builder mode and returns a child builder whose edits flow back
                 * into this list.
                 */
                public Item.Builder getSubItemsBuilder(
                        int index) {
                    return getSubItemsFieldBuilder().getBuilder(index);
                }

                public ItemOrBuilder getSubItemsOrBuilder(
                        int index) {
                    if (subItemsBuilder_ == null) {
                        return subItems_.get(index);
                    } else {
                        return subItemsBuilder_.getMessageOrBuilder(index);
                    }
                }

                public List<? extends ItemOrBuilder>
                getSubItemsOrBuilderList() {
                    if (subItemsBuilder_ != null) {
                        return subItemsBuilder_.getMessageOrBuilderList();
                    } else {
                        return Collections.unmodifiableList(subItems_);
                    }
                }

                public Item.Builder addSubItemsBuilder() {
                    return getSubItemsFieldBuilder().addBuilder(
                            Item.getDefaultInstance());
                }

                public Item.Builder addSubItemsBuilder(
                        int index) {
                    return getSubItemsFieldBuilder().addBuilder(
                            index, Item.getDefaultInstance());
                }

                public List<Item.Builder>
                getSubItemsBuilderList() {
                    return getSubItemsFieldBuilder().getBuilderList();
                }

                /**
                 * Hands the list and its ownership flag (0x8) to a RepeatedFieldBuilder with this
                 * builder as parent, then sets subItems_ to null so only the field builder holds
                 * the children.
                 */
                private RepeatedFieldBuilder<
                        Item, Item.Builder, ItemOrBuilder>
                getSubItemsFieldBuilder() {
                    if (subItemsBuilder_ == null) {
                        subItemsBuilder_ = new RepeatedFieldBuilder<>(
                        subItems_,
                        ((bitField0_ & 0x00000008) == 0x00000008),
                                getParentForChildren(),
                        isClean());
                        subItems_ = null;
                    }
                    return subItemsBuilder_;
                }
            }

            /**
             * Created after the runtime compatibility check and used by newBuilder,
             * getDefaultInstance and the early return in mergeFrom(Item).
             */
            private static final Item DEFAULT_INSTANCE;
            static {
                RuntimeVersion.validateProtobufGencodeVersion(
                        RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "",
                        Item.class.getName());
                DEFAULT_INSTANCE = new Item();
            }

            public static Item getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            /**
             * Parses into a new Builder and returns buildPartial. On failure the partly built Item
             * is attached to the exception, and a plain IOException is wrapped as
             * InvalidProtocolBufferException.
             */
            private static final Parser<Item>
                    PARSER = new AbstractParser<Item>() {
                public Item parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    Builder builder = newBuilder();
                    try {
                        builder.mergeFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(builder.buildPartial());
                    } catch (UninitializedMessageException e) {
                        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e)
                                .setUnfinishedMessage(builder.buildPartial());
                    }
                    return builder.buildPartial();
                }
            };

            public static Parser<Item> parser() {
                return PARSER;
            }

            public Parser<Item> getParserForType() {
                return PARSER;
            }

            public Item getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

        }
    }

    /**
     * Set once in the static block below. Both message classes, their builders and the Type enum
     * read these through their getDescriptor methods.
     */
    private static final Descriptors.Descriptor internal_static_RemoteClient_Quickpad_descriptor;
    private static final GeneratedMessage.FieldAccessorTable internal_static_RemoteClient_Quickpad_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_RemoteClient_Quickpad_Item_descriptor;
    private static final GeneratedMessage.FieldAccessorTable internal_static_RemoteClient_Quickpad_Item_fieldAccessorTable;

    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    /**
     * The file-level descriptor built from descriptorData in the static block below.
     */
    private static Descriptors.FileDescriptor descriptor;
    static {
        // Fails class initialization if the protobuf runtime on the classpath is not compatible
        // with this code, before any descriptor is built.
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "",
                Quickpad_proto.class.getName());
        // A serialized description of the schema, split across string literals. It must agree with
        // the field numbers, wire types and names used by the code above.
        String[] descriptorData = {
                "\n\016Quickpad.proto\022\014RemoteClient\"\272\002\n\010Quickp" +
                        "ad\022\022\n\nquickpadId\030\001 \001(\r\022\017\n\007version\030\002 \001(\r\022\020" +
                        "\n\010serverId\030\003 \001(\t\022\021\n\tdesktopId\030\004 \001(\t\022-\n\010s" +
                        "ubItems\030\005 \003(\0132\033.RemoteClient.Quickpad.It" +
                        "em\032\264\001\n\004Item\022\030\n\020quickpadActionId\030\001 \001(\r\022\r\n" +
                        "\005title\030\002 \001(\t\0226\n\004type\030\003 \001(\0162 .RemoteClient" +
                        ".Quickpad.Item.Type:\006Action\022-\n\010subItems\030" +
                        "\004 \003(\0132\033.RemoteClient.Quickpad.Item\"\034\n\004Typ" +
                        "e\022\010\n\004Menu\020\001\022\n\n\006Action\020\002B>\n\'com.parallels" +
                        ".access.utils.protobuffersB\016Quickpad_prot" +
                        "o\242\002\002RC"
        };
        // Builds the file descriptor with no dependencies on other files.
        descriptor = Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[] {
                        });
        // Quickpad is read as the first message type. Item is read below as the first nested type
        // under it.
        internal_static_RemoteClient_Quickpad_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // Field names are matched by reflection to the getX, setX and hasX methods, one name per
        // field in field-number order.
        internal_static_RemoteClient_Quickpad_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_RemoteClient_Quickpad_descriptor,
                new String[] { "QuickpadId", "Version", "ServerId", "DesktopId", "SubItems", });
        internal_static_RemoteClient_Quickpad_Item_descriptor =
                internal_static_RemoteClient_Quickpad_descriptor.getNestedTypes().get(0);
        internal_static_RemoteClient_Quickpad_Item_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_RemoteClient_Quickpad_Item_descriptor,
                new String[] { "QuickpadActionId", "Title", "Type", "SubItems", });
        // Resolves feature settings on every descriptor in the file once, after all message
        // descriptors and accessor tables above are assigned.
        descriptor.resolveAllFeaturesImmutable();
    }
}
