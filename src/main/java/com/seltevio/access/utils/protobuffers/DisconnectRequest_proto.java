/*
 * Defines an immutable protobuf message that carries a desktop id, a server id, an enumerated
 * disconnect reason, a message text, a last-session flag and a title, along with its mutable
 * Builder, its reason enum and the static descriptor setup they share. Parsing goes through the
 * shared PARSER into Builder.mergeFrom, which reads tagged fields from a CodedInputStream;
 * buildPartial then copies the builder's set fields into a new message. Both the message and the
 * builder record field presence in a bitField0_ mask with one bit per field, and writeTo,
 * getSerializedSize, hashCode and mergeFrom act only on fields whose bit is set. String fields
 * hold either a String or a ByteString and are converted on demand in whichever direction a caller
 * asks for, with the converted form cached. The outer class's static block builds the file
 * descriptor that the message, the builder and the enum all read their descriptors from.
 */
package com.seltevio.access.utils.protobuffers;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.RuntimeVersion;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DisconnectRequest_proto {
    /**
     * The private constructor keeps this holder class from being instantiated, so it only exposes
     * static members and nested types.
     */
    private DisconnectRequest_proto() {
    }

    /**
     * The message declares no extensions, so this overload adds nothing to the registry.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        // The full registry is a subtype of the lite one, so the cast forwards to the overload
        // above and both behave the same.
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    /**
     * The read-only view shared by the immutable message and its Builder, so code that only reads
     * fields can accept either one. Every field is optional with explicit presence: each getter
     * pairs with a hasX method, and the String getters pair with a ByteString form of the same
     * value.
     */
    public interface DisconnectRequestOrBuilder extends
            // @@protoc_insertion_point(interface_extends:RemoteClient.DisconnectRequest)
            MessageOrBuilder {

        /**
         * optional string desktopId = 1;
         */
        boolean hasDesktopId();

        /**
         * optional string desktopId = 1;
         */
        String getDesktopId();

        /**
         * optional string desktopId = 1;
         */
        ByteString
        getDesktopIdBytes();

        /**
         * optional string serverId = 2;
         */
        boolean hasServerId();

        /**
         * optional string serverId = 2;
         */
        String getServerId();

        /**
         * optional string serverId = 2;
         */
        ByteString
        getServerIdBytes();

        /**
         * optional .RemoteClient.DisconnectRequest.DisconnectReason reason = 3 [default = Unknown];
         */
        boolean hasReason();

        /**
         * optional .RemoteClient.DisconnectRequest.DisconnectReason reason = 3 [default = Unknown];
         */
        DisconnectRequest.DisconnectReason getReason();

        /**
         * optional string disconnectMessage = 4;
         */
        boolean hasDisconnectMessage();

        /**
         * optional string disconnectMessage = 4;
         */
        String getDisconnectMessage();

        /**
         * optional string disconnectMessage = 4;
         */
        ByteString
        getDisconnectMessageBytes();

        /**
         * optional bool isLastSessionDisconnected = 5;
         */
        boolean hasIsLastSessionDisconnected();

        /**
         * optional bool isLastSessionDisconnected = 5;
         */
        boolean getIsLastSessionDisconnected();

        /**
         * optional string title = 6;
         */
        boolean hasTitle();

        /**
         * optional string title = 6;
         */
        String getTitle();

        /**
         * optional string title = 6;
         */
        ByteString
        getTitleBytes();
    }

    /**
     * Protobuf type {@code RemoteClient.DisconnectRequest}
     */
    public static final class DisconnectRequest extends
            GeneratedMessage implements
            // @@protoc_insertion_point(message_implements:RemoteClient.DisconnectRequest)
            DisconnectRequestOrBuilder {
        /**
         * Wire field numbers that match the tags the parser switches on; each tag is the field
         * number shifted left by three, ORed with the wire type.
         */
        public static final int DESKTOPID_FIELD_NUMBER = 1;
        public static final int SERVERID_FIELD_NUMBER = 2;
        public static final int REASON_FIELD_NUMBER = 3;
        public static final int DISCONNECTMESSAGE_FIELD_NUMBER = 4;
        public static final int ISLASTSESSIONDISCONNECTED_FIELD_NUMBER = 5;
        public static final int TITLE_FIELD_NUMBER = 6;
        private static final long serialVersionUID = 0L;
        /**
         * The single empty message. newBuilder, getDefaultInstance and the builder's clear methods
         * all use it as the reference for default values.
         */
        private static final DisconnectRequest DEFAULT_INSTANCE;
        /**
         * The one parser instance shared by every static parseFrom method and returned by parser()
         * and getParserForType().
         */
        private static final Parser<DisconnectRequest>
                PARSER;

        static {
            // Checks the protobuf runtime on the classpath against the version numbers given here
            // and throws during class initialization if they are incompatible, so a mismatch fails
            // when the class loads rather than during a later parse.
            RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, /* major= */ 4, /* minor= */ 31,
                    /* patch= */ 1, /* suffix= */ "", DisconnectRequest.class.getName());
            // The default instance has to exist before PARSER, because the parser's newBuilder
            // call goes through DEFAULT_INSTANCE.toBuilder().
            DEFAULT_INSTANCE = new DisconnectRequest();
            // Parses into a fresh builder and returns buildPartial, which skips the initialization
            // check in build().
            PARSER = new AbstractParser<DisconnectRequest>() {
                @Override
                public DisconnectRequest parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    Builder builder = newBuilder();
                    try {
                        // Reads every tag in the input into the builder. A tag repeated for a
                        // singular field overwrites the earlier value.
                        builder.mergeFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches whatever was read before the failure to the exception, so a
                        // caller can recover it through getUnfinishedMessage.
                        throw e.setUnfinishedMessage(builder.buildPartial());
                    } catch (UninitializedMessageException e) {
                        // Converts the uninitialized-message error into the same checked exception
                        // type, so callers only need to handle InvalidProtocolBufferException.
                        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                    } catch (IOException e) {
                        // Wraps any other I/O failure in the same exception type and again
                        // attaches the partial message.
                        throw new InvalidProtocolBufferException(e)
                                .setUnfinishedMessage(builder.buildPartial());
                    }
                    // Uses buildPartial rather than build; because isInitialized always ends up
                    // true for this message, the result is the same either way.
                    return builder.buildPartial();
                }
            };
        }

        /**
         * Presence mask with one bit per field: 0x01 desktopId, 0x02 serverId, 0x04 reason, 0x08
         * disconnectMessage, 0x10 isLastSessionDisconnected, 0x20 title. For example, a value of
         * 0x05 means only desktopId and reason are present.
         */
        private int bitField0_;
        /**
         * Holds a String or a ByteString. The field is volatile so that a form cached by a getter
         * on one thread becomes visible to other threads reading the same message.
         */
        private volatile Object desktopId_ = "";
        private volatile Object serverId_ = "";
        /**
         * Stores the enum's wire number rather than the enum constant; getReason maps it back to a
         * constant each time it is called.
         */
        private int reason_ = 0;
        private volatile Object disconnectMessage_ = "";
        private boolean isLastSessionDisconnected_;
        private volatile Object title_ = "";
        /**
         * Caches the initialization result: -1 means not yet computed, 1 means true and 0 means
         * false.
         */
        private byte memoizedIsInitialized = -1;

        // Use DisconnectRequest.newBuilder() to construct.
        private DisconnectRequest(Builder builder) {
            // The superclass constructor takes the builder's unknown fields; the field values
            // themselves are copied afterwards in buildPartial0.
            super(builder);
        }

        /**
         * Used only to build DEFAULT_INSTANCE, which leaves every presence bit at zero.
         */
        private DisconnectRequest() {
            desktopId_ = "";
            serverId_ = "";
            reason_ = 0;
            disconnectMessage_ = "";
            title_ = "";
        }

        /**
         * Looks the descriptor up in the outer class's static block, so using it triggers that
         * block if it has not already run.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return DisconnectRequest_proto.internal_static_RemoteClient_DisconnectRequest_descriptor;
        }

        /**
         * The byte-based parseFrom overloads throw InvalidProtocolBufferException directly, both
         * for malformed data and for input that ends part-way through a field.
         */
        public static DisconnectRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DisconnectRequest parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DisconnectRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DisconnectRequest parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DisconnectRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DisconnectRequest parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * The stream-based overloads go through parseWithIOException, which lets a plain
         * IOException from the stream propagate unchanged instead of wrapping it.
         */
        public static DisconnectRequest parseFrom(InputStream input) throws IOException {
            return GeneratedMessage
                    .parseWithIOException(PARSER, input);
        }

        public static DisconnectRequest parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessage
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes as one message, so several
         * messages can be read in sequence from the same stream.
         */
        public static DisconnectRequest parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessage
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static DisconnectRequest parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessage
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Parses from a stream the caller already positioned; reading continues until tag 0, which
         * marks the end of input.
         */
        public static DisconnectRequest parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessage
                    .parseWithIOException(PARSER, input);
        }

        public static DisconnectRequest parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessage
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Returns an empty builder, since toBuilder on the default instance skips the merge step.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Starts from an empty builder and merges the prototype into it, so only the fields set on
         * the prototype are carried over.
         */
        public static Builder newBuilder(DisconnectRequest prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static DisconnectRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<DisconnectRequest> parser() {
            return PARSER;
        }

        /**
         * The accessor table maps descriptor fields to this class's getters for reflection-based
         * access. ensureFieldAccessorsInitialized fills it in the first time it is called.
         */
        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return DisconnectRequest_proto.internal_static_RemoteClient_DisconnectRequest_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            DisconnectRequest.class, Builder.class);
        }

        /**
         * optional string desktopId = 1;
         */
        public boolean hasDesktopId() {
            // Bit 0x01 is set by the parser and by the builder setters; it reports presence, so it
            // is true even when the value is an empty string.
            return ((bitField0_ & 0x00000001) != 0);
        }

        /**
         * optional string desktopId = 1;
         */
        public String getDesktopId() {
            // The field may still hold the raw bytes from the parser; decoding happens on the
            // first read instead of during parsing.
            Object ref = desktopId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                // The decoded String is cached only if the bytes are valid UTF-8; otherwise the
                // raw bytes are kept, so getDesktopIdBytes still returns exactly what arrived and
                // later calls decode them again.
                if (bs.isValidUtf8()) {
                    desktopId_ = s;
                }
                return s;
            }
        }

        /**
         * optional string desktopId = 1;
         */
        public ByteString
        getDesktopIdBytes() {
            // The reverse conversion: a String is encoded to UTF-8 once, and the ByteString
            // replaces it in the field.
            Object ref = desktopId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                desktopId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * optional string serverId = 2;
         */
        public boolean hasServerId() {
            // Same presence check, using bit 0x02.
            return ((bitField0_ & 0x00000002) != 0);
        }

        /**
         * optional string serverId = 2;
         */
        public String getServerId() {
            // Same lazy decoding as getDesktopId: bytes are converted to a String and cached only
            // when they are valid UTF-8.
            Object ref = serverId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    serverId_ = s;
                }
                return s;
            }
        }

        /**
         * optional string serverId = 2;
         */
        public ByteString
        getServerIdBytes() {
            // Encodes a stored String to UTF-8 and caches the ByteString in its place.
            Object ref = serverId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                serverId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * optional .RemoteClient.DisconnectRequest.DisconnectReason reason = 3 [default = Unknown];
         */
        public boolean hasReason() {
            // Presence for the reason field uses bit 0x04; an enum number the parser did not
            // recognize never sets this bit.
            return ((bitField0_ & 0x00000004) != 0);
        }

        /**
         * optional .RemoteClient.DisconnectRequest.DisconnectReason reason = 3 [default = Unknown];
         */
        public DisconnectRequest.DisconnectReason getReason() {
            // A number with no matching constant falls back to Unknown, the declared default. An
            // unset field holds 0, which also maps to Unknown.
            DisconnectRequest.DisconnectReason result = DisconnectRequest.DisconnectReason.forNumber(reason_);
            return result == null ? DisconnectRequest.DisconnectReason.Unknown : result;
        }

        /**
         * optional string disconnectMessage = 4;
         */
        public boolean hasDisconnectMessage() {
            // Same presence check, using bit 0x08.
            return ((bitField0_ & 0x00000008) != 0);
        }

        /**
         * optional string disconnectMessage = 4;
         */
        public String getDisconnectMessage() {
            // Same lazy decoding with validity-checked caching as the other string getters.
            Object ref = disconnectMessage_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    disconnectMessage_ = s;
                }
                return s;
            }
        }

        /**
         * optional string disconnectMessage = 4;
         */
        public ByteString
        getDisconnectMessageBytes() {
            // Encodes a stored String to UTF-8 and caches the ByteString in its place.
            Object ref = disconnectMessage_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                disconnectMessage_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * optional bool isLastSessionDisconnected = 5;
         */
        public boolean hasIsLastSessionDisconnected() {
            // Presence uses bit 0x10, so an explicitly set false can be told apart from an unset
            // field.
            return ((bitField0_ & 0x00000010) != 0);
        }

        /**
         * optional bool isLastSessionDisconnected = 5;
         */
        public boolean getIsLastSessionDisconnected() {
            // Returns false when the field is unset; call hasIsLastSessionDisconnected to tell
            // that case apart from an explicit false.
            return isLastSessionDisconnected_;
        }

        /**
         * optional string title = 6;
         */
        public boolean hasTitle() {
            // Same presence check, using bit 0x20.
            return ((bitField0_ & 0x00000020) != 0);
        }

        /**
         * optional string title = 6;
         */
        public String getTitle() {
            // Same lazy decoding with validity-checked caching as the other string getters.
            Object ref = title_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    title_ = s;
                }
                return s;
            }
        }

        /**
         * optional string title = 6;
         */
        public ByteString
        getTitleBytes() {
            // Encodes a stored String to UTF-8 and caches the ByteString in its place.
            Object ref = title_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                title_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * The message has no required fields, so after the first call the cached answer is always
         * true.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Fields are written in ascending field-number order, and only when their presence bit
            // is set. An unset field therefore costs no bytes, while a set empty string still
            // writes its tag and a zero length.
            if (((bitField0_ & 0x00000001) != 0)) {
                // writeString accepts either stored form and writes the String or the ByteString
                // without converting the field.
                GeneratedMessage.writeString(output, 1, desktopId_);
            }
            if (((bitField0_ & 0x00000002) != 0)) {
                GeneratedMessage.writeString(output, 2, serverId_);
            }
            if (((bitField0_ & 0x00000004) != 0)) {
                // Writes the stored number as a varint. NoError, which is Integer.MAX_VALUE, takes
                // five bytes after its one-byte tag.
                output.writeEnum(3, reason_);
            }
            if (((bitField0_ & 0x00000008) != 0)) {
                GeneratedMessage.writeString(output, 4, disconnectMessage_);
            }
            if (((bitField0_ & 0x00000010) != 0)) {
                // A set bool always takes two bytes, one for tag 40 and one for the value, even
                // when the value is false.
                output.writeBool(5, isLastSessionDisconnected_);
            }
            if (((bitField0_ & 0x00000020) != 0)) {
                GeneratedMessage.writeString(output, 6, title_);
            }
            // Fields the parser did not recognize are written back last, so unknown data survives
            // a parse-then-write round trip.
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // memoizedSize starts at -1 for "not computed"; after the first call the cached value
            // is returned. This is correct only because the message cannot change once it is
            // built.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) != 0)) {
                size += GeneratedMessage.computeStringSize(1, desktopId_);
            }
            if (((bitField0_ & 0x00000002) != 0)) {
                size += GeneratedMessage.computeStringSize(2, serverId_);
            }
            if (((bitField0_ & 0x00000004) != 0)) {
                // For example, reason set to Timeout adds 2 bytes (tag plus a varint of 6), while
                // NoError adds 6 bytes (tag plus a five-byte varint).
                size += CodedOutputStream.computeEnumSize(3, reason_);
            }
            if (((bitField0_ & 0x00000008) != 0)) {
                size += GeneratedMessage.computeStringSize(4, disconnectMessage_);
            }
            if (((bitField0_ & 0x00000010) != 0)) {
                size += CodedOutputStream
                        .computeBoolSize(5, isLastSessionDisconnected_);
            }
            if (((bitField0_ & 0x00000020) != 0)) {
                size += GeneratedMessage.computeStringSize(6, title_);
            }
            // Unknown fields are counted too, matching what writeTo emits after the known fields.
            size += getUnknownFields().getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Two messages are equal when every field has the same presence, every present field has
         * the same value, and their unknown fields match.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof DisconnectRequest)) {
                // For any other Message type, the superclass comparison decides.
                return super.equals(obj);
            }
            DisconnectRequest other = (DisconnectRequest) obj;

            // Presence is compared first, so a field set to an empty string is not equal to the
            // same field left unset.
            if (hasDesktopId() != other.hasDesktopId()) return false;
            if (hasDesktopId()) {
                if (!getDesktopId()
                        .equals(other.getDesktopId())) return false;
            }
            if (hasServerId() != other.hasServerId()) return false;
            if (hasServerId()) {
                if (!getServerId()
                        .equals(other.getServerId())) return false;
            }
            if (hasReason() != other.hasReason()) return false;
            if (hasReason()) {
                // Compares the raw enum numbers rather than the mapped constants.
                if (reason_ != other.reason_) return false;
            }
            if (hasDisconnectMessage() != other.hasDisconnectMessage()) return false;
            if (hasDisconnectMessage()) {
                if (!getDisconnectMessage()
                        .equals(other.getDisconnectMessage())) return false;
            }
            if (hasIsLastSessionDisconnected() != other.hasIsLastSessionDisconnected()) return false;
            if (hasIsLastSessionDisconnected()) {
                if (getIsLastSessionDisconnected()
                        != other.getIsLastSessionDisconnected()) return false;
            }
            if (hasTitle() != other.hasTitle()) return false;
            if (hasTitle()) {
                if (!getTitle()
                        .equals(other.getTitle())) return false;
            }
            // Messages with identical known fields but different unknown data still compare as
            // unequal.
            if (!getUnknownFields().equals(other.getUnknownFields())) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Zero means "not computed", so a hash that really is 0 would be recomputed on every
            // call.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Starts from the descriptor's hash, then mixes in each present field: 37 times the
            // running value plus the field number, then 53 times that plus the value's hash. For
            // example, with only reason present and set to 7, the last two steps are h = 37*h + 3
            // and then h = 53*h + 7.
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasDesktopId()) {
                hash = (37 * hash) + 1;
                hash = (53 * hash) + getDesktopId().hashCode();
            }
            if (hasServerId()) {
                hash = (37 * hash) + 2;
                hash = (53 * hash) + getServerId().hashCode();
            }
            if (hasReason()) {
                hash = (37 * hash) + 3;
                // The raw enum number serves directly as its hash.
                hash = (53 * hash) + reason_;
            }
            if (hasDisconnectMessage()) {
                hash = (37 * hash) + 4;
                hash = (53 * hash) + getDisconnectMessage().hashCode();
            }
            if (hasIsLastSessionDisconnected()) {
                hash = (37 * hash) + 5;
                // Uses the library's fixed boolean hash, so the result does not depend on how the
                // JVM hashes Boolean objects.
                hash = (53 * hash) + Internal.hashBoolean(
                        getIsLastSessionDisconnected());
            }
            if (hasTitle()) {
                hash = (37 * hash) + 6;
                hash = (53 * hash) + getTitle().hashCode();
            }
            // Unknown fields are mixed in last, consistent with equals comparing them.
            hash = (29 * hash) + getUnknownFields().hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            // Copying from the default instance would add nothing, so the merge is skipped and an
            // empty builder is returned.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(
                BuilderParent parent) {
            // The parent is notified of changes through onChanged, which is how a builder nested
            // inside another builder tells its enclosing builder that it has been modified.
            Builder builder = new Builder(parent);
            return builder;
        }

        @Override
        public DisconnectRequest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<DisconnectRequest> getParserForType() {
            return PARSER;
        }

        /**
         * Protobuf enum {@code RemoteClient.DisconnectRequest.DisconnectReason}
         */
        public enum DisconnectReason
                implements ProtocolMessageEnum {
            /**
             * <code>Unknown = 0;</code>
             */
            Unknown(0),
            /**
             * <code>AnotherClientConnected = 1;</code>
             */
            AnotherClientConnected(1),
            /**
             * <code>InvalidLicense = 2;</code>
             */
            InvalidLicense(2),
            /**
             * <code>Timeout = 6;</code>
             */
            Timeout(6),
            /**
             * <code>Logoff = 7;</code>
             */
            Logoff(7),
            /**
             * <code>NoError = 2147483647;</code>
             */
            NoError(2147483647),
            /**
             * NoError is Integer.MAX_VALUE, the largest number a protobuf enum value can have.
             */
            ;

            /**
             * <code>Unknown = 0;</code>
             */
            public static final int Unknown_VALUE = 0;
            /**
             * <code>Timeout = 6;</code>
             */
            public static final int Timeout_VALUE = 6;
            /**
             * <code>Logoff = 7;</code>
             */
            public static final int Logoff_VALUE = 7;
            /**
             * <code>NoError = 2147483647;</code>
             */
            public static final int NoError_VALUE = 2147483647;
            /**
             * The number-to-constant lookup the runtime uses when it handles this enum
             * generically; it just calls forNumber.
             */
            private static final Internal.EnumLiteMap<DisconnectRequest.DisconnectReason> internalValueMap = new Internal.EnumLiteMap<DisconnectRequest.DisconnectReason>() {
                public DisconnectRequest.DisconnectReason findValueByNumber(int number) {
                    return DisconnectRequest.DisconnectReason.forNumber(number);
                }
            };
            /**
             * Cached once because values() returns a new array on each call. Its index order
             * matches descriptor index order, which valueOf(EnumValueDescriptor) relies on.
             */
            private static final DisconnectRequest.DisconnectReason[] VALUES = values();

            static {
                // The same runtime compatibility check as in the message class, run when the enum
                // class initializes.
                RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, /* major= */ 4, /* minor= */ 31,
                        /* patch= */ 1, /* suffix= */ "", DisconnectReason.class.getName());
            }

            /**
             * The wire number, which differs from ordinal(). For example, Timeout has ordinal 3
             * but number 6.
             */
            private final int value;
            DisconnectReason(int value) {
                this.value = value;
            }
            /**
             * @param value The numeric wire value of the corresponding enum entry.
             * @return The enum associated with the given numeric wire value.
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static DisconnectRequest.DisconnectReason valueOf(int value) {
                // Kept for older callers and does the same thing as forNumber, including returning
                // null for unknown numbers.
                return forNumber(value);
            }
            /**
             * @param value The numeric wire value of the corresponding enum entry.
             * @return The enum associated with the given numeric wire value.
             */
            public static DisconnectRequest.DisconnectReason forNumber(int value) {
                // Maps wire numbers to constants. Numbers that are not declared, such as 3, 4 or
                // 5, return null instead of throwing.
                switch (value) {
                    case 0:
                        return Unknown;
                    case 1:
                        return AnotherClientConnected;
                    case 2:
                        return InvalidLicense;
                    case 6:
                        return Timeout;
                    case 7:
                        return Logoff;
                    case 2147483647:
                        return NoError;
                    default:
                        // Callers are expected to handle null: the parser moves such values into
                        // unknown fields, and getReason substitutes Unknown.
                        return null;
                }
            }

            public static Internal.EnumLiteMap<DisconnectRequest.DisconnectReason> internalGetValueMap() {
                return internalValueMap;
            }

            public static Descriptors.EnumDescriptor
            getDescriptor() {
                // DisconnectReason is the only enum nested in the message descriptor, so it is at
                // index 0.
                return DisconnectRequest.getDescriptor().getEnumTypes().get(0);
            }

            public static DisconnectRequest.DisconnectReason valueOf(Descriptors.EnumValueDescriptor desc) {
                // A value descriptor from a different enum type is rejected before it can be used
                // to index VALUES.
                if (desc.getType() != getDescriptor()) {
                    throw new IllegalArgumentException(
                            "EnumValueDescriptor is not for this type.");
                }
                // The descriptor index follows declaration order, not the wire number. For
                // example, the Timeout descriptor has index 3, which selects VALUES[3], Timeout.
                return VALUES[desc.getIndex()];
            }

            @Override
            public final Descriptors.EnumDescriptor
            getDescriptorForType() {
                return getDescriptor();
            }

            @Override
            public final int getNumber() {
                // Returns the wire number, which is what setReason stores and writeEnum sends.
                return value;
            }

            @Override
            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                // Looks up the value descriptor by ordinal, relying on the constants being
                // declared in the same order as in the descriptor.
                return getDescriptor().getValues().get(ordinal());
            }

            // @@protoc_insertion_point(enum_scope:RemoteClient.DisconnectRequest.DisconnectReason)
        }

        /**
         * Protobuf type {@code RemoteClient.DisconnectRequest}
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder> implements
                // @@protoc_insertion_point(builder_implements:RemoteClient.DisconnectRequest)
                DisconnectRequestOrBuilder {
            /**
             * The builder's own presence mask, with the same bit layout as the message's.
             * buildPartial0 copies set bits into the built message.
             */
            private int bitField0_;
            /**
             * Not volatile, unlike the message's fields; a builder is a mutable object meant for
             * one thread at a time.
             */
            private Object desktopId_ = "";
            private Object serverId_ = "";
            private int reason_ = 0;
            private Object disconnectMessage_ = "";
            private boolean isLastSessionDisconnected_;
            private Object title_ = "";

            // Construct using DisconnectRequest.newBuilder()
            private Builder() {
            }

            private Builder(
                    BuilderParent parent) {
                // Registers the parent so that changes made through this builder propagate to it
                // through onChanged.
                super(parent);
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return DisconnectRequest_proto.internal_static_RemoteClient_DisconnectRequest_descriptor;
            }

            @Override
            public FieldAccessorTable
            internalGetFieldAccessorTable() {
                return DisconnectRequest_proto.internal_static_RemoteClient_DisconnectRequest_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                DisconnectRequest.class, Builder.class);
            }

            @Override
            public Builder clear() {
                // The superclass clear resets the unknown fields; the lines below reset every
                // field and all presence bits.
                super.clear();
                // Clearing the mask makes every hasX method return false, which also makes
                // buildPartial skip copying any field values.
                bitField0_ = 0;
                desktopId_ = "";
                serverId_ = "";
                reason_ = 0;
                disconnectMessage_ = "";
                isLastSessionDisconnected_ = false;
                title_ = "";
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return DisconnectRequest_proto.internal_static_RemoteClient_DisconnectRequest_descriptor;
            }

            @Override
            public DisconnectRequest getDefaultInstanceForType() {
                return DisconnectRequest.getDefaultInstance();
            }

            @Override
            public DisconnectRequest build() {
                // Since isInitialized is always true for this message, this check never throws
                // here.
                DisconnectRequest result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public DisconnectRequest buildPartial() {
                // The new message receives its unknown fields from the builder through the private
                // constructor.
                DisconnectRequest result = new DisconnectRequest(this);
                // With no presence bits set, the message keeps its constructor defaults, so the
                // copy step is skipped.
                if (bitField0_ != 0) {
                    buildPartial0(result);
                }
                // Tells the builder infrastructure that a message has been built from the current
                // state.
                onBuilt();
                return result;
            }

            private void buildPartial0(DisconnectRequest result) {
                // Copies only the fields whose bit is set and builds a matching mask. String
                // fields are handed over in whichever form, String or ByteString, the builder
                // currently holds.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) != 0)) {
                    result.desktopId_ = desktopId_;
                    to_bitField0_ |= 0x00000001;
                }
                if (((from_bitField0_ & 0x00000002) != 0)) {
                    result.serverId_ = serverId_;
                    to_bitField0_ |= 0x00000002;
                }
                if (((from_bitField0_ & 0x00000004) != 0)) {
                    result.reason_ = reason_;
                    to_bitField0_ |= 0x00000004;
                }
                if (((from_bitField0_ & 0x00000008) != 0)) {
                    result.disconnectMessage_ = disconnectMessage_;
                    to_bitField0_ |= 0x00000008;
                }
                if (((from_bitField0_ & 0x00000010) != 0)) {
                    result.isLastSessionDisconnected_ = isLastSessionDisconnected_;
                    to_bitField0_ |= 0x00000010;
                }
                if (((from_bitField0_ & 0x00000020) != 0)) {
                    result.title_ = title_;
                    to_bitField0_ |= 0x00000020;
                }
                // ORed into the result's mask, which starts at zero in a freshly built message.
                result.bitField0_ |= to_bitField0_;
            }

            @Override
            public Builder mergeFrom(Message other) {
                // A message of this exact type takes the typed path below; any other Message goes
                // through the superclass merge.
                if (other instanceof DisconnectRequest) {
                    return mergeFrom((DisconnectRequest) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(DisconnectRequest other) {
                // Merging the default instance would change nothing, so it returns at once without
                // calling onChanged.
                if (other == DisconnectRequest.getDefaultInstance()) return this;
                if (other.hasDesktopId()) {
                    // Copies the stored object as it is, so a ByteString from the other message
                    // stays undecoded. A present field in other overwrites this builder's value.
                    desktopId_ = other.desktopId_;
                    bitField0_ |= 0x00000001;
                    onChanged();
                }
                if (other.hasServerId()) {
                    serverId_ = other.serverId_;
                    bitField0_ |= 0x00000002;
                    onChanged();
                }
                if (other.hasReason()) {
                    // Goes through the setter so the number, the presence bit and the change
                    // notification are updated together.
                    setReason(other.getReason());
                }
                if (other.hasDisconnectMessage()) {
                    disconnectMessage_ = other.disconnectMessage_;
                    bitField0_ |= 0x00000008;
                    onChanged();
                }
                if (other.hasIsLastSessionDisconnected()) {
                    // Copies the flag through the setter, which sets bit 0x10 even when the value
                    // is false.
                    setIsLastSessionDisconnected(other.getIsLastSessionDisconnected());
                }
                if (other.hasTitle()) {
                    title_ = other.title_;
                    bitField0_ |= 0x00000020;
                    onChanged();
                }
                // Unknown fields from the other message are added to this builder's, not
                // substituted for them.
                this.mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // With no required fields, a builder is always ready for build().
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // A null registry fails at once rather than partway through parsing unknown
                // fields.
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                try {
                    boolean done = false;
                    while (!done) {
                        // Each tag is the field number shifted left by three, ORed with the wire
                        // type. For example, 10 is field 1 as a length-delimited value and 40 is
                        // field 5 as a varint.
                        int tag = input.readTag();
                        switch (tag) {
                            // A tag of 0 means the input has no more data, so the loop ends.
                            case 0:
                                done = true;
                                break;
                            // String fields are stored as raw bytes without UTF-8 validation; the
                            // getters decode them later.
                            case 10:
                                desktopId_ = input.readBytes();
                                bitField0_ |= 0x00000001;
                                break;
                            case 18:
                                serverId_ = input.readBytes();
                                bitField0_ |= 0x00000002;
                                break;
                            // Tag 24 is field 3 encoded as a varint, the encoding used for enums.
                            case 24:
                                int tmpRaw = input.readEnum();
                                DisconnectRequest.DisconnectReason tmpValue =
                                        DisconnectRequest.DisconnectReason.forNumber(tmpRaw);
                                // An undeclared number, such as 3, goes into the unknown fields as
                                // a varint for field 3. The reason bit stays clear, so hasReason
                                // remains false and the raw value is written back on output.
                                if (tmpValue == null) {
                                    mergeUnknownVarintField(3, tmpRaw);
                                } else {
                                    reason_ = tmpRaw;
                                    bitField0_ |= 0x00000004;
                                }
                                break;
                            case 34:
                                disconnectMessage_ = input.readBytes();
                                bitField0_ |= 0x00000008;
                                break;
                            // Tag 40 is field 5 as a varint bool.
                            case 40:
                                isLastSessionDisconnected_ = input.readBool();
                                bitField0_ |= 0x00000010;
                                break;
                            // Tag 50 is field 6, the title, as a length-delimited value.
                            case 50:
                                title_ = input.readBytes();
                                bitField0_ |= 0x00000020;
                                break;
                            default: {
                                // Any other tag is stored as an unknown field. A false return
                                // means an end-group tag was read, which also ends the loop.
                                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                    done = true; // was an endgroup tag
                                }
                                break;
                            } // default:
                        } // switch (tag)
                    } // while (!done)
                } catch (InvalidProtocolBufferException e) {
                    // Rethrows the underlying IOException if the protobuf exception was wrapping
                    // one, so stream failures reach the caller as their original type.
                    throw e.unwrapIOException();
                } finally {
                    // Runs even when parsing fails, so the parent is notified about the fields
                    // that were already merged.
                    onChanged();
                } // finally
                return this;
            }

            /**
             * optional string desktopId = 1;
             */
            public boolean hasDesktopId() {
                return ((bitField0_ & 0x00000001) != 0);
            }

            /**
             * optional string desktopId = 1;
             */
            public String getDesktopId() {
                // Same lazy conversion as the message getter: bytes are decoded, and the String is
                // cached only when they are valid UTF-8.
                Object ref = desktopId_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        desktopId_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * optional string desktopId = 1;
             */
            public ByteString
            getDesktopIdBytes() {
                // Encodes a stored String to UTF-8 and caches the ByteString in the builder's
                // field.
                Object ref = desktopId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    desktopId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * optional string desktopId = 1;
             */
            public Builder setDesktopId(
                    String value) {
                // Null is rejected before any state changes, so a failed call leaves the builder
                // unchanged.
                if (value == null) {
                    throw new NullPointerException();
                }
                desktopId_ = value;
                bitField0_ |= 0x00000001;
                onChanged();
                return this;
            }

            /**
             * optional string desktopId = 1;
             */
            public Builder clearDesktopId() {
                // Resets the value to the default instance's and clears bit 0x01, so hasDesktopId
                // returns false and the field is left out when the message is built.
                desktopId_ = getDefaultInstance().getDesktopId();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
                return this;
            }

            /**
             * optional string desktopId = 1;
             */
            public Builder setDesktopIdBytes(
                    ByteString value) {
                // Stores the bytes without UTF-8 validation; getDesktopId validates them later
                // when it decides whether to cache a decoded String.
                if (value == null) {
                    throw new NullPointerException();
                }
                desktopId_ = value;
                bitField0_ |= 0x00000001;
                onChanged();
                return this;
            }

            /**
             * optional string serverId = 2;
             */
            public boolean hasServerId() {
                return ((bitField0_ & 0x00000002) != 0);
            }

            /**
             * optional string serverId = 2;
             */
            public String getServerId() {
                // Same lazy conversion with validity-checked caching as getDesktopId.
                Object ref = serverId_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        serverId_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * optional string serverId = 2;
             */
            public ByteString
            getServerIdBytes() {
                // Encodes a stored String to UTF-8 and caches the ByteString.
                Object ref = serverId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    serverId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * optional string serverId = 2;
             */
            public Builder setServerId(
                    String value) {
                // Null is rejected before any state changes.
                if (value == null) {
                    throw new NullPointerException();
                }
                serverId_ = value;
                bitField0_ |= 0x00000002;
                onChanged();
                return this;
            }

            /**
             * optional string serverId = 2;
             */
            public Builder clearServerId() {
                // Resets the value to the default and clears bit 0x02.
                serverId_ = getDefaultInstance().getServerId();
                bitField0_ = (bitField0_ & ~0x00000002);
                onChanged();
                return this;
            }

            /**
             * optional string serverId = 2;
             */
            public Builder setServerIdBytes(
                    ByteString value) {
                // Stores the bytes unvalidated, as setDesktopIdBytes does.
                if (value == null) {
                    throw new NullPointerException();
                }
                serverId_ = value;
                bitField0_ |= 0x00000002;
                onChanged();
                return this;
            }

            /**
             * optional .RemoteClient.DisconnectRequest.DisconnectReason reason = 3 [default = Unknown];
             */
            public boolean hasReason() {
                return ((bitField0_ & 0x00000004) != 0);
            }

            /**
             * optional .RemoteClient.DisconnectRequest.DisconnectReason reason = 3 [default = Unknown];
             */
            public DisconnectRequest.DisconnectReason getReason() {
                // A stored number with no matching constant reads back as Unknown.
                DisconnectRequest.DisconnectReason result = DisconnectRequest.DisconnectReason.forNumber(reason_);
                return result == null ? DisconnectRequest.DisconnectReason.Unknown : result;
            }

            /**
             * optional .RemoteClient.DisconnectRequest.DisconnectReason reason = 3 [default = Unknown];
             */
            public Builder setReason(DisconnectRequest.DisconnectReason value) {
                // Null is rejected; use clearReason to remove the field instead.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                // Only a declared constant can be passed in, so a number set this way always maps
                // back in forNumber.
                reason_ = value.getNumber();
                onChanged();
                return this;
            }

            /**
             * optional .RemoteClient.DisconnectRequest.DisconnectReason reason = 3 [default = Unknown];
             */
            public Builder clearReason() {
                // Clears bit 0x04 and resets the number to 0, which reads back as Unknown.
                bitField0_ = (bitField0_ & ~0x00000004);
                reason_ = 0;
                onChanged();
                return this;
            }

            /**
             * optional string disconnectMessage = 4;
             */
            public boolean hasDisconnectMessage() {
                return ((bitField0_ & 0x00000008) != 0);
            }

            /**
             * optional string disconnectMessage = 4;
             */
            public String getDisconnectMessage() {
                // Same lazy conversion with validity-checked caching as the other string getters.
                Object ref = disconnectMessage_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        disconnectMessage_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * optional string disconnectMessage = 4;
             */
            public ByteString
            getDisconnectMessageBytes() {
                // Encodes a stored String to UTF-8 and caches the ByteString.
                Object ref = disconnectMessage_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    disconnectMessage_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * optional string disconnectMessage = 4;
             */
            public Builder setDisconnectMessage(
                    String value) {
                // Null is rejected before any state changes.
                if (value == null) {
                    throw new NullPointerException();
                }
                disconnectMessage_ = value;
                bitField0_ |= 0x00000008;
                onChanged();
                return this;
            }

            /**
             * optional string disconnectMessage = 4;
             */
            public Builder clearDisconnectMessage() {
                // Resets the value to the default and clears bit 0x08.
                disconnectMessage_ = getDefaultInstance().getDisconnectMessage();
                bitField0_ = (bitField0_ & ~0x00000008);
                onChanged();
                return this;
            }

            /**
             * optional string disconnectMessage = 4;
             */
            public Builder setDisconnectMessageBytes(
                    ByteString value) {
                // Stores the bytes without UTF-8 validation.
                if (value == null) {
                    throw new NullPointerException();
                }
                disconnectMessage_ = value;
                bitField0_ |= 0x00000008;
                onChanged();
                return this;
            }

            /**
             * optional bool isLastSessionDisconnected = 5;
             */
            public boolean hasIsLastSessionDisconnected() {
                return ((bitField0_ & 0x00000010) != 0);
            }

            /**
             * optional bool isLastSessionDisconnected = 5;
             */
            public boolean getIsLastSessionDisconnected() {
                return isLastSessionDisconnected_;
            }

            /**
             * optional bool isLastSessionDisconnected = 5;
             */
            public Builder setIsLastSessionDisconnected(boolean value) {

                // A primitive cannot be null, so no check is needed. Setting false still sets bit
                // 0x10, and the built message then writes field 5 explicitly.
                isLastSessionDisconnected_ = value;
                bitField0_ |= 0x00000010;
                onChanged();
                return this;
            }

            /**
             * optional bool isLastSessionDisconnected = 5;
             */
            public Builder clearIsLastSessionDisconnected() {
                // Clears the presence bit and resets the value, so the field is left out when the
                // message is built.
                bitField0_ = (bitField0_ & ~0x00000010);
                isLastSessionDisconnected_ = false;
                onChanged();
                return this;
            }

            /**
             * optional string title = 6;
             */
            public boolean hasTitle() {
                return ((bitField0_ & 0x00000020) != 0);
            }

            /**
             * optional string title = 6;
             */
            public String getTitle() {
                // Same lazy conversion with validity-checked caching as the other string getters.
                Object ref = title_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        title_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * optional string title = 6;
             */
            public ByteString
            getTitleBytes() {
                // Encodes a stored String to UTF-8 and caches the ByteString.
                Object ref = title_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    title_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * optional string title = 6;
             */
            public Builder setTitle(
                    String value) {
                // Null is rejected before any state changes.
                if (value == null) {
                    throw new NullPointerException();
                }
                title_ = value;
                bitField0_ |= 0x00000020;
                onChanged();
                return this;
            }

            /**
             * optional string title = 6;
             */
            public Builder clearTitle() {
                // Resets the value to the default and clears bit 0x20.
                title_ = getDefaultInstance().getTitle();
                bitField0_ = (bitField0_ & ~0x00000020);
                onChanged();
                return this;
            }

            /**
             * optional string title = 6;
             */
            public Builder setTitleBytes(
                    ByteString value) {
                // Stores the bytes without UTF-8 validation.
                if (value == null) {
                    throw new NullPointerException();
                }
                title_ = value;
                bitField0_ |= 0x00000020;
                onChanged();
                return this;
            }
        }
    }

    /**
     * Assigned once in the static block below and shared by the message, the builder and, through
     * the message, the enum.
     */
    private static final Descriptors.Descriptor internal_static_RemoteClient_DisconnectRequest_descriptor;
    private static final
    GeneratedMessage.FieldAccessorTable internal_static_RemoteClient_DisconnectRequest_fieldAccessorTable;
    /**
     * Assigned exactly once, in the static block below.
     */
    private static Descriptors.FileDescriptor descriptor;

    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    static {
        // Runs the same runtime compatibility check before any descriptor is built from the
        // serialized data.
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, /* major= */ 4, /* minor= */ 31,
                /* patch= */ 1, /* suffix= */ "", DisconnectRequest_proto.class.getName());
        // The serialized file descriptor, split across concatenated string literals;
        // internalBuildGeneratedFileFrom parses it back into a descriptor.
        String[] descriptorData = {
                "\n\027DisconnectRequest.proto\022\014RemoteClient\"\313" +
                        "\002\n\021DisconnectRequest\022\021\n\tdesktopId\030\001 \001(\t" +
                        "\022\020\n\010serverId\030\002 \001(\t\022I\n\006reason\030\003 \001(\01620.Re" +
                        "moteClient.DisconnectRequest.DisconnectR" +
                        "eason:\007Unknown\022\031\n\021disconnectMessage\030\004 \001(" +
                        "\t\022!\n\031isLastSessionDisconnected\030\005 \001(\010\022\r\n\005" +
                        "title\030\006 \001(\t\"y\n\020DisconnectReason\022\013\n\007Unkno" +
                        "wn\020\000\022\032\n\026AnotherClientConnected\020\001\022\022\n\016InvalidLicense\020\002\022\013\n\007Timeout\020\006\022\n\n\006Logoff\020\007\022\017\n\007NoError" +
                        "\020\377\377\377\377\007BF\n&com.seltevio.access.utils.pr" +
                        "otobuffersB\027DisconnectRequest_proto\242\002\002RC"
        };
        // The file imports no other descriptor files, so the dependency array is empty.
        descriptor = Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                        });
        // DisconnectRequest is the only message in this file, so it is at index 0.
        internal_static_RemoteClient_DisconnectRequest_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // These names, in descriptor field order, resolve to getX, setX and hasX methods on the
        // message and builder for reflective access; changing their spelling or order would break
        // that lookup.
        internal_static_RemoteClient_DisconnectRequest_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_RemoteClient_DisconnectRequest_descriptor,
                new String[]{"DesktopId", "ServerId", "Reason", "DisconnectMessage", "IsLastSessionDisconnected", "Title",});
        // Resolves the descriptor's feature settings in place so they are fixed before any message
        // class uses the descriptor.
        descriptor.resolveAllFeaturesImmutable();
    }

}
