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

import unnamed.ConstructorMarker14;

public final class App_proto {
    private static Descriptors.FileDescriptor descriptor;
    private static final Descriptors.Descriptor internal_static_RemoteClient_App_descriptor;
    private static final GeneratedMessage.FieldAccessorTable internal_static_RemoteClient_App_fieldAccessorTable;
    
    private App_proto() {
    }
    
    public static Descriptors.Descriptor getAppDescriptor() {
        return App_proto.internal_static_RemoteClient_App_descriptor;
    }
    
    public static GeneratedMessage.FieldAccessorTable getAppFieldAccessorTable() {
        return App_proto.internal_static_RemoteClient_App_fieldAccessorTable;
    }
    
    public static Descriptors.FileDescriptor getDescriptor() {
        return App_proto.descriptor;
    }
    
    public static void registerAllExtensions(final ExtensionRegistry extensionRegistry) {
        App_proto.registerAllExtensions((ExtensionRegistryLite)extensionRegistry);
    }
    
    public static void registerAllExtensions(final ExtensionRegistryLite extensionRegistry) {
    }
    
    static {
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "", App_proto.class.getName());
        final String[] descriptorData = { "\n\tApp.proto\u0012\fRemoteClient\"\u00bd\u0004\n\u0003App\u0012\r\n\u0005appId\u0018\u0001 \u0001(\t\u0012\u0011\n\tdesktopId\u0018\u0002 \u0001(\t\u0012\u0010\n\bserverId\u0018\u0003 \u0001(\t\u0012\u0014\n\ffriendlyName\u0018\u0004 \u0001(\t\u0012\u0014\n\ffullPathName\u0018\u0005 \u0001(\t\u0012\u0014\n\ffullExecName\u0018\u0006 \u0001(\t\u0012\u000e\n\u0006iconId\u0018\u0007 \u0001(\t\u0012\u0015\n\u0006hidden\u0018\b \u0001(\b:\u0005false\u0012\u001a\n\u000bnonClosable\u0018\t \u0001(\b:\u0005false\u0012\u001b\n\u000flaunchTimestamp\u0018\n \u0001(\u0003:\u0002-1\u0012\u0012\n\nbadgeLabel\u0018\u000b \u0001(\t\u0012\u0017\n\bisFolder\u0018\f \u0001(\b:\u0005false\u0012\"\n\u0013needDesktopShortcut\u0018\r \u0001(\b:\u0005false\u0012\"\n\u0013needStartUpShortcut\u0018\u000e \u0001(\b:\u0005false\u0012\u0010\n\bhdIconId\u0018\u000f \u0001(\t\u0012\u0016\n\u000eappDescription\u0018\u0010 \u0001(\t\u0012\u001b\n\fstartOnLogon\u0018\u0011 \u0001(\b:\u0005false\u0012\u001c\n\rinMaintenance\u0018\u0012 \u0001(\b:\u0005false\u00121\n\u0004type\u0018\u0013 \u0001(\u000e2\u0016.RemoteClient.App.Type:\u000bApplication\u0012\u0013\n\u000blocalAppUrl\u0018\u0014 \u0001(\t\">\n\u0004Type\u0012\n\n\u0006Folder\u0010\u0001\u0012\u000f\n\u000bApplication\u0010\u0002\u0012\u000b\n\u0007Desktop\u0010\u0003\u0012\f\n\bLocalApp\u0010\nB9\n'com.parallels.access.utils.protobuffersB\tApp_proto\u00a2\u0002\u0002RC" };
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0]);
        internal_static_RemoteClient_App_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);
        final String[] internal_static_RemoteClient_App_descriptor_fields = { "AppId", "DesktopId", "ServerId", "FriendlyName", "FullPathName", "FullExecName", "IconId", "Hidden", "NonClosable", "LaunchTimestamp", "BadgeLabel", "IsFolder", "NeedDesktopShortcut", "NeedStartUpShortcut", "HdIconId", "AppDescription", "StartOnLogon", "InMaintenance", "Type", "LocalAppUrl" };
        internal_static_RemoteClient_App_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_RemoteClient_App_descriptor, internal_static_RemoteClient_App_descriptor_fields);
        descriptor.resolveAllFeaturesImmutable();
    }
    
    public static final class App extends GeneratedMessage implements AppOrBuilder
    {
        private int bitField0_;
        public static final int APPID_FIELD_NUMBER = 1;
        private volatile Object appId_ = "";
        public static final int DESKTOPID_FIELD_NUMBER = 2;
        private volatile Object desktopId_ = "";
        public static final int SERVERID_FIELD_NUMBER = 3;
        private volatile Object serverId_ = "";
        public static final int FRIENDLYNAME_FIELD_NUMBER = 4;
        private volatile Object friendlyName_ = "";
        public static final int FULLPATHNAME_FIELD_NUMBER = 5;
        private volatile Object fullPathName_ = "";
        public static final int FULLEXECNAME_FIELD_NUMBER = 6;
        private volatile Object fullExecName_ = "";
        public static final int ICONID_FIELD_NUMBER = 7;
        private volatile Object iconId_ = "";
        public static final int HIDDEN_FIELD_NUMBER = 8;
        private boolean hidden_;
        public static final int NONCLOSABLE_FIELD_NUMBER = 9;
        private boolean nonClosable_;
        public static final int LAUNCHTIMESTAMP_FIELD_NUMBER = 10;
        private long launchTimestamp_ = -1L;
        public static final int BADGELABEL_FIELD_NUMBER = 11;
        private volatile Object badgeLabel_ = "";
        public static final int ISFOLDER_FIELD_NUMBER = 12;
        private boolean isFolder_;
        public static final int NEEDDESKTOPSHORTCUT_FIELD_NUMBER = 13;
        private boolean needDesktopShortcut_;
        public static final int NEEDSTARTUPSHORTCUT_FIELD_NUMBER = 14;
        private boolean needStartUpShortcut_;
        public static final int HDICONID_FIELD_NUMBER = 15;
        private volatile Object hdIconId_ = "";
        public static final int APPDESCRIPTION_FIELD_NUMBER = 16;
        private volatile Object appDescription_ = "";
        public static final int STARTONLOGON_FIELD_NUMBER = 17;
        private boolean startOnLogon_;
        public static final int INMAINTENANCE_FIELD_NUMBER = 18;
        private boolean inMaintenance_;
        public static final int TYPE_FIELD_NUMBER = 19;
        private int type_ = 2;
        public static final int LOCALAPPURL_FIELD_NUMBER = 20;
        private volatile Object localAppUrl_ = "";
        private byte memoizedIsInitialized;
        private static final long serialVersionUID = 0L;
        private static final App DEFAULT_INSTANCE;
        private static final Parser<App> PARSER;
        
        public static App_proto.App getDefaultInstance() {
            return App.DEFAULT_INSTANCE;
        }
        
        public static final Descriptors.Descriptor getDescriptor() {
            return App_proto.getAppDescriptor();
        }
        
        public App(final GeneratedMessage.Builder builder, final ConstructorMarker14 marker) {
            this(builder);
        }
        
        private App(final GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }
        
        private App() {
            this.memoizedIsInitialized = -1;
            this.appId_ = "";
            this.desktopId_ = "";
            this.serverId_ = "";
            this.friendlyName_ = "";
            this.fullPathName_ = "";
            this.fullExecName_ = "";
            this.iconId_ = "";
            this.launchTimestamp_ = -1L;
            this.badgeLabel_ = "";
            this.hdIconId_ = "";
            this.appDescription_ = "";
            this.type_ = 2;
            this.localAppUrl_ = "";
        }
        
        @Override
        public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return App_proto.getAppFieldAccessorTable().ensureFieldAccessorsInitialized(App.class, Builder.class);
        }
        
        @Override
        public boolean hasAppId() {
            return (this.bitField0_ & 0x1) != 0x0;
        }
        
        @Override
        public String getAppId() {
            final Object ref = this.appId_;
            if (ref instanceof String) {
                return (String)ref;
            }
            final ByteString bs = (ByteString)ref;
            final String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.appId_ = (Object)s;
            }
            return s;
        }
        
        @Override
        public ByteString getAppIdBytes() {
            final Object ref = this.appId_;
            if (ref instanceof String) {
                final ByteString b = ByteString.copyFromUtf8((String)ref);
                this.appId_ = (Object)b;
                return b;
            }
            return (ByteString)ref;
        }
        
        @Override
        public boolean hasDesktopId() {
            return (this.bitField0_ & 0x2) != 0x0;
        }
        
        @Override
        public String getDesktopId() {
            final Object ref = this.desktopId_;
            if (ref instanceof String) {
                return (String)ref;
            }
            final ByteString bs = (ByteString)ref;
            final String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.desktopId_ = (Object)s;
            }
            return s;
        }
        
        @Override
        public ByteString getDesktopIdBytes() {
            final Object ref = this.desktopId_;
            if (ref instanceof String) {
                final ByteString b = ByteString.copyFromUtf8((String)ref);
                this.desktopId_ = (Object)b;
                return b;
            }
            return (ByteString)ref;
        }
        
        @Override
        public boolean hasServerId() {
            return (this.bitField0_ & 0x4) != 0x0;
        }
        
        @Override
        public String getServerId() {
            final Object ref = this.serverId_;
            if (ref instanceof String) {
                return (String)ref;
            }
            final ByteString bs = (ByteString)ref;
            final String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.serverId_ = (Object)s;
            }
            return s;
        }
        
        @Override
        public ByteString getServerIdBytes() {
            final Object ref = this.serverId_;
            if (ref instanceof String) {
                final ByteString b = ByteString.copyFromUtf8((String)ref);
                this.serverId_ = (Object)b;
                return b;
            }
            return (ByteString)ref;
        }
        
        @Override
        public boolean hasFriendlyName() {
            return (this.bitField0_ & 0x8) != 0x0;
        }
        
        @Override
        public String getFriendlyName() {
            final Object ref = this.friendlyName_;
            if (ref instanceof String) {
                return (String)ref;
            }
            final ByteString bs = (ByteString)ref;
            final String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.friendlyName_ = (Object)s;
            }
            return s;
        }
        
        @Override
        public ByteString getFriendlyNameBytes() {
            final Object ref = this.friendlyName_;
            if (ref instanceof String) {
                final ByteString b = ByteString.copyFromUtf8((String)ref);
                this.friendlyName_ = (Object)b;
                return b;
            }
            return (ByteString)ref;
        }
        
        @Override
        public boolean hasFullPathName() {
            return (this.bitField0_ & 0x10) != 0x0;
        }
        
        @Override
        public String getFullPathName() {
            final Object ref = this.fullPathName_;
            if (ref instanceof String) {
                return (String)ref;
            }
            final ByteString bs = (ByteString)ref;
            final String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.fullPathName_ = (Object)s;
            }
            return s;
        }
        
        @Override
        public ByteString getFullPathNameBytes() {
            final Object ref = this.fullPathName_;
            if (ref instanceof String) {
                final ByteString b = ByteString.copyFromUtf8((String)ref);
                this.fullPathName_ = (Object)b;
                return b;
            }
            return (ByteString)ref;
        }
        
        @Override
        public boolean hasFullExecName() {
            return (this.bitField0_ & 0x20) != 0x0;
        }
        
        @Override
        public String getFullExecName() {
            final Object ref = this.fullExecName_;
            if (ref instanceof String) {
                return (String)ref;
            }
            final ByteString bs = (ByteString)ref;
            final String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.fullExecName_ = (Object)s;
            }
            return s;
        }
        
        @Override
        public ByteString getFullExecNameBytes() {
            final Object ref = this.fullExecName_;
            if (ref instanceof String) {
                final ByteString b = ByteString.copyFromUtf8((String)ref);
                this.fullExecName_ = (Object)b;
                return b;
            }
            return (ByteString)ref;
        }
        
        @Override
        public boolean hasIconId() {
            return (this.bitField0_ & 0x40) != 0x0;
        }
        
        @Override
        public String getIconId() {
            final Object ref = this.iconId_;
            if (ref instanceof String) {
                return (String)ref;
            }
            final ByteString bs = (ByteString)ref;
            final String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.iconId_ = (Object)s;
            }
            return s;
        }
        
        @Override
        public ByteString getIconIdBytes() {
            final Object ref = this.iconId_;
            if (ref instanceof String) {
                final ByteString b = ByteString.copyFromUtf8((String)ref);
                this.iconId_ = (Object)b;
                return b;
            }
            return (ByteString)ref;
        }
        
        @Override
        public boolean hasHidden() {
            return (this.bitField0_ & 0x80) != 0x0;
        }
        
        @Override
        public boolean getHidden() {
            return this.hidden_;
        }
        
        @Override
        public boolean hasNonClosable() {
            return (this.bitField0_ & 0x100) != 0x0;
        }
        
        @Override
        public boolean getNonClosable() {
            return this.nonClosable_;
        }
        
        @Override
        public boolean hasLaunchTimestamp() {
            return (this.bitField0_ & 0x200) != 0x0;
        }
        
        @Override
        public long getLaunchTimestamp() {
            return this.launchTimestamp_;
        }
        
        @Override
        public boolean hasBadgeLabel() {
            return (this.bitField0_ & 0x400) != 0x0;
        }
        
        @Override
        public String getBadgeLabel() {
            final Object ref = this.badgeLabel_;
            if (ref instanceof String) {
                return (String)ref;
            }
            final ByteString bs = (ByteString)ref;
            final String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.badgeLabel_ = (Object)s;
            }
            return s;
        }
        
        @Override
        public ByteString getBadgeLabelBytes() {
            final Object ref = this.badgeLabel_;
            if (ref instanceof String) {
                final ByteString b = ByteString.copyFromUtf8((String)ref);
                this.badgeLabel_ = (Object)b;
                return b;
            }
            return (ByteString)ref;
        }
        
        @Override
        public boolean hasIsFolder() {
            return (this.bitField0_ & 0x800) != 0x0;
        }
        
        @Override
        public boolean getIsFolder() {
            return this.isFolder_;
        }
        
        @Override
        public boolean hasNeedDesktopShortcut() {
            return (this.bitField0_ & 0x1000) != 0x0;
        }
        
        @Override
        public boolean getNeedDesktopShortcut() {
            return this.needDesktopShortcut_;
        }
        
        @Override
        public boolean hasNeedStartUpShortcut() {
            return (this.bitField0_ & 0x2000) != 0x0;
        }
        
        @Override
        public boolean getNeedStartUpShortcut() {
            return this.needStartUpShortcut_;
        }
        
        @Override
        public boolean hasHdIconId() {
            return (this.bitField0_ & 0x4000) != 0x0;
        }
        
        @Override
        public String getHdIconId() {
            final Object ref = this.hdIconId_;
            if (ref instanceof String) {
                return (String)ref;
            }
            final ByteString bs = (ByteString)ref;
            final String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.hdIconId_ = (Object)s;
            }
            return s;
        }
        
        @Override
        public ByteString getHdIconIdBytes() {
            final Object ref = this.hdIconId_;
            if (ref instanceof String) {
                final ByteString b = ByteString.copyFromUtf8((String)ref);
                this.hdIconId_ = (Object)b;
                return b;
            }
            return (ByteString)ref;
        }
        
        @Override
        public boolean hasAppDescription() {
            return (this.bitField0_ & 0x8000) != 0x0;
        }
        
        @Override
        public String getAppDescription() {
            final Object ref = this.appDescription_;
            if (ref instanceof String) {
                return (String)ref;
            }
            final ByteString bs = (ByteString)ref;
            final String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.appDescription_ = (Object)s;
            }
            return s;
        }
        
        @Override
        public ByteString getAppDescriptionBytes() {
            final Object ref = this.appDescription_;
            if (ref instanceof String) {
                final ByteString b = ByteString.copyFromUtf8((String)ref);
                this.appDescription_ = (Object)b;
                return b;
            }
            return (ByteString)ref;
        }
        
        @Override
        public boolean hasStartOnLogon() {
            return (this.bitField0_ & 0x10000) != 0x0;
        }
        
        @Override
        public boolean getStartOnLogon() {
            return this.startOnLogon_;
        }
        
        @Override
        public boolean hasInMaintenance() {
            return (this.bitField0_ & 0x20000) != 0x0;
        }
        
        @Override
        public boolean getInMaintenance() {
            return this.inMaintenance_;
        }
        
        @Override
        public boolean hasType() {
            return (this.bitField0_ & 0x40000) != 0x0;
        }
        
        @Override
        public Type getType() {
            final Type result = Type.forNumber(this.type_);
            return (result == null) ? Type.Application : result;
        }
        
        @Override
        public boolean hasLocalAppUrl() {
            return (this.bitField0_ & 0x80000) != 0x0;
        }
        
        @Override
        public String getLocalAppUrl() {
            final Object ref = this.localAppUrl_;
            if (ref instanceof String) {
                return (String)ref;
            }
            final ByteString bs = (ByteString)ref;
            final String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.localAppUrl_ = (Object)s;
            }
            return s;
        }
        
        @Override
        public ByteString getLocalAppUrlBytes() {
            final Object ref = this.localAppUrl_;
            if (ref instanceof String) {
                final ByteString b = ByteString.copyFromUtf8((String)ref);
                this.localAppUrl_ = (Object)b;
                return b;
            }
            return (ByteString)ref;
        }
        
        @Override
        public final boolean isInitialized() {
            final byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }
        
        @Override
        public void writeTo(final CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 0x1) != 0x0) {
                GeneratedMessage.writeString(output, 1, this.appId_);
            }
            if ((this.bitField0_ & 0x2) != 0x0) {
                GeneratedMessage.writeString(output, 2, this.desktopId_);
            }
            if ((this.bitField0_ & 0x4) != 0x0) {
                GeneratedMessage.writeString(output, 3, this.serverId_);
            }
            if ((this.bitField0_ & 0x8) != 0x0) {
                GeneratedMessage.writeString(output, 4, this.friendlyName_);
            }
            if ((this.bitField0_ & 0x10) != 0x0) {
                GeneratedMessage.writeString(output, 5, this.fullPathName_);
            }
            if ((this.bitField0_ & 0x20) != 0x0) {
                GeneratedMessage.writeString(output, 6, this.fullExecName_);
            }
            if ((this.bitField0_ & 0x40) != 0x0) {
                GeneratedMessage.writeString(output, 7, this.iconId_);
            }
            if ((this.bitField0_ & 0x80) != 0x0) {
                output.writeBool(8, this.hidden_);
            }
            if ((this.bitField0_ & 0x100) != 0x0) {
                output.writeBool(9, this.nonClosable_);
            }
            if ((this.bitField0_ & 0x200) != 0x0) {
                output.writeInt64(10, this.launchTimestamp_);
            }
            if ((this.bitField0_ & 0x400) != 0x0) {
                GeneratedMessage.writeString(output, 11, this.badgeLabel_);
            }
            if ((this.bitField0_ & 0x800) != 0x0) {
                output.writeBool(12, this.isFolder_);
            }
            if ((this.bitField0_ & 0x1000) != 0x0) {
                output.writeBool(13, this.needDesktopShortcut_);
            }
            if ((this.bitField0_ & 0x2000) != 0x0) {
                output.writeBool(14, this.needStartUpShortcut_);
            }
            if ((this.bitField0_ & 0x4000) != 0x0) {
                GeneratedMessage.writeString(output, 15, this.hdIconId_);
            }
            if ((this.bitField0_ & 0x8000) != 0x0) {
                GeneratedMessage.writeString(output, 16, this.appDescription_);
            }
            if ((this.bitField0_ & 0x10000) != 0x0) {
                output.writeBool(17, this.startOnLogon_);
            }
            if ((this.bitField0_ & 0x20000) != 0x0) {
                output.writeBool(18, this.inMaintenance_);
            }
            if ((this.bitField0_ & 0x40000) != 0x0) {
                output.writeEnum(19, this.type_);
            }
            if ((this.bitField0_ & 0x80000) != 0x0) {
                GeneratedMessage.writeString(output, 20, this.localAppUrl_);
            }
            this.getUnknownFields().writeTo(output);
        }
        
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 0x1) != 0x0) {
                size += GeneratedMessage.computeStringSize(1, this.appId_);
            }
            if ((this.bitField0_ & 0x2) != 0x0) {
                size += GeneratedMessage.computeStringSize(2, this.desktopId_);
            }
            if ((this.bitField0_ & 0x4) != 0x0) {
                size += GeneratedMessage.computeStringSize(3, this.serverId_);
            }
            if ((this.bitField0_ & 0x8) != 0x0) {
                size += GeneratedMessage.computeStringSize(4, this.friendlyName_);
            }
            if ((this.bitField0_ & 0x10) != 0x0) {
                size += GeneratedMessage.computeStringSize(5, this.fullPathName_);
            }
            if ((this.bitField0_ & 0x20) != 0x0) {
                size += GeneratedMessage.computeStringSize(6, this.fullExecName_);
            }
            if ((this.bitField0_ & 0x40) != 0x0) {
                size += GeneratedMessage.computeStringSize(7, this.iconId_);
            }
            if ((this.bitField0_ & 0x80) != 0x0) {
                size += CodedOutputStream.computeBoolSize(8, this.hidden_);
            }
            if ((this.bitField0_ & 0x100) != 0x0) {
                size += CodedOutputStream.computeBoolSize(9, this.nonClosable_);
            }
            if ((this.bitField0_ & 0x200) != 0x0) {
                size += CodedOutputStream.computeInt64Size(10, this.launchTimestamp_);
            }
            if ((this.bitField0_ & 0x400) != 0x0) {
                size += GeneratedMessage.computeStringSize(11, this.badgeLabel_);
            }
            if ((this.bitField0_ & 0x800) != 0x0) {
                size += CodedOutputStream.computeBoolSize(12, this.isFolder_);
            }
            if ((this.bitField0_ & 0x1000) != 0x0) {
                size += CodedOutputStream.computeBoolSize(13, this.needDesktopShortcut_);
            }
            if ((this.bitField0_ & 0x2000) != 0x0) {
                size += CodedOutputStream.computeBoolSize(14, this.needStartUpShortcut_);
            }
            if ((this.bitField0_ & 0x4000) != 0x0) {
                size += GeneratedMessage.computeStringSize(15, this.hdIconId_);
            }
            if ((this.bitField0_ & 0x8000) != 0x0) {
                size += GeneratedMessage.computeStringSize(16, this.appDescription_);
            }
            if ((this.bitField0_ & 0x10000) != 0x0) {
                size += CodedOutputStream.computeBoolSize(17, this.startOnLogon_);
            }
            if ((this.bitField0_ & 0x20000) != 0x0) {
                size += CodedOutputStream.computeBoolSize(18, this.inMaintenance_);
            }
            if ((this.bitField0_ & 0x40000) != 0x0) {
                size += CodedOutputStream.computeEnumSize(19, this.type_);
            }
            if ((this.bitField0_ & 0x80000) != 0x0) {
                size += GeneratedMessage.computeStringSize(20, this.localAppUrl_);
            }
            size += this.getUnknownFields().getSerializedSize();
            return this.memoizedSize = size;
        }
        
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof App)) {
                return super.equals(obj);
            }
            final App other = (App)obj;
            if (this.hasAppId() != other.hasAppId()) {
                return false;
            }
            if (this.hasAppId() && !this.getAppId().equals(other.getAppId())) {
                return false;
            }
            if (this.hasDesktopId() != other.hasDesktopId()) {
                return false;
            }
            if (this.hasDesktopId() && !this.getDesktopId().equals(other.getDesktopId())) {
                return false;
            }
            if (this.hasServerId() != other.hasServerId()) {
                return false;
            }
            if (this.hasServerId() && !this.getServerId().equals(other.getServerId())) {
                return false;
            }
            if (this.hasFriendlyName() != other.hasFriendlyName()) {
                return false;
            }
            if (this.hasFriendlyName() && !this.getFriendlyName().equals(other.getFriendlyName())) {
                return false;
            }
            if (this.hasFullPathName() != other.hasFullPathName()) {
                return false;
            }
            if (this.hasFullPathName() && !this.getFullPathName().equals(other.getFullPathName())) {
                return false;
            }
            if (this.hasFullExecName() != other.hasFullExecName()) {
                return false;
            }
            if (this.hasFullExecName() && !this.getFullExecName().equals(other.getFullExecName())) {
                return false;
            }
            if (this.hasIconId() != other.hasIconId()) {
                return false;
            }
            if (this.hasIconId() && !this.getIconId().equals(other.getIconId())) {
                return false;
            }
            if (this.hasHidden() != other.hasHidden()) {
                return false;
            }
            if (this.hasHidden() && this.getHidden() != other.getHidden()) {
                return false;
            }
            if (this.hasNonClosable() != other.hasNonClosable()) {
                return false;
            }
            if (this.hasNonClosable() && this.getNonClosable() != other.getNonClosable()) {
                return false;
            }
            if (this.hasLaunchTimestamp() != other.hasLaunchTimestamp()) {
                return false;
            }
            if (this.hasLaunchTimestamp() && this.getLaunchTimestamp() != other.getLaunchTimestamp()) {
                return false;
            }
            if (this.hasBadgeLabel() != other.hasBadgeLabel()) {
                return false;
            }
            if (this.hasBadgeLabel() && !this.getBadgeLabel().equals(other.getBadgeLabel())) {
                return false;
            }
            if (this.hasIsFolder() != other.hasIsFolder()) {
                return false;
            }
            if (this.hasIsFolder() && this.getIsFolder() != other.getIsFolder()) {
                return false;
            }
            if (this.hasNeedDesktopShortcut() != other.hasNeedDesktopShortcut()) {
                return false;
            }
            if (this.hasNeedDesktopShortcut() && this.getNeedDesktopShortcut() != other.getNeedDesktopShortcut()) {
                return false;
            }
            if (this.hasNeedStartUpShortcut() != other.hasNeedStartUpShortcut()) {
                return false;
            }
            if (this.hasNeedStartUpShortcut() && this.getNeedStartUpShortcut() != other.getNeedStartUpShortcut()) {
                return false;
            }
            if (this.hasHdIconId() != other.hasHdIconId()) {
                return false;
            }
            if (this.hasHdIconId() && !this.getHdIconId().equals(other.getHdIconId())) {
                return false;
            }
            if (this.hasAppDescription() != other.hasAppDescription()) {
                return false;
            }
            if (this.hasAppDescription() && !this.getAppDescription().equals(other.getAppDescription())) {
                return false;
            }
            if (this.hasStartOnLogon() != other.hasStartOnLogon()) {
                return false;
            }
            if (this.hasStartOnLogon() && this.getStartOnLogon() != other.getStartOnLogon()) {
                return false;
            }
            if (this.hasInMaintenance() != other.hasInMaintenance()) {
                return false;
            }
            if (this.hasInMaintenance() && this.getInMaintenance() != other.getInMaintenance()) {
                return false;
            }
            if (this.hasType() != other.hasType()) {
                return false;
            }
            if (this.hasType() && this.type_ != other.type_) {
                return false;
            }
            if (this.hasLocalAppUrl() != other.hasLocalAppUrl()) {
                return false;
            }
            if (this.hasLocalAppUrl() && !this.getLocalAppUrl().equals(other.getLocalAppUrl())) {
                return false;
            }
            return this.getUnknownFields().equals(other.getUnknownFields());
        }
        
        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            if (this.hasAppId()) {
                hash = 37 * hash + 1;
                hash = 53 * hash + this.getAppId().hashCode();
            }
            if (this.hasDesktopId()) {
                hash = 37 * hash + 2;
                hash = 53 * hash + this.getDesktopId().hashCode();
            }
            if (this.hasServerId()) {
                hash = 37 * hash + 3;
                hash = 53 * hash + this.getServerId().hashCode();
            }
            if (this.hasFriendlyName()) {
                hash = 37 * hash + 4;
                hash = 53 * hash + this.getFriendlyName().hashCode();
            }
            if (this.hasFullPathName()) {
                hash = 37 * hash + 5;
                hash = 53 * hash + this.getFullPathName().hashCode();
            }
            if (this.hasFullExecName()) {
                hash = 37 * hash + 6;
                hash = 53 * hash + this.getFullExecName().hashCode();
            }
            if (this.hasIconId()) {
                hash = 37 * hash + 7;
                hash = 53 * hash + this.getIconId().hashCode();
            }
            if (this.hasHidden()) {
                hash = 37 * hash + 8;
                hash = 53 * hash + Internal.hashBoolean(this.getHidden());
            }
            if (this.hasNonClosable()) {
                hash = 37 * hash + 9;
                hash = 53 * hash + Internal.hashBoolean(this.getNonClosable());
            }
            if (this.hasLaunchTimestamp()) {
                hash = 37 * hash + 10;
                hash = 53 * hash + Internal.hashLong(this.getLaunchTimestamp());
            }
            if (this.hasBadgeLabel()) {
                hash = 37 * hash + 11;
                hash = 53 * hash + this.getBadgeLabel().hashCode();
            }
            if (this.hasIsFolder()) {
                hash = 37 * hash + 12;
                hash = 53 * hash + Internal.hashBoolean(this.getIsFolder());
            }
            if (this.hasNeedDesktopShortcut()) {
                hash = 37 * hash + 13;
                hash = 53 * hash + Internal.hashBoolean(this.getNeedDesktopShortcut());
            }
            if (this.hasNeedStartUpShortcut()) {
                hash = 37 * hash + 14;
                hash = 53 * hash + Internal.hashBoolean(this.getNeedStartUpShortcut());
            }
            if (this.hasHdIconId()) {
                hash = 37 * hash + 15;
                hash = 53 * hash + this.getHdIconId().hashCode();
            }
            if (this.hasAppDescription()) {
                hash = 37 * hash + 16;
                hash = 53 * hash + this.getAppDescription().hashCode();
            }
            if (this.hasStartOnLogon()) {
                hash = 37 * hash + 17;
                hash = 53 * hash + Internal.hashBoolean(this.getStartOnLogon());
            }
            if (this.hasInMaintenance()) {
                hash = 37 * hash + 18;
                hash = 53 * hash + Internal.hashBoolean(this.getInMaintenance());
            }
            if (this.hasType()) {
                hash = 37 * hash + 19;
                hash = 53 * hash + this.type_;
            }
            if (this.hasLocalAppUrl()) {
                hash = 37 * hash + 20;
                hash = 53 * hash + this.getLocalAppUrl().hashCode();
            }
            hash = 29 * hash + this.getUnknownFields().hashCode();
            return this.memoizedHashCode = hash;
        }
        
        public static App parseFrom(final ByteBuffer data) throws InvalidProtocolBufferException {
            return App.PARSER.parseFrom(data);
        }
        
        public static App parseFrom(final ByteBuffer data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return App.PARSER.parseFrom(data, extensionRegistry);
        }
        
        public static App parseFrom(final ByteString data) throws InvalidProtocolBufferException {
            return App.PARSER.parseFrom(data);
        }
        
        public static App parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return App.PARSER.parseFrom(data, extensionRegistry);
        }
        
        public static App parseFrom(final byte[] data) throws InvalidProtocolBufferException {
            return App.PARSER.parseFrom(data);
        }
        
        public static App parseFrom(final byte[] data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return App.PARSER.parseFrom(data, extensionRegistry);
        }
        
        public static App parseFrom(final InputStream input) throws IOException {
            return GeneratedMessage.parseWithIOException(App.PARSER, input);
        }
        
        public static App parseFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessage.parseWithIOException(App.PARSER, input, extensionRegistry);
        }
        
        public static App parseDelimitedFrom(final InputStream input) throws IOException {
            return GeneratedMessage.parseDelimitedWithIOException(App.PARSER, input);
        }
        
        public static App parseDelimitedFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessage.parseDelimitedWithIOException(App.PARSER, input, extensionRegistry);
        }
        
        public static App parseFrom(final CodedInputStream input) throws IOException {
            return GeneratedMessage.parseWithIOException(App.PARSER, input);
        }
        
        public static App parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessage.parseWithIOException(App.PARSER, input, extensionRegistry);
        }
        
        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }
        
        public static Builder newBuilder() {
            return App.DEFAULT_INSTANCE.toBuilder();
        }
        
        public static Builder newBuilder(final App prototype) {
            return App.DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        
        @Override
        public Builder toBuilder() {
            return (this == App.DEFAULT_INSTANCE) ? new Builder() : new Builder().mergeFrom(this);
        }
        
        @Override
        public Builder newBuilderForType(final AbstractMessage.BuilderParent parent) {
            final Builder builder = new Builder(parent, null);
            return builder;
        }
        
        @Override
        public App getDefaultInstanceForType() {
            return App.DEFAULT_INSTANCE;
        }
        
        public static Parser<App> parser() {
            return App.PARSER;
        }
        
        @Override
        public Parser<App> getParserForType() {
            return App.PARSER;
        }
        
        public static void setBitField0(final App app, final int bitField0_) {
            app.bitField0_ = bitField0_;
        }
        
        public static void setAppIdField(final App app, final Object appId_) {
            app.appId_ = appId_;
        }
        
        public static void setDesktopIdField(final App app, final Object desktopId_) {
            app.desktopId_ = desktopId_;
        }
        
        public static void setServerIdField(final App app, final Object serverId_) {
            app.serverId_ = serverId_;
        }
        
        public static void setFriendlyNameField(final App app, final Object friendlyName_) {
            app.friendlyName_ = friendlyName_;
        }
        
        public static void setFullPathNameField(final App app, final Object fullPathName_) {
            app.fullPathName_ = fullPathName_;
        }
        
        public static void setFullExecNameField(final App app, final Object fullExecName_) {
            app.fullExecName_ = fullExecName_;
        }
        
        public static void setIconIdField(final App app, final Object iconId_) {
            app.iconId_ = iconId_;
        }
        
        public static void setHiddenField(final App app, final boolean hidden_) {
            app.hidden_ = hidden_;
        }
        
        public static void setNonClosableField(final App app, final boolean nonClosable_) {
            app.nonClosable_ = nonClosable_;
        }
        
        public static void setLaunchTimestampField(final App app, final long launchTimestamp_) {
            app.launchTimestamp_ = launchTimestamp_;
        }
        
        public static void setBadgeLabelField(final App app, final Object badgeLabel_) {
            app.badgeLabel_ = badgeLabel_;
        }
        
        public static void setIsFolderField(final App app, final boolean isFolder_) {
            app.isFolder_ = isFolder_;
        }
        
        public static void setNeedDesktopShortcutField(final App app, final boolean needDesktopShortcut_) {
            app.needDesktopShortcut_ = needDesktopShortcut_;
        }
        
        public static void setNeedStartUpShortcutField(final App app, final boolean needStartUpShortcut_) {
            app.needStartUpShortcut_ = needStartUpShortcut_;
        }
        
        public static void setHdIconIdField(final App app, final Object hdIconId_) {
            app.hdIconId_ = hdIconId_;
        }
        
        public static void setAppDescriptionField(final App app, final Object appDescription_) {
            app.appDescription_ = appDescription_;
        }
        
        public static void setStartOnLogonField(final App app, final boolean startOnLogon_) {
            app.startOnLogon_ = startOnLogon_;
        }
        
        public static void setInMaintenanceField(final App app, final boolean inMaintenance_) {
            app.inMaintenance_ = inMaintenance_;
        }
        
        public static void setTypeField(final App app, final int type_) {
            app.type_ = type_;
        }
        
        public static void setLocalAppUrlField(final App app, final Object localAppUrl_) {
            app.localAppUrl_ = localAppUrl_;
        }
        
        public static int getBitField0(final App app) {
            return app.bitField0_;
        }
        
        public static Object getAppIdField(final App app) {
            return app.appId_;
        }
        
        public static Object getDesktopIdField(final App app) {
            return app.desktopId_;
        }
        
        public static Object getServerIdField(final App app) {
            return app.serverId_;
        }
        
        public static Object getFriendlyNameField(final App app) {
            return app.friendlyName_;
        }
        
        public static Object getFullPathNameField(final App app) {
            return app.fullPathName_;
        }
        
        public static Object getFullExecNameField(final App app) {
            return app.fullExecName_;
        }
        
        public static Object getIconIdField(final App app) {
            return app.iconId_;
        }
        
        public static Object getBadgeLabelField(final App app) {
            return app.badgeLabel_;
        }
        
        public static Object getHdIconIdField(final App app) {
            return app.hdIconId_;
        }
        
        public static Object getAppDescriptionField(final App app) {
            return app.appDescription_;
        }
        
        public static Object getLocalAppUrlField(final App app) {
            return app.localAppUrl_;
        }
        
        static {
            RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "", App.class.getName());
            DEFAULT_INSTANCE = new App();
            PARSER = new AbstractParser<App>() {
                @Override
                public App parsePartialFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    final Builder builder = App.newBuilder();
                    try {
                        builder.mergeFrom(input, extensionRegistry);
                    }
                    catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(builder.buildPartial());
                    }
                    catch (UninitializedMessageException e2) {
                        throw e2.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                    }
                    catch (IOException e3) {
                        throw new InvalidProtocolBufferException(e3).setUnfinishedMessage(builder.buildPartial());
                    }
                    return builder.buildPartial();
                }
            };
        }
        
        public static final class Builder extends GeneratedMessage.Builder<Builder> implements AppOrBuilder
        {
            private int bitField0_;
            private Object appId_;
            private Object desktopId_;
            private Object serverId_;
            private Object friendlyName_;
            private Object fullPathName_;
            private Object fullExecName_;
            private Object iconId_;
            private boolean hidden_;
            private boolean nonClosable_;
            private long launchTimestamp_;
            private Object badgeLabel_;
            private boolean isFolder_;
            private boolean needDesktopShortcut_;
            private boolean needStartUpShortcut_;
            private Object hdIconId_;
            private Object appDescription_;
            private boolean startOnLogon_;
            private boolean inMaintenance_;
            private int type_;
            private Object localAppUrl_;
            
            public static final Descriptors.Descriptor getDescriptor() {
                return App_proto.getAppDescriptor();
            }
            
            @Override
            public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return App_proto.getAppFieldAccessorTable().ensureFieldAccessorsInitialized(App.class, Builder.class);
            }
            
            public Builder(final ConstructorMarker14 marker) {
                this();
            }
            
            public Builder(final AbstractMessage.BuilderParent parent, final ConstructorMarker14 marker) {
                this(parent);
            }
            
            private Builder() {
                this.appId_ = "";
                this.desktopId_ = "";
                this.serverId_ = "";
                this.friendlyName_ = "";
                this.fullPathName_ = "";
                this.fullExecName_ = "";
                this.iconId_ = "";
                this.launchTimestamp_ = -1L;
                this.badgeLabel_ = "";
                this.hdIconId_ = "";
                this.appDescription_ = "";
                this.type_ = 2;
                this.localAppUrl_ = "";
            }
            
            private Builder(final AbstractMessage.BuilderParent parent) {
                super(parent);
                this.appId_ = "";
                this.desktopId_ = "";
                this.serverId_ = "";
                this.friendlyName_ = "";
                this.fullPathName_ = "";
                this.fullExecName_ = "";
                this.iconId_ = "";
                this.launchTimestamp_ = -1L;
                this.badgeLabel_ = "";
                this.hdIconId_ = "";
                this.appDescription_ = "";
                this.type_ = 2;
                this.localAppUrl_ = "";
            }
            
            @Override
            public Builder clear() {
                super.clear();
                this.bitField0_ = 0;
                this.appId_ = "";
                this.desktopId_ = "";
                this.serverId_ = "";
                this.friendlyName_ = "";
                this.fullPathName_ = "";
                this.fullExecName_ = "";
                this.iconId_ = "";
                this.hidden_ = false;
                this.nonClosable_ = false;
                this.launchTimestamp_ = -1L;
                this.badgeLabel_ = "";
                this.isFolder_ = false;
                this.needDesktopShortcut_ = false;
                this.needStartUpShortcut_ = false;
                this.hdIconId_ = "";
                this.appDescription_ = "";
                this.startOnLogon_ = false;
                this.inMaintenance_ = false;
                this.type_ = 2;
                this.localAppUrl_ = "";
                return this;
            }
            
            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return App_proto.getAppDescriptor();
            }
            
            @Override
            public App getDefaultInstanceForType() {
                return App.getDefaultInstance();
            }
            
            @Override
            public App build() {
                final App result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }
            
            @Override
            public App buildPartial() {
                final App result = new App(this, null);
                if (this.bitField0_ != 0) {
                    this.buildPartial0(result);
                }
                this.onBuilt();
                return result;
            }
            
            private void buildPartial0(final App result) {
                final int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x1) != 0x0) {
                    App.setAppIdField(result, this.appId_);
                    to_bitField0_ |= 0x1;
                }
                if ((from_bitField0_ & 0x2) != 0x0) {
                    App.setDesktopIdField(result, this.desktopId_);
                    to_bitField0_ |= 0x2;
                }
                if ((from_bitField0_ & 0x4) != 0x0) {
                    App.setServerIdField(result, this.serverId_);
                    to_bitField0_ |= 0x4;
                }
                if ((from_bitField0_ & 0x8) != 0x0) {
                    App.setFriendlyNameField(result, this.friendlyName_);
                    to_bitField0_ |= 0x8;
                }
                if ((from_bitField0_ & 0x10) != 0x0) {
                    App.setFullPathNameField(result, this.fullPathName_);
                    to_bitField0_ |= 0x10;
                }
                if ((from_bitField0_ & 0x20) != 0x0) {
                    App.setFullExecNameField(result, this.fullExecName_);
                    to_bitField0_ |= 0x20;
                }
                if ((from_bitField0_ & 0x40) != 0x0) {
                    App.setIconIdField(result, this.iconId_);
                    to_bitField0_ |= 0x40;
                }
                if ((from_bitField0_ & 0x80) != 0x0) {
                    App.setHiddenField(result, this.hidden_);
                    to_bitField0_ |= 0x80;
                }
                if ((from_bitField0_ & 0x100) != 0x0) {
                    App.setNonClosableField(result, this.nonClosable_);
                    to_bitField0_ |= 0x100;
                }
                if ((from_bitField0_ & 0x200) != 0x0) {
                    App.setLaunchTimestampField(result, this.launchTimestamp_);
                    to_bitField0_ |= 0x200;
                }
                if ((from_bitField0_ & 0x400) != 0x0) {
                    App.setBadgeLabelField(result, this.badgeLabel_);
                    to_bitField0_ |= 0x400;
                }
                if ((from_bitField0_ & 0x800) != 0x0) {
                    App.setIsFolderField(result, this.isFolder_);
                    to_bitField0_ |= 0x800;
                }
                if ((from_bitField0_ & 0x1000) != 0x0) {
                    App.setNeedDesktopShortcutField(result, this.needDesktopShortcut_);
                    to_bitField0_ |= 0x1000;
                }
                if ((from_bitField0_ & 0x2000) != 0x0) {
                    App.setNeedStartUpShortcutField(result, this.needStartUpShortcut_);
                    to_bitField0_ |= 0x2000;
                }
                if ((from_bitField0_ & 0x4000) != 0x0) {
                    App.setHdIconIdField(result, this.hdIconId_);
                    to_bitField0_ |= 0x4000;
                }
                if ((from_bitField0_ & 0x8000) != 0x0) {
                    App.setAppDescriptionField(result, this.appDescription_);
                    to_bitField0_ |= 0x8000;
                }
                if ((from_bitField0_ & 0x10000) != 0x0) {
                    App.setStartOnLogonField(result, this.startOnLogon_);
                    to_bitField0_ |= 0x10000;
                }
                if ((from_bitField0_ & 0x20000) != 0x0) {
                    App.setInMaintenanceField(result, this.inMaintenance_);
                    to_bitField0_ |= 0x20000;
                }
                if ((from_bitField0_ & 0x40000) != 0x0) {
                    App.setTypeField(result, this.type_);
                    to_bitField0_ |= 0x40000;
                }
                if ((from_bitField0_ & 0x80000) != 0x0) {
                    App.setLocalAppUrlField(result, this.localAppUrl_);
                    to_bitField0_ |= 0x80000;
                }
                App.setBitField0(result, App.getBitField0(result) | to_bitField0_);
            }
            
            @Override
            public Builder mergeFrom(final Message other) {
                if (other instanceof App) {
                    return this.mergeFrom((App)other);
                }
                super.mergeFrom(other);
                return this;
            }
            
            public Builder mergeFrom(final App other) {
                if (other == App.getDefaultInstance()) {
                    return this;
                }
                if (other.hasAppId()) {
                    this.appId_ = App.getAppIdField(other);
                    this.bitField0_ |= 0x1;
                    this.onChanged();
                }
                if (other.hasDesktopId()) {
                    this.desktopId_ = App.getDesktopIdField(other);
                    this.bitField0_ |= 0x2;
                    this.onChanged();
                }
                if (other.hasServerId()) {
                    this.serverId_ = App.getServerIdField(other);
                    this.bitField0_ |= 0x4;
                    this.onChanged();
                }
                if (other.hasFriendlyName()) {
                    this.friendlyName_ = App.getFriendlyNameField(other);
                    this.bitField0_ |= 0x8;
                    this.onChanged();
                }
                if (other.hasFullPathName()) {
                    this.fullPathName_ = App.getFullPathNameField(other);
                    this.bitField0_ |= 0x10;
                    this.onChanged();
                }
                if (other.hasFullExecName()) {
                    this.fullExecName_ = App.getFullExecNameField(other);
                    this.bitField0_ |= 0x20;
                    this.onChanged();
                }
                if (other.hasIconId()) {
                    this.iconId_ = App.getIconIdField(other);
                    this.bitField0_ |= 0x40;
                    this.onChanged();
                }
                if (other.hasHidden()) {
                    this.setHidden(other.getHidden());
                }
                if (other.hasNonClosable()) {
                    this.setNonClosable(other.getNonClosable());
                }
                if (other.hasLaunchTimestamp()) {
                    this.setLaunchTimestamp(other.getLaunchTimestamp());
                }
                if (other.hasBadgeLabel()) {
                    this.badgeLabel_ = App.getBadgeLabelField(other);
                    this.bitField0_ |= 0x400;
                    this.onChanged();
                }
                if (other.hasIsFolder()) {
                    this.setIsFolder(other.getIsFolder());
                }
                if (other.hasNeedDesktopShortcut()) {
                    this.setNeedDesktopShortcut(other.getNeedDesktopShortcut());
                }
                if (other.hasNeedStartUpShortcut()) {
                    this.setNeedStartUpShortcut(other.getNeedStartUpShortcut());
                }
                if (other.hasHdIconId()) {
                    this.hdIconId_ = App.getHdIconIdField(other);
                    this.bitField0_ |= 0x4000;
                    this.onChanged();
                }
                if (other.hasAppDescription()) {
                    this.appDescription_ = App.getAppDescriptionField(other);
                    this.bitField0_ |= 0x8000;
                    this.onChanged();
                }
                if (other.hasStartOnLogon()) {
                    this.setStartOnLogon(other.getStartOnLogon());
                }
                if (other.hasInMaintenance()) {
                    this.setInMaintenance(other.getInMaintenance());
                }
                if (other.hasType()) {
                    this.setType(other.getType());
                }
                if (other.hasLocalAppUrl()) {
                    this.localAppUrl_ = App.getLocalAppUrlField(other);
                    this.bitField0_ |= 0x80000;
                    this.onChanged();
                }
                this.mergeUnknownFields(other.getUnknownFields());
                this.onChanged();
                return this;
            }
            
            @Override
            public final boolean isInitialized() {
                return true;
            }
            
            @Override
            public Builder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                try {
                    boolean done = false;
                    while (!done) {
                        final int tag = input.readTag();
                        switch (tag) {
                            case 0: {
                                done = true;
                                break;
                            }
                            case 10: {
                                this.appId_ = input.readBytes();
                                this.bitField0_ |= 0x1;
                                continue;
                            }
                            case 18: {
                                this.desktopId_ = input.readBytes();
                                this.bitField0_ |= 0x2;
                                continue;
                            }
                            case 26: {
                                this.serverId_ = input.readBytes();
                                this.bitField0_ |= 0x4;
                                continue;
                            }
                            case 34: {
                                this.friendlyName_ = input.readBytes();
                                this.bitField0_ |= 0x8;
                                continue;
                            }
                            case 42: {
                                this.fullPathName_ = input.readBytes();
                                this.bitField0_ |= 0x10;
                                continue;
                            }
                            case 50: {
                                this.fullExecName_ = input.readBytes();
                                this.bitField0_ |= 0x20;
                                continue;
                            }
                            case 58: {
                                this.iconId_ = input.readBytes();
                                this.bitField0_ |= 0x40;
                                continue;
                            }
                            case 64: {
                                this.hidden_ = input.readBool();
                                this.bitField0_ |= 0x80;
                                continue;
                            }
                            case 72: {
                                this.nonClosable_ = input.readBool();
                                this.bitField0_ |= 0x100;
                                continue;
                            }
                            case 80: {
                                this.launchTimestamp_ = input.readInt64();
                                this.bitField0_ |= 0x200;
                                continue;
                            }
                            case 90: {
                                this.badgeLabel_ = input.readBytes();
                                this.bitField0_ |= 0x400;
                                continue;
                            }
                            case 96: {
                                this.isFolder_ = input.readBool();
                                this.bitField0_ |= 0x800;
                                continue;
                            }
                            case 104: {
                                this.needDesktopShortcut_ = input.readBool();
                                this.bitField0_ |= 0x1000;
                                continue;
                            }
                            case 112: {
                                this.needStartUpShortcut_ = input.readBool();
                                this.bitField0_ |= 0x2000;
                                continue;
                            }
                            case 122: {
                                this.hdIconId_ = input.readBytes();
                                this.bitField0_ |= 0x4000;
                                continue;
                            }
                            case 130: {
                                this.appDescription_ = input.readBytes();
                                this.bitField0_ |= 0x8000;
                                continue;
                            }
                            case 136: {
                                this.startOnLogon_ = input.readBool();
                                this.bitField0_ |= 0x10000;
                                continue;
                            }
                            case 144: {
                                this.inMaintenance_ = input.readBool();
                                this.bitField0_ |= 0x20000;
                                continue;
                            }
                            case 152: {
                                final int tmpRaw = input.readEnum();
                                final Type tmpValue = Type.forNumber(tmpRaw);
                                if (tmpValue == null) {
                                    this.mergeUnknownVarintField(19, tmpRaw);
                                    continue;
                                }
                                this.type_ = tmpRaw;
                                this.bitField0_ |= 0x40000;
                                continue;
                            }
                            case 162: {
                                this.localAppUrl_ = input.readBytes();
                                this.bitField0_ |= 0x80000;
                                continue;
                            }
                            default: {
                                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                    done = true;
                                    continue;
                                }
                                continue;
                            }
                        }
                    }
                }
                catch (InvalidProtocolBufferException e) {
                    throw e.unwrapIOException();
                }
                finally {
                    this.onChanged();
                }
                return this;
            }
            
            @Override
            public boolean hasAppId() {
                return (this.bitField0_ & 0x1) != 0x0;
            }
            
            @Override
            public String getAppId() {
                final Object ref = this.appId_;
                if (!(ref instanceof String)) {
                    final ByteString bs = (ByteString)ref;
                    final String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.appId_ = (Object)s;
                    }
                    return s;
                }
                return (String)ref;
            }
            
            @Override
            public ByteString getAppIdBytes() {
                final Object ref = this.appId_;
                if (ref instanceof String) {
                    final ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.appId_ = (Object)b;
                    return b;
                }
                return (ByteString)ref;
            }
            
            public Builder setAppId(final String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.appId_ = (Object)value;
                this.bitField0_ |= 0x1;
                this.onChanged();
                return this;
            }
            
            public Builder clearAppId() {
                this.appId_ = App.getDefaultInstance().getAppId();
                this.bitField0_ &= 0xFFFFFFFE;
                this.onChanged();
                return this;
            }
            
            public Builder setAppIdBytes(final ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.appId_ = (Object)value;
                this.bitField0_ |= 0x1;
                this.onChanged();
                return this;
            }
            
            @Override
            public boolean hasDesktopId() {
                return (this.bitField0_ & 0x2) != 0x0;
            }
            
            @Override
            public String getDesktopId() {
                final Object ref = this.desktopId_;
                if (!(ref instanceof String)) {
                    final ByteString bs = (ByteString)ref;
                    final String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.desktopId_ = (Object)s;
                    }
                    return s;
                }
                return (String)ref;
            }
            
            @Override
            public ByteString getDesktopIdBytes() {
                final Object ref = this.desktopId_;
                if (ref instanceof String) {
                    final ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.desktopId_ = (Object)b;
                    return b;
                }
                return (ByteString)ref;
            }
            
            public Builder setDesktopId(final String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.desktopId_ = (Object)value;
                this.bitField0_ |= 0x2;
                this.onChanged();
                return this;
            }
            
            public Builder clearDesktopId() {
                this.desktopId_ = App.getDefaultInstance().getDesktopId();
                this.bitField0_ &= 0xFFFFFFFD;
                this.onChanged();
                return this;
            }
            
            public Builder setDesktopIdBytes(final ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.desktopId_ = (Object)value;
                this.bitField0_ |= 0x2;
                this.onChanged();
                return this;
            }
            
            @Override
            public boolean hasServerId() {
                return (this.bitField0_ & 0x4) != 0x0;
            }
            
            @Override
            public String getServerId() {
                final Object ref = this.serverId_;
                if (!(ref instanceof String)) {
                    final ByteString bs = (ByteString)ref;
                    final String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.serverId_ = (Object)s;
                    }
                    return s;
                }
                return (String)ref;
            }
            
            @Override
            public ByteString getServerIdBytes() {
                final Object ref = this.serverId_;
                if (ref instanceof String) {
                    final ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.serverId_ = (Object)b;
                    return b;
                }
                return (ByteString)ref;
            }
            
            public Builder setServerId(final String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.serverId_ = (Object)value;
                this.bitField0_ |= 0x4;
                this.onChanged();
                return this;
            }
            
            public Builder clearServerId() {
                this.serverId_ = App.getDefaultInstance().getServerId();
                this.bitField0_ &= 0xFFFFFFFB;
                this.onChanged();
                return this;
            }
            
            public Builder setServerIdBytes(final ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.serverId_ = (Object)value;
                this.bitField0_ |= 0x4;
                this.onChanged();
                return this;
            }
            
            @Override
            public boolean hasFriendlyName() {
                return (this.bitField0_ & 0x8) != 0x0;
            }
            
            @Override
            public String getFriendlyName() {
                final Object ref = this.friendlyName_;
                if (!(ref instanceof String)) {
                    final ByteString bs = (ByteString)ref;
                    final String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.friendlyName_ = (Object)s;
                    }
                    return s;
                }
                return (String)ref;
            }
            
            @Override
            public ByteString getFriendlyNameBytes() {
                final Object ref = this.friendlyName_;
                if (ref instanceof String) {
                    final ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.friendlyName_ = (Object)b;
                    return b;
                }
                return (ByteString)ref;
            }
            
            public Builder setFriendlyName(final String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.friendlyName_ = (Object)value;
                this.bitField0_ |= 0x8;
                this.onChanged();
                return this;
            }
            
            public Builder clearFriendlyName() {
                this.friendlyName_ = App.getDefaultInstance().getFriendlyName();
                this.bitField0_ &= 0xFFFFFFF7;
                this.onChanged();
                return this;
            }
            
            public Builder setFriendlyNameBytes(final ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.friendlyName_ = (Object)value;
                this.bitField0_ |= 0x8;
                this.onChanged();
                return this;
            }
            
            @Override
            public boolean hasFullPathName() {
                return (this.bitField0_ & 0x10) != 0x0;
            }
            
            @Override
            public String getFullPathName() {
                final Object ref = this.fullPathName_;
                if (!(ref instanceof String)) {
                    final ByteString bs = (ByteString)ref;
                    final String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.fullPathName_ = (Object)s;
                    }
                    return s;
                }
                return (String)ref;
            }
            
            @Override
            public ByteString getFullPathNameBytes() {
                final Object ref = this.fullPathName_;
                if (ref instanceof String) {
                    final ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.fullPathName_ = (Object)b;
                    return b;
                }
                return (ByteString)ref;
            }
            
            public Builder setFullPathName(final String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.fullPathName_ = (Object)value;
                this.bitField0_ |= 0x10;
                this.onChanged();
                return this;
            }
            
            public Builder clearFullPathName() {
                this.fullPathName_ = App.getDefaultInstance().getFullPathName();
                this.bitField0_ &= 0xFFFFFFEF;
                this.onChanged();
                return this;
            }
            
            public Builder setFullPathNameBytes(final ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.fullPathName_ = (Object)value;
                this.bitField0_ |= 0x10;
                this.onChanged();
                return this;
            }
            
            @Override
            public boolean hasFullExecName() {
                return (this.bitField0_ & 0x20) != 0x0;
            }
            
            @Override
            public String getFullExecName() {
                final Object ref = this.fullExecName_;
                if (!(ref instanceof String)) {
                    final ByteString bs = (ByteString)ref;
                    final String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.fullExecName_ = (Object)s;
                    }
                    return s;
                }
                return (String)ref;
            }
            
            @Override
            public ByteString getFullExecNameBytes() {
                final Object ref = this.fullExecName_;
                if (ref instanceof String) {
                    final ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.fullExecName_ = (Object)b;
                    return b;
                }
                return (ByteString)ref;
            }
            
            public Builder setFullExecName(final String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.fullExecName_ = (Object)value;
                this.bitField0_ |= 0x20;
                this.onChanged();
                return this;
            }
            
            public Builder clearFullExecName() {
                this.fullExecName_ = App.getDefaultInstance().getFullExecName();
                this.bitField0_ &= 0xFFFFFFDF;
                this.onChanged();
                return this;
            }
            
            public Builder setFullExecNameBytes(final ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.fullExecName_ = (Object)value;
                this.bitField0_ |= 0x20;
                this.onChanged();
                return this;
            }
            
            @Override
            public boolean hasIconId() {
                return (this.bitField0_ & 0x40) != 0x0;
            }
            
            @Override
            public String getIconId() {
                final Object ref = this.iconId_;
                if (!(ref instanceof String)) {
                    final ByteString bs = (ByteString)ref;
                    final String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.iconId_ = (Object)s;
                    }
                    return s;
                }
                return (String)ref;
            }
            
            @Override
            public ByteString getIconIdBytes() {
                final Object ref = this.iconId_;
                if (ref instanceof String) {
                    final ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.iconId_ = (Object)b;
                    return b;
                }
                return (ByteString)ref;
            }
            
            public Builder setIconId(final String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.iconId_ = (Object)value;
                this.bitField0_ |= 0x40;
                this.onChanged();
                return this;
            }
            
            public Builder clearIconId() {
                this.iconId_ = App.getDefaultInstance().getIconId();
                this.bitField0_ &= 0xFFFFFFBF;
                this.onChanged();
                return this;
            }
            
            public Builder setIconIdBytes(final ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.iconId_ = (Object)value;
                this.bitField0_ |= 0x40;
                this.onChanged();
                return this;
            }
            
            @Override
            public boolean hasHidden() {
                return (this.bitField0_ & 0x80) != 0x0;
            }
            
            @Override
            public boolean getHidden() {
                return this.hidden_;
            }
            
            public Builder setHidden(final boolean value) {
                this.hidden_ = value;
                this.bitField0_ |= 0x80;
                this.onChanged();
                return this;
            }
            
            public Builder clearHidden() {
                this.bitField0_ &= 0xFFFFFF7F;
                this.hidden_ = false;
                this.onChanged();
                return this;
            }
            
            @Override
            public boolean hasNonClosable() {
                return (this.bitField0_ & 0x100) != 0x0;
            }
            
            @Override
            public boolean getNonClosable() {
                return this.nonClosable_;
            }
            
            public Builder setNonClosable(final boolean value) {
                this.nonClosable_ = value;
                this.bitField0_ |= 0x100;
                this.onChanged();
                return this;
            }
            
            public Builder clearNonClosable() {
                this.bitField0_ &= 0xFFFFFEFF;
                this.nonClosable_ = false;
                this.onChanged();
                return this;
            }
            
            @Override
            public boolean hasLaunchTimestamp() {
                return (this.bitField0_ & 0x200) != 0x0;
            }
            
            @Override
            public long getLaunchTimestamp() {
                return this.launchTimestamp_;
            }
            
            public Builder setLaunchTimestamp(final long value) {
                this.launchTimestamp_ = value;
                this.bitField0_ |= 0x200;
                this.onChanged();
                return this;
            }
            
            public Builder clearLaunchTimestamp() {
                this.bitField0_ &= 0xFFFFFDFF;
                this.launchTimestamp_ = -1L;
                this.onChanged();
                return this;
            }
            
            @Override
            public boolean hasBadgeLabel() {
                return (this.bitField0_ & 0x400) != 0x0;
            }
            
            @Override
            public String getBadgeLabel() {
                final Object ref = this.badgeLabel_;
                if (!(ref instanceof String)) {
                    final ByteString bs = (ByteString)ref;
                    final String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.badgeLabel_ = (Object)s;
                    }
                    return s;
                }
                return (String)ref;
            }
            
            @Override
            public ByteString getBadgeLabelBytes() {
                final Object ref = this.badgeLabel_;
                if (ref instanceof String) {
                    final ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.badgeLabel_ = (Object)b;
                    return b;
                }
                return (ByteString)ref;
            }
            
            public Builder setBadgeLabel(final String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.badgeLabel_ = (Object)value;
                this.bitField0_ |= 0x400;
                this.onChanged();
                return this;
            }
            
            public Builder clearBadgeLabel() {
                this.badgeLabel_ = App.getDefaultInstance().getBadgeLabel();
                this.bitField0_ &= 0xFFFFFBFF;
                this.onChanged();
                return this;
            }
            
            public Builder setBadgeLabelBytes(final ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.badgeLabel_ = (Object)value;
                this.bitField0_ |= 0x400;
                this.onChanged();
                return this;
            }
            
            @Override
            public boolean hasIsFolder() {
                return (this.bitField0_ & 0x800) != 0x0;
            }
            
            @Override
            public boolean getIsFolder() {
                return this.isFolder_;
            }
            
            public Builder setIsFolder(final boolean value) {
                this.isFolder_ = value;
                this.bitField0_ |= 0x800;
                this.onChanged();
                return this;
            }
            
            public Builder clearIsFolder() {
                this.bitField0_ &= 0xFFFFF7FF;
                this.isFolder_ = false;
                this.onChanged();
                return this;
            }
            
            @Override
            public boolean hasNeedDesktopShortcut() {
                return (this.bitField0_ & 0x1000) != 0x0;
            }
            
            @Override
            public boolean getNeedDesktopShortcut() {
                return this.needDesktopShortcut_;
            }
            
            public Builder setNeedDesktopShortcut(final boolean value) {
                this.needDesktopShortcut_ = value;
                this.bitField0_ |= 0x1000;
                this.onChanged();
                return this;
            }
            
            public Builder clearNeedDesktopShortcut() {
                this.bitField0_ &= 0xFFFFEFFF;
                this.needDesktopShortcut_ = false;
                this.onChanged();
                return this;
            }
            
            @Override
            public boolean hasNeedStartUpShortcut() {
                return (this.bitField0_ & 0x2000) != 0x0;
            }
            
            @Override
            public boolean getNeedStartUpShortcut() {
                return this.needStartUpShortcut_;
            }
            
            public Builder setNeedStartUpShortcut(final boolean value) {
                this.needStartUpShortcut_ = value;
                this.bitField0_ |= 0x2000;
                this.onChanged();
                return this;
            }
            
            public Builder clearNeedStartUpShortcut() {
                this.bitField0_ &= 0xFFFFDFFF;
                this.needStartUpShortcut_ = false;
                this.onChanged();
                return this;
            }
            
            @Override
            public boolean hasHdIconId() {
                return (this.bitField0_ & 0x4000) != 0x0;
            }
            
            @Override
            public String getHdIconId() {
                final Object ref = this.hdIconId_;
                if (!(ref instanceof String)) {
                    final ByteString bs = (ByteString)ref;
                    final String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.hdIconId_ = (Object)s;
                    }
                    return s;
                }
                return (String)ref;
            }
            
            @Override
            public ByteString getHdIconIdBytes() {
                final Object ref = this.hdIconId_;
                if (ref instanceof String) {
                    final ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.hdIconId_ = (Object)b;
                    return b;
                }
                return (ByteString)ref;
            }
            
            public Builder setHdIconId(final String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.hdIconId_ = (Object)value;
                this.bitField0_ |= 0x4000;
                this.onChanged();
                return this;
            }
            
            public Builder clearHdIconId() {
                this.hdIconId_ = App.getDefaultInstance().getHdIconId();
                this.bitField0_ &= 0xFFFFBFFF;
                this.onChanged();
                return this;
            }
            
            public Builder setHdIconIdBytes(final ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.hdIconId_ = (Object)value;
                this.bitField0_ |= 0x4000;
                this.onChanged();
                return this;
            }
            
            @Override
            public boolean hasAppDescription() {
                return (this.bitField0_ & 0x8000) != 0x0;
            }
            
            @Override
            public String getAppDescription() {
                final Object ref = this.appDescription_;
                if (!(ref instanceof String)) {
                    final ByteString bs = (ByteString)ref;
                    final String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.appDescription_ = (Object)s;
                    }
                    return s;
                }
                return (String)ref;
            }
            
            @Override
            public ByteString getAppDescriptionBytes() {
                final Object ref = this.appDescription_;
                if (ref instanceof String) {
                    final ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.appDescription_ = (Object)b;
                    return b;
                }
                return (ByteString)ref;
            }
            
            public Builder setAppDescription(final String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.appDescription_ = (Object)value;
                this.bitField0_ |= 0x8000;
                this.onChanged();
                return this;
            }
            
            public Builder clearAppDescription() {
                this.appDescription_ = App.getDefaultInstance().getAppDescription();
                this.bitField0_ &= 0xFFFF7FFF;
                this.onChanged();
                return this;
            }
            
            public Builder setAppDescriptionBytes(final ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.appDescription_ = (Object)value;
                this.bitField0_ |= 0x8000;
                this.onChanged();
                return this;
            }
            
            @Override
            public boolean hasStartOnLogon() {
                return (this.bitField0_ & 0x10000) != 0x0;
            }
            
            @Override
            public boolean getStartOnLogon() {
                return this.startOnLogon_;
            }
            
            public Builder setStartOnLogon(final boolean value) {
                this.startOnLogon_ = value;
                this.bitField0_ |= 0x10000;
                this.onChanged();
                return this;
            }
            
            public Builder clearStartOnLogon() {
                this.bitField0_ &= 0xFFFEFFFF;
                this.startOnLogon_ = false;
                this.onChanged();
                return this;
            }
            
            @Override
            public boolean hasInMaintenance() {
                return (this.bitField0_ & 0x20000) != 0x0;
            }
            
            @Override
            public boolean getInMaintenance() {
                return this.inMaintenance_;
            }
            
            public Builder setInMaintenance(final boolean value) {
                this.inMaintenance_ = value;
                this.bitField0_ |= 0x20000;
                this.onChanged();
                return this;
            }
            
            public Builder clearInMaintenance() {
                this.bitField0_ &= 0xFFFDFFFF;
                this.inMaintenance_ = false;
                this.onChanged();
                return this;
            }
            
            @Override
            public boolean hasType() {
                return (this.bitField0_ & 0x40000) != 0x0;
            }
            
            @Override
            public Type getType() {
                final Type result = Type.forNumber(this.type_);
                return (result == null) ? Type.Application : result;
            }
            
            public Builder setType(final Type value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 0x40000;
                this.type_ = value.getNumber();
                this.onChanged();
                return this;
            }
            
            public Builder clearType() {
                this.bitField0_ &= 0xFFFBFFFF;
                this.type_ = 2;
                this.onChanged();
                return this;
            }
            
            @Override
            public boolean hasLocalAppUrl() {
                return (this.bitField0_ & 0x80000) != 0x0;
            }
            
            @Override
            public String getLocalAppUrl() {
                final Object ref = this.localAppUrl_;
                if (!(ref instanceof String)) {
                    final ByteString bs = (ByteString)ref;
                    final String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.localAppUrl_ = (Object)s;
                    }
                    return s;
                }
                return (String)ref;
            }
            
            @Override
            public ByteString getLocalAppUrlBytes() {
                final Object ref = this.localAppUrl_;
                if (ref instanceof String) {
                    final ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.localAppUrl_ = (Object)b;
                    return b;
                }
                return (ByteString)ref;
            }
            
            public Builder setLocalAppUrl(final String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.localAppUrl_ = (Object)value;
                this.bitField0_ |= 0x80000;
                this.onChanged();
                return this;
            }
            
            public Builder clearLocalAppUrl() {
                this.localAppUrl_ = App.getDefaultInstance().getLocalAppUrl();
                this.bitField0_ &= 0xFFF7FFFF;
                this.onChanged();
                return this;
            }
            
            public Builder setLocalAppUrlBytes(final ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.localAppUrl_ = (Object)value;
                this.bitField0_ |= 0x80000;
                this.onChanged();
                return this;
            }
        }
        
        public enum Type implements ProtocolMessageEnum
        {
            Folder(1), 
            Application(2), 
            Desktop(3), 
            LocalApp(10);
            
            public static final int Folder_VALUE = 1;
            public static final int Application_VALUE = 2;
            public static final int Desktop_VALUE = 3;
            public static final int LocalApp_VALUE = 10;
            private static final Internal.EnumLiteMap<Type> internalValueMap;
            private static final Type[] VALUES;
            private final int value;
            
            @Override
            public final int getNumber() {
                return this.value;
            }
            
            @Deprecated
            public static Type valueOf(final int value) {
                return forNumber(value);
            }
            
            public static Type forNumber(final int value) {
                switch (value) {
                    case 1: {
                        return Folder;
                    }
                    case 2: {
                        return Application;
                    }
                    case 3: {
                        return Desktop;
                    }
                    case 10: {
                        return LocalApp;
                    }
                    default: {
                        return null;
                    }
                }
            }
            
            public static Internal.EnumLiteMap<Type> internalGetValueMap() {
                return Type.internalValueMap;
            }
            
            @Override
            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                return getDescriptor().getValues().get(this.ordinal());
            }
            
            @Override
            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }
            
            public static Descriptors.EnumDescriptor getDescriptor() {
                return App.getDescriptor().getEnumTypes().get(0);
            }
            
            public static Type valueOf(final Descriptors.EnumValueDescriptor desc) {
                if (desc.getType() != getDescriptor()) {
                    throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
                }
                return Type.VALUES[desc.getIndex()];
            }
            
            private Type(final int value) {
                this.value = value;
            }
            
            static {
                RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "", Type.class.getName());
                internalValueMap = new Internal.EnumLiteMap<Type>() {
                    @Override
                    public Type findValueByNumber(final int number) {
                        return Type.forNumber(number);
                    }
                };
                VALUES = values();
            }
        }
    }
    
    public interface AppOrBuilder extends MessageOrBuilder
    {
        boolean hasAppId();
        
        String getAppId();
        
        ByteString getAppIdBytes();
        
        boolean hasDesktopId();
        
        String getDesktopId();
        
        ByteString getDesktopIdBytes();
        
        boolean hasServerId();
        
        String getServerId();
        
        ByteString getServerIdBytes();
        
        boolean hasFriendlyName();
        
        String getFriendlyName();
        
        ByteString getFriendlyNameBytes();
        
        boolean hasFullPathName();
        
        String getFullPathName();
        
        ByteString getFullPathNameBytes();
        
        boolean hasFullExecName();
        
        String getFullExecName();
        
        ByteString getFullExecNameBytes();
        
        boolean hasIconId();
        
        String getIconId();
        
        ByteString getIconIdBytes();
        
        boolean hasHidden();
        
        boolean getHidden();
        
        boolean hasNonClosable();
        
        boolean getNonClosable();
        
        boolean hasLaunchTimestamp();
        
        long getLaunchTimestamp();
        
        boolean hasBadgeLabel();
        
        String getBadgeLabel();
        
        ByteString getBadgeLabelBytes();
        
        boolean hasIsFolder();
        
        boolean getIsFolder();
        
        boolean hasNeedDesktopShortcut();
        
        boolean getNeedDesktopShortcut();
        
        boolean hasNeedStartUpShortcut();
        
        boolean getNeedStartUpShortcut();
        
        boolean hasHdIconId();
        
        String getHdIconId();
        
        ByteString getHdIconIdBytes();
        
        boolean hasAppDescription();
        
        String getAppDescription();
        
        ByteString getAppDescriptionBytes();
        
        boolean hasStartOnLogon();
        
        boolean getStartOnLogon();
        
        boolean hasInMaintenance();
        
        boolean getInMaintenance();
        
        boolean hasType();
        
        App.Type getType();
        
        boolean hasLocalAppUrl();
        
        String getLocalAppUrl();
        
        ByteString getLocalAppUrlBytes();
    }
}
