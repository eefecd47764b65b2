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

import unnamed.ConstructorMarker18;

public final class TuxSettings_proto {
   private static Descriptors.FileDescriptor descriptor;
   private static final Descriptors.Descriptor internal_static_RemoteClient_TuxSettings_descriptor;
   private static final GeneratedMessage.FieldAccessorTable internal_static_RemoteClient_TuxSettings_fieldAccessorTable;

   static {
      RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "", TuxSettings_proto.class.getName());
      descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u0011TuxSettings.proto\u0012\fRemoteClient\"T\n\u000bTuxSettings\u0012\u0010\n\bhwidsXml\u0018\u0001 \u0001(\t\u0012\u0013\n\u000bsettingsXml\u0018\u0002 \u0001(\t\u0012\u001e\n\u000fconnectionsOnly\u0018\u0003 \u0001(\b:\u0005falseBA\n'com.parallels.access.utils.protobuffersB\u0011TuxSettings_proto\u00a2\u0002\u0002RC"}, new Descriptors.FileDescriptor[0]);
      internal_static_RemoteClient_TuxSettings_descriptor = getDescriptor().getMessageTypes().get(0);
      internal_static_RemoteClient_TuxSettings_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_RemoteClient_TuxSettings_descriptor, new String[]{"HwidsXml", "SettingsXml", "ConnectionsOnly"});
      descriptor.resolveAllFeaturesImmutable();
   }

   private TuxSettings_proto() {
   }

   public static void registerAllExtensions(ExtensionRegistryLite registry) {
   }

   public static void registerAllExtensions(ExtensionRegistry registry) {
      registerAllExtensions((ExtensionRegistryLite) registry);
   }

   public static Descriptors.Descriptor getTuxSettingsDescriptor() {
      return internal_static_RemoteClient_TuxSettings_descriptor;
   }

   public static GeneratedMessage.FieldAccessorTable getTuxSettingsFieldAccessorTable() {
      return internal_static_RemoteClient_TuxSettings_fieldAccessorTable;
   }

   public static Descriptors.FileDescriptor getDescriptor() {
      return descriptor;
   }

   public interface TuxSettingsOrBuilder extends MessageOrBuilder {
      boolean hasHwidsXml();

      String getHwidsXml();

      ByteString getHwidsXmlBytes();

      boolean hasSettingsXml();

      String getSettingsXml();

      ByteString getSettingsXmlBytes();

      boolean hasConnectionsOnly();

      boolean getConnectionsOnly();
   }

   public static final class TuxSettings extends GeneratedMessage implements TuxSettingsOrBuilder {
      private int bitField0_;
      public static final int HWIDSXML_FIELD_NUMBER = 1;
      private volatile Object hwidsXml_;
      public static final int SETTINGSXML_FIELD_NUMBER = 2;
      private volatile Object settingsXml_;
      public static final int CONNECTIONSONLY_FIELD_NUMBER = 3;
      private boolean connectionsOnly_;
      private byte memoizedIsInitialized;
      private static final long serialVersionUID = 0L;
      private static final TuxSettings DEFAULT_INSTANCE;
      private static final Parser<TuxSettings> PARSER;

      private TuxSettings(GeneratedMessage.Builder<?> builder) {
         super(builder);
         this.hwidsXml_ = "";
         this.settingsXml_ = "";
         this.connectionsOnly_ = false;
         this.memoizedIsInitialized = -1;
      }

      private TuxSettings() {
         this.hwidsXml_ = "";
         this.settingsXml_ = "";
         this.connectionsOnly_ = false;
         this.memoizedIsInitialized = -1;
         this.hwidsXml_ = "";
         this.settingsXml_ = "";
      }

      public static final Descriptors.Descriptor getDescriptor() {
         return TuxSettings_proto.getTuxSettingsDescriptor();
      }

      public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
         return TuxSettings_proto.getTuxSettingsFieldAccessorTable().ensureFieldAccessorsInitialized(TuxSettings.class, Builder.class);
      }

      public boolean hasHwidsXml() {
         return (this.bitField0_ & 1) != 0;
      }

      public String getHwidsXml() {
         Object ref = this.hwidsXml_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
               this.hwidsXml_ = s;
            }

            return s;
         }
      }

      public ByteString getHwidsXmlBytes() {
         Object ref = this.hwidsXml_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.hwidsXml_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      public boolean hasSettingsXml() {
         return (this.bitField0_ & 2) != 0;
      }

      public String getSettingsXml() {
         Object ref = this.settingsXml_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
               this.settingsXml_ = s;
            }

            return s;
         }
      }

      public ByteString getSettingsXmlBytes() {
         Object ref = this.settingsXml_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.settingsXml_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      public boolean hasConnectionsOnly() {
         return (this.bitField0_ & 4) != 0;
      }

      public boolean getConnectionsOnly() {
         return this.connectionsOnly_;
      }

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

      public void writeTo(CodedOutputStream output) throws IOException {
         if ((this.bitField0_ & 1) != 0) {
            GeneratedMessage.writeString(output, 1, this.hwidsXml_);
         }

         if ((this.bitField0_ & 2) != 0) {
            GeneratedMessage.writeString(output, 2, this.settingsXml_);
         }

         if ((this.bitField0_ & 4) != 0) {
            output.writeBool(3, this.connectionsOnly_);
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
               size += GeneratedMessage.computeStringSize(1, this.hwidsXml_);
            }

            if ((this.bitField0_ & 2) != 0) {
               size += GeneratedMessage.computeStringSize(2, this.settingsXml_);
            }

            if ((this.bitField0_ & 4) != 0) {
               size += CodedOutputStream.computeBoolSize(3, this.connectionsOnly_);
            }

            size += this.getUnknownFields().getSerializedSize();
            this.memoizedSize = size;
            return size;
         }
      }

      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof TuxSettings)) {
            return super.equals(obj);
         } else {
            TuxSettings other = (TuxSettings)obj;
            if (this.hasHwidsXml() != other.hasHwidsXml()) {
               return false;
            } else {
               if (this.hasHwidsXml() && !this.getHwidsXml().equals(other.getHwidsXml())) {
                  return false;
               }

               if (this.hasSettingsXml() != other.hasSettingsXml()) {
                  return false;
               } else {
                  if (this.hasSettingsXml() && !this.getSettingsXml().equals(other.getSettingsXml())) {
                     return false;
                  }

                  if (this.hasConnectionsOnly() != other.hasConnectionsOnly()) {
                     return false;
                  } else {
                     if (this.hasConnectionsOnly() && this.getConnectionsOnly() != other.getConnectionsOnly()) {
                        return false;
                     } else {
                        return this.getUnknownFields().equals(other.getUnknownFields());
                     }
                  }
               }
            }
         }
      }

      public int hashCode() {
         int modifier = this.memoizedHashCode;
         if (modifier != 0) {
            return modifier;
         } else {
            modifier = 779;
            modifier = modifier + getDescriptor().hashCode();
            if (this.hasHwidsXml()) {
               modifier = 53 * (37 * modifier + 1) + this.getHwidsXml().hashCode();
            }

            if (this.hasSettingsXml()) {
               modifier = 53 * (37 * modifier + 2) + this.getSettingsXml().hashCode();
            }

            if (this.hasConnectionsOnly()) {
               modifier = 53 * (37 * modifier + 3) + Internal.hashBoolean(this.getConnectionsOnly());
            }

            modifier = 29 * modifier + this.getUnknownFields().hashCode();
            this.memoizedHashCode = modifier;
            return modifier;
         }
      }

      public static TuxSettings parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static TuxSettings parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static TuxSettings parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static TuxSettings parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static TuxSettings parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static TuxSettings parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static TuxSettings parseFrom(InputStream input) throws IOException {
         return GeneratedMessage.parseWithIOException(PARSER, input);
      }

      public static TuxSettings parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static TuxSettings parseDelimitedFrom(InputStream input) throws IOException {
         return GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
      }

      public static TuxSettings parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static TuxSettings parseFrom(CodedInputStream input) throws IOException {
         return GeneratedMessage.parseWithIOException(PARSER, input);
      }

      public static TuxSettings parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public Builder newBuilderForType() {
         return newBuilder();
      }

      public static Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      public static Builder newBuilder(TuxSettings prototype) {
         return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      public Builder toBuilder() {
         return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
      }

      public Builder newBuilderForType(AbstractMessage.BuilderParent parent) {
         Builder builder = new Builder(parent);
         return builder;
      }

      public static TuxSettings getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<TuxSettings> parser() {
         return PARSER;
      }

      public Parser<TuxSettings> getParserForType() {
         return PARSER;
      }

      public TuxSettings getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      public static int getBitField0(TuxSettings settings) {
         return settings.bitField0_;
      }

      public static Object getHwidsXmlField(TuxSettings settings) {
         return settings.hwidsXml_;
      }

      public static Object getSettingsXmlField(TuxSettings settings) {
         return settings.settingsXml_;
      }

      public static void setBitField0(TuxSettings settings, int bitField0) {
         settings.bitField0_ = bitField0;
      }

      public static void setConnectionsOnlyField(TuxSettings settings, boolean connectionsOnly) {
         settings.connectionsOnly_ = connectionsOnly;
      }

      public static void setHwidsXmlField(TuxSettings settings, Object hwidsXml) {
         settings.hwidsXml_ = hwidsXml;
      }

      public static void setSettingsXmlField(TuxSettings settings, Object settingsXml) {
         settings.settingsXml_ = settingsXml;
      }

      // Overload taking an unused marker argument
      public TuxSettings(GeneratedMessage.Builder builder, ConstructorMarker18 marker) {
         this(builder);
      }

      static {
         RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "", TuxSettings.class.getName());
         DEFAULT_INSTANCE = new TuxSettings();
         PARSER = new AbstractParser<TuxSettings>() {
            public TuxSettings parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
               Builder builder = TuxSettings.newBuilder();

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
      }

      public static final class Builder extends GeneratedMessage.Builder<Builder> implements TuxSettingsOrBuilder {
         private int bitField0_;
         private Object hwidsXml_;
         private Object settingsXml_;
         private boolean connectionsOnly_;

         public static final Descriptors.Descriptor getDescriptor() {
            return TuxSettings_proto.getTuxSettingsDescriptor();
         }

         public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return TuxSettings_proto.getTuxSettingsFieldAccessorTable().ensureFieldAccessorsInitialized(TuxSettings.class, Builder.class);
         }

         private Builder() {
            this.hwidsXml_ = "";
            this.settingsXml_ = "";
         }

         private Builder(AbstractMessage.BuilderParent parent) {
            super(parent);
            this.hwidsXml_ = "";
            this.settingsXml_ = "";
         }

         public Builder clear() {
            super.clear();
            this.bitField0_ = 0;
            this.hwidsXml_ = "";
            this.settingsXml_ = "";
            this.connectionsOnly_ = false;
            return this;
         }

         public Descriptors.Descriptor getDescriptorForType() {
            return TuxSettings_proto.getTuxSettingsDescriptor();
         }

         public TuxSettings getDefaultInstanceForType() {
            return TuxSettings.getDefaultInstance();
         }

         public TuxSettings build() {
            TuxSettings result = this.buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         public TuxSettings buildPartial() {
            TuxSettings result = new TuxSettings(this);
            if (this.bitField0_ != 0) {
               this.buildPartial0(result);
            }

            this.onBuilt();
            return result;
         }

         private void buildPartial0(TuxSettings result) {
            int from_bitField0_ = this.bitField0_;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 1) != 0) {
               TuxSettings.setHwidsXmlField(result, this.hwidsXml_);
               to_bitField0_ |= 1;
            }

            if ((from_bitField0_ & 2) != 0) {
               TuxSettings.setSettingsXmlField(result, this.settingsXml_);
               to_bitField0_ |= 2;
            }

            if ((from_bitField0_ & 4) != 0) {
               TuxSettings.setConnectionsOnlyField(result, this.connectionsOnly_);
               to_bitField0_ |= 4;
            }

            TuxSettings.setBitField0(result, TuxSettings.getBitField0(result) | to_bitField0_);
         }

         public Builder mergeFrom(Message other) {
            if (other instanceof TuxSettings) {
               return this.mergeFrom((TuxSettings)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         public Builder mergeFrom(TuxSettings other) {
            if (other == TuxSettings.getDefaultInstance()) {
               return this;
            } else {
               if (other.hasHwidsXml()) {
                  this.hwidsXml_ = TuxSettings.getHwidsXmlField(other);
                  this.bitField0_ |= 1;
                  this.onChanged();
               }

               if (other.hasSettingsXml()) {
                  this.settingsXml_ = TuxSettings.getSettingsXmlField(other);
                  this.bitField0_ |= 2;
                  this.onChanged();
               }

               if (other.hasConnectionsOnly()) {
                  this.setConnectionsOnly(other.getConnectionsOnly());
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
               extensionRegistry.getClass();
            }

            try {
               boolean done = false;

               while(!done) {
                  int tag = input.readTag();
                  switch (tag) {
                     case 0:
                        done = true;
                        break;
                     case 10:
                        this.hwidsXml_ = input.readBytes();
                        this.bitField0_ |= 1;
                        break;
                     case 18:
                        this.settingsXml_ = input.readBytes();
                        this.bitField0_ |= 2;
                        break;
                     case 24:
                        this.connectionsOnly_ = input.readBool();
                        this.bitField0_ |= 4;
                        break;
                     default:
                        if (!this.parseUnknownField(input, extensionRegistry, tag)) {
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

         public boolean hasHwidsXml() {
            return (this.bitField0_ & 1) != 0;
         }

         public String getHwidsXml() {
            Object ref = this.hwidsXml_;
            if (!(ref instanceof String)) {
               ByteString bs = (ByteString)ref;
               String s = bs.toStringUtf8();
               if (bs.isValidUtf8()) {
                  this.hwidsXml_ = s;
               }

               return s;
            } else {
               return (String)ref;
            }
         }

         public ByteString getHwidsXmlBytes() {
            Object ref = this.hwidsXml_;
            if (ref instanceof String) {
               ByteString b = ByteString.copyFromUtf8((String)ref);
               this.hwidsXml_ = b;
               return b;
            } else {
               return (ByteString)ref;
            }
         }

         public Builder setHwidsXml(String value) {
            if (value == null) {
               value.getClass();
            }

            this.hwidsXml_ = value;
            this.bitField0_ |= 1;
            this.onChanged();
            return this;
         }

         public Builder clearHwidsXml() {
            this.hwidsXml_ = TuxSettings.getDefaultInstance().getHwidsXml();
            this.bitField0_ &= -2;
            this.onChanged();
            return this;
         }

         public Builder setHwidsXmlBytes(ByteString value) {
            if (value == null) {
               value.getClass();
            }

            this.hwidsXml_ = value;
            this.bitField0_ |= 1;
            this.onChanged();
            return this;
         }

         public boolean hasSettingsXml() {
            return (this.bitField0_ & 2) != 0;
         }

         public String getSettingsXml() {
            Object ref = this.settingsXml_;
            if (!(ref instanceof String)) {
               ByteString bs = (ByteString)ref;
               String s = bs.toStringUtf8();
               if (bs.isValidUtf8()) {
                  this.settingsXml_ = s;
               }

               return s;
            } else {
               return (String)ref;
            }
         }

         public ByteString getSettingsXmlBytes() {
            Object ref = this.settingsXml_;
            if (ref instanceof String) {
               ByteString b = ByteString.copyFromUtf8((String)ref);
               this.settingsXml_ = b;
               return b;
            } else {
               return (ByteString)ref;
            }
         }

         public Builder setSettingsXml(String value) {
            if (value == null) {
               value.getClass();
            }

            this.settingsXml_ = value;
            this.bitField0_ |= 2;
            this.onChanged();
            return this;
         }

         public Builder clearSettingsXml() {
            this.settingsXml_ = TuxSettings.getDefaultInstance().getSettingsXml();
            this.bitField0_ &= -3;
            this.onChanged();
            return this;
         }

         public Builder setSettingsXmlBytes(ByteString value) {
            if (value == null) {
               value.getClass();
            }

            this.settingsXml_ = value;
            this.bitField0_ |= 2;
            this.onChanged();
            return this;
         }

         public boolean hasConnectionsOnly() {
            return (this.bitField0_ & 4) != 0;
         }

         public boolean getConnectionsOnly() {
            return this.connectionsOnly_;
         }

         public Builder setConnectionsOnly(boolean value) {
            this.connectionsOnly_ = value;
            this.bitField0_ |= 4;
            this.onChanged();
            return this;
         }

         public Builder clearConnectionsOnly() {
            this.bitField0_ &= -5;
            this.connectionsOnly_ = false;
            this.onChanged();
            return this;
         }

         // Overloads taking an unused marker argument
         public Builder(AbstractMessage.BuilderParent parent, ConstructorMarker18 marker) {
            this(parent);
         }

         public Builder(ConstructorMarker18 marker) {
            this();
         }
      }
   }
}
