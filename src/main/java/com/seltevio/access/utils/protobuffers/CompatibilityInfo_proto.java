/*
 * Defines a protocol buffer message with seven optional fields (one bool, one int32 and five
 * strings), together with its builder, its parser and the static descriptor state that reflection
 * relies on. Bytes enter through PARSER, which calls the private stream constructor. A Builder
 * produces messages through buildPartial. writeTo and getSerializedSize turn a message back into
 * bytes. Both the message and the builder record which fields are present in a private bitField0_
 * with one bit per field. Each string field holds either a String or a raw ByteString and converts
 * between them lazily. The outer class's two static blocks must run in textual order: the first
 * builds the file descriptor and the second reads the message type out of it.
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
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Holds the message class and the file-level descriptor state. Because the constructor below is
 * private, all members are reached statically.
 */
public final class CompatibilityInfo_proto {
    private CompatibilityInfo_proto() {}

    /**
     * The body is empty, so registering extensions for this file does nothing.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) { }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        // ExtensionRegistry extends ExtensionRegistryLite, so the cast just routes this overload
        // to the empty one above.
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    /**
     * Read-only view shared by the message and its Builder, so code can inspect either one without
     * building. For each field, hasX tells whether it was set. getX returns the type default when
     * the field is unset, so only hasX can tell an unset field from one set to its default.
     */
    public interface CompatibilityInfoOrBuilder extends MessageOrBuilder {

        // optional bool acceptedWarning = 1 [default = false];
        boolean hasAcceptedWarning();
        boolean getAcceptedWarning();

        // optional string manufacturer = 2;
        boolean hasManufacturer();
        String getManufacturer();
        /**
         * The Bytes variants return the UTF-8 encoding. For a value that arrived from the wire,
         * they return the raw bytes unchanged.
         */
        ByteString getManufacturerBytes();

        // optional string phoneModel = 3;
        boolean hasPhoneModel();
        String getPhoneModel();
        ByteString getPhoneModelBytes();

        // optional string deviceName = 4;
        boolean hasDeviceName();
        String getDeviceName();
        ByteString getDeviceNameBytes();

        // optional int32 sdkVersion = 5;
        boolean hasSdkVersion();
        int getSdkVersion();

        // optional string androidVersion = 6;
        boolean hasAndroidVersion();
        String getAndroidVersion();
        ByteString getAndroidVersionBytes();

        // optional string applicationVersion = 7;
        boolean hasApplicationVersion();
        String getApplicationVersion();
        ByteString getApplicationVersionBytes();
    }
    /**
     * Immutable message. Field values are fixed at construction by the stream constructor or by
     * Builder.buildPartial. Only the lazy String/ByteString caches and the memoized size and hash
     * change afterwards.
     */
    public static final class CompatibilityInfo extends
            GeneratedMessageV3 implements CompatibilityInfoOrBuilder {
        private static final long serialVersionUID = 0L;
        // Use CompatibilityInfo.newBuilder() to construct.
        private CompatibilityInfo(GeneratedMessageV3.Builder<?> builder) {
            // Used only by Builder.buildPartial, which fills in the fields and presence bits after
            // this call returns.
            super(builder);
        }
        /**
         * Sets the default for every field. bitField0_ stays 0, so no field counts as present.
         * Both DEFAULT_INSTANCE and the stream constructor start from this state.
         */
        private CompatibilityInfo() {
            acceptedWarning_ = false;
            manufacturer_ = "";
            phoneModel_ = "";
            deviceName_ = "";
            sdkVersion_ = 0;
            androidVersion_ = "";
            applicationVersion_ = "";
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            // Holds fields whose tags the parser did not recognise. They are kept so that writeTo
            // emits them again and no data is lost on a round trip.
            return this.unknownFields;
        }
        /**
         * Parses a message directly from the stream. It reads one tag at a time until the end of
         * input and dispatches on the tag value. A field that appears more than once keeps its
         * last value, because each case overwrites the field.
         */
        private CompatibilityInfo(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Calling this() first means that any field missing from the input keeps its default
            // value and its presence bit stays clear.
            this();
            // A null registry is rejected before any bytes are read, even though this message has
            // no extensions.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            final UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 when the input is exhausted, and the case 0 branch uses
                    // that to end the loop.
                    int tag = input.readTag();
                    // A tag is (fieldNumber << 3) | wireType. For example, 18 = (2 << 3) | 2 is
                    // field 2 with a length-delimited value, and 40 = (5 << 3) | 0 is field 5 as a
                    // varint. A field sent with a different wire type falls into the default
                    // branch.
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Java matches switch cases by value, not by position, so placing default
                        // first does not shadow the numbered cases below.
                        default: {
                            // Unrecognised fields are copied into unknownFields. When
                            // parseUnknownField returns false, parsing stops as if the end of
                            // input had been reached.
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            bitField0_ |= 0x00000001;
                            acceptedWarning_ = input.readBool();
                            break;
                        }
                        case 18: {
                            // String fields keep the raw bytes and do no UTF-8 check here.
                            // Decoding waits until a getter is first called, so a message that is
                            // only parsed and re-sent never decodes its strings.
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000002;
                            manufacturer_ = bs;
                            break;
                        }
                        case 26: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000004;
                            phoneModel_ = bs;
                            break;
                        }
                        case 34: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000008;
                            deviceName_ = bs;
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x00000010;
                            // int32 values are read as varints. A negative value is sent as a
                            // ten-byte varint and is read back as the same 32-bit value.
                            sdkVersion_ = input.readInt32();
                            break;
                        }
                        case 50: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000020;
                            androidVersion_ = bs;
                            break;
                        }
                        case 58: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000040;
                            applicationVersion_ = bs;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message, so a caller such as Builder.mergeFrom can
                // recover the fields read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Any other I/O failure is wrapped into the protocol exception type, with the
                // partial message attached, so callers handle one exception type.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // This runs in finally so unknownFields is assigned on both the success and the
                // failure path. The partial message attached to an exception therefore still
                // carries the unknown fields read so far.
                this.unknownFields = unknownFields.build();
            }
        }
        public static final Descriptors.Descriptor
        getDescriptor() {
            // Calling this makes the outer class initialise first, which runs both of its static
            // blocks and so builds the descriptor.
            return CompatibilityInfo_proto.getCompatibilityInfoDescriptor();
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            // The accessor table links field names to the methods of this class and its Builder.
            // ensureFieldAccessorsInitialized does that linking on first use, so later calls reuse
            // it.
            return CompatibilityInfo_proto.getCompatibilityInfoFieldAccessorTable()
                    .ensureFieldAccessorsInitialized(
                    CompatibilityInfo.class, Builder.class);
        }

        /**
         * Presence bits: 0x01 is acceptedWarning, 0x02 manufacturer, 0x04 phoneModel, 0x08
         * deviceName, 0x10 sdkVersion, 0x20 androidVersion and 0x40 applicationVersion. For
         * example, a message with only manufacturer and sdkVersion set holds 0x02 | 0x10 = 0x12.
         */
        private int bitField0_;
        public static final int ACCEPTEDWARNING_FIELD_NUMBER = 1;
        private boolean acceptedWarning_;
        /**
         * <code>optional bool acceptedWarning = 1 [default = false];</code>
         */
        public boolean hasAcceptedWarning() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <code>optional bool acceptedWarning = 1 [default = false];</code>
         */
        public boolean getAcceptedWarning() {
            return acceptedWarning_;
        }

        public static final int MANUFACTURER_FIELD_NUMBER = 2;
        /**
         * Holds either a String or a ByteString. The getters below replace one with the other as a
         * cache, and volatile makes that replacement visible to other threads reading the same
         * message.
         */
        private volatile Object manufacturer_;
        /**
         * <code>optional string manufacturer = 2;</code>
         */
        public boolean hasManufacturer() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * <code>optional string manufacturer = 2;</code>
         */
        public String getManufacturer() {
            // The field is read once into a local, so the type test and the cast see the same
            // object even if another thread replaces the cached form in between.
            Object ref = manufacturer_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                // toStringUtf8 always returns a String, with malformed byte sequences replaced
                // rather than rejected.
                String s = bs.toStringUtf8();
                // The decoded String is cached only for valid UTF-8. For invalid input the
                // original bytes stay in place, so writeTo still sends them unchanged, and each
                // call decodes them again.
                if (bs.isValidUtf8()) {
                    manufacturer_ = s;
                }
                return s;
            }
        }
        /**
         * <code>optional string manufacturer = 2;</code>
         */
        public ByteString
        getManufacturerBytes() {
            // Encodes a stored String once and caches the result, so repeated calls return the
            // same ByteString. A later getManufacturer call will then decode it back and cache the
            // String again.
            Object ref = manufacturer_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                manufacturer_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int PHONEMODEL_FIELD_NUMBER = 3;
        /**
         * Uses the same String-or-ByteString storage and caching as manufacturer_. The getters
         * below follow the same rules.
         */
        private volatile Object phoneModel_;
        /**
         * <code>optional string phoneModel = 3;</code>
         */
        public boolean hasPhoneModel() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        /**
         * <code>optional string phoneModel = 3;</code>
         */
        public String getPhoneModel() {
            Object ref = phoneModel_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    phoneModel_ = s;
                }
                return s;
            }
        }
        /**
         * <code>optional string phoneModel = 3;</code>
         */
        public ByteString
        getPhoneModelBytes() {
            Object ref = phoneModel_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                phoneModel_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int DEVICENAME_FIELD_NUMBER = 4;
        /**
         * Uses the same lazy String/ByteString storage as manufacturer_.
         */
        private volatile Object deviceName_;
        /**
         * <code>optional string deviceName = 4;</code>
         */
        public boolean hasDeviceName() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        /**
         * <code>optional string deviceName = 4;</code>
         */
        public String getDeviceName() {
            Object ref = deviceName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    deviceName_ = s;
                }
                return s;
            }
        }
        /**
         * <code>optional string deviceName = 4;</code>
         */
        public ByteString
        getDeviceNameBytes() {
            Object ref = deviceName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                deviceName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int SDKVERSION_FIELD_NUMBER = 5;
        /**
         * A plain int field with no lazy conversion. Its value is 0 until set, and only bit 0x10
         * shows whether it was actually sent.
         */
        private int sdkVersion_;
        /**
         * <code>optional int32 sdkVersion = 5;</code>
         */
        public boolean hasSdkVersion() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        /**
         * <code>optional int32 sdkVersion = 5;</code>
         */
        public int getSdkVersion() {
            return sdkVersion_;
        }

        public static final int ANDROIDVERSION_FIELD_NUMBER = 6;
        /**
         * Uses the same lazy String/ByteString storage as manufacturer_.
         */
        private volatile Object androidVersion_;
        /**
         * <code>optional string androidVersion = 6;</code>
         */
        public boolean hasAndroidVersion() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }
        /**
         * <code>optional string androidVersion = 6;</code>
         */
        public String getAndroidVersion() {
            Object ref = androidVersion_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    androidVersion_ = s;
                }
                return s;
            }
        }
        /**
         * <code>optional string androidVersion = 6;</code>
         */
        public ByteString
        getAndroidVersionBytes() {
            Object ref = androidVersion_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                androidVersion_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int APPLICATIONVERSION_FIELD_NUMBER = 7;
        /**
         * Uses the same lazy String/ByteString storage as manufacturer_.
         */
        private volatile Object applicationVersion_;
        /**
         * <code>optional string applicationVersion = 7;</code>
         */
        public boolean hasApplicationVersion() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }
        /**
         * <code>optional string applicationVersion = 7;</code>
         */
        public String getApplicationVersion() {
            Object ref = applicationVersion_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    applicationVersion_ = s;
                }
                return s;
            }
        }
        /**
         * <code>optional string applicationVersion = 7;</code>
         */
        public ByteString
        getApplicationVersionBytes() {
            Object ref = applicationVersion_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                applicationVersion_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Caches the required-field check: -1 means not yet computed and 1 means true. With no
         * required fields, the method below only ever stores 1.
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
            // Writes only fields whose presence bits are set, in ascending field-number order. A
            // field left at its default without being set produces no bytes, while one explicitly
            // set to its default is written.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBool(1, acceptedWarning_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // writeString accepts either stored form. A ByteString that came from parsing is
                // written byte for byte, without re-encoding.
                GeneratedMessageV3.writeString(output, 2, manufacturer_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                GeneratedMessageV3.writeString(output, 3, phoneModel_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                GeneratedMessageV3.writeString(output, 4, deviceName_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeInt32(5, sdkVersion_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                GeneratedMessageV3.writeString(output, 6, androidVersion_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                GeneratedMessageV3.writeString(output, 7, applicationVersion_);
            }
            // Unknown fields go after the known ones, so input carrying extra fields re-serialises
            // with those fields intact.
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // -1 means the size has not been computed yet. Because the message is immutable, the
            // first result is cached and reused for every later call.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // A bool field always takes two bytes: one tag byte (8) and one value byte.
                size += CodedOutputStream
                        .computeBoolSize(1, acceptedWarning_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // The size is one tag byte plus a varint length plus the UTF-8 bytes. For example,
                // "abc" in field 2 costs 1 + 1 + 3 = 5 bytes.
                size += GeneratedMessageV3.computeStringSize(2, manufacturer_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += GeneratedMessageV3.computeStringSize(3, phoneModel_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += GeneratedMessageV3.computeStringSize(4, deviceName_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                // The size is one tag byte plus the varint of the value. A value of 28 costs 1 + 1
                // = 2 bytes, while any negative value costs 1 + 10 = 11 bytes.
                size += CodedOutputStream
                        .computeInt32Size(5, sdkVersion_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += GeneratedMessageV3.computeStringSize(6, androidVersion_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += GeneratedMessageV3.computeStringSize(7, applicationVersion_);
            }
            // Adding the unknown fields keeps this total equal to the number of bytes writeTo
            // produces.
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof CompatibilityInfo)) {
                // Objects of any other type are left to the superclass comparison.
                return super.equals(obj);
            }
            CompatibilityInfo other = (CompatibilityInfo) obj;

            boolean result = true;
            // Presence is compared before values, and a value is compared only when it is present.
            // So a message with setSdkVersion(0) is not equal to one where sdkVersion is unset,
            // even though both getters return 0.
            result = result && (hasAcceptedWarning() == other.hasAcceptedWarning());
            if (hasAcceptedWarning()) {
                result = result && (getAcceptedWarning()
                        == other.getAcceptedWarning());
            }
            result = result && (hasManufacturer() == other.hasManufacturer());
            if (hasManufacturer()) {
                // Strings are compared through their getters, which decode any ByteString. A
                // parsed message and a built message with the same text are therefore equal even
                // when one stores bytes and the other a String.
                result = result && getManufacturer()
                        .equals(other.getManufacturer());
            }
            result = result && (hasPhoneModel() == other.hasPhoneModel());
            if (hasPhoneModel()) {
                result = result && getPhoneModel()
                        .equals(other.getPhoneModel());
            }
            result = result && (hasDeviceName() == other.hasDeviceName());
            if (hasDeviceName()) {
                result = result && getDeviceName()
                        .equals(other.getDeviceName());
            }
            result = result && (hasSdkVersion() == other.hasSdkVersion());
            if (hasSdkVersion()) {
                result = result && (getSdkVersion()
                        == other.getSdkVersion());
            }
            result = result && (hasAndroidVersion() == other.hasAndroidVersion());
            if (hasAndroidVersion()) {
                result = result && getAndroidVersion()
                        .equals(other.getAndroidVersion());
            }
            result = result && (hasApplicationVersion() == other.hasApplicationVersion());
            if (hasApplicationVersion()) {
                result = result && getApplicationVersion()
                        .equals(other.getApplicationVersion());
            }
            // Two messages that differ only in unknown fields are still not equal.
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }
        @Override
        public int hashCode() {
            // 0 means not yet computed. A hash that happens to come out as 0 is simply recomputed
            // on each call.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // The hash starts from the descriptor. For each present field, it is multiplied by 37
            // and the field number added, then multiplied by 53 and the value's hash added. The
            // same text in two different fields therefore contributes differently.
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasAcceptedWarning()) {
                hash = (37 * hash) + ACCEPTEDWARNING_FIELD_NUMBER;
                // hashBoolean maps true and false to two fixed integers, so the bool field mixes
                // in like the others.
                hash = (53 * hash) + Internal.hashBoolean(
                        getAcceptedWarning());
            }
            if (hasManufacturer()) {
                hash = (37 * hash) + MANUFACTURER_FIELD_NUMBER;
                hash = (53 * hash) + getManufacturer().hashCode();
            }
            if (hasPhoneModel()) {
                hash = (37 * hash) + PHONEMODEL_FIELD_NUMBER;
                hash = (53 * hash) + getPhoneModel().hashCode();
            }
            if (hasDeviceName()) {
                hash = (37 * hash) + DEVICENAME_FIELD_NUMBER;
                hash = (53 * hash) + getDeviceName().hashCode();
            }
            if (hasSdkVersion()) {
                hash = (37 * hash) + SDKVERSION_FIELD_NUMBER;
                // The int value itself is added as its own hash.
                hash = (53 * hash) + getSdkVersion();
            }
            if (hasAndroidVersion()) {
                hash = (37 * hash) + ANDROIDVERSION_FIELD_NUMBER;
                hash = (53 * hash) + getAndroidVersion().hashCode();
            }
            if (hasApplicationVersion()) {
                hash = (37 * hash) + APPLICATIONVERSION_FIELD_NUMBER;
                hash = (53 * hash) + getApplicationVersion().hashCode();
            }
            // Unknown fields are mixed in last, which matches equals also comparing them.
            hash = (29 * hash) + unknownFields.hashCode();
            // Caching is possible because nothing that feeds the hash can change after
            // construction.
            memoizedHashCode = hash;
            return hash;
        }

        public static CompatibilityInfo parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            // Each parseFrom overload hands the input to PARSER, which runs the stream
            // constructor. Malformed input raises InvalidProtocolBufferException.
            return PARSER.parseFrom(data);
        }
        public static CompatibilityInfo parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static CompatibilityInfo parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static CompatibilityInfo parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static CompatibilityInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static CompatibilityInfo parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static CompatibilityInfo parseFrom(InputStream input)
                throws IOException {
            // parseWithIOException rethrows a stream failure as the original IOException instead
            // of the wrapped protocol exception.
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static CompatibilityInfo parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }
        public static CompatibilityInfo parseDelimitedFrom(InputStream input)
                throws IOException {
            // Reads a varint length prefix and then exactly that many bytes, so several messages
            // can be read one after another from the same stream. It returns null when the stream
            // is already at its end.
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }
        public static CompatibilityInfo parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        public static CompatibilityInfo parseFrom(
                CodedInputStream input)
                throws IOException {
            // Reads from an existing coded stream, which lets a caller control limits or share the
            // stream with other reads.
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static CompatibilityInfo parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder() {
            // Starting from the default instance's toBuilder yields an empty Builder with no
            // presence bits set.
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(CompatibilityInfo prototype) {
            // Copies every field that is set in prototype into the fresh builder. Unset fields
            // keep their defaults.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        @Override
        public Builder toBuilder() {
            // For the default instance there is nothing to copy, so a bare Builder is returned and
            // the merge is skipped.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(
                BuilderParent parent) {
            // The parent is the enclosing builder when this message is nested in another, so
            // changes made here are reported to it.
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
         * Protobuf type {@code RemoteClient.CompatibilityInfo}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                CompatibilityInfoOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return CompatibilityInfo_proto.getCompatibilityInfoDescriptor();
            }

            @Override
            public FieldAccessorTable
            internalGetFieldAccessorTable() {
                return CompatibilityInfo_proto.getCompatibilityInfoFieldAccessorTable()
                        .ensureFieldAccessorsInitialized(
                        CompatibilityInfo.class, Builder.class);
            }

            // Construct using com.seltevio.access.utils.protobuffers.CompatibilityInfo_proto.CompatibilityInfo.newBuilder()
            private Builder() {
                // Builders are created through newBuilder or toBuilder rather than directly.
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
            @Override
            public Builder clear() {
                // super.clear resets state kept in the base class, such as unknown fields. Each
                // field then returns to its default and has its presence bit cleared, so the
                // builder matches a new one.
                super.clear();
                acceptedWarning_ = false;
                bitField0_ = (bitField0_ & ~0x00000001);
                manufacturer_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                phoneModel_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                deviceName_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                sdkVersion_ = 0;
                bitField0_ = (bitField0_ & ~0x00000010);
                androidVersion_ = "";
                bitField0_ = (bitField0_ & ~0x00000020);
                applicationVersion_ = "";
                bitField0_ = (bitField0_ & ~0x00000040);
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return CompatibilityInfo_proto.getCompatibilityInfoDescriptor();
            }

            @Override
            public CompatibilityInfo getDefaultInstanceForType() {
                // Returns the shared empty instance, the same object as getDefaultInstance.
                return CompatibilityInfo.getDefaultInstance();
            }

            @Override
            public CompatibilityInfo build() {
                // build differs from buildPartial only by this check. Since isInitialized always
                // returns true for this message, build never throws here.
                CompatibilityInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public CompatibilityInfo buildPartial() {
                // The new message takes the base-class state from this builder. The loop-free
                // steps below then copy each field and the presence bits.
                CompatibilityInfo result = new CompatibilityInfo(this);
                // Only bits that are set are carried over into to_bitField0_. For example, a
                // builder holding 0x12 gives the message exactly 0x12, and no stray bits are
                // copied.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                // Values are copied whether or not their bit is set. An unset field still holds
                // its default, because every clear path resets the value along with the bit.
                result.acceptedWarning_ = acceptedWarning_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                // The same String or ByteString reference is shared with the message. Both types
                // are immutable, so later builder changes replace the reference rather than
                // altering the shared object.
                result.manufacturer_ = manufacturer_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.phoneModel_ = phoneModel_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.deviceName_ = deviceName_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.sdkVersion_ = sdkVersion_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.androidVersion_ = androidVersion_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.applicationVersion_ = applicationVersion_;
                result.bitField0_ = to_bitField0_;
                // onBuilt lets the base class note that a message has been produced from this
                // builder.
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                // Narrows the inherited clone's return type to Builder so chained calls keep the
                // concrete type. The same holds for the overrides below.
                return (Builder) super.clone();
            }
            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                // Reflective setters go through the accessor table, which ends up calling the
                // typed setters of this builder.
                return (Builder) super.setField(field, value);
            }
            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }
            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }
            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }
            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }
            @Override
            public final Builder setUnknownFields(
                    UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }
            @Override
            public final Builder mergeUnknownFields(
                    UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
            @Override
            public Builder mergeFrom(Message other) {
                // When the other message has the same type, the typed merge below copies fields
                // directly. Any other message is merged by the superclass through reflection.
                if (other instanceof CompatibilityInfo) {
                    return mergeFrom((CompatibilityInfo) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(CompatibilityInfo other) {
                // Nothing to merge from the shared empty instance, so the builder is returned
                // unchanged.
                if (other == CompatibilityInfo.getDefaultInstance()) return this;
                if (other.hasAcceptedWarning()) {
                    // Only fields set in other overwrite this builder; unset ones are left as they
                    // are. For example, a builder with manufacturer "A", merged with a message
                    // that sets only phoneModel "X", ends with both values.
                    setAcceptedWarning(other.getAcceptedWarning());
                }
                if (other.hasManufacturer()) {
                    bitField0_ |= 0x00000002;
                    // The raw stored object is copied, String or ByteString, so merging never
                    // decodes or encodes the string.
                    manufacturer_ = other.manufacturer_;
                    onChanged();;
                }
                if (other.hasPhoneModel()) {
                    bitField0_ |= 0x00000004;
                    phoneModel_ = other.phoneModel_;
                    onChanged();;
                }
                if (other.hasDeviceName()) {
                    bitField0_ |= 0x00000008;
                    deviceName_ = other.deviceName_;
                    onChanged();;
                }
                if (other.hasSdkVersion()) {
                    setSdkVersion(other.getSdkVersion());
                }
                if (other.hasAndroidVersion()) {
                    bitField0_ |= 0x00000020;
                    androidVersion_ = other.androidVersion_;
                    onChanged();;
                }
                if (other.hasApplicationVersion()) {
                    bitField0_ |= 0x00000040;
                    applicationVersion_ = other.applicationVersion_;
                    onChanged();;
                }
                // Unknown fields from other are added to this builder's own rather than replacing
                // them.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // No field is required, so a builder can always be built.
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                CompatibilityInfo parsedMessage = null;
                try {
                    // Parses a whole message first and then merges it, so the fields read
                    // overwrite this builder's values according to the rules of
                    // mergeFrom(CompatibilityInfo).
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On a parse failure, the partly read message is taken from the exception, so
                    // the fields decoded before the error are still merged.
                    parsedMessage = (CompatibilityInfo) e.getUnfinishedMessage();
                    // If the failure wraps an IOException, that original exception is rethrown.
                    // Otherwise the protocol exception itself is thrown.
                    throw e.unwrapIOException();
                } finally {
                    // Merging happens in finally, so it runs both after a full parse and before
                    // the exception from a failed one leaves this method.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Uses the same bit layout as the message's bitField0_, which is what lets
             * buildPartial copy the bits one for one.
             */
            private int bitField0_;

            private boolean acceptedWarning_ ;
            /**
             * <code>optional bool acceptedWarning = 1 [default = false];</code>
             */
            public boolean hasAcceptedWarning() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            /**
             * <code>optional bool acceptedWarning = 1 [default = false];</code>
             */
            public boolean getAcceptedWarning() {
                return acceptedWarning_;
            }
            /**
             * <code>optional bool acceptedWarning = 1 [default = false];</code>
             */
            public Builder setAcceptedWarning(boolean value) {
                // The presence bit is set together with the value, so even
                // setAcceptedWarning(false) is later written out and counts in equals. onChanged
                // lets a parent builder, if there is one, learn of the edit.
                bitField0_ |= 0x00000001;
                acceptedWarning_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional bool acceptedWarning = 1 [default = false];</code>
             */
            public Builder clearAcceptedWarning() {
                // Clears the bit and restores false, leaving the field exactly as in a new
                // builder.
                bitField0_ = (bitField0_ & ~0x00000001);
                acceptedWarning_ = false;
                onChanged();
                return this;
            }

            /**
             * Starts as the empty String with its bit clear. The setters below may later store a
             * ByteString here instead.
             */
            private Object manufacturer_ = "";
            /**
             * <code>optional string manufacturer = 2;</code>
             */
            public boolean hasManufacturer() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            /**
             * <code>optional string manufacturer = 2;</code>
             */
            public String getManufacturer() {
                Object ref = manufacturer_;
                // Same decoding rules as the message getter: a ByteString is replaced by its
                // String only when it is valid UTF-8.
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        manufacturer_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>optional string manufacturer = 2;</code>
             */
            public ByteString
            getManufacturerBytes() {
                Object ref = manufacturer_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    // Caches the encoded form so repeated calls return the same bytes without
                    // encoding again.
                    manufacturer_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>optional string manufacturer = 2;</code>
             */
            public Builder setManufacturer(
                    String value) {
                // Null is not accepted as a way to unset the field; clearManufacturer does that.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                manufacturer_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional string manufacturer = 2;</code>
             */
            public Builder clearManufacturer() {
                bitField0_ = (bitField0_ & ~0x00000002);
                // The default instance's value is the empty String, so this restores the same
                // value a new builder has.
                manufacturer_ = getDefaultInstance().getManufacturer();
                onChanged();
                return this;
            }
            /**
             * <code>optional string manufacturer = 2;</code>
             */
            public Builder setManufacturerBytes(
                    ByteString value) {
                // Stores the bytes with no UTF-8 check. Invalid bytes are written out unchanged,
                // while getManufacturer returns a decoded copy without caching it.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                manufacturer_ = value;
                onChanged();
                return this;
            }

            /**
             * Same storage, getters, setters and clear behaviour as manufacturer_, using presence
             * bit 0x04.
             */
            private Object phoneModel_ = "";
            /**
             * <code>optional string phoneModel = 3;</code>
             */
            public boolean hasPhoneModel() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            /**
             * <code>optional string phoneModel = 3;</code>
             */
            public String getPhoneModel() {
                Object ref = phoneModel_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        phoneModel_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>optional string phoneModel = 3;</code>
             */
            public ByteString
            getPhoneModelBytes() {
                Object ref = phoneModel_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    phoneModel_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>optional string phoneModel = 3;</code>
             */
            public Builder setPhoneModel(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                phoneModel_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional string phoneModel = 3;</code>
             */
            public Builder clearPhoneModel() {
                bitField0_ = (bitField0_ & ~0x00000004);
                phoneModel_ = getDefaultInstance().getPhoneModel();
                onChanged();
                return this;
            }
            /**
             * <code>optional string phoneModel = 3;</code>
             */
            public Builder setPhoneModelBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                phoneModel_ = value;
                onChanged();
                return this;
            }

            /**
             * Same storage, getters, setters and clear behaviour as manufacturer_, using presence
             * bit 0x08.
             */
            private Object deviceName_ = "";
            /**
             * <code>optional string deviceName = 4;</code>
             */
            public boolean hasDeviceName() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            /**
             * <code>optional string deviceName = 4;</code>
             */
            public String getDeviceName() {
                Object ref = deviceName_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        deviceName_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>optional string deviceName = 4;</code>
             */
            public ByteString
            getDeviceNameBytes() {
                Object ref = deviceName_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    deviceName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>optional string deviceName = 4;</code>
             */
            public Builder setDeviceName(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                deviceName_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional string deviceName = 4;</code>
             */
            public Builder clearDeviceName() {
                bitField0_ = (bitField0_ & ~0x00000008);
                deviceName_ = getDefaultInstance().getDeviceName();
                onChanged();
                return this;
            }
            /**
             * <code>optional string deviceName = 4;</code>
             */
            public Builder setDeviceNameBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                deviceName_ = value;
                onChanged();
                return this;
            }

            /**
             * Plain int that defaults to 0. Only bit 0x10 tells whether it was set.
             */
            private int sdkVersion_ ;
            /**
             * <code>optional int32 sdkVersion = 5;</code>
             */
            public boolean hasSdkVersion() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }
            /**
             * <code>optional int32 sdkVersion = 5;</code>
             */
            public int getSdkVersion() {
                return sdkVersion_;
            }
            /**
             * <code>optional int32 sdkVersion = 5;</code>
             */
            public Builder setSdkVersion(int value) {
                // Any int, including 0 or a negative value, marks the field as present. A negative
                // value serialises to eleven bytes.
                bitField0_ |= 0x00000010;
                sdkVersion_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional int32 sdkVersion = 5;</code>
             */
            public Builder clearSdkVersion() {
                bitField0_ = (bitField0_ & ~0x00000010);
                // Clears the bit and restores 0, matching a new builder.
                sdkVersion_ = 0;
                onChanged();
                return this;
            }

            /**
             * Same storage, getters, setters and clear behaviour as manufacturer_, using presence
             * bit 0x20.
             */
            private Object androidVersion_ = "";
            /**
             * <code>optional string androidVersion = 6;</code>
             */
            public boolean hasAndroidVersion() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }
            /**
             * <code>optional string androidVersion = 6;</code>
             */
            public String getAndroidVersion() {
                Object ref = androidVersion_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        androidVersion_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>optional string androidVersion = 6;</code>
             */
            public ByteString
            getAndroidVersionBytes() {
                Object ref = androidVersion_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    androidVersion_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>optional string androidVersion = 6;</code>
             */
            public Builder setAndroidVersion(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                androidVersion_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional string androidVersion = 6;</code>
             */
            public Builder clearAndroidVersion() {
                bitField0_ = (bitField0_ & ~0x00000020);
                androidVersion_ = getDefaultInstance().getAndroidVersion();
                onChanged();
                return this;
            }
            /**
             * <code>optional string androidVersion = 6;</code>
             */
            public Builder setAndroidVersionBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                androidVersion_ = value;
                onChanged();
                return this;
            }

            /**
             * Same storage, getters, setters and clear behaviour as manufacturer_, using presence
             * bit 0x40.
             */
            private Object applicationVersion_ = "";
            /**
             * <code>optional string applicationVersion = 7;</code>
             */
            public boolean hasApplicationVersion() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }
            /**
             * <code>optional string applicationVersion = 7;</code>
             */
            public String getApplicationVersion() {
                Object ref = applicationVersion_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        applicationVersion_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>optional string applicationVersion = 7;</code>
             */
            public ByteString
            getApplicationVersionBytes() {
                Object ref = applicationVersion_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    applicationVersion_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>optional string applicationVersion = 7;</code>
             */
            public Builder setApplicationVersion(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000040;
                applicationVersion_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional string applicationVersion = 7;</code>
             */
            public Builder clearApplicationVersion() {
                bitField0_ = (bitField0_ & ~0x00000040);
                applicationVersion_ = getDefaultInstance().getApplicationVersion();
                onChanged();
                return this;
            }
            /**
             * <code>optional string applicationVersion = 7;</code>
             */
            public Builder setApplicationVersionBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000040;
                applicationVersion_ = value;
                onChanged();
                return this;
            }
        }

        /**
         * Shared empty message with every field at its default and no presence bits. toBuilder,
         * mergeFrom and the clear methods compare against it or read values from it.
         */
        private static final CompatibilityInfo DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new CompatibilityInfo();
        }

        /**
         * Every caller receives this same instance, so identity checks against it, as in
         * mergeFrom, are valid.
         */
        public static CompatibilityInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * parsePartialFrom only builds the message. The inherited parseFrom methods add an
         * initialisation check, which always passes for this message.
         */
        @Deprecated
        public static final Parser<CompatibilityInfo>
                PARSER = new AbstractParser<CompatibilityInfo>() {
            @Override
            public CompatibilityInfo parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // All parsing ends in the stream constructor, so its partial-message handling also
                // applies to every parseFrom overload.
                return new CompatibilityInfo(input, extensionRegistry);
            }
        };

        public static Parser<CompatibilityInfo> parser() {
            // Returns the same parser object as the PARSER field.
            return PARSER;
        }

        @Override
        public Parser<CompatibilityInfo> getParserForType() {
            // Reflective code that only holds a Message receives the same parser as the static
            // methods.
            return PARSER;
        }

        @Override
        public CompatibilityInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

    /**
     * Assigned in the second static block, once the file descriptor exists.
     */
    private static final Descriptors.Descriptor
            internal_static_RemoteClient_CompatibilityInfo_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_RemoteClient_CompatibilityInfo_fieldAccessorTable;

    public static Descriptors.Descriptor
    getCompatibilityInfoDescriptor() {
        // Both the message and its Builder reach the descriptor through this method, so it must
        // not be called before the static blocks have run.
        return internal_static_RemoteClient_CompatibilityInfo_descriptor;
    }

    public static GeneratedMessageV3.FieldAccessorTable
    getCompatibilityInfoFieldAccessorTable() {
        return internal_static_RemoteClient_CompatibilityInfo_fieldAccessorTable;
    }

    /**
     * Set only through assignDescriptor, which the assigner in the next static block calls.
     */
    private static Descriptors.FileDescriptor
            descriptor;
    static {
        // Serialized form of this file's descriptor, split across concatenated literals. Any
        // change to it has to stay consistent with the tag cases in the parsing switch, with
        // writeTo and with the accessor names listed in the last static block.
        String[] descriptorData = {
                "\n\027CompatibilityInfo.proto\022\014RemoteClient\"\271\001" +
                        "\n\021CompatibilityInfo\022\036\n\017acceptedWarning\030\001 \001(\010" +
                        ":\005false\022\024\n\014manufacturer\030\002 \001(\t\022\022\n\nphoneMode" +
                        "l\030\003 \001(\t\022\022\n\ndeviceName\030\004 \001(\t\022\022\n\nsdkVersion" +
                        "\030\005 \001(\005\022\026\n\016androidVersion\030\006 \001(\t\022\032\n\022applica" +
                        "tionVersion\030\007 \001(\tBF\n&com.seltevio.access." +
                        "utils.protobuffersB\027CompatibilityInfo_pr" +
                        "oto\242\002\002RC"
        };
        // The callback stores the built root through assignDescriptor. It returns null because
        // this file has no extensions to register.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        CompatibilityInfo_proto.assignDescriptor(root);
                        return null;
                    }
                };
        // The empty array means the descriptor is built with no other files as dependencies.
        assigner.assignDescriptors(Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[] {
                        }));
    }

    public static void assignDescriptor(Descriptors.FileDescriptor root) {
        // Overwrites the stored file descriptor. Any field descriptor or accessor table already
        // read from the old value would be left unchanged.
        descriptor = root;
    }
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // This static block follows the first one in the source, so getDescriptor is already set
        // when it runs. Index 0 is the first message type in the file.
        internal_static_RemoteClient_CompatibilityInfo_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The names must match the method names of the message and Builder (hasX, getX, setX),
        // because the accessor table finds those methods by name via reflection.
        internal_static_RemoteClient_CompatibilityInfo_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_RemoteClient_CompatibilityInfo_descriptor,
                new String[] { "AcceptedWarning", "Manufacturer", "PhoneModel", "DeviceName", "SdkVersion", "AndroidVersion", "ApplicationVersion", });
    }
}
