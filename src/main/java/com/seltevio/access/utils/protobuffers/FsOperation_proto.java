/*
 * Defines the protocol buffers message FsOperation and its three nested enums, Type, State and
 * NameClashPolicy. Together they carry two identifiers, a type, a state, progress, a description,
 * source, current and target FsEntry values, a target FsVolume, two repeated string lists and the
 * name-clash settings. Bytes come in through the private stream constructor, which PARSER and
 * every parseFrom overload reach. They go out through writeTo, whose length getSerializedSize
 * predicts and caches. A built message exposes only getters; Builder holds editable state in its
 * own presence-bit layout, and buildPartial translates that layout when it copies values into a
 * new message. The static block at the end builds the file descriptor from the FsVolume and
 * FsEntry descriptors, and the descriptor-driven parts (the field accessor table, the enum
 * descriptors and hashCode) depend on that block having run.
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
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder for the schema. It has a private constructor and no instance members, so everything
 * useful is static or nested.
 */
public final class FsOperation_proto {
    private FsOperation_proto() {
    }

    /**
     * Leaves the registry unchanged, because this schema declares no extensions. The full-registry
     * overload below funnels into this one, so both overloads do nothing.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        // The cast selects the lite overload above; without it this call would resolve to the same
        // method and recurse forever.
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    /**
     * Returns the file descriptor stored by the assigner callback in the static block. Code
     * outside the class can only call this after class initialization, so by then the block has
     * finished and the value is set.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Read-only view that both the message and its Builder implement, so code that only reads
     * fields can accept either. Each optional field has a has-method and a getter. Each string
     * field also has a ByteString getter. Repeated fields have list, count and index getters
     * instead of a has-method.
     */
    public interface FsOperationOrBuilder extends
            MessageOrBuilder {

        /**
         * <code>optional string fsOperationId = 1;</code>
         */
        boolean hasFsOperationId();

        /**
         * <code>optional string fsOperationId = 1;</code>
         */
        String getFsOperationId();

        /**
         * <code>optional string fsOperationId = 1;</code>
         */
        ByteString
                getFsOperationIdBytes();

        /**
         * <code>optional string parentFsOperationId = 2;</code>
         */
        boolean hasParentFsOperationId();

        /**
         * <code>optional string parentFsOperationId = 2;</code>
         */
        String getParentFsOperationId();

        /**
         * <code>optional string parentFsOperationId = 2;</code>
         */
        ByteString
                getParentFsOperationIdBytes();

        /**
         * <code>optional .RemoteClient.FsOperation.Type type = 3;</code>
         */
        boolean hasType();

        /**
         * <code>optional .RemoteClient.FsOperation.Type type = 3;</code>
         */
        FsOperation.Type getType();

        /**
         * <code>optional .RemoteClient.FsOperation.State state = 4 [default = Stopped];</code>
         */
        boolean hasState();

        /**
         * <code>optional .RemoteClient.FsOperation.State state = 4 [default = Stopped];</code>
         */
        FsOperation.State getState();

        /**
         * <code>optional int32 progress = 5;</code>
         */
        boolean hasProgress();

        /**
         * <code>optional int32 progress = 5;</code>
         */
        int getProgress();

        /**
         * <code>optional string description = 6;</code>
         */
        boolean hasDescription();

        /**
         * <code>optional string description = 6;</code>
         */
        String getDescription();

        /**
         * <code>optional string description = 6;</code>
         */
        ByteString
                getDescriptionBytes();

        /**
         * <code>repeated .RemoteClient.FsEntry sourceFsEntries = 7;</code>
         */
        List<FsEntry_proto.FsEntry>
        getSourceFsEntriesList();

        /**
         * <code>repeated .RemoteClient.FsEntry sourceFsEntries = 7;</code>
         */
        FsEntry_proto.FsEntry getSourceFsEntries(int index);

        /**
         * <code>repeated .RemoteClient.FsEntry sourceFsEntries = 7;</code>
         */
        int getSourceFsEntriesCount();

        /**
         * <code>repeated .RemoteClient.FsEntry sourceFsEntries = 7;</code>
         */
        List<? extends FsEntry_proto.FsEntryOrBuilder>
        getSourceFsEntriesOrBuilderList();

        /**
         * <code>repeated .RemoteClient.FsEntry sourceFsEntries = 7;</code>
         */
        FsEntry_proto.FsEntryOrBuilder getSourceFsEntriesOrBuilder(
                int index);

        /**
         * <code>optional .RemoteClient.FsEntry currentFsEntry = 8;</code>
         */
        boolean hasCurrentFsEntry();

        /**
         * <code>optional .RemoteClient.FsEntry currentFsEntry = 8;</code>
         */
        FsEntry_proto.FsEntry getCurrentFsEntry();

        /**
         * <code>optional .RemoteClient.FsEntry currentFsEntry = 8;</code>
         */
        FsEntry_proto.FsEntryOrBuilder getCurrentFsEntryOrBuilder();

        /**
         * <code>optional .RemoteClient.FsEntry targetFsEntry = 9;</code>
         */
        boolean hasTargetFsEntry();

        /**
         * <code>optional .RemoteClient.FsEntry targetFsEntry = 9;</code>
         */
        FsEntry_proto.FsEntry getTargetFsEntry();

        /**
         * <code>optional .RemoteClient.FsEntry targetFsEntry = 9;</code>
         */
        FsEntry_proto.FsEntryOrBuilder getTargetFsEntryOrBuilder();

        /**
         * <code>optional .RemoteClient.FsVolume targetFsVolume = 10;</code>
         */
        boolean hasTargetFsVolume();

        /**
         * <code>optional .RemoteClient.FsVolume targetFsVolume = 10;</code>
         */
        FsVolume_proto.FsVolume getTargetFsVolume();

        /**
         * <code>optional .RemoteClient.FsVolume targetFsVolume = 10;</code>
         */
        FsVolume_proto.FsVolumeOrBuilder getTargetFsVolumeOrBuilder();

        /**
         * <code>repeated string resultantTargetNames = 11;</code>
         */
        List<String>
                getResultantTargetNamesList();

        /**
         * <code>repeated string resultantTargetNames = 11;</code>
         */
        int getResultantTargetNamesCount();

        /**
         * <code>repeated string resultantTargetNames = 11;</code>
         */
        String getResultantTargetNames(int index);

        /**
         * <code>repeated string resultantTargetNames = 11;</code>
         */
        ByteString
                getResultantTargetNamesBytes(int index);

        /**
         * <code>optional bool iterative = 12 [default = true];</code>
         */
        boolean hasIterative();

        /**
         * <code>optional bool iterative = 12 [default = true];</code>
         */
        boolean getIterative();

        /**
         * <code>optional .RemoteClient.FsOperation.NameClashPolicy nameClashPolicy = 13 [default = Fail];</code>
         */
        boolean hasNameClashPolicy();

        /**
         * <code>optional .RemoteClient.FsOperation.NameClashPolicy nameClashPolicy = 13 [default = Fail];</code>
         */
        FsOperation.NameClashPolicy getNameClashPolicy();

        /**
         * <code>optional bool applyPolicyToAll = 14 [default = false];</code>
         */
        boolean hasApplyPolicyToAll();

        /**
         * <code>optional bool applyPolicyToAll = 14 [default = false];</code>
         */
        boolean getApplyPolicyToAll();

        /**
         * <code>repeated string resultantAccessUrls = 15;</code>
         */
        List<String>
                getResultantAccessUrlsList();

        /**
         * <code>repeated string resultantAccessUrls = 15;</code>
         */
        int getResultantAccessUrlsCount();

        /**
         * <code>repeated string resultantAccessUrls = 15;</code>
         */
        String getResultantAccessUrls(int index);

        /**
         * <code>repeated string resultantAccessUrls = 15;</code>
         */
        ByteString
                getResultantAccessUrlsBytes(int index);
    }

    /**
     * Protobuf type {@code RemoteClient.FsOperation}
     */
    public static final class FsOperation extends
            GeneratedMessageV3 implements
            FsOperationOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * Wire field numbers. hashCode mixes these constants into the hash, so equal values held
         * in different fields still push the hash apart.
         */
        public static final int FSOPERATIONID_FIELD_NUMBER = 1;
        public static final int PARENTFSOPERATIONID_FIELD_NUMBER = 2;
        public static final int TYPE_FIELD_NUMBER = 3;
        public static final int STATE_FIELD_NUMBER = 4;
        public static final int PROGRESS_FIELD_NUMBER = 5;
        public static final int DESCRIPTION_FIELD_NUMBER = 6;
        public static final int SOURCEFSENTRIES_FIELD_NUMBER = 7;
        public static final int CURRENTFSENTRY_FIELD_NUMBER = 8;
        public static final int TARGETFSENTRY_FIELD_NUMBER = 9;
        public static final int TARGETFSVOLUME_FIELD_NUMBER = 10;
        public static final int RESULTANTTARGETNAMES_FIELD_NUMBER = 11;
        public static final int ITERATIVE_FIELD_NUMBER = 12;
        public static final int NAMECLASHPOLICY_FIELD_NUMBER = 13;
        public static final int APPLYPOLICYTOALL_FIELD_NUMBER = 14;
        public static final int RESULTANTACCESSURLS_FIELD_NUMBER = 15;
        /**
         * Decodes input by calling the private stream constructor. The library's AbstractParser
         * builds the parseFrom variants used by the static methods below on top of this single
         * parsePartialFrom. parser() returns the same instance.
         */
        @Deprecated
        public static final Parser<FsOperation> PARSER = new AbstractParser<FsOperation>() {
            public FsOperation parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // parsePartialFrom skips the initialization check. For this message nothing is
                // lost by that, because isInitialized has no required fields to test.
                return new FsOperation(input, extensionRegistry);
            }
        };
        /**
         * Shared empty message. Its fields hold the defaults from the no-argument constructor, and
         * none of its presence bits is set. newBuilder, toBuilder and Builder.mergeFrom all
         * compare against this instance by identity.
         */
        private static final FsOperation DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new FsOperation();
        }

        /**
         * Presence bits of the message: 0x1 fsOperationId, 0x2 parentFsOperationId, 0x4 type, 0x8
         * state, 0x10 progress, 0x20 description, 0x40 currentFsEntry, 0x80 targetFsEntry, 0x100
         * targetFsVolume, 0x200 iterative, 0x400 nameClashPolicy, 0x800 applyPolicyToAll. Repeated
         * fields have no bit; an empty list counts as absent. Builder uses a different layout, and
         * buildPartial translates between the two.
         */
        private int bitField0_;
        /**
         * Holds either a String or a ByteString. The getters convert on demand and write the
         * converted form back as a cache, which is why the field is volatile and not final.
         */
        private volatile Object fsOperationId_;
        private volatile Object parentFsOperationId_;
        /**
         * The three enum fields (type_, state_ and nameClashPolicy_) keep raw wire numbers. The
         * getters map them back to constants, and writeTo, equals and hashCode use the numbers
         * directly.
         */
        private int type_;
        private int state_;
        private int progress_;
        private volatile Object description_;
        /**
         * Unmodifiable once the message is visible. The stream constructor wraps it in its finally
         * block, and buildPartial hands over either a frozen list or one produced by the field
         * builder.
         */
        private List<FsEntry_proto.FsEntry> sourceFsEntries_;
        /**
         * Null means the field was never set. The getters substitute the nested type's default
         * instance, so callers always receive an object.
         */
        private FsEntry_proto.FsEntry currentFsEntry_;
        private FsEntry_proto.FsEntry targetFsEntry_;
        private FsVolume_proto.FsVolume targetFsVolume_;
        /**
         * Elements can stay as ByteString until first read as String. The list is turned into an
         * unmodifiable view, or left as the shared empty list, before the message is exposed.
         */
        private LazyStringList resultantTargetNames_;
        /**
         * Starts true, not false, here and in Builder. An unset iterative field therefore reads as
         * true.
         */
        private boolean iterative_;
        private int nameClashPolicy_;
        private boolean applyPolicyToAll_;
        private LazyStringList resultantAccessUrls_;
        /**
         * Cache for isInitialized: -1 means not yet computed, 1 means true, 0 means false.
         */
        private byte memoizedIsInitialized = -1;

        // Use FsOperation.newBuilder() to construct.
        private FsOperation(GeneratedMessageV3.Builder<?> builder) {
            // Used only by buildPartial. The superclass constructor receives the builder, and
            // buildPartial assigns each field value right after this returns.
            super(builder);
        }

        /**
         * Sets every field to its default. This serves DEFAULT_INSTANCE and is the first step of
         * the stream constructor, so fields missing from the input keep these values. The enum
         * fields start at 0, which maps to Copy, Stopped and Fail. iterative_ starts true, and the
         * lists start as shared empty instances.
         */
        private FsOperation() {
            fsOperationId_ = "";
            parentFsOperationId_ = "";
            type_ = 0;
            state_ = 0;
            progress_ = 0;
            description_ = "";
            sourceFsEntries_ = Collections.emptyList();
            resultantTargetNames_ = LazyStringArrayList.EMPTY;
            iterative_ = true;
            nameClashPolicy_ = 0;
            applyPolicyToAll_ = false;
            resultantAccessUrls_ = LazyStringArrayList.EMPTY;
        }

        /**
         * Reads tags until end of input (tag 0) or an end-group tag, filling fields in whatever
         * order they arrive. A later occurrence of a scalar or string field overwrites an earlier
         * one. A repeated field appends each occurrence. A message field merges a later occurrence
         * into the value already read.
         */
        private FsOperation(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // A null registry is rejected before any byte is consumed, so a failing call leaves
            // the stream untouched.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            // Local bits that record which repeated lists have been swapped for a fresh private
            // list during this parse. The first element of each list allocates, and the finally
            // block knows which lists to freeze. These bits are unrelated to bitField0_.
            int mutable_bitField0_ = 0;
            // Collects fields with unrecognised numbers, and enum numbers that no constant
            // matches. writeTo writes them back out, so such data survives a parse-and-write round
            // trip.
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // A tag packs the field number and wire type as (number << 3) | type. For
                    // example, 10 is field 1 with type 2 (length-delimited), 24 is field 3 with
                    // type 0 (varint), and 122 is field 15 with type 2. readTag returns 0 at end
                    // of input.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Java matches case labels regardless of their position, so this default
                        // still handles only tags not listed below. parseUnknownField stores the
                        // field in unknownFields and returns false on an end-group tag, which ends
                        // the loop.
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            // Stores the raw bytes without checking UTF-8. Decoding waits until
                            // getFsOperationId is called, so a message that is only forwarded
                            // never pays for it.
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000001;
                            fsOperationId_ = bs;
                            break;
                        }
                        case 18: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000002;
                            parentFsOperationId_ = bs;
                            break;
                        }
                        case 24: {
                            int rawValue = input.readEnum();
                            // valueOf(int) returns null for any number outside 0 to 4. Such a
                            // number goes into unknownFields under field 3 and the presence bit
                            // stays clear: hasType() is false and getType() returns Copy, but
                            // writeTo still emits the original number.
                            Type value = Type.valueOf(rawValue);
                            if (value == null) {
                                unknownFields.mergeVarintField(3, rawValue);
                            } else {
                                bitField0_ |= 0x00000004;
                                type_ = rawValue;
                            }
                            break;
                        }
                        case 32: {
                            int rawValue = input.readEnum();
                            // Same handling as type. Numbers outside 0 to 5 become unknown field
                            // 4, and getState() then returns Stopped.
                            State value = State.valueOf(rawValue);
                            if (value == null) {
                                unknownFields.mergeVarintField(4, rawValue);
                            } else {
                                bitField0_ |= 0x00000008;
                                state_ = rawValue;
                            }
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x00000010;
                            // An int32 arrives as a varint. A negative value occupies ten bytes on
                            // the wire because it is sign-extended to 64 bits first.
                            progress_ = input.readInt32();
                            break;
                        }
                        case 50: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000020;
                            description_ = bs;
                            break;
                        }
                        // Each tag 58 appends one FsEntry. The first one replaces the shared empty
                        // list with an ArrayList and records that with 0x40 in mutable_bitField0_.
                        // That bit is unrelated to bit 0x40 of bitField0_, which marks
                        // currentFsEntry.
                        case 58: {
                            if (!((mutable_bitField0_ & 0x00000040) ==
                                    0x00000040)) {
                                sourceFsEntries_ = new ArrayList<FsEntry_proto.FsEntry>();
                                mutable_bitField0_ |= 0x00000040;
                            }
                            sourceFsEntries_.add(
                                    input.readMessage(FsEntry_proto.FsEntry.PARSER, extensionRegistry));
                            break;
                        }
                        case 66: {
                            FsEntry_proto.FsEntry.Builder subBuilder = null;
                            // If currentFsEntry has already appeared earlier in this stream, the
                            // new occurrence is merged into the old value through a builder
                            // instead of replacing it. This follows the protocol buffers rule for
                            // a singular message field that appears more than once.
                            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                                subBuilder = currentFsEntry_.toBuilder();
                            }
                            currentFsEntry_ = input.readMessage(FsEntry_proto.FsEntry.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(currentFsEntry_);
                                currentFsEntry_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000040;
                            break;
                        }
                        case 74: {
                            FsEntry_proto.FsEntry.Builder subBuilder = null;
                            // Same merge-on-repeat handling as currentFsEntry, keyed on presence
                            // bit 0x80.
                            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                                subBuilder = targetFsEntry_.toBuilder();
                            }
                            targetFsEntry_ = input.readMessage(FsEntry_proto.FsEntry.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(targetFsEntry_);
                                targetFsEntry_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000080;
                            break;
                        }
                        case 82: {
                            FsVolume_proto.FsVolume.Builder subBuilder = null;
                            // Same merge-on-repeat handling, keyed on presence bit 0x100, with
                            // FsVolume's own parser reading the nested bytes.
                            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                                subBuilder = targetFsVolume_.toBuilder();
                            }
                            targetFsVolume_ = input.readMessage(FsVolume_proto.FsVolume.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(targetFsVolume_);
                                targetFsVolume_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000100;
                            break;
                        }
                        case 90: {
                            ByteString bs = input.readBytes();
                            // Appends each element as raw bytes. Mutable bit 0x400 here lives in
                            // mutable_bitField0_ and does not touch the nameClashPolicy presence
                            // bit 0x400 in bitField0_.
                            if (!((mutable_bitField0_ & 0x00000400) ==
                                    0x00000400)) {
                                resultantTargetNames_ = new LazyStringArrayList();
                                mutable_bitField0_ |= 0x00000400;
                            }
                            resultantTargetNames_.add(bs);
                            break;
                        }
                        case 96: {
                            bitField0_ |= 0x00000200;
                            // A bool is a varint, so tag 96 is field 12 with type 0. readBool
                            // treats any nonzero varint as true.
                            iterative_ = input.readBool();
                            break;
                        }
                        case 104: {
                            int rawValue = input.readEnum();
                            // Numbers outside 0 to 3 go into unknownFields under field 13, leaving
                            // hasNameClashPolicy() false and getNameClashPolicy() at Fail.
                            NameClashPolicy value = NameClashPolicy.valueOf(rawValue);
                            if (value == null) {
                                unknownFields.mergeVarintField(13, rawValue);
                            } else {
                                bitField0_ |= 0x00000400;
                                nameClashPolicy_ = rawValue;
                            }
                            break;
                        }
                        case 112: {
                            bitField0_ |= 0x00000800;
                            applyPolicyToAll_ = input.readBool();
                            break;
                        }
                        case 122: {
                            ByteString bs = input.readBytes();
                            // Same append pattern as resultantTargetNames, tracked with mutable
                            // bit 0x4000.
                            if (!((mutable_bitField0_ & 0x00004000) ==
                                    0x00004000)) {
                                resultantAccessUrls_ = new LazyStringArrayList();
                                mutable_bitField0_ |= 0x00004000;
                            }
                            resultantAccessUrls_.add(bs);
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // For malformed input, the exception is rethrown with this partly filled message
                // attached. Builder.mergeFrom(CodedInputStream, ...) takes that message back with
                // getUnfinishedMessage.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are wrapped, so the parser reports a single exception type
                // that still carries the partial message.
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure, so even a partial message gets read-only lists
                // and its unknown fields attached. Lists never swapped during the parse are still
                // the shared empty instances and need no wrapping.
                if (((mutable_bitField0_ & 0x00000040) ==
                        0x00000040)) {
                    sourceFsEntries_ = Collections.unmodifiableList(sourceFsEntries_);
                }
                if (((mutable_bitField0_ & 0x00000400) ==
                        0x00000400)) {
                    resultantTargetNames_ = resultantTargetNames_.getUnmodifiableView();
                }
                if (((mutable_bitField0_ & 0x00004000) ==
                        0x00004000)) {
                    resultantAccessUrls_ = resultantAccessUrls_.getUnmodifiableView();
                }
                this.unknownFields = unknownFields.build();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            // Message descriptor filled in by the static block. Builder.getDescriptor, hashCode
            // and the enum descriptors read this same object.
            return FsOperation_proto.internal_static_RemoteClient_FsOperation_descriptor;
        }

        public static Builder newBuilder() {
            // Starts from the default instance. toBuilder hands back a fresh Builder without
            // merging in that case, so the result is empty.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(FsOperation prototype) {
            // Copies every present field, list and unknown field of prototype into the new builder
            // through mergeFrom(FsOperation). Null is not handled here.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static FsOperation getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<FsOperation> parser() {
            return PARSER;
        }

        public static FsOperation parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            // Each byte-based overload delegates to PARSER. Unlike parsePartialFrom, the library's
            // parseFrom also checks isInitialized, which for this message always passes.
            return PARSER.parseFrom(data);
        }

        public static FsOperation parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static FsOperation parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static FsOperation parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static FsOperation parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static FsOperation parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static FsOperation parseFrom(InputStream input)
                throws IOException {
            // Goes through the library helper that turns an InvalidProtocolBufferException
            // wrapping an I/O failure back into the underlying IOException.
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static FsOperation parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static FsOperation parseDelimitedFrom(InputStream input)
                throws IOException {
            // The delimited form expects a varint length before the message bytes, so several
            // messages can follow each other in one stream. It returns null if the stream is
            // already at its end.
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static FsOperation parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static FsOperation parseFrom(
                CodedInputStream input)
                throws IOException {
            // Reads from a CodedInputStream the caller has already positioned. Reading consumes
            // only the bytes of this message up to end of input.
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static FsOperation parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            // Returns an empty builder, the same as newBuilder().
            return newBuilder();
        }

        public Builder newBuilderForType(
                BuilderParent parent) {
            // Builder attached to a parent builder. It is used when this message is edited as a
            // nested field of another message, and its changes notify that parent.
            return new Builder(parent);
        }

        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Binds the reflective accessors to this class and Builder on first use. The table
            // itself is created in the static block from the camel-case field names.
            return FsOperation_proto.internal_static_RemoteClient_FsOperation_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            FsOperation.class, Builder.class);
        }

        /**
         * <code>optional string fsOperationId = 1;</code>
         */
        public boolean hasFsOperationId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * <code>optional string fsOperationId = 1;</code>
         */
        public String getFsOperationId() {
            // Decodes a ByteString read from the wire on the first call and caches the String only
            // if the bytes are valid UTF-8. Invalid bytes decode with replacement characters on
            // every call and stay stored as bytes, so writeTo still emits them unchanged. For
            // example, bytes 61 62 63 become "abc", and the field then holds that String.
            Object ref = fsOperationId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    fsOperationId_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string fsOperationId = 1;</code>
         */
        public ByteString
        getFsOperationIdBytes() {
            // Encodes a String to UTF-8 once and caches the ByteString in its place. As the two
            // getters alternate, the field flips between forms that carry the same text.
            Object ref = fsOperationId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                fsOperationId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>optional string parentFsOperationId = 2;</code>
         */
        public boolean hasParentFsOperationId() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * <code>optional string parentFsOperationId = 2;</code>
         */
        public String getParentFsOperationId() {
            // Same lazy String and ByteString caching as fsOperationId, under presence bit 0x2.
            Object ref = parentFsOperationId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    parentFsOperationId_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string parentFsOperationId = 2;</code>
         */
        public ByteString
        getParentFsOperationIdBytes() {
            Object ref = parentFsOperationId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                parentFsOperationId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>optional .RemoteClient.FsOperation.Type type = 3;</code>
         */
        public boolean hasType() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * <code>optional .RemoteClient.FsOperation.Type type = 3;</code>
         */
        public Type getType() {
            // Maps the stored number back to a constant. The fallback Copy is the constant for 0,
            // so an unset field reads as Copy while hasType() stays false.
            Type result = Type.valueOf(type_);
            return result == null ? Type.Copy : result;
        }

        /**
         * <code>optional .RemoteClient.FsOperation.State state = 4 [default = Stopped];</code>
         */
        public boolean hasState() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * <code>optional .RemoteClient.FsOperation.State state = 4 [default = Stopped];</code>
         */
        public State getState() {
            State result = State.valueOf(state_);
            // Unset reads as Stopped (number 0), the schema default. An unrecognised number from
            // the wire also reads as Stopped, because it never reached state_.
            return result == null ? State.Stopped : result;
        }

        /**
         * <code>optional int32 progress = 5;</code>
         */
        public boolean hasProgress() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        /**
         * <code>optional int32 progress = 5;</code>
         */
        public int getProgress() {
            // Returns 0 when unset. Only hasProgress distinguishes an explicit 0 from an absent
            // value.
            return progress_;
        }

        /**
         * <code>optional string description = 6;</code>
         */
        public boolean hasDescription() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        /**
         * <code>optional string description = 6;</code>
         */
        public String getDescription() {
            // Same lazy decoding and caching as fsOperationId, under presence bit 0x20.
            Object ref = description_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    description_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string description = 6;</code>
         */
        public ByteString
        getDescriptionBytes() {
            Object ref = description_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                description_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>repeated .RemoteClient.FsEntry sourceFsEntries = 7;</code>
         */
        public List<FsEntry_proto.FsEntry> getSourceFsEntriesList() {
            // Returns the stored list itself. It is unmodifiable, so callers cannot change the
            // message through it.
            return sourceFsEntries_;
        }

        /**
         * <code>repeated .RemoteClient.FsEntry sourceFsEntries = 7;</code>
         */
        public List<? extends FsEntry_proto.FsEntryOrBuilder>
        getSourceFsEntriesOrBuilderList() {
            // The same list object serves as the OrBuilder view, because each FsEntry is also an
            // FsEntryOrBuilder.
            return sourceFsEntries_;
        }

        /**
         * <code>repeated .RemoteClient.FsEntry sourceFsEntries = 7;</code>
         */
        public int getSourceFsEntriesCount() {
            return sourceFsEntries_.size();
        }

        /**
         * <code>repeated .RemoteClient.FsEntry sourceFsEntries = 7;</code>
         */
        public FsEntry_proto.FsEntry getSourceFsEntries(int index) {
            // Index must lie between 0 and count minus 1; outside that range the list throws
            // IndexOutOfBoundsException.
            return sourceFsEntries_.get(index);
        }

        /**
         * <code>repeated .RemoteClient.FsEntry sourceFsEntries = 7;</code>
         */
        public FsEntry_proto.FsEntryOrBuilder getSourceFsEntriesOrBuilder(
                int index) {
            return sourceFsEntries_.get(index);
        }

        /**
         * <code>optional .RemoteClient.FsEntry currentFsEntry = 8;</code>
         */
        public boolean hasCurrentFsEntry() {
            // Bit 0x40 in the message. Builder tracks the same field with 0x80.
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        /**
         * <code>optional .RemoteClient.FsEntry currentFsEntry = 8;</code>
         */
        public FsEntry_proto.FsEntry getCurrentFsEntry() {
            // Substitutes FsEntry's default instance when the field is absent, so getter chains on
            // the result do not meet null.
            return currentFsEntry_ == null ? FsEntry_proto.FsEntry.getDefaultInstance() : currentFsEntry_;
        }

        /**
         * <code>optional .RemoteClient.FsEntry currentFsEntry = 8;</code>
         */
        public FsEntry_proto.FsEntryOrBuilder getCurrentFsEntryOrBuilder() {
            return currentFsEntry_ == null ? FsEntry_proto.FsEntry.getDefaultInstance() : currentFsEntry_;
        }

        /**
         * <code>optional .RemoteClient.FsEntry targetFsEntry = 9;</code>
         */
        public boolean hasTargetFsEntry() {
            // Bit 0x80 in the message, 0x100 in Builder.
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }

        /**
         * <code>optional .RemoteClient.FsEntry targetFsEntry = 9;</code>
         */
        public FsEntry_proto.FsEntry getTargetFsEntry() {
            return targetFsEntry_ == null ? FsEntry_proto.FsEntry.getDefaultInstance() : targetFsEntry_;
        }

        /**
         * <code>optional .RemoteClient.FsEntry targetFsEntry = 9;</code>
         */
        public FsEntry_proto.FsEntryOrBuilder getTargetFsEntryOrBuilder() {
            return targetFsEntry_ == null ? FsEntry_proto.FsEntry.getDefaultInstance() : targetFsEntry_;
        }

        /**
         * <code>optional .RemoteClient.FsVolume targetFsVolume = 10;</code>
         */
        public boolean hasTargetFsVolume() {
            // Bit 0x100 in the message, 0x200 in Builder.
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }

        /**
         * <code>optional .RemoteClient.FsVolume targetFsVolume = 10;</code>
         */
        public FsVolume_proto.FsVolume getTargetFsVolume() {
            // Returns FsVolume's default instance when the field is absent, as for the FsEntry
            // fields.
            return targetFsVolume_ == null ? FsVolume_proto.FsVolume.getDefaultInstance() : targetFsVolume_;
        }

        /**
         * <code>optional .RemoteClient.FsVolume targetFsVolume = 10;</code>
         */
        public FsVolume_proto.FsVolumeOrBuilder getTargetFsVolumeOrBuilder() {
            return targetFsVolume_ == null ? FsVolume_proto.FsVolume.getDefaultInstance() : targetFsVolume_;
        }

        /**
         * <code>repeated string resultantTargetNames = 11;</code>
         */
        public ProtocolStringList
        getResultantTargetNamesList() {
            // Returns the lazy list itself as a ProtocolStringList. After construction it is
            // either an unmodifiable view or the shared empty list.
            return resultantTargetNames_;
        }

        /**
         * <code>repeated string resultantTargetNames = 11;</code>
         */
        public int getResultantTargetNamesCount() {
            return resultantTargetNames_.size();
        }

        /**
         * <code>repeated string resultantTargetNames = 11;</code>
         */
        public String getResultantTargetNames(int index) {
            // Returns the element as a String. The lazy list converts stored bytes on demand.
            return resultantTargetNames_.get(index);
        }

        /**
         * <code>repeated string resultantTargetNames = 11;</code>
         */
        public ByteString
        getResultantTargetNamesBytes(int index) {
            // Returns the element as UTF-8 bytes, for callers that pass the raw value on without
            // decoding it.
            return resultantTargetNames_.getByteString(index);
        }

        /**
         * <code>optional bool iterative = 12 [default = true];</code>
         */
        public boolean hasIterative() {
            // Bit 0x200 in the message, 0x800 in Builder.
            return ((bitField0_ & 0x00000200) == 0x00000200);
        }

        /**
         * <code>optional bool iterative = 12 [default = true];</code>
         */
        public boolean getIterative() {
            // Returns true when unset, matching the schema default. hasIterative is the only way
            // to tell an explicit true from an absent field.
            return iterative_;
        }

        /**
         * <code>optional .RemoteClient.FsOperation.NameClashPolicy nameClashPolicy = 13 [default = Fail];</code>
         */
        public boolean hasNameClashPolicy() {
            // Bit 0x400 in the message, 0x1000 in Builder.
            return ((bitField0_ & 0x00000400) == 0x00000400);
        }

        /**
         * <code>optional .RemoteClient.FsOperation.NameClashPolicy nameClashPolicy = 13 [default = Fail];</code>
         */
        public NameClashPolicy getNameClashPolicy() {
            NameClashPolicy result = NameClashPolicy.valueOf(nameClashPolicy_);
            // Unset reads as Fail (number 0). Unrecognised wire numbers also read as Fail, because
            // they were routed to unknownFields.
            return result == null ? NameClashPolicy.Fail : result;
        }

        /**
         * <code>optional bool applyPolicyToAll = 14 [default = false];</code>
         */
        public boolean hasApplyPolicyToAll() {
            // Bit 0x800 in the message, 0x2000 in Builder. An unset field reads as false.
            return ((bitField0_ & 0x00000800) == 0x00000800);
        }

        /**
         * <code>optional bool applyPolicyToAll = 14 [default = false];</code>
         */
        public boolean getApplyPolicyToAll() {
            return applyPolicyToAll_;
        }

        /**
         * <code>repeated string resultantAccessUrls = 15;</code>
         */
        public ProtocolStringList
        getResultantAccessUrlsList() {
            // Same storage and freezing rules as resultantTargetNames.
            return resultantAccessUrls_;
        }

        /**
         * <code>repeated string resultantAccessUrls = 15;</code>
         */
        public int getResultantAccessUrlsCount() {
            return resultantAccessUrls_.size();
        }

        /**
         * <code>repeated string resultantAccessUrls = 15;</code>
         */
        public String getResultantAccessUrls(int index) {
            return resultantAccessUrls_.get(index);
        }

        /**
         * <code>repeated string resultantAccessUrls = 15;</code>
         */
        public ByteString
        getResultantAccessUrlsBytes(int index) {
            return resultantAccessUrls_.getByteString(index);
        }

        public final boolean isInitialized() {
            // This message declares no required field, so the first call stores 1 and every later
            // call returns from the cache.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes present fields in ascending field-number order, repeated elements one tagged
         * entry at a time, and then the unknown fields collected while parsing. An absent optional
         * field produces no bytes even where its getter returns a default, so a reader sees it as
         * absent too.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // writeString accepts either form the field may hold, so serialization never
                // forces a decode. Invalid UTF-8 bytes go out exactly as they came in.
                GeneratedMessageV3.writeString(output, 1, fsOperationId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                GeneratedMessageV3.writeString(output, 2, parentFsOperationId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                // Writes the raw number. For example, type Share becomes the tag byte 24 followed
                // by the varint 3.
                output.writeEnum(3, type_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeEnum(4, state_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeInt32(5, progress_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                GeneratedMessageV3.writeString(output, 6, description_);
            }
            // Repeated messages are written unpacked: one tag 58, a length and a body for each
            // entry, in list order.
            for (int i = 0; i < sourceFsEntries_.size(); i++) {
                output.writeMessage(7, sourceFsEntries_.get(i));
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                // Goes through the getter, which falls back to FsEntry's default instance if the
                // stored reference is null.
                output.writeMessage(8, getCurrentFsEntry());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeMessage(9, getTargetFsEntry());
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                output.writeMessage(10, getTargetFsVolume());
            }
            for (int i = 0; i < resultantTargetNames_.size(); i++) {
                // getRaw returns the element in whatever form the lazy list holds, avoiding a
                // String conversion just to write bytes.
                GeneratedMessageV3.writeString(output, 11, resultantTargetNames_.getRaw(i));
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                output.writeBool(12, iterative_);
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                output.writeEnum(13, nameClashPolicy_);
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                output.writeBool(14, applyPolicyToAll_);
            }
            for (int i = 0; i < resultantAccessUrls_.size(); i++) {
                GeneratedMessageV3.writeString(output, 15, resultantAccessUrls_.getRaw(i));
            }
            // Unknown fields, including unrecognised enum numbers, are appended after all known
            // fields.
            unknownFields.writeTo(output);
        }

        /**
         * Sums the bytes writeTo will produce, field by field in the same order, and caches the
         * total in memoizedSize, where -1 means not computed. The cache stays valid because the
         * encoded content of a built message does not change; the string caches only swap between
         * equal forms.
         */
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += GeneratedMessageV3.computeStringSize(1, fsOperationId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += GeneratedMessageV3.computeStringSize(2, parentFsOperationId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                // computeEnumSize counts one tag byte plus the varint of the raw number. For
                // example, type Delete (2) costs 2 bytes.
                size += CodedOutputStream
                        .computeEnumSize(3, type_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeEnumSize(4, state_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                // For a negative progress value this counts ten varint bytes plus the tag byte,
                // matching the sign-extended encoding writeTo produces.
                size += CodedOutputStream
                        .computeInt32Size(5, progress_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += GeneratedMessageV3.computeStringSize(6, description_);
            }
            for (int i = 0; i < sourceFsEntries_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(7, sourceFsEntries_.get(i));
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream
                        .computeMessageSize(8, getCurrentFsEntry());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream
                        .computeMessageSize(9, getTargetFsEntry());
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += CodedOutputStream
                        .computeMessageSize(10, getTargetFsVolume());
            }
            {
                // Adds each element's length prefix and bytes, then one tag byte per element. The
                // tag for field 11 is 90, which is below 128 and so fits in a single varint byte.
                // For example, the names "ab" and "c" give (1+2)+(1+1) = 5 data bytes plus 2 tag
                // bytes, 7 bytes in total.
                int dataSize = 0;
                for (int i = 0; i < resultantTargetNames_.size(); i++) {
                    dataSize += computeStringSizeNoTag(resultantTargetNames_.getRaw(i));
                }
                size += dataSize;
                size += 1 * getResultantTargetNamesList().size();
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                size += CodedOutputStream
                        .computeBoolSize(12, iterative_);
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                size += CodedOutputStream
                        .computeEnumSize(13, nameClashPolicy_);
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                size += CodedOutputStream
                        .computeBoolSize(14, applyPolicyToAll_);
            }
            {
                // Same sum for resultantAccessUrls, whose tag 122 is also a single byte.
                int dataSize = 0;
                for (int i = 0; i < resultantAccessUrls_.size(); i++) {
                    dataSize += computeStringSizeNoTag(resultantAccessUrls_.getRaw(i));
                }
                size += dataSize;
                size += 1 * getResultantAccessUrlsList().size();
            }
            // Adds the encoded size of the unknown fields, matching the tail that writeTo appends.
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * For each optional field, compares presence first and value second. A field explicitly
         * set to its default therefore differs from an absent one: a message with progress set to
         * 0 does not equal one without progress. Lists are compared element by element in order,
         * and unknown fields must match as well.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof FsOperation)) {
                // Any other object, including a message of a different type, goes to the library's
                // generic comparison.
                return super.equals(obj);
            }
            FsOperation other = (FsOperation) obj;

            boolean result = true;
            result = result && (hasFsOperationId() == other.hasFsOperationId());
            if (hasFsOperationId()) {
                result = result && getFsOperationId()
                        .equals(other.getFsOperationId());
            }
            result = result && (hasParentFsOperationId() == other.hasParentFsOperationId());
            if (hasParentFsOperationId()) {
                result = result && getParentFsOperationId()
                        .equals(other.getParentFsOperationId());
            }
            result = result && (hasType() == other.hasType());
            if (hasType()) {
                // Enums are compared by their stored raw numbers rather than through the
                // constants.
                result = result && type_ == other.type_;
            }
            result = result && (hasState() == other.hasState());
            if (hasState()) {
                result = result && state_ == other.state_;
            }
            result = result && (hasProgress() == other.hasProgress());
            if (hasProgress()) {
                result = result && (getProgress()
                        == other.getProgress());
            }
            result = result && (hasDescription() == other.hasDescription());
            if (hasDescription()) {
                result = result && getDescription()
                        .equals(other.getDescription());
            }
            // Repeated fields have no presence bit. An empty list equals only another empty list,
            // and order matters.
            result = result && getSourceFsEntriesList()
                    .equals(other.getSourceFsEntriesList());
            result = result && (hasCurrentFsEntry() == other.hasCurrentFsEntry());
            if (hasCurrentFsEntry()) {
                result = result && getCurrentFsEntry()
                        .equals(other.getCurrentFsEntry());
            }
            result = result && (hasTargetFsEntry() == other.hasTargetFsEntry());
            if (hasTargetFsEntry()) {
                result = result && getTargetFsEntry()
                        .equals(other.getTargetFsEntry());
            }
            result = result && (hasTargetFsVolume() == other.hasTargetFsVolume());
            if (hasTargetFsVolume()) {
                result = result && getTargetFsVolume()
                        .equals(other.getTargetFsVolume());
            }
            result = result && getResultantTargetNamesList()
                    .equals(other.getResultantTargetNamesList());
            result = result && (hasIterative() == other.hasIterative());
            if (hasIterative()) {
                result = result && (getIterative()
                        == other.getIterative());
            }
            result = result && (hasNameClashPolicy() == other.hasNameClashPolicy());
            if (hasNameClashPolicy()) {
                result = result && nameClashPolicy_ == other.nameClashPolicy_;
            }
            result = result && (hasApplyPolicyToAll() == other.hasApplyPolicyToAll());
            if (hasApplyPolicyToAll()) {
                result = result && (getApplyPolicyToAll()
                        == other.getApplyPolicyToAll());
            }
            result = result && getResultantAccessUrlsList()
                    .equals(other.getResultantAccessUrlsList());
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        /**
         * Memoized in memoizedHashCode, where 0 means not computed, so a hash that happens to be 0
         * is recomputed on every call. The hash starts from 41 and the descriptor's hash. For each
         * present field it multiplies by 37 and adds the field number, then multiplies by 53 and
         * adds the value's hash. Absent fields and empty lists contribute nothing, which keeps it
         * consistent with equals.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasFsOperationId()) {
                hash = (37 * hash) + FSOPERATIONID_FIELD_NUMBER;
                hash = (53 * hash) + getFsOperationId().hashCode();
            }
            if (hasParentFsOperationId()) {
                hash = (37 * hash) + PARENTFSOPERATIONID_FIELD_NUMBER;
                hash = (53 * hash) + getParentFsOperationId().hashCode();
            }
            if (hasType()) {
                hash = (37 * hash) + TYPE_FIELD_NUMBER;
                // Enums hash as their raw numbers. For example, with type Move the second step
                // adds 1 after multiplying by 53.
                hash = (53 * hash) + type_;
            }
            if (hasState()) {
                hash = (37 * hash) + STATE_FIELD_NUMBER;
                hash = (53 * hash) + state_;
            }
            if (hasProgress()) {
                hash = (37 * hash) + PROGRESS_FIELD_NUMBER;
                hash = (53 * hash) + getProgress();
            }
            if (hasDescription()) {
                hash = (37 * hash) + DESCRIPTION_FIELD_NUMBER;
                hash = (53 * hash) + getDescription().hashCode();
            }
            if (getSourceFsEntriesCount() > 0) {
                hash = (37 * hash) + SOURCEFSENTRIES_FIELD_NUMBER;
                hash = (53 * hash) + getSourceFsEntriesList().hashCode();
            }
            if (hasCurrentFsEntry()) {
                hash = (37 * hash) + CURRENTFSENTRY_FIELD_NUMBER;
                hash = (53 * hash) + getCurrentFsEntry().hashCode();
            }
            if (hasTargetFsEntry()) {
                hash = (37 * hash) + TARGETFSENTRY_FIELD_NUMBER;
                hash = (53 * hash) + getTargetFsEntry().hashCode();
            }
            if (hasTargetFsVolume()) {
                hash = (37 * hash) + TARGETFSVOLUME_FIELD_NUMBER;
                hash = (53 * hash) + getTargetFsVolume().hashCode();
            }
            if (getResultantTargetNamesCount() > 0) {
                hash = (37 * hash) + RESULTANTTARGETNAMES_FIELD_NUMBER;
                hash = (53 * hash) + getResultantTargetNamesList().hashCode();
            }
            if (hasIterative()) {
                hash = (37 * hash) + ITERATIVE_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashBoolean(
                        getIterative());
            }
            if (hasNameClashPolicy()) {
                hash = (37 * hash) + NAMECLASHPOLICY_FIELD_NUMBER;
                hash = (53 * hash) + nameClashPolicy_;
            }
            if (hasApplyPolicyToAll()) {
                hash = (37 * hash) + APPLYPOLICYTOALL_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashBoolean(
                        getApplyPolicyToAll());
            }
            if (getResultantAccessUrlsCount() > 0) {
                hash = (37 * hash) + RESULTANTACCESSURLS_FIELD_NUMBER;
                hash = (53 * hash) + getResultantAccessUrlsList().hashCode();
            }
            // Unknown fields enter with multiplier 29, matching equals, which compares them too.
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public Parser<FsOperation> getParserForType() {
            // Lets library code that only holds a Message find the parser for this type.
            return PARSER;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        public FsOperation getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public Builder toBuilder() {
            // For the default instance a blank builder is returned directly, because merging it
            // would copy nothing. Any other message has every present field merged into a new
            // builder.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * Protobuf type {@code RemoteClient.FsOperation}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                FsOperationOrBuilder {
            /**
             * Builder's own bit layout. Bits 0x1 to 0x20 match the message. 0x40 marks
             * sourceFsEntries_ as a private mutable copy. 0x80 is currentFsEntry, 0x100
             * targetFsEntry, 0x200 targetFsVolume. 0x400 marks resultantTargetNames as mutable.
             * 0x800 is iterative, 0x1000 nameClashPolicy, 0x2000 applyPolicyToAll. 0x4000 marks
             * resultantAccessUrls as mutable. The list bits are not presence bits: they say
             * whether a list may be written in place or must be copied first.
             */
            private int bitField0_;
            /**
             * Like the message, holds a String or a ByteString. mergeFrom copies the raw object
             * across without decoding it.
             */
            private Object fsOperationId_ = "";
            private Object parentFsOperationId_ = "";
            private int type_ = 0;
            private int state_ = 0;
            private int progress_;
            private Object description_ = "";
            /**
             * Starts as the shared empty list and may later hold a list borrowed from another
             * message by mergeFrom. That is why every write goes through
             * ensureSourceFsEntriesIsMutable first.
             */
            private List<FsEntry_proto.FsEntry> sourceFsEntries_ =
                    Collections.emptyList();
            /**
             * Created lazily by getSourceFsEntriesFieldBuilder. Once it exists it owns the entries
             * and sourceFsEntries_ is set to null, so every list accessor checks which of the two
             * is active.
             */
            private RepeatedFieldBuilderV3<
                    FsEntry_proto.FsEntry, FsEntry_proto.FsEntry.Builder, FsEntry_proto.FsEntryOrBuilder> sourceFsEntriesBuilder_;
            /**
             * Null means absent, as in the message. While currentFsEntryBuilder_ exists it holds
             * the value instead, and this field is null.
             */
            private FsEntry_proto.FsEntry currentFsEntry_ = null;
            private SingleFieldBuilderV3<
                    FsEntry_proto.FsEntry, FsEntry_proto.FsEntry.Builder, FsEntry_proto.FsEntryOrBuilder> currentFsEntryBuilder_;
            private FsEntry_proto.FsEntry targetFsEntry_ = null;
            private SingleFieldBuilderV3<
                    FsEntry_proto.FsEntry, FsEntry_proto.FsEntry.Builder, FsEntry_proto.FsEntryOrBuilder> targetFsEntryBuilder_;
            private FsVolume_proto.FsVolume targetFsVolume_ = null;
            private SingleFieldBuilderV3<
                    FsVolume_proto.FsVolume, FsVolume_proto.FsVolume.Builder, FsVolume_proto.FsVolumeOrBuilder> targetFsVolumeBuilder_;
            /**
             * Shared empty list until ensureResultantTargetNamesIsMutable copies it. Bit 0x400
             * records that the copy happened.
             */
            private LazyStringList resultantTargetNames_ = LazyStringArrayList.EMPTY;
            /**
             * Default true, matching the message's no-argument constructor and clearIterative.
             */
            private boolean iterative_ = true;
            private int nameClashPolicy_ = 0;
            private boolean applyPolicyToAll_;
            private LazyStringList resultantAccessUrls_ = LazyStringArrayList.EMPTY;

            public static final Descriptors.Descriptor
            getDescriptor() {
                return FsOperation_proto.internal_static_RemoteClient_FsOperation_descriptor;
            }

            public FieldAccessorTable
            internalGetFieldAccessorTable() {
                return FsOperation_proto.internal_static_RemoteClient_FsOperation_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                FsOperation.class, Builder.class);
            }

            // Construct using com.seltevio.access.utils.protobuffers.FsOperation_proto.FsOperation.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // When the library flag alwaysUseFieldBuilders is set, all four nested field
                // builders are created up front. Otherwise nested values stay as plain messages
                // until a nested builder is requested.
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getSourceFsEntriesFieldBuilder();
                    getCurrentFsEntryFieldBuilder();
                    getTargetFsEntryFieldBuilder();
                    getTargetFsVolumeFieldBuilder();
                }
            }

            /**
             * Resets every field to its default and clears its bit, so the builder reads like a
             * fresh newBuilder() afterwards. Nested fields that already have a field builder are
             * cleared through it rather than nulled, so the builder object stays in place.
             */
            public Builder clear() {
                super.clear();
                fsOperationId_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                parentFsOperationId_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                type_ = 0;
                bitField0_ = (bitField0_ & ~0x00000004);
                state_ = 0;
                bitField0_ = (bitField0_ & ~0x00000008);
                progress_ = 0;
                bitField0_ = (bitField0_ & ~0x00000010);
                description_ = "";
                bitField0_ = (bitField0_ & ~0x00000020);
                if (sourceFsEntriesBuilder_ == null) {
                    sourceFsEntries_ = Collections.emptyList();
                    // Clearing 0x40 marks the empty list as shared, so the next add copies it
                    // instead of writing into Collections.emptyList().
                    bitField0_ = (bitField0_ & ~0x00000040);
                } else {
                    sourceFsEntriesBuilder_.clear();
                }
                if (currentFsEntryBuilder_ == null) {
                    currentFsEntry_ = null;
                } else {
                    currentFsEntryBuilder_.clear();
                }
                // Each nested field's presence bit is dropped after its value is reset: 0x80 here,
                // then 0x100 and 0x200 below.
                bitField0_ = (bitField0_ & ~0x00000080);
                if (targetFsEntryBuilder_ == null) {
                    targetFsEntry_ = null;
                } else {
                    targetFsEntryBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000100);
                if (targetFsVolumeBuilder_ == null) {
                    targetFsVolume_ = null;
                } else {
                    targetFsVolumeBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000200);
                // Swapping in the shared empty list and clearing 0x400 means the next add
                // allocates a fresh list.
                resultantTargetNames_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000400);
                // Resets to true, the schema default, together with clearing bit 0x800.
                iterative_ = true;
                bitField0_ = (bitField0_ & ~0x00000800);
                nameClashPolicy_ = 0;
                bitField0_ = (bitField0_ & ~0x00001000);
                applyPolicyToAll_ = false;
                bitField0_ = (bitField0_ & ~0x00002000);
                resultantAccessUrls_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00004000);
                return this;
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return FsOperation_proto.internal_static_RemoteClient_FsOperation_descriptor;
            }

            public FsOperation getDefaultInstanceForType() {
                return FsOperation.getDefaultInstance();
            }

            public FsOperation build() {
                // Adds an initialization check on top of buildPartial. With no required fields
                // that check passes, so build and buildPartial give the same content.
                FsOperation result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies every value into a new message and translates presence bits from the builder
             * layout to the message layout. Builder bits 0x80, 0x100 and 0x200 become 0x40, 0x80
             * and 0x100. Builder bits 0x800, 0x1000 and 0x2000 become 0x200, 0x400 and 0x800.
             * Values are copied whether or not their bit is set; the bit alone decides the
             * has-methods and serialization.
             */
            public FsOperation buildPartial() {
                FsOperation result = new FsOperation(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.fsOperationId_ = fsOperationId_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.parentFsOperationId_ = parentFsOperationId_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.type_ = type_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.state_ = state_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.progress_ = progress_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.description_ = description_;
                if (sourceFsEntriesBuilder_ == null) {
                    if (((bitField0_ & 0x00000040) == 0x00000040)) {
                        // A directly held list is frozen and its mutable bit cleared. The message
                        // and builder then share it, and the builder's next change copies the list
                        // first, so the built message is left untouched.
                        sourceFsEntries_ = Collections.unmodifiableList(sourceFsEntries_);
                        bitField0_ = (bitField0_ & ~0x00000040);
                    }
                    result.sourceFsEntries_ = sourceFsEntries_;
                } else {
                    // With a field builder active, that builder produces the list, building each
                    // nested entry it holds.
                    result.sourceFsEntries_ = sourceFsEntriesBuilder_.build();
                }
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    // Builder bit 0x80 (currentFsEntry) maps to message bit 0x40.
                    to_bitField0_ |= 0x00000040;
                }
                if (currentFsEntryBuilder_ == null) {
                    result.currentFsEntry_ = currentFsEntry_;
                } else {
                    result.currentFsEntry_ = currentFsEntryBuilder_.build();
                }
                if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
                    // Builder bit 0x100 (targetFsEntry) becomes message bit 0x80.
                    to_bitField0_ |= 0x00000080;
                }
                if (targetFsEntryBuilder_ == null) {
                    result.targetFsEntry_ = targetFsEntry_;
                } else {
                    result.targetFsEntry_ = targetFsEntryBuilder_.build();
                }
                if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
                    // Builder bit 0x200 (targetFsVolume) becomes message bit 0x100.
                    to_bitField0_ |= 0x00000100;
                }
                if (targetFsVolumeBuilder_ == null) {
                    result.targetFsVolume_ = targetFsVolume_;
                } else {
                    result.targetFsVolume_ = targetFsVolumeBuilder_.build();
                }
                if (((bitField0_ & 0x00000400) == 0x00000400)) {
                    // Freezing works as for sourceFsEntries. The view is shared with the message,
                    // and clearing 0x400 forces a copy before the builder's next edit.
                    resultantTargetNames_ = resultantTargetNames_.getUnmodifiableView();
                    bitField0_ = (bitField0_ & ~0x00000400);
                }
                result.resultantTargetNames_ = resultantTargetNames_;
                if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
                    // Builder bits 0x800, 0x1000 and 0x2000 map to message bits 0x200, 0x400 and
                    // 0x800 in these three steps.
                    to_bitField0_ |= 0x00000200;
                }
                result.iterative_ = iterative_;
                if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
                    to_bitField0_ |= 0x00000400;
                }
                result.nameClashPolicy_ = nameClashPolicy_;
                if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
                    to_bitField0_ |= 0x00000800;
                }
                result.applyPolicyToAll_ = applyPolicyToAll_;
                if (((bitField0_ & 0x00004000) == 0x00004000)) {
                    // Same freeze-and-share step for resultantAccessUrls, using bit 0x4000.
                    resultantAccessUrls_ = resultantAccessUrls_.getUnmodifiableView();
                    bitField0_ = (bitField0_ & ~0x00004000);
                }
                result.resultantAccessUrls_ = resultantAccessUrls_;
                // Only the translated bits reach the message. The builder keeps its own bits, so
                // the same builder can build again.
                result.bitField0_ = to_bitField0_;
                // Marks the builder as built, so that its next change again notifies any parent
                // builder through onChanged.
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            /**
             * These overrides only narrow the return type to Builder. Reflective edits are routed
             * through the field accessor table.
             */
            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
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

            public Builder mergeFrom(Message other) {
                // Takes the typed path for FsOperation. Other message types go through the
                // library's reflective merge, which accepts only a message of the same type.
                if (other instanceof FsOperation) {
                    return mergeFrom((FsOperation) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Overwrites each scalar and string field that other has set, appends other's list
             * elements after this builder's, and merges nested messages field by field. Fields
             * absent in other are left alone. For example, merging progress 40 into a builder
             * holding progress 10 and description "x" leaves progress 40 and description "x".
             */
            public Builder mergeFrom(FsOperation other) {
                // Identity check: merging the default instance changes nothing, so the method
                // returns before even calling onChanged.
                if (other == FsOperation.getDefaultInstance()) return this;
                if (other.hasFsOperationId()) {
                    bitField0_ |= 0x00000001;
                    // Copies the raw String or ByteString object, so no decode happens during a
                    // merge.
                    fsOperationId_ = other.fsOperationId_;
                    onChanged();
                }
                if (other.hasParentFsOperationId()) {
                    bitField0_ |= 0x00000002;
                    parentFsOperationId_ = other.parentFsOperationId_;
                    onChanged();
                }
                if (other.hasType()) {
                    // Enums and progress go through their setters, which set the builder bits and
                    // call onChanged.
                    setType(other.getType());
                }
                if (other.hasState()) {
                    setState(other.getState());
                }
                if (other.hasProgress()) {
                    setProgress(other.getProgress());
                }
                if (other.hasDescription()) {
                    bitField0_ |= 0x00000020;
                    description_ = other.description_;
                    onChanged();
                }
                if (sourceFsEntriesBuilder_ == null) {
                    if (!other.sourceFsEntries_.isEmpty()) {
                        if (sourceFsEntries_.isEmpty()) {
                            // An empty builder list adopts other's unmodifiable list without
                            // copying. Clearing 0x40 marks it as shared, so a later add copies it
                            // first.
                            sourceFsEntries_ = other.sourceFsEntries_;
                            bitField0_ = (bitField0_ & ~0x00000040);
                        } else {
                            ensureSourceFsEntriesIsMutable();
                            sourceFsEntries_.addAll(other.sourceFsEntries_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.sourceFsEntries_.isEmpty()) {
                        if (sourceFsEntriesBuilder_.isEmpty()) {
                            // If the field builder holds nothing, it is disposed of and other's
                            // list is adopted directly, as in the branch above. A new field
                            // builder is created only when alwaysUseFieldBuilders is set.
                            sourceFsEntriesBuilder_.dispose();
                            sourceFsEntriesBuilder_ = null;
                            sourceFsEntries_ = other.sourceFsEntries_;
                            bitField0_ = (bitField0_ & ~0x00000040);
                            sourceFsEntriesBuilder_ =
                                    GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getSourceFsEntriesFieldBuilder() : null;
                        } else {
                            // A non-empty field builder appends other's entries after its own.
                            sourceFsEntriesBuilder_.addAllMessages(other.sourceFsEntries_);
                        }
                    }
                }
                if (other.hasCurrentFsEntry()) {
                    // Nested messages merge into any existing value rather than replacing it; see
                    // mergeCurrentFsEntry.
                    mergeCurrentFsEntry(other.getCurrentFsEntry());
                }
                if (other.hasTargetFsEntry()) {
                    mergeTargetFsEntry(other.getTargetFsEntry());
                }
                if (other.hasTargetFsVolume()) {
                    mergeTargetFsVolume(other.getTargetFsVolume());
                }
                if (!other.resultantTargetNames_.isEmpty()) {
                    // Same adopt-or-append rule as sourceFsEntries, using mutable bit 0x400.
                    if (resultantTargetNames_.isEmpty()) {
                        resultantTargetNames_ = other.resultantTargetNames_;
                        bitField0_ = (bitField0_ & ~0x00000400);
                    } else {
                        ensureResultantTargetNamesIsMutable();
                        resultantTargetNames_.addAll(other.resultantTargetNames_);
                    }
                    onChanged();
                }
                if (other.hasIterative()) {
                    setIterative(other.getIterative());
                }
                if (other.hasNameClashPolicy()) {
                    setNameClashPolicy(other.getNameClashPolicy());
                }
                if (other.hasApplyPolicyToAll()) {
                    setApplyPolicyToAll(other.getApplyPolicyToAll());
                }
                if (!other.resultantAccessUrls_.isEmpty()) {
                    // Same adopt-or-append rule, using mutable bit 0x4000.
                    if (resultantAccessUrls_.isEmpty()) {
                        resultantAccessUrls_ = other.resultantAccessUrls_;
                        bitField0_ = (bitField0_ & ~0x00004000);
                    } else {
                        ensureResultantAccessUrlsIsMutable();
                        resultantAccessUrls_.addAll(other.resultantAccessUrls_);
                    }
                    onChanged();
                }
                // other's unknown fields are merged in, so data this schema does not describe
                // passes through.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                // Always true, because no field is required.
                return true;
            }

            /**
             * Parses a whole message and merges it in. If parsing fails, the partial message
             * attached to the exception is still merged in the finally block before the exception
             * propagates; it is unwrapped to its IOException cause where there is one. The builder
             * therefore keeps whatever was read before the failure.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                FsOperation parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (FsOperation) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * <code>optional string fsOperationId = 1;</code>
             */
            public boolean hasFsOperationId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * <code>optional string fsOperationId = 1;</code>
             */
            public String getFsOperationId() {
                // Same lazy decoding as the message getter. The String is cached only for valid
                // UTF-8.
                Object ref = fsOperationId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        fsOperationId_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string fsOperationId = 1;</code>
             */
            public ByteString
            getFsOperationIdBytes() {
                // Encodes and caches the ByteString form, as the message getter does.
                Object ref = fsOperationId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    fsOperationId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string fsOperationId = 1;</code>
             */
            public Builder setFsOperationId(
                    String value) {
                // Null is rejected. An empty string is accepted and, unlike clearing, sets the
                // presence bit, so it is serialized.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                fsOperationId_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional string fsOperationId = 1;</code>
             */
            public Builder clearFsOperationId() {
                bitField0_ = (bitField0_ & ~0x00000001);
                // Resets to the default instance's value, an empty string, and clears bit 0x1 so
                // the field is not written.
                fsOperationId_ = getDefaultInstance().getFsOperationId();
                onChanged();
                return this;
            }

            /**
             * <code>optional string fsOperationId = 1;</code>
             */
            public Builder setFsOperationIdBytes(
                    ByteString value) {
                // Stores the bytes unchecked. Invalid UTF-8 shows up only when the String getter
                // decodes it.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                fsOperationId_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional string parentFsOperationId = 2;</code>
             */
            public boolean hasParentFsOperationId() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * <code>optional string parentFsOperationId = 2;</code>
             */
            public String getParentFsOperationId() {
                Object ref = parentFsOperationId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        parentFsOperationId_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string parentFsOperationId = 2;</code>
             */
            public ByteString
            getParentFsOperationIdBytes() {
                Object ref = parentFsOperationId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    parentFsOperationId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string parentFsOperationId = 2;</code>
             */
            public Builder setParentFsOperationId(
                    String value) {
                // Same rules as setFsOperationId, on bit 0x2.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                parentFsOperationId_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional string parentFsOperationId = 2;</code>
             */
            public Builder clearParentFsOperationId() {
                bitField0_ = (bitField0_ & ~0x00000002);
                // Resets to the default instance's empty value and clears bit 0x2.
                parentFsOperationId_ = getDefaultInstance().getParentFsOperationId();
                onChanged();
                return this;
            }

            /**
             * <code>optional string parentFsOperationId = 2;</code>
             */
            public Builder setParentFsOperationIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                parentFsOperationId_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional .RemoteClient.FsOperation.Type type = 3;</code>
             */
            public boolean hasType() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            /**
             * <code>optional .RemoteClient.FsOperation.Type type = 3;</code>
             */
            public Type getType() {
                Type result = Type.valueOf(type_);
                return result == null ? Type.Copy : result;
            }

            /**
             * <code>optional .RemoteClient.FsOperation.Type type = 3;</code>
             */
            public Builder setType(Type value) {
                // Stores the constant's number, so only the five declared values can enter through
                // the builder. Null throws.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                type_ = value.getNumber();
                onChanged();
                return this;
            }

            /**
             * <code>optional .RemoteClient.FsOperation.Type type = 3;</code>
             */
            public Builder clearType() {
                bitField0_ = (bitField0_ & ~0x00000004);
                // 0 is Copy's number, so a cleared field reads as Copy while hasType() is false.
                type_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>optional .RemoteClient.FsOperation.State state = 4 [default = Stopped];</code>
             */
            public boolean hasState() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            /**
             * <code>optional .RemoteClient.FsOperation.State state = 4 [default = Stopped];</code>
             */
            public State getState() {
                State result = State.valueOf(state_);
                return result == null ? State.Stopped : result;
            }

            /**
             * <code>optional .RemoteClient.FsOperation.State state = 4 [default = Stopped];</code>
             */
            public Builder setState(State value) {
                // Only the six declared states can be stored through this setter. Null throws.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                state_ = value.getNumber();
                onChanged();
                return this;
            }

            /**
             * <code>optional .RemoteClient.FsOperation.State state = 4 [default = Stopped];</code>
             */
            public Builder clearState() {
                bitField0_ = (bitField0_ & ~0x00000008);
                // 0 is Stopped's number, the schema default.
                state_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>optional int32 progress = 5;</code>
             */
            public boolean hasProgress() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            /**
             * <code>optional int32 progress = 5;</code>
             */
            public int getProgress() {
                return progress_;
            }

            /**
             * <code>optional int32 progress = 5;</code>
             */
            public Builder setProgress(int value) {
                // Accepts any int, including negative values; nothing here limits the range.
                bitField0_ |= 0x00000010;
                progress_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional int32 progress = 5;</code>
             */
            public Builder clearProgress() {
                bitField0_ = (bitField0_ & ~0x00000010);
                progress_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>optional string description = 6;</code>
             */
            public boolean hasDescription() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            /**
             * <code>optional string description = 6;</code>
             */
            public String getDescription() {
                Object ref = description_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        description_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string description = 6;</code>
             */
            public ByteString
            getDescriptionBytes() {
                Object ref = description_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    description_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string description = 6;</code>
             */
            public Builder setDescription(
                    String value) {
                // Null is rejected. An empty string still sets bit 0x20 and is written out.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                description_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional string description = 6;</code>
             */
            public Builder clearDescription() {
                bitField0_ = (bitField0_ & ~0x00000020);
                // Resets to the default instance's empty description and clears bit 0x20.
                description_ = getDefaultInstance().getDescription();
                onChanged();
                return this;
            }

            /**
             * <code>optional string description = 6;</code>
             */
            public Builder setDescriptionBytes(
                    ByteString value) {
                // Stores the bytes without checking UTF-8, as setFsOperationIdBytes does.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                description_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>repeated .RemoteClient.FsEntry sourceFsEntries = 7;</code>
             */
            public List<FsEntry_proto.FsEntry> getSourceFsEntriesList() {
                // Read-only view of either the plain list or the field builder's messages,
                // depending on which one currently holds the entries.
                if (sourceFsEntriesBuilder_ == null) {
                    return Collections.unmodifiableList(sourceFsEntries_);
                } else {
                    return sourceFsEntriesBuilder_.getMessageList();
                }
            }

            /**
             * <code>repeated .RemoteClient.FsEntry sourceFsEntries = 7;</code>
             */
            public int getSourceFsEntriesCount() {
                // Counts through whichever holder is active. Exactly one of the two is non-null at
                // any time.
                if (sourceFsEntriesBuilder_ == null) {
                    return sourceFsEntries_.size();
                } else {
                    return sourceFsEntriesBuilder_.getCount();
                }
            }

            /**
             * <code>repeated .RemoteClient.FsEntry sourceFsEntries = 7;</code>
             */
            public FsEntry_proto.FsEntry getSourceFsEntries(int index) {
                if (sourceFsEntriesBuilder_ == null) {
                    return sourceFsEntries_.get(index);
                } else {
                    return sourceFsEntriesBuilder_.getMessage(index);
                }
            }

            /**
             * <code>repeated .RemoteClient.FsEntry sourceFsEntries = 7;</code>
             */
            public Builder setSourceFsEntries(
                    int index, FsEntry_proto.FsEntry value) {
                // In the plain-list path the list is made private before set, so a list shared
                // with a built message is never altered.
                if (sourceFsEntriesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureSourceFsEntriesIsMutable();
                    sourceFsEntries_.set(index, value);
                    onChanged();
                } else {
                    sourceFsEntriesBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated .RemoteClient.FsEntry sourceFsEntries = 7;</code>
             */
            public Builder setSourceFsEntries(
                    int index, FsEntry_proto.FsEntry.Builder builderForValue) {
                // builderForValue is built first, so later changes to that builder do not reach
                // this list.
                if (sourceFsEntriesBuilder_ == null) {
                    ensureSourceFsEntriesIsMutable();
                    sourceFsEntries_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    sourceFsEntriesBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .RemoteClient.FsEntry sourceFsEntries = 7;</code>
             */
            public Builder addSourceFsEntries(FsEntry_proto.FsEntry value) {
                // Appends at the end. In the plain-list path a shared list is copied first.
                if (sourceFsEntriesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureSourceFsEntriesIsMutable();
                    sourceFsEntries_.add(value);
                    onChanged();
                } else {
                    sourceFsEntriesBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * <code>repeated .RemoteClient.FsEntry sourceFsEntries = 7;</code>
             */
            public Builder addSourceFsEntries(
                    int index, FsEntry_proto.FsEntry value) {
                // index must lie between 0 and count inclusive. Entries from index onward shift up
                // by one.
                if (sourceFsEntriesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureSourceFsEntriesIsMutable();
                    sourceFsEntries_.add(index, value);
                    onChanged();
                } else {
                    sourceFsEntriesBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated .RemoteClient.FsEntry sourceFsEntries = 7;</code>
             */
            public Builder addSourceFsEntries(
                    FsEntry_proto.FsEntry.Builder builderForValue) {
                if (sourceFsEntriesBuilder_ == null) {
                    ensureSourceFsEntriesIsMutable();
                    sourceFsEntries_.add(builderForValue.build());
                    onChanged();
                } else {
                    sourceFsEntriesBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .RemoteClient.FsEntry sourceFsEntries = 7;</code>
             */
            public Builder addSourceFsEntries(
                    int index, FsEntry_proto.FsEntry.Builder builderForValue) {
                if (sourceFsEntriesBuilder_ == null) {
                    ensureSourceFsEntriesIsMutable();
                    sourceFsEntries_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    sourceFsEntriesBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .RemoteClient.FsEntry sourceFsEntries = 7;</code>
             */
            public Builder addAllSourceFsEntries(
                    Iterable<? extends FsEntry_proto.FsEntry> values) {
                if (sourceFsEntriesBuilder_ == null) {
                    ensureSourceFsEntriesIsMutable();
                    // Copies a shared list first, then appends each element of values in order
                    // through the library's addAll helper.
                    Builder.addAll(
                            values, sourceFsEntries_);
                    onChanged();
                } else {
                    sourceFsEntriesBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * <code>repeated .RemoteClient.FsEntry sourceFsEntries = 7;</code>
             */
            public Builder clearSourceFsEntries() {
                if (sourceFsEntriesBuilder_ == null) {
                    // Switching back to the shared empty list and clearing 0x40 avoids any
                    // allocation until the next add.
                    sourceFsEntries_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000040);
                    onChanged();
                } else {
                    sourceFsEntriesBuilder_.clear();
                }
                return this;
            }

            /**
             * <code>repeated .RemoteClient.FsEntry sourceFsEntries = 7;</code>
             */
            public Builder removeSourceFsEntries(int index) {
                if (sourceFsEntriesBuilder_ == null) {
                    // Copies a shared list before removing. Later entries shift down by one.
                    ensureSourceFsEntriesIsMutable();
                    sourceFsEntries_.remove(index);
                    onChanged();
                } else {
                    sourceFsEntriesBuilder_.remove(index);
                }
                return this;
            }

            /**
             * <code>repeated .RemoteClient.FsEntry sourceFsEntries = 7;</code>
             */
            public FsEntry_proto.FsEntry.Builder getSourceFsEntriesBuilder(
                    int index) {
                // Forces the switch to the field builder, which then owns all entries. Edits made
                // through the returned nested builder appear in later build calls.
                return getSourceFsEntriesFieldBuilder().getBuilder(index);
            }

            /**
             * <code>repeated .RemoteClient.FsEntry sourceFsEntries = 7;</code>
             */
            public FsEntry_proto.FsEntryOrBuilder getSourceFsEntriesOrBuilder(
                    int index) {
                // Reads through whichever holder is active, without forcing a field builder to be
                // created.
                if (sourceFsEntriesBuilder_ == null) {
                    return sourceFsEntries_.get(index);
                } else {
                    return sourceFsEntriesBuilder_.getMessageOrBuilder(index);
                }
            }

            /**
             * <code>repeated .RemoteClient.FsEntry sourceFsEntries = 7;</code>
             */
            public List<? extends FsEntry_proto.FsEntryOrBuilder>
            getSourceFsEntriesOrBuilderList() {
                if (sourceFsEntriesBuilder_ != null) {
                    return sourceFsEntriesBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(sourceFsEntries_);
                }
            }

            /**
             * <code>repeated .RemoteClient.FsEntry sourceFsEntries = 7;</code>
             */
            public FsEntry_proto.FsEntry.Builder addSourceFsEntriesBuilder() {
                // Appends a default FsEntry and returns its builder for in-place editing. This
                // also forces the field builder to exist.
                return getSourceFsEntriesFieldBuilder().addBuilder(
                        FsEntry_proto.FsEntry.getDefaultInstance());
            }

            /**
             * <code>repeated .RemoteClient.FsEntry sourceFsEntries = 7;</code>
             */
            public FsEntry_proto.FsEntry.Builder addSourceFsEntriesBuilder(
                    int index) {
                // Inserts a default FsEntry at index, shifting later entries up, and returns its
                // builder.
                return getSourceFsEntriesFieldBuilder().addBuilder(
                        index, FsEntry_proto.FsEntry.getDefaultInstance());
            }

            /**
             * <code>repeated .RemoteClient.FsEntry sourceFsEntries = 7;</code>
             */
            public List<FsEntry_proto.FsEntry.Builder>
            getSourceFsEntriesBuilderList() {
                // Returns one nested builder per entry, again forcing the field builder to take
                // over the list.
                return getSourceFsEntriesFieldBuilder().getBuilderList();
            }

            /**
             * <code>optional .RemoteClient.FsEntry currentFsEntry = 8;</code>
             */
            public boolean hasCurrentFsEntry() {
                // Bit 0x80 in Builder, mapped to 0x40 in the built message.
                return ((bitField0_ & 0x00000080) == 0x00000080);
            }

            /**
             * <code>optional .RemoteClient.FsEntry currentFsEntry = 8;</code>
             */
            public FsEntry_proto.FsEntry getCurrentFsEntry() {
                // With a field builder active, getMessage builds its current nested state.
                // Otherwise the stored entry is returned, or FsEntry's default instance if none is
                // stored.
                if (currentFsEntryBuilder_ == null) {
                    return currentFsEntry_ == null ? FsEntry_proto.FsEntry.getDefaultInstance() : currentFsEntry_;
                } else {
                    return currentFsEntryBuilder_.getMessage();
                }
            }

            /**
             * <code>optional .RemoteClient.FsEntry currentFsEntry = 8;</code>
             */
            public Builder setCurrentFsEntry(FsEntry_proto.FsEntry value) {
                // Replaces any previous value rather than merging. Bit 0x80 is set in both paths.
                if (currentFsEntryBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    currentFsEntry_ = value;
                    onChanged();
                } else {
                    currentFsEntryBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000080;
                return this;
            }

            /**
             * <code>optional .RemoteClient.FsEntry currentFsEntry = 8;</code>
             */
            public Builder setCurrentFsEntry(
                    FsEntry_proto.FsEntry.Builder builderForValue) {
                if (currentFsEntryBuilder_ == null) {
                    // Stores the built value, so later edits to builderForValue are not seen here.
                    currentFsEntry_ = builderForValue.build();
                    onChanged();
                } else {
                    currentFsEntryBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000080;
                return this;
            }

            /**
             * <code>optional .RemoteClient.FsEntry currentFsEntry = 8;</code>
             */
            public Builder mergeCurrentFsEntry(FsEntry_proto.FsEntry value) {
                // Merges into the existing entry only when one is present and is not the shared
                // default instance. Otherwise value is taken as it is. For example, an unset field
                // merged with value V ends up holding V itself, not a copy.
                if (currentFsEntryBuilder_ == null) {
                    if (((bitField0_ & 0x00000080) == 0x00000080) &&
                            currentFsEntry_ != null &&
                            currentFsEntry_ != FsEntry_proto.FsEntry.getDefaultInstance()) {
                        currentFsEntry_ =
                                FsEntry_proto.FsEntry.newBuilder(currentFsEntry_).mergeFrom(value).buildPartial();
                    } else {
                        currentFsEntry_ = value;
                    }
                    onChanged();
                } else {
                    currentFsEntryBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000080;
                return this;
            }

            /**
             * <code>optional .RemoteClient.FsEntry currentFsEntry = 8;</code>
             */
            public Builder clearCurrentFsEntry() {
                // Clears through the field builder when one exists. In both paths bit 0x80 is
                // dropped, so the field is neither reported present nor serialized.
                if (currentFsEntryBuilder_ == null) {
                    currentFsEntry_ = null;
                    onChanged();
                } else {
                    currentFsEntryBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000080);
                return this;
            }

            /**
             * <code>optional .RemoteClient.FsEntry currentFsEntry = 8;</code>
             */
            public FsEntry_proto.FsEntry.Builder getCurrentFsEntryBuilder() {
                // Marks the field present before handing out the nested builder. Even an untouched
                // nested builder makes hasCurrentFsEntry true, and build then writes an empty
                // FsEntry.
                bitField0_ |= 0x00000080;
                onChanged();
                return getCurrentFsEntryFieldBuilder().getBuilder();
            }

            /**
             * <code>optional .RemoteClient.FsEntry currentFsEntry = 8;</code>
             */
            public FsEntry_proto.FsEntryOrBuilder getCurrentFsEntryOrBuilder() {
                // Reads the live nested builder if there is one, without creating it.
                if (currentFsEntryBuilder_ != null) {
                    return currentFsEntryBuilder_.getMessageOrBuilder();
                } else {
                    return currentFsEntry_ == null ?
                            FsEntry_proto.FsEntry.getDefaultInstance() : currentFsEntry_;
                }
            }

            /**
             * <code>optional .RemoteClient.FsEntry currentFsEntry = 8;</code>
             */
            private SingleFieldBuilderV3<
                    FsEntry_proto.FsEntry, FsEntry_proto.FsEntry.Builder, FsEntry_proto.FsEntryOrBuilder>
            getCurrentFsEntryFieldBuilder() {
                // Seeds the field builder with the current value, or the default instance, and
                // then nulls currentFsEntry_, so from here on the field builder is the only
                // holder. getParentForChildren lets nested edits mark this builder as changed.
                if (currentFsEntryBuilder_ == null) {
                    currentFsEntryBuilder_ = new SingleFieldBuilderV3<
                            FsEntry_proto.FsEntry, FsEntry_proto.FsEntry.Builder, FsEntry_proto.FsEntryOrBuilder>(
                            getCurrentFsEntry(),
                            getParentForChildren(),
                            isClean());
                    currentFsEntry_ = null;
                }
                return currentFsEntryBuilder_;
            }

            /**
             * <code>optional .RemoteClient.FsEntry targetFsEntry = 9;</code>
             */
            public boolean hasTargetFsEntry() {
                // Bit 0x100 in Builder, mapped to 0x80 in the built message.
                return ((bitField0_ & 0x00000100) == 0x00000100);
            }

            /**
             * <code>optional .RemoteClient.FsEntry targetFsEntry = 9;</code>
             */
            public FsEntry_proto.FsEntry getTargetFsEntry() {
                if (targetFsEntryBuilder_ == null) {
                    return targetFsEntry_ == null ? FsEntry_proto.FsEntry.getDefaultInstance() : targetFsEntry_;
                } else {
                    return targetFsEntryBuilder_.getMessage();
                }
            }

            /**
             * <code>optional .RemoteClient.FsEntry targetFsEntry = 9;</code>
             */
            public Builder setTargetFsEntry(FsEntry_proto.FsEntry value) {
                // Same replace semantics as setCurrentFsEntry, setting bit 0x100.
                if (targetFsEntryBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    targetFsEntry_ = value;
                    onChanged();
                } else {
                    targetFsEntryBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000100;
                return this;
            }

            /**
             * <code>optional .RemoteClient.FsEntry targetFsEntry = 9;</code>
             */
            public Builder setTargetFsEntry(
                    FsEntry_proto.FsEntry.Builder builderForValue) {
                if (targetFsEntryBuilder_ == null) {
                    targetFsEntry_ = builderForValue.build();
                    onChanged();
                } else {
                    targetFsEntryBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000100;
                return this;
            }

            /**
             * <code>optional .RemoteClient.FsEntry targetFsEntry = 9;</code>
             */
            public Builder mergeTargetFsEntry(FsEntry_proto.FsEntry value) {
                // Same merge rule as mergeCurrentFsEntry. Merging happens only into a present,
                // non-default value.
                if (targetFsEntryBuilder_ == null) {
                    if (((bitField0_ & 0x00000100) == 0x00000100) &&
                            targetFsEntry_ != null &&
                            targetFsEntry_ != FsEntry_proto.FsEntry.getDefaultInstance()) {
                        targetFsEntry_ =
                                FsEntry_proto.FsEntry.newBuilder(targetFsEntry_).mergeFrom(value).buildPartial();
                    } else {
                        targetFsEntry_ = value;
                    }
                    onChanged();
                } else {
                    targetFsEntryBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000100;
                return this;
            }

            /**
             * <code>optional .RemoteClient.FsEntry targetFsEntry = 9;</code>
             */
            public Builder clearTargetFsEntry() {
                // Drops the value and bit 0x100, through the field builder if one exists.
                if (targetFsEntryBuilder_ == null) {
                    targetFsEntry_ = null;
                    onChanged();
                } else {
                    targetFsEntryBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000100);
                return this;
            }

            /**
             * <code>optional .RemoteClient.FsEntry targetFsEntry = 9;</code>
             */
            public FsEntry_proto.FsEntry.Builder getTargetFsEntryBuilder() {
                // Marks targetFsEntry present before returning the nested builder, as
                // getCurrentFsEntryBuilder does.
                bitField0_ |= 0x00000100;
                onChanged();
                return getTargetFsEntryFieldBuilder().getBuilder();
            }

            /**
             * <code>optional .RemoteClient.FsEntry targetFsEntry = 9;</code>
             */
            public FsEntry_proto.FsEntryOrBuilder getTargetFsEntryOrBuilder() {
                if (targetFsEntryBuilder_ != null) {
                    return targetFsEntryBuilder_.getMessageOrBuilder();
                } else {
                    return targetFsEntry_ == null ?
                            FsEntry_proto.FsEntry.getDefaultInstance() : targetFsEntry_;
                }
            }

            /**
             * <code>optional .RemoteClient.FsEntry targetFsEntry = 9;</code>
             */
            private SingleFieldBuilderV3<
                    FsEntry_proto.FsEntry, FsEntry_proto.FsEntry.Builder, FsEntry_proto.FsEntryOrBuilder>
            getTargetFsEntryFieldBuilder() {
                // Hands the current value to a new field builder and nulls targetFsEntry_ so only
                // one holder remains.
                if (targetFsEntryBuilder_ == null) {
                    targetFsEntryBuilder_ = new SingleFieldBuilderV3<
                            FsEntry_proto.FsEntry, FsEntry_proto.FsEntry.Builder, FsEntry_proto.FsEntryOrBuilder>(
                            getTargetFsEntry(),
                            getParentForChildren(),
                            isClean());
                    targetFsEntry_ = null;
                }
                return targetFsEntryBuilder_;
            }

            /**
             * <code>optional .RemoteClient.FsVolume targetFsVolume = 10;</code>
             */
            public boolean hasTargetFsVolume() {
                // Bit 0x200 in Builder, mapped to 0x100 in the built message.
                return ((bitField0_ & 0x00000200) == 0x00000200);
            }

            /**
             * <code>optional .RemoteClient.FsVolume targetFsVolume = 10;</code>
             */
            public FsVolume_proto.FsVolume getTargetFsVolume() {
                if (targetFsVolumeBuilder_ == null) {
                    return targetFsVolume_ == null ? FsVolume_proto.FsVolume.getDefaultInstance() : targetFsVolume_;
                } else {
                    return targetFsVolumeBuilder_.getMessage();
                }
            }

            /**
             * <code>optional .RemoteClient.FsVolume targetFsVolume = 10;</code>
             */
            public Builder setTargetFsVolume(FsVolume_proto.FsVolume value) {
                // Replaces any previous volume and sets bit 0x200. In the direct path null throws.
                if (targetFsVolumeBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    targetFsVolume_ = value;
                    onChanged();
                } else {
                    targetFsVolumeBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000200;
                return this;
            }

            /**
             * <code>optional .RemoteClient.FsVolume targetFsVolume = 10;</code>
             */
            public Builder setTargetFsVolume(
                    FsVolume_proto.FsVolume.Builder builderForValue) {
                if (targetFsVolumeBuilder_ == null) {
                    targetFsVolume_ = builderForValue.build();
                    onChanged();
                } else {
                    targetFsVolumeBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000200;
                return this;
            }

            /**
             * <code>optional .RemoteClient.FsVolume targetFsVolume = 10;</code>
             */
            public Builder mergeTargetFsVolume(FsVolume_proto.FsVolume value) {
                // Merges into an existing non-default volume; otherwise value is taken as given.
                if (targetFsVolumeBuilder_ == null) {
                    if (((bitField0_ & 0x00000200) == 0x00000200) &&
                            targetFsVolume_ != null &&
                            targetFsVolume_ != FsVolume_proto.FsVolume.getDefaultInstance()) {
                        targetFsVolume_ =
                                FsVolume_proto.FsVolume.newBuilder(targetFsVolume_).mergeFrom(value).buildPartial();
                    } else {
                        targetFsVolume_ = value;
                    }
                    onChanged();
                } else {
                    targetFsVolumeBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000200;
                return this;
            }

            /**
             * <code>optional .RemoteClient.FsVolume targetFsVolume = 10;</code>
             */
            public Builder clearTargetFsVolume() {
                // Drops the volume and bit 0x200, through the field builder if one exists.
                if (targetFsVolumeBuilder_ == null) {
                    targetFsVolume_ = null;
                    onChanged();
                } else {
                    targetFsVolumeBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000200);
                return this;
            }

            /**
             * <code>optional .RemoteClient.FsVolume targetFsVolume = 10;</code>
             */
            public FsVolume_proto.FsVolume.Builder getTargetFsVolumeBuilder() {
                // Marks targetFsVolume present before returning the nested builder.
                bitField0_ |= 0x00000200;
                onChanged();
                return getTargetFsVolumeFieldBuilder().getBuilder();
            }

            /**
             * <code>optional .RemoteClient.FsVolume targetFsVolume = 10;</code>
             */
            public FsVolume_proto.FsVolumeOrBuilder getTargetFsVolumeOrBuilder() {
                if (targetFsVolumeBuilder_ != null) {
                    return targetFsVolumeBuilder_.getMessageOrBuilder();
                } else {
                    return targetFsVolume_ == null ?
                            FsVolume_proto.FsVolume.getDefaultInstance() : targetFsVolume_;
                }
            }

            /**
             * <code>optional .RemoteClient.FsVolume targetFsVolume = 10;</code>
             */
            private SingleFieldBuilderV3<
                    FsVolume_proto.FsVolume, FsVolume_proto.FsVolume.Builder, FsVolume_proto.FsVolumeOrBuilder>
            getTargetFsVolumeFieldBuilder() {
                // Moves the current volume into a new field builder and nulls targetFsVolume_.
                if (targetFsVolumeBuilder_ == null) {
                    targetFsVolumeBuilder_ = new SingleFieldBuilderV3<
                            FsVolume_proto.FsVolume, FsVolume_proto.FsVolume.Builder, FsVolume_proto.FsVolumeOrBuilder>(
                            getTargetFsVolume(),
                            getParentForChildren(),
                            isClean());
                    targetFsVolume_ = null;
                }
                return targetFsVolumeBuilder_;
            }

            /**
             * <code>repeated string resultantTargetNames = 11;</code>
             */
            public ProtocolStringList
            getResultantTargetNamesList() {
                // Returns a read-only view, not a copy, of the list the builder currently holds.
                return resultantTargetNames_.getUnmodifiableView();
            }

            /**
             * <code>repeated string resultantTargetNames = 11;</code>
             */
            public int getResultantTargetNamesCount() {
                return resultantTargetNames_.size();
            }

            /**
             * <code>repeated string resultantTargetNames = 11;</code>
             */
            public String getResultantTargetNames(int index) {
                return resultantTargetNames_.get(index);
            }

            /**
             * <code>repeated string resultantTargetNames = 11;</code>
             */
            public ByteString
            getResultantTargetNamesBytes(int index) {
                return resultantTargetNames_.getByteString(index);
            }

            /**
             * <code>repeated string resultantTargetNames = 11;</code>
             */
            public Builder setResultantTargetNames(
                    int index, String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureResultantTargetNamesIsMutable();
                // Makes the list private first. index must already exist, because set replaces an
                // element and does not grow the list.
                resultantTargetNames_.set(index, value);
                onChanged();
                return this;
            }

            /**
             * <code>repeated string resultantTargetNames = 11;</code>
             */
            public Builder addResultantTargetNames(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureResultantTargetNamesIsMutable();
                // Copies a shared list on the first edit, then appends.
                resultantTargetNames_.add(value);
                onChanged();
                return this;
            }

            /**
             * <code>repeated string resultantTargetNames = 11;</code>
             */
            public Builder addAllResultantTargetNames(
                    Iterable<String> values) {
                ensureResultantTargetNamesIsMutable();
                // Copies a shared list first, then appends each string of values in order through
                // the library's addAll helper.
                Builder.addAll(
                        values, resultantTargetNames_);
                onChanged();
                return this;
            }

            /**
             * <code>repeated string resultantTargetNames = 11;</code>
             */
            public Builder clearResultantTargetNames() {
                // Returns to the shared empty list and clears 0x400, so nothing is allocated until
                // the next add.
                resultantTargetNames_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000400);
                onChanged();
                return this;
            }

            /**
             * <code>repeated string resultantTargetNames = 11;</code>
             */
            public Builder addResultantTargetNamesBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureResultantTargetNamesIsMutable();
                // Stores the bytes without checking UTF-8. Decoding waits until a String getter
                // reads the element.
                resultantTargetNames_.add(value);
                onChanged();
                return this;
            }

            /**
             * <code>optional bool iterative = 12 [default = true];</code>
             */
            public boolean hasIterative() {
                // Bit 0x800 in Builder, mapped to 0x200 in the built message.
                return ((bitField0_ & 0x00000800) == 0x00000800);
            }

            /**
             * <code>optional bool iterative = 12 [default = true];</code>
             */
            public boolean getIterative() {
                // Returns true when unset, because iterative_ starts true.
                return iterative_;
            }

            /**
             * <code>optional bool iterative = 12 [default = true];</code>
             */
            public Builder setIterative(boolean value) {
                bitField0_ |= 0x00000800;
                iterative_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional bool iterative = 12 [default = true];</code>
             */
            public Builder clearIterative() {
                bitField0_ = (bitField0_ & ~0x00000800);
                // Restores true, the schema default, rather than false.
                iterative_ = true;
                onChanged();
                return this;
            }

            /**
             * <code>optional .RemoteClient.FsOperation.NameClashPolicy nameClashPolicy = 13 [default = Fail];</code>
             */
            public boolean hasNameClashPolicy() {
                // Bit 0x1000 in Builder, mapped to 0x400 in the built message.
                return ((bitField0_ & 0x00001000) == 0x00001000);
            }

            /**
             * <code>optional .RemoteClient.FsOperation.NameClashPolicy nameClashPolicy = 13 [default = Fail];</code>
             */
            public NameClashPolicy getNameClashPolicy() {
                NameClashPolicy result = NameClashPolicy.valueOf(nameClashPolicy_);
                return result == null ? NameClashPolicy.Fail : result;
            }

            /**
             * <code>optional .RemoteClient.FsOperation.NameClashPolicy nameClashPolicy = 13 [default = Fail];</code>
             */
            public Builder setNameClashPolicy(NameClashPolicy value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00001000;
                // Only the four declared policies can be stored. Null throws.
                nameClashPolicy_ = value.getNumber();
                onChanged();
                return this;
            }

            /**
             * <code>optional .RemoteClient.FsOperation.NameClashPolicy nameClashPolicy = 13 [default = Fail];</code>
             */
            public Builder clearNameClashPolicy() {
                bitField0_ = (bitField0_ & ~0x00001000);
                // 0 is Fail's number, the schema default.
                nameClashPolicy_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>optional bool applyPolicyToAll = 14 [default = false];</code>
             */
            public boolean hasApplyPolicyToAll() {
                // Bit 0x2000 in Builder, mapped to 0x800 in the built message.
                return ((bitField0_ & 0x00002000) == 0x00002000);
            }

            /**
             * <code>optional bool applyPolicyToAll = 14 [default = false];</code>
             */
            public boolean getApplyPolicyToAll() {
                return applyPolicyToAll_;
            }

            /**
             * <code>optional bool applyPolicyToAll = 14 [default = false];</code>
             */
            public Builder setApplyPolicyToAll(boolean value) {
                bitField0_ |= 0x00002000;
                applyPolicyToAll_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional bool applyPolicyToAll = 14 [default = false];</code>
             */
            public Builder clearApplyPolicyToAll() {
                bitField0_ = (bitField0_ & ~0x00002000);
                // Restores false and clears bit 0x2000, so the field is not written.
                applyPolicyToAll_ = false;
                onChanged();
                return this;
            }

            /**
             * <code>repeated string resultantAccessUrls = 15;</code>
             */
            public ProtocolStringList
            getResultantAccessUrlsList() {
                // Read-only view over the current list, as for resultantTargetNames.
                return resultantAccessUrls_.getUnmodifiableView();
            }

            /**
             * <code>repeated string resultantAccessUrls = 15;</code>
             */
            public int getResultantAccessUrlsCount() {
                return resultantAccessUrls_.size();
            }

            /**
             * <code>repeated string resultantAccessUrls = 15;</code>
             */
            public String getResultantAccessUrls(int index) {
                return resultantAccessUrls_.get(index);
            }

            /**
             * <code>repeated string resultantAccessUrls = 15;</code>
             */
            public ByteString
            getResultantAccessUrlsBytes(int index) {
                return resultantAccessUrls_.getByteString(index);
            }

            /**
             * <code>repeated string resultantAccessUrls = 15;</code>
             */
            public Builder setResultantAccessUrls(
                    int index, String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureResultantAccessUrlsIsMutable();
                // Copies a shared list first. index must already exist.
                resultantAccessUrls_.set(index, value);
                onChanged();
                return this;
            }

            /**
             * <code>repeated string resultantAccessUrls = 15;</code>
             */
            public Builder addResultantAccessUrls(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureResultantAccessUrlsIsMutable();
                // Copies a shared list on the first edit, then appends.
                resultantAccessUrls_.add(value);
                onChanged();
                return this;
            }

            /**
             * <code>repeated string resultantAccessUrls = 15;</code>
             */
            public Builder addAllResultantAccessUrls(
                    Iterable<String> values) {
                ensureResultantAccessUrlsIsMutable();
                // Copies a shared list first, then appends every element of values in order.
                Builder.addAll(
                        values, resultantAccessUrls_);
                onChanged();
                return this;
            }

            /**
             * <code>repeated string resultantAccessUrls = 15;</code>
             */
            public Builder clearResultantAccessUrls() {
                // Returns to the shared empty list and clears 0x4000.
                resultantAccessUrls_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00004000);
                onChanged();
                return this;
            }

            /**
             * <code>repeated string resultantAccessUrls = 15;</code>
             */
            public Builder addResultantAccessUrlsBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureResultantAccessUrlsIsMutable();
                // Stores the bytes without checking UTF-8, as addResultantTargetNamesBytes does.
                resultantAccessUrls_.add(value);
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Both overrides delegate to the library and only narrow the return type.
                // setUnknownFields replaces the collected unknown fields; mergeUnknownFields
                // combines them.
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            /**
             * Copy-on-write. While bit 0x4000 is clear, the current list may be shared with a
             * built message or be the empty singleton, so it is copied into a new
             * LazyStringArrayList and the bit is set. Later edits then write in place until
             * buildPartial or a merge clears the bit again.
             */
            private void ensureResultantAccessUrlsIsMutable() {
                if (!((bitField0_ & 0x00004000) ==
                        0x00004000)) {
                    resultantAccessUrls_ = new LazyStringArrayList(resultantAccessUrls_);
                    bitField0_ |= 0x00004000;
                }
            }

            /**
             * Same copy-on-write for resultantTargetNames, keyed on bit 0x400.
             */
            private void ensureResultantTargetNamesIsMutable() {
                if (!((bitField0_ & 0x00000400) ==
                        0x00000400)) {
                    resultantTargetNames_ = new LazyStringArrayList(resultantTargetNames_);
                    bitField0_ |= 0x00000400;
                }
            }

            /**
             * Same copy-on-write for the plain sourceFsEntries_ list, keyed on bit 0x40. Every
             * caller checks first that no field builder exists.
             */
            private void ensureSourceFsEntriesIsMutable() {
                if (!((bitField0_ & 0x00000040) ==
                        0x00000040)) {
                    sourceFsEntries_ = new ArrayList<FsEntry_proto.FsEntry>(sourceFsEntries_);
                    bitField0_ |= 0x00000040;
                }
            }

            /**
             * Creates the repeated field builder on the first call. It hands over the current list
             * together with whether that list is privately owned (bit 0x40), then nulls
             * sourceFsEntries_ so that all later access goes through the field builder.
             */
            private RepeatedFieldBuilderV3<
                    FsEntry_proto.FsEntry, FsEntry_proto.FsEntry.Builder, FsEntry_proto.FsEntryOrBuilder>
            getSourceFsEntriesFieldBuilder() {
                if (sourceFsEntriesBuilder_ == null) {
                    sourceFsEntriesBuilder_ = new RepeatedFieldBuilderV3<
                            FsEntry_proto.FsEntry, FsEntry_proto.FsEntry.Builder, FsEntry_proto.FsEntryOrBuilder>(
                            sourceFsEntries_,
                            ((bitField0_ & 0x00000040) == 0x00000040),
                            getParentForChildren(),
                            isClean());
                    sourceFsEntries_ = null;
                }
                return sourceFsEntriesBuilder_;
            }
        }

        /**
         * Protobuf enum {@code RemoteClient.FsOperation.Type}
         */
        public enum Type
                implements ProtocolMessageEnum {
            /**
             * <code>Copy = 0;</code>
             */
            Copy(0),
            /**
             * <code>Move = 1;</code>
             */
            Move(1),
            /**
             * <code>Delete = 2;</code>
             */
            Delete(2),
            /**
             * <code>Share = 3;</code>
             */
            Share(3),
            /**
             * <code>Unshare = 4;</code>
             */
            Unshare(4),
            ;

            /**
             * <code>Copy = 0;</code>
             */
            public static final int Copy_VALUE = 0;
            /**
             * <code>Move = 1;</code>
             */
            public static final int Move_VALUE = 1;
            /**
             * <code>Delete = 2;</code>
             */
            public static final int Delete_VALUE = 2;
            /**
             * <code>Share = 3;</code>
             */
            public static final int Share_VALUE = 3;
            /**
             * <code>Unshare = 4;</code>
             */
            public static final int Unshare_VALUE = 4;
            /**
             * Lets library code map a wire number to a constant through forNumber.
             */
            private static final Internal.EnumLiteMap<
                    Type> internalValueMap =
                    new Internal.EnumLiteMap<Type>() {
                        public Type findValueByNumber(int number) {
                            return Type.forNumber(number);
                        }
                    };
            /**
             * Constants in declaration order. valueOf(EnumValueDescriptor) indexes into this array
             * by the descriptor's value index, so the two orders must match.
             */
            private static final Type[] VALUES = values();
            /**
             * The wire number that getNumber returns and the message writes.
             */
            private final int value;

            private Type(int value) {
                this.value = value;
            }

            /**
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static Type valueOf(int value) {
                // Same result as forNumber, including null for unknown numbers. The message parser
                // relies on that null to route unknown numbers into unknownFields.
                return forNumber(value);
            }

            /**
             * Returns null for any number outside 0 to 4 instead of throwing. For example,
             * forNumber(7) is null.
             */
            public static Type forNumber(int value) {
                switch (value) {
                    case 0:
                        return Copy;
                    case 1:
                        return Move;
                    case 2:
                        return Delete;
                    case 3:
                        return Share;
                    case 4:
                        return Unshare;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<Type>
            internalGetValueMap() {
                return internalValueMap;
            }

            public static final Descriptors.EnumDescriptor
            getDescriptor() {
                // Index 0 assumes Type is the first enum declared inside FsOperation's descriptor.
                // State and NameClashPolicy use 1 and 2.
                return FsOperation.getDescriptor().getEnumTypes().get(0);
            }

            public static Type valueOf(
                    Descriptors.EnumValueDescriptor desc) {
                // Rejects value descriptors from any other enum, whose index would pick the wrong
                // constant here.
                if (desc.getType() != getDescriptor()) {
                    throw new IllegalArgumentException(
                            "EnumValueDescriptor is not for this type.");
                }
                return VALUES[desc.getIndex()];
            }

            public final Descriptors.EnumDescriptor
            getDescriptorForType() {
                return getDescriptor();
            }

            public final Descriptors.EnumValueDescriptor
            getValueDescriptor() {
                // Uses ordinal(), which depends on the Java declaration order matching the
                // descriptor's value order.
                return getDescriptor().getValues().get(ordinal());
            }

            public final int getNumber() {
                return value;
            }
        }

        /**
         * Protobuf enum {@code RemoteClient.FsOperation.State}
         */
        public enum State
                implements ProtocolMessageEnum {
            /**
             * <code>Stopped = 0;</code>
             */
            Stopped(0),
            /**
             * <code>Started = 1;</code>
             */
            Started(1),
            /**
             * <code>Paused = 2;</code>
             */
            Paused(2),
            /**
             * <code>WaitingAnswer = 3;</code>
             */
            WaitingAnswer(3),
            /**
             * <code>Cancelling = 4;</code>
             */
            Cancelling(4),
            /**
             * <code>Finished = 5;</code>
             */
            Finished(5),
            ;

            /**
             * <code>Stopped = 0;</code>
             */
            public static final int Stopped_VALUE = 0;
            /**
             * <code>Started = 1;</code>
             */
            public static final int Started_VALUE = 1;
            /**
             * <code>Paused = 2;</code>
             */
            public static final int Paused_VALUE = 2;
            /**
             * <code>WaitingAnswer = 3;</code>
             */
            public static final int WaitingAnswer_VALUE = 3;
            /**
             * <code>Cancelling = 4;</code>
             */
            public static final int Cancelling_VALUE = 4;
            /**
             * <code>Finished = 5;</code>
             */
            public static final int Finished_VALUE = 5;
            private static final Internal.EnumLiteMap<
                    State> internalValueMap =
                    new Internal.EnumLiteMap<State>() {
                        public State findValueByNumber(int number) {
                            return State.forNumber(number);
                        }
                    };
            /**
             * Constants in declaration order, indexed by descriptor index in
             * valueOf(EnumValueDescriptor).
             */
            private static final State[] VALUES = values();
            private final int value;

            private State(int value) {
                this.value = value;
            }

            /**
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static State valueOf(int value) {
                // Same as forNumber. A null result tells the parser to keep the number as an
                // unknown field.
                return forNumber(value);
            }

            /**
             * Returns null for any number outside 0 to 5. For example, forNumber(6) is null.
             */
            public static State forNumber(int value) {
                switch (value) {
                    case 0:
                        return Stopped;
                    case 1:
                        return Started;
                    case 2:
                        return Paused;
                    case 3:
                        return WaitingAnswer;
                    case 4:
                        return Cancelling;
                    case 5:
                        return Finished;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<State>
            internalGetValueMap() {
                return internalValueMap;
            }

            public static final Descriptors.EnumDescriptor
            getDescriptor() {
                // Index 1: State is taken as the second enum declared in FsOperation's descriptor.
                return FsOperation.getDescriptor().getEnumTypes().get(1);
            }

            public static State valueOf(
                    Descriptors.EnumValueDescriptor desc) {
                // A descriptor from another enum is rejected before its index is used.
                if (desc.getType() != getDescriptor()) {
                    throw new IllegalArgumentException(
                            "EnumValueDescriptor is not for this type.");
                }
                return VALUES[desc.getIndex()];
            }

            public final Descriptors.EnumDescriptor
            getDescriptorForType() {
                return getDescriptor();
            }

            public final Descriptors.EnumValueDescriptor
            getValueDescriptor() {
                // ordinal() must line up with the descriptor's value order for this lookup to be
                // correct.
                return getDescriptor().getValues().get(ordinal());
            }

            public final int getNumber() {
                return value;
            }
        }

        /**
         * Protobuf enum {@code RemoteClient.FsOperation.NameClashPolicy}
         */
        public enum NameClashPolicy
                implements ProtocolMessageEnum {
            /**
             * <code>Fail = 0;</code>
             */
            Fail(0),
            /**
             * <code>Ask = 1;</code>
             */
            Ask(1),
            /**
             * <code>KeepBoth = 2;</code>
             */
            KeepBoth(2),
            /**
             * <code>Replace = 3;</code>
             */
            Replace(3),
            ;

            /**
             * <code>Fail = 0;</code>
             */
            public static final int Fail_VALUE = 0;
            /**
             * <code>Ask = 1;</code>
             */
            public static final int Ask_VALUE = 1;
            /**
             * <code>KeepBoth = 2;</code>
             */
            public static final int KeepBoth_VALUE = 2;
            /**
             * <code>Replace = 3;</code>
             */
            public static final int Replace_VALUE = 3;
            private static final Internal.EnumLiteMap<
                    NameClashPolicy> internalValueMap =
                    new Internal.EnumLiteMap<NameClashPolicy>() {
                        public NameClashPolicy findValueByNumber(int number) {
                            return NameClashPolicy.forNumber(number);
                        }
                    };
            /**
             * Constants in declaration order, indexed by descriptor index.
             */
            private static final NameClashPolicy[] VALUES = values();
            private final int value;

            private NameClashPolicy(int value) {
                this.value = value;
            }

            /**
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static NameClashPolicy valueOf(int value) {
                // Same as forNumber, returning null for numbers the enum does not declare.
                return forNumber(value);
            }

            /**
             * Returns null for any number outside 0 to 3. For example, forNumber(4) is null.
             */
            public static NameClashPolicy forNumber(int value) {
                switch (value) {
                    case 0:
                        return Fail;
                    case 1:
                        return Ask;
                    case 2:
                        return KeepBoth;
                    case 3:
                        return Replace;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<NameClashPolicy>
            internalGetValueMap() {
                return internalValueMap;
            }

            public static final Descriptors.EnumDescriptor
            getDescriptor() {
                // Index 2: NameClashPolicy is taken as the third enum declared in FsOperation's
                // descriptor.
                return FsOperation.getDescriptor().getEnumTypes().get(2);
            }

            public static NameClashPolicy valueOf(
                    Descriptors.EnumValueDescriptor desc) {
                // A descriptor from another enum is rejected before its index is used.
                if (desc.getType() != getDescriptor()) {
                    throw new IllegalArgumentException(
                            "EnumValueDescriptor is not for this type.");
                }
                return VALUES[desc.getIndex()];
            }

            public final Descriptors.EnumDescriptor
            getDescriptorForType() {
                return getDescriptor();
            }

            public final Descriptors.EnumValueDescriptor
            getValueDescriptor() {
                return getDescriptor().getValues().get(ordinal());
            }

            public final int getNumber() {
                return value;
            }
        }
    }

    /**
     * Message descriptor and accessor table, each filled once by the static block below and read
     * by FsOperation and its Builder.
     */
    private static final Descriptors.Descriptor
            internal_static_RemoteClient_FsOperation_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_RemoteClient_FsOperation_fieldAccessorTable;
    /**
     * Not final, because the assigner callback writes it from inside the static block.
     */
    private static Descriptors.FileDescriptor
            descriptor;

    static {
        // Serialized schema for this file, split across string literals, in the form
        // internalBuildGeneratedFileFrom expects.
        String[] descriptorData = {
                "\n\021FsOperation.proto\022\014RemoteClient\032\016FsVol" +
                        "ume.proto\032\rFsEntry.proto\"\254\006\n\013FsOperation" +
                        "\022\025\n\rfsOperationId\030\001 \001(\t\022\033\n\023parentFsOperat" +
                        "ionId\030\002 \001(\t\022,\n\004type\030\003 \001(\0162\036.RemoteClient" +
                        ".FsOperation.Type\0227\n\005state\030\004 \001(\0162\037.Remot" +
                        "eClient.FsOperation.State:\007Stopped\022\020\n\010pr" +
                        "ogress\030\005 \001(\005\022\023\n\013description\030\006 \001(\t\022.\n\017sou" +
                        "rceFsEntries\030\007 \003(\0132\025.RemoteClient.FsEntr" +
                        "y\022-\n\016currentFsEntry\030\010 \001(\0132\025.RemoteClient" +
                        ".FsEntry\022,\n\rtargetFsEntry\030\t \001(\0132\025.Remote" +
                        "Client.FsEntry\022.\n\016targetFsVolume\030\n \001(\0132\026" +
                        ".RemoteClient.FsVolume\022\034\n\024resultantTarge" +
                        "tNames\030\013 \003(\t\022\027\n\titerative\030\014 \001(\010:\004true\022H\n" +
                        "\017nameClashPolicy\030\r \001(\0162).RemoteClient.Fs" +
                        "Operation.NameClashPolicy:\004Fail\022\037\n\020apply" +
                        "PolicyToAll\030\016 \001(\010:\005false\022\033\n\023resultantAcc" +
                        "essUrls\030\017 \003(\t\">\n\004Type\022\010\n\004Copy\020\000\022\010\n\004Move\020\001" +
                        "\022\n\n\006Delete\020\002\022\t\n\005Share\020\003\022\013\n\007Unshare\020\004\"^\n\005S" +
                        "tate\022\013\n\007Stopped\020\000\022\013\n\007Started\020\001\022\n\n\006Paused" +
                        "\020\002\022\021\n\rWaitingAnswer\020\003\022\016\n\nCancelling\020\004\022\014\n" +
                        "\010Finished\020\005\"?\n\017NameClashPolicy\022\010\n\004Fail\020\000" +
                        "\022\007\n\003Ask\020\001\022\014\n\010KeepBoth\020\002\022\013\n\007Replace\020\003BA\n\'c" +
                        "om.parallels.access.utils.protobuffersB\021" +
                        "FsOperation_proto\242\002\002RC"

        };
        // Callback that receives the built file descriptor and stores it in descriptor. Returning
        // null means no extension registry needs filling.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        // Builds the file descriptor, resolving references to the FsVolume and FsEntry types
        // against the two dependency descriptors passed in. Calling their getDescriptor also
        // initializes those classes first.
        assigner.assignDescriptors(Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                                FsVolume_proto.getDescriptor(),
                                FsEntry_proto.getDescriptor(),
                        }));
        // Index 0 is taken as FsOperation's message descriptor. The enum descriptors are then
        // reached through it with getEnumTypes.
        internal_static_RemoteClient_FsOperation_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The names are the camel-case field names in field-number order. Through reflection, the
        // table finds the matching get, set, has and clear methods by these names, so renaming a
        // method breaks reflective access.
        internal_static_RemoteClient_FsOperation_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_RemoteClient_FsOperation_descriptor,
                new String[]{"FsOperationId", "ParentFsOperationId", "Type", "State", "Progress", "Description", "SourceFsEntries", "CurrentFsEntry", "TargetFsEntry", "TargetFsVolume", "ResultantTargetNames", "Iterative", "NameClashPolicy", "ApplyPolicyToAll", "ResultantAccessUrls",});
        // These calls make sure both dependency classes have finished initializing; the returned
        // descriptors are discarded.
        FsVolume_proto.getDescriptor();
        FsEntry_proto.getDescriptor();
    }
}
