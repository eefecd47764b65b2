package com.seltevio.access.utils.protobuffers;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.BuilderMarker;
import unnamed.MessageMarker;

public final class FsApp_proto {
    private static final Descriptors.Descriptor internal_static_RemoteClient_FsApp_descriptor;

    private static final GeneratedMessageV3.FieldAccessorTable internal_static_RemoteClient_FsApp_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = {"\n\u000bFsApp.proto\u0012\fRemoteClient\"L\n\u0005FsApp\u0012\u000f\n\u0007fsAppId\u0018\u0001 \u0001(\t\u0012\f\n\u0004name\u0018\u0002 \u0001(\t\u0012\u0014\n\ffileSystemId\u0018\u0003 \u0001(\t\u0012\u000e\n\u0006iconId\u0018\u0004 \u0001(\tB;\n'com.parallels.access.utils.protobuffersB\u000bFsApp_proto\u00a2\u0002\u0002RC"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                FsApp_proto.setDescriptor(root);
                return null;
            }
        };
        assigner.assignDescriptors(Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0]));
        internal_static_RemoteClient_FsApp_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);

        String[] fieldNames = {"FsAppId", "Name", "FileSystemId", "IconId"};
        internal_static_RemoteClient_FsApp_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_RemoteClient_FsApp_descriptor, fieldNames);
    }

    private FsApp_proto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.Descriptor getFsAppDescriptor() {
        return internal_static_RemoteClient_FsApp_descriptor;
    }

    public static GeneratedMessageV3.FieldAccessorTable getFsAppFieldAccessorTable() {
        return internal_static_RemoteClient_FsApp_fieldAccessorTable;
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void setDescriptor(Descriptors.FileDescriptor descriptor) {
        FsApp_proto.descriptor = descriptor;
    }

    public interface FsAppOrBuilder extends MessageOrBuilder {
        boolean hasFsAppId();

        String getFsAppId();

        ByteString getFsAppIdBytes();

        boolean hasName();

        String getName();

        ByteString getNameBytes();

        boolean hasFileSystemId();

        String getFileSystemId();

        ByteString getFileSystemIdBytes();

        boolean hasIconId();

        String getIconId();

        ByteString getIconIdBytes();
    }

    public static final class FsApp extends GeneratedMessageV3 implements FsAppOrBuilder {
        public static final int FSAPPID_FIELD_NUMBER = 1;
        public static final int NAME_FIELD_NUMBER = 2;
        public static final int FILESYSTEMID_FIELD_NUMBER = 3;
        public static final int ICONID_FIELD_NUMBER = 4;
        private static final long serialVersionUID = 0L;
        private static final FsApp DEFAULT_INSTANCE = new FsApp();
        @Deprecated
        public static final Parser<FsApp> PARSER = new AbstractParser<FsApp>() {
            public FsApp parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new FsApp(input, extensionRegistry, null);
            }
        };
        private int bitField0_;
        private volatile Object fsAppId_;
        private volatile Object name_;
        private volatile Object fileSystemId_;
        private volatile Object iconId_;
        private byte memoizedIsInitialized = -1;

        public FsApp(CodedInputStream input, ExtensionRegistryLite extensionRegistry, MessageMarker marker) throws InvalidProtocolBufferException {
            this(input, extensionRegistry);
        }

        public FsApp(GeneratedMessageV3.Builder<?> builder, MessageMarker marker) {
            this(builder);
        }

        private FsApp(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private FsApp() {
            this.fsAppId_ = "";
            this.name_ = "";
            this.fileSystemId_ = "";
            this.iconId_ = "";
        }

        private FsApp(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            } else {
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                boolean done = false;

                try {
                    while (!done) {
                        int tag = input.readTag();
                        ByteString bs;
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                bs = input.readBytes();
                                this.bitField0_ |= 1;
                                this.fsAppId_ = bs;
                                break;
                            case 18:
                                bs = input.readBytes();
                                this.bitField0_ |= 2;
                                this.name_ = bs;
                                break;
                            case 26:
                                bs = input.readBytes();
                                this.bitField0_ |= 4;
                                this.fileSystemId_ = bs;
                                break;
                            case 34:
                                bs = input.readBytes();
                                this.bitField0_ |= 8;
                                this.iconId_ = bs;
                                break;
                            default:
                                if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
                } finally {
                    this.unknownFields = unknownFields.build();
                }
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return FsApp_proto.getFsAppDescriptor();
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return FsApp_proto.getFsAppFieldAccessorTable().ensureFieldAccessorsInitialized(FsApp.class, Builder.class);
        }

        public boolean hasFsAppId() {
            return (this.bitField0_ & 1) == 1;
        }

        public String getFsAppId() {
            Object ref = this.fsAppId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.fsAppId_ = s;
                }

                return s;
            }
        }

        public ByteString getFsAppIdBytes() {
            Object ref = this.fsAppId_;
            if (ref instanceof String) {
                ByteString bForString = ByteString.copyFromUtf8((String) ref);
                this.fsAppId_ = bForString;
                return bForString;
            } else {
                return (ByteString) ref;
            }
        }

        public boolean hasName() {
            return (this.bitField0_ & 2) == 2;
        }

        public String getName() {
            Object ref = this.name_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.name_ = s;
                }

                return s;
            }
        }

        public ByteString getNameBytes() {
            Object ref = this.name_;
            if (ref instanceof String) {
                ByteString bForString = ByteString.copyFromUtf8((String) ref);
                this.name_ = bForString;
                return bForString;
            } else {
                return (ByteString) ref;
            }
        }

        public boolean hasFileSystemId() {
            return (this.bitField0_ & 4) == 4;
        }

        public String getFileSystemId() {
            Object ref = this.fileSystemId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.fileSystemId_ = s;
                }

                return s;
            }
        }

        public ByteString getFileSystemIdBytes() {
            Object ref = this.fileSystemId_;
            if (ref instanceof String) {
                ByteString bForString = ByteString.copyFromUtf8((String) ref);
                this.fileSystemId_ = bForString;
                return bForString;
            } else {
                return (ByteString) ref;
            }
        }

        public boolean hasIconId() {
            return (this.bitField0_ & 8) == 8;
        }

        public String getIconId() {
            Object ref = this.iconId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.iconId_ = s;
                }

                return s;
            }
        }

        public ByteString getIconIdBytes() {
            Object ref = this.iconId_;
            if (ref instanceof String) {
                ByteString bForString = ByteString.copyFromUtf8((String) ref);
                this.iconId_ = bForString;
                return bForString;
            } else {
                return (ByteString) ref;
            }
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) == 1) {
                GeneratedMessageV3.writeString(output, 1, this.fsAppId_);
            }

            if ((this.bitField0_ & 2) == 2) {
                GeneratedMessageV3.writeString(output, 2, this.name_);
            }

            if ((this.bitField0_ & 4) == 4) {
                GeneratedMessageV3.writeString(output, 3, this.fileSystemId_);
            }

            if ((this.bitField0_ & 8) == 8) {
                GeneratedMessageV3.writeString(output, 4, this.iconId_);
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0_ & 1) == 1) {
                    size += GeneratedMessageV3.computeStringSize(1, this.fsAppId_);
                }

                if ((this.bitField0_ & 2) == 2) {
                    size += GeneratedMessageV3.computeStringSize(2, this.name_);
                }

                if ((this.bitField0_ & 4) == 4) {
                    size += GeneratedMessageV3.computeStringSize(3, this.fileSystemId_);
                }

                if ((this.bitField0_ & 8) == 8) {
                    size += GeneratedMessageV3.computeStringSize(4, this.iconId_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof FsApp)) {
                return super.equals(obj);
            } else {
                FsApp other = (FsApp) obj;
                boolean result = true;
                result = result && this.hasFsAppId() == other.hasFsAppId();
                if (this.hasFsAppId()) {
                    result = result && this.getFsAppId().equals(other.getFsAppId());
                }

                result = result && this.hasName() == other.hasName();
                if (this.hasName()) {
                    result = result && this.getName().equals(other.getName());
                }

                result = result && this.hasFileSystemId() == other.hasFileSystemId();
                if (this.hasFileSystemId()) {
                    result = result && this.getFileSystemId().equals(other.getFileSystemId());
                }

                result = result && this.hasIconId() == other.hasIconId();
                if (this.hasIconId()) {
                    result = result && this.getIconId().equals(other.getIconId());
                }

                result = result && this.unknownFields.equals(other.unknownFields);
                return result;
            }
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                byte hash = 41;
                int hash1 = 19 * hash + getDescriptor().hashCode();
                if (this.hasFsAppId()) {
                    hash1 = 37 * hash1 + 1;
                    hash1 = 53 * hash1 + this.getFsAppId().hashCode();
                }

                if (this.hasName()) {
                    hash1 = 37 * hash1 + 2;
                    hash1 = 53 * hash1 + this.getName().hashCode();
                }

                if (this.hasFileSystemId()) {
                    hash1 = 37 * hash1 + 3;
                    hash1 = 53 * hash1 + this.getFileSystemId().hashCode();
                }

                if (this.hasIconId()) {
                    hash1 = 37 * hash1 + 4;
                    hash1 = 53 * hash1 + this.getIconId().hashCode();
                }

                hash1 = 29 * hash1 + this.unknownFields.hashCode();
                this.memoizedHashCode = hash1;
                return hash1;
            }
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(FsApp prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
        }

        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent, null);
        }

        public static FsApp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<FsApp> parser() {
            return PARSER;
        }

        public Parser<FsApp> getParserForType() {
            return PARSER;
        }

        public FsApp getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static FsApp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static FsApp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static FsApp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static FsApp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static FsApp parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static FsApp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static FsApp parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static FsApp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static FsApp parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static FsApp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static FsApp parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(buffer);
        }

        public static FsApp parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(buffer, extensionRegistry);
        }

        public static Object getFileSystemIdFrom(FsApp app) {
            return app.fileSystemId_;
        }

        public static Object getFsAppIdFrom(FsApp app) {
            return app.fsAppId_;
        }

        public static Object getIconIdFrom(FsApp app) {
            return app.iconId_;
        }

        public static Object getNameFrom(FsApp app) {
            return app.name_;
        }

        public static void setBitField0(FsApp app, int bitField0) {
            app.bitField0_ = bitField0;
        }

        public static void setFileSystemIdOf(FsApp app, Object fileSystemId) {
            app.fileSystemId_ = fileSystemId;
        }

        public static void setFsAppIdOf(FsApp app, Object fsAppId) {
            app.fsAppId_ = fsAppId;
        }

        public static void setIconIdOf(FsApp app, Object iconId) {
            app.iconId_ = iconId;
        }

        public static void setNameOf(FsApp app, Object name) {
            app.name_ = name;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements FsAppOrBuilder {
            private int bitField0_;
            private Object fsAppId_;
            private Object name_;
            private Object fileSystemId_;
            private Object iconId_;

            public Builder(BuilderMarker marker) {
                this();
            }

            public Builder(GeneratedMessageV3.BuilderParent parent, BuilderMarker marker) {
                this(parent);
            }

            private Builder() {
                this.fsAppId_ = "";
                this.name_ = "";
                this.fileSystemId_ = "";
                this.iconId_ = "";
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.fsAppId_ = "";
                this.name_ = "";
                this.fileSystemId_ = "";
                this.iconId_ = "";
                this.maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return FsApp_proto.getFsAppDescriptor();
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return FsApp_proto.getFsAppFieldAccessorTable().ensureFieldAccessorsInitialized(FsApp.class, Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                if (FsApp.alwaysUseFieldBuilders) {
                    ;
                }

            }

            public Builder clear() {
                super.clear();
                this.fsAppId_ = "";
                this.bitField0_ &= -2;
                this.name_ = "";
                this.bitField0_ &= -3;
                this.fileSystemId_ = "";
                this.bitField0_ &= -5;
                this.iconId_ = "";
                this.bitField0_ &= -9;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return FsApp_proto.getFsAppDescriptor();
            }

            public FsApp getDefaultInstanceForType() {
                return FsApp.getDefaultInstance();
            }

            public FsApp build() {
                FsApp result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public FsApp buildPartial() {
                FsApp result = new FsApp(this, null);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ |= 1;
                }

                FsApp.setFsAppIdOf(result, this.fsAppId_);
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }

                FsApp.setNameOf(result, this.name_);
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }

                FsApp.setFileSystemIdOf(result, this.fileSystemId_);
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 8;
                }

                FsApp.setIconIdOf(result, this.iconId_);
                FsApp.setBitField0(result, to_bitField0_);
                this.onBuilt();
                return result;
            }

            public Builder clone() {
                return super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof FsApp) {
                    return this.mergeFrom((FsApp) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(FsApp other) {
                if (other == FsApp.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasFsAppId()) {
                        this.bitField0_ |= 1;
                        this.fsAppId_ = FsApp.getFsAppIdFrom(other);
                        this.onChanged();
                    }

                    if (other.hasName()) {
                        this.bitField0_ |= 2;
                        this.name_ = FsApp.getNameFrom(other);
                        this.onChanged();
                    }

                    if (other.hasFileSystemId()) {
                        this.bitField0_ |= 4;
                        this.fileSystemId_ = FsApp.getFileSystemIdFrom(other);
                        this.onChanged();
                    }

                    if (other.hasIconId()) {
                        this.bitField0_ |= 8;
                        this.iconId_ = FsApp.getIconIdFrom(other);
                        this.onChanged();
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                FsApp parsedMessage = null;

                try {
                    parsedMessage = (FsApp) FsApp.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (FsApp) e.getUnfinishedMessage();
                    throw sneakyThrow(e.unwrapIOException());
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public boolean hasFsAppId() {
                return (this.bitField0_ & 1) == 1;
            }

            public String getFsAppId() {
                Object ref = this.fsAppId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.fsAppId_ = s;
                    }

                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getFsAppIdBytes() {
                Object ref = this.fsAppId_;
                if (ref instanceof String) {
                    ByteString bForString = ByteString.copyFromUtf8((String) ref);
                    this.fsAppId_ = bForString;
                    return bForString;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setFsAppId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 1;
                    this.fsAppId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearFsAppId() {
                this.bitField0_ &= -2;
                this.fsAppId_ = FsApp.getDefaultInstance().getFsAppId();
                this.onChanged();
                return this;
            }

            public Builder setFsAppIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 1;
                    this.fsAppId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public boolean hasName() {
                return (this.bitField0_ & 2) == 2;
            }

            public String getName() {
                Object ref = this.name_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.name_ = s;
                    }

                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getNameBytes() {
                Object ref = this.name_;
                if (ref instanceof String) {
                    ByteString bForString = ByteString.copyFromUtf8((String) ref);
                    this.name_ = bForString;
                    return bForString;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 2;
                    this.name_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearName() {
                this.bitField0_ &= -3;
                this.name_ = FsApp.getDefaultInstance().getName();
                this.onChanged();
                return this;
            }

            public Builder setNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 2;
                    this.name_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public boolean hasFileSystemId() {
                return (this.bitField0_ & 4) == 4;
            }

            public String getFileSystemId() {
                Object ref = this.fileSystemId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.fileSystemId_ = s;
                    }

                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getFileSystemIdBytes() {
                Object ref = this.fileSystemId_;
                if (ref instanceof String) {
                    ByteString bForString = ByteString.copyFromUtf8((String) ref);
                    this.fileSystemId_ = bForString;
                    return bForString;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setFileSystemId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 4;
                    this.fileSystemId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearFileSystemId() {
                this.bitField0_ &= -5;
                this.fileSystemId_ = FsApp.getDefaultInstance().getFileSystemId();
                this.onChanged();
                return this;
            }

            public Builder setFileSystemIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 4;
                    this.fileSystemId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public boolean hasIconId() {
                return (this.bitField0_ & 8) == 8;
            }

            public String getIconId() {
                Object ref = this.iconId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.iconId_ = s;
                    }

                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getIconIdBytes() {
                Object ref = this.iconId_;
                if (ref instanceof String) {
                    ByteString bForString = ByteString.copyFromUtf8((String) ref);
                    this.iconId_ = bForString;
                    return bForString;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setIconId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 8;
                    this.iconId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearIconId() {
                this.bitField0_ &= -9;
                this.iconId_ = FsApp.getDefaultInstance().getIconId();
                this.onChanged();
                return this;
            }

            public Builder setIconIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 8;
                    this.iconId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            // Rethrows any throwable, checked or not, without declaring it.
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }
}
