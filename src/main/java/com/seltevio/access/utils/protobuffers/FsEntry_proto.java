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
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.BuilderToken;
import unnamed.MessageToken;

public final class FsEntry_proto {

    private FsEntry_proto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public interface FsEntryOrBuilder extends MessageOrBuilder {
        boolean hasFsEntryId();
        String getFsEntryId();
        ByteString getFsEntryIdBytes();

        boolean hasFsVolumeId();
        String getFsVolumeId();
        ByteString getFsVolumeIdBytes();

        boolean hasFileSystemId();
        String getFileSystemId();
        ByteString getFileSystemIdBytes();

        boolean hasName();
        String getName();
        ByteString getNameBytes();

        boolean hasPath();
        String getPath();
        ByteString getPathBytes();

        boolean hasParentIds();
        String getParentIds();
        ByteString getParentIdsBytes();

        boolean hasIconId();
        String getIconId();
        ByteString getIconIdBytes();

        boolean hasEntrySize();
        long getEntrySize();

        boolean hasType();
        FsEntry.Type getType();

        boolean hasCreated();
        long getCreated();

        boolean hasModified();
        long getModified();

        boolean hasLastAccess();
        long getLastAccess();

        boolean hasServerId();
        String getServerId();
        ByteString getServerIdBytes();

        boolean hasDesktopId();
        String getDesktopId();
        ByteString getDesktopIdBytes();

        boolean hasFsThumbnailId();
        String getFsThumbnailId();
        ByteString getFsThumbnailIdBytes();

        boolean hasFriendlyPath();
        String getFriendlyPath();
        ByteString getFriendlyPathBytes();

        boolean hasDownloadable();
        boolean getDownloadable();
    }

    public static final class FsEntry extends
            GeneratedMessageV3 implements FsEntryOrBuilder {
        public static final int CREATED_FIELD_NUMBER = 10;
        public static final int DESKTOPID_FIELD_NUMBER = 14;
        public static final int DOWNLOADABLE_FIELD_NUMBER = 17;
        public static final int ENTRYSIZE_FIELD_NUMBER = 8;
        public static final int FILESYSTEMID_FIELD_NUMBER = 3;
        public static final int FRIENDLYPATH_FIELD_NUMBER = 16;
        public static final int FSENTRYID_FIELD_NUMBER = 1;
        public static final int FSTHUMBNAILID_FIELD_NUMBER = 15;
        public static final int FSVOLUMEID_FIELD_NUMBER = 2;
        public static final int ICONID_FIELD_NUMBER = 7;
        public static final int LASTACCESS_FIELD_NUMBER = 12;
        public static final int MODIFIED_FIELD_NUMBER = 11;
        public static final int NAME_FIELD_NUMBER = 4;
        public static final int PARENTIDS_FIELD_NUMBER = 6;
        public static final int PATH_FIELD_NUMBER = 5;
        public static final int SERVERID_FIELD_NUMBER = 13;
        public static final int TYPE_FIELD_NUMBER = 9;
        private static final long serialVersionUID = 0L;
        private static final FsEntry DEFAULT_INSTANCE;
        @Deprecated
        public static final Parser<FsEntry> PARSER;

        private byte memoizedIsInitialized = -1;
        private volatile Object fsEntryId_;
        private volatile Object fsVolumeId_;
        private volatile Object fileSystemId_;
        private volatile Object name_;
        private volatile Object path_;
        private volatile Object parentIds_;
        private volatile Object iconId_;
        private long entrySize_;
        private int type_;
        private long created_;
        private long modified_;
        private long lastAccess_;
        private volatile Object serverId_;
        private volatile Object desktopId_;
        private volatile Object fsThumbnailId_;
        private volatile Object friendlyPath_;
        private boolean downloadable_;
        private int bitField0_;

        public FsEntry(CodedInputStream input, ExtensionRegistryLite registry, MessageToken unused) throws InvalidProtocolBufferException {
            this(input, registry);
        }

        public FsEntry(GeneratedMessageV3.Builder<?> builder, MessageToken unused) {
            this(builder);
        }

        private FsEntry(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private FsEntry() {
            fsEntryId_ = "";
            fsVolumeId_ = "";
            fileSystemId_ = "";
            name_ = "";
            path_ = "";
            parentIds_ = "";
            iconId_ = "";
            entrySize_ = 0L;
            type_ = 2;
            created_ = 0L;
            modified_ = 0L;
            lastAccess_ = 0L;
            serverId_ = "";
            desktopId_ = "";
            fsThumbnailId_ = "";
            friendlyPath_ = "";
            downloadable_ = true;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        private FsEntry(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            this();
            if (registry == null) {
                throw new NullPointerException();
            } else {
                UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();

                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                ByteString bytes = input.readBytes();
                                this.bitField0_ |= 1;
                                this.fsEntryId_ = bytes;
                                break;
                            case 18:
                                bytes = input.readBytes();
                                this.bitField0_ |= 2;
                                this.fsVolumeId_ = bytes;
                                break;
                            case 26:
                                bytes = input.readBytes();
                                this.bitField0_ |= 4;
                                this.fileSystemId_ = bytes;
                                break;
                            case 34:
                                bytes = input.readBytes();
                                this.bitField0_ |= 8;
                                this.name_ = bytes;
                                break;
                            case 42:
                                bytes = input.readBytes();
                                this.bitField0_ |= 16;
                                this.path_ = bytes;
                                break;
                            case 50:
                                bytes = input.readBytes();
                                this.bitField0_ |= 32;
                                this.parentIds_ = bytes;
                                break;
                            case 58:
                                bytes = input.readBytes();
                                this.bitField0_ |= 64;
                                this.iconId_ = bytes;
                                break;
                            case 64:
                                this.bitField0_ |= 128;
                                this.entrySize_ = input.readUInt64();
                                break;
                            case 72:
                                int enumValue = input.readEnum();
                                if (Type.valueOf(enumValue) == null) {
                                    unknownFieldsBuilder.mergeVarintField(9, enumValue);
                                } else {
                                    this.bitField0_ |= 256;
                                    this.type_ = enumValue;
                                }
                                break;
                            case 80:
                                this.bitField0_ |= 512;
                                this.created_ = input.readUInt64();
                                break;
                            case 88:
                                this.bitField0_ |= 1024;
                                this.modified_ = input.readUInt64();
                                break;
                            case 96:
                                this.bitField0_ |= 2048;
                                this.lastAccess_ = input.readUInt64();
                                break;
                            case 106:
                                bytes = input.readBytes();
                                this.bitField0_ |= 4096;
                                this.serverId_ = bytes;
                                break;
                            case 114:
                                bytes = input.readBytes();
                                this.bitField0_ |= 8192;
                                this.desktopId_ = bytes;
                                break;
                            case 122:
                                bytes = input.readBytes();
                                this.bitField0_ |= 16384;
                                this.fsThumbnailId_ = bytes;
                                break;
                            case 130:
                                bytes = input.readBytes();
                                this.bitField0_ |= 32768;
                                this.friendlyPath_ = bytes;
                                break;
                            case 136:
                                this.bitField0_ |= 65536;
                                this.downloadable_ = input.readBool();
                                break;
                            default:
                                if (!this.parseUnknownField(input, unknownFieldsBuilder, registry, tag)) {
                                    done = true;
                                }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
                } finally {
                    this.unknownFields = unknownFieldsBuilder.build();
                }
            }
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder((BuilderToken) null) : (new Builder((BuilderToken) null)).mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent, null);
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return getFsEntryDescriptor();
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return getFsEntryFieldAccessorTable().ensureFieldAccessorsInitialized(FsEntry.class, Builder.class);
        }

        public static boolean isAlwaysUseFieldBuilders() {
            return alwaysUseFieldBuilders;
        }

        public static Object getFsEntryId2(FsEntry entry) {
            return entry.fsEntryId_;
        }

        public static void setFsEntryId2(FsEntry entry, Object value) {
            entry.fsEntryId_ = value;
        }

        public static Object getFsVolumeId2(FsEntry entry) {
            return entry.fsVolumeId_;
        }

        public static void setFsVolumeId2(FsEntry entry, Object value) {
            entry.fsVolumeId_ = value;
        }

        public static Object getFileSystemId2(FsEntry entry) {
            return entry.fileSystemId_;
        }

        public static void setFileSystemId2(FsEntry entry, Object value) {
            entry.fileSystemId_ = value;
        }

        public static Object getName2(FsEntry entry) {
            return entry.name_;
        }

        public static void setName2(FsEntry entry, Object value) {
            entry.name_ = value;
        }

        public static Object getPath2(FsEntry entry) {
            return entry.path_;
        }

        public static void setPath2(FsEntry entry, Object value) {
            entry.path_ = value;
        }

        public static Object getParentIds2(FsEntry entry) {
            return entry.parentIds_;
        }

        public static void setParentIds2(FsEntry entry, Object value) {
            entry.parentIds_ = value;
        }

        public static Object getIconId2(FsEntry entry) {
            return entry.iconId_;
        }

        public static void setIconId2(FsEntry entry, Object value) {
            entry.iconId_ = value;
        }

        public static void setEntrySize2(FsEntry entry, long value) {
            entry.entrySize_ = value;
        }

        public static void setType2(FsEntry entry, int value) {
            entry.type_ = value;
        }

        public static void setCreated2(FsEntry entry, long value) {
            entry.created_ = value;
        }

        public static void setModified2(FsEntry entry, long value) {
            entry.modified_ = value;
        }

        public static void setLastAccess2(FsEntry entry, long value) {
            entry.lastAccess_ = value;
        }

        public static Object getServerId2(FsEntry entry) {
            return entry.serverId_;
        }

        public static void setServerId2(FsEntry entry, Object value) {
            entry.serverId_ = value;
        }

        public static Object getDesktopId2(FsEntry entry) {
            return entry.desktopId_;
        }

        public static void setDesktopId2(FsEntry entry, Object value) {
            entry.desktopId_ = value;
        }

        public static Object getFsThumbnailId2(FsEntry entry) {
            return entry.fsThumbnailId_;
        }

        public static void setFsThumbnailId2(FsEntry entry, Object value) {
            entry.fsThumbnailId_ = value;
        }

        public static Object getFriendlyPath2(FsEntry entry) {
            return entry.friendlyPath_;
        }

        public static void setFriendlyPath2(FsEntry entry, Object value) {
            entry.friendlyPath_ = value;
        }

        public static void setDownloadable2(FsEntry entry, boolean value) {
            entry.downloadable_ = value;
        }

        public static void setBitField0(FsEntry entry, int value) {
            entry.bitField0_ = value;
        }

        public static FsEntry getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public FsEntry getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static FsEntry parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static FsEntry parseFrom(ByteBuffer data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, registry);
        }

        public static FsEntry parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static FsEntry parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, registry);
        }

        public static FsEntry parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static FsEntry parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, registry);
        }

        public static FsEntry parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static FsEntry parseFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, registry);
        }

        public static FsEntry parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static FsEntry parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, registry);
        }

        public static FsEntry parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static FsEntry parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, registry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(FsEntry prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static Parser<FsEntry> parser() {
            return PARSER;
        }

        @Override
        public Parser<FsEntry> getParserForType() {
            return PARSER;
        }

        @Override
        public boolean hasFsEntryId() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public String getFsEntryId() {
            Object ref = this.fsEntryId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bytes = (ByteString) ref;
                String value = bytes.toStringUtf8();
                if (bytes.isValidUtf8()) {
                    this.fsEntryId_ = value;
                }

                return value;
            }
        }

        @Override
        public ByteString getFsEntryIdBytes() {
            Object ref = this.fsEntryId_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.fsEntryId_ = bytes;
                return bytes;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasFsVolumeId() {
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public String getFsVolumeId() {
            Object ref = this.fsVolumeId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bytes = (ByteString) ref;
                String value = bytes.toStringUtf8();
                if (bytes.isValidUtf8()) {
                    this.fsVolumeId_ = value;
                }

                return value;
            }
        }

        @Override
        public ByteString getFsVolumeIdBytes() {
            Object ref = this.fsVolumeId_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.fsVolumeId_ = bytes;
                return bytes;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasFileSystemId() {
            return (this.bitField0_ & 4) == 4;
        }

        @Override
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

        @Override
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

        @Override
        public boolean hasName() {
            return (this.bitField0_ & 8) == 8;
        }

        @Override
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

        @Override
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

        @Override
        public boolean hasPath() {
            return (this.bitField0_ & 16) == 16;
        }

        @Override
        public String getPath() {
            Object ref = this.path_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bytes = (ByteString) ref;
                String value = bytes.toStringUtf8();
                if (bytes.isValidUtf8()) {
                    this.path_ = value;
                }

                return value;
            }
        }

        @Override
        public ByteString getPathBytes() {
            Object ref = this.path_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.path_ = bytes;
                return bytes;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasParentIds() {
            return (this.bitField0_ & 32) == 32;
        }

        @Override
        public String getParentIds() {
            Object ref = this.parentIds_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bytes = (ByteString) ref;
                String value = bytes.toStringUtf8();
                if (bytes.isValidUtf8()) {
                    this.parentIds_ = value;
                }

                return value;
            }
        }

        @Override
        public ByteString getParentIdsBytes() {
            Object ref = this.parentIds_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.parentIds_ = bytes;
                return bytes;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasIconId() {
            return (this.bitField0_ & 64) == 64;
        }

        @Override
        public String getIconId() {
            Object ref = this.iconId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bytes = (ByteString) ref;
                String value = bytes.toStringUtf8();
                if (bytes.isValidUtf8()) {
                    this.iconId_ = value;
                }

                return value;
            }
        }

        @Override
        public ByteString getIconIdBytes() {
            Object ref = this.iconId_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.iconId_ = bytes;
                return bytes;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasEntrySize() {
            return (this.bitField0_ & 128) == 128;
        }

        @Override
        public long getEntrySize() {
            return this.entrySize_;
        }

        @Override
        public boolean hasType() {
            return (this.bitField0_ & 256) == 256;
        }

        @Override
        public Type getType() {
            Type type = Type.valueOf(this.type_);
            return type == null ? Type.Folder : type;
        }

        @Override
        public boolean hasCreated() {
            return (this.bitField0_ & 512) == 512;
        }

        @Override
        public long getCreated() {
            return this.created_;
        }

        @Override
        public boolean hasModified() {
            return (this.bitField0_ & 1024) == 1024;
        }

        @Override
        public long getModified() {
            return this.modified_;
        }

        @Override
        public boolean hasLastAccess() {
            return (this.bitField0_ & 2048) == 2048;
        }

        @Override
        public long getLastAccess() {
            return this.lastAccess_;
        }

        @Override
        public boolean hasServerId() {
            return (this.bitField0_ & 4096) == 4096;
        }

        @Override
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

        @Override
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

        @Override
        public boolean hasDesktopId() {
            return (this.bitField0_ & 8192) == 8192;
        }

        @Override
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

        @Override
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

        @Override
        public boolean hasFsThumbnailId() {
            return (this.bitField0_ & 16384) == 16384;
        }

        @Override
        public String getFsThumbnailId() {
            Object ref = this.fsThumbnailId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bytes = (ByteString) ref;
                String value = bytes.toStringUtf8();
                if (bytes.isValidUtf8()) {
                    this.fsThumbnailId_ = value;
                }

                return value;
            }
        }

        @Override
        public ByteString getFsThumbnailIdBytes() {
            Object ref = this.fsThumbnailId_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.fsThumbnailId_ = bytes;
                return bytes;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasFriendlyPath() {
            return (this.bitField0_ & 32768) == 32768;
        }

        @Override
        public String getFriendlyPath() {
            Object ref = this.friendlyPath_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bytes = (ByteString) ref;
                String value = bytes.toStringUtf8();
                if (bytes.isValidUtf8()) {
                    this.friendlyPath_ = value;
                }

                return value;
            }
        }

        @Override
        public ByteString getFriendlyPathBytes() {
            Object ref = this.friendlyPath_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.friendlyPath_ = bytes;
                return bytes;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasDownloadable() {
            return (this.bitField0_ & 65536) == 65536;
        }

        @Override
        public boolean getDownloadable() {
            return this.downloadable_;
        }

        @Override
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

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) == 1) {
                GeneratedMessageV3.writeString(output, 1, this.fsEntryId_);
            }

            if ((this.bitField0_ & 2) == 2) {
                GeneratedMessageV3.writeString(output, 2, this.fsVolumeId_);
            }

            if ((this.bitField0_ & 4) == 4) {
                GeneratedMessageV3.writeString(output, 3, this.fileSystemId_);
            }

            if ((this.bitField0_ & 8) == 8) {
                GeneratedMessageV3.writeString(output, 4, this.name_);
            }

            if ((this.bitField0_ & 16) == 16) {
                GeneratedMessageV3.writeString(output, 5, this.path_);
            }

            if ((this.bitField0_ & 32) == 32) {
                GeneratedMessageV3.writeString(output, 6, this.parentIds_);
            }

            if ((this.bitField0_ & 64) == 64) {
                GeneratedMessageV3.writeString(output, 7, this.iconId_);
            }

            if ((this.bitField0_ & 128) == 128) {
                output.writeUInt64(8, this.entrySize_);
            }

            if ((this.bitField0_ & 256) == 256) {
                output.writeEnum(9, this.type_);
            }

            if ((this.bitField0_ & 512) == 512) {
                output.writeUInt64(10, this.created_);
            }

            if ((this.bitField0_ & 1024) == 1024) {
                output.writeUInt64(11, this.modified_);
            }

            if ((this.bitField0_ & 2048) == 2048) {
                output.writeUInt64(12, this.lastAccess_);
            }

            if ((this.bitField0_ & 4096) == 4096) {
                GeneratedMessageV3.writeString(output, 13, this.serverId_);
            }

            if ((this.bitField0_ & 8192) == 8192) {
                GeneratedMessageV3.writeString(output, 14, this.desktopId_);
            }

            if ((this.bitField0_ & 16384) == 16384) {
                GeneratedMessageV3.writeString(output, 15, this.fsThumbnailId_);
            }

            if ((this.bitField0_ & 32768) == 32768) {
                GeneratedMessageV3.writeString(output, 16, this.friendlyPath_);
            }

            if ((this.bitField0_ & 65536) == 65536) {
                output.writeBool(17, this.downloadable_);
            }

            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0_ & 1) == 1) {
                    size += GeneratedMessageV3.computeStringSize(1, this.fsEntryId_);
                }

                if ((this.bitField0_ & 2) == 2) {
                    size += GeneratedMessageV3.computeStringSize(2, this.fsVolumeId_);
                }

                if ((this.bitField0_ & 4) == 4) {
                    size += GeneratedMessageV3.computeStringSize(3, this.fileSystemId_);
                }

                if ((this.bitField0_ & 8) == 8) {
                    size += GeneratedMessageV3.computeStringSize(4, this.name_);
                }

                if ((this.bitField0_ & 16) == 16) {
                    size += GeneratedMessageV3.computeStringSize(5, this.path_);
                }

                if ((this.bitField0_ & 32) == 32) {
                    size += GeneratedMessageV3.computeStringSize(6, this.parentIds_);
                }

                if ((this.bitField0_ & 64) == 64) {
                    size += GeneratedMessageV3.computeStringSize(7, this.iconId_);
                }

                if ((this.bitField0_ & 128) == 128) {
                    size += CodedOutputStream.computeUInt64Size(8, this.entrySize_);
                }

                if ((this.bitField0_ & 256) == 256) {
                    size += CodedOutputStream.computeEnumSize(9, this.type_);
                }

                if ((this.bitField0_ & 512) == 512) {
                    size += CodedOutputStream.computeUInt64Size(10, this.created_);
                }

                if ((this.bitField0_ & 1024) == 1024) {
                    size += CodedOutputStream.computeUInt64Size(11, this.modified_);
                }

                if ((this.bitField0_ & 2048) == 2048) {
                    size += CodedOutputStream.computeUInt64Size(12, this.lastAccess_);
                }

                if ((this.bitField0_ & 4096) == 4096) {
                    size += GeneratedMessageV3.computeStringSize(13, this.serverId_);
                }

                if ((this.bitField0_ & 8192) == 8192) {
                    size += GeneratedMessageV3.computeStringSize(14, this.desktopId_);
                }

                if ((this.bitField0_ & 16384) == 16384) {
                    size += GeneratedMessageV3.computeStringSize(15, this.fsThumbnailId_);
                }

                if ((this.bitField0_ & 32768) == 32768) {
                    size += GeneratedMessageV3.computeStringSize(16, this.friendlyPath_);
                }

                if ((this.bitField0_ & 65536) == 65536) {
                    size += CodedOutputStream.computeBoolSize(17, this.downloadable_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof FsEntry)) {
                return super.equals(obj);
            } else {
                FsEntry other = (FsEntry) obj;
                boolean result = true;
                result = result && this.hasFsEntryId() == other.hasFsEntryId();
                if (this.hasFsEntryId()) {
                    result = result && this.getFsEntryId().equals(other.getFsEntryId());
                }

                result = result && this.hasFsVolumeId() == other.hasFsVolumeId();
                if (this.hasFsVolumeId()) {
                    result = result && this.getFsVolumeId().equals(other.getFsVolumeId());
                }

                result = result && this.hasFileSystemId() == other.hasFileSystemId();
                if (this.hasFileSystemId()) {
                    result = result && this.getFileSystemId().equals(other.getFileSystemId());
                }

                result = result && this.hasName() == other.hasName();
                if (this.hasName()) {
                    result = result && this.getName().equals(other.getName());
                }

                result = result && this.hasPath() == other.hasPath();
                if (this.hasPath()) {
                    result = result && this.getPath().equals(other.getPath());
                }

                result = result && this.hasParentIds() == other.hasParentIds();
                if (this.hasParentIds()) {
                    result = result && this.getParentIds().equals(other.getParentIds());
                }

                result = result && this.hasIconId() == other.hasIconId();
                if (this.hasIconId()) {
                    result = result && this.getIconId().equals(other.getIconId());
                }

                result = result && this.hasEntrySize() == other.hasEntrySize();
                if (this.hasEntrySize()) {
                    result = result && this.getEntrySize() == other.getEntrySize();
                }

                result = result && this.hasType() == other.hasType();
                if (this.hasType()) {
                    result = result && this.type_ == other.type_;
                }

                result = result && this.hasCreated() == other.hasCreated();
                if (this.hasCreated()) {
                    result = result && this.getCreated() == other.getCreated();
                }

                result = result && this.hasModified() == other.hasModified();
                if (this.hasModified()) {
                    result = result && this.getModified() == other.getModified();
                }

                result = result && this.hasLastAccess() == other.hasLastAccess();
                if (this.hasLastAccess()) {
                    result = result && this.getLastAccess() == other.getLastAccess();
                }

                result = result && this.hasServerId() == other.hasServerId();
                if (this.hasServerId()) {
                    result = result && this.getServerId().equals(other.getServerId());
                }

                result = result && this.hasDesktopId() == other.hasDesktopId();
                if (this.hasDesktopId()) {
                    result = result && this.getDesktopId().equals(other.getDesktopId());
                }

                result = result && this.hasFsThumbnailId() == other.hasFsThumbnailId();
                if (this.hasFsThumbnailId()) {
                    result = result && this.getFsThumbnailId().equals(other.getFsThumbnailId());
                }

                result = result && this.hasFriendlyPath() == other.hasFriendlyPath();
                if (this.hasFriendlyPath()) {
                    result = result && this.getFriendlyPath().equals(other.getFriendlyPath());
                }

                result = result && this.hasDownloadable() == other.hasDownloadable();
                if (this.hasDownloadable()) {
                    result = result && this.getDownloadable() == other.getDownloadable();
                }

                result = result && this.unknownFields.equals(other.unknownFields);
                return result;
            }
        }

        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                byte seed = 41;
                int hash = 19 * seed + getDescriptor().hashCode();
                if (this.hasFsEntryId()) {
                    hash = 37 * hash + 1;
                    hash = 53 * hash + this.getFsEntryId().hashCode();
                }

                if (this.hasFsVolumeId()) {
                    hash = 37 * hash + 2;
                    hash = 53 * hash + this.getFsVolumeId().hashCode();
                }

                if (this.hasFileSystemId()) {
                    hash = 37 * hash + 3;
                    hash = 53 * hash + this.getFileSystemId().hashCode();
                }

                if (this.hasName()) {
                    hash = 37 * hash + 4;
                    hash = 53 * hash + this.getName().hashCode();
                }

                if (this.hasPath()) {
                    hash = 37 * hash + 5;
                    hash = 53 * hash + this.getPath().hashCode();
                }

                if (this.hasParentIds()) {
                    hash = 37 * hash + 6;
                    hash = 53 * hash + this.getParentIds().hashCode();
                }

                if (this.hasIconId()) {
                    hash = 37 * hash + 7;
                    hash = 53 * hash + this.getIconId().hashCode();
                }

                if (this.hasEntrySize()) {
                    hash = 37 * hash + 8;
                    hash = 53 * hash + Internal.hashLong(this.getEntrySize());
                }

                if (this.hasType()) {
                    hash = 37 * hash + 9;
                    hash = 53 * hash + this.type_;
                }

                if (this.hasCreated()) {
                    hash = 37 * hash + 10;
                    hash = 53 * hash + Internal.hashLong(this.getCreated());
                }

                if (this.hasModified()) {
                    hash = 37 * hash + 11;
                    hash = 53 * hash + Internal.hashLong(this.getModified());
                }

                if (this.hasLastAccess()) {
                    hash = 37 * hash + 12;
                    hash = 53 * hash + Internal.hashLong(this.getLastAccess());
                }

                if (this.hasServerId()) {
                    hash = 37 * hash + 13;
                    hash = 53 * hash + this.getServerId().hashCode();
                }

                if (this.hasDesktopId()) {
                    hash = 37 * hash + 14;
                    hash = 53 * hash + this.getDesktopId().hashCode();
                }

                if (this.hasFsThumbnailId()) {
                    hash = 37 * hash + 15;
                    hash = 53 * hash + this.getFsThumbnailId().hashCode();
                }

                if (this.hasFriendlyPath()) {
                    hash = 37 * hash + 16;
                    hash = 53 * hash + this.getFriendlyPath().hashCode();
                }

                if (this.hasDownloadable()) {
                    hash = 37 * hash + 17;
                    hash = 53 * hash + Internal.hashBoolean(this.getDownloadable());
                }

                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        static {
            DEFAULT_INSTANCE = new FsEntry();
            PARSER = new AbstractParser<FsEntry>() {
                @Override
                public FsEntry parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
                    return new FsEntry(input, registry);
                }
            };
        }

        public static enum Type implements ProtocolMessageEnum {
            File(1),
            Folder(2),
            Application(3);

            public static final int File_VALUE = 1;
            public static final int Folder_VALUE = 2;
            public static final int Application_VALUE = 3;
            private static final Internal.EnumLiteMap<Type> internalValueMap = new Internal.EnumLiteMap<Type>() {
                @Override
                public Type findValueByNumber(int number) {
                    return Type.forNumber(number);
                }
            };
            private static final Type[] VALUES = values();
            private final int value;

            @Override
            public final int getNumber() {
                return this.value;
            }

            @Deprecated
            public static Type valueOf(int number) {
                return forNumber(number);
            }

            public static Type forNumber(int number) {
                switch (number) {
                    case 1:
                        return File;
                    case 2:
                        return Folder;
                    case 3:
                        return Application;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<Type> internalGetValueMap() {
                return internalValueMap;
            }

            @Override
            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                return getDescriptor().getValues().get(this.ordinal());
            }

            @Override
            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            public static final Descriptors.EnumDescriptor getDescriptor() {
                return (Descriptors.EnumDescriptor) FsEntry.getDescriptor().getEnumTypes().get(0);
            }

            public static Type valueOf(Descriptors.EnumValueDescriptor descriptor) {
                if (descriptor.getType() != getDescriptor()) {
                    throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
                } else {
                    return VALUES[descriptor.getIndex()];
                }
            }

            private Type(int value) {
                this.value = value;
            }

        }

        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements FsEntryOrBuilder {
            private int bitField0_;
            private long created_;
            private long entrySize_;
            private long lastAccess_;
            private long modified_;
            private Object fsEntryId_;
            private Object fsVolumeId_;
            private Object fileSystemId_;
            private Object name_;
            private Object path_;
            private Object parentIds_;
            private Object iconId_;
            private int type_;
            private Object serverId_;
            private Object desktopId_;
            private Object fsThumbnailId_;
            private Object friendlyPath_;
            private boolean downloadable_;

            public static final Descriptors.Descriptor getDescriptor() {
                return getFsEntryDescriptor();
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return getFsEntryFieldAccessorTable().ensureFieldAccessorsInitialized(FsEntry.class, Builder.class);
            }

            private Builder() {
                this.fsEntryId_ = "";
                this.fsVolumeId_ = "";
                this.fileSystemId_ = "";
                this.name_ = "";
                this.path_ = "";
                this.parentIds_ = "";
                this.iconId_ = "";
                this.type_ = 2;
                this.serverId_ = "";
                this.desktopId_ = "";
                this.fsThumbnailId_ = "";
                this.friendlyPath_ = "";
                this.downloadable_ = true;
                this.maybeForceBuilderInitialization();
            }

            public Builder(BuilderToken unused) {
                this();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.fsEntryId_ = "";
                this.fsVolumeId_ = "";
                this.fileSystemId_ = "";
                this.name_ = "";
                this.path_ = "";
                this.parentIds_ = "";
                this.iconId_ = "";
                this.type_ = 2;
                this.serverId_ = "";
                this.desktopId_ = "";
                this.fsThumbnailId_ = "";
                this.friendlyPath_ = "";
                this.downloadable_ = true;
                this.maybeForceBuilderInitialization();
            }

            public Builder(GeneratedMessageV3.BuilderParent parent, BuilderToken unused) {
                this(parent);
            }

            private void maybeForceBuilderInitialization() {
                FsEntry.isAlwaysUseFieldBuilders();
            }

            @Override
            public Builder clear() {
                super.clear();
                this.fsEntryId_ = "";
                this.bitField0_ &= -2;
                this.fsVolumeId_ = "";
                this.bitField0_ &= -3;
                this.fileSystemId_ = "";
                this.bitField0_ &= -5;
                this.name_ = "";
                this.bitField0_ &= -9;
                this.path_ = "";
                this.bitField0_ &= -17;
                this.parentIds_ = "";
                this.bitField0_ &= -33;
                this.iconId_ = "";
                this.bitField0_ &= -65;
                this.entrySize_ = 0L;
                this.bitField0_ &= -129;
                this.type_ = 2;
                this.bitField0_ &= -257;
                this.created_ = 0L;
                this.bitField0_ &= -513;
                this.modified_ = 0L;
                this.bitField0_ &= -1025;
                this.lastAccess_ = 0L;
                this.bitField0_ &= -2049;
                this.serverId_ = "";
                this.bitField0_ &= -4097;
                this.desktopId_ = "";
                this.bitField0_ &= -8193;
                this.fsThumbnailId_ = "";
                this.bitField0_ &= -16385;
                this.friendlyPath_ = "";
                this.bitField0_ &= -32769;
                this.downloadable_ = true;
                this.bitField0_ &= -65537;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return getDescriptor();
            }

            @Override
            public FsEntry getDefaultInstanceForType() {
                return FsEntry.getDefaultInstance();
            }

            @Override
            public FsEntry build() {
                FsEntry result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            @Override
            public FsEntry buildPartial() {
                FsEntry result = new FsEntry(this, null);
                int fromBits = this.bitField0_;
                int toBits = 0;
                if ((fromBits & 1) == 1) {
                    toBits |= 1;
                }

                FsEntry.setFsEntryId2(result, this.fsEntryId_);
                if ((fromBits & 2) == 2) {
                    toBits |= 2;
                }

                FsEntry.setFsVolumeId2(result, this.fsVolumeId_);
                if ((fromBits & 4) == 4) {
                    toBits |= 4;
                }

                FsEntry.setFileSystemId2(result, this.fileSystemId_);
                if ((fromBits & 8) == 8) {
                    toBits |= 8;
                }

                FsEntry.setName2(result, this.name_);
                if ((fromBits & 16) == 16) {
                    toBits |= 16;
                }

                FsEntry.setPath2(result, this.path_);
                if ((fromBits & 32) == 32) {
                    toBits |= 32;
                }

                FsEntry.setParentIds2(result, this.parentIds_);
                if ((fromBits & 64) == 64) {
                    toBits |= 64;
                }

                FsEntry.setIconId2(result, this.iconId_);
                if ((fromBits & 128) == 128) {
                    toBits |= 128;
                }

                FsEntry.setEntrySize2(result, this.entrySize_);
                if ((fromBits & 256) == 256) {
                    toBits |= 256;
                }

                FsEntry.setType2(result, this.type_);
                if ((fromBits & 512) == 512) {
                    toBits |= 512;
                }

                FsEntry.setCreated2(result, this.created_);
                if ((fromBits & 1024) == 1024) {
                    toBits |= 1024;
                }

                FsEntry.setModified2(result, this.modified_);
                if ((fromBits & 2048) == 2048) {
                    toBits |= 2048;
                }

                FsEntry.setLastAccess2(result, this.lastAccess_);
                if ((fromBits & 4096) == 4096) {
                    toBits |= 4096;
                }

                FsEntry.setServerId2(result, this.serverId_);
                if ((fromBits & 8192) == 8192) {
                    toBits |= 8192;
                }

                FsEntry.setDesktopId2(result, this.desktopId_);
                if ((fromBits & 16384) == 16384) {
                    toBits |= 16384;
                }

                FsEntry.setFsThumbnailId2(result, this.fsThumbnailId_);
                if ((fromBits & 32768) == 32768) {
                    toBits |= 32768;
                }

                FsEntry.setFriendlyPath2(result, this.friendlyPath_);
                if ((fromBits & 65536) == 65536) {
                    toBits |= 65536;
                }

                FsEntry.setDownloadable2(result, this.downloadable_);
                FsEntry.setBitField0(result, toBits);
                this.onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof FsEntry) {
                    return this.mergeFrom((FsEntry) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(FsEntry other) {
                if (other == FsEntry.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasFsEntryId()) {
                        this.bitField0_ |= 1;
                        this.fsEntryId_ = FsEntry.getFsEntryId2(other);
                        this.onChanged();
                    }

                    if (other.hasFsVolumeId()) {
                        this.bitField0_ |= 2;
                        this.fsVolumeId_ = FsEntry.getFsVolumeId2(other);
                        this.onChanged();
                    }

                    if (other.hasFileSystemId()) {
                        this.bitField0_ |= 4;
                        this.fileSystemId_ = FsEntry.getFileSystemId2(other);
                        this.onChanged();
                    }

                    if (other.hasName()) {
                        this.bitField0_ |= 8;
                        this.name_ = FsEntry.getName2(other);
                        this.onChanged();
                    }

                    if (other.hasPath()) {
                        this.bitField0_ |= 16;
                        this.path_ = FsEntry.getPath2(other);
                        this.onChanged();
                    }

                    if (other.hasParentIds()) {
                        this.bitField0_ |= 32;
                        this.parentIds_ = FsEntry.getParentIds2(other);
                        this.onChanged();
                    }

                    if (other.hasIconId()) {
                        this.bitField0_ |= 64;
                        this.iconId_ = FsEntry.getIconId2(other);
                        this.onChanged();
                    }

                    if (other.hasEntrySize()) {
                        this.setEntrySize(other.getEntrySize());
                    }

                    if (other.hasType()) {
                        this.setType(other.getType());
                    }

                    if (other.hasCreated()) {
                        this.setCreated(other.getCreated());
                    }

                    if (other.hasModified()) {
                        this.setModified(other.getModified());
                    }

                    if (other.hasLastAccess()) {
                        this.setLastAccess(other.getLastAccess());
                    }

                    if (other.hasServerId()) {
                        this.bitField0_ |= 4096;
                        this.serverId_ = FsEntry.getServerId2(other);
                        this.onChanged();
                    }

                    if (other.hasDesktopId()) {
                        this.bitField0_ |= 8192;
                        this.desktopId_ = FsEntry.getDesktopId2(other);
                        this.onChanged();
                    }

                    if (other.hasFsThumbnailId()) {
                        this.bitField0_ |= 16384;
                        this.fsThumbnailId_ = FsEntry.getFsThumbnailId2(other);
                        this.onChanged();
                    }

                    if (other.hasFriendlyPath()) {
                        this.bitField0_ |= 32768;
                        this.friendlyPath_ = FsEntry.getFriendlyPath2(other);
                        this.onChanged();
                    }

                    if (other.hasDownloadable()) {
                        this.setDownloadable(other.getDownloadable());
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) {
                try {
                    FsEntry parsed = null;

                    try {
                        parsed = FsEntry.PARSER.parsePartialFrom(input, registry);
                    } catch (InvalidProtocolBufferException e) {
                        parsed = (FsEntry) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsed != null) {
                            this.mergeFrom(parsed);
                        }

                    }

                    return this;
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            @Override
            public boolean hasFsEntryId() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override
            public String getFsEntryId() {
                Object ref = this.fsEntryId_;
                if (!(ref instanceof String)) {
                    ByteString bytes = (ByteString) ref;
                    String value = bytes.toStringUtf8();
                    if (bytes.isValidUtf8()) {
                        this.fsEntryId_ = value;
                    }

                    return value;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getFsEntryIdBytes() {
                Object ref = this.fsEntryId_;
                if (ref instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) ref);
                    this.fsEntryId_ = bytes;
                    return bytes;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setFsEntryId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 1;
                    this.fsEntryId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearFsEntryId() {
                this.bitField0_ &= -2;
                this.fsEntryId_ = FsEntry.getDefaultInstance().getFsEntryId();
                this.onChanged();
                return this;
            }

            public Builder setFsEntryIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 1;
                    this.fsEntryId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public boolean hasFsVolumeId() {
                return (this.bitField0_ & 2) == 2;
            }

            @Override
            public String getFsVolumeId() {
                Object ref = this.fsVolumeId_;
                if (!(ref instanceof String)) {
                    ByteString bytes = (ByteString) ref;
                    String value = bytes.toStringUtf8();
                    if (bytes.isValidUtf8()) {
                        this.fsVolumeId_ = value;
                    }

                    return value;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getFsVolumeIdBytes() {
                Object ref = this.fsVolumeId_;
                if (ref instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) ref);
                    this.fsVolumeId_ = bytes;
                    return bytes;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setFsVolumeId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 2;
                    this.fsVolumeId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearFsVolumeId() {
                this.bitField0_ &= -3;
                this.fsVolumeId_ = FsEntry.getDefaultInstance().getFsVolumeId();
                this.onChanged();
                return this;
            }

            public Builder setFsVolumeIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 2;
                    this.fsVolumeId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public boolean hasFileSystemId() {
                return (this.bitField0_ & 4) == 4;
            }

            @Override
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

            @Override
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
                this.fileSystemId_ = FsEntry.getDefaultInstance().getFileSystemId();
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

            @Override
            public boolean hasName() {
                return (this.bitField0_ & 8) == 8;
            }

            @Override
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

            @Override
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

            public Builder setName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 8;
                    this.name_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearName() {
                this.bitField0_ &= -9;
                this.name_ = FsEntry.getDefaultInstance().getName();
                this.onChanged();
                return this;
            }

            public Builder setNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 8;
                    this.name_ = value;
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public boolean hasPath() {
                return (this.bitField0_ & 16) == 16;
            }

            @Override
            public String getPath() {
                Object ref = this.path_;
                if (!(ref instanceof String)) {
                    ByteString bytes = (ByteString) ref;
                    String value = bytes.toStringUtf8();
                    if (bytes.isValidUtf8()) {
                        this.path_ = value;
                    }

                    return value;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getPathBytes() {
                Object ref = this.path_;
                if (ref instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) ref);
                    this.path_ = bytes;
                    return bytes;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setPath(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 16;
                    this.path_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearPath() {
                this.bitField0_ &= -17;
                this.path_ = FsEntry.getDefaultInstance().getPath();
                this.onChanged();
                return this;
            }

            public Builder setPathBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 16;
                    this.path_ = value;
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public boolean hasParentIds() {
                return (this.bitField0_ & 32) == 32;
            }

            @Override
            public String getParentIds() {
                Object ref = this.parentIds_;
                if (!(ref instanceof String)) {
                    ByteString bytes = (ByteString) ref;
                    String value = bytes.toStringUtf8();
                    if (bytes.isValidUtf8()) {
                        this.parentIds_ = value;
                    }

                    return value;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getParentIdsBytes() {
                Object ref = this.parentIds_;
                if (ref instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) ref);
                    this.parentIds_ = bytes;
                    return bytes;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setParentIds(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 32;
                    this.parentIds_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearParentIds() {
                this.bitField0_ &= -33;
                this.parentIds_ = FsEntry.getDefaultInstance().getParentIds();
                this.onChanged();
                return this;
            }

            public Builder setParentIdsBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 32;
                    this.parentIds_ = value;
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public boolean hasIconId() {
                return (this.bitField0_ & 64) == 64;
            }

            @Override
            public String getIconId() {
                Object ref = this.iconId_;
                if (!(ref instanceof String)) {
                    ByteString bytes = (ByteString) ref;
                    String value = bytes.toStringUtf8();
                    if (bytes.isValidUtf8()) {
                        this.iconId_ = value;
                    }

                    return value;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getIconIdBytes() {
                Object ref = this.iconId_;
                if (ref instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) ref);
                    this.iconId_ = bytes;
                    return bytes;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setIconId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 64;
                    this.iconId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearIconId() {
                this.bitField0_ &= -65;
                this.iconId_ = FsEntry.getDefaultInstance().getIconId();
                this.onChanged();
                return this;
            }

            public Builder setIconIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 64;
                    this.iconId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public boolean hasEntrySize() {
                return (this.bitField0_ & 128) == 128;
            }

            @Override
            public long getEntrySize() {
                return this.entrySize_;
            }

            public Builder setEntrySize(long value) {
                this.bitField0_ |= 128;
                this.entrySize_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearEntrySize() {
                this.bitField0_ &= -129;
                this.entrySize_ = 0L;
                this.onChanged();
                return this;
            }

            @Override
            public boolean hasType() {
                return (this.bitField0_ & 256) == 256;
            }

            @Override
            public Type getType() {
                Type type = Type.valueOf(this.type_);
                return type == null ? Type.Folder : type;
            }

            public Builder setType(Type value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 256;
                    this.type_ = value.getNumber();
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearType() {
                this.bitField0_ &= -257;
                this.type_ = 2;
                this.onChanged();
                return this;
            }

            @Override
            public boolean hasCreated() {
                return (this.bitField0_ & 512) == 512;
            }

            @Override
            public long getCreated() {
                return this.created_;
            }

            public Builder setCreated(long value) {
                this.bitField0_ |= 512;
                this.created_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearCreated() {
                this.bitField0_ &= -513;
                this.created_ = 0L;
                this.onChanged();
                return this;
            }

            @Override
            public boolean hasModified() {
                return (this.bitField0_ & 1024) == 1024;
            }

            @Override
            public long getModified() {
                return this.modified_;
            }

            public Builder setModified(long value) {
                this.bitField0_ |= 1024;
                this.modified_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearModified() {
                this.bitField0_ &= -1025;
                this.modified_ = 0L;
                this.onChanged();
                return this;
            }

            @Override
            public boolean hasLastAccess() {
                return (this.bitField0_ & 2048) == 2048;
            }

            @Override
            public long getLastAccess() {
                return this.lastAccess_;
            }

            public Builder setLastAccess(long value) {
                this.bitField0_ |= 2048;
                this.lastAccess_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearLastAccess() {
                this.bitField0_ &= -2049;
                this.lastAccess_ = 0L;
                this.onChanged();
                return this;
            }

            @Override
            public boolean hasServerId() {
                return (this.bitField0_ & 4096) == 4096;
            }

            @Override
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

            @Override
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

            public Builder setServerId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 4096;
                    this.serverId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearServerId() {
                this.bitField0_ &= -4097;
                this.serverId_ = FsEntry.getDefaultInstance().getServerId();
                this.onChanged();
                return this;
            }

            public Builder setServerIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 4096;
                    this.serverId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public boolean hasDesktopId() {
                return (this.bitField0_ & 8192) == 8192;
            }

            @Override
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

            @Override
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

            public Builder setDesktopId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 8192;
                    this.desktopId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearDesktopId() {
                this.bitField0_ &= -8193;
                this.desktopId_ = FsEntry.getDefaultInstance().getDesktopId();
                this.onChanged();
                return this;
            }

            public Builder setDesktopIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 8192;
                    this.desktopId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public boolean hasFsThumbnailId() {
                return (this.bitField0_ & 16384) == 16384;
            }

            @Override
            public String getFsThumbnailId() {
                Object ref = this.fsThumbnailId_;
                if (!(ref instanceof String)) {
                    ByteString bytes = (ByteString) ref;
                    String value = bytes.toStringUtf8();
                    if (bytes.isValidUtf8()) {
                        this.fsThumbnailId_ = value;
                    }

                    return value;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getFsThumbnailIdBytes() {
                Object ref = this.fsThumbnailId_;
                if (ref instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) ref);
                    this.fsThumbnailId_ = bytes;
                    return bytes;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setFsThumbnailId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 16384;
                    this.fsThumbnailId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearFsThumbnailId() {
                this.bitField0_ &= -16385;
                this.fsThumbnailId_ = FsEntry.getDefaultInstance().getFsThumbnailId();
                this.onChanged();
                return this;
            }

            public Builder setFsThumbnailIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 16384;
                    this.fsThumbnailId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public boolean hasFriendlyPath() {
                return (this.bitField0_ & 32768) == 32768;
            }

            @Override
            public String getFriendlyPath() {
                Object ref = this.friendlyPath_;
                if (!(ref instanceof String)) {
                    ByteString bytes = (ByteString) ref;
                    String value = bytes.toStringUtf8();
                    if (bytes.isValidUtf8()) {
                        this.friendlyPath_ = value;
                    }

                    return value;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getFriendlyPathBytes() {
                Object ref = this.friendlyPath_;
                if (ref instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) ref);
                    this.friendlyPath_ = bytes;
                    return bytes;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setFriendlyPath(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 32768;
                    this.friendlyPath_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearFriendlyPath() {
                this.bitField0_ &= -32769;
                this.friendlyPath_ = FsEntry.getDefaultInstance().getFriendlyPath();
                this.onChanged();
                return this;
            }

            public Builder setFriendlyPathBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 32768;
                    this.friendlyPath_ = value;
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public boolean hasDownloadable() {
                return (this.bitField0_ & 65536) == 65536;
            }

            @Override
            public boolean getDownloadable() {
                return this.downloadable_;
            }

            public Builder setDownloadable(boolean value) {
                this.bitField0_ |= 65536;
                this.downloadable_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearDownloadable() {
                this.bitField0_ &= -65537;
                this.downloadable_ = true;
                this.onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }

            // Rethrows a checked exception without declaring it.
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }

        }
    }

    private static final Descriptors.Descriptor internal_static_RemoteClient_FsEntry_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_RemoteClient_FsEntry_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void setDescriptor(Descriptors.FileDescriptor fileDescriptor) {
        descriptor = fileDescriptor;
    }

    public static Descriptors.Descriptor getFsEntryDescriptor() {
        return internal_static_RemoteClient_FsEntry_descriptor;
    }

    public static GeneratedMessageV3.FieldAccessorTable getFsEntryFieldAccessorTable() {
        return internal_static_RemoteClient_FsEntry_fieldAccessorTable;
    }

    static {
        String descriptorData = "\n\rFsEntry.proto\u0012\fRemoteClient\"\u00a1\u0003\n\u0007FsEntry\u0012\u0011\n\tfsEntryId\u0018\u0001 \u0001(\t\u0012\u0012\n\nfsVolumeId\u0018\u0002 \u0001(\t\u0012\u0014\n\ffileSystemId\u0018\u0003 \u0001(\t\u0012\f\n\u0004name\u0018\u0004 \u0001(\t\u0012\f\n\u0004path\u0018\u0005 \u0001(\t\u0012\u0011\n\tparentIds\u0018\u0006 \u0001(\t\u0012\u000e\n\u0006iconId\u0018\u0007 \u0001(\t\u0012\u0014\n\tentrySize\u0018\b \u0001(\u0004:\u00010\u00120\n\u0004type\u0018\t \u0001(\u000e2\u001a.RemoteClient.FsEntry.Type:\u0006Folder\u0012\u000f\n\u0007created\u0018\n \u0001(\u0004\u0012\u0010\n\bmodified\u0018\u000b \u0001(\u0004\u0012\u0012\n\nlastAccess\u0018\f \u0001(\u0004\u0012\u0010\n\bserverId\u0018\r \u0001(\t\u0012\u0011\n\tdesktopId\u0018\u000e \u0001(\t\u0012\u0015\n\rfsThumbnailId\u0018\u000f \u0001(\t\u0012\u0014\n\ffriendlyPath\u0018\u0010 \u0001(\t\u0012\u001a\n\fdownloadable\u0018\u0011 \u0001(\b:\u0004true\"-\n\u0004Type\u0012\b\n\u0004File\u0010\u0001\u0012\n\n\u0006Folder\u0010\u0002\u0012\u000f\n\u000bApplication\u0010\u0003B=\n'com.parallels.access.utils.protobuffersB\rFsEntry_proto\u00a2\u0002\u0002RC";
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                setDescriptor(root);
                return null;
            }
        };
        assigner.assignDescriptors(Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{descriptorData}, new Descriptors.FileDescriptor[0]));
        internal_static_RemoteClient_FsEntry_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_RemoteClient_FsEntry_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_RemoteClient_FsEntry_descriptor, new String[]{"FsEntryId", "FsVolumeId", "FileSystemId", "Name", "Path", "ParentIds", "IconId", "EntrySize", "Type", "Created", "Modified", "LastAccess", "ServerId", "DesktopId", "FsThumbnailId", "FriendlyPath", "Downloadable"});
    }
}
