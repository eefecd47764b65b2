/*
 * Defines the RemoteClient.VideoModeOptions protobuf message and the pieces that build and read
 * it. The message is immutable and holds two optional string ids, a VideoModeType enum, three
 * optional flags and four optional nested VideoMode messages; its mutable Builder and the enum sit
 * alongside it. The outer class's static block builds the file descriptor from serialized
 * descriptor data plus the VideoMode_proto dependency, and the message and builder take their
 * descriptor and reflective accessor table from it. Each field's presence is one bit in
 * bitField0_: setters and the wire parser set bits, buildPartial copies set fields into a new
 * message, and writeTo, getSerializedSize, equals and hashCode look only at fields whose bits are
 * set.
 */
package com.seltevio.access.utils.protobuffers;

/**
 * Holder class with only static state and nested types: the file descriptor plus the
 * VideoModeOptions descriptor and accessor table, each assigned once in the static block below.
 */
public final class VideoModeOptions_proto {
    /**
     * Private constructor so the holder is never instantiated; callers use its static methods and
     * nested types.
     */
    private VideoModeOptions_proto() {}
    /**
     * The body is empty, so a registry passed here is returned to the caller unchanged, with
     * nothing added.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }

    /**
     * The full registry is accepted and forwarded to the lite overload, so this overload also
     * leaves the registry unchanged.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistry registry) {
        registerAllExtensions(
                (com.google.protobuf.ExtensionRegistryLite) registry);
    }
    /**
     * Descriptor of the VideoModeOptions message type, taken as message index 0 of the file
     * descriptor in the static block; final, so it is assigned exactly once there.
     */
    private static final com.google.protobuf.Descriptors.Descriptor
            internal_static_RemoteClient_VideoModeOptions_descriptor;
    /**
     * Reflection table mapping field names to accessor methods; it is created unbound in the
     * static block and bound to the message and builder classes lazily through
     * ensureFieldAccessorsInitialized.
     */
    private static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_RemoteClient_VideoModeOptions_fieldAccessorTable;

    /**
     * Public route to the message descriptor for callers outside the nested class; it returns the
     * same object as VideoModeOptions.getDescriptor().
     */
    public static com.google.protobuf.Descriptors.Descriptor
    getVideoModeOptionsDescriptor() {
        return internal_static_RemoteClient_VideoModeOptions_descriptor;
    }

    /**
     * Returns the table unbound; the message and Builder bind it to their classes before using it
     * for reflection.
     */
    public static com.google.protobuf.GeneratedMessage.FieldAccessorTable
    getVideoModeOptionsFieldAccessorTable() {
        return internal_static_RemoteClient_VideoModeOptions_fieldAccessorTable;
    }

    /**
     * File-level descriptor assembled in the static block; every other descriptor in this file is
     * derived from it, so nothing may read the nested descriptors before that block has finished.
     */
    private static com.google.protobuf.Descriptors.FileDescriptor descriptor;
    static {
        // Fails class initialization if the protobuf runtime found at run time is not compatible
        // with the major, minor and patch numbers passed here.
        com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
                com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
                /* major= */ 4,
                /* minor= */ 31,
                /* patch= */ 1,
                /* suffix= */ "",
                VideoModeOptions_proto.class.getName());
        // Serialized file descriptor, split into string literals and handed as-is to the library
        // below; its field numbers, names and order have to stay consistent with the constants,
        // tags and accessor names used throughout the classes in this file.
        String[] descriptorData = {
                "\n\026VideoModeOptions.proto\022\014RemoteClient\032\017V" +
                "ideoMode.proto\"\371\003\n\020VideoModeOptions\022\021\n\tdes" +
                "ktopId\030\001 \001(\t\022\020\n\010serverId\030\002 \001(\t\022C\n\004type\030\003" +
                " \001(\0162,.RemoteClient.VideoModeOptions.Vide" +
                "oModeType:\007Default\022\032\n\013highQuality\030\004 \001(\010:" +
                "\005false\022#\n\024waitForResolutionSet\030\005 \001(\010:\005fa" +
                "lse\022\034\n\rsaveAsDefault\030\006 \001(\010:\005false\0220\n\017devi" +
                "ceVideoMode\030\007 \001(\0132\027.RemoteClient.VideoMode\0226\n\025interm" +
                "ediateVideoMode\030\010 \001(\0132\027.RemoteClient.VideoMode\022.\n\rho" +
                "stVideoMode\030\t \001(\0132\027.RemoteClient.VideoMode\0220\n\017custom" +
                "VideoMode\030\n \001(\0132\027.RemoteClient.VideoMode\"P\n\rVideoModeT" +
                "ype\022\013\n\007Default\020\000\022\n\n\006Device\020\001\022\020\n\014Intermedi" +
                "ate\020\002\022\010\n\004Host\020\003\022\n\n\006Custom\020\004BF\n\'com.parall" +
                "els.access.utils.protobuffersB\026VideoMode" +
                "Options_proto\242\002\002RC"
        };
        // Builds the FileDescriptor from the data above, resolving its reference to VideoMode
        // against the VideoMode_proto descriptor passed as the single dependency; that dependency
        // class is initialized by this call, before this descriptor exists.
        descriptor = com.google.protobuf.Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(
                        descriptorData,
                        new com.google.protobuf.Descriptors.FileDescriptor[] {
                                com.seltevio.access.utils.protobuffers.VideoMode_proto.getDescriptor(),
                        });
        // Index 0 is taken as the VideoModeOptions message; this relies on getDescriptor()
        // returning the descriptor assigned by the previous statement, so the two statements
        // cannot swap places.
        internal_static_RemoteClient_VideoModeOptions_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The names are the camel-cased field names in field-number order, DesktopId for field 1
        // through CustomVideoMode for field 10; the reflection layer derives method names such as
        // hasDesktopId, getDesktopId and setDesktopId from them, so renaming an accessor without
        // changing this list breaks reflective access.
        internal_static_RemoteClient_VideoModeOptions_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_RemoteClient_VideoModeOptions_descriptor,
                new String[] { "DesktopId", "ServerId", "Type", "HighQuality", "WaitForResolutionSet", "SaveAsDefault", "DeviceVideoMode", "IntermediateVideoMode", "HostVideoMode", "CustomVideoMode", });
        // Resolves the feature settings of all descriptors in the file now, so later descriptor
        // reads find them already resolved.
        descriptor.resolveAllFeaturesImmutable();
        // Reads the dependency's descriptor once more so VideoMode_proto is initialized whenever
        // this class is.
        com.seltevio.access.utils.protobuffers.VideoMode_proto.getDescriptor();
    }
    /**
     * Returns the descriptor built in the static block; VideoModeOptions.getDescriptor and the
     * enum's getDescriptor also start from it.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    /**
     * Read-only accessors shared by the immutable message and its Builder, so code that only reads
     * fields can accept either. Each optional field has a has method that reports its presence bit
     * and a get method that returns the stored value or the field default; string fields also
     * expose their UTF-8 bytes and message fields an OrBuilder view.
     */
    public interface VideoModeOptionsOrBuilder extends
            com.google.protobuf.MessageOrBuilder {
        boolean hasDesktopId();
        /**
         * When the field is absent this returns the field default, the empty string, so
         * hasDesktopId is the only way to tell absence from an explicit empty value.
         */
        String getDesktopId();
        com.google.protobuf.ByteString
        getDesktopIdBytes();

        boolean hasServerId();
        String getServerId();
        com.google.protobuf.ByteString
        getServerIdBytes();

        boolean hasType();
        /**
         * Implementations map the stored number to a constant and fall back to Default for a
         * number without one.
         */
        com.seltevio.access.utils.protobuffers.VideoModeOptions_proto.VideoModeOptions.VideoModeType getType();

        boolean hasHighQuality();
        boolean getHighQuality();

        boolean hasWaitForResolutionSet();
        boolean getWaitForResolutionSet();

        boolean hasSaveAsDefault();
        boolean getSaveAsDefault();
        boolean hasDeviceVideoMode();
        com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoMode getDeviceVideoMode();
        /**
         * On the message this is the stored VideoMode; on a Builder it can be a live view of a
         * nested builder still being edited.
         */
        com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoModeOrBuilder getDeviceVideoModeOrBuilder();
        boolean hasIntermediateVideoMode();
        com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoMode getIntermediateVideoMode();
        com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoModeOrBuilder getIntermediateVideoModeOrBuilder();
        boolean hasHostVideoMode();
        com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoMode getHostVideoMode();
        com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoModeOrBuilder getHostVideoModeOrBuilder();
        boolean hasCustomVideoMode();
        com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoMode getCustomVideoMode();
        com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoModeOrBuilder getCustomVideoModeOrBuilder();
    }
    /**
     * Immutable message instance whose fields are filled only by Builder.buildPartial0 or by the
     * private no-arg constructor used for DEFAULT_INSTANCE. The cached size, hash code and
     * initialization flag depend on the field values not changing after construction.
     */
    public static final class VideoModeOptions extends
            com.google.protobuf.GeneratedMessage
            implements VideoModeOptionsOrBuilder {
        /**
         * serialVersionUID for Java serialization of the message class.
         */
        private static final long serialVersionUID = 0L;
        static {
            // Same runtime compatibility check as in the outer class, so loading this nested class
            // on its own also performs it.
            com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
                    com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
                    /* major= */ 4,
                    /* minor= */ 31,
                    /* patch= */ 1,
                    /* suffix= */ "",
                    VideoModeOptions.class.getName());
        }
        // Use VideoModeOptions.newBuilder() to construct.
        private VideoModeOptions(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
            // The superclass takes the builder's unknown fields; the field values and presence
            // bits are copied afterwards by Builder.buildPartial0.
            super(builder);
        }
        /**
         * Used for DEFAULT_INSTANCE: strings start empty and type_ at 0, which forNumber maps to
         * Default, while bitField0_ stays 0 so no field is present.
         */
        private VideoModeOptions() {
            desktopId_ = "";
            serverId_ = "";
            type_ = 0;
        }

        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            // Reads the descriptor held by the outer class, which initializes the outer class and
            // its file descriptor on first use.
            return com.seltevio.access.utils.protobuffers.VideoModeOptions_proto.internal_static_RemoteClient_VideoModeOptions_descriptor;
        }

        @Override
        public com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Binds the shared accessor table to this class and its Builder on the first call;
            // later calls get the already bound table.
            return com.seltevio.access.utils.protobuffers.VideoModeOptions_proto.internal_static_RemoteClient_VideoModeOptions_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            com.seltevio.access.utils.protobuffers.VideoModeOptions_proto.VideoModeOptions.class, com.seltevio.access.utils.protobuffers.VideoModeOptions_proto.VideoModeOptions.Builder.class);
        }

        /**
         * Protobuf enum {@code RemoteClient.VideoModeOptions.VideoModeType}
         */
        public enum VideoModeType
                implements com.google.protobuf.ProtocolMessageEnum {
            /**
             * <code>Default = 0;</code>
             */
            Default(0),
            /**
             * <code>Device = 1;</code>
             */
            Device(1),
            /**
             * <code>Intermediate = 2;</code>
             */
            Intermediate(2),
            /**
             * <code>Host = 3;</code>
             */
            Host(3),
            /**
             * <code>Custom = 4;</code>
             */
            Custom(4),
            /**
             * Ends the constant list; each constructor argument is the wire value, and here those
             * values equal the ordinals 0 to 4.
             */
            ;

            static {
                // Same runtime compatibility check again, so loading the enum class on its own
                // also performs it.
                com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
                        com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
                        /* major= */ 4,
                        /* minor= */ 31,
                        /* patch= */ 1,
                        /* suffix= */ "",
                        VideoModeType.class.getName());
            }
            /**
             * <code>Default = 0;</code>
             */
            public static final int Default_VALUE = 0;
            /**
             * <code>Device = 1;</code>
             */
            public static final int Device_VALUE = 1;
            /**
             * <code>Intermediate = 2;</code>
             */
            public static final int Intermediate_VALUE = 2;
            /**
             * <code>Host = 3;</code>
             */
            public static final int Host_VALUE = 3;
            /**
             * <code>Custom = 4;</code>
             */
            public static final int Custom_VALUE = 4;


            /**
             * Returns the wire number given to the constructor, e.g. 3 for Host; Builder.setType
             * stores exactly this number in type_.
             */
            public final int getNumber() {
                return value;
            }

            /**
             * @param value The numeric wire value of the corresponding enum entry.
             * @return The enum associated with the given numeric wire value.
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static VideoModeType valueOf(int value) {
                // Same result as forNumber, including null for numbers without a constant.
                return forNumber(value);
            }

            /**
             * @param value The numeric wire value of the corresponding enum entry.
             * @return The enum associated with the given numeric wire value.
             */
            public static VideoModeType forNumber(int value) {
                // Only 0 to 4 map to constants; every other number, negatives included, returns
                // null, and the caller decides what null means. For example forNumber(5) is null,
                // so the parser keeps a received 5 as an unknown field and getType would read it
                // as Default.
                switch (value) {
                    case 0: return Default;
                    case 1: return Device;
                    case 2: return Intermediate;
                    case 3: return Host;
                    case 4: return Custom;
                    default: return null;
                }
            }

            public static com.google.protobuf.Internal.EnumLiteMap<VideoModeType>
            internalGetValueMap() {
                // Hands the number-to-constant lookup to the protobuf runtime for enum resolution
                // by number.
                return internalValueMap;
            }
            private static final com.google.protobuf.Internal.EnumLiteMap<
                    VideoModeType> internalValueMap =
                    new com.google.protobuf.Internal.EnumLiteMap<VideoModeType>() {
                        // Delegates to forNumber, so the runtime map and the switch always agree.
                        public VideoModeType findValueByNumber(int number) {
                            return VideoModeType.forNumber(number);
                        }
                    };

            public final com.google.protobuf.Descriptors.EnumValueDescriptor
            getValueDescriptor() {
                // Indexes the descriptor's value list by ordinal, which relies on the constants
                // being declared in the same order as the values in the descriptor.
                return getDescriptor().getValues().get(ordinal());
            }
            public final com.google.protobuf.Descriptors.EnumDescriptor
            getDescriptorForType() {
                // The instance method returns the same enum descriptor as the static getDescriptor
                // below.
                return getDescriptor();
            }
            public static final com.google.protobuf.Descriptors.EnumDescriptor
            getDescriptor() {
                // The enum is the first enum type nested in VideoModeOptions; reaching it
                // initializes the message descriptor and through it the outer class.
                return com.seltevio.access.utils.protobuffers.VideoModeOptions_proto.VideoModeOptions.getDescriptor().getEnumTypes().get(0);
            }

            /**
             * values() returns a new array on each call, so the array is cached once and indexed
             * by valueOf(EnumValueDescriptor).
             */
            private static final VideoModeType[] VALUES = values();

            public static VideoModeType valueOf(
                    com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
                // Rejects a value descriptor from any other enum type, so its index cannot select
                // an unrelated constant here.
                if (desc.getType() != getDescriptor()) {
                    throw new IllegalArgumentException(
                            "EnumValueDescriptor is not for this type.");
                }
                // The descriptor index is the value's declaration position, e.g. index 3 yields
                // Host.
                return VALUES[desc.getIndex()];
            }

            /**
             * Wire number of the constant, fixed at construction.
             */
            private final int value;

            private VideoModeType(int value) {
                this.value = value;
            }
        }

        /**
         * Presence bits for the ten optional fields: 0x001 desktopId, 0x002 serverId, 0x004 type,
         * 0x008 highQuality, 0x010 waitForResolutionSet, 0x020 saveAsDefault, 0x040
         * deviceVideoMode, 0x080 intermediateVideoMode, 0x100 hostVideoMode, 0x200
         * customVideoMode; only Builder.buildPartial0 sets them on a message.
         */
        private int bitField0_;
        /**
         * Field numbers match the parser's tags: a length-delimited field n arrives under tag
         * n*8+2, so field 1 is tag 10.
         */
        public static final int DESKTOPID_FIELD_NUMBER = 1;
        /**
         * Holds either a String or a ByteString: parsing stores raw bytes and the getters convert
         * lazily. It is volatile because those getters replace it while only reading, and other
         * threads reading the same message must see a complete value; the serial warning concerns
         * the declared type Object.
         */
        @SuppressWarnings("serial")
        private volatile Object desktopId_ = "";
        /**
         * <code>optional string desktopId = 1;</code>
         * @return Whether the desktopId field is set.
         */
        public boolean hasDesktopId() {
            // Presence comes only from the bit, so a desktopId explicitly set to the empty string
            // still reports true.
            return ((bitField0_ & 0x00000001) != 0);
        }
        /**
         * <code>optional string desktopId = 1;</code>
         * @return The desktopId.
         */
        public String getDesktopId() {
            // The field is read once into a local, so a replacement by another thread's getter
            // cannot change it between the type check and the cast.
            Object ref = desktopId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                // Decoding always happens, but the String is cached only when the bytes are valid
                // UTF-8; otherwise the original bytes stay stored, writeTo re-emits them
                // unchanged, and each later call decodes again.
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    desktopId_ = s;
                }
                return s;
            }
        }
        /**
         * <code>optional string desktopId = 1;</code>
         * @return The bytes for desktopId.
         */
        public com.google.protobuf.ByteString
        getDesktopIdBytes() {
            // The reverse conversion: a stored String is encoded once and the ByteString replaces
            // it, so later byte reads and serialization reuse the encoding.
            Object ref = desktopId_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                desktopId_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Field 2 arrives under tag 18 and uses the same String-or-ByteString storage as
         * desktopId, with presence bit 0x002.
         */
        public static final int SERVERID_FIELD_NUMBER = 2;
        @SuppressWarnings("serial")
        private volatile Object serverId_ = "";
        /**
         * <code>optional string serverId = 2;</code>
         * @return Whether the serverId field is set.
         */
        public boolean hasServerId() {
            // Like desktopId, an explicitly set empty serverId still reports present.
            return ((bitField0_ & 0x00000002) != 0);
        }
        /**
         * <code>optional string serverId = 2;</code>
         * @return The serverId.
         */
        public String getServerId() {
            // Same rule as getDesktopId: decode the bytes, and cache the String only when they are
            // valid UTF-8.
            Object ref = serverId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    serverId_ = s;
                }
                return s;
            }
        }
        /**
         * <code>optional string serverId = 2;</code>
         * @return The bytes for serverId.
         */
        public com.google.protobuf.ByteString
        getServerIdBytes() {
            // Encodes a stored String once and caches the bytes, as getDesktopIdBytes does.
            Object ref = serverId_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                serverId_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * type_ stores the raw wire number rather than the constant, so equals and hashCode
         * compare and hash the int directly.
         */
        public static final int TYPE_FIELD_NUMBER = 3;
        private int type_ = 0;
        /**
         * <code>optional .RemoteClient.VideoModeOptions.VideoModeType type = 3 [default = Default];</code>
         * @return Whether the type field is set.
         */
        @Override public boolean hasType() {
            // Bit 0x004 is what tells an explicit Default, stored as 0, from an absent type, which
            // also reads as Default.
            return ((bitField0_ & 0x00000004) != 0);
        }
        /**
         * <code>optional .RemoteClient.VideoModeOptions.VideoModeType type = 3 [default = Default];</code>
         * @return The type.
         */
        @Override public com.seltevio.access.utils.protobuffers.VideoModeOptions_proto.VideoModeOptions.VideoModeType getType() {
            // Maps the stored number back to a constant and falls back to Default when forNumber
            // yields null; an absent type holds 0, which maps to Default anyway.
            com.seltevio.access.utils.protobuffers.VideoModeOptions_proto.VideoModeOptions.VideoModeType result = com.seltevio.access.utils.protobuffers.VideoModeOptions_proto.VideoModeOptions.VideoModeType.forNumber(type_);
            return result == null ? com.seltevio.access.utils.protobuffers.VideoModeOptions_proto.VideoModeOptions.VideoModeType.Default : result;
        }

        public static final int HIGHQUALITY_FIELD_NUMBER = 4;
        /**
         * Default false; an explicit false and an absent field read the same, so only bit 0x008
         * distinguishes them.
         */
        private boolean highQuality_ = false;
        /**
         * <code>optional bool highQuality = 4 [default = false];</code>
         * @return Whether the highQuality field is set.
         */
        @Override
        public boolean hasHighQuality() {
            // Bit 0x008 set means the value came from a setter, a merge or the parser, whether
            // true or false.
            return ((bitField0_ & 0x00000008) != 0);
        }
        /**
         * <code>optional bool highQuality = 4 [default = false];</code>
         * @return The highQuality.
         */
        @Override
        public boolean getHighQuality() {
            return highQuality_;
        }

        public static final int WAITFORRESOLUTIONSET_FIELD_NUMBER = 5;
        /**
         * Field 5, read under tag 40; like highQuality, false is both the default and a possible
         * explicit value.
         */
        private boolean waitForResolutionSet_ = false;
        /**
         * <code>optional bool waitForResolutionSet = 5 [default = false];</code>
         * @return Whether the waitForResolutionSet field is set.
         */
        @Override
        public boolean hasWaitForResolutionSet() {
            // Bit 0x010 marks an explicitly present value.
            return ((bitField0_ & 0x00000010) != 0);
        }
        /**
         * <code>optional bool waitForResolutionSet = 5 [default = false];</code>
         * @return The waitForResolutionSet.
         */
        @Override
        public boolean getWaitForResolutionSet() {
            return waitForResolutionSet_;
        }

        public static final int SAVEASDEFAULT_FIELD_NUMBER = 6;
        /**
         * Field 6, read under tag 48, with presence bit 0x020.
         */
        private boolean saveAsDefault_ = false;
        /**
         * <code>optional bool saveAsDefault = 6 [default = false];</code>
         * @return Whether the saveAsDefault field is set.
         */
        @Override
        public boolean hasSaveAsDefault() {
            // Bit 0x020 marks an explicitly present value, including an explicit false.
            return ((bitField0_ & 0x00000020) != 0);
        }
        /**
         * <code>optional bool saveAsDefault = 6 [default = false];</code>
         * @return The saveAsDefault.
         */
        @Override
        public boolean getSaveAsDefault() {
            return saveAsDefault_;
        }

        public static final int DEVICEVIDEOMODE_FIELD_NUMBER = 7;
        /**
         * Null unless the builder copied a value in; the getters below never hand out null because
         * they substitute the VideoMode default instance.
         */
        private com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoMode deviceVideoMode_;
        /**
         * <code>optional .RemoteClient.VideoMode deviceVideoMode = 7;</code>
         * @return Whether the deviceVideoMode field is set.
         */
        @Override
        public boolean hasDeviceVideoMode() {
            // Bit 0x040 is the only presence signal, since the getter returns an empty default
            // message when the field is absent.
            return ((bitField0_ & 0x00000040) != 0);
        }
        /**
         * <code>optional .RemoteClient.VideoMode deviceVideoMode = 7;</code>
         * @return The deviceVideoMode.
         */
        @Override
        public com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoMode getDeviceVideoMode() {
            // Falls back to the shared default instance, so callers can chain reads without null
            // checks even when hasDeviceVideoMode is false.
            return deviceVideoMode_ == null ? com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoMode.getDefaultInstance() : deviceVideoMode_;
        }
        /**
         * <code>optional .RemoteClient.VideoMode deviceVideoMode = 7;</code>
         */
        @Override
        public com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoModeOrBuilder getDeviceVideoModeOrBuilder() {
            // On the immutable message the OrBuilder view is the stored message itself or the
            // default instance.
            return deviceVideoMode_ == null ? com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoMode.getDefaultInstance() : deviceVideoMode_;
        }

        public static final int INTERMEDIATEVIDEOMODE_FIELD_NUMBER = 8;
        /**
         * Field 8, read under tag 66 (8*8+2); null unless copied in from a builder.
         */
        private com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoMode intermediateVideoMode_;
        /**
         * <code>optional .RemoteClient.VideoMode intermediateVideoMode = 8;</code>
         * @return Whether the intermediateVideoMode field is set.
         */
        @Override
        public boolean hasIntermediateVideoMode() {
            // Bit 0x080 is the only presence signal for this field.
            return ((bitField0_ & 0x00000080) != 0);
        }
        /**
         * <code>optional .RemoteClient.VideoMode intermediateVideoMode = 8;</code>
         * @return The intermediateVideoMode.
         */
        @Override
        public com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoMode getIntermediateVideoMode() {
            // Same default-instance fallback as getDeviceVideoMode.
            return intermediateVideoMode_ == null ? com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoMode.getDefaultInstance() : intermediateVideoMode_;
        }
        /**
         * <code>optional .RemoteClient.VideoMode intermediateVideoMode = 8;</code>
         */
        @Override
        public com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoModeOrBuilder getIntermediateVideoModeOrBuilder() {
            return intermediateVideoMode_ == null ? com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoMode.getDefaultInstance() : intermediateVideoMode_;
        }

        public static final int HOSTVIDEOMODE_FIELD_NUMBER = 9;
        /**
         * Field 9, read under tag 74 (9*8+2); null unless copied in from a builder.
         */
        private com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoMode hostVideoMode_;
        /**
         * <code>optional .RemoteClient.VideoMode hostVideoMode = 9;</code>
         * @return Whether the hostVideoMode field is set.
         */
        @Override
        public boolean hasHostVideoMode() {
            // Bit 0x100 is the only presence signal for this field.
            return ((bitField0_ & 0x00000100) != 0);
        }
        /**
         * <code>optional .RemoteClient.VideoMode hostVideoMode = 9;</code>
         * @return The hostVideoMode.
         */
        @Override
        public com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoMode getHostVideoMode() {
            // Same default-instance fallback as the other nested fields.
            return hostVideoMode_ == null ? com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoMode.getDefaultInstance() : hostVideoMode_;
        }
        /**
         * <code>optional .RemoteClient.VideoMode hostVideoMode = 9;</code>
         */
        @Override
        public com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoModeOrBuilder getHostVideoModeOrBuilder() {
            return hostVideoMode_ == null ? com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoMode.getDefaultInstance() : hostVideoMode_;
        }

        public static final int CUSTOMVIDEOMODE_FIELD_NUMBER = 10;
        /**
         * Field 10, read under tag 82 (10*8+2); null unless copied in from a builder.
         */
        private com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoMode customVideoMode_;
        /**
         * <code>optional .RemoteClient.VideoMode customVideoMode = 10;</code>
         * @return Whether the customVideoMode field is set.
         */
        @Override
        public boolean hasCustomVideoMode() {
            // Bit 0x200 is the only presence signal for this field.
            return ((bitField0_ & 0x00000200) != 0);
        }
        /**
         * <code>optional .RemoteClient.VideoMode customVideoMode = 10;</code>
         * @return The customVideoMode.
         */
        @Override
        public com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoMode getCustomVideoMode() {
            // Same default-instance fallback as the other nested fields.
            return customVideoMode_ == null ? com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoMode.getDefaultInstance() : customVideoMode_;
        }
        /**
         * <code>optional .RemoteClient.VideoMode customVideoMode = 10;</code>
         */
        @Override
        public com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoModeOrBuilder getCustomVideoModeOrBuilder() {
            return customVideoMode_ == null ? com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoMode.getDefaultInstance() : customVideoMode_;
        }

        /**
         * Initialization cache where -1 means not yet computed, 1 true and 0 false.
         */
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            // The message declares no required fields, so the first call stores 1 and every call
            // returns true.
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Fields are written in field-number order and only when their bit is set; a string
            // field passes its stored object, which writeString accepts as either a String or a
            // ByteString.
            if (((bitField0_ & 0x00000001) != 0)) {
                com.google.protobuf.GeneratedMessage.writeString(output, 1, desktopId_);
            }
            if (((bitField0_ & 0x00000002) != 0)) {
                com.google.protobuf.GeneratedMessage.writeString(output, 2, serverId_);
            }
            if (((bitField0_ & 0x00000004) != 0)) {
                // type_ is only assigned from getNumber() or from a number forNumber accepted, so
                // the value written here is between 0 and 4; e.g. Host is emitted as tag 24
                // followed by 3.
                output.writeEnum(3, type_);
            }
            if (((bitField0_ & 0x00000008) != 0)) {
                output.writeBool(4, highQuality_);
            }
            if (((bitField0_ & 0x00000010) != 0)) {
                output.writeBool(5, waitForResolutionSet_);
            }
            if (((bitField0_ & 0x00000020) != 0)) {
                output.writeBool(6, saveAsDefault_);
            }
            if (((bitField0_ & 0x00000040) != 0)) {
                // writeMessage emits tag 58, the nested VideoMode's length, and then its bytes.
                output.writeMessage(7, getDeviceVideoMode());
            }
            if (((bitField0_ & 0x00000080) != 0)) {
                output.writeMessage(8, getIntermediateVideoMode());
            }
            if (((bitField0_ & 0x00000100) != 0)) {
                output.writeMessage(9, getHostVideoMode());
            }
            if (((bitField0_ & 0x00000200) != 0)) {
                output.writeMessage(10, getCustomVideoMode());
            }
            // Unknown fields kept from parsing, such as an unrecognized type number, are appended
            // last so they survive a parse and re-serialize round trip.
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // -1 means the size has not been computed yet; the cached value stays correct because
            // the fields do not change after the message is built.
            int size = memoizedSize;
            if (size != -1) return size;

            // Must test the same bits as writeTo, or a length prefix computed from this size would
            // not match the bytes written. For example, a message with only highQuality set to
            // true takes 2 bytes: the one-byte tag 32 and the one-byte value.
            size = 0;
            if (((bitField0_ & 0x00000001) != 0)) {
                // computeStringSize counts the tag, the length varint and the UTF-8 bytes: a
                // desktopId of "abc" gives 1 + 1 + 3 = 5 bytes.
                size += com.google.protobuf.GeneratedMessage.computeStringSize(1, desktopId_);
            }
            if (((bitField0_ & 0x00000002) != 0)) {
                size += com.google.protobuf.GeneratedMessage.computeStringSize(2, serverId_);
            }
            if (((bitField0_ & 0x00000004) != 0)) {
                // An enum costs its tag plus the varint of the number, e.g. Host gives tag 24 and
                // value 3, two bytes.
                size += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(3, type_);
            }
            if (((bitField0_ & 0x00000008) != 0)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(4, highQuality_);
            }
            if (((bitField0_ & 0x00000010) != 0)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(5, waitForResolutionSet_);
            }
            if (((bitField0_ & 0x00000020) != 0)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(6, saveAsDefault_);
            }
            if (((bitField0_ & 0x00000040) != 0)) {
                // A nested message costs its tag, a length varint and the nested VideoMode's own
                // serialized size.
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(7, getDeviceVideoMode());
            }
            if (((bitField0_ & 0x00000080) != 0)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(8, getIntermediateVideoMode());
            }
            if (((bitField0_ & 0x00000100) != 0)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(9, getHostVideoMode());
            }
            if (((bitField0_ & 0x00000200) != 0)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(10, getCustomVideoMode());
            }
            // Unknown fields are counted here just as writeTo appends them.
            size += getUnknownFields().getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            // Identity short-circuits before any field is compared.
            if (obj == this) {
                return true;
            }
            // Any object that is not a VideoModeOptions is passed to the superclass comparison
            // rather than answered here.
            if (!(obj instanceof com.seltevio.access.utils.protobuffers.VideoModeOptions_proto.VideoModeOptions)) {
                return super.equals(obj);
            }
            com.seltevio.access.utils.protobuffers.VideoModeOptions_proto.VideoModeOptions other = (com.seltevio.access.utils.protobuffers.VideoModeOptions_proto.VideoModeOptions) obj;

            // Presence must match before values are compared, so an absent desktopId differs from
            // one explicitly set to the empty string although both read as empty.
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
            if (hasType() != other.hasType()) return false;
            if (hasType()) {
                // The raw numbers are compared directly, without mapping them to constants.
                if (type_ != other.type_) return false;
            }
            if (hasHighQuality() != other.hasHighQuality()) return false;
            if (hasHighQuality()) {
                // Booleans are compared only when present, so an absent flag never equals an
                // explicit false.
                if (getHighQuality()
                        != other.getHighQuality()) return false;
            }
            if (hasWaitForResolutionSet() != other.hasWaitForResolutionSet()) return false;
            if (hasWaitForResolutionSet()) {
                if (getWaitForResolutionSet()
                        != other.getWaitForResolutionSet()) return false;
            }
            if (hasSaveAsDefault() != other.hasSaveAsDefault()) return false;
            if (hasSaveAsDefault()) {
                if (getSaveAsDefault()
                        != other.getSaveAsDefault()) return false;
            }
            if (hasDeviceVideoMode() != other.hasDeviceVideoMode()) return false;
            if (hasDeviceVideoMode()) {
                // Nested messages are compared with their own equals, so two distinct but equal
                // VideoMode instances match.
                if (!getDeviceVideoMode()
                        .equals(other.getDeviceVideoMode())) return false;
            }
            if (hasIntermediateVideoMode() != other.hasIntermediateVideoMode()) return false;
            if (hasIntermediateVideoMode()) {
                if (!getIntermediateVideoMode()
                        .equals(other.getIntermediateVideoMode())) return false;
            }
            if (hasHostVideoMode() != other.hasHostVideoMode()) return false;
            if (hasHostVideoMode()) {
                if (!getHostVideoMode()
                        .equals(other.getHostVideoMode())) return false;
            }
            if (hasCustomVideoMode() != other.hasCustomVideoMode()) return false;
            if (hasCustomVideoMode()) {
                if (!getCustomVideoMode()
                        .equals(other.getCustomVideoMode())) return false;
            }
            // Unknown fields take part too, so two messages that differ only in unparsed data are
            // unequal.
            if (!getUnknownFields().equals(other.getUnknownFields())) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // 0 marks a hash not yet computed; a hash that really is 0 is recomputed on every
            // call, with the same result.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Starts from 41 and mixes in the descriptor's hash, so messages of other types with
            // similar field values tend to hash differently.
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasDesktopId()) {
                // Each present field adds its number with factor 37 and then its value with factor
                // 53, and absent fields add nothing, matching equals. E.g. with only highQuality
                // set, the hash before the unknown-field step is 53*(37*h + 4) +
                // hashBoolean(true), where h is the value after the descriptor step.
                hash = (37 * hash) + 1;
                hash = (53 * hash) + getDesktopId().hashCode();
            }
            if (hasServerId()) {
                hash = (37 * hash) + 2;
                hash = (53 * hash) + getServerId().hashCode();
            }
            if (hasType()) {
                hash = (37 * hash) + 3;
                // The enum adds its raw number, e.g. 3 for Host.
                hash = (53 * hash) + type_;
            }
            if (hasHighQuality()) {
                hash = (37 * hash) + 4;
                hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
                        getHighQuality());
            }
            if (hasWaitForResolutionSet()) {
                hash = (37 * hash) + 5;
                hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
                        getWaitForResolutionSet());
            }
            if (hasSaveAsDefault()) {
                hash = (37 * hash) + 6;
                hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
                        getSaveAsDefault());
            }
            if (hasDeviceVideoMode()) {
                hash = (37 * hash) + 7;
                // Nested messages add their own hashCode, consistent with comparing them by
                // equals.
                hash = (53 * hash) + getDeviceVideoMode().hashCode();
            }
            if (hasIntermediateVideoMode()) {
                hash = (37 * hash) + 8;
                hash = (53 * hash) + getIntermediateVideoMode().hashCode();
            }
            if (hasHostVideoMode()) {
                hash = (37 * hash) + 9;
                hash = (53 * hash) + getHostVideoMode().hashCode();
            }
            if (hasCustomVideoMode()) {
                hash = (37 * hash) + 10;
                hash = (53 * hash) + getCustomVideoMode().hashCode();
            }
            // Unknown fields are folded in last with factor 29, since equals also compares them.
            hash = (29 * hash) + getUnknownFields().hashCode();
            // Stored so later calls return at once; valid because the message does not change
            // after it is built.
            memoizedHashCode = hash;
            return hash;
        }

        public static com.seltevio.access.utils.protobuffers.VideoModeOptions_proto.VideoModeOptions parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Every in-memory source goes through the shared PARSER, which fills a Builder and
            // reports malformed input as InvalidProtocolBufferException.
            return PARSER.parseFrom(data);
        }
        public static com.seltevio.access.utils.protobuffers.VideoModeOptions_proto.VideoModeOptions parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // The registry is passed on to the Builder's tag loop, which rejects a null registry
            // with NullPointerException.
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static com.seltevio.access.utils.protobuffers.VideoModeOptions_proto.VideoModeOptions parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static com.seltevio.access.utils.protobuffers.VideoModeOptions_proto.VideoModeOptions parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static com.seltevio.access.utils.protobuffers.VideoModeOptions_proto.VideoModeOptions parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static com.seltevio.access.utils.protobuffers.VideoModeOptions_proto.VideoModeOptions parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static com.seltevio.access.utils.protobuffers.VideoModeOptions_proto.VideoModeOptions parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            // Stream overloads use parseWithIOException so failures of the stream itself reach the
            // caller as IOException rather than a protobuf exception.
            return com.google.protobuf.GeneratedMessage
                    .parseWithIOException(PARSER, input);
        }
        public static com.seltevio.access.utils.protobuffers.VideoModeOptions_proto.VideoModeOptions parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessage
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }


        public static com.seltevio.access.utils.protobuffers.VideoModeOptions_proto.VideoModeOptions parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            // Reads a varint length prefix and then exactly that many bytes as one message, the
            // counterpart of writeDelimitedTo.
            return com.google.protobuf.GeneratedMessage
                    .parseDelimitedWithIOException(PARSER, input);
        }
        public static com.seltevio.access.utils.protobuffers.VideoModeOptions_proto.VideoModeOptions parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessage
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        public static com.seltevio.access.utils.protobuffers.VideoModeOptions_proto.VideoModeOptions parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            // Parses from a CodedInputStream the caller already holds, with the same IOException
            // handling as the InputStream overloads.
            return com.google.protobuf.GeneratedMessage
                    .parseWithIOException(PARSER, input);
        }
        public static com.seltevio.access.utils.protobuffers.VideoModeOptions_proto.VideoModeOptions parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessage
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder() {
            // Each new builder starts from the default instance, which toBuilder turns into an
            // empty Builder.
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(com.seltevio.access.utils.protobuffers.VideoModeOptions_proto.VideoModeOptions prototype) {
            // Copies the prototype's present fields and unknown fields into a fresh builder; the
            // prototype's absent fields stay absent.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        @Override
        public Builder toBuilder() {
            // The default instance has nothing to copy, so it skips the merge; any other message
            // copies its present fields and unknown fields into the new builder.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(
                BuilderParent parent) {
            // The parent is handed to the superclass, which reports this builder's changes to it.
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
         * Protobuf type {@code RemoteClient.VideoModeOptions}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessage.Builder<Builder> implements
                com.seltevio.access.utils.protobuffers.VideoModeOptions_proto.VideoModeOptionsOrBuilder {
            /**
             * The Builder shares the message's descriptor, held by the outer class.
             */
            public static final com.google.protobuf.Descriptors.Descriptor
            getDescriptor() {
                return com.seltevio.access.utils.protobuffers.VideoModeOptions_proto.internal_static_RemoteClient_VideoModeOptions_descriptor;
            }

            @Override
            public FieldAccessorTable
            internalGetFieldAccessorTable() {
                // Binds the same shared accessor table as the message does.
                return com.seltevio.access.utils.protobuffers.VideoModeOptions_proto.internal_static_RemoteClient_VideoModeOptions_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                com.seltevio.access.utils.protobuffers.VideoModeOptions_proto.VideoModeOptions.class, com.seltevio.access.utils.protobuffers.VideoModeOptions_proto.VideoModeOptions.Builder.class);
            }

            // Construct using com.seltevio.access.utils.protobuffers.VideoModeOptions_proto.VideoModeOptions.newBuilder()
            private Builder() {
                // A builder without a parent stands alone and reports changes to nobody.
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                // Registers the parent so edits here mark the enclosing builder as changed.
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                // When the runtime's alwaysUseFieldBuilders flag is on, all four nested field
                // builders are created up front; otherwise each stays null until first needed.
                if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
                    internalGetDeviceVideoModeFieldBuilder();
                    internalGetIntermediateVideoModeFieldBuilder();
                    internalGetHostVideoModeFieldBuilder();
                    internalGetCustomVideoModeFieldBuilder();
                }
            }
            @Override
            public Builder clear() {
                // Resets superclass state, unknown fields among it, and then every field to its
                // default, clearing all presence bits at once.
                super.clear();
                bitField0_ = 0;
                desktopId_ = "";
                serverId_ = "";
                type_ = 0;
                highQuality_ = false;
                waitForResolutionSet_ = false;
                saveAsDefault_ = false;
                deviceVideoMode_ = null;
                // Nested builders are disposed and dropped, so later reads fall back to the plain
                // field, which was just set to null.
                if (deviceVideoModeBuilder_ != null) {
                    deviceVideoModeBuilder_.dispose();
                    deviceVideoModeBuilder_ = null;
                }
                intermediateVideoMode_ = null;
                if (intermediateVideoModeBuilder_ != null) {
                    intermediateVideoModeBuilder_.dispose();
                    intermediateVideoModeBuilder_ = null;
                }
                hostVideoMode_ = null;
                if (hostVideoModeBuilder_ != null) {
                    hostVideoModeBuilder_.dispose();
                    hostVideoModeBuilder_ = null;
                }
                customVideoMode_ = null;
                if (customVideoModeBuilder_ != null) {
                    customVideoModeBuilder_.dispose();
                    customVideoModeBuilder_ = null;
                }
                return this;
            }

            @Override
            public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
                // Same descriptor as the message type this builder produces.
                return com.seltevio.access.utils.protobuffers.VideoModeOptions_proto.internal_static_RemoteClient_VideoModeOptions_descriptor;
            }

            @Override
            public com.seltevio.access.utils.protobuffers.VideoModeOptions_proto.VideoModeOptions getDefaultInstanceForType() {
                // The default message, used when a caller needs an empty instance of the built
                // type.
                return com.seltevio.access.utils.protobuffers.VideoModeOptions_proto.VideoModeOptions.getDefaultInstance();
            }

            @Override
            public com.seltevio.access.utils.protobuffers.VideoModeOptions_proto.VideoModeOptions build() {
                // buildPartial does no initialization check and build adds one; for this message
                // it never throws, because isInitialized always returns true.
                com.seltevio.access.utils.protobuffers.VideoModeOptions_proto.VideoModeOptions result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public com.seltevio.access.utils.protobuffers.VideoModeOptions_proto.VideoModeOptions buildPartial() {
                // The new message takes the builder's unknown fields through its builder
                // constructor.
                com.seltevio.access.utils.protobuffers.VideoModeOptions_proto.VideoModeOptions result = new com.seltevio.access.utils.protobuffers.VideoModeOptions_proto.VideoModeOptions(this);
                // With no bit set there is nothing to copy, and the message keeps its field
                // initializers: empty strings, 0, false and null.
                if (bitField0_ != 0) { buildPartial0(result); }
                // onBuilt lets the superclass update its change tracking after a message has been
                // produced.
                onBuilt();
                return result;
            }

            private void buildPartial0(com.seltevio.access.utils.protobuffers.VideoModeOptions_proto.VideoModeOptions result) {
                // Copies only fields whose bit is set and gathers the same bits in to_bitField0_,
                // ORed into the result at the end. E.g. a builder with desktopId and hostVideoMode
                // set has 0x001 | 0x100 = 0x101, and the result ends with exactly those two fields
                // present.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) != 0)) {
                    // The stored String or ByteString is shared with the message as is; both types
                    // are immutable, so no copy is needed.
                    result.desktopId_ = desktopId_;
                    to_bitField0_ |= 0x00000001;
                }
                if (((from_bitField0_ & 0x00000002) != 0)) {
                    result.serverId_ = serverId_;
                    to_bitField0_ |= 0x00000002;
                }
                if (((from_bitField0_ & 0x00000004) != 0)) {
                    // The raw number is copied, so the message and builder agree on type without
                    // another lookup.
                    result.type_ = type_;
                    to_bitField0_ |= 0x00000004;
                }
                if (((from_bitField0_ & 0x00000008) != 0)) {
                    result.highQuality_ = highQuality_;
                    to_bitField0_ |= 0x00000008;
                }
                if (((from_bitField0_ & 0x00000010) != 0)) {
                    result.waitForResolutionSet_ = waitForResolutionSet_;
                    to_bitField0_ |= 0x00000010;
                }
                if (((from_bitField0_ & 0x00000020) != 0)) {
                    result.saveAsDefault_ = saveAsDefault_;
                    to_bitField0_ |= 0x00000020;
                }
                if (((from_bitField0_ & 0x00000040) != 0)) {
                    // If a nested field builder was created it owns the value and is built now;
                    // otherwise the plain field holds it.
                    result.deviceVideoMode_ = deviceVideoModeBuilder_ == null
                            ? deviceVideoMode_
                            : deviceVideoModeBuilder_.build();
                    to_bitField0_ |= 0x00000040;
                }
                if (((from_bitField0_ & 0x00000080) != 0)) {
                    result.intermediateVideoMode_ = intermediateVideoModeBuilder_ == null
                            ? intermediateVideoMode_
                            : intermediateVideoModeBuilder_.build();
                    to_bitField0_ |= 0x00000080;
                }
                if (((from_bitField0_ & 0x00000100) != 0)) {
                    result.hostVideoMode_ = hostVideoModeBuilder_ == null
                            ? hostVideoMode_
                            : hostVideoModeBuilder_.build();
                    to_bitField0_ |= 0x00000100;
                }
                if (((from_bitField0_ & 0x00000200) != 0)) {
                    result.customVideoMode_ = customVideoModeBuilder_ == null
                            ? customVideoMode_
                            : customVideoModeBuilder_.build();
                    to_bitField0_ |= 0x00000200;
                }
                result.bitField0_ |= to_bitField0_;
            }

            @Override
            public Builder mergeFrom(com.google.protobuf.Message other) {
                // A message of the same type takes the typed merge below; any other Message goes
                // through the superclass's descriptor-driven merge.
                if (other instanceof com.seltevio.access.utils.protobuffers.VideoModeOptions_proto.VideoModeOptions) {
                    return mergeFrom((com.seltevio.access.utils.protobuffers.VideoModeOptions_proto.VideoModeOptions)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(com.seltevio.access.utils.protobuffers.VideoModeOptions_proto.VideoModeOptions other) {
                // Merging the default instance would add nothing, so it returns at once without
                // touching state or notifying anyone.
                if (other == com.seltevio.access.utils.protobuffers.VideoModeOptions_proto.VideoModeOptions.getDefaultInstance()) return this;
                if (other.hasDesktopId()) {
                    // The raw stored object is copied, so no String or byte conversion happens
                    // during a merge; a field present in other overwrites this builder's value.
                    desktopId_ = other.desktopId_;
                    bitField0_ |= 0x00000001;
                    onChanged();
                }
                if (other.hasServerId()) {
                    serverId_ = other.serverId_;
                    bitField0_ |= 0x00000002;
                    onChanged();
                }
                if (other.hasType()) {
                    // Scalars go through the setters, which set the presence bit and replace the
                    // value; other.getType() cannot be null because it falls back to Default.
                    setType(other.getType());
                }
                if (other.hasHighQuality()) {
                    setHighQuality(other.getHighQuality());
                }
                if (other.hasWaitForResolutionSet()) {
                    setWaitForResolutionSet(other.getWaitForResolutionSet());
                }
                if (other.hasSaveAsDefault()) {
                    setSaveAsDefault(other.getSaveAsDefault());
                }
                if (other.hasDeviceVideoMode()) {
                    // Nested messages are merged field by field through mergeDeviceVideoMode
                    // rather than replaced.
                    mergeDeviceVideoMode(other.getDeviceVideoMode());
                }
                if (other.hasIntermediateVideoMode()) {
                    mergeIntermediateVideoMode(other.getIntermediateVideoMode());
                }
                if (other.hasHostVideoMode()) {
                    mergeHostVideoMode(other.getHostVideoMode());
                }
                if (other.hasCustomVideoMode()) {
                    mergeCustomVideoMode(other.getCustomVideoMode());
                }
                // Unknown fields of other are added to this builder's own.
                this.mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // No required fields exist, so a builder is always ready to build.
                return true;
            }

            @Override
            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                // A null registry is rejected up front, before any input is consumed.
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                try {
                    boolean done = false;
                    while (!done) {
                        // Each tag packs field number and wire type as number*8 + type; readTag
                        // returns 0 when no input remains, which ends the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 10 is field 1 with wire type 2, length-delimited; the bytes are
                            // stored undecoded, so invalid UTF-8 is kept and only the getter
                            // decides whether to cache a String.
                            case 10: {
                                desktopId_ = input.readBytes();
                                bitField0_ |= 0x00000001;
                                break;
                            } // case 10
                            // Tag 18 is field 2, length-delimited, stored as raw bytes like
                            // desktopId.
                            case 18: {
                                serverId_ = input.readBytes();
                                bitField0_ |= 0x00000002;
                                break;
                            } // case 18
                            // Tag 24 is field 3 with wire type 0, a varint.
                            case 24: {
                                int tmpRaw = input.readEnum();
                                com.seltevio.access.utils.protobuffers.VideoModeOptions_proto.VideoModeOptions.VideoModeType tmpValue =
                                        com.seltevio.access.utils.protobuffers.VideoModeOptions_proto.VideoModeOptions.VideoModeType.forNumber(tmpRaw);
                                // A number without a constant, e.g. 7, is kept as unknown varint
                                // field 3 instead of going into type_, so type stays absent here
                                // yet the number is written back out by writeTo.
                                if (tmpValue == null) {
                                    mergeUnknownVarintField(3, tmpRaw);
                                } else {
                                    type_ = tmpRaw;
                                    bitField0_ |= 0x00000004;
                                }
                                break;
                            } // case 24
                            // Tags 32, 40 and 48 are fields 4, 5 and 6 as varints; if a field
                            // occurs twice, the later value overwrites the earlier.
                            case 32: {
                                highQuality_ = input.readBool();
                                bitField0_ |= 0x00000008;
                                break;
                            } // case 32
                            case 40: {
                                waitForResolutionSet_ = input.readBool();
                                bitField0_ |= 0x00000010;
                                break;
                            } // case 40
                            case 48: {
                                saveAsDefault_ = input.readBool();
                                bitField0_ |= 0x00000020;
                                break;
                            } // case 48
                            // Tag 58 is 7*8+2. The nested message is read into the field builder,
                            // created on demand, so two occurrences of field 7 are merged rather
                            // than the second replacing the first.
                            case 58: {
                                input.readMessage(
                                        internalGetDeviceVideoModeFieldBuilder().getBuilder(),
                                        extensionRegistry);
                                bitField0_ |= 0x00000040;
                                break;
                            } // case 58
                            // Tag 66 is field 8, merged into its nested field builder the same
                            // way.
                            case 66: {
                                input.readMessage(
                                        internalGetIntermediateVideoModeFieldBuilder().getBuilder(),
                                        extensionRegistry);
                                bitField0_ |= 0x00000080;
                                break;
                            } // case 66
                            // Tag 74 is field 9, merged into its nested field builder the same
                            // way.
                            case 74: {
                                input.readMessage(
                                        internalGetHostVideoModeFieldBuilder().getBuilder(),
                                        extensionRegistry);
                                bitField0_ |= 0x00000100;
                                break;
                            } // case 74
                            // Tag 82 is field 10, merged into its nested field builder the same
                            // way.
                            case 82: {
                                input.readMessage(
                                        internalGetCustomVideoModeFieldBuilder().getBuilder(),
                                        extensionRegistry);
                                bitField0_ |= 0x00000200;
                                break;
                            } // case 82
                            // Any other tag is stored as an unknown field; parseUnknownField
                            // returns false on an end-group tag, which ends the loop.
                            default: {
                                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                    done = true; // was an endgroup tag
                                }
                                break;
                            } // default:
                        } // switch (tag)
                    } // while (!done)
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // Unwraps an IOException carried inside the protobuf exception so stream
                    // failures reach the caller as IOException.
                    throw e.unwrapIOException();
                } finally {
                    // Runs even when parsing fails, so listeners learn of the fields merged before
                    // the error.
                    onChanged();
                } // finally
                return this;
            }
            /**
             * The builder's own presence bits, with the same layout as the message's bitField0_;
             * buildPartial0 copies them over.
             */
            private int bitField0_;

            /**
             * String after setDesktopId, ByteString after parsing or setDesktopIdBytes; unlike the
             * message field it is not volatile.
             */
            private Object desktopId_ = "";
            /**
             * <code>optional string desktopId = 1;</code>
             * @return Whether the desktopId field is set.
             */
            public boolean hasDesktopId() {
                return ((bitField0_ & 0x00000001) != 0);
            }
            /**
             * <code>optional string desktopId = 1;</code>
             * @return The desktopId.
             */
            public String getDesktopId() {
                // Same lazy decode as the message getter with the branches in the opposite order:
                // cache the String only for valid UTF-8.
                Object ref = desktopId_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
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
             * <code>optional string desktopId = 1;</code>
             * @return The bytes for desktopId.
             */
            public com.google.protobuf.ByteString
            getDesktopIdBytes() {
                // Encodes a stored String once and keeps the ByteString in its place.
                Object ref = desktopId_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    desktopId_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }
            /**
             * <code>optional string desktopId = 1;</code>
             * @param value The desktopId to set.
             * @return This builder for chaining.
             */
            public Builder setDesktopId(
                    String value) {
                // Null is rejected; clearDesktopId is the way to remove the value.
                if (value == null) { throw new NullPointerException(); }
                desktopId_ = value;
                bitField0_ |= 0x00000001;
                onChanged();
                return this;
            }
            /**
             * <code>optional string desktopId = 1;</code>
             * @return This builder for chaining.
             */
            public Builder clearDesktopId() {
                // Takes the default instance's value, the empty string, and clears bit 0x001 so
                // the field is absent again.
                desktopId_ = getDefaultInstance().getDesktopId();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
                return this;
            }
            /**
             * <code>optional string desktopId = 1;</code>
             * @param value The bytes for desktopId to set.
             * @return This builder for chaining.
             */
            public Builder setDesktopIdBytes(
                    com.google.protobuf.ByteString value) {
                // Bytes are stored without UTF-8 validation; getDesktopId decodes them later and
                // keeps the bytes when they are not valid UTF-8.
                if (value == null) { throw new NullPointerException(); }
                desktopId_ = value;
                bitField0_ |= 0x00000001;
                onChanged();
                return this;
            }

            /**
             * Same String-or-ByteString storage as desktopId_, with presence bit 0x002.
             */
            private Object serverId_ = "";
            /**
             * <code>optional string serverId = 2;</code>
             * @return Whether the serverId field is set.
             */
            public boolean hasServerId() {
                return ((bitField0_ & 0x00000002) != 0);
            }
            /**
             * <code>optional string serverId = 2;</code>
             * @return The serverId.
             */
            public String getServerId() {
                // Same decode-and-cache rule as getDesktopId.
                Object ref = serverId_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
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
             * <code>optional string serverId = 2;</code>
             * @return The bytes for serverId.
             */
            public com.google.protobuf.ByteString
            getServerIdBytes() {
                // Encodes and caches the bytes as getDesktopIdBytes does.
                Object ref = serverId_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    serverId_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }
            /**
             * <code>optional string serverId = 2;</code>
             * @param value The serverId to set.
             * @return This builder for chaining.
             */
            public Builder setServerId(
                    String value) {
                // Null is rejected; clearServerId removes the value.
                if (value == null) { throw new NullPointerException(); }
                serverId_ = value;
                bitField0_ |= 0x00000002;
                onChanged();
                return this;
            }
            /**
             * <code>optional string serverId = 2;</code>
             * @return This builder for chaining.
             */
            public Builder clearServerId() {
                // Restores the empty string and clears bit 0x002.
                serverId_ = getDefaultInstance().getServerId();
                bitField0_ = (bitField0_ & ~0x00000002);
                onChanged();
                return this;
            }
            /**
             * <code>optional string serverId = 2;</code>
             * @param value The bytes for serverId to set.
             * @return This builder for chaining.
             */
            public Builder setServerIdBytes(
                    com.google.protobuf.ByteString value) {
                // Stored without validation, like setDesktopIdBytes.
                if (value == null) { throw new NullPointerException(); }
                serverId_ = value;
                bitField0_ |= 0x00000002;
                onChanged();
                return this;
            }

            /**
             * Raw enum number with 0 meaning Default; outside parsing only setType and clearType
             * change it.
             */
            private int type_ = 0;
            /**
             * <code>optional .RemoteClient.VideoModeOptions.VideoModeType type = 3 [default = Default];</code>
             * @return Whether the type field is set.
             */
            @Override public boolean hasType() {
                return ((bitField0_ & 0x00000004) != 0);
            }
            /**
             * <code>optional .RemoteClient.VideoModeOptions.VideoModeType type = 3 [default = Default];</code>
             * @return The type.
             */
            @Override
            public com.seltevio.access.utils.protobuffers.VideoModeOptions_proto.VideoModeOptions.VideoModeType getType() {
                // Same Default fallback as the message getter.
                com.seltevio.access.utils.protobuffers.VideoModeOptions_proto.VideoModeOptions.VideoModeType result = com.seltevio.access.utils.protobuffers.VideoModeOptions_proto.VideoModeOptions.VideoModeType.forNumber(type_);
                return result == null ? com.seltevio.access.utils.protobuffers.VideoModeOptions_proto.VideoModeOptions.VideoModeType.Default : result;
            }
            /**
             * <code>optional .RemoteClient.VideoModeOptions.VideoModeType type = 3 [default = Default];</code>
             * @param value The type to set.
             * @return This builder for chaining.
             */
            public Builder setType(com.seltevio.access.utils.protobuffers.VideoModeOptions_proto.VideoModeOptions.VideoModeType value) {
                // Null is rejected; clearType removes the field.
                if (value == null) {
                    throw new NullPointerException();
                }
                // Sets bit 0x004 and stores the number, e.g. setType(Custom) stores 4.
                bitField0_ |= 0x00000004;
                type_ = value.getNumber();
                onChanged();
                return this;
            }
            /**
             * <code>optional .RemoteClient.VideoModeOptions.VideoModeType type = 3 [default = Default];</code>
             * @return This builder for chaining.
             */
            public Builder clearType() {
                // Clears the bit and stores 0, so getType reads Default again.
                bitField0_ = (bitField0_ & ~0x00000004);
                type_ = 0;
                onChanged();
                return this;
            }

            /**
             * Starts at Java's boolean default, false, which matches the field default.
             */
            private boolean highQuality_ ;
            /**
             * <code>optional bool highQuality = 4 [default = false];</code>
             * @return Whether the highQuality field is set.
             */
            @Override
            public boolean hasHighQuality() {
                return ((bitField0_ & 0x00000008) != 0);
            }
            /**
             * <code>optional bool highQuality = 4 [default = false];</code>
             * @return The highQuality.
             */
            @Override
            public boolean getHighQuality() {
                return highQuality_;
            }
            /**
             * <code>optional bool highQuality = 4 [default = false];</code>
             * @param value The highQuality to set.
             * @return This builder for chaining.
             */
            public Builder setHighQuality(boolean value) {

                // Any value, false included, marks the field present, so setHighQuality(false)
                // differs from clearHighQuality() in equals and on the wire.
                highQuality_ = value;
                bitField0_ |= 0x00000008;
                onChanged();
                return this;
            }
            /**
             * <code>optional bool highQuality = 4 [default = false];</code>
             * @return This builder for chaining.
             */
            public Builder clearHighQuality() {
                // Clears bit 0x008 and restores false, so the field is absent again.
                bitField0_ = (bitField0_ & ~0x00000008);
                highQuality_ = false;
                onChanged();
                return this;
            }

            /**
             * Starts false, matching the field default.
             */
            private boolean waitForResolutionSet_ ;
            /**
             * <code>optional bool waitForResolutionSet = 5 [default = false];</code>
             * @return Whether the waitForResolutionSet field is set.
             */
            @Override
            public boolean hasWaitForResolutionSet() {
                return ((bitField0_ & 0x00000010) != 0);
            }
            /**
             * <code>optional bool waitForResolutionSet = 5 [default = false];</code>
             * @return The waitForResolutionSet.
             */
            @Override
            public boolean getWaitForResolutionSet() {
                return waitForResolutionSet_;
            }
            /**
             * <code>optional bool waitForResolutionSet = 5 [default = false];</code>
             * @param value The waitForResolutionSet to set.
             * @return This builder for chaining.
             */
            public Builder setWaitForResolutionSet(boolean value) {

                // Any value, false included, sets bit 0x010.
                waitForResolutionSet_ = value;
                bitField0_ |= 0x00000010;
                onChanged();
                return this;
            }
            /**
             * <code>optional bool waitForResolutionSet = 5 [default = false];</code>
             * @return This builder for chaining.
             */
            public Builder clearWaitForResolutionSet() {
                // Clears bit 0x010 and restores false.
                bitField0_ = (bitField0_ & ~0x00000010);
                waitForResolutionSet_ = false;
                onChanged();
                return this;
            }

            /**
             * Starts false, matching the field default.
             */
            private boolean saveAsDefault_ ;
            /**
             * <code>optional bool saveAsDefault = 6 [default = false];</code>
             * @return Whether the saveAsDefault field is set.
             */
            @Override
            public boolean hasSaveAsDefault() {
                return ((bitField0_ & 0x00000020) != 0);
            }
            /**
             * <code>optional bool saveAsDefault = 6 [default = false];</code>
             * @return The saveAsDefault.
             */
            @Override
            public boolean getSaveAsDefault() {
                return saveAsDefault_;
            }
            /**
             * <code>optional bool saveAsDefault = 6 [default = false];</code>
             * @param value The saveAsDefault to set.
             * @return This builder for chaining.
             */
            public Builder setSaveAsDefault(boolean value) {

                // Any value, false included, sets bit 0x020.
                saveAsDefault_ = value;
                bitField0_ |= 0x00000020;
                onChanged();
                return this;
            }
            /**
             * <code>optional bool saveAsDefault = 6 [default = false];</code>
             * @return This builder for chaining.
             */
            public Builder clearSaveAsDefault() {
                // Clears bit 0x020 and restores false.
                bitField0_ = (bitField0_ & ~0x00000020);
                saveAsDefault_ = false;
                onChanged();
                return this;
            }

            /**
             * Holds the nested message only while deviceVideoModeBuilder_ is null; once the field
             * builder exists it owns the value and this field is set to null.
             */
            private com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoMode deviceVideoMode_;
            /**
             * Created on demand for in-place edits through getDeviceVideoModeBuilder or the
             * parser.
             */
            private com.google.protobuf.SingleFieldBuilder<
                    com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoMode, com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoMode.Builder, com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoModeOrBuilder> deviceVideoModeBuilder_;
            /**
             * <code>optional .RemoteClient.VideoMode deviceVideoMode = 7;</code>
             * @return Whether the deviceVideoMode field is set.
             */
            public boolean hasDeviceVideoMode() {
                return ((bitField0_ & 0x00000040) != 0);
            }
            /**
             * <code>optional .RemoteClient.VideoMode deviceVideoMode = 7;</code>
             * @return The deviceVideoMode.
             */
            public com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoMode getDeviceVideoMode() {
                // Reads from whichever of the two holders is active; an absent value comes back as
                // the VideoMode default instance.
                if (deviceVideoModeBuilder_ == null) {
                    return deviceVideoMode_ == null ? com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoMode.getDefaultInstance() : deviceVideoMode_;
                } else {
                    return deviceVideoModeBuilder_.getMessage();
                }
            }
            /**
             * <code>optional .RemoteClient.VideoMode deviceVideoMode = 7;</code>
             */
            public Builder setDeviceVideoMode(com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoMode value) {
                // Without a field builder the value is stored directly after a null check; with
                // one, the value goes to the field builder.
                if (deviceVideoModeBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    deviceVideoMode_ = value;
                } else {
                    deviceVideoModeBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000040;
                onChanged();
                return this;
            }
            /**
             * <code>optional .RemoteClient.VideoMode deviceVideoMode = 7;</code>
             */
            public Builder setDeviceVideoMode(
                    com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoMode.Builder builderForValue) {
                // builderForValue is built at call time, so later edits to that builder do not
                // reach this field.
                if (deviceVideoModeBuilder_ == null) {
                    deviceVideoMode_ = builderForValue.build();
                } else {
                    deviceVideoModeBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000040;
                onChanged();
                return this;
            }
            /**
             * <code>optional .RemoteClient.VideoMode deviceVideoMode = 7;</code>
             */
            public Builder mergeDeviceVideoMode(com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoMode value) {
                // Merges into an existing value that is not the default instance; if the field is
                // absent, null, or the shared default, value replaces it. E.g. merging into an
                // absent field stores value as is, while merging into a set field copies value's
                // present fields over the existing ones.
                if (deviceVideoModeBuilder_ == null) {
                    if (((bitField0_ & 0x00000040) != 0) &&
                            deviceVideoMode_ != null &&
                            deviceVideoMode_ != com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoMode.getDefaultInstance()) {
                        // getDeviceVideoModeBuilder creates the field builder seeded with the
                        // current value and sets the presence bit.
                        getDeviceVideoModeBuilder().mergeFrom(value);
                    } else {
                        deviceVideoMode_ = value;
                    }
                } else {
                    deviceVideoModeBuilder_.mergeFrom(value);
                }
                // Marks the field present when the value ended up stored directly in
                // deviceVideoMode_.
                if (deviceVideoMode_ != null) {
                    bitField0_ |= 0x00000040;
                    onChanged();
                }
                return this;
            }
            /**
             * <code>optional .RemoteClient.VideoMode deviceVideoMode = 7;</code>
             */
            public Builder clearDeviceVideoMode() {
                // Clears the bit, the plain value and the field builder together, so the getters
                // return the default instance again.
                bitField0_ = (bitField0_ & ~0x00000040);
                deviceVideoMode_ = null;
                if (deviceVideoModeBuilder_ != null) {
                    deviceVideoModeBuilder_.dispose();
                    deviceVideoModeBuilder_ = null;
                }
                onChanged();
                return this;
            }
            /**
             * <code>optional .RemoteClient.VideoMode deviceVideoMode = 7;</code>
             */
            public com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoMode.Builder getDeviceVideoModeBuilder() {
                // Asking for the builder marks the field present even if nothing is changed later,
                // so an untouched field is then written as tag 58 with length 0.
                bitField0_ |= 0x00000040;
                onChanged();
                return internalGetDeviceVideoModeFieldBuilder().getBuilder();
            }
            /**
             * <code>optional .RemoteClient.VideoMode deviceVideoMode = 7;</code>
             */
            public com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoModeOrBuilder getDeviceVideoModeOrBuilder() {
                // With a field builder, its live view is returned so reads see edits in progress.
                if (deviceVideoModeBuilder_ != null) {
                    return deviceVideoModeBuilder_.getMessageOrBuilder();
                } else {
                    return deviceVideoMode_ == null ?
                            com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoMode.getDefaultInstance() : deviceVideoMode_;
                }
            }
            /**
             * <code>optional .RemoteClient.VideoMode deviceVideoMode = 7;</code>
             */
            private com.google.protobuf.SingleFieldBuilder<
                    com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoMode, com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoMode.Builder, com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoModeOrBuilder>
            internalGetDeviceVideoModeFieldBuilder() {
                // Created on first need, seeded with the current value or the default instance and
                // given this builder as parent, so edits to the nested builder mark this builder
                // as changed.
                if (deviceVideoModeBuilder_ == null) {
                    deviceVideoModeBuilder_ = new com.google.protobuf.SingleFieldBuilder<
                            com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoMode, com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoMode.Builder, com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoModeOrBuilder>(
                            getDeviceVideoMode(),
                            getParentForChildren(),
                            isClean());
                    // Ownership moves to the field builder, so the plain field is set to null and
                    // only one holder is active.
                    deviceVideoMode_ = null;
                }
                return deviceVideoModeBuilder_;
            }

            /**
             * Same two-holder scheme as deviceVideoMode, for field 8 with presence bit 0x080.
             */
            private com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoMode intermediateVideoMode_;
            private com.google.protobuf.SingleFieldBuilder<
                    com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoMode, com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoMode.Builder, com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoModeOrBuilder> intermediateVideoModeBuilder_;
            /**
             * <code>optional .RemoteClient.VideoMode intermediateVideoMode = 8;</code>
             * @return Whether the intermediateVideoMode field is set.
             */
            public boolean hasIntermediateVideoMode() {
                // Bit 0x080 only; the getter alone cannot show absence.
                return ((bitField0_ & 0x00000080) != 0);
            }
            /**
             * <code>optional .RemoteClient.VideoMode intermediateVideoMode = 8;</code>
             * @return The intermediateVideoMode.
             */
            public com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoMode getIntermediateVideoMode() {
                // Reads whichever holder is active, or the default instance when absent.
                if (intermediateVideoModeBuilder_ == null) {
                    return intermediateVideoMode_ == null ? com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoMode.getDefaultInstance() : intermediateVideoMode_;
                } else {
                    return intermediateVideoModeBuilder_.getMessage();
                }
            }
            /**
             * <code>optional .RemoteClient.VideoMode intermediateVideoMode = 8;</code>
             */
            public Builder setIntermediateVideoMode(com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoMode value) {
                // Stores directly after a null check, or hands the value to an existing field
                // builder.
                if (intermediateVideoModeBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    intermediateVideoMode_ = value;
                } else {
                    intermediateVideoModeBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000080;
                onChanged();
                return this;
            }
            /**
             * <code>optional .RemoteClient.VideoMode intermediateVideoMode = 8;</code>
             */
            public Builder setIntermediateVideoMode(
                    com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoMode.Builder builderForValue) {
                // Builds builderForValue now, so later edits to it are not seen here.
                if (intermediateVideoModeBuilder_ == null) {
                    intermediateVideoMode_ = builderForValue.build();
                } else {
                    intermediateVideoModeBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000080;
                onChanged();
                return this;
            }
            /**
             * <code>optional .RemoteClient.VideoMode intermediateVideoMode = 8;</code>
             */
            public Builder mergeIntermediateVideoMode(com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoMode value) {
                // Replaces the value when the field is absent, null or the default instance, and
                // otherwise merges value's present fields into the existing message.
                if (intermediateVideoModeBuilder_ == null) {
                    if (((bitField0_ & 0x00000080) != 0) &&
                            intermediateVideoMode_ != null &&
                            intermediateVideoMode_ != com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoMode.getDefaultInstance()) {
                        // Creates the field builder seeded with the current value and sets bit
                        // 0x080 on the way.
                        getIntermediateVideoModeBuilder().mergeFrom(value);
                    } else {
                        intermediateVideoMode_ = value;
                    }
                } else {
                    intermediateVideoModeBuilder_.mergeFrom(value);
                }
                // Marks the field present when the value was stored directly.
                if (intermediateVideoMode_ != null) {
                    bitField0_ |= 0x00000080;
                    onChanged();
                }
                return this;
            }
            /**
             * <code>optional .RemoteClient.VideoMode intermediateVideoMode = 8;</code>
             */
            public Builder clearIntermediateVideoMode() {
                // Clears the bit and both holders, so the getters return the default instance.
                bitField0_ = (bitField0_ & ~0x00000080);
                intermediateVideoMode_ = null;
                if (intermediateVideoModeBuilder_ != null) {
                    intermediateVideoModeBuilder_.dispose();
                    intermediateVideoModeBuilder_ = null;
                }
                onChanged();
                return this;
            }
            /**
             * <code>optional .RemoteClient.VideoMode intermediateVideoMode = 8;</code>
             */
            public com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoMode.Builder getIntermediateVideoModeBuilder() {
                // Sets bit 0x080 even if the returned builder is never edited, which writes an
                // empty message under tag 66.
                bitField0_ |= 0x00000080;
                onChanged();
                return internalGetIntermediateVideoModeFieldBuilder().getBuilder();
            }
            /**
             * <code>optional .RemoteClient.VideoMode intermediateVideoMode = 8;</code>
             */
            public com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoModeOrBuilder getIntermediateVideoModeOrBuilder() {
                // Returns the field builder's live view when one exists.
                if (intermediateVideoModeBuilder_ != null) {
                    return intermediateVideoModeBuilder_.getMessageOrBuilder();
                } else {
                    return intermediateVideoMode_ == null ?
                            com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoMode.getDefaultInstance() : intermediateVideoMode_;
                }
            }
            /**
             * <code>optional .RemoteClient.VideoMode intermediateVideoMode = 8;</code>
             */
            private com.google.protobuf.SingleFieldBuilder<
                    com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoMode, com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoMode.Builder, com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoModeOrBuilder>
            internalGetIntermediateVideoModeFieldBuilder() {
                // Created on first need with the current value and this builder as parent.
                if (intermediateVideoModeBuilder_ == null) {
                    intermediateVideoModeBuilder_ = new com.google.protobuf.SingleFieldBuilder<
                            com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoMode, com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoMode.Builder, com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoModeOrBuilder>(
                            getIntermediateVideoMode(),
                            getParentForChildren(),
                            isClean());
                    // The field builder now owns the value, so the plain holder is set to null.
                    intermediateVideoMode_ = null;
                }
                return intermediateVideoModeBuilder_;
            }

            /**
             * Same two-holder scheme as deviceVideoMode, for field 9 with presence bit 0x100.
             */
            private com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoMode hostVideoMode_;
            private com.google.protobuf.SingleFieldBuilder<
                    com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoMode, com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoMode.Builder, com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoModeOrBuilder> hostVideoModeBuilder_;
            /**
             * <code>optional .RemoteClient.VideoMode hostVideoMode = 9;</code>
             * @return Whether the hostVideoMode field is set.
             */
            public boolean hasHostVideoMode() {
                // Bit 0x100 only; the getter alone cannot show absence.
                return ((bitField0_ & 0x00000100) != 0);
            }
            /**
             * <code>optional .RemoteClient.VideoMode hostVideoMode = 9;</code>
             * @return The hostVideoMode.
             */
            public com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoMode getHostVideoMode() {
                // Reads whichever holder is active, or the default instance when absent.
                if (hostVideoModeBuilder_ == null) {
                    return hostVideoMode_ == null ? com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoMode.getDefaultInstance() : hostVideoMode_;
                } else {
                    return hostVideoModeBuilder_.getMessage();
                }
            }
            /**
             * <code>optional .RemoteClient.VideoMode hostVideoMode = 9;</code>
             */
            public Builder setHostVideoMode(com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoMode value) {
                // Stores directly after a null check, or hands the value to an existing field
                // builder.
                if (hostVideoModeBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    hostVideoMode_ = value;
                } else {
                    hostVideoModeBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000100;
                onChanged();
                return this;
            }
            /**
             * <code>optional .RemoteClient.VideoMode hostVideoMode = 9;</code>
             */
            public Builder setHostVideoMode(
                    com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoMode.Builder builderForValue) {
                // Builds builderForValue now, so later edits to it are not seen here.
                if (hostVideoModeBuilder_ == null) {
                    hostVideoMode_ = builderForValue.build();
                } else {
                    hostVideoModeBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000100;
                onChanged();
                return this;
            }
            /**
             * <code>optional .RemoteClient.VideoMode hostVideoMode = 9;</code>
             */
            public Builder mergeHostVideoMode(com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoMode value) {
                // Replaces the value when the field is absent, null or the default instance, and
                // otherwise merges value's present fields into the existing message.
                if (hostVideoModeBuilder_ == null) {
                    if (((bitField0_ & 0x00000100) != 0) &&
                            hostVideoMode_ != null &&
                            hostVideoMode_ != com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoMode.getDefaultInstance()) {
                        // Creates the field builder seeded with the current value and sets bit
                        // 0x100 on the way.
                        getHostVideoModeBuilder().mergeFrom(value);
                    } else {
                        hostVideoMode_ = value;
                    }
                } else {
                    hostVideoModeBuilder_.mergeFrom(value);
                }
                // Marks the field present when the value was stored directly.
                if (hostVideoMode_ != null) {
                    bitField0_ |= 0x00000100;
                    onChanged();
                }
                return this;
            }
            /**
             * <code>optional .RemoteClient.VideoMode hostVideoMode = 9;</code>
             */
            public Builder clearHostVideoMode() {
                // Clears the bit and both holders, so the getters return the default instance.
                bitField0_ = (bitField0_ & ~0x00000100);
                hostVideoMode_ = null;
                if (hostVideoModeBuilder_ != null) {
                    hostVideoModeBuilder_.dispose();
                    hostVideoModeBuilder_ = null;
                }
                onChanged();
                return this;
            }
            /**
             * <code>optional .RemoteClient.VideoMode hostVideoMode = 9;</code>
             */
            public com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoMode.Builder getHostVideoModeBuilder() {
                // Sets bit 0x100 even if the returned builder is never edited, which writes an
                // empty message under tag 74.
                bitField0_ |= 0x00000100;
                onChanged();
                return internalGetHostVideoModeFieldBuilder().getBuilder();
            }
            /**
             * <code>optional .RemoteClient.VideoMode hostVideoMode = 9;</code>
             */
            public com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoModeOrBuilder getHostVideoModeOrBuilder() {
                // Returns the field builder's live view when one exists.
                if (hostVideoModeBuilder_ != null) {
                    return hostVideoModeBuilder_.getMessageOrBuilder();
                } else {
                    return hostVideoMode_ == null ?
                            com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoMode.getDefaultInstance() : hostVideoMode_;
                }
            }
            /**
             * <code>optional .RemoteClient.VideoMode hostVideoMode = 9;</code>
             */
            private com.google.protobuf.SingleFieldBuilder<
                    com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoMode, com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoMode.Builder, com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoModeOrBuilder>
            internalGetHostVideoModeFieldBuilder() {
                // Created on first need with the current value and this builder as parent.
                if (hostVideoModeBuilder_ == null) {
                    hostVideoModeBuilder_ = new com.google.protobuf.SingleFieldBuilder<
                            com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoMode, com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoMode.Builder, com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoModeOrBuilder>(
                            getHostVideoMode(),
                            getParentForChildren(),
                            isClean());
                    // The field builder now owns the value, so the plain holder is set to null.
                    hostVideoMode_ = null;
                }
                return hostVideoModeBuilder_;
            }

            /**
             * Same two-holder scheme as deviceVideoMode, for field 10 with presence bit 0x200.
             */
            private com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoMode customVideoMode_;
            private com.google.protobuf.SingleFieldBuilder<
                    com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoMode, com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoMode.Builder, com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoModeOrBuilder> customVideoModeBuilder_;
            /**
             * <code>optional .RemoteClient.VideoMode customVideoMode = 10;</code>
             * @return Whether the customVideoMode field is set.
             */
            public boolean hasCustomVideoMode() {
                // Bit 0x200 only; the getter alone cannot show absence.
                return ((bitField0_ & 0x00000200) != 0);
            }
            /**
             * <code>optional .RemoteClient.VideoMode customVideoMode = 10;</code>
             * @return The customVideoMode.
             */
            public com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoMode getCustomVideoMode() {
                // Reads whichever holder is active, or the default instance when absent.
                if (customVideoModeBuilder_ == null) {
                    return customVideoMode_ == null ? com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoMode.getDefaultInstance() : customVideoMode_;
                } else {
                    return customVideoModeBuilder_.getMessage();
                }
            }
            /**
             * <code>optional .RemoteClient.VideoMode customVideoMode = 10;</code>
             */
            public Builder setCustomVideoMode(com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoMode value) {
                // Stores directly after a null check, or hands the value to an existing field
                // builder.
                if (customVideoModeBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    customVideoMode_ = value;
                } else {
                    customVideoModeBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000200;
                onChanged();
                return this;
            }
            /**
             * <code>optional .RemoteClient.VideoMode customVideoMode = 10;</code>
             */
            public Builder setCustomVideoMode(
                    com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoMode.Builder builderForValue) {
                // Builds builderForValue now, so later edits to it are not seen here.
                if (customVideoModeBuilder_ == null) {
                    customVideoMode_ = builderForValue.build();
                } else {
                    customVideoModeBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000200;
                onChanged();
                return this;
            }
            /**
             * <code>optional .RemoteClient.VideoMode customVideoMode = 10;</code>
             */
            public Builder mergeCustomVideoMode(com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoMode value) {
                // Replaces the value when the field is absent, null or the default instance, and
                // otherwise merges value's present fields into the existing message.
                if (customVideoModeBuilder_ == null) {
                    if (((bitField0_ & 0x00000200) != 0) &&
                            customVideoMode_ != null &&
                            customVideoMode_ != com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoMode.getDefaultInstance()) {
                        // Creates the field builder seeded with the current value and sets bit
                        // 0x200 on the way.
                        getCustomVideoModeBuilder().mergeFrom(value);
                    } else {
                        customVideoMode_ = value;
                    }
                } else {
                    customVideoModeBuilder_.mergeFrom(value);
                }
                // Marks the field present when the value was stored directly.
                if (customVideoMode_ != null) {
                    bitField0_ |= 0x00000200;
                    onChanged();
                }
                return this;
            }
            /**
             * <code>optional .RemoteClient.VideoMode customVideoMode = 10;</code>
             */
            public Builder clearCustomVideoMode() {
                // Clears the bit and both holders, so the getters return the default instance.
                bitField0_ = (bitField0_ & ~0x00000200);
                customVideoMode_ = null;
                if (customVideoModeBuilder_ != null) {
                    customVideoModeBuilder_.dispose();
                    customVideoModeBuilder_ = null;
                }
                onChanged();
                return this;
            }
            /**
             * <code>optional .RemoteClient.VideoMode customVideoMode = 10;</code>
             */
            public com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoMode.Builder getCustomVideoModeBuilder() {
                // Sets bit 0x200 even if the returned builder is never edited, which writes an
                // empty message under tag 82.
                bitField0_ |= 0x00000200;
                onChanged();
                return internalGetCustomVideoModeFieldBuilder().getBuilder();
            }
            /**
             * <code>optional .RemoteClient.VideoMode customVideoMode = 10;</code>
             */
            public com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoModeOrBuilder getCustomVideoModeOrBuilder() {
                // Returns the field builder's live view when one exists.
                if (customVideoModeBuilder_ != null) {
                    return customVideoModeBuilder_.getMessageOrBuilder();
                } else {
                    return customVideoMode_ == null ?
                            com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoMode.getDefaultInstance() : customVideoMode_;
                }
            }
            /**
             * <code>optional .RemoteClient.VideoMode customVideoMode = 10;</code>
             */
            private com.google.protobuf.SingleFieldBuilder<
                    com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoMode, com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoMode.Builder, com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoModeOrBuilder>
            internalGetCustomVideoModeFieldBuilder() {
                // Created on first need with the current value and this builder as parent.
                if (customVideoModeBuilder_ == null) {
                    customVideoModeBuilder_ = new com.google.protobuf.SingleFieldBuilder<
                            com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoMode, com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoMode.Builder, com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoModeOrBuilder>(
                            getCustomVideoMode(),
                            getParentForChildren(),
                            isClean());
                    // The field builder now owns the value, so the plain holder is set to null.
                    customVideoMode_ = null;
                }
                return customVideoModeBuilder_;
            }
        }

        /**
         * Shared empty message with no presence bits, empty strings, type 0 and null nested
         * fields; newBuilder starts from it and mergeFrom skips it by identity.
         */
        private static final com.seltevio.access.utils.protobuffers.VideoModeOptions_proto.VideoModeOptions DEFAULT_INSTANCE;
        static {
            // Assigned during class initialization, so newBuilder, the parser and
            // getDefaultInstance can rely on it once the class is loaded.
            DEFAULT_INSTANCE = new com.seltevio.access.utils.protobuffers.VideoModeOptions_proto.VideoModeOptions();
        }

        public static com.seltevio.access.utils.protobuffers.VideoModeOptions_proto.VideoModeOptions getDefaultInstance() {
            // Always the same instance, which is why mergeFrom and toBuilder can recognise it with
            // ==.
            return DEFAULT_INSTANCE;
        }

        /**
         * Parser shared by every parseFrom overload; it fills a fresh builder and returns
         * buildPartial without a required-field check, since the message has no required fields.
         */
        private static final com.google.protobuf.Parser<VideoModeOptions>
                PARSER = new com.google.protobuf.AbstractParser<VideoModeOptions>() {
            @Override
            public VideoModeOptions parsePartialFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                // Each parse gets its own builder, so concurrent parses share no mutable state.
                Builder builder = newBuilder();
                try {
                    // Reads the whole input through the Builder's tag loop.
                    builder.mergeFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // On malformed input the partly filled message is attached to the exception,
                    // so callers can inspect what was read before the failure.
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (com.google.protobuf.UninitializedMessageException e) {
                    // An uninitialized-message error is turned into the protobuf parse exception
                    // type, again with the partial message attached.
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (java.io.IOException e) {
                    // Any other I/O error is wrapped the same way, so callers of parsePartialFrom
                    // see a single exception type.
                    throw new com.google.protobuf.InvalidProtocolBufferException(e)
                            .setUnfinishedMessage(builder.buildPartial());
                }
                // Returns the message without calling build, so no initialization check runs here.
                return builder.buildPartial();
            }
        };

        public static com.google.protobuf.Parser<VideoModeOptions> parser() {
            // Static access to the shared parser, for callers that parse through the Parser
            // interface.
            return PARSER;
        }

        @Override
        public com.google.protobuf.Parser<VideoModeOptions> getParserForType() {
            // The same parser, reached from an instance.
            return PARSER;
        }

        @Override
        public com.seltevio.access.utils.protobuffers.VideoModeOptions_proto.VideoModeOptions getDefaultInstanceForType() {
            // Matches getDefaultInstance, so generic code can reach the default from any instance.
            return DEFAULT_INSTANCE;
        }

    }
}
