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
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.RuntimeVersion;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.AccessMarker;

public final class Variant_proto {

   private static final Descriptors.Descriptor internal_static_RemoteClient_Variant_descriptor;

   private static final GeneratedMessage.FieldAccessorTable internal_static_RemoteClient_Variant_fieldAccessorTable;

   private static final Descriptors.Descriptor internal_static_RemoteClient_VariantHashEntry_descriptor;

   private static final GeneratedMessage.FieldAccessorTable internal_static_RemoteClient_VariantHashEntry_fieldAccessorTable;

   private static final Descriptors.Descriptor internal_static_RemoteClient_VariantHash_descriptor;

   private static final GeneratedMessage.FieldAccessorTable internal_static_RemoteClient_VariantHash_fieldAccessorTable;

   private static Descriptors.FileDescriptor descriptor;

   static {
      RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4,
            31, 1, "", Variant_proto.class.getName());
      descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\rVariant.proto\u0012\fRemoteClient\"\u00f7\u0002\n\u0007Variant\u0012(\n\u0004type\u0018\u0001 \u0002(\u000e2\u001a.RemoteClient.Variant.Type\u0012\u0011\n\tval_int32\u0018\u0002 \u0001(\u0005\u0012\u0011\n\tval_int64\u0018\u0003 \u0001(\u0003\u0012\u0012\n\nval_uint32\u0018\u0004 \u0001(\r\u0012\u0012\n\nval_uint64\u0018\u0005 \u0001(\u0004\u0012\u0010\n\bval_bool\u0018\u0006 \u0001(\b\u0012\u0012\n\nval_string\u0018\u0007 \u0001(\t\u0012\u0012\n\nval_double\u0018\b \u0001(\u0001\u0012\u0011\n\tval_bytes\u0018\t \u0001(\f\u00123\n\u0010val_variant_hash\u0018\n \u0001(\u000b2\u0019.RemoteClient.VariantHash\"r\n\u0004Type\u0012\t\n\u0005Int32\u0010\u0001\u0012\t\n\u0005Int64\u0010\u0002\u0012\n\n\u0006UInt32\u0010\u0003\u0012\n\n\u0006UInt64\u0010\u0004\u0012\b\n\u0004Bool\u0010\u0005\u0012\n\n\u0006String\u0010\u0006\u0012\n\n\u0006Double\u0010\u0007\u0012\t\n\u0005Bytes\u0010\b\u0012\u000f\n\u000bVariantHash\u0010\t\"E\n\u0010VariantHashEntry\u0012\u000b\n\u0003key\u0018\u0001 \u0002(\t\u0012$\n\u0005value\u0018\u0002 \u0002(\u000b2\u0015.RemoteClient.Variant\"<\n\u000bVariantHash\u0012-\n\u0005entry\u0018\u0001 \u0003(\u000b2\u001e.RemoteClient.VariantHashEntryB=\n'com.parallels.access.utils.protobuffersB\rVariant_proto\u00a2\u0002\u0002RC"},
            new Descriptors.FileDescriptor[0]);
      internal_static_RemoteClient_Variant_descriptor = getDescriptor().getMessageTypes().get(0);
      internal_static_RemoteClient_Variant_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_RemoteClient_Variant_descriptor,
            new String[]{"Type", "ValInt32", "ValInt64", "ValUint32", "ValUint64", "ValBool", "ValString", "ValDouble",
                  "ValBytes", "ValVariantHash"});
      internal_static_RemoteClient_VariantHashEntry_descriptor = getDescriptor().getMessageTypes().get(1);
      internal_static_RemoteClient_VariantHashEntry_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_RemoteClient_VariantHashEntry_descriptor,
            new String[]{"Key", "Value"});
      internal_static_RemoteClient_VariantHash_descriptor = getDescriptor().getMessageTypes().get(2);
      internal_static_RemoteClient_VariantHash_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_RemoteClient_VariantHash_descriptor,
            new String[]{"Entry"});
      descriptor.resolveAllFeaturesImmutable();
   }

   public static void registerAllExtensions(ExtensionRegistryLite registry) {
   }

   public static void registerAllExtensions(ExtensionRegistry registry) {
      registerAllExtensions((ExtensionRegistryLite) registry);
   }

   private Variant_proto() {
   }

   public static Descriptors.Descriptor getVariantHashEntryDescriptor() {
      return internal_static_RemoteClient_VariantHashEntry_descriptor;
   }

   public static GeneratedMessage.FieldAccessorTable getVariantHashEntryFieldAccessorTable() {
      return internal_static_RemoteClient_VariantHashEntry_fieldAccessorTable;
   }

   public static Descriptors.Descriptor getVariantHashDescriptor() {
      return internal_static_RemoteClient_VariantHash_descriptor;
   }

   public static GeneratedMessage.FieldAccessorTable getVariantHashFieldAccessorTable() {
      return internal_static_RemoteClient_VariantHash_fieldAccessorTable;
   }

   public static Descriptors.Descriptor getVariantDescriptor() {
      return internal_static_RemoteClient_Variant_descriptor;
   }

   public static GeneratedMessage.FieldAccessorTable getVariantFieldAccessorTable() {
      return internal_static_RemoteClient_Variant_fieldAccessorTable;
   }

   public static Descriptors.FileDescriptor getDescriptor() {
      return descriptor;
   }

   public static final class Variant extends GeneratedMessage implements VariantOrBuilder {

      private static final long serialVersionUID = 0L;

      private static final Variant DEFAULT_INSTANCE;

      private static final Parser<Variant> PARSER;

      private int bitField0_;

      public static final int TYPE_FIELD_NUMBER = 1;

      private int type_;

      public static final int VAL_INT32_FIELD_NUMBER = 2;

      private int valInt32_;

      public static final int VAL_INT64_FIELD_NUMBER = 3;

      private long valInt64_;

      public static final int VAL_UINT32_FIELD_NUMBER = 4;

      private int valUint32_;

      public static final int VAL_UINT64_FIELD_NUMBER = 5;

      private long valUint64_;

      public static final int VAL_BOOL_FIELD_NUMBER = 6;

      private boolean valBool_;

      public static final int VAL_STRING_FIELD_NUMBER = 7;

      private volatile Object valString_;

      public static final int VAL_DOUBLE_FIELD_NUMBER = 8;

      private double valDouble_;

      public static final int VAL_BYTES_FIELD_NUMBER = 9;

      private ByteString valBytes_;

      public static final int VAL_VARIANT_HASH_FIELD_NUMBER = 10;

      private VariantHash valVariantHash_;

      private byte memoizedIsInitialized = -1;

      public Variant(GeneratedMessage.Builder builder, AccessMarker marker) {
         this(builder);
      }

      private Variant(GeneratedMessage.Builder<?> builder) {
         super(builder);
         this.type_ = 1;
         this.valInt32_ = 0;
         this.valInt64_ = 0L;
         this.valUint32_ = 0;
         this.valUint64_ = 0L;
         this.valBool_ = false;
         this.valString_ = "";
         this.valDouble_ = 0.0d;
         this.valBytes_ = ByteString.EMPTY;
      }

      private Variant() {
         this.type_ = 1;
         this.valInt32_ = 0;
         this.valInt64_ = 0L;
         this.valUint32_ = 0;
         this.valUint64_ = 0L;
         this.valBool_ = false;
         this.valString_ = "";
         this.valDouble_ = 0.0d;
         this.valBytes_ = ByteString.EMPTY;
      }

      public static int getBitField(Variant variant) {
         return variant.bitField0_;
      }

      public static boolean useFieldBuilders() {
         return GeneratedMessage.alwaysUseFieldBuilders;
      }

      public static Object getValStringInternal(Variant variant) {
         return variant.valString_;
      }

      public static void setBitField(Variant variant, int bitField0_) {
         variant.bitField0_ = bitField0_;
      }

      public static void setTypeInternal(Variant variant, int type_) {
         variant.type_ = type_;
      }

      public static void setValBoolInternal(Variant variant, boolean valBool_) {
         variant.valBool_ = valBool_;
      }

      public static void setValBytesInternal(Variant variant, ByteString valBytes_) {
         variant.valBytes_ = valBytes_;
      }

      public static void setValDoubleInternal(Variant variant, double valDouble_) {
         variant.valDouble_ = valDouble_;
      }

      public static void setValInt32Internal(Variant variant, int valInt32_) {
         variant.valInt32_ = valInt32_;
      }

      public static void setValInt64Internal(Variant variant, long valInt64_) {
         variant.valInt64_ = valInt64_;
      }

      public static void setValStringInternal(Variant variant, Object valString_) {
         variant.valString_ = valString_;
      }

      public static void setValUint32Internal(Variant variant, int valUint32_) {
         variant.valUint32_ = valUint32_;
      }

      public static void setValUint64Internal(Variant variant, long valUint64_) {
         variant.valUint64_ = valUint64_;
      }

      public static void setValVariantHashInternal(Variant variant, VariantHash valVariantHash_) {
         variant.valVariantHash_ = valVariantHash_;
      }

      public static final Descriptors.Descriptor getDescriptor() {
         return Variant_proto.getVariantDescriptor();
      }

      @Override
      public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
         return Variant_proto.getVariantFieldAccessorTable().ensureFieldAccessorsInitialized(Variant.class, Builder.class);
      }

      @Override
      public boolean hasType() {
         return (this.bitField0_ & 0x1) != 0;
      }

      @Override
      public Type getType() {
         Type result = Variant.Type.forNumber(this.type_);
         return result == null ? Variant.Type.Int32 : result;
      }

      @Override
      public boolean hasValInt32() {
         return (this.bitField0_ & 0x2) != 0;
      }

      @Override
      public int getValInt32() {
         return this.valInt32_;
      }

      @Override
      public boolean hasValInt64() {
         return (this.bitField0_ & 0x4) != 0;
      }

      @Override
      public long getValInt64() {
         return this.valInt64_;
      }

      @Override
      public boolean hasValUint32() {
         return (this.bitField0_ & 0x8) != 0;
      }

      @Override
      public int getValUint32() {
         return this.valUint32_;
      }

      @Override
      public boolean hasValUint64() {
         return (this.bitField0_ & 0x10) != 0;
      }

      @Override
      public long getValUint64() {
         return this.valUint64_;
      }

      @Override
      public boolean hasValBool() {
         return (this.bitField0_ & 0x20) != 0;
      }

      @Override
      public boolean getValBool() {
         return this.valBool_;
      }

      @Override
      public boolean hasValString() {
         return (this.bitField0_ & 0x40) != 0;
      }

      @Override
      public String getValString() {
         Object ref = this.valString_;
         if (ref instanceof String) {
            return (String) ref;
         } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
               this.valString_ = s;
            }
            return s;
         }
      }

      @Override
      public ByteString getValStringBytes() {
         Object ref = this.valString_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.valString_ = b;
            return b;
         } else {
            return (ByteString) ref;
         }
      }

      @Override
      public boolean hasValDouble() {
         return (this.bitField0_ & 0x80) != 0;
      }

      @Override
      public double getValDouble() {
         return this.valDouble_;
      }

      @Override
      public boolean hasValBytes() {
         return (this.bitField0_ & 0x100) != 0;
      }

      @Override
      public ByteString getValBytes() {
         return this.valBytes_;
      }

      @Override
      public boolean hasValVariantHash() {
         return (this.bitField0_ & 0x200) != 0;
      }

      @Override
      public VariantHash getValVariantHash() {
         return this.valVariantHash_ == null ? Variant_proto.VariantHash.getDefaultInstance() : this.valVariantHash_;
      }

      @Override
      public VariantHashOrBuilder getValVariantHashOrBuilder() {
         return this.valVariantHash_ == null ? Variant_proto.VariantHash.getDefaultInstance() : this.valVariantHash_;
      }

      @Override
      public final boolean isInitialized() {
         byte isInitialized = this.memoizedIsInitialized;
         if (isInitialized == 1) {
            return true;
         } else if (isInitialized == 0) {
            return false;
         } else if (!this.hasType()) {
            this.memoizedIsInitialized = 0;
            return false;
         } else if (this.hasValVariantHash() && !this.getValVariantHash().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      @Override
      public void writeTo(CodedOutputStream output) throws IOException {
         if ((this.bitField0_ & 0x1) != 0) {
            output.writeEnum(1, this.type_);
         }

         if ((this.bitField0_ & 0x2) != 0) {
            output.writeInt32(2, this.valInt32_);
         }

         if ((this.bitField0_ & 0x4) != 0) {
            output.writeInt64(3, this.valInt64_);
         }

         if ((this.bitField0_ & 0x8) != 0) {
            output.writeUInt32(4, this.valUint32_);
         }

         if ((this.bitField0_ & 0x10) != 0) {
            output.writeUInt64(5, this.valUint64_);
         }

         if ((this.bitField0_ & 0x20) != 0) {
            output.writeBool(6, this.valBool_);
         }

         if ((this.bitField0_ & 0x40) != 0) {
            GeneratedMessage.writeString(output, 7, this.valString_);
         }

         if ((this.bitField0_ & 0x80) != 0) {
            output.writeDouble(8, this.valDouble_);
         }

         if ((this.bitField0_ & 0x100) != 0) {
            output.writeBytes(9, this.valBytes_);
         }

         if ((this.bitField0_ & 0x200) != 0) {
            output.writeMessage(10, this.getValVariantHash());
         }

         this.getUnknownFields().writeTo(output);
      }

      @Override
      public int getSerializedSize() {
         int size = this.memoizedSize;
         if (size != -1) {
            return size;
         }
         else
         size = 0;
         if ((this.bitField0_ & 0x1) != 0) {
            size += CodedOutputStream.computeEnumSize(1, this.type_);
         }

         if ((this.bitField0_ & 0x2) != 0) {
            size += CodedOutputStream.computeInt32Size(2, this.valInt32_);
         }

         if ((this.bitField0_ & 0x4) != 0) {
            size += CodedOutputStream.computeInt64Size(3, this.valInt64_);
         }

         if ((this.bitField0_ & 0x8) != 0) {
            size += CodedOutputStream.computeUInt32Size(4, this.valUint32_);
         }

         if ((this.bitField0_ & 0x10) != 0) {
            size += CodedOutputStream.computeUInt64Size(5, this.valUint64_);
         }

         if ((this.bitField0_ & 0x20) != 0) {
            size += CodedOutputStream.computeBoolSize(6, this.valBool_);
         }

         if ((this.bitField0_ & 0x40) != 0) {
            size += GeneratedMessage.computeStringSize(7, this.valString_);
         }

         if ((this.bitField0_ & 0x80) != 0) {
            size += CodedOutputStream.computeDoubleSize(8, this.valDouble_);
         }

         if ((this.bitField0_ & 0x100) != 0) {
            size += CodedOutputStream.computeBytesSize(9, this.valBytes_);
         }

         if ((this.bitField0_ & 0x200) != 0) {
            size += CodedOutputStream.computeMessageSize(10, this.getValVariantHash());
         }

         size += this.getUnknownFields().getSerializedSize();
         return this.memoizedSize = size;
      }

      @Override
      public boolean equals(final Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof Variant)) {
            return super.equals(obj);
         } else {
            Variant other = (Variant) obj;
            if (this.hasType() != other.hasType()) {
               return false;
            } else if (this.hasType() && this.type_ != other.type_) {
               return false;
            } else if (this.hasValInt32() != other.hasValInt32()) {
               return false;
            } else if (this.hasValInt32() && this.getValInt32() != other.getValInt32()) {
               return false;
            } else if (this.hasValInt64() != other.hasValInt64()) {
               return false;
            } else if (this.hasValInt64() && this.getValInt64() != other.getValInt64()) {
               return false;
            } else if (this.hasValUint32() != other.hasValUint32()) {
               return false;
            } else if (this.hasValUint32() && this.getValUint32() != other.getValUint32()) {
               return false;
            } else if (this.hasValUint64() != other.hasValUint64()) {
               return false;
            } else if (this.hasValUint64() && this.getValUint64() != other.getValUint64()) {
               return false;
            } else if (this.hasValBool() != other.hasValBool()) {
               return false;
            } else if (this.hasValBool() && this.getValBool() != other.getValBool()) {
               return false;
            } else if (this.hasValString() != other.hasValString()) {
               return false;
            } else if (this.hasValString() && !this.getValString().equals(other.getValString())) {
               return false;
            } else if (this.hasValDouble() != other.hasValDouble()) {
               return false;
            } else if (this.hasValDouble() && Double.doubleToLongBits(this.getValDouble()) != Double.doubleToLongBits(other.getValDouble())) {
               return false;
            } else if (this.hasValBytes() != other.hasValBytes()) {
               return false;
            } else if (this.hasValBytes() && !this.getValBytes().equals(other.getValBytes())) {
               return false;
            } else if (this.hasValVariantHash() != other.hasValVariantHash()) {
               return false;
            } else if (this.hasValVariantHash() && !this.getValVariantHash().equals(other.getValVariantHash())) {
               return false;
            } else {
               return this.getUnknownFields().equals(other.getUnknownFields());
            }
         }

      }

      @Override
      public int hashCode() {
         int hash = this.memoizedHashCode;
         if (hash != 0) {
            return hash;
         }
         else
         hash = 41;
         hash = 19 * hash + getDescriptor().hashCode();
         if (this.hasType()) {
            hash = 37 * hash + 1;
            hash = 53 * hash + this.type_;
         }

         if (this.hasValInt32()) {
            hash = 37 * hash + 2;
            hash = 53 * hash + this.getValInt32();
         }

         if (this.hasValInt64()) {
            hash = 37 * hash + 3;
            hash = 53 * hash + Internal.hashLong(this.getValInt64());
         }

         if (this.hasValUint32()) {
            hash = 37 * hash + 4;
            hash = 53 * hash + this.getValUint32();
         }

         if (this.hasValUint64()) {
            hash = 37 * hash + 5;
            hash = 53 * hash + Internal.hashLong(this.getValUint64());
         }

         if (this.hasValBool()) {
            hash = 37 * hash + 6;
            hash = 53 * hash + Internal.hashBoolean(this.getValBool());
         }

         if (this.hasValString()) {
            hash = 37 * hash + 7;
            hash = 53 * hash + this.getValString().hashCode();
         }

         if (this.hasValDouble()) {
            hash = 37 * hash + 8;
            hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(this.getValDouble()));
         }

         if (this.hasValBytes()) {
            hash = 37 * hash + 9;
            hash = 53 * hash + this.getValBytes().hashCode();
         }

         if (this.hasValVariantHash()) {
            hash = 37 * hash + 10;
            hash = 53 * hash + this.getValVariantHash().hashCode();
         }

         hash = 29 * hash + this.getUnknownFields().hashCode();
         this.memoizedHashCode = hash;
         return hash;
      }

      public static Variant parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return Variant.PARSER.parseFrom(data);
      }

      public static Variant parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return Variant.PARSER.parseFrom(data, extensionRegistry);
      }

      public static Variant parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return Variant.PARSER.parseFrom(data);
      }

      public static Variant parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return Variant.PARSER.parseFrom(data, extensionRegistry);
      }

      public static Variant parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return Variant.PARSER.parseFrom(data);
      }

      public static Variant parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return Variant.PARSER.parseFrom(data, extensionRegistry);
      }

      public static Variant parseFrom(InputStream input) throws IOException {
         return GeneratedMessage.parseWithIOException(Variant.PARSER, input);
      }

      public static Variant parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessage.parseWithIOException(Variant.PARSER, input, extensionRegistry);
      }

      public static Variant parseDelimitedFrom(InputStream input) throws IOException {
         return GeneratedMessage.parseDelimitedWithIOException(Variant.PARSER, input);
      }

      public static Variant parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessage.parseDelimitedWithIOException(Variant.PARSER, input, extensionRegistry);
      }

      public static Variant parseFrom(CodedInputStream input) throws IOException {
         return GeneratedMessage.parseWithIOException(Variant.PARSER, input);
      }

      public static Variant parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessage.parseWithIOException(Variant.PARSER, input, extensionRegistry);
      }

      @Override
      public Builder newBuilderForType() {
         return newBuilder();
      }

      public static Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      public static Builder newBuilder(Variant prototype) {
         return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      @Override
      public Builder toBuilder() {
         return this == DEFAULT_INSTANCE ? new Builder((AccessMarker) null) : new Builder((AccessMarker) null).mergeFrom(this);
      }

      @Override
      public Builder newBuilderForType(AbstractMessage.BuilderParent parent) {
         return new Builder(parent, null);
      }

      public static Variant getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<Variant> parser() {
         return PARSER;
      }

      @Override
      public Parser<Variant> getParserForType() {
         return PARSER;
      }

      @Override
      public Variant getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      static {
         RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4,
               31, 1, "", Variant.class.getName());
         DEFAULT_INSTANCE = new Variant();
         PARSER = new AbstractParser<Variant>() {
            @Override
            public Variant parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
               Builder builder = Variant.newBuilder();

               try {
                  // mergeFrom rethrows I/O errors without declaring them; this keeps the catch clauses below valid
                  if (false) {
                     throw (InvalidProtocolBufferException) null;
                  }
                  builder.mergeFrom(input, extensionRegistry);
               } catch (InvalidProtocolBufferException e) {
                  throw e.setUnfinishedMessage(builder.buildPartial());
               } catch (UninitializedMessageException e) {
                  throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
               } catch (IOException e) {
                  throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
               }

               return builder.buildPartial();
            }
         };
      }

      public static enum Type implements ProtocolMessageEnum {
         Int32(1),
         Int64(2),
         UInt32(3),
         UInt64(4),
         Bool(5),
         String(6),
         Double(7),
         Bytes(8),
         VariantHash(9);

         public static final int Int32_VALUE = 1;

         public static final int Int64_VALUE = 2;

         public static final int UInt32_VALUE = 3;

         public static final int UInt64_VALUE = 4;

         public static final int Bool_VALUE = 5;

         public static final int String_VALUE = 6;

         public static final int Double_VALUE = 7;

         public static final int Bytes_VALUE = 8;

         public static final int VariantHash_VALUE = 9;

         private static final Internal.EnumLiteMap<Type> internalValueMap;

         private final int value;

         private static final Type[] VALUES;

         @Override
         public final int getNumber() {
            return this.value;
         }

         @Deprecated
         public static Type valueOf(int value) {
            return forNumber(value);
         }

         public static Type forNumber(int value) {
            Type result;
            switch (value) {
               case 1:
                  result = Int32;
                  break;
               case 2:
                  result = Int64;
                  break;
               case 3:
                  result = UInt32;
                  break;
               case 4:
                  result = UInt64;
                  break;
               case 5:
                  result = Bool;
                  break;
               case 6:
                  result = String;
                  break;
               case 7:
                  result = Double;
                  break;
               case 8:
                  result = Bytes;
                  break;
               case 9:
                  result = VariantHash;
                  break;
               default:
                  result = null;
            }

            return result;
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

         public static Descriptors.EnumDescriptor getDescriptor() {
            return Variant.getDescriptor().getEnumTypes().get(0);
         }

         public static Type valueOf(Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
               throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            } else {
               return VALUES[desc.getIndex()];
            }
         }

         private Type(int value) {
            this.value = value;
         }

         static {
            RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4,
                  31, 1, "", Type.class.getName());
            internalValueMap = new Internal.EnumLiteMap<Type>() {
               @Override
               public Type findValueByNumber(int number) {
                  return Type.forNumber(number);
               }
            };
            VALUES = values();
         }
      }

      public static final class Builder extends GeneratedMessage.Builder<Builder> implements VariantOrBuilder {

         private int bitField0_;

         private int type_;

         private int valInt32_;

         private long valInt64_;

         private int valUint32_;

         private long valUint64_;

         private boolean valBool_;

         private Object valString_;

         private double valDouble_;

         private ByteString valBytes_;

         private VariantHash valVariantHash_;

         private SingleFieldBuilder<VariantHash, VariantHash.Builder, VariantHashOrBuilder> valVariantHashBuilder_;

         public static final Descriptors.Descriptor getDescriptor() {
            return Variant_proto.getVariantDescriptor();
         }

         @Override
         public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return Variant_proto.getVariantFieldAccessorTable().ensureFieldAccessorsInitialized(Variant.class, Variant.Builder.class);
         }

         public Builder(AccessMarker marker) {
            this();
         }

         public Builder(AbstractMessage.BuilderParent parent, AccessMarker marker) {
            this(parent);
         }

         private Builder() {
            this.type_ = 1;
            this.valString_ = "";
            this.valBytes_ = ByteString.EMPTY;
            this.maybeForceBuilderInitialization();
         }

         private Builder(AbstractMessage.BuilderParent parent) {
            super(parent);
            this.type_ = 1;
            this.valString_ = "";
            this.valBytes_ = ByteString.EMPTY;
            this.maybeForceBuilderInitialization();
         }

         private void maybeForceBuilderInitialization() {
            if (Variant.useFieldBuilders()) {
               this.internalGetValVariantHashFieldBuilder();
            }

         }

         @Override
         public Builder clear() {
            super.clear();
            this.bitField0_ = 0;
            this.type_ = 1;
            this.valInt32_ = 0;
            this.valInt64_ = 0L;
            this.valUint32_ = 0;
            this.valUint64_ = 0L;
            this.valBool_ = false;
            this.valString_ = "";
            this.valDouble_ = 0.0d;
            this.valBytes_ = ByteString.EMPTY;
            this.valVariantHash_ = null;
            if (this.valVariantHashBuilder_ != null) {
               this.valVariantHashBuilder_.dispose();
               this.valVariantHashBuilder_ = null;
            }

            return this;
         }

         @Override
         public Descriptors.Descriptor getDescriptorForType() {
            return Variant_proto.getVariantDescriptor();
         }

         @Override
         public Variant getDefaultInstanceForType() {
            return Variant.getDefaultInstance();
         }

         @Override
         public Variant build() {
            Variant result = this.buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         @Override
         public Variant buildPartial() {
            Variant result = new Variant(this, null);
            if (this.bitField0_ != 0) {
               this.buildPartial0(result);
            }

            this.onBuilt();
            return result;
         }

         private void buildPartial0(Variant result) {
            int from_bitField0_ = this.bitField0_;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 0x1) != 0) {
               result.type_ = this.type_;
               to_bitField0_ |= 0x1;
            }

            if ((from_bitField0_ & 0x2) != 0) {
               result.valInt32_ = this.valInt32_;
               to_bitField0_ |= 0x2;
            }

            if ((from_bitField0_ & 0x4) != 0) {
               result.valInt64_ = this.valInt64_;
               to_bitField0_ |= 0x4;
            }

            if ((from_bitField0_ & 0x8) != 0) {
               result.valUint32_ = this.valUint32_;
               to_bitField0_ |= 0x8;
            }

            if ((from_bitField0_ & 0x10) != 0) {
               result.valUint64_ = this.valUint64_;
               to_bitField0_ |= 0x10;
            }

            if ((from_bitField0_ & 0x20) != 0) {
               result.valBool_ = this.valBool_;
               to_bitField0_ |= 0x20;
            }

            if ((from_bitField0_ & 0x40) != 0) {
               result.valString_ = this.valString_;
               to_bitField0_ |= 0x40;
            }

            if ((from_bitField0_ & 0x80) != 0) {
               result.valDouble_ = this.valDouble_;
               to_bitField0_ |= 0x80;
            }

            if ((from_bitField0_ & 0x100) != 0) {
               result.valBytes_ = this.valBytes_;
               to_bitField0_ |= 0x100;
            }

            if ((from_bitField0_ & 0x200) != 0) {
               result.valVariantHash_ = this.valVariantHashBuilder_ == null ? this.valVariantHash_ : this.valVariantHashBuilder_.build();
               to_bitField0_ |= 0x200;
            }

            Variant.setBitField(result, Variant.getBitField(result) | to_bitField0_);
         }

         @Override
         public Builder mergeFrom(Message other) {
            return other instanceof Variant ? this.mergeFrom((Variant) other) : super.mergeFrom(other);
         }

         public Builder mergeFrom(Variant other) {
            if (other == Variant.getDefaultInstance()) {
               return this;
            } else {
               if (other.hasType()) {
                  this.setType(other.getType());
               }

               if (other.hasValInt32()) {
                  this.setValInt32(other.getValInt32());
               }

               if (other.hasValInt64()) {
                  this.setValInt64(other.getValInt64());
               }

               if (other.hasValUint32()) {
                  this.setValUint32(other.getValUint32());
               }

               if (other.hasValUint64()) {
                  this.setValUint64(other.getValUint64());
               }

               if (other.hasValBool()) {
                  this.setValBool(other.getValBool());
               }

               if (other.hasValString()) {
                  this.valString_ = Variant.getValStringInternal(other);
                  this.bitField0_ |= 0x40;
                  this.onChanged();
               }

               if (other.hasValDouble()) {
                  this.setValDouble(other.getValDouble());
               }

               if (other.hasValBytes()) {
                  this.setValBytes(other.getValBytes());
               }

               if (other.hasValVariantHash()) {
                  this.mergeValVariantHash(other.getValVariantHash());
               }

               this.mergeUnknownFields(other.getUnknownFields());
               this.onChanged();
               return this;
            }
         }

         @Override
         public final boolean isInitialized() {
            if (!this.hasType()) {
               return false;
            } else {
               return !this.hasValVariantHash() || this.getValVariantHash().isInitialized();
            }
         }

         @Override
         public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            try {
               extensionRegistry.getClass();
               try {
                  boolean done = false;

                  while (!done) {
                     int tag = input.readTag();
                     switch (tag) {
                        case 0:
                           done = true;
                           break;
                        case 8:
                           int tmpRaw = input.readEnum();
                           Type tmpValue = Variant.Type.forNumber(tmpRaw);
                           if (tmpValue == null) {
                              this.mergeUnknownVarintField(1, tmpRaw);
                           } else {
                              this.type_ = tmpRaw;
                              this.bitField0_ |= 0x1;
                           }
                           break;
                        case 16:
                           this.valInt32_ = input.readInt32();
                           this.bitField0_ |= 0x2;
                           break;
                        case 24:
                           this.valInt64_ = input.readInt64();
                           this.bitField0_ |= 0x4;
                           break;
                        case 32:
                           this.valUint32_ = input.readUInt32();
                           this.bitField0_ |= 0x8;
                           break;
                        case 40:
                           this.valUint64_ = input.readUInt64();
                           this.bitField0_ |= 0x10;
                           break;
                        case 48:
                           this.valBool_ = input.readBool();
                           this.bitField0_ |= 0x20;
                           break;
                        case 58:
                           this.valString_ = input.readBytes();
                           this.bitField0_ |= 0x40;
                           break;
                        case 65:
                           this.valDouble_ = input.readDouble();
                           this.bitField0_ |= 0x80;
                           break;
                        case 74:
                           this.valBytes_ = input.readBytes();
                           this.bitField0_ |= 0x100;
                           break;
                        case 82:
                           input.readMessage(this.internalGetValVariantHashFieldBuilder().getBuilder(), extensionRegistry);
                           this.bitField0_ |= 0x200;
                           break;
                        default:
                           if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                              done = true;
                           }
                     }
                  }
               } catch (InvalidProtocolBufferException ex) {
                  throw ex.unwrapIOException();
               } finally {
                  this.onChanged();
               }

               return this;
            } catch (Throwable thrown) {
               throw sneakyThrow(thrown);
            }

         }

         @Override
         public boolean hasType() {
            return (this.bitField0_ & 0x1) != 0;
         }

         @Override
         public Type getType() {
            Type result = Variant.Type.forNumber(this.type_);
            return result == null ? Variant.Type.Int32 : result;
         }

         public Builder setType(Type value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 0x1;
               this.type_ = value.getNumber();
               this.onChanged();
               return this;
            }
         }

         public Builder clearType() {
            this.bitField0_ &= -2;
            this.type_ = 1;
            this.onChanged();
            return this;
         }

         @Override
         public boolean hasValInt32() {
            return (this.bitField0_ & 0x2) != 0;
         }

         @Override
         public int getValInt32() {
            return this.valInt32_;
         }

         public Builder setValInt32(int value) {
            this.valInt32_ = value;
            this.bitField0_ |= 0x2;
            this.onChanged();
            return this;
         }

         public Builder clearValInt32() {
            this.bitField0_ &= -3;
            this.valInt32_ = 0;
            this.onChanged();
            return this;
         }

         @Override
         public boolean hasValInt64() {
            return (this.bitField0_ & 0x4) != 0;
         }

         @Override
         public long getValInt64() {
            return this.valInt64_;
         }

         public Builder setValInt64(long value) {
            this.valInt64_ = value;
            this.bitField0_ |= 0x4;
            this.onChanged();
            return this;
         }

         public Builder clearValInt64() {
            this.bitField0_ &= -5;
            this.valInt64_ = 0L;
            this.onChanged();
            return this;
         }

         @Override
         public boolean hasValUint32() {
            return (this.bitField0_ & 0x8) != 0;
         }

         @Override
         public int getValUint32() {
            return this.valUint32_;
         }

         public Builder setValUint32(int value) {
            this.valUint32_ = value;
            this.bitField0_ |= 0x8;
            this.onChanged();
            return this;
         }

         public Builder clearValUint32() {
            this.bitField0_ &= -9;
            this.valUint32_ = 0;
            this.onChanged();
            return this;
         }

         @Override
         public boolean hasValUint64() {
            return (this.bitField0_ & 0x10) != 0;
         }

         @Override
         public long getValUint64() {
            return this.valUint64_;
         }

         public Builder setValUint64(long value) {
            this.valUint64_ = value;
            this.bitField0_ |= 0x10;
            this.onChanged();
            return this;
         }

         public Builder clearValUint64() {
            this.bitField0_ &= -17;
            this.valUint64_ = 0L;
            this.onChanged();
            return this;
         }

         @Override
         public boolean hasValBool() {
            return (this.bitField0_ & 0x20) != 0;
         }

         @Override
         public boolean getValBool() {
            return this.valBool_;
         }

         public Builder setValBool(boolean value) {
            this.valBool_ = value;
            this.bitField0_ |= 0x20;
            this.onChanged();
            return this;
         }

         public Builder clearValBool() {
            this.bitField0_ &= -33;
            this.valBool_ = false;
            this.onChanged();
            return this;
         }

         @Override
         public boolean hasValString() {
            return (this.bitField0_ & 0x40) != 0;
         }

         @Override
         public String getValString() {
            Object ref = this.valString_;
            if (!(ref instanceof String)) {
               ByteString bs = (ByteString) ref;
               String s = bs.toStringUtf8();
               if (bs.isValidUtf8()) {
                  this.valString_ = s;
               }

               return s;
            } else {
               return (String) ref;
            }
         }

         @Override
         public ByteString getValStringBytes() {
            Object ref = this.valString_;
            if (ref instanceof String) {
               ByteString b = ByteString.copyFromUtf8((String) ref);
               this.valString_ = b;
               return b;
            } else {
               return (ByteString) ref;
            }
         }

         public Builder setValString(String value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.valString_ = value;
               this.bitField0_ |= 0x40;
               this.onChanged();
               return this;
            }
         }

         public Builder clearValString() {
            this.valString_ = Variant.getDefaultInstance().getValString();
            this.bitField0_ &= -65;
            this.onChanged();
            return this;
         }

         public Builder setValStringBytes(ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.valString_ = value;
               this.bitField0_ |= 0x40;
               this.onChanged();
               return this;
            }
         }

         @Override
         public boolean hasValDouble() {
            return (this.bitField0_ & 0x80) != 0;
         }

         @Override
         public double getValDouble() {
            return this.valDouble_;
         }

         public Builder setValDouble(double value) {
            this.valDouble_ = value;
            this.bitField0_ |= 0x80;
            this.onChanged();
            return this;
         }

         public Builder clearValDouble() {
            this.bitField0_ &= -129;
            this.valDouble_ = 0.0d;
            this.onChanged();
            return this;
         }

         @Override
         public boolean hasValBytes() {
            return (this.bitField0_ & 0x100) != 0;
         }

         @Override
         public ByteString getValBytes() {
            return this.valBytes_;
         }

         public Builder setValBytes(ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.valBytes_ = value;
               this.bitField0_ |= 0x100;
               this.onChanged();
               return this;
            }
         }

         public Builder clearValBytes() {
            this.bitField0_ &= -257;
            this.valBytes_ = Variant.getDefaultInstance().getValBytes();
            this.onChanged();
            return this;
         }

         @Override
         public boolean hasValVariantHash() {
            return (this.bitField0_ & 0x200) != 0;
         }

         @Override
         public VariantHash getValVariantHash() {
            if (this.valVariantHashBuilder_ == null) {
               return this.valVariantHash_ == null ? Variant_proto.VariantHash.getDefaultInstance() : this.valVariantHash_;
            } else {
               return this.valVariantHashBuilder_.getMessage();
            }
         }

         public Builder setValVariantHash(VariantHash value) {
            if (this.valVariantHashBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }

               this.valVariantHash_ = value;
            } else {
               this.valVariantHashBuilder_.setMessage(value);
            }

            this.bitField0_ |= 0x200;
            this.onChanged();
            return this;
         }

         public Builder setValVariantHash(VariantHash.Builder builderForValue) {
            if (this.valVariantHashBuilder_ == null) {
               this.valVariantHash_ = builderForValue.build();
            } else {
               this.valVariantHashBuilder_.setMessage(builderForValue.build());
            }

            this.bitField0_ |= 0x200;
            this.onChanged();
            return this;
         }

         public Builder mergeValVariantHash(VariantHash value) {
            if (this.valVariantHashBuilder_ == null) {
               if ((this.bitField0_ & 0x200) != 0 && this.valVariantHash_ != null && this.valVariantHash_ != Variant_proto.VariantHash.getDefaultInstance()) {
                  this.getValVariantHashBuilder().mergeFrom(value);
               } else {
                  this.valVariantHash_ = value;
               }
            } else {
               this.valVariantHashBuilder_.mergeFrom(value);
            }

            if (this.valVariantHash_ != null) {
               this.bitField0_ |= 0x200;
               this.onChanged();
            }

            return this;
         }

         public Builder clearValVariantHash() {
            this.bitField0_ &= -513;
            this.valVariantHash_ = null;
            if (this.valVariantHashBuilder_ != null) {
               this.valVariantHashBuilder_.dispose();
               this.valVariantHashBuilder_ = null;
            }

            this.onChanged();
            return this;
         }

         public VariantHash.Builder getValVariantHashBuilder() {
            this.bitField0_ |= 0x200;
            this.onChanged();
            return (VariantHash.Builder) this.internalGetValVariantHashFieldBuilder().getBuilder();
         }

         @Override
         public VariantHashOrBuilder getValVariantHashOrBuilder() {
            if (this.valVariantHashBuilder_ != null) {
               return this.valVariantHashBuilder_.getMessageOrBuilder();
            } else {
               return this.valVariantHash_ == null ? Variant_proto.VariantHash.getDefaultInstance() : this.valVariantHash_;
            }
         }

         private SingleFieldBuilder<VariantHash, VariantHash.Builder, VariantHashOrBuilder> internalGetValVariantHashFieldBuilder() {
            if (this.valVariantHashBuilder_ == null) {
               this.valVariantHashBuilder_ = new SingleFieldBuilder<>(this.getValVariantHash(), this.getParentForChildren(), this.isClean());
               this.valVariantHash_ = null;
            }

            return this.valVariantHashBuilder_;
         }

         // Rethrows any throwable without declaring it.
         @SuppressWarnings("unchecked")
         private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
         }
      }
   }

   public static final class VariantHash extends GeneratedMessage implements VariantHashOrBuilder {

      private static final long serialVersionUID = 0L;

      private static final VariantHash DEFAULT_INSTANCE;

      private static final Parser<VariantHash> PARSER;

      public static final int ENTRY_FIELD_NUMBER = 1;

      private List<VariantHashEntry> entry_;

      private byte memoizedIsInitialized = -1;

      public VariantHash(GeneratedMessage.Builder builder, AccessMarker marker) {
         this(builder);
      }

      private VariantHash(GeneratedMessage.Builder<?> builder) {
         super(builder);
      }

      private VariantHash() {
         this.entry_ = Collections.emptyList();
      }

      public static List getEntryInternal(VariantHash hash) {
         return hash.entry_;
      }

      public static boolean useFieldBuilders() {
         return GeneratedMessage.alwaysUseFieldBuilders;
      }

      public static void setEntryInternal(VariantHash hash, List entry_) {
         hash.entry_ = entry_;
      }

      public static final Descriptors.Descriptor getDescriptor() {
         return Variant_proto.getVariantHashDescriptor();
      }

      @Override
      public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
         return Variant_proto.getVariantHashFieldAccessorTable().ensureFieldAccessorsInitialized(VariantHash.class, Builder.class);
      }

      @Override
      public List<VariantHashEntry> getEntryList() {
         return this.entry_;
      }

      @Override
      public List<? extends VariantHashEntryOrBuilder> getEntryOrBuilderList() {
         return this.entry_;
      }

      @Override
      public int getEntryCount() {
         return this.entry_.size();
      }

      @Override
      public VariantHashEntry getEntry(int index) {
         return this.entry_.get(index);
      }

      @Override
      public VariantHashEntryOrBuilder getEntryOrBuilder(int index) {
         return this.entry_.get(index);
      }

      @Override
      public final boolean isInitialized() {
         byte isInitialized = this.memoizedIsInitialized;
         if (isInitialized == 1) {
            return true;
         } else if (isInitialized == 0) {
            return false;
         } else {
            for (int i = 0; i < this.getEntryCount(); ++i) {
               if (!this.getEntry(i).isInitialized()) {
                  this.memoizedIsInitialized = 0;
                  return false;
               }
            }

            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      @Override
      public void writeTo(CodedOutputStream output) throws IOException {
         for (int i = 0; i < this.entry_.size(); ++i) {
            output.writeMessage(1, this.entry_.get(i));
         }

         this.getUnknownFields().writeTo(output);
      }

      @Override
      public int getSerializedSize() {
         int size = this.memoizedSize;
         if (size != -1) {
            return size;
         }
         else
         size = 0;

         for (int i = 0; i < this.entry_.size(); ++i) {
            size += CodedOutputStream.computeMessageSize(1, this.entry_.get(i));
         }

         size += this.getUnknownFields().getSerializedSize();
         return this.memoizedSize = size;
      }

      @Override
      public boolean equals(final Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof VariantHash)) {
            return super.equals(obj);
         } else {
            VariantHash other = (VariantHash) obj;
            return !this.getEntryList().equals(other.getEntryList()) ? false : this.getUnknownFields().equals(other.getUnknownFields());
         }
      }

      @Override
      public int hashCode() {
         int hash = this.memoizedHashCode;
         if (hash != 0) {
            return hash;
         }
         else
         hash = 41;
         hash = 19 * hash + getDescriptor().hashCode();
         if (this.getEntryCount() > 0) {
            hash = 37 * hash + 1;
            hash = 53 * hash + this.getEntryList().hashCode();
         }

         hash = 29 * hash + this.getUnknownFields().hashCode();
         this.memoizedHashCode = hash;
         return hash;
      }

      public static VariantHash parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return VariantHash.PARSER.parseFrom(data);
      }

      public static VariantHash parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return VariantHash.PARSER.parseFrom(data, extensionRegistry);
      }

      public static VariantHash parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return VariantHash.PARSER.parseFrom(data);
      }

      public static VariantHash parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return VariantHash.PARSER.parseFrom(data, extensionRegistry);
      }

      public static VariantHash parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return VariantHash.PARSER.parseFrom(data);
      }

      public static VariantHash parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return VariantHash.PARSER.parseFrom(data, extensionRegistry);
      }

      public static VariantHash parseFrom(InputStream input) throws IOException {
         return GeneratedMessage.parseWithIOException(VariantHash.PARSER, input);
      }

      public static VariantHash parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessage.parseWithIOException(VariantHash.PARSER, input, extensionRegistry);
      }

      public static VariantHash parseDelimitedFrom(InputStream input) throws IOException {
         return GeneratedMessage.parseDelimitedWithIOException(VariantHash.PARSER, input);
      }

      public static VariantHash parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessage.parseDelimitedWithIOException(VariantHash.PARSER, input, extensionRegistry);
      }

      public static VariantHash parseFrom(CodedInputStream input) throws IOException {
         return GeneratedMessage.parseWithIOException(VariantHash.PARSER, input);
      }

      public static VariantHash parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessage.parseWithIOException(VariantHash.PARSER, input, extensionRegistry);
      }

      @Override
      public Builder newBuilderForType() {
         return newBuilder();
      }

      public static Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      public static Builder newBuilder(VariantHash prototype) {
         return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      @Override
      public Builder toBuilder() {
         return this == DEFAULT_INSTANCE ? new Builder((AccessMarker) null) : new Builder((AccessMarker) null).mergeFrom(this);
      }

      @Override
      public Builder newBuilderForType(AbstractMessage.BuilderParent parent) {
         return new Builder(parent, null);
      }

      public static VariantHash getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<VariantHash> parser() {
         return PARSER;
      }

      @Override
      public Parser<VariantHash> getParserForType() {
         return PARSER;
      }

      @Override
      public VariantHash getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      static {
         RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4,
               31, 1, "", VariantHash.class.getName());
         DEFAULT_INSTANCE = new VariantHash();
         PARSER = new AbstractParser<VariantHash>() {
            @Override
            public VariantHash parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
               Builder builder = VariantHash.newBuilder();

               try {
                  // mergeFrom rethrows I/O errors without declaring them; this keeps the catch clauses below valid
                  if (false) {
                     throw (InvalidProtocolBufferException) null;
                  }
                  builder.mergeFrom(input, extensionRegistry);
               } catch (InvalidProtocolBufferException e) {
                  throw e.setUnfinishedMessage(builder.buildPartial());
               } catch (UninitializedMessageException e) {
                  throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
               } catch (IOException e) {
                  throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
               }

               return builder.buildPartial();
            }
         };
      }

      public static final class Builder extends GeneratedMessage.Builder<Builder> implements VariantHashOrBuilder {

         private int bitField0_;

         private List<VariantHashEntry> entry_;

         private RepeatedFieldBuilder<VariantHashEntry, VariantHashEntry.Builder, VariantHashEntryOrBuilder> entryBuilder_;

         public static final Descriptors.Descriptor getDescriptor() {
            return Variant_proto.getVariantHashDescriptor();
         }

         @Override
         public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return Variant_proto.getVariantHashFieldAccessorTable().ensureFieldAccessorsInitialized(VariantHash.class, Builder.class);
         }

         public Builder(AccessMarker marker) {
            this();
         }

         public Builder(AbstractMessage.BuilderParent parent, AccessMarker marker) {
            this(parent);
         }

         private Builder() {
            this.entry_ = Collections.emptyList();
         }

         private Builder(AbstractMessage.BuilderParent parent) {
            super(parent);
            this.entry_ = Collections.emptyList();
         }

         @Override
         public Builder clear() {
            super.clear();
            this.bitField0_ = 0;
            if (this.entryBuilder_ == null) {
               this.entry_ = Collections.emptyList();
            } else {
               this.entry_ = null;
               this.entryBuilder_.clear();
            }

            this.bitField0_ &= -2;
            return this;
         }

         @Override
         public Descriptors.Descriptor getDescriptorForType() {
            return Variant_proto.getVariantHashDescriptor();
         }

         @Override
         public VariantHash getDefaultInstanceForType() {
            return VariantHash.getDefaultInstance();
         }

         @Override
         public VariantHash build() {
            VariantHash result = this.buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         @Override
         public VariantHash buildPartial() {
            VariantHash result = new VariantHash(this, null);
            this.buildPartialRepeatedFields(result);
            if (this.bitField0_ != 0) {
               this.buildPartial0(result);
            }

            this.onBuilt();
            return result;
         }

         private void buildPartialRepeatedFields(VariantHash result) {
            if (this.entryBuilder_ == null) {
               if ((this.bitField0_ & 0x1) != 0) {
                  this.entry_ = Collections.unmodifiableList(this.entry_);
                  this.bitField0_ &= -2;
               }

               VariantHash.setEntryInternal(result, this.entry_);
            } else {
               VariantHash.setEntryInternal(result, this.entryBuilder_.build());
            }

         }

         private void buildPartial0(VariantHash result) {
         }

         @Override
         public Builder mergeFrom(Message other) {
            return other instanceof VariantHash ? this.mergeFrom((VariantHash) other) : super.mergeFrom(other);
         }

         public Builder mergeFrom(VariantHash other) {
            if (other == VariantHash.getDefaultInstance()) {
               return this;
            } else {
               if (this.entryBuilder_ == null) {
                  if (!VariantHash.getEntryInternal(other).isEmpty()) {
                     if (this.entry_.isEmpty()) {
                        this.entry_ = VariantHash.getEntryInternal(other);
                        this.bitField0_ &= -2;
                     } else {
                        this.ensureEntryIsMutable();
                        this.entry_.addAll(VariantHash.getEntryInternal(other));
                     }

                     this.onChanged();
                  }
               } else if (!VariantHash.getEntryInternal(other).isEmpty()) {
                  if (this.entryBuilder_.isEmpty()) {
                     this.entryBuilder_.dispose();
                     this.entryBuilder_ = null;
                     this.entry_ = VariantHash.getEntryInternal(other);
                     this.bitField0_ &= -2;
                     this.entryBuilder_ = VariantHash.useFieldBuilders() ? this.internalGetEntryFieldBuilder() : null;
                  } else {
                     this.entryBuilder_.addAllMessages(VariantHash.getEntryInternal(other));
                  }
               }

               this.mergeUnknownFields(other.getUnknownFields());
               this.onChanged();
               return this;
            }
         }

         @Override
         public final boolean isInitialized() {
            for (int i = 0; i < this.getEntryCount(); ++i) {
               if (!this.getEntry(i).isInitialized()) {
                  return false;
               }
            }

            return true;
         }

         @Override
         public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            try {
               extensionRegistry.getClass();
               try {
                  boolean done = false;

                  while (!done) {
                     int tag = input.readTag();
                     switch (tag) {
                        case 0:
                           done = true;
                           break;
                        case 10:
                           VariantHashEntry m = input.readMessage(VariantHashEntry.parser(), extensionRegistry);
                           if (this.entryBuilder_ == null) {
                              this.ensureEntryIsMutable();
                              this.entry_.add(m);
                           } else {
                              this.entryBuilder_.addMessage(m);
                           }
                           break;
                        default:
                           if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                              done = true;
                           }
                     }
                  }
               } catch (InvalidProtocolBufferException ex) {
                  throw ex.unwrapIOException();
               } finally {
                  this.onChanged();
               }

               return this;
            } catch (Throwable thrown) {
               throw sneakyThrow(thrown);
            }

         }

         private void ensureEntryIsMutable() {
            if ((this.bitField0_ & 0x1) == 0) {
               this.entry_ = new ArrayList<>(this.entry_);
               this.bitField0_ |= 0x1;
            }

         }

         @Override
         public List<VariantHashEntry> getEntryList() {
            if (this.entryBuilder_ == null) {
               return Collections.unmodifiableList(this.entry_);
            } else {
               return this.entryBuilder_.getMessageList();
            }
         }

         @Override
         public int getEntryCount() {
            if (this.entryBuilder_ == null) {
               return this.entry_.size();
            } else {
               return this.entryBuilder_.getCount();
            }
         }

         @Override
         public VariantHashEntry getEntry(int index) {
            if (this.entryBuilder_ == null) {
               return this.entry_.get(index);
            } else {
               return this.entryBuilder_.getMessage(index);
            }
         }

         public Builder setEntry(int index, VariantHashEntry value) {
            if (this.entryBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }

               this.ensureEntryIsMutable();
               this.entry_.set(index, value);
               this.onChanged();
            } else {
               this.entryBuilder_.setMessage(index, value);
            }

            return this;
         }

         public Builder setEntry(int index, VariantHashEntry.Builder builderForValue) {
            if (this.entryBuilder_ == null) {
               this.ensureEntryIsMutable();
               this.entry_.set(index, builderForValue.build());
               this.onChanged();
            } else {
               this.entryBuilder_.setMessage(index, builderForValue.build());
            }

            return this;
         }

         public Builder addEntry(VariantHashEntry value) {
            if (this.entryBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }

               this.ensureEntryIsMutable();
               this.entry_.add(value);
               this.onChanged();
            } else {
               this.entryBuilder_.addMessage(value);
            }

            return this;
         }

         public Builder addEntry(int index, VariantHashEntry value) {
            if (this.entryBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }

               this.ensureEntryIsMutable();
               this.entry_.add(index, value);
               this.onChanged();
            } else {
               this.entryBuilder_.addMessage(index, value);
            }

            return this;
         }

         public Builder addEntry(VariantHashEntry.Builder builderForValue) {
            if (this.entryBuilder_ == null) {
               this.ensureEntryIsMutable();
               this.entry_.add(builderForValue.build());
               this.onChanged();
            } else {
               this.entryBuilder_.addMessage(builderForValue.build());
            }

            return this;
         }

         public Builder addEntry(int index, VariantHashEntry.Builder builderForValue) {
            if (this.entryBuilder_ == null) {
               this.ensureEntryIsMutable();
               this.entry_.add(index, builderForValue.build());
               this.onChanged();
            } else {
               this.entryBuilder_.addMessage(index, builderForValue.build());
            }

            return this;
         }

         public Builder addAllEntry(Iterable<? extends VariantHashEntry> values) {
            if (this.entryBuilder_ == null) {
               this.ensureEntryIsMutable();
               AbstractMessageLite.Builder.addAll(values, this.entry_);
               this.onChanged();
            } else {
               this.entryBuilder_.addAllMessages(values);
            }

            return this;
         }

         public Builder clearEntry() {
            if (this.entryBuilder_ == null) {
               this.entry_ = Collections.emptyList();
               this.bitField0_ &= -2;
               this.onChanged();
            } else {
               this.entryBuilder_.clear();
            }

            return this;
         }

         public Builder removeEntry(int index) {
            if (this.entryBuilder_ == null) {
               this.ensureEntryIsMutable();
               this.entry_.remove(index);
               this.onChanged();
            } else {
               this.entryBuilder_.remove(index);
            }

            return this;
         }

         public VariantHashEntry.Builder getEntryBuilder(int index) {
            return (VariantHashEntry.Builder) this.internalGetEntryFieldBuilder().getBuilder(index);
         }

         @Override
         public VariantHashEntryOrBuilder getEntryOrBuilder(int index) {
            if (this.entryBuilder_ == null) {
               return this.entry_.get(index);
            } else {
               return this.entryBuilder_.getMessageOrBuilder(index);
            }
         }

         @Override
         public List<? extends VariantHashEntryOrBuilder> getEntryOrBuilderList() {
            if (this.entryBuilder_ != null) {
               return this.entryBuilder_.getMessageOrBuilderList();
            } else {
               return Collections.unmodifiableList(this.entry_);
            }
         }

         public VariantHashEntry.Builder addEntryBuilder() {
            return (VariantHashEntry.Builder) this.internalGetEntryFieldBuilder().addBuilder(VariantHashEntry.getDefaultInstance());
         }

         public VariantHashEntry.Builder addEntryBuilder(int index) {
            return (VariantHashEntry.Builder) this.internalGetEntryFieldBuilder().addBuilder(index, VariantHashEntry.getDefaultInstance());
         }

         public List<VariantHashEntry.Builder> getEntryBuilderList() {
            return this.internalGetEntryFieldBuilder().getBuilderList();
         }

         private RepeatedFieldBuilder<VariantHashEntry, VariantHashEntry.Builder, VariantHashEntryOrBuilder> internalGetEntryFieldBuilder() {
            if (this.entryBuilder_ == null) {
               this.entryBuilder_ = new RepeatedFieldBuilder<>(this.entry_, (this.bitField0_ & 0x1) != 0, this.getParentForChildren(), this.isClean());
               this.entry_ = null;
            }

            return this.entryBuilder_;
         }

         // Rethrows any throwable without declaring it.
         @SuppressWarnings("unchecked")
         private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
         }
      }
   }

   public static final class VariantHashEntry extends GeneratedMessage implements VariantHashEntryOrBuilder {

      private static final long serialVersionUID = 0L;

      private static final VariantHashEntry DEFAULT_INSTANCE;

      private static final Parser<VariantHashEntry> PARSER;

      private int bitField0_;

      public static final int KEY_FIELD_NUMBER = 1;

      private volatile Object key_;

      public static final int VALUE_FIELD_NUMBER = 2;

      private Variant value_;

      private byte memoizedIsInitialized = -1;

      public VariantHashEntry(GeneratedMessage.Builder builder, AccessMarker marker) {
         this(builder);
      }

      private VariantHashEntry(GeneratedMessage.Builder<?> builder) {
         super(builder);
         this.key_ = "";
      }

      private VariantHashEntry() {
         this.key_ = "";
      }

      public static int getBitField(VariantHashEntry entry) {
         return entry.bitField0_;
      }

      public static boolean useFieldBuilders() {
         return GeneratedMessage.alwaysUseFieldBuilders;
      }

      public static Object getKeyInternal(VariantHashEntry entry) {
         return entry.key_;
      }

      public static void setBitField(VariantHashEntry entry, int bitField0_) {
         entry.bitField0_ = bitField0_;
      }

      public static void setKeyInternal(VariantHashEntry entry, Object key_) {
         entry.key_ = key_;
      }

      public static void setValueInternal(VariantHashEntry entry, Variant value_) {
         entry.value_ = value_;
      }

      public static final Descriptors.Descriptor getDescriptor() {
         return Variant_proto.getVariantHashEntryDescriptor();
      }

      @Override
      public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
         return Variant_proto.getVariantHashEntryFieldAccessorTable().ensureFieldAccessorsInitialized(VariantHashEntry.class, Builder.class);
      }

      @Override
      public boolean hasKey() {
         return (this.bitField0_ & 0x1) != 0;
      }

      @Override
      public String getKey() {
         Object ref = this.key_;
         if (ref instanceof String) {
            return (String) ref;
         } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
               this.key_ = s;
            }

            return s;
         }
      }

      @Override
      public ByteString getKeyBytes() {
         Object ref = this.key_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.key_ = b;
            return b;
         } else {
            return (ByteString) ref;
         }
      }

      @Override
      public boolean hasValue() {
         return (this.bitField0_ & 0x2) != 0;
      }

      @Override
      public Variant getValue() {
         return this.value_ == null ? Variant.getDefaultInstance() : this.value_;
      }

      @Override
      public VariantOrBuilder getValueOrBuilder() {
         return this.value_ == null ? Variant.getDefaultInstance() : this.value_;
      }

      @Override
      public final boolean isInitialized() {
         byte isInitialized = this.memoizedIsInitialized;
         if (isInitialized == 1) {
            return true;
         } else if (isInitialized == 0) {
            return false;
         } else if (!this.hasKey()) {
            this.memoizedIsInitialized = 0;
            return false;
         } else if (!this.hasValue()) {
            this.memoizedIsInitialized = 0;
            return false;
         } else if (!this.getValue().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      @Override
      public void writeTo(CodedOutputStream output) throws IOException {
         if ((this.bitField0_ & 0x1) != 0) {
            GeneratedMessage.writeString(output, 1, this.key_);
         }

         if ((this.bitField0_ & 0x2) != 0) {
            output.writeMessage(2, this.getValue());
         }

         this.getUnknownFields().writeTo(output);
      }

      @Override
      public int getSerializedSize() {
         int size = this.memoizedSize;
         if (size != -1) {
            return size;
         }
         else
         size = 0;
         if ((this.bitField0_ & 0x1) != 0) {
            size += GeneratedMessage.computeStringSize(1, this.key_);
         }

         if ((this.bitField0_ & 0x2) != 0) {
            size += CodedOutputStream.computeMessageSize(2, this.getValue());
         }

         size += this.getUnknownFields().getSerializedSize();
         return this.memoizedSize = size;
      }

      @Override
      public boolean equals(final Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof VariantHashEntry)) {
            return super.equals(obj);
         } else {
            VariantHashEntry other = (VariantHashEntry) obj;
            if (this.hasKey() != other.hasKey()) {
               return false;
            } else if (this.hasKey() && !this.getKey().equals(other.getKey())) {
               return false;
            } else if (this.hasValue() != other.hasValue()) {
               return false;
            } else if (this.hasValue() && !this.getValue().equals(other.getValue())) {
               return false;
            } else {
               return this.getUnknownFields().equals(other.getUnknownFields());
            }
         }

      }

      @Override
      public int hashCode() {
         int hash = this.memoizedHashCode;
         if (hash != 0) {
            return hash;
         }
         else
         hash = 41;
         hash = 19 * hash + getDescriptor().hashCode();
         if (this.hasKey()) {
            hash = 37 * hash + 1;
            hash = 53 * hash + this.getKey().hashCode();
         }

         if (this.hasValue()) {
            hash = 37 * hash + 2;
            hash = 53 * hash + this.getValue().hashCode();
         }

         hash = 29 * hash + this.getUnknownFields().hashCode();
         this.memoizedHashCode = hash;
         return hash;
      }

      public static VariantHashEntry parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return VariantHashEntry.PARSER.parseFrom(data);
      }

      public static VariantHashEntry parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return VariantHashEntry.PARSER.parseFrom(data, extensionRegistry);
      }

      public static VariantHashEntry parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return VariantHashEntry.PARSER.parseFrom(data);
      }

      public static VariantHashEntry parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return VariantHashEntry.PARSER.parseFrom(data, extensionRegistry);
      }

      public static VariantHashEntry parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return VariantHashEntry.PARSER.parseFrom(data);
      }

      public static VariantHashEntry parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return VariantHashEntry.PARSER.parseFrom(data, extensionRegistry);
      }

      public static VariantHashEntry parseFrom(InputStream input) throws IOException {
         return GeneratedMessage.parseWithIOException(VariantHashEntry.PARSER, input);
      }

      public static VariantHashEntry parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessage.parseWithIOException(VariantHashEntry.PARSER, input, extensionRegistry);
      }

      public static VariantHashEntry parseDelimitedFrom(InputStream input) throws IOException {
         return GeneratedMessage.parseDelimitedWithIOException(VariantHashEntry.PARSER, input);
      }

      public static VariantHashEntry parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessage.parseDelimitedWithIOException(VariantHashEntry.PARSER, input, extensionRegistry);
      }

      public static VariantHashEntry parseFrom(CodedInputStream input) throws IOException {
         return GeneratedMessage.parseWithIOException(VariantHashEntry.PARSER, input);
      }

      public static VariantHashEntry parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessage.parseWithIOException(VariantHashEntry.PARSER, input, extensionRegistry);
      }

      @Override
      public Builder newBuilderForType() {
         return newBuilder();
      }

      public static Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      public static Builder newBuilder(VariantHashEntry prototype) {
         return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      @Override
      public Builder toBuilder() {
         return this == DEFAULT_INSTANCE ? new Builder((AccessMarker) null) : new Builder((AccessMarker) null).mergeFrom(this);
      }

      @Override
      public Builder newBuilderForType(AbstractMessage.BuilderParent parent) {
         return new Builder(parent, null);
      }

      public static VariantHashEntry getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<VariantHashEntry> parser() {
         return PARSER;
      }

      @Override
      public Parser<VariantHashEntry> getParserForType() {
         return PARSER;
      }

      @Override
      public VariantHashEntry getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      static {
         RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4,
               31, 1, "", VariantHashEntry.class.getName());
         DEFAULT_INSTANCE = new VariantHashEntry();
         PARSER = new AbstractParser<VariantHashEntry>() {
            @Override
            public VariantHashEntry parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
               Builder builder = VariantHashEntry.newBuilder();

               try {
                  // mergeFrom rethrows I/O errors without declaring them; this keeps the catch clauses below valid
                  if (false) {
                     throw (InvalidProtocolBufferException) null;
                  }
                  builder.mergeFrom(input, extensionRegistry);
               } catch (InvalidProtocolBufferException e) {
                  throw e.setUnfinishedMessage(builder.buildPartial());
               } catch (UninitializedMessageException e) {
                  throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
               } catch (IOException e) {
                  throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
               }

               return builder.buildPartial();
            }
         };
      }

      public static final class Builder extends GeneratedMessage.Builder<Builder> implements VariantHashEntryOrBuilder {

         private int bitField0_;

         private Object key_;

         private Variant value_;

         private SingleFieldBuilder<Variant, Variant.Builder, VariantOrBuilder> valueBuilder_;

         public static final Descriptors.Descriptor getDescriptor() {
            return Variant_proto.getVariantHashEntryDescriptor();
         }

         @Override
         public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return Variant_proto.getVariantHashEntryFieldAccessorTable().ensureFieldAccessorsInitialized(VariantHashEntry.class, Builder.class);
         }

         public Builder(AccessMarker marker) {
            this();
         }

         public Builder(AbstractMessage.BuilderParent parent, AccessMarker marker) {
            this(parent);
         }

         private Builder() {
            this.key_ = "";
            this.maybeForceBuilderInitialization();
         }

         private Builder(AbstractMessage.BuilderParent parent) {
            super(parent);
            this.key_ = "";
            this.maybeForceBuilderInitialization();
         }

         private void maybeForceBuilderInitialization() {
            if (VariantHashEntry.useFieldBuilders()) {
               this.internalGetValueFieldBuilder();
            }

         }

         @Override
         public Builder clear() {
            super.clear();
            this.bitField0_ = 0;
            this.key_ = "";
            this.value_ = null;
            if (this.valueBuilder_ != null) {
               this.valueBuilder_.dispose();
               this.valueBuilder_ = null;
            }

            return this;
         }

         @Override
         public Descriptors.Descriptor getDescriptorForType() {
            return Variant_proto.getVariantHashEntryDescriptor();
         }

         @Override
         public VariantHashEntry getDefaultInstanceForType() {
            return VariantHashEntry.getDefaultInstance();
         }

         @Override
         public VariantHashEntry build() {
            VariantHashEntry result = this.buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         @Override
         public VariantHashEntry buildPartial() {
            VariantHashEntry result = new VariantHashEntry(this, null);
            if (this.bitField0_ != 0) {
               this.buildPartial0(result);
            }

            this.onBuilt();
            return result;
         }

         private void buildPartial0(VariantHashEntry result) {
            int from_bitField0_ = this.bitField0_;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 0x1) != 0) {
               result.key_ = this.key_;
               to_bitField0_ |= 0x1;
            }

            if ((from_bitField0_ & 0x2) != 0) {
               result.value_ = this.valueBuilder_ == null ? this.value_ : this.valueBuilder_.build();
               to_bitField0_ |= 0x2;
            }

            VariantHashEntry.setBitField(result, VariantHashEntry.getBitField(result) | to_bitField0_);
         }

         @Override
         public Builder mergeFrom(Message other) {
            return other instanceof VariantHashEntry ? this.mergeFrom((VariantHashEntry) other) : super.mergeFrom(other);
         }

         public Builder mergeFrom(VariantHashEntry other) {
            if (other == VariantHashEntry.getDefaultInstance()) {
               return this;
            } else {
               if (other.hasKey()) {
                  this.key_ = VariantHashEntry.getKeyInternal(other);
                  this.bitField0_ |= 0x1;
                  this.onChanged();
               }

               if (other.hasValue()) {
                  this.mergeValue(other.getValue());
               }

               this.mergeUnknownFields(other.getUnknownFields());
               this.onChanged();
               return this;
            }
         }

         @Override
         public final boolean isInitialized() {
            if (!this.hasKey()) {
               return false;
            } else if (!this.hasValue()) {
               return false;
            } else {
               return this.getValue().isInitialized();
            }
         }

         @Override
         public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            try {
               extensionRegistry.getClass();
               try {
                  boolean done = false;

                  while (!done) {
                     int tag = input.readTag();
                     switch (tag) {
                        case 0:
                           done = true;
                           break;
                        case 10:
                           this.key_ = input.readBytes();
                           this.bitField0_ |= 0x1;
                           break;
                        case 18:
                           input.readMessage(this.internalGetValueFieldBuilder().getBuilder(), extensionRegistry);
                           this.bitField0_ |= 0x2;
                           break;
                        default:
                           if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                              done = true;
                           }
                     }
                  }
               } catch (InvalidProtocolBufferException ex) {
                  throw ex.unwrapIOException();
               } finally {
                  this.onChanged();
               }

               return this;
            } catch (Throwable thrown) {
               throw sneakyThrow(thrown);
            }

         }

         @Override
         public boolean hasKey() {
            return (this.bitField0_ & 0x1) != 0;
         }

         @Override
         public String getKey() {
            Object ref = this.key_;
            if (!(ref instanceof String)) {
               ByteString bs = (ByteString) ref;
               String s = bs.toStringUtf8();
               if (bs.isValidUtf8()) {
                  this.key_ = s;
               }

               return s;
            } else {
               return (String) ref;
            }
         }

         @Override
         public ByteString getKeyBytes() {
            Object ref = this.key_;
            if (ref instanceof String) {
               ByteString b = ByteString.copyFromUtf8((String) ref);
               this.key_ = b;
               return b;
            } else {
               return (ByteString) ref;
            }
         }

         public Builder setKey(String value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.key_ = value;
               this.bitField0_ |= 0x1;
               this.onChanged();
               return this;
            }
         }

         public Builder clearKey() {
            this.key_ = VariantHashEntry.getDefaultInstance().getKey();
            this.bitField0_ &= -2;
            this.onChanged();
            return this;
         }

         public Builder setKeyBytes(ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.key_ = value;
               this.bitField0_ |= 0x1;
               this.onChanged();
               return this;
            }
         }

         @Override
         public boolean hasValue() {
            return (this.bitField0_ & 0x2) != 0;
         }

         @Override
         public Variant getValue() {
            if (this.valueBuilder_ == null) {
               return this.value_ == null ? Variant.getDefaultInstance() : this.value_;
            } else {
               return this.valueBuilder_.getMessage();
            }
         }

         public Builder setValue(Variant value) {
            if (this.valueBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }

               this.value_ = value;
            } else {
               this.valueBuilder_.setMessage(value);
            }

            this.bitField0_ |= 0x2;
            this.onChanged();
            return this;
         }

         public Builder setValue(Variant.Builder builderForValue) {
            if (this.valueBuilder_ == null) {
               this.value_ = builderForValue.build();
            } else {
               this.valueBuilder_.setMessage(builderForValue.build());
            }

            this.bitField0_ |= 0x2;
            this.onChanged();
            return this;
         }

         public Builder mergeValue(Variant value) {
            if (this.valueBuilder_ == null) {
               if ((this.bitField0_ & 0x2) != 0 && this.value_ != null && this.value_ != Variant.getDefaultInstance()) {
                  this.getValueBuilder().mergeFrom(value);
               } else {
                  this.value_ = value;
               }
            } else {
               this.valueBuilder_.mergeFrom(value);
            }

            if (this.value_ != null) {
               this.bitField0_ |= 0x2;
               this.onChanged();
            }

            return this;
         }

         public Builder clearValue() {
            this.bitField0_ &= -3;
            this.value_ = null;
            if (this.valueBuilder_ != null) {
               this.valueBuilder_.dispose();
               this.valueBuilder_ = null;
            }

            this.onChanged();
            return this;
         }

         public Variant.Builder getValueBuilder() {
            this.bitField0_ |= 0x2;
            this.onChanged();
            return (Variant.Builder) this.internalGetValueFieldBuilder().getBuilder();
         }

         @Override
         public VariantOrBuilder getValueOrBuilder() {
            if (this.valueBuilder_ != null) {
               return this.valueBuilder_.getMessageOrBuilder();
            } else {
               return this.value_ == null ? Variant.getDefaultInstance() : this.value_;
            }
         }

         private SingleFieldBuilder<Variant, Variant.Builder, VariantOrBuilder> internalGetValueFieldBuilder() {
            if (this.valueBuilder_ == null) {
               this.valueBuilder_ = new SingleFieldBuilder<>(this.getValue(), this.getParentForChildren(), this.isClean());
               this.value_ = null;
            }

            return this.valueBuilder_;
         }

         // Rethrows any throwable without declaring it.
         @SuppressWarnings("unchecked")
         private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
         }
      }
   }

   public interface VariantHashOrBuilder extends MessageOrBuilder {

      List<VariantHashEntry> getEntryList();

      VariantHashEntry getEntry(int index);

      int getEntryCount();

      List<? extends VariantHashEntryOrBuilder> getEntryOrBuilderList();

      VariantHashEntryOrBuilder getEntryOrBuilder(int index);
   }

   public interface VariantHashEntryOrBuilder extends MessageOrBuilder {

      boolean hasKey();

      String getKey();

      ByteString getKeyBytes();

      boolean hasValue();

      Variant getValue();

      VariantOrBuilder getValueOrBuilder();
   }

   public interface VariantOrBuilder extends MessageOrBuilder {

      boolean hasType();

      Variant.Type getType();

      boolean hasValInt32();

      int getValInt32();

      boolean hasValInt64();

      long getValInt64();

      boolean hasValUint32();

      int getValUint32();

      boolean hasValUint64();

      long getValUint64();

      boolean hasValBool();

      boolean getValBool();

      boolean hasValString();

      String getValString();

      ByteString getValStringBytes();

      boolean hasValDouble();

      double getValDouble();

      boolean hasValBytes();

      ByteString getValBytes();

      boolean hasValVariantHash();

      VariantHash getValVariantHash();

      VariantHashOrBuilder getValVariantHashOrBuilder();
   }
}
