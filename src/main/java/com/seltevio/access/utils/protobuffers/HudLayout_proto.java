package com.seltevio.access.utils.protobuffers;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.HudLayoutBuilderMarker;
import unnamed.HudLayoutItemBuilderMarker;
import unnamed.HudLayoutItemMarker;
import unnamed.HudLayoutMarker;

public final class HudLayout_proto {
    private static final Descriptors.Descriptor internal_static_RemoteClient_HudLayoutItem_descriptor;
    private static Descriptors.FileDescriptor descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_RemoteClient_HudLayoutItem_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_RemoteClient_HudLayout_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_RemoteClient_HudLayout_fieldAccessorTable;

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }

    private HudLayout_proto() {
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
    }

    public static Descriptors.Descriptor getHudLayoutItemDescriptor() {
        return internal_static_RemoteClient_HudLayoutItem_descriptor;
    }

    public static GeneratedMessageV3.FieldAccessorTable getHudLayoutItemFieldAccessorTable() {
        return internal_static_RemoteClient_HudLayoutItem_fieldAccessorTable;
    }

    public static Descriptors.Descriptor getHudLayoutDescriptor() {
        return internal_static_RemoteClient_HudLayout_descriptor;
    }

    public static GeneratedMessageV3.FieldAccessorTable getHudLayoutFieldAccessorTable() {
        return internal_static_RemoteClient_HudLayout_fieldAccessorTable;
    }

    static {
        String[] strs = {"\n\u000fHudLayout.proto\u0012\fRemoteClient\"c\n\rHudLayoutItem\u0012\u0011\n\tcontrolId\u0018\u0001 \u0001(\t\u0012\f\n\u0001x\u0018\u0002 \u0001(\u0005:\u00010\u0012\f\n\u0001y\u0018\u0003 \u0001(\u0005:\u00010\u0012\u0010\n\u0005width\u0018\u0004 \u0001(\u0005:\u00010\u0012\u0011\n\u0006height\u0018\u0005 \u0001(\u0005:\u00010\"\\\n\tHudLayout\u0012\u0010\n\u0005width\u0018\u0001 \u0001(\u0005:\u00010\u0012\u0011\n\u0006height\u0018\u0002 \u0001(\u0005:\u00010\u0012*\n\u0005items\u0018\u0003 \u0003(\u000b2\u001b.RemoteClient.HudLayoutItemB?\n'com.parallels.access.utils.protobuffersB\u000fHudLayout_proto\u00a2\u0002\u0002RC"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                HudLayout_proto.setDescriptor(root);
                return null;
            }
        };
        assigner.assignDescriptors(Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(strs, new Descriptors.FileDescriptor[0]));
        internal_static_RemoteClient_HudLayoutItem_descriptor = getDescriptor().getMessageTypes().get(0);
        String[] strArr = {"ControlId", "X", "Y", "Width", "Height"};
        internal_static_RemoteClient_HudLayoutItem_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_RemoteClient_HudLayoutItem_descriptor, strArr);
        internal_static_RemoteClient_HudLayout_descriptor = getDescriptor().getMessageTypes().get(1);
        String[] strArr2 = {"Width", "Height", "Items"};
        internal_static_RemoteClient_HudLayout_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_RemoteClient_HudLayout_descriptor, strArr2);
    }

    public static final class HudLayoutItem extends GeneratedMessageV3 implements HudLayoutItemOrBuilder {
        private int bitField0;
        private volatile Object controlId_;
        public static final int CONTROLID_FIELD_NUMBER = 1;
        private int x_;
        public static final int X_FIELD_NUMBER = 2;
        private int y_;
        public static final int Y_FIELD_NUMBER = 3;
        private int width_;
        public static final int WIDTH_FIELD_NUMBER = 4;
        private int height_;
        public static final int HEIGHT_FIELD_NUMBER = 5;
        private byte memoizedIsInitialized;
        private static final long serialVersionUID = 0;
        private static final HudLayoutItem DEFAULT_INSTANCE = new HudLayoutItem();

        @Deprecated
        public static final Parser<HudLayoutItem> PARSER = new AbstractParser<HudLayoutItem>() {
            @Override
            public HudLayoutItem parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new HudLayoutItem(input, extensionRegistry, null);
            }
        };

        private HudLayoutItem(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
        }

        private HudLayoutItem() {
            this.memoizedIsInitialized = (byte) -1;
            this.controlId_ = "";
            this.x_ = 0;
            this.y_ = 0;
            this.width_ = 0;
            this.height_ = 0;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private HudLayoutItem(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            extensionRegistry.getClass();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            ByteString bs = input.readBytes();
                            this.bitField0 |= 1;
                            this.controlId_ = bs;
                            break;
                        case 16:
                            this.bitField0 |= 2;
                            this.x_ = input.readInt32();
                            break;
                        case 24:
                            this.bitField0 |= 4;
                            this.y_ = input.readInt32();
                            break;
                        case 32:
                            this.bitField0 |= 8;
                            this.width_ = input.readInt32();
                            break;
                        case 40:
                            this.bitField0 |= 16;
                            this.height_ = input.readInt32();
                            break;
                        default:
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                                break;
                            } else {
                                break;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e2) {
                throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return HudLayout_proto.getHudLayoutItemDescriptor();
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return HudLayout_proto.getHudLayoutItemFieldAccessorTable().ensureFieldAccessorsInitialized(HudLayoutItem.class, Builder.class);
        }

        @Override
        public boolean hasControlId() {
            return (this.bitField0 & 1) == 1;
        }

        @Override
        public String getControlId() {
            Object ref = this.controlId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.controlId_ = s;
            }
            return s;
        }

        @Override
        public ByteString getControlIdBytes() {
            Object ref = this.controlId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.controlId_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public boolean hasX() {
            return (this.bitField0 & 2) == 2;
        }

        @Override
        public int getX() {
            return this.x_;
        }

        @Override
        public boolean hasY() {
            return (this.bitField0 & 4) == 4;
        }

        @Override
        public int getY() {
            return this.y_;
        }

        @Override
        public boolean hasWidth() {
            return (this.bitField0 & 8) == 8;
        }

        @Override
        public int getWidth() {
            return this.width_;
        }

        @Override
        public boolean hasHeight() {
            return (this.bitField0 & 16) == 16;
        }

        @Override
        public int getHeight() {
            return this.height_;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0 & 1) == 1) {
                GeneratedMessageV3.writeString(output, 1, this.controlId_);
            }
            if ((this.bitField0 & 2) == 2) {
                output.writeInt32(2, this.x_);
            }
            if ((this.bitField0 & 4) == 4) {
                output.writeInt32(3, this.y_);
            }
            if ((this.bitField0 & 8) == 8) {
                output.writeInt32(4, this.width_);
            }
            if ((this.bitField0 & 16) == 16) {
                output.writeInt32(5, this.height_);
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0 & 1) == 1) {
                size2 = 0 + GeneratedMessageV3.computeStringSize(1, this.controlId_);
            }
            if ((this.bitField0 & 2) == 2) {
                size2 += CodedOutputStream.computeInt32Size(2, this.x_);
            }
            if ((this.bitField0 & 4) == 4) {
                size2 += CodedOutputStream.computeInt32Size(3, this.y_);
            }
            if ((this.bitField0 & 8) == 8) {
                size2 += CodedOutputStream.computeInt32Size(4, this.width_);
            }
            if ((this.bitField0 & 16) == 16) {
                size2 += CodedOutputStream.computeInt32Size(5, this.height_);
            }
            int size3 = size2 + this.unknownFields.getSerializedSize();
            this.memoizedSize = size3;
            return size3;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof HudLayoutItem)) {
                return super.equals(obj);
            }
            HudLayoutItem other = (HudLayoutItem) obj;
            if (hasControlId() != other.hasControlId()) {
                return false;
            }
            if ((!hasControlId() || getControlId().equals(other.getControlId())) && hasX() == other.hasX()) {
                if ((!hasX() || getX() == other.getX()) && hasY() == other.hasY()) {
                    if ((!hasY() || getY() == other.getY()) && hasWidth() == other.hasWidth()) {
                        if ((!hasWidth() || getWidth() == other.getWidth()) && hasHeight() == other.hasHeight()) {
                            return (!hasHeight() || getHeight() == other.getHeight()) && this.unknownFields.equals(other.unknownFields);
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }

        @Override
        public int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            int hash2 = (19 * 41) + getDescriptor().hashCode();
            if (hasControlId()) {
                hash2 = (53 * ((37 * hash2) + 1)) + getControlId().hashCode();
            }
            if (hasX()) {
                hash2 = (53 * ((37 * hash2) + 2)) + getX();
            }
            if (hasY()) {
                hash2 = (53 * ((37 * hash2) + 3)) + getY();
            }
            if (hasWidth()) {
                hash2 = (53 * ((37 * hash2) + 4)) + getWidth();
            }
            if (hasHeight()) {
                hash2 = (53 * ((37 * hash2) + 5)) + getHeight();
            }
            int hashCode = (29 * hash2) + this.unknownFields.hashCode();
            this.memoizedHashCode = hashCode;
            return hashCode;
        }

        public static HudLayoutItem parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static HudLayoutItem parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static HudLayoutItem parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static HudLayoutItem parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static HudLayoutItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static HudLayoutItem parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static HudLayoutItem parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static HudLayoutItem parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static HudLayoutItem parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static HudLayoutItem parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static HudLayoutItem parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static HudLayoutItem parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(HudLayoutItem prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements HudLayoutItemOrBuilder {
            private int bitField0;
            private Object controlId_;
            private int x_;
            private int y_;
            private int width_;
            private int height_;

            public static final Descriptors.Descriptor getDescriptor() {
                return HudLayout_proto.getHudLayoutItemDescriptor();
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return HudLayout_proto.getHudLayoutItemFieldAccessorTable().ensureFieldAccessorsInitialized(HudLayoutItem.class, Builder.class);
            }

            public Builder(HudLayoutItemBuilderMarker marker) {
                this();
            }

            public Builder(GeneratedMessageV3.BuilderParent parent, HudLayoutItemBuilderMarker marker) {
                this(parent);
            }

            private Builder() {
                this.controlId_ = "";
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.controlId_ = "";
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                HudLayoutItem.isAlwaysUseFieldBuilders();
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder clear() {
                super.clear();
                this.controlId_ = "";
                this.bitField0 &= -2;
                this.x_ = 0;
                this.bitField0 &= -3;
                this.y_ = 0;
                this.bitField0 &= -5;
                this.width_ = 0;
                this.bitField0 &= -9;
                this.height_ = 0;
                this.bitField0 &= -17;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return HudLayout_proto.getHudLayoutItemDescriptor();
            }

            @Override
            public HudLayoutItem getDefaultInstanceForType() {
                return HudLayoutItem.getDefaultInstance();
            }

            @Override
            public HudLayoutItem build() {
                HudLayoutItem result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public HudLayoutItem buildPartial() {
                HudLayoutItem result = new HudLayoutItem(this);
                int from_bitField0_ = this.bitField0;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                }
                HudLayoutItem.setControlIdInternal(result, this.controlId_);
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                HudLayoutItem.setXInternal(result, this.x_);
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }
                HudLayoutItem.setYInternal(result, this.y_);
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 8;
                }
                HudLayoutItem.setWidthInternal(result, this.width_);
                if ((from_bitField0_ & 16) == 16) {
                    to_bitField0_ |= 16;
                }
                HudLayoutItem.setHeightInternal(result, this.height_);
                HudLayoutItem.setBitFieldInternal(result, to_bitField0_);
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof HudLayoutItem) {
                    return mergeFrom((HudLayoutItem) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(HudLayoutItem other) {
                if (other == HudLayoutItem.getDefaultInstance()) {
                    return this;
                }
                if (other.hasControlId()) {
                    this.bitField0 |= 1;
                    this.controlId_ = HudLayoutItem.getControlIdInternal(other);
                    onChanged();
                }
                if (other.hasX()) {
                    setX(other.getX());
                }
                if (other.hasY()) {
                    setY(other.getY());
                }
                if (other.hasWidth()) {
                    setWidth(other.getWidth());
                }
                if (other.hasHeight()) {
                    setHeight(other.getHeight());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                HudLayoutItem parsedMessage = null;
                try {
                    parsedMessage = HudLayoutItem.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (HudLayoutItem) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public boolean hasControlId() {
                return (this.bitField0 & 1) == 1;
            }

            @Override
            public String getControlId() {
                Object ref = this.controlId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.controlId_ = s;
                    }
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getControlIdBytes() {
                Object ref = this.controlId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.controlId_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setControlId(String value) {
                value.getClass();
                this.bitField0 |= 1;
                this.controlId_ = value;
                onChanged();
                return this;
            }

            public Builder clearControlId() {
                this.bitField0 &= -2;
                this.controlId_ = HudLayoutItem.getDefaultInstance().getControlId();
                onChanged();
                return this;
            }

            public Builder setControlIdBytes(ByteString value) {
                value.getClass();
                this.bitField0 |= 1;
                this.controlId_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasX() {
                return (this.bitField0 & 2) == 2;
            }

            @Override
            public int getX() {
                return this.x_;
            }

            public Builder setX(int value) {
                this.bitField0 |= 2;
                this.x_ = value;
                onChanged();
                return this;
            }

            public Builder clearX() {
                this.bitField0 &= -3;
                this.x_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasY() {
                return (this.bitField0 & 4) == 4;
            }

            @Override
            public int getY() {
                return this.y_;
            }

            public Builder setY(int value) {
                this.bitField0 |= 4;
                this.y_ = value;
                onChanged();
                return this;
            }

            public Builder clearY() {
                this.bitField0 &= -5;
                this.y_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasWidth() {
                return (this.bitField0 & 8) == 8;
            }

            @Override
            public int getWidth() {
                return this.width_;
            }

            public Builder setWidth(int value) {
                this.bitField0 |= 8;
                this.width_ = value;
                onChanged();
                return this;
            }

            public Builder clearWidth() {
                this.bitField0 &= -9;
                this.width_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasHeight() {
                return (this.bitField0 & 16) == 16;
            }

            @Override
            public int getHeight() {
                return this.height_;
            }

            public Builder setHeight(int value) {
                this.bitField0 |= 16;
                this.height_ = value;
                onChanged();
                return this;
            }

            public Builder clearHeight() {
                this.bitField0 &= -17;
                this.height_ = 0;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }

        @Override
        public Parser<HudLayoutItem> getParserForType() {
            return PARSER;
        }

        public static Parser<HudLayoutItem> parser() {
            return PARSER;
        }

        @Override
        public HudLayoutItem getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static HudLayoutItem getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public HudLayoutItem(CodedInputStream input, ExtensionRegistryLite extensionRegistry, HudLayoutItemMarker marker) throws InvalidProtocolBufferException {
            this(input, extensionRegistry);
        }

        public HudLayoutItem(GeneratedMessageV3.Builder builder, HudLayoutItemMarker marker) {
            this(builder);
        }

        public static Object getControlIdInternal(HudLayoutItem item) {
            return item.controlId_;
        }

        public static boolean isAlwaysUseFieldBuilders() {
            return GeneratedMessageV3.alwaysUseFieldBuilders;
        }

        public static void setBitFieldInternal(HudLayoutItem item, int bitField0) {
            item.bitField0 = bitField0;
        }

        public static void setControlIdInternal(HudLayoutItem item, Object controlId) {
            item.controlId_ = controlId;
        }

        public static void setHeightInternal(HudLayoutItem item, int height) {
            item.height_ = height;
        }

        public static void setWidthInternal(HudLayoutItem item, int width) {
            item.width_ = width;
        }

        public static void setXInternal(HudLayoutItem item, int x) {
            item.x_ = x;
        }

        public static void setYInternal(HudLayoutItem item, int y) {
            item.y_ = y;
        }
    }

    public interface HudLayoutItemOrBuilder extends MessageOrBuilder {
        boolean hasControlId();

        String getControlId();

        ByteString getControlIdBytes();

        boolean hasX();

        int getX();

        boolean hasY();

        int getY();

        boolean hasWidth();

        int getWidth();

        boolean hasHeight();

        int getHeight();
    }

    public static final class HudLayout extends GeneratedMessageV3 implements HudLayoutOrBuilder {
        private int bitField0;
        private int width_;
        public static final int WIDTH_FIELD_NUMBER = 1;
        private int height_;
        public static final int HEIGHT_FIELD_NUMBER = 2;
        private List<HudLayoutItem> items_;
        public static final int ITEMS_FIELD_NUMBER = 3;
        private byte memoizedIsInitialized;
        private static final long serialVersionUID = 0;
        private static final HudLayout DEFAULT_INSTANCE = new HudLayout();

        @Deprecated
        public static final Parser<HudLayout> PARSER = new AbstractParser<HudLayout>() {
            @Override
            public HudLayout parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new HudLayout(input, extensionRegistry, null);
            }
        };

        private HudLayout(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
        }

        private HudLayout() {
            this.memoizedIsInitialized = (byte) -1;
            this.width_ = 0;
            this.height_ = 0;
            this.items_ = Collections.emptyList();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private HudLayout(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            extensionRegistry.getClass();
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            this.bitField0 |= 1;
                            this.width_ = input.readInt32();
                            break;
                        case 16:
                            this.bitField0 |= 2;
                            this.height_ = input.readInt32();
                            break;
                        case 26:
                            if ((mutable_bitField0_ & 4) != 4) {
                                this.items_ = new ArrayList<>();
                                mutable_bitField0_ |= 4;
                            }
                            this.items_.add(input.readMessage(HudLayoutItem.PARSER, extensionRegistry));
                            break;
                        default:
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                                break;
                            } else {
                                break;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e2) {
                throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
            } finally {
                if ((mutable_bitField0_ & 4) == 4) {
                    this.items_ = Collections.unmodifiableList(this.items_);
                }
                this.unknownFields = unknownFields.build();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return HudLayout_proto.getHudLayoutDescriptor();
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return HudLayout_proto.getHudLayoutFieldAccessorTable().ensureFieldAccessorsInitialized(HudLayout.class, Builder.class);
        }

        @Override
        public boolean hasWidth() {
            return (this.bitField0 & 1) == 1;
        }

        @Override
        public int getWidth() {
            return this.width_;
        }

        @Override
        public boolean hasHeight() {
            return (this.bitField0 & 2) == 2;
        }

        @Override
        public int getHeight() {
            return this.height_;
        }

        @Override
        public List<HudLayoutItem> getItemsList() {
            return this.items_;
        }

        @Override
        public List<? extends HudLayoutItemOrBuilder> getItemsOrBuilderList() {
            return this.items_;
        }

        @Override
        public int getItemsCount() {
            return this.items_.size();
        }

        @Override
        public HudLayoutItem getItems(int index) {
            return this.items_.get(index);
        }

        @Override
        public HudLayoutItemOrBuilder getItemsOrBuilder(int index) {
            return this.items_.get(index);
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0 & 1) == 1) {
                output.writeInt32(1, this.width_);
            }
            if ((this.bitField0 & 2) == 2) {
                output.writeInt32(2, this.height_);
            }
            for (int i = 0; i < this.items_.size(); i++) {
                output.writeMessage(3, this.items_.get(i));
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0 & 1) == 1) {
                size2 = 0 + CodedOutputStream.computeInt32Size(1, this.width_);
            }
            if ((this.bitField0 & 2) == 2) {
                size2 += CodedOutputStream.computeInt32Size(2, this.height_);
            }
            for (int i = 0; i < this.items_.size(); i++) {
                size2 += CodedOutputStream.computeMessageSize(3, this.items_.get(i));
            }
            int size3 = size2 + this.unknownFields.getSerializedSize();
            this.memoizedSize = size3;
            return size3;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof HudLayout)) {
                return super.equals(obj);
            }
            HudLayout other = (HudLayout) obj;
            if (hasWidth() != other.hasWidth()) {
                return false;
            }
            if ((!hasWidth() || getWidth() == other.getWidth()) && hasHeight() == other.hasHeight()) {
                return (!hasHeight() || getHeight() == other.getHeight()) && getItemsList().equals(other.getItemsList()) && this.unknownFields.equals(other.unknownFields);
            }
            return false;
        }

        @Override
        public int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            int hash2 = (19 * 41) + getDescriptor().hashCode();
            if (hasWidth()) {
                hash2 = (53 * ((37 * hash2) + 1)) + getWidth();
            }
            if (hasHeight()) {
                hash2 = (53 * ((37 * hash2) + 2)) + getHeight();
            }
            if (getItemsCount() > 0) {
                hash2 = (53 * ((37 * hash2) + 3)) + getItemsList().hashCode();
            }
            int hash3 = (29 * hash2) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash3;
            return hash3;
        }

        public static HudLayout parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static HudLayout parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static HudLayout parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static HudLayout parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static HudLayout parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static HudLayout parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static HudLayout parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static HudLayout parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static HudLayout parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static HudLayout parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static HudLayout parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static HudLayout parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(HudLayout prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements HudLayoutOrBuilder {
            private int bitField0;
            private int width_;
            private int height_;
            private List<HudLayoutItem> items_;
            private RepeatedFieldBuilderV3<HudLayoutItem, HudLayoutItem.Builder, HudLayoutItemOrBuilder> itemsBuilder_;

            public static final Descriptors.Descriptor getDescriptor() {
                return HudLayout_proto.getHudLayoutDescriptor();
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return HudLayout_proto.getHudLayoutFieldAccessorTable().ensureFieldAccessorsInitialized(HudLayout.class, Builder.class);
            }

            public Builder(HudLayoutBuilderMarker marker) {
                this();
            }

            public Builder(GeneratedMessageV3.BuilderParent parent, HudLayoutBuilderMarker marker) {
                this(parent);
            }

            private Builder() {
                this.items_ = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.items_ = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getItemsFieldBuilder();
                }
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder clear() {
                super.clear();
                this.width_ = 0;
                this.bitField0 &= -2;
                this.height_ = 0;
                this.bitField0 &= -3;
                if (this.itemsBuilder_ == null) {
                    this.items_ = Collections.emptyList();
                    this.bitField0 &= -5;
                } else {
                    this.itemsBuilder_.clear();
                }
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return HudLayout_proto.getHudLayoutDescriptor();
            }

            @Override
            public HudLayout getDefaultInstanceForType() {
                return HudLayout.getDefaultInstance();
            }

            @Override
            public HudLayout build() {
                HudLayout result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public HudLayout buildPartial() {
                HudLayout result = new HudLayout(this);
                int from_bitField0_ = this.bitField0;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                }
                HudLayout.setWidthInternal(result, this.width_);
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                HudLayout.setHeightInternal(result, this.height_);
                if (this.itemsBuilder_ == null) {
                    if ((this.bitField0 & 4) == 4) {
                        this.items_ = Collections.unmodifiableList(this.items_);
                        this.bitField0 &= -5;
                    }
                    HudLayout.setItemsInternal(result, this.items_);
                } else {
                    HudLayout.setItemsInternal(result, this.itemsBuilder_.build());
                }
                HudLayout.setBitFieldInternal(result, to_bitField0_);
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof HudLayout) {
                    return mergeFrom((HudLayout) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(HudLayout other) {
                if (other == HudLayout.getDefaultInstance()) {
                    return this;
                }
                if (other.hasWidth()) {
                    setWidth(other.getWidth());
                }
                if (other.hasHeight()) {
                    setHeight(other.getHeight());
                }
                if (this.itemsBuilder_ == null) {
                    if (!HudLayout.getItemsInternal(other).isEmpty()) {
                        if (this.items_.isEmpty()) {
                            this.items_ = HudLayout.getItemsInternal(other);
                            this.bitField0 &= -5;
                        } else {
                            ensureItemsIsMutable();
                            this.items_.addAll(HudLayout.getItemsInternal(other));
                        }
                        onChanged();
                    }
                } else if (!HudLayout.getItemsInternal(other).isEmpty()) {
                    if (this.itemsBuilder_.isEmpty()) {
                        this.itemsBuilder_.dispose();
                        this.itemsBuilder_ = null;
                        this.items_ = HudLayout.getItemsInternal(other);
                        this.bitField0 &= -5;
                        this.itemsBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? getItemsFieldBuilder() : null;
                    } else {
                        this.itemsBuilder_.addAllMessages(HudLayout.getItemsInternal(other));
                    }
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                HudLayout parsedMessage = null;
                try {
                    parsedMessage = HudLayout.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (HudLayout) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public boolean hasWidth() {
                return (this.bitField0 & 1) == 1;
            }

            @Override
            public int getWidth() {
                return this.width_;
            }

            public Builder setWidth(int value) {
                this.bitField0 |= 1;
                this.width_ = value;
                onChanged();
                return this;
            }

            public Builder clearWidth() {
                this.bitField0 &= -2;
                this.width_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasHeight() {
                return (this.bitField0 & 2) == 2;
            }

            @Override
            public int getHeight() {
                return this.height_;
            }

            public Builder setHeight(int value) {
                this.bitField0 |= 2;
                this.height_ = value;
                onChanged();
                return this;
            }

            public Builder clearHeight() {
                this.bitField0 &= -3;
                this.height_ = 0;
                onChanged();
                return this;
            }

            private void ensureItemsIsMutable() {
                if ((this.bitField0 & 4) != 4) {
                    this.items_ = new ArrayList<>(this.items_);
                    this.bitField0 |= 4;
                }
            }

            @Override
            public List<HudLayoutItem> getItemsList() {
                if (this.itemsBuilder_ == null) {
                    return Collections.unmodifiableList(this.items_);
                }
                return this.itemsBuilder_.getMessageList();
            }

            @Override
            public int getItemsCount() {
                if (this.itemsBuilder_ == null) {
                    return this.items_.size();
                }
                return this.itemsBuilder_.getCount();
            }

            @Override
            public HudLayoutItem getItems(int index) {
                if (this.itemsBuilder_ == null) {
                    return this.items_.get(index);
                }
                return this.itemsBuilder_.getMessage(index);
            }

            public Builder setItems(int index, HudLayoutItem value) {
                if (this.itemsBuilder_ == null) {
                    value.getClass();
                    ensureItemsIsMutable();
                    this.items_.set(index, value);
                    onChanged();
                } else {
                    this.itemsBuilder_.setMessage(index, value);
                }
                return this;
            }

            public Builder setItems(int index, HudLayoutItem.Builder builderForValue) {
                if (this.itemsBuilder_ == null) {
                    ensureItemsIsMutable();
                    this.items_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    this.itemsBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addItems(HudLayoutItem value) {
                if (this.itemsBuilder_ == null) {
                    value.getClass();
                    ensureItemsIsMutable();
                    this.items_.add(value);
                    onChanged();
                } else {
                    this.itemsBuilder_.addMessage(value);
                }
                return this;
            }

            public Builder addItems(int index, HudLayoutItem value) {
                if (this.itemsBuilder_ == null) {
                    value.getClass();
                    ensureItemsIsMutable();
                    this.items_.add(index, value);
                    onChanged();
                } else {
                    this.itemsBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder addItems(HudLayoutItem.Builder builderForValue) {
                if (this.itemsBuilder_ == null) {
                    ensureItemsIsMutable();
                    this.items_.add(builderForValue.build());
                    onChanged();
                } else {
                    this.itemsBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addItems(int index, HudLayoutItem.Builder builderForValue) {
                if (this.itemsBuilder_ == null) {
                    ensureItemsIsMutable();
                    this.items_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    this.itemsBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllItems(Iterable<? extends HudLayoutItem> values) {
                if (this.itemsBuilder_ == null) {
                    ensureItemsIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.items_);
                    onChanged();
                } else {
                    this.itemsBuilder_.addAllMessages(values);
                }
                return this;
            }

            public Builder clearItems() {
                if (this.itemsBuilder_ == null) {
                    this.items_ = Collections.emptyList();
                    this.bitField0 &= -5;
                    onChanged();
                } else {
                    this.itemsBuilder_.clear();
                }
                return this;
            }

            public Builder removeItems(int index) {
                if (this.itemsBuilder_ == null) {
                    ensureItemsIsMutable();
                    this.items_.remove(index);
                    onChanged();
                } else {
                    this.itemsBuilder_.remove(index);
                }
                return this;
            }

            public HudLayoutItem.Builder getItemsBuilder(int index) {
                return getItemsFieldBuilder().getBuilder(index);
            }

            @Override
            public HudLayoutItemOrBuilder getItemsOrBuilder(int index) {
                if (this.itemsBuilder_ == null) {
                    return this.items_.get(index);
                }
                return this.itemsBuilder_.getMessageOrBuilder(index);
            }

            @Override
            public List<? extends HudLayoutItemOrBuilder> getItemsOrBuilderList() {
                if (this.itemsBuilder_ != null) {
                    return this.itemsBuilder_.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(this.items_);
            }

            public HudLayoutItem.Builder addItemsBuilder() {
                return getItemsFieldBuilder().addBuilder(HudLayoutItem.getDefaultInstance());
            }

            public HudLayoutItem.Builder addItemsBuilder(int index) {
                return getItemsFieldBuilder().addBuilder(index, HudLayoutItem.getDefaultInstance());
            }

            public List<HudLayoutItem.Builder> getItemsBuilderList() {
                return getItemsFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<HudLayoutItem, HudLayoutItem.Builder, HudLayoutItemOrBuilder> getItemsFieldBuilder() {
                if (this.itemsBuilder_ == null) {
                    this.itemsBuilder_ = new RepeatedFieldBuilderV3<>(this.items_, (this.bitField0 & 4) == 4, getParentForChildren(), isClean());
                    this.items_ = null;
                }
                return this.itemsBuilder_;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }

        @Override
        public Parser<HudLayout> getParserForType() {
            return PARSER;
        }

        public static Parser<HudLayout> parser() {
            return PARSER;
        }

        @Override
        public HudLayout getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static HudLayout getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public HudLayout(CodedInputStream input, ExtensionRegistryLite extensionRegistry, HudLayoutMarker marker) throws InvalidProtocolBufferException {
            this(input, extensionRegistry);
        }

        public HudLayout(GeneratedMessageV3.Builder builder, HudLayoutMarker marker) {
            this(builder);
        }

        public static List getItemsInternal(HudLayout layout) {
            return layout.items_;
        }

        public static boolean isAlwaysUseFieldBuildersOnInit() {
            return GeneratedMessageV3.alwaysUseFieldBuilders;
        }

        public static boolean isAlwaysUseFieldBuildersOnMerge() {
            return GeneratedMessageV3.alwaysUseFieldBuilders;
        }

        public static void setBitFieldInternal(HudLayout layout, int bitField0) {
            layout.bitField0 = bitField0;
        }

        public static void setHeightInternal(HudLayout layout, int height) {
            layout.height_ = height;
        }

        public static void setItemsInternal(HudLayout layout, List items) {
            layout.items_ = items;
        }

        public static void setWidthInternal(HudLayout layout, int width) {
            layout.width_ = width;
        }
    }

    public interface HudLayoutOrBuilder extends MessageOrBuilder {
        boolean hasWidth();

        int getWidth();

        boolean hasHeight();

        int getHeight();

        List<HudLayoutItem> getItemsList();

        HudLayoutItem getItems(int i);

        int getItemsCount();

        List<? extends HudLayoutItemOrBuilder> getItemsOrBuilderList();

        HudLayoutItemOrBuilder getItemsOrBuilder(int i);
    }

    public static void setDescriptor(Descriptors.FileDescriptor fileDescriptor) {
        descriptor = fileDescriptor;
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
}
