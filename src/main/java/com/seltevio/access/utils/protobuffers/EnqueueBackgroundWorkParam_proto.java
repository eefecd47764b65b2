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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

public final class EnqueueBackgroundWorkParam_proto {
    private EnqueueBackgroundWorkParam_proto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public interface EnqueueBackgroundWorkParamOrBuilder extends
            MessageOrBuilder {

        boolean hasType();

        EnqueueBackgroundWorkParam.Type getType();

        boolean hasDelay();

        int getDelay();

        boolean hasServerId();

        String getServerId();

        ByteString getServerIdBytes();

        boolean hasAppId();

        String getAppId();

        ByteString getAppIdBytes();
    }

    public static final class EnqueueBackgroundWorkParam extends
            GeneratedMessageV3 implements EnqueueBackgroundWorkParamOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final int TYPE_FIELD_NUMBER = 1;
        public static final int DELAY_FIELD_NUMBER = 2;
        public static final int SERVERID_FIELD_NUMBER = 3;
        public static final int APPID_FIELD_NUMBER = 4;
        private static final EnqueueBackgroundWorkParam DEFAULT_INSTANCE = new EnqueueBackgroundWorkParam();
        @Deprecated
        public static final Parser<EnqueueBackgroundWorkParam> PARSER = new AbstractParser<EnqueueBackgroundWorkParam>() {
            public EnqueueBackgroundWorkParam parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new EnqueueBackgroundWorkParam(input, extensionRegistry);
            }
        };
        private int bitField0_;
        private int type_;
        private int delay_;
        private volatile Object serverId_;
        private volatile Object appId_;
        private byte memoizedIsInitialized = -1;

        private EnqueueBackgroundWorkParam(
                GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private EnqueueBackgroundWorkParam() {
            type_ = 1;
            delay_ = 0;
            serverId_ = "";
            appId_ = "";
        }

        private EnqueueBackgroundWorkParam(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 8) {
                        int rawValue = input.readEnum();
                        // Unrecognized enum numbers are kept as unknown varint fields.
                        if (Type.valueOf(rawValue) == null) {
                            unknownFieldsBuilder.mergeVarintField(1, rawValue);
                        } else {
                            bitField0_ |= 0x00000001;
                            type_ = rawValue;
                        }
                    } else if (tag == 16) {
                        bitField0_ |= 0x00000002;
                        delay_ = input.readInt32();
                    } else if (tag == 26) {
                        ByteString bs = input.readBytes();
                        bitField0_ |= 0x00000004;
                        serverId_ = bs;
                    } else if (tag == 34) {
                        ByteString bs = input.readBytes();
                        bitField0_ |= 0x00000008;
                        appId_ = bs;
                    } else if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFieldsBuilder.build();
            }
        }

        public static Object getAppIdOf(EnqueueBackgroundWorkParam message) {
            return message.appId_;
        }

        public static Object getServerIdOf(EnqueueBackgroundWorkParam message) {
            return message.serverId_;
        }

        public static void setAppIdField(EnqueueBackgroundWorkParam message, Object appId) {
            message.appId_ = appId;
        }

        public static void setBitField0(EnqueueBackgroundWorkParam message, int bitField0) {
            message.bitField0_ = bitField0;
        }

        public static void setDelayField(EnqueueBackgroundWorkParam message, int delay) {
            message.delay_ = delay;
        }

        public static void setServerIdField(EnqueueBackgroundWorkParam message, Object serverId) {
            message.serverId_ = serverId;
        }

        public static void setTypeField(EnqueueBackgroundWorkParam message, int type) {
            message.type_ = type;
        }

        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return getEnqueueBackgroundWorkParamDescriptor();
        }

        public FieldAccessorTable internalGetFieldAccessorTable() {
            return getFieldAccessorTable()
                    .ensureFieldAccessorsInitialized(
                            EnqueueBackgroundWorkParam.class,
                            Builder.class);
        }

        public boolean hasType() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public Type getType() {
            Type result = Type.valueOf(type_);
            return result == null ? Type.CreatePrelaunchSchedule : result;
        }

        public boolean hasDelay() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public int getDelay() {
            return delay_;
        }

        public boolean hasServerId() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public String getServerId() {
            Object ref = serverId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    serverId_ = s;
                }
                return s;
            }
        }

        public ByteString getServerIdBytes() {
            Object ref = serverId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                serverId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public boolean hasAppId() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        public String getAppId() {
            Object ref = appId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    appId_ = s;
                }
                return s;
            }
        }

        public ByteString getAppIdBytes() {
            Object ref = appId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                appId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1)
                return true;
            if (isInitialized == 0)
                return false;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeEnum(1, type_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt32(2, delay_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                GeneratedMessageV3.writeString(output, 3, serverId_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                GeneratedMessageV3.writeString(output, 4, appId_);
            }
            unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1)
                return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeEnumSize(1, type_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeInt32Size(2, delay_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += GeneratedMessageV3.computeStringSize(3, serverId_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += GeneratedMessageV3.computeStringSize(4, appId_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof EnqueueBackgroundWorkParam)) {
                return super.equals(obj);
            }
            EnqueueBackgroundWorkParam other = (EnqueueBackgroundWorkParam) obj;

            boolean result = true;
            result = result && (hasType() == other.hasType());
            if (hasType()) {
                result = result && type_ == other.type_;
            }
            result = result && (hasDelay() == other.hasDelay());
            if (hasDelay()) {
                result = result && (getDelay()
                        == other.getDelay());
            }
            result = result && (hasServerId() == other.hasServerId());
            if (hasServerId()) {
                result = result && getServerId()
                        .equals(other.getServerId());
            }
            result = result && (hasAppId() == other.hasAppId());
            if (hasAppId()) {
                result = result && getAppId()
                        .equals(other.getAppId());
            }
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasType()) {
                hash = (37 * hash) + TYPE_FIELD_NUMBER;
                hash = (53 * hash) + type_;
            }
            if (hasDelay()) {
                hash = (37 * hash) + DELAY_FIELD_NUMBER;
                hash = (53 * hash) + getDelay();
            }
            if (hasServerId()) {
                hash = (37 * hash) + SERVERID_FIELD_NUMBER;
                hash = (53 * hash) + getServerId().hashCode();
            }
            if (hasAppId()) {
                hash = (37 * hash) + APPID_FIELD_NUMBER;
                hash = (53 * hash) + getAppId().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static EnqueueBackgroundWorkParam parseFrom(
                java.nio.ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static EnqueueBackgroundWorkParam parseFrom(
                java.nio.ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static EnqueueBackgroundWorkParam parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static EnqueueBackgroundWorkParam parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static EnqueueBackgroundWorkParam parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static EnqueueBackgroundWorkParam parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static EnqueueBackgroundWorkParam parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static EnqueueBackgroundWorkParam parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static EnqueueBackgroundWorkParam parseDelimitedFrom(
                InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static EnqueueBackgroundWorkParam parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static EnqueueBackgroundWorkParam parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static EnqueueBackgroundWorkParam parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(EnqueueBackgroundWorkParam prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return (DEFAULT_INSTANCE != this)
                    ? new Builder().mergeFrom(this)
                    : new Builder();
        }

        public Builder newBuilderForType(
                BuilderParent parent) {
            return new Builder(parent);
        }

        public static EnqueueBackgroundWorkParam getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<EnqueueBackgroundWorkParam> parser() {
            return PARSER;
        }

        public Parser<EnqueueBackgroundWorkParam> getParserForType() {
            return PARSER;
        }

        public EnqueueBackgroundWorkParam getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public enum Type
                implements ProtocolMessageEnum {
            CreatePrelaunchSchedule(1),
            CheckPrelaunchSchedule(2),
            StartPrelaunchSession(3);

            public static final int CreatePrelaunchSchedule_VALUE = 1;
            public static final int CheckPrelaunchSchedule_VALUE = 2;
            public static final int StartPrelaunchSession_VALUE = 3;
            private static final Type[] VALUES = values();
            private static final Internal.EnumLiteMap<Type>
                    internalValueMap =
                    new Internal.EnumLiteMap<Type>() {
                        public Type findValueByNumber(int number) {
                            return Type.forNumber(number);
                        }
                    };
            private final int value;

            private Type(int value) {
                this.value = value;
            }

            @Deprecated
            public static Type valueOf(int value) {
                return forNumber(value);
            }

            public static Type forNumber(int value) {
                switch (value) {
                    case 1:
                        return CreatePrelaunchSchedule;
                    case 2:
                        return CheckPrelaunchSchedule;
                    case 3:
                        return StartPrelaunchSession;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<Type>
            internalGetValueMap() {
                return internalValueMap;
            }

            public static Type valueOf(
                    Descriptors.EnumValueDescriptor desc) {
                if (desc.getType() != getDescriptor()) {
                    throw new IllegalArgumentException(
                            "EnumValueDescriptor is not for this type.");
                }
                return VALUES[desc.getIndex()];
            }

            public static final Descriptors.EnumDescriptor getDescriptor() {
                return EnqueueBackgroundWorkParam.getDescriptor()
                        .getEnumTypes().get(0);
            }

            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                return getDescriptor().getValues().get(ordinal());
            }

            public final int getNumber() {
                return value;
            }
        }

        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements EnqueueBackgroundWorkParamOrBuilder {
            private int bitField0_;
            private int type_ = 1;
            private int delay_;
            private Object serverId_ = "";
            private Object appId_ = "";

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return getEnqueueBackgroundWorkParamDescriptor();
            }

            public FieldAccessorTable internalGetFieldAccessorTable() {
                return getFieldAccessorTable()
                        .ensureFieldAccessorsInitialized(
                                EnqueueBackgroundWorkParam.class,
                                Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                if (alwaysUseFieldBuilders) {
                }
            }

            public Builder clear() {
                super.clear();
                type_ = 1;
                bitField0_ = (bitField0_ & ~0x00000001);
                delay_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                serverId_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                appId_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return getEnqueueBackgroundWorkParamDescriptor();
            }

            public EnqueueBackgroundWorkParam getDefaultInstanceForType() {
                return EnqueueBackgroundWorkParam.getDefaultInstance();
            }

            public EnqueueBackgroundWorkParam build() {
                EnqueueBackgroundWorkParam result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public EnqueueBackgroundWorkParam buildPartial() {
                EnqueueBackgroundWorkParam result = new EnqueueBackgroundWorkParam(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                EnqueueBackgroundWorkParam.setTypeField(result, type_);
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                EnqueueBackgroundWorkParam.setDelayField(result, delay_);
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                EnqueueBackgroundWorkParam.setServerIdField(result, serverId_);
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                EnqueueBackgroundWorkParam.setAppIdField(result, appId_);
                EnqueueBackgroundWorkParam.setBitField0(result, to_bitField0_);
                onBuilt();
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

            public Builder setRepeatedField(Descriptors.FieldDescriptor field,
                                            int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof EnqueueBackgroundWorkParam) {
                    return mergeFrom((EnqueueBackgroundWorkParam) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(EnqueueBackgroundWorkParam other) {
                if (other == EnqueueBackgroundWorkParam.getDefaultInstance()) return this;
                if (other.hasType()) {
                    setType(other.getType());
                }
                if (other.hasDelay()) {
                    setDelay(other.getDelay());
                }
                if (other.hasServerId()) {
                    bitField0_ |= 0x00000004;
                    serverId_ = EnqueueBackgroundWorkParam.getServerIdOf(other);
                    onChanged();
                }
                if (other.hasAppId()) {
                    bitField0_ |= 0x00000008;
                    appId_ = EnqueueBackgroundWorkParam.getAppIdOf(other);
                    onChanged();
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                EnqueueBackgroundWorkParam parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (EnqueueBackgroundWorkParam) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasType() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public Type getType() {
                Type result = Type.valueOf(type_);
                return result == null ? Type.CreatePrelaunchSchedule : result;
            }

            public Builder setType(Type value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                type_ = value.getNumber();
                onChanged();
                return this;
            }

            public Builder clearType() {
                bitField0_ = (bitField0_ & ~0x00000001);
                type_ = 1;
                onChanged();
                return this;
            }

            public boolean hasDelay() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public int getDelay() {
                return delay_;
            }

            public Builder setDelay(int value) {
                bitField0_ |= 0x00000002;
                delay_ = value;
                onChanged();
                return this;
            }

            public Builder clearDelay() {
                bitField0_ = (bitField0_ & ~0x00000002);
                delay_ = 0;
                onChanged();
                return this;
            }

            public boolean hasServerId() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            public String getServerId() {
                Object ref = serverId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        serverId_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getServerIdBytes() {
                Object ref = serverId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    serverId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setServerId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                serverId_ = value;
                onChanged();
                return this;
            }

            public Builder clearServerId() {
                bitField0_ = (bitField0_ & ~0x00000004);
                serverId_ = getDefaultInstance().getServerId();
                onChanged();
                return this;
            }

            public Builder setServerIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                serverId_ = value;
                onChanged();
                return this;
            }

            public boolean hasAppId() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            public String getAppId() {
                Object ref = appId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        appId_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getAppIdBytes() {
                Object ref = appId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    appId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setAppId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                appId_ = value;
                onChanged();
                return this;
            }

            public Builder clearAppId() {
                bitField0_ = (bitField0_ & ~0x00000008);
                appId_ = getDefaultInstance().getAppId();
                onChanged();
                return this;
            }

            public Builder setAppIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                appId_ = value;
                onChanged();
                return this;
            }
        }
    }

    private static final Descriptors.Descriptor internal_static_RemoteClient_EnqueueBackgroundWorkParam_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_RemoteClient_EnqueueBackgroundWorkParam_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = {
                "\n EnqueueBackgroundWorkParam.proto\u0012\fRemoteClient\"\u00e5\u0001\n\u001aEnqueueBackgroundWorkParam\u0012;\n\u0004type\u0018\u0001 \u0001(\u000e2-.RemoteClient.EnqueueBackgroundWorkParam.Type\u0012\r\n\u0005delay\u0018\u0002 \u0001(\u0005\u0012\u0010\n\bserverId\u0018\u0003 \u0001(\t\u0012\r\n\u0005appId\u0018\u0004 \u0001(\t\"Z\n\u0004Type\u0012\u001b\n\u0017CreatePrelaunchSchedule\u0010\u0001\u0012\u001a\n\u0016CheckPrelaunchSchedule\u0010\u0002\u0012\u0019\n\u0015StartPrelaunchSession\u0010\u0003BP\n'com.parallels.access.utils.protobuffersB EnqueueBackgroundWorkParam_proto\u00a2\u0002\u0002RC"
        };

        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        assigner.assignDescriptors(Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                        }));
        internal_static_RemoteClient_EnqueueBackgroundWorkParam_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_RemoteClient_EnqueueBackgroundWorkParam_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_RemoteClient_EnqueueBackgroundWorkParam_descriptor,
                new String[]{"Type", "Delay", "ServerId", "AppId",});
    }

    public static void setDescriptor(Descriptors.FileDescriptor descriptor) {
        EnqueueBackgroundWorkParam_proto.descriptor = descriptor;
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static Descriptors.Descriptor getEnqueueBackgroundWorkParamDescriptor() {
        return internal_static_RemoteClient_EnqueueBackgroundWorkParam_descriptor;
    }

    public static GeneratedMessageV3.FieldAccessorTable getFieldAccessorTable() {
        return internal_static_RemoteClient_EnqueueBackgroundWorkParam_fieldAccessorTable;
    }
}
