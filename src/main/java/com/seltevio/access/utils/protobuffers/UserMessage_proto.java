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
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.RuntimeVersion;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class UserMessage_proto {
    public static final int CHANGERESOLUTION_FIELD_NUMBER = 110;
    public static final int LOCALAPPINFO_FIELD_NUMBER = 115;
    public static final int RAS2LAPROVIDERACCOUNTINFOWITHOTPPIN_FIELD_NUMBER = 107;
    public static final int RAS2LAPROVIDERACCOUNTINFO_FIELD_NUMBER = 106;
    public static final int RASCHANGEPASSWORDINFO_FIELD_NUMBER = 102;
    public static final int RASEXTERNALCHANGEPASSWORDINFO_FIELD_NUMBER = 113;
    public static final int RASHTTPDATAINFO_FIELD_NUMBER = 116;
    public static final int RASLOGONINFO_FIELD_NUMBER = 101;
    public static final int RASMESSAGEBOXINFO_FIELD_NUMBER = 104;
    public static final int RASREGISTEREMAILINFO_FIELD_NUMBER = 114;
    public static final int RASSTARTURLINFO_FIELD_NUMBER = 103;
    public static final int RASTIMEBASEDOTPTOKEN_FIELD_NUMBER = 109;
    public static final int TLSCERTIFICATECHAIN_FIELD_NUMBER = 112;
    public static final int WEBAUTHINFO_FIELD_NUMBER = 111;
    public static final GeneratedMessage.GeneratedExtension<UserMessage, ChangeResolution_proto.ChangeResolution> changeResolution;
    public static final GeneratedMessage.GeneratedExtension<UserMessage, LocalAppInfo_proto.LocalAppInfo> localAppInfo;
    public static final GeneratedMessage.GeneratedExtension<UserMessage, Ras2LAProviderAccountInfoWithOtpPin_proto.Ras2LAProviderAccountInfoWithOtpPin> ras2LAProviderAccountInfoWithOtpPin;
    public static final GeneratedMessage.GeneratedExtension<UserMessage, Ras2LAProviderAccountInfo_proto.Ras2LAProviderAccountInfo> ras2LAProviderAccountInfo;
    public static final GeneratedMessage.GeneratedExtension<UserMessage, RasChangePasswordInfo_proto.RasChangePasswordInfo> rasChangePasswordInfo;
    public static final GeneratedMessage.GeneratedExtension<UserMessage, RasExternalChangePasswordInfo_proto.RasExternalChangePasswordInfo> rasExternalChangePasswordInfo;
    public static final GeneratedMessage.GeneratedExtension<UserMessage, RasHttpDataInfo_proto.RasHttpDataInfo> rasHttpDataInfo;
    public static final GeneratedMessage.GeneratedExtension<UserMessage, RasLogonInfo_proto.RasLogonInfo> rasLogonInfo;
    public static final GeneratedMessage.GeneratedExtension<UserMessage, RasMessageBoxInfo_proto.RasMessageBoxInfo> rasMessageBoxInfo;
    public static final GeneratedMessage.GeneratedExtension<UserMessage, RasRegisterEmailInfo_proto.RasRegisterEmailInfo> rasRegisterEmailInfo;
    public static final GeneratedMessage.GeneratedExtension<UserMessage, RasStartUrlInfo_proto.RasStartUrlInfo> rasStartUrlInfo;
    public static final GeneratedMessage.GeneratedExtension<UserMessage, RasTimeBasedOtpToken_proto.RasTimeBasedOtpToken> rasTimeBasedOtpToken;
    public static final GeneratedMessage.GeneratedExtension<UserMessage, TlsCertificateChain_proto.TlsCertificateChain> tlsCertificateChain;
    public static final GeneratedMessage.GeneratedExtension<UserMessage, WebAuthInfo_proto.WebAuthInfo> webAuthInfo;
    private static Descriptors.FileDescriptor descriptor = null;
    private static final Descriptors.Descriptor internal_static_RemoteClient_UserMessage_descriptor;
    private static final GeneratedMessage.FieldAccessorTable internal_static_RemoteClient_UserMessage_fieldAccessorTable;

    public interface UserMessageOrBuilder extends GeneratedMessage.ExtendableMessageOrBuilder<UserMessage> {
        String getContextUrl();

        ByteString getContextUrlBytes();

        boolean getDontAskAgain();

        UserMessage.Scope getScope();

        String getText();

        ByteString getTextBytes();

        String getTitle();

        ByteString getTitleBytes();

        UserMessage.Type getType();

        UserMessage.Action getUserActions(int i);

        int getUserActionsCount();

        List<UserMessage.Action> getUserActionsList();

        String getUserMessageId();

        ByteString getUserMessageIdBytes();

        UserMessage.Action getUserResult();

        boolean hasContextUrl();

        boolean hasDontAskAgain();

        boolean hasScope();

        boolean hasText();

        boolean hasTitle();

        boolean hasType();

        boolean hasUserMessageId();

        boolean hasUserResult();
    }

    private UserMessage_proto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
        registry.add(rasLogonInfo);
        registry.add(rasChangePasswordInfo);
        registry.add(rasStartUrlInfo);
        registry.add(rasMessageBoxInfo);
        registry.add(ras2LAProviderAccountInfo);
        registry.add(ras2LAProviderAccountInfoWithOtpPin);
        registry.add(rasTimeBasedOtpToken);
        registry.add(changeResolution);
        registry.add(webAuthInfo);
        registry.add(tlsCertificateChain);
        registry.add(rasExternalChangePasswordInfo);
        registry.add(rasRegisterEmailInfo);
        registry.add(localAppInfo);
        registry.add(rasHttpDataInfo);
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static final class UserMessage extends GeneratedMessage.ExtendableMessage<UserMessage> implements UserMessageOrBuilder {
        public static final int CONTEXTURL_FIELD_NUMBER = 9;
        public static final int DONTASKAGAIN_FIELD_NUMBER = 7;
        public static final int SCOPE_FIELD_NUMBER = 8;
        public static final int TEXT_FIELD_NUMBER = 4;
        public static final int TITLE_FIELD_NUMBER = 3;
        public static final int TYPE_FIELD_NUMBER = 2;
        public static final int USERACTIONS_FIELD_NUMBER = 5;
        public static final int USERMESSAGEID_FIELD_NUMBER = 1;
        public static final int USERRESULT_FIELD_NUMBER = 6;

        static {
            RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "", UserMessage.class.getName());
        }

        private static final Internal.IntListAdapter.IntConverter<Action> userActions_converter_ = new Internal.IntListAdapter.IntConverter<Action>() {
            @Override
            public Action convert(int value) {
                Action result = Action.forNumber(value);
                return result == null ? Action.Ok : result;
            }
        };
        private static final UserMessage DEFAULT_INSTANCE = new UserMessage();
        private static final Parser<UserMessage> PARSER = new UserMessageParser();
        private static final long serialVersionUID = 0;
        private int bitField0_;
        private boolean dontAskAgain_;
        private byte memoizedIsInitialized = -1;
        private int scope_ = 1;
        private int type_ = 3;
        private Internal.IntList userActions_ = GeneratedMessage.emptyIntList();
        private volatile Object userMessageId_ = "";
        private int userResult_ = 1;
        private volatile Object title_ = "";
        private volatile Object text_ = "";
        private volatile Object contextUrl_ = "";

        public enum Action implements ProtocolMessageEnum {
            Ok(1),
            Cancel(2),
            Abort(3),
            Retry(4),
            Ignore(5),
            Yes(6),
            No(7),
            Intermediate(8),
            Quit(9),
            DeleteLicenseAndReconnect(10);
            
            public static final int Abort_VALUE = 3;
            public static final int Cancel_VALUE = 2;
            public static final int DeleteLicenseAndReconnect_VALUE = 10;
            public static final int Ignore_VALUE = 5;
            public static final int Intermediate_VALUE = 8;
            public static final int No_VALUE = 7;
            public static final int Ok_VALUE = 1;
            public static final int Quit_VALUE = 9;
            public static final int Retry_VALUE = 4;
            public static final int Yes_VALUE = 6;
            private static final Internal.EnumLiteMap<Action> internalValueMap = new Internal.EnumLiteMap<Action>() {
                @Override
                public Action findValueByNumber(int number) {
                    return Action.forNumber(number);
                }
            };
            private static final Action[] VALUES = values();
            private final int value;

            @Override
            public final int getNumber() {
                return this.value;
            }

            @Deprecated
            public static Action valueOf(int value2) {
                return forNumber(value2);
            }

            public static Action forNumber(int value2) {
                switch (value2) {
                    case 1:
                        return Ok;
                    case 2:
                        return Cancel;
                    case 3:
                        return Abort;
                    case 4:
                        return Retry;
                    case 5:
                        return Ignore;
                    case 6:
                        return Yes;
                    case 7:
                        return No;
                    case 8:
                        return Intermediate;
                    case 9:
                        return Quit;
                    case 10:
                        return DeleteLicenseAndReconnect;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<Action> internalGetValueMap() {
                return internalValueMap;
            }

            @Override
            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                return getDescriptor().getValues().get(ordinal());
            }

            @Override
            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            public static Descriptors.EnumDescriptor getDescriptor() {
                return UserMessage.getDescriptor().getEnumTypes().get(1);
            }

            public static Action valueOf(Descriptors.EnumValueDescriptor desc) {
                if (desc.getType() == getDescriptor()) {
                    return VALUES[desc.getIndex()];
                }
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }

            private Action(int value2) {
                this.value = value2;
            }

            static {
                RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "", Action.class.getName());
            }
        }

        public enum Scope implements ProtocolMessageEnum {
            Undefined(1),
            AppsRequest(2),
            ChangePassword(3),
            GettingIdleServer(4),
            WebAuthLogout(5);
            
            public static final int AppsRequest_VALUE = 2;
            public static final int ChangePassword_VALUE = 3;
            public static final int GettingIdleServer_VALUE = 4;
            public static final int Undefined_VALUE = 1;
            public static final int WebAuthLogout_VALUE = 5;
            private static final Internal.EnumLiteMap<Scope> internalValueMap = new Internal.EnumLiteMap<Scope>() {
                @Override
                public Scope findValueByNumber(int number) {
                    return Scope.forNumber(number);
                }
            };
            private static final Scope[] VALUES = values();
            private final int value;

            @Override
            public final int getNumber() {
                return this.value;
            }

            @Deprecated
            public static Scope valueOf(int value2) {
                return forNumber(value2);
            }

            public static Scope forNumber(int value2) {
                if (value2 == 1) {
                    return Undefined;
                }
                if (value2 == 2) {
                    return AppsRequest;
                }
                if (value2 == 3) {
                    return ChangePassword;
                }
                if (value2 == 4) {
                    return GettingIdleServer;
                }
                if (value2 != 5) {
                    return null;
                }
                return WebAuthLogout;
            }

            public static Internal.EnumLiteMap<Scope> internalGetValueMap() {
                return internalValueMap;
            }

            @Override
            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                return getDescriptor().getValues().get(ordinal());
            }

            @Override
            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            public static Descriptors.EnumDescriptor getDescriptor() {
                return UserMessage.getDescriptor().getEnumTypes().get(2);
            }

            public static Scope valueOf(Descriptors.EnumValueDescriptor desc) {
                if (desc.getType() == getDescriptor()) {
                    return VALUES[desc.getIndex()];
                }
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }

            private Scope(int value2) {
                this.value = value2;
            }

            static {
                RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "", Scope.class.getName());
            }
        }

        public enum Type implements ProtocolMessageEnum {
            Error(1),
            Warning(2),
            Information(3),
            Question(4),
            Notification(5);
            
            public static final int Error_VALUE = 1;
            public static final int Information_VALUE = 3;
            public static final int Notification_VALUE = 5;
            public static final int Question_VALUE = 4;
            public static final int Warning_VALUE = 2;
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
            public static Type valueOf(int value2) {
                return forNumber(value2);
            }

            public static Type forNumber(int value2) {
                if (value2 == 1) {
                    return Error;
                }
                if (value2 == 2) {
                    return Warning;
                }
                if (value2 == 3) {
                    return Information;
                }
                if (value2 == 4) {
                    return Question;
                }
                if (value2 != 5) {
                    return null;
                }
                return Notification;
            }

            public static Internal.EnumLiteMap<Type> internalGetValueMap() {
                return internalValueMap;
            }

            @Override
            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                return getDescriptor().getValues().get(ordinal());
            }

            @Override
            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            public static Descriptors.EnumDescriptor getDescriptor() {
                return UserMessage.getDescriptor().getEnumTypes().get(0);
            }

            public static Type valueOf(Descriptors.EnumValueDescriptor desc) {
                if (desc.getType() == getDescriptor()) {
                    return VALUES[desc.getIndex()];
                }
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }

            private Type(int value2) {
                this.value = value2;
            }

            static {
                RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "", Type.class.getName());
            }
        }

        private UserMessage(GeneratedMessage.ExtendableBuilder<UserMessage, ?> builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
        }

        private UserMessage() {
            this.memoizedIsInitialized = (byte) -1;
            this.userMessageId_ = "";
            this.type_ = 3;
            this.title_ = "";
            this.text_ = "";
            this.userActions_ = GeneratedMessage.emptyIntList();
            this.userResult_ = 1;
            this.scope_ = 1;
            this.contextUrl_ = "";
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return UserMessage_proto.getInternalUserMessageDescriptor();
        }

        @Override
        public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return UserMessage_proto.getInternalUserMessageFieldAccessorTable().ensureFieldAccessorsInitialized(UserMessage.class, Builder.class);
        }

        public boolean hasUserMessageId() {
            return (this.bitField0_ & 1) != 0;
        }

        public String getUserMessageId() {
            Object ref = this.userMessageId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.userMessageId_ = s;
            }
            return s;
        }

        @Override
        public ByteString getUserMessageIdBytes() {
            Object ref = this.userMessageId_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.userMessageId_ = b;
            return b;
        }

        public boolean hasType() {
            return (this.bitField0_ & 2) != 0;
        }

        public Type getType() {
            Type result = Type.forNumber(this.type_);
            return result == null ? Type.Information : result;
        }

        @Override
        public boolean hasTitle() {
            return (this.bitField0_ & 4) != 0;
        }

        @Override
        public String getTitle() {
            Object ref = this.title_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.title_ = s;
            }
            return s;
        }

        @Override
        public ByteString getTitleBytes() {
            Object ref = this.title_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.title_ = b;
            return b;
        }

        public boolean hasText() {
            return (this.bitField0_ & 8) != 0;
        }

        public String getText() {
            Object ref = this.text_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.text_ = s;
            }
            return s;
        }

        @Override
        public ByteString getTextBytes() {
            Object ref = this.text_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.text_ = b;
            return b;
        }

        @Override
        public List<Action> getUserActionsList() {
            return new Internal.IntListAdapter<>(this.userActions_, userActions_converter_);
        }

        @Override
        public int getUserActionsCount() {
            return this.userActions_.size();
        }

        @Override
        public Action getUserActions(int index) {
            return userActions_converter_.convert(this.userActions_.getInt(index));
        }

        @Override
        public boolean hasUserResult() {
            return (this.bitField0_ & 16) != 0;
        }

        @Override
        public Action getUserResult() {
            Action result = Action.forNumber(this.userResult_);
            return result == null ? Action.Ok : result;
        }

        @Override
        public boolean hasDontAskAgain() {
            return (this.bitField0_ & 32) != 0;
        }

        @Override
        public boolean getDontAskAgain() {
            return this.dontAskAgain_;
        }

        @Override
        public boolean hasScope() {
            return (this.bitField0_ & 64) != 0;
        }

        @Override
        public Scope getScope() {
            Scope result = Scope.forNumber(this.scope_);
            return result == null ? Scope.Undefined : result;
        }

        @Override
        public boolean hasContextUrl() {
            return (this.bitField0_ & 128) != 0;
        }

        @Override
        public String getContextUrl() {
            Object ref = this.contextUrl_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.contextUrl_ = s;
            }
            return s;
        }

        @Override
        public ByteString getContextUrlBytes() {
            Object ref = this.contextUrl_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.contextUrl_ = b;
            return b;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            if (!extensionsAreInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            GeneratedMessage.ExtendableMessage.ExtensionSerializer extensionWriter = newExtensionSerializer();
            if ((this.bitField0_ & 1) != 0) {
                GeneratedMessage.writeString(output, 1, this.userMessageId_);
            }
            if ((this.bitField0_ & 2) != 0) {
                output.writeEnum(2, this.type_);
            }
            if ((this.bitField0_ & 4) != 0) {
                GeneratedMessage.writeString(output, 3, this.title_);
            }
            if ((this.bitField0_ & 8) != 0) {
                GeneratedMessage.writeString(output, 4, this.text_);
            }
            for (int i = 0; i < this.userActions_.size(); i++) {
                output.writeEnum(5, this.userActions_.getInt(i));
            }
            if ((this.bitField0_ & 16) != 0) {
                output.writeEnum(6, this.userResult_);
            }
            if ((this.bitField0_ & 32) != 0) {
                output.writeBool(7, this.dontAskAgain_);
            }
            if ((this.bitField0_ & 64) != 0) {
                output.writeEnum(8, this.scope_);
            }
            if ((this.bitField0_ & 128) != 0) {
                GeneratedMessage.writeString(output, 9, this.contextUrl_);
            }
            extensionWriter.writeUntil(536870912, output);
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) != 0) {
                size2 = 0 + GeneratedMessage.computeStringSize(1, this.userMessageId_);
            }
            if ((this.bitField0_ & 2) != 0) {
                size2 += CodedOutputStream.computeEnumSize(2, this.type_);
            }
            if ((this.bitField0_ & 4) != 0) {
                size2 += GeneratedMessage.computeStringSize(3, this.title_);
            }
            if ((this.bitField0_ & 8) != 0) {
                size2 += GeneratedMessage.computeStringSize(4, this.text_);
            }
            int dataSize = 0;
            for (int i = 0; i < this.userActions_.size(); i++) {
                dataSize += CodedOutputStream.computeEnumSizeNoTag(this.userActions_.getInt(i));
            }
            int size3 = size2 + dataSize + this.userActions_.size();
            if ((this.bitField0_ & 16) != 0) {
                size3 += CodedOutputStream.computeEnumSize(6, this.userResult_);
            }
            if ((this.bitField0_ & 32) != 0) {
                size3 += CodedOutputStream.computeBoolSize(7, this.dontAskAgain_);
            }
            if ((this.bitField0_ & 64) != 0) {
                size3 += CodedOutputStream.computeEnumSize(8, this.scope_);
            }
            if ((this.bitField0_ & 128) != 0) {
                size3 += GeneratedMessage.computeStringSize(9, this.contextUrl_);
            }
            int size4 = size3 + extensionsSerializedSize() + getUnknownFields().getSerializedSize();
            this.memoizedSize = size4;
            return size4;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof UserMessage)) {
                return super.equals(obj);
            }
            UserMessage other = (UserMessage) obj;
            if (hasUserMessageId() != other.hasUserMessageId()) {
                return false;
            }
            if ((!hasUserMessageId() || getUserMessageId().equals(other.getUserMessageId())) && hasType() == other.hasType()) {
                if ((!hasType() || this.type_ == other.type_) && hasTitle() == other.hasTitle()) {
                    if ((!hasTitle() || getTitle().equals(other.getTitle())) && hasText() == other.hasText()) {
                        if ((!hasText() || getText().equals(other.getText())) && this.userActions_.equals(other.userActions_) && hasUserResult() == other.hasUserResult()) {
                            if ((!hasUserResult() || this.userResult_ == other.userResult_) && hasDontAskAgain() == other.hasDontAskAgain()) {
                                if ((!hasDontAskAgain() || getDontAskAgain() == other.getDontAskAgain()) && hasScope() == other.hasScope()) {
                                    if ((!hasScope() || this.scope_ == other.scope_) && hasContextUrl() == other.hasContextUrl()) {
                                        return (!hasContextUrl() || getContextUrl().equals(other.getContextUrl())) && getUnknownFields().equals(other.getUnknownFields()) && getExtensionFields().equals(other.getExtensionFields());
                                    }
                                    return false;
                                }
                                return false;
                            }
                            return false;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }

        @Override
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hash = 779 + getDescriptor().hashCode();
            if (hasUserMessageId()) {
                hash = (((hash * 37) + 1) * 53) + getUserMessageId().hashCode();
            }
            if (hasType()) {
                hash = (((hash * 37) + 2) * 53) + this.type_;
            }
            if (hasTitle()) {
                hash = (((hash * 37) + 3) * 53) + getTitle().hashCode();
            }
            if (hasText()) {
                hash = (((hash * 37) + 4) * 53) + getText().hashCode();
            }
            if (getUserActionsCount() > 0) {
                hash = (((hash * 37) + 5) * 53) + this.userActions_.hashCode();
            }
            if (hasUserResult()) {
                hash = (((hash * 37) + 6) * 53) + this.userResult_;
            }
            if (hasDontAskAgain()) {
                hash = (((hash * 37) + 7) * 53) + Internal.hashBoolean(getDontAskAgain());
            }
            if (hasScope()) {
                hash = (((hash * 37) + 8) * 53) + this.scope_;
            }
            if (hasContextUrl()) {
                hash = (((hash * 37) + 9) * 53) + getContextUrl().hashCode();
            }
            int hashFields = hashFields(hash, getExtensionFields());
            int hash2 = (hashFields * 29) + getUnknownFields().hashCode();
            this.memoizedHashCode = hash2;
            return hash2;
        }

        public static UserMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static UserMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static UserMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static UserMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static UserMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static UserMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static UserMessage parseFrom(InputStream input) throws IOException {
            return (UserMessage) GeneratedMessage.parseWithIOException(PARSER, input);
        }

        public static UserMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (UserMessage) GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static UserMessage parseDelimitedFrom(InputStream input) throws IOException {
            return (UserMessage) GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
        }

        public static UserMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (UserMessage) GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static UserMessage parseFrom(CodedInputStream input) throws IOException {
            return (UserMessage) GeneratedMessage.parseWithIOException(PARSER, input);
        }

        public static UserMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (UserMessage) GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(UserMessage prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            if (this == DEFAULT_INSTANCE) {
                return new Builder();
            }
            return new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(AbstractMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        static class UserMessageParser extends AbstractParser<UserMessage> {
            UserMessageParser() {
            }

            @Override
            public UserMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                Builder builder = UserMessage.newBuilder();
                try {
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
        }

        public static UserMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<UserMessage> parser() {
            return PARSER;
        }

        @Override
        public Parser<UserMessage> getParserForType() {
            return PARSER;
        }

        @Override
        public UserMessage getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessage.ExtendableBuilder<UserMessage, Builder> implements UserMessageOrBuilder {
            private int bitField0_;
            private boolean dontAskAgain_;
            private int scope_;
            private int type_;
            private Internal.IntList userActions_;
            private Object userMessageId_;
            private int userResult_;
            private Object title_;
            private Object text_;
            private Object contextUrl_;

            public static final Descriptors.Descriptor getDescriptor() {
                return UserMessage_proto.getInternalUserMessageDescriptor();
            }

            @Override
            public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return UserMessage_proto.getInternalUserMessageFieldAccessorTable().ensureFieldAccessorsInitialized(UserMessage.class, Builder.class);
            }

            private Builder() {
                this.userMessageId_ = "";
                this.type_ = 3;
                this.title_ = "";
                this.text_ = "";
                this.userActions_ = GeneratedMessage.emptyIntList();
                this.userResult_ = 1;
                this.scope_ = 1;
                this.contextUrl_ = "";
            }

            private Builder(AbstractMessage.BuilderParent parent) {
                super(parent);
                this.userMessageId_ = "";
                this.type_ = 3;
                this.title_ = "";
                this.text_ = "";
                this.userActions_ = GeneratedMessage.emptyIntList();
                this.userResult_ = 1;
                this.scope_ = 1;
                this.contextUrl_ = "";
            }

            @Override
            public Builder clear() {
                super.clear();
                this.bitField0_ = 0;
                this.userMessageId_ = "";
                this.type_ = 3;
                this.title_ = "";
                this.text_ = "";
                this.userActions_ = GeneratedMessage.emptyIntList();
                this.userResult_ = 1;
                this.dontAskAgain_ = false;
                this.scope_ = 1;
                this.contextUrl_ = "";
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return UserMessage_proto.getInternalUserMessageDescriptor();
            }

            @Override
            public UserMessage getDefaultInstanceForType() {
                return UserMessage.getDefaultInstance();
            }

            @Override
            public UserMessage build() {
                UserMessage result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException((Message) result);
            }

            @Override
            public UserMessage buildPartial() {
                UserMessage result = new UserMessage(this);
                if (this.bitField0_ != 0) {
                    buildPartial0(result);
                }
                onBuilt();
                return result;
            }

            // The builder keeps a bit for userActions_, so its later bits sit one place above the message's.
            private void buildPartial0(UserMessage result) {
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) != 0) {
                    result.userMessageId_ = this.userMessageId_;
                    to_bitField0_ = 0 | 1;
                }
                if ((from_bitField0_ & 2) != 0) {
                    result.type_ = this.type_;
                    to_bitField0_ |= 2;
                }
                if ((from_bitField0_ & 4) != 0) {
                    result.title_ = this.title_;
                    to_bitField0_ |= 4;
                }
                if ((from_bitField0_ & 8) != 0) {
                    result.text_ = this.text_;
                    to_bitField0_ |= 8;
                }
                if ((this.bitField0_ & 16) != 0) {
                    this.userActions_.makeImmutable();
                    result.userActions_ = this.userActions_;
                }
                if ((from_bitField0_ & 32) != 0) {
                    result.userResult_ = this.userResult_;
                    to_bitField0_ |= 16;
                }
                if ((from_bitField0_ & 64) != 0) {
                    result.dontAskAgain_ = this.dontAskAgain_;
                    to_bitField0_ |= 32;
                }
                if ((from_bitField0_ & 128) != 0) {
                    result.scope_ = this.scope_;
                    to_bitField0_ |= 64;
                }
                if ((from_bitField0_ & 256) != 0) {
                    result.contextUrl_ = this.contextUrl_;
                    to_bitField0_ |= 128;
                }
                result.bitField0_ |= to_bitField0_;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof UserMessage) {
                    return mergeFrom((UserMessage) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(UserMessage other) {
                if (other == UserMessage.getDefaultInstance()) {
                    return this;
                }
                if (other.hasUserMessageId()) {
                    this.userMessageId_ = other.userMessageId_;
                    this.bitField0_ |= 1;
                    onChanged();
                }
                if (other.hasType()) {
                    setType(other.getType());
                }
                if (other.hasTitle()) {
                    this.title_ = other.title_;
                    this.bitField0_ |= 4;
                    onChanged();
                }
                if (other.hasText()) {
                    this.text_ = other.text_;
                    this.bitField0_ |= 8;
                    onChanged();
                }
                if (!other.userActions_.isEmpty()) {
                    if (this.userActions_.isEmpty()) {
                        this.userActions_ = other.userActions_;
                        this.userActions_.makeImmutable();
                        this.bitField0_ |= 16;
                    } else {
                        ensureUserActionsIsMutable();
                        this.userActions_.addAll(other.userActions_);
                    }
                    onChanged();
                }
                if (other.hasUserResult()) {
                    setUserResult(other.getUserResult());
                }
                if (other.hasDontAskAgain()) {
                    setDontAskAgain(other.getDontAskAgain());
                }
                if (other.hasScope()) {
                    setScope(other.getScope());
                }
                if (other.hasContextUrl()) {
                    this.contextUrl_ = other.contextUrl_;
                    this.bitField0_ |= 256;
                    onChanged();
                }
                mergeExtensionFields(other);
                mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return extensionsAreInitialized();
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                extensionRegistry.getClass();
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            this.userMessageId_ = input.readBytes();
                            this.bitField0_ |= 1;
                        } else if (tag == 16) {
                            int tmpRaw = input.readEnum();
                            if (Type.forNumber(tmpRaw) == null) {
                                mergeUnknownVarintField(2, tmpRaw);
                            } else {
                                this.type_ = tmpRaw;
                                this.bitField0_ |= 2;
                            }
                        } else if (tag == 26) {
                            this.title_ = input.readBytes();
                            this.bitField0_ |= 4;
                        } else if (tag == 34) {
                            this.text_ = input.readBytes();
                            this.bitField0_ |= 8;
                        } else if (tag == 40) {
                            int tmpRaw2 = input.readEnum();
                            if (Action.forNumber(tmpRaw2) == null) {
                                mergeUnknownVarintField(5, tmpRaw2);
                            } else {
                                ensureUserActionsIsMutable();
                                this.userActions_.addInt(tmpRaw2);
                            }
                        } else if (tag != 42) {
                            if (tag == 48) {
                                int tmpRaw3 = input.readEnum();
                                if (Action.forNumber(tmpRaw3) == null) {
                                    mergeUnknownVarintField(6, tmpRaw3);
                                } else {
                                    this.userResult_ = tmpRaw3;
                                    this.bitField0_ |= 32;
                                }
                            } else if (tag == 56) {
                                this.dontAskAgain_ = input.readBool();
                                this.bitField0_ |= 64;
                            } else if (tag == 64) {
                                int tmpRaw4 = input.readEnum();
                                if (Scope.forNumber(tmpRaw4) == null) {
                                    mergeUnknownVarintField(8, tmpRaw4);
                                } else {
                                    this.scope_ = tmpRaw4;
                                    this.bitField0_ |= 128;
                                }
                            } else if (tag == 74) {
                                this.contextUrl_ = input.readBytes();
                                this.bitField0_ |= 256;
                            } else if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                        } else {
                            // Packed encoding of userActions
                            int length = input.readRawVarint32();
                            int oldLimit = input.pushLimit(length);
                            ensureUserActionsIsMutable();
                            while (input.getBytesUntilLimit() > 0) {
                                int tmpRaw5 = input.readEnum();
                                if (Action.forNumber(tmpRaw5) == null) {
                                    mergeUnknownVarintField(5, tmpRaw5);
                                } else {
                                    this.userActions_.addInt(tmpRaw5);
                                }
                            }
                            input.popLimit(oldLimit);
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.unwrapIOException();
                } finally {
                    onChanged();
                }
                return this;
            }

            @Override
            public boolean hasUserMessageId() {
                return (this.bitField0_ & 1) != 0;
            }

            @Override
            public String getUserMessageId() {
                Object ref = this.userMessageId_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.userMessageId_ = s;
                }
                return s;
            }

            @Override
            public ByteString getUserMessageIdBytes() {
                Object ref = this.userMessageId_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.userMessageId_ = b;
                return b;
            }

            public Builder setUserMessageId(String value) {
                if (value != null) {
                    this.userMessageId_ = value;
                    this.bitField0_ |= 1;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearUserMessageId() {
                this.userMessageId_ = UserMessage.getDefaultInstance().getUserMessageId();
                this.bitField0_ &= -2;
                onChanged();
                return this;
            }

            public Builder setUserMessageIdBytes(ByteString value) {
                if (value != null) {
                    this.userMessageId_ = value;
                    this.bitField0_ |= 1;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public boolean hasType() {
                return (this.bitField0_ & 2) != 0;
            }

            @Override
            public Type getType() {
                Type result = Type.forNumber(this.type_);
                return result == null ? Type.Information : result;
            }

            public Builder setType(Type value) {
                if (value != null) {
                    this.bitField0_ |= 2;
                    this.type_ = value.getNumber();
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearType() {
                this.bitField0_ &= -3;
                this.type_ = 3;
                onChanged();
                return this;
            }

            @Override
            public boolean hasTitle() {
                return (this.bitField0_ & 4) != 0;
            }

            @Override
            public String getTitle() {
                Object ref = this.title_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.title_ = s;
                }
                return s;
            }

            @Override
            public ByteString getTitleBytes() {
                Object ref = this.title_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.title_ = b;
                return b;
            }

            public Builder setTitle(String value) {
                if (value != null) {
                    this.title_ = value;
                    this.bitField0_ |= 4;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearTitle() {
                this.title_ = UserMessage.getDefaultInstance().getTitle();
                this.bitField0_ &= -5;
                onChanged();
                return this;
            }

            public Builder setTitleBytes(ByteString value) {
                if (value != null) {
                    this.title_ = value;
                    this.bitField0_ |= 4;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public boolean hasText() {
                return (this.bitField0_ & 8) != 0;
            }

            @Override
            public String getText() {
                Object ref = this.text_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.text_ = s;
                }
                return s;
            }

            @Override
            public ByteString getTextBytes() {
                Object ref = this.text_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.text_ = b;
                return b;
            }

            public Builder setText(String value) {
                if (value != null) {
                    this.text_ = value;
                    this.bitField0_ |= 8;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearText() {
                this.text_ = UserMessage.getDefaultInstance().getText();
                this.bitField0_ &= -9;
                onChanged();
                return this;
            }

            public Builder setTextBytes(ByteString value) {
                if (value != null) {
                    this.text_ = value;
                    this.bitField0_ |= 8;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            private void ensureUserActionsIsMutable() {
                if (!this.userActions_.isModifiable()) {
                    this.userActions_ = GeneratedMessage.makeMutableCopy(this.userActions_);
                }
                this.bitField0_ |= 16;
            }

            @Override
            public List<Action> getUserActionsList() {
                return new Internal.IntListAdapter<>(this.userActions_, userActions_converter_);
            }

            @Override
            public int getUserActionsCount() {
                return this.userActions_.size();
            }

            @Override
            public Action getUserActions(int index) {
                return (Action) userActions_converter_.convert(this.userActions_.getInt(index));
            }

            public Builder setUserActions(int index, Action value) {
                if (value != null) {
                    ensureUserActionsIsMutable();
                    this.userActions_.setInt(index, value.getNumber());
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder addUserActions(Action value) {
                if (value != null) {
                    ensureUserActionsIsMutable();
                    this.userActions_.addInt(value.getNumber());
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder addAllUserActions(Iterable<? extends Action> values) {
                ensureUserActionsIsMutable();
                for (Action value : values) {
                    this.userActions_.addInt(value.getNumber());
                }
                onChanged();
                return this;
            }

            public Builder clearUserActions() {
                this.userActions_ = GeneratedMessage.emptyIntList();
                this.bitField0_ &= -17;
                onChanged();
                return this;
            }

            @Override
            public boolean hasUserResult() {
                return (this.bitField0_ & 32) != 0;
            }

            @Override
            public Action getUserResult() {
                Action result = Action.forNumber(this.userResult_);
                return result == null ? Action.Ok : result;
            }

            public Builder setUserResult(Action value) {
                if (value != null) {
                    this.bitField0_ |= 32;
                    this.userResult_ = value.getNumber();
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearUserResult() {
                this.bitField0_ &= -33;
                this.userResult_ = 1;
                onChanged();
                return this;
            }

            @Override
            public boolean hasDontAskAgain() {
                return (this.bitField0_ & 64) != 0;
            }

            @Override
            public boolean getDontAskAgain() {
                return this.dontAskAgain_;
            }

            public Builder setDontAskAgain(boolean value) {
                this.dontAskAgain_ = value;
                this.bitField0_ |= 64;
                onChanged();
                return this;
            }

            public Builder clearDontAskAgain() {
                this.bitField0_ &= -65;
                this.dontAskAgain_ = false;
                onChanged();
                return this;
            }

            @Override
            public boolean hasScope() {
                return (this.bitField0_ & 128) != 0;
            }

            @Override
            public Scope getScope() {
                Scope result = Scope.forNumber(this.scope_);
                return result == null ? Scope.Undefined : result;
            }

            public Builder setScope(Scope value) {
                if (value != null) {
                    this.bitField0_ |= 128;
                    this.scope_ = value.getNumber();
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearScope() {
                this.bitField0_ &= -129;
                this.scope_ = 1;
                onChanged();
                return this;
            }

            @Override
            public boolean hasContextUrl() {
                return (this.bitField0_ & 256) != 0;
            }

            @Override
            public String getContextUrl() {
                Object ref = this.contextUrl_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.contextUrl_ = s;
                }
                return s;
            }

            @Override
            public ByteString getContextUrlBytes() {
                Object ref = this.contextUrl_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.contextUrl_ = b;
                return b;
            }

            public Builder setContextUrl(String value) {
                if (value != null) {
                    this.contextUrl_ = value;
                    this.bitField0_ |= 256;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearContextUrl() {
                this.contextUrl_ = UserMessage.getDefaultInstance().getContextUrl();
                this.bitField0_ &= -257;
                onChanged();
                return this;
            }

            public Builder setContextUrlBytes(ByteString value) {
                if (value != null) {
                    this.contextUrl_ = value;
                    this.bitField0_ |= 256;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }
        }
    }

    public static Descriptors.Descriptor getInternalUserMessageDescriptor() {
        return internal_static_RemoteClient_UserMessage_descriptor;
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static GeneratedMessage.FieldAccessorTable getInternalUserMessageFieldAccessorTable() {
        return internal_static_RemoteClient_UserMessage_fieldAccessorTable;
    }

    static {
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "", UserMessage_proto.class.getName());
        rasLogonInfo = GeneratedMessage.newFileScopedGeneratedExtension(RasLogonInfo_proto.RasLogonInfo.class, RasLogonInfo_proto.RasLogonInfo.getDefaultInstance());
        rasChangePasswordInfo = GeneratedMessage.newFileScopedGeneratedExtension(RasChangePasswordInfo_proto.RasChangePasswordInfo.class, RasChangePasswordInfo_proto.RasChangePasswordInfo.getDefaultInstance());
        rasStartUrlInfo = GeneratedMessage.newFileScopedGeneratedExtension(RasStartUrlInfo_proto.RasStartUrlInfo.class, RasStartUrlInfo_proto.RasStartUrlInfo.getDefaultInstance());
        rasMessageBoxInfo = GeneratedMessage.newFileScopedGeneratedExtension(RasMessageBoxInfo_proto.RasMessageBoxInfo.class, RasMessageBoxInfo_proto.RasMessageBoxInfo.getDefaultInstance());
        ras2LAProviderAccountInfo = GeneratedMessage.newFileScopedGeneratedExtension(Ras2LAProviderAccountInfo_proto.Ras2LAProviderAccountInfo.class, Ras2LAProviderAccountInfo_proto.Ras2LAProviderAccountInfo.getDefaultInstance());
        ras2LAProviderAccountInfoWithOtpPin = GeneratedMessage.newFileScopedGeneratedExtension(Ras2LAProviderAccountInfoWithOtpPin_proto.Ras2LAProviderAccountInfoWithOtpPin.class, Ras2LAProviderAccountInfoWithOtpPin_proto.Ras2LAProviderAccountInfoWithOtpPin.getDefaultInstance());
        rasTimeBasedOtpToken = GeneratedMessage.newFileScopedGeneratedExtension(RasTimeBasedOtpToken_proto.RasTimeBasedOtpToken.class, RasTimeBasedOtpToken_proto.RasTimeBasedOtpToken.getDefaultInstance());
        changeResolution = GeneratedMessage.newFileScopedGeneratedExtension(ChangeResolution_proto.ChangeResolution.class, ChangeResolution_proto.ChangeResolution.getDefaultInstance());
        webAuthInfo = GeneratedMessage.newFileScopedGeneratedExtension(WebAuthInfo_proto.WebAuthInfo.class, WebAuthInfo_proto.WebAuthInfo.getDefaultInstance());
        tlsCertificateChain = GeneratedMessage.newFileScopedGeneratedExtension(TlsCertificateChain_proto.TlsCertificateChain.class, TlsCertificateChain_proto.TlsCertificateChain.getDefaultInstance());
        rasExternalChangePasswordInfo = GeneratedMessage.newFileScopedGeneratedExtension(RasExternalChangePasswordInfo_proto.RasExternalChangePasswordInfo.class, RasExternalChangePasswordInfo_proto.RasExternalChangePasswordInfo.getDefaultInstance());
        rasRegisterEmailInfo = GeneratedMessage.newFileScopedGeneratedExtension(RasRegisterEmailInfo_proto.RasRegisterEmailInfo.class, RasRegisterEmailInfo_proto.RasRegisterEmailInfo.getDefaultInstance());
        localAppInfo = GeneratedMessage.newFileScopedGeneratedExtension(LocalAppInfo_proto.LocalAppInfo.class, LocalAppInfo_proto.LocalAppInfo.getDefaultInstance());
        rasHttpDataInfo = GeneratedMessage.newFileScopedGeneratedExtension(RasHttpDataInfo_proto.RasHttpDataInfo.class, RasHttpDataInfo_proto.RasHttpDataInfo.getDefaultInstance());
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u0011UserMessage.proto\u0012\fRemoteClient\u001a\u0012LocalAppInfo.proto\u001a\u0012RasLogonInfo.proto\u001a\u001bRasChangePasswordInfo.proto\u001a#RasExternalChangePasswordInfo.proto\u001a\u001aRasRegisterEmailInfo.proto\u001a\u001fRas2LAProviderAccountInfo.proto\u001a)Ras2LAProviderAccountInfoWithOtpPin.proto\u001a\u0015RasStartUrlInfo.proto\u001a\u0017RasMessageBoxInfo.proto\u001a\u0019TlsCertificateChain.proto\u001a\u001aRasTimeBasedOtpToken.proto\u001a\u0016ChangeResolution.proto\u001a\u0011WebAuthInfo.proto\u001a\u0015RasHttpDataInfo.proto\"\u009d\u0005\n\u000bUserMessage\u0012\u0015\n\ruserMessageId\u0018\u0001 \u0001(\t\u00129\n\u0004type\u0018\u0002 \u0001(\u000e2\u001e.RemoteClient.UserMessage.Type:\u000bInformation\u0012\r\n\u0005title\u0018\u0003 \u0001(\t\u0012\f\n\u0004text\u0018\u0004 \u0001(\t\u00125\n\u000buserActions\u0018\u0005 \u0003(\u000e2 .RemoteClient.UserMessage.Action\u00124\n\nuserResult\u0018\u0006 \u0001(\u000e2 .RemoteClient.UserMessage.Action\u0012\u0014\n\fdontAskAgain\u0018\u0007 \u0001(\b\u00129\n\u0005scope\u0018\b \u0001(\u000e2\u001f.RemoteClient.UserMessage.Scope:\tUndefined\u0012\u0012\n\ncontextUrl\u0018\t \u0001(\t\"O\n\u0004Type\u0012\t\n\u0005Error\u0010\u0001\u0012\u000b\n\u0007Warning\u0010\u0002\u0012\u000f\n\u000bInformation\u0010\u0003\u0012\f\n\bQuestion\u0010\u0004\u0012\u0010\n\fNotification\u0010\u0005\"\u008a\u0001\n\u0006Action\u0012\u0006\n\u0002Ok\u0010\u0001\u0012\n\n\u0006Cancel\u0010\u0002\u0012\t\n\u0005Abort\u0010\u0003\u0012\t\n\u0005Retry\u0010\u0004\u0012\n\n\u0006Ignore\u0010\u0005\u0012\u0007\n\u0003Yes\u0010\u0006\u0012\u0006\n\u0002No\u0010\u0007\u0012\u0010\n\fIntermediate\u0010\b\u0012\b\n\u0004Quit\u0010\t\u0012\u001d\n\u0019DeleteLicenseAndReconnect\u0010\n\"e\n\u0005Scope\u0012\r\n\tUndefined\u0010\u0001\u0012\u000f\n\u000bAppsRequest\u0010\u0002\u0012\u0012\n\u000eChangePassword\u0010\u0003\u0012\u0015\n\u0011GettingIdleServer\u0010\u0004\u0012\u0011\n\rWebAuthLogout\u0010\u0005*\b\bd\u0010\u0080\u0080\u0080\u0080\u0002:K\n\frasLogonInfo\u0012\u0019.RemoteClient.UserMessage\u0018e \u0001(\u000b2\u001a.RemoteClient.RasLogonInfo:]\n\u0015rasChangePasswordInfo\u0012\u0019.RemoteClient.UserMessage\u0018f \u0001(\u000b2#.RemoteClient.RasChangePasswordInfo:Q\n\u000frasStartUrlInfo\u0012\u0019.RemoteClient.UserMessage\u0018g \u0001(\u000b2\u001d.RemoteClient.RasStartUrlInfo:U\n\u0011rasMessageBoxInfo\u0012\u0019.RemoteClient.UserMessage\u0018h \u0001(\u000b2\u001f.RemoteClient.RasMessageBoxInfo:e\n\u0019ras2LAProviderAccountInfo\u0012\u0019.RemoteClient.UserMessage\u0018j \u0001(\u000b2'.RemoteClient.Ras2LAProviderAccountInfo:y\n#ras2LAProviderAccountInfoWithOtpPin\u0012\u0019.RemoteClient.UserMessage\u0018k \u0001(\u000b21.RemoteClient.Ras2LAProviderAccountInfoWithOtpPin:[\n\u0014rasTimeBasedOtpToken\u0012\u0019.RemoteClient.UserMessage\u0018m \u0001(\u000b2\".RemoteClient.RasTimeBasedOtpToken:S\n\u0010changeResolution\u0012\u0019.RemoteClient.UserMessage\u0018n \u0001(\u000b2\u001e.RemoteClient.ChangeResolution:I\n\u000bwebAuthInfo\u0012\u0019.RemoteClient.UserMessage\u0018o \u0001(\u000b2\u0019.RemoteClient.WebAuthInfo:Y\n\u0013tlsCertificateChain\u0012\u0019.RemoteClient.UserMessage\u0018p \u0001(\u000b2!.RemoteClient.TlsCertificateChain:m\n\u001drasExternalChangePasswordInfo\u0012\u0019.RemoteClient.UserMessage\u0018q \u0001(\u000b2+.RemoteClient.RasExternalChangePasswordInfo:[\n\u0014rasRegisterEmailInfo\u0012\u0019.RemoteClient.UserMessage\u0018r \u0001(\u000b2\".RemoteClient.RasRegisterEmailInfo:K\n\flocalAppInfo\u0012\u0019.RemoteClient.UserMessage\u0018s \u0001(\u000b2\u001a.RemoteClient.LocalAppInfo:Q\n\u000frasHttpDataInfo\u0012\u0019.RemoteClient.UserMessage\u0018t \u0001(\u000b2\u001d.RemoteClient.RasHttpDataInfoBA\n'com.parallels.access.utils.protobuffersB\u0011UserMessage_proto\u00a2\u0002\u0002RC"}, new Descriptors.FileDescriptor[]{LocalAppInfo_proto.getDescriptor(), RasLogonInfo_proto.getDescriptor(), RasChangePasswordInfo_proto.getDescriptor(), RasExternalChangePasswordInfo_proto.getDescriptor(), RasRegisterEmailInfo_proto.getDescriptor(), Ras2LAProviderAccountInfo_proto.getDescriptor(), Ras2LAProviderAccountInfoWithOtpPin_proto.getDescriptor(), RasStartUrlInfo_proto.getDescriptor(), RasMessageBoxInfo_proto.getDescriptor(), TlsCertificateChain_proto.getDescriptor(), RasTimeBasedOtpToken_proto.getDescriptor(), ChangeResolution_proto.getDescriptor(), WebAuthInfo_proto.getDescriptor(), RasHttpDataInfo_proto.getDescriptor()});
        Descriptors.Descriptor descriptor2 = getDescriptor().getMessageTypes().get(0);
        internal_static_RemoteClient_UserMessage_descriptor = descriptor2;
        internal_static_RemoteClient_UserMessage_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(descriptor2, new String[]{"UserMessageId", "Type", "Title", "Text", "UserActions", "UserResult", "DontAskAgain", "Scope", "ContextUrl"});
        rasLogonInfo.internalInit(descriptor.getExtensions().get(0));
        rasChangePasswordInfo.internalInit(descriptor.getExtensions().get(1));
        rasStartUrlInfo.internalInit(descriptor.getExtensions().get(2));
        rasMessageBoxInfo.internalInit(descriptor.getExtensions().get(3));
        ras2LAProviderAccountInfo.internalInit(descriptor.getExtensions().get(4));
        ras2LAProviderAccountInfoWithOtpPin.internalInit(descriptor.getExtensions().get(5));
        rasTimeBasedOtpToken.internalInit(descriptor.getExtensions().get(6));
        changeResolution.internalInit(descriptor.getExtensions().get(7));
        webAuthInfo.internalInit(descriptor.getExtensions().get(8));
        tlsCertificateChain.internalInit(descriptor.getExtensions().get(9));
        rasExternalChangePasswordInfo.internalInit(descriptor.getExtensions().get(10));
        rasRegisterEmailInfo.internalInit(descriptor.getExtensions().get(11));
        localAppInfo.internalInit(descriptor.getExtensions().get(12));
        rasHttpDataInfo.internalInit(descriptor.getExtensions().get(13));
        descriptor.resolveAllFeaturesImmutable();
        LocalAppInfo_proto.getDescriptor();
        RasLogonInfo_proto.getDescriptor();
        RasChangePasswordInfo_proto.getDescriptor();
        RasExternalChangePasswordInfo_proto.getDescriptor();
        RasRegisterEmailInfo_proto.getDescriptor();
        Ras2LAProviderAccountInfo_proto.getDescriptor();
        Ras2LAProviderAccountInfoWithOtpPin_proto.getDescriptor();
        RasStartUrlInfo_proto.getDescriptor();
        RasMessageBoxInfo_proto.getDescriptor();
        TlsCertificateChain_proto.getDescriptor();
        RasTimeBasedOtpToken_proto.getDescriptor();
        ChangeResolution_proto.getDescriptor();
        WebAuthInfo_proto.getDescriptor();
        RasHttpDataInfo_proto.getDescriptor();
    }
}
