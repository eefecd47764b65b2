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
import com.google.protobuf.RuntimeVersion;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.AccessMarker;

public final class AudioSettings_proto {
    private static final Descriptors.Descriptor internal_static_RemoteClient_AudioSettings_descriptor;
    private static final GeneratedMessage.FieldAccessorTable internal_static_RemoteClient_AudioSettings_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    public static final class AudioSettings extends GeneratedMessage implements AudioSettingsOrBuilder {
        private static final AudioSettings DEFAULT_INSTANCE;
        public static final int ISINTERRUPTED_FIELD_NUMBER = 2;
        public static final int ISSYSTEMSILENT_FIELD_NUMBER = 3;
        private static final Parser<AudioSettings> PARSER;
        public static final int VOLUME_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0;
        private int bitField0_;
        private boolean isInterrupted_;
        private boolean isSystemSilent_;
        private byte memoizedIsInitialized;
        private float volume_;

        static {
            RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "", AudioSettings.class.getName());
            DEFAULT_INSTANCE = new AudioSettings();
            PARSER = new AbstractParser<AudioSettings>() {
                @Override
                public AudioSettings parsePartialFrom(CodedInputStream
                                                      input, ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    Builder builder = newBuilder();
                    try {
                        // mergeFrom rethrows I/O errors unchecked; this keeps the catch clauses below legal
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        builder.mergeFrom(input, extensionRegistry);
                        return builder.buildPartial();
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(builder.buildPartial());
                    } catch (UninitializedMessageException e2) {
                        throw e2.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                    } catch (IOException e3) {
                        throw new InvalidProtocolBufferException(e3).setUnfinishedMessage(builder.buildPartial());
                    }
                }
            };
        }

        public AudioSettings(GeneratedMessage.Builder builder, AccessMarker marker) {
            this(builder);
        }

        private AudioSettings(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.volume_ = 0.0f;
            this.isInterrupted_ = false;
            this.isSystemSilent_ = false;
            this.memoizedIsInitialized = (byte) -1;
        }

        private AudioSettings() {
            this.volume_ = 0.0f;
            this.isInterrupted_ = false;
            this.isSystemSilent_ = false;
            this.memoizedIsInitialized = (byte) -1;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return AudioSettings_proto.getAudioSettingsDescriptor();
        }

        @Override
        public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return AudioSettings_proto.getAudioSettingsFieldAccessorTable().ensureFieldAccessorsInitialized(AudioSettings.class, Builder.class);
        }

        @Override
        public boolean hasVolume() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override
        public float getVolume() {
            return this.volume_;
        }

        @Override
        public boolean hasIsInterrupted() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override
        public boolean getIsInterrupted() {
            return this.isInterrupted_;
        }

        @Override
        public boolean hasIsSystemSilent() {
            return (this.bitField0_ & 4) != 0;
        }

        @Override
        public boolean getIsSystemSilent() {
            return this.isSystemSilent_;
        }

        @Override
        public final boolean isInitialized() {
            byte memoized = this.memoizedIsInitialized;
            if (memoized == (byte) 1) {
                return true;
            }
            if (memoized == (byte) 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) != 0) {
                output.writeFloat(1, this.volume_);
            }
            if ((this.bitField0_ & 2) != 0) {
                output.writeBool(2, this.isInterrupted_);
            }
            if ((this.bitField0_ & 4) != 0) {
                output.writeBool(3, this.isSystemSilent_);
            }
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int i = this.memoizedSize;
            if (i != -1) {
                return i;
            }
            int computeFloatSize;
            if ((this.bitField0_ & 1) != 0) {
                computeFloatSize = 0 + CodedOutputStream.computeFloatSize(1, this.volume_);
            } else {
                computeFloatSize = 0;
            }
            if ((this.bitField0_ & 2) != 0) {
                computeFloatSize += CodedOutputStream.computeBoolSize(2, this.isInterrupted_);
            }
            if ((this.bitField0_ & 4) != 0) {
                computeFloatSize += CodedOutputStream.computeBoolSize(3, this.isSystemSilent_);
            }
            this.memoizedSize = computeFloatSize + getUnknownFields().getSerializedSize();
            return this.memoizedSize;
        }

        @Override
        public boolean equals(
                final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof AudioSettings)) {
                return super.equals(obj);
            }
            AudioSettings other = (AudioSettings) obj;
            if (hasVolume() != other.hasVolume()) {
                return false;
            }
            if (hasVolume() && Float.floatToIntBits(getVolume()) != Float.floatToIntBits(other.getVolume())) {
                return false;
            }
            if (hasIsInterrupted() != other.hasIsInterrupted()) {
                return false;
            }
            if (hasIsInterrupted() && getIsInterrupted() != other.getIsInterrupted()) {
                return false;
            }
            if (hasIsSystemSilent() != other.hasIsSystemSilent()) {
                return false;
            }
            if ((!hasIsSystemSilent() || getIsSystemSilent() == other.getIsSystemSilent()) && getUnknownFields().equals(other.getUnknownFields())) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            int hash = 779 + getDescriptor().hashCode();
            if (hasVolume()) {
                hash = ((hash * 37) + 1) * 53;
                hash = hash + Float.floatToIntBits(getVolume());
            }
            if (hasIsInterrupted()) {
                hash = ((hash * 37) + 2) * 53;
                hash = hash + Internal.hashBoolean(getIsInterrupted());
            }
            if (hasIsSystemSilent()) {
                hash = ((hash * 37) + 3) * 53;
                hash += Internal.hashBoolean(getIsSystemSilent());
            }
            this.memoizedHashCode = (hash * 29) + getUnknownFields().hashCode();
            return this.memoizedHashCode;
        }

        public static AudioSettings parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AudioSettings parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static AudioSettings parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AudioSettings parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static AudioSettings parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AudioSettings parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static AudioSettings parseFrom(InputStream input) throws IOException {
            return GeneratedMessage.parseWithIOException(PARSER, input);
        }

        public static AudioSettings parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static AudioSettings parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
        }

        public static AudioSettings parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static AudioSettings parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessage.parseWithIOException(PARSER, input);
        }

        public static AudioSettings parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(AudioSettings prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(BuilderParent parent) {
            return new Builder(parent);
        }

        public static AudioSettings getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<AudioSettings> parser() {
            return PARSER;
        }

        @Override
        public Parser<AudioSettings> getParserForType() {
            return PARSER;
        }

        @Override
        public AudioSettings getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static int getBitField0(AudioSettings settings) {
            return settings.bitField0_;
        }

        public static void setBitField0(AudioSettings settings, int bitField0) {
            settings.bitField0_ = bitField0;
        }

        public static void setIsInterruptedValue(AudioSettings settings, boolean isInterrupted) {
            settings.isInterrupted_ = isInterrupted;
        }

        public static void setIsSystemSilentValue(AudioSettings settings, boolean isSystemSilent) {
            settings.isSystemSilent_ = isSystemSilent;
        }

        public static void setVolumeValue(AudioSettings settings, float volume) {
            settings.volume_ = volume;
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements AudioSettingsOrBuilder {
            private int bitField0_;
            private boolean isInterrupted_;
            private boolean isSystemSilent_;
            private float volume_;

            public static final Descriptors.Descriptor getDescriptor() {
                return AudioSettings_proto.getAudioSettingsDescriptor();
            }

            @Override
            public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return AudioSettings_proto.getAudioSettingsFieldAccessorTable().ensureFieldAccessorsInitialized(AudioSettings.class, Builder.class);
            }

            private Builder() {
                this.volume_ = 0.0f;
                this.isInterrupted_ = false;
                this.isSystemSilent_ = false;
            }

            public Builder(AccessMarker marker) {
                this();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                this.volume_ = 0.0f;
                this.isInterrupted_ = false;
                this.isSystemSilent_ = false;
            }

            public Builder(BuilderParent parent, AccessMarker marker) {
                this(parent);
            }

            @Override
            public Builder clear() {
                super.clear();
                this.bitField0_ = 0;
                this.volume_ = 0.0f;
                this.isInterrupted_ = false;
                this.isSystemSilent_ = false;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return AudioSettings_proto.getAudioSettingsDescriptor();
            }

            @Override
            public AudioSettings getDefaultInstanceForType() {
                return AudioSettings.getDefaultInstance();
            }

            @Override
            public AudioSettings build() {
                AudioSettings result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            @Override
            public AudioSettings buildPartial() {
                AudioSettings result = new AudioSettings((GeneratedMessage.Builder) this);
                if (this.bitField0_ != 0) {
                    buildPartial0(result);
                }
                onBuilt();
                return result;
            }

            private void buildPartial0(AudioSettings result) {
                int to_bitField0_ = 0;
                int from_bitField0_ = this.bitField0_;
                if ((from_bitField0_ & 1) != 0) {
                    AudioSettings.setVolumeValue(result, this.volume_);
                    to_bitField0_ = 0 | 1;
                }
                if ((from_bitField0_ & 2) != 0) {
                    AudioSettings.setIsInterruptedValue(result, this.isInterrupted_);
                    to_bitField0_ |= 2;
                }
                if ((from_bitField0_ & 4) != 0) {
                    AudioSettings.setIsSystemSilentValue(result, this.isSystemSilent_);
                    to_bitField0_ |= 4;
                }
                AudioSettings.setBitField0(result, to_bitField0_ | AudioSettings.getBitField0(result));
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof AudioSettings) {
                    return mergeFrom((AudioSettings) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(AudioSettings other) {
                if (other == AudioSettings.getDefaultInstance()) {
                    return this;
                }
                if (other.hasVolume()) {
                    setVolume(other.getVolume());
                }
                if (other.hasIsInterrupted()) {
                    setIsInterrupted(other.getIsInterrupted());
                }
                if (other.hasIsSystemSilent()) {
                    setIsSystemSilent(other.getIsSystemSilent());
                }
                mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                try {
                    extensionRegistry.getClass();
                    boolean done = false;
                    while (!done) {
                        try {
                            try {
                                int tag = input.readTag();
                                if (tag != 0) {
                                    if (tag == 13) {
                                        this.volume_ = input.readFloat();
                                        this.bitField0_ |= 1;
                                        continue;
                                    } else if (tag == 16) {
                                        this.isInterrupted_ = input.readBool();
                                        this.bitField0_ |= 2;
                                        continue;
                                    } else if (tag == 24) {
                                        this.isSystemSilent_ = input.readBool();
                                        this.bitField0_ |= 4;
                                        continue;
                                    } else if (super.parseUnknownField(input, extensionRegistry, tag)) {
                                        continue;
                                    }
                                }
                                done = true;
                            } catch (InvalidProtocolBufferException e) {
                                throw e.unwrapIOException();
                            }
                        } catch (Throwable th) {
                            onChanged();
                            throw th;
                        }
                    }
                    onChanged();
                    return this;
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }

            @Override
            public boolean hasVolume() {
                return (this.bitField0_ & 1) != 0;
            }

            @Override
            public float getVolume() {
                return this.volume_;
            }

            public Builder setVolume(float value) {
                this.volume_ = value;
                this.bitField0_ |= 1;
                onChanged();
                return this;
            }

            public Builder clearVolume() {
                this.bitField0_ &= -2;
                this.volume_ = 0.0f;
                onChanged();
                return this;
            }

            @Override
            public boolean hasIsInterrupted() {
                return (this.bitField0_ & 2) != 0;
            }

            @Override
            public boolean getIsInterrupted() {
                return this.isInterrupted_;
            }

            public Builder setIsInterrupted(boolean value) {
                this.isInterrupted_ = value;
                this.bitField0_ |= 2;
                onChanged();
                return this;
            }

            public Builder clearIsInterrupted() {
                this.bitField0_ &= -3;
                this.isInterrupted_ = false;
                onChanged();
                return this;
            }

            @Override
            public boolean hasIsSystemSilent() {
                return (this.bitField0_ & 4) != 0;
            }

            @Override
            public boolean getIsSystemSilent() {
                return this.isSystemSilent_;
            }

            public Builder setIsSystemSilent(boolean value) {
                this.isSystemSilent_ = value;
                this.bitField0_ |= 4;
                onChanged();
                return this;
            }

            public Builder clearIsSystemSilent() {
                this.bitField0_ &= -5;
                this.isSystemSilent_ = false;
                onChanged();
                return this;
            }

            // Rethrows any throwable without declaring it
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    public interface AudioSettingsOrBuilder extends MessageOrBuilder {
        boolean getIsInterrupted();

        boolean getIsSystemSilent();

        float getVolume();

        boolean hasIsInterrupted();

        boolean hasIsSystemSilent();

        boolean hasVolume();
    }

    private AudioSettings_proto() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static Descriptors.Descriptor getAudioSettingsDescriptor() {
        return internal_static_RemoteClient_AudioSettings_descriptor;
    }

    public static GeneratedMessage.FieldAccessorTable getAudioSettingsFieldAccessorTable() {
        return internal_static_RemoteClient_AudioSettings_fieldAccessorTable;
    }

    static {
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "", AudioSettings_proto.class.getName());
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u0013AudioSettings.proto\u0012\fRemoteClient\"_\n\rAudioSettings\u0012\u0011\n\u0006volume\u0018\u0001 \u0001(\u0002:\u00010\u0012\u001c\n\risInterrupted\u0018\u0002 \u0001(\b:\u0005false\u0012\u001d\n\u000eisSystemSilent\u0018\u0003 \u0001(\b:\u0005falseBC\n'com.parallels.access.utils.protobuffersB\u0013AudioSettings_proto\u00a2\u0002\u0002RC"}, new Descriptors.FileDescriptor[0]);
        internal_static_RemoteClient_AudioSettings_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_RemoteClient_AudioSettings_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_RemoteClient_AudioSettings_descriptor, new String[]{"Volume", "IsInterrupted", "IsSystemSilent"});
        descriptor.resolveAllFeaturesImmutable();
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }
}
