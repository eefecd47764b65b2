package com.seltevio.access.utils.protobuffers;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.BuilderMarker;
import unnamed.ConstructorMarker;

public final class FileSystem_proto {

    public static void writeDescriptor(Descriptors.FileDescriptor fileDescriptor) {
        descriptor = fileDescriptor;
    }

    private static final Descriptors.Descriptor internal_static_RemoteClient_FileSystem_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_RemoteClient_FileSystem_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = new String[]{"\n\u0010FileSystem.proto\u0012\fRemoteClient\u001a\u0011CloudFsInfo.proto\"\u00bf\u0004\n\nFileSystem\u0012\u0014\n\ffileSystemId\u0018\u0001 \u0001(\t\u0012\f\n\u0004name\u0018\u0002 \u0001(\t\u0012\u0010\n\bserverId\u0018\u0003 \u0001(\t\u0012\u0011\n\tdesktopId\u0018\u0004 \u0001(\t\u00123\n\u0004type\u0018\u0005 \u0001(\u000e2\u001d.RemoteClient.FileSystem.Type:\u0006Remote\u00122\n\bfeatures\u0018\u0006 \u0003(\u000e2 .RemoteClient.FileSystem.Feature\u0012.\n\u000bcloudFsInfo\u0018\u0007 \u0001(\u000b2\u0019.RemoteClient.CloudFsInfo\"(\n\u0004Type\u0012\n\n\u0006Remote\u0010\u0001\u0012\t\n\u0005Local\u0010\u0002\u0012\t\n\u0005Cloud\u0010\u0003\"\u00a4\u0002\n\u0007Feature\u0012\t\n\u0005Icons\u0010\u0000\u0012\n\n\u0006Search\u0010\u0001\u0012\b\n\u0004Apps\u0010\u0002\u0012\f\n\bDownload\u0010\u0003\u0012\n\n\u0006Upload\u0010\u0004\u0012\u000b\n\u0007Preview\u0010\u0005\u0012\r\n\tThumbnail\u0010\u0006\u0012\n\n\u0006FileID\u0010\u0007\u0012\u0012\n\u000eDuplicateNames\u0010\b\u0012\u000e\n\nCreateFile\u0010\t\u0012\u0010\n\fCreateFolder\u0010\n\u0012\f\n\bCopyFile\u0010\u000b\u0012\u000e\n\nCopyFolder\u0010\f\u0012\f\n\bMoveFile\u0010\r\u0012\u000e\n\nMoveFolder\u0010\u000e\u0012\r\n\tShareFile\u0010\u000f\u0012\u000f\n\u000bShareFolder\u0010\u0010\u0012\u0012\n\u000eResumeDownload\u0010\u0011\u0012\u0010\n\fResumeUpload\u0010\u0012B@\n'com.parallels.access.utils.protobuffersB\u0010FileSystem_proto\u00a2\u0002\u0002RC"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                FileSystem_proto.writeDescriptor(root);
                return null;
            }
        };
        assigner.assignDescriptors(Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{CloudFsInfo_proto.getDescriptor()}));
        internal_static_RemoteClient_FileSystem_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_RemoteClient_FileSystem_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_RemoteClient_FileSystem_descriptor,
                new String[]{"FileSystemId", "Name", "ServerId", "DesktopId", "Type", "Features", "CloudFsInfo",});
        CloudFsInfo_proto.getDescriptor();
    }


    public static Descriptors.Descriptor getFileSystemDescriptor() {
        return internal_static_RemoteClient_FileSystem_descriptor;
    }

    private FileSystem_proto() {
    }

    public static GeneratedMessageV3.FieldAccessorTable getFileSystemFieldAccessorTable() {
        return internal_static_RemoteClient_FileSystem_fieldAccessorTable;
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface FileSystemOrBuilder extends MessageOrBuilder {
        String getDesktopId();

        ByteString getDesktopIdBytes();

        FileSystem.Feature getFeatures(int index);

        int getFeaturesCount();

        List<FileSystem.Feature> getFeaturesList();

        boolean hasName();

        CloudFsInfo_proto.CloudFsInfoOrBuilder getCloudFsInfoOrBuilder();

        FileSystem.Type getType();

        CloudFsInfo_proto.CloudFsInfo getCloudFsInfo();

        String getServerId();

        boolean hasDesktopId();

        ByteString getServerIdBytes();

        boolean hasType();

        boolean hasFileSystemId();

        String getFileSystemId();

        String getName();

        boolean hasServerId();

        ByteString getFileSystemIdBytes();

        ByteString getNameBytes();

        boolean hasCloudFsInfo();
    }

    public static final class FileSystem extends GeneratedMessageV3 implements FileSystemOrBuilder {
        private int bitField0_;
        public static final int FILESYSTEMID_FIELD_NUMBER = 1;
        private volatile Object fileSystemId_;
        public static final int NAME_FIELD_NUMBER = 2;
        private volatile Object name_;
        public static final int SERVERID_FIELD_NUMBER = 3;
        private volatile Object serverId_;
        public static final int CLOUDFSINFO_FIELD_NUMBER = 7;
        private CloudFsInfo_proto.CloudFsInfo cloudFsInfo_;
        public static final int DESKTOPID_FIELD_NUMBER = 4;
        private volatile Object desktopId_;
        public static final int TYPE_FIELD_NUMBER = 5;
        private int type_;
        public static final int FEATURES_FIELD_NUMBER = 6;
        private List<Integer> features_;
        private static final FileSystem DEFAULT_INSTANCE = new FileSystem();
        private byte memoizedIsInitialized;
        private static final long serialVersionUID = 0L;

        public static FileSystem parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public int getFeaturesCount() {
            return this.features_.size();
        }

        public static FileSystem parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static FileSystem getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public Parser<FileSystem> getParserForType() {
            return PARSER;
        }

        public String getServerId() {
            Object ref = this.serverId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bytes = (ByteString) ref;
                String value = bytes.toStringUtf8();
                if (bytes.isValidUtf8()) {
                    this.serverId_ = value;
                }

                return value;
            }
        }

        public static Object readServerId(FileSystem message) {
            return message.serverId_;
        }

        public boolean hasName() {
            return (this.bitField0_ & 2) == 2;
        }

        public static FileSystem parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static FileSystem.Builder newBuilder(FileSystem prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static Object readDesktopId(FileSystem message) {
            return message.desktopId_;
        }

        public boolean hasFileSystemId() {
            return (this.bitField0_ & 1) == 1;
        }

        public CloudFsInfo_proto.CloudFsInfoOrBuilder getCloudFsInfoOrBuilder() {
            return this.cloudFsInfo_ == null ? CloudFsInfo_proto.CloudFsInfo.getDefaultInstance() : this.cloudFsInfo_;
        }

        public boolean hasType() {
            return (this.bitField0_ & 16) == 16;
        }

        public static FileSystem.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public FileSystem.Type getType() {
            FileSystem.Type type = FileSystem.Type.valueOf(this.type_);
            return type == null ? FileSystem.Type.Remote : type;
        }

        public static Object readName(FileSystem message) {
            return message.name_;
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder((BuilderMarker) null) : (new Builder((BuilderMarker) null)).mergeFrom(this);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0_ & 1) == 1) {
                    size += GeneratedMessageV3.computeStringSize(1, this.fileSystemId_);
                }

                if ((this.bitField0_ & 2) == 2) {
                    size += GeneratedMessageV3.computeStringSize(2, this.name_);
                }

                if ((this.bitField0_ & 4) == 4) {
                    size += GeneratedMessageV3.computeStringSize(3, this.serverId_);
                }

                if ((this.bitField0_ & 8) == 8) {
                    size += GeneratedMessageV3.computeStringSize(4, this.desktopId_);
                }

                if ((this.bitField0_ & 16) == 16) {
                    size += CodedOutputStream.computeEnumSize(5, this.type_);
                }

                int dataSize = 0;

                int index;
                for (index = 0; index < this.features_.size(); ++index) {
                    dataSize += CodedOutputStream.computeEnumSizeNoTag(this.features_.get(index));
                }

                size = size + dataSize + this.features_.size() * 1;
                if ((this.bitField0_ & 32) == 32) {
                    size += CodedOutputStream.computeMessageSize(7, this.getCloudFsInfo());
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public FileSystem getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static FileSystem parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static FileSystem parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        private FileSystem() {
            this.memoizedIsInitialized = -1;
            this.fileSystemId_ = "";
            this.name_ = "";
            this.serverId_ = "";
            this.desktopId_ = "";
            this.type_ = 1;
            this.features_ = Collections.emptyList();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public ByteString getFileSystemIdBytes() {
            Object ref = this.fileSystemId_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.fileSystemId_ = bytes;
                return bytes;
            } else {
                return (ByteString) ref;
            }
        }

        public static Object readFileSystemId(FileSystem message) {
            return message.fileSystemId_;
        }

        public String getFileSystemId() {
            Object ref = this.fileSystemId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bytes = (ByteString) ref;
                String value = bytes.toStringUtf8();
                if (bytes.isValidUtf8()) {
                    this.fileSystemId_ = value;
                }

                return value;
            }
        }

        public static void writeType(FileSystem message, int type) {
            message.type_ = type;
        }

        public static FileSystem parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static void writeName(FileSystem message, Object name) {
            message.name_ = name;
        }

        public static void writeFeatures(FileSystem message, List features) {
            message.features_ = features;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return getFileSystemDescriptor();
        }

        public static void writeBitField0(FileSystem message, int bits) {
            message.bitField0_ = bits;
        }

        public boolean hasServerId() {
            return (this.bitField0_ & 4) == 4;
        }

        public Builder newBuilderForType(BuilderParent parent) {
            return new Builder(parent, (BuilderMarker) null);
        }

        public Feature getFeatures(int index) {
            return FileSystem.features_converter_.convert(this.features_.get(index));
        }

        private static final com.google.protobuf.Internal.ListAdapter.Converter<Integer, Feature> features_converter_ = new com.google.protobuf.Internal.ListAdapter.Converter<Integer, Feature>() {
            public Feature convert(Integer from) {
                Feature result = FileSystem.Feature.valueOf(from);
                return result == null ? FileSystem.Feature.Icons : result;
            }
        };

        public String getName() {
            Object ref = this.name_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bytes = (ByteString) ref;
                String value = bytes.toStringUtf8();
                if (bytes.isValidUtf8()) {
                    this.name_ = value;
                }

                return value;
            }
        }

        public ByteString getDesktopIdBytes() {
            Object ref = this.desktopId_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.desktopId_ = bytes;
                return bytes;
            } else {
                return (ByteString) ref;
            }
        }

        public static void writeFileSystemId(FileSystem message, Object fileSystemId) {
            message.fileSystemId_ = fileSystemId;
        }

        public ByteString getServerIdBytes() {
            Object ref = this.serverId_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.serverId_ = bytes;
                return bytes;
            } else {
                return (ByteString) ref;
            }
        }

        public static void writeCloudFsInfo(FileSystem message, CloudFsInfo_proto.CloudFsInfo cloudFsInfo) {
            message.cloudFsInfo_ = cloudFsInfo;
        }

        public static FileSystem parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return FileSystem_proto.getFileSystemFieldAccessorTable().ensureFieldAccessorsInitialized(FileSystem.class, FileSystem.Builder.class);
        }

        public static FileSystem parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static void writeDesktopId(FileSystem message, Object desktopId) {
            message.desktopId_ = desktopId;
        }

        public static List readFeatures(FileSystem message) {
            return message.features_;
        }

        public List<Feature> getFeaturesList() {
            return new com.google.protobuf.Internal.ListAdapter<>(this.features_, FileSystem.features_converter_);
        }

        public static FileSystem parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public boolean hasDesktopId() {
            return (this.bitField0_ & 8) == 8;
        }

        public boolean hasCloudFsInfo() {
            return (this.bitField0_ & 32) == 32;
        }

        public static com.google.protobuf.Internal.ListAdapter.Converter getFeaturesConverter() {
            return FileSystem.features_converter_;
        }

        public static FileSystem parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static void writeServerId(FileSystem message, Object serverId) {
            message.serverId_ = serverId;
        }

        public CloudFsInfo_proto.CloudFsInfo getCloudFsInfo() {
            return this.cloudFsInfo_ == null ? CloudFsInfo_proto.CloudFsInfo.getDefaultInstance() : this.cloudFsInfo_;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public String getDesktopId() {
            Object ref = this.desktopId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bytes = (ByteString) ref;
                String value = bytes.toStringUtf8();
                if (bytes.isValidUtf8()) {
                    this.desktopId_ = value;
                }

                return value;
            }
        }

        public ByteString getNameBytes() {
            Object ref = this.name_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.name_ = bytes;
                return bytes;
            } else {
                return (ByteString) ref;
            }
        }

        public static Parser<FileSystem> parser() {
            return PARSER;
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
                GeneratedMessageV3.writeString(output, 1, this.fileSystemId_);
            }

            if ((this.bitField0_ & 2) == 2) {
                GeneratedMessageV3.writeString(output, 2, this.name_);
            }

            if ((this.bitField0_ & 4) == 4) {
                GeneratedMessageV3.writeString(output, 3, this.serverId_);
            }

            if ((this.bitField0_ & 8) == 8) {
                GeneratedMessageV3.writeString(output, 4, this.desktopId_);
            }

            if ((this.bitField0_ & 16) == 16) {
                output.writeEnum(5, this.type_);
            }

            for (int index = 0; index < this.features_.size(); ++index) {
                output.writeEnum(6, this.features_.get(index));
            }

            if ((this.bitField0_ & 32) == 32) {
                output.writeMessage(7, this.getCloudFsInfo());
            }

            this.unknownFields.writeTo(output);
        }

        private FileSystem(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            } else {
                UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
                // bit 32 marks that features_ has been replaced by a mutable list
                int mutableBits = 0;
                boolean done = false;

                try {
                    while (!done) {
                        int tag = input.readTag();
                        int rawValue;
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                ByteString fileSystemIdBytes = input.readBytes();
                                this.bitField0_ |= 1;
                                this.fileSystemId_ = fileSystemIdBytes;
                                break;
                            case 18:
                                ByteString nameBytes = input.readBytes();
                                this.bitField0_ |= 2;
                                this.name_ = nameBytes;
                                break;
                            case 26:
                                ByteString serverIdBytes = input.readBytes();
                                this.bitField0_ |= 4;
                                this.serverId_ = serverIdBytes;
                                break;
                            case 34:
                                ByteString desktopIdBytes = input.readBytes();
                                this.bitField0_ |= 8;
                                this.desktopId_ = desktopIdBytes;
                                break;
                            case 40:
                                rawValue = input.readEnum();
                                Type type = FileSystem.Type.valueOf(rawValue);
                                if (type == null) {
                                    unknownFieldsBuilder.mergeVarintField(5, rawValue);
                                } else {
                                    this.bitField0_ |= 16;
                                    this.type_ = rawValue;
                                }
                                break;
                            case 48:
                                rawValue = input.readEnum();
                                Feature feature = FileSystem.Feature.valueOf(rawValue);
                                if (feature == null) {
                                    unknownFieldsBuilder.mergeVarintField(6, rawValue);
                                } else {
                                    if ((mutableBits & 32) != 32) {
                                        this.features_ = new ArrayList<>();
                                        mutableBits |= 32;
                                    }
                                    this.features_.add(rawValue);
                                }
                                break;
                            case 50:
                                int oldLimit = input.pushLimit(input.readRawVarint32());

                                while (input.getBytesUntilLimit() > 0) {
                                    rawValue = input.readEnum();
                                    Feature packedFeature = FileSystem.Feature.valueOf(rawValue);
                                    if (packedFeature == null) {
                                        unknownFieldsBuilder.mergeVarintField(6, rawValue);
                                    } else {
                                        if ((mutableBits & 32) != 32) {
                                            this.features_ = new ArrayList<>();
                                            mutableBits |= 32;
                                        }
                                        this.features_.add(rawValue);
                                    }
                                }

                                input.popLimit(oldLimit);
                                break;
                            case 58:
                                CloudFsInfo_proto.CloudFsInfo.Builder subBuilder = null;
                                if ((this.bitField0_ & 32) == 32) {
                                    subBuilder = this.cloudFsInfo_.toBuilder();
                                }

                                this.cloudFsInfo_ = input.readMessage(CloudFsInfo_proto.CloudFsInfo.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.cloudFsInfo_);
                                    this.cloudFsInfo_ = subBuilder.buildPartial();
                                }

                                this.bitField0_ |= 32;
                                break;
                            default:
                                if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                    done = true;
                                }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
                } finally {
                    if ((mutableBits & 32) == 32) {
                        this.features_ = Collections.unmodifiableList(this.features_);
                    }
                    this.unknownFields = unknownFieldsBuilder.build();
                }

            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof FileSystem)) {
                return super.equals(obj);
            } else {
                FileSystem other = (FileSystem) obj;
                boolean result = true;
                result = result && this.hasFileSystemId() == other.hasFileSystemId();
                if (this.hasFileSystemId()) {
                    result = result && this.getFileSystemId().equals(other.getFileSystemId());
                }

                result = result && this.hasName() == other.hasName();
                if (this.hasName()) {
                    result = result && this.getName().equals(other.getName());
                }

                result = result && this.hasServerId() == other.hasServerId();
                if (this.hasServerId()) {
                    result = result && this.getServerId().equals(other.getServerId());
                }

                result = result && this.hasDesktopId() == other.hasDesktopId();
                if (this.hasDesktopId()) {
                    result = result && this.getDesktopId().equals(other.getDesktopId());
                }

                result = result && this.hasType() == other.hasType();
                if (this.hasType()) {
                    result = result && this.type_ == other.type_;
                }

                result = result && this.features_.equals(other.features_);
                result = result && this.hasCloudFsInfo() == other.hasCloudFsInfo();
                if (this.hasCloudFsInfo()) {
                    result = result && this.getCloudFsInfo().equals(other.getCloudFsInfo());
                }

                result = result && this.unknownFields.equals(other.unknownFields);
                return result;
            }
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 779 + getDescriptor().hashCode();
                if (this.hasFileSystemId()) {
                    hash = 53 * (37 * hash + 1) + this.getFileSystemId().hashCode();
                }

                if (this.hasName()) {
                    hash = 53 * (37 * hash + 2) + this.getName().hashCode();
                }

                if (this.hasServerId()) {
                    hash = 53 * (37 * hash + 3) + this.getServerId().hashCode();
                }

                if (this.hasDesktopId()) {
                    hash = 53 * (37 * hash + 4) + this.getDesktopId().hashCode();
                }

                if (this.hasType()) {
                    hash = 53 * (37 * hash + 5) + this.type_;
                }

                if (this.getFeaturesCount() > 0) {
                    hash = 53 * (37 * hash + 6) + this.features_.hashCode();
                }

                if (this.hasCloudFsInfo()) {
                    hash = 53 * (37 * hash + 7) + this.getCloudFsInfo().hashCode();
                }

                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        private FileSystem(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        public FileSystem(GeneratedMessageV3.Builder<?> builder, ConstructorMarker marker) {
            this(builder);
        }

        public static FileSystem parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public FileSystem(CodedInputStream input, ExtensionRegistryLite extensionRegistry, ConstructorMarker marker) throws InvalidProtocolBufferException {
            this(input, extensionRegistry);
        }

        @Deprecated
        public static final Parser<FileSystem> PARSER = new AbstractParser<FileSystem>() {
            public FileSystem parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new FileSystem(input, extensionRegistry, (ConstructorMarker) null);
            }
        };


        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements FileSystemOrBuilder {
            private int bitField0_;
            private Object fileSystemId_;
            private Object name_;
            private Object serverId_;
            private SingleFieldBuilderV3<CloudFsInfo_proto.CloudFsInfo, CloudFsInfo_proto.CloudFsInfo.Builder, CloudFsInfo_proto.CloudFsInfoOrBuilder> cloudFsInfoBuilder_;
            private Object desktopId_;
            private int type_;
            private List<Integer> features_;
            private CloudFsInfo_proto.CloudFsInfo cloudFsInfo_;

            public Builder(BuilderMarker marker) {
                this();
            }

            public Builder(BuilderParent parent, BuilderMarker marker) {
                this(parent);
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return FileSystem_proto.getFileSystemDescriptor();
            }

            public ByteString getServerIdBytes() {
                Object ref = this.serverId_;
                if (ref instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) ref);
                    this.serverId_ = bytes;
                    return bytes;
                } else {
                    return (ByteString) ref;
                }
            }

            private void ensureFeaturesIsMutable() {
                if ((this.bitField0_ & 32) != 32) {
                    this.features_ = new ArrayList<>(this.features_);
                    this.bitField0_ |= 32;
                }

            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    this.getCloudFsInfoFieldBuilder();
                }
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return getDescriptor();
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return FileSystem_proto.getFileSystemFieldAccessorTable().ensureFieldAccessorsInitialized(FileSystem.class, FileSystem.Builder.class);
            }

            public CloudFsInfo_proto.CloudFsInfo getCloudFsInfo() {
                if (this.cloudFsInfoBuilder_ == null) {
                    return this.cloudFsInfo_ == null ? CloudFsInfo_proto.CloudFsInfo.getDefaultInstance() : this.cloudFsInfo_;
                } else {
                    return this.cloudFsInfoBuilder_.getMessage();
                }
            }

            public CloudFsInfo_proto.CloudFsInfo.Builder getCloudFsInfoBuilder() {
                this.bitField0_ |= 64;
                this.onChanged();
                return this.getCloudFsInfoFieldBuilder().getBuilder();
            }

            public String getFileSystemId() {
                Object ref = this.fileSystemId_;
                if (!(ref instanceof String)) {
                    ByteString bytes = (ByteString) ref;
                    String value = bytes.toStringUtf8();
                    if (bytes.isValidUtf8()) {
                        this.fileSystemId_ = value;
                    }

                    return value;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getFileSystemIdBytes() {
                Object ref = this.fileSystemId_;
                if (ref instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) ref);
                    this.fileSystemId_ = bytes;
                    return bytes;
                } else {
                    return (ByteString) ref;
                }
            }

            public boolean hasDesktopId() {
                return (this.bitField0_ & 8) == 8;
            }

            public Builder clone() {
                return super.clone();
            }

            public CloudFsInfo_proto.CloudFsInfoOrBuilder getCloudFsInfoOrBuilder() {
                if (this.cloudFsInfoBuilder_ != null) {
                    return this.cloudFsInfoBuilder_.getMessageOrBuilder();
                } else {
                    return this.cloudFsInfo_ == null ? CloudFsInfo_proto.CloudFsInfo.getDefaultInstance() : this.cloudFsInfo_;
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

            public String getName() {
                Object ref = this.name_;
                if (!(ref instanceof String)) {
                    ByteString bytes = (ByteString) ref;
                    String value = bytes.toStringUtf8();
                    if (bytes.isValidUtf8()) {
                        this.name_ = value;
                    }

                    return value;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getNameBytes() {
                Object ref = this.name_;
                if (ref instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) ref);
                    this.name_ = bytes;
                    return bytes;
                } else {
                    return (ByteString) ref;
                }
            }

            public List<Feature> getFeaturesList() {
                return new com.google.protobuf.Internal.ListAdapter<>(this.features_, FileSystem.features_converter_);
            }

            public int getFeaturesCount() {
                return this.features_.size();
            }

            public Builder clearDesktopId() {
                this.bitField0_ &= -9;
                this.desktopId_ = FileSystem.getDefaultInstance().getDesktopId();
                this.onChanged();
                return this;
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public Feature getFeatures(int index) {
                return (Feature) FileSystem.getFeaturesConverter().convert(this.features_.get(index));
            }

            public Builder addFeatures(Feature value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.ensureFeaturesIsMutable();
                    this.features_.add(value.getNumber());
                    this.onChanged();
                    return this;
                }
            }

            public Builder addAllFeatures(Iterable<? extends Feature> values) {
                this.ensureFeaturesIsMutable();
                for (Feature value : values) {
                    this.features_.add(value.getNumber());
                }
                this.onChanged();
                return this;
            }

            public Builder clearServerId() {
                this.bitField0_ &= -5;
                this.serverId_ = FileSystem.getDefaultInstance().getServerId();
                this.onChanged();
                return this;
            }

            public Builder setFileSystemIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 1;
                    this.fileSystemId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public boolean hasName() {
                return (this.bitField0_ & 2) == 2;
            }

            public Builder setServerId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 4;
                    this.serverId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder setServerIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 4;
                    this.serverId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder clear() {
                super.clear();
                this.fileSystemId_ = "";
                this.bitField0_ &= -2;
                this.name_ = "";
                this.bitField0_ &= -3;
                this.serverId_ = "";
                this.bitField0_ &= -5;
                this.desktopId_ = "";
                this.bitField0_ &= -9;
                this.type_ = 1;
                this.bitField0_ &= -17;
                this.features_ = Collections.emptyList();
                this.bitField0_ &= -33;
                if (this.cloudFsInfoBuilder_ == null) {
                    this.cloudFsInfo_ = null;
                } else {
                    this.cloudFsInfoBuilder_.clear();
                }

                this.bitField0_ &= -65;
                return this;
            }

            public FileSystem buildPartial() {
                FileSystem result = new FileSystem(this, (ConstructorMarker) null);
                int fromBits = this.bitField0_;
                int toBits = 0;
                if ((fromBits & 1) == 1) {
                    toBits |= 1;
                }

                FileSystem.writeFileSystemId(result, this.fileSystemId_);
                if ((fromBits & 2) == 2) {
                    toBits |= 2;
                }

                FileSystem.writeName(result, this.name_);
                if ((fromBits & 4) == 4) {
                    toBits |= 4;
                }

                FileSystem.writeServerId(result, this.serverId_);
                if ((fromBits & 8) == 8) {
                    toBits |= 8;
                }

                FileSystem.writeDesktopId(result, this.desktopId_);
                if ((fromBits & 16) == 16) {
                    toBits |= 16;
                }

                FileSystem.writeType(result, this.type_);
                if ((this.bitField0_ & 32) == 32) {
                    this.features_ = Collections.unmodifiableList(this.features_);
                    this.bitField0_ &= -33;
                }

                FileSystem.writeFeatures(result, this.features_);
                if ((fromBits & 64) == 64) {
                    toBits |= 32;
                }

                SingleFieldBuilderV3<CloudFsInfo_proto.CloudFsInfo, CloudFsInfo_proto.CloudFsInfo.Builder, CloudFsInfo_proto.CloudFsInfoOrBuilder> fieldBuilder = this.cloudFsInfoBuilder_;
                if (fieldBuilder == null) {
                    FileSystem.writeCloudFsInfo(result, this.cloudFsInfo_);
                } else {
                    FileSystem.writeCloudFsInfo(result, fieldBuilder.build());
                }

                FileSystem.writeBitField0(result, toBits);
                this.onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof FileSystem) {
                    return this.mergeFrom((FileSystem) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(FileSystem other) {
                if (other == FileSystem.getDefaultInstance()) {
                    return this;
                }
                if (other.hasFileSystemId()) {
                    this.bitField0_ |= 1;
                    this.fileSystemId_ = FileSystem.readFileSystemId(other);
                    this.onChanged();
                }
                if (other.hasName()) {
                    this.bitField0_ |= 2;
                    this.name_ = FileSystem.readName(other);
                    this.onChanged();
                }
                if (other.hasServerId()) {
                    this.bitField0_ |= 4;
                    this.serverId_ = FileSystem.readServerId(other);
                    this.onChanged();
                }
                if (other.hasDesktopId()) {
                    this.bitField0_ |= 8;
                    this.desktopId_ = FileSystem.readDesktopId(other);
                    this.onChanged();
                }
                if (other.hasType()) {
                    this.setType(other.getType());
                }
                if (!FileSystem.readFeatures(other).isEmpty()) {
                    if (this.features_.isEmpty()) {
                        this.features_ = FileSystem.readFeatures(other);
                        this.bitField0_ &= -33;
                    } else {
                        this.ensureFeaturesIsMutable();
                        this.features_.addAll(FileSystem.readFeatures(other));
                    }
                    this.onChanged();
                }
                if (other.hasCloudFsInfo()) {
                    this.mergeCloudFsInfo(other.getCloudFsInfo());
                }
                this.mergeUnknownFields(other.unknownFields);
                this.onChanged();
                return this;
            }

            private SingleFieldBuilderV3<CloudFsInfo_proto.CloudFsInfo, CloudFsInfo_proto.CloudFsInfo.Builder, CloudFsInfo_proto.CloudFsInfoOrBuilder> getCloudFsInfoFieldBuilder() {
                if (this.cloudFsInfoBuilder_ == null) {
                    this.cloudFsInfoBuilder_ = new SingleFieldBuilderV3<>(this.getCloudFsInfo(), this.getParentForChildren(), this.isClean());
                    this.cloudFsInfo_ = null;
                }

                return this.cloudFsInfoBuilder_;
            }

            public Builder clearFileSystemId() {
                this.bitField0_ &= -2;
                this.fileSystemId_ = FileSystem.getDefaultInstance().getFileSystemId();
                this.onChanged();
                return this;
            }

            public Builder clearFeatures() {
                this.features_ = Collections.emptyList();
                this.bitField0_ &= -33;
                this.onChanged();
                return this;
            }

            public Builder clearCloudFsInfo() {
                if (this.cloudFsInfoBuilder_ == null) {
                    this.cloudFsInfo_ = null;
                    this.onChanged();
                } else {
                    this.cloudFsInfoBuilder_.clear();
                }

                this.bitField0_ &= -65;
                return this;
            }

            public Builder clearType() {
                this.bitField0_ &= -17;
                this.type_ = 1;
                this.onChanged();
                return this;
            }

            public boolean hasType() {
                return (this.bitField0_ & 16) == 16;
            }

            public FileSystem.Type getType() {
                FileSystem.Type type = FileSystem.Type.valueOf(this.type_);
                return type == null ? FileSystem.Type.Remote : type;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder setType(FileSystem.Type value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 16;
                    this.type_ = value.getNumber();
                    this.onChanged();
                    return this;
                }
            }

            public Builder setCloudFsInfo(CloudFsInfo_proto.CloudFsInfo value) {
                if (this.cloudFsInfoBuilder_ != null) {
                    this.cloudFsInfoBuilder_.setMessage(value);
                } else {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.cloudFsInfo_ = value;
                    this.onChanged();
                }

                this.bitField0_ |= 64;
                return this;
            }

            public Builder setCloudFsInfo(CloudFsInfo_proto.CloudFsInfo.Builder builderForValue) {
                if (this.cloudFsInfoBuilder_ == null) {
                    this.cloudFsInfo_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.cloudFsInfoBuilder_.setMessage(builderForValue.build());
                }

                this.bitField0_ |= 64;
                return this;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                try {
                    FileSystem parsedMessage = null;

                    try {
                        parsedMessage = FileSystem.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (FileSystem) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            this.mergeFrom(parsedMessage);
                        }

                    }

                    return this;
                } catch (IOException e) {
                    throw rethrowUnchecked(e);
                }
            }

            // Rethrows a checked exception without declaring it.
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
                throw (T) thrown;
            }

            public FileSystem build() {
                FileSystem result = this.buildPartial();
                if (result.isInitialized()) {
                    return result;
                } else {
                    throw newUninitializedMessageException(result);
                }
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            public FileSystem getDefaultInstanceForType() {
                return FileSystem.getDefaultInstance();
            }

            public Builder setFileSystemId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 1;
                    this.fileSystemId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder setDesktopId(String desktopId) {
                if (desktopId == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 8;
                    this.desktopId_ = desktopId;
                    this.onChanged();
                    return this;
                }
            }

            public Builder setDesktopIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 8;
                    this.desktopId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            private Builder(BuilderParent parent) {
                super(parent);
                this.fileSystemId_ = "";
                this.name_ = "";
                this.serverId_ = "";
                this.desktopId_ = "";
                this.type_ = 1;
                this.features_ = Collections.emptyList();
                this.cloudFsInfo_ = null;
                this.maybeForceBuilderInitialization();
            }

            public Builder clearName() {
                this.bitField0_ &= -3;
                this.name_ = FileSystem.getDefaultInstance().getName();
                this.onChanged();
                return this;
            }

            private Builder() {
                this.fileSystemId_ = "";
                this.name_ = "";
                this.serverId_ = "";
                this.desktopId_ = "";
                this.type_ = 1;
                this.features_ = Collections.emptyList();
                this.cloudFsInfo_ = null;
                this.maybeForceBuilderInitialization();
            }

            public Builder mergeCloudFsInfo(CloudFsInfo_proto.CloudFsInfo value) {
                if (this.cloudFsInfoBuilder_ == null) {
                    if ((this.bitField0_ & 64) == 64 && this.cloudFsInfo_ != null && this.cloudFsInfo_ !=
                            CloudFsInfo_proto.CloudFsInfo.getDefaultInstance()) {
                        this.cloudFsInfo_ = CloudFsInfo_proto.CloudFsInfo.newBuilder(this.cloudFsInfo_).mergeFrom
                                (value).buildPartial();
                    } else {
                        this.cloudFsInfo_ = value;
                    }

                    this.onChanged();
                } else {
                    this.cloudFsInfoBuilder_.mergeFrom(value);
                }

                this.bitField0_ |= 64;
                return this;
            }

            public boolean hasCloudFsInfo() {
                return (this.bitField0_ & 64) == 64;
            }

            public String getServerId() {
                Object ref = this.serverId_;
                if (!(ref instanceof String)) {
                    ByteString bytes = (ByteString) ref;
                    String value = bytes.toStringUtf8();
                    if (bytes.isValidUtf8()) {
                        this.serverId_ = value;
                    }

                    return value;
                } else {
                    return (String) ref;
                }
            }

            public Builder setFeatures(int index, Feature value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.ensureFeaturesIsMutable();
                    this.features_.set(index, value.getNumber());
                    this.onChanged();
                    return this;
                }
            }

            public String getDesktopId() {
                Object ref = this.desktopId_;
                if (!(ref instanceof String)) {
                    ByteString bytes = (ByteString) ref;
                    String value = bytes.toStringUtf8();
                    if (bytes.isValidUtf8()) {
                        this.desktopId_ = value;
                    }

                    return value;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getDesktopIdBytes() {
                Object ref = this.desktopId_;
                if (ref instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) ref);
                    this.desktopId_ = bytes;
                    return bytes;
                } else {
                    return (ByteString) ref;
                }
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

            public boolean hasServerId() {
                return (this.bitField0_ & 4) == 4;
            }

            public boolean hasFileSystemId() {
                return (this.bitField0_ & 1) == 1;
            }
        }

        public enum Feature implements ProtocolMessageEnum {
            /**
             * Icons = 0;
             */
            Icons(0),
            /**
             * Search = 1;
             */
            Search(1),
            /**
             * Apps = 2;
             */
            Apps(2),
            /**
             * Download = 3;
             */
            Download(3),
            /**
             * Upload = 4;
             */
            Upload(4),
            /**
             * Preview = 5;
             */
            Preview(5),
            /**
             * Thumbnail = 6;
             */
            Thumbnail(6),
            /**
             * FileID = 7;
             */
            FileID(7),
            /**
             * DuplicateNames = 8;
             */
            DuplicateNames(8),
            /**
             * CreateFile = 9;
             */
            CreateFile(9),
            /**
             * CreateFolder = 10;
             */
            CreateFolder(10),
            /**
             * CopyFile = 11;
             */
            CopyFile(11),
            /**
             * CopyFolder = 12;
             */
            CopyFolder(12),
            /**
             * MoveFile = 13;
             */
            MoveFile(13),
            /**
             * MoveFolder = 14;
             */
            MoveFolder(14),
            /**
             * ShareFile = 15;
             */
            ShareFile(15),
            /**
             * ShareFolder = 16;
             */
            ShareFolder(16),
            /**
             * ResumeDownload = 17;
             */
            ResumeDownload(17),
            /**
             * ResumeUpload = 18;
             */
            ResumeUpload(18);
            /**
             * Icons = 0;
             */
            public static final int Icons_VALUE = 0;
            /**
             * Search = 1;
             */
            public static final int Search_VALUE = 1;
            /**
             * Apps = 2;
             */
            public static final int Apps_VALUE = 2;
            /**
             * Download = 3;
             */
            public static final int Download_VALUE = 3;
            /**
             * Upload = 4;
             */
            public static final int Upload_VALUE = 4;
            /**
             * Preview = 5;
             */
            public static final int Preview_VALUE = 5;
            /**
             * Thumbnail = 6;
             */
            public static final int Thumbnail_VALUE = 6;
            /**
             * FileID = 7;
             */
            public static final int FileID_VALUE = 7;
            /**
             * DuplicateNames = 8;
             */
            public static final int DuplicateNames_VALUE = 8;
            /**
             * CreateFile = 9;
             */
            public static final int CreateFile_VALUE = 9;
            /**
             * CreateFolder = 10;
             */
            public static final int CreateFolder_VALUE = 10;
            /**
             * CopyFile = 11;
             */
            public static final int CopyFile_VALUE = 11;
            /**
             * CopyFolder = 12;
             */
            public static final int CopyFolder_VALUE = 12;
            /**
             * MoveFile = 13;
             */
            public static final int MoveFile_VALUE = 13;
            /**
             * MoveFolder = 14;
             */
            public static final int MoveFolder_VALUE = 14;
            /**
             * ShareFile = 15;
             */
            public static final int ShareFile_VALUE = 15;
            /**
             * ShareFolder = 16;
             */
            public static final int ShareFolder_VALUE = 16;
            /**
             * ResumeDownload = 17;
             */
            public static final int ResumeDownload_VALUE = 17;
            /**
             * ResumeUpload = 18;
             */
            public static final int ResumeUpload_VALUE = 18;
            private static final com.google.protobuf.Internal.EnumLiteMap<Feature> internalValueMap = new com.google.protobuf.Internal.EnumLiteMap<Feature>() {
                public Feature findValueByNumber(int number) {
                    return FileSystem.Feature.forNumber(number);
                }
            };
            private static final Feature[] VALUES = values();
            private final int value;

            public static Feature forNumber(int value) {
                switch (value) {
                    case 0:
                        return Icons;
                    case 1:
                        return Search;
                    case 2:
                        return Apps;
                    case 3:
                        return Download;
                    case 4:
                        return Upload;
                    case 5:
                        return Preview;
                    case 6:
                        return Thumbnail;
                    case 7:
                        return FileID;
                    case 8:
                        return DuplicateNames;
                    case 9:
                        return CreateFile;
                    case 10:
                        return CreateFolder;
                    case 11:
                        return CopyFile;
                    case 12:
                        return CopyFolder;
                    case 13:
                        return MoveFile;
                    case 14:
                        return MoveFolder;
                    case 15:
                        return ShareFile;
                    case 16:
                        return ShareFolder;
                    case 17:
                        return ResumeDownload;
                    case 18:
                        return ResumeUpload;
                    default:
                        return null;
                }
            }

            public static final Descriptors.EnumDescriptor getDescriptor() {
                return (Descriptors.EnumDescriptor) FileSystem.getDescriptor().getEnumTypes().get(1);
            }

            public static com.google.protobuf.Internal.EnumLiteMap<Feature> internalGetValueMap() {
                return internalValueMap;
            }

            @Deprecated
            public static Feature valueOf(int value) {
                return forNumber(value);
            }

            private Feature(int value) {
                this.value = value;
            }

            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(this.ordinal());
            }

            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            public static Feature valueOf(Descriptors.EnumValueDescriptor desc) {
                if (desc.getType() != getDescriptor()) {
                    throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
                } else {
                    return FileSystem.Feature.VALUES[desc.getIndex()];
                }
            }

            public final int getNumber() {
                return this.value;
            }
        }

        public enum Type implements ProtocolMessageEnum {
            /**
             * Remote = 1;
             */
            Remote(1),
            /**
             * Local = 2;
             */
            Local(2),
            /**
             * Cloud = 3;
             */
            Cloud(3);
            /**
             * Remote = 1;
             */
            public static final int Remote_VALUE = 1;
            /**
             * Local = 2;
             */
            public static final int Local_VALUE = 2;
            /**
             * Cloud = 3;
             */
            public static final int Cloud_VALUE = 3;
            private static final com.google.protobuf.Internal.EnumLiteMap<Type> internalValueMap = new com.google.protobuf.Internal.EnumLiteMap<Type>() {
                public Type findValueByNumber(int number) {
                    return FileSystem.Type.forNumber(number);
                }
            };
            private static final Type[] VALUES = values();
            private final int value;

            public static final Descriptors.EnumDescriptor getDescriptor() {
                return (Descriptors.EnumDescriptor) FileSystem.getDescriptor().getEnumTypes().get(0);
            }

            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            @Deprecated
            public static Type valueOf(int value) {
                return forNumber(value);
            }

            public static Type valueOf(Descriptors.EnumValueDescriptor desc) {
                if (desc.getType() != getDescriptor()) {
                    throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
                } else {
                    return FileSystem.Type.VALUES[desc.getIndex()];
                }
            }

            public static Type forNumber(int value) {
                switch (value) {
                    case 1:
                        return Remote;
                    case 2:
                        return Local;
                    case 3:
                        return Cloud;
                    default:
                        return null;
                }
            }

            public static com.google.protobuf.Internal.EnumLiteMap<Type> internalGetValueMap() {
                return internalValueMap;
            }

            public final int getNumber() {
                return this.value;
            }

            private Type(int value) {
                this.value = value;
            }

            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(this.ordinal());
            }
        }
    }
}
