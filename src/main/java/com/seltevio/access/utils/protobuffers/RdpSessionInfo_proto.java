/*
 * Holds a message with ten optional fields (address, port, desktopWidth, desktopHeight,
 * colorDepth, securityProtocol, codec, rasVersion, gatewayAddress, gatewayPort), together with its
 * mutable Builder, a parser and the type's descriptor. Data comes in through Builder setters, or
 * through PARSER, which runs a fresh Builder's stream-reading mergeFrom and then buildPartial.
 * Data goes out through writeTo, whose byte count getSerializedSize computes and caches. Both the
 * message and the Builder track which fields are set in a bitField0_ mask with one bit per field,
 * and buildPartial0 copies only the set fields and bits from one to the other. The outer class's
 * static initializer builds the descriptor and reflection accessor table that the message reaches
 * through getRdpSessionInfoDescriptor and getFieldAccessorTable.
 */
package com.seltevio.access.utils.protobuffers;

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
import com.google.protobuf.RuntimeVersion;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Holder class with only static members: the nested message type, its Builder, and the descriptor
 * state built by the static initializer at the bottom of the class.
 */
public final class RdpSessionInfo_proto {
    private RdpSessionInfo_proto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Widens the full registry to its lite supertype and delegates, so both overloads behave the
     * same; the lite overload's body is empty, so neither adds anything to the registry.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    /**
     * Read-only view shared by RdpSessionInfo and its Builder, so callers can read values and
     * presence from either without building first. Each string field has three accessors: hasX for
     * presence, getX decoding to a String, and getXBytes giving the UTF-8 bytes. Each int field
     * has hasX and getX. In both shown implementations, getX on an unset field returns the empty
     * string or 0.
     */
    public interface RdpSessionInfoOrBuilder extends
            MessageOrBuilder {

        /**
         * <code>optional string address = 1;</code>
         *
         * @return Whether the address field is set.
         */
        boolean hasAddress();

        /**
         * <code>optional string address = 1;</code>
         *
         * @return The address.
         */
        String getAddress();

        /**
         * <code>optional string address = 1;</code>
         *
         * @return The bytes for address.
         */
        com.google.protobuf.ByteString
        getAddressBytes();

        /**
         * <code>optional int32 port = 2;</code>
         *
         * @return Whether the port field is set.
         */
        boolean hasPort();

        /**
         * <code>optional int32 port = 2;</code>
         *
         * @return The port.
         */
        int getPort();

        /**
         * <code>optional int32 desktopWidth = 3;</code>
         *
         * @return Whether the desktopWidth field is set.
         */
        boolean hasDesktopWidth();

        /**
         * <code>optional int32 desktopWidth = 3;</code>
         *
         * @return The desktopWidth.
         */
        int getDesktopWidth();

        /**
         * <code>optional int32 desktopHeight = 4;</code>
         *
         * @return Whether the desktopHeight field is set.
         */
        boolean hasDesktopHeight();

        /**
         * <code>optional int32 desktopHeight = 4;</code>
         *
         * @return The desktopHeight.
         */
        int getDesktopHeight();

        /**
         * <code>optional int32 colorDepth = 5;</code>
         *
         * @return Whether the colorDepth field is set.
         */
        boolean hasColorDepth();

        /**
         * <code>optional int32 colorDepth = 5;</code>
         *
         * @return The colorDepth.
         */
        int getColorDepth();

        /**
         * <code>optional string securityProtocol = 6;</code>
         *
         * @return Whether the securityProtocol field is set.
         */
        boolean hasSecurityProtocol();

        /**
         * <code>optional string securityProtocol = 6;</code>
         *
         * @return The securityProtocol.
         */
        String getSecurityProtocol();

        /**
         * <code>optional string securityProtocol = 6;</code>
         *
         * @return The bytes for securityProtocol.
         */
        com.google.protobuf.ByteString
        getSecurityProtocolBytes();

        /**
         * <code>optional string codec = 7;</code>
         *
         * @return Whether the codec field is set.
         */
        boolean hasCodec();

        /**
         * <code>optional string codec = 7;</code>
         *
         * @return The codec.
         */
        String getCodec();

        /**
         * <code>optional string codec = 7;</code>
         *
         * @return The bytes for codec.
         */
        com.google.protobuf.ByteString
        getCodecBytes();

        /**
         * <code>optional string rasVersion = 8;</code>
         *
         * @return Whether the rasVersion field is set.
         */
        boolean hasRasVersion();

        /**
         * <code>optional string rasVersion = 8;</code>
         *
         * @return The rasVersion.
         */
        String getRasVersion();

        /**
         * <code>optional string rasVersion = 8;</code>
         *
         * @return The bytes for rasVersion.
         */
        com.google.protobuf.ByteString
        getRasVersionBytes();

        /**
         * <code>optional string gatewayAddress = 9;</code>
         *
         * @return Whether the gatewayAddress field is set.
         */
        boolean hasGatewayAddress();

        /**
         * <code>optional string gatewayAddress = 9;</code>
         *
         * @return The gatewayAddress.
         */
        String getGatewayAddress();

        /**
         * <code>optional string gatewayAddress = 9;</code>
         *
         * @return The bytes for gatewayAddress.
         */
        com.google.protobuf.ByteString
        getGatewayAddressBytes();

        /**
         * <code>optional int32 gatewayPort = 10;</code>
         *
         * @return Whether the gatewayPort field is set.
         */
        boolean hasGatewayPort();

        /**
         * <code>optional int32 gatewayPort = 10;</code>
         *
         * @return The gatewayPort.
         */
        int getGatewayPort();
    }

    /**
     * Protobuf type {@code RemoteClient.RdpSessionInfo}
     */
    public static final class RdpSessionInfo extends GeneratedMessage
            implements RdpSessionInfoOrBuilder {

        static {
            // Checks at class load that the protobuf runtime on the classpath is compatible with
            // the code version given in these arguments; an incompatible runtime makes this throw,
            // so the class fails to initialize instead of failing later.
            RuntimeVersion.validateProtobufGencodeVersion(
                    RuntimeVersion.RuntimeDomain.PUBLIC,
                    /* major= */ 4,
                    /* minor= */ 31,
                    /* patch= */ 1,
                    /* suffix= */ "",
                    RdpSessionInfo.class.getName());
        }

        /**
         * Wire field numbers 1 through 10. They match the tags in Builder.mergeFrom, where tag =
         * number << 3 | wire type: ADDRESS 1 with length-delimited type 2 gives tag 10, PORT 2
         * with varint type 0 gives 16, and GATEWAYPORT 10 with type 0 gives 80.
         */
        public static final int ADDRESS_FIELD_NUMBER = 1;
        public static final int PORT_FIELD_NUMBER = 2;
        public static final int DESKTOPWIDTH_FIELD_NUMBER = 3;
        public static final int DESKTOPHEIGHT_FIELD_NUMBER = 4;
        public static final int COLORDEPTH_FIELD_NUMBER = 5;
        public static final int SECURITYPROTOCOL_FIELD_NUMBER = 6;
        public static final int CODEC_FIELD_NUMBER = 7;
        public static final int RASVERSION_FIELD_NUMBER = 8;
        public static final int GATEWAYADDRESS_FIELD_NUMBER = 9;
        public static final int GATEWAYPORT_FIELD_NUMBER = 10;
        private static final long serialVersionUID = 0L;
        /**
         * Shared empty instance on which every has* method returns false. newBuilder starts from
         * it, toBuilder special-cases it, and Builder.mergeFrom returns at once when handed it.
         */
        private static final RdpSessionInfo DEFAULT_INSTANCE;
        /**
         * Single stateless parser used by every static parseFrom and parseDelimitedFrom overload
         * below, and returned by parser() and getParserForType().
         */
        private static final com.google.protobuf.Parser<RdpSessionInfo>
                PARSER = new AbstractParser<RdpSessionInfo>() {
            // Parses into a fresh Builder without checking initialization. On each failure path it
            // attaches whatever the builder had read so far as the unfinished message, so callers
            // can inspect partial data from the exception.
            @Override
            public RdpSessionInfo parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                Builder builder = newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    // UninitializedMessageException is unchecked and of a different type, so it is
                    // converted to the InvalidProtocolBufferException this method declares, with
                    // the partial message attached as well.
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    // Any other I/O failure is wrapped, so this method only ever throws
                    // InvalidProtocolBufferException.
                    throw new InvalidProtocolBufferException(e)
                            .setUnfinishedMessage(builder.buildPartial());
                }
                // buildPartial is used instead of build. With no required fields in this type,
                // isInitialized returns true either way.
                return builder.buildPartial();
            }
        };

        static {
            // Runs after PARSER is assigned, because static initializers run in textual order. The
            // no-arg constructor leaves bitField0_ at 0, so no field of the default instance
            // counts as set.
            DEFAULT_INSTANCE = new RdpSessionInfo();
        }

        /**
         * Presence bits: 0x1 address, 0x2 port, 0x4 desktopWidth, 0x8 desktopHeight, 0x10
         * colorDepth, 0x20 securityProtocol, 0x40 codec, 0x80 rasVersion, 0x100 gatewayAddress,
         * 0x200 gatewayPort. Only buildPartial0 sets them. The has* methods, writeTo,
         * getSerializedSize, equals and hashCode all test these bits, not the stored values.
         */
        private int bitField0_;
        /**
         * Holds either a String or a ByteString. The getters swap in the other form lazily, and
         * volatile makes the replaced reference visible to other threads reading the same message.
         */
        private volatile Object address_ = "";
        private int port_ = 0;
        private int desktopWidth_ = 0;
        private int desktopHeight_ = 0;
        private int colorDepth_ = 0;
        /**
         * Same String-or-ByteString scheme as address_; securityProtocol_, codec_, rasVersion_ and
         * gatewayAddress_ all follow it.
         */
        private volatile Object securityProtocol_ = "";
        private volatile Object codec_ = "";
        private volatile Object rasVersion_ = "";
        private volatile Object gatewayAddress_ = "";
        private int gatewayPort_ = 0;
        /**
         * Cache for isInitialized: -1 means not yet computed and 1 means initialized. The shown
         * code never stores 0.
         */
        private byte memoizedIsInitialized = -1;

        // Use RdpSessionInfo.newBuilder() to construct.
        private RdpSessionInfo(GeneratedMessage.Builder<?> builder) {
            // This constructor only passes the builder to the base class. Field values and
            // presence bits are copied afterwards by the builder's buildPartial0.
            super(builder);
        }

        /**
         * Used for DEFAULT_INSTANCE. String fields are reset to the empty string, and every
         * presence bit stays clear.
         */
        private RdpSessionInfo() {
            address_ = "";
            securityProtocol_ = "";
            codec_ = "";
            rasVersion_ = "";
            gatewayAddress_ = "";
        }

        /**
         * Delegates to the outer class, so the first call triggers that class's static
         * initializer, which builds the descriptor.
         */
        public static
        Descriptors.Descriptor
        getDescriptor() {
            return RdpSessionInfo_proto.getRdpSessionInfoDescriptor();
        }

        public static RdpSessionInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Starts from the default instance, whose toBuilder returns an empty Builder without
         * running a merge.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies every set field of prototype, plus its unknown fields, into a fresh Builder;
         * prototype itself is not modified.
         */
        public static Builder newBuilder(RdpSessionInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Reads a varint length prefix, then exactly that many bytes, so several messages can be
         * read back to back from one stream. Returns null if the stream is already at its end.
         */
        public static RdpSessionInfo parseDelimitedFrom(java.io.InputStream input)
                throws IOException {
            return GeneratedMessage
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static RdpSessionInfo parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessage
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Malformed input raises InvalidProtocolBufferException, carrying the partial message that
         * PARSER attached.
         */
        public static RdpSessionInfo parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RdpSessionInfo parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RdpSessionInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RdpSessionInfo parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * The InputStream and CodedInputStream overloads go through parseWithIOException, which
         * lets plain I/O errors surface as IOException instead of leaving them wrapped as parse
         * errors.
         */
        public static RdpSessionInfo parseFrom(java.io.InputStream input)
                throws IOException {
            return GeneratedMessage
                    .parseWithIOException(PARSER, input);
        }

        public static RdpSessionInfo parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessage
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static RdpSessionInfo parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessage
                    .parseWithIOException(PARSER, input);
        }

        public static RdpSessionInfo parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessage
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static RdpSessionInfo parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RdpSessionInfo parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Exposes the same PARSER instance used by the static parse methods, for callers that need
         * a Parser object.
         */
        public static com.google.protobuf.Parser<RdpSessionInfo> parser() {
            return PARSER;
        }

        /**
         * ensureFieldAccessorsInitialized binds the reflective accessors to the message and
         * Builder classes on its first call; later calls reuse them.
         */
        @Override
        public
        FieldAccessorTable
        internalGetFieldAccessorTable() {
            return RdpSessionInfo_proto.getFieldAccessorTable()
                                       .ensureFieldAccessorsInitialized(
                                               RdpSessionInfo.class, Builder.class);
        }

        /**
         * Bit 0x1 is set whenever the builder had address set at build time, even if it was set to
         * the empty string.
         */
        @Override
        public boolean hasAddress() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        /**
         * Fields read from the wire hold raw bytes. The first call decodes them, and the String is
         * cached in address_ only if the bytes are valid UTF-8. Invalid input is therefore decoded
         * again on every call, and getAddressBytes keeps returning the original bytes.
         */
        @Override
        public String getAddress() {
            Object ref = address_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    address_ = s;
                }
                return s;
            }
        }

        /**
         * A String is encoded once, and the resulting ByteString replaces it in address_, so
         * serialization can reuse the bytes. Alternating getAddress and getAddressBytes calls
         * convert back and forth each time.
         */
        @Override
        public ByteString
        getAddressBytes() {
            Object ref = address_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                address_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Presence is separate from value. A port set to 0 gives hasPort true and getPort 0, while
         * an unset port gives false and 0.
         */
        @Override
        public boolean hasPort() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        @Override
        public int getPort() {
            return port_;
        }

        @Override
        public boolean hasDesktopWidth() {
            return ((bitField0_ & 0x00000004) != 0);
        }

        @Override
        public int getDesktopWidth() {
            return desktopWidth_;
        }

        @Override
        public boolean hasDesktopHeight() {
            return ((bitField0_ & 0x00000008) != 0);
        }

        @Override
        public int getDesktopHeight() {
            return desktopHeight_;
        }

        @Override
        public boolean hasColorDepth() {
            return ((bitField0_ & 0x00000010) != 0);
        }

        @Override
        public int getColorDepth() {
            return colorDepth_;
        }

        @Override
        public boolean hasSecurityProtocol() {
            return ((bitField0_ & 0x00000020) != 0);
        }

        /**
         * Same lazy decode-and-cache as getAddress, applied to securityProtocol_.
         */
        @Override
        public String getSecurityProtocol() {
            Object ref = securityProtocol_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    securityProtocol_ = s;
                }
                return s;
            }
        }

        /**
         * Same lazy encode-and-replace as getAddressBytes.
         */
        @Override
        public ByteString
        getSecurityProtocolBytes() {
            Object ref = securityProtocol_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                securityProtocol_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasCodec() {
            return ((bitField0_ & 0x00000040) != 0);
        }

        /**
         * Decodes codec_ on demand and caches the String only for valid UTF-8.
         */
        @Override
        public String getCodec() {
            Object ref = codec_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    codec_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString
        getCodecBytes() {
            Object ref = codec_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                codec_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasRasVersion() {
            return ((bitField0_ & 0x00000080) != 0);
        }

        /**
         * Decodes rasVersion_ on demand and caches the String only for valid UTF-8.
         */
        @Override
        public String getRasVersion() {
            Object ref = rasVersion_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    rasVersion_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString
        getRasVersionBytes() {
            Object ref = rasVersion_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                rasVersion_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasGatewayAddress() {
            return ((bitField0_ & 0x00000100) != 0);
        }

        /**
         * Decodes gatewayAddress_ on demand and caches the String only for valid UTF-8.
         */
        @Override
        public String getGatewayAddress() {
            Object ref = gatewayAddress_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    gatewayAddress_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString
        getGatewayAddressBytes() {
            Object ref = gatewayAddress_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                gatewayAddress_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasGatewayPort() {
            return ((bitField0_ & 0x00000200) != 0);
        }

        @Override
        public int getGatewayPort() {
            return gatewayPort_;
        }

        /**
         * No field is required, so there is nothing to validate. The first call memoizes 1, and
         * every call returns true.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes only fields whose presence bit is set, in ascending field-number order, followed
         * by any unknown fields kept from parsing. A set field holding 0 or an empty string is
         * still written, so presence survives a round trip. The byte count must match
         * getSerializedSize, so any change here needs the same change there.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (((bitField0_ & 0x00000001) != 0)) {
                // writeString accepts the field in either its String or its ByteString form.
                GeneratedMessage.writeString(output, 1, address_);
            }
            if (((bitField0_ & 0x00000002) != 0)) {
                output.writeInt32(2, port_);
            }
            if (((bitField0_ & 0x00000004) != 0)) {
                output.writeInt32(3, desktopWidth_);
            }
            if (((bitField0_ & 0x00000008) != 0)) {
                output.writeInt32(4, desktopHeight_);
            }
            if (((bitField0_ & 0x00000010) != 0)) {
                output.writeInt32(5, colorDepth_);
            }
            if (((bitField0_ & 0x00000020) != 0)) {
                GeneratedMessage.writeString(output, 6, securityProtocol_);
            }
            if (((bitField0_ & 0x00000040) != 0)) {
                GeneratedMessage.writeString(output, 7, codec_);
            }
            if (((bitField0_ & 0x00000080) != 0)) {
                GeneratedMessage.writeString(output, 8, rasVersion_);
            }
            if (((bitField0_ & 0x00000100) != 0)) {
                GeneratedMessage.writeString(output, 9, gatewayAddress_);
            }
            if (((bitField0_ & 0x00000200) != 0)) {
                output.writeInt32(10, gatewayPort_);
            }
            // Unknown fields collected by parseUnknownField are written back out, so data for
            // field numbers this type does not handle is kept when re-serializing.
            getUnknownFields().writeTo(output);
        }

        /**
         * memoizedSize is inherited and is -1 until computed. The message's values do not change
         * after build, and the lazy String/ByteString swaps do not change the byte count, so the
         * cached size stays valid.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) != 0)) {
                // For a string, the size is tag bytes plus a length varint plus the UTF-8 byte
                // count; an address of "host" costs 1 + 1 + 4 = 6 bytes.
                size += GeneratedMessage.computeStringSize(1, address_);
            }
            if (((bitField0_ & 0x00000002) != 0)) {
                // For int32 the value is a varint: port 300 costs 1 tag byte plus 2 value bytes, 3
                // in all, and any negative value takes 10 value bytes.
                size += CodedOutputStream
                        .computeInt32Size(2, port_);
            }
            if (((bitField0_ & 0x00000004) != 0)) {
                size += CodedOutputStream
                        .computeInt32Size(3, desktopWidth_);
            }
            if (((bitField0_ & 0x00000008) != 0)) {
                size += CodedOutputStream
                        .computeInt32Size(4, desktopHeight_);
            }
            if (((bitField0_ & 0x00000010) != 0)) {
                size += CodedOutputStream
                        .computeInt32Size(5, colorDepth_);
            }
            if (((bitField0_ & 0x00000020) != 0)) {
                size += GeneratedMessage.computeStringSize(6, securityProtocol_);
            }
            if (((bitField0_ & 0x00000040) != 0)) {
                size += GeneratedMessage.computeStringSize(7, codec_);
            }
            if (((bitField0_ & 0x00000080) != 0)) {
                size += GeneratedMessage.computeStringSize(8, rasVersion_);
            }
            if (((bitField0_ & 0x00000100) != 0)) {
                size += GeneratedMessage.computeStringSize(9, gatewayAddress_);
            }
            if (((bitField0_ & 0x00000200) != 0)) {
                size += CodedOutputStream
                        .computeInt32Size(10, gatewayPort_);
            }
            // Unknown fields are counted here too, matching the final step of writeTo.
            size += getUnknownFields().getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Two messages are equal only when the same fields are set, each set field has an equal
         * value, and their unknown fields are equal; values stored in unset fields are ignored.
         * For example, a message with port set to 0 and one with port unset are not equal, because
         * hasPort differs.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof RdpSessionInfo)) {
                // Objects of other types fall back to the base implementation.
                return super.equals(obj);
            }
            RdpSessionInfo other = (RdpSessionInfo) obj;

            if (hasAddress() != other.hasAddress()) {
                return false;
            }
            if (hasAddress()) {
                // Compares decoded Strings, so a field held as a String in one message and as a
                // ByteString in the other is still equal when the text matches.
                if (!getAddress()
                        .equals(other.getAddress())) {
                    return false;
                }
            }
            if (hasPort() != other.hasPort()) {
                return false;
            }
            if (hasPort()) {
                if (getPort()
                    != other.getPort()) {
                    return false;
                }
            }
            if (hasDesktopWidth() != other.hasDesktopWidth()) {
                return false;
            }
            if (hasDesktopWidth()) {
                if (getDesktopWidth()
                    != other.getDesktopWidth()) {
                    return false;
                }
            }
            if (hasDesktopHeight() != other.hasDesktopHeight()) {
                return false;
            }
            if (hasDesktopHeight()) {
                if (getDesktopHeight()
                    != other.getDesktopHeight()) {
                    return false;
                }
            }
            if (hasColorDepth() != other.hasColorDepth()) {
                return false;
            }
            if (hasColorDepth()) {
                if (getColorDepth()
                    != other.getColorDepth()) {
                    return false;
                }
            }
            if (hasSecurityProtocol() != other.hasSecurityProtocol()) {
                return false;
            }
            if (hasSecurityProtocol()) {
                if (!getSecurityProtocol()
                        .equals(other.getSecurityProtocol())) {
                    return false;
                }
            }
            if (hasCodec() != other.hasCodec()) {
                return false;
            }
            if (hasCodec()) {
                if (!getCodec()
                        .equals(other.getCodec())) {
                    return false;
                }
            }
            if (hasRasVersion() != other.hasRasVersion()) {
                return false;
            }
            if (hasRasVersion()) {
                if (!getRasVersion()
                        .equals(other.getRasVersion())) {
                    return false;
                }
            }
            if (hasGatewayAddress() != other.hasGatewayAddress()) {
                return false;
            }
            if (hasGatewayAddress()) {
                if (!getGatewayAddress()
                        .equals(other.getGatewayAddress())) {
                    return false;
                }
            }
            if (hasGatewayPort() != other.hasGatewayPort()) {
                return false;
            }
            if (hasGatewayPort()) {
                if (getGatewayPort()
                    != other.getGatewayPort()) {
                    return false;
                }
            }
            if (!getUnknownFields().equals(other.getUnknownFields())) {
                return false;
            }
            return true;
        }

        /**
         * Mixes in the descriptor's hash, then each set field's number and value, then the unknown
         * fields, so it agrees with equals, which also skips unset fields. With only port 300 set
         * and h the value after the descriptor step, hash becomes 53 * (37 * h + 2) + 300 before
         * the unknown fields are mixed in. A memoized 0 means not yet computed, so a hash that
         * happens to be 0 is recomputed on each call.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasAddress()) {
                hash = (37 * hash) + 1;
                hash = (53 * hash) + getAddress().hashCode();
            }
            if (hasPort()) {
                hash = (37 * hash) + 2;
                hash = (53 * hash) + getPort();
            }
            if (hasDesktopWidth()) {
                hash = (37 * hash) + 3;
                hash = (53 * hash) + getDesktopWidth();
            }
            if (hasDesktopHeight()) {
                hash = (37 * hash) + 4;
                hash = (53 * hash) + getDesktopHeight();
            }
            if (hasColorDepth()) {
                hash = (37 * hash) + 5;
                hash = (53 * hash) + getColorDepth();
            }
            if (hasSecurityProtocol()) {
                hash = (37 * hash) + 6;
                hash = (53 * hash) + getSecurityProtocol().hashCode();
            }
            if (hasCodec()) {
                hash = (37 * hash) + 7;
                hash = (53 * hash) + getCodec().hashCode();
            }
            if (hasRasVersion()) {
                hash = (37 * hash) + 8;
                hash = (53 * hash) + getRasVersion().hashCode();
            }
            if (hasGatewayAddress()) {
                hash = (37 * hash) + 9;
                hash = (53 * hash) + getGatewayAddress().hashCode();
            }
            if (hasGatewayPort()) {
                hash = (37 * hash) + 10;
                hash = (53 * hash) + getGatewayPort();
            }
            hash = (29 * hash) + getUnknownFields().hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * The default instance has nothing to copy, so it gets a plain Builder; any other instance
         * has its set fields and unknown fields merged into a new one.
         */
        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * Returns a Builder tied to a parent builder, which the base class notifies of changes
         * through onChanged.
         */
        @Override
        public Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        @Override
        public RdpSessionInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public com.google.protobuf.Parser<RdpSessionInfo>
        getParserForType() {
            return PARSER;
        }

        /**
         * Protobuf type {@code RemoteClient.RdpSessionInfo}
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder> implements RdpSessionInfoOrBuilder {
            /**
             * Uses the same bit layout as the message's bitField0_. Setters set a bit, clear
             * methods remove it, and buildPartial0 copies only the fields whose bit is set.
             */
            private int bitField0_;
            /**
             * Holds a String after setAddress, or a ByteString after setAddressBytes, parsing or
             * getAddressBytes.
             */
            private Object address_ = "";
            private int port_;
            private int desktopWidth_;
            private int desktopHeight_;
            private int colorDepth_;
            private Object securityProtocol_ = "";
            private Object codec_ = "";
            private Object rasVersion_ = "";
            private Object gatewayAddress_ = "";
            private int gatewayPort_;

            // Construct using RdpSessionInfo.newBuilder()
            private Builder() {

            }

            /**
             * Used by newBuilderForType(BuilderParent), so changes to this builder are reported to
             * the parent.
             */
            private Builder(BuilderParent parent) {
                super(parent);

            }

            public static
            Descriptors.Descriptor
            getDescriptor() {
                return RdpSessionInfo_proto.getRdpSessionInfoDescriptor();
            }

            @Override
            public
            FieldAccessorTable
            internalGetFieldAccessorTable() {
                return RdpSessionInfo_proto.getFieldAccessorTable()
                                           .ensureFieldAccessorsInitialized(
                                                   RdpSessionInfo.class, Builder.class);
            }

            /**
             * Resets every field to its default and drops all presence bits; super.clear also
             * drops the unknown fields.
             */
            @Override
            public Builder clear() {
                super.clear();
                bitField0_ = 0;
                address_ = "";
                port_ = 0;
                desktopWidth_ = 0;
                desktopHeight_ = 0;
                colorDepth_ = 0;
                securityProtocol_ = "";
                codec_ = "";
                rasVersion_ = "";
                gatewayAddress_ = "";
                gatewayPort_ = 0;
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return RdpSessionInfo_proto.getRdpSessionInfoDescriptor();
            }

            @Override
            public RdpSessionInfo getDefaultInstanceForType() {
                return RdpSessionInfo.getDefaultInstance();
            }

            /**
             * Throws if the result is not initialized. Because isInitialized returns true for this
             * type, build and buildPartial produce the same result here.
             */
            @Override
            public RdpSessionInfo build() {
                RdpSessionInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * When no bit is set, the copy step is skipped, and the result keeps its field
             * initializers: empty strings and zeros. The builder is not reset and can still be
             * used afterwards; onBuilt is the base-class hook run after each build.
             */
            @Override
            public RdpSessionInfo buildPartial() {
                RdpSessionInfo result = new RdpSessionInfo(this);
                if (bitField0_ != 0) {
                    buildPartial0(result);
                }
                onBuilt();
                return result;
            }

            /**
             * Copies each set field and ORs its bit into the result, so unset fields keep their
             * defaults and hasX on the result matches the builder. With bitField0_ 0x3, only
             * address and port are copied, and the result's bits become 0x3. Strings are copied as
             * the same String or ByteString reference, without conversion.
             */
            private void buildPartial0(RdpSessionInfo result) {
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) != 0)) {
                    result.address_ = address_;
                    to_bitField0_ |= 0x00000001;
                }
                if (((from_bitField0_ & 0x00000002) != 0)) {
                    result.port_ = port_;
                    to_bitField0_ |= 0x00000002;
                }
                if (((from_bitField0_ & 0x00000004) != 0)) {
                    result.desktopWidth_ = desktopWidth_;
                    to_bitField0_ |= 0x00000004;
                }
                if (((from_bitField0_ & 0x00000008) != 0)) {
                    result.desktopHeight_ = desktopHeight_;
                    to_bitField0_ |= 0x00000008;
                }
                if (((from_bitField0_ & 0x00000010) != 0)) {
                    result.colorDepth_ = colorDepth_;
                    to_bitField0_ |= 0x00000010;
                }
                if (((from_bitField0_ & 0x00000020) != 0)) {
                    result.securityProtocol_ = securityProtocol_;
                    to_bitField0_ |= 0x00000020;
                }
                if (((from_bitField0_ & 0x00000040) != 0)) {
                    result.codec_ = codec_;
                    to_bitField0_ |= 0x00000040;
                }
                if (((from_bitField0_ & 0x00000080) != 0)) {
                    result.rasVersion_ = rasVersion_;
                    to_bitField0_ |= 0x00000080;
                }
                if (((from_bitField0_ & 0x00000100) != 0)) {
                    result.gatewayAddress_ = gatewayAddress_;
                    to_bitField0_ |= 0x00000100;
                }
                if (((from_bitField0_ & 0x00000200) != 0)) {
                    result.gatewayPort_ = gatewayPort_;
                    to_bitField0_ |= 0x00000200;
                }
                // The result was created with 0 bits, so after this OR its mask equals the
                // builder's mask.
                result.bitField0_ |= to_bitField0_;
            }

            /**
             * A message of the same type is merged field by field; any other Message goes to the
             * base class, which merges through descriptors.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof RdpSessionInfo) {
                    return mergeFrom((RdpSessionInfo) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Fields set in other overwrite this builder's values; fields not set in other keep
             * whatever this builder holds. A builder with port 1 and codec "a", merged with an
             * other that has only port 2, ends with port 2 and codec "a".
             */
            public Builder mergeFrom(RdpSessionInfo other) {
                if (other == RdpSessionInfo.getDefaultInstance()) {
                    return this;
                }
                if (other.hasAddress()) {
                    // The raw reference is copied, so other's String or ByteString form carries
                    // over without decoding or re-encoding.
                    address_ = other.address_;
                    bitField0_ |= 0x00000001;
                    onChanged();
                }
                if (other.hasPort()) {
                    // Int fields go through their setters, which also set the bit and call
                    // onChanged.
                    setPort(other.getPort());
                }
                if (other.hasDesktopWidth()) {
                    setDesktopWidth(other.getDesktopWidth());
                }
                if (other.hasDesktopHeight()) {
                    setDesktopHeight(other.getDesktopHeight());
                }
                if (other.hasColorDepth()) {
                    setColorDepth(other.getColorDepth());
                }
                if (other.hasSecurityProtocol()) {
                    securityProtocol_ = other.securityProtocol_;
                    bitField0_ |= 0x00000020;
                    onChanged();
                }
                if (other.hasCodec()) {
                    codec_ = other.codec_;
                    bitField0_ |= 0x00000040;
                    onChanged();
                }
                if (other.hasRasVersion()) {
                    rasVersion_ = other.rasVersion_;
                    bitField0_ |= 0x00000080;
                    onChanged();
                }
                if (other.hasGatewayAddress()) {
                    gatewayAddress_ = other.gatewayAddress_;
                    bitField0_ |= 0x00000100;
                    onChanged();
                }
                if (other.hasGatewayPort()) {
                    setGatewayPort(other.getGatewayPort());
                }
                // Unknown fields from other are merged in, then listeners are notified once more.
                this.mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Reads tags until end of input (tag 0), or until an end-group tag makes
             * parseUnknownField return false. A known field that appears again replaces the
             * earlier value, so the last occurrence wins. A matching field number with a different
             * wire type, such as field 2 sent length-delimited as tag 18, matches no case and is
             * kept as an unknown field.
             */
            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // A null registry is rejected before any bytes are read.
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0: {
                                done = true;
                                break;
                            }
                            case 10: {
                                // Stored as raw bytes with no UTF-8 check; getAddress decodes them
                                // on demand.
                                address_ = input.readBytes();
                                bitField0_ |= 0x00000001;
                                break;
                            } // case 10
                            case 16: {
                                // readInt32 reads a varint and keeps its low 32 bits, so a value
                                // written as a 64-bit varint is truncated.
                                port_ = input.readInt32();
                                bitField0_ |= 0x00000002;
                                break;
                            } // case 16
                            case 24: {
                                desktopWidth_ = input.readInt32();
                                bitField0_ |= 0x00000004;
                                break;
                            } // case 24
                            case 32: {
                                desktopHeight_ = input.readInt32();
                                bitField0_ |= 0x00000008;
                                break;
                            } // case 32
                            case 40: {
                                colorDepth_ = input.readInt32();
                                bitField0_ |= 0x00000010;
                                break;
                            } // case 40
                            case 50: {
                                securityProtocol_ = input.readBytes();
                                bitField0_ |= 0x00000020;
                                break;
                            } // case 50
                            case 58: {
                                codec_ = input.readBytes();
                                bitField0_ |= 0x00000040;
                                break;
                            } // case 58
                            case 66: {
                                rasVersion_ = input.readBytes();
                                bitField0_ |= 0x00000080;
                                break;
                            } // case 66
                            case 74: {
                                gatewayAddress_ = input.readBytes();
                                bitField0_ |= 0x00000100;
                                break;
                            } // case 74
                            case 80: {
                                gatewayPort_ = input.readInt32();
                                bitField0_ |= 0x00000200;
                                break;
                            } // case 80
                            default: {
                                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                            } // default:
                        } // switch (tag)
                    } // while (!done)
                } catch (InvalidProtocolBufferException e) {
                    // unwrapIOException returns the underlying IOException when this parse
                    // exception wraps one, and otherwise the exception itself.
                    throw e.unwrapIOException();
                } finally {
                    // Runs even when parsing throws, so fields read before the failure stay in the
                    // builder and listeners are still notified.
                    onChanged();
                } // finally
                return this;
            }

            @Override
            public boolean hasAddress() {
                return ((bitField0_ & 0x00000001) != 0);
            }

            /**
             * Same decode-and-cache as the message's getAddress: the String replaces the bytes
             * only when they are valid UTF-8.
             */
            @Override
            public String getAddress() {
                Object ref = address_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        address_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Null is rejected with NullPointerException. An empty string is accepted and still
             * marks the field as set, so it is written on serialization.
             */
            public Builder setAddress(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                address_ = value;
                bitField0_ |= 0x00000001;
                onChanged();
                return this;
            }

            @Override
            public ByteString
            getAddressBytes() {
                Object ref = address_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8(
                            (String) ref);
                    address_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Stores the bytes as given. UTF-8 is checked only when getAddress decodes them, and
             * invalid bytes stay in their ByteString form.
             */
            public Builder setAddressBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                address_ = value;
                bitField0_ |= 0x00000001;
                onChanged();
                return this;
            }

            /**
             * Resets the field to the default instance's value, the empty string, and clears bit
             * 0x1, so the field is no longer written or compared.
             */
            public Builder clearAddress() {
                address_ = getDefaultInstance().getAddress();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
                return this;
            }

            @Override
            public boolean hasPort() {
                return ((bitField0_ & 0x00000002) != 0);
            }

            @Override
            public int getPort() {
                return port_;
            }

            /**
             * Any int is accepted, including 0 and negatives; setting 0 still marks the field
             * present.
             */
            public Builder setPort(int value) {

                port_ = value;
                bitField0_ |= 0x00000002;
                onChanged();
                return this;
            }

            /**
             * Clears bit 0x2 and zeroes the value, so hasPort becomes false and getPort returns 0.
             */
            public Builder clearPort() {
                bitField0_ = (bitField0_ & ~0x00000002);
                port_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasDesktopWidth() {
                return ((bitField0_ & 0x00000004) != 0);
            }

            @Override
            public int getDesktopWidth() {
                return desktopWidth_;
            }

            /**
             * Any int is accepted; the field becomes present even when the value is 0.
             */
            public Builder setDesktopWidth(int value) {

                desktopWidth_ = value;
                bitField0_ |= 0x00000004;
                onChanged();
                return this;
            }

            /**
             * Clears bit 0x4 and zeroes the value.
             */
            public Builder clearDesktopWidth() {
                bitField0_ = (bitField0_ & ~0x00000004);
                desktopWidth_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasDesktopHeight() {
                return ((bitField0_ & 0x00000008) != 0);
            }

            @Override
            public int getDesktopHeight() {
                return desktopHeight_;
            }

            /**
             * Any int is accepted; the field becomes present even when the value is 0.
             */
            public Builder setDesktopHeight(int value) {

                desktopHeight_ = value;
                bitField0_ |= 0x00000008;
                onChanged();
                return this;
            }

            /**
             * Clears bit 0x8 and zeroes the value.
             */
            public Builder clearDesktopHeight() {
                bitField0_ = (bitField0_ & ~0x00000008);
                desktopHeight_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasColorDepth() {
                return ((bitField0_ & 0x00000010) != 0);
            }

            @Override
            public int getColorDepth() {
                return colorDepth_;
            }

            /**
             * Any int is accepted; the field becomes present even when the value is 0.
             */
            public Builder setColorDepth(int value) {

                colorDepth_ = value;
                bitField0_ |= 0x00000010;
                onChanged();
                return this;
            }

            /**
             * Clears bit 0x10 and zeroes the value.
             */
            public Builder clearColorDepth() {
                bitField0_ = (bitField0_ & ~0x00000010);
                colorDepth_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasSecurityProtocol() {
                return ((bitField0_ & 0x00000020) != 0);
            }

            /**
             * Decodes securityProtocol_ on demand and caches the String only when the bytes are
             * valid UTF-8.
             */
            @Override
            public String getSecurityProtocol() {
                Object ref = securityProtocol_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        securityProtocol_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Null is rejected; an empty string still marks bit 0x20 as set.
             */
            public Builder setSecurityProtocol(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                securityProtocol_ = value;
                bitField0_ |= 0x00000020;
                onChanged();
                return this;
            }

            @Override
            public ByteString
            getSecurityProtocolBytes() {
                Object ref = securityProtocol_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8(
                            (String) ref);
                    securityProtocol_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Stores the bytes as given; UTF-8 is checked only when getSecurityProtocol decodes
             * them.
             */
            public Builder setSecurityProtocolBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                securityProtocol_ = value;
                bitField0_ |= 0x00000020;
                onChanged();
                return this;
            }

            /**
             * Resets to the empty string taken from the default instance and clears bit 0x20.
             */
            public Builder clearSecurityProtocol() {
                securityProtocol_ = getDefaultInstance().getSecurityProtocol();
                bitField0_ = (bitField0_ & ~0x00000020);
                onChanged();
                return this;
            }

            @Override
            public boolean hasCodec() {
                return ((bitField0_ & 0x00000040) != 0);
            }

            @Override
            public String getCodec() {
                Object ref = codec_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        codec_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Null is rejected; an empty string still marks bit 0x40 as set.
             */
            public Builder setCodec(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                codec_ = value;
                bitField0_ |= 0x00000040;
                onChanged();
                return this;
            }

            @Override
            public ByteString
            getCodecBytes() {
                Object ref = codec_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8(
                            (String) ref);
                    codec_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Stores the bytes as given; UTF-8 is checked only when getCodec decodes them.
             */
            public Builder setCodecBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                codec_ = value;
                bitField0_ |= 0x00000040;
                onChanged();
                return this;
            }

            /**
             * Resets to the empty string taken from the default instance and clears bit 0x40.
             */
            public Builder clearCodec() {
                codec_ = getDefaultInstance().getCodec();
                bitField0_ = (bitField0_ & ~0x00000040);
                onChanged();
                return this;
            }

            @Override
            public boolean hasRasVersion() {
                return ((bitField0_ & 0x00000080) != 0);
            }

            @Override
            public String getRasVersion() {
                Object ref = rasVersion_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        rasVersion_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Null is rejected; an empty string still marks bit 0x80 as set.
             */
            public Builder setRasVersion(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                rasVersion_ = value;
                bitField0_ |= 0x00000080;
                onChanged();
                return this;
            }

            @Override
            public ByteString
            getRasVersionBytes() {
                Object ref = rasVersion_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8(
                            (String) ref);
                    rasVersion_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Stores the bytes as given; UTF-8 is checked only when getRasVersion decodes them.
             */
            public Builder setRasVersionBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                rasVersion_ = value;
                bitField0_ |= 0x00000080;
                onChanged();
                return this;
            }

            /**
             * Resets to the empty string taken from the default instance and clears bit 0x80.
             */
            public Builder clearRasVersion() {
                rasVersion_ = getDefaultInstance().getRasVersion();
                bitField0_ = (bitField0_ & ~0x00000080);
                onChanged();
                return this;
            }

            @Override
            public boolean hasGatewayAddress() {
                return ((bitField0_ & 0x00000100) != 0);
            }

            @Override
            public String getGatewayAddress() {
                Object ref = gatewayAddress_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        gatewayAddress_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Null is rejected; an empty string still marks bit 0x100 as set.
             */
            public Builder setGatewayAddress(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                gatewayAddress_ = value;
                bitField0_ |= 0x00000100;
                onChanged();
                return this;
            }

            @Override
            public ByteString
            getGatewayAddressBytes() {
                Object ref = gatewayAddress_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8(
                            (String) ref);
                    gatewayAddress_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Stores the bytes as given; UTF-8 is checked only when getGatewayAddress decodes
             * them.
             */
            public Builder setGatewayAddressBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                gatewayAddress_ = value;
                bitField0_ |= 0x00000100;
                onChanged();
                return this;
            }

            /**
             * Resets to the empty string taken from the default instance and clears bit 0x100.
             */
            public Builder clearGatewayAddress() {
                gatewayAddress_ = getDefaultInstance().getGatewayAddress();
                bitField0_ = (bitField0_ & ~0x00000100);
                onChanged();
                return this;
            }

            @Override
            public boolean hasGatewayPort() {
                return ((bitField0_ & 0x00000200) != 0);
            }

            @Override
            public int getGatewayPort() {
                return gatewayPort_;
            }

            /**
             * Any int is accepted; the field becomes present even when the value is 0.
             */
            public Builder setGatewayPort(int value) {

                gatewayPort_ = value;
                bitField0_ |= 0x00000200;
                onChanged();
                return this;
            }

            /**
             * Clears bit 0x200 and zeroes the value, so the field is no longer serialized.
             */
            public Builder clearGatewayPort() {
                bitField0_ = (bitField0_ & ~0x00000200);
                gatewayPort_ = 0;
                onChanged();
                return this;
            }
        }
    }

    /**
     * Assigned once, in the static initializer below, and read through
     * getRdpSessionInfoDescriptor; both this and the accessor table are ready once class
     * initialization completes.
     */
    private static final Descriptors.Descriptor internal_static_RemoteClient_RdpSessionInfo_descriptor;
    private static final
    GeneratedMessage.FieldAccessorTable
            internal_static_RemoteClient_RdpSessionInfo_fieldAccessorTable;

    public static
    Descriptors.Descriptor
    getRdpSessionInfoDescriptor() {
        return internal_static_RemoteClient_RdpSessionInfo_descriptor;
    }

    public static
    GeneratedMessage.FieldAccessorTable
    getFieldAccessorTable() {
        return internal_static_RemoteClient_RdpSessionInfo_fieldAccessorTable;
    }

    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    /**
     * Built from descriptorData in the static initializer and returned by getDescriptor.
     */
    private static Descriptors.FileDescriptor descriptor;

    static {
        // Same runtime compatibility check as in the message class, run here before the descriptor
        // is built.
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                /* major= */ 4,
                /* minor= */ 31,
                /* patch= */ 1,
                /* suffix= */ "",
                RdpSessionInfo_proto.class.getName());
        // Serialized file descriptor, passed to the library as is. Its field numbers, types and
        // names must agree with the accessors and tags used above.
        String[] descriptorData = {
                "\n\024RdpSessionInfo.proto\022\014RemoteClient\"\332\001\n" +
                "\016RdpSessionInfo\022\017\n\007address\030\001 \001(\t\022\014\n\004port" +
                "\030\002 \001(\005\022\024\n\014desktopWidth\030\003 \001(\005\022\025\n\rdesktopHe" +
                "ight\030\004 \001(\005\022\022\n\ncolorDepth\030\005 \001(\005\022\030\n\020securit" +
                "yProtocol\030\006 \001(\t\022\r\n\005codec\030\007 \001(\t\022\022\n\nrasVers" +
                "ion\030\010 \001(\t\022\026\n\016gatewayAddress\030\t \001(\t\022\023\n\013gate" +
                "wayPort\030\n \001(\005BC\n&com.seltevio.access.uti" +
                "ls.protobuffersB\024RdpSessionInfo_proto\242\002\002RC"
        };
        // The empty dependency array means this descriptor is built without referring to any other
        // descriptor file.
        descriptor = Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                        });
        // Index 0 is the file's first message type, the one RdpSessionInfo.getDescriptor returns.
        internal_static_RemoteClient_RdpSessionInfo_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The names are the camel-case field names in field-number order. The table uses them to
        // find the getX, setX, hasX and clearX methods on the message and Builder by reflection,
        // so renaming an accessor breaks reflective access.
        internal_static_RemoteClient_RdpSessionInfo_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_RemoteClient_RdpSessionInfo_descriptor,
                new String[]{"Address", "Port", "DesktopWidth", "DesktopHeight", "ColorDepth", "SecurityProtocol", "Codec", "RasVersion", "GatewayAddress", "GatewayPort",});
        // Resolves the descriptor's feature settings before other code can use it.
        descriptor.resolveAllFeaturesImmutable();
    }
}
