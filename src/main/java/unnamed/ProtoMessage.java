/*
 * A protocol buffer message with an int32 field 1 and a bytes field 2. A bit in bitField0 marks
 * each field as present, and unknown fields are kept as raw bytes and written back unchanged.
 * Messages are read through PARSER, which runs the stream constructor, or assembled with Builder,
 * whose buildPartial copies values and presence bits into a new message. isInitialized requires
 * both fields, so build rejects a message that lacks either. Validity and serialized size are each
 * computed once and memoized in the message.
 */
package unnamed;

import java.io.IOException;

public final class ProtoMessage extends AbstractMessage
        implements MessageOrBuilder {
    /**
     * Bit 1 marks value as set and bit 2 marks data as set. The has methods, writeTo and
     * getSerializedSize test these bits, not the field values.
     */
    public int bitField0;
    public int value;
    public ByteString data;
    public final ByteString unknownFields;

    /**
     * -1 means not yet checked, 0 means a required field is missing, and 1 means complete.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Stays -1 until getSerializedSize first computes the size.
     */
    public int memoizedSerializedSize = -1;

    /**
     * Every parse goes through the stream constructor, and a failure carries the partial message.
     */
    public static Parser<ProtoMessage> PARSER =
            new AbstractParser<ProtoMessage>() {
                @Override
                public ProtoMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new ProtoMessage(input, extensionRegistry);
                }
            };

    public static ProtoMessage getDefaultInstance() {
        return ProtoMessage.DEFAULT_INSTANCE;
    }

    /**
     * Built without field setup; the static block at the end gives it defaults once this field is
     * assigned.
     */
    public static final ProtoMessage DEFAULT_INSTANCE =
            new ProtoMessage(true);

    /**
     * Leaves data null; the default instance gets its defaults from initFields in the static
     * block.
     */
    public ProtoMessage(boolean noInit) {
        this.unknownFields = ByteString.EMPTY;
    }

    /**
     * Takes the unknown fields from the builder; buildPartial sets the other fields afterwards.
     */
    public ProtoMessage(AbstractMessage.Builder builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    public ProtoMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this.value = 0;
        this.data = ByteString.EMPTY;

        // Unknown fields are re-encoded into this buffer while reading and become unknownFields
        // when parsing ends.
        ByteString.Output bsoutput = ByteString.newOutput();
        CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(bsoutput, 1);
        boolean done = false;
        try {
            while (!done) {
                int tag = input.readTag();
                // readTag returns 0 once the input is exhausted, which ends the loop.
                if (tag != 0) {
                    // Tag 8 is field 1 with wire type 0 (1 << 3 | 0), read as a varint int32.
                    if (tag == 8) {
                        this.bitField0 |= 1;
                        this.value = input.readInt32();
                        continue;
                    }
                    // Tag 18 is field 2 with wire type 2 (2 << 3 | 2), a length-prefixed byte
                    // string.
                    if (tag == 18) {
                        this.bitField0 |= 2;
                        this.data = input.readBytes();
                        continue;
                    }
                    // Any other tag is copied to the unknown-field buffer. A false return, as for
                    // an end-group tag, stops the loop the same way tag 0 does.
                    if (parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                        continue;
                    }
                }

                done = true;
            }
        } catch (InvalidProtocolBufferException exception) {
            // Attaches the partly read message so callers such as Builder.mergeFrom can still use
            // the fields read so far.
            throw exception.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so a partial message also keeps the unknown bytes
            // gathered up to that point.
            try {
                unknownFieldsCodedOutput.flush();
            } catch (IOException e) {
                // a failed flush keeps whatever unknown fields were collected
            } finally {
                this.unknownFields = bsoutput.toByteString();
            }
            finishParsing();
        }
    }

    @Override
    public Parser<ProtoMessage> getParserForType() {
        return PARSER;
    }

    public static ProtoMessage.Builder newBuilder() { return ProtoMessage.Builder.create(); }
    @Override
    public ProtoMessage.Builder newBuilderForType() { return newBuilder(); }
    public static ProtoMessage.Builder newBuilder(ProtoMessage prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    @Override
    public ProtoMessage.Builder toBuilder() { return newBuilder(this); }

    public boolean hasValue() {
        return (this.bitField0 & 1) == 1;
    }
    public int getValue() {
        return this.value;
    }

    public boolean hasData() {
        return (this.bitField0 & 2) == 2;
    }
    public ByteString getData() {
        return this.data;
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;

        if (isInitialized == 1)
            return true;
        if (isInitialized == 0)
            return false;

        if (!hasValue()) {
            this.memoizedIsInitialized = 0;
            return false;
        }

        if (!hasData()) {
            this.memoizedIsInitialized = 0;
            return false;
        }

        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size memo before writing; the returned value is not needed here.
        getSerializedSize();
        if ((this.bitField0 & 0x1) == 0x1) {
            output.writeInt32(1, this.value);
        }
        if ((this.bitField0 & 0x2) == 0x2) {
            output.writeBytes(2, this.data);
        }
        // Unknown fields go last, in the raw form in which they were read.
        output.writeRawBytes(this.unknownFields);
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if ((this.bitField0 & 0x1) == 0x1) {
            size += CodedOutputStream.computeInt32Size(1, this.value);
        }
        if ((this.bitField0 & 0x2) == 0x2) {
            size += CodedOutputStream.computeBytesSize(2, this.data);
        }
        size += this.unknownFields.size();
        this.memoizedSerializedSize = size;
        return size;
    }

    public static final class Builder extends AbstractMessage.Builder<ProtoMessage, ProtoMessage.Builder>
            implements MessageOrBuilder {
        /**
         * Same bit layout as the message: bit 1 for value, bit 2 for data.
         */
        public int bitField0;

        public int value;
        public ByteString data = ByteString.EMPTY;

        public static Builder create() {
            return newInstance();
        }

        public static Builder newInstance() {
            return new Builder();
        }

        public Builder() {
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
        }

        @Override
        public ProtoMessage build() {
            ProtoMessage result = buildPartial();
            if (!result.isInitialized()) {
                throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Values are copied even when unset, so an unset field carries the builder's default (0 or
         * empty bytes). Only the set bits are carried into the result's bitField0.
         */
        public ProtoMessage buildPartial() {
            ProtoMessage result = new ProtoMessage(this);
            int from_bitField0 = this.bitField0;
            int to_bitField0 = 0;
            if ((from_bitField0 & 1) == 1) {
                to_bitField0 |= 1;
            }
            ProtoMessage.setValue(result, this.value);
            if ((from_bitField0 & 2) == 2) {
                to_bitField0 |= 2;
            }
            ProtoMessage.setData(result, this.data);
            ProtoMessage.setBitField0(result, to_bitField0);
            return result;
        }

        @Override
        public ProtoMessage.Builder clone() {
            return newInstance().mergeFrom(buildPartial());
        }

        @Override
        public ProtoMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {

            ProtoMessage parsedMessage = null;
            try {
                parsedMessage = ProtoMessage.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                parsedMessage = (ProtoMessage) invalidProtocolBufferException.getUnfinishedMessage();
                throw invalidProtocolBufferException;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        @Override
        public ProtoMessage.Builder mergeFrom(ProtoMessage other) {
            if (other == ProtoMessage.getDefaultInstance()) {
                return this;
            }

            if (other.hasValue()) {
                this.setValue(other.getValue());
            }
            if (other.hasData()) {
                this.setData(other.getData());
            }
            this.setUnknownFields(getUnknownFields().concat(ProtoMessage.getUnknownFields(other)));
            return this;
        }

        public ProtoMessage.Builder setData(ByteString data) {
            // Dereferences data so that a null argument throws before the builder changes.
            data.getClass();
            this.bitField0 |= 2;
            this.data = data;
            return this;
        }

        public ProtoMessage.Builder setValue(int value) {
            this.bitField0 |= 1;
            this.value = value;
            return this;
        }
    }

    /**
     * Static access that buildPartial uses to write into a freshly built message.
     */
    public static int setValue(ProtoMessage message, int value) {
        message.value = value;
        return value;
    }

    public static ByteString setData(ProtoMessage message, ByteString data) {
        message.data = data;
        return data;
    }

    public static int setBitField0(ProtoMessage message, int bitField0) {
        message.bitField0 = bitField0;
        return bitField0;
    }

    public static ByteString getUnknownFields(ProtoMessage message) {
        return message.unknownFields;
    }

    static {
        // Gives the default instance value 0 and empty data, which its constructor left unset. It
        // runs after DEFAULT_INSTANCE is assigned because it follows that field in the source.
        getDefaultInstance().initFields();
    }

    private void initFields() {
        this.value = 0;
        this.data = ByteString.EMPTY;
    }
}
