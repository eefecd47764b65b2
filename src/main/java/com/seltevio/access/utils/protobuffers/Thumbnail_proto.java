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

/**
 * Protobuf Java Version: 4.31.1
 */
public final class Thumbnail_proto {
  private Thumbnail_proto() {}
  /**
   * The file declares no extensions, so there is nothing to register.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    // The full registry is a subtype of the lite one, so this forwards to the overload above.
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
  public interface ThumbnailOrBuilder extends
      // @@protoc_insertion_point(interface_extends:RemoteClient.Thumbnail)
      MessageOrBuilder {

    /**
     * <pre>
     * Thumbnail id
     * </pre>
     *
     * <code>optional string thumbnailId = 1;</code>
     * @return Whether the thumbnailId field is set.
     */
    boolean hasThumbnailId();
    /**
     * <pre>
     * Thumbnail id
     * </pre>
     *
     * <code>optional string thumbnailId = 1;</code>
     * @return The thumbnailId.
     */
    String getThumbnailId();
    /**
     * <pre>
     * Thumbnail id
     * </pre>
     *
     * <code>optional string thumbnailId = 1;</code>
     * @return The bytes for thumbnailId.
     */
    ByteString
        getThumbnailIdBytes();

    /**
     * <pre>
     * Desktop id
     * </pre>
     *
     * <code>optional string desktopId = 2;</code>
     * @return Whether the desktopId field is set.
     */
    boolean hasDesktopId();
    /**
     * <pre>
     * Desktop id
     * </pre>
     *
     * <code>optional string desktopId = 2;</code>
     * @return The desktopId.
     */
    String getDesktopId();
    /**
     * <pre>
     * Desktop id
     * </pre>
     *
     * <code>optional string desktopId = 2;</code>
     * @return The bytes for desktopId.
     */
    ByteString
        getDesktopIdBytes();

    /**
     * <pre>
     * Server id
     * </pre>
     *
     * <code>optional string serverId = 3;</code>
     * @return Whether the serverId field is set.
     */
    boolean hasServerId();
    /**
     * <pre>
     * Server id
     * </pre>
     *
     * <code>optional string serverId = 3;</code>
     * @return The serverId.
     */
    String getServerId();
    /**
     * <pre>
     * Server id
     * </pre>
     *
     * <code>optional string serverId = 3;</code>
     * @return The bytes for serverId.
     */
    ByteString
        getServerIdBytes();

    /**
     * <pre>
     * Cache url
     * </pre>
     *
     * <code>optional string cacheUrl = 4;</code>
     * @return Whether the cacheUrl field is set.
     */
    boolean hasCacheUrl();
    /**
     * <pre>
     * Cache url
     * </pre>
     *
     * <code>optional string cacheUrl = 4;</code>
     * @return The cacheUrl.
     */
    String getCacheUrl();
    /**
     * <pre>
     * Cache url
     * </pre>
     *
     * <code>optional string cacheUrl = 4;</code>
     * @return The bytes for cacheUrl.
     */
    ByteString
        getCacheUrlBytes();
  }
  /**
   * Protobuf type {@code RemoteClient.Thumbnail}
   */
  public static final class Thumbnail extends GeneratedMessage implements
      // @@protoc_insertion_point(message_implements:RemoteClient.Thumbnail)
      ThumbnailOrBuilder {
  /**
   * The message form is what is meant to be persisted, so the Java serial version stays fixed at
   * 0.
   */
  private static final long serialVersionUID = 0L;
    // Use Thumbnail.newBuilder() to construct.
    private Thumbnail(GeneratedMessage.Builder<?> builder) {
      super(builder);
    }
    /**
     * This is used only for DEFAULT_INSTANCE: every field "" and no presence bits set.
     */
    private Thumbnail() {
      thumbnailId_ = "";
      desktopId_ = "";
      serverId_ = "";
      cacheUrl_ = "";
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return Thumbnail_proto.internal_static_RemoteClient_Thumbnail_descriptor;
    }

    @Override
    public GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Reflective accessors are bound on first use rather than during class loading.
      return Thumbnail_proto.internal_static_RemoteClient_Thumbnail_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Thumbnail.class, Builder.class);
    }

    /**
     * Presence bits: 0x1 thumbnailId, 0x2 desktopId, 0x4 serverId, 0x8 cacheUrl. A field set to ""
     * is still present and is written out. An unset field reads as "" but is skipped by writeTo,
     * equals and hashCode.
     */
    private int bitField0_;
    public static final int THUMBNAILID_FIELD_NUMBER = 1;
    @SuppressWarnings("serial")
    private volatile Object thumbnailId_ = "";
    /**
     * <pre>
     * Thumbnail id
     * </pre>
     *
     * <code>optional string thumbnailId = 1;</code>
     * @return Whether the thumbnailId field is set.
     */
    @Override
    public boolean hasThumbnailId() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <pre>
     * Thumbnail id
     * </pre>
     *
     * <code>optional string thumbnailId = 1;</code>
     * @return The thumbnailId.
     */
    @Override
    public String getThumbnailId() {
      // The field holds either a String or the ByteString read from the wire. Decoded text
      // replaces the bytes only when they are valid UTF-8. Invalid bytes are kept as they are, so
      // writeTo still emits exactly what was received, and every call decodes them again with
      // replacement characters.
      Object ref = thumbnailId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          thumbnailId_ = s;
        }
        return s;
      }
    }
    /**
     * <pre>
     * Thumbnail id
     * </pre>
     *
     * <code>optional string thumbnailId = 1;</code>
     * @return The bytes for thumbnailId.
     */
    @Override
    public ByteString
        getThumbnailIdBytes() {
      // This caches the UTF-8 encoding back into the field, so later writes reuse the bytes.
      // Either form stands for the same value, and the field is volatile so other threads see the
      // swap as a whole object.
      Object ref = thumbnailId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        thumbnailId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int DESKTOPID_FIELD_NUMBER = 2;
    @SuppressWarnings("serial")
    private volatile Object desktopId_ = "";
    /**
     * <pre>
     * Desktop id
     * </pre>
     *
     * <code>optional string desktopId = 2;</code>
     * @return Whether the desktopId field is set.
     */
    @Override
    public boolean hasDesktopId() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <pre>
     * Desktop id
     * </pre>
     *
     * <code>optional string desktopId = 2;</code>
     * @return The desktopId.
     */
    @Override
    public String getDesktopId() {
      Object ref = desktopId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          desktopId_ = s;
        }
        return s;
      }
    }
    /**
     * <pre>
     * Desktop id
     * </pre>
     *
     * <code>optional string desktopId = 2;</code>
     * @return The bytes for desktopId.
     */
    @Override
    public ByteString
        getDesktopIdBytes() {
      Object ref = desktopId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        desktopId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int SERVERID_FIELD_NUMBER = 3;
    @SuppressWarnings("serial")
    private volatile Object serverId_ = "";
    /**
     * <pre>
     * Server id
     * </pre>
     *
     * <code>optional string serverId = 3;</code>
     * @return Whether the serverId field is set.
     */
    @Override
    public boolean hasServerId() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <pre>
     * Server id
     * </pre>
     *
     * <code>optional string serverId = 3;</code>
     * @return The serverId.
     */
    @Override
    public String getServerId() {
      Object ref = serverId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          serverId_ = s;
        }
        return s;
      }
    }
    /**
     * <pre>
     * Server id
     * </pre>
     *
     * <code>optional string serverId = 3;</code>
     * @return The bytes for serverId.
     */
    @Override
    public ByteString
        getServerIdBytes() {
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

    public static final int CACHEURL_FIELD_NUMBER = 4;
    @SuppressWarnings("serial")
    private volatile Object cacheUrl_ = "";
    /**
     * <pre>
     * Cache url
     * </pre>
     *
     * <code>optional string cacheUrl = 4;</code>
     * @return Whether the cacheUrl field is set.
     */
    @Override
    public boolean hasCacheUrl() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <pre>
     * Cache url
     * </pre>
     *
     * <code>optional string cacheUrl = 4;</code>
     * @return The cacheUrl.
     */
    @Override
    public String getCacheUrl() {
      Object ref = cacheUrl_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          cacheUrl_ = s;
        }
        return s;
      }
    }
    /**
     * <pre>
     * Cache url
     * </pre>
     *
     * <code>optional string cacheUrl = 4;</code>
     * @return The bytes for cacheUrl.
     */
    @Override
    public ByteString
        getCacheUrlBytes() {
      Object ref = cacheUrl_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        cacheUrl_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * -1 means not yet checked, 1 means initialized and 0 means not. This type has no required
     * fields, so the check always ends in true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Only fields whose presence bit is set are written, in field-number order, followed by any
      // unknown fields kept from parsing.
      if (((bitField0_ & 0x00000001) != 0)) {
        GeneratedMessage.writeString(output, 1, thumbnailId_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        GeneratedMessage.writeString(output, 2, desktopId_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        GeneratedMessage.writeString(output, 3, serverId_);
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        GeneratedMessage.writeString(output, 4, cacheUrl_);
      }
      getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // -1 means the size has not been computed yet. The cached size holds because the message's
      // fields only change between String and ByteString forms of the same value.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        size += GeneratedMessage.computeStringSize(1, thumbnailId_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += GeneratedMessage.computeStringSize(2, desktopId_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        size += GeneratedMessage.computeStringSize(3, serverId_);
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        size += GeneratedMessage.computeStringSize(4, cacheUrl_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      // Messages of another type are handed to the general comparison in the superclass.
      if (!(obj instanceof Thumbnail)) {
        return super.equals(obj);
      }
      Thumbnail other = (Thumbnail) obj;

      // Presence must match before values are compared. A set "" therefore differs from an unset
      // field even though both getters return "".
      if (hasThumbnailId() != other.hasThumbnailId()) return false;
      if (hasThumbnailId()) {
        if (!getThumbnailId()
            .equals(other.getThumbnailId())) return false;
      }
      if (hasDesktopId() != other.hasDesktopId()) return false;
      if (hasDesktopId()) {
        if (!getDesktopId()
            .equals(other.getDesktopId())) return false;
      }
      if (hasServerId() != other.hasServerId()) return false;
      if (hasServerId()) {
        if (!getServerId()
            .equals(other.getServerId())) return false;
      }
      if (hasCacheUrl() != other.hasCacheUrl()) return false;
      if (hasCacheUrl()) {
        if (!getCacheUrl()
            .equals(other.getCacheUrl())) return false;
      }
      // Unknown fields kept from parsing also take part in equality.
      if (!getUnknownFields().equals(other.getUnknownFields())) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // 0 marks an uncomputed hash. A message whose hash really comes out as 0 is recomputed on
      // every call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasThumbnailId()) {
        // The field number is mixed in before the value, so the same text in thumbnailId and in
        // desktopId changes the hash differently.
        hash = (37 * hash) + THUMBNAILID_FIELD_NUMBER;
        hash = (53 * hash) + getThumbnailId().hashCode();
      }
      if (hasDesktopId()) {
        hash = (37 * hash) + DESKTOPID_FIELD_NUMBER;
        hash = (53 * hash) + getDesktopId().hashCode();
      }
      if (hasServerId()) {
        hash = (37 * hash) + SERVERID_FIELD_NUMBER;
        hash = (53 * hash) + getServerId().hashCode();
      }
      if (hasCacheUrl()) {
        hash = (37 * hash) + CACHEURL_FIELD_NUMBER;
        hash = (53 * hash) + getCacheUrl().hashCode();
      }
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static Thumbnail parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Thumbnail parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Thumbnail parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Thumbnail parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Thumbnail parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Thumbnail parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Thumbnail parseFrom(InputStream input)
        throws IOException {
      // Stream errors surface as IOException rather than being wrapped as
      // InvalidProtocolBufferException.
      return GeneratedMessage
          .parseWithIOException(PARSER, input);
    }
    public static Thumbnail parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessage
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * This reads a varint length prefix and then exactly that many bytes. It returns null when the
     * stream is already at its end.
     */
    public static Thumbnail parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessage
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static Thumbnail parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessage
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static Thumbnail parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessage
          .parseWithIOException(PARSER, input);
    }
    public static Thumbnail parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessage
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Thumbnail prototype) {
      // The prototype's set fields and unknown fields are merged into an empty builder.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // The default instance has nothing to copy, so a fresh builder is returned instead of
      // merging.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
        AbstractMessage.BuilderParent parent) {
      // A builder with a parent reports its changes to that parent through onChanged.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code RemoteClient.Thumbnail}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:RemoteClient.Thumbnail)
        ThumbnailOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return Thumbnail_proto.internal_static_RemoteClient_Thumbnail_descriptor;
      }

      @Override
      public GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return Thumbnail_proto.internal_static_RemoteClient_Thumbnail_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                Thumbnail.class, Builder.class);
      }

      // Construct using Thumbnail.newBuilder()
      private Builder() {

      }

      private Builder(
          AbstractMessage.BuilderParent parent) {
        super(parent);

      }
      @Override
      public Builder clear() {
        // This drops unknown fields in the superclass, then resets every presence bit and value to
        // "".
        super.clear();
        bitField0_ = 0;
        thumbnailId_ = "";
        desktopId_ = "";
        serverId_ = "";
        cacheUrl_ = "";
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return Thumbnail_proto.internal_static_RemoteClient_Thumbnail_descriptor;
      }

      @Override
      public Thumbnail getDefaultInstanceForType() {
        return Thumbnail.getDefaultInstance();
      }

      @Override
      public Thumbnail build() {
        Thumbnail result = buildPartial();
        // This never throws here, because isInitialized always returns true for this type.
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public Thumbnail buildPartial() {
        Thumbnail result = new Thumbnail(this);
        // With no bits set there is nothing to copy, so the result stays all-default.
        if (bitField0_ != 0) { buildPartial0(result); }
        onBuilt();
        return result;
      }

      /**
       * Only fields whose bit is set are copied. The others keep the "" defaults from the field
       * initializers, and the bits are ORed into the result.
       */
      private void buildPartial0(Thumbnail result) {
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.thumbnailId_ = thumbnailId_;
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          result.desktopId_ = desktopId_;
          to_bitField0_ |= 0x00000002;
        }
        if (((from_bitField0_ & 0x00000004) != 0)) {
          result.serverId_ = serverId_;
          to_bitField0_ |= 0x00000004;
        }
        if (((from_bitField0_ & 0x00000008) != 0)) {
          result.cacheUrl_ = cacheUrl_;
          to_bitField0_ |= 0x00000008;
        }
        result.bitField0_ |= to_bitField0_;
      }

      @Override
      public Builder mergeFrom(Message other) {
        // Other message types go through the superclass merge, which works field by field through
        // the descriptor.
        if (other instanceof Thumbnail) {
          return mergeFrom((Thumbnail)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(Thumbnail other) {
        // Merging the default instance changes nothing, so it returns at once.
        if (other == Thumbnail.getDefaultInstance()) return this;
        // Set fields in other overwrite this builder's values. Unset fields leave them alone. The
        // stored String or ByteString is shared as is, without conversion.
        if (other.hasThumbnailId()) {
          thumbnailId_ = other.thumbnailId_;
          bitField0_ |= 0x00000001;
          onChanged();
        }
        if (other.hasDesktopId()) {
          desktopId_ = other.desktopId_;
          bitField0_ |= 0x00000002;
          onChanged();
        }
        if (other.hasServerId()) {
          serverId_ = other.serverId_;
          bitField0_ |= 0x00000004;
          onChanged();
        }
        if (other.hasCacheUrl()) {
          cacheUrl_ = other.cacheUrl_;
          bitField0_ |= 0x00000008;
          onChanged();
        }
        // Unknown fields from other are added to this builder's own rather than replacing them.
        this.mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // A null registry is rejected before any input is read.
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        try {
          boolean done = false;
          while (!done) {
            // Each tag is the field number shifted left three bits plus wire type 2 for
            // length-delimited data: field 1 gives (1 << 3) | 2 = 10, field 2 gives 18, field 3
            // gives 26 and field 4 gives 34. A repeated field in the input overwrites the earlier
            // value, so the last one wins.
            int tag = input.readTag();
            switch (tag) {
              // A tag of 0 means the input has ended. A message made only of this tag leaves every
              // presence bit clear.
              case 0:
                done = true;
                break;
              case 10: {
                // The raw bytes are stored without checking UTF-8. The String getters decode them
                // later and cache the decoded value only when the bytes are valid.
                thumbnailId_ = input.readBytes();
                bitField0_ |= 0x00000001;
                break;
              } // case 10
              case 18: {
                desktopId_ = input.readBytes();
                bitField0_ |= 0x00000002;
                break;
              } // case 18
              case 26: {
                serverId_ = input.readBytes();
                bitField0_ |= 0x00000004;
                break;
              } // case 26
              case 34: {
                cacheUrl_ = input.readBytes();
                bitField0_ |= 0x00000008;
                break;
              } // case 34
              default: {
                // Unrecognised tags are kept in the unknown field set so they are written back out
                // unchanged. A false result means an end-group tag was read, and reading stops
                // there.
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true; // was an endgroup tag
                }
                break;
              } // default:
            } // switch (tag)
          } // while (!done)
        } catch (InvalidProtocolBufferException e) {
          throw e.unwrapIOException();
        } finally {
          // This also runs when parsing fails, so fields read before the error stay in the
          // builder. PARSER then attaches them to the exception as the unfinished message.
          onChanged();
        } // finally
        return this;
      }
      private int bitField0_;

      private Object thumbnailId_ = "";
      /**
       * <pre>
       * Thumbnail id
       * </pre>
       *
       * <code>optional string thumbnailId = 1;</code>
       * @return Whether the thumbnailId field is set.
       */
      @Override
      public boolean hasThumbnailId() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      /**
       * <pre>
       * Thumbnail id
       * </pre>
       *
       * <code>optional string thumbnailId = 1;</code>
       * @return The thumbnailId.
       */
      @Override
      public String getThumbnailId() {
        Object ref = thumbnailId_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            thumbnailId_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <pre>
       * Thumbnail id
       * </pre>
       *
       * <code>optional string thumbnailId = 1;</code>
       * @return The bytes for thumbnailId.
       */
      @Override
      public ByteString
          getThumbnailIdBytes() {
        Object ref = thumbnailId_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8(
              (String) ref);
          thumbnailId_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <pre>
       * Thumbnail id
       * </pre>
       *
       * <code>optional string thumbnailId = 1;</code>
       * @param value The thumbnailId to set.
       * @return This builder for chaining.
       */
      public Builder setThumbnailId(
          String value) {
        // Null is rejected. Clearing the field goes through clearThumbnailId, which also drops the
        // presence bit.
        if (value == null) { throw new NullPointerException(); }
        thumbnailId_ = value;
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * Thumbnail id
       * </pre>
       *
       * <code>optional string thumbnailId = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearThumbnailId() {
        // This restores "" from the default instance and clears the presence bit, so the field is
        // omitted from output again.
        thumbnailId_ = getDefaultInstance().getThumbnailId();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
        return this;
      }
      /**
       * <pre>
       * Thumbnail id
       * </pre>
       *
       * <code>optional string thumbnailId = 1;</code>
       * @param value The bytes for thumbnailId to set.
       * @return This builder for chaining.
       */
      public Builder setThumbnailIdBytes(
          ByteString value) {
        // The bytes are stored without a UTF-8 check, and getThumbnailId decodes them on demand.
        if (value == null) { throw new NullPointerException(); }
        thumbnailId_ = value;
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }

      private Object desktopId_ = "";
      /**
       * <pre>
       * Desktop id
       * </pre>
       *
       * <code>optional string desktopId = 2;</code>
       * @return Whether the desktopId field is set.
       */
      @Override
      public boolean hasDesktopId() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      /**
       * <pre>
       * Desktop id
       * </pre>
       *
       * <code>optional string desktopId = 2;</code>
       * @return The desktopId.
       */
      @Override
      public String getDesktopId() {
        Object ref = desktopId_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            desktopId_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <pre>
       * Desktop id
       * </pre>
       *
       * <code>optional string desktopId = 2;</code>
       * @return The bytes for desktopId.
       */
      @Override
      public ByteString
          getDesktopIdBytes() {
        Object ref = desktopId_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8(
              (String) ref);
          desktopId_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <pre>
       * Desktop id
       * </pre>
       *
       * <code>optional string desktopId = 2;</code>
       * @param value The desktopId to set.
       * @return This builder for chaining.
       */
      public Builder setDesktopId(
          String value) {
        if (value == null) { throw new NullPointerException(); }
        desktopId_ = value;
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * Desktop id
       * </pre>
       *
       * <code>optional string desktopId = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearDesktopId() {
        desktopId_ = getDefaultInstance().getDesktopId();
        bitField0_ = (bitField0_ & ~0x00000002);
        onChanged();
        return this;
      }
      /**
       * <pre>
       * Desktop id
       * </pre>
       *
       * <code>optional string desktopId = 2;</code>
       * @param value The bytes for desktopId to set.
       * @return This builder for chaining.
       */
      public Builder setDesktopIdBytes(
          ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        desktopId_ = value;
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }

      private Object serverId_ = "";
      /**
       * <pre>
       * Server id
       * </pre>
       *
       * <code>optional string serverId = 3;</code>
       * @return Whether the serverId field is set.
       */
      @Override
      public boolean hasServerId() {
        return ((bitField0_ & 0x00000004) != 0);
      }
      /**
       * <pre>
       * Server id
       * </pre>
       *
       * <code>optional string serverId = 3;</code>
       * @return The serverId.
       */
      @Override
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
      /**
       * <pre>
       * Server id
       * </pre>
       *
       * <code>optional string serverId = 3;</code>
       * @return The bytes for serverId.
       */
      @Override
      public ByteString
          getServerIdBytes() {
        Object ref = serverId_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8(
              (String) ref);
          serverId_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <pre>
       * Server id
       * </pre>
       *
       * <code>optional string serverId = 3;</code>
       * @param value The serverId to set.
       * @return This builder for chaining.
       */
      public Builder setServerId(
          String value) {
        if (value == null) { throw new NullPointerException(); }
        serverId_ = value;
        bitField0_ |= 0x00000004;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * Server id
       * </pre>
       *
       * <code>optional string serverId = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearServerId() {
        serverId_ = getDefaultInstance().getServerId();
        bitField0_ = (bitField0_ & ~0x00000004);
        onChanged();
        return this;
      }
      /**
       * <pre>
       * Server id
       * </pre>
       *
       * <code>optional string serverId = 3;</code>
       * @param value The bytes for serverId to set.
       * @return This builder for chaining.
       */
      public Builder setServerIdBytes(
          ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        serverId_ = value;
        bitField0_ |= 0x00000004;
        onChanged();
        return this;
      }

      private Object cacheUrl_ = "";
      /**
       * <pre>
       * Cache url
       * </pre>
       *
       * <code>optional string cacheUrl = 4;</code>
       * @return Whether the cacheUrl field is set.
       */
      @Override
      public boolean hasCacheUrl() {
        return ((bitField0_ & 0x00000008) != 0);
      }
      /**
       * <pre>
       * Cache url
       * </pre>
       *
       * <code>optional string cacheUrl = 4;</code>
       * @return The cacheUrl.
       */
      @Override
      public String getCacheUrl() {
        Object ref = cacheUrl_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            cacheUrl_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <pre>
       * Cache url
       * </pre>
       *
       * <code>optional string cacheUrl = 4;</code>
       * @return The bytes for cacheUrl.
       */
      @Override
      public ByteString
          getCacheUrlBytes() {
        Object ref = cacheUrl_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8(
              (String) ref);
          cacheUrl_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <pre>
       * Cache url
       * </pre>
       *
       * <code>optional string cacheUrl = 4;</code>
       * @param value The cacheUrl to set.
       * @return This builder for chaining.
       */
      public Builder setCacheUrl(
          String value) {
        if (value == null) { throw new NullPointerException(); }
        cacheUrl_ = value;
        bitField0_ |= 0x00000008;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * Cache url
       * </pre>
       *
       * <code>optional string cacheUrl = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearCacheUrl() {
        cacheUrl_ = getDefaultInstance().getCacheUrl();
        bitField0_ = (bitField0_ & ~0x00000008);
        onChanged();
        return this;
      }
      /**
       * <pre>
       * Cache url
       * </pre>
       *
       * <code>optional string cacheUrl = 4;</code>
       * @param value The bytes for cacheUrl to set.
       * @return This builder for chaining.
       */
      public Builder setCacheUrlBytes(
          ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        cacheUrl_ = value;
        bitField0_ |= 0x00000008;
        onChanged();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:RemoteClient.Thumbnail)
    }

    // @@protoc_insertion_point(class_scope:RemoteClient.Thumbnail)
    private static final Thumbnail DEFAULT_INSTANCE;
    static {
      // This checks the protobuf runtime in use against 4.31.1. An incompatible runtime makes
      // class initialization fail before DEFAULT_INSTANCE exists.
      RuntimeVersion.validateProtobufGencodeVersion(
        RuntimeVersion.RuntimeDomain.PUBLIC,
        4,
        31,
        1,
        "",
        Thumbnail.class.getName());
      // The default instance has all four fields "" and no presence bits. newBuilder and the clear
      // methods read their defaults from it.
      DEFAULT_INSTANCE = new Thumbnail();
    }

    public static Thumbnail getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final Parser<Thumbnail>
        PARSER = new AbstractParser<Thumbnail>() {
      @Override
      public Thumbnail parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        // Every failure is turned into InvalidProtocolBufferException carrying whatever the
        // builder had read so far. Callers can inspect that partial message.
        Builder builder = newBuilder();
        try {
          builder.mergeFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (UninitializedMessageException e) {
          throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (IOException e) {
          throw new InvalidProtocolBufferException(e)
              .setUnfinishedMessage(builder.buildPartial());
        }
        // buildPartial skips the initialization check; with no required fields, build would give
        // the same result.
        return builder.buildPartial();
      }
    };

    public static Parser<Thumbnail> parser() {
      return PARSER;
    }

    @Override
    public Parser<Thumbnail> getParserForType() {
      return PARSER;
    }

    @Override
    public Thumbnail getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  private static final Descriptors.Descriptor
    internal_static_RemoteClient_Thumbnail_descriptor;
  private static final 
    GeneratedMessage.FieldAccessorTable
      internal_static_RemoteClient_Thumbnail_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    RuntimeVersion.validateProtobufGencodeVersion(
      RuntimeVersion.RuntimeDomain.PUBLIC,
      4,
      31,
      1,
      "",
      Thumbnail_proto.class.getName());
    // This is the serialized file descriptor, and it must stay byte-exact. The message descriptor
    // and field accessors below are built from it.
    String[] descriptorData = {
      "\n\017Thumbnail.proto\022\014RemoteClient\"W\n\tThumb" +
      "nail\022\023\n\013thumbnailId\030\001 \001(\t\022\021\n\tdesktopId\030" +
      "\002 \001(\t\022\020\n\010serverId\030\003 \001(\t\022\020\n\010cacheUrl\030\004 \001(" +
      "\tB>\n&com.seltevio.access.utils.protobuff" +
      "ersB\017Thumbnail_proto\242\002\002RC"
    };
    descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        });
    // The file declares a single message type, so index 0 is Thumbnail.
    internal_static_RemoteClient_Thumbnail_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // These names must follow field-number order. Reflection pairs each one with the matching get,
    // set, has and clear methods, such as getThumbnailId.
    internal_static_RemoteClient_Thumbnail_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_RemoteClient_Thumbnail_descriptor,
        new String[] { "ThumbnailId", "DesktopId", "ServerId", "CacheUrl", });
    // This runs last, after the descriptor and accessor table are assigned.
    descriptor.resolveAllFeaturesImmutable();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
