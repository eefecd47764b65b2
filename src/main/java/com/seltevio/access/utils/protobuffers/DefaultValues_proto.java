package com.seltevio.access.utils.protobuffers;

import unnamed.ProtoBuilderMarker;

public final class DefaultValues_proto {
    private static com.google.protobuf.Descriptors.FileDescriptor
            descriptor;
    private static final com.google.protobuf.Descriptors.Descriptor
            internal_static_RemoteClient_DefaultValues_descriptor;
    private static final 
            com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_RemoteClient_DefaultValues_fieldAccessorTable;
    private static final com.google.protobuf.Descriptors.Descriptor
            internal_static_RemoteClient_DefaultValues_VideoFrameConstraints_descriptor;
    private static final 
            com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_RemoteClient_DefaultValues_VideoFrameConstraints_fieldAccessorTable;

    static {
        com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
                com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "",
                DefaultValues_proto.class.getName());
        descriptor = com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
                new String[] {
                    "\n\u0013DefaultValues.proto\u0012\fRemoteClient\u001a\u000fVideoMode.proto\u001a\u0016VideoModeOptions.proto\u001a\u0017RasServerSettings.proto\"\u0082\u0003\n\rDefaultValues\u0012+\n\nvideoModes\u0018\u0001 \u0003(\u000b2\u0017.RemoteClient.VideoMode\u00128\n\u0010videoModeOptions\u0018\u0002 \u0001(\u000b2\u001e.RemoteClient.VideoModeOptions\u0012?\n\u000bexperiences\u0018\u0003 \u0003(\u000b2*.RemoteClient.RasServerSettings.Experience\u0012P\n\u0015videoFrameConstraints\u0018\u0004 \u0001(\u000b21.RemoteClient.DefaultValues.VideoFrameConstraints\u001aw\n\u0015VideoFrameConstraints\u0012\u0015\n\bminWidth\u0018\u0001 \u0001(\u0005:\u0003200\u0012\u0016\n\bmaxWidth\u0018\u0002 \u0001(\u0005:\u00044096\u0012\u0016\n\tminHeight\u0018\u0003 \u0001(\u0005:\u0003200\u0012\u0017\n\tmaxHeight\u0018\u0004 \u0001(\u0005:\u00042048BC\n'com.parallels.access.utils.protobuffersB\u0013DefaultValues_proto\u00a2\u0002\u0002RC"
                }, new com.google.protobuf.Descriptors.FileDescriptor[] {
                    VideoMode_proto.getDescriptor(),
                    VideoModeOptions_proto.getDescriptor(),
                    RasServerSettings_proto.getDescriptor(),
                });
        internal_static_RemoteClient_DefaultValues_descriptor =
                getDescriptor().getMessageTypes().get(0);
        internal_static_RemoteClient_DefaultValues_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                        internal_static_RemoteClient_DefaultValues_descriptor,
                        new String[] { "VideoModes", "VideoModeOptions", "Experiences", "VideoFrameConstraints", });
        internal_static_RemoteClient_DefaultValues_VideoFrameConstraints_descriptor =
                internal_static_RemoteClient_DefaultValues_descriptor.getNestedTypes().get(0);
        internal_static_RemoteClient_DefaultValues_VideoFrameConstraints_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                        internal_static_RemoteClient_DefaultValues_VideoFrameConstraints_descriptor,
                        new String[] { "MinWidth", "MaxWidth", "MinHeight", "MaxHeight", });
        descriptor.resolveAllFeaturesImmutable();
        VideoMode_proto.getDescriptor();
        VideoModeOptions_proto.getDescriptor();
        RasServerSettings_proto.getDescriptor();
    }

    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistry registry) {
        registerAllExtensions(
                (com.google.protobuf.ExtensionRegistryLite) registry);
    }

    private DefaultValues_proto() {
    }

    public static com.google.protobuf.Descriptors.Descriptor getVideoFrameConstraintsDescriptor() {
        return internal_static_RemoteClient_DefaultValues_VideoFrameConstraints_descriptor;
    }

    public static com.google.protobuf.GeneratedMessage.FieldAccessorTable getVideoFrameConstraintsFieldAccessorTable() {
        return internal_static_RemoteClient_DefaultValues_VideoFrameConstraints_fieldAccessorTable;
    }

    public static com.google.protobuf.Descriptors.Descriptor getDefaultValuesDescriptor() {
        return internal_static_RemoteClient_DefaultValues_descriptor;
    }

    public static com.google.protobuf.GeneratedMessage.FieldAccessorTable getDefaultValuesFieldAccessorTable() {
        return internal_static_RemoteClient_DefaultValues_fieldAccessorTable;
    }

    public static com.google.protobuf.Descriptors.FileDescriptor
            getDescriptor() {
        return descriptor;
    }

    public static interface DefaultValuesOrBuilder extends
            com.google.protobuf.MessageOrBuilder {

        /**
         * <code>repeated .RemoteClient.VideoMode videoModes = 1;</code>
         */
        java.util.List<VideoMode_proto.VideoMode>
        getVideoModesList();
        /**
         * <code>repeated .RemoteClient.VideoMode videoModes = 1;</code>
         */
        VideoMode_proto.VideoMode getVideoModes(int index);
        /**
         * <code>repeated .RemoteClient.VideoMode videoModes = 1;</code>
         */
        int getVideoModesCount();
        /**
         * <code>repeated .RemoteClient.VideoMode videoModes = 1;</code>
         */
        java.util.List<? extends VideoMode_proto.VideoModeOrBuilder>
            getVideoModesOrBuilderList();
        /**
         * <code>repeated .RemoteClient.VideoMode videoModes = 1;</code>
         */
        VideoMode_proto.VideoModeOrBuilder getVideoModesOrBuilder(
                int index);

        /**
         * <code>optional .RemoteClient.VideoModeOptions videoModeOptions = 2;</code>
         */
        boolean hasVideoModeOptions();
        /**
         * <code>optional .RemoteClient.VideoModeOptions videoModeOptions = 2;</code>
         */
        VideoModeOptions_proto.VideoModeOptions getVideoModeOptions();
        /**
         * <code>optional .RemoteClient.VideoModeOptions videoModeOptions = 2;</code>
         */
        VideoModeOptions_proto.VideoModeOptionsOrBuilder getVideoModeOptionsOrBuilder();

        /**
         * <code>repeated .RemoteClient.RasServerSettings.Experience experiences = 3;</code>
         */
        java.util.List<RasServerSettings_proto.RasServerSettings.Experience>
        getExperiencesList();
        /**
         * <code>repeated .RemoteClient.RasServerSettings.Experience experiences = 3;</code>
         */
        RasServerSettings_proto.RasServerSettings.Experience getExperiences(int index);
        /**
         * <code>repeated .RemoteClient.RasServerSettings.Experience experiences = 3;</code>
         */
        int getExperiencesCount();
        /**
         * <code>repeated .RemoteClient.RasServerSettings.Experience experiences = 3;</code>
         */
        java.util.List<? extends RasServerSettings_proto.RasServerSettings.ExperienceOrBuilder>
            getExperiencesOrBuilderList();
        /**
         * <code>repeated .RemoteClient.RasServerSettings.Experience experiences = 3;</code>
         */
        RasServerSettings_proto.RasServerSettings.ExperienceOrBuilder getExperiencesOrBuilder(
                int index);

        /**
         * <code>optional .RemoteClient.DefaultValues.VideoFrameConstraints videoFrameConstraints = 4;</code>
         */
        boolean hasVideoFrameConstraints();
        /**
         * <code>optional .RemoteClient.DefaultValues.VideoFrameConstraints videoFrameConstraints = 4;</code>
         */
        DefaultValues.VideoFrameConstraints getVideoFrameConstraints();
        /**
         * <code>optional .RemoteClient.DefaultValues.VideoFrameConstraints videoFrameConstraints = 4;</code>
         */
        DefaultValues.VideoFrameConstraintsOrBuilder getVideoFrameConstraintsOrBuilder();
    }

    /**
     * Protobuf type {@code RemoteClient.DefaultValues}
     */
    public static final class DefaultValues extends
            com.google.protobuf.GeneratedMessage implements
            DefaultValuesOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final int VIDEOMODES_FIELD_NUMBER = 1;
        public static final int VIDEOMODEOPTIONS_FIELD_NUMBER = 2;
        public static final int EXPERIENCES_FIELD_NUMBER = 3;
        public static final int VIDEOFRAMECONSTRAINTS_FIELD_NUMBER = 4;
        private static final DefaultValues DEFAULT_INSTANCE;
        private static final com.google.protobuf.Parser<DefaultValues> PARSER;
        private int bitField0_;
        private java.util.List<VideoMode_proto.VideoMode> videoModes_;
        private VideoModeOptions_proto.VideoModeOptions videoModeOptions_;
        private java.util.List<RasServerSettings_proto.RasServerSettings.Experience> experiences_;
        private VideoFrameConstraints videoFrameConstraints_;
        private byte memoizedIsInitialized = -1;

        static {
            com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
                    com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "",
                    DefaultValues.class.getName());
            DEFAULT_INSTANCE = new DefaultValues();
            PARSER = new com.google.protobuf.AbstractParser<DefaultValues>() {
                @Override
                public DefaultValues parsePartialFrom(
                        com.google.protobuf.CodedInputStream input,
                        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                        throws com.google.protobuf.InvalidProtocolBufferException {
                    DefaultValues.Builder builder = newBuilder();
                    try {
                        // mergeFrom declares no exceptions; this lets the catch clauses below compile
                        if (false) {
                            throw (com.google.protobuf.InvalidProtocolBufferException) null;
                        }
                        builder.mergeFrom(input, extensionRegistry);
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(builder.buildPartial());
                    } catch (com.google.protobuf.UninitializedMessageException e) {
                        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                    } catch (java.io.IOException e) {
                        throw new com.google.protobuf.InvalidProtocolBufferException(e)
                                .setUnfinishedMessage(builder.buildPartial());
                    }
                    return builder.buildPartial();
                }
            };
        }

        public DefaultValues(com.google.protobuf.GeneratedMessage.Builder builder, ProtoBuilderMarker marker) {
            this(builder);
        }

        private DefaultValues(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
            super(builder);
        }

        private DefaultValues() {
            videoModes_ = java.util.Collections.emptyList();
            experiences_ = java.util.Collections.emptyList();
        }

        public static int getBitField0(DefaultValues values) {
            return values.bitField0_;
        }

        public static boolean useFieldBuilders() {
            return com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders;
        }

        public static boolean useVideoModesFieldBuilder() {
            return com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders;
        }

        public static boolean useExperiencesFieldBuilder() {
            return com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders;
        }

        public static java.util.List<RasServerSettings_proto.RasServerSettings.Experience> getExperiencesField(
                DefaultValues values) {
            return values.experiences_;
        }

        public static java.util.List<VideoMode_proto.VideoMode> getVideoModesField(DefaultValues values) {
            return values.videoModes_;
        }

        public static void setBitField0(DefaultValues values, int bitField0_) {
            values.bitField0_ = bitField0_;
        }

        public static void setExperiencesField(DefaultValues values,
                java.util.List<RasServerSettings_proto.RasServerSettings.Experience> experiences_) {
            values.experiences_ = experiences_;
        }

        public static void setVideoFrameConstraintsField(DefaultValues values,
                VideoFrameConstraints videoFrameConstraints_) {
            values.videoFrameConstraints_ = videoFrameConstraints_;
        }

        public static void setVideoModeOptionsField(DefaultValues values,
                VideoModeOptions_proto.VideoModeOptions videoModeOptions_) {
            values.videoModeOptions_ = videoModeOptions_;
        }

        public static void setVideoModesField(DefaultValues values,
                java.util.List<VideoMode_proto.VideoMode> videoModes_) {
            values.videoModes_ = videoModes_;
        }

        public static final com.google.protobuf.Descriptors.Descriptor
                getDescriptor() {
            return DefaultValues_proto.getDefaultValuesDescriptor();
        }

        @Override
        public com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return DefaultValues_proto.internal_static_RemoteClient_DefaultValues_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                    DefaultValues.class, Builder.class);
        }

        @Override
        public java.util.List<VideoMode_proto.VideoMode> getVideoModesList() {
            return videoModes_;
        }

        @Override
        public java.util.List<? extends VideoMode_proto.VideoModeOrBuilder>
                getVideoModesOrBuilderList() {
            return videoModes_;
        }

        @Override
        public int getVideoModesCount() {
            return videoModes_.size();
        }

        @Override
        public VideoMode_proto.VideoMode getVideoModes(int index) {
            return videoModes_.get(index);
        }

        @Override
        public VideoMode_proto.VideoModeOrBuilder getVideoModesOrBuilder(
                int index) {
            return videoModes_.get(index);
        }

        @Override
        public boolean hasVideoModeOptions() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        @Override
        public VideoModeOptions_proto.VideoModeOptions getVideoModeOptions() {
            return videoModeOptions_ == null ? VideoModeOptions_proto.VideoModeOptions.getDefaultInstance() : videoModeOptions_;
        }

        @Override
        public VideoModeOptions_proto.VideoModeOptionsOrBuilder getVideoModeOptionsOrBuilder() {
            return videoModeOptions_ == null ? VideoModeOptions_proto.VideoModeOptions.getDefaultInstance() : videoModeOptions_;
        }

        @Override
        public java.util.List<RasServerSettings_proto.RasServerSettings.Experience> getExperiencesList() {
            return experiences_;
        }

        @Override
        public java.util.List<? extends RasServerSettings_proto.RasServerSettings.ExperienceOrBuilder>
                getExperiencesOrBuilderList() {
            return experiences_;
        }

        @Override
        public int getExperiencesCount() {
            return experiences_.size();
        }

        @Override
        public RasServerSettings_proto.RasServerSettings.Experience getExperiences(int index) {
            return experiences_.get(index);
        }

        @Override
        public RasServerSettings_proto.RasServerSettings.ExperienceOrBuilder getExperiencesOrBuilder(
                int index) {
            return experiences_.get(index);
        }

        @Override
        public boolean hasVideoFrameConstraints() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        @Override
        public VideoFrameConstraints getVideoFrameConstraints() {
            return videoFrameConstraints_ == null ? VideoFrameConstraints.getDefaultInstance() : videoFrameConstraints_;
        }

        @Override
        public VideoFrameConstraintsOrBuilder getVideoFrameConstraintsOrBuilder() {
            return videoFrameConstraints_ == null ? VideoFrameConstraints.getDefaultInstance() : videoFrameConstraints_;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                            throws java.io.IOException {
            for (int i = 0; i < videoModes_.size(); i++) {
                output.writeMessage(1, videoModes_.get(i));
            }
            if (((bitField0_ & 0x00000001) != 0)) {
                output.writeMessage(2, getVideoModeOptions());
            }
            for (int i = 0; i < experiences_.size(); i++) {
                output.writeMessage(3, experiences_.get(i));
            }
            if (((bitField0_ & 0x00000002) != 0)) {
                output.writeMessage(4, getVideoFrameConstraints());
            }
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            for (int i = 0; i < videoModes_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(1, videoModes_.get(i));
            }
            if (((bitField0_ & 0x00000001) != 0)) {
                size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(2, getVideoModeOptions());
            }
            for (int i = 0; i < experiences_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(3, experiences_.get(i));
            }
            if (((bitField0_ & 0x00000002) != 0)) {
                size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(4, getVideoFrameConstraints());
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
            if (!(obj instanceof DefaultValues)) {
                return super.equals(obj);
            }
            DefaultValues other = (DefaultValues) obj;

            if (!getVideoModesList()
                    .equals(other.getVideoModesList())) return false;
            if (hasVideoModeOptions() != other.hasVideoModeOptions()) return false;
            if (hasVideoModeOptions()) {
                if (!getVideoModeOptions()
                        .equals(other.getVideoModeOptions())) return false;
            }
            if (!getExperiencesList()
                    .equals(other.getExperiencesList())) return false;
            if (hasVideoFrameConstraints() != other.hasVideoFrameConstraints()) return false;
            if (hasVideoFrameConstraints()) {
                if (!getVideoFrameConstraints()
                        .equals(other.getVideoFrameConstraints())) return false;
            }
            if (!getUnknownFields().equals(other.getUnknownFields())) return false;
            return true;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 779 + getDescriptor().hashCode();
            if (getVideoModesCount() > 0) {
                hash = (37 * hash) + 1;
                hash = (53 * hash) + getVideoModesList().hashCode();
            }
            if (hasVideoModeOptions()) {
                hash = (37 * hash) + 2;
                hash = (53 * hash) + getVideoModeOptions().hashCode();
            }
            if (getExperiencesCount() > 0) {
                hash = (37 * hash) + 3;
                hash = (53 * hash) + getExperiencesList().hashCode();
            }
            if (hasVideoFrameConstraints()) {
                hash = (37 * hash) + 4;
                hash = (53 * hash) + getVideoFrameConstraints().hashCode();
            }
            hash = (29 * hash) + getUnknownFields().hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static DefaultValues parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static DefaultValues parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static DefaultValues parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static DefaultValues parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static DefaultValues parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static DefaultValues parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static DefaultValues parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessage
                    .parseWithIOException(PARSER, input);
        }
        public static DefaultValues parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessage
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static DefaultValues parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessage
                    .parseDelimitedWithIOException(PARSER, input);
        }
        public static DefaultValues parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessage
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        public static DefaultValues parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessage
                    .parseWithIOException(PARSER, input);
        }
        public static DefaultValues parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessage
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(DefaultValues prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                ? new Builder((ProtoBuilderMarker) null) : new Builder((ProtoBuilderMarker) null).mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(
                com.google.protobuf.AbstractMessage.BuilderParent parent) {
            return new Builder(parent, null);
        }

        public static DefaultValues getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static com.google.protobuf.Parser<DefaultValues> parser() {
            return PARSER;
        }

        @Override
        public com.google.protobuf.Parser<DefaultValues> getParserForType() {
            return PARSER;
        }

        @Override
        public DefaultValues getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    /**
     * Protobuf type {@code RemoteClient.DefaultValues}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessage.Builder<Builder> implements
               DefaultValuesOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return DefaultValues_proto.internal_static_RemoteClient_DefaultValues_descriptor;
      }

      @Override
      public com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return DefaultValues_proto.internal_static_RemoteClient_DefaultValues_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                DefaultValues.class, Builder.class);
      }

      public Builder(ProtoBuilderMarker marker) {
        this();
      }

      public Builder(com.google.protobuf.AbstractMessage.BuilderParent parent, ProtoBuilderMarker marker) {
        this(parent);
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          com.google.protobuf.AbstractMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage 
                .alwaysUseFieldBuilders) {
          internalGetVideoModesFieldBuilder();
          internalGetVideoModeOptionsFieldBuilder();
          internalGetExperiencesFieldBuilder();
          internalGetVideoFrameConstraintsFieldBuilder();
        }
      }
      @Override
      public Builder clear() {
        super.clear();
        bitField0_ = 0;
        if (videoModesBuilder_ == null) {
          videoModes_ = java.util.Collections.emptyList();
        } else {
          videoModes_ = null;
          videoModesBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        videoModeOptions_ = null;
        if (videoModeOptionsBuilder_ != null) {
          videoModeOptionsBuilder_.dispose();
          videoModeOptionsBuilder_ = null;
        }
        if (experiencesBuilder_ == null) {
          experiences_ = java.util.Collections.emptyList();
        } else {
          experiences_ = null;
          experiencesBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        videoFrameConstraints_ = null;
        if (videoFrameConstraintsBuilder_ != null) {
          videoFrameConstraintsBuilder_.dispose();
          videoFrameConstraintsBuilder_ = null;
        }
        return this;
      }

      @Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return DefaultValues_proto.internal_static_RemoteClient_DefaultValues_descriptor;
      }

      @Override
      public DefaultValues getDefaultInstanceForType() {
        return DefaultValues.getDefaultInstance();
      }

      @Override
      public DefaultValues build() {
        DefaultValues result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public DefaultValues buildPartial() {
        DefaultValues result = new DefaultValues(this, null);
        buildPartialRepeatedFields(result);
        if (bitField0_ != 0) { buildPartial0(result); }
        onBuilt();
        return result;
      }

      private void buildPartialRepeatedFields(DefaultValues result) {
        if (videoModesBuilder_ == null) {
          if (((bitField0_ & 0x00000001) != 0)) {
            videoModes_ = java.util.Collections.unmodifiableList(videoModes_);
            bitField0_ = (bitField0_ & ~0x00000001);
          }
          result.videoModes_ = videoModes_;
        } else {
          result.videoModes_ = videoModesBuilder_.build();
        }
        if (experiencesBuilder_ == null) {
          if (((bitField0_ & 0x00000004) != 0)) {
            experiences_ = java.util.Collections.unmodifiableList(experiences_);
            bitField0_ = (bitField0_ & ~0x00000004);
          }
          result.experiences_ = experiences_;
        } else {
          result.experiences_ = experiencesBuilder_.build();
        }
      }

      private void buildPartial0(DefaultValues result) {
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000002) != 0)) {
          result.videoModeOptions_ = videoModeOptionsBuilder_ == null
              ? videoModeOptions_
              : videoModeOptionsBuilder_.build();
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000008) != 0)) {
          result.videoFrameConstraints_ = videoFrameConstraintsBuilder_ == null
              ? videoFrameConstraints_
              : videoFrameConstraintsBuilder_.build();
          to_bitField0_ |= 0x00000002;
        }
        result.bitField0_ |= to_bitField0_;
      }

      @Override
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof DefaultValues) {
          return mergeFrom((DefaultValues)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(DefaultValues other) {
        if (other == DefaultValues.getDefaultInstance()) return this;
        if (videoModesBuilder_ == null) {
          if (!other.videoModes_.isEmpty()) {
            if (videoModes_.isEmpty()) {
              videoModes_ = other.videoModes_;
        bitField0_ = (bitField0_ & ~0x00000001);
            } else {
              ensureVideoModesIsMutable();
              videoModes_.addAll(other.videoModes_);
            }
            onChanged();
          }
        } else {
          if (!other.videoModes_.isEmpty()) {
            if (videoModesBuilder_.isEmpty()) {
              videoModesBuilder_.dispose();
              videoModesBuilder_ = null;
              videoModes_ = other.videoModes_;
        bitField0_ = (bitField0_ & ~0x00000001);
              videoModesBuilder_ = 
                alwaysUseFieldBuilders
                   ? internalGetVideoModesFieldBuilder() : null;
            } else {
              videoModesBuilder_.addAllMessages(other.videoModes_);
            }
          }
        }
        if (other.hasVideoModeOptions()) {
              mergeVideoModeOptions(other.getVideoModeOptions());
        }
        if (experiencesBuilder_ == null) {
          if (!other.experiences_.isEmpty()) {
            if (experiences_.isEmpty()) {
              experiences_ = other.experiences_;
        bitField0_ = (bitField0_ & ~0x00000004);
            } else {
              ensureExperiencesIsMutable();
              experiences_.addAll(other.experiences_);
            }
            onChanged();
          }
        } else {
          if (!other.experiences_.isEmpty()) {
            if (experiencesBuilder_.isEmpty()) {
              experiencesBuilder_.dispose();
              experiencesBuilder_ = null;
              experiences_ = other.experiences_;
        bitField0_ = (bitField0_ & ~0x00000004);
              experiencesBuilder_ = 
                alwaysUseFieldBuilders
                   ? internalGetExperiencesFieldBuilder() : null;
            } else {
              experiencesBuilder_.addAllMessages(other.experiences_);
            }
          }
        }
        if (other.hasVideoFrameConstraints()) {
              mergeVideoFrameConstraints(other.getVideoFrameConstraints());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
        try {
          if (extensionRegistry == null) {
            throw new NullPointerException();
          }
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                case 10: {
                  VideoMode_proto.VideoMode m =
                      input.readMessage(
                          VideoMode_proto.VideoMode.parser(),
                          extensionRegistry);
                  if (videoModesBuilder_ == null) {
                    ensureVideoModesIsMutable();
                    videoModes_.add(m);
                  } else {
                    videoModesBuilder_.addMessage(m);
                  }
                  break;
                } // case 10
                case 18: {
                  input.readMessage(
                      internalGetVideoModeOptionsFieldBuilder().getBuilder(),
                      extensionRegistry);
                  bitField0_ |= 0x00000002;
                  break;
                } // case 18
                case 26: {
                  RasServerSettings_proto.RasServerSettings.Experience m =
                      input.readMessage(
                          RasServerSettings_proto.RasServerSettings.Experience.parser(),
                          extensionRegistry);
                  if (experiencesBuilder_ == null) {
                    ensureExperiencesIsMutable();
                    experiences_.add(m);
                  } else {
                    experiencesBuilder_.addMessage(m);
                  }
                  break;
                } // case 26
                case 34: {
                  input.readMessage(
                      internalGetVideoFrameConstraintsFieldBuilder().getBuilder(),
                      extensionRegistry);
                  bitField0_ |= 0x00000008;
                  break;
                } // case 34
                default: {
                  if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                    done = true; // was an endgroup tag
                  }
                  break;
                } // default:
              } // switch (tag)
            } // while (!done)
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw e.unwrapIOException();
          } finally {
            onChanged();
          } // finally
          return this;
        } catch (Throwable thrown) {
          throw sneakyThrow(thrown);
        }
      }

      // Rethrows any throwable, checked or not, without declaring it.
      private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
      }

      private int bitField0_;

      private java.util.List<VideoMode_proto.VideoMode> videoModes_ =
          java.util.Collections.emptyList();
      private void ensureVideoModesIsMutable() {
        if (!((bitField0_ & 0x00000001) != 0)) {
          videoModes_ = new java.util.ArrayList<VideoMode_proto.VideoMode>(videoModes_);
          bitField0_ |= 0x00000001;
        }
      }

      private com.google.protobuf.RepeatedFieldBuilder<
          VideoMode_proto.VideoMode, VideoMode_proto.VideoMode.Builder, VideoMode_proto.VideoModeOrBuilder> videoModesBuilder_;

      /**
       * <code>repeated .RemoteClient.VideoMode videoModes = 1;</code>
       */
      public java.util.List<VideoMode_proto.VideoMode> getVideoModesList() {
        if (videoModesBuilder_ == null) {
          return java.util.Collections.unmodifiableList(videoModes_);
        } else {
          return videoModesBuilder_.getMessageList();
        }
      }
      /**
       * <code>repeated .RemoteClient.VideoMode videoModes = 1;</code>
       */
      public int getVideoModesCount() {
        if (videoModesBuilder_ == null) {
          return videoModes_.size();
        } else {
          return videoModesBuilder_.getCount();
        }
      }
      /**
       * <code>repeated .RemoteClient.VideoMode videoModes = 1;</code>
       */
      public VideoMode_proto.VideoMode getVideoModes(int index) {
        if (videoModesBuilder_ == null) {
          return videoModes_.get(index);
        } else {
          return videoModesBuilder_.getMessage(index);
        }
      }
      /**
       * <code>repeated .RemoteClient.VideoMode videoModes = 1;</code>
       */
      public Builder setVideoModes(
          int index, VideoMode_proto.VideoMode value) {
        if (videoModesBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureVideoModesIsMutable();
          videoModes_.set(index, value);
          onChanged();
        } else {
          videoModesBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .RemoteClient.VideoMode videoModes = 1;</code>
       */
      public Builder setVideoModes(
          int index, VideoMode_proto.VideoMode.Builder builderForValue) {
        if (videoModesBuilder_ == null) {
          ensureVideoModesIsMutable();
          videoModes_.set(index, builderForValue.build());
          onChanged();
        } else {
          videoModesBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .RemoteClient.VideoMode videoModes = 1;</code>
       */
      public Builder addVideoModes(VideoMode_proto.VideoMode value) {
        if (videoModesBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureVideoModesIsMutable();
          videoModes_.add(value);
          onChanged();
        } else {
          videoModesBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * <code>repeated .RemoteClient.VideoMode videoModes = 1;</code>
       */
      public Builder addVideoModes(
          int index, VideoMode_proto.VideoMode value) {
        if (videoModesBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureVideoModesIsMutable();
          videoModes_.add(index, value);
          onChanged();
        } else {
          videoModesBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .RemoteClient.VideoMode videoModes = 1;</code>
       */
      public Builder addVideoModes(
          VideoMode_proto.VideoMode.Builder builderForValue) {
        if (videoModesBuilder_ == null) {
          ensureVideoModesIsMutable();
          videoModes_.add(builderForValue.build());
          onChanged();
        } else {
          videoModesBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .RemoteClient.VideoMode videoModes = 1;</code>
       */
      public Builder addVideoModes(
          int index, VideoMode_proto.VideoMode.Builder builderForValue) {
        if (videoModesBuilder_ == null) {
          ensureVideoModesIsMutable();
          videoModes_.add(index, builderForValue.build());
          onChanged();
        } else {
          videoModesBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .RemoteClient.VideoMode videoModes = 1;</code>
       */
      public Builder addAllVideoModes(
          Iterable<? extends VideoMode_proto.VideoMode> values) {
        if (videoModesBuilder_ == null) {
          ensureVideoModesIsMutable();
          com.google.protobuf.AbstractMessageLite.Builder.addAll(
              values, videoModes_);
          onChanged();
        } else {
          videoModesBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <code>repeated .RemoteClient.VideoMode videoModes = 1;</code>
       */
      public Builder clearVideoModes() {
        if (videoModesBuilder_ == null) {
          videoModes_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
          onChanged();
        } else {
          videoModesBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>repeated .RemoteClient.VideoMode videoModes = 1;</code>
       */
      public Builder removeVideoModes(int index) {
        if (videoModesBuilder_ == null) {
          ensureVideoModesIsMutable();
          videoModes_.remove(index);
          onChanged();
        } else {
          videoModesBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <code>repeated .RemoteClient.VideoMode videoModes = 1;</code>
       */
      public VideoMode_proto.VideoMode.Builder getVideoModesBuilder(
          int index) {
        return internalGetVideoModesFieldBuilder().getBuilder(index);
      }
      /**
       * <code>repeated .RemoteClient.VideoMode videoModes = 1;</code>
       */
      public VideoMode_proto.VideoModeOrBuilder getVideoModesOrBuilder(
          int index) {
        if (videoModesBuilder_ == null) {
          return videoModes_.get(index);
        } else {
          return videoModesBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <code>repeated .RemoteClient.VideoMode videoModes = 1;</code>
       */
      public java.util.List<? extends VideoMode_proto.VideoModeOrBuilder>
           getVideoModesOrBuilderList() {
        if (videoModesBuilder_ != null) {
          return videoModesBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(videoModes_);
        }
      }
      /**
       * <code>repeated .RemoteClient.VideoMode videoModes = 1;</code>
       */
      public VideoMode_proto.VideoMode.Builder addVideoModesBuilder() {
        return internalGetVideoModesFieldBuilder().addBuilder(
            VideoMode_proto.VideoMode.getDefaultInstance());
      }
      /**
       * <code>repeated .RemoteClient.VideoMode videoModes = 1;</code>
       */
      public VideoMode_proto.VideoMode.Builder addVideoModesBuilder(
          int index) {
        return internalGetVideoModesFieldBuilder().addBuilder(
            index, VideoMode_proto.VideoMode.getDefaultInstance());
      }
      /**
       * <code>repeated .RemoteClient.VideoMode videoModes = 1;</code>
       */
      public java.util.List<VideoMode_proto.VideoMode.Builder> 
           getVideoModesBuilderList() {
        return internalGetVideoModesFieldBuilder().getBuilderList();
      }
      private com.google.protobuf.RepeatedFieldBuilder<
          VideoMode_proto.VideoMode, VideoMode_proto.VideoMode.Builder, VideoMode_proto.VideoModeOrBuilder> 
          internalGetVideoModesFieldBuilder() {
        if (videoModesBuilder_ == null) {
          videoModesBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
              VideoMode_proto.VideoMode, VideoMode_proto.VideoMode.Builder, VideoMode_proto.VideoModeOrBuilder>(
              videoModes_,
              ((bitField0_ & 0x00000001) != 0),
              getParentForChildren(),
              isClean());
          videoModes_ = null;
        }
        return videoModesBuilder_;
      }

      private VideoModeOptions_proto.VideoModeOptions videoModeOptions_;
      private com.google.protobuf.SingleFieldBuilder<
          VideoModeOptions_proto.VideoModeOptions, VideoModeOptions_proto.VideoModeOptions.Builder, VideoModeOptions_proto.VideoModeOptionsOrBuilder> videoModeOptionsBuilder_;
      /**
       * <code>optional .RemoteClient.VideoModeOptions videoModeOptions = 2;</code>
       */
      public boolean hasVideoModeOptions() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      /**
       * <code>optional .RemoteClient.VideoModeOptions videoModeOptions = 2;</code>
       */
      public VideoModeOptions_proto.VideoModeOptions getVideoModeOptions() {
        if (videoModeOptionsBuilder_ == null) {
          return videoModeOptions_ == null ? VideoModeOptions_proto.VideoModeOptions.getDefaultInstance() : videoModeOptions_;
        } else {
          return videoModeOptionsBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .RemoteClient.VideoModeOptions videoModeOptions = 2;</code>
       */
      public Builder setVideoModeOptions(VideoModeOptions_proto.VideoModeOptions value) {
        if (videoModeOptionsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          videoModeOptions_ = value;
        } else {
          videoModeOptionsBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }
      /**
       * <code>optional .RemoteClient.VideoModeOptions videoModeOptions = 2;</code>
       */
      public Builder setVideoModeOptions(
          VideoModeOptions_proto.VideoModeOptions.Builder builderForValue) {
        if (videoModeOptionsBuilder_ == null) {
          videoModeOptions_ = builderForValue.build();
        } else {
          videoModeOptionsBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }
      /**
       * <code>optional .RemoteClient.VideoModeOptions videoModeOptions = 2;</code>
       */
      public Builder mergeVideoModeOptions(VideoModeOptions_proto.VideoModeOptions value) {
        if (videoModeOptionsBuilder_ == null) {
          if (((bitField0_ & 0x00000002) != 0) &&
            videoModeOptions_ != null &&
            videoModeOptions_ != VideoModeOptions_proto.VideoModeOptions.getDefaultInstance()) {
            getVideoModeOptionsBuilder().mergeFrom(value);
          } else {
            videoModeOptions_ = value;
          }
        } else {
          videoModeOptionsBuilder_.mergeFrom(value);
        }
        if (videoModeOptions_ != null) {
          bitField0_ |= 0x00000002;
          onChanged();
        }
        return this;
      }
      /**
       * <code>optional .RemoteClient.VideoModeOptions videoModeOptions = 2;</code>
       */
      public Builder clearVideoModeOptions() {
        bitField0_ = (bitField0_ & ~0x00000002);
        videoModeOptions_ = null;
        if (videoModeOptionsBuilder_ != null) {
          videoModeOptionsBuilder_.dispose();
          videoModeOptionsBuilder_ = null;
        }
        onChanged();
        return this;
      }
      /**
       * <code>optional .RemoteClient.VideoModeOptions videoModeOptions = 2;</code>
       */
      public VideoModeOptions_proto.VideoModeOptions.Builder getVideoModeOptionsBuilder() {
        bitField0_ |= 0x00000002;
        onChanged();
        return internalGetVideoModeOptionsFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .RemoteClient.VideoModeOptions videoModeOptions = 2;</code>
       */
      public VideoModeOptions_proto.VideoModeOptionsOrBuilder getVideoModeOptionsOrBuilder() {
        if (videoModeOptionsBuilder_ != null) {
          return videoModeOptionsBuilder_.getMessageOrBuilder();
        } else {
          return videoModeOptions_ == null ?
              VideoModeOptions_proto.VideoModeOptions.getDefaultInstance() : videoModeOptions_;
        }
      }
      /**
       * <code>optional .RemoteClient.VideoModeOptions videoModeOptions = 2;</code>
       */
      private com.google.protobuf.SingleFieldBuilder<
          VideoModeOptions_proto.VideoModeOptions, VideoModeOptions_proto.VideoModeOptions.Builder, VideoModeOptions_proto.VideoModeOptionsOrBuilder> 
          internalGetVideoModeOptionsFieldBuilder() {
        if (videoModeOptionsBuilder_ == null) {
          videoModeOptionsBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              VideoModeOptions_proto.VideoModeOptions, VideoModeOptions_proto.VideoModeOptions.Builder, VideoModeOptions_proto.VideoModeOptionsOrBuilder>(
                  getVideoModeOptions(),
                  getParentForChildren(),
                  isClean());
          videoModeOptions_ = null;
        }
        return videoModeOptionsBuilder_;
      }

      private java.util.List<RasServerSettings_proto.RasServerSettings.Experience> experiences_ =
          java.util.Collections.emptyList();
      private void ensureExperiencesIsMutable() {
        if (!((bitField0_ & 0x00000004) != 0)) {
          experiences_ = new java.util.ArrayList<RasServerSettings_proto.RasServerSettings.Experience>(experiences_);
          bitField0_ |= 0x00000004;
        }
      }

      private com.google.protobuf.RepeatedFieldBuilder<
          RasServerSettings_proto.RasServerSettings.Experience, RasServerSettings_proto.RasServerSettings.Experience.Builder, RasServerSettings_proto.RasServerSettings.ExperienceOrBuilder> experiencesBuilder_;

      /**
       * <code>repeated .RemoteClient.RasServerSettings.Experience experiences = 3;</code>
       */
      public java.util.List<RasServerSettings_proto.RasServerSettings.Experience> getExperiencesList() {
        if (experiencesBuilder_ == null) {
          return java.util.Collections.unmodifiableList(experiences_);
        } else {
          return experiencesBuilder_.getMessageList();
        }
      }
      /**
       * <code>repeated .RemoteClient.RasServerSettings.Experience experiences = 3;</code>
       */
      public int getExperiencesCount() {
        if (experiencesBuilder_ == null) {
          return experiences_.size();
        } else {
          return experiencesBuilder_.getCount();
        }
      }
      /**
       * <code>repeated .RemoteClient.RasServerSettings.Experience experiences = 3;</code>
       */
      public RasServerSettings_proto.RasServerSettings.Experience getExperiences(int index) {
        if (experiencesBuilder_ == null) {
          return experiences_.get(index);
        } else {
          return experiencesBuilder_.getMessage(index);
        }
      }
      /**
       * <code>repeated .RemoteClient.RasServerSettings.Experience experiences = 3;</code>
       */
      public Builder setExperiences(
          int index, RasServerSettings_proto.RasServerSettings.Experience value) {
        if (experiencesBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureExperiencesIsMutable();
          experiences_.set(index, value);
          onChanged();
        } else {
          experiencesBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .RemoteClient.RasServerSettings.Experience experiences = 3;</code>
       */
      public Builder setExperiences(
          int index, RasServerSettings_proto.RasServerSettings.Experience.Builder builderForValue) {
        if (experiencesBuilder_ == null) {
          ensureExperiencesIsMutable();
          experiences_.set(index, builderForValue.build());
          onChanged();
        } else {
          experiencesBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .RemoteClient.RasServerSettings.Experience experiences = 3;</code>
       */
      public Builder addExperiences(RasServerSettings_proto.RasServerSettings.Experience value) {
        if (experiencesBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureExperiencesIsMutable();
          experiences_.add(value);
          onChanged();
        } else {
          experiencesBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * <code>repeated .RemoteClient.RasServerSettings.Experience experiences = 3;</code>
       */
      public Builder addExperiences(
          int index, RasServerSettings_proto.RasServerSettings.Experience value) {
        if (experiencesBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureExperiencesIsMutable();
          experiences_.add(index, value);
          onChanged();
        } else {
          experiencesBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .RemoteClient.RasServerSettings.Experience experiences = 3;</code>
       */
      public Builder addExperiences(
          RasServerSettings_proto.RasServerSettings.Experience.Builder builderForValue) {
        if (experiencesBuilder_ == null) {
          ensureExperiencesIsMutable();
          experiences_.add(builderForValue.build());
          onChanged();
        } else {
          experiencesBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .RemoteClient.RasServerSettings.Experience experiences = 3;</code>
       */
      public Builder addExperiences(
          int index, RasServerSettings_proto.RasServerSettings.Experience.Builder builderForValue) {
        if (experiencesBuilder_ == null) {
          ensureExperiencesIsMutable();
          experiences_.add(index, builderForValue.build());
          onChanged();
        } else {
          experiencesBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .RemoteClient.RasServerSettings.Experience experiences = 3;</code>
       */
      public Builder addAllExperiences(
          Iterable<? extends RasServerSettings_proto.RasServerSettings.Experience> values) {
        if (experiencesBuilder_ == null) {
          ensureExperiencesIsMutable();
          com.google.protobuf.AbstractMessageLite.Builder.addAll(
              values, experiences_);
          onChanged();
        } else {
          experiencesBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <code>repeated .RemoteClient.RasServerSettings.Experience experiences = 3;</code>
       */
      public Builder clearExperiences() {
        if (experiencesBuilder_ == null) {
          experiences_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000004);
          onChanged();
        } else {
          experiencesBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>repeated .RemoteClient.RasServerSettings.Experience experiences = 3;</code>
       */
      public Builder removeExperiences(int index) {
        if (experiencesBuilder_ == null) {
          ensureExperiencesIsMutable();
          experiences_.remove(index);
          onChanged();
        } else {
          experiencesBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <code>repeated .RemoteClient.RasServerSettings.Experience experiences = 3;</code>
       */
      public RasServerSettings_proto.RasServerSettings.Experience.Builder getExperiencesBuilder(
          int index) {
        return internalGetExperiencesFieldBuilder().getBuilder(index);
      }
      /**
       * <code>repeated .RemoteClient.RasServerSettings.Experience experiences = 3;</code>
       */
      public RasServerSettings_proto.RasServerSettings.ExperienceOrBuilder getExperiencesOrBuilder(
          int index) {
        if (experiencesBuilder_ == null) {
          return experiences_.get(index);
        } else {
          return experiencesBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <code>repeated .RemoteClient.RasServerSettings.Experience experiences = 3;</code>
       */
      public java.util.List<? extends RasServerSettings_proto.RasServerSettings.ExperienceOrBuilder>
           getExperiencesOrBuilderList() {
        if (experiencesBuilder_ != null) {
          return experiencesBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(experiences_);
        }
      }
      /**
       * <code>repeated .RemoteClient.RasServerSettings.Experience experiences = 3;</code>
       */
      public RasServerSettings_proto.RasServerSettings.Experience.Builder addExperiencesBuilder() {
        return internalGetExperiencesFieldBuilder().addBuilder(
            RasServerSettings_proto.RasServerSettings.Experience.getDefaultInstance());
      }
      /**
       * <code>repeated .RemoteClient.RasServerSettings.Experience experiences = 3;</code>
       */
      public RasServerSettings_proto.RasServerSettings.Experience.Builder addExperiencesBuilder(
          int index) {
        return internalGetExperiencesFieldBuilder().addBuilder(
            index, RasServerSettings_proto.RasServerSettings.Experience.getDefaultInstance());
      }
      /**
       * <code>repeated .RemoteClient.RasServerSettings.Experience experiences = 3;</code>
       */
      public java.util.List<RasServerSettings_proto.RasServerSettings.Experience.Builder> 
           getExperiencesBuilderList() {
        return internalGetExperiencesFieldBuilder().getBuilderList();
      }
      private com.google.protobuf.RepeatedFieldBuilder<
          RasServerSettings_proto.RasServerSettings.Experience, RasServerSettings_proto.RasServerSettings.Experience.Builder, RasServerSettings_proto.RasServerSettings.ExperienceOrBuilder> 
          internalGetExperiencesFieldBuilder() {
        if (experiencesBuilder_ == null) {
          experiencesBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
              RasServerSettings_proto.RasServerSettings.Experience, RasServerSettings_proto.RasServerSettings.Experience.Builder, RasServerSettings_proto.RasServerSettings.ExperienceOrBuilder>(
              experiences_,
              ((bitField0_ & 0x00000004) != 0),
              getParentForChildren(),
              isClean());
          experiences_ = null;
        }
        return experiencesBuilder_;
      }

      private DefaultValues.VideoFrameConstraints videoFrameConstraints_;
      private com.google.protobuf.SingleFieldBuilder<
          DefaultValues.VideoFrameConstraints, DefaultValues.VideoFrameConstraints.Builder, DefaultValues.VideoFrameConstraintsOrBuilder> videoFrameConstraintsBuilder_;
      /**
       * <code>optional .RemoteClient.DefaultValues.VideoFrameConstraints videoFrameConstraints = 4;</code>
       */
      public boolean hasVideoFrameConstraints() {
        return ((bitField0_ & 0x00000008) != 0);
      }
      /**
       * <code>optional .RemoteClient.DefaultValues.VideoFrameConstraints videoFrameConstraints = 4;</code>
       */
      public DefaultValues.VideoFrameConstraints getVideoFrameConstraints() {
        if (videoFrameConstraintsBuilder_ == null) {
          return videoFrameConstraints_ == null ? DefaultValues.VideoFrameConstraints.getDefaultInstance() : videoFrameConstraints_;
        } else {
          return videoFrameConstraintsBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .RemoteClient.DefaultValues.VideoFrameConstraints videoFrameConstraints = 4;</code>
       */
      public Builder setVideoFrameConstraints(DefaultValues.VideoFrameConstraints value) {
        if (videoFrameConstraintsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          videoFrameConstraints_ = value;
        } else {
          videoFrameConstraintsBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000008;
        onChanged();
        return this;
      }
      /**
       * <code>optional .RemoteClient.DefaultValues.VideoFrameConstraints videoFrameConstraints = 4;</code>
       */
      public Builder setVideoFrameConstraints(
          DefaultValues.VideoFrameConstraints.Builder builderForValue) {
        if (videoFrameConstraintsBuilder_ == null) {
          videoFrameConstraints_ = builderForValue.build();
        } else {
          videoFrameConstraintsBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000008;
        onChanged();
        return this;
      }
      /**
       * <code>optional .RemoteClient.DefaultValues.VideoFrameConstraints videoFrameConstraints = 4;</code>
       */
      public Builder mergeVideoFrameConstraints(DefaultValues.VideoFrameConstraints value) {
        if (videoFrameConstraintsBuilder_ == null) {
          if (((bitField0_ & 0x00000008) != 0) &&
            videoFrameConstraints_ != null &&
            videoFrameConstraints_ != DefaultValues.VideoFrameConstraints.getDefaultInstance()) {
            getVideoFrameConstraintsBuilder().mergeFrom(value);
          } else {
            videoFrameConstraints_ = value;
          }
        } else {
          videoFrameConstraintsBuilder_.mergeFrom(value);
        }
        if (videoFrameConstraints_ != null) {
          bitField0_ |= 0x00000008;
          onChanged();
        }
        return this;
      }
      /**
       * <code>optional .RemoteClient.DefaultValues.VideoFrameConstraints videoFrameConstraints = 4;</code>
       */
      public Builder clearVideoFrameConstraints() {
        bitField0_ = (bitField0_ & ~0x00000008);
        videoFrameConstraints_ = null;
        if (videoFrameConstraintsBuilder_ != null) {
          videoFrameConstraintsBuilder_.dispose();
          videoFrameConstraintsBuilder_ = null;
        }
        onChanged();
        return this;
      }
      /**
       * <code>optional .RemoteClient.DefaultValues.VideoFrameConstraints videoFrameConstraints = 4;</code>
       */
      public DefaultValues.VideoFrameConstraints.Builder getVideoFrameConstraintsBuilder() {
        bitField0_ |= 0x00000008;
        onChanged();
        return internalGetVideoFrameConstraintsFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .RemoteClient.DefaultValues.VideoFrameConstraints videoFrameConstraints = 4;</code>
       */
      public DefaultValues.VideoFrameConstraintsOrBuilder getVideoFrameConstraintsOrBuilder() {
        if (videoFrameConstraintsBuilder_ != null) {
          return videoFrameConstraintsBuilder_.getMessageOrBuilder();
        } else {
          return videoFrameConstraints_ == null ?
              DefaultValues.VideoFrameConstraints.getDefaultInstance() : videoFrameConstraints_;
        }
      }
      /**
       * <code>optional .RemoteClient.DefaultValues.VideoFrameConstraints videoFrameConstraints = 4;</code>
       */
      private com.google.protobuf.SingleFieldBuilder<
          DefaultValues.VideoFrameConstraints, DefaultValues.VideoFrameConstraints.Builder, DefaultValues.VideoFrameConstraintsOrBuilder> 
          internalGetVideoFrameConstraintsFieldBuilder() {
        if (videoFrameConstraintsBuilder_ == null) {
          videoFrameConstraintsBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              DefaultValues.VideoFrameConstraints, DefaultValues.VideoFrameConstraints.Builder, DefaultValues.VideoFrameConstraintsOrBuilder>(
                  getVideoFrameConstraints(),
                  getParentForChildren(),
                  isClean());
          videoFrameConstraints_ = null;
        }
        return videoFrameConstraintsBuilder_;
      }
    }

    /**
     * Protobuf type {@code RemoteClient.DefaultValues.VideoFrameConstraints}
     */
    public static final class VideoFrameConstraints extends
            com.google.protobuf.GeneratedMessage implements
          VideoFrameConstraintsOrBuilder {
      private static final long serialVersionUID = 0L;
      public static final int MINWIDTH_FIELD_NUMBER = 1;
      public static final int MAXWIDTH_FIELD_NUMBER = 2;
      public static final int MINHEIGHT_FIELD_NUMBER = 3;
      public static final int MAXHEIGHT_FIELD_NUMBER = 4;
      private static final VideoFrameConstraints DEFAULT_INSTANCE;
      private static final com.google.protobuf.Parser<VideoFrameConstraints> PARSER;
      private int bitField0_;
      private byte memoizedIsInitialized;
      private int minWidth_;
      private int maxWidth_;
      private int minHeight_;
      private int maxHeight_;

      static {
        com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
            com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "",
            VideoFrameConstraints.class.getName());
        DEFAULT_INSTANCE = new VideoFrameConstraints();
        PARSER = new com.google.protobuf.AbstractParser<VideoFrameConstraints>() {
          @Override
          public VideoFrameConstraints parsePartialFrom(
              com.google.protobuf.CodedInputStream input,
              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
              throws com.google.protobuf.InvalidProtocolBufferException {
            VideoFrameConstraints.Builder builder = newBuilder();
            try {
              // mergeFrom declares no exceptions; this lets the catch clauses below compile
              if (false) {
                throw (com.google.protobuf.InvalidProtocolBufferException) null;
              }
              builder.mergeFrom(input, extensionRegistry);
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
              throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (com.google.protobuf.UninitializedMessageException e) {
              throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (java.io.IOException e) {
              throw new com.google.protobuf.InvalidProtocolBufferException(e)
                  .setUnfinishedMessage(builder.buildPartial());
            }
            return builder.buildPartial();
          }
        };
      }

      public VideoFrameConstraints(com.google.protobuf.GeneratedMessage.Builder builder, ProtoBuilderMarker marker) {
        this(builder);
      }

      private VideoFrameConstraints(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
        super(builder);
        minWidth_ = 200;
        maxWidth_ = 4096;
        minHeight_ = 200;
        maxHeight_ = 2048;
        memoizedIsInitialized = -1;
      }

      private VideoFrameConstraints() {
        memoizedIsInitialized = -1;
        minWidth_ = 200;
        maxWidth_ = 4096;
        minHeight_ = 200;
        maxHeight_ = 2048;
      }

      public static int getBitField0(VideoFrameConstraints constraints) {
        return constraints.bitField0_;
      }

      public static void setBitField0(VideoFrameConstraints constraints, int bitField0_) {
        constraints.bitField0_ = bitField0_;
      }

      public static void setMaxHeightField(VideoFrameConstraints constraints, int maxHeight_) {
        constraints.maxHeight_ = maxHeight_;
      }

      public static void setMaxWidthField(VideoFrameConstraints constraints, int maxWidth_) {
        constraints.maxWidth_ = maxWidth_;
      }

      public static void setMinHeightField(VideoFrameConstraints constraints, int minHeight_) {
        constraints.minHeight_ = minHeight_;
      }

      public static void setMinWidthField(VideoFrameConstraints constraints, int minWidth_) {
        constraints.minWidth_ = minWidth_;
      }

      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return DefaultValues_proto.internal_static_RemoteClient_DefaultValues_VideoFrameConstraints_descriptor;
      }

      @Override
      public com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return DefaultValues_proto.internal_static_RemoteClient_DefaultValues_VideoFrameConstraints_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                VideoFrameConstraints.class, Builder.class);
      }

      @Override
      public boolean hasMinWidth() {
        return ((bitField0_ & 0x00000001) != 0);
      }

      @Override
      public int getMinWidth() {
        return minWidth_;
      }

      @Override
      public boolean hasMaxWidth() {
        return ((bitField0_ & 0x00000002) != 0);
      }

      @Override
      public int getMaxWidth() {
        return maxWidth_;
      }

      @Override
      public boolean hasMinHeight() {
        return ((bitField0_ & 0x00000004) != 0);
      }

      @Override
      public int getMinHeight() {
        return minHeight_;
      }

      @Override
      public boolean hasMaxHeight() {
        return ((bitField0_ & 0x00000008) != 0);
      }

      @Override
      public int getMaxHeight() {
        return maxHeight_;
      }

      @Override
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
      }

      @Override
      public void writeTo(com.google.protobuf.CodedOutputStream output)
                          throws java.io.IOException {
        if (((bitField0_ & 0x00000001) != 0)) {
          output.writeInt32(1, minWidth_);
        }
        if (((bitField0_ & 0x00000002) != 0)) {
          output.writeInt32(2, maxWidth_);
        }
        if (((bitField0_ & 0x00000004) != 0)) {
          output.writeInt32(3, minHeight_);
        }
        if (((bitField0_ & 0x00000008) != 0)) {
          output.writeInt32(4, maxHeight_);
        }
        getUnknownFields().writeTo(output);
      }

      @Override
      public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) != 0)) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt32Size(1, minWidth_);
        }
        if (((bitField0_ & 0x00000002) != 0)) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt32Size(2, maxWidth_);
        }
        if (((bitField0_ & 0x00000004) != 0)) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt32Size(3, minHeight_);
        }
        if (((bitField0_ & 0x00000008) != 0)) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt32Size(4, maxHeight_);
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
        if (!(obj instanceof VideoFrameConstraints)) {
          return super.equals(obj);
        }
        VideoFrameConstraints other = (VideoFrameConstraints) obj;

        if (hasMinWidth() != other.hasMinWidth()) return false;
        if (hasMinWidth()) {
          if (getMinWidth()
              != other.getMinWidth()) return false;
        }
        if (hasMaxWidth() != other.hasMaxWidth()) return false;
        if (hasMaxWidth()) {
          if (getMaxWidth()
              != other.getMaxWidth()) return false;
        }
        if (hasMinHeight() != other.hasMinHeight()) return false;
        if (hasMinHeight()) {
          if (getMinHeight()
              != other.getMinHeight()) return false;
        }
        if (hasMaxHeight() != other.hasMaxHeight()) return false;
        if (hasMaxHeight()) {
          if (getMaxHeight()
              != other.getMaxHeight()) return false;
        }
        if (!getUnknownFields().equals(other.getUnknownFields())) return false;
        return true;
      }

      @Override
      public int hashCode() {
        if (memoizedHashCode != 0) {
          return memoizedHashCode;
        }
        int hash = 779 + getDescriptor().hashCode();
        if (hasMinWidth()) {
          hash = (37 * hash) + 1;
          hash = (53 * hash) + getMinWidth();
        }
        if (hasMaxWidth()) {
          hash = (37 * hash) + 2;
          hash = (53 * hash) + getMaxWidth();
        }
        if (hasMinHeight()) {
          hash = (37 * hash) + 3;
          hash = (53 * hash) + getMinHeight();
        }
        if (hasMaxHeight()) {
          hash = (37 * hash) + 4;
          hash = (53 * hash) + getMaxHeight();
        }
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
      }

      public static VideoFrameConstraints parseFrom(
          java.nio.ByteBuffer data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static VideoFrameConstraints parseFrom(
          java.nio.ByteBuffer data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static VideoFrameConstraints parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static VideoFrameConstraints parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static VideoFrameConstraints parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static VideoFrameConstraints parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static VideoFrameConstraints parseFrom(java.io.InputStream input)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessage
            .parseWithIOException(PARSER, input);
      }
      public static VideoFrameConstraints parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessage
            .parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static VideoFrameConstraints parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessage
            .parseDelimitedWithIOException(PARSER, input);
      }
      public static VideoFrameConstraints parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessage
            .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }
      public static VideoFrameConstraints parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessage
            .parseWithIOException(PARSER, input);
      }
      public static VideoFrameConstraints parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessage
            .parseWithIOException(PARSER, input, extensionRegistry);
      }

      @Override
      public Builder newBuilderForType() { return newBuilder(); }
      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }
      public static Builder newBuilder(VideoFrameConstraints prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      @Override
      public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
            ? new Builder((ProtoBuilderMarker) null) : new Builder((ProtoBuilderMarker) null).mergeFrom(this);
      }

      @Override
      public Builder newBuilderForType(
          com.google.protobuf.AbstractMessage.BuilderParent parent) {
        return new Builder(parent, null);
      }

      public static VideoFrameConstraints getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static com.google.protobuf.Parser<VideoFrameConstraints> parser() {
        return PARSER;
      }

      @Override
      public com.google.protobuf.Parser<VideoFrameConstraints> getParserForType() {
        return PARSER;
      }

      @Override
      public VideoFrameConstraints getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

      /**
       * Protobuf type {@code RemoteClient.DefaultValues.VideoFrameConstraints}
       */
      public static final class Builder extends
          com.google.protobuf.GeneratedMessage.Builder<Builder> implements
          VideoFrameConstraintsOrBuilder {
        public static final com.google.protobuf.Descriptors.Descriptor
            getDescriptor() {
          return DefaultValues_proto.internal_static_RemoteClient_DefaultValues_VideoFrameConstraints_descriptor;
        }

        @Override
        public com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
          return DefaultValues_proto.internal_static_RemoteClient_DefaultValues_VideoFrameConstraints_fieldAccessorTable
              .ensureFieldAccessorsInitialized(
                  VideoFrameConstraints.class, Builder.class);
        }

        public Builder(ProtoBuilderMarker marker) {
          this();
        }

        public Builder(com.google.protobuf.AbstractMessage.BuilderParent parent, ProtoBuilderMarker marker) {
          this(parent);
        }

        private Builder() {
        }

        private Builder(
            com.google.protobuf.AbstractMessage.BuilderParent parent) {
          super(parent);
        }
        @Override
        public Builder clear() {
          super.clear();
          bitField0_ = 0;
          minWidth_ = 200;
          maxWidth_ = 4096;
          minHeight_ = 200;
          maxHeight_ = 2048;
          return this;
        }

        @Override
        public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
          return DefaultValues_proto.internal_static_RemoteClient_DefaultValues_VideoFrameConstraints_descriptor;
        }

        @Override
        public VideoFrameConstraints getDefaultInstanceForType() {
          return VideoFrameConstraints.getDefaultInstance();
        }

        @Override
        public VideoFrameConstraints build() {
          VideoFrameConstraints result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }

        @Override
        public VideoFrameConstraints buildPartial() {
          VideoFrameConstraints result = new VideoFrameConstraints(this, null);
          if (bitField0_ != 0) { buildPartial0(result); }
          onBuilt();
          return result;
        }

        private void buildPartial0(VideoFrameConstraints result) {
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) != 0)) {
            result.minWidth_ = minWidth_;
            to_bitField0_ |= 0x00000001;
          }
          if (((from_bitField0_ & 0x00000002) != 0)) {
            result.maxWidth_ = maxWidth_;
            to_bitField0_ |= 0x00000002;
          }
          if (((from_bitField0_ & 0x00000004) != 0)) {
            result.minHeight_ = minHeight_;
            to_bitField0_ |= 0x00000004;
          }
          if (((from_bitField0_ & 0x00000008) != 0)) {
            result.maxHeight_ = maxHeight_;
            to_bitField0_ |= 0x00000008;
          }
          result.bitField0_ |= to_bitField0_;
        }

        @Override
        public Builder mergeFrom(com.google.protobuf.Message other) {
          if (other instanceof VideoFrameConstraints) {
            return mergeFrom((VideoFrameConstraints)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        public Builder mergeFrom(VideoFrameConstraints other) {
          if (other == VideoFrameConstraints.getDefaultInstance()) return this;
          if (other.hasMinWidth()) {
            setMinWidth(other.getMinWidth());
          }
          if (other.hasMaxWidth()) {
            setMaxWidth(other.getMaxWidth());
          }
          if (other.hasMinHeight()) {
            setMinHeight(other.getMinHeight());
          }
          if (other.hasMaxHeight()) {
            setMaxHeight(other.getMaxHeight());
          }
          this.mergeUnknownFields(other.getUnknownFields());
          onChanged();
          return this;
        }

        @Override
        public final boolean isInitialized() {
          return true;
        }

        @Override
        public Builder mergeFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
          try {
            if (extensionRegistry == null) {
              throw new NullPointerException();
            }
            try {
              boolean done = false;
              while (!done) {
                int tag = input.readTag();
                switch (tag) {
                  case 0:
                    done = true;
                    break;
                  case 8: {
                    minWidth_ = input.readInt32();
                    bitField0_ |= 0x00000001;
                    break;
                  } // case 8
                  case 16: {
                    maxWidth_ = input.readInt32();
                    bitField0_ |= 0x00000002;
                    break;
                  } // case 16
                  case 24: {
                    minHeight_ = input.readInt32();
                    bitField0_ |= 0x00000004;
                    break;
                  } // case 24
                  case 32: {
                    maxHeight_ = input.readInt32();
                    bitField0_ |= 0x00000008;
                    break;
                  } // case 32
                  default: {
                    if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                      done = true; // was an endgroup tag
                    }
                    break;
                  } // default:
                } // switch (tag)
              } // while (!done)
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
              throw e.unwrapIOException();
            } finally {
              onChanged();
            } // finally
            return this;
          } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
          }
        }

        // Rethrows any throwable, checked or not, without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
          throw (T) thrown;
        }

        private int bitField0_;

        private int minWidth_ = 200;
        /**
         * <code>optional int32 minWidth = 1 [default = 200];</code>
         */
        public boolean hasMinWidth() {
          return ((bitField0_ & 0x00000001) != 0);
        }
        /**
         * <code>optional int32 minWidth = 1 [default = 200];</code>
         */
        public int getMinWidth() {
          return minWidth_;
        }
        /**
         * <code>optional int32 minWidth = 1 [default = 200];</code>
         */
        public Builder setMinWidth(int value) {

          minWidth_ = value;
          bitField0_ |= 0x00000001;
          onChanged();
          return this;
        }
        /**
         * <code>optional int32 minWidth = 1 [default = 200];</code>
         */
        public Builder clearMinWidth() {
          bitField0_ = (bitField0_ & ~0x00000001);
          minWidth_ = 200;
          onChanged();
          return this;
        }

        private int maxWidth_ = 4096;
        /**
         * <code>optional int32 maxWidth = 2 [default = 4096];</code>
         */
        public boolean hasMaxWidth() {
          return ((bitField0_ & 0x00000002) != 0);
        }
        /**
         * <code>optional int32 maxWidth = 2 [default = 4096];</code>
         */
        public int getMaxWidth() {
          return maxWidth_;
        }
        /**
         * <code>optional int32 maxWidth = 2 [default = 4096];</code>
         */
        public Builder setMaxWidth(int value) {

          maxWidth_ = value;
          bitField0_ |= 0x00000002;
          onChanged();
          return this;
        }
        /**
         * <code>optional int32 maxWidth = 2 [default = 4096];</code>
         */
        public Builder clearMaxWidth() {
          bitField0_ = (bitField0_ & ~0x00000002);
          maxWidth_ = 4096;
          onChanged();
          return this;
        }

        private int minHeight_ = 200;
        /**
         * <code>optional int32 minHeight = 3 [default = 200];</code>
         */
        public boolean hasMinHeight() {
          return ((bitField0_ & 0x00000004) != 0);
        }
        /**
         * <code>optional int32 minHeight = 3 [default = 200];</code>
         */
        public int getMinHeight() {
          return minHeight_;
        }
        /**
         * <code>optional int32 minHeight = 3 [default = 200];</code>
         */
        public Builder setMinHeight(int value) {

          minHeight_ = value;
          bitField0_ |= 0x00000004;
          onChanged();
          return this;
        }
        /**
         * <code>optional int32 minHeight = 3 [default = 200];</code>
         */
        public Builder clearMinHeight() {
          bitField0_ = (bitField0_ & ~0x00000004);
          minHeight_ = 200;
          onChanged();
          return this;
        }

        private int maxHeight_ = 2048;
        /**
         * <code>optional int32 maxHeight = 4 [default = 2048];</code>
         */
        public boolean hasMaxHeight() {
          return ((bitField0_ & 0x00000008) != 0);
        }
        /**
         * <code>optional int32 maxHeight = 4 [default = 2048];</code>
         */
        public int getMaxHeight() {
          return maxHeight_;
        }
        /**
         * <code>optional int32 maxHeight = 4 [default = 2048];</code>
         */
        public Builder setMaxHeight(int value) {

          maxHeight_ = value;
          bitField0_ |= 0x00000008;
          onChanged();
          return this;
        }
        /**
         * <code>optional int32 maxHeight = 4 [default = 2048];</code>
         */
        public Builder clearMaxHeight() {
          bitField0_ = (bitField0_ & ~0x00000008);
          maxHeight_ = 2048;
          onChanged();
          return this;
        }
      }
    }

    public interface VideoFrameConstraintsOrBuilder extends
            com.google.protobuf.MessageOrBuilder {

        /**
         * <code>optional int32 minWidth = 1 [default = 200];</code>
         */
        boolean hasMinWidth();
        /**
         * <code>optional int32 minWidth = 1 [default = 200];</code>
         */
        int getMinWidth();

        /**
         * <code>optional int32 maxWidth = 2 [default = 4096];</code>
         */
        boolean hasMaxWidth();
        /**
         * <code>optional int32 maxWidth = 2 [default = 4096];</code>
         */
        int getMaxWidth();

        /**
         * <code>optional int32 minHeight = 3 [default = 200];</code>
         */
        boolean hasMinHeight();
        /**
         * <code>optional int32 minHeight = 3 [default = 200];</code>
         */
        int getMinHeight();

        /**
         * <code>optional int32 maxHeight = 4 [default = 2048];</code>
         */
        boolean hasMaxHeight();
        /**
         * <code>optional int32 maxHeight = 4 [default = 2048];</code>
         */
        int getMaxHeight();
    }
    }
}
