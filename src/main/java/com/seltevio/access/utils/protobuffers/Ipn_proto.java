package com.seltevio.access.utils.protobuffers;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.EnumDescriptor;
import com.google.protobuf.Descriptors.EnumValueDescriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.OneofDescriptor;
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

import unnamed.BuilderConstructorTag;
import unnamed.MessageConstructorTag;

public final class Ipn_proto {
   private static FileDescriptor descriptor;
   private static final Descriptor internal_static_RemoteClient_Ipn_descriptor;
   private static final GeneratedMessageV3.FieldAccessorTable internal_static_RemoteClient_Ipn_fieldAccessorTable;

   // Builds the file descriptor from its serialized form and sets up the field accessors.
   static {
      String[] descriptorData = {"\n\tIpn.proto\u0012\fRemoteClient\"\u00a5\u0002\n\u0003Ipn\u0012\u0011\n\u0005ipnId\u0018\u0001 \u0001(\u0003:\u0002-1\u0012/\n\u0004type\u0018\u0002 \u0001(\u000e2\u0016.RemoteClient.Ipn.Type:\tMarketing\u0012:\n\u000bdisplayType\u0018\u0003 \u0001(\u000e2\u001d.RemoteClient.Ipn.DisplayType:\u0006Window\u0012\u0017\n\u000fexpiryTimestamp\u0018\u0004 \u0001(\u0003\u0012\u0014\n\blanguage\u0018\u0005 \u0001(\t:\u0002en\u0012\u000b\n\u0003url\u0018\u0006 \u0001(\t\u0012\f\n\u0004text\u0018\u0007 \u0001(\t\"$\n\u0004Type\u0012\r\n\tTechnical\u0010\u0001\u0012\r\n\tMarketing\u0010\u0002\".\n\u000bDisplayType\u0012\u0007\n\u0003Any\u0010\0\u0012\n\n\u0006Window\u0010\u0001\u0012\n\n\u0006Banner\u0010\u0002B9\n'com.parallels.access.utils.protobuffersB\tIpn_proto\u00a2\u0002\u0002RC"};
      FileDescriptor.InternalDescriptorAssigner assigner = new FileDescriptor.InternalDescriptorAssigner() {
         public ExtensionRegistry assignDescriptors(FileDescriptor root) {
            Ipn_proto.setDescriptor(root);
            return null;
         }
      };
      assigner.assignDescriptors(FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new FileDescriptor[0]));
      internal_static_RemoteClient_Ipn_descriptor = (Descriptor)getDescriptor().getMessageTypes().get(0);
      String[] fieldNames = {"IpnId", "Type", "DisplayType", "ExpiryTimestamp", "Language", "Url", "Text"};
      internal_static_RemoteClient_Ipn_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_RemoteClient_Ipn_descriptor, fieldNames);
   }

   private Ipn_proto() {
   }

   public static void registerAllExtensions(ExtensionRegistryLite registry) {
   }

   public static void registerAllExtensions(ExtensionRegistry registry) {
      registerAllExtensions((ExtensionRegistryLite)registry);
   }

   public interface IpnOrBuilder extends MessageOrBuilder {
      boolean hasIpnId();

      long getIpnId();

      boolean hasType();

      Ipn_proto.Ipn.Type getType();

      boolean hasDisplayType();

      Ipn_proto.Ipn.DisplayType getDisplayType();

      boolean hasExpiryTimestamp();

      long getExpiryTimestamp();

      boolean hasLanguage();

      String getLanguage();

      ByteString getLanguageBytes();

      boolean hasUrl();

      String getUrl();

      ByteString getUrlBytes();

      boolean hasText();

      String getText();

      ByteString getTextBytes();
   }

   public static final class Ipn extends GeneratedMessageV3 implements Ipn_proto.IpnOrBuilder {
      private static final long serialVersionUID = 0L;
      private int bitField0_;
      public static final int IPNID_FIELD_NUMBER = 1;
      private long ipnId_;
      public static final int TYPE_FIELD_NUMBER = 2;
      private int type_;
      public static final int DISPLAYTYPE_FIELD_NUMBER = 3;
      private int displayType_;
      public static final int EXPIRYTIMESTAMP_FIELD_NUMBER = 4;
      private long expiryTimestamp_;
      public static final int LANGUAGE_FIELD_NUMBER = 5;
      private volatile Object language_;
      public static final int URL_FIELD_NUMBER = 6;
      private volatile Object url_;
      public static final int TEXT_FIELD_NUMBER = 7;
      private volatile Object text_;
      private byte memoizedIsInitialized;
      private static final Ipn_proto.Ipn DEFAULT_INSTANCE = new Ipn_proto.Ipn();
      @Deprecated
      public static final Parser<Ipn_proto.Ipn> PARSER = new AbstractParser<Ipn_proto.Ipn>() {
         public Ipn_proto.Ipn parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new Ipn_proto.Ipn(input, extensionRegistry);
         }
      };

      private Ipn(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
         this.memoizedIsInitialized = -1;
      }

      private Ipn() {
         this.memoizedIsInitialized = -1;
         this.ipnId_ = -1L;
         this.type_ = 2;
         this.displayType_ = 1;
         this.expiryTimestamp_ = 0L;
         this.language_ = "en";
         this.url_ = "";
         this.text_ = "";
      }

      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      private Ipn(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this();
         if (extensionRegistry == null) {
            throw new NullPointerException();
         } else {
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;

            try {
               while(!done) {
                  int tmp = input.readTag();
                  int rawValue;
                  ByteString bs;
                  switch(tmp) {
                  case 0:
                     done = true;
                     break;
                  case 8:
                     this.bitField0_ |= 1;
                     this.ipnId_ = input.readInt64();
                     break;
                  case 16:
                     rawValue = input.readEnum();
                     Ipn_proto.Ipn.Type value = Ipn_proto.Ipn.Type.valueOf(rawValue);
                     if(value == null) {
                        unknownFields.mergeVarintField(2, rawValue);
                     } else {
                        this.bitField0_ |= 2;
                        this.type_ = rawValue;
                     }
                     break;
                  case 24:
                     rawValue = input.readEnum();
                     Ipn_proto.Ipn.DisplayType value1 = Ipn_proto.Ipn.DisplayType.valueOf(rawValue);
                     if(value1 == null) {
                        unknownFields.mergeVarintField(3, rawValue);
                     } else {
                        this.bitField0_ |= 4;
                        this.displayType_ = rawValue;
                     }
                     break;
                  case 32:
                     this.bitField0_ |= 8;
                     this.expiryTimestamp_ = input.readInt64();
                     break;
                  case 42:
                     bs = input.readBytes();
                     this.bitField0_ |= 16;
                     this.language_ = bs;
                     break;
                  case 50:
                     bs = input.readBytes();
                     this.bitField0_ |= 32;
                     this.url_ = bs;
                     break;
                  case 58:
                     bs = input.readBytes();
                     this.bitField0_ |= 64;
                     this.text_ = bs;
                     break;
                  default:
                     if(!this.parseUnknownField(input, unknownFields, extensionRegistry, tmp)) {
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

      public static final Descriptor getDescriptor() {
         return Ipn_proto.internal_static_RemoteClient_Ipn_descriptor;
      }

      public FieldAccessorTable internalGetFieldAccessorTable() {
         return Ipn_proto.internal_static_RemoteClient_Ipn_fieldAccessorTable.ensureFieldAccessorsInitialized(Ipn_proto.Ipn.class, Ipn_proto.Ipn.Builder.class);
      }

      public boolean hasIpnId() {
         return (this.bitField0_ & 1) == 1;
      }

      public long getIpnId() {
         return this.ipnId_;
      }

      public boolean hasType() {
         return (this.bitField0_ & 2) == 2;
      }

      public Ipn_proto.Ipn.Type getType() {
         Ipn_proto.Ipn.Type result = Ipn_proto.Ipn.Type.valueOf(this.type_);
         return result == null?Ipn_proto.Ipn.Type.Marketing:result;
      }

      public boolean hasDisplayType() {
         return (this.bitField0_ & 4) == 4;
      }

      public Ipn_proto.Ipn.DisplayType getDisplayType() {
         Ipn_proto.Ipn.DisplayType result = Ipn_proto.Ipn.DisplayType.valueOf(this.displayType_);
         return result == null?Ipn_proto.Ipn.DisplayType.Window:result;
      }

      public boolean hasExpiryTimestamp() {
         return (this.bitField0_ & 8) == 8;
      }

      public long getExpiryTimestamp() {
         return this.expiryTimestamp_;
      }

      public boolean hasLanguage() {
         return (this.bitField0_ & 16) == 16;
      }

      public String getLanguage() {
         Object ref = this.language_;
         if(ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if(bs.isValidUtf8()) {
               this.language_ = s;
            }

            return s;
         }
      }

      public ByteString getLanguageBytes() {
         Object ref = this.language_;
         if(ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.language_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      public boolean hasUrl() {
         return (this.bitField0_ & 32) == 32;
      }

      public String getUrl() {
         Object ref = this.url_;
         if(ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if(bs.isValidUtf8()) {
               this.url_ = s;
            }

            return s;
         }
      }

      public ByteString getUrlBytes() {
         Object ref = this.url_;
         if(ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.url_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      public boolean hasText() {
         return (this.bitField0_ & 64) == 64;
      }

      public String getText() {
         Object ref = this.text_;
         if(ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if(bs.isValidUtf8()) {
               this.text_ = s;
            }

            return s;
         }
      }

      public ByteString getTextBytes() {
         Object ref = this.text_;
         if(ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.text_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      public final boolean isInitialized() {
         byte isInitialized = this.memoizedIsInitialized;
         if(isInitialized == 1) {
            return true;
         } else if(isInitialized == 0) {
            return false;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      public void writeTo(CodedOutputStream output) throws IOException {
         if((this.bitField0_ & 1) == 1) {
            output.writeInt64(1, this.ipnId_);
         }

         if((this.bitField0_ & 2) == 2) {
            output.writeEnum(2, this.type_);
         }

         if((this.bitField0_ & 4) == 4) {
            output.writeEnum(3, this.displayType_);
         }

         if((this.bitField0_ & 8) == 8) {
            output.writeInt64(4, this.expiryTimestamp_);
         }

         if((this.bitField0_ & 16) == 16) {
            GeneratedMessageV3.writeString(output, 5, this.language_);
         }

         if((this.bitField0_ & 32) == 32) {
            GeneratedMessageV3.writeString(output, 6, this.url_);
         }

         if((this.bitField0_ & 64) == 64) {
            GeneratedMessageV3.writeString(output, 7, this.text_);
         }

         this.unknownFields.writeTo(output);
      }

      public int getSerializedSize() {
         int size = this.memoizedSize;
         if(size != -1) {
            return size;
         } else {
            size = 0;
            if((this.bitField0_ & 1) == 1) {
               size += CodedOutputStream.computeInt64Size(1, this.ipnId_);
            }

            if((this.bitField0_ & 2) == 2) {
               size += CodedOutputStream.computeEnumSize(2, this.type_);
            }

            if((this.bitField0_ & 4) == 4) {
               size += CodedOutputStream.computeEnumSize(3, this.displayType_);
            }

            if((this.bitField0_ & 8) == 8) {
               size += CodedOutputStream.computeInt64Size(4, this.expiryTimestamp_);
            }

            if((this.bitField0_ & 16) == 16) {
               size += GeneratedMessageV3.computeStringSize(5, this.language_);
            }

            if((this.bitField0_ & 32) == 32) {
               size += GeneratedMessageV3.computeStringSize(6, this.url_);
            }

            if((this.bitField0_ & 64) == 64) {
               size += GeneratedMessageV3.computeStringSize(7, this.text_);
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
         }
      }

      public boolean equals(Object obj) {
         if(obj == this) {
            return true;
         } else if(!(obj instanceof Ipn_proto.Ipn)) {
            return super.equals(obj);
         } else {
            Ipn_proto.Ipn other = (Ipn_proto.Ipn)obj;
            boolean result = true;
            result = result && this.hasIpnId() == other.hasIpnId();
            if(this.hasIpnId()) {
               result = result && this.getIpnId() == other.getIpnId();
            }

            result = result && this.hasType() == other.hasType();
            if(this.hasType()) {
               result = result && this.type_ == other.type_;
            }

            result = result && this.hasDisplayType() == other.hasDisplayType();
            if(this.hasDisplayType()) {
               result = result && this.displayType_ == other.displayType_;
            }

            result = result && this.hasExpiryTimestamp() == other.hasExpiryTimestamp();
            if(this.hasExpiryTimestamp()) {
               result = result && this.getExpiryTimestamp() == other.getExpiryTimestamp();
            }

            result = result && this.hasLanguage() == other.hasLanguage();
            if(this.hasLanguage()) {
               result = result && this.getLanguage().equals(other.getLanguage());
            }

            result = result && this.hasUrl() == other.hasUrl();
            if(this.hasUrl()) {
               result = result && this.getUrl().equals(other.getUrl());
            }

            result = result && this.hasText() == other.hasText();
            if(this.hasText()) {
               result = result && this.getText().equals(other.getText());
            }

            result = result && this.unknownFields.equals(other.unknownFields);
            return result;
         }
      }

      public int hashCode() {
         if(this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
         } else {
            int hash = 779;
            hash += getDescriptor().hashCode();
            if(this.hasIpnId()) {
               hash = 37 * hash + 1;
               hash = 53 * hash + Internal.hashLong(this.getIpnId());
            }

            if(this.hasType()) {
               hash = 37 * hash + 2;
               hash = 53 * hash + this.type_;
            }

            if(this.hasDisplayType()) {
               hash = 37 * hash + 3;
               hash = 53 * hash + this.displayType_;
            }

            if(this.hasExpiryTimestamp()) {
               hash = 37 * hash + 4;
               hash = 53 * hash + Internal.hashLong(this.getExpiryTimestamp());
            }

            if(this.hasLanguage()) {
               hash = 37 * hash + 5;
               hash = 53 * hash + this.getLanguage().hashCode();
            }

            if(this.hasUrl()) {
               hash = 37 * hash + 6;
               hash = 53 * hash + this.getUrl().hashCode();
            }

            if(this.hasText()) {
               hash = 37 * hash + 7;
               hash = 53 * hash + this.getText().hashCode();
            }

            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      public static Ipn_proto.Ipn parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return (Ipn_proto.Ipn)PARSER.parseFrom(data);
      }

      public static Ipn_proto.Ipn parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (Ipn_proto.Ipn)PARSER.parseFrom(data, extensionRegistry);
      }

      public static Ipn_proto.Ipn parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return (Ipn_proto.Ipn)PARSER.parseFrom(data);
      }

      public static Ipn_proto.Ipn parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (Ipn_proto.Ipn)PARSER.parseFrom(data, extensionRegistry);
      }

      public static Ipn_proto.Ipn parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return (Ipn_proto.Ipn)PARSER.parseFrom(data);
      }

      public static Ipn_proto.Ipn parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (Ipn_proto.Ipn)PARSER.parseFrom(data, extensionRegistry);
      }

      public static Ipn_proto.Ipn parseFrom(InputStream input) throws IOException {
         return (Ipn_proto.Ipn)GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static Ipn_proto.Ipn parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (Ipn_proto.Ipn)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static Ipn_proto.Ipn parseDelimitedFrom(InputStream input) throws IOException {
         return (Ipn_proto.Ipn)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
      }

      public static Ipn_proto.Ipn parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (Ipn_proto.Ipn)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static Ipn_proto.Ipn parseFrom(CodedInputStream input) throws IOException {
         return (Ipn_proto.Ipn)GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static Ipn_proto.Ipn parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (Ipn_proto.Ipn)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public Ipn_proto.Ipn.Builder newBuilderForType() {
         return newBuilder();
      }

      public static Ipn_proto.Ipn.Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      public static Ipn_proto.Ipn.Builder newBuilder(Ipn_proto.Ipn prototype) {
         return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      public Ipn_proto.Ipn.Builder toBuilder() {
         return this == DEFAULT_INSTANCE?new Ipn_proto.Ipn.Builder():(new Ipn_proto.Ipn.Builder()).mergeFrom(this);
      }

      public Ipn_proto.Ipn.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
         Ipn_proto.Ipn.Builder builder = new Ipn_proto.Ipn.Builder(parent);
         return builder;
      }

      public static Ipn_proto.Ipn getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<Ipn_proto.Ipn> parser() {
         return PARSER;
      }

      public Parser<Ipn_proto.Ipn> getParserForType() {
         return PARSER;
      }

      public Ipn_proto.Ipn getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      public static boolean isAlwaysUseFieldBuilders() {
         return GeneratedMessageV3.alwaysUseFieldBuilders;
      }

      public static Object getRawLanguage(Ipn_proto.Ipn ipn) {
         return ipn.language_;
      }

      public static Object getRawUrl(Ipn_proto.Ipn ipn) {
         return ipn.url_;
      }

      public static Object getRawText(Ipn_proto.Ipn ipn) {
         return ipn.text_;
      }

      public static void setIpnIdValue(Ipn_proto.Ipn ipn, long value) {
         ipn.ipnId_ = value;
      }

      public static void setTypeValue(Ipn_proto.Ipn ipn, int value) {
         ipn.type_ = value;
      }

      public static void setDisplayTypeValue(Ipn_proto.Ipn ipn, int value) {
         ipn.displayType_ = value;
      }

      public static void setExpiryTimestampValue(Ipn_proto.Ipn ipn, long value) {
         ipn.expiryTimestamp_ = value;
      }

      public static void setRawLanguage(Ipn_proto.Ipn ipn, Object value) {
         ipn.language_ = value;
      }

      public static void setRawUrl(Ipn_proto.Ipn ipn, Object value) {
         ipn.url_ = value;
      }

      public static void setRawText(Ipn_proto.Ipn ipn, Object value) {
         ipn.text_ = value;
      }

      public static void setBitField0(Ipn_proto.Ipn ipn, int value) {
         ipn.bitField0_ = value;
      }

      public Ipn(GeneratedMessageV3.Builder builder, MessageConstructorTag tag) {
         this(builder);
      }

      public Ipn(CodedInputStream input, ExtensionRegistryLite extensionRegistry, MessageConstructorTag tag) throws InvalidProtocolBufferException {
         this(input, extensionRegistry);
      }

      public static enum DisplayType implements ProtocolMessageEnum {
         Any(0),
         Window(1),
         Banner(2);

         public static final int Any_VALUE = 0;
         public static final int Window_VALUE = 1;
         public static final int Banner_VALUE = 2;
         private static final Internal.EnumLiteMap<Ipn_proto.Ipn.DisplayType> internalValueMap = new Internal.EnumLiteMap<Ipn_proto.Ipn.DisplayType>() {
            public Ipn_proto.Ipn.DisplayType findValueByNumber(int number) {
               return Ipn_proto.Ipn.DisplayType.forNumber(number);
            }
         };
         private static final Ipn_proto.Ipn.DisplayType[] VALUES = values();
         private final int value;

         public final int getNumber() {
            return this.value;
         }

         @Deprecated
         public static Ipn_proto.Ipn.DisplayType valueOf(int value) {
            return forNumber(value);
         }

         public static Ipn_proto.Ipn.DisplayType forNumber(int value) {
            switch(value) {
            case 0:
               return Any;
            case 1:
               return Window;
            case 2:
               return Banner;
            default:
               return null;
            }
         }

         public static Internal.EnumLiteMap<Ipn_proto.Ipn.DisplayType> internalGetValueMap() {
            return internalValueMap;
         }

         public final EnumValueDescriptor getValueDescriptor() {
            return (EnumValueDescriptor)getDescriptor().getValues().get(this.ordinal());
         }

         public final EnumDescriptor getDescriptorForType() {
            return getDescriptor();
         }

         public static final EnumDescriptor getDescriptor() {
            return (EnumDescriptor)Ipn_proto.Ipn.getDescriptor().getEnumTypes().get(1);
         }

         public static Ipn_proto.Ipn.DisplayType valueOf(EnumValueDescriptor desc) {
            if(desc.getType() != getDescriptor()) {
               throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            } else {
               return VALUES[desc.getIndex()];
            }
         }

         private DisplayType(int value) {
            this.value = value;
         }

      }

      public static enum Type implements ProtocolMessageEnum {
         Technical(1),
         Marketing(2);

         public static final int Technical_VALUE = 1;
         public static final int Marketing_VALUE = 2;
         private static final Internal.EnumLiteMap<Ipn_proto.Ipn.Type> internalValueMap = new Internal.EnumLiteMap<Ipn_proto.Ipn.Type>() {
            public Ipn_proto.Ipn.Type findValueByNumber(int number) {
               return Ipn_proto.Ipn.Type.forNumber(number);
            }
         };
         private static final Ipn_proto.Ipn.Type[] VALUES = values();
         private final int value;

         public final int getNumber() {
            return this.value;
         }

         @Deprecated
         public static Ipn_proto.Ipn.Type valueOf(int value) {
            return forNumber(value);
         }

         public static Ipn_proto.Ipn.Type forNumber(int value) {
            switch(value) {
            case 1:
               return Technical;
            case 2:
               return Marketing;
            default:
               return null;
            }
         }

         public static Internal.EnumLiteMap<Ipn_proto.Ipn.Type> internalGetValueMap() {
            return internalValueMap;
         }

         public final EnumValueDescriptor getValueDescriptor() {
            return (EnumValueDescriptor)getDescriptor().getValues().get(this.ordinal());
         }

         public final EnumDescriptor getDescriptorForType() {
            return getDescriptor();
         }

         public static final EnumDescriptor getDescriptor() {
            return (EnumDescriptor)Ipn_proto.Ipn.getDescriptor().getEnumTypes().get(0);
         }

         public static Ipn_proto.Ipn.Type valueOf(EnumValueDescriptor desc) {
            if(desc.getType() != getDescriptor()) {
               throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            } else {
               return VALUES[desc.getIndex()];
            }
         }

         private Type(int value) {
            this.value = value;
         }

      }

      public static final class Builder extends GeneratedMessageV3.Builder<Ipn_proto.Ipn.Builder> implements Ipn_proto.IpnOrBuilder {
         private int bitField0_;
         private long ipnId_;
         private int type_;
         private int displayType_;
         private long expiryTimestamp_;
         private Object language_;
         private Object url_;
         private Object text_;

         public static final Descriptor getDescriptor() {
            return Ipn_proto.internal_static_RemoteClient_Ipn_descriptor;
         }

         public FieldAccessorTable internalGetFieldAccessorTable() {
            return Ipn_proto.internal_static_RemoteClient_Ipn_fieldAccessorTable.ensureFieldAccessorsInitialized(Ipn_proto.Ipn.class, Ipn_proto.Ipn.Builder.class);
         }

         private Builder() {
            this.ipnId_ = -1L;
            this.type_ = 2;
            this.displayType_ = 1;
            this.expiryTimestamp_ = 0L;
            this.language_ = "en";
            this.url_ = "";
            this.text_ = "";
            this.maybeForceBuilderInitialization();
         }

         private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.ipnId_ = -1L;
            this.type_ = 2;
            this.displayType_ = 1;
            this.expiryTimestamp_ = 0L;
            this.language_ = "en";
            this.url_ = "";
            this.text_ = "";
            this.maybeForceBuilderInitialization();
         }

         private void maybeForceBuilderInitialization() {
            if(Ipn_proto.Ipn.alwaysUseFieldBuilders) {
               ;
            }

         }

         public Ipn_proto.Ipn.Builder clear() {
            super.clear();
            this.ipnId_ = -1L;
            this.type_ = 2;
            this.displayType_ = 1;
            this.expiryTimestamp_ = 0L;
            this.language_ = "en";
            this.url_ = "";
            this.text_ = "";
            this.bitField0_ = 0;
            return this;
         }

         public Descriptor getDescriptorForType() {
            return Ipn_proto.internal_static_RemoteClient_Ipn_descriptor;
         }

         public Ipn_proto.Ipn getDefaultInstanceForType() {
            return Ipn_proto.Ipn.getDefaultInstance();
         }

         public Ipn_proto.Ipn build() {
            Ipn_proto.Ipn result = this.buildPartial();
            if(!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         public Ipn_proto.Ipn buildPartial() {
            Ipn_proto.Ipn result = new Ipn_proto.Ipn(this);
            int from_bitField0_ = this.bitField0_;
            int to_bitField0_ = 0;
            if((from_bitField0_ & 1) == 1) {
               to_bitField0_ |= 1;
            }

            Ipn_proto.Ipn.setIpnIdValue(result, this.ipnId_);
            if((from_bitField0_ & 2) == 2) {
               to_bitField0_ |= 2;
            }

            Ipn_proto.Ipn.setTypeValue(result, this.type_);
            if((from_bitField0_ & 4) == 4) {
               to_bitField0_ |= 4;
            }

            Ipn_proto.Ipn.setDisplayTypeValue(result, this.displayType_);
            if((from_bitField0_ & 8) == 8) {
               to_bitField0_ |= 8;
            }

            Ipn_proto.Ipn.setExpiryTimestampValue(result, this.expiryTimestamp_);
            if((from_bitField0_ & 16) == 16) {
               to_bitField0_ |= 16;
            }

            Ipn_proto.Ipn.setRawLanguage(result, this.language_);
            if((from_bitField0_ & 32) == 32) {
               to_bitField0_ |= 32;
            }

            Ipn_proto.Ipn.setRawUrl(result, this.url_);
            if((from_bitField0_ & 64) == 64) {
               to_bitField0_ |= 64;
            }

            Ipn_proto.Ipn.setRawText(result, this.text_);
            Ipn_proto.Ipn.setBitField0(result, to_bitField0_);
            this.onBuilt();
            return result;
         }

         public Ipn_proto.Ipn.Builder clone() {
            return (Ipn_proto.Ipn.Builder)super.clone();
         }

         public Ipn_proto.Ipn.Builder setField(FieldDescriptor field, Object value) {
            return (Ipn_proto.Ipn.Builder)super.setField(field, value);
         }

         public Ipn_proto.Ipn.Builder clearField(FieldDescriptor field) {
            return (Ipn_proto.Ipn.Builder)super.clearField(field);
         }

         public Ipn_proto.Ipn.Builder clearOneof(OneofDescriptor oneof) {
            return (Ipn_proto.Ipn.Builder)super.clearOneof(oneof);
         }

         public Ipn_proto.Ipn.Builder setRepeatedField(FieldDescriptor field, int index, Object value) {
            return (Ipn_proto.Ipn.Builder)super.setRepeatedField(field, index, value);
         }

         public Ipn_proto.Ipn.Builder addRepeatedField(FieldDescriptor field, Object value) {
            return (Ipn_proto.Ipn.Builder)super.addRepeatedField(field, value);
         }

         public Ipn_proto.Ipn.Builder mergeFrom(Message other) {
            if(other instanceof Ipn_proto.Ipn) {
               return this.mergeFrom((Ipn_proto.Ipn)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         public Ipn_proto.Ipn.Builder mergeFrom(Ipn_proto.Ipn other) {
            if(other == Ipn_proto.Ipn.getDefaultInstance()) {
               return this;
            } else {
               if(other.hasIpnId()) {
                  this.setIpnId(other.getIpnId());
               }

               if(other.hasType()) {
                  this.setType(other.getType());
               }

               if(other.hasDisplayType()) {
                  this.setDisplayType(other.getDisplayType());
               }

               if(other.hasExpiryTimestamp()) {
                  this.setExpiryTimestamp(other.getExpiryTimestamp());
               }

               if(other.hasLanguage()) {
                  this.bitField0_ |= 16;
                  this.language_ = Ipn_proto.Ipn.getRawLanguage(other);
                  this.onChanged();
               }

               if(other.hasUrl()) {
                  this.bitField0_ |= 32;
                  this.url_ = Ipn_proto.Ipn.getRawUrl(other);
                  this.onChanged();
               }

               if(other.hasText()) {
                  this.bitField0_ |= 64;
                  this.text_ = Ipn_proto.Ipn.getRawText(other);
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

         public Ipn_proto.Ipn.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            Ipn_proto.Ipn parsedMessage = null;

            try {
               parsedMessage = (Ipn_proto.Ipn)Ipn_proto.Ipn.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (Ipn_proto.Ipn)e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if(parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

            }

            return this;
         }

         public boolean hasIpnId() {
            return (this.bitField0_ & 1) == 1;
         }

         public long getIpnId() {
            return this.ipnId_;
         }

         public Ipn_proto.Ipn.Builder setIpnId(long value) {
            this.bitField0_ |= 1;
            this.ipnId_ = value;
            this.onChanged();
            return this;
         }

         public Ipn_proto.Ipn.Builder clearIpnId() {
            this.bitField0_ &= -2;
            this.ipnId_ = -1L;
            this.onChanged();
            return this;
         }

         public boolean hasType() {
            return (this.bitField0_ & 2) == 2;
         }

         public Ipn_proto.Ipn.Type getType() {
            Ipn_proto.Ipn.Type result = Ipn_proto.Ipn.Type.valueOf(this.type_);
            return result == null?Ipn_proto.Ipn.Type.Marketing:result;
         }

         public Ipn_proto.Ipn.Builder setType(Ipn_proto.Ipn.Type value) {
            if(value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 2;
               this.type_ = value.getNumber();
               this.onChanged();
               return this;
            }
         }

         public Ipn_proto.Ipn.Builder clearType() {
            this.bitField0_ &= -3;
            this.type_ = 2;
            this.onChanged();
            return this;
         }

         public boolean hasDisplayType() {
            return (this.bitField0_ & 4) == 4;
         }

         public Ipn_proto.Ipn.DisplayType getDisplayType() {
            Ipn_proto.Ipn.DisplayType result = Ipn_proto.Ipn.DisplayType.valueOf(this.displayType_);
            return result == null?Ipn_proto.Ipn.DisplayType.Window:result;
         }

         public Ipn_proto.Ipn.Builder setDisplayType(Ipn_proto.Ipn.DisplayType value) {
            if(value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 4;
               this.displayType_ = value.getNumber();
               this.onChanged();
               return this;
            }
         }

         public Ipn_proto.Ipn.Builder clearDisplayType() {
            this.bitField0_ &= -5;
            this.displayType_ = 1;
            this.onChanged();
            return this;
         }

         public boolean hasExpiryTimestamp() {
            return (this.bitField0_ & 8) == 8;
         }

         public long getExpiryTimestamp() {
            return this.expiryTimestamp_;
         }

         public Ipn_proto.Ipn.Builder setExpiryTimestamp(long value) {
            this.bitField0_ |= 8;
            this.expiryTimestamp_ = value;
            this.onChanged();
            return this;
         }

         public Ipn_proto.Ipn.Builder clearExpiryTimestamp() {
            this.bitField0_ &= -9;
            this.expiryTimestamp_ = 0L;
            this.onChanged();
            return this;
         }

         public boolean hasLanguage() {
            return (this.bitField0_ & 16) == 16;
         }

         public String getLanguage() {
            Object ref = this.language_;
            if(!(ref instanceof String)) {
               ByteString bs = (ByteString)ref;
               String s = bs.toStringUtf8();
               if(bs.isValidUtf8()) {
                  this.language_ = s;
               }

               return s;
            } else {
               return (String)ref;
            }
         }

         public ByteString getLanguageBytes() {
            Object ref = this.language_;
            if(ref instanceof String) {
               ByteString b = ByteString.copyFromUtf8((String)ref);
               this.language_ = b;
               return b;
            } else {
               return (ByteString)ref;
            }
         }

         public Ipn_proto.Ipn.Builder setLanguage(String value) {
            if(value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 16;
               this.language_ = value;
               this.onChanged();
               return this;
            }
         }

         public Ipn_proto.Ipn.Builder clearLanguage() {
            this.bitField0_ &= -17;
            this.language_ = Ipn_proto.Ipn.getDefaultInstance().getLanguage();
            this.onChanged();
            return this;
         }

         public Ipn_proto.Ipn.Builder setLanguageBytes(ByteString value) {
            if(value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 16;
               this.language_ = value;
               this.onChanged();
               return this;
            }
         }

         public boolean hasUrl() {
            return (this.bitField0_ & 32) == 32;
         }

         public String getUrl() {
            Object ref = this.url_;
            if(!(ref instanceof String)) {
               ByteString bs = (ByteString)ref;
               String s = bs.toStringUtf8();
               if(bs.isValidUtf8()) {
                  this.url_ = s;
               }

               return s;
            } else {
               return (String)ref;
            }
         }

         public ByteString getUrlBytes() {
            Object ref = this.url_;
            if(ref instanceof String) {
               ByteString b = ByteString.copyFromUtf8((String)ref);
               this.url_ = b;
               return b;
            } else {
               return (ByteString)ref;
            }
         }

         public Ipn_proto.Ipn.Builder setUrl(String value) {
            if(value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 32;
               this.url_ = value;
               this.onChanged();
               return this;
            }
         }

         public Ipn_proto.Ipn.Builder clearUrl() {
            this.bitField0_ &= -33;
            this.url_ = Ipn_proto.Ipn.getDefaultInstance().getUrl();
            this.onChanged();
            return this;
         }

         public Ipn_proto.Ipn.Builder setUrlBytes(ByteString value) {
            if(value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 32;
               this.url_ = value;
               this.onChanged();
               return this;
            }
         }

         public boolean hasText() {
            return (this.bitField0_ & 64) == 64;
         }

         public String getText() {
            Object ref = this.text_;
            if(!(ref instanceof String)) {
               ByteString bs = (ByteString)ref;
               String s = bs.toStringUtf8();
               if(bs.isValidUtf8()) {
                  this.text_ = s;
               }

               return s;
            } else {
               return (String)ref;
            }
         }

         public ByteString getTextBytes() {
            Object ref = this.text_;
            if(ref instanceof String) {
               ByteString b = ByteString.copyFromUtf8((String)ref);
               this.text_ = b;
               return b;
            } else {
               return (ByteString)ref;
            }
         }

         public Ipn_proto.Ipn.Builder setText(String value) {
            if(value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 64;
               this.text_ = value;
               this.onChanged();
               return this;
            }
         }

         public Ipn_proto.Ipn.Builder clearText() {
            this.bitField0_ &= -65;
            this.text_ = Ipn_proto.Ipn.getDefaultInstance().getText();
            this.onChanged();
            return this;
         }

         public Ipn_proto.Ipn.Builder setTextBytes(ByteString value) {
            if(value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 64;
               this.text_ = value;
               this.onChanged();
               return this;
            }
         }

         public final Ipn_proto.Ipn.Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return (Ipn_proto.Ipn.Builder)super.setUnknownFields(unknownFields);
         }

         public final Ipn_proto.Ipn.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return (Ipn_proto.Ipn.Builder)super.mergeUnknownFields(unknownFields);
         }

         public Builder(BuilderConstructorTag tag) {
            this();
         }

         public Builder(GeneratedMessageV3.BuilderParent parent, BuilderConstructorTag tag) {
            this(parent);
         }
      }
   }

   public static Descriptor getIpnDescriptor() {
      return internal_static_RemoteClient_Ipn_descriptor;
   }

   public static GeneratedMessageV3.FieldAccessorTable getIpnFieldAccessorTable() {
      return internal_static_RemoteClient_Ipn_fieldAccessorTable;
   }

   public static FileDescriptor getDescriptor() {
      return descriptor;
   }

   public static void setDescriptor(FileDescriptor f) {
      descriptor = f;
   }

}
