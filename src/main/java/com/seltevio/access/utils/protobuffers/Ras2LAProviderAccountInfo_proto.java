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
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RuntimeVersion;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Ras2LAProviderAccountInfo_proto {
    private Ras2LAProviderAccountInfo_proto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite ext) {
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
    }

    public static Descriptors.Descriptor getRas2LAProviderAccountInfoDescriptor() {
        return Ras2LAProviderAccountInfo_proto.internal_static_RemoteClient_Ras2LAProviderAccountInfo_descriptor;
    }
    private static final Descriptors.Descriptor internal_static_RemoteClient_Ras2LAProviderAccountInfo_descriptor;
    public static GeneratedMessage.FieldAccessorTable getFieldAccessorTable() {
        return Ras2LAProviderAccountInfo_proto.internal_static_RemoteClient_Ras2LAProviderAccountInfo_fieldAccessorTable;
    }
    private static final GeneratedMessage.FieldAccessorTable internal_static_RemoteClient_Ras2LAProviderAccountInfo_fieldAccessorTable;
    public static Descriptors.FileDescriptor getDescriptor() {
        return Ras2LAProviderAccountInfo_proto.descriptor;
    }
    static {
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "", Ras2LAProviderAccountInfo_proto.class.getName());
    }
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{
            "\n\u001fRas2LAProviderAccountInfo.proto\u0012\fRemoteClient\"d\n\u0019Ras2LAProviderAccountInfo\u0012\u0010\n\busername\u0018\u0001 \u0001(\t\u0012\u0010\n\bfullName\u0018\u0002 \u0001(\t\u0012\u0014\n\fmobileNumber\u0018\u0003" +
                    " \u0001(\t\u0012\r\n\u0005email\u0018\u0004 \u0001(\tBO\n'com.parallels.access.utils.protobuffersB\u001fRas2LAProviderAccountInfo_proto\u00a2\u0002\u0002RC"
    }, new Descriptors.FileDescriptor[]{
    });
    static {
        internal_static_RemoteClient_Ras2LAProviderAccountInfo_descriptor = Ras2LAProviderAccountInfo_proto.getDescriptor().getMessageTypes().get(0);
        internal_static_RemoteClient_Ras2LAProviderAccountInfo_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(Ras2LAProviderAccountInfo_proto.internal_static_RemoteClient_Ras2LAProviderAccountInfo_descriptor, new String[]{"Username", "FullName", "MobileNumber", "Email"});
        descriptor.resolveAllFeaturesImmutable();
    }
    public interface Ras2LAProviderAccountInfoOrBuilder extends MessageOrBuilder {
        boolean hasUsername();
        String getUsername();
        ByteString getUsernameBytes();
        boolean hasFullName();
        String getFullName();
        ByteString getFullNameBytes();
        boolean hasMobileNumber();
        String getMobileNumber();
        ByteString getMobileNumberBytes();
        boolean hasEmail();
        String getEmail();
        ByteString getEmailBytes();
    }
    public static final class Ras2LAProviderAccountInfo extends GeneratedMessage implements Ras2LAProviderAccountInfo_proto.Ras2LAProviderAccountInfoOrBuilder {
        private static final long serialVersionUID = 0L;

        private Ras2LAProviderAccountInfo(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }
        private Ras2LAProviderAccountInfo() {
            this.memoizedIsInitialized = -1;
            this.username_ = "";
            this.fullName_ = "";
            this.mobileNumber_ = "";
            this.email_ = "";
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return Ras2LAProviderAccountInfo_proto.getRas2LAProviderAccountInfoDescriptor();
        }
        @Override
        public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return Ras2LAProviderAccountInfo_proto.getFieldAccessorTable().ensureFieldAccessorsInitialized(Ras2LAProviderAccountInfo.class, Builder.class);
        }

        private static final Parser<Ras2LAProviderAccountInfo_proto.Ras2LAProviderAccountInfo>
                PARSER;
        public static Parser<Ras2LAProviderAccountInfo_proto.Ras2LAProviderAccountInfo> parser() {
            return Ras2LAProviderAccountInfo_proto.Ras2LAProviderAccountInfo.PARSER;
        }
        @Override
        public Parser<Ras2LAProviderAccountInfo_proto.Ras2LAProviderAccountInfo> getParserForType() {
            return Ras2LAProviderAccountInfo_proto.Ras2LAProviderAccountInfo.PARSER;
        }
        static {
            RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "", Ras2LAProviderAccountInfo.class.getName());
            DEFAULT_INSTANCE = new Ras2LAProviderAccountInfo();
            PARSER = new AbstractParser<Ras2LAProviderAccountInfo>() {
                @Override
                public Ras2LAProviderAccountInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    final Ras2LAProviderAccountInfo.Builder builder = Ras2LAProviderAccountInfo.newBuilder();
                    try {
                        builder.mergeFrom(input, extensionRegistry);
                    }
                    catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                        throw invalidProtocolBufferException.setUnfinishedMessage(builder.buildPartial());
                    }
                    catch (UninitializedMessageException e) {
                        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                    }
                    catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(builder.buildPartial());
                    }
                    return builder.buildPartial();
                }
            };
        }
        public static final int USERNAME_FIELD_NUMBER = 1;
        private volatile Object username_ = "";
        @Override
        public boolean hasUsername() {
            return (this.bitField0_ & 0x1) != 0x0;
        }
        @Override
        public String getUsername() {
            final Object ref = this.username_;
            if (ref instanceof String) {
                return (String)ref;
            }
            final ByteString bs = (ByteString)ref;
            final String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.username_ = s;
            }
            return s;
        }
        @Override
        public ByteString getUsernameBytes() {
            final Object ref = this.username_;
            if (ref instanceof String) {
                final ByteString b = ByteString.copyFromUtf8((String)ref);
                this.username_ = b;
                return b;
            }
            return (ByteString)ref;
        }

        public static final int FULLNAME_FIELD_NUMBER = 2;
        private volatile Object fullName_ = "";
        @Override
        public boolean hasFullName() {
            return (this.bitField0_ & 0x2) != 0x0;
        }
        @Override
        public String getFullName() {
            final Object ref = this.fullName_;
            if (ref instanceof String) {
                return (String)ref;
            }
            final ByteString bs = (ByteString)ref;
            final String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.fullName_ = s;
            }
            return s;
        }
        @Override
        public ByteString getFullNameBytes() {
            final Object ref = this.fullName_;
            if (ref instanceof String) {
                final ByteString b = ByteString.copyFromUtf8((String)ref);
                this.fullName_ = b;
                return b;
            }
            return (ByteString)ref;
        }

        public static final int MOBILENUMBER_FIELD_NUMBER = 3;
        private volatile Object mobileNumber_ = "";
        @Override
        public boolean hasMobileNumber() {
            return (this.bitField0_ & 0x4) != 0x0;
        }
        @Override
        public String getMobileNumber() {
            final Object ref = this.mobileNumber_;
            if (ref instanceof String) {
                return (String)ref;
            }
            final ByteString bs = (ByteString)ref;
            final String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.mobileNumber_ = s;
            }
            return s;
        }
        @Override
        public ByteString getMobileNumberBytes() {
            final Object ref = this.mobileNumber_;
            if (ref instanceof String) {
                final ByteString b = ByteString.copyFromUtf8((String)ref);
                this.mobileNumber_ = b;
                return b;
            }
            return (ByteString)ref;
        }

        public static final int EMAIL_FIELD_NUMBER = 4;
        private volatile Object email_ = "";
        @Override
        public boolean hasEmail() {
            return (this.bitField0_ & 0x8) != 0x0;
        }
        @Override
        public String getEmail() {
            final Object ref = this.email_;
            if (ref instanceof String) {
                return (String)ref;
            }
            final ByteString bs = (ByteString)ref;
            final String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.email_ = s;
            }
            return s;
        }
        @Override
        public ByteString getEmailBytes() {
            final Object ref = this.email_;
            if (ref instanceof String) {
                final ByteString b = ByteString.copyFromUtf8((String)ref);
                this.email_ = b;
                return b;
            }
            return (ByteString)ref;
        }

        @Override
        public final boolean isInitialized() {
            final byte b = this.memoizedIsInitialized;
            if (b == 1) {
                return true;
            }
            if (b == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 0x1) != 0x0) {
                GeneratedMessage.writeString(output, 1, this.username_);
            }
            if ((this.bitField0_ & 0x2) != 0x0) {
                GeneratedMessage.writeString(output, 2, this.fullName_);
            }
            if ((this.bitField0_ & 0x4) != 0x0) {
                GeneratedMessage.writeString(output, 3, this.mobileNumber_);
            }
            if ((this.bitField0_ & 0x8) != 0x0) {
                GeneratedMessage.writeString(output, 4, this.email_);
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
                size += GeneratedMessage.computeStringSize(1, this.username_);
            }
            if ((this.bitField0_ & 0x2) != 0x0) {
                size += GeneratedMessage.computeStringSize(2, this.fullName_);
            }
            if ((this.bitField0_ & 0x4) != 0x0) {
                size += GeneratedMessage.computeStringSize(3, this.mobileNumber_);
            }
            if ((this.bitField0_ & 0x8) != 0x0) {
                size += GeneratedMessage.computeStringSize(4, this.email_);
            }
            return this.memoizedSize = size + this.getUnknownFields().getSerializedSize();
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Ras2LAProviderAccountInfo)) {
                return super.equals(obj);
            }
            final Ras2LAProviderAccountInfo other = (Ras2LAProviderAccountInfo)obj;
            return this.hasUsername() == other.hasUsername() && (!this.hasUsername() || this.getUsername().equals(other.getUsername())) && this.hasFullName() == other.hasFullName() && (!this.hasFullName() || this.getFullName().equals(other.getFullName())) && this.hasMobileNumber() == other.hasMobileNumber() && (!this.hasMobileNumber() || this.getMobileNumber().equals(other.getMobileNumber())) && this.hasEmail() == other.hasEmail() && (!this.hasEmail() || this.getEmail().equals(other.getEmail())) && this.getUnknownFields().equals(other.getUnknownFields());
        }
        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            int hash = 779 + getDescriptor().hashCode();
            if (this.hasUsername()) {
                hash = 37 * hash + 1;
                hash = 53 * hash + this.getUsername().hashCode();
            }
            if (this.hasFullName()) {
                hash = 37 * hash + 2;
                hash = 53 * hash + this.getFullName().hashCode();
            }
            if (this.hasMobileNumber()) {
                hash = 37 * hash + 3;
                hash = 53 * hash + this.getMobileNumber().hashCode();
            }
            if (this.hasEmail()) {
                hash = 37 * hash + 4;
                hash = 53 * hash + this.getEmail().hashCode();
            }
            return this.memoizedHashCode = 29 * hash + this.getUnknownFields().hashCode();
        }

        public static Ras2LAProviderAccountInfo_proto.Ras2LAProviderAccountInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return Ras2LAProviderAccountInfo.PARSER.parseFrom(data);
        }
        public static Ras2LAProviderAccountInfo_proto.Ras2LAProviderAccountInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return Ras2LAProviderAccountInfo.PARSER.parseFrom(data, extensionRegistry);
        }
        public static Ras2LAProviderAccountInfo_proto.Ras2LAProviderAccountInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return Ras2LAProviderAccountInfo.PARSER.parseFrom(data);
        }

        public static Ras2LAProviderAccountInfo_proto.Ras2LAProviderAccountInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return Ras2LAProviderAccountInfo.PARSER.parseFrom(data, extensionRegistry);
        }

        public static Ras2LAProviderAccountInfo_proto.Ras2LAProviderAccountInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return Ras2LAProviderAccountInfo.PARSER.parseFrom(data);
        }

        public static Ras2LAProviderAccountInfo_proto.Ras2LAProviderAccountInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return Ras2LAProviderAccountInfo.PARSER.parseFrom(data, extensionRegistry);
        }

        public static Ras2LAProviderAccountInfo_proto.Ras2LAProviderAccountInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessage.parseWithIOException(Ras2LAProviderAccountInfo.PARSER, input);
        }
        public static Ras2LAProviderAccountInfo_proto.Ras2LAProviderAccountInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessage.parseWithIOException(Ras2LAProviderAccountInfo.PARSER, input, extensionRegistry);
        }

        public static Ras2LAProviderAccountInfo_proto.Ras2LAProviderAccountInfo parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessage.parseDelimitedWithIOException(Ras2LAProviderAccountInfo.PARSER, input);
        }

        public static Ras2LAProviderAccountInfo_proto.Ras2LAProviderAccountInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessage.parseDelimitedWithIOException(Ras2LAProviderAccountInfo.PARSER, input, extensionRegistry);
        }

        public static Ras2LAProviderAccountInfo_proto.Ras2LAProviderAccountInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessage.parseWithIOException(Ras2LAProviderAccountInfo.PARSER, input);
        }
        public static Ras2LAProviderAccountInfo_proto.Ras2LAProviderAccountInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessage.parseWithIOException(Ras2LAProviderAccountInfo.PARSER, input, extensionRegistry);
        }
        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }
        public static Builder newBuilder() {
            return Ras2LAProviderAccountInfo.DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(Ras2LAProviderAccountInfo_proto.Ras2LAProviderAccountInfo prototype) {
            return Ras2LAProviderAccountInfo.DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        @Override
        public Builder toBuilder() {
            return (this == Ras2LAProviderAccountInfo.DEFAULT_INSTANCE) ? new Builder() : new Builder().mergeFrom(this);
        }
        @Override
        public Builder newBuilderForType(AbstractMessage.BuilderParent parent) {
            final Builder builder = new Builder(parent);
            return builder;
        }
        public static Ras2LAProviderAccountInfo_proto.Ras2LAProviderAccountInfo getDefaultInstance() {
            return Ras2LAProviderAccountInfo.DEFAULT_INSTANCE;
        }
        @Override
        public Ras2LAProviderAccountInfo_proto.Ras2LAProviderAccountInfo getDefaultInstanceForType() {
            return Ras2LAProviderAccountInfo.DEFAULT_INSTANCE;
        }
        private int bitField0_;
        private static final Ras2LAProviderAccountInfo_proto.Ras2LAProviderAccountInfo DEFAULT_INSTANCE;
        private byte memoizedIsInitialized;
        public static final class Builder extends GeneratedMessage.Builder<Builder> implements Ras2LAProviderAccountInfo_proto.Ras2LAProviderAccountInfoOrBuilder {
            public static final Descriptors.Descriptor getDescriptor() {
                return Ras2LAProviderAccountInfo_proto.getRas2LAProviderAccountInfoDescriptor();
            }
            @Override
            public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return Ras2LAProviderAccountInfo_proto.getFieldAccessorTable().ensureFieldAccessorsInitialized(Ras2LAProviderAccountInfo.class, Builder.class);
            }
            private Builder() {
            }
            private Builder(AbstractMessage.BuilderParent parent) {
                super(parent);
            }
            @Override
            public Builder clear() {
                super.clear();
                this.bitField0_ = 0;
                this.username_ = "";
                this.fullName_ = "";
                this.mobileNumber_ = "";
                this.email_ = "";
                return this;
            }
            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return Ras2LAProviderAccountInfo_proto.getRas2LAProviderAccountInfoDescriptor();
            }
            @Override
            public Ras2LAProviderAccountInfo_proto.Ras2LAProviderAccountInfo getDefaultInstanceForType() {
                return Ras2LAProviderAccountInfo.getDefaultInstance();
            }
            @Override
            public Ras2LAProviderAccountInfo_proto.Ras2LAProviderAccountInfo build() {
                final Ras2LAProviderAccountInfo_proto.Ras2LAProviderAccountInfo result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }
            @Override
            public Ras2LAProviderAccountInfo_proto.Ras2LAProviderAccountInfo buildPartial() {
                final Ras2LAProviderAccountInfo_proto.Ras2LAProviderAccountInfo result = new Ras2LAProviderAccountInfo_proto.Ras2LAProviderAccountInfo(this);
                if (this.bitField0_ != 0) {
                    this.buildPartial0(result);
                }
                this.onBuilt();
                return result;
            }

            private void buildPartial0(Ras2LAProviderAccountInfo_proto.Ras2LAProviderAccountInfo result) {
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x1) != 0x0) {
                    result.username_ = this.username_;
                    to_bitField0_ |= 0x1;
                }
                if ((from_bitField0_ & 0x2) != 0x0) {
                    result.fullName_ = this.fullName_;
                    to_bitField0_ |= 0x2;
                }
                if ((from_bitField0_ & 0x4) != 0x0) {
                    result.mobileNumber_ = this.mobileNumber_;
                    to_bitField0_ |= 0x4;
                }
                if ((from_bitField0_ & 0x8) != 0x0) {
                    result.email_ = this.email_;
                    to_bitField0_ |= 0x8;
                }
                result.bitField0_ |= to_bitField0_;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof Ras2LAProviderAccountInfo) {
                    return mergeFrom((Ras2LAProviderAccountInfo) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(Ras2LAProviderAccountInfo_proto.Ras2LAProviderAccountInfo other) {
                if (other == Ras2LAProviderAccountInfo.getDefaultInstance()) {
                    return this;
                }
                if (other.hasUsername()) {
                    this.username_ = other.username_;
                    this.bitField0_ |= 0x1;
                    this.onChanged();
                }
                if (other.hasFullName()) {
                    this.fullName_ = other.fullName_;
                    this.bitField0_ |= 0x2;
                    this.onChanged();
                }
                if (other.hasMobileNumber()) {
                    this.mobileNumber_ = other.mobileNumber_;
                    this.bitField0_ |= 0x4;
                    this.onChanged();
                }
                if (other.hasEmail()) {
                    this.email_ = other.email_;
                    this.bitField0_ |= 0x8;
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
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
                                this.username_ = input.readBytes();
                                this.bitField0_ |= 0x1;
                                continue;
                            }
                            case 18: {
                                this.fullName_ = input.readBytes();
                                this.bitField0_ |= 0x2;
                                continue;
                            }
                            case 26: {
                                this.mobileNumber_ = input.readBytes();
                                this.bitField0_ |= 0x4;
                                continue;
                            }
                            case 34: {
                                this.email_ = input.readBytes();
                                this.bitField0_ |= 0x8;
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
            private int bitField0_;
            private Object username_ = "";

            @Override
            public boolean hasUsername() {
                return (this.bitField0_ & 0x1) != 0x0;
            }
            @Override
            public String getUsername() {
                final Object ref = this.username_;
                if (!(ref instanceof String)) {
                    final ByteString bs = (ByteString)ref;
                    final String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.username_ = s;
                    }
                    return s;
                }
                return (String)ref;
            }
            @Override
            public ByteString getUsernameBytes() {
                final Object ref = this.username_;
                if (ref instanceof String) {
                    final ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.username_ = b;
                    return b;
                }
                return (ByteString)ref;
            }
            public Builder setUsername(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.username_ = value;
                this.bitField0_ |= 0x1;
                this.onChanged();
                return this;
            }
            public Builder clearUsername() {
                this.username_ = Ras2LAProviderAccountInfo.getDefaultInstance().getUsername();
                this.bitField0_ &= 0xFFFFFFFE;
                this.onChanged();
                return this;
            }
            public Builder setUsernameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.username_ = value;
                this.bitField0_ |= 0x1;
                this.onChanged();
                return this;
            }


            private Object fullName_ = "";

            @Override
            public boolean hasFullName() {
                return (this.bitField0_ & 0x2) != 0x0;
            }
            @Override
            public String getFullName() {
                final Object ref = this.fullName_;
                if (!(ref instanceof String)) {
                    final ByteString bs = (ByteString)ref;
                    final String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.fullName_ = s;
                    }
                    return s;
                }
                return (String)ref;
            }
            @Override
            public ByteString getFullNameBytes() {
                final Object ref = this.fullName_;
                if (ref instanceof String) {
                    final ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.fullName_ = b;
                    return b;
                }
                return (ByteString)ref;
            }
            public Builder setFullName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.fullName_ = value;
                this.bitField0_ |= 0x2;
                this.onChanged();
                return this;
            }
            public Builder clearFullName() {
                this.fullName_ = Ras2LAProviderAccountInfo.getDefaultInstance().getFullName();
                this.bitField0_ &= 0xFFFFFFFD;
                this.onChanged();
                return this;
            }
            public Builder setFullNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.fullName_ = value;
                this.bitField0_ |= 0x2;
                this.onChanged();
                return this;
            }


            private Object mobileNumber_ = "";

            @Override
            public boolean hasMobileNumber() {
                return (this.bitField0_ & 0x4) != 0x0;
            }
            @Override
            public String getMobileNumber() {
                final Object ref = this.mobileNumber_;
                if (!(ref instanceof String)) {
                    final ByteString bs = (ByteString)ref;
                    final String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.mobileNumber_ = s;
                    }
                    return s;
                }
                return (String)ref;
            }
            @Override
            public ByteString getMobileNumberBytes() {
                final Object ref = this.mobileNumber_;
                if (ref instanceof String) {
                    final ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.mobileNumber_ = b;
                    return b;
                }
                return (ByteString)ref;
            }
            public Builder setMobileNumber(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.mobileNumber_ = value;
                this.bitField0_ |= 0x4;
                this.onChanged();
                return this;
            }
            public Builder clearMobileNumber() {
                this.mobileNumber_ = Ras2LAProviderAccountInfo.getDefaultInstance().getMobileNumber();
                this.bitField0_ &= 0xFFFFFFFB;
                this.onChanged();
                return this;
            }
            public Builder setMobileNumberBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.mobileNumber_ = value;
                this.bitField0_ |= 0x4;
                this.onChanged();
                return this;
            }


            private Object email_ = "";

            @Override
            public boolean hasEmail() {
                return (this.bitField0_ & 0x8) != 0x0;
            }
            @Override
            public String getEmail() {
                final Object ref = this.email_;
                if (!(ref instanceof String)) {
                    final ByteString bs = (ByteString)ref;
                    final String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.email_ = s;
                    }
                    return s;
                }
                return (String)ref;
            }
            @Override
            public ByteString getEmailBytes() {
                final Object ref = this.email_;
                if (ref instanceof String) {
                    final ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.email_ = b;
                    return b;
                }
                return (ByteString)ref;
            }
            public Builder setEmail(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.email_ = value;
                this.bitField0_ |= 0x8;
                this.onChanged();
                return this;
            }
            public Builder clearEmail() {
                this.email_ = Ras2LAProviderAccountInfo.getDefaultInstance().getEmail();
                this.bitField0_ &= 0xFFFFFFF7;
                this.onChanged();
                return this;
            }
            public Builder setEmailBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.email_ = value;
                this.bitField0_ |= 0x8;
                this.onChanged();
                return this;
            }


        }
    }
}
