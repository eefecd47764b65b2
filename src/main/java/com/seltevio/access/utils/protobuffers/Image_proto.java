/*
 * Defines a protocol-buffer message with four string fields, imageId, desktopId, serverId and
 * cacheUrl, each with presence tracking, together with its builder, parser and descriptors. Static
 * initialization parses an embedded serialized file descriptor, takes its first message type and
 * binds it to a reflection accessor table that both Image and its Builder consult. Incoming bytes
 * go through PARSER, which runs a fresh Builder's tag loop and then buildPartial; programmatic
 * construction goes through the Builder's setters and merges, and build copies the set fields into
 * an immutable Image. Both classes record which fields were set in a bit mask, and only set fields
 * are serialized, compared and hashed. Every string field holds either a String or a ByteString
 * and converts lazily between the two on access.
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
import com.google.protobuf.RuntimeVersion;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Holds only static descriptor state and cannot be instantiated; Image.getDescriptor reads these
 * statics, so any use of Image first runs this class's static blocks.
 */
public final class Image_proto {
    /**
     * Descriptor of the single message type; assigned in the second static block and null until
     * that block has run.
     */
    private static Descriptors.Descriptor
            internal_static_RemoteClient_Image_descriptor;
    /**
     * Maps each descriptor field to the accessor methods on Image and Builder so reflective
     * message APIs can read and write fields by descriptor.
     */
    private static
    GeneratedMessage.FieldAccessorTable
            internal_static_RemoteClient_Image_fieldAccessorTable;

    static {
        // Fails class initialization if the protobuf runtime on the classpath does not accept the
        // version numbers given here; since this block comes first textually, a mismatch surfaces
        // before any descriptor parsing.
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "", Image_proto.class.getName());
    }

    private static  Descriptors.FileDescriptor
            descriptor;
    static {
        // Serialized file descriptor kept as string literals and handed to the library to parse;
        // its field numbers must agree with the *_FIELD_NUMBER constants and the tags matched in
        // Builder.mergeFrom.
        String[] descriptorData = {
                "\n\013Image.proto\022\014RemoteClient\"O\n\005Image\022\017\n\007"
                        + "imageId\030\001 \001(\t\022\021\n\tdesktopId\030\002 \001(\t\022\020\n\010serv"
                        + "erId\030\003 \001(\t\022\020\n\010cacheUrl\030\004 \001(\tB;\n\'com.paral"
                        + "lels.access.utils.protobuffersB\013Image_pr"
                        + "oto\242\002\002RC"
        };
        // The empty dependency array means the descriptor refers to no types from other descriptor
        // files.
        descriptor = Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[] {
                        });
        // Index 0 binds Image to the first message type in the descriptor; if that order changed,
        // the accessor table would be built against the wrong type.
        internal_static_RemoteClient_Image_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The names are accessor stems: the table resolves them reflectively to getImageId,
        // setImageId, hasImageId and so on, so renaming an accessor without updating this list
        // breaks reflective access.
        internal_static_RemoteClient_Image_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_RemoteClient_Image_descriptor,
                new String[] { "ImageId", "DesktopId", "ServerId", "CacheUrl", });
        // Resolves descriptor features once, after the message descriptor and accessor table
        // exist, so later readers see a fixed state.
        descriptor.resolveAllFeaturesImmutable();
    }

    /**
     * All members are static, so instances are never needed.
     */
    private Image_proto() {}

    /**
     * No extensions are declared here, so there is nothing to register.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        // The cast selects the Lite overload; without it this call would resolve to itself and
        // recurse.
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    /**
     * Protobuf type {@code RemoteClient.Image}
     */
    public  static final class Image extends
            GeneratedMessage implements
            // @@protoc_insertion_point(message_implements:RemoteClient.Image)
            ImageOrBuilder {
        /**
         * Immutable all-default instance shared by newBuilder, getDefaultInstance and the Builder
         * clear methods; toBuilder and mergeFrom test it by identity.
         */
        private static final Image
                DEFAULT_INSTANCE;
        private static final Parser<Image>
                PARSER;

        static {
            // Same runtime compatibility check, run when the nested class itself is initialized.
            RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "", Image.class.getName());
        }

        private static final long serialVersionUID = 0L;
        /**
         * Field numbers combine with wire type 2 to give the tags matched in Builder.mergeFrom;
         * for example field 1 gives (1 << 3) | 2 = 10.
         */
        public static final int IMAGEID_FIELD_NUMBER = 1;
        static {
            // DEFAULT_INSTANCE must be assigned before any parse, because the parser's newBuilder
            // call goes through DEFAULT_INSTANCE.toBuilder.
            DEFAULT_INSTANCE = new Image();
            PARSER = new AbstractParser<Image>() {
                @Override
                public Image parsePartialFrom(CodedInputStream input,
                                              ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    // Parsing goes through a fresh Builder, and each failure path attaches
                    // whatever was read so far through buildPartial so the caller can inspect the
                    // partial message on the exception.
                    Builder builder = newBuilder();
                    try {
                        builder.mergeFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(builder.buildPartial());
                    } catch (UninitializedMessageException e) {
                        // Converted so every parse failure reaches callers as an
                        // InvalidProtocolBufferException.
                        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e)
                                .setUnfinishedMessage(builder.buildPartial());
                    }
                    // buildPartial suffices because this message has no required fields to check.
                    return builder.buildPartial();
                }
            };
        }
        /**
         * Presence bits: 0x1 imageId, 0x2 desktopId, 0x4 serverId, 0x8 cacheUrl; set on a built
         * message only by Builder.buildPartial0.
         */
        private int bitField0_;
        /**
         * Holds a String or a ByteString; volatile so a conversion cached by one reader thread is
         * seen as a complete reference by others.
         */
        private volatile Object imageId_;
        public static final int DESKTOPID_FIELD_NUMBER = 2;
        private volatile Object desktopId_;
        public static final int SERVERID_FIELD_NUMBER = 3;
        private volatile Object serverId_;
        public static final int CACHEURL_FIELD_NUMBER = 4;
        private volatile Object cacheUrl_;
        /**
         * -1 means not yet computed, 1 initialized, 0 not initialized.
         */
        private byte memoizedIsInitialized = -1;

        // Use Image.newBuilder() to construct.
        private Image(GeneratedMessage.Builder<?> builder) {
            // Starts every field at "" so that buildPartial0 only has to overwrite the set ones;
            // unset fields then read as "" while their has* stays false.
            super(builder);
            this.imageId_ = "";
            this.desktopId_ = "";
            this.serverId_ = "";
            this.cacheUrl_ = "";
        }
        /**
         * Used for DEFAULT_INSTANCE: every field "" and no presence bits.
         */
        private Image() {
            imageId_ = "";
            desktopId_ = "";
            serverId_ = "";
            cacheUrl_ = "";
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return Image_proto.internal_static_RemoteClient_Image_descriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Accessors are resolved lazily on the first reflective use rather than during static
            // initialization.
            return Image_proto.internal_static_RemoteClient_Image_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Image.class, Image.Builder.class);
        }

        /**
         * After parsing the field holds raw bytes; they are decoded here and the String is cached
         * only when the bytes are valid UTF-8, otherwise the bytes stay stored, so getImageIdBytes
         * still returns exactly what was received and each call decodes again, with malformed
         * sequences replaced.
         */
        @Override
        public String getImageId() {
            Object ref = imageId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    imageId_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getImageIdBytes() {
            Object ref = imageId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                imageId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasDesktopId() {
            // True only when desktopId was set or parsed, even if its value is ""; getDesktopId
            // returns "" in both cases, so only this method tells an empty value from an absent
            // one.
            return ((bitField0_ & 0x00000002) != 0);
        }

        @Override
        public String getDesktopId() {
            Object ref = desktopId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                // Same lazy decode-and-cache rule as getImageId, applied to desktopId_.
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    desktopId_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getDesktopIdBytes() {
            Object ref = desktopId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                desktopId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasServerId() {
            return ((bitField0_ & 0x00000004) != 0);
        }

        @Override
        public String getServerId() {
            // Two threads converting at once both write equal values, so whichever write lands
            // last is harmless.
            Object ref = serverId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    serverId_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getServerIdBytes() {
            Object ref = serverId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                serverId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasCacheUrl() {
            return ((bitField0_ & 0x00000008) != 0);
        }

        @Override
        public String getCacheUrl() {
            // As with the other fields, cacheUrl_ changes from ByteString to String only when
            // decoding loses nothing.
            Object ref = cacheUrl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    cacheUrl_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getCacheUrlBytes() {
            Object ref = cacheUrl_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                cacheUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasImageId() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        @Override
        public final boolean isInitialized() {
            // No field is required, so the first call stores 1 and later calls answer from the
            // cache.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Presence, not value, decides output: after setImageId("") bit 0x1 is set and field 1
            // is written as tag 10 with length 0, two bytes, while an unset field writes nothing;
            // writeString accepts either stored form.
            if (((bitField0_ & 0x00000001) != 0)) {
                GeneratedMessage.writeString(output, 1, imageId_);
            }
            if (((bitField0_ & 0x00000002) != 0)) {
                GeneratedMessage.writeString(output, 2, desktopId_);
            }
            if (((bitField0_ & 0x00000004) != 0)) {
                GeneratedMessage.writeString(output, 3, serverId_);
            }
            if (((bitField0_ & 0x00000008) != 0)) {
                GeneratedMessage.writeString(output, 4, cacheUrl_);
            }
            // Unknown fields kept during parsing are written after the known ones, so they survive
            // a parse-and-write round trip.
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // -1 means not computed; the message is immutable, so the first result is cached for
            // good. Example: only imageId "abc" set gives 1 tag byte, 1 length byte and 3 data
            // bytes, 5 in all, plus the unknown fields' size.
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) != 0)) {
                size += GeneratedMessage.computeStringSize(1, imageId_);
            }
            if (((bitField0_ & 0x00000002) != 0)) {
                size += GeneratedMessage.computeStringSize(2, desktopId_);
            }
            if (((bitField0_ & 0x00000004) != 0)) {
                size += GeneratedMessage.computeStringSize(3, serverId_);
            }
            if (((bitField0_ & 0x00000008) != 0)) {
                size += GeneratedMessage.computeStringSize(4, cacheUrl_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Image)) {
                // Objects that are not Image fall back to the superclass comparison.
                return super.equals(obj);
            }
            Image other = (Image) obj;

            // Presence is compared before values, so an Image whose imageId was set to "" is
            // unequal to one where it is unset, even though both getters return "".
            if (hasImageId() != other.hasImageId()) {
                return false;
            }
            if (hasImageId()) {
                if (!getImageId()
                        .equals(other.getImageId())) {
                    return false;
                }
            }
            if (hasDesktopId() != other.hasDesktopId()) {
                return false;
            }
            if (hasDesktopId()) {
                if (!getDesktopId()
                        .equals(other.getDesktopId())) {
                    return false;
                }
            }
            if (hasServerId() != other.hasServerId()) {
                return false;
            }
            if (hasServerId()) {
                if (!getServerId()
                        .equals(other.getServerId())) {
                    return false;
                }
            }
            if (hasCacheUrl() != other.hasCacheUrl()) {
                return false;
            }
            if (hasCacheUrl()) {
                if (!getCacheUrl()
                        .equals(other.getCacheUrl())) {
                    return false;
                }
            }
            // Unknown fields take part in equality, so two messages that differ only in
            // unrecognised data are unequal.
            if (!getUnknownFields().equals(other.getUnknownFields())) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // 0 marks "not computed"; a hash that happens to be 0 is recomputed on each call, with
            // the same result.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            // Mixes the descriptor, then the field number and value of each set field, so the hash
            // covers exactly what equals compares.
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasImageId()) {
                hash = (37 * hash) + 1;
                hash = (53 * hash) + getImageId().hashCode();
            }
            if (hasDesktopId()) {
                hash = (37 * hash) + 2;
                hash = (53 * hash) + getDesktopId().hashCode();
            }
            if (hasServerId()) {
                hash = (37 * hash) + 3;
                hash = (53 * hash) + getServerId().hashCode();
            }
            if (hasCacheUrl()) {
                hash = (37 * hash) + 4;
                hash = (53 * hash) + getCacheUrl().hashCode();
            }
            hash = (29 * hash) + getUnknownFields().hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * The buffer, ByteString and byte-array variants report malformed input as
         * InvalidProtocolBufferException; all of them delegate to PARSER, which requires the input
         * to hold exactly one message.
         */
        public static Image parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static Image parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static Image parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static Image parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static Image parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static Image parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        /**
         * Stream variants declare IOException so read failures from the stream reach the caller.
         */
        public static Image parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessage
                    .parseWithIOException(PARSER, input);
        }
        public static Image parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessage
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then that many bytes, so several messages can be read
         * one after another from the same stream.
         */
        public static Image parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessage
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static Image parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessage
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        public static Image parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessage
                    .parseWithIOException(PARSER, input);
        }
        public static Image parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessage
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder() {
            // On DEFAULT_INSTANCE, toBuilder returns a new empty Builder without any merging.
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(Image prototype) {
            // Starts empty and copies only the prototype's set fields and unknown fields.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        @Override
        public Builder toBuilder() {
            // Non-default instances are copied into a new Builder, so editing the builder never
            // changes this immutable message.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(
                AbstractMessage.BuilderParent parent) {
            // A builder with a parent notifies that parent through onChanged when its content
            // changes.
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
         * Protobuf type {@code RemoteClient.Image}
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder> implements
                // @@protoc_insertion_point(builder_implements:RemoteClient.Image)
                ImageOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return Image_proto.internal_static_RemoteClient_Image_descriptor;
            }

            @Override
            public FieldAccessorTable
            internalGetFieldAccessorTable() {
                return Image_proto.internal_static_RemoteClient_Image_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                Image.class, Builder.class);
            }

            // Construct using com.seltevio.access.utils.protobuffers.Image_proto.Image.newBuilder()
            private Builder() {

                // Fields start at "" to match the default instance; bitField0_ starts at 0, so
                // nothing counts as set.
                imageId_ = "";
                desktopId_ = "";
                serverId_ = "";
                cacheUrl_ = "";
            }

            private Builder(
                    AbstractMessage.BuilderParent parent) {
                super(parent);

                imageId_ = "";
                desktopId_ = "";
                serverId_ = "";
                cacheUrl_ = "";
            }
            @Override
            public Builder clear() {
                // Clears the unknown fields through super.clear, then resets every value and
                // presence bit, returning the builder to the default state.
                super.clear();
                bitField0_ = 0;
                imageId_ = "";
                desktopId_ = "";
                serverId_ = "";
                cacheUrl_ = "";
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return Image_proto.internal_static_RemoteClient_Image_descriptor;
            }

            @Override
            public Image getDefaultInstanceForType() {
                return Image.getDefaultInstance();
            }

            @Override
            public Image build() {
                // isInitialized is always true for this message, so build returns the same result
                // as buildPartial; the check keeps the contract of build.
                Image result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Image buildPartial() {
                // The constructor takes unknown fields from this builder; buildPartial0 is skipped
                // when no bit is set, since the new Image already holds all defaults.
                Image result = new Image(this);
                if (bitField0_ != 0) { buildPartial0(result); }
                onBuilt();
                return result;
            }

            private void buildPartial0(Image result) {
                // Copies stored references, String or ByteString, both immutable, so later builder
                // edits replace the builder's reference and never alter the built message.
                // Example: bitField0_ 0x5 copies imageId and serverId and sets result.bitField0_
                // to 0x5.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) != 0)) {
                    result.imageId_ = imageId_;
                    to_bitField0_ |= 0x00000001;
                }
                if (((from_bitField0_ & 0x00000002) != 0)) {
                    result.desktopId_ = desktopId_;
                    to_bitField0_ |= 0x00000002;
                }
                if (((from_bitField0_ & 0x00000004) != 0)) {
                    result.serverId_ = serverId_;
                    to_bitField0_ |= 0x00000004;
                }
                if (((from_bitField0_ & 0x00000008) != 0)) {
                    result.cacheUrl_ = cacheUrl_;
                    to_bitField0_ |= 0x00000008;
                }
                result.bitField0_ |= to_bitField0_;
            }

            @Override
            public Builder mergeFrom(Message other) {
                // Image is merged field by field; any other message type goes through the
                // superclass's generic merge.
                if (other instanceof Image) {
                    return mergeFrom((Image)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(Image other) {
                // Identity shortcut: the default instance has no set fields and no unknown fields,
                // so merging it changes nothing.
                if (other == Image.getDefaultInstance()) return this;
                if (other.hasImageId()) {
                    // Copies the raw stored object, so no String or ByteString conversion happens;
                    // set fields of other overwrite, unset ones leave this builder's values in
                    // place.
                    imageId_ = other.imageId_;
                    bitField0_ |= 0x00000001;
                    onChanged();
                }
                if (other.hasDesktopId()) {
                    desktopId_ = other.desktopId_;
                    bitField0_ |= 0x00000002;
                    onChanged();
                }
                if (other.hasServerId()) {
                    serverId_ = other.serverId_;
                    bitField0_ |= 0x00000004;
                    onChanged();
                }
                if (other.hasCacheUrl()) {
                    cacheUrl_ = other.cacheUrl_;
                    bitField0_ |= 0x00000008;
                    onChanged();
                }
                // Unknown fields are merged with this builder's, not replaced.
                this.mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // No required fields exist, so a builder is always complete.
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // A null registry is rejected before reading, even though this message declares no
                // extensions.
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                try {
                    boolean done = false;
                    while (!done) {
                        // readTag returns 0 at the end of input. A tag is (field number << 3) |
                        // wire type, and strings use wire type 2, so fields 1 to 4 give 10, 18, 26
                        // and 34.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                // Bytes are stored without a UTF-8 check, which is left to the
                                // getters; if a field appears more than once, the last occurrence
                                // wins.
                                imageId_ = input.readBytes();
                                bitField0_ |= 0x00000001;
                                break;
                            } // case 10
                            case 18: {
                                desktopId_ = input.readBytes();
                                bitField0_ |= 0x00000002;
                                break;
                            } // case 18
                            case 26: {
                                serverId_ = input.readBytes();
                                bitField0_ |= 0x00000004;
                                break;
                            } // case 26
                            case 34: {
                                cacheUrl_ = input.readBytes();
                                bitField0_ |= 0x00000008;
                                break;
                            } // case 34
                            // Any other tag, including a known field number with an unexpected
                            // wire type, is kept as an unknown field; parseUnknownField returns
                            // false on an end-group tag, which ends this message.
                            default: {
                                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                    done = true; // was an endgroup tag
                                }
                                break;
                            } // default:
                        } // switch (tag)
                    } // while (!done)
                } catch (InvalidProtocolBufferException e) {
                    // Restores the underlying IOException when one was wrapped, so stream errors
                    // keep their original type.
                    throw e.unwrapIOException();
                } finally {
                    // Runs even when parsing fails, so fields read before the error still count as
                    // a change.
                    onChanged();
                } // finally
                return this;
            }
            /**
             * Same bit layout as Image.bitField0_; buildPartial0 copies it.
             */
            private int bitField0_;

            /**
             * String after setImageId, ByteString after parsing or setImageIdBytes; getters
             * convert lazily as on Image.
             */
            private Object imageId_ = "";
            public String getImageId() {
                Object ref = imageId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        imageId_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public ByteString getImageIdBytes() {
                Object ref = imageId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    imageId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            public Builder setImageId(
                    String value) {
                // Null is rejected; any non-null value, "" included, marks the field as present.
                if (value == null) { throw new NullPointerException(); }
                imageId_ = value;
                bitField0_ |= 0x00000001;
                onChanged();
                return this;
            }
            public Builder setImageIdBytes(
                    ByteString value) {
                // Stores the bytes without a UTF-8 check; they are written out unchanged, while
                // getImageId returns a decoded copy with malformed sequences replaced.
                if (value == null) { throw new NullPointerException(); }
                imageId_ = value;
                bitField0_ |= 0x00000001;
                onChanged();
                return this;
            }
            public Builder clearImageId() {
                // Restores the default "" and clears bit 0x1, so the field is no longer written or
                // compared.
                imageId_ = Image.getDefaultInstance().getImageId();
                bitField0_ &= ~0x00000001;
                onChanged();
                return this;
            }

            private Object desktopId_ = "";
            public boolean hasDesktopId() {
                return ((bitField0_ & 0x00000002) != 0);
            }
            public boolean hasImageId() {
                return ((bitField0_ & 0x00000001) != 0);
            }
            public String getDesktopId() {
                Object ref = desktopId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        desktopId_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public ByteString getDesktopIdBytes() {
                Object ref = desktopId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    desktopId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            public Builder setDesktopId(
                    String value) {
                // Same rule as setImageId: non-null values, "" included, set presence bit 0x2.
                if (value == null) { throw new NullPointerException(); }
                desktopId_ = value;
                bitField0_ |= 0x00000002;
                onChanged();
                return this;
            }
            public Builder setDesktopIdBytes(
                    ByteString value) {
                if (value == null) { throw new NullPointerException(); }
                desktopId_ = value;
                bitField0_ |= 0x00000002;
                onChanged();
                return this;
            }
            public Builder clearDesktopId() {
                // After this, hasDesktopId is false and writeTo skips field 2.
                desktopId_ = Image.getDefaultInstance().getDesktopId();
                bitField0_ &= ~0x00000002;
                onChanged();
                return this;
            }

            private Object serverId_ = "";
            public String getServerId() {
                Object ref = serverId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        serverId_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public ByteString getServerIdBytes() {
                Object ref = serverId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    serverId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            public Builder setServerId(
                    String value) {
                // Same null rule; sets presence bit 0x4 for serverId.
                if (value == null) { throw new NullPointerException(); }
                serverId_ = value;
                bitField0_ |= 0x00000004;
                onChanged();
                return this;
            }
            public Builder setServerIdBytes(
                    ByteString value) {
                if (value == null) { throw new NullPointerException(); }
                serverId_ = value;
                bitField0_ |= 0x00000004;
                onChanged();
                return this;
            }
            public Builder clearServerId() {
                // Resets serverId_ to the default's value and clears bit 0x4.
                serverId_ = Image.getDefaultInstance().getServerId();
                bitField0_ &= ~0x00000004;
                onChanged();
                return this;
            }

            private Object cacheUrl_ = "";
            public boolean hasCacheUrl() {
                return ((bitField0_ & 0x00000008) != 0);
            }
            public boolean hasServerId() {
                return ((bitField0_ & 0x00000004) != 0);
            }
            public String getCacheUrl() {
                Object ref = cacheUrl_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        cacheUrl_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public ByteString getCacheUrlBytes() {
                Object ref = cacheUrl_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    cacheUrl_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            public Builder setCacheUrl(
                    String value) {
                // Same null rule; sets presence bit 0x8 for cacheUrl.
                if (value == null) { throw new NullPointerException(); }
                cacheUrl_ = value;
                bitField0_ |= 0x00000008;
                onChanged();
                return this;
            }
            public Builder setCacheUrlBytes(
                    ByteString value) {
                // Stored without a UTF-8 check, like the other *Bytes setters.
                if (value == null) { throw new NullPointerException(); }
                cacheUrl_ = value;
                bitField0_ |= 0x00000008;
                onChanged();
                return this;
            }
            public Builder clearCacheUrl() {
                // Resets cacheUrl_ and clears bit 0x8, so an empty value set earlier is no longer
                // written.
                cacheUrl_ = Image.getDefaultInstance().getCacheUrl();
                bitField0_ &= ~0x00000008;
                onChanged();
                return this;
            }

        }

        /**
         * Shared all-default instance; its has* methods all return false.
         */
        public static Image getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * The same parser that every parseFrom overload uses.
         */
        public static Parser<Image> parser() {
            return PARSER;
        }

        @Override
        public Parser<Image> getParserForType() {
            return PARSER;
        }
        @Override
        public Image getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }
    public static  Descriptors.FileDescriptor
    getDescriptor() {
        // File descriptor built during this class's static initialization.
        return descriptor;
    }

    /**
     * Gives direct access to the message descriptor that the Image and Builder getDescriptor
     * methods also return.
     */
    public static Descriptors.Descriptor getImageDescriptor() {
        return internal_static_RemoteClient_Image_descriptor;
    }

    public static GeneratedMessage.FieldAccessorTable getImageFieldAccessorTable() {
        return internal_static_RemoteClient_Image_fieldAccessorTable;
    }

    /**
     * Read-only view implemented by both Image and Builder, so code that only reads can accept
     * either; has* reports presence, while get* returns "" when a field is unset.
     */
    public interface ImageOrBuilder extends MessageOrBuilder {
        boolean hasImageId();
        java.lang.String getImageId();

        com.google.protobuf.ByteString getImageIdBytes();

        boolean hasDesktopId();
        java.lang.String getDesktopId();

        com.google.protobuf.ByteString getDesktopIdBytes();

        boolean hasServerId();
        java.lang.String getServerId();

        com.google.protobuf.ByteString getServerIdBytes();

        boolean hasCacheUrl();
        java.lang.String getCacheUrl();

        com.google.protobuf.ByteString getCacheUrlBytes();
    }
}
