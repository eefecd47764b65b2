/*
 * Defines a protocol buffer message with six optional fields: four text fields (storeId,
 * productId, purchaseToken, packageName) and two byte fields (receiptData, receiptRawData). It
 * also defines the message's Builder and the file-level descriptor that reflection relies on.
 * Parsing runs through PARSER into a stream constructor that reads tags until the input ends and
 * sets one presence bit per field in bitField0_. writeTo and getSerializedSize walk those same
 * bits in field-number order. A Builder holds its own fields and bits, and buildPartial copies
 * them into a new message. The outer static block fills the descriptor statics, which
 * getDescriptor and the accessor tables read.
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
 * Acts only as a container for the message type and the descriptor statics; its sole constructor
 * is private, so it is never instantiated.
 */
public final class ReceiptData_proto {

    private ReceiptData_proto() {}

    /**
     * The schema declares no extensions, so this leaves the registry unchanged.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        // ExtensionRegistry is a subclass of ExtensionRegistryLite, so this cast always succeeds
        // and both overloads behave the same.
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }
    /**
     * Read-only view implemented by both the immutable message and its Builder, so callers can
     * read fields from either one without building first. Each field has a has-method that reports
     * presence separately from its value, because an unset field still returns its default. Text
     * fields also expose their UTF-8 bytes.
     */
    public interface ReceiptDataOrBuilder extends
            MessageOrBuilder {

        /**
         * <code>optional string storeId = 1 [default = "aas"];</code>
         */
        boolean hasStoreId();
        /**
         * <code>optional string storeId = 1 [default = "aas"];</code>
         */
        String getStoreId();
        /**
         * <code>optional string storeId = 1 [default = "aas"];</code>
         */
        ByteString
        getStoreIdBytes();

        /**
         * <code>optional bytes receiptData = 2;</code>
         */
        boolean hasReceiptData();
        /**
         * <code>optional bytes receiptData = 2;</code>
         */
        ByteString getReceiptData();

        /**
         * <code>optional string productId = 3;</code>
         */
        boolean hasProductId();
        /**
         * <code>optional string productId = 3;</code>
         */
        String getProductId();
        /**
         * <code>optional string productId = 3;</code>
         */
        ByteString
        getProductIdBytes();

        /**
         * <code>optional string purchaseToken = 4;</code>
         */
        boolean hasPurchaseToken();
        /**
         * <code>optional string purchaseToken = 4;</code>
         */
        String getPurchaseToken();
        /**
         * <code>optional string purchaseToken = 4;</code>
         */
        ByteString
        getPurchaseTokenBytes();

        /**
         * <code>optional string packageName = 5;</code>
         */
        boolean hasPackageName();
        /**
         * <code>optional string packageName = 5;</code>
         */
        String getPackageName();
        /**
         * <code>optional string packageName = 5;</code>
         */
        ByteString
        getPackageNameBytes();

        /**
         * <code>optional bytes receiptRawData = 6;</code>
         */
        boolean hasReceiptRawData();
        /**
         * <code>optional bytes receiptRawData = 6;</code>
         */
        ByteString getReceiptRawData();
    }
    /**
     * Protobuf type {@code RemoteClient.ReceiptData}
     */
    public  static final class ReceiptData extends
            GeneratedMessageV3 implements
            ReceiptDataOrBuilder {

        /**
         * Returns the message descriptor filled in by the outer class's static block; reaching
         * that static triggers the outer class's initialization if it has not run yet.
         */
        public static final Descriptors.Descriptor getDescriptor() {
            return internal_static_RemoteClient_ReceiptData_descriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            // The field accessor table binds reflection accessors on first use, matching each
            // camel-case name registered in the outer static block to the getX, setX and hasX
            // methods on these two classes.
            return internal_static_RemoteClient_ReceiptData_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            ReceiptData.class, Builder.class);
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            // Holds every field whose tag the parser did not recognise, so that writeTo can emit
            // them again and a round trip does not drop data.
            return this.unknownFields;
        }

        /**
         * Builds a message directly from the wire format; PARSER is its only caller.
         */
        private ReceiptData(CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Runs the no-arg constructor first so that every field absent from the input keeps
            // its default, for example storeId_ stays "aas".
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            // Unrecognised fields are gathered in a local builder and turned into the immutable
            // set only in the finally block below.
            final UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                // Each pass reads one tag and dispatches on it. If a field appears more than once,
                // the later value overwrites the earlier one, because each case simply assigns.
                while (!done) {
                    // readTag returns 0 once the end of the input or the current length limit is
                    // reached, which ends the loop through case 0.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // parseUnknownField stores the field in unknownFields and returns
                            // false only on an end-group tag, which also ends this message.
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is (1 << 3) | 2, meaning field 1 with length-delimited wire type
                        // 2. The raw bytes are kept undecoded, so invalid UTF-8 does not fail
                        // parsing here; decoding happens later in getStoreId.
                        case 10: {
                            ByteString bs = input.readBytes();
                            // The presence bit is set even when the value read is empty, so
                            // hasStoreId is true for an explicitly sent empty string.
                            bitField0_ |= 0x00000001;
                            storeId_ = bs;
                            break;
                        }
                        // Tag 18 is (2 << 3) | 2, field 2 as length-delimited bytes; receiptData_
                        // is stored as bytes with no conversion.
                        case 18: {
                            bitField0_ |= 0x00000002;
                            receiptData_ = input.readBytes();
                            break;
                        }
                        // Tag 26 is (3 << 3) | 2, field 3. It is stored raw like storeId_ and
                        // decoded lazily.
                        case 26: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000004;
                            productId_ = bs;
                            break;
                        }
                        // Tag 34 is (4 << 3) | 2, field 4, with presence bit 0x08.
                        case 34: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000008;
                            purchaseToken_ = bs;
                            break;
                        }
                        // Tag 42 is (5 << 3) | 2, field 5, with presence bit 0x10.
                        case 42: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000010;
                            packageName_ = bs;
                            break;
                        }
                        // Tag 50 is (6 << 3) | 2, field 6, with presence bit 0x20. It is stored as
                        // plain bytes, like field 2.
                        case 50: {
                            bitField0_ |= 0x00000020;
                            receiptRawData_ = input.readBytes();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message to the exception, so Builder.mergeFrom can
                // still merge whatever fields were read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Any other I/O error is wrapped so that callers see a single exception type,
                // again carrying the partial message.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and failure alike, so even an unfinished message carries the
                // unknown fields collected so far.
                this.unknownFields = unknownFields.build();
            }
        }
        /**
         * Every call creates a fresh message through the stream constructor. The "partial" form
         * skips the initialization check, and the inherited parseFrom methods then apply that
         * check. parser() and getParserForType return this same instance.
         */
        @Deprecated
        public static final Parser<ReceiptData> PARSER =
                new AbstractParser<ReceiptData>() {
                    public ReceiptData parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new ReceiptData(input, extensionRegistry);
                    }
                };

        /**
         * For `required` and `optional` fields.
         */
        private int bitField0_;
        /**
         * Field number 1. Its presence is bit 0x01 of bitField0_, and the other fields follow in
         * order: 0x02 is receiptData, 0x04 productId, 0x08 purchaseToken, 0x10 packageName and
         * 0x20 receiptRawData.
         */
        public static final int STOREID_FIELD_NUMBER = 1;
        /**
         * Holds either a String or the ByteString read off the wire. The getters swap it for the
         * other form on demand, and volatile makes that cached swap visible to other threads
         * reading the same message.
         */
        private volatile Object storeId_;
        /**
         * <code>optional string storeId = 1 [default = "aas"];</code>
         */
        public boolean hasStoreId() {
            // Tests only the presence bit, so it can be false while getStoreId still returns the
            // default "aas".
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <code>optional string storeId = 1 [default = "aas"];</code>
         */
        public String getStoreId() {
            // Returns the value directly when it is already a String. Otherwise it decodes the
            // bytes as UTF-8 and returns the result.
            Object ref = storeId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                // The decoded String is cached only when the bytes are valid UTF-8. Invalid bytes
                // are decoded again on every call, and the original bytes stay in place for
                // writeTo, so re-serializing gives back exactly the input.
                if (bs.isValidUtf8()) {
                    storeId_ = s;
                }
                return s;
            }
        }
        /**
         * <code>optional string storeId = 1 [default = "aas"];</code>
         */
        public ByteString
        getStoreIdBytes() {
            // Does the reverse of getStoreId: it encodes a cached String to UTF-8 and stores the
            // ByteString in its place. A later getStoreId will decode again, but both forms hold
            // the same value.
            Object ref = storeId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String)ref);
                storeId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int RECEIPTDATA_FIELD_NUMBER = 2;
        /**
         * Byte fields need no dual representation; a message built with no value holds
         * ByteString.EMPTY.
         */
        private ByteString receiptData_;
        /**
         * <code>optional bytes receiptData = 2;</code>
         */
        public boolean hasReceiptData() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * <code>optional bytes receiptData = 2;</code>
         */
        public ByteString getReceiptData() {
            return receiptData_;
        }

        public static final int PRODUCTID_FIELD_NUMBER = 3;
        /**
         * Uses the same String-or-ByteString caching as storeId_, but its default is the empty
         * string.
         */
        private volatile Object productId_;
        /**
         * <code>optional string productId = 3;</code>
         */
        public boolean hasProductId() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        /**
         * <code>optional string productId = 3;</code>
         */
        public String getProductId() {
            // Same lazy decoding as getStoreId: the value is cached only if the bytes are valid
            // UTF-8.
            Object ref = productId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    productId_ = s;
                }
                return s;
            }
        }
        /**
         * <code>optional string productId = 3;</code>
         */
        public ByteString
        getProductIdBytes() {
            // Encodes and caches the UTF-8 bytes in place of a String value.
            Object ref = productId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String)ref);
                productId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int PURCHASETOKEN_FIELD_NUMBER = 4;
        /**
         * Same String-or-ByteString scheme, with presence bit 0x08.
         */
        private volatile Object purchaseToken_;
        /**
         * <code>optional string purchaseToken = 4;</code>
         */
        public boolean hasPurchaseToken() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        /**
         * <code>optional string purchaseToken = 4;</code>
         */
        public String getPurchaseToken() {
            // Decodes lazily, and replaces the stored bytes only when they are valid UTF-8.
            Object ref = purchaseToken_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    purchaseToken_ = s;
                }
                return s;
            }
        }
        /**
         * <code>optional string purchaseToken = 4;</code>
         */
        public ByteString
        getPurchaseTokenBytes() {
            // Stores the encoded bytes, so later serialization can reuse them without encoding
            // again.
            Object ref = purchaseToken_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String)ref);
                purchaseToken_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int PACKAGENAME_FIELD_NUMBER = 5;
        /**
         * Same String-or-ByteString scheme, with presence bit 0x10.
         */
        private volatile Object packageName_;
        /**
         * <code>optional string packageName = 5;</code>
         */
        public boolean hasPackageName() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        /**
         * <code>optional string packageName = 5;</code>
         */
        public String getPackageName() {
            // Decodes lazily, and replaces the stored bytes only when they are valid UTF-8.
            Object ref = packageName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    packageName_ = s;
                }
                return s;
            }
        }
        /**
         * <code>optional string packageName = 5;</code>
         */
        public ByteString
        getPackageNameBytes() {
            // Stores the encoded bytes in place of a String value.
            Object ref = packageName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String)ref);
                packageName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int RECEIPTRAWDATA_FIELD_NUMBER = 6;
        /**
         * Second raw byte field. Like receiptData_, it defaults to ByteString.EMPTY.
         */
        private ByteString receiptRawData_;
        /**
         * <code>optional bytes receiptRawData = 6;</code>
         */
        public boolean hasReceiptRawData() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }
        /**
         * <code>optional bytes receiptRawData = 6;</code>
         */
        public ByteString getReceiptRawData() {
            return receiptRawData_;
        }

        /**
         * Three-state cache: -1 means not yet checked, 1 means initialized and 0 means not
         * initialized.
         */
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            // No field is required, so the first call records 1 and every later call returns true
            // from the check above.
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes only the fields whose presence bits are set, in field-number order, so an unset
         * field is never written even when it holds a default. writeString accepts either stored
         * form of a text field and writes bytes as they are.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                GeneratedMessageV3.writeString(output, 1, storeId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, receiptData_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                GeneratedMessageV3.writeString(output, 3, productId_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                GeneratedMessageV3.writeString(output, 4, purchaseToken_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                GeneratedMessageV3.writeString(output, 5, packageName_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeBytes(6, receiptRawData_);
            }
            // Unknown fields go last, after the known ones, in the order they were collected
            // during parsing.
            unknownFields.writeTo(output);
        }

        /**
         * Adds up the same set fields that writeTo emits. For example, receiptData holding 3 bytes
         * costs 1 tag byte, plus 1 length byte, plus 3 data bytes, which is 5.
         */
        public int getSerializedSize() {
            int size = memoizedSize;
            // A value of -1 in the inherited memoizedSize means not yet computed; any other value
            // is returned at once.
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += GeneratedMessageV3.computeStringSize(1, storeId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(2, receiptData_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += GeneratedMessageV3.computeStringSize(3, productId_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += GeneratedMessageV3.computeStringSize(4, purchaseToken_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += GeneratedMessageV3.computeStringSize(5, packageName_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .computeBytesSize(6, receiptRawData_);
            }
            size += unknownFields.getSerializedSize();
            // The result is cached because the field values of a built message do not change, even
            // though the text fields may switch between their String and ByteString forms.
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ReceiptData)) {
                // An argument of another type is passed to the base class's reflective comparison.
                return super.equals(obj);
            }
            ReceiptData other = (ReceiptData) obj;

            boolean result = true;
            result = result && (hasStoreId() == other.hasStoreId());
            if (hasStoreId()) {
                result = result && getStoreId()
                        .equals(other.getStoreId());
            }
            result = result && (hasReceiptData() == other.hasReceiptData());
            if (hasReceiptData()) {
                result = result && getReceiptData()
                        .equals(other.getReceiptData());
            }
            result = result && (hasProductId() == other.hasProductId());
            if (hasProductId()) {
                result = result && getProductId()
                        .equals(other.getProductId());
            }
            result = result && (hasPurchaseToken() == other.hasPurchaseToken());
            if (hasPurchaseToken()) {
                result = result && getPurchaseToken()
                        .equals(other.getPurchaseToken());
            }
            result = result && (hasPackageName() == other.hasPackageName());
            if (hasPackageName()) {
                result = result && getPackageName()
                        .equals(other.getPackageName());
            }
            result = result && (hasReceiptRawData() == other.hasReceiptRawData());
            if (hasReceiptRawData()) {
                result = result && getReceiptRawData()
                        .equals(other.getReceiptRawData());
            }
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasStoreId()) {
                hash = (37 * hash) + STOREID_FIELD_NUMBER;
                hash = (53 * hash) + getStoreId().hashCode();
            }
            if (hasReceiptData()) {
                hash = (37 * hash) + RECEIPTDATA_FIELD_NUMBER;
                hash = (53 * hash) + getReceiptData().hashCode();
            }
            if (hasProductId()) {
                hash = (37 * hash) + PRODUCTID_FIELD_NUMBER;
                hash = (53 * hash) + getProductId().hashCode();
            }
            if (hasPurchaseToken()) {
                hash = (37 * hash) + PURCHASETOKEN_FIELD_NUMBER;
                hash = (53 * hash) + getPurchaseToken().hashCode();
            }
            if (hasPackageName()) {
                hash = (37 * hash) + PACKAGENAME_FIELD_NUMBER;
                hash = (53 * hash) + getPackageName().hashCode();
            }
            if (hasReceiptRawData()) {
                hash = (37 * hash) + RECEIPTRAWDATA_FIELD_NUMBER;
                hash = (53 * hash) + getReceiptRawData().hashCode();
            }
            // Folds in the unknown fields, matching equals, which also compares them.
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Every parseFrom overload delegates to PARSER, which builds the message and then checks
         * isInitialized. The InputStream and CodedInputStream forms go through
         * parseWithIOException, so a plain I/O failure reaches the caller as IOException instead
         * of a wrapped protocol exception.
         */
        public static ReceiptData parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static ReceiptData parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static ReceiptData parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static ReceiptData parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static ReceiptData parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static ReceiptData parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static ReceiptData parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }
        public static ReceiptData parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix first, then exactly that many bytes, so several messages
         * can be read one after another from one stream. It returns null if the stream is already
         * at its end.
         */
        public static ReceiptData parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }
        public static ReceiptData parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        public static ReceiptData parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }
        public static ReceiptData parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * The default instance's toBuilder returns a fresh Builder with every field at its default
         * and no presence bits set.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(ReceiptData prototype) {
            // Only fields present in prototype are copied, so its unset fields stay unset in the
            // new Builder.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() {
            // The default instance has nothing to merge, so that case skips mergeFrom.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(
                BuilderParent parent) {
            // Used when this message is nested in a parent builder; the parent is told of changes
            // through onChanged.
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
         * Protobuf type {@code RemoteClient.ReceiptData}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                ReceiptDataOrBuilder {
            /**
             * The Builder keeps its own field values and presence bits in the same layout as the
             * message. Each setter sets a bit and calls onChanged, and buildPartial copies
             * everything into a new immutable message. This method returns the same descriptor as
             * the message class.
             */
            public static final Descriptors.Descriptor getDescriptor() {
                return ReceiptData_proto.internal_static_RemoteClient_ReceiptData_descriptor;
            }

            @Override
            public FieldAccessorTable internalGetFieldAccessorTable() {
                return ReceiptData_proto.internal_static_RemoteClient_ReceiptData_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                ReceiptData.class, Builder.class);
            }

            // Construct using ReceiptData_proto.ReceiptData.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            /**
             * The message has no sub-message fields, so there are no nested field builders to
             * create and the body of the check is empty.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }
            public Builder clear() {
                // The base clear also drops any unknown fields collected so far.
                super.clear();
                // Each field returns to the same default the message's no-arg constructor uses,
                // and its presence bit is cleared, so a cleared Builder builds a message equal to
                // the default instance.
                storeId_ = "aas";
                bitField0_ = (bitField0_ & ~0x00000001);
                receiptData_ = ByteString.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000002);
                productId_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                purchaseToken_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                packageName_ = "";
                bitField0_ = (bitField0_ & ~0x00000010);
                receiptRawData_ = ByteString.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000020);
                return this;
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return ReceiptData_proto.internal_static_RemoteClient_ReceiptData_descriptor;
            }

            public ReceiptData getDefaultInstanceForType() {
                return ReceiptData.getDefaultInstance();
            }

            public ReceiptData build() {
                // The isInitialized check never fails here because no field is required, so build
                // and buildPartial give the same result.
                ReceiptData result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public ReceiptData buildPartial() {
                // Values are copied whether their bit is set or not, so an unset field still
                // carries its default. Presence is carried only by the bits copied one at a time
                // into to_bitField0_. Strings and ByteStrings are immutable, so the message and
                // Builder can share them.
                ReceiptData result = new ReceiptData(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.storeId_ = storeId_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.receiptData_ = receiptData_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.productId_ = productId_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.purchaseToken_ = purchaseToken_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.packageName_ = packageName_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.receiptRawData_ = receiptRawData_;
                result.bitField0_ = to_bitField0_;
                // Tells the base Builder that a message was built, before the result is handed
                // back.
                onBuilt();
                return result;
            }

            public Builder clone() {
                // The reflection overrides below only narrow the return type to this Builder, so
                // calls can be chained.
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
            public Builder mergeFrom(Message other) {
                // A message of the same type takes the typed path below; anything else goes
                // through the base class's reflective merge, field by field.
                if (other instanceof ReceiptData) {
                    return mergeFrom((ReceiptData)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(ReceiptData other) {
                // Merging the default instance would change nothing, because all of its bits are
                // clear.
                if (other == ReceiptData.getDefaultInstance()) return this;
                // Only fields set in other overwrite this Builder; unset ones leave the Builder's
                // values alone. For example, a Builder with productId "a" merged with a message
                // that sets only storeId ends up with both. Text fields copy the raw stored
                // object, whichever form it is in, so no decoding happens.
                if (other.hasStoreId()) {
                    bitField0_ |= 0x00000001;
                    storeId_ = other.storeId_;
                    onChanged();
                }
                if (other.hasReceiptData()) {
                    // Byte fields go through their setters, which set the same presence bit and
                    // call onChanged.
                    setReceiptData(other.getReceiptData());
                }
                if (other.hasProductId()) {
                    bitField0_ |= 0x00000004;
                    productId_ = other.productId_;
                    onChanged();
                }
                if (other.hasPurchaseToken()) {
                    bitField0_ |= 0x00000008;
                    purchaseToken_ = other.purchaseToken_;
                    onChanged();
                }
                if (other.hasPackageName()) {
                    bitField0_ |= 0x00000010;
                    packageName_ = other.packageName_;
                    onChanged();
                }
                if (other.hasReceiptRawData()) {
                    setReceiptRawData(other.getReceiptRawData());
                }
                // Unknown fields are combined with this Builder's own rather than replacing them.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                // With no required fields, the Builder is always complete.
                return true;
            }

            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Parses into a separate message first, then merges it in, so fields read from the
                // stream behave like any other mergeFrom source.
                ReceiptData parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On a parse error, the partly read message is taken from the exception so the
                    // finally block can still merge it. The exception then propagates, and
                    // unwrapIOException restores a plain IOException if one was wrapped.
                    parsedMessage = (ReceiptData) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Presence bits for the Builder, using the same masks as the message: 0x01 for storeId
             * through 0x20 for receiptRawData.
             */
            private int bitField0_;

            /**
             * Starts at the same default, "aas", as the message, so getStoreId reports it before
             * any set call.
             */
            private Object storeId_ = "aas";
            /**
             * <code>optional string storeId = 1 [default = "aas"];</code>
             */
            public boolean hasStoreId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            /**
             * <code>optional string storeId = 1 [default = "aas"];</code>
             */
            public String getStoreId() {
                // Same lazy decoding as the message getter: bytes are cached as a String only when
                // they are valid UTF-8.
                Object ref = storeId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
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
             * <code>optional string storeId = 1 [default = "aas"];</code>
             */
            public ByteString
            getStoreIdBytes() {
                // Encodes a String value and keeps the bytes, replacing the String.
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
             * <code>optional string storeId = 1 [default = "aas"];</code>
             */
            public Builder setStoreId(
                    String value) {
                // Null is rejected; clearStoreId is the way to unset the field.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                storeId_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional string storeId = 1 [default = "aas"];</code>
             */
            public Builder clearStoreId() {
                bitField0_ = (bitField0_ & ~0x00000001);
                // Takes the default instance's value, so the Builder returns to "aas" and
                // hasStoreId turns false.
                storeId_ = getDefaultInstance().getStoreId();
                onChanged();
                return this;
            }
            /**
             * <code>optional string storeId = 1 [default = "aas"];</code>
             */
            public Builder setStoreIdBytes(
                    ByteString value) {
                // The bytes are stored without a UTF-8 check. They are written out as they are,
                // and decoded only when read back as a String.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                storeId_ = value;
                onChanged();
                return this;
            }

            /**
             * Byte field, starting empty with its presence bit clear.
             */
            private ByteString receiptData_ = ByteString.EMPTY;
            /**
             * <code>optional bytes receiptData = 2;</code>
             */
            public boolean hasReceiptData() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            /**
             * <code>optional bytes receiptData = 2;</code>
             */
            public ByteString getReceiptData() {
                return receiptData_;
            }
            /**
             * <code>optional bytes receiptData = 2;</code>
             */
            public Builder setReceiptData(ByteString value) {
                // Null is rejected; an empty ByteString is accepted and still marks the field
                // present.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                receiptData_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional bytes receiptData = 2;</code>
             */
            public Builder clearReceiptData() {
                bitField0_ = (bitField0_ & ~0x00000002);
                // Restores the default instance's value, which is ByteString.EMPTY, and clears the
                // bit.
                receiptData_ = getDefaultInstance().getReceiptData();
                onChanged();
                return this;
            }

            /**
             * Starts as the empty string, the same default the message uses.
             */
            private Object productId_ = "";
            /**
             * <code>optional string productId = 3;</code>
             */
            public boolean hasProductId() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            /**
             * <code>optional string productId = 3;</code>
             */
            public String getProductId() {
                // Bytes are cached as a String only when they are valid UTF-8.
                Object ref = productId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        productId_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>optional string productId = 3;</code>
             */
            public ByteString
            getProductIdBytes() {
                // Stores the encoded bytes in place of a String value.
                Object ref = productId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    productId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>optional string productId = 3;</code>
             */
            public Builder setProductId(
                    String value) {
                // Null is rejected; an empty string still sets the presence bit.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                productId_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional string productId = 3;</code>
             */
            public Builder clearProductId() {
                bitField0_ = (bitField0_ & ~0x00000004);
                // Restores the empty default and clears bit 0x04.
                productId_ = getDefaultInstance().getProductId();
                onChanged();
                return this;
            }
            /**
             * <code>optional string productId = 3;</code>
             */
            public Builder setProductIdBytes(
                    ByteString value) {
                // Stores the bytes without checking UTF-8; validity matters only when the value is
                // read as a String.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                productId_ = value;
                onChanged();
                return this;
            }

            /**
             * Starts as the empty string, with presence bit 0x08 clear.
             */
            private Object purchaseToken_ = "";
            /**
             * <code>optional string purchaseToken = 4;</code>
             */
            public boolean hasPurchaseToken() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            /**
             * <code>optional string purchaseToken = 4;</code>
             */
            public String getPurchaseToken() {
                // Bytes are cached as a String only when they are valid UTF-8.
                Object ref = purchaseToken_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        purchaseToken_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>optional string purchaseToken = 4;</code>
             */
            public ByteString
            getPurchaseTokenBytes() {
                // Stores the encoded bytes in place of a String value.
                Object ref = purchaseToken_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    purchaseToken_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>optional string purchaseToken = 4;</code>
             */
            public Builder setPurchaseToken(
                    String value) {
                // Null is rejected; use clearPurchaseToken to unset the field.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                purchaseToken_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional string purchaseToken = 4;</code>
             */
            public Builder clearPurchaseToken() {
                bitField0_ = (bitField0_ & ~0x00000008);
                // Restores the empty default and clears bit 0x08.
                purchaseToken_ = getDefaultInstance().getPurchaseToken();
                onChanged();
                return this;
            }
            /**
             * <code>optional string purchaseToken = 4;</code>
             */
            public Builder setPurchaseTokenBytes(
                    ByteString value) {
                // Stores the bytes without a UTF-8 check.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                purchaseToken_ = value;
                onChanged();
                return this;
            }

            /**
             * Starts as the empty string, with presence bit 0x10 clear.
             */
            private Object packageName_ = "";
            /**
             * <code>optional string packageName = 5;</code>
             */
            public boolean hasPackageName() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }
            /**
             * <code>optional string packageName = 5;</code>
             */
            public String getPackageName() {
                // Bytes are cached as a String only when they are valid UTF-8.
                Object ref = packageName_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        packageName_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>optional string packageName = 5;</code>
             */
            public ByteString
            getPackageNameBytes() {
                // Stores the encoded bytes in place of a String value.
                Object ref = packageName_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    packageName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>optional string packageName = 5;</code>
             */
            public Builder setPackageName(
                    String value) {
                // Null is rejected; use clearPackageName to unset the field.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                packageName_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional string packageName = 5;</code>
             */
            public Builder clearPackageName() {
                bitField0_ = (bitField0_ & ~0x00000010);
                // Restores the empty default and clears bit 0x10.
                packageName_ = getDefaultInstance().getPackageName();
                onChanged();
                return this;
            }
            /**
             * <code>optional string packageName = 5;</code>
             */
            public Builder setPackageNameBytes(
                    ByteString value) {
                // Stores the bytes without a UTF-8 check.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                packageName_ = value;
                onChanged();
                return this;
            }

            /**
             * Second byte field, starting empty with presence bit 0x20 clear.
             */
            private ByteString receiptRawData_ = ByteString.EMPTY;
            /**
             * <code>optional bytes receiptRawData = 6;</code>
             */
            public boolean hasReceiptRawData() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }
            /**
             * <code>optional bytes receiptRawData = 6;</code>
             */
            public ByteString getReceiptRawData() {
                return receiptRawData_;
            }
            /**
             * <code>optional bytes receiptRawData = 6;</code>
             */
            public Builder setReceiptRawData(ByteString value) {
                // Null is rejected; an empty value still marks the field present.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                receiptRawData_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional bytes receiptRawData = 6;</code>
             */
            public Builder clearReceiptRawData() {
                bitField0_ = (bitField0_ & ~0x00000020);
                // Restores ByteString.EMPTY and clears bit 0x20.
                receiptRawData_ = getDefaultInstance().getReceiptRawData();
                onChanged();
                return this;
            }
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Both unknown-field overrides only narrow the return type to this Builder.
                return super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }

        /**
         * Built by the no-arg constructor, so every field holds its default and no presence bit is
         * set. newBuilder, toBuilder and the Builder's clear methods all read from it.
         */
        private static final ReceiptData DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new ReceiptData();
        }

        public static ReceiptData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ReceiptData> parser() {
            return PARSER;
        }

        @Override
        public Parser<ReceiptData> getParserForType() {
            return PARSER;
        }

        public ReceiptData getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * The base constructor takes only the Builder's unknown fields; buildPartial assigns the
         * known fields and bits right after this returns.
         */
        private ReceiptData(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }
        /**
         * These defaults must match the ones the Builder's fields start with and that clear
         * restores, or a default message and a cleared Builder would disagree.
         */
        private ReceiptData() {
            storeId_ = "aas";
            receiptData_ = ByteString.EMPTY;
            productId_ = "";
            purchaseToken_ = "";
            packageName_ = "";
            receiptRawData_ = ByteString.EMPTY;
        }

        private static final long serialVersionUID = 0L;
    }

    /**
     * Both statics are assigned once, in the static block below, before any message reflection can
     * use them.
     */
    private static final Descriptors.Descriptor
            internal_static_RemoteClient_ReceiptData_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable internal_static_RemoteClient_ReceiptData_fieldAccessorTable;

    public static Descriptors.FileDescriptor
    getDescriptor() {
        // Returns the file descriptor that the assigner stores during static initialization.
        return descriptor;
    }
    private static  Descriptors.FileDescriptor
            descriptor;

    static {
        // Holds the schema in its serialized form, as string literals that are joined and parsed
        // when the class loads. The field names and numbers it holds must stay in step with the
        // tags and accessors above.
        String[] descriptorData = {
                "\n\021ReceiptData.proto\022\014RemoteClient\"\217\001\n\013Re" +
                        "ceiptData\022\024\n\007storeId\030\001 \001(\t:\003aas\022\023\n\013recei" +
                        "ptData\030\002 \001(\014\022\021\n\tproductId\030\003 \001(\t\022\025\n\rpurch" +
                        "aseToken\030\004 \001(\t\022\023\n\013packageName\030\005 \001(\t\022\026\n\016r" +
                        "eceiptRawData\030\006 \001(\014B@\n&com.seltevio.acc" +
                        "ess.utils.protobuffersB\021ReceiptData_prot" +
                        "o\242\002\002RC"
        };
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        // Keeps the built descriptor in the static field. Returning null means
                        // there are no extensions to register.
                        descriptor = root;
                        return null;
                    }
                };
        // The empty array declares that this schema imports no other descriptor files.
        assigner.assignDescriptors(Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[] {
                        }));
        // The schema holds a single message type, so index 0 is ReceiptData.
        internal_static_RemoteClient_ReceiptData_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The names are listed in field-number order, and each one must match an accessor suffix
        // such as getStoreId or hasReceiptRawData, because reflection finds the methods by name.
        internal_static_RemoteClient_ReceiptData_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_RemoteClient_ReceiptData_descriptor,
                new String[] { "StoreId", "ReceiptData", "ProductId", "PurchaseToken", "PackageName", "ReceiptRawData", });
    }
}
