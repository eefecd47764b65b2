package com.seltevio.access.utils.protobuffers;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.RuntimeVersion;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import unnamed.UnusedMarker;

public final class WindowGroup_proto {
    private static final Descriptors.Descriptor internal_static_RemoteClient_WindowGroup_descriptor;
    private static final GeneratedMessage.FieldAccessorTable internal_static_RemoteClient_WindowGroup_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    static {
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "", WindowGroup_proto.class.getName());
        WindowGroup_proto.descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u0011WindowGroup.proto\u0012\fRemoteClient\"\\\n\u000bWindowGroup\u0012\u0015\n\rwindowGroupId\u0018\u0001 \u0001(\t\u0012\u0011\n\tdesktopId\u0018\u0002 \u0001(\t\u0012\u0010\n\bserverId\u0018\u0003 \u0001(\t\u0012\u0011\n\twindowIds\u0018\u0004 \u0003(\tBA\n'com.parallels.access.utils.protobuffersB\u0011WindowGroup_proto\u00A2\u0002\u0002RC"}, new Descriptors.FileDescriptor[0]);
        internal_static_RemoteClient_WindowGroup_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);
        String[] descriptor0_fieldsArray = { "WindowGroupId", "DesktopId", "ServerId", "WindowIds" };
        internal_static_RemoteClient_WindowGroup_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(WindowGroup_proto.internal_static_RemoteClient_WindowGroup_descriptor, descriptor0_fieldsArray);
        descriptor.resolveAllFeaturesImmutable();
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions(((ExtensionRegistryLite)extensionRegistry));
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }

    private WindowGroup_proto() {
    }

    public static Descriptors.Descriptor getWindowGroupDescriptor() {
        return internal_static_RemoteClient_WindowGroup_descriptor;
    }

    public static GeneratedMessage.FieldAccessorTable getFieldAccessorTable() {
        return internal_static_RemoteClient_WindowGroup_fieldAccessorTable;
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public interface WindowGroupOrBuilder extends MessageOrBuilder {
        boolean hasWindowGroupId();

        String getWindowGroupId();

        ByteString getWindowGroupIdBytes();

        boolean hasDesktopId();

        String getDesktopId();

        ByteString getDesktopIdBytes();

        boolean hasServerId();

        String getServerId();

        ByteString getServerIdBytes();

        List<String> getWindowIdsList();

        int getWindowIdsCount();

        String getWindowIds(int index);

        ByteString getWindowIdsBytes(int index);
    }

    public static final class WindowGroup extends GeneratedMessage implements WindowGroupOrBuilder {
        private static final long serialVersionUID = 0L;
        private int bitField0_;
        public static final int WINDOWGROUPID_FIELD_NUMBER = 1;
        private volatile Object windowGroupId_;
        public static final int DESKTOPID_FIELD_NUMBER = 2;
        private volatile Object desktopId_;
        public static final int SERVERID_FIELD_NUMBER = 3;
        private volatile Object serverId_;
        public static final int WINDOWIDS_FIELD_NUMBER = 4;
        private LazyStringArrayList windowIds_;
        private byte memoizedIsInitialized;
        private static final WindowGroup DEFAULT_INSTANCE;
        private static final Parser<WindowGroup> PARSER;

        private WindowGroup(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.windowGroupId_ = "";
            this.desktopId_ = "";
            this.serverId_ = "";
            this.windowIds_ = LazyStringArrayList.emptyList();
            this.memoizedIsInitialized = -1;
        }

        private WindowGroup() {
            this.windowGroupId_ = "";
            this.desktopId_ = "";
            this.serverId_ = "";
            this.windowIds_ = LazyStringArrayList.emptyList();
            this.memoizedIsInitialized = -1;
        }

        public static Descriptors.Descriptor getDescriptor() {
            return WindowGroup_proto.getWindowGroupDescriptor();
        }

        @Override  // com.google.protobuf.GeneratedMessage
        public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return WindowGroup_proto.getFieldAccessorTable().ensureFieldAccessorsInitialized(WindowGroup.class, Builder.class);
        }

        @Override  // com.seltevio.access.utils.protobuffers.WindowGroup_proto$WindowGroupOrBuilder
        public boolean hasWindowGroupId() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override  // com.seltevio.access.utils.protobuffers.WindowGroup_proto$WindowGroupOrBuilder
        public String getWindowGroupId() {
            Object ref = this.windowGroupId_;
            if(ref instanceof String) {
                return (String)ref;
            }
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if(bs.isValidUtf8()) {
                this.windowGroupId_ = s;
            }
            return s;
        }

        @Override  // com.seltevio.access.utils.protobuffers.WindowGroup_proto$WindowGroupOrBuilder
        public ByteString getWindowGroupIdBytes() {
            Object ref = this.windowGroupId_;
            if(ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(((String)ref));
                this.windowGroupId_ = b;
                return b;
            }
            return (ByteString)ref;
        }

        @Override  // com.seltevio.access.utils.protobuffers.WindowGroup_proto$WindowGroupOrBuilder
        public boolean hasDesktopId() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override  // com.seltevio.access.utils.protobuffers.WindowGroup_proto$WindowGroupOrBuilder
        public String getDesktopId() {
            Object ref = this.desktopId_;
            if(ref instanceof String) {
                return (String)ref;
            }
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if(bs.isValidUtf8()) {
                this.desktopId_ = s;
            }
            return s;
        }

        @Override  // com.seltevio.access.utils.protobuffers.WindowGroup_proto$WindowGroupOrBuilder
        public ByteString getDesktopIdBytes() {
            Object ref = this.desktopId_;
            if(ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(((String)ref));
                this.desktopId_ = b;
                return b;
            }
            return (ByteString)ref;
        }

        @Override  // com.seltevio.access.utils.protobuffers.WindowGroup_proto$WindowGroupOrBuilder
        public boolean hasServerId() {
            return (this.bitField0_ & 4) != 0;
        }

        @Override  // com.seltevio.access.utils.protobuffers.WindowGroup_proto$WindowGroupOrBuilder
        public String getServerId() {
            Object ref = this.serverId_;
            if(ref instanceof String) {
                return (String)ref;
            }
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if(bs.isValidUtf8()) {
                this.serverId_ = s;
            }
            return s;
        }

        @Override  // com.seltevio.access.utils.protobuffers.WindowGroup_proto$WindowGroupOrBuilder
        public ByteString getServerIdBytes() {
            Object ref = this.serverId_;
            if(ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(((String)ref));
                this.serverId_ = b;
                return b;
            }
            return (ByteString)ref;
        }

        @Override  // com.seltevio.access.utils.protobuffers.WindowGroup_proto$WindowGroupOrBuilder
        public ProtocolStringList getWindowIdsList() {
            return this.windowIds_;
        }

        @Override  // com.seltevio.access.utils.protobuffers.WindowGroup_proto$WindowGroupOrBuilder
        public int getWindowIdsCount() {
            return this.windowIds_.size();
        }

        @Override  // com.seltevio.access.utils.protobuffers.WindowGroup_proto$WindowGroupOrBuilder
        public String getWindowIds(int index) {
            return this.windowIds_.get(index);
        }

        @Override  // com.seltevio.access.utils.protobuffers.WindowGroup_proto$WindowGroupOrBuilder
        public ByteString getWindowIdsBytes(int index) {
            return this.windowIds_.getByteString(index);
        }

        @Override  // com.google.protobuf.GeneratedMessage
        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if(b == 1) {
                return true;
            }
            if(b == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override  // com.google.protobuf.GeneratedMessage
        public void writeTo(CodedOutputStream output) throws IOException {
            if((this.bitField0_ & 1) != 0) {
                GeneratedMessage.writeString(output, 1, this.windowGroupId_);
            }
            if((this.bitField0_ & 2) != 0) {
                GeneratedMessage.writeString(output, 2, this.desktopId_);
            }
            if((this.bitField0_ & 4) != 0) {
                GeneratedMessage.writeString(output, 3, this.serverId_);
            }
            for(int i = 0; i < this.windowIds_.size(); ++i) {
                GeneratedMessage.writeString(output, 4, this.windowIds_.getRaw(i));
            }
            this.getUnknownFields().writeTo(output);
        }

        @Override  // com.google.protobuf.GeneratedMessage
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if(size != -1) {
                return size;
            }
            int size2 = (this.bitField0_ & 1) == 0 ? 0 : GeneratedMessage.computeStringSize(1, this.windowGroupId_);
            if((this.bitField0_ & 2) != 0) {
                size2 += GeneratedMessage.computeStringSize(2, this.desktopId_);
            }
            if((this.bitField0_ & 4) != 0) {
                size2 += GeneratedMessage.computeStringSize(3, this.serverId_);
            }
            int dataSize = 0;
            for(int i = 0; i < this.windowIds_.size(); ++i) {
                dataSize += GeneratedMessage.computeStringSizeNoTag(this.windowIds_.getRaw(i));
            }
            int size3 = size2 + dataSize + this.getWindowIdsList().size();
            size3 += this.getUnknownFields().getSerializedSize();
            this.memoizedSize = size3;
            return size3;
        }

        @Override
        public boolean equals(final Object obj) {
            if(obj == this) {
                return true;
            }
            if(!(obj instanceof WindowGroup)) {
                return super.equals(obj);
            }
            WindowGroup other = (WindowGroup)obj;
            if(this.hasWindowGroupId() != other.hasWindowGroupId()) {
                return false;
            }
            if(this.hasWindowGroupId() && !this.getWindowGroupId().equals(other.getWindowGroupId())) {
                return false;
            }
            if(this.hasDesktopId() != other.hasDesktopId()) {
                return false;
            }
            if(this.hasDesktopId() && !this.getDesktopId().equals(other.getDesktopId())) {
                return false;
            }
            if(this.hasServerId() != other.hasServerId()) {
                return false;
            }
            if(this.hasServerId() && !this.getServerId().equals(other.getServerId())) {
                return false;
            }
            if(!this.getWindowIdsList().equals(other.getWindowIdsList())) {
                return false;
            }
            return this.getUnknownFields().equals(other.getUnknownFields());
        }

        @Override  // com.google.protobuf.GeneratedMessage
        public int hashCode() {
            int h = this.memoizedHashCode;
            if(h != 0) {
                return h;
            }
            int h2 = 0x31D + WindowGroup.getDescriptor().hashCode();
            if(this.hasWindowGroupId()) {
                h2 = (h2 * 37 + 1) * 53 + this.getWindowGroupId().hashCode();
            }
            if(this.hasDesktopId()) {
                h2 = (h2 * 37 + 2) * 53 + this.getDesktopId().hashCode();
            }
            if(this.hasServerId()) {
                h2 = (h2 * 37 + 3) * 53 + this.getServerId().hashCode();
            }
            if(this.getWindowIdsCount() > 0) {
                h2 = (h2 * 37 + 4) * 53 + this.getWindowIdsList().hashCode();
            }
            h = h2 * 0x1D + this.getUnknownFields().hashCode();
            this.memoizedHashCode = h;
            return h;
        }

        public static WindowGroup parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return WindowGroup.PARSER.parseFrom(data);
        }

        public static WindowGroup parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return WindowGroup.PARSER.parseFrom(data, extensionRegistry);
        }

        public static WindowGroup parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return WindowGroup.PARSER.parseFrom(data);
        }

        public static WindowGroup parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return WindowGroup.PARSER.parseFrom(data, extensionRegistry);
        }

        public static WindowGroup parseFrom(InputStream input) throws IOException {
            return GeneratedMessage.parseWithIOException(WindowGroup.PARSER, input);
        }

        public static WindowGroup parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessage.parseWithIOException(WindowGroup.PARSER, input, extensionRegistry);
        }

        public static WindowGroup parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessage.parseDelimitedWithIOException(WindowGroup.PARSER, input);
        }

        public static WindowGroup parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessage.parseDelimitedWithIOException(WindowGroup.PARSER, input, extensionRegistry);
        }

        public static WindowGroup parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessage.parseWithIOException(WindowGroup.PARSER, input);
        }

        public static WindowGroup parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessage.parseWithIOException(WindowGroup.PARSER, input, extensionRegistry);
        }

        public static WindowGroup parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return WindowGroup.PARSER.parseFrom(data);
        }

        public static WindowGroup parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return WindowGroup.PARSER.parseFrom(data, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(WindowGroup prototype) {
            return WindowGroup.DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override  // com.google.protobuf.GeneratedMessage
        public Builder toBuilder() {
            return this == WindowGroup.DEFAULT_INSTANCE ? new Builder((UnusedMarker) null) : new Builder((UnusedMarker) null).mergeFrom(this);
        }

        @Override  // com.google.protobuf.GeneratedMessage
        public Builder newBuilderForType(AbstractMessage.BuilderParent parent) {
            return new Builder(parent, null);
        }

        public static WindowGroup getDefaultInstance() {
            return WindowGroup.DEFAULT_INSTANCE;
        }

        public static Parser<WindowGroup> parser() {
            return WindowGroup.PARSER;
        }

        @Override  // com.google.protobuf.GeneratedMessage
        public Parser<WindowGroup> getParserForType() {
            return WindowGroup.PARSER;
        }

        @Override  // com.google.protobuf.GeneratedMessage
        public WindowGroup getDefaultInstanceForType() {
            return WindowGroup.DEFAULT_INSTANCE;
        }

        public WindowGroup(GeneratedMessage.Builder builder, UnusedMarker marker) {
            this(builder);
        }

        public static int getBitField0(WindowGroup group) {
            return group.bitField0_;
        }

        public static Object getDesktopIdField(WindowGroup group) {
            return group.desktopId_;
        }

        public static Object getServerIdField(WindowGroup group) {
            return group.serverId_;
        }

        public static Object getWindowGroupIdField(WindowGroup group) {
            return group.windowGroupId_;
        }

        public static LazyStringArrayList getWindowIdsField(WindowGroup group) {
            return group.windowIds_;
        }

        public static void setBitField0(WindowGroup group, int bitField0_) {
            group.bitField0_ = bitField0_;
        }

        public static void setDesktopIdField(WindowGroup group, Object desktopId_) {
            group.desktopId_ = desktopId_;
        }

        public static void setServerIdField(WindowGroup group, Object serverId_) {
            group.serverId_ = serverId_;
        }

        public static void setWindowGroupIdField(WindowGroup group, Object windowGroupId_) {
            group.windowGroupId_ = windowGroupId_;
        }

        public static void setWindowIdsField(WindowGroup group, LazyStringArrayList windowIds_) {
            group.windowIds_ = windowIds_;
        }

        static {
            RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "", WindowGroup.class.getName());
            DEFAULT_INSTANCE = new WindowGroup();
            PARSER = new AbstractParser<WindowGroup>() {
                @Override
                public WindowGroup parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    Builder builder = WindowGroup.newBuilder();
                    try {
                        builder.mergeFrom(input, extensionRegistry);
                    }
                    catch(InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(builder.buildPartial());
                    }
                    catch(UninitializedMessageException e2) {
                        throw e2.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                    }
                    catch(IOException e3) {
                        throw new InvalidProtocolBufferException(e3).setUnfinishedMessage(builder.buildPartial());
                    }
                    return builder.buildPartial();
                }
            };
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements WindowGroupOrBuilder {
            private int bitField0_;
            private Object windowGroupId_;
            private Object desktopId_;
            private Object serverId_;
            private LazyStringArrayList windowIds_;

            public static Descriptors.Descriptor getDescriptor() {
                return WindowGroup_proto.getWindowGroupDescriptor();
            }

            @Override  // com.google.protobuf.GeneratedMessage$Builder
            public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return WindowGroup_proto.getFieldAccessorTable().ensureFieldAccessorsInitialized(WindowGroup.class, Builder.class);
            }

            private Builder() {
                this.windowGroupId_ = "";
                this.desktopId_ = "";
                this.serverId_ = "";
                this.windowIds_ = LazyStringArrayList.emptyList();
            }

            private Builder(AbstractMessage.BuilderParent parent) {
                super(parent);
                this.windowGroupId_ = "";
                this.desktopId_ = "";
                this.serverId_ = "";
                this.windowIds_ = LazyStringArrayList.emptyList();
            }

            @Override  // com.google.protobuf.GeneratedMessage$Builder
            public Builder clear() {
                super.clear();
                this.bitField0_ = 0;
                this.windowGroupId_ = "";
                this.desktopId_ = "";
                this.serverId_ = "";
                this.windowIds_ = LazyStringArrayList.emptyList();
                return this;
            }

            @Override  // com.google.protobuf.Message$Builder
            public Descriptors.Descriptor getDescriptorForType() {
                return WindowGroup_proto.getWindowGroupDescriptor();
            }

            @Override  // com.google.protobuf.GeneratedMessage$Builder
            public WindowGroup getDefaultInstanceForType() {
                return WindowGroup.getDefaultInstance();
            }

            @Override  // com.google.protobuf.GeneratedMessage$Builder
            public WindowGroup build() {
                WindowGroup result = this.buildPartial();
                if(!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override  // com.google.protobuf.GeneratedMessage$Builder
            public WindowGroup buildPartial() {
                WindowGroup result = new WindowGroup(this, null);
                if(this.bitField0_ != 0) {
                    this.buildPartial0(result);
                }
                this.onBuilt();
                return result;
            }

            private void buildPartial0(WindowGroup result) {
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if((from_bitField0_ & 1) != 0) {
                    WindowGroup.setWindowGroupIdField(result, this.windowGroupId_);
                    to_bitField0_ |= 1;
                }
                if((from_bitField0_ & 2) != 0) {
                    WindowGroup.setDesktopIdField(result, this.desktopId_);
                    to_bitField0_ |= 2;
                }
                if((from_bitField0_ & 4) != 0) {
                    WindowGroup.setServerIdField(result, this.serverId_);
                    to_bitField0_ |= 4;
                }
                if((from_bitField0_ & 8) != 0) {
                    this.windowIds_.makeImmutable();
                    WindowGroup.setWindowIdsField(result, this.windowIds_);
                }
                WindowGroup.setBitField0(result, WindowGroup.getBitField0(result) | to_bitField0_);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if(other instanceof WindowGroup) {
                    return this.mergeFrom(((WindowGroup)other));
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(WindowGroup other) {
                if(other == WindowGroup.getDefaultInstance()) {
                    return this;
                }
                if(other.hasWindowGroupId()) {
                    this.windowGroupId_ = WindowGroup.getWindowGroupIdField(other);
                    this.bitField0_ |= 1;
                    this.onChanged();
                }
                if(other.hasDesktopId()) {
                    this.desktopId_ = WindowGroup.getDesktopIdField(other);
                    this.bitField0_ |= 2;
                    this.onChanged();
                }
                if(other.hasServerId()) {
                    this.serverId_ = WindowGroup.getServerIdField(other);
                    this.bitField0_ |= 4;
                    this.onChanged();
                }
                if(!WindowGroup.getWindowIdsField(other).isEmpty()) {
                    if(this.windowIds_.isEmpty()) {
                        this.windowIds_ = WindowGroup.getWindowIdsField(other);
                        this.bitField0_ |= 8;
                    }
                    else {
                        this.ensureWindowIdsIsMutable();
                        this.windowIds_.addAll(WindowGroup.getWindowIdsField(other));
                    }
                    this.onChanged();
                }
                this.mergeUnknownFields(other.getUnknownFields());
                this.onChanged();
                return this;
            }

            @Override  // com.google.protobuf.GeneratedMessage$Builder
            public final boolean isInitialized() {
                return true;
            }

            @Override  // com.google.protobuf.AbstractMessage$Builder
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                extensionRegistry.getClass();
                try {
                    try {
                        boolean done = false;
                        while(!done) {
                            int tag = input.readTag();
                            switch(tag) {
                                case 0: {
                                    done = true;
                                    break;
                                }
                                case 10: {
                                    this.windowGroupId_ = input.readBytes();
                                    this.bitField0_ |= 1;
                                    break;
                                }
                                case 18: {
                                    this.desktopId_ = input.readBytes();
                                    this.bitField0_ |= 2;
                                    break;
                                }
                                case 26: {
                                    this.serverId_ = input.readBytes();
                                    this.bitField0_ |= 4;
                                    break;
                                }
                                case 34: {
                                    ByteString b = input.readBytes();
                                    this.ensureWindowIdsIsMutable();
                                    this.windowIds_.add(b);
                                    break;
                                }
                                default: {
                                    if(!super.parseUnknownField(input, extensionRegistry, tag)) {
                                        done = true;
                                    }
                                }
                            }
                        }
                    }
                    catch(InvalidProtocolBufferException e) {
                        throw e.unwrapIOException();
                    }
                }
                catch(Throwable throwable) {
                    this.onChanged();
                    throw throwable;
                }
                this.onChanged();
                return this;
            }

            @Override  // com.seltevio.access.utils.protobuffers.WindowGroup_proto$WindowGroupOrBuilder
            public boolean hasWindowGroupId() {
                return (this.bitField0_ & 1) != 0;
            }

            @Override  // com.seltevio.access.utils.protobuffers.WindowGroup_proto$WindowGroupOrBuilder
            public String getWindowGroupId() {
                Object ref = this.windowGroupId_;
                if(!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    if(bs.isValidUtf8()) {
                        this.windowGroupId_ = s;
                    }
                    return s;
                }
                return (String)ref;
            }

            @Override  // com.seltevio.access.utils.protobuffers.WindowGroup_proto$WindowGroupOrBuilder
            public ByteString getWindowGroupIdBytes() {
                Object ref = this.windowGroupId_;
                if(ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8(((String)ref));
                    this.windowGroupId_ = b;
                    return b;
                }
                return (ByteString)ref;
            }

            public Builder setWindowGroupId(String value) {
                value.getClass();
                this.windowGroupId_ = value;
                this.bitField0_ |= 1;
                this.onChanged();
                return this;
            }

            public Builder clearWindowGroupId() {
                this.windowGroupId_ = WindowGroup.getDefaultInstance().getWindowGroupId();
                this.bitField0_ &= -2;
                this.onChanged();
                return this;
            }

            public Builder setWindowGroupIdBytes(ByteString value) {
                value.getClass();
                this.windowGroupId_ = value;
                this.bitField0_ |= 1;
                this.onChanged();
                return this;
            }

            @Override  // com.seltevio.access.utils.protobuffers.WindowGroup_proto$WindowGroupOrBuilder
            public boolean hasDesktopId() {
                return (this.bitField0_ & 2) != 0;
            }

            @Override  // com.seltevio.access.utils.protobuffers.WindowGroup_proto$WindowGroupOrBuilder
            public String getDesktopId() {
                Object ref = this.desktopId_;
                if(!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    if(bs.isValidUtf8()) {
                        this.desktopId_ = s;
                    }
                    return s;
                }
                return (String)ref;
            }

            @Override  // com.seltevio.access.utils.protobuffers.WindowGroup_proto$WindowGroupOrBuilder
            public ByteString getDesktopIdBytes() {
                Object ref = this.desktopId_;
                if(ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8(((String)ref));
                    this.desktopId_ = b;
                    return b;
                }
                return (ByteString)ref;
            }

            public Builder setDesktopId(String value) {
                value.getClass();
                this.desktopId_ = value;
                this.bitField0_ |= 2;
                this.onChanged();
                return this;
            }

            public Builder clearDesktopId() {
                this.desktopId_ = WindowGroup.getDefaultInstance().getDesktopId();
                this.bitField0_ &= -3;
                this.onChanged();
                return this;
            }

            public Builder setDesktopIdBytes(ByteString value) {
                value.getClass();
                this.desktopId_ = value;
                this.bitField0_ |= 2;
                this.onChanged();
                return this;
            }

            @Override  // com.seltevio.access.utils.protobuffers.WindowGroup_proto$WindowGroupOrBuilder
            public boolean hasServerId() {
                return (this.bitField0_ & 4) != 0;
            }

            @Override  // com.seltevio.access.utils.protobuffers.WindowGroup_proto$WindowGroupOrBuilder
            public String getServerId() {
                Object ref = this.serverId_;
                if(!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    if(bs.isValidUtf8()) {
                        this.serverId_ = s;
                    }
                    return s;
                }
                return (String)ref;
            }

            @Override  // com.seltevio.access.utils.protobuffers.WindowGroup_proto$WindowGroupOrBuilder
            public ByteString getServerIdBytes() {
                Object ref = this.serverId_;
                if(ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8(((String)ref));
                    this.serverId_ = b;
                    return b;
                }
                return (ByteString)ref;
            }

            public Builder setServerId(String value) {
                value.getClass();
                this.serverId_ = value;
                this.bitField0_ |= 4;
                this.onChanged();
                return this;
            }

            public Builder clearServerId() {
                this.serverId_ = WindowGroup.getDefaultInstance().getServerId();
                this.bitField0_ &= -5;
                this.onChanged();
                return this;
            }

            public Builder setServerIdBytes(ByteString value) {
                value.getClass();
                this.serverId_ = value;
                this.bitField0_ |= 4;
                this.onChanged();
                return this;
            }

            private void ensureWindowIdsIsMutable() {
                if(!this.windowIds_.isModifiable()) {
                    this.windowIds_ = new LazyStringArrayList(this.windowIds_);
                }
                this.bitField0_ |= 8;
            }

            @Override  // com.seltevio.access.utils.protobuffers.WindowGroup_proto$WindowGroupOrBuilder
            public ProtocolStringList getWindowIdsList() {
                this.windowIds_.makeImmutable();
                return this.windowIds_;
            }

            @Override  // com.seltevio.access.utils.protobuffers.WindowGroup_proto$WindowGroupOrBuilder
            public int getWindowIdsCount() {
                return this.windowIds_.size();
            }

            @Override  // com.seltevio.access.utils.protobuffers.WindowGroup_proto$WindowGroupOrBuilder
            public String getWindowIds(int index) {
                return this.windowIds_.get(index);
            }

            @Override  // com.seltevio.access.utils.protobuffers.WindowGroup_proto$WindowGroupOrBuilder
            public ByteString getWindowIdsBytes(int index) {
                return this.windowIds_.getByteString(index);
            }

            public Builder setWindowIds(int index, String value) {
                value.getClass();
                this.ensureWindowIdsIsMutable();
                this.windowIds_.set(index, value);
                this.bitField0_ |= 8;
                this.onChanged();
                return this;
            }

            public Builder addWindowIds(String value) {
                value.getClass();
                this.ensureWindowIdsIsMutable();
                this.windowIds_.add(value);
                this.bitField0_ |= 8;
                this.onChanged();
                return this;
            }

            public Builder addAllWindowIds(Iterable<String> values) {
                this.ensureWindowIdsIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.windowIds_);
                this.bitField0_ |= 8;
                this.onChanged();
                return this;
            }

            public Builder clearWindowIds() {
                this.windowIds_ = LazyStringArrayList.emptyList();
                this.bitField0_ &= -9;
                this.onChanged();
                return this;
            }

            public Builder addWindowIdsBytes(ByteString value) {
                value.getClass();
                this.ensureWindowIdsIsMutable();
                this.windowIds_.add(value);
                this.bitField0_ |= 8;
                this.onChanged();
                return this;
            }

            public Builder(UnusedMarker marker) {
                this();
            }

            public Builder(AbstractMessage.BuilderParent parent, UnusedMarker marker) {
                this(parent);
            }
        }
    }

}
