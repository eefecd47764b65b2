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
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.seltevio.access.utils.protobuffers.Subscription_proto.Subscription;
import com.seltevio.access.utils.protobuffers.Subscription_proto.SubscriptionOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class PaxAccount_proto {
    private static Descriptors.FileDescriptor descriptor;
    private static final Descriptors.Descriptor internal_static_RemoteClient_PaxAccount_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_RemoteClient_PaxAccount_fieldAccessorTable;

    public static final class PaxAccount extends GeneratedMessageV3 implements PaxAccountOrBuilder {
        public static final int ACCOUNTGROUPS_FIELD_NUMBER = 6;
        public static final int ACCOUNTTYPE_FIELD_NUMBER = 2;
        public static final int COMPANYNAME_FIELD_NUMBER = 5;
        public static final int COMPANYUUID_FIELD_NUMBER = 4;
        public static final int EMAIL_FIELD_NUMBER = 3;
        public static final int ISBUSNESSACCOUNTADMIN_FIELD_NUMBER = 7;
        public static final int PAXACCOUNTID_FIELD_NUMBER = 1;
        public static final int SUBSCRIPTION_FIELD_NUMBER = 8;
        private static final long serialVersionUID = 0L;
        private static final PaxAccount DEFAULT_INSTANCE = new PaxAccount();
        @Deprecated
        public static final Parser<PaxAccount> PARSER = new AbstractParser<PaxAccount>() {
            @Override
            public PaxAccount parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new PaxAccount(codedInputStream, extensionRegistryLite);
            }
        };
        private byte memoizedIsInitialized = -1;
        private volatile Object paxAccountId_;
        private int accountType_;
        private volatile Object email_;
        private volatile Object companyUuid_;
        private volatile Object companyName_;
        private LazyStringList accountGroups_;
        private boolean isBusnessAccountAdmin_;
        private Subscription subscription_;
        private int bitField0_;

        public enum AccountType implements ProtocolMessageEnum {
            Personal(1),
            Business(2);

            private static final Internal.EnumLiteMap<AccountType> internalValueMap = new Internal.EnumLiteMap<AccountType>() {
                @Override
                public AccountType findValueByNumber(int number) {
                    return AccountType.forNumber(number);
                }
            };
            public static final int Business_VALUE = 2;
            public static final int Personal_VALUE = 1;
            private static final AccountType[] VALUES = values();
            private final int value;

            public static AccountType forNumber(int i) {
                if (i == 1) {
                    return Personal;
                }
                if (i != 2) {
                    return null;
                }
                return Business;
            }

            public static final Descriptors.EnumDescriptor getDescriptor() {
                return (Descriptors.EnumDescriptor) PaxAccount.getDescriptor().getEnumTypes().get(0);
            }

            public static Internal.EnumLiteMap<AccountType> internalGetValueMap() {
                return internalValueMap;
            }

            @Deprecated
            public static AccountType valueOf(int i) {
                return forNumber(i);
            }

            public static AccountType valueOf(Descriptors.EnumValueDescriptor enumValueDescriptor) {
                if (enumValueDescriptor.getType() == getDescriptor()) {
                    return VALUES[enumValueDescriptor.getIndex()];
                }
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }

            @Override
            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            @Override
            public final int getNumber() {
                return this.value;
            }

            @Override
            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                return getDescriptor().getValues().get(ordinal());
            }

            private AccountType(int i) {
                this.value = i;
            }
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements PaxAccountOrBuilder {
            private int accountType_ = 1;
            private int bitField0_;
            private boolean isBusnessAccountAdmin_;
            private LazyStringList accountGroups_ = LazyStringArrayList.EMPTY;
            private Object companyName_ = "";
            private Object companyUuid_ = "";
            private Object email_ = "";
            private Object paxAccountId_ = "";
            private SingleFieldBuilderV3<Subscription, Subscription.Builder, SubscriptionOrBuilder> subscriptionBuilder_;
            private Subscription subscription_ = null;

            private void ensureAccountGroupsIsMutable() {
                if ((this.bitField0_ & 32) != 32) {
                    this.accountGroups_ = new LazyStringArrayList(this.accountGroups_);
                    this.bitField0_ |= 32;
                }
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return PaxAccount_proto.getPaxAccountDescriptor();
            }

            private SingleFieldBuilderV3<Subscription, Subscription.Builder, SubscriptionOrBuilder> getSubscriptionFieldBuilder() {
                if (this.subscriptionBuilder_ == null) {
                    this.subscriptionBuilder_ = new SingleFieldBuilderV3<>(getSubscription(), getParentForChildren(), isClean());
                    this.subscription_ = null;
                }
                return this.subscriptionBuilder_;
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getSubscriptionFieldBuilder();
                }
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                maybeForceBuilderInitialization();
            }

            public Builder addAccountGroups(String str) {
                if (str != null) {
                    ensureAccountGroupsIsMutable();
                    this.accountGroups_.add(str);
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder addAccountGroupsBytes(ByteString byteString) {
                if (byteString != null) {
                    ensureAccountGroupsIsMutable();
                    this.accountGroups_.add(byteString);
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder addAllAccountGroups(Iterable<String> iterable) {
                ensureAccountGroupsIsMutable();
                AbstractMessageLite.Builder.addAll(iterable, this.accountGroups_);
                onChanged();
                return this;
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return (Builder) super.addRepeatedField(fieldDescriptor, obj);
            }

            @Override
            public PaxAccount build() {
                PaxAccount buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException((Message) buildPartial);
            }

            @Override
            public PaxAccount buildPartial() {
                PaxAccount paxAccount = new PaxAccount(this);
                int i = this.bitField0_;
                int toBitField0 = ((i & 1) == 1 ? 1 : 0) | 0;
                paxAccount.paxAccountId_ = this.paxAccountId_;
                if ((i & 2) == 2) {
                    toBitField0 |= 2;
                }
                paxAccount.accountType_ = this.accountType_;
                if ((i & 4) == 4) {
                    toBitField0 |= 4;
                }
                paxAccount.email_ = this.email_;
                if ((i & 8) == 8) {
                    toBitField0 |= 8;
                }
                paxAccount.companyUuid_ = this.companyUuid_;
                if ((i & 16) == 16) {
                    toBitField0 |= 16;
                }
                paxAccount.companyName_ = this.companyName_;
                if ((this.bitField0_ & 32) == 32) {
                    this.accountGroups_ = this.accountGroups_.getUnmodifiableView();
                    this.bitField0_ &= -33;
                }
                paxAccount.accountGroups_ = this.accountGroups_;
                if ((i & 64) == 64) {
                    toBitField0 |= 32;
                }
                paxAccount.isBusnessAccountAdmin_ = this.isBusnessAccountAdmin_;
                if ((i & 128) == 128) {
                    toBitField0 |= 64;
                }
                SingleFieldBuilderV3<Subscription, Subscription.Builder, SubscriptionOrBuilder> singleFieldBuilderV3 = this.subscriptionBuilder_;
                if (singleFieldBuilderV3 == null) {
                    paxAccount.subscription_ = this.subscription_;
                } else {
                    paxAccount.subscription_ = singleFieldBuilderV3.build();
                }
                paxAccount.bitField0_ = toBitField0;
                onBuilt();
                return paxAccount;
            }

            @Override
            public Builder clear() {
                super.clear();
                this.paxAccountId_ = "";
                this.bitField0_ &= -2;
                this.accountType_ = 1;
                this.bitField0_ &= -3;
                this.email_ = "";
                this.bitField0_ &= -5;
                this.companyUuid_ = "";
                this.bitField0_ &= -9;
                this.companyName_ = "";
                this.bitField0_ &= -17;
                this.accountGroups_ = LazyStringArrayList.EMPTY;
                this.bitField0_ &= -33;
                this.isBusnessAccountAdmin_ = false;
                this.bitField0_ &= -65;
                SingleFieldBuilderV3<Subscription, Subscription.Builder, SubscriptionOrBuilder> singleFieldBuilderV3 = this.subscriptionBuilder_;
                if (singleFieldBuilderV3 == null) {
                    this.subscription_ = null;
                } else {
                    singleFieldBuilderV3.clear();
                }
                this.bitField0_ &= -129;
                return this;
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return (Builder) super.clearField(fieldDescriptor);
            }

            public Builder clearAccountGroups() {
                this.accountGroups_ = LazyStringArrayList.EMPTY;
                this.bitField0_ &= -33;
                onChanged();
                return this;
            }

            public Builder clearAccountType() {
                this.bitField0_ &= -3;
                this.accountType_ = 1;
                onChanged();
                return this;
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return (Builder) super.clearOneof(oneofDescriptor);
            }

            public Builder clearCompanyName() {
                this.bitField0_ &= -17;
                this.companyName_ = PaxAccount.getDefaultInstance().getCompanyName();
                onChanged();
                return this;
            }

            public Builder clearCompanyUuid() {
                this.bitField0_ &= -9;
                this.companyUuid_ = PaxAccount.getDefaultInstance().getCompanyUuid();
                onChanged();
                return this;
            }

            public Builder clearEmail() {
                this.bitField0_ &= -5;
                this.email_ = PaxAccount.getDefaultInstance().getEmail();
                onChanged();
                return this;
            }

            public Builder clearIsBusnessAccountAdmin() {
                this.bitField0_ &= -65;
                this.isBusnessAccountAdmin_ = false;
                onChanged();
                return this;
            }

            public Builder clearPaxAccountId() {
                this.bitField0_ &= -2;
                this.paxAccountId_ = PaxAccount.getDefaultInstance().getPaxAccountId();
                onChanged();
                return this;
            }

            public Builder clearSubscription() {
                SingleFieldBuilderV3<Subscription, Subscription.Builder, SubscriptionOrBuilder> singleFieldBuilderV3 = this.subscriptionBuilder_;
                if (singleFieldBuilderV3 == null) {
                    this.subscription_ = null;
                    onChanged();
                } else {
                    singleFieldBuilderV3.clear();
                }
                this.bitField0_ &= -129;
                return this;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public String getAccountGroups(int i) {
                return (String) this.accountGroups_.get(i);
            }

            @Override
            public ByteString getAccountGroupsBytes(int i) {
                return this.accountGroups_.getByteString(i);
            }

            @Override
            public int getAccountGroupsCount() {
                return this.accountGroups_.size();
            }

            @Override
            public ProtocolStringList getAccountGroupsList() {
                return this.accountGroups_.getUnmodifiableView();
            }

            @Override
            public AccountType getAccountType() {
                AccountType valueOf = AccountType.valueOf(this.accountType_);
                return valueOf == null ? AccountType.Personal : valueOf;
            }

            @Override
            public String getCompanyName() {
                Object obj = this.companyName_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                ByteString byteString = (ByteString) obj;
                if (!byteString.isValidUtf8()) {
                    return stringUtf8;
                }
                this.companyName_ = stringUtf8;
                return stringUtf8;
            }

            @Override
            public ByteString getCompanyNameBytes() {
                Object obj = this.companyName_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.companyName_ = copyFromUtf8;
                return copyFromUtf8;
            }

            @Override
            public String getCompanyUuid() {
                Object obj = this.companyUuid_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                ByteString byteString = (ByteString) obj;
                if (!byteString.isValidUtf8()) {
                    return stringUtf8;
                }
                this.companyUuid_ = stringUtf8;
                return stringUtf8;
            }

            @Override
            public ByteString getCompanyUuidBytes() {
                Object obj = this.companyUuid_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.companyUuid_ = copyFromUtf8;
                return copyFromUtf8;
            }

            @Override
            public PaxAccount getDefaultInstanceForType() {
                return PaxAccount.getDefaultInstance();
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return PaxAccount_proto.getPaxAccountDescriptor();
            }

            @Override
            public String getEmail() {
                Object obj = this.email_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                ByteString byteString = (ByteString) obj;
                if (!byteString.isValidUtf8()) {
                    return stringUtf8;
                }
                this.email_ = stringUtf8;
                return stringUtf8;
            }

            @Override
            public ByteString getEmailBytes() {
                Object obj = this.email_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.email_ = copyFromUtf8;
                return copyFromUtf8;
            }

            @Override
            public boolean getIsBusnessAccountAdmin() {
                return this.isBusnessAccountAdmin_;
            }

            @Override
            public String getPaxAccountId() {
                Object obj = this.paxAccountId_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                ByteString byteString = (ByteString) obj;
                if (!byteString.isValidUtf8()) {
                    return stringUtf8;
                }
                this.paxAccountId_ = stringUtf8;
                return stringUtf8;
            }

            @Override
            public ByteString getPaxAccountIdBytes() {
                Object obj = this.paxAccountId_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.paxAccountId_ = copyFromUtf8;
                return copyFromUtf8;
            }

            @Override
            public Subscription getSubscription() {
                SingleFieldBuilderV3<Subscription, Subscription.Builder, SubscriptionOrBuilder> singleFieldBuilderV3 = this.subscriptionBuilder_;
                if (singleFieldBuilderV3 == null) {
                    Subscription subscription = this.subscription_;
                    return subscription == null ? Subscription.getDefaultInstance() : subscription;
                }
                return singleFieldBuilderV3.getMessage();
            }

            public Subscription.Builder getSubscriptionBuilder() {
                this.bitField0_ |= 128;
                onChanged();
                return getSubscriptionFieldBuilder().getBuilder();
            }

            @Override
            public SubscriptionOrBuilder getSubscriptionOrBuilder() {
                SingleFieldBuilderV3<Subscription, Subscription.Builder, SubscriptionOrBuilder> singleFieldBuilderV3 = this.subscriptionBuilder_;
                if (singleFieldBuilderV3 != null) {
                    return singleFieldBuilderV3.getMessageOrBuilder();
                }
                Subscription subscription = this.subscription_;
                return subscription == null ? Subscription.getDefaultInstance() : subscription;
            }

            @Override
            public boolean hasAccountType() {
                return (this.bitField0_ & 2) == 2;
            }

            @Override
            public boolean hasCompanyName() {
                return (this.bitField0_ & 16) == 16;
            }

            @Override
            public boolean hasCompanyUuid() {
                return (this.bitField0_ & 8) == 8;
            }

            @Override
            public boolean hasEmail() {
                return (this.bitField0_ & 4) == 4;
            }

            @Override
            public boolean hasIsBusnessAccountAdmin() {
                return (this.bitField0_ & 64) == 64;
            }

            @Override
            public boolean hasPaxAccountId() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override
            public boolean hasSubscription() {
                return (this.bitField0_ & 128) == 128;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return PaxAccount_proto.getPaxAccountFieldAccessorTable().ensureFieldAccessorsInitialized(PaxAccount.class, Builder.class);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(Message message) {
                if (message instanceof PaxAccount) {
                    return mergeFrom((PaxAccount) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(PaxAccount paxAccount) {
                if (paxAccount == PaxAccount.getDefaultInstance()) {
                    return this;
                }
                if (paxAccount.hasPaxAccountId()) {
                    this.bitField0_ |= 1;
                    this.paxAccountId_ = paxAccount.paxAccountId_;
                    onChanged();
                }
                if (paxAccount.hasAccountType()) {
                    setAccountType(paxAccount.getAccountType());
                }
                if (paxAccount.hasEmail()) {
                    this.bitField0_ |= 4;
                    this.email_ = paxAccount.email_;
                    onChanged();
                }
                if (paxAccount.hasCompanyUuid()) {
                    this.bitField0_ |= 8;
                    this.companyUuid_ = paxAccount.companyUuid_;
                    onChanged();
                }
                if (paxAccount.hasCompanyName()) {
                    this.bitField0_ |= 16;
                    this.companyName_ = paxAccount.companyName_;
                    onChanged();
                }
                if (!paxAccount.accountGroups_.isEmpty()) {
                    if (this.accountGroups_.isEmpty()) {
                        this.accountGroups_ = paxAccount.accountGroups_;
                        this.bitField0_ &= -33;
                    } else {
                        ensureAccountGroupsIsMutable();
                        this.accountGroups_.addAll(paxAccount.accountGroups_);
                    }
                    onChanged();
                }
                if (paxAccount.hasIsBusnessAccountAdmin()) {
                    setIsBusnessAccountAdmin(paxAccount.getIsBusnessAccountAdmin());
                }
                if (paxAccount.hasSubscription()) {
                    mergeSubscription(paxAccount.getSubscription());
                }
                mergeUnknownFields(paxAccount.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                PaxAccount paxAccount = null;
                try {
                    paxAccount = PaxAccount.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    // Keep whatever was read before the failure.
                    paxAccount = (PaxAccount) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (paxAccount != null) {
                        mergeFrom(paxAccount);
                    }
                }
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return (Builder) super.mergeUnknownFields(unknownFieldSet);
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return (Builder) super.setField(fieldDescriptor, obj);
            }

            public Builder setAccountGroups(int i, String str) {
                if (str != null) {
                    ensureAccountGroupsIsMutable();
                    this.accountGroups_.set(i, str);
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setAccountType(AccountType accountType) {
                if (accountType != null) {
                    this.bitField0_ |= 2;
                    this.accountType_ = accountType.getNumber();
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setCompanyName(String str) {
                if (str != null) {
                    this.bitField0_ |= 16;
                    this.companyName_ = str;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setCompanyNameBytes(ByteString byteString) {
                if (byteString != null) {
                    this.bitField0_ |= 16;
                    this.companyName_ = byteString;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setCompanyUuid(String str) {
                if (str != null) {
                    this.bitField0_ |= 8;
                    this.companyUuid_ = str;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setCompanyUuidBytes(ByteString byteString) {
                if (byteString != null) {
                    this.bitField0_ |= 8;
                    this.companyUuid_ = byteString;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setEmail(String str) {
                if (str != null) {
                    this.bitField0_ |= 4;
                    this.email_ = str;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setEmailBytes(ByteString byteString) {
                if (byteString != null) {
                    this.bitField0_ |= 4;
                    this.email_ = byteString;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setIsBusnessAccountAdmin(boolean value) {
                this.bitField0_ |= 64;
                this.isBusnessAccountAdmin_ = value;
                onChanged();
                return this;
            }

            public Builder setPaxAccountId(String str) {
                if (str != null) {
                    this.bitField0_ |= 1;
                    this.paxAccountId_ = str;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setPaxAccountIdBytes(ByteString byteString) {
                if (byteString != null) {
                    this.bitField0_ |= 1;
                    this.paxAccountId_ = byteString;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
                return (Builder) super.setRepeatedField(fieldDescriptor, i, obj);
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return (Builder) super.setUnknownFields(unknownFieldSet);
            }

            public Builder setSubscription(Subscription.Builder builder) {
                SingleFieldBuilderV3<Subscription, Subscription.Builder, SubscriptionOrBuilder> singleFieldBuilderV3 = this.subscriptionBuilder_;
                if (singleFieldBuilderV3 == null) {
                    this.subscription_ = builder.build();
                    onChanged();
                } else {
                    singleFieldBuilderV3.setMessage(builder.build());
                }
                this.bitField0_ |= 128;
                return this;
            }

            public Builder mergeSubscription(Subscription subscription) {
                Subscription currentSubscription;
                SingleFieldBuilderV3<Subscription, Subscription.Builder, SubscriptionOrBuilder> singleFieldBuilderV3 = this.subscriptionBuilder_;
                if (singleFieldBuilderV3 == null) {
                    if ((this.bitField0_ & 128) != 128 || (currentSubscription = this.subscription_) == null || currentSubscription == Subscription.getDefaultInstance()) {
                        this.subscription_ = subscription;
                    } else {
                        this.subscription_ = Subscription.newBuilder(this.subscription_).mergeFrom(subscription).buildPartial();
                    }
                    onChanged();
                } else {
                    singleFieldBuilderV3.mergeFrom(subscription);
                }
                this.bitField0_ |= 128;
                return this;
            }

            public Builder setSubscription(Subscription subscription) {
                SingleFieldBuilderV3<Subscription, Subscription.Builder, SubscriptionOrBuilder> singleFieldBuilderV3 = this.subscriptionBuilder_;
                if (singleFieldBuilderV3 == null) {
                    if (subscription != null) {
                        this.subscription_ = subscription;
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    singleFieldBuilderV3.setMessage(subscription);
                }
                this.bitField0_ |= 128;
                return this;
            }
        }

        public static PaxAccount getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return PaxAccount_proto.getPaxAccountDescriptor();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(PaxAccount paxAccount) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(paxAccount);
        }

        public static PaxAccount parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (PaxAccount) PARSER.parseFrom(byteBuffer);
        }

        public static PaxAccount parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (PaxAccount) PARSER.parseFrom(byteBuffer, extensionRegistryLite);
        }

        public static PaxAccount parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (PaxAccount) PARSER.parseFrom(byteString);
        }

        public static PaxAccount parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (PaxAccount) PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static PaxAccount parseFrom(CodedInputStream codedInputStream) throws IOException {
            return (PaxAccount) GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
        }

        public static PaxAccount parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (PaxAccount) GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
        }

        public static PaxAccount parseFrom(InputStream inputStream) throws IOException {
            return (PaxAccount) GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static PaxAccount parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (PaxAccount) GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static PaxAccount parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (PaxAccount) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static PaxAccount parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (PaxAccount) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static PaxAccount parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (PaxAccount) PARSER.parseFrom(data);
        }

        public static PaxAccount parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (PaxAccount) PARSER.parseFrom(data, extensionRegistryLite);
        }

        public static Parser<PaxAccount> parser() {
            return PARSER;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof PaxAccount)) {
                return super.equals(obj);
            }
            PaxAccount paxAccount = (PaxAccount) obj;
            boolean sameId = (hasPaxAccountId() == paxAccount.hasPaxAccountId()) && (!hasPaxAccountId() || getPaxAccountId().equals(paxAccount.getPaxAccountId()));
            boolean sameType = (hasAccountType() == paxAccount.hasAccountType()) && (!hasAccountType() || this.accountType_ == paxAccount.accountType_);
            boolean sameEmail = (hasEmail() == paxAccount.hasEmail()) && (!hasEmail() || getEmail().equals(paxAccount.getEmail()));
            boolean sameCompanyUuid = (hasCompanyUuid() == paxAccount.hasCompanyUuid()) && (!hasCompanyUuid() || getCompanyUuid().equals(paxAccount.getCompanyUuid()));
            boolean sameCompanyName = (hasCompanyName() == paxAccount.hasCompanyName()) && (!hasCompanyName() || getCompanyName().equals(paxAccount.getCompanyName()));
            boolean sameGroupsAndAdmin = getAccountGroupsList().equals(paxAccount.getAccountGroupsList()) && (hasIsBusnessAccountAdmin() == paxAccount.hasIsBusnessAccountAdmin()) && (!hasIsBusnessAccountAdmin() || getIsBusnessAccountAdmin() == paxAccount.getIsBusnessAccountAdmin());
            boolean sameSubscription = (hasSubscription() == paxAccount.hasSubscription()) && (!hasSubscription() || getSubscription().equals(paxAccount.getSubscription()));
            return (!(sameId && sameType && sameEmail && sameCompanyUuid && sameCompanyName && sameGroupsAndAdmin && sameSubscription) || !this.unknownFields.equals(paxAccount.unknownFields)) ? false : true;
        }

        @Override
        public String getAccountGroups(int i) {
            return (String) this.accountGroups_.get(i);
        }

        @Override
        public ByteString getAccountGroupsBytes(int i) {
            return this.accountGroups_.getByteString(i);
        }

        @Override
        public int getAccountGroupsCount() {
            return this.accountGroups_.size();
        }

        @Override
        public ProtocolStringList getAccountGroupsList() {
            return this.accountGroups_;
        }

        @Override
        public AccountType getAccountType() {
            AccountType valueOf = AccountType.valueOf(this.accountType_);
            return valueOf == null ? AccountType.Personal : valueOf;
        }

        @Override
        public String getCompanyName() {
            Object obj = this.companyName_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            ByteString byteString = (ByteString) obj;
            if (!byteString.isValidUtf8()) {
                return stringUtf8;
            }
            this.companyName_ = stringUtf8;
            return stringUtf8;
        }

        @Override
        public ByteString getCompanyNameBytes() {
            Object obj = this.companyName_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.companyName_ = copyFromUtf8;
            return copyFromUtf8;
        }

        @Override
        public String getCompanyUuid() {
            Object obj = this.companyUuid_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            ByteString byteString = (ByteString) obj;
            if (!byteString.isValidUtf8()) {
                return stringUtf8;
            }
            this.companyUuid_ = stringUtf8;
            return stringUtf8;
        }

        @Override
        public ByteString getCompanyUuidBytes() {
            Object obj = this.companyUuid_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.companyUuid_ = copyFromUtf8;
            return copyFromUtf8;
        }

        @Override
        public PaxAccount getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public String getEmail() {
            Object obj = this.email_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            ByteString byteString = (ByteString) obj;
            if (!byteString.isValidUtf8()) {
                return stringUtf8;
            }
            this.email_ = stringUtf8;
            return stringUtf8;
        }

        @Override
        public ByteString getEmailBytes() {
            Object obj = this.email_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.email_ = copyFromUtf8;
            return copyFromUtf8;
        }

        @Override
        public boolean getIsBusnessAccountAdmin() {
            return this.isBusnessAccountAdmin_;
        }

        @Override
        public Parser<PaxAccount> getParserForType() {
            return PARSER;
        }

        @Override
        public String getPaxAccountId() {
            Object obj = this.paxAccountId_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            ByteString byteString = (ByteString) obj;
            if (!byteString.isValidUtf8()) {
                return stringUtf8;
            }
            this.paxAccountId_ = stringUtf8;
            return stringUtf8;
        }

        @Override
        public ByteString getPaxAccountIdBytes() {
            Object obj = this.paxAccountId_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.paxAccountId_ = copyFromUtf8;
            return copyFromUtf8;
        }

        @Override
        public int getSerializedSize() {
            int i = this.memoizedSize;
            if (i != -1) {
                return i;
            }
            int computeStringSize = (this.bitField0_ & 1) == 1 ? 0 + GeneratedMessageV3.computeStringSize(1, this.paxAccountId_) : 0;
            if ((this.bitField0_ & 2) == 2) {
                computeStringSize += CodedOutputStream.computeEnumSize(2, this.accountType_);
            }
            if ((this.bitField0_ & 4) == 4) {
                computeStringSize += GeneratedMessageV3.computeStringSize(3, this.email_);
            }
            if ((this.bitField0_ & 8) == 8) {
                computeStringSize += GeneratedMessageV3.computeStringSize(4, this.companyUuid_);
            }
            if ((this.bitField0_ & 16) == 16) {
                computeStringSize += GeneratedMessageV3.computeStringSize(5, this.companyName_);
            }
            int dataSize = 0;
            for (int index = 0; index < this.accountGroups_.size(); index++) {
                dataSize += GeneratedMessageV3.computeStringSizeNoTag(this.accountGroups_.getRaw(index));
            }
            // One tag byte per repeated entry.
            int size = computeStringSize + dataSize + getAccountGroupsList().size();
            if ((this.bitField0_ & 32) == 32) {
                size += CodedOutputStream.computeBoolSize(7, this.isBusnessAccountAdmin_);
            }
            if ((this.bitField0_ & 64) == 64) {
                size += CodedOutputStream.computeMessageSize(8, getSubscription());
            }
            int serializedSize = size + this.unknownFields.getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        @Override
        public Subscription getSubscription() {
            Subscription subscription = this.subscription_;
            return subscription == null ? Subscription.getDefaultInstance() : subscription;
        }

        @Override
        public SubscriptionOrBuilder getSubscriptionOrBuilder() {
            Subscription subscription = this.subscription_;
            return subscription == null ? Subscription.getDefaultInstance() : subscription;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public boolean hasAccountType() {
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public boolean hasCompanyName() {
            return (this.bitField0_ & 16) == 16;
        }

        @Override
        public boolean hasCompanyUuid() {
            return (this.bitField0_ & 8) == 8;
        }

        @Override
        public boolean hasEmail() {
            return (this.bitField0_ & 4) == 4;
        }

        @Override
        public boolean hasIsBusnessAccountAdmin() {
            return (this.bitField0_ & 32) == 32;
        }

        @Override
        public boolean hasPaxAccountId() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public boolean hasSubscription() {
            return (this.bitField0_ & 64) == 64;
        }

        @Override
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hashCode = getDescriptor().hashCode() + 779;
            if (hasPaxAccountId()) {
                hashCode = (((hashCode * 37) + 1) * 53) + getPaxAccountId().hashCode();
            }
            if (hasAccountType()) {
                hashCode = (((hashCode * 37) + 2) * 53) + this.accountType_;
            }
            if (hasEmail()) {
                hashCode = (((hashCode * 37) + 3) * 53) + getEmail().hashCode();
            }
            if (hasCompanyUuid()) {
                hashCode = (((hashCode * 37) + 4) * 53) + getCompanyUuid().hashCode();
            }
            if (hasCompanyName()) {
                hashCode = (((hashCode * 37) + 5) * 53) + getCompanyName().hashCode();
            }
            if (getAccountGroupsCount() > 0) {
                hashCode = (((hashCode * 37) + 6) * 53) + getAccountGroupsList().hashCode();
            }
            if (hasIsBusnessAccountAdmin()) {
                hashCode = (((hashCode * 37) + 7) * 53) + Internal.hashBoolean(getIsBusnessAccountAdmin());
            }
            if (hasSubscription()) {
                hashCode = (((hashCode * 37) + 8) * 53) + getSubscription().hashCode();
            }
            int result = (hashCode * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = result;
            return result;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return PaxAccount_proto.getPaxAccountFieldAccessorTable().ensureFieldAccessorsInitialized(PaxAccount.class, Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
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
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        @Override
        public Builder toBuilder() {
            if (this == DEFAULT_INSTANCE) {
                return new Builder();
            }
            return new Builder().mergeFrom(this);
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if ((this.bitField0_ & 1) == 1) {
                GeneratedMessageV3.writeString(codedOutputStream, 1, this.paxAccountId_);
            }
            if ((this.bitField0_ & 2) == 2) {
                codedOutputStream.writeEnum(2, this.accountType_);
            }
            if ((this.bitField0_ & 4) == 4) {
                GeneratedMessageV3.writeString(codedOutputStream, 3, this.email_);
            }
            if ((this.bitField0_ & 8) == 8) {
                GeneratedMessageV3.writeString(codedOutputStream, 4, this.companyUuid_);
            }
            if ((this.bitField0_ & 16) == 16) {
                GeneratedMessageV3.writeString(codedOutputStream, 5, this.companyName_);
            }
            for (int i = 0; i < this.accountGroups_.size(); i++) {
                GeneratedMessageV3.writeString(codedOutputStream, 6, this.accountGroups_.getRaw(i));
            }
            if ((this.bitField0_ & 32) == 32) {
                codedOutputStream.writeBool(7, this.isBusnessAccountAdmin_);
            }
            if ((this.bitField0_ & 64) == 64) {
                codedOutputStream.writeMessage(8, getSubscription());
            }
            this.unknownFields.writeTo(codedOutputStream);
        }

        private PaxAccount(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private PaxAccount() {
            this.memoizedIsInitialized = -1;
            this.paxAccountId_ = "";
            this.accountType_ = 1;
            this.email_ = "";
            this.companyUuid_ = "";
            this.companyName_ = "";
            this.accountGroups_ = LazyStringArrayList.EMPTY;
            this.isBusnessAccountAdmin_ = false;
        }

        private PaxAccount(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistryLite != null) {
                UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder();
                boolean done = false;
                int mutableBitField0 = 0;
                while (!done) {
                    try {
                        try {
                            int readTag = codedInputStream.readTag();
                            if (readTag == 0) {
                                // Tag 0 marks the end of the input.
                                done = true;
                            } else if (readTag == 10) {
                                ByteString idBytes = codedInputStream.readBytes();
                                this.bitField0_ |= 1;
                                this.paxAccountId_ = idBytes;
                            } else if (readTag == 16) {
                                int readEnum = codedInputStream.readEnum();
                                if (AccountType.valueOf(readEnum) == null) {
                                    newBuilder.mergeVarintField(2, readEnum);
                                } else {
                                    this.bitField0_ |= 2;
                                    this.accountType_ = readEnum;
                                }
                            } else if (readTag == 26) {
                                ByteString emailBytes = codedInputStream.readBytes();
                                this.bitField0_ |= 4;
                                this.email_ = emailBytes;
                            } else if (readTag == 34) {
                                ByteString companyUuidBytes = codedInputStream.readBytes();
                                this.bitField0_ |= 8;
                                this.companyUuid_ = companyUuidBytes;
                            } else if (readTag == 42) {
                                ByteString companyNameBytes = codedInputStream.readBytes();
                                this.bitField0_ |= 16;
                                this.companyName_ = companyNameBytes;
                            } else if (readTag == 50) {
                                ByteString groupBytes = codedInputStream.readBytes();
                                if ((mutableBitField0 & 1) != 1) {
                                    this.accountGroups_ = new LazyStringArrayList();
                                    mutableBitField0 |= 1;
                                }
                                this.accountGroups_.add(groupBytes);
                            } else if (readTag == 56) {
                                this.bitField0_ |= 32;
                                this.isBusnessAccountAdmin_ = codedInputStream.readBool();
                            } else if (readTag != 66) {
                                if (!parseUnknownField(codedInputStream, newBuilder, extensionRegistryLite, readTag)) {
                                    done = true;
                                }
                            } else {
                                Subscription.Builder builder = (this.bitField0_ & 64) == 64 ? this.subscription_.toBuilder() : null;
                                this.subscription_ = (Subscription) codedInputStream.readMessage(Subscription.PARSER, extensionRegistryLite);
                                if (builder != null) {
                                    builder.mergeFrom(this.subscription_);
                                    this.subscription_ = builder.buildPartial();
                                }
                                this.bitField0_ |= 64;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e) {
                            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                        }
                    } catch (Throwable th) {
                        if ((mutableBitField0 & 1) == 1) {
                            this.accountGroups_ = this.accountGroups_.getUnmodifiableView();
                        }
                        this.unknownFields = newBuilder.build();
                        throw th;
                    }
                }
                if ((mutableBitField0 & 1) == 1) {
                    this.accountGroups_ = this.accountGroups_.getUnmodifiableView();
                }
                this.unknownFields = newBuilder.build();
                return;
            }
            throw new NullPointerException();
        }
    }

    public interface PaxAccountOrBuilder extends MessageOrBuilder {
        String getAccountGroups(int i);

        ByteString getAccountGroupsBytes(int i);

        int getAccountGroupsCount();

        List<String> getAccountGroupsList();

        PaxAccount.AccountType getAccountType();

        String getCompanyName();

        ByteString getCompanyNameBytes();

        String getCompanyUuid();

        ByteString getCompanyUuidBytes();

        String getEmail();

        ByteString getEmailBytes();

        boolean getIsBusnessAccountAdmin();

        String getPaxAccountId();

        ByteString getPaxAccountIdBytes();

        Subscription getSubscription();

        SubscriptionOrBuilder getSubscriptionOrBuilder();

        boolean hasAccountType();

        boolean hasCompanyName();

        boolean hasCompanyUuid();

        boolean hasEmail();

        boolean hasIsBusnessAccountAdmin();

        boolean hasPaxAccountId();

        boolean hasSubscription();
    }

    static {
        String[] strArr = {"\n\u0010PaxAccount.proto\u0012\fRemoteClient\u001a\u0012Subscription.proto\"º\u0002\n\nPaxAccount\u0012\u0014\n\fpaxAccountId\u0018\u0001 \u0001(\t\u0012C\n\u000baccountType\u0018\u0002 \u0001(\u000e2$.RemoteClient.PaxAccount.AccountType:\bPersonal\u0012\r\n\u0005email\u0018\u0003 \u0001(\t\u0012\u0013\n\u000bcompanyUuid\u0018\u0004 \u0001(\t\u0012\u0013\n\u000bcompanyName\u0018\u0005 \u0001(\t\u0012\u0015\n\raccountGroups\u0018\u0006 \u0003(\t\u0012$\n\u0015isBusnessAccountAdmin\u0018\u0007 \u0001(\b:\u0005false\u00120\n\fsubscription\u0018\b \u0001(\u000b2\u001a.RemoteClient.Subscription\")\n\u000bAccountType\u0012\f\n\bPersonal\u0010\u0001\u0012\f\n\bBusiness\u0010\u0002B@\n'com.parallels.access.utils.protobuffersB\u0010PaxAccount_proto¢\u0002\u0002RC"};
        Descriptors.FileDescriptor[] dependencies = new Descriptors.FileDescriptor[]{
                com.seltevio.access.utils.protobuffers.Subscription_proto.getDescriptor()}; new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor fileDescriptor) {
                descriptor = fileDescriptor;
                return null;
            }
        }.assignDescriptors(Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(strArr, dependencies));
        internal_static_RemoteClient_PaxAccount_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_RemoteClient_PaxAccount_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_RemoteClient_PaxAccount_descriptor, new String[]{"PaxAccountId", "AccountType", "Email", "CompanyUuid", "CompanyName", "AccountGroups", "IsBusnessAccountAdmin", "Subscription"});
        com.seltevio.access.utils.protobuffers.Subscription_proto.getDescriptor();
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
    }

    private PaxAccount_proto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    public static Descriptors.Descriptor getPaxAccountDescriptor() {
        return internal_static_RemoteClient_PaxAccount_descriptor;
    }

    public static GeneratedMessageV3.FieldAccessorTable getPaxAccountFieldAccessorTable() {
        return internal_static_RemoteClient_PaxAccount_fieldAccessorTable;
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
}
