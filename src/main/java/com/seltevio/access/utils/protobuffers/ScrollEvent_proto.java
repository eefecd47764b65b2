/*
 * Defines the ScrollEvent protocol buffer message, which has four optional fields: a units enum,
 * signed dx and dy integers, and a mode enum. It also defines the message's Builder, its Parser
 * and the descriptor that reflection needs. The outer static block builds the file descriptor from
 * embedded data and then selects the message descriptor and accessor table that both ScrollEvent
 * and Builder look up. Values reach a Builder through setters or mergeFrom, buildPartial copies
 * them into a new immutable ScrollEvent, and writeTo emits only the fields whose presence bit is
 * set. Presence is kept in bitField0_ with bits 0x1, 0x2, 0x4 and 0x8 in field order, and hasX,
 * writeTo, equals, hashCode and buildPartial0 all read that same layout.
 */
package com.seltevio.access.utils.protobuffers;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.RuntimeVersion;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Holder class for the message types and the file descriptor; the private constructor stops it
 * from being instantiated.
 */
public final class ScrollEvent_proto {
  private ScrollEvent_proto() {}
  /**
   * The body is empty, so registering with this registry adds nothing.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // Casts the full registry to the lite type so both overloads do the same thing.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * Read-only view shared by ScrollEvent and its Builder, so code that only reads fields can
   * accept either one.
   */
  public interface ScrollEventOrBuilder extends MessageOrBuilder {

    /**
     * hasUnits reports the presence bit, and getUnits still returns POINTS when the field is
     * unset.
     */
    boolean hasUnits();
    ScrollEvent.Units getUnits();

    /**
     * getDx returns 0 when the field is unset, so only hasDx can tell an explicit zero from an
     * absent value.
     */
    boolean hasDx();
    int getDx();

    boolean hasDy();
    int getDy();

    boolean hasMode();
    ScrollEvent.Mode getMode();
  }
  /**
   * Immutable message. Every instance except DEFAULT_INSTANCE is filled by Builder.buildPartial0,
   * and its size and hash are cached after the first call.
   */
  public static final class ScrollEvent extends
      GeneratedMessage
      implements ScrollEventOrBuilder {
    private static final long serialVersionUID = 0L;
    static {
      // Rejects class initialisation if the protobuf runtime on the classpath does not accept the
      // listed numbers.
      RuntimeVersion.validateProtobufGencodeVersion(
        RuntimeVersion.RuntimeDomain.PUBLIC,
        /* major= */ 4,
        /* minor= */ 31,
        /* patch= */ 1,
        /* suffix= */ "",
        ScrollEvent.class.getName());
    }

    // Use ScrollEvent.newBuilder() to construct.
    private ScrollEvent(GeneratedMessage.Builder<?> builder) {
      // Only the superclass state comes from the builder here; the field values and presence bits
      // are copied afterwards by buildPartial0.
      super(builder);
    }
    /**
     * Used only to create DEFAULT_INSTANCE. units_ = 3 is the number of POINTS, so an unset units
     * field reads as POINTS, and bitField0_ stays 0, so no field reports as present.
     */
    private ScrollEvent() {
      units_ = 3;
      dx_ = 0;
      dy_ = 0;
      mode_ = 0;
    }

    public static final Descriptors.Descriptor
        getDescriptor() {
      // Reading this outer field triggers the outer static block, which assigns the descriptor
      // before any caller can see it.
      return ScrollEvent_proto.internal_static_RemoteClient_ScrollEvent_descriptor;
    }

    @Override
    public GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Binds the accessor table, on first use, to the reflective getters and setters named Units,
      // Dx, Dy and Mode.
      return ScrollEvent_proto.internal_static_RemoteClient_ScrollEvent_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ScrollEvent.class, Builder.class);
    }

    /**
     * Protobuf enum {@code RemoteClient.ScrollEvent.Units}
     */
    public enum Units
        implements ProtocolMessageEnum {
      /**
       * <code>PIXELS = 1;</code>
       */
      PIXELS(1),
      /**
       * <code>LINES = 2;</code>
       */
      LINES(2),
      /**
       * <code>POINTS = 3;</code>
       */
      POINTS(3),
      ;

      static {
        // Performs the same runtime compatibility check when the enum class is initialised.
        RuntimeVersion.validateProtobufGencodeVersion(
          RuntimeVersion.RuntimeDomain.PUBLIC,
          /* major= */ 4,
          /* minor= */ 31,
          /* patch= */ 1,
          /* suffix= */ "",
          Units.class.getName());
      }

      /**
       * <code>PIXELS = 1;</code>
       */
      public static final int PIXELS_VALUE = 1;
      /**
       * <code>LINES = 2;</code>
       */
      public static final int LINES_VALUE = 2;
      /**
       * <code>POINTS = 3;</code>
       */
      public static final int POINTS_VALUE = 3;


      @Override
      public final int getNumber() {
        // Returns the wire number, not the ordinal; for example POINTS has ordinal 2 but number 3.
        return value;
      }

      /**
       * @param value The numeric wire value of the corresponding enum entry.
       * @return The enum associated with the given numeric wire value.
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static Units valueOf(int value) {
        return forNumber(value);
      }

      /**
       * @param value The numeric wire value of the corresponding enum entry.
       * @return The enum associated with the given numeric wire value.
       */
      public static Units forNumber(int value) {
        // Maps wire numbers to constants; any number other than 1, 2 or 3 gives null.
        switch (value) {
          case 1: return PIXELS;
          case 2: return LINES;
          case 3: return POINTS;
          // A null result makes getUnits fall back to POINTS, and it makes the stream parser keep
          // the raw number as an unknown field.
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<Units>
          internalGetValueMap() {
        // Lets the protobuf runtime resolve numbers through forNumber without using reflection.
        return internalValueMap;
      }
      private static final Internal.EnumLiteMap<
          Units> internalValueMap =
            new Internal.EnumLiteMap<Units>() {
              @Override
              public Units findValueByNumber(int number) {
                return Units.forNumber(number);
              }
            };

      @Override
      public final com.google.protobuf.Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        // Indexes the descriptor's values by ordinal, so the declaration order PIXELS, LINES,
        // POINTS must match the descriptor's value order.
        return getDescriptor().getValues().get(ordinal());
      }
      @Override
      public final com.google.protobuf.Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }
      public static com.google.protobuf.Descriptors.EnumDescriptor
          getDescriptor() {
        // Units is enum type 0 inside the message descriptor, and Mode is enum type 1.
        return ScrollEvent.getDescriptor().getEnumTypes().get(0);
      }

      /**
       * Cached once because values() returns a new array on every call.
       */
      private static final Units[] VALUES = values();

      public static Units valueOf(
          com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
        // Rejects a value descriptor that belongs to another enum, because its index would point
        // at an unrelated constant.
        if (desc.getType() != getDescriptor()) {
          throw new IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        // The descriptor index equals the ordinal; for example the descriptor for LINES has index
        // 1, which selects VALUES[1], LINES.
        return VALUES[desc.getIndex()];
      }

      private final int value;

      private Units(int value) {
        this.value = value;
      }
    }

    /**
     * Protobuf enum {@code RemoteClient.ScrollEvent.Mode}
     */
    public enum Mode
        implements ProtocolMessageEnum {
      /**
       * <code>APPEND = 0;</code>
       */
      APPEND(0),
      /**
       * <code>NEW = 1;</code>
       */
      NEW(1),
      ;

      static {
        RuntimeVersion.validateProtobufGencodeVersion(
          RuntimeVersion.RuntimeDomain.PUBLIC,
          /* major= */ 4,
          /* minor= */ 31,
          /* patch= */ 1,
          /* suffix= */ "",
          Mode.class.getName());
      }

      /**
       * <code>APPEND = 0;</code>
       */
      public static final int APPEND_VALUE = 0;
      /**
       * <code>NEW = 1;</code>
       */
      public static final int NEW_VALUE = 1;


      @Override
      public final int getNumber() {
        return value;
      }

      /**
       * @param value The numeric wire value of the corresponding enum entry.
       * @return The enum associated with the given numeric wire value.
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static Mode valueOf(int value) {
        // Kept for older callers and simply forwards to forNumber.
        return forNumber(value);
      }

      /**
       * @param value The numeric wire value of the corresponding enum entry.
       * @return The enum associated with the given numeric wire value.
       */
      public static Mode forNumber(int value) {
        // Mode numbers equal their ordinals, APPEND 0 and NEW 1; any other number gives null.
        switch (value) {
          case 0: return APPEND;
          case 1: return NEW;
          // A null result makes getMode fall back to APPEND, and it makes the parser store the raw
          // number as an unknown field 4.
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<Mode>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final Internal.EnumLiteMap<
          Mode> internalValueMap =
            new Internal.EnumLiteMap<Mode>() {
              @Override
              public Mode findValueByNumber(int number) {
                return Mode.forNumber(number);
              }
            };

      @Override
      public final com.google.protobuf.Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        // Relies on APPEND and NEW being declared in the same order as the descriptor's values.
        return getDescriptor().getValues().get(ordinal());
      }
      @Override
      public final com.google.protobuf.Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }
      public static com.google.protobuf.Descriptors.EnumDescriptor
          getDescriptor() {
        // Mode is the second enum type declared in the message descriptor.
        return ScrollEvent.getDescriptor().getEnumTypes().get(1);
      }

      private static final Mode[] VALUES = values();

      public static Mode valueOf(
          com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() != getDescriptor()) {
          throw new IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        // Converts a descriptor index back to a constant, using the same ordering rule as
        // getValueDescriptor.
        return VALUES[desc.getIndex()];
      }

      private final int value;

      private Mode(int value) {
        this.value = value;
      }
    }

    /**
     * Presence bits: 0x1 units, 0x2 dx, 0x4 dy, 0x8 mode. A bit is set only when the field was
     * explicitly set or parsed.
     */
    private int bitField0_;
    public static final int UNITS_FIELD_NUMBER = 1;
    /**
     * Holds the raw wire number rather than the enum constant. The parser stores only numbers that
     * forNumber recognises, so unknown numbers never land here.
     */
    private int units_ = 3;
    /**
     * <code>optional .RemoteClient.ScrollEvent.Units units = 1 [default = POINTS];</code>
     * @return Whether the units field is set.
     */
    @Override public boolean hasUnits() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional .RemoteClient.ScrollEvent.Units units = 1 [default = POINTS];</code>
     * @return The units.
     */
    @Override
    public Units getUnits() {
      // Converts the stored number back to a constant, falling back to POINTS if the number is
      // unknown.
      Units result = Units.forNumber(units_);
      return result == null ? Units.POINTS : result;
    }

    public static final int DX_FIELD_NUMBER = 2;
    /**
     * Defaults to 0 when the field is absent; it is encoded as sint32 on the wire.
     */
    private int dx_ ;
    /**
     * <code>optional sint32 dx = 2;</code>
     * @return Whether the dx field is set.
     */
    @Override
    public boolean hasDx() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional sint32 dx = 2;</code>
     * @return The dx.
     */
    @Override
    public int getDx() {
      return dx_;
    }

    public static final int DY_FIELD_NUMBER = 3;
    private int dy_ ;
    /**
     * <code>optional sint32 dy = 3;</code>
     * @return Whether the dy field is set.
     */
    @Override
    public boolean hasDy() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>optional sint32 dy = 3;</code>
     * @return The dy.
     */
    @Override
    public int getDy() {
      return dy_;
    }

    public static final int MODE_FIELD_NUMBER = 4;
    /**
     * Raw number of the mode, where 0 is APPEND, matching the declared default.
     */
    private int mode_ = 0;
    /**
     * <code>optional .RemoteClient.ScrollEvent.Mode mode = 4 [default = APPEND];</code>
     * @return Whether the mode field is set.
     */
    @Override public boolean hasMode() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <code>optional .RemoteClient.ScrollEvent.Mode mode = 4 [default = APPEND];</code>
     * @return The mode.
     */
    @Override
    public Mode getMode() {
      // Converts the stored number back to a constant, falling back to APPEND if the number is
      // unknown.
      Mode result = Mode.forNumber(mode_);
      return result == null ? Mode.APPEND : result;
    }

    /**
     * Caches the result of isInitialized: -1 means not yet computed, 1 means true and 0 means
     * false.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // The message has no required fields, so the answer is always true, and it is cached on the
      // first call.
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes the present fields in ascending field-number order and then appends the retained
     * unknown fields, so unrecognised enum numbers and unknown fields survive a parse-and-write
     * round trip.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (((bitField0_ & 0x00000001) != 0)) {
        output.writeEnum(1, units_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        // sint32 uses zigzag encoding, so small negative values stay short; for example dx = -1
        // becomes 1 and fits in one byte after the tag.
        output.writeSInt32(2, dx_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        output.writeSInt32(3, dy_);
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        output.writeEnum(4, mode_);
      }
      getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // memoizedSize starts at -1, and the computed size is stored because the immutable message
      // cannot change size.
      int size = memoizedSize;
      if (size != -1) return size;

      // For example, with units = LINES and dx = -3 the result is 4 bytes: 1 tag byte plus 1 byte
      // for the value 2, then 1 tag byte plus 1 byte for the zigzag value 5, before any unknown
      // fields are added.
      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        size += CodedOutputStream.computeEnumSize(1, units_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += CodedOutputStream.computeSInt32Size(2, dx_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        size += CodedOutputStream.computeSInt32Size(3, dy_);
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        size += CodedOutputStream.computeEnumSize(4, mode_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Compares presence before values, so an explicitly set dx of 0 is not equal to an unset dx,
     * even though both getters return 0.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof ScrollEvent)) {
        // Any other object type is handed to the superclass comparison.
        return super.equals(obj);
      }
      ScrollEvent other = (ScrollEvent) obj;

      if (hasUnits() != other.hasUnits()) return false;
      if (hasUnits()) {
        // Compares raw numbers directly, which avoids converting them to constants.
        if (units_ != other.units_) return false;
      }
      if (hasDx() != other.hasDx()) return false;
      if (hasDx()) {
        if (getDx()
            != other.getDx()) return false;
      }
      if (hasDy() != other.hasDy()) return false;
      if (hasDy()) {
        if (getDy()
            != other.getDy()) return false;
      }
      if (hasMode() != other.hasMode()) return false;
      if (hasMode()) {
        if (mode_ != other.mode_) return false;
      }
      // Unknown fields count toward equality, so two messages that differ only in retained unknown
      // enum numbers are not equal.
      if (!getUnknownFields().equals(other.getUnknownFields())) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // A cached value of 0 means not yet computed, so a hash that really equals 0 is recomputed
      // on every call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasUnits()) {
        // Mixes in the field number along with the value, so a message with dx = 5 and one with dy
        // = 5 usually hash differently.
        hash = (37 * hash) + UNITS_FIELD_NUMBER;
        hash = (53 * hash) + units_;
      }
      if (hasDx()) {
        hash = (37 * hash) + DX_FIELD_NUMBER;
        hash = (53 * hash) + getDx();
      }
      if (hasDy()) {
        hash = (37 * hash) + DY_FIELD_NUMBER;
        hash = (53 * hash) + getDy();
      }
      if (hasMode()) {
        hash = (37 * hash) + MODE_FIELD_NUMBER;
        hash = (53 * hash) + mode_;
      }
      // Unknown fields feed the hash, which keeps it consistent with equals.
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static ScrollEvent parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      // The byte-based parseFrom overloads all delegate to PARSER, which throws
      // InvalidProtocolBufferException on malformed input.
      return PARSER.parseFrom(data);
    }
    public static ScrollEvent parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ScrollEvent parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ScrollEvent parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ScrollEvent parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ScrollEvent parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ScrollEvent parseFrom(InputStream input)
        throws IOException {
      // The stream overloads go through parseWithIOException, so stream failures reach the caller
      // as plain IOException.
      return GeneratedMessage
          .parseWithIOException(PARSER, input);
    }
    public static ScrollEvent parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessage
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static ScrollEvent parseDelimitedFrom(InputStream input)
        throws IOException {
      // Reads a varint length prefix before the message body, so several messages can be read in
      // sequence from one stream.
      return GeneratedMessage
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static ScrollEvent parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessage
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static ScrollEvent parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessage
          .parseWithIOException(PARSER, input);
    }
    public static ScrollEvent parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessage
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // Because this is called on DEFAULT_INSTANCE, toBuilder returns a fresh empty Builder.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ScrollEvent prototype) {
      // Copies only the fields present in the prototype; the absent ones keep the builder
      // defaults.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // Skips the merge for the default instance, since it has no fields set and nothing to copy.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
        AbstractMessage.BuilderParent parent) {
      // The parent builder is notified through onChanged and onBuilt when this builder changes.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code RemoteClient.ScrollEvent}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements
        ScrollEventOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return ScrollEvent_proto.internal_static_RemoteClient_ScrollEvent_descriptor;
      }

      @Override
      public GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        // Uses the same accessor table as the message, bound to both classes together.
        return ScrollEvent_proto.internal_static_RemoteClient_ScrollEvent_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                ScrollEvent.class, Builder.class);
      }

      // Construct using com.seltevio.access.utils.protobuffers.ScrollEvent_proto.ScrollEvent.newBuilder()
      private Builder() {

      }

      private Builder(
          AbstractMessage.BuilderParent parent) {
        super(parent);

      }
      @Override
      public Builder clear() {
        // Resets this builder to the same state as ScrollEvent(), so building right after clear
        // yields a message equal to the default instance.
        super.clear();
        bitField0_ = 0;
        units_ = 3;
        dx_ = 0;
        dy_ = 0;
        mode_ = 0;
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return ScrollEvent_proto.internal_static_RemoteClient_ScrollEvent_descriptor;
      }

      @Override
      public ScrollEvent getDefaultInstanceForType() {
        return ScrollEvent.getDefaultInstance();
      }

      @Override
      public ScrollEvent build() {
        // ScrollEvent.isInitialized always returns true, so the check below never throws for this
        // type.
        ScrollEvent result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public ScrollEvent buildPartial() {
        // The new message starts with the field initialiser defaults (units 3, mode 0, dx and dy
        // 0) and gets values only for fields with set bits.
        ScrollEvent result = new ScrollEvent(this);
        // When no bits are set there is nothing to copy, so the result matches the defaults.
        if (bitField0_ != 0) { buildPartial0(result); }
        onBuilt();
        return result;
      }

      /**
       * Copies only fields whose presence bit is set. For example, a builder with bits 0x2 and 0x8
       * copies dx_ and mode_, giving the result a bitField0_ of 0xA.
       */
      private void buildPartial0(ScrollEvent result) {
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.units_ = units_;
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          result.dx_ = dx_;
          to_bitField0_ |= 0x00000002;
        }
        if (((from_bitField0_ & 0x00000004) != 0)) {
          result.dy_ = dy_;
          to_bitField0_ |= 0x00000004;
        }
        if (((from_bitField0_ & 0x00000008) != 0)) {
          result.mode_ = mode_;
          to_bitField0_ |= 0x00000008;
        }
        // ORs the bits into the result, which is always freshly constructed here, so its earlier
        // bits are 0.
        result.bitField0_ |= to_bitField0_;
      }

      @Override
      public Builder mergeFrom(Message other) {
        // A ScrollEvent takes the typed merge below; any other message goes through the
        // superclass's descriptor-based merge.
        if (other instanceof ScrollEvent) {
          return mergeFrom((ScrollEvent)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(ScrollEvent other) {
        // The default instance has no fields set, so merging it would change nothing and is
        // skipped.
        if (other == ScrollEvent.getDefaultInstance()) return this;
        if (other.hasUnits()) {
          // Present fields overwrite the builder's values, while absent ones leave the builder's
          // current values as they are.
          setUnits(other.getUnits());
        }
        if (other.hasDx()) {
          setDx(other.getDx());
        }
        if (other.hasDy()) {
          setDy(other.getDy());
        }
        if (other.hasMode()) {
          setMode(other.getMode());
        }
        // Unknown fields from the other message are added to this builder's own unknown fields,
        // not used to replace them.
        this.mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        // There are no required fields, so a builder can always be built.
        return true;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // Rejects a null registry before reading anything, so the builder is never partly filled
        // by this path.
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        try {
          boolean done = false;
          while (!done) {
            // A tag is the field number shifted left by 3, ORed with the wire type. That gives 8
            // for field 1 varint, 16 for field 2, 24 for field 3 and 32 for field 4, and 0 at the
            // end of input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 8: {
                // An unknown number such as 7 is not stored in units_. It is kept as unknown
                // varint field 1, so hasUnits stays false while the value still survives
                // re-serialisation.
                int tmpRaw = input.readEnum();
                Units tmpValue =
                    Units.forNumber(tmpRaw);
                if (tmpValue == null) {
                  mergeUnknownVarintField(1, tmpRaw);
                } else {
                  units_ = tmpRaw;
                  bitField0_ |= 0x00000001;
                }
                break;
              } // case 8
              case 16: {
                // Decodes zigzag encoding, so the wire value 5 becomes dx = -3. A repeated tag
                // overwrites the earlier value.
                dx_ = input.readSInt32();
                bitField0_ |= 0x00000002;
                break;
              } // case 16
              case 24: {
                dy_ = input.readSInt32();
                bitField0_ |= 0x00000004;
                break;
              } // case 24
              case 32: {
                // Applies the same rule for unknown numbers as units, but stores them under field
                // 4.
                int tmpRaw = input.readEnum();
                Mode tmpValue =
                    Mode.forNumber(tmpRaw);
                if (tmpValue == null) {
                  mergeUnknownVarintField(4, tmpRaw);
                } else {
                  mode_ = tmpRaw;
                  bitField0_ |= 0x00000008;
                }
                break;
              } // case 32
              default: {
                // Stores unrecognised field numbers, or known numbers with another wire type, as
                // unknown fields; a false return means an end-group tag was reached.
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true; // was an endgroup tag
                }
                break;
              } // default:
            } // switch (tag)
          } // while (!done)
        } catch (InvalidProtocolBufferException e) {
          // Unwraps an IOException that the protobuf exception had wrapped, so I/O failures reach
          // the caller as IOException.
          throw e.unwrapIOException();
        } finally {
          // Runs even when parsing fails, so a parent is notified of the fields that had already
          // been read into this builder.
          onChanged();
        } // finally
        return this;
      }
      /**
       * The builder's own presence bits, using the same layout as the message's bitField0_.
       */
      private int bitField0_;

      /**
       * Raw enum number; starts at 3 (POINTS), matching the message default.
       */
      private int units_ = 3;
      /**
       * <code>optional .RemoteClient.ScrollEvent.Units units = 1 [default = POINTS];</code>
       * @return Whether the units field is set.
       */
      @Override public boolean hasUnits() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      /**
       * <code>optional .RemoteClient.ScrollEvent.Units units = 1 [default = POINTS];</code>
       * @return The units.
       */
      @Override
      public Units getUnits() {
        Units result = Units.forNumber(units_);
        return result == null ? Units.POINTS : result;
      }
      /**
       * <code>optional .RemoteClient.ScrollEvent.Units units = 1 [default = POINTS];</code>
       * @param value The units to set.
       * @return This builder for chaining.
       */
      public Builder setUnits(Units value) {
        // Null is rejected rather than treated as unset; clearUnits is the way to unset the field.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        // Stores the wire number, which is what buildPartial0 and writeTo work with.
        units_ = value.getNumber();
        onChanged();
        return this;
      }
      /**
       * <code>optional .RemoteClient.ScrollEvent.Units units = 1 [default = POINTS];</code>
       * @return This builder for chaining.
       */
      public Builder clearUnits() {
        // Clears the presence bit and restores 3, so getUnits returns POINTS again and the field
        // is not written.
        bitField0_ = (bitField0_ & ~0x00000001);
        units_ = 3;
        onChanged();
        return this;
      }

      private int dx_ ;
      /**
       * <code>optional sint32 dx = 2;</code>
       * @return Whether the dx field is set.
       */
      @Override
      public boolean hasDx() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      /**
       * <code>optional sint32 dx = 2;</code>
       * @return The dx.
       */
      @Override
      public int getDx() {
        return dx_;
      }
      /**
       * <code>optional sint32 dx = 2;</code>
       * @param value The dx to set.
       * @return This builder for chaining.
       */
      public Builder setDx(int value) {

        // Accepts any int without a range check; setting 0 still marks the field as present.
        dx_ = value;
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }
      /**
       * <code>optional sint32 dx = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearDx() {
        // Clears the presence bit and restores 0, so the field is left out when serialising.
        bitField0_ = (bitField0_ & ~0x00000002);
        dx_ = 0;
        onChanged();
        return this;
      }

      private int dy_ ;
      /**
       * <code>optional sint32 dy = 3;</code>
       * @return Whether the dy field is set.
       */
      @Override
      public boolean hasDy() {
        return ((bitField0_ & 0x00000004) != 0);
      }
      /**
       * <code>optional sint32 dy = 3;</code>
       * @return The dy.
       */
      @Override
      public int getDy() {
        return dy_;
      }
      /**
       * <code>optional sint32 dy = 3;</code>
       * @param value The dy to set.
       * @return This builder for chaining.
       */
      public Builder setDy(int value) {

        // Any int is accepted, and setting 0 still sets presence bit 0x4.
        dy_ = value;
        bitField0_ |= 0x00000004;
        onChanged();
        return this;
      }
      /**
       * <code>optional sint32 dy = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearDy() {
        // Clears the presence bit and restores 0, so the field is left out when serialising.
        bitField0_ = (bitField0_ & ~0x00000004);
        dy_ = 0;
        onChanged();
        return this;
      }

      /**
       * Raw mode number; starts at 0 (APPEND), matching the message default.
       */
      private int mode_ = 0;
      /**
       * <code>optional .RemoteClient.ScrollEvent.Mode mode = 4 [default = APPEND];</code>
       * @return Whether the mode field is set.
       */
      @Override public boolean hasMode() {
        return ((bitField0_ & 0x00000008) != 0);
      }
      /**
       * <code>optional .RemoteClient.ScrollEvent.Mode mode = 4 [default = APPEND];</code>
       * @return The mode.
       */
      @Override
      public Mode getMode() {
        Mode result = Mode.forNumber(mode_);
        return result == null ? Mode.APPEND : result;
      }
      /**
       * <code>optional .RemoteClient.ScrollEvent.Mode mode = 4 [default = APPEND];</code>
       * @param value The mode to set.
       * @return This builder for chaining.
       */
      public Builder setMode(Mode value) {
        // Null is rejected; clearMode is the way to unset the field.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        mode_ = value.getNumber();
        onChanged();
        return this;
      }
      /**
       * <code>optional .RemoteClient.ScrollEvent.Mode mode = 4 [default = APPEND];</code>
       * @return This builder for chaining.
       */
      public Builder clearMode() {
        // Clears the presence bit and restores 0, so getMode returns APPEND again.
        bitField0_ = (bitField0_ & ~0x00000008);
        mode_ = 0;
        onChanged();
        return this;
      }
    }

    /**
     * Shared empty message with no presence bits set; it is returned for default lookups and used
     * as the source of new builders.
     */
    private static final ScrollEvent DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ScrollEvent();
    }

    public static ScrollEvent getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Each parse builds into a fresh Builder, so concurrent parses share no mutable state.
     */
    private static final Parser<ScrollEvent>
        PARSER = new AbstractParser<ScrollEvent>() {
      @Override
      public ScrollEvent parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        Builder builder = newBuilder();
        try {
          builder.mergeFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // Every failure path attaches the fields read so far through buildPartial, so a caller
          // can inspect the partial message.
          throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (UninitializedMessageException e) {
          throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (IOException e) {
          // Stream errors are wrapped so that this method throws only
          // InvalidProtocolBufferException.
          throw new InvalidProtocolBufferException(e)
              .setUnfinishedMessage(builder.buildPartial());
        }
        // Uses buildPartial with no initialisation check; for this message no check is needed,
        // since isInitialized always returns true.
        return builder.buildPartial();
      }
    };

    public static Parser<ScrollEvent> parser() {
      return PARSER;
    }

    @Override
    public Parser<ScrollEvent> getParserForType() {
      // Returns the same shared parser as parser().
      return PARSER;
    }

    @Override
    public ScrollEvent getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Assigned once in the static block below, after the file descriptor exists.
   */
  private static final Descriptors.Descriptor
    internal_static_RemoteClient_ScrollEvent_descriptor;
  private static final
    GeneratedMessage.FieldAccessorTable
      internal_static_RemoteClient_ScrollEvent_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Not final, but assigned only in the static block below.
   */
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    // Checks runtime compatibility before any descriptor work begins.
    RuntimeVersion.validateProtobufGencodeVersion(
      RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      ScrollEvent_proto.class.getName());
    // Serialized description of the file, split across string literals. Its message order and enum
    // order are what the getMessageTypes().get(0), getEnumTypes().get(0) and getEnumTypes().get(1)
    // lookups index into.
    String[] descriptorData = {
      "\n\021ScrollEvent.proto\022\014RemoteClient\"\334\001\n\013Sc" +
      "rollEvent\0226\n\005units\030\001 \001(\0162\037.RemoteClient." +
      "ScrollEvent.Units:\006POINTS\022\n\n\002dx\030\002 \001(\021\022\n\n" +
      "\002dy\030\003 \001(\021\0224\n\004mode\030\004 \001(\0162\036.RemoteClient.Sc" +
      "rollEvent.Mode:\006APPEND\"*\n\005Units\022\n\n\006PIXEL" +
      "S\020\001\022\t\n\005LINES\020\002\022\n\n\006POINTS\020\003\"\033\n\004Mode\022\n\n\006AP" +
      "PEND\020\000\022\007\n\003NEW\020\001B@\n&com.seltevio.access." +
      "utils.protobuffersB\021ScrollEvent_proto\242\002\002" +
      "RC"
    };
    // The empty array means this file depends on no other descriptor files.
    descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        });
    // The file declares one message, so index 0 is ScrollEvent.
    internal_static_RemoteClient_ScrollEvent_descriptor = getDescriptor().getMessageTypes().get(0);
    // The names are matched to the getX, setX and hasX methods by reflection, in field-number
    // order, so renaming an accessor breaks reflective access.
    internal_static_RemoteClient_ScrollEvent_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_RemoteClient_ScrollEvent_descriptor,
        new String[] { "Units", "Dx", "Dy", "Mode", });
    // Called last, only after the descriptor and the accessor table have both been assigned.
    descriptor.resolveAllFeaturesImmutable();
  }
}
