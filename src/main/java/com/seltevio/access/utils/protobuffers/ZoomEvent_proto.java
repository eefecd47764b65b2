/*
 * Defines one protobuf message, ZoomEvent, with six optional fields: a four-value state enum, two
 * sint32 coordinates, two doubles and a two-value gesture enum. Callers create instances through
 * ZoomEvent.Builder, or from bytes through the shared PARSER, whose parsePartialFrom drives
 * Builder.mergeFrom(CodedInputStream) one tag at a time. The message and the builder each keep a
 * bitField0_ int with one presence bit per field. Serialization, equality, hashing and merging all
 * read those bits rather than the stored values. The outer class's static block builds the file
 * descriptor and field accessor table, which the reflective methods and both enums' getDescriptor
 * methods read.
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
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.RuntimeVersion;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

/**
 * Holder class that owns the file descriptor, the ZoomEvent descriptor and the accessor table set
 * up in the static block at the bottom, and nests the message types.
 */
public final class ZoomEvent_proto {
	/**
	 * Private, so the holder cannot be instantiated; every member is static.
	 */
	private ZoomEvent_proto() {
		
	}
	
	/**
	 * The body is empty, so nothing is added to the registry.
	 */
	public static void registerAllExtensions(
		                ExtensionRegistryLite registry) {
	}

	/**
	 * Casts the full registry to its lite supertype and delegates, so both overloads behave the
	 * same.
	 */
	public static void registerAllExtensions(
		                ExtensionRegistry registry) {
		registerAllExtensions(
		                (ExtensionRegistryLite) registry);
	}
	/**
	 * Read-only view shared by ZoomEvent and its Builder, so code can read fields from either one.
	 * Each field has a has method for presence and a getter; a getter returns the field's default
	 * when its has method is false.
	 */
	public interface ZoomEventOrBuilder extends
		                MessageOrBuilder {
	
		              /**
		               * <code>optional .RemoteClient.ZoomEvent.State state = 1;</code>
		               * @return Whether the state field is set.
		               */
		              boolean hasState();
		              /**
		               * <code>optional .RemoteClient.ZoomEvent.State state = 1;</code>
		               * @return The state.
		               */
		              ZoomEvent.State getState();
	
		              /**
		               * <code>optional sint32 x = 2;</code>
		               * @return Whether the x field is set.
		               */
		              boolean hasX();
		              /**
		               * <code>optional sint32 x = 2;</code>
		               * @return The x.
		               */
		              int getX();
	
		              /**
		               * <code>optional sint32 y = 3;</code>
		               * @return Whether the y field is set.
		               */
		              boolean hasY();
		              /**
		               * <code>optional sint32 y = 3;</code>
		               * @return The y.
		               */
		              int getY();
	
		              /**
		               * <code>optional double scale = 4;</code>
		               * @return Whether the scale field is set.
		               */
		              boolean hasScale();
		              /**
		               * <code>optional double scale = 4;</code>
		               * @return The scale.
		               */
		              double getScale();
	
		              /**
		               * <code>optional double velocity = 5;</code>
		               * @return Whether the velocity field is set.
		               */
		              boolean hasVelocity();
		              /**
		               * <code>optional double velocity = 5;</code>
		               * @return The velocity.
		               */
		              double getVelocity();
	
		              /**
		               * <code>optional .RemoteClient.ZoomEvent.GestureType gesture = 6 [default = PINCH];</code>
		               * @return Whether the gesture field is set.
		               */
		              boolean hasGesture();
		              /**
		               * <code>optional .RemoteClient.ZoomEvent.GestureType gesture = 6 [default = PINCH];</code>
		               * @return The gesture.
		               */
		              ZoomEvent.GestureType getGesture();
	}
	/**
	 * Protobuf type {@code RemoteClient.ZoomEvent}
	 */
	public  static final class ZoomEvent extends
		                GeneratedMessage implements
		                ZoomEventOrBuilder {
		              private static final long serialVersionUID = 0L;
		              static {
		                // Runs once when ZoomEvent is loaded. It checks the protobuf runtime on
		                // the classpath against the numbers given here and throws if they are
		                // incompatible, so a mismatch fails at class initialization instead of
		                // during parsing.
		                com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
		                      com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
		                      /* major= */ 4,
		                      /* minor= */ 31,
		                      /* patch= */ 1,
		                      /* suffix= */ "",
		                      ZoomEvent.class.getName());
		              }
		              // Use ZoomEvent.newBuilder() to construct.
		              private ZoomEvent(GeneratedMessage.Builder<?> builder) {
		                // The superclass takes what it needs from the builder; the field values
		                // and presence bits are copied in afterwards by Builder.buildPartial0.
		                super(builder);
		              }
		              /**
		               * Called only to create DEFAULT_INSTANCE. Every field is zero and bitField0_
		               * stays 0, so every has method returns false.
		               */
		              private ZoomEvent() {
		                state_ = 0;
				x_ = 0;
				y_ = 0;
				scale_ = 0D;
				velocity_ = 0D;
				gesture_ = 0;
			}
		
			/**
			 * Reads the descriptor cached by the outer class's static block; touching that field
			 * makes sure the block has run.
			 */
			public static final Descriptors.Descriptor getDescriptor() {
				return ZoomEvent_proto.internal_static_RemoteClient_ZoomEvent_descriptor;
			}
		
			/**
			 * Reflection support. The shared table is bound to this class and Builder the first
			 * time it is requested, then reused.
			 */
			@Override
			public FieldAccessorTable internalGetFieldAccessorTable() {
				return ZoomEvent_proto.internal_static_RemoteClient_ZoomEvent_fieldAccessorTable
					.ensureFieldAccessorsInitialized(
						ZoomEvent.class, ZoomEvent.Builder.class);
			}
		
			/**
			 * Protobuf enum {@code RemoteClient.ZoomEvent.State}
			 */
			public enum State
				implements ProtocolMessageEnum {
					/**
					 * <code>BEGAN = 0;</code>
					 */
					BEGAN(0),
					/**
					 * <code>CHANGED = 1;</code>
					 */
					CHANGED(1),
					/**
					 * <code>ENDED = 2;</code>
					 */
					ENDED(2),
					/**
					 * <code>CANCELLED = 3;</code>
					 */
					CANCELLED(3),
				;
		
				/**
				 * <code>BEGAN = 0;</code>
				 */
				public static final int BEGAN_VALUE = 0;
				/**
				 * <code>CHANGED = 1;</code>
				 */
				public static final int CHANGED_VALUE = 1;
				/**
				 * <code>ENDED = 2;</code>
				 */
				public static final int ENDED_VALUE = 2;
				/**
				 * <code>CANCELLED = 3;</code>
				 */
				public static final int CANCELLED_VALUE = 3;
		
				static {
					// Same runtime version check as ZoomEvent's, run when State is first loaded.
					RuntimeVersion.validateProtobufGencodeVersion(
						RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "",
						State.class.getName());
				}
		
				/**
				 * Returns the wire number passed to the constructor; for example, ENDED gives 2.
				 */
				public final int getNumber() {
					return value;
				}
		
				/**
				 * @param value The numeric wire value of the corresponding enum entry.
				 * @return The enum associated with the given numeric wire value.
				 * @deprecated Use {@link #forNumber(int)} instead.
				 */
				@Deprecated
				public static State valueOf(int value) {
					// Behaves exactly like forNumber, including returning null for unknown
					// numbers.
					return forNumber(value);
				}
		
				/**
				 * @param value The numeric wire value of the corresponding enum entry.
				 * @return The enum associated with the given numeric wire value.
				 */
				public static State forNumber(int value) {
					// Maps a wire number back to a constant. Any number outside 0 to 3 yields null
					// rather than throwing, which getState and the parser use to detect unknown
					// values; for example, forNumber(7) returns null.
					switch (value) {
					case 0: return BEGAN;
					case 1: return CHANGED;
					case 2: return ENDED;
					case 3: return CANCELLED;
					default: return null;
					}
				}
		
				public static Internal.EnumLiteMap<State>
				internalGetValueMap() {
					// Exposes the number-to-constant lookup to the protobuf runtime through the
					// EnumLiteMap interface.
					return internalValueMap;
				}
				private static final Internal.EnumLiteMap<
					State> internalValueMap =
						new Internal.EnumLiteMap<State>() {
							// Delegates to forNumber, so unknown numbers give null here as well.
							public State findValueByNumber(int number) {
								return State.forNumber(number);
							}
						};
		
				public final Descriptors.EnumValueDescriptor
				getValueDescriptor() {
					// Indexes the descriptor's values by ordinal. This relies on the constants
					// being declared in the same order as the values in the descriptor.
					return getDescriptor().getValues().get(ordinal());
				}
				public final Descriptors.EnumDescriptor
				getDescriptorForType() {
					return getDescriptor();
				}
				public static final Descriptors.EnumDescriptor
				getDescriptor() {
					// State is the first enum nested in ZoomEvent's descriptor, hence index 0.
					return ZoomEvent.getDescriptor().getEnumTypes().get(0);
				}
		
				/**
				 * Cached copy of values(), because values() allocates a new array on every call.
				 */
				private static final State[] VALUES = values();
		
				public static State valueOf(
					Descriptors.EnumValueDescriptor desc) {
					// Rejects a value descriptor from any other enum type, since its index would
					// point at an unrelated constant.
					if (desc.getType() != getDescriptor()) {
						throw new IllegalArgumentException(
							"EnumValueDescriptor is not for this type.");
					}
					// Treats the descriptor index as the ordinal, under the same ordering rule as
					// getValueDescriptor.
					return VALUES[desc.getIndex()];
				}
		
				private final int value;
		
				private State(int value) {
					this.value = value;
				}
			}
		
			/**
			 * Protobuf enum {@code RemoteClient.ZoomEvent.GestureType}
			 */
			public enum GestureType
				implements ProtocolMessageEnum {
					/**
					 * <code>PINCH = 0;</code>
					 */
					PINCH(0),
					/**
					 * <code>SMARTZOOM = 1;</code>
					 */
					SMARTZOOM(1),
				;
		
				/**
				 * <code>PINCH = 0;</code>
				 */
				public static final int PINCH_VALUE = 0;
				/**
				 * <code>SMARTZOOM = 1;</code>
				 */
				public static final int SMARTZOOM_VALUE = 1;
		
				static {
					// Same runtime version check, run when GestureType is first loaded.
					RuntimeVersion.validateProtobufGencodeVersion(
						RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "",
						GestureType.class.getName());
				}
		
				/**
				 * Returns the wire number; PINCH gives 0 and SMARTZOOM gives 1.
				 */
				public final int getNumber() {
					return value;
				}
		
				/**
				 * @param value The numeric wire value of the corresponding enum entry.
				 * @return The enum associated with the given numeric wire value.
				 * @deprecated Use {@link #forNumber(int)} instead.
				 */
				@Deprecated
				public static GestureType valueOf(int value) {
					// Same as forNumber, including null for unknown numbers.
					return forNumber(value);
				}
		
				/**
				 * @param value The numeric wire value of the corresponding enum entry.
				 * @return The enum associated with the given numeric wire value.
				 */
				public static GestureType forNumber(int value) {
					// Only 0 and 1 are known. Anything else returns null, which getGesture turns
					// into PINCH and the parser routes to unknown fields.
					switch (value) {
					case 0: return PINCH;
					case 1: return SMARTZOOM;
					default: return null;
					}
				}
		
				public static Internal.EnumLiteMap<GestureType>
				internalGetValueMap() {
					// Lookup hook used by the protobuf runtime for this enum.
					return internalValueMap;
				}
				private static final Internal.EnumLiteMap<
					GestureType> internalValueMap =
						new Internal.EnumLiteMap<GestureType>() {
							public GestureType findValueByNumber(int number) {
								return GestureType.forNumber(number);
							}
						};
		
				public final Descriptors.EnumValueDescriptor
				getValueDescriptor() {
					// Relies on declaration order matching the descriptor's value order, as State
					// does.
					return getDescriptor().getValues().get(ordinal());
				}
				public final Descriptors.EnumDescriptor
				getDescriptorForType() {
					return getDescriptor();
				}
				public static final Descriptors.EnumDescriptor
				getDescriptor() {
					// GestureType is the second enum nested in ZoomEvent's descriptor, hence index
					// 1.
					return ZoomEvent.getDescriptor().getEnumTypes().get(1);
				}
		
				/**
				 * Cached so valueOf(EnumValueDescriptor) does not allocate a new array.
				 */
				private static final GestureType[] VALUES = values();
		
				public static GestureType valueOf(
					Descriptors.EnumValueDescriptor desc) {
					if (desc.getType() != getDescriptor()) {
						// A descriptor from another enum is refused, because its index would
						// select the wrong constant.
						throw new IllegalArgumentException(
							"EnumValueDescriptor is not for this type.");
					}
					return VALUES[desc.getIndex()];
				}
		
				private final int value;
		
				private GestureType(int value) {
					this.value = value;
				}
			}
		
			/**
			 * Presence bits for the six fields: 0x01 state, 0x02 x, 0x04 y, 0x08 scale, 0x10
			 * velocity, 0x20 gesture. A set bit means the field was given explicitly, even if its
			 * value equals the default. For example, x set to 0 still has bit 0x02 and is still
			 * written.
			 */
			private int bitField0_;
			/**
			 * Each field-number constant is the number used in that field's wire tag and mixed
			 * into hashCode.
			 */
			public static final int STATE_FIELD_NUMBER = 1;
			/**
			 * Holds the raw wire number rather than the enum; 0 when unset.
			 */
			private int state_ = 0;
			/**
			 * <code>optional .RemoteClient.ZoomEvent.State state = 1;</code>
			 * @return Whether the state field is set.
			 */
			@Override public boolean hasState() {
				return ((bitField0_ & 0x00000001) != 0);
			}
			/**
			 * <code>optional .RemoteClient.ZoomEvent.State state = 1;</code>
			 * @return The state.
			 */
			@Override public State getState() {
				// An unset field holds 0, which maps to BEGAN. The null check covers any number
				// forNumber does not know, which also reads as BEGAN.
				State result = State.forNumber(state_);
				return result == null ? State.BEGAN : result;
			}
		
			public static final int X_FIELD_NUMBER = 2;
			/**
			 * Plain int in Java; sint32 only changes how the value is encoded on the wire.
			 */
			private int x_ = 0;
			/**
			 * <code>optional sint32 x = 2;</code>
			 * @return Whether the x field is set.
			 */
			@Override
			public boolean hasX() {
				return ((bitField0_ & 0x00000002) != 0);
			}
			/**
			 * <code>optional sint32 x = 2;</code>
			 * @return The x.
			 */
			@Override
			public int getX() {
				return x_;
			}
		
			public static final int Y_FIELD_NUMBER = 3;
			private int y_ = 0;
			/**
			 * <code>optional sint32 y = 3;</code>
			 * @return Whether the y field is set.
			 */
			@Override
			public boolean hasY() {
				return ((bitField0_ & 0x00000004) != 0);
			}
			/**
			 * <code>optional sint32 y = 3;</code>
			 * @return The y.
			 */
			@Override
			public int getY() {
				return y_;
			}
		
			public static final int SCALE_FIELD_NUMBER = 4;
			/**
			 * Only hasScale can tell an unset scale from an explicit 0.0, since both read back as
			 * 0.0.
			 */
			private double scale_ = 0D;
			/**
			 * <code>optional double scale = 4;</code>
			 * @return Whether the scale field is set.
			 */
			@Override
			public boolean hasScale() {
				return ((bitField0_ & 0x00000008) != 0);
			}
			/**
			 * <code>optional double scale = 4;</code>
			 * @return The scale.
			 */
			@Override
			public double getScale() {
				return scale_;
			}
		
			public static final int VELOCITY_FIELD_NUMBER = 5;
			private double velocity_ = 0D;
			/**
			 * <code>optional double velocity = 5;</code>
			 * @return Whether the velocity field is set.
			 */
			@Override
			public boolean hasVelocity() {
				return ((bitField0_ & 0x00000010) != 0);
			}
			/**
			 * <code>optional double velocity = 5;</code>
			 * @return The velocity.
			 */
			@Override
			public double getVelocity() {
				return velocity_;
			}
		
			public static final int GESTURE_FIELD_NUMBER = 6;
			/**
			 * Raw wire number; the initial 0 corresponds to PINCH, matching the declared default.
			 */
			private int gesture_ = 0;
			/**
			 * <code>optional .RemoteClient.ZoomEvent.GestureType gesture = 6 [default = PINCH];</code>
			 * @return Whether the gesture field is set.
			 */
			@Override public boolean hasGesture() {
				return ((bitField0_ & 0x00000020) != 0);
			}
			/**
			 * <code>optional .RemoteClient.ZoomEvent.GestureType gesture = 6 [default = PINCH];</code>
			 * @return The gesture.
			 */
			@Override public GestureType getGesture() {
				// Unknown numbers fall back to PINCH, the declared default for this field.
				GestureType result = GestureType.forNumber(gesture_);
				return result == null ? GestureType.PINCH : result;
			}
		
			/**
			 * Three-state cache: -1 not yet checked, 0 false, 1 true.
			 */
			private byte memoizedIsInitialized = -1;
			@Override
			public final boolean isInitialized() {
				byte isInitialized = memoizedIsInitialized;
				if (isInitialized == 1) return true;
				if (isInitialized == 0) return false;
		
				// The message has no required fields, so the check always succeeds. The result is
				// cached, so later calls return at the first test.
				memoizedIsInitialized = 1;
				return true;
			}
		
			@Override
			public void writeTo(CodedOutputStream output)
		                                throws IOException {
		                // Writes only the fields whose presence bit is set, in field-number order.
		                // Unknown fields kept from parsing are appended last, so parsing and
		                // rewriting preserves fields this code does not recognise.
		                if (((bitField0_ & 0x00000001) != 0)) {
		                  output.writeEnum(1, state_);
		                }
		                if (((bitField0_ & 0x00000002) != 0)) {
		                  // sint32 uses zigzag encoding so small negative numbers stay short: -1
		                  // becomes 1 and 1 becomes 2, each one byte, where plain int32 would
		                  // spend ten bytes on -1.
		                  output.writeSInt32(2, x_);
		                }
		                if (((bitField0_ & 0x00000004) != 0)) {
		                  output.writeSInt32(3, y_);
		                }
		                if (((bitField0_ & 0x00000008) != 0)) {
		                  // A double is always written as a fixed 8 bytes, whatever its value.
		                  output.writeDouble(4, scale_);
		                }
		                if (((bitField0_ & 0x00000010) != 0)) {
		                  output.writeDouble(5, velocity_);
		                }
		                if (((bitField0_ & 0x00000020) != 0)) {
		                  output.writeEnum(6, gesture_);
		                }
		                getUnknownFields().writeTo(output);
		}
	
		@Override
		public int getSerializedSize() {
			// -1 means not yet computed. The cache is never reset, which relies on a built
			// message's fields never changing.
			int size = memoizedSize;
			if (size != -1) return size;
		
			// Mirrors writeTo field by field. Both must test the same bits, or a delimited write's
			// length prefix would disagree with the bytes that follow.
			size = 0;
			if (((bitField0_ & 0x00000001) != 0)) {
				size += CodedOutputStream
					.computeEnumSize(1, state_);
			}
			if (((bitField0_ & 0x00000002) != 0)) {
				size += CodedOutputStream
					.computeSInt32Size(2, x_);
			}
			if (((bitField0_ & 0x00000004) != 0)) {
				size += CodedOutputStream
					.computeSInt32Size(3, y_);
			}
			if (((bitField0_ & 0x00000008) != 0)) {
				// Each double costs one tag byte plus 8 data bytes, 9 in total.
				size += CodedOutputStream
					.computeDoubleSize(4, scale_);
			}
			if (((bitField0_ & 0x00000010) != 0)) {
				size += CodedOutputStream
					.computeDoubleSize(5, velocity_);
			}
			if (((bitField0_ & 0x00000020) != 0)) {
				// An enum costs its tag byte plus the varint of its number; for PINCH (0) or
				// SMARTZOOM (1) that is 2 bytes.
				size += CodedOutputStream
					.computeEnumSize(6, gesture_);
			}
			// Unknown fields count toward the size because writeTo emits them too.
			size += getUnknownFields().getSerializedSize();
			memoizedSize = size;
			return size;
		}
	
		@Override
		public boolean equals(final Object obj) {
			if (obj == this) {
				return true;
			}
			// Any other type defers to the superclass comparison instead of returning false
			// outright.
			if (!(obj instanceof ZoomEvent)) {
				return super.equals(obj);
			}
			ZoomEvent other = (ZoomEvent) obj;
	
			// Presence must match first: a set field holding 0 is not equal to an unset field,
			// even though both getters return 0.
			if (hasState() != other.hasState()) return false;
			if (hasState()) {
				// Compares raw numbers, not the mapped constants.
				if (state_ != other.state_) return false;
			}
			if (hasX() != other.hasX()) return false;
			if (hasX()) {
				if (getX()
					!= other.getX()) return false;
			}
			if (hasY() != other.hasY()) return false;
			if (hasY()) {
				if (getY()
					!= other.getY()) return false;
			}
			if (hasScale() != other.hasScale()) return false;
			if (hasScale()) {
				// Doubles compare by bit pattern, so NaN equals NaN while 0.0 and -0.0 differ.
				// This keeps equals consistent with hashCode.
				if (Double.doubleToLongBits(getScale())
					!= Double.doubleToLongBits(
						other.getScale())) return false;
			}
			if (hasVelocity() != other.hasVelocity()) return false;
			if (hasVelocity()) {
				if (Double.doubleToLongBits(getVelocity())
					!= Double.doubleToLongBits(
						other.getVelocity())) return false;
			}
			if (hasGesture() != other.hasGesture()) return false;
			if (hasGesture()) {
				if (gesture_ != other.gesture_) return false;
			}
			// Two messages with the same known fields still differ if their unknown fields differ.
			if (!getUnknownFields().equals(other.getUnknownFields())) return false;
			return true;
		}
	
		@Override
		public int hashCode() {
			// 0 means not yet computed, so a hash that happens to be 0 is recomputed on every call
			// but stays correct.
			if (this.memoizedHashCode != 0) {
				return this.memoizedHashCode;
			}
			// Mixes in the descriptor, then each present field's number and value. Unset fields
			// contribute nothing, matching equals, which ignores the stored values of unset
			// fields.
			int hash = 41;
			hash = (19 * hash) + getDescriptor().hashCode();
			if (hasState()) {
				hash = (37 * hash) + STATE_FIELD_NUMBER;
				hash = (53 * hash) + state_;
			}
			if (hasX()) {
				hash = (37 * hash) + X_FIELD_NUMBER;
				hash = (53 * hash) + getX();
			}
			if (hasY()) {
				hash = (37 * hash) + Y_FIELD_NUMBER;
				hash = (53 * hash) + getY();
			}
			if (hasScale()) {
				hash = (37 * hash) + SCALE_FIELD_NUMBER;
				// Hashes the same bit pattern equals compares, so equal messages hash equally.
				hash = (53 * hash) + Internal.hashLong(
					Double.doubleToLongBits(getScale()));
			}
			if (hasVelocity()) {
				hash = (37 * hash) + VELOCITY_FIELD_NUMBER;
				hash = (53 * hash) + Internal.hashLong(
					Double.doubleToLongBits(getVelocity()));
			}
			if (hasGesture()) {
				hash = (37 * hash) + GESTURE_FIELD_NUMBER;
				hash = (53 * hash) + gesture_;
			}
			// Unknown fields are mixed in last, matching their use in equals.
			hash = (29 * hash) + getUnknownFields().hashCode();
			memoizedHashCode = hash;
			return hash;
		}
	
		/**
		 * Every parseFrom overload hands its input to PARSER. The byte-based ones report malformed
		 * data as InvalidProtocolBufferException.
		 */
		public static ZoomEvent parseFrom(
			java.nio.ByteBuffer data)
			throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}
		public static ZoomEvent parseFrom(
			java.nio.ByteBuffer data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}
		public static ZoomEvent parseFrom(
			ByteString data)
			throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}
		public static ZoomEvent parseFrom(
			ByteString data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}
		public static ZoomEvent parseFrom(byte[] data)
			throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}
		public static ZoomEvent parseFrom(
			byte[] data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}
		/**
		 * parseWithIOException unwraps a wrapped IOException, so a stream read failure arrives as
		 * a plain IOException.
		 */
		public static ZoomEvent parseFrom(java.io.InputStream input)
			throws IOException {
			return GeneratedMessage
				.parseWithIOException(PARSER, input);
		}
		public static ZoomEvent parseFrom(
			java.io.InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
			return GeneratedMessage
				.parseWithIOException(PARSER, input, extensionRegistry);
		}
	
		/**
		 * The delimited form reads a varint length and then exactly that many bytes, so several
		 * messages can sit back to back in one stream. It returns null when the stream is already
		 * at its end.
		 */
		public static ZoomEvent parseDelimitedFrom(java.io.InputStream input)
			throws IOException {
			return GeneratedMessage
				.parseDelimitedWithIOException(PARSER, input);
		}
	
		public static ZoomEvent parseDelimitedFrom(
			java.io.InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
			return GeneratedMessage
				.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
		}
		/**
		 * Reads from a caller-managed CodedInputStream, which may hold further data after this
		 * message.
		 */
		public static ZoomEvent parseFrom(
			CodedInputStream input)
			throws IOException {
			return GeneratedMessage
				.parseWithIOException(PARSER, input);
		}
		public static ZoomEvent parseFrom(
			CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
			return GeneratedMessage
				.parseWithIOException(PARSER, input, extensionRegistry);
		}
	
		@Override
		public Builder newBuilderForType() {
			return newBuilder();
		}
		/**
		 * Starts from the default instance, which toBuilder turns into an empty Builder.
		 */
		public static Builder newBuilder() {
			return DEFAULT_INSTANCE.toBuilder();
		}
		/**
		 * Copies only the fields present in prototype, plus its unknown fields.
		 */
		public static Builder newBuilder(ZoomEvent prototype) {
			return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
		}
		@Override
		public Builder toBuilder() {
			// The default instance has nothing to merge, so mergeFrom is skipped; any other
			// message is copied field by field.
			return this == DEFAULT_INSTANCE
			? new Builder() : new Builder().mergeFrom(this);
		}
	
		@Override
		public Builder newBuilderForType(
			AbstractMessage.BuilderParent parent) {
			// A builder attached to a parent, which onChanged notifies whenever this builder
			// changes.
			Builder builder = new Builder(parent);
			return builder;
		}
		/**
		 * Protobuf type {@code RemoteClient.ZoomEvent}
		 */
		public static final class Builder extends
			GeneratedMessage.Builder<Builder> implements
			ZoomEventOrBuilder {
			public static final Descriptors.Descriptor
			getDescriptor() {
				return ZoomEvent_proto.internal_static_RemoteClient_ZoomEvent_descriptor;
			}
	
			@Override
			public FieldAccessorTable
			internalGetFieldAccessorTable() {
				return ZoomEvent_proto.internal_static_RemoteClient_ZoomEvent_fieldAccessorTable
					.ensureFieldAccessorsInitialized(
					ZoomEvent.class, Builder.class);
			}
	
			// Construct using ZoomEvent.newBuilder()
			private Builder() {
	
			}
	
			private Builder(
				AbstractMessage.BuilderParent parent) {
				// Registers the parent so that edits made here propagate upward through onChanged.
				super(parent);
	
			}
			@Override
			public Builder clear() {
				// super.clear resets the unknown fields. The rest drops every presence bit and
				// zeroes the values, so a cleared builder builds a message equal to the default
				// instance.
				super.clear();
				bitField0_ = 0;
				state_ = 0;
				x_ = 0;
				y_ = 0;
				scale_ = 0D;
				velocity_ = 0D;
				gesture_ = 0;
				return this;
			}
	
			@Override
			public Descriptors.Descriptor
			getDescriptorForType() {
				return ZoomEvent_proto.internal_static_RemoteClient_ZoomEvent_descriptor;
			}
	
			@Override
			public ZoomEvent getDefaultInstanceForType() {
				return ZoomEvent.getDefaultInstance();
			}
	
			@Override
			public ZoomEvent build() {
				// isInitialized is always true for this message, so build never throws here and
				// gives the same result as buildPartial.
				ZoomEvent result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}
		
			@Override
			public ZoomEvent buildPartial() {
				// The new message takes unknown fields through its constructor. Field values are
				// copied only if some presence bit is set, which skips the copy for an empty
				// builder.
				ZoomEvent result = new ZoomEvent(this);
				if (bitField0_ != 0) { buildPartial0(result); }
				onBuilt();
				return result;
			}
		
			private void buildPartial0(ZoomEvent result) {
				// Copies the value and bit only for set fields, so unset fields in the result keep
				// their zero initial values. For example, builder bits 0x05 give a result holding
				// state and y, with bits 0x05.
				int from_bitField0_ = bitField0_;
				int to_bitField0_ = 0;
				if (((from_bitField0_ & 0x00000001) != 0)) {
					result.state_ = state_;
					to_bitField0_ |= 0x00000001;
				}
				if (((from_bitField0_ & 0x00000002) != 0)) {
					result.x_ = x_;
					to_bitField0_ |= 0x00000002;
				}
				if (((from_bitField0_ & 0x00000004) != 0)) {
					result.y_ = y_;
					to_bitField0_ |= 0x00000004;
				}
				if (((from_bitField0_ & 0x00000008) != 0)) {
					result.scale_ = scale_;
					to_bitField0_ |= 0x00000008;
				}
				if (((from_bitField0_ & 0x00000010) != 0)) {
					result.velocity_ = velocity_;
					to_bitField0_ |= 0x00000010;
				}
				if (((from_bitField0_ & 0x00000020) != 0)) {
					result.gesture_ = gesture_;
					to_bitField0_ |= 0x00000020;
				}
				// ORs rather than assigns, so bits already on the result are kept; a fresh message
				// starts at 0, so the result ends with the builder's bits.
				result.bitField0_ |= to_bitField0_;
			}
	
			@Override
			public Builder mergeFrom(Message other) {
				// A same-type message takes the typed path; any other message goes through the
				// superclass's reflective merge.
				if (other instanceof ZoomEvent) {
					return mergeFrom((ZoomEvent)other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}
	
			public Builder mergeFrom(ZoomEvent other) {
				// Merging the shared default instance returns at once without touching this
				// builder.
				if (other == ZoomEvent.getDefaultInstance()) return this;
				// Only present fields overwrite this builder's values; absent ones leave what the
				// builder already holds. For example, merging {x=5} into a builder holding x=1,
				// y=2 gives x=5, y=2.
				if (other.hasState()) {
					setState(other.getState());
				}
				if (other.hasX()) {
					setX(other.getX());
				}
				if (other.hasY()) {
					setY(other.getY());
				}
				if (other.hasScale()) {
					setScale(other.getScale());
				}
				if (other.hasVelocity()) {
					setVelocity(other.getVelocity());
				}
				if (other.hasGesture()) {
					// Goes through getGesture, so the stored number is passed as a known constant,
					// with PINCH for any number forNumber does not know.
					setGesture(other.getGesture());
				}
				    // Unknown fields are merged into the builder's own, not replaced.
				    this.mergeUnknownFields(other.getUnknownFields());
				onChanged();
				return this;
			}
		
			/**
			 * No field is required, so a builder is always complete.
			 */
			@Override
			public final boolean isInitialized() {
				return true;
			}
	
			@Override
			public Builder mergeFrom(
				com.google.protobuf.CodedInputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws IOException {
				// A null registry is rejected with NullPointerException before any bytes are read.
				if (extensionRegistry == null) {
					throw new NullPointerException();
				}
				try {
					boolean done = false;
					while (!done) {
						// A tag is the field number shifted left 3 bits, ORed with the wire type,
						// and 0 at end of input. So 8 is field 1 varint, 16 field 2 varint, 24
						// field 3 varint, 33 field 4 fixed64 (4<<3|1), 41 field 5 fixed64 and 48
						// field 6 varint.
						int tag = input.readTag();
						switch (tag) {
							// End of input ends the loop normally.
							case 0:
								done = true;
								break;
							case 8: {
								// An enum number unknown to State is not dropped. It is kept as an
								// unknown varint under field 1, while state keeps its previous
								// value and bit, and writeTo later re-emits the raw number with
								// the unknown fields.
								int tmpRaw = input.readEnum();
								State tmpValue =
										State.forNumber(tmpRaw);
									if (tmpValue == null) {
										mergeUnknownVarintField(1, tmpRaw);
									} else {
										state_ = tmpRaw;
										bitField0_ |= 0x00000001;
									}
									break;
							}
							// case 8
							case 16: {
								// A field repeated on the wire overwrites its earlier value, so
								// the last occurrence wins.
								x_ = input
				                                      	.readSInt32();
										bitField0_ |= 0x00000002;
										break;
							}
							// case 16
							case 24: {
								y_ = input
				                                      	.readSInt32();
										bitField0_ |= 0x00000004;
										break;
							}
							// case 24
							case 33: {
								// Reads exactly 8 bytes, little-endian, as an IEEE 754 double.
								scale_ = input
				                                    	.readDouble();
										bitField0_ |= 0x00000008;
										break;
							}
							// case 33
							case 41: {
								velocity_ = input
				                                    	.readDouble();
										bitField0_ |= 0x00000010;
										break;
							}
							// case 41
							case 48: {
								// Same unknown-number handling as state, but kept under field 6.
								int tmpRaw = input.readEnum();
								GestureType tmpValue =
										GestureType.forNumber(tmpRaw);
									if (tmpValue == null) {
										mergeUnknownVarintField(6, tmpRaw);
									} else {
										gesture_ = tmpRaw;
										bitField0_ |= 0x00000020;
									}
									break;
							}
							// case 48
							default: {
								// Any other tag goes to the unknown fields, including a known
								// field number sent with an unexpected wire type. false comes back
								// only for an end-group tag, which stops the loop.
								if (!super.parseUnknownField(input, extensionRegistry, tag)) {
									done = true; // was an endgroup tag
								}
								break;
							} // default:
						} // switch (tag)
					} // while (!done)
				} catch (InvalidProtocolBufferException e) {
					// When the parse error wraps an IOException, that underlying exception is
					// rethrown, so callers see the original stream failure.
					throw e.unwrapIOException();
				} finally {
					// Runs even on failure, so a parent builder is notified of the fields read
					// before the error.
					onChanged();
				} // finally
				return this;
			}
		/**
		 * The builder's own presence bits, laid out like the message's. Setters and parsing set
		 * them, the clear methods remove them, and buildPartial0 copies them into the message.
		 */
		private int bitField0_;
	
			/**
			 * Raw wire number of the state, as in the message.
			 */
			private int state_ = 0;
		
				/**
				 * <code>optional .RemoteClient.ZoomEvent.State state = 1;</code>
				 * @return Whether the state field is set.
				 */
				@Override public boolean hasState() {
					return ((bitField0_ & 0x00000001) != 0);
				}
				/**
				 * <code>optional .RemoteClient.ZoomEvent.State state = 1;</code>
				 * @return The state.
				 */
				@Override
				public State getState() {
					State result = State.forNumber(state_);
					return result == null ? State.BEGAN : result;
				}
				/**
				 * <code>optional .RemoteClient.ZoomEvent.State state = 1;</code>
				 * @param value The state to set.
				 * @return This builder for chaining.
				 */
				public Builder setState(State value) {
					// null is refused; use clearState to unset the field instead.
					if (value == null) {
						throw new NullPointerException();
					}
					// Sets the bit even when the value is the default, so setState(BEGAN) makes
					// hasState true and the field gets written.
					bitField0_ |= 0x00000001;
					state_ = value.getNumber();
					onChanged();
					return this;
				}
				/**
				 * <code>optional .RemoteClient.ZoomEvent.State state = 1;</code>
				 * @return This builder for chaining.
				 */
				public Builder clearState() {
					// Clears only bit 0x01 and restores 0, leaving the other fields' bits intact.
					bitField0_ = (bitField0_ & ~0x00000001);
					state_ = 0;
					onChanged();
					return this;
				}
		
				private int x_ = 0;
				/**
				 * <code>optional sint32 x = 2;</code>
				 * @return Whether the x field is set.
				 */
				@Override
				public boolean hasX() {
					return ((bitField0_ & 0x00000002) != 0);
				}
				/**
				 * <code>optional sint32 x = 2;</code>
				 * @return The x.
				 */
				@Override
				public int getX() {
					return x_;
				}
				/**
				 * <code>optional sint32 x = 2;</code>
				 * @param value The x to set.
				 * @return This builder for chaining.
				 */
				public Builder setX(int value) {
		
					// Any int is accepted, with no range check.
					x_ = value;
					bitField0_ |= 0x00000002;
					onChanged();
					return this;
				}
				/**
				 * <code>optional sint32 x = 2;</code>
				 * @return This builder for chaining.
				 */
				public Builder clearX() {
					// Removes bit 0x02 only; the other fields are untouched.
					bitField0_ = (bitField0_ & ~0x00000002);
					x_ = 0;
					onChanged();
					return this;
				}
	
				private int y_ = 0;
				/**
				 * <code>optional sint32 y = 3;</code>
				 * @return Whether the y field is set.
				 */
				@Override
				public boolean hasY() {
					return ((bitField0_ & 0x00000004) != 0);
				}
				/**
				 * <code>optional sint32 y = 3;</code>
				 * @return The y.
				 */
				@Override
				public int getY() {
					return y_;
				}
				/**
				 * <code>optional sint32 y = 3;</code>
				 * @param value The y to set.
				 * @return This builder for chaining.
				 */
				public Builder setY(int value) {
		
					// Any int is accepted; the value's sign affects only its zigzag length on the
					// wire.
					y_ = value;
					bitField0_ |= 0x00000004;
					onChanged();
					return this;
				}
				/**
				 * <code>optional sint32 y = 3;</code>
				 * @return This builder for chaining.
				 */
				public Builder clearY() {
					// Removes bit 0x04 only.
					bitField0_ = (bitField0_ & ~0x00000004);
					y_ = 0;
					onChanged();
					return this;
				}
	
				/**
				 * Left at Java's default of 0.0, matching the message's initial value.
				 */
				private double scale_;
				/**
				 * <code>optional double scale = 4;</code>
				 * @return Whether the scale field is set.
				 */
				@Override
				public boolean hasScale() {
					return ((bitField0_ & 0x00000008) != 0);
				}
				/**
				 * <code>optional double scale = 4;</code>
				 * @return The scale.
				 */
				@Override
				public double getScale() {
					return scale_;
				}
				/**
				 * <code>optional double scale = 4;</code>
				 * @param value The scale to set.
				 * @return This builder for chaining.
				 */
				public Builder setScale(double value) {
		
					// NaN and infinities are stored as given.
					scale_ = value;
					bitField0_ |= 0x00000008;
					onChanged();
					return this;
				}
				/**
				 * <code>optional double scale = 4;</code>
				 * @return This builder for chaining.
				 */
				public Builder clearScale() {
					bitField0_ = (bitField0_ & ~0x00000008);
					scale_ = 0D;
					onChanged();
					return this;
				}
	
				/**
				 * Also starts at Java's default of 0.0.
				 */
				private double velocity_;
				/**
				 * <code>optional double velocity = 5;</code>
				 * @return Whether the velocity field is set.
				 */
				@Override
				public boolean hasVelocity() {
					return ((bitField0_ & 0x00000010) != 0);
				}
				/**
				 * <code>optional double velocity = 5;</code>
				 * @return The velocity.
				 */
				@Override
				public double getVelocity() {
					return velocity_;
				}
				/**
				 * <code>optional double velocity = 5;</code>
				 * @param value The velocity to set.
				 * @return This builder for chaining.
				 */
				public Builder setVelocity(double value) {
		
					// Stored as given; nothing checks its sign or magnitude.
					velocity_ = value;
					bitField0_ |= 0x00000010;
					onChanged();
					return this;
				}
				/**
				 * <code>optional double velocity = 5;</code>
				 * @return This builder for chaining.
				 */
				public Builder clearVelocity() {
					bitField0_ = (bitField0_ & ~0x00000010);
					velocity_ = 0D;
					onChanged();
					return this;
				}
	
				/**
				 * Raw wire number; 0 is PINCH.
				 */
				private int gesture_ = 0;
				/**
				 * <code>optional .RemoteClient.ZoomEvent.GestureType gesture = 6 [default = PINCH];</code>
				 * @return Whether the gesture field is set.
				 */
				@Override public boolean hasGesture() {
					return ((bitField0_ & 0x00000020) != 0);
				}
				/**
				 * <code>optional .RemoteClient.ZoomEvent.GestureType gesture = 6 [default = PINCH];</code>
				 * @return The gesture.
				 */
				@Override
				public GestureType getGesture() {
					// Unknown numbers read back as PINCH, the declared default.
					GestureType result = GestureType.forNumber(gesture_);
					return result == null ? GestureType.PINCH : result;
				}
				/**
				 * <code>optional .RemoteClient.ZoomEvent.GestureType gesture = 6 [default = PINCH];</code>
				 * @param value The gesture to set.
				 * @return This builder for chaining.
				 */
				public Builder setGesture(GestureType value) {
					// null is refused; use clearGesture to unset the field instead.
					if (value == null) {
						throw new NullPointerException();
					}
					// Marks presence even for PINCH, so an explicit PINCH is written while an
					// unset gesture is not.
					bitField0_ |= 0x00000020;
					gesture_ = value.getNumber();
					onChanged();
					return this;
				}
				/**
				 * <code>optional .RemoteClient.ZoomEvent.GestureType gesture = 6 [default = PINCH];</code>
				 * @return This builder for chaining.
				 */
				public Builder clearGesture() {
					// Removes bit 0x20 and restores 0.
					bitField0_ = (bitField0_ & ~0x00000020);
					gesture_ = 0;
					onChanged();
					return this;
				}
	
		}
	
		/**
		 * Shared empty message. getDefaultInstance returns it, newBuilder starts from it, and
		 * mergeFrom tests for it to return early.
		 */
		private static final ZoomEvent DEFAULT_INSTANCE;
		static {
			DEFAULT_INSTANCE = new ZoomEvent();
		}
	
		public static ZoomEvent getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}
	
		private static final Parser<ZoomEvent>
		PARSER = new AbstractParser<ZoomEvent>() {
			@Override
			public ZoomEvent parsePartialFrom(CodedInputStream input,
		                                            ExtensionRegistryLite extensionRegistry)
		                                            throws InvalidProtocolBufferException {
		                            // Parses into a fresh builder and returns buildPartial, so no
		                            // initialization check is applied.
		                            Builder builder = newBuilder();
		                            try {
		                              builder.mergeFrom(input, extensionRegistry);
		                            } catch (InvalidProtocolBufferException e) {
		                              // On a parse error, the exception carries the fields read so
		                              // far as its unfinished message.
		                              throw e.setUnfinishedMessage(builder.buildPartial());
		                            } catch (UninitializedMessageException e) {
		                              // Converted to the parse exception type, so callers handle a
		                              // single kind of failure.
		                              throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
		                            } catch (IOException e) {
		                              // Plain IOExceptions are wrapped as well, and carry the
		                              // partial message in the same way.
		                              throw new InvalidProtocolBufferException(e)
		                                  .setUnfinishedMessage(builder.buildPartial());
		                            }
		                            return builder.buildPartial();
		}
		};
	
		/**
		 * Returns the same shared parser used by every parseFrom overload.
		 */
		public static Parser<ZoomEvent> parser() {
			return PARSER;
		}
	
		@Override
		public Parser<ZoomEvent> getParserForType() {
			return PARSER;
		}
	
		@Override
		public ZoomEvent getDefaultInstanceForType() {
			return DEFAULT_INSTANCE;
		}
	}
	
	/**
	 * Set once in the static block below. ZoomEvent.getDescriptor, Builder.getDescriptor and both
	 * internalGetFieldAccessorTable methods read it.
	 */
	private static final
	Descriptors.Descriptor
	internal_static_RemoteClient_ZoomEvent_descriptor;
	private static final
	GeneratedMessage.FieldAccessorTable
		internal_static_RemoteClient_ZoomEvent_fieldAccessorTable;
	
	/**
	 * Returns the file descriptor built in the static block below.
	 */
	public static Descriptors.FileDescriptor
	getDescriptor() {
		return descriptor;
	}
	private static  Descriptors.FileDescriptor
	descriptor;
	static {
		// The same runtime version check, run before the descriptor is built.
		RuntimeVersion.validateProtobufGencodeVersion(
			RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "",
			ZoomEvent_proto.class.getName());
		// Serialized descriptor for the message and its two enums, split into concatenated
		// literals and read as bytes, not text. Any change must keep it a valid serialized
		// descriptor that matches the Java classes here.
		String[] descriptorData = {"\n\017ZoomEvent.proto\022\014RemoteClient\"\221\002\n\tZoo" +
				"mEvent\022,\n\005state\030\001 \001(\0162\035.RemoteClient.Zoom" +
				"Event.State\022\t\n\001x\030\002 \001(\021\022\t\n\001y\030\003 \001(\021\022\r\n\005sca" +
				"le\030\004 \001(\001\022\020\n\010velocity\030\005 \001(\001\022;\n\007gesture\030\006 " +
				"\001(\0162#.RemoteClient.ZoomEvent.GestureType" +
				":\005PINCH\"9\n\005State\022\t\n\005BEGAN\020\000\022\013\n\007CHANGED\020\001" +
				"\022\t\n\005ENDED\020\002\022\r\n\tCANCELLED\020\003\"\'\n\013GestureTyp" +
				"e\022\t\n\005PINCH\020\000\022\r\n\tSMARTZOOM\020\001B?\n\'com.paral" +
				"lels.access.utils.protobuffersB\017ZoomEven" +
				"t_proto\242\002\002RC"
			};
		// Builds the file descriptor from that data; the empty array means it depends on no other
		// descriptor file.
		descriptor = Descriptors.FileDescriptor
			.internalBuildGeneratedFileFrom(descriptorData,
				new Descriptors.FileDescriptor[] {
				});
		// ZoomEvent is the only message type, so it sits at index 0.
		internal_static_RemoteClient_ZoomEvent_descriptor = getDescriptor(). getMessageTypes().get(0);
		// Names must list the fields in descriptor order. Each name is the suffix of the
		// reflective accessors the table looks up, such as getState, hasState and setState, so
		// renaming those methods breaks reflection.
		internal_static_RemoteClient_ZoomEvent_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_RemoteClient_ZoomEvent_descriptor, new String[] { "State", "X", "Y", "Scale", "Velocity", "Gesture",});
		// Finalizes the descriptor's feature settings, the last step of static setup.
		descriptor.resolveAllFeaturesImmutable();
	}
	}
