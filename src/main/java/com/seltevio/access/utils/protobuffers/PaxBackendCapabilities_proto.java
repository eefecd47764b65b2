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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.BuilderAccessTag;
import unnamed.ParserAccessTag;

public final class PaxBackendCapabilities_proto {
  private static Descriptors.FileDescriptor descriptor;
  private static final Descriptors.Descriptor internal_static_RemoteClient_PaxBackendCapabilities_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable internal_static_RemoteClient_PaxBackendCapabilities_fieldAccessorTable;

  static {
    String[] descriptorData = {"\n\u001cPaxBackendCapabilities.proto\u0012\fRemoteClient\"R\n\u0016PaxBackendCapabilities\u0012\u001c\n\rfacebookLogin\u0018\u0001 \u0001(\b:\u0005false\u0012\u001a\n\u000bgoogleLogin\u0018\u0002 \u0001(\b:\u0005falseBL\n'com.parallels.access.utils.protobuffersB\u001cPaxBackendCapabilities_proto\u00a2\u0002\u0002RC"};
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
      public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
        PaxBackendCapabilities_proto.setDescriptor(root);
        return null;
      }
    };
    assigner.assignDescriptors(Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0]));
    internal_static_RemoteClient_PaxBackendCapabilities_descriptor = getDescriptor().getMessageTypes().get(0);
    internal_static_RemoteClient_PaxBackendCapabilities_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_RemoteClient_PaxBackendCapabilities_descriptor, new String[]{"FacebookLogin", "GoogleLogin"});
  }

  private PaxBackendCapabilities_proto() {
  }

  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(ExtensionRegistry registry) {
    registerAllExtensions((ExtensionRegistryLite) registry);
  }

  public static Descriptors.Descriptor getPaxBackendCapabilitiesDescriptor() {
    return internal_static_RemoteClient_PaxBackendCapabilities_descriptor;
  }

  public static GeneratedMessageV3.FieldAccessorTable getPaxBackendCapabilitiesFieldAccessorTable() {
    return internal_static_RemoteClient_PaxBackendCapabilities_fieldAccessorTable;
  }

  public static void setDescriptor(Descriptors.FileDescriptor fileDescriptor) {
    PaxBackendCapabilities_proto.descriptor = fileDescriptor;
  }

  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  public interface PaxBackendCapabilitiesOrBuilder extends MessageOrBuilder {
    boolean hasFacebookLogin();

    boolean getFacebookLogin();

    boolean hasGoogleLogin();

    boolean getGoogleLogin();
  }

  public static final class PaxBackendCapabilities extends GeneratedMessageV3 implements PaxBackendCapabilitiesOrBuilder {
    private static final PaxBackendCapabilities_proto.PaxBackendCapabilities DEFAULT_INSTANCE;
    @Deprecated
    public static final Parser<PaxBackendCapabilities> PARSER;
    public static final int FACEBOOKLOGIN_FIELD_NUMBER = 1;
    public static final int GOOGLELOGIN_FIELD_NUMBER = 2;
    private static final long serialVersionUID = 0L;
    private byte memoizedIsInitialized;
    private int bitField0_;
    private boolean facebookLogin_;
    private boolean googleLogin_;

    public PaxBackendCapabilities(CodedInputStream input, ExtensionRegistryLite extensionRegistry, ParserAccessTag tag) throws InvalidProtocolBufferException {
      this(input, extensionRegistry);
    }

    public PaxBackendCapabilities(GeneratedMessageV3.Builder<?> builder, ParserAccessTag tag) {
      this(builder);
    }

    private PaxBackendCapabilities(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
    }

    private PaxBackendCapabilities() {
      this.memoizedIsInitialized = -1;
      this.facebookLogin_ = false;
      this.googleLogin_ = false;
    }

    public PaxBackendCapabilities_proto.PaxBackendCapabilities getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    private PaxBackendCapabilities(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      } else {
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        boolean done = false;

        try {
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 8:
                this.bitField0_ |= 1;
                this.facebookLogin_ = input.readBool();
                break;
              case 16:
                this.bitField0_ |= 2;
                this.googleLogin_ = input.readBool();
                break;
              default:
                if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                  done = true;
                }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
          throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
        } finally {
          this.unknownFields = unknownFieldsBuilder.build();
        }

      }
    }

    public static void setBitField0(PaxBackendCapabilities capabilities, int bitField0) {
      capabilities.bitField0_ = bitField0;
    }

    public static void setFacebookLoginValue(PaxBackendCapabilities capabilities, boolean facebookLogin) {
      capabilities.facebookLogin_ = facebookLogin;
    }

    public static void setGoogleLoginValue(PaxBackendCapabilities capabilities, boolean googleLogin) {
      capabilities.googleLogin_ = googleLogin;
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return PaxBackendCapabilities_proto.getPaxBackendCapabilitiesDescriptor();
    }

    public FieldAccessorTable internalGetFieldAccessorTable() {
      return PaxBackendCapabilities_proto.getPaxBackendCapabilitiesFieldAccessorTable().ensureFieldAccessorsInitialized(PaxBackendCapabilities_proto.PaxBackendCapabilities.class, Builder.class);
    }

    public boolean hasFacebookLogin() {
      return (this.bitField0_ & 1) == 1;
    }

    public boolean getFacebookLogin() {
      return this.facebookLogin_;
    }

    public boolean hasGoogleLogin() {
      return (this.bitField0_ & 2) == 2;
    }

    public boolean getGoogleLogin() {
      return this.googleLogin_;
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
        output.writeBool(1, this.facebookLogin_);
      }

      if ((this.bitField0_ & 2) == 2) {
        output.writeBool(2, this.googleLogin_);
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
          size += CodedOutputStream.computeBoolSize(1, this.facebookLogin_);
        }

        if ((this.bitField0_ & 2) == 2) {
          size += CodedOutputStream.computeBoolSize(2, this.googleLogin_);
        }

        size += this.unknownFields.getSerializedSize();
        this.memoizedSize = size;
        return size;
      }
    }

    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      } else if (!(obj instanceof PaxBackendCapabilities)) {
        return super.equals(obj);
      } else {
        boolean result = true;
        PaxBackendCapabilities other = (PaxBackendCapabilities) obj;
        result = result && this.hasFacebookLogin() == other.hasFacebookLogin();
        if (this.hasFacebookLogin()) {
          result = result && this.getFacebookLogin() == other.getFacebookLogin();
        }

        result = result && this.hasGoogleLogin() == other.hasGoogleLogin();
        if (this.hasGoogleLogin()) {
          result = result && this.getGoogleLogin() == other.getGoogleLogin();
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
        hash = 19 * hash + getDescriptor().hashCode();
        if (this.hasFacebookLogin()) {
          hash = 37 * hash + 1;
          hash = 53 * hash + Internal.hashBoolean(this.getFacebookLogin());
        }

        if (this.hasGoogleLogin()) {
          hash = 37 * hash + 2;
          hash = 53 * hash + Internal.hashBoolean(this.getGoogleLogin());
        }

        hash = 29 * hash + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
      }
    }

    public static PaxBackendCapabilities_proto.PaxBackendCapabilities parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static PaxBackendCapabilities_proto.PaxBackendCapabilities parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PaxBackendCapabilities_proto.PaxBackendCapabilities parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static PaxBackendCapabilities_proto.PaxBackendCapabilities parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PaxBackendCapabilities_proto.PaxBackendCapabilities parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static PaxBackendCapabilities_proto.PaxBackendCapabilities parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PaxBackendCapabilities_proto.PaxBackendCapabilities parseFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static PaxBackendCapabilities_proto.PaxBackendCapabilities parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static PaxBackendCapabilities_proto.PaxBackendCapabilities parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static PaxBackendCapabilities_proto.PaxBackendCapabilities parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static PaxBackendCapabilities_proto.PaxBackendCapabilities parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static PaxBackendCapabilities_proto.PaxBackendCapabilities parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static PaxBackendCapabilities_proto.PaxBackendCapabilities.Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static PaxBackendCapabilities_proto.PaxBackendCapabilities.Builder newBuilder(PaxBackendCapabilities_proto.PaxBackendCapabilities prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public PaxBackendCapabilities_proto.PaxBackendCapabilities.Builder newBuilderForType() {
      return newBuilder();
    }

    public PaxBackendCapabilities_proto.PaxBackendCapabilities.Builder toBuilder() {
      return this == DEFAULT_INSTANCE ? new PaxBackendCapabilities_proto.PaxBackendCapabilities.Builder((BuilderAccessTag) null) : (new PaxBackendCapabilities_proto.PaxBackendCapabilities.Builder((BuilderAccessTag) null)).mergeFrom(this);
    }

    public PaxBackendCapabilities_proto.PaxBackendCapabilities.Builder newBuilderForType(BuilderParent parent) {
      PaxBackendCapabilities_proto.PaxBackendCapabilities.Builder builder = new PaxBackendCapabilities_proto.PaxBackendCapabilities.Builder(parent, (BuilderAccessTag) null);
      return builder;
    }

    public static PaxBackendCapabilities_proto.PaxBackendCapabilities getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<PaxBackendCapabilities> parser() {
      return PARSER;
    }

    public Parser<PaxBackendCapabilities> getParserForType() {
      return PARSER;
    }

    static {
      DEFAULT_INSTANCE = new PaxBackendCapabilities_proto.PaxBackendCapabilities();
      PARSER = new AbstractParser<PaxBackendCapabilities>() {
        public PaxBackendCapabilities parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return new PaxBackendCapabilities_proto.PaxBackendCapabilities(input, extensionRegistry, null);
        }
      };
    }

    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements PaxBackendCapabilities_proto.PaxBackendCapabilitiesOrBuilder {
      private int bitField0_;
      private boolean facebookLogin_;
      private boolean googleLogin_;

      public static final Descriptors.Descriptor getDescriptor() {
        return PaxBackendCapabilities_proto.getPaxBackendCapabilitiesDescriptor();
      }

      public FieldAccessorTable internalGetFieldAccessorTable() {
        return PaxBackendCapabilities_proto.getPaxBackendCapabilitiesFieldAccessorTable().ensureFieldAccessorsInitialized(PaxBackendCapabilities_proto.PaxBackendCapabilities.class, Builder.class);
      }

      private Builder() {
        this.facebookLogin_ = false;
        this.googleLogin_ = false;
        this.maybeForceBuilderInitialization();
      }

      private Builder(BuilderParent parent) {
        super(parent);
        this.facebookLogin_ = false;
        this.googleLogin_ = false;
        this.maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
        }

      }

      public Builder clear() {
        super.clear();
        this.facebookLogin_ = false;
        this.bitField0_ &= -2;
        this.googleLogin_ = false;
        this.bitField0_ &= -3;
        return this;
      }

      public Descriptors.Descriptor getDescriptorForType() {
        return PaxBackendCapabilities_proto.getPaxBackendCapabilitiesDescriptor();
      }

      public PaxBackendCapabilities_proto.PaxBackendCapabilities getDefaultInstanceForType() {
        return PaxBackendCapabilities_proto.PaxBackendCapabilities.getDefaultInstance();
      }

      public PaxBackendCapabilities_proto.PaxBackendCapabilities build() {
        PaxBackendCapabilities_proto.PaxBackendCapabilities result = this.buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        } else {
          return result;
        }
      }

      public PaxBackendCapabilities_proto.PaxBackendCapabilities buildPartial() {
        PaxBackendCapabilities_proto.PaxBackendCapabilities result = new PaxBackendCapabilities_proto.PaxBackendCapabilities(this, null);
        int fromBitField0 = this.bitField0_;
        int toBitField0 = 0;
        if ((fromBitField0 & 1) == 1) {
          toBitField0 |= 1;
        }

        PaxBackendCapabilities.setFacebookLoginValue(result, this.facebookLogin_);
        if ((fromBitField0 & 2) == 2) {
          toBitField0 |= 2;
        }

        PaxBackendCapabilities.setGoogleLoginValue(result, this.googleLogin_);
        PaxBackendCapabilities.setBitField0(result, toBitField0);
        this.onBuilt();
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

      public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }

      public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return super.addRepeatedField(field, value);
      }

      public Builder mergeFrom(Message other) {
        if (other instanceof PaxBackendCapabilities_proto.PaxBackendCapabilities) {
          return this.mergeFrom((PaxBackendCapabilities) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(PaxBackendCapabilities_proto.PaxBackendCapabilities other) {
        if (other == PaxBackendCapabilities_proto.PaxBackendCapabilities.getDefaultInstance()) {
          return this;
        } else {
          if (other.hasFacebookLogin()) {
            this.setFacebookLogin(other.getFacebookLogin());
          }

          if (other.hasGoogleLogin()) {
            this.setGoogleLogin(other.getGoogleLogin());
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
        PaxBackendCapabilities_proto.PaxBackendCapabilities parsedMessage = null;

        try {
          parsedMessage = PaxBackendCapabilities_proto.PaxBackendCapabilities.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (PaxBackendCapabilities_proto.PaxBackendCapabilities) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            this.mergeFrom(parsedMessage);
          }

        }

        return this;
      }

      public boolean hasFacebookLogin() {
        return (this.bitField0_ & 1) == 1;
      }

      public boolean getFacebookLogin() {
        return this.facebookLogin_;
      }

      public Builder setFacebookLogin(boolean value) {
        this.bitField0_ |= 1;
        this.facebookLogin_ = value;
        this.onChanged();
        return this;
      }

      public Builder clearFacebookLogin() {
        this.bitField0_ &= -2;
        this.facebookLogin_ = false;
        this.onChanged();
        return this;
      }

      public boolean hasGoogleLogin() {
        return (this.bitField0_ & 2) == 2;
      }

      public boolean getGoogleLogin() {
        return this.googleLogin_;
      }

      public Builder setGoogleLogin(boolean value) {
        this.bitField0_ |= 2;
        this.googleLogin_ = value;
        this.onChanged();
        return this;
      }

      public Builder clearGoogleLogin() {
        this.bitField0_ &= -3;
        this.googleLogin_ = false;
        this.onChanged();
        return this;
      }

      public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      public Builder(BuilderParent parent, BuilderAccessTag tag) {
        this(parent);
      }

      public Builder(BuilderAccessTag tag) {
        this();
      }
    }
  }
}
