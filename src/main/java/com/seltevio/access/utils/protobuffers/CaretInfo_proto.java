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
import com.google.protobuf.RuntimeVersion;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class CaretInfo_proto {
   private static final Descriptors.Descriptor internal_static_RemoteClient_CaretInfo_descriptor;
   private static final GeneratedMessage.FieldAccessorTable internal_static_RemoteClient_CaretInfo_fieldAccessorTable;
   private static Descriptors.FileDescriptor descriptor;

   private CaretInfo_proto() {
   }

   public static void registerAllExtensions(ExtensionRegistry registry) {
      registerAllExtensions((ExtensionRegistryLite)registry);
   }

   public static void registerAllExtensions(ExtensionRegistryLite registry) {
   }

   public static Descriptors.FileDescriptor getDescriptor() {
      return descriptor;
   }

   public static Descriptors.Descriptor getCaretInfoDescriptor() {
      return internal_static_RemoteClient_CaretInfo_descriptor;
   }

   public static GeneratedMessage.FieldAccessorTable getCaretInfoFieldAccessorTable() {
      return internal_static_RemoteClient_CaretInfo_fieldAccessorTable;
   }

   static {
      RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "", CaretInfo_proto.class.getName());
      String[] descriptorData = new String[]{"\n\u000fCaretInfo.proto\u0012\fRemoteClient\"\u00a3\u0001\n\tCaretInfo\u0012\u0011\n\tdesktopId\u0018\u0001 \u0001(\t\u0012\u0010\n\bserverId\u0018\u0002 \u0001(\t\u0012\u0018\n\tavailable\u0018\u0003 \u0001(\b:\u0005false\u0012\u0016\n\u0007visible\u0018\u0004 \u0001(\b:\u0005false\u0012\f\n\u0001x\u0018\u0005 \u0001(\u0005:\u00010\u0012\f\n\u0001y\u0018\u0006 \u0001(\u0005:\u00010\u0012\u0010\n\u0005width\u0018\u0007 \u0001(\u0005:\u00010\u0012\u0011\n\u0006height\u0018\b \u0001(\u0005:\u00010B?\n'com.parallels.access.utils.protobuffersB\u000fCaretInfo_proto\u00a2\u0002\u0002RC"};
      descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0]);
      internal_static_RemoteClient_CaretInfo_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);
      internal_static_RemoteClient_CaretInfo_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_RemoteClient_CaretInfo_descriptor, new String[]{"DesktopId", "ServerId", "Available", "Visible", "X", "Y", "Width", "Height"});
      descriptor.resolveAllFeaturesImmutable();
   }

   public static final class CaretInfo extends GeneratedMessage implements CaretInfoOrBuilder {
      private static final long serialVersionUID = 0L;
      private int bitField0_;
      public static final int DESKTOPID_FIELD_NUMBER = 1;
      private volatile Object desktopId_;
      public static final int SERVERID_FIELD_NUMBER = 2;
      private volatile Object serverId_;
      public static final int AVAILABLE_FIELD_NUMBER = 3;
      private boolean available_;
      public static final int VISIBLE_FIELD_NUMBER = 4;
      private boolean visible_;
      public static final int X_FIELD_NUMBER = 5;
      private int x_;
      public static final int Y_FIELD_NUMBER = 6;
      private int y_;
      public static final int WIDTH_FIELD_NUMBER = 7;
      private int width_;
      public static final int HEIGHT_FIELD_NUMBER = 8;
      private int height_;
      private byte memoizedIsInitialized;

      static {
         RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "", CaretInfo.class.getName());
      }

      private static final CaretInfo DEFAULT_INSTANCE = new CaretInfo();
      private static final Parser<CaretInfo> PARSER = new AbstractParser<CaretInfo>() {
         public CaretInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            Builder builder = CaretInfo.newBuilder();

            try {
               builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
               throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
               throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(builder.buildPartial());
            }

            return builder.buildPartial();
         }
      };

      private CaretInfo(GeneratedMessage.Builder<?> builder) {
         super(builder);
         this.desktopId_ = "";
         this.serverId_ = "";
         this.available_ = false;
         this.visible_ = false;
         this.x_ = 0;
         this.y_ = 0;
         this.width_ = 0;
         this.height_ = 0;
         this.memoizedIsInitialized = -1;
      }

      private CaretInfo() {
         this.desktopId_ = "";
         this.serverId_ = "";
         this.available_ = false;
         this.visible_ = false;
         this.x_ = 0;
         this.y_ = 0;
         this.width_ = 0;
         this.height_ = 0;
         this.memoizedIsInitialized = -1;
         this.desktopId_ = "";
         this.serverId_ = "";
      }

      public static final Descriptors.Descriptor getDescriptor() {
         return CaretInfo_proto.getCaretInfoDescriptor();
      }

      public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
         return CaretInfo_proto.getCaretInfoFieldAccessorTable().ensureFieldAccessorsInitialized(CaretInfo.class, Builder.class);
      }

      public boolean hasDesktopId() {
         return (this.bitField0_ & 1) != 0;
      }

      public String getDesktopId() {
         Object value = this.desktopId_;
         if (value instanceof String) {
            return (String)value;
         } else {
            ByteString bytes = (ByteString)value;
            String text = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
               this.desktopId_ = text;
            }

            return text;
         }
      }

      public ByteString getDesktopIdBytes() {
         Object value = this.desktopId_;
         if (value instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String)value);
            this.desktopId_ = bytes;
            return bytes;
         } else {
            return (ByteString)value;
         }
      }

      public boolean hasServerId() {
         return (this.bitField0_ & 2) != 0;
      }

      public String getServerId() {
         Object value = this.serverId_;
         if (value instanceof String) {
            return (String)value;
         } else {
            ByteString bytes = (ByteString)value;
            String text = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
               this.serverId_ = text;
            }

            return text;
         }
      }

      public ByteString getServerIdBytes() {
         Object value = this.serverId_;
         if (value instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String)value);
            this.serverId_ = bytes;
            return bytes;
         } else {
            return (ByteString)value;
         }
      }

      public boolean hasAvailable() {
         return (this.bitField0_ & 4) != 0;
      }

      public boolean getAvailable() {
         return this.available_;
      }

      public boolean hasVisible() {
         return (this.bitField0_ & 8) != 0;
      }

      public boolean getVisible() {
         return this.visible_;
      }

      public boolean hasX() {
         return (this.bitField0_ & 16) != 0;
      }

      public int getX() {
         return this.x_;
      }

      public boolean hasY() {
         return (this.bitField0_ & 32) != 0;
      }

      public int getY() {
         return this.y_;
      }

      public boolean hasWidth() {
         return (this.bitField0_ & 64) != 0;
      }

      public int getWidth() {
         return this.width_;
      }

      public boolean hasHeight() {
         return (this.bitField0_ & 128) != 0;
      }

      public int getHeight() {
         return this.height_;
      }

      public final boolean isInitialized() {
         byte initialized = this.memoizedIsInitialized;
         if (initialized == 1) {
            return true;
         } else if (initialized == 0) {
            return false;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      public void writeTo(CodedOutputStream output) throws IOException {
         if ((this.bitField0_ & 1) != 0) {
            GeneratedMessage.writeString(output, 1, this.desktopId_);
         }

         if ((this.bitField0_ & 2) != 0) {
            GeneratedMessage.writeString(output, 2, this.serverId_);
         }

         if ((this.bitField0_ & 4) != 0) {
            output.writeBool(3, this.available_);
         }

         if ((this.bitField0_ & 8) != 0) {
            output.writeBool(4, this.visible_);
         }

         if ((this.bitField0_ & 16) != 0) {
            output.writeInt32(5, this.x_);
         }

         if ((this.bitField0_ & 32) != 0) {
            output.writeInt32(6, this.y_);
         }

         if ((this.bitField0_ & 64) != 0) {
            output.writeInt32(7, this.width_);
         }

         if ((this.bitField0_ & 128) != 0) {
            output.writeInt32(8, this.height_);
         }

         this.getUnknownFields().writeTo(output);
      }

      public int getSerializedSize() {
         int size = this.memoizedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if ((this.bitField0_ & 1) != 0) {
               size += GeneratedMessage.computeStringSize(1, this.desktopId_);
            }

            if ((this.bitField0_ & 2) != 0) {
               size += GeneratedMessage.computeStringSize(2, this.serverId_);
            }

            if ((this.bitField0_ & 4) != 0) {
               size += CodedOutputStream.computeBoolSize(3, this.available_);
            }

            if ((this.bitField0_ & 8) != 0) {
               size += CodedOutputStream.computeBoolSize(4, this.visible_);
            }

            if ((this.bitField0_ & 16) != 0) {
               size += CodedOutputStream.computeInt32Size(5, this.x_);
            }

            if ((this.bitField0_ & 32) != 0) {
               size += CodedOutputStream.computeInt32Size(6, this.y_);
            }

            if ((this.bitField0_ & 64) != 0) {
               size += CodedOutputStream.computeInt32Size(7, this.width_);
            }

            if ((this.bitField0_ & 128) != 0) {
               size += CodedOutputStream.computeInt32Size(8, this.height_);
            }

            size += this.getUnknownFields().getSerializedSize();
            this.memoizedSize = size;
            return size;
         }
      }

      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof CaretInfo)) {
            return super.equals(obj);
         } else {
            CaretInfo other = (CaretInfo)obj;
            if (this.hasDesktopId() != other.hasDesktopId()) {
               return false;
            } else if (this.hasDesktopId() && !this.getDesktopId().equals(other.getDesktopId())) {
               return false;
            } else if (this.hasServerId() != other.hasServerId()) {
               return false;
            } else if (this.hasServerId() && !this.getServerId().equals(other.getServerId())) {
               return false;
            } else if (this.hasAvailable() != other.hasAvailable()) {
               return false;
            } else if (this.hasAvailable() && this.getAvailable() != other.getAvailable()) {
               return false;
            } else if (this.hasVisible() != other.hasVisible()) {
               return false;
            } else if (this.hasVisible() && this.getVisible() != other.getVisible()) {
               return false;
            } else if (this.hasX() != other.hasX()) {
               return false;
            } else if (this.hasX() && this.getX() != other.getX()) {
               return false;
            } else if (this.hasY() != other.hasY()) {
               return false;
            } else if (this.hasY() && this.getY() != other.getY()) {
               return false;
            } else if (this.hasWidth() != other.hasWidth()) {
               return false;
            } else if (this.hasWidth() && this.getWidth() != other.getWidth()) {
               return false;
            } else if (this.hasHeight() != other.hasHeight()) {
               return false;
            } else if (this.hasHeight() && this.getHeight() != other.getHeight()) {
               return false;
            } else {
               return this.getUnknownFields().equals(other.getUnknownFields());
            }
         }
      }

      public int hashCode() {
         int hash = this.memoizedHashCode;
         if (hash != 0) {
            return hash;
         } else {
            hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            if (this.hasDesktopId()) {
               hash = 37 * hash + 1;
               hash = 53 * hash + this.getDesktopId().hashCode();
            }

            if (this.hasServerId()) {
               hash = 37 * hash + 2;
               hash = 53 * hash + this.getServerId().hashCode();
            }

            if (this.hasAvailable()) {
               hash = 37 * hash + 3;
               hash = 53 * hash + Internal.hashBoolean(this.getAvailable());
            }

            if (this.hasVisible()) {
               hash = 37 * hash + 4;
               hash = 53 * hash + Internal.hashBoolean(this.getVisible());
            }

            if (this.hasX()) {
               hash = 37 * hash + 5;
               hash = 53 * hash + this.getX();
            }

            if (this.hasY()) {
               hash = 37 * hash + 6;
               hash = 53 * hash + this.getY();
            }

            if (this.hasWidth()) {
               hash = 37 * hash + 7;
               hash = 53 * hash + this.getWidth();
            }

            if (this.hasHeight()) {
               hash = 37 * hash + 8;
               hash = 53 * hash + this.getHeight();
            }

            hash = hash * 29 + this.getUnknownFields().hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      public static CaretInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static CaretInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static CaretInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static CaretInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static CaretInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static CaretInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static CaretInfo parseFrom(InputStream input) throws IOException {
         return GeneratedMessage.parseWithIOException(PARSER, input);
      }

      public static CaretInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static CaretInfo parseDelimitedFrom(InputStream input) throws IOException {
         return GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
      }

      public static CaretInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static CaretInfo parseFrom(CodedInputStream input) throws IOException {
         return GeneratedMessage.parseWithIOException(PARSER, input);
      }

      public static CaretInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public Builder newBuilderForType() {
         return newBuilder();
      }

      public static Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      public static Builder newBuilder(CaretInfo prototype) {
         return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      public Builder toBuilder() {
         return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
      }

      public Builder newBuilderForType(AbstractMessage.BuilderParent parent) {
         Builder builder = new Builder(parent);
         return builder;
      }

      public static CaretInfo getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<CaretInfo> parser() {
         return PARSER;
      }

      public Parser<CaretInfo> getParserForType() {
         return PARSER;
      }

      public CaretInfo getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      public CaretInfo(GeneratedMessage.Builder builder, Object marker) {
         this(builder);
      }

      // Raw field access for the builder
      public static int getBitField0(CaretInfo info) {
         return info.bitField0_;
      }

      public static Object getDesktopIdValue(CaretInfo info) {
         return info.desktopId_;
      }

      public static Object getServerIdValue(CaretInfo info) {
         return info.serverId_;
      }

      public static void setAvailableValue(CaretInfo info, boolean available) {
         info.available_ = available;
      }

      public static void setBitField0(CaretInfo info, int bitField) {
         info.bitField0_ = bitField;
      }

      public static void setDesktopIdValue(CaretInfo info, Object desktopId) {
         info.desktopId_ = desktopId;
      }

      public static void setHeightValue(CaretInfo info, int height) {
         info.height_ = height;
      }

      public static void setServerIdValue(CaretInfo info, Object serverId) {
         info.serverId_ = serverId;
      }

      public static void setVisibleValue(CaretInfo info, boolean visible) {
         info.visible_ = visible;
      }

      public static void setWidthValue(CaretInfo info, int width) {
         info.width_ = width;
      }

      public static void setXValue(CaretInfo info, int x) {
         info.x_ = x;
      }

      public static void setYValue(CaretInfo info, int y) {
         info.y_ = y;
      }

      public static final class Builder extends GeneratedMessage.Builder<Builder> implements CaretInfoOrBuilder {
         private int bitField0_;
         private Object desktopId_;
         private Object serverId_;
         private boolean available_;
         private boolean visible_;
         private int x_;
         private int y_;
         private int width_;
         private int height_;

         public static final Descriptors.Descriptor getDescriptor() {
            return CaretInfo_proto.getCaretInfoDescriptor();
         }

         public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return CaretInfo_proto.getCaretInfoFieldAccessorTable().ensureFieldAccessorsInitialized(CaretInfo.class, Builder.class);
         }

         private Builder() {
            this.desktopId_ = "";
            this.serverId_ = "";
         }

         private Builder(AbstractMessage.BuilderParent parent) {
            super(parent);
            this.desktopId_ = "";
            this.serverId_ = "";
         }

         public Builder clear() {
            super.clear();
            this.bitField0_ = 0;
            this.desktopId_ = "";
            this.serverId_ = "";
            this.available_ = false;
            this.visible_ = false;
            this.x_ = 0;
            this.y_ = 0;
            this.width_ = 0;
            this.height_ = 0;
            return this;
         }

         public Descriptors.Descriptor getDescriptorForType() {
            return CaretInfo_proto.getCaretInfoDescriptor();
         }

         public CaretInfo getDefaultInstanceForType() {
            return CaretInfo.getDefaultInstance();
         }

         public CaretInfo build() {
            CaretInfo result = this.buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         public CaretInfo buildPartial() {
            CaretInfo result = new CaretInfo(this, (Object)null);
            if (this.bitField0_ != 0) {
               this.buildPartial0(result);
            }

            this.onBuilt();
            return result;
         }

         private void buildPartial0(CaretInfo result) {
            int fromBits = this.bitField0_;
            int toBits = 0;
            if ((fromBits & 1) != 0) {
               result.desktopId_ = this.desktopId_;
               toBits |= 1;
            }

            if ((fromBits & 2) != 0) {
               result.serverId_ = this.serverId_;
               toBits |= 2;
            }

            if ((fromBits & 4) != 0) {
               CaretInfo.setAvailableValue(result, this.available_);
               toBits |= 4;
            }

            if ((fromBits & 8) != 0) {
               CaretInfo.setVisibleValue(result, this.visible_);
               toBits |= 8;
            }

            if ((fromBits & 16) != 0) {
               result.x_ = this.x_;
               toBits |= 16;
            }

            if ((fromBits & 32) != 0) {
               result.y_ = this.y_;
               toBits |= 32;
            }

            if ((fromBits & 64) != 0) {
               result.width_ = this.width_;
               toBits |= 64;
            }

            if ((fromBits & 128) != 0) {
               result.height_ = this.height_;
               toBits |= 128;
            }

            result.bitField0_ |= toBits;
         }

         public Builder mergeFrom(Message other) {
            if (other instanceof CaretInfo) {
               return this.mergeFrom((CaretInfo)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         public Builder mergeFrom(CaretInfo other) {
            if (other == CaretInfo.getDefaultInstance()) {
               return this;
            } else {
               if (other.hasDesktopId()) {
                  this.desktopId_ = CaretInfo.getDesktopIdValue(other);
                  this.bitField0_ |= 1;
                  this.onChanged();
               }

               if (other.hasServerId()) {
                  this.serverId_ = CaretInfo.getServerIdValue(other);
                  this.bitField0_ |= 2;
                  this.onChanged();
               }

               if (other.hasAvailable()) {
                  this.setAvailable(other.getAvailable());
               }

               if (other.hasVisible()) {
                  this.setVisible(other.getVisible());
               }

               if (other.hasX()) {
                  this.setX(other.getX());
               }

               if (other.hasY()) {
                  this.setY(other.getY());
               }

               if (other.hasWidth()) {
                  this.setWidth(other.getWidth());
               }

               if (other.hasHeight()) {
                  this.setHeight(other.getHeight());
               }

               this.mergeUnknownFields(other.getUnknownFields());
               this.onChanged();
               return this;
            }
         }

         public final boolean isInitialized() {
            return true;
         }

         public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            if (extensionRegistry == null) {
               throw new NullPointerException();
            } else {
               boolean done = false;

               try {
                  while(!done) {
                     int tag = input.readTag();
                     switch (tag) {
                        case 0:
                           done = true;
                           break;
                        case 10:
                           this.desktopId_ = input.readBytes();
                           this.bitField0_ |= 1;
                           break;
                        case 18:
                           this.serverId_ = input.readBytes();
                           this.bitField0_ |= 2;
                           break;
                        case 24:
                           this.available_ = input.readBool();
                           this.bitField0_ |= 4;
                           break;
                        case 32:
                           this.visible_ = input.readBool();
                           this.bitField0_ |= 8;
                           break;
                        case 40:
                           this.x_ = input.readInt32();
                           this.bitField0_ |= 16;
                           break;
                        case 48:
                           this.y_ = input.readInt32();
                           this.bitField0_ |= 32;
                           break;
                        case 56:
                           this.width_ = input.readInt32();
                           this.bitField0_ |= 64;
                           break;
                        case 64:
                           this.height_ = input.readInt32();
                           this.bitField0_ |= 128;
                           break;
                        default:
                           if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                              done = true;
                           }
                     }
                  }
               } catch (InvalidProtocolBufferException e) {
                  throw e.unwrapIOException();
               } finally {
                  this.onChanged();
               }

               return this;
            }
         }

         public boolean hasDesktopId() {
            return (this.bitField0_ & 1) != 0;
         }

         public String getDesktopId() {
            Object value = this.desktopId_;
            if (!(value instanceof String)) {
               ByteString bytes = (ByteString)value;
               String text = bytes.toStringUtf8();
               if (bytes.isValidUtf8()) {
                  this.desktopId_ = text;
               }

               return text;
            } else {
               return (String)value;
            }
         }

         public ByteString getDesktopIdBytes() {
            Object value = this.desktopId_;
            if (value instanceof String) {
               ByteString bytes = ByteString.copyFromUtf8((String)value);
               this.desktopId_ = bytes;
               return bytes;
            } else {
               return (ByteString)value;
            }
         }

         public Builder setDesktopId(String value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.desktopId_ = value;
               this.bitField0_ |= 1;
               this.onChanged();
               return this;
            }
         }

         public Builder clearDesktopId() {
            this.desktopId_ = CaretInfo.getDefaultInstance().getDesktopId();
            this.bitField0_ &= -2;
            this.onChanged();
            return this;
         }

         public Builder setDesktopIdBytes(ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.desktopId_ = value;
               this.bitField0_ |= 1;
               this.onChanged();
               return this;
            }
         }

         public boolean hasServerId() {
            return (this.bitField0_ & 2) != 0;
         }

         public String getServerId() {
            Object value = this.serverId_;
            if (!(value instanceof String)) {
               ByteString bytes = (ByteString)value;
               String text = bytes.toStringUtf8();
               if (bytes.isValidUtf8()) {
                  this.serverId_ = text;
               }

               return text;
            } else {
               return (String)value;
            }
         }

         public ByteString getServerIdBytes() {
            Object value = this.serverId_;
            if (value instanceof String) {
               ByteString bytes = ByteString.copyFromUtf8((String)value);
               this.serverId_ = bytes;
               return bytes;
            } else {
               return (ByteString)value;
            }
         }

         public Builder setServerId(String value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.serverId_ = value;
               this.bitField0_ |= 2;
               this.onChanged();
               return this;
            }
         }

         public Builder clearServerId() {
            this.serverId_ = CaretInfo.getDefaultInstance().getServerId();
            this.bitField0_ &= -3;
            this.onChanged();
            return this;
         }

         public Builder setServerIdBytes(ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.serverId_ = value;
               this.bitField0_ |= 2;
               this.onChanged();
               return this;
            }
         }

         public boolean hasAvailable() {
            return (this.bitField0_ & 4) != 0;
         }

         public boolean getAvailable() {
            return this.available_;
         }

         public Builder setAvailable(boolean value) {
            this.available_ = value;
            this.bitField0_ |= 4;
            this.onChanged();
            return this;
         }

         public Builder clearAvailable() {
            this.bitField0_ &= -5;
            this.available_ = false;
            this.onChanged();
            return this;
         }

         public boolean hasVisible() {
            return (this.bitField0_ & 8) != 0;
         }

         public boolean getVisible() {
            return this.visible_;
         }

         public Builder setVisible(boolean value) {
            this.visible_ = value;
            this.bitField0_ |= 8;
            this.onChanged();
            return this;
         }

         public Builder clearVisible() {
            this.bitField0_ &= -9;
            this.visible_ = false;
            this.onChanged();
            return this;
         }

         public boolean hasX() {
            return (this.bitField0_ & 16) != 0;
         }

         public int getX() {
            return this.x_;
         }

         public Builder setX(int value) {
            this.x_ = value;
            this.bitField0_ |= 16;
            this.onChanged();
            return this;
         }

         public Builder clearX() {
            this.bitField0_ &= -17;
            this.x_ = 0;
            this.onChanged();
            return this;
         }

         public boolean hasY() {
            return (this.bitField0_ & 32) != 0;
         }

         public int getY() {
            return this.y_;
         }

         public Builder setY(int value) {
            this.y_ = value;
            this.bitField0_ |= 32;
            this.onChanged();
            return this;
         }

         public Builder clearY() {
            this.bitField0_ &= -33;
            this.y_ = 0;
            this.onChanged();
            return this;
         }

         public boolean hasWidth() {
            return (this.bitField0_ & 64) != 0;
         }

         public int getWidth() {
            return this.width_;
         }

         public Builder setWidth(int value) {
            this.width_ = value;
            this.bitField0_ |= 64;
            this.onChanged();
            return this;
         }

         public Builder clearWidth() {
            this.bitField0_ &= -65;
            this.width_ = 0;
            this.onChanged();
            return this;
         }

         public boolean hasHeight() {
            return (this.bitField0_ & 128) != 0;
         }

         public int getHeight() {
            return this.height_;
         }

         public Builder setHeight(int value) {
            this.height_ = value;
            this.bitField0_ |= 128;
            this.onChanged();
            return this;
         }

         public Builder clearHeight() {
            this.bitField0_ &= -129;
            this.height_ = 0;
            this.onChanged();
            return this;
         }

         public Builder(AbstractMessage.BuilderParent parent, Object marker) {
            this(parent);
         }

         public Builder(Object marker) {
            this();
         }
      }
   }

   public interface CaretInfoOrBuilder extends MessageOrBuilder {
      boolean hasDesktopId();

      String getDesktopId();

      ByteString getDesktopIdBytes();

      boolean hasServerId();

      String getServerId();

      ByteString getServerIdBytes();

      boolean hasAvailable();

      boolean getAvailable();

      boolean hasVisible();

      boolean getVisible();

      boolean hasX();

      int getX();

      boolean hasY();

      int getY();

      boolean hasWidth();

      int getWidth();

      boolean hasHeight();

      int getHeight();
   }
}
