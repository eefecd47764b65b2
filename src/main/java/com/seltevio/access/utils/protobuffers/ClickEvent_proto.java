/*
 * Defines an immutable message with five optional fields (a nested MouseEvent, a click count, an
 * assistive flag, an assistive size that defaults to 25, and assistive flags), a mutable Builder
 * for it, and the static schema description the protobuf runtime needs to handle it by reflection.
 * Each field's presence is kept as one bit of bitField0_ (0x01 to 0x10, in field-number order),
 * and writing, sizing, equality, hashing, copying and merging look only at fields whose bit is
 * set. Messages come from Builder.build or buildPartial, or from PARSER, which feeds a
 * CodedInputStream through Builder.mergeFrom and then calls buildPartial. The outer static
 * initializer must finish before descriptor or accessor-table lookups; ClickEvent.getDescriptor
 * reads those static fields, so touching it first runs that initializer.
 */
package com.seltevio.access.utils.protobuffers;

import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.RuntimeVersion;

/**
 * Holder for the message class and its schema statics; the private constructor means it is only
 * used through static members.
 */
public final class ClickEvent_proto {
    private ClickEvent_proto() {
    }

    static {
        // Checks at class load that the protobuf runtime on the classpath is compatible with the
        // version numbers given here, so a mismatch shows up as a class-initialization failure
        // instead of odd behaviour later.
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                /* major= */ 4,
                /* minor= */ 31,
                /* patch= */ 1,
                /* suffix= */ "",
                ClickEvent_proto.class.getName());
    }

    /**
     * The schema declares no extensions, so there is nothing to add to the registry and this
     * overload does nothing.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        // The cast picks the ExtensionRegistryLite overload; without it this call would resolve to
        // the same method and recurse until the stack overflows.
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    /**
     * Read-only view shared by ClickEvent and its Builder, so code that only reads fields can
     * accept either a finished message or one still being built.
     */
    public interface ClickEventOrBuilder extends
            // @@protoc_insertion_point(interface_extends:RemoteClient.ClickEvent)
            com.google.protobuf.MessageOrBuilder {

        /**
         * optional .RemoteClient.MouseEvent mouseEvent = 1;
         *
         * @return Whether the mouseEvent field is set.
         */
        boolean hasMouseEvent();

        /**
         * optional .RemoteClient.MouseEvent mouseEvent = 1;
         *
         * @return The mouseEvent.
         */
        MouseEvent_proto.MouseEvent getMouseEvent();

        /**
         * optional .RemoteClient.MouseEvent mouseEvent = 1;
         */
        MouseEvent_proto.MouseEventOrBuilder getMouseEventOrBuilder();

        /**
         * optional int32 numClicks = 2;
         *
         * @return Whether the numClicks field is set.
         */
        boolean hasNumClicks();

        /**
         * optional int32 numClicks = 2;
         *
         * @return The numClicks.
         */
        int getNumClicks();

        /**
         * optional bool isAssistive = 3;
         *
         * @return Whether the isAssistive field is set.
         */
        boolean hasIsAssistive();

        /**
         * optional bool isAssistive = 3;
         *
         * @return The isAssistive.
         */
        boolean getIsAssistive();

        /**
         * optional int32 assistiveSize = 4 [default = 25];
         *
         * @return Whether the assistiveSize field is set.
         */
        boolean hasAssistiveSize();

        /**
         * optional int32 assistiveSize = 4 [default = 25];
         *
         * @return The assistiveSize.
         */
        int getAssistiveSize();

        /**
         * optional int32 assistiveFlags = 5;
         *
         * @return Whether the assistiveFlags field is set.
         */
        boolean hasAssistiveFlags();

        /**
         * optional int32 assistiveFlags = 5;
         *
         * @return The assistiveFlags.
         */
        int getAssistiveFlags();
    }

    /**
     * Protobuf type {@code RemoteClient.ClickEvent}
     */
    public static final class ClickEvent extends
            com.google.protobuf.GeneratedMessage implements
            // @@protoc_insertion_point(message_implements:RemoteClient.ClickEvent)
            ClickEventOrBuilder {
        /**
         * Fixed serialization id for Java serialization of the message object.
         */
        private static final long serialVersionUID = 0L;

        static {
            // Same runtime-compatibility check as the outer class, repeated because the nested
            // class can be loaded and initialized on its own.
            com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
                    com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
                    /* major= */ 4,
                    /* minor= */ 31,
                    /* patch= */ 1,
                    /* suffix= */ "",
                    ClickEvent.class.getName());
        }

        // Use ClickEvent.newBuilder() to construct.
        private ClickEvent(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
            // Field values are not copied here; buildPartial0 fills them and their presence bits
            // after this constructor returns.
            super(builder);
        }

        /**
         * Used only to create DEFAULT_INSTANCE, whose presence bits are all zero, so every getter
         * returns the defaults set here, including 25 for assistiveSize.
         */
        private ClickEvent() {
            numClicks_ = 0;
            isAssistive_ = false;
            assistiveSize_ = 25;
            assistiveFlags_ = 0;
        }

        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            // Returns the schema node set up by the outer class's static block; reading it forces
            // that block to run first.
            return internal_static_RemoteClient_ClickEvent_descriptor;
        }

        @Override
        public com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Binds the accessor table to this class and its Builder on first use, so reflective
            // reads by field name reach the typed getters below.
            return internal_static_RemoteClient_ClickEvent_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            ClickEvent.class,
                            Builder.class
                    );
        }

        /**
         * Presence bits: 0x01 mouseEvent, 0x02 numClicks, 0x04 isAssistive, 0x08 assistiveSize,
         * 0x10 assistiveFlags.
         */
        private int bitField0_;
        public static final int MOUSEEVENT_FIELD_NUMBER = 1;
        /**
         * May be null when the field is unset; readers go through getMouseEvent, which substitutes
         * the default instance.
         */
        private MouseEvent_proto.MouseEvent mouseEvent_;

        /**
         * optional .RemoteClient.MouseEvent mouseEvent = 1;
         *
         * @return Whether the mouseEvent field is set.
         */
        public boolean hasMouseEvent() {
            // Presence comes from the bit, not from a null check, so an explicitly set default
            // MouseEvent still reports true.
            return ((bitField0_ & 0x00000001) != 0);
        }

        /**
         * optional .RemoteClient.MouseEvent mouseEvent = 1;
         *
         * @return The mouseEvent.
         */
        public MouseEvent_proto.MouseEvent getMouseEvent() {
            // Never returns null: an unset field yields the shared default MouseEvent, so callers
            // must use hasMouseEvent to tell unset from empty.
            return mouseEvent_ == null ? MouseEvent_proto.MouseEvent.getDefaultInstance() : mouseEvent_;
        }

        /**
         * optional .RemoteClient.MouseEvent mouseEvent = 1;
         */
        public MouseEvent_proto.MouseEventOrBuilder getMouseEventOrBuilder() {
            return mouseEvent_ == null ? MouseEvent_proto.MouseEvent.getDefaultInstance() : mouseEvent_;
        }

        public static final int NUMCLICKS_FIELD_NUMBER = 2;
        /**
         * Holds 0 when unset; getNumClicks cannot tell an explicit 0 from absence, only
         * hasNumClicks can.
         */
        private int numClicks_ = 0;

        /**
         * optional int32 numClicks = 2;
         *
         * @return Whether the numClicks field is set.
         */
        public boolean hasNumClicks() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        /**
         * optional int32 numClicks = 2;
         *
         * @return The numClicks.
         */
        public int getNumClicks() {
            return numClicks_;
        }

        public static final int ISASSISTIVE_FIELD_NUMBER = 3;
        /**
         * Holds false when unset; hasIsAssistive tells an explicit false apart from absence.
         */
        private boolean isAssistive_ = false;

        /**
         * optional bool isAssistive = 3;
         *
         * @return Whether the isAssistive field is set.
         */
        public boolean hasIsAssistive() {
            return ((bitField0_ & 0x00000004) != 0);
        }

        /**
         * optional bool isAssistive = 3;
         *
         * @return The isAssistive.
         */
        public boolean getIsAssistive() {
            return isAssistive_;
        }

        public static final int ASSISTIVESIZE_FIELD_NUMBER = 4;
        /**
         * Starts at 25, so getAssistiveSize returns 25 for a message that never set it while
         * hasAssistiveSize returns false.
         */
        private int assistiveSize_ = 25;

        /**
         * optional int32 assistiveSize = 4 [default = 25];
         *
         * @return Whether the assistiveSize field is set.
         */
        public boolean hasAssistiveSize() {
            return ((bitField0_ & 0x00000008) != 0);
        }

        /**
         * optional int32 assistiveSize = 4 [default = 25];
         *
         * @return The assistiveSize.
         */
        public int getAssistiveSize() {
            return assistiveSize_;
        }

        public static final int ASSISTIVEFLAGS_FIELD_NUMBER = 5;
        /**
         * Holds 0 when unset; the field is carried as a plain int32 here with no interpretation of
         * its bits.
         */
        private int assistiveFlags_ = 0;

        /**
         * optional int32 assistiveFlags = 5;
         *
         * @return Whether the assistiveFlags field is set.
         */
        public boolean hasAssistiveFlags() {
            return ((bitField0_ & 0x00000010) != 0);
        }

        /**
         * optional int32 assistiveFlags = 5;
         *
         * @return The assistiveFlags.
         */
        public int getAssistiveFlags() {
            return assistiveFlags_;
        }

        /**
         * Cache of isInitialized: -1 means not yet computed, 0 false, 1 true.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            // The first call finds -1, and with no required fields to check it stores 1 and
            // returns true; later calls return from the cached 1.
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
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Writes only fields whose presence bit is set, in field-number order; e.g. a message
            // with just numClicks = 3 writes tag byte 16 followed by varint 3.
            if (((bitField0_ & 0x00000001) != 0)) {
                output.writeMessage(1, getMouseEvent());
            }
            if (((bitField0_ & 0x00000002) != 0)) {
                output.writeInt32(2, numClicks_);
            }
            if (((bitField0_ & 0x00000004) != 0)) {
                output.writeBool(3, isAssistive_);
            }
            if (((bitField0_ & 0x00000008) != 0)) {
                output.writeInt32(4, assistiveSize_);
            }
            if (((bitField0_ & 0x00000010) != 0)) {
                output.writeInt32(5, assistiveFlags_);
            }
            // Unknown fields kept from parsing are written back after the known ones, so
            // round-tripping does not drop data from newer schemas.
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // memoizedSize is -1 until the first computation; the cached value stays correct
            // because a built message's fields do not change.
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) != 0)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(1, getMouseEvent());
            }
            // Same presence rule as writeTo; e.g. numClicks = 3 adds 1 tag byte plus 1 varint byte
            // = 2, while a negative value such as -1 takes a ten-byte varint and adds 11.
            if (((bitField0_ & 0x00000002) != 0)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(2, numClicks_);
            }
            if (((bitField0_ & 0x00000004) != 0)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(3, isAssistive_);
            }
            if (((bitField0_ & 0x00000008) != 0)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(4, assistiveSize_);
            }
            if (((bitField0_ & 0x00000010) != 0)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(5, assistiveFlags_);
            }
            // Unknown fields count toward the size because writeTo emits them too; the two methods
            // must stay in step.
            size += getUnknownFields().getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            // Any other object type goes to the base implementation, which compares by descriptor
            // and field values through reflection.
            if (!(obj instanceof ClickEvent)) {
                return super.equals(obj);
            }
            ClickEvent other = (ClickEvent) obj;

            // Presence is compared before values, so a message with numClicks explicitly set to 0
            // is not equal to one where it is unset, even though both getters return 0.
            if (hasMouseEvent() != other.hasMouseEvent()) return false;
            if (hasMouseEvent()) {
                if (!getMouseEvent()
                        .equals(other.getMouseEvent())) return false;
            }
            if (hasNumClicks() != other.hasNumClicks()) return false;
            if (hasNumClicks()) {
                if (getNumClicks()
                        != other.getNumClicks()) return false;
            }
            if (hasIsAssistive() != other.hasIsAssistive()) return false;
            if (hasIsAssistive()) {
                if (getIsAssistive()
                        != other.getIsAssistive()) return false;
            }
            if (hasAssistiveSize() != other.hasAssistiveSize()) return false;
            if (hasAssistiveSize()) {
                if (getAssistiveSize()
                        != other.getAssistiveSize()) return false;
            }
            if (hasAssistiveFlags() != other.hasAssistiveFlags()) return false;
            if (hasAssistiveFlags()) {
                if (getAssistiveFlags()
                        != other.getAssistiveFlags()) return false;
            }
            // Two messages with identical known fields but different unknown fields are not equal.
            if (!getUnknownFields().equals(other.getUnknownFields())) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Zero means not yet computed; a hash that happens to come out as 0 is recomputed on
            // every call.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            // Starts from the descriptor's hash, then for each set field folds in its field number
            // (times 37) and its value (times 53), matching equals, which also ignores unset
            // fields.
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasMouseEvent()) {
                hash = (37 * hash) + 1;
                hash = (53 * hash) + getMouseEvent().hashCode();
            }
            if (hasNumClicks()) {
                hash = (37 * hash) + 2;
                hash = (53 * hash) + getNumClicks();
            }
            if (hasIsAssistive()) {
                hash = (37 * hash) + 3;
                // The boolean is mapped to an int by the library helper before being mixed in.
                hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
                        getIsAssistive());
            }
            if (hasAssistiveSize()) {
                hash = (37 * hash) + 4;
                hash = (53 * hash) + getAssistiveSize();
            }
            if (hasAssistiveFlags()) {
                hash = (37 * hash) + 5;
                hash = (53 * hash) + getAssistiveFlags();
            }
            // Unknown fields take part in the hash because equals compares them.
            hash = (29 * hash) + getUnknownFields().hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Every parseFrom overload hands the input to PARSER; byte-based ones report malformed
         * data as InvalidProtocolBufferException.
         */
        public static ClickEvent parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ClickEvent parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ClickEvent parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ClickEvent parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ClickEvent parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ClickEvent parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Stream-based overloads go through parseWithIOException so a stream read failure surfaces
         * as a plain IOException rather than a wrapped protocol exception.
         */
        public static ClickEvent parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessage
                    .parseWithIOException(PARSER, input);
        }

        public static ClickEvent parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessage
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and parses exactly that many bytes, which lets
         * several messages follow one another on the same stream.
         */
        public static ClickEvent parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessage
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static ClickEvent parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessage
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static ClickEvent parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessage
                    .parseWithIOException(PARSER, input);
        }

        public static ClickEvent parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessage
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            // Gives a fresh, empty Builder regardless of this message's contents.
            return newBuilder();
        }

        public static Builder newBuilder() {
            // DEFAULT_INSTANCE.toBuilder hits the identity check below and returns an empty
            // Builder without merging anything.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ClickEvent prototype) {
            // Starts from an empty Builder and copies in every field the prototype has set, nested
            // message and unknown fields included.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // Skips the merge for the default instance, since it has no set fields to copy.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(
                BuilderParent parent) {
            // The parent lets a Builder nested inside another message's Builder report its changes
            // upward.
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code RemoteClient.ClickEvent}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessage.Builder<Builder> implements
                // @@protoc_insertion_point(builder_implements:RemoteClient.ClickEvent)
                ClickEventOrBuilder {
            public static final com.google.protobuf.Descriptors.Descriptor
            getDescriptor() {
                // Same schema node as the message class, available without an instance.
                return internal_static_RemoteClient_ClickEvent_descriptor;
            }

            @Override
            public com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return internal_static_RemoteClient_ClickEvent_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                ClickEvent.class,
                                Builder.class
                        );
            }

            // Construct using ClickEvent.newBuilder()
            private Builder() {
                // With the runtime flag off, the nested MouseEvent builder is created lazily on
                // first need rather than here.
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // When the runtime's alwaysUseFieldBuilders flag is set, the nested field builder
                // is created right away instead of lazily.
                if (com.google.protobuf.GeneratedMessage
                        .alwaysUseFieldBuilders) {
                    internalGetMouseEventFieldBuilder();
                }
            }

            @Override
            public Builder clear() {
                // Clears all presence bits and restores each field to its declared default,
                // including 25 for assistiveSize; disposing the nested builder detaches it so it
                // stops notifying this builder.
                super.clear();
                bitField0_ = 0;
                mouseEvent_ = null;
                if (mouseEventBuilder_ != null) {
                    mouseEventBuilder_.dispose();
                    mouseEventBuilder_ = null;
                }
                numClicks_ = 0;
                isAssistive_ = false;
                assistiveSize_ = 25;
                assistiveFlags_ = 0;
                return this;
            }

            @Override
            public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
                return internal_static_RemoteClient_ClickEvent_descriptor;
            }

            @Override
            public ClickEvent getDefaultInstanceForType() {
                return ClickEvent.getDefaultInstance();
            }

            @Override
            public ClickEvent build() {
                // Builds first and then checks required fields; this type declares none, so the
                // check passes for any field values.
                ClickEvent result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public ClickEvent buildPartial() {
                // If no bit is set the copy is skipped and the result keeps its field
                // initializers, so assistiveSize still reads 25.
                ClickEvent result = new ClickEvent(this);
                if (bitField0_ != 0) {
                    buildPartial0(result);
                }
                // Tells the base builder a message has been produced from its current state.
                onBuilt();
                return result;
            }

            private void buildPartial0(ClickEvent result) {
                // Copies only fields whose bit is set and carries those bits over; e.g. bits 0x0A
                // (numClicks and assistiveSize) copy exactly those two values and give the result
                // bitField0_ = 0x0A.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) != 0)) {
                    // If a nested builder exists it holds the current value, so its built message
                    // is used; otherwise the stored message is taken as is.
                    result.mouseEvent_ = mouseEventBuilder_ == null
                            ? mouseEvent_
                            : mouseEventBuilder_.build();
                    to_bitField0_ |= 0x00000001;
                }
                if (((from_bitField0_ & 0x00000002) != 0)) {
                    result.numClicks_ = numClicks_;
                    to_bitField0_ |= 0x00000002;
                }
                if (((from_bitField0_ & 0x00000004) != 0)) {
                    result.isAssistive_ = isAssistive_;
                    to_bitField0_ |= 0x00000004;
                }
                if (((from_bitField0_ & 0x00000008) != 0)) {
                    result.assistiveSize_ = assistiveSize_;
                    to_bitField0_ |= 0x00000008;
                }
                if (((from_bitField0_ & 0x00000010) != 0)) {
                    result.assistiveFlags_ = assistiveFlags_;
                    to_bitField0_ |= 0x00000010;
                }
                // OR keeps any bits the result already has and adds the copied ones.
                result.bitField0_ |= to_bitField0_;
            }

            @Override
            public Builder mergeFrom(com.google.protobuf.Message other) {
                // A ClickEvent takes the typed merge below; any other Message type goes through
                // the base class's reflective merge.
                if (other instanceof ClickEvent) {
                    return mergeFrom((ClickEvent) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(ClickEvent other) {
                // Merging the default instance would change nothing, so it returns at once.
                if (other == ClickEvent.getDefaultInstance()) return this;
                if (other.hasMouseEvent()) {
                    // The nested message is merged field by field into any existing value, while
                    // scalar fields set in other overwrite this builder's values; e.g. numClicks 1
                    // here and 2 in other gives 2, and if other leaves it unset, 1 stays.
                    mergeMouseEvent(other.getMouseEvent());
                }
                if (other.hasNumClicks()) {
                    setNumClicks(other.getNumClicks());
                }
                if (other.hasIsAssistive()) {
                    setIsAssistive(other.getIsAssistive());
                }
                if (other.hasAssistiveSize()) {
                    setAssistiveSize(other.getAssistiveSize());
                }
                if (other.hasAssistiveFlags()) {
                    setAssistiveFlags(other.getAssistiveFlags());
                }
                // Unknown fields from other are combined with this builder's, not replacing them.
                this.mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // No required fields exist, so a builder in any state can be built.
                return true;
            }

            @Override
            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                // A null registry is rejected before any input is read.
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                try {
                    boolean done = false;
                    while (!done) {
                        // Each tag is field number shifted left 3 bits ORed with wire type: 10 is
                        // field 1 length-delimited, 16, 24, 32 and 40 are fields 2 to 5 as
                        // varints, and 0 marks the end of input.
                        int tag = input.readTag();
                        switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            // Reads the nested bytes into the field builder, merging with any
                            // value already there, so a repeated field-1 entry combines rather
                            // than replaces.
                            input.readMessage(
                                    internalGetMouseEventFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            bitField0_ |= 0x00000001;
                            break;
                        } // case 10
                        case 16: {
                            // A later occurrence of the same scalar tag overwrites the earlier
                            // one, so the last value read wins.
                            numClicks_ = input.readInt32();
                            bitField0_ |= 0x00000002;
                            break;
                        } // case 16
                        case 24: {
                            isAssistive_ = input.readBool();
                            bitField0_ |= 0x00000004;
                            break;
                        } // case 24
                        case 32: {
                            assistiveSize_ = input.readInt32();
                            bitField0_ |= 0x00000008;
                            break;
                        } // case 32
                        case 40: {
                            assistiveFlags_ = input.readInt32();
                            bitField0_ |= 0x00000010;
                            break;
                        } // case 40
                        default: {
                            // Unrecognised tags are kept as unknown fields; a false return means
                            // an end-group tag was met and parsing of this message stops.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        } // default:
                        } // switch (tag)
                    } // while (!done)
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // If the protocol exception only wraps an I/O failure, that underlying
                    // IOException is rethrown instead.
                    throw e.unwrapIOException();
                } finally {
                    // Runs even when parsing fails part way, so a parent builder still learns that
                    // fields may have changed.
                    onChanged();
                } // finally
                return this;
            }

            /**
             * Same bit layout as the message's bitField0_, so buildPartial0 can copy bits
             * directly.
             */
            private int bitField0_;

            /**
             * The nested value is held in one of two places: mouseEvent_ until a field builder is
             * created, then mouseEventBuilder_ alone, with mouseEvent_ set to null.
             */
            private MouseEvent_proto.MouseEvent mouseEvent_;
            private com.google.protobuf.SingleFieldBuilder<
                    MouseEvent_proto.MouseEvent, MouseEvent_proto.MouseEvent.Builder, MouseEvent_proto.MouseEventOrBuilder> mouseEventBuilder_;

            /**
             * optional .RemoteClient.MouseEvent mouseEvent = 1;
             *
             * @return Whether the mouseEvent field is set.
             */
            public boolean hasMouseEvent() {
                return ((bitField0_ & 0x00000001) != 0);
            }

            /**
             * optional .RemoteClient.MouseEvent mouseEvent = 1;
             *
             * @return The mouseEvent.
             */
            public MouseEvent_proto.MouseEvent getMouseEvent() {
                // Reads from whichever holder is active, falling back to the default MouseEvent
                // when neither has a value.
                if (mouseEventBuilder_ == null) {
                    return mouseEvent_ == null ? MouseEvent_proto.MouseEvent.getDefaultInstance() : mouseEvent_;
                } else {
                    return mouseEventBuilder_.getMessage();
                }
            }

            /**
             * optional .RemoteClient.MouseEvent mouseEvent = 1;
             */
            public Builder setMouseEvent(MouseEvent_proto.MouseEvent value) {
                // Null is checked here only on the plain-field path; with a field builder active
                // the value is handed to setMessage.
                if (mouseEventBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    mouseEvent_ = value;
                } else {
                    mouseEventBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000001;
                onChanged();
                return this;
            }

            /**
             * optional .RemoteClient.MouseEvent mouseEvent = 1;
             */
            public Builder setMouseEvent(
                    MouseEvent_proto.MouseEvent.Builder builderForValue) {
                // The given builder is built now, so later edits to it do not reach this message.
                if (mouseEventBuilder_ == null) {
                    mouseEvent_ = builderForValue.build();
                } else {
                    mouseEventBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000001;
                onChanged();
                return this;
            }

            /**
             * optional .RemoteClient.MouseEvent mouseEvent = 1;
             */
            public Builder mergeMouseEvent(MouseEvent_proto.MouseEvent value) {
                // Merges into the existing value only when one is present and is not the default
                // instance; otherwise the incoming value simply replaces it, e.g. merging into an
                // unset field stores value as is.
                if (mouseEventBuilder_ == null) {
                    if (((bitField0_ & 0x00000001) != 0) &&
                            mouseEvent_ != null &&
                            mouseEvent_ != MouseEvent_proto.MouseEvent.getDefaultInstance()) {
                        getMouseEventBuilder().mergeFrom(value);
                    } else {
                        mouseEvent_ = value;
                    }
                } else {
                    mouseEventBuilder_.mergeFrom(value);
                }
                // On the plain-field replace branch this sets the bit once the value is stored; on
                // the merge branch getMouseEventBuilder has already set the bit and moved the
                // value into the builder, leaving mouseEvent_ null.
                if (mouseEvent_ != null) {
                    bitField0_ |= 0x00000001;
                    onChanged();
                }
                return this;
            }

            /**
             * optional .RemoteClient.MouseEvent mouseEvent = 1;
             */
            public Builder clearMouseEvent() {
                // Drops the bit and both holders, so hasMouseEvent is false and getMouseEvent
                // returns the default again.
                bitField0_ = (bitField0_ & ~0x00000001);
                mouseEvent_ = null;
                if (mouseEventBuilder_ != null) {
                    mouseEventBuilder_.dispose();
                    mouseEventBuilder_ = null;
                }
                onChanged();
                return this;
            }

            /**
             * optional .RemoteClient.MouseEvent mouseEvent = 1;
             */
            public MouseEvent_proto.MouseEvent.Builder getMouseEventBuilder() {
                // Marks the field present even if the caller never edits the returned builder, so
                // hasMouseEvent becomes true and the field will be written.
                bitField0_ |= 0x00000001;
                onChanged();
                return internalGetMouseEventFieldBuilder().getBuilder();
            }

            /**
             * optional .RemoteClient.MouseEvent mouseEvent = 1;
             */
            public MouseEvent_proto.MouseEventOrBuilder getMouseEventOrBuilder() {
                // With a field builder active this returns a live view that reflects later edits
                // to the nested builder.
                if (mouseEventBuilder_ != null) {
                    return mouseEventBuilder_.getMessageOrBuilder();
                } else {
                    return mouseEvent_ == null ?
                            MouseEvent_proto.MouseEvent.getDefaultInstance() : mouseEvent_;
                }
            }

            private com.google.protobuf.SingleFieldBuilder<
                    MouseEvent_proto.MouseEvent, MouseEvent_proto.MouseEvent.Builder, MouseEvent_proto.MouseEventOrBuilder>
            internalGetMouseEventFieldBuilder() {
                // Created lazily and seeded with the current value; getMouseEvent must be read
                // before mouseEvent_ is cleared, or the existing value would be lost.
                if (mouseEventBuilder_ == null) {
                    mouseEventBuilder_ = new com.google.protobuf.SingleFieldBuilder<
                            MouseEvent_proto.MouseEvent, MouseEvent_proto.MouseEvent.Builder, MouseEvent_proto.MouseEventOrBuilder>(
                            getMouseEvent(),
                            getParentForChildren(),
                            isClean());
                    // From here on the field builder is the only holder of the nested value.
                    mouseEvent_ = null;
                }
                return mouseEventBuilder_;
            }

            private int numClicks_;

            /**
             * optional int32 numClicks = 2;
             *
             * @return Whether the numClicks field is set.
             */
            public boolean hasNumClicks() {
                return ((bitField0_ & 0x00000002) != 0);
            }

            /**
             * optional int32 numClicks = 2;
             *
             * @return The numClicks.
             */
            public int getNumClicks() {
                return numClicks_;
            }

            /**
             * optional int32 numClicks = 2;
             *
             * @param value The numClicks to set.
             * @return This builder for chaining.
             */
            public Builder setNumClicks(int value) {

                // Accepts any int, negative values included; the value is stored and marked
                // present with no range check.
                numClicks_ = value;
                bitField0_ |= 0x00000002;
                onChanged();
                return this;
            }

            /**
             * optional int32 numClicks = 2;
             *
             * @return This builder for chaining.
             */
            public Builder clearNumClicks() {
                // Clears the bit and restores 0, so getNumClicks and hasNumClicks both read as
                // unset.
                bitField0_ = (bitField0_ & ~0x00000002);
                numClicks_ = 0;
                onChanged();
                return this;
            }

            private boolean isAssistive_;

            /**
             * optional bool isAssistive = 3;
             *
             * @return Whether the isAssistive field is set.
             */
            public boolean hasIsAssistive() {
                return ((bitField0_ & 0x00000004) != 0);
            }

            /**
             * optional bool isAssistive = 3;
             *
             * @return The isAssistive.
             */
            public boolean getIsAssistive() {
                return isAssistive_;
            }

            /**
             * optional bool isAssistive = 3;
             *
             * @param value The isAssistive to set.
             * @return This builder for chaining.
             */
            public Builder setIsAssistive(boolean value) {

                isAssistive_ = value;
                bitField0_ |= 0x00000004;
                onChanged();
                return this;
            }

            /**
             * optional bool isAssistive = 3;
             *
             * @return This builder for chaining.
             */
            public Builder clearIsAssistive() {
                bitField0_ = (bitField0_ & ~0x00000004);
                // Restores false along with clearing the bit.
                isAssistive_ = false;
                onChanged();
                return this;
            }

            /**
             * Starts at 25 so getAssistiveSize matches the message default before anything is set.
             */
            private int assistiveSize_ = 25;

            /**
             * optional int32 assistiveSize = 4 [default = 25];
             *
             * @return Whether the assistiveSize field is set.
             */
            public boolean hasAssistiveSize() {
                return ((bitField0_ & 0x00000008) != 0);
            }

            /**
             * optional int32 assistiveSize = 4 [default = 25];
             *
             * @return The assistiveSize.
             */
            public int getAssistiveSize() {
                return assistiveSize_;
            }

            /**
             * optional int32 assistiveSize = 4 [default = 25];
             *
             * @param value The assistiveSize to set.
             * @return This builder for chaining.
             */
            public Builder setAssistiveSize(int value) {

                assistiveSize_ = value;
                bitField0_ |= 0x00000008;
                onChanged();
                return this;
            }

            /**
             * optional int32 assistiveSize = 4 [default = 25];
             *
             * @return This builder for chaining.
             */
            public Builder clearAssistiveSize() {
                bitField0_ = (bitField0_ & ~0x00000008);
                // Clearing restores 25, not 0, matching the declared default.
                assistiveSize_ = 25;
                onChanged();
                return this;
            }

            private int assistiveFlags_;

            /**
             * optional int32 assistiveFlags = 5;
             *
             * @return Whether the assistiveFlags field is set.
             */
            public boolean hasAssistiveFlags() {
                return ((bitField0_ & 0x00000010) != 0);
            }

            /**
             * optional int32 assistiveFlags = 5;
             *
             * @return The assistiveFlags.
             */
            public int getAssistiveFlags() {
                return assistiveFlags_;
            }

            /**
             * optional int32 assistiveFlags = 5;
             *
             * @param value The assistiveFlags to set.
             * @return This builder for chaining.
             */
            public Builder setAssistiveFlags(int value) {

                // Any int bit pattern is stored as given.
                assistiveFlags_ = value;
                bitField0_ |= 0x00000010;
                onChanged();
                return this;
            }

            /**
             * optional int32 assistiveFlags = 5;
             *
             * @return This builder for chaining.
             */
            public Builder clearAssistiveFlags() {
                bitField0_ = (bitField0_ & ~0x00000010);
                assistiveFlags_ = 0;
                onChanged();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:RemoteClient.ClickEvent)
        }

        // @@protoc_insertion_point(class_scope:RemoteClient.ClickEvent)
        private static final ClickEvent DEFAULT_INSTANCE;

        static {
            // Built once when the class initializes; it has no presence bits set and backs
            // getDefaultInstance and newBuilder.
            DEFAULT_INSTANCE = new ClickEvent();
        }

        public static ClickEvent getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Shared stateless parser; each call works on its own new Builder.
         */
        private static final com.google.protobuf.Parser<ClickEvent>
                PARSER = new com.google.protobuf.AbstractParser<ClickEvent>() {
            @Override
            public ClickEvent parsePartialFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                // Parsing merges into a fresh Builder, so nothing from an earlier parse carries
                // over.
                Builder builder = newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // On malformed input the partly filled message is attached to the exception,
                    // letting callers see the fields read before the failure.
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (com.google.protobuf.UninitializedMessageException e) {
                    // A missing-required-field failure is turned into a protocol exception
                    // carrying the partial message.
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (java.io.IOException e) {
                    // Any other I/O failure is wrapped the same way so callers handle a single
                    // exception type.
                    throw new com.google.protobuf.InvalidProtocolBufferException(e)
                            .setUnfinishedMessage(builder.buildPartial());
                }
                // buildPartial skips the initialization check; for this type the result would be
                // the same either way.
                return builder.buildPartial();
            }
        };

        /**
         * Exposes the shared parser so callers can parse without going through the static
         * parseFrom helpers.
         */
        public static com.google.protobuf.Parser<ClickEvent> parser() {
            return PARSER;
        }

        @Override
        public com.google.protobuf.Parser<ClickEvent> getParserForType() {
            return PARSER;
        }

        @Override
        public ClickEvent getDefaultInstanceForType() {
            // Instance-level access to the same shared default used by getDefaultInstance.
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Assigned once in the static block below and read by both the message and its Builder.
     */
    private static final com.google.protobuf.Descriptors.Descriptor
            internal_static_RemoteClient_ClickEvent_descriptor;
    private static final com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_RemoteClient_ClickEvent_fieldAccessorTable;

    public static com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    private static com.google.protobuf.Descriptors.FileDescriptor
            descriptor;

    static {
        // Serialized schema for this file, split across concatenated string pieces and handed to
        // the runtime as is.
        String[] descriptorData = {
                "\n\020ClickEvent.proto\022\014RemoteClient\032\020MouseEv" +
                        "ent.proto\"\225\001\n\nClickEvent\022,\n\nmouseEvent\030\001 \001" +
                        "(\0132\030.RemoteClient.MouseEvent\022\021\n\tnumClick" +
                        "s\030\002 \001(\005\022\023\n\013isAssistive\030\003 \001(\010\022\031\n\rassisti" +
                        "veSize\030\004 \001(\005:\00225\022\026\n\016assistiveFlags\030\005 \001(\005" +
                        "B?\n&com.seltevio.access.utils.protobuffe" +
                        "rsB\020ClickEvent_proto\242\002\002RC"
        };
        // Builds the file descriptor with MouseEvent_proto's descriptor as its dependency, so the
        // nested field type can be resolved; that call also initializes MouseEvent_proto first.
        descriptor = com.google.protobuf.Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new com.google.protobuf.Descriptors.FileDescriptor[]{
                                MouseEvent_proto.getDescriptor(),
                        });
        // The file declares one message type, so index 0 is ClickEvent.
        internal_static_RemoteClient_ClickEvent_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // Names are in field-number order and must match the accessor method suffixes
        // (getMouseEvent, hasNumClicks and so on), since the table finds those methods by name.
        internal_static_RemoteClient_ClickEvent_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_RemoteClient_ClickEvent_descriptor,
                new String[]{"MouseEvent", "NumClicks", "IsAssistive", "AssistiveSize", "AssistiveFlags",});
        // Resolves schema features across the descriptor tree before any message uses it.
        descriptor.resolveAllFeaturesImmutable();
        MouseEvent_proto.getDescriptor();
    }

    // @@protoc_insertion_point(outer_class_scope)
}
