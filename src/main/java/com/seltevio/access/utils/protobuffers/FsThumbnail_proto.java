/*
 * Defines the RemoteClient.FsThumbnail protocol buffer message, which has three optional string
 * fields: fsThumbnailId, fileSystemId and cacheUrl. The file also holds its descriptor set-up, the
 * message class, a parser and a mutable builder. The outer class's static initializer builds the
 * file descriptor from embedded serialized data, then derives the message descriptor and
 * reflection accessor table; the message and builder both fetch these through static getters. Data
 * enters through the builder's setters or through PARSER, which reads tagged wire fields into a
 * message, and writeTo and getSerializedSize turn a message back into bytes. Each field's presence
 * is tracked by one bit in a private int, kept apart from the stored value.
 */
package com.seltevio.access.utils.protobuffers;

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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Holds only static descriptor state and accessors; the private constructor keeps it from being
 * instantiated.
 */
public  final class FsThumbnail_proto {


  /**
   * Set by the static initializer's assigner. setDescriptor replaces what getDescriptor returns
   * afterwards, but the message descriptor and accessor table below were derived once from the
   * first value and are not rebuilt.
   */
  private static Descriptors.FileDescriptor descriptor;
  private static final Descriptors.Descriptor internal_static_RemoteClient_FsThumbnail_descriptor;
  private static final
  GeneratedMessageV3.FieldAccessorTable internal_static_RemoteClient_FsThumbnail_fieldAccessorTable;
  /**
   * The message type declares no extensions, so there is nothing to register; the
   * ExtensionRegistry overload just forwards to this one.
   */
  public static void registerAllExtensions(
          ExtensionRegistryLite registry) {
  }
  public static void registerAllExtensions(
          ExtensionRegistry registry) {
    registerAllExtensions(
            (ExtensionRegistryLite) registry);
  }

  private FsThumbnail_proto () {}
  public static Descriptors.Descriptor
  getFsThumbnailDescriptor() {
    return internal_static_RemoteClient_FsThumbnail_descriptor;
  }
  public static
  GeneratedMessageV3.FieldAccessorTable
  getFsThumbnailFieldAccessorTable() {
    return internal_static_RemoteClient_FsThumbnail_fieldAccessorTable;
  }
  /**
   * Changes only the value later returned by getDescriptor; getFsThumbnailDescriptor and
   * getFsThumbnailFieldAccessorTable keep returning what the static initializer built.
   */
  public static void setDescriptor(Descriptors.FileDescriptor descriptor) {
    FsThumbnail_proto.descriptor = descriptor;
  }

  public static Descriptors.FileDescriptor
  getDescriptor() {
    return descriptor;
  }
  static {
    // Serialized form of the .proto file descriptor, split into concatenated literals and parsed
    // as-is by the protobuf library; any edit has to keep it a valid serialized descriptor or
    // class initialization fails.
    String[] descriptorData = {
        "\n\021FsThumbnail.proto\022\014RemoteClient\"L\n\013FsT" +
                "humbnail\022\025\n\rfsThumbnailId\030\001 \001(\t\022\024\n\ffileS" +
                "ystemId\030\002 \001(\t\022\020\n\010cacheUrl\030\003 \001(\tBA\n\'com.p" +
                "arallels.access.utils.protobuffersB\021FsTh" +
                "umbnail_proto\242\002\002RC"
    };
    // The built descriptor is passed straight to this callback, which stores it in the static
    // field; the following steps read it back through getDescriptor, so this call has to come
    // first. Returning null means no extension registry is needed.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
            new Descriptors.FileDescriptor.InternalDescriptorAssigner()  {

      public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
        descriptor = root;
        return null;
      }
    };
    // The empty array means the .proto file depends on no other descriptor files.
    assigner.assignDescriptors(Descriptors.FileDescriptor
            .internalBuildGeneratedFileFrom(descriptorData,
                    new Descriptors.FileDescriptor[] {
                    }));
    // Index 0 is the only message type this file declares.
    internal_static_RemoteClient_FsThumbnail_descriptor =
            getDescriptor().getMessageTypes().get(0);
    // These camel-case names must match the accessor method suffixes (getFsThumbnailId,
    // hasFsThumbnailId, setFsThumbnailId and so on), because the table looks those methods up by
    // reflection when ensureFieldAccessorsInitialized first runs; the order follows the field
    // order in the descriptor.
    internal_static_RemoteClient_FsThumbnail_fieldAccessorTable = new
            GeneratedMessageV3.FieldAccessorTable(
                    internal_static_RemoteClient_FsThumbnail_descriptor,
                    new String[] { "FsThumbnailId", "FileSystemId", "CacheUrl", });
  }

  /**
   * Read-only view shared by FsThumbnail and its Builder, so callers can read fields without
   * knowing which one they hold.
   */
  public interface FsThumbnailOrBuilder extends
           MessageOrBuilder {

    /**
     * <pre>
     * Id of FsThumbnail.
     * </pre>
     *
     * <code>optional string fsThumbnailId = 1;</code>
     */
    boolean hasFsThumbnailId();

    /**
     * <pre>
     * Id of FsThumbnail.
     * </pre>
     *
     * <code>optional string fsThumbnailId = 1;</code>
     */
    String getFsThumbnailId();

    /**
     * <pre>
     * Id of FsThumbnail.
     * </pre>
     *
     * <code>optional string fsThumbnailId = 1;</code>
     */
    ByteString
    getFsThumbnailIdBytes();

    /**
     * <pre>
     * Id of a file system.
     * </pre>
     *
     * <code>optional string fileSystemId = 2;</code>
     */
    boolean hasFileSystemId();

    /**
     * <pre>
     * Id of a file system.
     * </pre>
     *
     * <code>optional string fileSystemId = 2;</code>
     */
    String getFileSystemId();

    /**
     * <pre>
     * Id of a file system.
     * </pre>
     *
     * <code>optional string fileSystemId = 2;</code>
     */
    ByteString
    getFileSystemIdBytes();

    /**
     * <code>optional string cacheUrl = 3;</code>
     */
    boolean hasCacheUrl();

    /**
     * <code>optional string cacheUrl = 3;</code>
     */
    String getCacheUrl();

    /**
     * <code>optional string cacheUrl = 3;</code>
     */
    ByteString
    getCacheUrlBytes();
  }
  /**
   * Protobuf type {@code RemoteClient.FsThumbnail}
   */

  public  static final class FsThumbnail extends
          GeneratedMessageV3
          implements FsThumbnailOrBuilder {

    private static final long serialVersionUID = 0L;
    // Use FsThumbnail.newBuilder() to construct.
    private FsThumbnail(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Used for DEFAULT_INSTANCE and as the first step of the parsing constructor; all three fields
     * start as empty strings with their presence bits clear.
     */
    private FsThumbnail() {
      fsThumbnailId_ = "";
      fileSystemId_ = "";
      cacheUrl_ = "";
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parsing constructor: reads tag after tag from input until end of data or an end-group tag,
     * filling fields and presence bits, and keeps unrecognized fields in the unknown-field set.
     */
    private FsThumbnail(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      // Sets defaults first, so that fields absent from the input read back as empty strings.
      this();
      // A registry is required even though this message has no extensions.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      UnknownFieldSet.Builder unknownFields =
              UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // A tag is (field number << 3) | wire type, and strings use wire type 2, so field 1
          // gives 10, field 2 gives 18 and field 3 gives 26; readTag returns 0 at end of input.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tags for any other field are preserved in unknownFields so re-serializing keeps
            // them; parseUnknownField returns false on an end-group tag, which ends this message.
            default: {
              if (!parseUnknownField(
                      input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              // Keeps the raw bytes undecoded; UTF-8 decoding waits until a getter needs a String.
              // If the same tag appears twice, the later value wins.
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000001;
              fsThumbnailId_ = bs;
              break;
            }
            case 18: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              fileSystemId_ = bs;
              break;
            }
            case 26: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000004;
              cacheUrl_ = bs;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
                e).setUnfinishedMessage(this);
      } finally {
        // Runs on success and failure alike, so even a partial message carries the unknown fields
        // read so far.
        this.unknownFields = unknownFields.build();
      }
    }
    public static final Descriptors.Descriptor
    getDescriptor() {
      return FsThumbnail_proto.getFsThumbnailDescriptor();
    }

    /**
     * ensureFieldAccessorsInitialized resolves the reflective accessors on first use for both the
     * message and Builder classes.
     */
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
      return FsThumbnail_proto.getFsThumbnailFieldAccessorTable()
              .ensureFieldAccessorsInitialized(
                      FsThumbnail.class, Builder.class);
    }

    /**
     * Presence bits: 0x1 for fsThumbnailId, 0x2 for fileSystemId, 0x4 for cacheUrl.
     */
    private int bitField0_;
    public static final int FSTHUMBNAILID_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString and is swapped between the two by the getters;
     * volatile so a cached conversion is published to other threads.
     */
    private volatile Object fsThumbnailId_;
    /**
     * <pre>
     * Id of FsThumbnail.
     * </pre>
     *
     * <code>optional string fsThumbnailId = 1;</code>
     */
    public boolean hasFsThumbnailId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <pre>
     * Id of FsThumbnail.
     * </pre>
     *
     * <code>optional string fsThumbnailId = 1;</code>
     */
    public String getFsThumbnailId() {
      // A ByteString is decoded, and the String is cached back only if the bytes are valid UTF-8.
      // Invalid bytes stay stored as the original ByteString, so writeTo emits them unchanged,
      // while the String returned here may not round-trip to them.
      Object ref = fsThumbnailId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
                (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          fsThumbnailId_ = s;
        }
        return s;
      }
    }
    /**
     * <pre>
     * Id of FsThumbnail.
     * </pre>
     *
     * <code>optional string fsThumbnailId = 1;</code>
     */
    public ByteString
    getFsThumbnailIdBytes() {
      // The reverse conversion: a stored String is encoded once and the ByteString is cached, so
      // writeTo and repeated calls do not re-encode it.
      Object ref = fsThumbnailId_;
      if (ref instanceof String) {
        ByteString b = 
                ByteString.copyFromUtf8((String) ref);
        fsThumbnailId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int FILESYSTEMID_FIELD_NUMBER = 2;
    /**
     * Same String-or-ByteString storage and lazy conversion as fsThumbnailId_.
     */
    private volatile Object fileSystemId_;
    /**
     * <pre>
     * Id of a file system.
     * </pre>
     *
     * <code>optional string fileSystemId = 2;</code>
     */
    public boolean hasFileSystemId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <pre>
     * Id of a file system.
     * </pre>
     *
     * <code>optional string fileSystemId = 2;</code>
     */
    public String getFileSystemId() {
      Object ref = fileSystemId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
                (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          fileSystemId_ = s;
        }
        return s;
      }
    }
    /**
     * <pre>
     * Id of a file system.
     * </pre>
     *
     * <code>optional string fileSystemId = 2;</code>
     */
    public ByteString
    getFileSystemIdBytes() {
      Object ref = fileSystemId_;
      if (ref instanceof String) {
        ByteString b = 
                ByteString.copyFromUtf8((String) ref);
        fileSystemId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int CACHEURL_FIELD_NUMBER = 3;
    /**
     * Same String-or-ByteString storage and lazy conversion as fsThumbnailId_.
     */
    private volatile Object cacheUrl_;
    /**
     * <code>optional string cacheUrl = 3;</code>
     */
    public boolean hasCacheUrl() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional string cacheUrl = 3;</code>
     */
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
     * <code>optional string cacheUrl = 3;</code>
     */
    public ByteString
    getCacheUrlBytes() {
      Object ref = cacheUrl_;
      if (ref instanceof String) {
        ByteString b = 
                ByteString.copyFromUtf8((String) ref);
        cacheUrl_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * -1 means not yet computed, 1 means true, 0 means false.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // The message has no required fields, so the check always ends by memoizing true.
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes only fields whose presence bit is set, in field-number order; a field set to "" is
     * still present and is written as an empty string. writeString accepts either stored form.
     */
    public void writeTo(CodedOutputStream output)
            throws IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        GeneratedMessageV3.writeString(output, 1, fsThumbnailId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        GeneratedMessageV3.writeString(output, 2, fileSystemId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        GeneratedMessageV3.writeString(output, 3, cacheUrl_);
      }
      // Unknown fields from parsing are appended after the known ones.
      unknownFields.writeTo(output);
    }

    /**
     * memoizedSize is -1 until first computed. Example: with only fsThumbnailId = "ab" set,
     * computeStringSize gives 1 tag byte + 1 length byte + 2 data bytes = 4, plus the
     * unknown-field size.
     */
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += GeneratedMessageV3.computeStringSize(1, fsThumbnailId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += GeneratedMessageV3.computeStringSize(2, fileSystemId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += GeneratedMessageV3.computeStringSize(3, cacheUrl_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Presence must match before values are compared, so a field set to "" is not equal to the
     * same field left unset; unknown fields must match too. Objects of other types fall back to
     * super.equals.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof FsThumbnail)) {
        return super.equals(obj);
      }
      FsThumbnail other = (FsThumbnail) obj;

      boolean result = true;
      result = result && (hasFsThumbnailId() == other.hasFsThumbnailId());
      if (hasFsThumbnailId()) {
        result = result && getFsThumbnailId()
            .equals(other.getFsThumbnailId());
      }
      result = result && (hasFileSystemId() == other.hasFileSystemId());
      if (hasFileSystemId()) {
        result = result && getFileSystemId()
            .equals(other.getFileSystemId());
      }
      result = result && (hasCacheUrl() == other.hasCacheUrl());
      if (hasCacheUrl()) {
        result = result && getCacheUrl()
            .equals(other.getCacheUrl());
      }
      result = result && unknownFields.equals(other.unknownFields);
      return result;
    }

    /**
     * A memoized 0 means not yet computed, so a hash that happens to equal 0 is recomputed on each
     * call. Mixing in each field number makes the same string in different fields hash
     * differently.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasFsThumbnailId()) {
        hash = (37 * hash) + FSTHUMBNAILID_FIELD_NUMBER;
        hash = (53 * hash) + getFsThumbnailId().hashCode();
      }
      if (hasFileSystemId()) {
        hash = (37 * hash) + FILESYSTEMID_FIELD_NUMBER;
        hash = (53 * hash) + getFileSystemId().hashCode();
      }
      if (hasCacheUrl()) {
        hash = (37 * hash) + CACHEURL_FIELD_NUMBER;
        hash = (53 * hash) + getCacheUrl().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Each parseFrom overload delegates to PARSER, which also checks initialization after parsing.
     */
    public static FsThumbnail parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static FsThumbnail parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static FsThumbnail parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static FsThumbnail parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static FsThumbnail parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static FsThumbnail parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * The InputStream and CodedInputStream forms go through parseWithIOException, so an underlying
     * I/O failure surfaces as its original IOException.
     */
    public static FsThumbnail parseFrom(InputStream input)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input);
    }
    public static FsThumbnail parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first, then parses exactly that many bytes as one message.
     */
    public static FsThumbnail parseDelimitedFrom(InputStream input)
            throws IOException {
      return GeneratedMessageV3
              .parseDelimitedWithIOException(PARSER, input);
    }
    public static FsThumbnail parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3
              .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static FsThumbnail parseFrom(
            CodedInputStream input)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input);
    }
    public static FsThumbnail parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * The default instance's toBuilder returns a blank Builder.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Starts blank and then copies only the fields present in prototype.
     */
    public static Builder newBuilder(FsThumbnail prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * The default instance has nothing to merge, so a new empty Builder is enough.
     */
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
              ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * The parent is notified of this builder's changes when it is nested inside another builder.
     */
    @Override
    public Builder newBuilderForType(
            BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code RemoteClient.FsThumbnail}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder>
            implements FsThumbnailOrBuilder {
      public static final Descriptors.Descriptor
      getDescriptor() {
        return FsThumbnail_proto.getFsThumbnailDescriptor();
      }

      public FieldAccessorTable
      internalGetFieldAccessorTable() {
        return FsThumbnail_proto.getFsThumbnailFieldAccessorTable()
                .ensureFieldAccessorsInitialized(
                        FsThumbnail.class, Builder.class);
      }


      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
              BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }
      /**
       * super.clear resets the unknown fields; each field goes back to "" with its presence bit
       * cleared.
       */
      public Builder clear() {
        super.clear();
        fsThumbnailId_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        fileSystemId_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        cacheUrl_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      public Descriptors.Descriptor
      getDescriptorForType() {
        return FsThumbnail_proto.getFsThumbnailDescriptor();
      }

      public FsThumbnail getDefaultInstanceForType() {
        return FsThumbnail.getDefaultInstance();
      }

      /**
       * With no required fields, isInitialized is always true here, so build behaves like
       * buildPartial.
       */
      public FsThumbnail build() {
        FsThumbnail result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Values are copied whether or not their bit is set, but only set bits carry over. An unset
       * field therefore still passes its value (normally "") while has returns false. The message
       * shares the builder's String or ByteString objects.
       */
      public FsThumbnail buildPartial() {
        FsThumbnail result = new FsThumbnail(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.fsThumbnailId_ = fsThumbnailId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.fileSystemId_ = fileSystemId_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.cacheUrl_ = cacheUrl_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      /**
       * These overrides only narrow the return type to Builder so chained calls keep the concrete
       * type.
       */
      public Builder clone() {
        return (Builder) super.clone();
      }
      public Builder setField(
              Descriptors.FieldDescriptor field,
              Object value) {
        return (Builder) super.setField(field, value);
      }
      public Builder clearField(
              Descriptors.FieldDescriptor field) {
        return (Builder) super.clearField(field);
      }
      public Builder clearOneof(
              Descriptors.OneofDescriptor oneof) {
        return (Builder) super.clearOneof(oneof);
      }
      public Builder setRepeatedField(
              Descriptors.FieldDescriptor field,
              int index, Object value) {
        return (Builder) super.setRepeatedField(field, index, value);
      }
      public Builder addRepeatedField(
              Descriptors.FieldDescriptor field,
              Object value) {
        return (Builder) super.addRepeatedField(field, value);
      }
      /**
       * Same-type messages take the field-by-field path; any other Message is merged reflectively
       * by the superclass.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof FsThumbnail) {
          return mergeFrom((FsThumbnail)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Only fields present in other overwrite this builder. Example: a builder holding cacheUrl
       * "x" merged with a message holding only fileSystemId "y" ends up with both set. Stored
       * objects are copied in whatever form they are in, without conversion.
       */
      public Builder mergeFrom(FsThumbnail other) {
        if (other == FsThumbnail.getDefaultInstance()) return this;
        if (other.hasFsThumbnailId()) {
          bitField0_ |= 0x00000001;
          fsThumbnailId_ = other.fsThumbnailId_;
          onChanged();
        }
        if (other.hasFileSystemId()) {
          bitField0_ |= 0x00000002;
          fileSystemId_ = other.fileSystemId_;
          onChanged();
        }
        if (other.hasCacheUrl()) {
          bitField0_ |= 0x00000004;
          cacheUrl_ = other.cacheUrl_;
          onChanged();
        }
        // Unknown fields are merged even when no known field was present.
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses into a temporary message and merges it. On failure, the finally block still merges
       * the partial message before the exception propagates, so fields read before the error stay
       * in the builder; unwrapIOException rethrows the wrapped IOException if there is one.
       */
      public
      Builder mergeFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
        FsThumbnail parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (FsThumbnail) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * The builder's own presence bits, with the same layout as the message's.
       */
      private int bitField0_;

      /**
       * Same String-or-ByteString storage as the message field, starting as "".
       */
      private Object fsThumbnailId_ = "";
      /**
       * <pre>
       * Id of FsThumbnail.
       * </pre>
       *
       * <code>optional string fsThumbnailId = 1;</code>
       */
      public boolean hasFsThumbnailId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <pre>
       * Id of FsThumbnail.
       * </pre>
       *
       * <code>optional string fsThumbnailId = 1;</code>
       */
      public String getFsThumbnailId() {
        // Decodes a stored ByteString and caches the String only when the bytes are valid UTF-8,
        // as in the message getter.
        Object ref = fsThumbnailId_;
        if (!(ref instanceof String)) {
          ByteString bs =
                  (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            fsThumbnailId_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <pre>
       * Id of FsThumbnail.
       * </pre>
       *
       * <code>optional string fsThumbnailId = 1;</code>
       */
      public ByteString
      getFsThumbnailIdBytes() {
        // Encodes a stored String once and caches the resulting ByteString.
        Object ref = fsThumbnailId_;
        if (ref instanceof String) {
          ByteString b = 
                  ByteString.copyFromUtf8((String) ref);
          fsThumbnailId_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <pre>
       * Id of FsThumbnail.
       * </pre>
       *
       * <code>optional string fsThumbnailId = 1;</code>
       */
      public Builder setFsThumbnailId(
              String value) {
        // Null is rejected with NullPointerException; "" is accepted and still marks the field
        // present.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        fsThumbnailId_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * Id of FsThumbnail.
       * </pre>
       *
       * <code>optional string fsThumbnailId = 1;</code>
       */
      public Builder clearFsThumbnailId() {
        // Clears the presence bit and restores the default instance's value, which is "".
        bitField0_ = (bitField0_ & ~0x00000001);
        fsThumbnailId_ = getDefaultInstance().getFsThumbnailId();
        onChanged();
        return this;
      }
      /**
       * <pre>
       * Id of FsThumbnail.
       * </pre>
       *
       * <code>optional string fsThumbnailId = 1;</code>
       */
      public Builder setFsThumbnailIdBytes(
              ByteString value) {
        // The bytes are stored without a UTF-8 check; invalid bytes are later written out as
        // given, and getFsThumbnailId decodes them without caching.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        fsThumbnailId_ = value;
        onChanged();
        return this;
      }

      /**
       * Same storage and conversions as fsThumbnailId_, using presence bit 0x2.
       */
      private Object fileSystemId_ = "";
      /**
       * <pre>
       * Id of a file system.
       * </pre>
       *
       * <code>optional string fileSystemId = 2;</code>
       */
      public boolean hasFileSystemId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <pre>
       * Id of a file system.
       * </pre>
       *
       * <code>optional string fileSystemId = 2;</code>
       */
      public String getFileSystemId() {
        Object ref = fileSystemId_;
        if (!(ref instanceof String)) {
          ByteString bs =
                  (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            fileSystemId_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <pre>
       * Id of a file system.
       * </pre>
       *
       * <code>optional string fileSystemId = 2;</code>
       */
      public ByteString
      getFileSystemIdBytes() {
        Object ref = fileSystemId_;
        if (ref instanceof String) {
          ByteString b = 
                  ByteString.copyFromUtf8((String) ref);
          fileSystemId_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <pre>
       * Id of a file system.
       * </pre>
       *
       * <code>optional string fileSystemId = 2;</code>
       */
      public Builder setFileSystemId(
              String value) {
        // Null is rejected; "" still sets presence bit 0x2.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        fileSystemId_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * Id of a file system.
       * </pre>
       *
       * <code>optional string fileSystemId = 2;</code>
       */
      public Builder clearFileSystemId() {
        bitField0_ = (bitField0_ & ~0x00000002);
        fileSystemId_ = getDefaultInstance().getFileSystemId();
        onChanged();
        return this;
      }
      /**
       * <pre>
       * Id of a file system.
       * </pre>
       *
       * <code>optional string fileSystemId = 2;</code>
       */
      public Builder setFileSystemIdBytes(
              ByteString value) {
        // Stores raw bytes without a UTF-8 check and sets presence bit 0x2.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        fileSystemId_ = value;
        onChanged();
        return this;
      }

      /**
       * Same storage and conversions as fsThumbnailId_, using presence bit 0x4.
       */
      private Object cacheUrl_ = "";
      /**
       * <code>optional string cacheUrl = 3;</code>
       */
      public boolean hasCacheUrl() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional string cacheUrl = 3;</code>
       */
      public String getCacheUrl() {
        Object ref = cacheUrl_;
        if (!(ref instanceof String)) {
          ByteString bs =
                  (ByteString) ref;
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
       * <code>optional string cacheUrl = 3;</code>
       */
      public ByteString
      getCacheUrlBytes() {
        Object ref = cacheUrl_;
        if (ref instanceof String) {
          ByteString b = 
                  ByteString.copyFromUtf8((String) ref);
          cacheUrl_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string cacheUrl = 3;</code>
       */
      public Builder setCacheUrl(
              String value) {
        // Null is rejected; "" still sets presence bit 0x4.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        cacheUrl_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string cacheUrl = 3;</code>
       */
      public Builder clearCacheUrl() {
        bitField0_ = (bitField0_ & ~0x00000004);
        cacheUrl_ = getDefaultInstance().getCacheUrl();
        onChanged();
        return this;
      }
      /**
       * <code>optional string cacheUrl = 3;</code>
       */
      public Builder setCacheUrlBytes(
              ByteString value) {
        // Stores raw bytes without a UTF-8 check and sets presence bit 0x4.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        cacheUrl_ = value;
        onChanged();
        return this;
      }
      /**
       * These final overrides only return the Builder type for chaining.
       */
      public final Builder setUnknownFields(
              final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      public final Builder mergeUnknownFields(
              final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }


      // @@protoc_insertion_point(builder_scope:RemoteClient.FsThumbnail)
    }

    // @@protoc_insertion_point(class_scope:RemoteClient.FsThumbnail)
    private static final FsThumbnail DEFAULT_INSTANCE;
    static {
      // A singleton with every field "" and no presence bits set; newBuilder and mergeFrom compare
      // against it by identity.
      DEFAULT_INSTANCE = new FsThumbnail();
    }

    public static FsThumbnail getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * parsePartialFrom runs the parsing constructor directly without an initialization check; the
     * parseFrom methods inherited from AbstractParser add that check.
     */
    @Deprecated public static final Parser<FsThumbnail>
            PARSER = new AbstractParser<FsThumbnail>() {
      public FsThumbnail parsePartialFrom(CodedInputStream input,ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new FsThumbnail(input, extensionRegistry);
      }
    };

    /**
     * The accessor for the shared parser instance, the same object as PARSER.
     */
    public static Parser<FsThumbnail> parser() {
      return PARSER;
    }

    @Override
    public Parser<FsThumbnail> getParserForType() {
      return PARSER;
    }

    public FsThumbnail getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }


}
