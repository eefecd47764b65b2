/*
 * Defines the MediaState message, which holds two optional strings, desktopId and serverId, and
 * two optional booleans about remote audio playback and recording devices. The file also holds its
 * Builder and a nested AudioState enum. Each field's presence is tracked by one bit in bitField0_,
 * and only set fields are written, compared, hashed and merged. Input enters through PARSER, which
 * runs a Builder's tag loop over the wire bytes; buildPartial then copies the set fields into a
 * new message through MediaState's static accessors. The outer static block builds the descriptor
 * and reflection accessor table that MediaState and Builder look up on demand.
 */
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

import unnamed.AccessMarker;

public final class MediaState_proto {
  private MediaState_proto() {}
  /**
   * No extensions are declared, so registration adds nothing to the registry.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    // Widens to the lite registry so both overloads share the same empty registration.
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }

  /**
   * Read-only view shared by MediaState and its Builder, so callers can query either one without
   * building.
   */
  public interface MediaStateOrBuilder extends
      MessageOrBuilder {

    /**
     * <code>optional string desktopId = 1;</code>
     * @return Whether the desktopId field is set.
     */
    boolean hasDesktopId();
    /**
     * <code>optional string desktopId = 1;</code>
     * @return The desktopId.
     */
    java.lang.String getDesktopId();
    /**
     * <code>optional string desktopId = 1;</code>
     * @return The bytes for desktopId.
     */
    ByteString
        getDesktopIdBytes();

    /**
     * <code>optional string serverId = 2;</code>
     * @return Whether the serverId field is set.
     */
    boolean hasServerId();
    /**
     * <code>optional string serverId = 2;</code>
     * @return The serverId.
     */
    java.lang.String getServerId();
    /**
     * <code>optional string serverId = 2;</code>
     * @return The bytes for serverId.
     */
    ByteString
        getServerIdBytes();

    /**
     * <code>optional bool isRemoteAudioDeviceOpened = 4 [default = false];</code>
     * @return Whether the isRemoteAudioDeviceOpened field is set.
     */
    boolean hasIsRemoteAudioDeviceOpened();
    /**
     * <code>optional bool isRemoteAudioDeviceOpened = 4 [default = false];</code>
     * @return The isRemoteAudioDeviceOpened.
     */
    boolean getIsRemoteAudioDeviceOpened();

    /**
     * <code>optional bool isRemoteAudioRecordingDeviceOpened = 5 [default = false];</code>
     * @return Whether the isRemoteAudioRecordingDeviceOpened field is set.
     */
    boolean hasIsRemoteAudioRecordingDeviceOpened();
    /**
     * <code>optional bool isRemoteAudioRecordingDeviceOpened = 5 [default = false];</code>
     * @return The isRemoteAudioRecordingDeviceOpened.
     */
    boolean getIsRemoteAudioRecordingDeviceOpened();
  }
  /**
   * Protobuf type {@code RemoteClient.MediaState}
   */
  public static final class MediaState extends GeneratedMessage
    implements MediaStateOrBuilder {
    private static final long serialVersionUID = 0L;

    static {
      // Checks the protobuf runtime against the version numbers given here when the class is first
      // initialised; the RuntimeVersion call throws if the runtime reports them incompatible.
      RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC,
        /* major= */ 4,
        /* minor= */ 31,
        /* patch= */ 1,
        /* suffix= */ "",
        MediaState.class.getName());
    }

    /**
     * The marker argument is ignored; this overload lets Builder.buildPartial, which passes null,
     * reach the private constructor.
     */
    public MediaState(GeneratedMessage.Builder builder, AccessMarker marker) {
      this(builder);
    }

    private MediaState(GeneratedMessage.Builder<?> builder) {
      super(builder);
    }

    /**
     * Protobuf enum {@code RemoteClient.MediaState.AudioState}
     */
    public enum AudioState
        implements com.google.protobuf.ProtocolMessageEnum {
      /**
       * Constants are declared in the same order as the descriptor's enum values, since
       * getValueDescriptor looks them up by ordinal.
       */
      AudioStopped(0),
      AudioStarted(1),
      AudioSilenced(2),
      ;

      public static final int AudioStopped_VALUE = 0;
      public static final int AudioStarted_VALUE = 1;
      public static final int AudioSilenced_VALUE = 2;

      static {
        // Same runtime check as MediaState's, run when AudioState is first initialised.
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC,
          /* major= */ 4,
          /* minor= */ 31,
          /* patch= */ 1,
          /* suffix= */ "",
          AudioState.class.getName());
      }

      @Override
      public final int getNumber() {
        return value;
      }

      /**
       * Maps a wire number to a constant; any number outside 0 to 2, for example 3 or -1, yields
       * null rather than throwing, so callers must handle null.
       */
      public static AudioState forNumber(int value) {
        switch (value) {
          case 0: return AudioStopped;
          case 1: return AudioStarted;
          case 2: return AudioSilenced;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<AudioState> internalGetValueMap() {
        return internalValueMap;
      }
      /**
       * Lookup the protobuf runtime uses to turn numbers into constants; it defers to forNumber
       * and so also returns null for unknown numbers.
       */
      private static final Internal.EnumLiteMap<AudioState> internalValueMap =
          new Internal.EnumLiteMap<AudioState>() {
            public AudioState findValueByNumber(int number) {
              return AudioState.forNumber(number);
            }
          };

      @Override
      public final Descriptors.EnumValueDescriptor getValueDescriptor() {
        // Works only while declaration order matches the descriptor; for example, AudioSilenced
        // has ordinal 2 and takes value descriptor 2.
        return getDescriptor().getValues().get(ordinal());
      }
      @Override
      public final Descriptors.EnumDescriptor getDescriptorForType() {
        return getDescriptor();
      }
      public static Descriptors.EnumDescriptor getDescriptor() {
        // AudioState is taken as the first enum type nested in MediaState's descriptor, hence
        // index 0.
        return MediaState.getDescriptor().getEnumTypes().get(0);
      }

      /**
       * Cached once because values() returns a fresh array on every call.
       */
      private static final AudioState[] VALUES = values();

      public static AudioState valueOf(Descriptors.EnumValueDescriptor desc) {
        // Rejects descriptors from any other enum type, whose indexes would otherwise pick the
        // wrong constant.
        if (desc.getType() != getDescriptor()) {
          throw new IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        // The descriptor's index is its position within the enum, so AudioStarted's descriptor,
        // index 1, returns AudioStarted.
        return VALUES[desc.getIndex()];
      }

      private final int value;

      AudioState(int value) {
        this.value = value;
      }

      // @@protoc_insertion_point(enum_scope:RemoteClient.MediaState.AudioState)
    }

    /**
     * Shared empty message with no presence bits set; newBuilder, toBuilder and mergeFrom compare
     * against it by identity.
     */
    private static final MediaState DEFAULT_INSTANCE = new MediaState();

    public static MediaState getDefaultInstance() { return DEFAULT_INSTANCE; }

    /**
     * Parses into a fresh Builder and returns buildPartial, so no initialisation check happens
     * here; on failure the partly filled message is attached to the thrown exception.
     */
    private static final Parser<MediaState> PARSER = new AbstractParser<MediaState>() {
      @Override
      public MediaState parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        Builder builder = MediaState.newBuilder();
        try {
          builder.mergeFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (UninitializedMessageException e) {
          // An uninitialised-message error is converted so that callers see one exception type.
          throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (IOException e) {
          // Plain I/O errors are wrapped, again carrying whatever was read before the failure.
          throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
        }
        return builder.buildPartial();
      }
    };

    public static Parser<MediaState> parser() { return PARSER; }

    @Override
    public Parser<MediaState> getParserForType() {
      return PARSER;
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return MediaState_proto.getMediaStateDescriptor();
    }

    // Static accessors used by the builder to copy its state into a built message
    public static int getBitField0(MediaState state) {
      // Nothing in these accessors checks for null or touches the presence bits, so the caller
      // sets each bit itself, as buildPartial0 does.
      return state.bitField0_;
    }

    public static Object getDesktopIdObject(MediaState state) {
      // Returns the raw stored form, a String or a ByteString, so merging copies it without
      // decoding.
      return state.desktopId_;
    }

    public static Object getServerIdObject(MediaState state) {
      return state.serverId_;
    }

    public static void setBitField0(MediaState state, int bitField0_) {
      state.bitField0_ = bitField0_;
    }

    public static void setDesktopIdObject(MediaState state, Object desktopId_) {
      state.desktopId_ = desktopId_;
    }

    public static void setIsRemoteAudioDeviceOpenedValue(MediaState state, boolean isRemoteAudioDeviceOpened_) {
      state.isRemoteAudioDeviceOpened_ = isRemoteAudioDeviceOpened_;
    }

    public static void setIsRemoteAudioRecordingDeviceOpenedValue(MediaState state, boolean isRemoteAudioRecordingDeviceOpened_) {
      state.isRemoteAudioRecordingDeviceOpened_ = isRemoteAudioRecordingDeviceOpened_;
    }

    public static void setServerIdObject(MediaState state, Object serverId_) {
      state.serverId_ = serverId_;
    }

    /**
     * Presence bits are 0x1 desktopId, 0x2 serverId, 0x4 isRemoteAudioDeviceOpened and 0x8
     * isRemoteAudioRecordingDeviceOpened; bit positions follow declaration order, not field
     * numbers, so field 4 uses 0x4 and field 5 uses 0x8.
     */
    private int bitField0_;

    public static final int DESKTOPID_FIELD_NUMBER = 1;

    /**
     * Holds either a String or the raw ByteString read from the wire; volatile so that the form
     * cached by a getter is visible to other threads.
     */
    private volatile Object desktopId_ = "";

    /**
     * <code>optional string desktopId = 1;</code>
     *
     * @return Whether the desktopId field is set.
     */
    @Override
    public boolean hasDesktopId() {
      // True once the field was set or parsed, even when its value is the empty string.
      return (bitField0_ & 0x00000001) != 0;
    }

    /**
     * <code>optional string desktopId = 1;</code>
     *
     * @return The desktopId.
     */
    @Override
    public String getDesktopId() {
      Object ref = desktopId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        // Decodes bytes read from the wire; the String is cached only when the bytes are valid
        // UTF-8, so invalid input stays as bytes and is decoded again, with replacement
        // characters, on each call.
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          desktopId_ = s;
        }
        return s;
      }
    }

    /**
     * <code>optional string desktopId = 1;</code>
     *
     * @return The bytes for desktopId.
     */
    @Override
    public ByteString getDesktopIdBytes() {
      Object ref = desktopId_;
      if (ref instanceof String) {
        // Encodes once and caches the bytes, so later byte requests and serialisation reuse them;
        // the field then holds bytes until getDesktopId converts it back.
        ByteString b = ByteString.copyFromUtf8((String) ref);
        desktopId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int SERVERID_FIELD_NUMBER = 2;

    private volatile Object serverId_ = "";

    /**
     * <code>optional string serverId = 2;</code>
     *
     * @return Whether the serverId field is set.
     */
    @Override
    public boolean hasServerId() {
      return (bitField0_ & 0x00000002) != 0;
    }

    /**
     * <code>optional string serverId = 2;</code>
     *
     * @return The serverId.
     */
    @Override
    public String getServerId() {
      Object ref = serverId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        // Same lazy conversion as desktopId: valid UTF-8 is cached as a String, and invalid bytes
        // are kept and decoded again on each call.
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          serverId_ = s;
        }
        return s;
      }
    }

    /**
     * <code>optional string serverId = 2;</code>
     *
     * @return The bytes for serverId.
     */
    @Override
    public ByteString getServerIdBytes() {
      Object ref = serverId_;
      if (ref instanceof String) {
        // Caches the encoded form, which replaces the String until the next getServerId call.
        ByteString b = ByteString.copyFromUtf8((String) ref);
        serverId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int ISREMOTEAUDIODEVICEOPENED_FIELD_NUMBER = 4;

    /**
     * Defaults to false, so the getter alone cannot tell an explicit false from an unset field;
     * hasIsRemoteAudioDeviceOpened makes that distinction.
     */
    private boolean isRemoteAudioDeviceOpened_ = false;

    /**
     * <code>optional bool isRemoteAudioDeviceOpened = 4 [default = false];</code>
     *
     * @return Whether the isRemoteAudioDeviceOpened field is set.
     */
    @Override
    public boolean hasIsRemoteAudioDeviceOpened() {
      return (bitField0_ & 0x00000004) != 0;
    }

    /**
     * <code>optional bool isRemoteAudioDeviceOpened = 4 [default = false];</code>
     *
     * @return The isRemoteAudioDeviceOpened.
     */
    @Override
    public boolean getIsRemoteAudioDeviceOpened() {
      return isRemoteAudioDeviceOpened_;
    }

    public static final int ISREMOTEAUDIORECORDINGDEVICEOPENED_FIELD_NUMBER = 5;

    /**
     * As with field 4, an explicit false and an unset field read the same here; presence bit 0x8
     * tells them apart.
     */
    private boolean isRemoteAudioRecordingDeviceOpened_ = false;

    /**
     * <code>optional bool isRemoteAudioRecordingDeviceOpened = 5 [default = false];</code>
     *
     * @return Whether the isRemoteAudioRecordingDeviceOpened field is set.
     */
    @Override
    public boolean hasIsRemoteAudioRecordingDeviceOpened() {
      return (bitField0_ & 0x00000008) != 0;
    }

    /**
     * <code>optional bool isRemoteAudioRecordingDeviceOpened = 5 [default = false];</code>
     *
     * @return The isRemoteAudioRecordingDeviceOpened.
     */
    @Override
    public boolean getIsRemoteAudioRecordingDeviceOpened() {
      return isRemoteAudioRecordingDeviceOpened_;
    }

    /**
     * Memo for isInitialized, where -1 means not yet computed and 1 means initialised.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Used for DEFAULT_INSTANCE; both strings start empty and all presence bits are clear.
     */
    private MediaState() {
      desktopId_ = "";
      serverId_ = "";
    }

    @Override
    public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      // Binds the reflection table to these classes before first use; the call repeats on each
      // access, but the table is bound only once.
      return getMediaStateFieldAccessorTable().ensureFieldAccessorsInitialized(MediaState.class, Builder.class);
    }


    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1)
        return true;
      if (isInitialized == 0)
        return false;

      // There are no required fields to check, so the first call records 1 and later calls return
      // from the memo.
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      // Fields are written in field-number order and only when their presence bit is set, so an
      // explicitly set false still costs two bytes: a tag and the value.
      if ((bitField0_ & 0x00000001) != 0) {
        // writeString accepts the stored object whether it is a String or a ByteString.
        GeneratedMessage.writeString(output, 1, desktopId_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        GeneratedMessage.writeString(output, 2, serverId_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        output.writeBool(4, isRemoteAudioDeviceOpened_);
      }
      if ((bitField0_ & 0x00000008) != 0) {
        output.writeBool(5, isRemoteAudioRecordingDeviceOpened_);
      }
      // Unknown fields kept from parsing are written back after the known ones, so fields this
      // class doesn't know survive a parse-and-write round trip.
      getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // The first computed total is stored in memoizedSize and returned on later calls; -1 marks
      // it as not yet computed.
      int size = memoizedSize;
      if (size != -1)
        return size;

      size = 0;
      if ((bitField0_ & 0x00000001) != 0) {
        // For example, desktopId "abc" counts 5 bytes: one tag byte, one length byte and three
        // UTF-8 bytes.
        size += GeneratedMessage.computeStringSize(1, desktopId_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        size += GeneratedMessage.computeStringSize(2, serverId_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        // Each set bool adds two bytes, one for the tag and one for the value.
        size += CodedOutputStream.computeBoolSize(4, isRemoteAudioDeviceOpened_);
      }
      if ((bitField0_ & 0x00000008) != 0) {
        size += CodedOutputStream.computeBoolSize(5, isRemoteAudioRecordingDeviceOpened_);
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
      if (!(obj instanceof MediaState)) {
        // Other message types fall back to the superclass comparison rather than returning false.
        return super.equals(obj);
      }
      MediaState other = (MediaState) obj;

      // Presence must match before values are compared, so an unset desktopId differs from one
      // explicitly set to "".
      if (hasDesktopId() != other.hasDesktopId())
        return false;
      if (hasDesktopId()) {
        if (!getDesktopId().equals(other.getDesktopId()))
          return false;
      }
      if (hasServerId() != other.hasServerId())
        return false;
      if (hasServerId()) {
        if (!getServerId().equals(other.getServerId()))
          return false;
      }
      if (hasIsRemoteAudioDeviceOpened() != other.hasIsRemoteAudioDeviceOpened())
        return false;
      if (hasIsRemoteAudioDeviceOpened()) {
        if (getIsRemoteAudioDeviceOpened() != other.getIsRemoteAudioDeviceOpened())
          return false;
      }
      if (hasIsRemoteAudioRecordingDeviceOpened() != other.hasIsRemoteAudioRecordingDeviceOpened())
        return false;
      if (hasIsRemoteAudioRecordingDeviceOpened()) {
        if (getIsRemoteAudioRecordingDeviceOpened() != other.getIsRemoteAudioRecordingDeviceOpened())
          return false;
      }
      // Unknown fields take part in equality, so two messages with equal known fields but
      // different unknown data are unequal.
      if (!getUnknownFields().equals(other.getUnknownFields()))
        return false;
      return true;
    }

    @Override
    public int hashCode() {
      // Zero marks an uncomputed hash, so a computed hash that happens to be 0 is recomputed on
      // each call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      // Starts from 41 mixed with the descriptor's hash. For each set field it multiplies by 37
      // and adds the field number, then multiplies by 53 and adds the value's hash, so equal
      // values in different fields hash differently.
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasDesktopId()) {
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getDesktopId().hashCode();
      }
      if (hasServerId()) {
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getServerId().hashCode();
      }
      if (hasIsRemoteAudioDeviceOpened()) {
        hash = (37 * hash) + 4;
        hash = (53 * hash) + Internal.hashBoolean(getIsRemoteAudioDeviceOpened());
      }
      if (hasIsRemoteAudioRecordingDeviceOpened()) {
        hash = (37 * hash) + 5;
        hash = (53 * hash) + Internal.hashBoolean(getIsRemoteAudioRecordingDeviceOpened());
      }
      // Unknown fields are mixed in last, in line with equals comparing them.
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Byte-source overloads run PARSER and then the isInitialized check, which passes because
     * MediaState has no required fields; malformed input throws InvalidProtocolBufferException.
     */
    public static MediaState parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static MediaState parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static MediaState parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static MediaState parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static MediaState parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static MediaState parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static MediaState parseFrom(InputStream input) throws IOException {
      // Stream overloads go through parseWithIOException, which rethrows the underlying
      // IOException instead of the protobuf wrapper.
      return GeneratedMessage.parseWithIOException(PARSER, input);
    }

    public static MediaState parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static MediaState parseDelimitedFrom(InputStream input) throws IOException {
      // Reads a varint length prefix first and parses exactly that many bytes, so several messages
      // can follow one another on one stream.
      return GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
    }

    public static MediaState parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static MediaState parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessage.parseWithIOException(PARSER, input);
    }

    public static MediaState parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    public static Builder newBuilder() {
      // Starts from DEFAULT_INSTANCE, which toBuilder turns into a fresh empty builder.
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(MediaState prototype) {
      // Copies only the prototype's set fields and its unknown fields into the new builder.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
      // The identity check skips an empty merge for the shared default instance; any other message
      // is copied into the new builder.
      return this == DEFAULT_INSTANCE ? new Builder((AccessMarker) null) : new Builder((AccessMarker) null).mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(AbstractMessage.BuilderParent parent) {
      // The parent is notified through onChanged when this nested builder is modified.
      Builder builder = new Builder(parent, null);
      return builder;
    }

    @Override
    public MediaState getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Protobuf type {@code RemoteClient.MediaState}
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder>
      implements MediaStateOrBuilder {
      /**
       * Uses the same bit layout as the message's bitField0_, which buildPartial0 copies bit by
       * bit.
       */
      private int bitField0_;

      /**
       * Like the message field, holds a String or a ByteString that the getters convert lazily.
       */
      private Object desktopId_ = "";

      private Object serverId_ = "";

      private boolean isRemoteAudioDeviceOpened_ ;

      private boolean isRemoteAudioRecordingDeviceOpened_ ;

      /**
       * The marker is ignored; toBuilder creates builders through this public overload.
       */
      public Builder(AccessMarker marker) {
        this();
      }

      /**
       * The marker is ignored; newBuilderForType uses this overload to attach the builder to a
       * parent.
       */
      public Builder(AbstractMessage.BuilderParent parent, AccessMarker marker) {
        this(parent);
      }

      private Builder() {

      }

      private Builder(AbstractMessage.BuilderParent parent) {
        super(parent);

      }

      public static final Descriptors.Descriptor getDescriptor() {
        return MediaState_proto.getMediaStateDescriptor();
      }

      @Override
      public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return MediaState_proto.getMediaStateFieldAccessorTable().ensureFieldAccessorsInitialized(MediaState.class, MediaState.Builder.class);
      }

      @Override
      public Builder clear() {
        // Clears the superclass state, including unknown fields, before resetting each field and
        // all presence bits.
        super.clear();
        bitField0_ = 0;
        desktopId_ = "";
        serverId_ = "";
        isRemoteAudioDeviceOpened_ = false;
        isRemoteAudioRecordingDeviceOpened_ = false;
        return this;
      }

      @Override
      public Descriptors.Descriptor getDescriptorForType() {
        return MediaState_proto.getMediaStateDescriptor();
      }

      @Override
      public MediaState getDefaultInstanceForType() {
        return MediaState.getDefaultInstance();
      }

      @Override
      public MediaState build() {
        // Delegates to buildPartial and then checks isInitialized, which for MediaState finds
        // nothing missing.
        MediaState result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public MediaState buildPartial() {
        // The new message starts with the defaults "" and false, and fields are copied in only
        // when at least one presence bit is set.
        MediaState result = new MediaState(this, null);
        if (bitField0_ != 0) {
          buildPartial0(result);
        }
        onBuilt();
        return result;
      }

      private void buildPartial0(MediaState result) {
        // Works on a local copy of the bits; for example, with bitField0_ 0x5 only desktopId and
        // isRemoteAudioDeviceOpened are copied, and 0x5 is ORed into the result's bits.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 0x00000001) != 0) {
          MediaState.setDesktopIdObject(result, desktopId_);
          to_bitField0_ |= 0x00000001;
        }
        if ((from_bitField0_ & 0x00000002) != 0) {
          MediaState.setServerIdObject(result, serverId_);
          to_bitField0_ |= 0x00000002;
        }
        if ((from_bitField0_ & 0x00000004) != 0) {
          MediaState.setIsRemoteAudioDeviceOpenedValue(result, isRemoteAudioDeviceOpened_);
          to_bitField0_ |= 0x00000004;
        }
        if ((from_bitField0_ & 0x00000008) != 0) {
          MediaState.setIsRemoteAudioRecordingDeviceOpenedValue(result, isRemoteAudioRecordingDeviceOpened_);
          to_bitField0_ |= 0x00000008;
        }
        // ORs rather than assigns, so any bits already present in the result are kept.
        MediaState.setBitField0(result, MediaState.getBitField0(result) | to_bitField0_);
      }

      @Override
      public Builder mergeFrom(Message other) {
        // The typed path copies fields directly; other message types go through the superclass's
        // reflection-based merge, which throws if the descriptor differs.
        if (other instanceof MediaState) {
          return mergeFrom((MediaState) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      @Override
      public final boolean isInitialized() {
        // The builder has no required fields, so it counts as initialised at any stage.
        return true;
      }

      @Override
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        // A null registry is rejected up front, even when no extensions would be read.
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        try {
          boolean done = false;
          while (!done) {
            // Each tag is the field number shifted left three bits plus the wire type: 10 is field
            // 1 length-delimited (1*8+2), 18 is field 2, 32 is field 4 varint (4*8+0) and 40 is
            // field 5.
            int tag = input.readTag();
            switch (tag) {
              // readTag returns 0 at the end of input, which ends the loop.
              case 0: 
                done = true;
                break;
              case 10: 
                // Strings are stored as raw bytes and decoded only when a String getter is called.
                desktopId_ = input.readBytes();
                // A repeated tag overwrites the earlier value, so the last occurrence wins.
                bitField0_ |= 0x00000001;
                break;
              case 18: 
                serverId_ = input.readBytes();
                bitField0_ |= 0x00000002;
                break;
              case 32: 
                isRemoteAudioDeviceOpened_ = input.readBool();
                bitField0_ |= 0x00000004;
                break;
              case 40: 
                isRemoteAudioRecordingDeviceOpened_ = input.readBool();
                bitField0_ |= 0x00000008;
                break;
              default: 
                // Unrecognised tags are kept as unknown fields; parseUnknownField returns false on
                // an end-group tag, which stops the loop.
                if (!super.parseUnknownField(input, extensionRegistry, tag))
                  done = true;
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Rethrows the underlying IOException when the protobuf exception wraps one.
          throw e.unwrapIOException();
        } finally {
          // Runs even on failure, so a parent builder learns of whatever was merged before the
          // error.
          onChanged();
        }
        return this;
      }

      public Builder mergeFrom(MediaState other) {
        // Merging the shared empty instance changes nothing, so the method returns early.
        if (other == MediaState.getDefaultInstance()) {
          return this;
        }
        if (other.hasDesktopId()) {
          // Copies the stored String or ByteString as is, with no decode or encode.
          desktopId_ = MediaState.getDesktopIdObject(other);
          bitField0_ |= 0x00000001;
          onChanged();
        }
        if (other.hasServerId()) {
          serverId_ = MediaState.getServerIdObject(other);
          bitField0_ |= 0x00000002;
          onChanged();
        }
        if (other.hasIsRemoteAudioDeviceOpened()) {
          // Booleans go through the setters, which set the presence bit and call onChanged.
          setIsRemoteAudioDeviceOpened(other.getIsRemoteAudioDeviceOpened());
        }
        if (other.hasIsRemoteAudioRecordingDeviceOpened()) {
          setIsRemoteAudioRecordingDeviceOpened(other.getIsRemoteAudioRecordingDeviceOpened());
        }

        // Unknown fields are merged into the builder's own rather than replacing them.
        this.mergeUnknownFields(other.getUnknownFields());

        onChanged();

        return this;
      }

      /**
       * <code>optional string desktopId = 1;</code>
       *
       * @return Whether the desktopId field is set.
       */
      public boolean hasDesktopId() {
        return (bitField0_ & 0x00000001) != 0;
      }

      /**
       * <code>optional string desktopId = 1;</code>
       *
       * @return The desktopId.
       */
      public String getDesktopId() {
        Object ref = desktopId_;
        if (!(ref instanceof String)) {
          // Same lazy decode as in the message: the String is cached only when the bytes are valid
          // UTF-8.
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
       * <code>optional string desktopId = 1;</code>
       *
       * @return The bytes for desktopId.
       */
      public ByteString getDesktopIdBytes() {
        Object ref = desktopId_;
        if (ref instanceof String) {
          // Caches the encoding so that repeated byte requests and builds do not encode again.
          ByteString b = ByteString.copyFromUtf8((String) ref);
          desktopId_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * <code>optional string desktopId = 1;</code>
       *
       * @param value The desktopId to set.
       * @return This builder for chaining.
       */
      public Builder setDesktopId(String value) {
        // Null is rejected; clearDesktopId is the way to unset the field.
        if (value == null) {
          throw new NullPointerException();
        }
        desktopId_ = value;
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }

      /**
       * <code>optional string desktopId = 1;</code>
       *
       * @param value The bytes for desktopId to set.
       * @return This builder for chaining.
       */
      public Builder setDesktopIdBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // Bytes are stored without UTF-8 validation; invalid sequences come back from getDesktopId
        // with replacement characters.
        desktopId_ = value;
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }

      public Builder clearDesktopId() {
        // Resets the value to the default instance's empty string and clears presence bit 0x1, so
        // the field is no longer written.
        desktopId_ = getDefaultInstance().getDesktopId();
        bitField0_ = bitField0_ & ~0x00000001;
        onChanged();
        return this;
      }

      /**
       * <code>optional string serverId = 2;</code>
       *
       * @return Whether the serverId field is set.
       */
      public boolean hasServerId() {
        return (bitField0_ & 0x00000002) != 0;
      }

      /**
       * <code>optional string serverId = 2;</code>
       *
       * @return The serverId.
       */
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
       * <code>optional string serverId = 2;</code>
       *
       * @return The bytes for serverId.
       */
      public ByteString getServerIdBytes() {
        Object ref = serverId_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          serverId_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * <code>optional string serverId = 2;</code>
       *
       * @param value The serverId to set.
       * @return This builder for chaining.
       */
      public Builder setServerId(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        serverId_ = value;
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }

      /**
       * <code>optional string serverId = 2;</code>
       *
       * @param value The bytes for serverId to set.
       * @return This builder for chaining.
       */
      public Builder setServerIdBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        serverId_ = value;
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }

      public Builder clearServerId() {
        // Resets to the empty default and clears bit 0x2, so serverId is omitted from output.
        serverId_ = getDefaultInstance().getServerId();
        bitField0_ = bitField0_ & ~0x00000002;
        onChanged();
        return this;
      }

      /**
       * <code>optional bool isRemoteAudioDeviceOpened = 4 [default = false];</code>
       *
       * @return Whether the isRemoteAudioDeviceOpened field is set.
       */
      public boolean hasIsRemoteAudioDeviceOpened() {
        return (bitField0_ & 0x00000004) != 0;
      }

      /**
       * <code>optional bool isRemoteAudioDeviceOpened = 4 [default = false];</code>
       *
       * @return The isRemoteAudioDeviceOpened.
       */
      public boolean getIsRemoteAudioDeviceOpened() {
        return isRemoteAudioDeviceOpened_;
      }

      /**
       * <code>optional bool isRemoteAudioDeviceOpened = 4 [default = false];</code>
       *
       * @param value The isRemoteAudioDeviceOpened to set.
       * @return This builder for chaining.
       */
      public Builder setIsRemoteAudioDeviceOpened(boolean value) {
        // Setting false still sets presence bit 0x4, so the field is written and
        // hasIsRemoteAudioDeviceOpened returns true.
        isRemoteAudioDeviceOpened_ = value;
        bitField0_ |= 0x00000004;
        onChanged();
        return this;
      }

      public Builder clearIsRemoteAudioDeviceOpened() {
        // Clearing drops the bit as well as the value, so the field is omitted from output.
        bitField0_ = bitField0_ & ~0x00000004;
        isRemoteAudioDeviceOpened_ = false;
        onChanged();
        return this;
      }

      /**
       * <code>optional bool isRemoteAudioRecordingDeviceOpened = 5 [default = false];</code>
       *
       * @return Whether the isRemoteAudioRecordingDeviceOpened field is set.
       */
      public boolean hasIsRemoteAudioRecordingDeviceOpened() {
        return (bitField0_ & 0x00000008) != 0;
      }

      /**
       * <code>optional bool isRemoteAudioRecordingDeviceOpened = 5 [default = false];</code>
       *
       * @return The isRemoteAudioRecordingDeviceOpened.
       */
      public boolean getIsRemoteAudioRecordingDeviceOpened() {
        return isRemoteAudioRecordingDeviceOpened_;
      }

      /**
       * <code>optional bool isRemoteAudioRecordingDeviceOpened = 5 [default = false];</code>
       *
       * @param value The isRemoteAudioRecordingDeviceOpened to set.
       * @return This builder for chaining.
       */
      public Builder setIsRemoteAudioRecordingDeviceOpened(boolean value) {
        // Any value, false included, sets presence bit 0x8 and so is serialised.
        isRemoteAudioRecordingDeviceOpened_ = value;
        bitField0_ |= 0x00000008;
        onChanged();
        return this;
      }

      /**
       * <code>optional bool isRemoteAudioRecordingDeviceOpened = 5 [default = false];</code>
       *
       * @return This builder for chaining.
       */
      public Builder clearIsRemoteAudioRecordingDeviceOpened() {
        bitField0_ = bitField0_ & ~0x00000008;
        isRemoteAudioRecordingDeviceOpened_ = false;
        onChanged();
        return this;
      }
    }
  }

  /**
   * Assigned once in the static block below; MediaState and Builder read it through
   * getMediaStateDescriptor.
   */
  private static final Descriptors.Descriptor internal_static_RemoteClient_MediaState_descriptor;

  private static final GeneratedMessage.FieldAccessorTable internal_static_RemoteClient_MediaState_fieldAccessorTable;

  public static Descriptors.Descriptor getMediaStateDescriptor() {
    return internal_static_RemoteClient_MediaState_descriptor;
  }

  public static GeneratedMessage.FieldAccessorTable getMediaStateFieldAccessorTable() {
    return internal_static_RemoteClient_MediaState_fieldAccessorTable;
  }

  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  /**
   * Assigned in the static block; getDescriptor returns it.
   */
  private static Descriptors.FileDescriptor descriptor;

  static {
    // Runs before any descriptor work, so an incompatible runtime fails class initialisation
    // first.
    RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      MediaState_proto.class.getName());
    // Holds the serialized file descriptor; its field names, numbers and defaults must agree with
    // the accessors and tag cases in this class.
    String[] descriptorData = { "\n\u0010MediaState.proto\u0012\fRemoteClient\"\u00d3\001\n\n" + "MediaState\u0012\021\n\tdesktopId\030\001 \001(\t\u0012\020\n" + "\bserverId\030\002 \001(\t\u0012(\n\031isRemoteAudioDeviceOpened\030\004 \001(\b:\005false\0221\n\"isRemoteAudioRecordingDeviceOpened\030\005 \001(\b:\005false\"C\n\nAudioState\022\020\n\014AudioStopped\020\000\022\020\n\014AudioStarted\020\001\022\021\n\rAudioSilenced\020\002B?\n" + "&com.seltevio.access.utils.protobuffersB\020MediaState_proto" + "\u00a2\002\002RC" };
    // Builds the file descriptor with no dependencies, as the array of imported descriptors is
    // empty.
    descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[] {});
    // MediaState is taken as the first message type in the file.
    internal_static_RemoteClient_MediaState_descriptor = getDescriptor().getMessageTypes().get(0);
    // Accessor names are matched to the descriptor's fields by position and used to find getters,
    // setters and has-methods by name for reflection, so their order must follow the field order.
    internal_static_RemoteClient_MediaState_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_RemoteClient_MediaState_descriptor, new java.lang.String[] { "DesktopId", "ServerId", "IsRemoteAudioDeviceOpened", "IsRemoteAudioRecordingDeviceOpened" });
    // Called last, once the descriptor and the accessor table both exist.
    descriptor.resolveAllFeaturesImmutable();
  }
}
