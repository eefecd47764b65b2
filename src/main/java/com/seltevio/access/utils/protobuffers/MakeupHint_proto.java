package com.seltevio.access.utils.protobuffers;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.MakeupHintBuilderTag;
import unnamed.RegionBuilderTag;
import unnamed.RegionConstructorTag;
import unnamed.MakeupHintConstructorTag;

public final class MakeupHint_proto {
   private MakeupHint_proto() {}

   public static void registerAllExtensions(ExtensionRegistryLite registry) {}

   public static void registerAllExtensions(ExtensionRegistry registry) {
      registerAllExtensions((ExtensionRegistryLite) registry);
   }

   public interface MakeupHintOrBuilder extends MessageOrBuilder {
      List<MakeupHint.Region> getRegionsList();

      MakeupHint.Region getRegions(int i);

      int getRegionsCount();

      List<? extends MakeupHint.RegionOrBuilder> getRegionsOrBuilderList();

      MakeupHint.RegionOrBuilder getRegionsOrBuilder(int i);
   }

   public static final class MakeupHint extends GeneratedMessageV3 implements MakeupHintOrBuilder {
      private static final long serialVersionUID = 0L;
      public static final int REGIONS_FIELD_NUMBER = 1;
      private List<Region> regions_;
      private byte memoizedIsInitialized;
      private static final MakeupHint DEFAULT_INSTANCE;
      @Deprecated
      public static final Parser<MakeupHint> PARSER;

      private MakeupHint(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
         this.memoizedIsInitialized = -1;
      }

      private MakeupHint() {
         this.memoizedIsInitialized = -1;
         this.regions_ = Collections.emptyList();
      }

      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      private MakeupHint(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this();
         if (extensionRegistry == null) {
            throw new NullPointerException();
         } else {
            int mutable_bitField0_ = 0;
            com.google.protobuf.UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            try {
               boolean done = false;

               while(!done) {
                  int tag = input.readTag();
                  switch(tag) {
                  case 0:
                     done = true;
                     break;
                  case 10:
                     if ((mutable_bitField0_ & 1) != 1) {
                        this.regions_ = new ArrayList();
                        mutable_bitField0_ |= 1;
                     }

                     this.regions_.add(input.readMessage(MakeupHint.Region.PARSER, extensionRegistry));
                     break;
                  default:
                     if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                        done = true;
                     }
                  }
               }
            } catch (InvalidProtocolBufferException e) {
               throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
               throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
               if ((mutable_bitField0_ & 1) == 1) {
                  this.regions_ = Collections.unmodifiableList(this.regions_);
               }

               this.unknownFields = unknownFields.build();
            }

         }
      }

      public static final Descriptors.Descriptor getDescriptor() {
         return MakeupHint_proto.internal_static_RemoteClient_MakeupHint_descriptor;
      }

      public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return MakeupHint_proto.internal_static_RemoteClient_MakeupHint_fieldAccessorTable.ensureFieldAccessorsInitialized(MakeupHint.class, MakeupHint.Builder.class);
      }

      public List<Region> getRegionsList() {
         return this.regions_;
      }

      public List<? extends RegionOrBuilder> getRegionsOrBuilderList() {
         return this.regions_;
      }

      public int getRegionsCount() {
         return this.regions_.size();
      }

      public Region getRegions(int index) {
         return (Region) this.regions_.get(index);
      }

      public RegionOrBuilder getRegionsOrBuilder(int index) {
         return (RegionOrBuilder) this.regions_.get(index);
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
         for(int i = 0; i < this.regions_.size(); ++i) {
            output.writeMessage(1, this.regions_.get(i));
         }

         this.unknownFields.writeTo(output);
      }

      public int getSerializedSize() {
         int size = this.memoizedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;

            for(int i = 0; i < this.regions_.size(); ++i) {
               size += CodedOutputStream.computeMessageSize(1, this.regions_.get(i));
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
         }
      }

      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof MakeupHint)) {
            return super.equals(obj);
         } else {
            MakeupHint other = (MakeupHint) obj;
            boolean result = true;
            result = result && this.getRegionsList().equals(other.getRegionsList());
            result = result && this.unknownFields.equals(other.unknownFields);
            return result;
         }
      }

      public int hashCode() {
         if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
         } else {
            int hash = 41;
            hash = hash * 19 + getDescriptor().hashCode();
            if (this.getRegionsCount() > 0) {
               hash = hash * 37 + 1;
               hash = hash * 53 + this.getRegionsList().hashCode();
            }

            hash = hash * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      public static MakeupHint parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return (MakeupHint) PARSER.parseFrom(data);
      }

      public static MakeupHint parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (MakeupHint) PARSER.parseFrom(data, extensionRegistry);
      }

      public static MakeupHint parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return (MakeupHint) PARSER.parseFrom(data);
      }

      public static MakeupHint parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (MakeupHint) PARSER.parseFrom(data, extensionRegistry);
      }

      public static MakeupHint parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return (MakeupHint) PARSER.parseFrom(data);
      }

      public static MakeupHint parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (MakeupHint) PARSER.parseFrom(data, extensionRegistry);
      }

      public static MakeupHint parseFrom(InputStream input) throws IOException {
         return (MakeupHint) GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static MakeupHint parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (MakeupHint) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static MakeupHint parseDelimitedFrom(InputStream input) throws IOException {
         return (MakeupHint) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
      }

      public static MakeupHint parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (MakeupHint) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static MakeupHint parseFrom(CodedInputStream input) throws IOException {
         return (MakeupHint) GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static MakeupHint parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (MakeupHint) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public Builder newBuilderForType() {
         return newBuilder();
      }

      public static Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      public static Builder newBuilder(MakeupHint prototype) {
         return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      public Builder toBuilder() {
         return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
      }

      public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
         Builder builder = new Builder(parent);
         return builder;
      }

      public static MakeupHint getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<MakeupHint> parser() {
         return PARSER;
      }

      public Parser<MakeupHint> getParserForType() {
         return PARSER;
      }

      public MakeupHint getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      // The tag parameter only selects this overload.
      public MakeupHint(GeneratedMessageV3.Builder builder, MakeupHintConstructorTag tag) {
         this(builder);
      }

      public MakeupHint(CodedInputStream input, ExtensionRegistryLite extensionRegistry, MakeupHintConstructorTag tag) throws InvalidProtocolBufferException {
         this(input, extensionRegistry);
      }

      public static List getRegionsOf(MakeupHint hint) {
         return hint.regions_;
      }

      public static void setRegionsOf(MakeupHint hint, List regions) {
         hint.regions_ = regions;
      }

      static {
         DEFAULT_INSTANCE = new MakeupHint();
         PARSER = new AbstractParser<MakeupHint>() {
            public MakeupHint parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
               return new MakeupHint(input, extensionRegistry, (MakeupHintConstructorTag) null);
            }
         };
      }

      public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MakeupHintOrBuilder {
         private int bitField0_;
         private List<Region> regions_;
         private RepeatedFieldBuilderV3<Region, Region.Builder, RegionOrBuilder> regionsBuilder_;

         public static final Descriptors.Descriptor getDescriptor() {
            return MakeupHint_proto.internal_static_RemoteClient_MakeupHint_descriptor;
         }

         public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return MakeupHint_proto.internal_static_RemoteClient_MakeupHint_fieldAccessorTable.ensureFieldAccessorsInitialized(MakeupHint.class, MakeupHint.Builder.class);
         }

         private Builder() {
            this.regions_ = Collections.emptyList();
            this.maybeForceBuilderInitialization();
         }

         private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.regions_ = Collections.emptyList();
            this.maybeForceBuilderInitialization();
         }

         private void maybeForceBuilderInitialization() {
            if (MakeupHint.alwaysUseFieldBuilders) {
               this.getRegionsFieldBuilder();
            }

         }

         public Builder clear() {
            super.clear();
            if (this.regionsBuilder_ == null) {
               this.regions_ = Collections.emptyList();
               this.bitField0_ &= -2;
            } else {
               this.regionsBuilder_.clear();
            }

            return this;
         }

         public Descriptors.Descriptor getDescriptorForType() {
            return MakeupHint_proto.internal_static_RemoteClient_MakeupHint_descriptor;
         }

         public MakeupHint getDefaultInstanceForType() {
            return MakeupHint.getDefaultInstance();
         }

         public MakeupHint build() {
            MakeupHint result = this.buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         public MakeupHint buildPartial() {
            MakeupHint result = new MakeupHint(this, (MakeupHintConstructorTag) null);
            int from_bitField0_ = this.bitField0_;
            if (this.regionsBuilder_ == null) {
               if ((from_bitField0_ & 1) == 1) {
                  this.regions_ = Collections.unmodifiableList(this.regions_);
                  this.bitField0_ &= -2;
               }

               MakeupHint.setRegionsOf(result, this.regions_);
            } else {
               MakeupHint.setRegionsOf(result, this.regionsBuilder_.build());
            }

            this.onBuilt();
            return result;
         }

         public Builder clone() {
            return (Builder) super.clone();
         }

         public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return (Builder) super.setField(field, value);
         }

         public Builder clearField(Descriptors.FieldDescriptor field) {
            return (Builder) super.clearField(field);
         }

         public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return (Builder) super.clearOneof(oneof);
         }

         public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return (Builder) super.setRepeatedField(field, index, value);
         }

         public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return (Builder) super.addRepeatedField(field, value);
         }

         public Builder mergeFrom(Message other) {
            if (other instanceof MakeupHint) {
               return this.mergeFrom((MakeupHint) other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         public Builder mergeFrom(MakeupHint other) {
            if (other == MakeupHint.getDefaultInstance()) {
               return this;
            } else {
               if (this.regionsBuilder_ == null) {
                  if (!MakeupHint.getRegionsOf(other).isEmpty()) {
                     if (this.regions_.isEmpty()) {
                        this.regions_ = MakeupHint.getRegionsOf(other);
                        this.bitField0_ &= -2;
                     } else {
                        this.ensureRegionsIsMutable();
                        this.regions_.addAll(MakeupHint.getRegionsOf(other));
                     }

                     this.onChanged();
                  }
               } else if (!MakeupHint.getRegionsOf(other).isEmpty()) {
                  if (this.regionsBuilder_.isEmpty()) {
                     this.regionsBuilder_.dispose();
                     this.regionsBuilder_ = null;
                     this.regions_ = MakeupHint.getRegionsOf(other);
                     this.bitField0_ &= -2;
                     this.regionsBuilder_ = MakeupHint.alwaysUseFieldBuilders ? this.getRegionsFieldBuilder() : null;
                  } else {
                     this.regionsBuilder_.addAllMessages(MakeupHint.getRegionsOf(other));
                  }
               }

               this.mergeUnknownFields(other.unknownFields);
               this.onChanged();
               return this;
            }
         }

         public final boolean isInitialized() {
            return true;
         }

         public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            MakeupHint parsedMessage = null;

            try {
               parsedMessage = (MakeupHint) MakeupHint.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (MakeupHint) e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if (parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

            }

            return this;
         }

         private void ensureRegionsIsMutable() {
            if ((this.bitField0_ & 1) != 1) {
               this.regions_ = new ArrayList(this.regions_);
               this.bitField0_ |= 1;
            }

         }

         public List<Region> getRegionsList() {
            return this.regionsBuilder_ == null ? Collections.unmodifiableList(this.regions_) : this.regionsBuilder_.getMessageList();
         }

         public int getRegionsCount() {
            return this.regionsBuilder_ == null ? this.regions_.size() : this.regionsBuilder_.getCount();
         }

         public Region getRegions(int index) {
            return this.regionsBuilder_ == null ? (Region) this.regions_.get(index) : (Region) this.regionsBuilder_.getMessage(index);
         }

         public Builder setRegions(int index, Region value) {
            if (this.regionsBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }

               this.ensureRegionsIsMutable();
               this.regions_.set(index, value);
               this.onChanged();
            } else {
               this.regionsBuilder_.setMessage(index, value);
            }

            return this;
         }

         public Builder setRegions(int index, Region.Builder builderForValue) {
            if (this.regionsBuilder_ == null) {
               this.ensureRegionsIsMutable();
               this.regions_.set(index, builderForValue.build());
               this.onChanged();
            } else {
               this.regionsBuilder_.setMessage(index, builderForValue.build());
            }

            return this;
         }

         public Builder addRegions(Region value) {
            if (this.regionsBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }

               this.ensureRegionsIsMutable();
               this.regions_.add(value);
               this.onChanged();
            } else {
               this.regionsBuilder_.addMessage(value);
            }

            return this;
         }

         public Builder addRegions(int index, Region value) {
            if (this.regionsBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }

               this.ensureRegionsIsMutable();
               this.regions_.add(index, value);
               this.onChanged();
            } else {
               this.regionsBuilder_.addMessage(index, value);
            }

            return this;
         }

         public Builder addRegions(Region.Builder builderForValue) {
            if (this.regionsBuilder_ == null) {
               this.ensureRegionsIsMutable();
               this.regions_.add(builderForValue.build());
               this.onChanged();
            } else {
               this.regionsBuilder_.addMessage(builderForValue.build());
            }

            return this;
         }

         public Builder addRegions(int index, Region.Builder builderForValue) {
            if (this.regionsBuilder_ == null) {
               this.ensureRegionsIsMutable();
               this.regions_.add(index, builderForValue.build());
               this.onChanged();
            } else {
               this.regionsBuilder_.addMessage(index, builderForValue.build());
            }

            return this;
         }

         public Builder addAllRegions(Iterable<? extends Region> values) {
            if (this.regionsBuilder_ == null) {
               this.ensureRegionsIsMutable();
               AbstractMessageLite.Builder.addAll(values, this.regions_);
               this.onChanged();
            } else {
               this.regionsBuilder_.addAllMessages(values);
            }

            return this;
         }

         public Builder clearRegions() {
            if (this.regionsBuilder_ == null) {
               this.regions_ = Collections.emptyList();
               this.bitField0_ &= -2;
               this.onChanged();
            } else {
               this.regionsBuilder_.clear();
            }

            return this;
         }

         public Builder removeRegions(int index) {
            if (this.regionsBuilder_ == null) {
               this.ensureRegionsIsMutable();
               this.regions_.remove(index);
               this.onChanged();
            } else {
               this.regionsBuilder_.remove(index);
            }

            return this;
         }

         public Region.Builder getRegionsBuilder(int index) {
            return (Region.Builder) this.getRegionsFieldBuilder().getBuilder(index);
         }

         public RegionOrBuilder getRegionsOrBuilder(int index) {
            return (RegionOrBuilder) (this.regionsBuilder_ == null ? (RegionOrBuilder) this.regions_.get(index) : this.regionsBuilder_.getMessageOrBuilder(index));
         }

         public List<? extends RegionOrBuilder> getRegionsOrBuilderList() {
            return this.regionsBuilder_ != null ? this.regionsBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.regions_);
         }

         public Region.Builder addRegionsBuilder() {
            return (Region.Builder) this.getRegionsFieldBuilder().addBuilder(MakeupHint.Region.getDefaultInstance());
         }

         public Region.Builder addRegionsBuilder(int index) {
            return (Region.Builder) this.getRegionsFieldBuilder().addBuilder(index, MakeupHint.Region.getDefaultInstance());
         }

         public List<Region.Builder> getRegionsBuilderList() {
            return this.getRegionsFieldBuilder().getBuilderList();
         }

         private RepeatedFieldBuilderV3<Region, Region.Builder, RegionOrBuilder> getRegionsFieldBuilder() {
            if (this.regionsBuilder_ == null) {
               this.regionsBuilder_ = new RepeatedFieldBuilderV3(this.regions_, (bitField0_ & 1) == 1, this.getParentForChildren(), this.isClean());
               this.regions_ = null;
            }

            return this.regionsBuilder_;
         }

         public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return (Builder) super.setUnknownFields(unknownFields);
         }

         public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return (Builder) super.mergeUnknownFields(unknownFields);
         }

         // The tag parameter only selects this overload.
         public Builder(GeneratedMessageV3.BuilderParent parent, MakeupHintBuilderTag tag) {
            this(parent);
         }

         public Builder(MakeupHintBuilderTag tag) {
            this();
         }
      }

      public static final class Region extends GeneratedMessageV3 implements RegionOrBuilder {
         private static final long serialVersionUID = 0L;
         private int bitField0_;
         public static final int LEFT_FIELD_NUMBER = 1;
         private int left_;
         public static final int TOP_FIELD_NUMBER = 2;
         private int top_;
         public static final int RIGHT_FIELD_NUMBER = 3;
         private int right_;
         public static final int BOTTOM_FIELD_NUMBER = 4;
         private int bottom_;
         public static final int RGNTYPE_FIELD_NUMBER = 5;
         private int rgnType_;
         private byte memoizedIsInitialized;
         private static final Region DEFAULT_INSTANCE;
         @Deprecated
         public static final Parser<Region> PARSER;

         private Region(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
         }

         private Region() {
            this.memoizedIsInitialized = -1;
            this.left_ = 0;
            this.top_ = 0;
            this.right_ = 0;
            this.bottom_ = 0;
            this.rgnType_ = 0;
         }

         public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
         }

         private Region(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
               throw new NullPointerException();
            } else {
               com.google.protobuf.UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

               try {
                  boolean done = false;

                  while(!done) {
                     int tag = input.readTag();
                     switch(tag) {
                     case 0:
                        done = true;
                        break;
                     case 8:
                        this.bitField0_ |= 1;
                        this.left_ = input.readInt32();
                        break;
                     case 16:
                        this.bitField0_ |= 2;
                        this.top_ = input.readInt32();
                        break;
                     case 24:
                        this.bitField0_ |= 4;
                        this.right_ = input.readInt32();
                        break;
                     case 32:
                        this.bitField0_ |= 8;
                        this.bottom_ = input.readInt32();
                        break;
                     case 40:
                        this.bitField0_ |= 16;
                        this.rgnType_ = input.readUInt32();
                        break;
                     default:
                        if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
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

         public static final Descriptors.Descriptor getDescriptor() {
            return MakeupHint_proto.internal_static_RemoteClient_MakeupHint_Region_descriptor;
         }

         public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return MakeupHint_proto.internal_static_RemoteClient_MakeupHint_Region_fieldAccessorTable.ensureFieldAccessorsInitialized(Region.class, Builder.class);
         }

         public boolean hasLeft() {
            return (this.bitField0_ & 1) == 1;
         }

         public int getLeft() {
            return this.left_;
         }

         public boolean hasTop() {
            return (this.bitField0_ & 2) == 2;
         }

         public int getTop() {
            return this.top_;
         }

         public boolean hasRight() {
            return (this.bitField0_ & 4) == 4;
         }

         public int getRight() {
            return this.right_;
         }

         public boolean hasBottom() {
            return (this.bitField0_ & 8) == 8;
         }

         public int getBottom() {
            return this.bottom_;
         }

         public boolean hasRgnType() {
            return (this.bitField0_ & 16) == 16;
         }

         public int getRgnType() {
            return this.rgnType_;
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
            if ((this.bitField0_ & 1) == 1) {
               output.writeInt32(1, this.left_);
            }

            if ((this.bitField0_ & 2) == 2) {
               output.writeInt32(2, this.top_);
            }

            if ((this.bitField0_ & 4) == 4) {
               output.writeInt32(3, this.right_);
            }

            if ((this.bitField0_ & 8) == 8) {
               output.writeInt32(4, this.bottom_);
            }

            if ((this.bitField0_ & 16) == 16) {
               output.writeUInt32(5, this.rgnType_);
            }

            this.unknownFields.writeTo(output);
         }

         public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
               return size;
            } else {
               size = 0;
               if ((this.bitField0_ & 1) == 1) {
                  size += CodedOutputStream.computeInt32Size(1, this.left_);
               }

               if ((this.bitField0_ & 2) == 2) {
                  size += CodedOutputStream.computeInt32Size(2, this.top_);
               }

               if ((this.bitField0_ & 4) == 4) {
                  size += CodedOutputStream.computeInt32Size(3, this.right_);
               }

               if ((this.bitField0_ & 8) == 8) {
                  size += CodedOutputStream.computeInt32Size(4, this.bottom_);
               }

               if ((this.bitField0_ & 16) == 16) {
                  size += CodedOutputStream.computeUInt32Size(5, this.rgnType_);
               }

               size += this.unknownFields.getSerializedSize();
               this.memoizedSize = size;
               return size;
            }
         }

         public boolean equals(Object obj) {
            if (obj == this) {
               return true;
            } else if (!(obj instanceof Region)) {
               return super.equals(obj);
            } else {
               Region other = (Region) obj;
               boolean result = true;
               result = result && this.hasLeft() == other.hasLeft();
               if (this.hasLeft()) {
                  result = result && this.getLeft() == other.getLeft();
               }

               result = result && this.hasTop() == other.hasTop();
               if (this.hasTop()) {
                  result = result && this.getTop() == other.getTop();
               }

               result = result && this.hasRight() == other.hasRight();
               if (this.hasRight()) {
                  result = result && this.getRight() == other.getRight();
               }

               result = result && this.hasBottom() == other.hasBottom();
               if (this.hasBottom()) {
                  result = result && this.getBottom() == other.getBottom();
               }

               result = result && this.hasRgnType() == other.hasRgnType();
               if (this.hasRgnType()) {
                  result = result && this.getRgnType() == other.getRgnType();
               }

               result = result && this.unknownFields.equals(other.unknownFields);
               return result;
            }
         }

         public int hashCode() {
            if (this.memoizedHashCode != 0) {
               return this.memoizedHashCode;
            } else {
               int hash = 41;
               hash = hash * 19 + getDescriptor().hashCode();
               if (this.hasLeft()) {
                  hash = hash * 37 + 1;
                  hash = hash * 53 + this.getLeft();
               }

               if (this.hasTop()) {
                  hash = hash * 37 + 2;
                  hash = hash * 53 + this.getTop();
               }

               if (this.hasRight()) {
                  hash = hash * 37 + 3;
                  hash = hash * 53 + this.getRight();
               }

               if (this.hasBottom()) {
                  hash = hash * 37 + 4;
                  hash = hash * 53 + this.getBottom();
               }

               if (this.hasRgnType()) {
                  hash = hash * 37 + 5;
                  hash = hash * 53 + this.getRgnType();
               }

               hash = hash * 29 + this.unknownFields.hashCode();
               this.memoizedHashCode = hash;
               return hash;
            }
         }

         public static Region parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (Region) PARSER.parseFrom(data);
         }

         public static Region parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Region) PARSER.parseFrom(data, extensionRegistry);
         }

         public static Region parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (Region) PARSER.parseFrom(data);
         }

         public static Region parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Region) PARSER.parseFrom(data, extensionRegistry);
         }

         public static Region parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (Region) PARSER.parseFrom(data);
         }

         public static Region parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Region) PARSER.parseFrom(data, extensionRegistry);
         }

         public static Region parseFrom(InputStream input) throws IOException {
            return (Region) GeneratedMessageV3.parseWithIOException(PARSER, input);
         }

         public static Region parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Region) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
         }

         public static Region parseDelimitedFrom(InputStream input) throws IOException {
            return (Region) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
         }

         public static Region parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Region) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
         }

         public static Region parseFrom(CodedInputStream input) throws IOException {
            return (Region) GeneratedMessageV3.parseWithIOException(PARSER, input);
         }

         public static Region parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Region) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
         }

         public Builder newBuilderForType() {
            return newBuilder();
         }

         public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
         }

         public static Builder newBuilder(Region prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
         }

         public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
         }

         public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
         }

         public static Region getDefaultInstance() {
            return DEFAULT_INSTANCE;
         }

         public static Parser<Region> parser() {
            return PARSER;
         }

         public Parser<Region> getParserForType() {
            return PARSER;
         }

         public Region getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
         }

         // The tag parameter only selects this overload.
         public Region(GeneratedMessageV3.Builder builder, RegionConstructorTag tag) {
            this(builder);
         }

         public Region(CodedInputStream input, ExtensionRegistryLite extensionRegistry, RegionConstructorTag tag) throws InvalidProtocolBufferException {
            this(input, extensionRegistry);
         }

         public static void setLeft2(Region region, int value) {
            region.left_ = value;
         }

         public static void setTop2(Region region, int value) {
            region.top_ = value;
         }

         public static void setRight2(Region region, int value) {
            region.right_ = value;
         }

         public static void setBottom2(Region region, int value) {
            region.bottom_ = value;
         }

         public static void setRgnType2(Region region, int value) {
            region.rgnType_ = value;
         }

         public static void setBitField0(Region region, int value) {
            region.bitField0_ = value;
         }

         static {
            DEFAULT_INSTANCE = new Region();
            PARSER = new AbstractParser<Region>() {
               public Region parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                  return new Region(input, extensionRegistry, (RegionConstructorTag) null);
               }
            };
         }

         public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements RegionOrBuilder {
            private int bitField0_;
            private int left_;
            private int top_;
            private int right_;
            private int bottom_;
            private int rgnType_;

            public static final Descriptors.Descriptor getDescriptor() {
               return MakeupHint_proto.internal_static_RemoteClient_MakeupHint_Region_descriptor;
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
               return MakeupHint_proto.internal_static_RemoteClient_MakeupHint_Region_fieldAccessorTable.ensureFieldAccessorsInitialized(Region.class, Builder.class);
            }

            private Builder() {
               this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
               super(parent);
               this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
               if (Region.alwaysUseFieldBuilders) {
               }

            }

            public Builder clear() {
               super.clear();
               this.left_ = 0;
               this.bitField0_ &= -2;
               this.top_ = 0;
               this.bitField0_ &= -3;
               this.right_ = 0;
               this.bitField0_ &= -5;
               this.bottom_ = 0;
               this.bitField0_ &= -9;
               this.rgnType_ = 0;
               this.bitField0_ &= -17;
               return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
               return MakeupHint_proto.internal_static_RemoteClient_MakeupHint_Region_descriptor;
            }

            public Region getDefaultInstanceForType() {
               return Region.getDefaultInstance();
            }

            public Region build() {
               Region result = this.buildPartial();
               if (!result.isInitialized()) {
                  throw newUninitializedMessageException(result);
               } else {
                  return result;
               }
            }

            public Region buildPartial() {
               Region result = new Region(this, (RegionConstructorTag) null);
               int from_bitField0_ = this.bitField0_;
               int to_bitField0_ = 0;
               if ((from_bitField0_ & 1) == 1) {
                  to_bitField0_ |= 1;
               }

               Region.setLeft2(result, this.left_);
               if ((from_bitField0_ & 2) == 2) {
                  to_bitField0_ |= 2;
               }

               Region.setTop2(result, this.top_);
               if ((from_bitField0_ & 4) == 4) {
                  to_bitField0_ |= 4;
               }

               Region.setRight2(result, this.right_);
               if ((from_bitField0_ & 8) == 8) {
                  to_bitField0_ |= 8;
               }

               Region.setBottom2(result, this.bottom_);
               if ((from_bitField0_ & 16) == 16) {
                  to_bitField0_ |= 16;
               }

               Region.setRgnType2(result, this.rgnType_);
               Region.setBitField0(result, to_bitField0_);
               this.onBuilt();
               return result;
            }

            public Builder clone() {
               return (Builder) super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
               return (Builder) super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
               return (Builder) super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
               return (Builder) super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
               return (Builder) super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
               return (Builder) super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
               if (other instanceof Region) {
                  return this.mergeFrom((Region) other);
               } else {
                  super.mergeFrom(other);
                  return this;
               }
            }

            public Builder mergeFrom(Region other) {
               if (other == Region.getDefaultInstance()) {
                  return this;
               } else {
                  if (other.hasLeft()) {
                     this.setLeft(other.getLeft());
                  }

                  if (other.hasTop()) {
                     this.setTop(other.getTop());
                  }

                  if (other.hasRight()) {
                     this.setRight(other.getRight());
                  }

                  if (other.hasBottom()) {
                     this.setBottom(other.getBottom());
                  }

                  if (other.hasRgnType()) {
                     this.setRgnType(other.getRgnType());
                  }

                  this.mergeUnknownFields(other.unknownFields);
                  this.onChanged();
                  return this;
               }
            }

            public final boolean isInitialized() {
               return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
               Region parsedMessage = null;

               try {
                  parsedMessage = (Region) Region.PARSER.parsePartialFrom(input, extensionRegistry);
               } catch (InvalidProtocolBufferException e) {
                  parsedMessage = (Region) e.getUnfinishedMessage();
                  throw e.unwrapIOException();
               } finally {
                  if (parsedMessage != null) {
                     this.mergeFrom(parsedMessage);
                  }

               }

               return this;
            }

            public boolean hasLeft() {
               return (this.bitField0_ & 1) == 1;
            }

            public int getLeft() {
               return this.left_;
            }

            public Builder setLeft(int value) {
               this.bitField0_ |= 1;
               this.left_ = value;
               this.onChanged();
               return this;
            }

            public Builder clearLeft() {
               this.bitField0_ &= -2;
               this.left_ = 0;
               this.onChanged();
               return this;
            }

            public boolean hasTop() {
               return (this.bitField0_ & 2) == 2;
            }

            public int getTop() {
               return this.top_;
            }

            public Builder setTop(int value) {
               this.bitField0_ |= 2;
               this.top_ = value;
               this.onChanged();
               return this;
            }

            public Builder clearTop() {
               this.bitField0_ &= -3;
               this.top_ = 0;
               this.onChanged();
               return this;
            }

            public boolean hasRight() {
               return (this.bitField0_ & 4) == 4;
            }

            public int getRight() {
               return this.right_;
            }

            public Builder setRight(int value) {
               this.bitField0_ |= 4;
               this.right_ = value;
               this.onChanged();
               return this;
            }

            public Builder clearRight() {
               this.bitField0_ &= -5;
               this.right_ = 0;
               this.onChanged();
               return this;
            }

            public boolean hasBottom() {
               return (this.bitField0_ & 8) == 8;
            }

            public int getBottom() {
               return this.bottom_;
            }

            public Builder setBottom(int value) {
               this.bitField0_ |= 8;
               this.bottom_ = value;
               this.onChanged();
               return this;
            }

            public Builder clearBottom() {
               this.bitField0_ &= -9;
               this.bottom_ = 0;
               this.onChanged();
               return this;
            }

            public boolean hasRgnType() {
               return (this.bitField0_ & 16) == 16;
            }

            public int getRgnType() {
               return this.rgnType_;
            }

            public Builder setRgnType(int value) {
               this.bitField0_ |= 16;
               this.rgnType_ = value;
               this.onChanged();
               return this;
            }

            public Builder clearRgnType() {
               this.bitField0_ &= -17;
               this.rgnType_ = 0;
               this.onChanged();
               return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
               return (Builder) super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
               return (Builder) super.mergeUnknownFields(unknownFields);
            }

            // The tag parameter only selects this overload.
            public Builder(GeneratedMessageV3.BuilderParent parent, RegionBuilderTag tag) {
               this(parent);
            }

            public Builder(RegionBuilderTag tag) {
               this();
            }
         }
      }

      public interface RegionOrBuilder extends MessageOrBuilder {
         boolean hasLeft();

         int getLeft();

         boolean hasTop();

         int getTop();

         boolean hasRight();

         int getRight();

         boolean hasBottom();

         int getBottom();

         boolean hasRgnType();

         int getRgnType();
      }
   }

   public static void setDescriptor(Descriptors.FileDescriptor descriptor) {
      MakeupHint_proto.descriptor = descriptor;
   }

   public static Descriptors.FileDescriptor getDescriptor() {
      return descriptor;
   }

   public static Descriptors.Descriptor getMakeupHintDescriptor() {
      return internal_static_RemoteClient_MakeupHint_descriptor;
   }

   public static GeneratedMessageV3.FieldAccessorTable getMakeupHintFieldAccessorTable() {
      return internal_static_RemoteClient_MakeupHint_fieldAccessorTable;
   }

   public static Descriptors.Descriptor getRegionDescriptor() {
      return internal_static_RemoteClient_MakeupHint_Region_descriptor;
   }

   public static GeneratedMessageV3.FieldAccessorTable getRegionFieldAccessorTable() {
      return internal_static_RemoteClient_MakeupHint_Region_fieldAccessorTable;
   }

   private static Descriptors.FileDescriptor descriptor;
   private static final Descriptors.Descriptor internal_static_RemoteClient_MakeupHint_descriptor;
   private static final GeneratedMessageV3.FieldAccessorTable internal_static_RemoteClient_MakeupHint_fieldAccessorTable;
   private static final Descriptors.Descriptor internal_static_RemoteClient_MakeupHint_Region_descriptor;
   private static final GeneratedMessageV3.FieldAccessorTable internal_static_RemoteClient_MakeupHint_Region_fieldAccessorTable;

   static {
	   String[] descriptorData = new String[] {"\n\u0010MakeupHint.proto\u0012\fRemoteClient\"\u00a2\u0001\n\nMakeupHint\u00120\n\u0007regions\u0018\u0001 \u0003(\u000b2\u001f.RemoteClient.MakeupHint.Region\u001ab\n\u0006Region\u0012\u000f\n\u0004left\u0018\u0001 \u0001(\u0005:\u00010\u0012\u000e\n\u0003top\u0018\u0002 \u0001(\u0005:\u00010\u0012\u0010\n\u0005right\u0018\u0003 \u0001(\u0005:\u00010\u0012\u0011\n\u0006bottom\u0018\u0004 \u0001(\u0005:\u00010\u0012\u0012\n\u0007rgnType\u0018\u0005 \u0001(\r:\u00010B@\n'com.parallels.access.utils.protobuffersB\u0010MakeupHint_proto\u00a2\u0002\u0002RC"};
      Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
         public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
            MakeupHint_proto.setDescriptor(root);
            return null;
         }
      };
      assigner.assignDescriptors(Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
         new Descriptors.FileDescriptor[0]));
      internal_static_RemoteClient_MakeupHint_descriptor =
         (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
      String[] make_hint_descriptor_data = {"Regions"};
      internal_static_RemoteClient_MakeupHint_fieldAccessorTable =
         new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
            internal_static_RemoteClient_MakeupHint_descriptor,
            make_hint_descriptor_data);
      internal_static_RemoteClient_MakeupHint_Region_descriptor =
         (Descriptors.Descriptor) internal_static_RemoteClient_MakeupHint_descriptor.getNestedTypes().get(0);
      String[] region_descriptor_data = {"Left", "Top", "Right", "Bottom", "RgnType"};
      internal_static_RemoteClient_MakeupHint_Region_fieldAccessorTable =
         new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
            internal_static_RemoteClient_MakeupHint_Region_descriptor,
            region_descriptor_data);
   }
}
