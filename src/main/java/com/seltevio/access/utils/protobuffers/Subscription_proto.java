/*
 * Defines the Subscription message: an immutable value with thirteen optional fields, a Builder
 * that collects values and copies them into a new message, and two nested enums, Type and State,
 * that hold wire numbers. Bytes come in through PARSER, which runs a stream constructor that reads
 * tag by tag and sets one bit of bitField0_ for each field it finds. writeTo and getSerializedSize
 * emit only the fields whose bit is set, followed by any unknown fields that were kept. The outer
 * static block builds the descriptor and the reflection accessor table that the nested classes
 * read. That block runs when the outer class is initialised, so it has finished before any
 * descriptor getter returns.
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
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Outer holder class with a private constructor, so it is never instantiated; it serves only as a
 * namespace for the message, the descriptor statics and the extension hooks.
 */
public final class Subscription_proto {
    private Subscription_proto() {}
    /**
     * The body is empty, so callers can pass any registry and nothing is added to it.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        // ExtensionRegistry extends ExtensionRegistryLite, so the full registry is passed on to
        // the lite overload and both overloads do the same thing.
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }
    /**
     * Read-only view shared by Subscription and its Builder, so code that only reads values can
     * take either one. Each has* method reports presence, and each get* method returns the field's
     * default value when the field is unset.
     */
    public interface SubscriptionOrBuilder extends

            MessageOrBuilder {

        /**
         * <code>optional string subscriptionId = 1;</code>
         * @return Whether the subscriptionId field is set.
         */
        boolean hasSubscriptionId();
        /**
         * <code>optional string subscriptionId = 1;</code>
         * @return The subscriptionId.
         */
        String getSubscriptionId();
        /**
         * <code>optional string subscriptionId = 1;</code>
         * @return The bytes for subscriptionId.
         */
        ByteString
                getSubscriptionIdBytes();

        /**
         * <code>optional .RemoteClient.Subscription.Type type = 2;</code>
         * @return Whether the type field is set.
         */
        boolean hasType();
        /**
         * <code>optional .RemoteClient.Subscription.Type type = 2;</code>
         * @return The type.
         */
        Subscription.Type getType();

        /**
         * <code>optional .RemoteClient.Subscription.State state = 3 [default = Pending];</code>
         * @return Whether the state field is set.
         */
        boolean hasState();
        /**
         * <code>optional .RemoteClient.Subscription.State state = 3 [default = Pending];</code>
         * @return The state.
         */
        Subscription.State getState();

        /**
         * <code>optional string name = 4;</code>
         * @return Whether the name field is set.
         */
        boolean hasName();
        /**
         * <code>optional string name = 4;</code>
         * @return The name.
         */
        String getName();
        /**
         * <code>optional string name = 4;</code>
         * @return The bytes for name.
         */
        ByteString
                getNameBytes();

        /**
         * <code>optional string subscriptionProductId = 5;</code>
         * @return Whether the subscriptionProductId field is set.
         */
        boolean hasSubscriptionProductId();
        /**
         * <code>optional string subscriptionProductId = 5;</code>
         * @return The subscriptionProductId.
         */
        String getSubscriptionProductId();
        /**
         * <code>optional string subscriptionProductId = 5;</code>
         * @return The bytes for subscriptionProductId.
         */
        ByteString
                getSubscriptionProductIdBytes();

        /**
         * <code>optional string storeId = 7;</code>
         * @return Whether the storeId field is set.
         */
        boolean hasStoreId();
        /**
         * <code>optional string storeId = 7;</code>
         * @return The storeId.
         */
        String getStoreId();
        /**
         * <code>optional string storeId = 7;</code>
         * @return The bytes for storeId.
         */
        ByteString
                getStoreIdBytes();

        /**
         * <code>optional string expiryDate_UTC = 8;</code>
         * @return Whether the expiryDateUTC field is set.
         */
        boolean hasExpiryDateUTC();
        /**
         * <code>optional string expiryDate_UTC = 8;</code>
         * @return The expiryDateUTC.
         */
        String getExpiryDateUTC();
        /**
         * <code>optional string expiryDate_UTC = 8;</code>
         * @return The bytes for expiryDateUTC.
         */
        ByteString
                getExpiryDateUTCBytes();

        /**
         * <code>optional int64 expiryDate_ms = 9;</code>
         * @return Whether the expiryDateMs field is set.
         */
        boolean hasExpiryDateMs();
        /**
         * <code>optional int64 expiryDate_ms = 9;</code>
         * @return The expiryDateMs.
         */
        long getExpiryDateMs();

        /**
         * <code>optional int32 daysLeftTillExpiration = 10;</code>
         * @return Whether the daysLeftTillExpiration field is set.
         */
        boolean hasDaysLeftTillExpiration();
        /**
         * <code>optional int32 daysLeftTillExpiration = 10;</code>
         * @return The daysLeftTillExpiration.
         */
        int getDaysLeftTillExpiration();

        /**
         * <code>optional int32 dailyGracePeriodDuration = 11;</code>
         * @return Whether the dailyGracePeriodDuration field is set.
         */
        boolean hasDailyGracePeriodDuration();
        /**
         * <code>optional int32 dailyGracePeriodDuration = 11;</code>
         * @return The dailyGracePeriodDuration.
         */
        int getDailyGracePeriodDuration();

        /**
         * <code>optional bool autoRenewable = 12;</code>
         * @return Whether the autoRenewable field is set.
         */
        boolean hasAutoRenewable();
        /**
         * <code>optional bool autoRenewable = 12;</code>
         * @return The autoRenewable.
         */
        boolean getAutoRenewable();

        /**
         * <code>optional bool real = 13 [default = true];</code>
         * @return Whether the real field is set.
         */
        boolean hasReal();
        /**
         * <code>optional bool real = 13 [default = true];</code>
         * @return The real.
         */
        boolean getReal();

        /**
         * <code>optional int32 hostLimit = 14;</code>
         * @return Whether the hostLimit field is set.
         */
        boolean hasHostLimit();
        /**
         * <code>optional int32 hostLimit = 14;</code>
         * @return The hostLimit.
         */
        int getHostLimit();
    }
    /**
     * Protobuf type {@code RemoteClient.Subscription}
     */
    public  static final class Subscription extends
            GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:RemoteClient.Subscription)
            SubscriptionOrBuilder {
        /**
         * Fixed serialisation version for Java serialisation of the message object.
         */
        private static final long serialVersionUID = 0L;
        // Use Subscription.newBuilder() to construct.
        private Subscription(GeneratedMessageV3.Builder<?> builder) {
            // The base constructor takes the builder's unknown fields; field values and presence
            // bits are copied afterwards in Builder.buildPartial.
            super(builder);
        }
        /**
         * Puts every field at its declared default. DEFAULT_INSTANCE is created this way, and the
         * stream constructor calls it first, so any field absent from the input keeps these
         * values.
         */
        private Subscription() {
            subscriptionId_ = "";
            // 1 is Trial_VALUE and, two lines down, 1 is Pending_VALUE, which match the fallbacks
            // used by getType and getState.
            type_ = 1;
            state_ = 1;
            name_ = "";
            subscriptionProductId_ = "";
            storeId_ = "";
            expiryDateUTC_ = "";
            expiryDateMs_ = 0L;
            daysLeftTillExpiration_ = 0;
            dailyGracePeriodDuration_ = 0;
            autoRenewable_ = false;
            // real is the one boolean whose default is true, so an unset real reads as true, not
            // false.
            real_ = true;
            hostLimit_ = 0;
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            // Holds the tags the parser did not recognise, plus any enum numbers outside Type or
            // State, so they survive a parse and re-serialise round trip.
            return this.unknownFields;
        }
        /**
         * Decodes one message from the stream. A tag is the field number shifted left three bits
         * OR'd with the wire type; for example, field 1 as a length-delimited string is 1<<3|2 =
         * 10, field 2 as a varint is 2<<3|0 = 16, and field 14 as a varint is 112. There is no
         * case for field 6, so it is treated as unknown.
         */
        private Subscription(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // A null registry is rejected before any byte is read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of the input, which ends the loop through case
                    // 0.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Unrecognised tags are copied into unknownFields. parseUnknownField
                        // returns false on an end-group tag, which also ends this message.
                        default: {
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            // String fields are kept as raw bytes here, and UTF-8 decoding is
                            // deferred to the first getter call, so malformed UTF-8 does not make
                            // the parse fail.
                            ByteString bs = input.readBytes();
                            // Each case ORs in its presence bit and overwrites the value, so if a
                            // tag appears more than once, the last value on the wire wins.
                            bitField0_ |= 0x00000001;
                            subscriptionId_ = bs;
                            break;
                        }
                        case 16: {
                            // The enum is checked against Type. For example, a raw 7 makes valueOf
                            // return null, so 7 is stored as an unknown varint under field 2 and
                            // the type bit stays clear. hasType then returns false, yet writeTo
                            // still emits the 7 through unknownFields.
                            int rawValue = input.readEnum();
                            Type value = Type.valueOf(rawValue);
                            if (value == null) {
                                unknownFields.mergeVarintField(2, rawValue);
                            } else {
                                bitField0_ |= 0x00000002;
                                type_ = rawValue;
                            }
                            break;
                        }
                        case 24: {
                            // Same treatment as type, but against State's range of 1 to 4; any
                            // other number becomes an unknown varint under field 3.
                            int rawValue = input.readEnum();
                            State value = State.valueOf(rawValue);
                            if (value == null) {
                                unknownFields.mergeVarintField(3, rawValue);
                            } else {
                                bitField0_ |= 0x00000004;
                                state_ = rawValue;
                            }
                            break;
                        }
                        case 34: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000008;
                            name_ = bs;
                            break;
                        }
                        case 42: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000010;
                            subscriptionProductId_ = bs;
                            break;
                        }
                        case 58: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000020;
                            storeId_ = bs;
                            break;
                        }
                        case 66: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000040;
                            expiryDateUTC_ = bs;
                            break;
                        }
                        case 72: {
                            // The int64 is read as a varint, so negative values take ten bytes on
                            // the wire.
                            bitField0_ |= 0x00000080;
                            expiryDateMs_ = input.readInt64();
                            break;
                        }
                        case 80: {
                            bitField0_ |= 0x00000100;
                            daysLeftTillExpiration_ = input.readInt32();
                            break;
                        }
                        case 88: {
                            bitField0_ |= 0x00000200;
                            dailyGracePeriodDuration_ = input.readInt32();
                            break;
                        }
                        case 96: {
                            // readBool treats any non-zero varint as true.
                            bitField0_ |= 0x00000400;
                            autoRenewable_ = input.readBool();
                            break;
                        }
                        case 104: {
                            bitField0_ |= 0x00000800;
                            real_ = input.readBool();
                            break;
                        }
                        case 112: {
                            bitField0_ |= 0x00001000;
                            hostLimit_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message is attached to the exception so a caller, such as
                // Builder.mergeFrom, can still recover the fields read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Any other stream I/O failure is wrapped in the protocol exception type, again
                // carrying the partial message.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs on both success and failure, so unknownFields is always assigned, including
                // on the partial message attached to an exception.
                this.unknownFields = unknownFields.build();
            }
        }
        public static final Descriptors.Descriptor
        getDescriptor() {
            // Reads the static that the outer class's static block fills in.
            return Subscription_proto.internal_static_RemoteClient_Subscription_descriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            // ensureFieldAccessorsInitialized binds the reflective accessors by name the first
            // time it is called, using the names listed at the end of the outer class; later calls
            // reuse the same table.
            return Subscription_proto.internal_static_RemoteClient_Subscription_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Subscription.class, Subscription.Builder.class);
        }

        /**
         * Protobuf enum {@code RemoteClient.Subscription.Type}
         */
        public enum Type
                implements ProtocolMessageEnum {
            /**
             * <code>Trial = 1;</code>
             */
            Trial(1),
            /**
             * <code>Free = 2;</code>
             */
            Free(2),
            /**
             * <code>Paid = 3;</code>
             */
            Paid(3),
            /**
             * Type has three constants, Trial=1, Free=2 and Paid=3. Their declaration order must
             * match the descriptor's value order, because getValueDescriptor and valueOf(desc)
             * index by position.
             */
            ;

            /**
             * <code>Trial = 1;</code>
             */
            public static final int Trial_VALUE = 1;
            /**
             * <code>Free = 2;</code>
             */
            public static final int Free_VALUE = 2;
            /**
             * <code>Paid = 3;</code>
             */
            public static final int Paid_VALUE = 3;


            @Override
            public final int getNumber() {
                // Returns the wire number, which differs from ordinal(); for example, Trial has
                // ordinal 0 and number 1.
                return value;
            }

            /**
             * @param value The numeric wire value of the corresponding enum entry.
             * @return The enum associated with the given numeric wire value.
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static Type valueOf(int value) {
                // Same result as forNumber, including null for numbers that are not defined.
                return forNumber(value);
            }

            /**
             * @param value The numeric wire value of the corresponding enum entry.
             * @return The enum associated with the given numeric wire value.
             */
            public static Type forNumber(int value) {
                // Returns null for any number outside 1 to 3, including 0 and negatives. Callers
                // must handle null, as the parser and the getType fallback do.
                switch (value) {
                    case 1: return Trial;
                    case 2: return Free;
                    case 3: return Paid;
                    default: return null;
                }
            }

            public static Internal.EnumLiteMap<Type>
            internalGetValueMap() {
                // Exposes the number-to-constant lookup to the protobuf runtime, which uses it
                // when it resolves enum numbers through reflection.
                return internalValueMap;
            }
            /**
             * Lookup object that delegates each number to forNumber, so its result for an unknown
             * number is also null.
             */
            private static final Internal.EnumLiteMap<
                    Type> internalValueMap =
                    new Internal.EnumLiteMap<Type>() {
                        @Override
                        public Type findValueByNumber(int number) {
                            return Type.forNumber(number);
                        }
                    };

            public final Descriptors.EnumValueDescriptor
            getValueDescriptor() {
                // Uses ordinal() as the index into the descriptor's value list; for example, Paid
                // at ordinal 2 maps to value 2 of the descriptor.
                return getDescriptor().getValues().get(ordinal());
            }

            @Override
            public final Descriptors.EnumDescriptor
            getDescriptorForType() {
                return getDescriptor();
            }

            public static final Descriptors.EnumDescriptor
            getDescriptor() {
                // Type is the first enum nested in the Subscription descriptor (index 0), and
                // State is the second. Swapping them in the descriptor would give each enum the
                // other's descriptor.
                return Subscription.getDescriptor().getEnumTypes().get(0);
            }

            /**
             * values() returns a new copy on every call, so the array is cached once here for
             * valueOf(desc).
             */
            private static final Type[] VALUES = values();

            public static Type valueOf(
                    Descriptors.EnumValueDescriptor desc) {
                // Rejects a value descriptor that belongs to another enum type, because its index
                // would otherwise pick the wrong constant.
                if (desc.getType() != getDescriptor()) {
                    throw new IllegalArgumentException(
                            "EnumValueDescriptor is not for this type.");
                }
                // Converts a descriptor position back to a constant; for example, the value with
                // index 2 gives VALUES[2], which is Paid.
                return VALUES[desc.getIndex()];
            }

            /**
             * Wire number supplied by each constant's declaration and returned by getNumber.
             */
            private final int value;

            Type(int value) {
                this.value = value;
            }

            // @@protoc_insertion_point(enum_scope:RemoteClient.Subscription.Type)
        }

        /**
         * Protobuf enum {@code RemoteClient.Subscription.State}
         */
        public enum State
                implements ProtocolMessageEnum {
            /**
             * <code>Pending = 1;</code>
             */
            Pending(1),
            /**
             * <code>Active = 2;</code>
             */
            Active(2),
            /**
             * <code>Expired = 3;</code>
             */
            Expired(3),
            /**
             * <code>Graced = 4;</code>
             */
            Graced(4),
            /**
             * State has four constants, Pending=1, Active=2, Expired=3 and Graced=4. As with Type,
             * declaration order must match the descriptor's value order.
             */
            ;

            /**
             * <code>Pending = 1;</code>
             */
            public static final int Pending_VALUE = 1;
            /**
             * <code>Active = 2;</code>
             */
            public static final int Active_VALUE = 2;
            /**
             * <code>Expired = 3;</code>
             */
            public static final int Expired_VALUE = 3;
            /**
             * <code>Graced = 4;</code>
             */
            public static final int Graced_VALUE = 4;


            @Override
            public final int getNumber() {
                // Returns the wire number; for example, Graced has ordinal 3 but number 4.
                return value;
            }

            /**
             * @param value The numeric wire value of the corresponding enum entry.
             * @return The enum associated with the given numeric wire value.
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static State valueOf(int value) {
                return forNumber(value);
            }

            /**
             * @param value The numeric wire value of the corresponding enum entry.
             * @return The enum associated with the given numeric wire value.
             */
            public static State forNumber(int value) {
                // Returns null for any number outside 1 to 4. The parser turns such numbers into
                // unknown fields, and getState falls back to Pending.
                switch (value) {
                    case 1: return Pending;
                    case 2: return Active;
                    case 3: return Expired;
                    case 4: return Graced;
                    default: return null;
                }
            }

            public static Internal.EnumLiteMap<State>
            internalGetValueMap() {
                return internalValueMap;
            }
            private static final Internal.EnumLiteMap<
                    State> internalValueMap =
                    new Internal.EnumLiteMap<State>() {
                        @Override
                        public State findValueByNumber(int number) {
                            return State.forNumber(number);
                        }
                    };

            public final Descriptors.EnumValueDescriptor
            getValueDescriptor() {
                // Uses the ordinal as the index into the State descriptor's values, so the
                // declaration order must not be changed on its own.
                return getDescriptor().getValues().get(ordinal());
            }

            @Override
            public final Descriptors.EnumDescriptor
            getDescriptorForType() {
                return getDescriptor();
            }

            public static final Descriptors.EnumDescriptor
            getDescriptor() {
                // Second nested enum of the Subscription descriptor, at index 1.
                return Subscription.getDescriptor().getEnumTypes().get(1);
            }

            private static final State[] VALUES = values();

            public static State valueOf(
                    Descriptors.EnumValueDescriptor desc) {
                if (desc.getType() != getDescriptor()) {
                    throw new IllegalArgumentException(
                            "EnumValueDescriptor is not for this type.");
                }
                // The type check above ensures the index belongs to this enum; for example, index
                // 1 gives Active.
                return VALUES[desc.getIndex()];
            }

            private final int value;

            State(int value) {
                this.value = value;
            }

            // @@protoc_insertion_point(enum_scope:RemoteClient.Subscription.State)
        }

        /**
         * Presence mask with one bit per field, in field order: bit 0x1 is subscriptionId, 0x2
         * type, 0x4 state, and so on up to 0x1000 for hostLimit. For example, a message with only
         * subscriptionId and state set holds 0x5. Every has* method, writeTo, getSerializedSize,
         * equals and hashCode read this mask.
         */
        private int bitField0_;
        /**
         * Field numbers are the wire identifiers. The wire format depends on these numbers, not on
         * the Java names, so changing a number changes the encoding.
         */
        public static final int SUBSCRIPTIONID_FIELD_NUMBER = 1;
        @SuppressWarnings("serial")
        private volatile Object subscriptionId_;
        /**
         * <code>optional string subscriptionId = 1;</code>
         * @return Whether the subscriptionId field is set.
         */
        @Override
        public boolean hasSubscriptionId() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        /**
         * <code>optional string subscriptionId = 1;</code>
         * @return The subscriptionId.
         */
        @Override
        public String getSubscriptionId() {
            // Decodes the bytes on first read and caches the String only if the bytes are valid
            // UTF-8. Malformed bytes stay stored as-is, so they are re-serialised unchanged, but
            // each call decodes them again with replacement characters.
            Object ref = subscriptionId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    subscriptionId_ = s;
                }
                return s;
            }
        }
        /**
         * <code>optional string subscriptionId = 1;</code>
         * @return The bytes for subscriptionId.
         */
        @Override
        public ByteString
        getSubscriptionIdBytes() {
            // Encodes a stored String to UTF-8 once and keeps the bytes, so serialisation does not
            // encode it again; a later getSubscriptionId then decodes those bytes.
            Object ref = subscriptionId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                subscriptionId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int TYPE_FIELD_NUMBER = 2;
        private int type_;
        /**
         * <code>optional .RemoteClient.Subscription.Type type = 2;</code>
         * @return Whether the type field is set.
         */
        @Override public boolean hasType() {
            return ((bitField0_ & 0x00000002) != 0);
        }
        /**
         * <code>optional .RemoteClient.Subscription.Type type = 2;</code>
         * @return The type.
         */
        @Override public Type getType() {
            // The parser and the setters only store numbers that Type defines, and the default is
            // 1, so the Trial fallback is what an unset field returns.
            Type result = Type.valueOf(type_);
            return result == null ? Type.Trial : result;
        }

        public static final int STATE_FIELD_NUMBER = 3;
        private int state_;
        /**
         * <code>optional .RemoteClient.Subscription.State state = 3 [default = Pending];</code>
         * @return Whether the state field is set.
         */
        @Override public boolean hasState() {
            return ((bitField0_ & 0x00000004) != 0);
        }
        /**
         * <code>optional .RemoteClient.Subscription.State state = 3 [default = Pending];</code>
         * @return The state.
         */
        @Override public State getState() {
            // An unset state reads as Pending, because state_ starts at 1 and the fallback also
            // gives Pending.
            State result = State.valueOf(state_);
            return result == null ? State.Pending : result;
        }

        public static final int NAME_FIELD_NUMBER = 4;
        @SuppressWarnings("serial")
        private volatile Object name_;
        /**
         * <code>optional string name = 4;</code>
         * @return Whether the name field is set.
         */
        @Override
        public boolean hasName() {
            return ((bitField0_ & 0x00000008) != 0);
        }
        /**
         * <code>optional string name = 4;</code>
         * @return The name.
         */
        @Override
        public String getName() {
            // Same lazy decode-and-cache as getSubscriptionId: the String is cached only when the
            // stored bytes are valid UTF-8.
            Object ref = name_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    name_ = s;
                }
                return s;
            }
        }
        /**
         * <code>optional string name = 4;</code>
         * @return The bytes for name.
         */
        @Override
        public ByteString
        getNameBytes() {
            // Same String-to-bytes caching as getSubscriptionIdBytes.
            Object ref = name_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                name_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int SUBSCRIPTIONPRODUCTID_FIELD_NUMBER = 5;
        @SuppressWarnings("serial")
        private volatile Object subscriptionProductId_;
        /**
         * <code>optional string subscriptionProductId = 5;</code>
         * @return Whether the subscriptionProductId field is set.
         */
        @Override
        public boolean hasSubscriptionProductId() {
            return ((bitField0_ & 0x00000010) != 0);
        }
        /**
         * <code>optional string subscriptionProductId = 5;</code>
         * @return The subscriptionProductId.
         */
        @Override
        public String getSubscriptionProductId() {
            // Lazy UTF-8 decode that caches the String only when the bytes are valid.
            Object ref = subscriptionProductId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    subscriptionProductId_ = s;
                }
                return s;
            }
        }
        /**
         * <code>optional string subscriptionProductId = 5;</code>
         * @return The bytes for subscriptionProductId.
         */
        @Override
        public ByteString
        getSubscriptionProductIdBytes() {
            // Converts a stored String to bytes once and keeps the result.
            Object ref = subscriptionProductId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                subscriptionProductId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Field numbers skip 6, so storeId is 7 and a field 6 on the wire is kept as an unknown
         * field.
         */
        public static final int STOREID_FIELD_NUMBER = 7;
        @SuppressWarnings("serial")
        private volatile Object storeId_;
        /**
         * <code>optional string storeId = 7;</code>
         * @return Whether the storeId field is set.
         */
        @Override
        public boolean hasStoreId() {
            return ((bitField0_ & 0x00000020) != 0);
        }
        /**
         * <code>optional string storeId = 7;</code>
         * @return The storeId.
         */
        @Override
        public String getStoreId() {
            // Lazy UTF-8 decode that caches only when the bytes are valid.
            Object ref = storeId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    storeId_ = s;
                }
                return s;
            }
        }
        /**
         * <code>optional string storeId = 7;</code>
         * @return The bytes for storeId.
         */
        @Override
        public ByteString
        getStoreIdBytes() {
            // Converts a stored String to bytes once and keeps the result.
            Object ref = storeId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                storeId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int EXPIRYDATE_UTC_FIELD_NUMBER = 8;
        @SuppressWarnings("serial")
        private volatile Object expiryDateUTC_;
        /**
         * <code>optional string expiryDate_UTC = 8;</code>
         * @return Whether the expiryDateUTC field is set.
         */
        @Override
        public boolean hasExpiryDateUTC() {
            return ((bitField0_ & 0x00000040) != 0);
        }
        /**
         * <code>optional string expiryDate_UTC = 8;</code>
         * @return The expiryDateUTC.
         */
        @Override
        public String getExpiryDateUTC() {
            // Lazy UTF-8 decode; the text is returned exactly as received, with no date parsing or
            // checking.
            Object ref = expiryDateUTC_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    expiryDateUTC_ = s;
                }
                return s;
            }
        }
        /**
         * <code>optional string expiryDate_UTC = 8;</code>
         * @return The bytes for expiryDateUTC.
         */
        @Override
        public ByteString
        getExpiryDateUTCBytes() {
            // Converts a stored String to bytes once and keeps the result.
            Object ref = expiryDateUTC_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                expiryDateUTC_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int EXPIRYDATE_MS_FIELD_NUMBER = 9;
        /**
         * Reads 0 both when unset and when explicitly set to 0; hasExpiryDateMs is the only way to
         * tell the two apart.
         */
        private long expiryDateMs_;
        /**
         * <code>optional int64 expiryDate_ms = 9;</code>
         * @return Whether the expiryDateMs field is set.
         */
        @Override
        public boolean hasExpiryDateMs() {
            return ((bitField0_ & 0x00000080) != 0);
        }
        /**
         * <code>optional int64 expiryDate_ms = 9;</code>
         * @return The expiryDateMs.
         */
        @Override
        public long getExpiryDateMs() {
            return expiryDateMs_;
        }

        public static final int DAYSLEFTTILLEXPIRATION_FIELD_NUMBER = 10;
        private int daysLeftTillExpiration_;
        /**
         * <code>optional int32 daysLeftTillExpiration = 10;</code>
         * @return Whether the daysLeftTillExpiration field is set.
         */
        @Override
        public boolean hasDaysLeftTillExpiration() {
            return ((bitField0_ & 0x00000100) != 0);
        }
        /**
         * <code>optional int32 daysLeftTillExpiration = 10;</code>
         * @return The daysLeftTillExpiration.
         */
        @Override
        public int getDaysLeftTillExpiration() {
            // Any int, including negatives, is returned as received; there is no range check.
            return daysLeftTillExpiration_;
        }

        public static final int DAILYGRACEPERIODDURATION_FIELD_NUMBER = 11;
        private int dailyGracePeriodDuration_;
        /**
         * <code>optional int32 dailyGracePeriodDuration = 11;</code>
         * @return Whether the dailyGracePeriodDuration field is set.
         */
        @Override
        public boolean hasDailyGracePeriodDuration() {
            return ((bitField0_ & 0x00000200) != 0);
        }
        /**
         * <code>optional int32 dailyGracePeriodDuration = 11;</code>
         * @return The dailyGracePeriodDuration.
         */
        @Override
        public int getDailyGracePeriodDuration() {
            // Returned as received; an unset field reads 0, the same as an explicit 0.
            return dailyGracePeriodDuration_;
        }

        public static final int AUTORENEWABLE_FIELD_NUMBER = 12;
        private boolean autoRenewable_;
        /**
         * <code>optional bool autoRenewable = 12;</code>
         * @return Whether the autoRenewable field is set.
         */
        @Override
        public boolean hasAutoRenewable() {
            return ((bitField0_ & 0x00000400) != 0);
        }
        /**
         * <code>optional bool autoRenewable = 12;</code>
         * @return The autoRenewable.
         */
        @Override
        public boolean getAutoRenewable() {
            // An unset field reads false; check hasAutoRenewable to tell that apart from an
            // explicit false.
            return autoRenewable_;
        }

        public static final int REAL_FIELD_NUMBER = 13;
        private boolean real_;
        /**
         * <code>optional bool real = 13 [default = true];</code>
         * @return Whether the real field is set.
         */
        @Override
        public boolean hasReal() {
            return ((bitField0_ & 0x00000800) != 0);
        }
        /**
         * <code>optional bool real = 13 [default = true];</code>
         * @return The real.
         */
        @Override
        public boolean getReal() {
            // An unset field reads true, because the constructor default is true.
            return real_;
        }

        public static final int HOSTLIMIT_FIELD_NUMBER = 14;
        private int hostLimit_;
        /**
         * <code>optional int32 hostLimit = 14;</code>
         * @return Whether the hostLimit field is set.
         */
        @Override
        public boolean hasHostLimit() {
            return ((bitField0_ & 0x00001000) != 0);
        }
        /**
         * <code>optional int32 hostLimit = 14;</code>
         * @return The hostLimit.
         */
        @Override
        public int getHostLimit() {
            // Returned as received; an unset field reads 0.
            return hostLimit_;
        }

        /**
         * Caches the result of isInitialized: -1 means not yet checked and 1 means initialized.
         * This message has no required fields, so every call returns true.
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
                throws java.io.IOException {
            // Fields are written in field-number order and only when their presence bit is set. A
            // field set to its default is still written, while an unset field costs no bytes.
            if (((bitField0_ & 0x00000001) != 0)) {
                // writeString accepts either the String or the ByteString form of the field, so
                // the getters' caching does not change the output.
                GeneratedMessageV3.writeString(output, 1, subscriptionId_);
            }
            if (((bitField0_ & 0x00000002) != 0)) {
                // The enum is written as its stored wire number, as a varint.
                output.writeEnum(2, type_);
            }
            if (((bitField0_ & 0x00000004) != 0)) {
                output.writeEnum(3, state_);
            }
            if (((bitField0_ & 0x00000008) != 0)) {
                GeneratedMessageV3.writeString(output, 4, name_);
            }
            if (((bitField0_ & 0x00000010) != 0)) {
                GeneratedMessageV3.writeString(output, 5, subscriptionProductId_);
            }
            if (((bitField0_ & 0x00000020) != 0)) {
                GeneratedMessageV3.writeString(output, 7, storeId_);
            }
            if (((bitField0_ & 0x00000040) != 0)) {
                GeneratedMessageV3.writeString(output, 8, expiryDateUTC_);
            }
            if (((bitField0_ & 0x00000080) != 0)) {
                output.writeInt64(9, expiryDateMs_);
            }
            if (((bitField0_ & 0x00000100) != 0)) {
                output.writeInt32(10, daysLeftTillExpiration_);
            }
            if (((bitField0_ & 0x00000200) != 0)) {
                output.writeInt32(11, dailyGracePeriodDuration_);
            }
            if (((bitField0_ & 0x00000400) != 0)) {
                output.writeBool(12, autoRenewable_);
            }
            if (((bitField0_ & 0x00000800) != 0)) {
                output.writeBool(13, real_);
            }
            if (((bitField0_ & 0x00001000) != 0)) {
                output.writeInt32(14, hostLimit_);
            }
            // Unknown fields go last, so unknown enum numbers and unrecognised tags come after the
            // known fields in the output.
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // memoizedSize starts at -1, so the size is computed once and reused; this relies on
            // the message not changing after it is built.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) != 0)) {
                // Each entry is the tag length plus the payload. For example, subscriptionId "ab"
                // costs 1 tag byte, 1 length byte and 2 data bytes, which is 4 bytes.
                size += GeneratedMessageV3.computeStringSize(1, subscriptionId_);
            }
            if (((bitField0_ & 0x00000002) != 0)) {
                size += CodedOutputStream
                        .computeEnumSize(2, type_);
            }
            if (((bitField0_ & 0x00000004) != 0)) {
                size += CodedOutputStream
                        .computeEnumSize(3, state_);
            }
            if (((bitField0_ & 0x00000008) != 0)) {
                size += GeneratedMessageV3.computeStringSize(4, name_);
            }
            if (((bitField0_ & 0x00000010) != 0)) {
                size += GeneratedMessageV3.computeStringSize(5, subscriptionProductId_);
            }
            if (((bitField0_ & 0x00000020) != 0)) {
                size += GeneratedMessageV3.computeStringSize(7, storeId_);
            }
            if (((bitField0_ & 0x00000040) != 0)) {
                size += GeneratedMessageV3.computeStringSize(8, expiryDateUTC_);
            }
            if (((bitField0_ & 0x00000080) != 0)) {
                size += CodedOutputStream
                        .computeInt64Size(9, expiryDateMs_);
            }
            if (((bitField0_ & 0x00000100) != 0)) {
                size += CodedOutputStream
                        .computeInt32Size(10, daysLeftTillExpiration_);
            }
            if (((bitField0_ & 0x00000200) != 0)) {
                size += CodedOutputStream
                        .computeInt32Size(11, dailyGracePeriodDuration_);
            }
            if (((bitField0_ & 0x00000400) != 0)) {
                // A bool field costs 2 bytes: one tag byte and one value byte.
                size += CodedOutputStream
                        .computeBoolSize(12, autoRenewable_);
            }
            if (((bitField0_ & 0x00000800) != 0)) {
                size += CodedOutputStream
                        .computeBoolSize(13, real_);
            }
            if (((bitField0_ & 0x00001000) != 0)) {
                // A negative int32 takes a ten-byte varint; for example, a hostLimit of -1 costs 1
                // tag byte plus 10 bytes, which is 11 bytes.
                size += CodedOutputStream
                        .computeInt32Size(14, hostLimit_);
            }
            // Unknown fields are counted so the total matches what writeTo produces.
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Subscription)) {
                // Any object that is not a Subscription falls back to the base class comparison.
                return super.equals(obj);
            }
            Subscription other = (Subscription) obj;

            // Presence is compared before value, so a field set to its default is not equal to the
            // same field left unset; for example, real explicitly set to true differs from real
            // unset.
            if (hasSubscriptionId() != other.hasSubscriptionId()) return false;
            if (hasSubscriptionId()) {
                // Strings are compared after decoding through the getters, so a String form and a
                // ByteString form holding the same text compare equal.
                if (!getSubscriptionId()
                        .equals(other.getSubscriptionId())) return false;
            }
            if (hasType() != other.hasType()) return false;
            if (hasType()) {
                // Enums are compared by raw wire number.
                if (type_ != other.type_) return false;
            }
            if (hasState() != other.hasState()) return false;
            if (hasState()) {
                if (state_ != other.state_) return false;
            }
            if (hasName() != other.hasName()) return false;
            if (hasName()) {
                if (!getName()
                        .equals(other.getName())) return false;
            }
            if (hasSubscriptionProductId() != other.hasSubscriptionProductId()) return false;
            if (hasSubscriptionProductId()) {
                if (!getSubscriptionProductId()
                        .equals(other.getSubscriptionProductId())) return false;
            }
            if (hasStoreId() != other.hasStoreId()) return false;
            if (hasStoreId()) {
                if (!getStoreId()
                        .equals(other.getStoreId())) return false;
            }
            if (hasExpiryDateUTC() != other.hasExpiryDateUTC()) return false;
            if (hasExpiryDateUTC()) {
                if (!getExpiryDateUTC()
                        .equals(other.getExpiryDateUTC())) return false;
            }
            if (hasExpiryDateMs() != other.hasExpiryDateMs()) return false;
            if (hasExpiryDateMs()) {
                if (getExpiryDateMs()
                        != other.getExpiryDateMs()) return false;
            }
            if (hasDaysLeftTillExpiration() != other.hasDaysLeftTillExpiration()) return false;
            if (hasDaysLeftTillExpiration()) {
                if (getDaysLeftTillExpiration()
                        != other.getDaysLeftTillExpiration()) return false;
            }
            if (hasDailyGracePeriodDuration() != other.hasDailyGracePeriodDuration()) return false;
            if (hasDailyGracePeriodDuration()) {
                if (getDailyGracePeriodDuration()
                        != other.getDailyGracePeriodDuration()) return false;
            }
            if (hasAutoRenewable() != other.hasAutoRenewable()) return false;
            if (hasAutoRenewable()) {
                if (getAutoRenewable()
                        != other.getAutoRenewable()) return false;
            }
            if (hasReal() != other.hasReal()) return false;
            if (hasReal()) {
                if (getReal()
                        != other.getReal()) return false;
            }
            if (hasHostLimit() != other.hasHostLimit()) return false;
            if (hasHostLimit()) {
                if (getHostLimit()
                        != other.getHostLimit()) return false;
            }
            // Unknown fields must match as well, so two messages that differ only in unrecognised
            // data are not equal.
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // 0 marks the hash as not yet computed, so if the real hash happens to be 0, it is
            // computed again on every call.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Starts from 41 and mixes in the descriptor's hash. Each present field then adds its
            // field number times 37 and its value times 53, and absent fields add nothing, which
            // agrees with equals.
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasSubscriptionId()) {
                hash = (37 * hash) + 1;
                hash = (53 * hash) + getSubscriptionId().hashCode();
            }
            if (hasType()) {
                hash = (37 * hash) + 2;
                // The enum's wire number is used directly as its hash contribution.
                hash = (53 * hash) + type_;
            }
            if (hasState()) {
                hash = (37 * hash) + 3;
                hash = (53 * hash) + state_;
            }
            if (hasName()) {
                hash = (37 * hash) + 4;
                hash = (53 * hash) + getName().hashCode();
            }
            if (hasSubscriptionProductId()) {
                hash = (37 * hash) + 5;
                hash = (53 * hash) + getSubscriptionProductId().hashCode();
            }
            if (hasStoreId()) {
                hash = (37 * hash) + 7;
                hash = (53 * hash) + getStoreId().hashCode();
            }
            if (hasExpiryDateUTC()) {
                hash = (37 * hash) + 8;
                hash = (53 * hash) + getExpiryDateUTC().hashCode();
            }
            if (hasExpiryDateMs()) {
                hash = (37 * hash) + 9;
                // hashLong folds the 64-bit value into an int by XOR-ing its upper and lower
                // halves.
                hash = (53 * hash) + Internal.hashLong(
                        getExpiryDateMs());
            }
            if (hasDaysLeftTillExpiration()) {
                hash = (37 * hash) + 10;
                hash = (53 * hash) + getDaysLeftTillExpiration();
            }
            if (hasDailyGracePeriodDuration()) {
                hash = (37 * hash) + 11;
                hash = (53 * hash) + getDailyGracePeriodDuration();
            }
            if (hasAutoRenewable()) {
                hash = (37 * hash) + 12;
                // hashBoolean gives the same values as Boolean.hashCode: 1231 for true and 1237
                // for false.
                hash = (53 * hash) + Internal.hashBoolean(
                        getAutoRenewable());
            }
            if (hasReal()) {
                hash = (37 * hash) + 13;
                hash = (53 * hash) + Internal.hashBoolean(
                        getReal());
            }
            if (hasHostLimit()) {
                hash = (37 * hash) + 14;
                hash = (53 * hash) + getHostLimit();
            }
            // Unknown fields are mixed in last, with multiplier 29.
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static Subscription parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            // Each parseFrom overload goes through PARSER and throws
            // InvalidProtocolBufferException on malformed input; the overloads differ only in the
            // type of input they take.
            return PARSER.parseFrom(data);
        }
        public static Subscription parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static Subscription parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static Subscription parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static Subscription parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static Subscription parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static Subscription parseFrom(InputStream input)
                throws java.io.IOException {
            // Reads the stream to its end as one message, and rethrows the stream's own
            // IOException instead of a wrapped one.
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static Subscription parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }
        public static Subscription parseDelimitedFrom(InputStream input)
                throws java.io.IOException {
            // Reads a varint length prefix and then exactly that many bytes, so several messages
            // can sit one after another on one stream. If the stream is already at its end before
            // the prefix, the result is null.
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }
        public static Subscription parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        public static Subscription parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            // Parses from a CodedInputStream that the caller already holds; reading continues
            // until an end tag or the stream's limit.
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static Subscription parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder() {
            // A new Builder with every field unset, because toBuilder skips the merge for the
            // default instance.
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(Subscription prototype) {
            // Copies only the prototype's present fields and its unknown fields; absent fields
            // keep the builder's defaults.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        @Override
        public Builder toBuilder() {
            // The default instance has nothing set, so the merge is skipped for it; any other
            // message is copied field by field through mergeFrom.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(
                BuilderParent parent) {
            // A builder that has a parent reports its changes through onChanged, so the parent
            // builder can mark itself modified.
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
         * Protobuf type {@code RemoteClient.Subscription}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements

                // @@protoc_insertion_point(builder_implements:RemoteClient.Subscription)
                SubscriptionOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                // Builder reading and writing mirrors the message, with a presence mask of the
                // same bit layout.
                return Subscription_proto.internal_static_RemoteClient_Subscription_descriptor;
            }

            @Override
            public FieldAccessorTable
            internalGetFieldAccessorTable() {
                return Subscription_proto.internal_static_RemoteClient_Subscription_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                Subscription.class, Subscription.Builder.class);
            }

            // Construct using Subscription_proto.Subscription.newBuilder()
            private Builder() {
                // Builders start with every field at its default and the mask at 0; newBuilder and
                // toBuilder are the only public ways to get one.
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                // The body does nothing whichever way the flag is set.
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }
            @Override
            public Builder clear() {
                // The base clear also drops any unknown fields. Each field below then returns to
                // its declared default and loses its presence bit, so the builder again matches
                // the default instance.
                super.clear();
                subscriptionId_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                type_ = 1;
                bitField0_ = (bitField0_ & ~0x00000002);
                state_ = 1;
                bitField0_ = (bitField0_ & ~0x00000004);
                name_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                subscriptionProductId_ = "";
                bitField0_ = (bitField0_ & ~0x00000010);
                storeId_ = "";
                bitField0_ = (bitField0_ & ~0x00000020);
                expiryDateUTC_ = "";
                bitField0_ = (bitField0_ & ~0x00000040);
                expiryDateMs_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000080);
                daysLeftTillExpiration_ = 0;
                bitField0_ = (bitField0_ & ~0x00000100);
                dailyGracePeriodDuration_ = 0;
                bitField0_ = (bitField0_ & ~0x00000200);
                autoRenewable_ = false;
                bitField0_ = (bitField0_ & ~0x00000400);
                // real returns to true rather than false, which keeps its declared default.
                real_ = true;
                bitField0_ = (bitField0_ & ~0x00000800);
                hostLimit_ = 0;
                bitField0_ = (bitField0_ & ~0x00001000);
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return Subscription_proto.internal_static_RemoteClient_Subscription_descriptor;
            }

            @Override
            public Subscription getDefaultInstanceForType() {
                // Shared empty instance, also returned by Subscription.getDefaultInstance.
                return Subscription.getDefaultInstance();
            }

            @Override
            public Subscription build() {
                Subscription result = buildPartial();
                // isInitialized is always true for this message, so build never throws here and
                // gives the same result as buildPartial.
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Subscription buildPartial() {
                // Every value is copied whether set or not, but the result's mask keeps only the
                // bits that were set. Unset builder fields hold defaults, so unset message fields
                // read defaults too. For example, a builder mask of 0x805 gives the result mask
                // 0x805.
                Subscription result = new Subscription(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) != 0)) {
                    to_bitField0_ |= 0x00000001;
                }
                // The field is copied by reference in whichever form it holds; both String and
                // ByteString are immutable, so changing the builder later does not change the
                // built message.
                result.subscriptionId_ = subscriptionId_;
                if (((from_bitField0_ & 0x00000002) != 0)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.type_ = type_;
                if (((from_bitField0_ & 0x00000004) != 0)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.state_ = state_;
                if (((from_bitField0_ & 0x00000008) != 0)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.name_ = name_;
                if (((from_bitField0_ & 0x00000010) != 0)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.subscriptionProductId_ = subscriptionProductId_;
                if (((from_bitField0_ & 0x00000020) != 0)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.storeId_ = storeId_;
                if (((from_bitField0_ & 0x00000040) != 0)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.expiryDateUTC_ = expiryDateUTC_;
                if (((from_bitField0_ & 0x00000080) != 0)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.expiryDateMs_ = expiryDateMs_;
                if (((from_bitField0_ & 0x00000100) != 0)) {
                    to_bitField0_ |= 0x00000100;
                }
                result.daysLeftTillExpiration_ = daysLeftTillExpiration_;
                if (((from_bitField0_ & 0x00000200) != 0)) {
                    to_bitField0_ |= 0x00000200;
                }
                result.dailyGracePeriodDuration_ = dailyGracePeriodDuration_;
                if (((from_bitField0_ & 0x00000400) != 0)) {
                    to_bitField0_ |= 0x00000400;
                }
                result.autoRenewable_ = autoRenewable_;
                if (((from_bitField0_ & 0x00000800) != 0)) {
                    to_bitField0_ |= 0x00000800;
                }
                result.real_ = real_;
                if (((from_bitField0_ & 0x00001000) != 0)) {
                    to_bitField0_ |= 0x00001000;
                }
                result.hostLimit_ = hostLimit_;
                // The result's mask is assigned once, after every bit has been copied.
                result.bitField0_ = to_bitField0_;
                // Tells the base builder that a message was built from it; the builder stays
                // usable for further changes and further builds.
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                // These overrides only narrow the return type to Builder and leave the work to the
                // base class's descriptor-driven reflection.
                return super.clone();
            }
            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                // Reflective set. The base class uses the accessor table to reach the typed setter
                // for the field.
                return super.setField(field, value);
            }
            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }
            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }
            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }
            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }
            @Override
            public Builder mergeFrom(Message other) {
                // Another Subscription takes the typed merge; any other message type goes through
                // the base class's descriptor-based merge.
                if (other instanceof Subscription) {
                    return mergeFrom((Subscription)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Only fields present in other overwrite this builder; absent fields leave it as it
             * is. For example, a builder with name "a" merged with a message that has only
             * hostLimit 5 ends with name "a" and hostLimit 5.
             */
            public Builder mergeFrom(Subscription other) {
                // The default instance has nothing set, so it is returned early without calling
                // onChanged.
                if (other == Subscription.getDefaultInstance()) return this;
                if (other.hasSubscriptionId()) {
                    bitField0_ |= 0x00000001;
                    // The stored form (String or ByteString) is copied as-is, so nothing is
                    // decoded during the merge.
                    subscriptionId_ = other.subscriptionId_;
                    onChanged();
                }
                if (other.hasType()) {
                    // Enum and scalar fields go through their setters, which set the presence bit
                    // and notify the parent.
                    setType(other.getType());
                }
                if (other.hasState()) {
                    setState(other.getState());
                }
                if (other.hasName()) {
                    bitField0_ |= 0x00000008;
                    name_ = other.name_;
                    onChanged();
                }
                if (other.hasSubscriptionProductId()) {
                    bitField0_ |= 0x00000010;
                    subscriptionProductId_ = other.subscriptionProductId_;
                    onChanged();
                }
                if (other.hasStoreId()) {
                    bitField0_ |= 0x00000020;
                    storeId_ = other.storeId_;
                    onChanged();
                }
                if (other.hasExpiryDateUTC()) {
                    bitField0_ |= 0x00000040;
                    expiryDateUTC_ = other.expiryDateUTC_;
                    onChanged();
                }
                if (other.hasExpiryDateMs()) {
                    setExpiryDateMs(other.getExpiryDateMs());
                }
                if (other.hasDaysLeftTillExpiration()) {
                    setDaysLeftTillExpiration(other.getDaysLeftTillExpiration());
                }
                if (other.hasDailyGracePeriodDuration()) {
                    setDailyGracePeriodDuration(other.getDailyGracePeriodDuration());
                }
                if (other.hasAutoRenewable()) {
                    setAutoRenewable(other.getAutoRenewable());
                }
                if (other.hasReal()) {
                    setReal(other.getReal());
                }
                if (other.hasHostLimit()) {
                    setHostLimit(other.getHostLimit());
                }
                // Unknown fields are merged into the builder's existing set instead of replacing
                // it.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // No required fields exist, so a builder is always ready to build.
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                Subscription parsedMessage = null;
                try {
                    // Parses a whole message first, then merges it below, so a builder is never
                    // left holding half-applied field writes.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // After a failed parse, the fields read before the error are still merged by
                    // the finally block, and the exception is then rethrown. unwrapIOException
                    // hands back the underlying stream exception if one caused the failure.
                    parsedMessage = (Subscription) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Same bit layout as the message's mask; buildPartial copies it bit by bit.
             */
            private int bitField0_;

            /**
             * Holds either a String from a setter or a ByteString from setSubscriptionIdBytes or a
             * merge.
             */
            private Object subscriptionId_ = "";
            /**
             * <code>optional string subscriptionId = 1;</code>
             * @return Whether the subscriptionId field is set.
             */
            public boolean hasSubscriptionId() {
                return ((bitField0_ & 0x00000001) != 0);
            }
            /**
             * <code>optional string subscriptionId = 1;</code>
             * @return The subscriptionId.
             */
            public String getSubscriptionId() {
                // Same lazy decoding as the message getter; the String replaces the bytes only
                // when they are valid UTF-8.
                Object ref = subscriptionId_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        subscriptionId_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>optional string subscriptionId = 1;</code>
             * @return The bytes for subscriptionId.
             */
            public ByteString
            getSubscriptionIdBytes() {
                // Encodes a String once and keeps the bytes in its place.
                Object ref = subscriptionId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    subscriptionId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>optional string subscriptionId = 1;</code>
             * @param value The subscriptionId to set.
             * @return This builder for chaining.
             */
            public Builder setSubscriptionId(
                    String value) {
                // Null is rejected, but any String, including an empty one, is accepted and marks
                // the field present.
                if (value == null) { throw new NullPointerException(); }
                subscriptionId_ = value;
                bitField0_ |= 0x00000001;
                onChanged();
                return this;
            }
            /**
             * <code>optional string subscriptionId = 1;</code>
             * @return This builder for chaining.
             */
            public Builder clearSubscriptionId() {
                bitField0_ = (bitField0_ & ~0x00000001);
                // The default instance's value is the empty string; clearing also removes the
                // presence bit, so the field is no longer written.
                subscriptionId_ = getDefaultInstance().getSubscriptionId();
                onChanged();
                return this;
            }
            /**
             * <code>optional string subscriptionId = 1;</code>
             * @param value The bytes for subscriptionId to set.
             * @return This builder for chaining.
             */
            public Builder setSubscriptionIdBytes(
                    ByteString value) {
                // The bytes are stored without a UTF-8 check, so invalid sequences are only
                // noticed when a getter decodes them.
                if (value == null) { throw new NullPointerException(); }
                subscriptionId_ = value;
                bitField0_ |= 0x00000001;
                onChanged();
                return this;
            }

            /**
             * Stores the wire number, with 1 (Trial) as the default.
             */
            private int type_ = 1;
            /**
             * <code>optional .RemoteClient.Subscription.Type type = 2;</code>
             * @return Whether the type field is set.
             */
            @Override public boolean hasType() {
                return ((bitField0_ & 0x00000002) != 0);
            }
            /**
             * <code>optional .RemoteClient.Subscription.Type type = 2;</code>
             * @return The type.
             */
            @Override
            public Type getType() {
                Type result = Type.valueOf(type_);
                // A builder only ever holds a defined number, so this reads Trial when unset.
                return result == null ? Type.Trial : result;
            }
            /**
             * <code>optional .RemoteClient.Subscription.Type type = 2;</code>
             * @param value The type to set.
             * @return This builder for chaining.
             */
            public Builder setType(Type value) {
                // Null is rejected; the enum's wire number is stored and marked present.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                type_ = value.getNumber();
                onChanged();
                return this;
            }
            /**
             * <code>optional .RemoteClient.Subscription.Type type = 2;</code>
             * @return This builder for chaining.
             */
            public Builder clearType() {
                bitField0_ = (bitField0_ & ~0x00000002);
                // Resets to Trial's number and removes the presence bit.
                type_ = 1;
                onChanged();
                return this;
            }

            /**
             * Stores the wire number, with 1 (Pending) as the default.
             */
            private int state_ = 1;
            /**
             * <code>optional .RemoteClient.Subscription.State state = 3 [default = Pending];</code>
             * @return Whether the state field is set.
             */
            @Override public boolean hasState() {
                return ((bitField0_ & 0x00000004) != 0);
            }
            /**
             * <code>optional .RemoteClient.Subscription.State state = 3 [default = Pending];</code>
             * @return The state.
             */
            @Override
            public State getState() {
                State result = State.valueOf(state_);
                return result == null ? State.Pending : result;
            }
            /**
             * <code>optional .RemoteClient.Subscription.State state = 3 [default = Pending];</code>
             * @param value The state to set.
             * @return This builder for chaining.
             */
            public Builder setState(State value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                // Stores the constant's number; setting Pending explicitly still marks the field
                // present, so it is written.
                state_ = value.getNumber();
                onChanged();
                return this;
            }
            /**
             * <code>optional .RemoteClient.Subscription.State state = 3 [default = Pending];</code>
             * @return This builder for chaining.
             */
            public Builder clearState() {
                bitField0_ = (bitField0_ & ~0x00000004);
                // Resets to Pending's number and removes the presence bit.
                state_ = 1;
                onChanged();
                return this;
            }

            private Object name_ = "";
            /**
             * <code>optional string name = 4;</code>
             * @return Whether the name field is set.
             */
            public boolean hasName() {
                return ((bitField0_ & 0x00000008) != 0);
            }
            /**
             * <code>optional string name = 4;</code>
             * @return The name.
             */
            public String getName() {
                // Lazy decode that replaces the bytes with a String only when they are valid
                // UTF-8.
                Object ref = name_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        name_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>optional string name = 4;</code>
             * @return The bytes for name.
             */
            public ByteString
            getNameBytes() {
                Object ref = name_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    name_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>optional string name = 4;</code>
             * @param value The name to set.
             * @return This builder for chaining.
             */
            public Builder setName(
                    String value) {
                // Null is rejected; an empty String is accepted and marks the field present.
                if (value == null) { throw new NullPointerException(); }
                name_ = value;
                bitField0_ |= 0x00000008;
                onChanged();
                return this;
            }
            /**
             * <code>optional string name = 4;</code>
             * @return This builder for chaining.
             */
            public Builder clearName() {
                bitField0_ = (bitField0_ & ~0x00000008);
                name_ = getDefaultInstance().getName();
                onChanged();
                return this;
            }
            /**
             * <code>optional string name = 4;</code>
             * @param value The bytes for name to set.
             * @return This builder for chaining.
             */
            public Builder setNameBytes(
                    ByteString value) {
                // The raw bytes are kept with no UTF-8 validation.
                if (value == null) { throw new NullPointerException(); }
                name_ = value;
                bitField0_ |= 0x00000008;
                onChanged();
                return this;
            }

            private Object subscriptionProductId_ = "";
            /**
             * <code>optional string subscriptionProductId = 5;</code>
             * @return Whether the subscriptionProductId field is set.
             */
            public boolean hasSubscriptionProductId() {
                return ((bitField0_ & 0x00000010) != 0);
            }
            /**
             * <code>optional string subscriptionProductId = 5;</code>
             * @return The subscriptionProductId.
             */
            public String getSubscriptionProductId() {
                // Lazy decode, cached only when the bytes are valid UTF-8.
                Object ref = subscriptionProductId_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        subscriptionProductId_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>optional string subscriptionProductId = 5;</code>
             * @return The bytes for subscriptionProductId.
             */
            public ByteString
            getSubscriptionProductIdBytes() {
                Object ref = subscriptionProductId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    subscriptionProductId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>optional string subscriptionProductId = 5;</code>
             * @param value The subscriptionProductId to set.
             * @return This builder for chaining.
             */
            public Builder setSubscriptionProductId(
                    String value) {
                // Null is rejected; the value is stored as given.
                if (value == null) { throw new NullPointerException(); }
                subscriptionProductId_ = value;
                bitField0_ |= 0x00000010;
                onChanged();
                return this;
            }
            /**
             * <code>optional string subscriptionProductId = 5;</code>
             * @return This builder for chaining.
             */
            public Builder clearSubscriptionProductId() {
                bitField0_ = (bitField0_ & ~0x00000010);
                subscriptionProductId_ = getDefaultInstance().getSubscriptionProductId();
                onChanged();
                return this;
            }
            /**
             * <code>optional string subscriptionProductId = 5;</code>
             * @param value The bytes for subscriptionProductId to set.
             * @return This builder for chaining.
             */
            public Builder setSubscriptionProductIdBytes(
                    ByteString value) {
                // Stored as raw bytes with no UTF-8 check.
                if (value == null) { throw new NullPointerException(); }
                subscriptionProductId_ = value;
                bitField0_ |= 0x00000010;
                onChanged();
                return this;
            }

            private Object storeId_ = "";
            /**
             * <code>optional string storeId = 7;</code>
             * @return Whether the storeId field is set.
             */
            public boolean hasStoreId() {
                return ((bitField0_ & 0x00000020) != 0);
            }
            /**
             * <code>optional string storeId = 7;</code>
             * @return The storeId.
             */
            public String getStoreId() {
                // Lazy decode, cached only when the bytes are valid UTF-8.
                Object ref = storeId_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        storeId_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>optional string storeId = 7;</code>
             * @return The bytes for storeId.
             */
            public ByteString
            getStoreIdBytes() {
                Object ref = storeId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    storeId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>optional string storeId = 7;</code>
             * @param value The storeId to set.
             * @return This builder for chaining.
             */
            public Builder setStoreId(
                    String value) {
                // Null is rejected; the value is stored as given.
                if (value == null) { throw new NullPointerException(); }
                storeId_ = value;
                bitField0_ |= 0x00000020;
                onChanged();
                return this;
            }
            /**
             * <code>optional string storeId = 7;</code>
             * @return This builder for chaining.
             */
            public Builder clearStoreId() {
                bitField0_ = (bitField0_ & ~0x00000020);
                storeId_ = getDefaultInstance().getStoreId();
                onChanged();
                return this;
            }
            /**
             * <code>optional string storeId = 7;</code>
             * @param value The bytes for storeId to set.
             * @return This builder for chaining.
             */
            public Builder setStoreIdBytes(
                    ByteString value) {
                // Stored as raw bytes with no UTF-8 check.
                if (value == null) { throw new NullPointerException(); }
                storeId_ = value;
                bitField0_ |= 0x00000020;
                onChanged();
                return this;
            }

            private Object expiryDateUTC_ = "";
            /**
             * <code>optional string expiryDate_UTC = 8;</code>
             * @return Whether the expiryDateUTC field is set.
             */
            public boolean hasExpiryDateUTC() {
                return ((bitField0_ & 0x00000040) != 0);
            }
            /**
             * <code>optional string expiryDate_UTC = 8;</code>
             * @return The expiryDateUTC.
             */
            public String getExpiryDateUTC() {
                // Lazy decode; the text is not checked against any date format.
                Object ref = expiryDateUTC_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        expiryDateUTC_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>optional string expiryDate_UTC = 8;</code>
             * @return The bytes for expiryDateUTC.
             */
            public ByteString
            getExpiryDateUTCBytes() {
                Object ref = expiryDateUTC_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    expiryDateUTC_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>optional string expiryDate_UTC = 8;</code>
             * @param value The expiryDateUTC to set.
             * @return This builder for chaining.
             */
            public Builder setExpiryDateUTC(
                    String value) {
                // Any String is accepted; nothing checks that the text is a date or agrees with
                // expiryDateMs.
                if (value == null) { throw new NullPointerException(); }
                expiryDateUTC_ = value;
                bitField0_ |= 0x00000040;
                onChanged();
                return this;
            }
            /**
             * <code>optional string expiryDate_UTC = 8;</code>
             * @return This builder for chaining.
             */
            public Builder clearExpiryDateUTC() {
                bitField0_ = (bitField0_ & ~0x00000040);
                expiryDateUTC_ = getDefaultInstance().getExpiryDateUTC();
                onChanged();
                return this;
            }
            /**
             * <code>optional string expiryDate_UTC = 8;</code>
             * @param value The bytes for expiryDateUTC to set.
             * @return This builder for chaining.
             */
            public Builder setExpiryDateUTCBytes(
                    ByteString value) {
                // Stored as raw bytes with no UTF-8 check.
                if (value == null) { throw new NullPointerException(); }
                expiryDateUTC_ = value;
                bitField0_ |= 0x00000040;
                onChanged();
                return this;
            }

            /**
             * 0 until set; nothing keeps this value in step with expiryDateUTC.
             */
            private long expiryDateMs_ ;
            /**
             * <code>optional int64 expiryDate_ms = 9;</code>
             * @return Whether the expiryDateMs field is set.
             */
            @Override
            public boolean hasExpiryDateMs() {
                return ((bitField0_ & 0x00000080) != 0);
            }
            /**
             * <code>optional int64 expiryDate_ms = 9;</code>
             * @return The expiryDateMs.
             */
            @Override
            public long getExpiryDateMs() {
                return expiryDateMs_;
            }
            /**
             * <code>optional int64 expiryDate_ms = 9;</code>
             * @param value The expiryDateMs to set.
             * @return This builder for chaining.
             */
            public Builder setExpiryDateMs(long value) {

                // Any long is accepted. Setting 0 still marks the field present, so it is written
                // as 2 bytes: tag 72 and a zero varint.
                expiryDateMs_ = value;
                bitField0_ |= 0x00000080;
                onChanged();
                return this;
            }
            /**
             * <code>optional int64 expiryDate_ms = 9;</code>
             * @return This builder for chaining.
             */
            public Builder clearExpiryDateMs() {
                bitField0_ = (bitField0_ & ~0x00000080);
                // Clearing resets the value to 0 and removes the presence bit, so the field is no
                // longer written.
                expiryDateMs_ = 0L;
                onChanged();
                return this;
            }

            private int daysLeftTillExpiration_ ;
            /**
             * <code>optional int32 daysLeftTillExpiration = 10;</code>
             * @return Whether the daysLeftTillExpiration field is set.
             */
            @Override
            public boolean hasDaysLeftTillExpiration() {
                return ((bitField0_ & 0x00000100) != 0);
            }
            /**
             * <code>optional int32 daysLeftTillExpiration = 10;</code>
             * @return The daysLeftTillExpiration.
             */
            @Override
            public int getDaysLeftTillExpiration() {
                return daysLeftTillExpiration_;
            }
            /**
             * <code>optional int32 daysLeftTillExpiration = 10;</code>
             * @param value The daysLeftTillExpiration to set.
             * @return This builder for chaining.
             */
            public Builder setDaysLeftTillExpiration(int value) {

                // Negative values are accepted and are written as ten-byte varints.
                daysLeftTillExpiration_ = value;
                bitField0_ |= 0x00000100;
                onChanged();
                return this;
            }
            /**
             * <code>optional int32 daysLeftTillExpiration = 10;</code>
             * @return This builder for chaining.
             */
            public Builder clearDaysLeftTillExpiration() {
                bitField0_ = (bitField0_ & ~0x00000100);
                // Clearing resets the value to 0 and removes the presence bit.
                daysLeftTillExpiration_ = 0;
                onChanged();
                return this;
            }

            private int dailyGracePeriodDuration_ ;
            /**
             * <code>optional int32 dailyGracePeriodDuration = 11;</code>
             * @return Whether the dailyGracePeriodDuration field is set.
             */
            @Override
            public boolean hasDailyGracePeriodDuration() {
                return ((bitField0_ & 0x00000200) != 0);
            }
            /**
             * <code>optional int32 dailyGracePeriodDuration = 11;</code>
             * @return The dailyGracePeriodDuration.
             */
            @Override
            public int getDailyGracePeriodDuration() {
                return dailyGracePeriodDuration_;
            }
            /**
             * <code>optional int32 dailyGracePeriodDuration = 11;</code>
             * @param value The dailyGracePeriodDuration to set.
             * @return This builder for chaining.
             */
            public Builder setDailyGracePeriodDuration(int value) {

                // Any int is accepted, with no range check.
                dailyGracePeriodDuration_ = value;
                bitField0_ |= 0x00000200;
                onChanged();
                return this;
            }
            /**
             * <code>optional int32 dailyGracePeriodDuration = 11;</code>
             * @return This builder for chaining.
             */
            public Builder clearDailyGracePeriodDuration() {
                bitField0_ = (bitField0_ & ~0x00000200);
                // Clearing resets the value to 0 and removes the presence bit.
                dailyGracePeriodDuration_ = 0;
                onChanged();
                return this;
            }

            private boolean autoRenewable_ ;
            /**
             * <code>optional bool autoRenewable = 12;</code>
             * @return Whether the autoRenewable field is set.
             */
            @Override
            public boolean hasAutoRenewable() {
                return ((bitField0_ & 0x00000400) != 0);
            }
            /**
             * <code>optional bool autoRenewable = 12;</code>
             * @return The autoRenewable.
             */
            @Override
            public boolean getAutoRenewable() {
                return autoRenewable_;
            }
            /**
             * <code>optional bool autoRenewable = 12;</code>
             * @param value The autoRenewable to set.
             * @return This builder for chaining.
             */
            public Builder setAutoRenewable(boolean value) {

                // An explicit false still marks the field present, so hasAutoRenewable returns
                // true and the field is written.
                autoRenewable_ = value;
                bitField0_ |= 0x00000400;
                onChanged();
                return this;
            }
            /**
             * <code>optional bool autoRenewable = 12;</code>
             * @return This builder for chaining.
             */
            public Builder clearAutoRenewable() {
                bitField0_ = (bitField0_ & ~0x00000400);
                // Clearing resets the value to false and removes the presence bit.
                autoRenewable_ = false;
                onChanged();
                return this;
            }

            /**
             * Starts true to match the declared default.
             */
            private boolean real_ = true;
            /**
             * <code>optional bool real = 13 [default = true];</code>
             * @return Whether the real field is set.
             */
            @Override
            public boolean hasReal() {
                return ((bitField0_ & 0x00000800) != 0);
            }
            /**
             * <code>optional bool real = 13 [default = true];</code>
             * @return The real.
             */
            @Override
            public boolean getReal() {
                return real_;
            }
            /**
             * <code>optional bool real = 13 [default = true];</code>
             * @param value The real to set.
             * @return This builder for chaining.
             */
            public Builder setReal(boolean value) {

                // Setting true matches the default but still marks the field present, so it is
                // written and equals treats it differently from unset.
                real_ = value;
                bitField0_ |= 0x00000800;
                onChanged();
                return this;
            }
            /**
             * <code>optional bool real = 13 [default = true];</code>
             * @return This builder for chaining.
             */
            public Builder clearReal() {
                bitField0_ = (bitField0_ & ~0x00000800);
                // Clearing restores true, the declared default, rather than false.
                real_ = true;
                onChanged();
                return this;
            }

            private int hostLimit_ ;
            /**
             * <code>optional int32 hostLimit = 14;</code>
             * @return Whether the hostLimit field is set.
             */
            @Override
            public boolean hasHostLimit() {
                return ((bitField0_ & 0x00001000) != 0);
            }
            /**
             * <code>optional int32 hostLimit = 14;</code>
             * @return The hostLimit.
             */
            @Override
            public int getHostLimit() {
                return hostLimit_;
            }
            /**
             * <code>optional int32 hostLimit = 14;</code>
             * @param value The hostLimit to set.
             * @return This builder for chaining.
             */
            public Builder setHostLimit(int value) {

                hostLimit_ = value;
                // Any int is accepted, including 0 and negatives.
                bitField0_ |= 0x00001000;
                onChanged();
                return this;
            }
            /**
             * <code>optional int32 hostLimit = 14;</code>
             * @return This builder for chaining.
             */
            public Builder clearHostLimit() {
                bitField0_ = (bitField0_ & ~0x00001000);
                // Clearing resets the value to 0 and removes the presence bit.
                hostLimit_ = 0;
                onChanged();
                return this;
            }
            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Replaces the builder's whole unknown-field set; the override only makes the
                // method final and keeps the Builder return type.
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Adds to the builder's unknown fields instead of replacing them; called by the
                // typed mergeFrom.
                return super.mergeUnknownFields(unknownFields);
            }


            // @@protoc_insertion_point(builder_scope:RemoteClient.Subscription)
        }

        // @@protoc_insertion_point(class_scope:RemoteClient.Subscription)
        private static final Subscription DEFAULT_INSTANCE;
        static {
            // One shared instance with every field unset, created when the class is initialised.
            // newBuilder and toBuilder compare against it by identity.
            DEFAULT_INSTANCE = new Subscription();
        }

        public static Subscription getDefaultInstance() {
            // Callers can use an identity check against this instance to detect an empty message.
            return DEFAULT_INSTANCE;
        }

        @Deprecated public static final Parser<Subscription>
                PARSER = new AbstractParser<Subscription>() {
            @Override
            public Subscription parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Subscription(input, extensionRegistry);
            }
        };

        public static Parser<Subscription> parser() {
            // Non-deprecated way to reach PARSER.
            return PARSER;
        }

        @Override
        public Parser<Subscription> getParserForType() {
            // Lets generic code find this type's parser from any instance.
            return PARSER;
        }

        @Override
        public Subscription getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Filled by the static block below. Subscription.getDescriptor and
     * internalGetFieldAccessorTable read these fields, so the block must have run before any
     * reflective access.
     */
    private static final Descriptors.Descriptor
            internal_static_RemoteClient_Subscription_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_RemoteClient_Subscription_fieldAccessorTable;

    public static Descriptors.FileDescriptor
    getDescriptor() {
        // File-level descriptor, from which the message descriptor is taken at index 0.
        return descriptor;
    }
    private static  Descriptors.FileDescriptor
            descriptor;
    static {
        // Escaped bytes of the serialised file descriptor, split across string literals and joined
        // by the runtime. The descriptor's field numbers, enum values and order must stay in step
        // with the constants and switch cases in this class.
        String[] descriptorData = {
                "\n\022Subscription.proto\022\014RemoteClient\"\336\003\n\014S"
                        + "ubscription\022\026\n\016subscriptionId\030\001 \001(\t\022-\n\004ty"
                        + "pe\030\002 \001(\0162\037.RemoteClient.Subscription.Typ"
                        + "e\0228\n\005state\030\003 \001(\0162 .RemoteClient.Subscript"
                        + "ion.State:\007Pending\022\014\n\004name\030\004 \001(\t\022\035\n\025subsc"
                        + "riptionProductId\030\005 \001(\t\022\017\n\007storeId\030\007 \001(\t\022"
                        + "\026\n\016expiryDate_UTC\030\010 \001(\t\022\025\n\rexpiryDate_ms"
                        + "\030\t \001(\003\022\036\n\026daysLeftTillExpiration\030\n \001(\005\022 \n"
                        + "\030dailyGracePeriodDuration\030\013 \001(\005\022\025\n\rautoRe"
                        + "newable\030\014 \001(\010\022\022\n\004real\030\r \001(\010:\004true\022\021\n\thost"
                        + "Limit\030\016 \001(\005\"%\n\004Type\022\t\n\005Trial\020\001\022\010\n\004Free\020\002\022"
                        + "\010\n\004Paid\020\003\"9\n\005State\022\013\n\007Pending\020\001\022\n\n\006Active"
                        + "\020\002\022\013\n\007Expired\020\003\022\n\n\006Graced\020\004BB\n\'com.parall"
                        + "els.access.utils.protobuffersB\022Subscript"
                        + "ion_proto\242\002\002RC"
        };
        // Stores the built file descriptor once the protobuf runtime has parsed it
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    @Override
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        // Stores the built root in the static field. Returning null means no
                        // extension registry is supplied.
                        descriptor = root;
                        return null;
                    }
                };
        // Builds the file descriptor from the embedded bytes with an empty dependency array, then
        // hands the result to the assigner.
        assigner.assignDescriptors(Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[] {
                        }));

        // Subscription is the first message type in the file, at index 0; its two enums hang off
        // this descriptor.
        internal_static_RemoteClient_Subscription_descriptor =
                getDescriptor().getMessageTypes().get(0);

        // The camel-case names must follow the descriptor's field order. The base class uses them
        // to find the matching get, set, has and clear methods by name, so renaming an accessor
        // without changing this list breaks reflective access.
        internal_static_RemoteClient_Subscription_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_RemoteClient_Subscription_descriptor,
                new String[] { "SubscriptionId", "Type", "State", "Name", "SubscriptionProductId", "StoreId", "ExpiryDateUTC", "ExpiryDateMs", "DaysLeftTillExpiration", "DailyGracePeriodDuration", "AutoRenewable", "Real", "HostLimit", });
    }

    // @@protoc_insertion_point(outer_class_scope)
}
