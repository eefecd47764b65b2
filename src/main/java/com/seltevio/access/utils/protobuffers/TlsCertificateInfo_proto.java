/*
 * Defines the Java object model and wire format for a certificate-information message and its
 * nested extension entries, using the protobuf runtime. The outer class builds the file descriptor
 * once in its static initializer and hands out message descriptors and reflection tables. The
 * message, its nested CertExtension and the two enums read those tables when they are used, so the
 * static block must finish before any descriptor-based call. Immutable messages come either from
 * the private parsing constructors behind PARSER or from Builder.buildPartial, which copies the
 * builder's values and remaps its presence bits. Builders accept merges from messages or streams
 * and hand lists over copy-on-write.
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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Objects;

/**
 * Holder for the file-level descriptor and the per-message descriptors and accessor tables; it is
 * never instantiated and is used only through its static members.
 */
public final class TlsCertificateInfo_proto {
  /**
   * Set by the assigner in the static block through setDescriptor; it is null until that block has
   * run.
   */
  private static Descriptors.FileDescriptor descriptor;
  /**
   * The private constructor prevents instances, since only the static members are used.
   */
  private TlsCertificateInfo_proto() {
  }

  /**
   * Returns the CertExtension descriptor resolved in the static block; CertExtension and its
   * Builder both call this for reflection.
   */
  public static Descriptors.Descriptor
      getCertExtensionDescriptor() {
    return internal_static_RemoteClient_TlsCertificateInfo_CertExtension_descriptor;
  }

  /**
   * Accessor table for CertExtension; the message and its builder call
   * ensureFieldAccessorsInitialized on it before use, which binds it to their classes.
   */
  public static GeneratedMessageV3.FieldAccessorTable
      getCertExtensionFieldAccessorTable() {
    return internal_static_RemoteClient_TlsCertificateInfo_CertExtension_fieldAccessorTable;
  }

  /**
   * Descriptor of the top-level message, taken as the first message type of the file descriptor.
   */
  private static final Descriptors.Descriptor
    internal_static_RemoteClient_TlsCertificateInfo_descriptor;
  /**
   * Maps the fourteen camel-case field names of the top-level message to accessor methods; the
   * names are listed in the same order as the fields in the descriptor.
   */
  private static final 
    GeneratedMessageV3.FieldAccessorTable
      internal_static_RemoteClient_TlsCertificateInfo_fieldAccessorTable;
  /**
   * Descriptor of CertExtension, taken as the first nested type inside the top-level message
   * descriptor.
   */
  private static final Descriptors.Descriptor
    internal_static_RemoteClient_TlsCertificateInfo_CertExtension_descriptor;
  /**
   * Accessor table for CertExtension's three fields, IsCritical, Name and Oid.
   */
  private static final 
    GeneratedMessageV3.FieldAccessorTable
      internal_static_RemoteClient_TlsCertificateInfo_CertExtension_fieldAccessorTable;

  public static Descriptors.Descriptor
      getTlsCertificateInfoDescriptor() {
    return internal_static_RemoteClient_TlsCertificateInfo_descriptor;
  }

  public static GeneratedMessageV3.FieldAccessorTable
      getTlsCertificateInfoFieldAccessorTable() {
    return internal_static_RemoteClient_TlsCertificateInfo_fieldAccessorTable;
  }

  /**
   * Stores the built file descriptor and is called by the static block's assigner. Replacing it
   * later changes what getDescriptor returns, but not the message descriptors already cached in
   * the final fields.
   */
  public static void setDescriptor(Descriptors.FileDescriptor descriptor) {
    TlsCertificateInfo_proto.descriptor = descriptor;
  }

  /**
   * Returns the file descriptor; the static block reads it right after assignment to look up the
   * message types.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  static {
    // Serialized file descriptor, split into string pieces that the runtime joins and parses. Any
    // edit must keep it a valid descriptor that agrees with the field numbers and names used
    // throughout this file.
    String[] descriptorData = {
      "\n\030TlsCertificateInfo.proto\022\014RemoteClient\"" +
      "\233\005\n\022TlsCertificateInfo\022\017\n\007version\030\001 \001(\t\022" +
      "\024\n\014serialNumber\030\002 \001(\t\022\022\n\nexpiryDate\030\003 \001(" +
      "\004\022\025\n\reffectiveDate\030\004 \001(\004\022\034\n\024issuerInfoAt" +
      "tributes\030\005 \003(\t\022\034\n\024issuerInfoAttrValues\030\006" +
      " \003(\t\022\035\n\025subjectInfoAttributes\030\007 \003(\t\022\035\n\025s" +
      "ubjectInfoAttrValues\030\010 \003(\t\022I\n\022publicKeyA" +
      "lgorithm\030\t \001(\0162-.RemoteClient.TlsCertifi" +
      "cateInfo.KeyAlgorithm\022\027\n\017publicKeyLength" +
      "\030\n \001(\005\022\016\n\006digest\030\013 \001(\014\022F\n\016certExtensions\030" +
      "\014 \003(\0132..RemoteClient.TlsCertificateInfo.C" +
      "ertExtension\022\034\n\risBlacklisted\030\r \001(\010:\005fal" +
      "se\022=\n\foriginatedBy\030\016 \001(\0162\'.RemoteClient." +
      "TlsCertificateInfo.Origin\032>\n\rCertExtensi" +
      "on\022\022\n\nisCritical\030\001 \001(\010\022\014\n\004name\030\002 \001(\t\022\013\n\003o" +
      "id\030\003 \001(\014\"<\n\014KeyAlgorithm\022\n\n\006Opaque\020\001\022\007\n\003R" +
      "sa\020\002\022\007\n\003Dsa\020\003\022\006\n\002Ec\020\004\022\006\n\002Dh\020\005\"\"\n\006Origin\022\013" +
      "\n\007Gateway\020\001\022\013\n\007Desktop\020\002BH\n\'com.parallel" +
      "s.access.utils.protobuffersB\030TlsCertific" +
      "ateInfo_proto\242\002\002RC"
    };
    // The assigner receives the parsed root descriptor and stores it; returning null means no
    // extension registry is supplied for this file.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
      public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
        setDescriptor(root);
        return null;
      }
    };
    // Builds the file descriptor from the data with an empty dependency array, then passes the
    // result to the assigner, which must run before any lookup below.
    assigner.assignDescriptors(Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }));
    // Index 0 must match the top-level message's position in the file; the nested type and both
    // enums are later looked up from this descriptor.
    internal_static_RemoteClient_TlsCertificateInfo_descriptor =
      getDescriptor().getMessageTypes().get(0);
    internal_static_RemoteClient_TlsCertificateInfo_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_RemoteClient_TlsCertificateInfo_descriptor,
        new String[] { "Version", "SerialNumber", "ExpiryDate", "EffectiveDate", "IssuerInfoAttributes", "IssuerInfoAttrValues", "SubjectInfoAttributes", "SubjectInfoAttrValues", "PublicKeyAlgorithm", "PublicKeyLength", "Digest", "CertExtensions", "IsBlacklisted", "OriginatedBy", });
    // Must run after the top-level descriptor is assigned, because the nested type is read from
    // it.
    internal_static_RemoteClient_TlsCertificateInfo_CertExtension_descriptor =
      internal_static_RemoteClient_TlsCertificateInfo_descriptor.getNestedTypes().get(0);
    internal_static_RemoteClient_TlsCertificateInfo_CertExtension_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_RemoteClient_TlsCertificateInfo_CertExtension_descriptor,
        new String[] { "IsCritical", "Name", "Oid", });
  }

  /**
   * Declares no accessors of its own, so code typed against this interface sees only the
   * reflective methods inherited from MessageOrBuilder.
   */
  public interface TlsCertificateInfoOrBuilder extends
      MessageOrBuilder {
  }
  /**
   * Protobuf type {@code RemoteClient.TlsCertificateInfo}
   */
  public static final class TlsCertificateInfo extends
      GeneratedMessageV3 implements
      TlsCertificateInfoOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use TlsCertificateInfo.newBuilder() to construct.
    private TlsCertificateInfo(GeneratedMessageV3.Builder<?> builder) {
      // Constructor used by the builder; buildPartial fills the fields and presence bits directly
      // after this returns.
      super(builder);
    }
    /**
     * Default-value constructor used for DEFAULT_INSTANCE and as the starting point of parsing.
     * Both enum fields start at 1, their lowest listed number, because neither enum defines 0.
     */
    private TlsCertificateInfo() {
      version_ = "";
      serialNumber_ = "";
      expiryDate_ = 0L;
      effectiveDate_ = 0L;
      // Empty lists share the immutable LazyStringArrayList.EMPTY until a parse or a builder
      // supplies its own list.
      issuerInfoAttributes_ = LazyStringArrayList.EMPTY;
      issuerInfoAttrValues_ = LazyStringArrayList.EMPTY;
      subjectInfoAttributes_ = LazyStringArrayList.EMPTY;
      subjectInfoAttrValues_ = LazyStringArrayList.EMPTY;
      publicKeyAlgorithm_ = 1;
      publicKeyLength_ = 0;
      digest_ = ByteString.EMPTY;
      certExtensions_ = java.util.Collections.emptyList();
      isBlacklisted_ = false;
      originatedBy_ = 1;
    }

    /**
     * Returns the unknown fields collected during parsing, which include enum numbers that this
     * code does not recognise.
     */
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parsing constructor behind PARSER. It reads tags until end of input or an end-group tag,
     * fills fields and presence bits, and collects everything it does not recognise.
     */
    private TlsCertificateInfo(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Starts from all defaults, so fields absent from the input read as their default values.
      this();
      // A null registry fails here with NullPointerException before any input is read.
      Objects.requireNonNull(extensionRegistry);
      // Local bits that mark which repeated fields received a fresh mutable list during this
      // parse: 0x10 to 0x80 for the four string lists and 0x800 for the extensions. They decide
      // which lists are frozen in the finally block.
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // Each tag is the field number shifted left by three, with the wire type in the low
          // three bits. For example, 10 is field 1 with wire type 2 (length-delimited), and 24 is
          // field 3 with wire type 0 (varint).
          int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 at end of input, which ends the loop.
            case 0:
              done = true;
              break;
            default: {
              // Unrecognised tags are stored in unknownFields, so they survive re-serialization. A
              // false result, such as on an end-group tag, stops parsing.
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              // Keeps the raw bytes instead of decoding them; getVersion converts them to a String
              // on first access.
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000001;
              version_ = bs;
              break;
            }
            case 18: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              serialNumber_ = bs;
              break;
            }
            // expiryDate is an unsigned 64-bit value held in a Java long, so values of 2^63 or
            // more read back as negative numbers.
            case 24: {
              bitField0_ |= 0x00000004;
              expiryDate_ = input.readUInt64();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              effectiveDate_ = input.readUInt64();
              break;
            }
            // Field 5 may appear many times. Its first occurrence replaces the shared empty list
            // with a new mutable one, and later occurrences append in wire order.
            case 42: {
              ByteString bs = input.readBytes();
              if (!((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                issuerInfoAttributes_ = new com.google.protobuf.LazyStringArrayList();
                mutable_bitField0_ |= 0x00000010;
              }
              issuerInfoAttributes_.add(bs);
              break;
            }
            // Uses the same first-use list replacement as field 5, tracked by local bit 0x20.
            case 50: {
              ByteString bs = input.readBytes();
              if (!((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
                issuerInfoAttrValues_ = new com.google.protobuf.LazyStringArrayList();
                mutable_bitField0_ |= 0x00000020;
              }
              issuerInfoAttrValues_.add(bs);
              break;
            }
            // Uses the same first-use list replacement, tracked by local bit 0x40.
            case 58: {
              ByteString bs = input.readBytes();
              if (!((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
                subjectInfoAttributes_ = new com.google.protobuf.LazyStringArrayList();
                mutable_bitField0_ |= 0x00000040;
              }
              subjectInfoAttributes_.add(bs);
              break;
            }
            // Uses the same first-use list replacement, tracked by local bit 0x80.
            case 66: {
              ByteString bs = input.readBytes();
              if (!((mutable_bitField0_ & 0x00000080) == 0x00000080)) {
                subjectInfoAttrValues_ = new com.google.protobuf.LazyStringArrayList();
                mutable_bitField0_ |= 0x00000080;
              }
              subjectInfoAttrValues_.add(bs);
              break;
            }
            // An enum number outside 1 to 5 is not dropped. It goes to unknownFields as varint
            // field 9 and the presence bit stays clear, so hasPublicKeyAlgorithm is false but
            // re-serialization keeps the number. For example, raw 7 lands in unknownFields, while
            // raw 4 sets bit 0x10 and stores 4.
            case 72: {
              int rawValue = input.readEnum();
              if (KeyAlgorithm.valueOf(rawValue) == null) {
                unknownFields.mergeVarintField(9, rawValue);
              } else {
                bitField0_ |= 0x00000010;
                publicKeyAlgorithm_ = rawValue;
              }
              break;
            }
            // Message presence bits are packed more tightly than the builder's: here
            // publicKeyLength uses 0x20, while the builder tracks it with 0x200.
            case 80: {
              bitField0_ |= 0x00000020;
              publicKeyLength_ = input.readInt32();
              break;
            }
            // The digest bytes are stored exactly as read, and presence is marked with bit 0x40.
            case 90: {
              bitField0_ |= 0x00000040;
              digest_ = input.readBytes();
              break;
            }
            // Each occurrence is a length-delimited nested message, parsed by CertExtension.PARSER
            // with the same registry and appended in order.
            case 98: {
              if (!((mutable_bitField0_ & 0x00000800) == 0x00000800)) {
                certExtensions_ = new java.util.ArrayList<CertExtension>();
                mutable_bitField0_ |= 0x00000800;
              }
              certExtensions_.add(
                  input.readMessage(CertExtension.PARSER, extensionRegistry));
              break;
            }
            // Bit 0x80 marks isBlacklisted as present even when the value read is false.
            case 104: {
              bitField0_ |= 0x00000080;
              isBlacklisted_ = input.readBool();
              break;
            }
            // Handles unknown enum numbers the same way as field 9: only 1 and 2 are kept, and any
            // other number goes to unknownFields as field 14.
            case 112: {
              int rawValue = input.readEnum();
              if (Origin.valueOf(rawValue) == null) {
                unknownFields.mergeVarintField(14, rawValue);
              } else {
                bitField0_ |= 0x00000100;
                originatedBy_ = rawValue;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled message to the exception, so Builder.mergeFrom can still
        // merge what was read.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Other I/O errors are wrapped the same way, so callers of the parser see a single
        // exception type.
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs even on failure. Only lists created during this parse are wrapped as unmodifiable
        // views, so neither a finished nor an unfinished message exposes a mutable list. Untouched
        // lists remain the shared empty ones.
        if (((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
          issuerInfoAttributes_ = issuerInfoAttributes_.getUnmodifiableView();
        }
        if (((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
          issuerInfoAttrValues_ = issuerInfoAttrValues_.getUnmodifiableView();
        }
        if (((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
          subjectInfoAttributes_ = subjectInfoAttributes_.getUnmodifiableView();
        }
        if (((mutable_bitField0_ & 0x00000080) == 0x00000080)) {
          subjectInfoAttrValues_ = subjectInfoAttrValues_.getUnmodifiableView();
        }
        if (((mutable_bitField0_ & 0x00000800) == 0x00000800)) {
          certExtensions_ = java.util.Collections.unmodifiableList(certExtensions_);
        }
        // Unknown fields are built last, so the partial message handed out on error also carries
        // them.
        this.unknownFields = unknownFields.build();
      }
    }
    /**
     * Static descriptor lookup used by reflection, by hashCode and by both enums' getDescriptor.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return TlsCertificateInfo_proto.getTlsCertificateInfoDescriptor();
    }

    /**
     * ensureFieldAccessorsInitialized binds the shared table to this class and its Builder on
     * first use.
     */
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return TlsCertificateInfo_proto.getTlsCertificateInfoFieldAccessorTable()
          .ensureFieldAccessorsInitialized(
              TlsCertificateInfo.class, TlsCertificateInfo.Builder.class);
    }

    /**
     * Protobuf enum {@code RemoteClient.TlsCertificateInfo.KeyAlgorithm}
     */
    public enum KeyAlgorithm
        implements ProtocolMessageEnum {
      /**
       * <code>Opaque = 1;</code>
       */
      Opaque(1),
      /**
       * <code>Rsa = 2;</code>
       */
      Rsa(2),
      /**
       * <code>Dsa = 3;</code>
       */
      Dsa(3),
      /**
       * <code>Ec = 4;</code>
       */
      Ec(4),
      /**
       * <code>Dh = 5;</code>
       */
      Dh(5),
      /**
       * The declaration order must match the value order in the descriptor, because
       * getValueDescriptor indexes by ordinal.
       */
      ;

      /**
       * <code>Opaque = 1;</code>
       */
      public static final int Opaque_VALUE = 1;
      /**
       * <code>Rsa = 2;</code>
       */
      public static final int Rsa_VALUE = 2;
      /**
       * <code>Dsa = 3;</code>
       */
      public static final int Dsa_VALUE = 3;
      /**
       * <code>Ec = 4;</code>
       */
      public static final int Ec_VALUE = 4;
      /**
       * <code>Dh = 5;</code>
       */
      public static final int Dh_VALUE = 5;


      /**
       * Returns the wire number, not the ordinal: Opaque's number is 1 while its ordinal is 0.
       */
      public final int getNumber() {
        return value;
      }

      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static KeyAlgorithm valueOf(int value) {
        // Delegates to forNumber, so it also returns null for unknown numbers.
        return forNumber(value);
      }

      /**
       * Returns null for any number outside 1 to 5. The parser and getPublicKeyAlgorithm treat
       * null as unrecognised.
       */
      public static KeyAlgorithm forNumber(int value) {
        switch (value) {
          case 1: return Opaque;
          case 2: return Rsa;
          case 3: return Dsa;
          case 4: return Ec;
          case 5: return Dh;
          default: return null;
        }
      }

      /**
       * Number-to-constant map used by the runtime; it delegates to forNumber, so it follows the
       * same null-on-unknown rule.
       */
      public static Internal.EnumLiteMap<KeyAlgorithm>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final Internal.EnumLiteMap<
          KeyAlgorithm> internalValueMap =
            new Internal.EnumLiteMap<KeyAlgorithm>() {
              public KeyAlgorithm findValueByNumber(int number) {
                return KeyAlgorithm.forNumber(number);
              }
            };

      /**
       * Looks up the value descriptor by ordinal. For example, Dsa has ordinal 2 and maps to the
       * third value in the descriptor.
       */
      public final Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        return getDescriptor().getValues().get(ordinal());
      }
      public final Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }
      /**
       * KeyAlgorithm is the first enum type in the message descriptor, hence index 0; Origin uses
       * index 1.
       */
      public static final Descriptors.EnumDescriptor
          getDescriptor() {
        return TlsCertificateInfo.getDescriptor().getEnumTypes().get(0);
      }

      /**
       * Caches values() once, so valueOf(EnumValueDescriptor) does not allocate a new array on
       * each call.
       */
      private static final KeyAlgorithm[] VALUES = values();

      /**
       * Throws IllegalArgumentException for a descriptor from any other enum, then uses the
       * descriptor's index directly into VALUES, which depends on matching order.
       */
      public static KeyAlgorithm valueOf(
          Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() != getDescriptor()) {
          throw new IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        return VALUES[desc.getIndex()];
      }

      /**
       * Wire number given in each constant's declaration.
       */
      private final int value;

      KeyAlgorithm(int value) {
        this.value = value;
      }
    }

    /**
     * Read-only view shared by CertExtension and its Builder, so callers can read either without
     * building first. Each has-method reports presence separately from the getter, which returns a
     * default when the field is unset.
     */
    public interface CertExtensionOrBuilder extends
        MessageOrBuilder {

      /**
       * <code>optional bool isCritical = 1;</code>
       */
      boolean hasIsCritical();
      /**
       * <code>optional bool isCritical = 1;</code>
       */
      boolean getIsCritical();

      /**
       * <code>optional string name = 2;</code>
       */
      boolean hasName();
      /**
       * <code>optional string name = 2;</code>
       */
      String getName();
      /**
       * <code>optional string name = 2;</code>
       */
      ByteString
          getNameBytes();

      /**
       * <code>optional bytes oid = 3;</code>
       */
      boolean hasOid();
      /**
       * <code>optional bytes oid = 3;</code>
       */
      ByteString getOid();
    }
    /**
     * Protobuf type {@code RemoteClient.TlsCertificateInfo.CertExtension}
     */
    public static final class CertExtension extends
        GeneratedMessageV3 implements
        CertExtensionOrBuilder {
    private static final long serialVersionUID = 0L;
      // Use CertExtension.newBuilder() to construct.
      private CertExtension(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
      }
      /**
       * Defaults used by DEFAULT_INSTANCE and by the parser: false, the empty string and empty
       * bytes, all with presence bits clear.
       */
      private CertExtension() {
        isCritical_ = false;
        name_ = "";
        oid_ = ByteString.EMPTY;
      }

      public final UnknownFieldSet
      getUnknownFields() {
        return this.unknownFields;
      }
      /**
       * Parses one extension entry. The loop and error handling mirror the top-level parser, but
       * there are no repeated fields to freeze.
       */
      private CertExtension(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        this();
        Objects.requireNonNull(extensionRegistry);
        UnknownFieldSet.Builder unknownFields =
            UnknownFieldSet.newBuilder();
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                if (!parseUnknownField(
                    input, unknownFields, extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
              // Tag 8 is field 1 encoded as a varint; any nonzero varint reads as true.
              case 8: {
                bitField0_ |= 0x00000001;
                isCritical_ = input.readBool();
                break;
              }
              // Tag 18 is field 2, length-delimited; the bytes are kept raw and decoded on demand
              // by getName.
              case 18: {
                ByteString bs = input.readBytes();
                bitField0_ |= 0x00000002;
                name_ = bs;
                break;
              }
              // Tag 26 is field 3; the bytes are stored unchanged.
              case 26: {
                bitField0_ |= 0x00000004;
                oid_ = input.readBytes();
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
          throw new InvalidProtocolBufferException(
              e).setUnfinishedMessage(this);
        } finally {
          // Built in the finally block, so a message attached to a parse error still has its
          // unknown fields.
          this.unknownFields = unknownFields.build();
        }
      }
      public static final Descriptors.Descriptor
          getDescriptor() {
        return TlsCertificateInfo_proto.getCertExtensionDescriptor();
      }

      public FieldAccessorTable
          internalGetFieldAccessorTable() {
        return TlsCertificateInfo_proto.getCertExtensionFieldAccessorTable()
            .ensureFieldAccessorsInitialized(
                CertExtension.class, Builder.class);
      }

      /**
       * Presence bits: 0x1 isCritical, 0x2 name, 0x4 oid. writeTo, getSerializedSize, equals and
       * hashCode only consider fields whose bit is set.
       */
      private int bitField0_;
      public static final int ISCRITICAL_FIELD_NUMBER = 1;
      private boolean isCritical_;
      /**
       * <code>optional bool isCritical = 1;</code>
       */
      public boolean hasIsCritical() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional bool isCritical = 1;</code>
       */
      public boolean getIsCritical() {
        return isCritical_;
      }

      public static final int NAME_FIELD_NUMBER = 2;
      /**
       * Holds either a String or the raw UTF-8 ByteString. The getters replace it with whichever
       * form was last requested, and volatile makes that replacement visible to other threads.
       */
      private volatile Object name_;
      /**
       * <code>optional string name = 2;</code>
       */
      public boolean hasName() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional string name = 2;</code>
       */
      public String getName() {
        // Decodes on demand and caches the decoded String only when the bytes are valid UTF-8.
        // Invalid bytes therefore stay raw and are written back unchanged, while each call returns
        // the text decoded with replacement characters.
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
       * <code>optional string name = 2;</code>
       */
      public ByteString
          getNameBytes() {
        // Encodes a held String to UTF-8 once and caches the bytes, so later calls and
        // serialization reuse them without encoding again.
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

      public static final int OID_FIELD_NUMBER = 3;
      /**
       * Raw bytes as received or set; never null, and ByteString.EMPTY by default.
       */
      private ByteString oid_;
      /**
       * <code>optional bytes oid = 3;</code>
       */
      public boolean hasOid() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional bytes oid = 3;</code>
       */
      public ByteString getOid() {
        return oid_;
      }

      /**
       * Memo for isInitialized: -1 means not yet computed and 1 means initialized. This type has
       * no required fields, so the first call stores 1.
       */
      private byte memoizedIsInitialized = -1;
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
      }

      /**
       * Writes the present fields in field-number order and then the unknown fields, so
       * unrecognised data is passed through after the known fields.
       */
      public void writeTo(CodedOutputStream output)
                          throws IOException {
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          output.writeBool(1, isCritical_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          // writeString accepts either form held in name_, and writes the bytes directly when the
          // field holds a ByteString.
          GeneratedMessageV3.writeString(output, 2, name_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          output.writeBytes(3, oid_);
        }
        unknownFields.writeTo(output);
      }

      /**
       * Computes the encoded size and caches it in memoizedSize, which is -1 until first computed.
       * The cache stays valid because the message does not change after construction. For example,
       * isCritical=true alone gives 2 bytes: one tag byte plus one value byte.
       */
      public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          size += CodedOutputStream
            .computeBoolSize(1, isCritical_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          size += GeneratedMessageV3.computeStringSize(2, name_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          size += CodedOutputStream
            .computeBytesSize(3, oid_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
      }

      /**
       * Same-instance shortcut first; other Message types fall back to the base class comparison.
       */
      @Override
      public boolean equals(final Object obj) {
        if (obj == this) {
         return true;
        }
        if (!(obj instanceof CertExtension)) {
          return super.equals(obj);
        }
        CertExtension other = (CertExtension) obj;

        // Fields must agree on presence first and then on value, so an unset name and an
        // explicitly set empty name are not equal. Unknown fields are compared as well.
        boolean result = true;
        result = result && (hasIsCritical() == other.hasIsCritical());
        if (hasIsCritical()) {
          result = result && (getIsCritical()
              == other.getIsCritical());
        }
        result = result && (hasName() == other.hasName());
        if (hasName()) {
          result = result && getName()
              .equals(other.getName());
        }
        result = result && (hasOid() == other.hasOid());
        if (hasOid()) {
          result = result && getOid()
              .equals(other.getOid());
        }
        result = result && unknownFields.equals(other.unknownFields);
        return result;
      }

      /**
       * Caches the result in memoizedHashCode, where 0 means not yet computed. Each present field
       * mixes in its field number and then its value, which keeps equal messages hashing alike.
       */
      @Override
      public int hashCode() {
        if (memoizedHashCode != 0) {
          return memoizedHashCode;
        }
        // Starts from seed 41 and mixes in the descriptor's hash, so the message type is part of
        // the result.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasIsCritical()) {
          hash = (37 * hash) + 1;
          hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
              getIsCritical());
        }
        if (hasName()) {
          hash = (37 * hash) + 2;
          hash = (53 * hash) + getName().hashCode();
        }
        if (hasOid()) {
          hash = (37 * hash) + 3;
          hash = (53 * hash) + getOid().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
      }

      /**
       * Each parseFrom overload delegates to PARSER, which runs the parsing constructor and then
       * rejects results that fail isInitialized. Input given as a byte array, ByteString or
       * ByteBuffer reports problems as InvalidProtocolBufferException.
       */
      public static CertExtension parseFrom(
          ByteBuffer data)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static CertExtension parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static CertExtension parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static CertExtension parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static CertExtension parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static CertExtension parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      /**
       * Stream overloads use parseWithIOException, which rethrows an underlying IOException as
       * itself rather than wrapped.
       */
      public static CertExtension parseFrom(InputStream input)
          throws IOException {
        return com.google.protobuf.GeneratedMessageV3
            .parseWithIOException(PARSER, input);
      }
      public static CertExtension parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return com.google.protobuf.GeneratedMessageV3
            .parseWithIOException(PARSER, input, extensionRegistry);
      }
      /**
       * Delimited variants first read a varint length prefix and then parse exactly that many
       * bytes, so several messages can follow each other on one stream.
       */
      public static CertExtension parseDelimitedFrom(InputStream input)
          throws IOException {
        return com.google.protobuf.GeneratedMessageV3
            .parseDelimitedWithIOException(PARSER, input);
      }
      public static CertExtension parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return com.google.protobuf.GeneratedMessageV3
            .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }
      public static CertExtension parseFrom(
          CodedInputStream input)
          throws IOException {
        return com.google.protobuf.GeneratedMessageV3
            .parseWithIOException(PARSER, input);
      }
      public static CertExtension parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return com.google.protobuf.GeneratedMessageV3
            .parseWithIOException(PARSER, input, extensionRegistry);
      }

      public Builder newBuilderForType() { return newBuilder(); }
      /**
       * A builder started from DEFAULT_INSTANCE has every field at its default and no presence
       * bits set.
       */
      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }
      /**
       * Copies the prototype's present fields into a fresh builder through mergeFrom.
       */
      public static Builder newBuilder(CertExtension prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }
      /**
       * The default instance skips the merge, since merging it would change nothing.
       */
      public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
            ? new Builder() : new Builder().mergeFrom(this);
      }

      /**
       * Creates a builder attached to a parent builder, used when this message is edited as an
       * element of another builder.
       */
      @Override
      public Builder newBuilderForType(
          BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
      }
      /**
       * Protobuf type {@code RemoteClient.TlsCertificateInfo.CertExtension}
       */
      public static final class Builder extends
          GeneratedMessageV3.Builder<Builder> implements
          CertExtensionOrBuilder {
        public static final Descriptors.Descriptor
            getDescriptor() {
          return TlsCertificateInfo_proto.getCertExtensionDescriptor();
        }

        public FieldAccessorTable
            internalGetFieldAccessorTable() {
          return TlsCertificateInfo_proto.getCertExtensionFieldAccessorTable()
              .ensureFieldAccessorsInitialized(
                  CertExtension.class, Builder.class);
        }

        // Construct using TlsCertificateInfo_proto.TlsCertificateInfo.CertExtension.newBuilder()
        private Builder() {
          maybeForceBuilderInitialization();
        }

        private Builder(
            BuilderParent parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
          if (com.google.protobuf.GeneratedMessageV3
                  .alwaysUseFieldBuilders) {
          }
        }
        /**
         * super.clear() resets the base state such as unknown fields; each field then returns to
         * its default with its presence bit cleared.
         */
        public Builder clear() {
          super.clear();
          isCritical_ = false;
          bitField0_ = (bitField0_ & ~0x00000001);
          name_ = "";
          bitField0_ = (bitField0_ & ~0x00000002);
          oid_ = ByteString.EMPTY;
          bitField0_ = (bitField0_ & ~0x00000004);
          return this;
        }

        public Descriptors.Descriptor
            getDescriptorForType() {
          return TlsCertificateInfo_proto.getCertExtensionDescriptor();
        }

        public CertExtension getDefaultInstanceForType() {
          return CertExtension.getDefaultInstance();
        }

        /**
         * Runs buildPartial and then the required-field check. With no required fields here, the
         * check passes and build returns the same result as buildPartial.
         */
        public CertExtension build() {
          CertExtension result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }

        /**
         * Copies values into a new message and rebuilds its presence bits from the builder's. Here
         * the bit positions are identical, unlike in the top-level message. Values are copied even
         * when unset, and unset fields hold their defaults.
         */
        public CertExtension buildPartial() {
          CertExtension result = new CertExtension(this);
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
          }
          result.isCritical_ = isCritical_;
          if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
            to_bitField0_ |= 0x00000002;
          }
          result.name_ = name_;
          if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
            to_bitField0_ |= 0x00000004;
          }
          result.oid_ = oid_;
          result.bitField0_ = to_bitField0_;
          // onBuilt marks the builder clean, so its next change notifies any parent builder again.
          onBuilt();
          return result;
        }

        public Builder clone() {
          return (Builder) super.clone();
        }

        /**
         * The reflective setters and clearers below only narrow the base class's return type to
         * this Builder.
         */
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
            int index,
            Object value) {
          return (Builder) super.setRepeatedField(
              field, index, value);
        }

        public Builder addRepeatedField(
            Descriptors.FieldDescriptor field,
            Object value) {
          return (Builder) super.addRepeatedField(field, value);
        }

        /**
         * Same-type messages take the typed merge below; other messages are merged reflectively by
         * the base class.
         */
        public Builder mergeFrom(Message other) {
          if (other instanceof CertExtension) {
            return mergeFrom((CertExtension)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        /**
         * Merging the default instance does nothing. Otherwise each field present in other
         * overwrites this builder's value and sets its bit, fields absent in other are left alone,
         * and unknown fields are merged rather than replaced.
         */
        public Builder mergeFrom(CertExtension other) {
          if (other == CertExtension.getDefaultInstance()) return this;
          if (other.hasIsCritical()) {
            setIsCritical(other.getIsCritical());
          }
          if (other.hasName()) {
            // Copies the raw holder, String or ByteString, without decoding it.
            bitField0_ |= 0x00000002;
            name_ = other.name_;
            onChanged();
          }
          if (other.hasOid()) {
            setOid(other.getOid());
          }
          this.mergeUnknownFields(other.unknownFields);
          onChanged();
          return this;
        }

        public final boolean isInitialized() {
          return true;
        }

        /**
         * Parses from the stream and merges the result. In the finally block, even a partial
         * message taken from a parse error is merged before the error propagates, so the builder
         * keeps whatever was read.
         */
        public Builder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          CertExtension parsedMessage = null;
          try {
            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (CertExtension) e.getUnfinishedMessage();
            // unwrapIOException rethrows the original IOException when the parse error wrapped
            // one.
            throw e.unwrapIOException();
          } finally {
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        }
        /**
         * Builder presence bits use the same layout as the message: 0x1 isCritical, 0x2 name, 0x4
         * oid.
         */
        private int bitField0_;

        private boolean isCritical_ ;
        /**
         * <code>optional bool isCritical = 1;</code>
         */
        public boolean hasIsCritical() {
          return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <code>optional bool isCritical = 1;</code>
         */
        public boolean getIsCritical() {
          return isCritical_;
        }
        /**
         * <code>optional bool isCritical = 1;</code>
         */
        public Builder setIsCritical(boolean value) {
          bitField0_ |= 0x00000001;
          isCritical_ = value;
          onChanged();
          return this;
        }
        /**
         * <code>optional bool isCritical = 1;</code>
         */
        public Builder clearIsCritical() {
          bitField0_ = (bitField0_ & ~0x00000001);
          isCritical_ = false;
          onChanged();
          return this;
        }

        /**
         * Holds a String or a ByteString and starts as the empty String.
         */
        private Object name_ = "";
        /**
         * <code>optional string name = 2;</code>
         */
        public boolean hasName() {
          return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * <code>optional string name = 2;</code>
         */
        public String getName() {
          // Uses the same lazy decoding as the message getter, caching the String only for valid
          // UTF-8.
          Object ref = name_;
          if (!(ref instanceof String)) {
            ByteString bs = (ByteString) ref;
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
         * <code>optional string name = 2;</code>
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
         * <code>optional string name = 2;</code>
         */
        public Builder setName(
            String value) {
          // Null throws NullPointerException; an empty string is accepted and still sets the
          // presence bit.
          Objects.requireNonNull(value);
          bitField0_ |= 0x00000002;
          name_ = value;
          onChanged();
          return this;
        }
        /**
         * <code>optional string name = 2;</code>
         */
        public Builder setNameBytes(
            ByteString value) {
          // Stores the bytes as given, with no UTF-8 check in this method; getName decodes them
          // later and caches the result only if they are valid.
          Objects.requireNonNull(value);
          bitField0_ |= 0x00000002;
          name_ = value;
          onChanged();
          return this;
        }
        /**
         * <code>optional string name = 2;</code>
         */
        public Builder clearName() {
          // Clears the bit and restores the default instance's value, the empty string.
          bitField0_ = (bitField0_ & ~0x00000002);
          name_ = getDefaultInstance().getName();
          onChanged();
          return this;
        }

        private ByteString oid_ = ByteString.EMPTY;
        /**
         * <code>optional bytes oid = 3;</code>
         */
        public boolean hasOid() {
          return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        /**
         * <code>optional bytes oid = 3;</code>
         */
        public ByteString getOid() {
          return oid_;
        }
        /**
         * <code>optional bytes oid = 3;</code>
         */
        public Builder setOid(ByteString value) {
          // Null is rejected; empty bytes are accepted and still mark the field present.
          Objects.requireNonNull(value);
          bitField0_ |= 0x00000004;
          oid_ = value;
          onChanged();
          return this;
        }
        /**
         * <code>optional bytes oid = 3;</code>
         */
        public Builder clearOid() {
          bitField0_ = (bitField0_ & ~0x00000004);
          oid_ = getDefaultInstance().getOid();
          onChanged();
          return this;
        }
        public final Builder setUnknownFields(
            final UnknownFieldSet unknownFields) {
          return super.setUnknownFields(unknownFields);
        }

        public final Builder mergeUnknownFields(
            final UnknownFieldSet unknownFields) {
          return super.mergeUnknownFields(unknownFields);
        }
      }

      /**
       * Shared all-defaults instance; getDefaultInstance, toBuilder and mergeFrom compare against
       * it or start from it.
       */
      private static final CertExtension DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new CertExtension();
      }

      public static CertExtension getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      /**
       * parsePartialFrom only runs the parsing constructor, and AbstractParser supplies the
       * parseFrom variants with their initialization check. The field is marked deprecated;
       * parser() and getParserForType return the same object.
       */
      @Deprecated public static final Parser<CertExtension>
          PARSER = new AbstractParser<CertExtension>() {
        public CertExtension parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new CertExtension(input, extensionRegistry);
        }
      };

      public static Parser<CertExtension> parser() {
        return PARSER;
      }

      @Override
      public Parser<CertExtension> getParserForType() {
        return PARSER;
      }

      public CertExtension getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

    }

    /**
     * Protobuf enum {@code RemoteClient.TlsCertificateInfo.Origin}
     */
    public enum Origin
        implements ProtocolMessageEnum {
      /**
       * <code>Gateway = 1;</code>
       */
      Gateway(1),
      /**
       * <code>Desktop = 2;</code>
       */
      Desktop(2),
      /**
       * The declaration order must match the value order in the descriptor, because
       * getValueDescriptor indexes by ordinal.
       */
      ;

      /**
       * <code>Gateway = 1;</code>
       */
      public static final int Gateway_VALUE = 1;
      /**
       * <code>Desktop = 2;</code>
       */
      public static final int Desktop_VALUE = 2;


      public final int getNumber() {
        return value;
      }

      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static Origin valueOf(int value) {
        return forNumber(value);
      }

      /**
       * Only 1 and 2 are known. Any other number yields null, which the parser routes to unknown
       * fields and getOriginatedBy replaces with Gateway.
       */
      public static Origin forNumber(int value) {
        switch (value) {
          case 1: return Gateway;
          case 2: return Desktop;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<Origin>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final Internal.EnumLiteMap<
          Origin> internalValueMap =
            new Internal.EnumLiteMap<Origin>() {
              public Origin findValueByNumber(int number) {
                return Origin.forNumber(number);
              }
            };

      public final Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        return getDescriptor().getValues().get(ordinal());
      }
      public final Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }
      /**
       * Origin is the second enum type in the message descriptor, hence index 1.
       */
      public static final Descriptors.EnumDescriptor
          getDescriptor() {
        return TlsCertificateInfo.getDescriptor().getEnumTypes().get(1);
      }

      private static final Origin[] VALUES = values();

      /**
       * Throws IllegalArgumentException for a descriptor from another enum, then indexes VALUES by
       * the descriptor's position.
       */
      public static Origin valueOf(
          Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() != getDescriptor()) {
          throw new IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        return VALUES[desc.getIndex()];
      }

      private final int value;

      Origin(int value) {
        this.value = value;
      }
    }

    /**
     * Message presence bits: 0x1 version, 0x2 serialNumber, 0x4 expiryDate, 0x8 effectiveDate,
     * 0x10 publicKeyAlgorithm, 0x20 publicKeyLength, 0x40 digest, 0x80 isBlacklisted, 0x100
     * originatedBy. Repeated fields have no bit; only their size shows whether they hold anything.
     */
    private int bitField0_;
    public static final int VERSION_FIELD_NUMBER = 1;
    /**
     * Holds a String or the raw ByteString; volatile because the getters replace the held form
     * after construction.
     */
    private volatile Object version_;
    /**
     * <code>optional string version = 1;</code>
     */
    public boolean hasVersion() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional string version = 1;</code>
     */
    public String getVersion() {
      // Decodes the raw bytes on demand and caches the String only for valid UTF-8, leaving
      // invalid input as bytes so it is re-serialized unchanged.
      Object ref = version_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          version_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string version = 1;</code>
     */
    public ByteString
        getVersionBytes() {
      // Encodes once and caches the UTF-8 bytes for later calls and for serialization.
      Object ref = version_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        version_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int SERIALNUMBER_FIELD_NUMBER = 2;
    /**
     * Uses the same String-or-bytes holder and lazy conversion as version_.
     */
    private volatile Object serialNumber_;
    /**
     * <code>optional string serialNumber = 2;</code>
     */
    public boolean hasSerialNumber() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional string serialNumber = 2;</code>
     */
    public String getSerialNumber() {
      Object ref = serialNumber_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          serialNumber_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string serialNumber = 2;</code>
     */
    public ByteString
        getSerialNumberBytes() {
      Object ref = serialNumber_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        serialNumber_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int EXPIRYDATE_FIELD_NUMBER = 3;
    private long expiryDate_;
    /**
     * <code>optional uint64 expiryDate = 3;</code>
     */
    public boolean hasExpiryDate() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional uint64 expiryDate = 3;</code>
     */
    public long getExpiryDate() {
      return expiryDate_;
    }

    public static final int EFFECTIVEDATE_FIELD_NUMBER = 4;
    private long effectiveDate_;
    /**
     * <code>optional uint64 effectiveDate = 4;</code>
     */
    public boolean hasEffectiveDate() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional uint64 effectiveDate = 4;</code>
     */
    public long getEffectiveDate() {
      return effectiveDate_;
    }

    public static final int ISSUERINFOATTRIBUTES_FIELD_NUMBER = 5;
    /**
     * Holds either the shared empty list or an unmodifiable view made at the end of parsing or in
     * buildPartial, so callers cannot add to it.
     */
    private LazyStringList issuerInfoAttributes_;
    /**
     * <code>repeated string issuerInfoAttributes = 5;</code>
     */
    public ProtocolStringList
        getIssuerInfoAttributesList() {
      // Returns the held list itself, which cannot be changed through this reference.
      return issuerInfoAttributes_;
    }
    /**
     * <code>repeated string issuerInfoAttributes = 5;</code>
     */
    public int getIssuerInfoAttributesCount() {
      return issuerInfoAttributes_.size();
    }
    /**
     * <code>repeated string issuerInfoAttributes = 5;</code>
     */
    public String getIssuerInfoAttributes(int index) {
      // Returns the element decoded to a String; getIssuerInfoAttributesBytes returns its UTF-8
      // bytes instead. An index outside the list throws IndexOutOfBoundsException.
      return issuerInfoAttributes_.get(index);
    }
    /**
     * <code>repeated string issuerInfoAttributes = 5;</code>
     */
    public ByteString
        getIssuerInfoAttributesBytes(int index) {
      return issuerInfoAttributes_.getByteString(index);
    }

    public static final int ISSUERINFOATTRVALUES_FIELD_NUMBER = 6;
    /**
     * Nothing in this code keeps this list the same length as issuerInfoAttributes; each list is
     * filled independently.
     */
    private LazyStringList issuerInfoAttrValues_;
    /**
     * <code>repeated string issuerInfoAttrValues = 6;</code>
     */
    public ProtocolStringList
        getIssuerInfoAttrValuesList() {
      return issuerInfoAttrValues_;
    }
    /**
     * <code>repeated string issuerInfoAttrValues = 6;</code>
     */
    public int getIssuerInfoAttrValuesCount() {
      return issuerInfoAttrValues_.size();
    }
    /**
     * <code>repeated string issuerInfoAttrValues = 6;</code>
     */
    public String getIssuerInfoAttrValues(int index) {
      return issuerInfoAttrValues_.get(index);
    }
    /**
     * <code>repeated string issuerInfoAttrValues = 6;</code>
     */
    public ByteString
        getIssuerInfoAttrValuesBytes(int index) {
      return issuerInfoAttrValues_.getByteString(index);
    }

    public static final int SUBJECTINFOATTRIBUTES_FIELD_NUMBER = 7;
    private LazyStringList subjectInfoAttributes_;
    /**
     * <code>repeated string subjectInfoAttributes = 7;</code>
     */
    public ProtocolStringList
        getSubjectInfoAttributesList() {
      return subjectInfoAttributes_;
    }
    /**
     * <code>repeated string subjectInfoAttributes = 7;</code>
     */
    public int getSubjectInfoAttributesCount() {
      return subjectInfoAttributes_.size();
    }
    /**
     * <code>repeated string subjectInfoAttributes = 7;</code>
     */
    public String getSubjectInfoAttributes(int index) {
      return subjectInfoAttributes_.get(index);
    }
    /**
     * <code>repeated string subjectInfoAttributes = 7;</code>
     */
    public ByteString
        getSubjectInfoAttributesBytes(int index) {
      return subjectInfoAttributes_.getByteString(index);
    }

    public static final int SUBJECTINFOATTRVALUES_FIELD_NUMBER = 8;
    /**
     * As with the issuer pair, no code here checks that this list and subjectInfoAttributes have
     * equal lengths.
     */
    private LazyStringList subjectInfoAttrValues_;
    /**
     * <code>repeated string subjectInfoAttrValues = 8;</code>
     */
    public ProtocolStringList
        getSubjectInfoAttrValuesList() {
      return subjectInfoAttrValues_;
    }
    /**
     * <code>repeated string subjectInfoAttrValues = 8;</code>
     */
    public int getSubjectInfoAttrValuesCount() {
      return subjectInfoAttrValues_.size();
    }
    /**
     * <code>repeated string subjectInfoAttrValues = 8;</code>
     */
    public String getSubjectInfoAttrValues(int index) {
      return subjectInfoAttrValues_.get(index);
    }
    /**
     * <code>repeated string subjectInfoAttrValues = 8;</code>
     */
    public ByteString
        getSubjectInfoAttrValuesBytes(int index) {
      return subjectInfoAttrValues_.getByteString(index);
    }

    public static final int PUBLICKEYALGORITHM_FIELD_NUMBER = 9;
    /**
     * Raw enum number, defaulting to 1; parsing and the builder only store numbers from 1 to 5.
     */
    private int publicKeyAlgorithm_;
    /**
     * <code>optional .RemoteClient.TlsCertificateInfo.KeyAlgorithm publicKeyAlgorithm = 9;</code>
     */
    public boolean hasPublicKeyAlgorithm() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional .RemoteClient.TlsCertificateInfo.KeyAlgorithm publicKeyAlgorithm = 9;</code>
     */
    public KeyAlgorithm getPublicKeyAlgorithm() {
      // Maps the number back to its constant and falls back to Opaque if the number is unknown.
      // The result is also Opaque when the field is unset, so use hasPublicKeyAlgorithm to tell
      // the two cases apart.
      KeyAlgorithm result = KeyAlgorithm.valueOf(publicKeyAlgorithm_);
      return result == null ? KeyAlgorithm.Opaque : result;
    }

    public static final int PUBLICKEYLENGTH_FIELD_NUMBER = 10;
    private int publicKeyLength_;
    /**
     * <code>optional int32 publicKeyLength = 10;</code>
     */
    public boolean hasPublicKeyLength() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <code>optional int32 publicKeyLength = 10;</code>
     */
    public int getPublicKeyLength() {
      return publicKeyLength_;
    }

    public static final int DIGEST_FIELD_NUMBER = 11;
    private ByteString digest_;
    /**
     * <code>optional bytes digest = 11;</code>
     */
    public boolean hasDigest() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * <code>optional bytes digest = 11;</code>
     */
    public ByteString getDigest() {
      return digest_;
    }

    public static final int CERTEXTENSIONS_FIELD_NUMBER = 12;
    /**
     * Immutable list of parsed or built extension messages, empty by default.
     */
    private List<CertExtension> certExtensions_;
    /**
     * <code>repeated .RemoteClient.TlsCertificateInfo.CertExtension certExtensions = 12;</code>
     */
    public List<CertExtension> getCertExtensionsList() {
      return certExtensions_;
    }
    /**
     * <code>repeated .RemoteClient.TlsCertificateInfo.CertExtension certExtensions = 12;</code>
     */
    public List<? extends CertExtensionOrBuilder>
        getCertExtensionsOrBuilderList() {
      // Returns the same list typed as the read-only interface, with no conversion.
      return certExtensions_;
    }
    /**
     * <code>repeated .RemoteClient.TlsCertificateInfo.CertExtension certExtensions = 12;</code>
     */
    public int getCertExtensionsCount() {
      return certExtensions_.size();
    }
    /**
     * <code>repeated .RemoteClient.TlsCertificateInfo.CertExtension certExtensions = 12;</code>
     */
    public CertExtension getCertExtensions(int index) {
      return certExtensions_.get(index);
    }
    /**
     * <code>repeated .RemoteClient.TlsCertificateInfo.CertExtension certExtensions = 12;</code>
     */
    public CertExtensionOrBuilder getCertExtensionsOrBuilder(
        int index) {
      return certExtensions_.get(index);
    }

    public static final int ISBLACKLISTED_FIELD_NUMBER = 13;
    private boolean isBlacklisted_;
    /**
     * <code>optional bool isBlacklisted = 13 [default = false];</code>
     */
    public boolean hasIsBlacklisted() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    /**
     * <code>optional bool isBlacklisted = 13 [default = false];</code>
     */
    public boolean getIsBlacklisted() {
      return isBlacklisted_;
    }

    public static final int ORIGINATEDBY_FIELD_NUMBER = 14;
    /**
     * Raw Origin number, defaulting to 1.
     */
    private int originatedBy_;
    /**
     * <code>optional .RemoteClient.TlsCertificateInfo.Origin originatedBy = 14;</code>
     */
    public boolean hasOriginatedBy() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    /**
     * <code>optional .RemoteClient.TlsCertificateInfo.Origin originatedBy = 14;</code>
     */
    public Origin getOriginatedBy() {
      // Returns Gateway both when the field is unset and when the number is unknown;
      // hasOriginatedBy tells the cases apart.
      Origin result = Origin.valueOf(originatedBy_);
      return result == null ? Origin.Gateway : result;
    }

    /**
     * Memo for isInitialized: -1 means not yet computed and 1 means initialized. Neither this
     * message nor CertExtension has required fields, so the first call stores 1.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes the present singular fields and every element of the repeated fields in field-number
     * order, then the unknown fields. An empty list writes nothing.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        GeneratedMessageV3.writeString(output, 1, version_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        GeneratedMessageV3.writeString(output, 2, serialNumber_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeUInt64(3, expiryDate_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeUInt64(4, effectiveDate_);
      }
      for (int i = 0; i < issuerInfoAttributes_.size(); i++) {
        // getRaw returns the stored String or ByteString without forcing a conversion, and
        // writeString handles both forms.
        GeneratedMessageV3.writeString(output, 5, issuerInfoAttributes_.getRaw(i));
      }
      for (int i = 0; i < issuerInfoAttrValues_.size(); i++) {
        GeneratedMessageV3.writeString(output, 6, issuerInfoAttrValues_.getRaw(i));
      }
      for (int i = 0; i < subjectInfoAttributes_.size(); i++) {
        GeneratedMessageV3.writeString(output, 7, subjectInfoAttributes_.getRaw(i));
      }
      for (int i = 0; i < subjectInfoAttrValues_.size(); i++) {
        GeneratedMessageV3.writeString(output, 8, subjectInfoAttrValues_.getRaw(i));
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        // Writes the raw number. Only known numbers are stored in this field; unknown ones are
        // carried in unknownFields instead.
        output.writeEnum(9, publicKeyAlgorithm_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeInt32(10, publicKeyLength_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeBytes(11, digest_);
      }
      for (int i = 0; i < certExtensions_.size(); i++) {
        // Each extension is written length-delimited under field 12, and its length comes from its
        // own memoized getSerializedSize.
        output.writeMessage(12, certExtensions_.get(i));
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeBool(13, isBlacklisted_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeEnum(14, originatedBy_);
      }
      unknownFields.writeTo(output);
    }

    /**
     * Sums the sizes of everything writeTo would emit and caches the total in memoizedSize, which
     * is -1 until computed.
     */
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += GeneratedMessageV3.computeStringSize(1, version_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += GeneratedMessageV3.computeStringSize(2, serialNumber_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeUInt64Size(3, expiryDate_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeUInt64Size(4, effectiveDate_);
      }
      {
        // Each repeated string costs its length-prefixed payload plus one tag byte, since tags 42
        // to 66 fit in one byte. For example, ["CN", "O"] gives 3 + 2 = 5 payload bytes plus 2 tag
        // bytes, 7 in all.
        int dataSize = 0;
        for (int i = 0; i < issuerInfoAttributes_.size(); i++) {
          dataSize += GeneratedMessageV3.computeStringSizeNoTag(issuerInfoAttributes_.getRaw(i));
        }
        size += dataSize;
        size += 1 * getIssuerInfoAttributesList().size();
      }
      {
        int dataSize = 0;
        for (int i = 0; i < issuerInfoAttrValues_.size(); i++) {
          dataSize += GeneratedMessageV3.computeStringSizeNoTag(issuerInfoAttrValues_.getRaw(i));
        }
        size += dataSize;
        size += 1 * getIssuerInfoAttrValuesList().size();
      }
      {
        int dataSize = 0;
        for (int i = 0; i < subjectInfoAttributes_.size(); i++) {
          dataSize += GeneratedMessageV3.computeStringSizeNoTag(subjectInfoAttributes_.getRaw(i));
        }
        size += dataSize;
        size += 1 * getSubjectInfoAttributesList().size();
      }
      {
        int dataSize = 0;
        for (int i = 0; i < subjectInfoAttrValues_.size(); i++) {
          dataSize += GeneratedMessageV3.computeStringSizeNoTag(subjectInfoAttrValues_.getRaw(i));
        }
        size += dataSize;
        size += 1 * getSubjectInfoAttrValuesList().size();
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeEnumSize(9, publicKeyAlgorithm_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeInt32Size(10, publicKeyLength_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream
          .computeBytesSize(11, digest_);
      }
      // computeMessageSize adds the tag, the length prefix and the nested message's own size.
      for (int i = 0; i < certExtensions_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(12, certExtensions_.get(i));
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += CodedOutputStream
          .computeBoolSize(13, isBlacklisted_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += CodedOutputStream
          .computeEnumSize(14, originatedBy_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Same-instance shortcut first, then a fallback to the base comparison for other Message
     * types.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof TlsCertificateInfo)) {
        return super.equals(obj);
      }
      TlsCertificateInfo other = (TlsCertificateInfo) obj;

      // Singular fields must match in presence and then in value. Repeated fields are compared as
      // whole ordered lists, enums by raw number, and unknown fields must match too.
      boolean result = true;
      result = result && (hasVersion() == other.hasVersion());
      if (hasVersion()) {
        result = result && getVersion()
            .equals(other.getVersion());
      }
      result = result && (hasSerialNumber() == other.hasSerialNumber());
      if (hasSerialNumber()) {
        result = result && getSerialNumber()
            .equals(other.getSerialNumber());
      }
      result = result && (hasExpiryDate() == other.hasExpiryDate());
      if (hasExpiryDate()) {
        result = result && (getExpiryDate()
            == other.getExpiryDate());
      }
      result = result && (hasEffectiveDate() == other.hasEffectiveDate());
      if (hasEffectiveDate()) {
        result = result && (getEffectiveDate()
            == other.getEffectiveDate());
      }
      result = result && getIssuerInfoAttributesList()
          .equals(other.getIssuerInfoAttributesList());
      result = result && getIssuerInfoAttrValuesList()
          .equals(other.getIssuerInfoAttrValuesList());
      result = result && getSubjectInfoAttributesList()
          .equals(other.getSubjectInfoAttributesList());
      result = result && getSubjectInfoAttrValuesList()
          .equals(other.getSubjectInfoAttrValuesList());
      result = result && (hasPublicKeyAlgorithm() == other.hasPublicKeyAlgorithm());
      if (hasPublicKeyAlgorithm()) {
        result = result && publicKeyAlgorithm_ == other.publicKeyAlgorithm_;
      }
      result = result && (hasPublicKeyLength() == other.hasPublicKeyLength());
      if (hasPublicKeyLength()) {
        result = result && (getPublicKeyLength()
            == other.getPublicKeyLength());
      }
      result = result && (hasDigest() == other.hasDigest());
      if (hasDigest()) {
        result = result && getDigest()
            .equals(other.getDigest());
      }
      result = result && getCertExtensionsList()
          .equals(other.getCertExtensionsList());
      result = result && (hasIsBlacklisted() == other.hasIsBlacklisted());
      if (hasIsBlacklisted()) {
        result = result && (getIsBlacklisted()
            == other.getIsBlacklisted());
      }
      result = result && (hasOriginatedBy() == other.hasOriginatedBy());
      if (hasOriginatedBy()) {
        result = result && originatedBy_ == other.originatedBy_;
      }
      result = result && unknownFields.equals(other.unknownFields);
      return result;
    }

    /**
     * Memoized in memoizedHashCode, where 0 means not yet computed. Each present singular field
     * and each non-empty list mixes in its field number and then its value, which keeps the result
     * consistent with equals.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasVersion()) {
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getVersion().hashCode();
      }
      if (hasSerialNumber()) {
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getSerialNumber().hashCode();
      }
      if (hasExpiryDate()) {
        hash = (37 * hash) + 3;
        // hashLong folds the 64-bit value into an int.
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            getExpiryDate());
      }
      if (hasEffectiveDate()) {
        hash = (37 * hash) + 4;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            getEffectiveDate());
      }
      if (getIssuerInfoAttributesCount() > 0) {
        hash = (37 * hash) + 5;
        hash = (53 * hash) + getIssuerInfoAttributesList().hashCode();
      }
      if (getIssuerInfoAttrValuesCount() > 0) {
        hash = (37 * hash) + 6;
        hash = (53 * hash) + getIssuerInfoAttrValuesList().hashCode();
      }
      if (getSubjectInfoAttributesCount() > 0) {
        hash = (37 * hash) + 7;
        hash = (53 * hash) + getSubjectInfoAttributesList().hashCode();
      }
      if (getSubjectInfoAttrValuesCount() > 0) {
        hash = (37 * hash) + 8;
        hash = (53 * hash) + getSubjectInfoAttrValuesList().hashCode();
      }
      if (hasPublicKeyAlgorithm()) {
        hash = (37 * hash) + 9;
        hash = (53 * hash) + publicKeyAlgorithm_;
      }
      if (hasPublicKeyLength()) {
        hash = (37 * hash) + 10;
        hash = (53 * hash) + getPublicKeyLength();
      }
      if (hasDigest()) {
        hash = (37 * hash) + 11;
        hash = (53 * hash) + getDigest().hashCode();
      }
      if (getCertExtensionsCount() > 0) {
        hash = (37 * hash) + 12;
        hash = (53 * hash) + getCertExtensionsList().hashCode();
      }
      if (hasIsBlacklisted()) {
        hash = (37 * hash) + 13;
        hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
            getIsBlacklisted());
      }
      if (hasOriginatedBy()) {
        hash = (37 * hash) + 14;
        hash = (53 * hash) + originatedBy_;
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Every parseFrom overload goes through PARSER, which runs the parsing constructor and rejects
     * uninitialized results; for this message that check always passes.
     */
    public static TlsCertificateInfo parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static TlsCertificateInfo parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TlsCertificateInfo parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static TlsCertificateInfo parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TlsCertificateInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static TlsCertificateInfo parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Stream overloads rethrow an underlying IOException unwrapped.
     */
    public static TlsCertificateInfo parseFrom(InputStream input)
        throws IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static TlsCertificateInfo parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * share one stream.
     */
    public static TlsCertificateInfo parseDelimitedFrom(InputStream input)
        throws IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static TlsCertificateInfo parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static TlsCertificateInfo parseFrom(
        CodedInputStream input)
        throws IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static TlsCertificateInfo parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies the prototype's present fields and all of its repeated elements into a fresh builder.
     */
    public static Builder newBuilder(TlsCertificateInfo prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * The default instance gets an empty builder without a merge.
     */
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Creates a builder linked to a parent builder, so changes made here are reported to the
     * parent.
     */
    @Override
    public Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code RemoteClient.TlsCertificateInfo}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        TlsCertificateInfoOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return TlsCertificateInfo_proto.getTlsCertificateInfoDescriptor();
      }

      public FieldAccessorTable
          internalGetFieldAccessorTable() {
        return TlsCertificateInfo_proto.getTlsCertificateInfoFieldAccessorTable()
            .ensureFieldAccessorsInitialized(
                TlsCertificateInfo.class, Builder.class);
      }

      // Construct using TlsCertificateInfo_proto.TlsCertificateInfo.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When the runtime flag alwaysUseFieldBuilders is on, switches the extension list to its
       * field builder at once, so nested builders are used from the start.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessageV3
                .alwaysUseFieldBuilders) {
          getCertExtensionsFieldBuilder();
        }
      }
      /**
       * Resets every field, clears its presence bit and drops ownership of each list, returning
       * the lists to the shared empty ones.
       */
      public Builder clear() {
        super.clear();
        version_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        serialNumber_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        expiryDate_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000004);
        effectiveDate_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000008);
        issuerInfoAttributes_ = LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000010);
        issuerInfoAttrValues_ = LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000020);
        subjectInfoAttributes_ = LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000040);
        subjectInfoAttrValues_ = LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000080);
        publicKeyAlgorithm_ = 1;
        bitField0_ = (bitField0_ & ~0x00000100);
        publicKeyLength_ = 0;
        bitField0_ = (bitField0_ & ~0x00000200);
        digest_ = ByteString.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000400);
        // When a field builder exists, the elements live inside it and certExtensions_ is null, so
        // the list is cleared through the field builder instead.
        if (certExtensionsBuilder_ == null) {
          certExtensions_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000800);
        } else {
          certExtensionsBuilder_.clear();
        }
        isBlacklisted_ = false;
        bitField0_ = (bitField0_ & ~0x00001000);
        originatedBy_ = 1;
        bitField0_ = (bitField0_ & ~0x00002000);
        return this;
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return TlsCertificateInfo_proto.getTlsCertificateInfoDescriptor();
      }

      public TlsCertificateInfo getDefaultInstanceForType() {
        return TlsCertificateInfo.getDefaultInstance();
      }

      /**
       * Checks isInitialized after buildPartial; with no required fields, this never throws.
       */
      public TlsCertificateInfo build() {
        TlsCertificateInfo result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Moves builder state into a new message and remaps the presence bits. Builder bits 0x1 to
       * 0x8 keep their positions, while 0x100, 0x200, 0x400, 0x1000 and 0x2000 become message bits
       * 0x10, 0x20, 0x40, 0x80 and 0x100. For example, a builder with only publicKeyAlgorithm and
       * isBlacklisted set holds 0x1100 and yields message bits 0x90.
       */
      public TlsCertificateInfo buildPartial() {
        TlsCertificateInfo result = new TlsCertificateInfo(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.version_ = version_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.serialNumber_ = serialNumber_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.expiryDate_ = expiryDate_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.effectiveDate_ = effectiveDate_;
        // A list the builder owns is frozen into an unmodifiable view, and its ownership bit is
        // cleared, before it is shared with the message. The builder's next edit then copies the
        // list instead of changing the built message.
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
          issuerInfoAttributes_ = issuerInfoAttributes_.getUnmodifiableView();
          bitField0_ = (bitField0_ & ~0x00000010);
        }
        result.issuerInfoAttributes_ = issuerInfoAttributes_;
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
          issuerInfoAttrValues_ = issuerInfoAttrValues_.getUnmodifiableView();
          bitField0_ = (bitField0_ & ~0x00000020);
        }
        result.issuerInfoAttrValues_ = issuerInfoAttrValues_;
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
          subjectInfoAttributes_ = subjectInfoAttributes_.getUnmodifiableView();
          bitField0_ = (bitField0_ & ~0x00000040);
        }
        result.subjectInfoAttributes_ = subjectInfoAttributes_;
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
          subjectInfoAttrValues_ = subjectInfoAttrValues_.getUnmodifiableView();
          bitField0_ = (bitField0_ & ~0x00000080);
        }
        result.subjectInfoAttrValues_ = subjectInfoAttrValues_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000010;
        }
        result.publicKeyAlgorithm_ = publicKeyAlgorithm_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000020;
        }
        result.publicKeyLength_ = publicKeyLength_;
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000040;
        }
        result.digest_ = digest_;
        // In field-builder mode, the nested builders are built here into an immutable list.
        if (certExtensionsBuilder_ == null) {
          if (((bitField0_ & 0x00000800) == 0x00000800)) {
            certExtensions_ = java.util.Collections.unmodifiableList(certExtensions_);
            bitField0_ = (bitField0_ & ~0x00000800);
          }
          result.certExtensions_ = certExtensions_;
        } else {
          result.certExtensions_ = certExtensionsBuilder_.build();
        }
        if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
          to_bitField0_ |= 0x00000080;
        }
        result.isBlacklisted_ = isBlacklisted_;
        if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
          to_bitField0_ |= 0x00000100;
        }
        result.originatedBy_ = originatedBy_;
        // Only the remapped presence bits go to the message; list ownership bits never do.
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public Builder clone() {
        return (Builder) super.clone();
      }

      /**
       * The reflective setters and clearers below only narrow the base class's return type to this
       * Builder.
       */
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
          int index,
          Object value) {
        return (Builder) super.setRepeatedField(
            field, index, value);
      }

      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.addRepeatedField(field, value);
      }

      /**
       * Same-type messages take the typed merge below; other messages are merged reflectively.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof TlsCertificateInfo) {
          return mergeFrom((TlsCertificateInfo)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Merging the default instance does nothing. Present singular fields in other overwrite this
       * builder's values, repeated fields are appended after the existing elements, and unknown
       * fields are merged.
       */
      public Builder mergeFrom(TlsCertificateInfo other) {
        if (other == TlsCertificateInfo.getDefaultInstance()) return this;
        if (other.hasVersion()) {
          // Copies the raw holder without decoding, so invalid UTF-8 bytes stay exactly as they
          // were.
          bitField0_ |= 0x00000001;
          version_ = other.version_;
          onChanged();
        }
        if (other.hasSerialNumber()) {
          bitField0_ |= 0x00000002;
          serialNumber_ = other.serialNumber_;
          onChanged();
        }
        if (other.hasExpiryDate()) {
          setExpiryDate(other.getExpiryDate());
        }
        if (other.hasEffectiveDate()) {
          setEffectiveDate(other.getEffectiveDate());
        }
        if (!other.issuerInfoAttributes_.isEmpty()) {
          // If this list is empty, the other message's immutable list is shared as-is and the
          // ownership bit is cleared, so a later add copies it first. Otherwise the elements are
          // appended to a list this builder owns.
          if (issuerInfoAttributes_.isEmpty()) {
            issuerInfoAttributes_ = other.issuerInfoAttributes_;
            bitField0_ = (bitField0_ & ~0x00000010);
          } else {
            ensureIssuerInfoAttributesIsMutable();
            issuerInfoAttributes_.addAll(other.issuerInfoAttributes_);
          }
          onChanged();
        }
        if (!other.issuerInfoAttrValues_.isEmpty()) {
          if (issuerInfoAttrValues_.isEmpty()) {
            issuerInfoAttrValues_ = other.issuerInfoAttrValues_;
            bitField0_ = (bitField0_ & ~0x00000020);
          } else {
            ensureIssuerInfoAttrValuesIsMutable();
            issuerInfoAttrValues_.addAll(other.issuerInfoAttrValues_);
          }
          onChanged();
        }
        if (!other.subjectInfoAttributes_.isEmpty()) {
          if (subjectInfoAttributes_.isEmpty()) {
            subjectInfoAttributes_ = other.subjectInfoAttributes_;
            bitField0_ = (bitField0_ & ~0x00000040);
          } else {
            ensureSubjectInfoAttributesIsMutable();
            subjectInfoAttributes_.addAll(other.subjectInfoAttributes_);
          }
          onChanged();
        }
        if (!other.subjectInfoAttrValues_.isEmpty()) {
          if (subjectInfoAttrValues_.isEmpty()) {
            subjectInfoAttrValues_ = other.subjectInfoAttrValues_;
            bitField0_ = (bitField0_ & ~0x00000080);
          } else {
            ensureSubjectInfoAttrValuesIsMutable();
            subjectInfoAttrValues_.addAll(other.subjectInfoAttrValues_);
          }
          onChanged();
        }
        if (other.hasPublicKeyAlgorithm()) {
          // Goes through the public setter, which stores the enum number and sets builder bit
          // 0x100.
          setPublicKeyAlgorithm(other.getPublicKeyAlgorithm());
        }
        if (other.hasPublicKeyLength()) {
          setPublicKeyLength(other.getPublicKeyLength());
        }
        if (other.hasDigest()) {
          setDigest(other.getDigest());
        }
        // Two storage modes: without a field builder, the plain list is merged the same way as the
        // string lists; with one, the elements go into the field builder.
        if (certExtensionsBuilder_ == null) {
          if (!other.certExtensions_.isEmpty()) {
            if (certExtensions_.isEmpty()) {
              certExtensions_ = other.certExtensions_;
              bitField0_ = (bitField0_ & ~0x00000800);
            } else {
              ensureCertExtensionsIsMutable();
              certExtensions_.addAll(other.certExtensions_);
            }
            onChanged();
          }
        } else {
          if (!other.certExtensions_.isEmpty()) {
            // An empty field builder is discarded and the other message's list is shared directly;
            // a new field builder is created only when the runtime flag requires it.
            if (certExtensionsBuilder_.isEmpty()) {
              certExtensionsBuilder_.dispose();
              certExtensionsBuilder_ = null;
              certExtensions_ = other.certExtensions_;
              bitField0_ = (bitField0_ & ~0x00000800);
              certExtensionsBuilder_ =
                GeneratedMessageV3.alwaysUseFieldBuilders ?
                   getCertExtensionsFieldBuilder() : null;
            } else {
              certExtensionsBuilder_.addAllMessages(other.certExtensions_);
            }
          }
        }
        if (other.hasIsBlacklisted()) {
          setIsBlacklisted(other.getIsBlacklisted());
        }
        if (other.hasOriginatedBy()) {
          setOriginatedBy(other.getOriginatedBy());
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses a full message from the stream and merges it. If parsing fails, the partial message
       * attached to the error is still merged in the finally block before the IOException is
       * rethrown, so the builder ends up holding what was read.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        TlsCertificateInfo parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (TlsCertificateInfo) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder bits: 0x1 to 0x8 for singular presence, 0x10 to 0x80 for ownership of the four
       * string lists, 0x100 publicKeyAlgorithm, 0x200 publicKeyLength, 0x400 digest, 0x800
       * ownership of the extension list, 0x1000 isBlacklisted, 0x2000 originatedBy.
       */
      private int bitField0_;

      private Object version_ = "";
      /**
       * <code>optional string version = 1;</code>
       */
      public boolean hasVersion() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional string version = 1;</code>
       */
      public String getVersion() {
        // Uses the same lazy decoding as in the message, caching the String only when the bytes
        // are valid UTF-8.
        Object ref = version_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            version_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string version = 1;</code>
       */
      public ByteString
          getVersionBytes() {
        Object ref = version_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          version_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string version = 1;</code>
       */
      public Builder setVersion(
          String value) {
        // Null throws NullPointerException; empty strings are stored and count as present.
        Objects.requireNonNull(value);
        bitField0_ |= 0x00000001;
        version_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string version = 1;</code>
       */
      public Builder setVersionBytes(
          ByteString value) {
        // Bytes are stored without UTF-8 validation in this method.
        Objects.requireNonNull(value);
        bitField0_ |= 0x00000001;
        version_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string version = 1;</code>
       */
      public Builder clearVersion() {
        bitField0_ = (bitField0_ & ~0x00000001);
        // Restores the default instance's empty string after clearing the bit.
        version_ = getDefaultInstance().getVersion();
        onChanged();
        return this;
      }

      private Object serialNumber_ = "";
      /**
       * <code>optional string serialNumber = 2;</code>
       */
      public boolean hasSerialNumber() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional string serialNumber = 2;</code>
       */
      public String getSerialNumber() {
        Object ref = serialNumber_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            serialNumber_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string serialNumber = 2;</code>
       */
      public ByteString
          getSerialNumberBytes() {
        Object ref = serialNumber_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          serialNumber_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string serialNumber = 2;</code>
       */
      public Builder setSerialNumber(
          String value) {
        Objects.requireNonNull(value);
        bitField0_ |= 0x00000002;
        serialNumber_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string serialNumber = 2;</code>
       */
      public Builder setSerialNumberBytes(
          ByteString value) {
        Objects.requireNonNull(value);
        bitField0_ |= 0x00000002;
        serialNumber_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string serialNumber = 2;</code>
       */
      public Builder clearSerialNumber() {
        bitField0_ = (bitField0_ & ~0x00000002);
        serialNumber_ = getDefaultInstance().getSerialNumber();
        onChanged();
        return this;
      }

      private long expiryDate_ ;
      /**
       * <code>optional uint64 expiryDate = 3;</code>
       */
      public boolean hasExpiryDate() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional uint64 expiryDate = 3;</code>
       */
      public long getExpiryDate() {
        return expiryDate_;
      }
      /**
       * <code>optional uint64 expiryDate = 3;</code>
       */
      public Builder setExpiryDate(long value) {
        // Any long is accepted; read as an unsigned wire value, a negative long stands for a
        // number of 2^63 or more.
        bitField0_ |= 0x00000004;
        expiryDate_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional uint64 expiryDate = 3;</code>
       */
      public Builder clearExpiryDate() {
        bitField0_ = (bitField0_ & ~0x00000004);
        expiryDate_ = 0L;
        onChanged();
        return this;
      }

      private long effectiveDate_ ;
      /**
       * <code>optional uint64 effectiveDate = 4;</code>
       */
      public boolean hasEffectiveDate() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional uint64 effectiveDate = 4;</code>
       */
      public long getEffectiveDate() {
        return effectiveDate_;
      }
      /**
       * <code>optional uint64 effectiveDate = 4;</code>
       */
      public Builder setEffectiveDate(long value) {
        bitField0_ |= 0x00000008;
        effectiveDate_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional uint64 effectiveDate = 4;</code>
       */
      public Builder clearEffectiveDate() {
        bitField0_ = (bitField0_ & ~0x00000008);
        effectiveDate_ = 0L;
        onChanged();
        return this;
      }

      private LazyStringList issuerInfoAttributes_ = LazyStringArrayList.EMPTY;
      /**
       * Copy-on-write: while bit 0x10 is clear, the list may be the shared empty list or a list
       * borrowed from another message. It is therefore copied into a new LazyStringArrayList
       * before the first change.
       */
      private void ensureIssuerInfoAttributesIsMutable() {
        if (!((bitField0_ & 0x00000010) == 0x00000010)) {
          issuerInfoAttributes_ = new com.google.protobuf.LazyStringArrayList(issuerInfoAttributes_);
          bitField0_ |= 0x00000010;
         }
      }
      /**
       * <code>repeated string issuerInfoAttributes = 5;</code>
       */
      public ProtocolStringList
          getIssuerInfoAttributesList() {
        // Returns a read-only view; changes must go through the builder's own methods.
        return issuerInfoAttributes_.getUnmodifiableView();
      }
      /**
       * <code>repeated string issuerInfoAttributes = 5;</code>
       */
      public int getIssuerInfoAttributesCount() {
        return issuerInfoAttributes_.size();
      }
      /**
       * <code>repeated string issuerInfoAttributes = 5;</code>
       */
      public String getIssuerInfoAttributes(int index) {
        return issuerInfoAttributes_.get(index);
      }
      /**
       * <code>repeated string issuerInfoAttributes = 5;</code>
       */
      public ByteString
          getIssuerInfoAttributesBytes(int index) {
        return issuerInfoAttributes_.getByteString(index);
      }
      /**
       * <code>repeated string issuerInfoAttributes = 5;</code>
       */
      public Builder setIssuerInfoAttributes(
          int index, String value) {
        // The index must lie within the current size, or the list throws
        // IndexOutOfBoundsException.
        Objects.requireNonNull(value);
        ensureIssuerInfoAttributesIsMutable();
        issuerInfoAttributes_.set(index, value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string issuerInfoAttributes = 5;</code>
       */
      public Builder addIssuerInfoAttributes(
          String value) {
        Objects.requireNonNull(value);
        ensureIssuerInfoAttributesIsMutable();
        issuerInfoAttributes_.add(value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string issuerInfoAttributes = 5;</code>
       */
      public Builder addAllIssuerInfoAttributes(
          Iterable<String> values) {
        // There is no null check in this method; checking the elements is left to
        // AbstractMessageLite.Builder.addAll.
        ensureIssuerInfoAttributesIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, issuerInfoAttributes_);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string issuerInfoAttributes = 5;</code>
       */
      public Builder clearIssuerInfoAttributes() {
        // Clearing points the field back at the shared empty list and drops the ownership bit, so
        // the next add copies the list.
        issuerInfoAttributes_ = LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000010);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string issuerInfoAttributes = 5;</code>
       */
      public Builder addIssuerInfoAttributesBytes(
          ByteString value) {
        Objects.requireNonNull(value);
        ensureIssuerInfoAttributesIsMutable();
        issuerInfoAttributes_.add(value);
        onChanged();
        return this;
      }

      private LazyStringList issuerInfoAttrValues_ = LazyStringArrayList.EMPTY;
      /**
       * Same copy-on-write rule as the issuer attribute list, tracked by bit 0x20.
       */
      private void ensureIssuerInfoAttrValuesIsMutable() {
        if (!((bitField0_ & 0x00000020) == 0x00000020)) {
          issuerInfoAttrValues_ = new com.google.protobuf.LazyStringArrayList(issuerInfoAttrValues_);
          bitField0_ |= 0x00000020;
         }
      }
      /**
       * <code>repeated string issuerInfoAttrValues = 6;</code>
       */
      public ProtocolStringList
          getIssuerInfoAttrValuesList() {
        return issuerInfoAttrValues_.getUnmodifiableView();
      }
      /**
       * <code>repeated string issuerInfoAttrValues = 6;</code>
       */
      public int getIssuerInfoAttrValuesCount() {
        return issuerInfoAttrValues_.size();
      }
      /**
       * <code>repeated string issuerInfoAttrValues = 6;</code>
       */
      public String getIssuerInfoAttrValues(int index) {
        return issuerInfoAttrValues_.get(index);
      }
      /**
       * <code>repeated string issuerInfoAttrValues = 6;</code>
       */
      public ByteString
          getIssuerInfoAttrValuesBytes(int index) {
        return issuerInfoAttrValues_.getByteString(index);
      }
      /**
       * <code>repeated string issuerInfoAttrValues = 6;</code>
       */
      public Builder setIssuerInfoAttrValues(
          int index, String value) {
        Objects.requireNonNull(value);
        ensureIssuerInfoAttrValuesIsMutable();
        issuerInfoAttrValues_.set(index, value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string issuerInfoAttrValues = 6;</code>
       */
      public Builder addIssuerInfoAttrValues(
          String value) {
        Objects.requireNonNull(value);
        ensureIssuerInfoAttrValuesIsMutable();
        issuerInfoAttrValues_.add(value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string issuerInfoAttrValues = 6;</code>
       */
      public Builder addAllIssuerInfoAttrValues(
          Iterable<String> values) {
        ensureIssuerInfoAttrValuesIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, issuerInfoAttrValues_);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string issuerInfoAttrValues = 6;</code>
       */
      public Builder clearIssuerInfoAttrValues() {
        issuerInfoAttrValues_ = LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000020);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string issuerInfoAttrValues = 6;</code>
       */
      public Builder addIssuerInfoAttrValuesBytes(
          ByteString value) {
        Objects.requireNonNull(value);
        ensureIssuerInfoAttrValuesIsMutable();
        issuerInfoAttrValues_.add(value);
        onChanged();
        return this;
      }

      private LazyStringList subjectInfoAttributes_ = LazyStringArrayList.EMPTY;
      /**
       * Same copy-on-write rule, tracked by bit 0x40.
       */
      private void ensureSubjectInfoAttributesIsMutable() {
        if (!((bitField0_ & 0x00000040) == 0x00000040)) {
          subjectInfoAttributes_ = new com.google.protobuf.LazyStringArrayList(subjectInfoAttributes_);
          bitField0_ |= 0x00000040;
         }
      }
      /**
       * <code>repeated string subjectInfoAttributes = 7;</code>
       */
      public ProtocolStringList
          getSubjectInfoAttributesList() {
        return subjectInfoAttributes_.getUnmodifiableView();
      }
      /**
       * <code>repeated string subjectInfoAttributes = 7;</code>
       */
      public int getSubjectInfoAttributesCount() {
        return subjectInfoAttributes_.size();
      }
      /**
       * <code>repeated string subjectInfoAttributes = 7;</code>
       */
      public String getSubjectInfoAttributes(int index) {
        return subjectInfoAttributes_.get(index);
      }
      /**
       * <code>repeated string subjectInfoAttributes = 7;</code>
       */
      public ByteString
          getSubjectInfoAttributesBytes(int index) {
        return subjectInfoAttributes_.getByteString(index);
      }
      /**
       * <code>repeated string subjectInfoAttributes = 7;</code>
       */
      public Builder setSubjectInfoAttributes(
          int index, String value) {
        Objects.requireNonNull(value);
        ensureSubjectInfoAttributesIsMutable();
        subjectInfoAttributes_.set(index, value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string subjectInfoAttributes = 7;</code>
       */
      public Builder addSubjectInfoAttributes(
          String value) {
        Objects.requireNonNull(value);
        ensureSubjectInfoAttributesIsMutable();
        subjectInfoAttributes_.add(value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string subjectInfoAttributes = 7;</code>
       */
      public Builder addAllSubjectInfoAttributes(
          Iterable<String> values) {
        ensureSubjectInfoAttributesIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, subjectInfoAttributes_);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string subjectInfoAttributes = 7;</code>
       */
      public Builder clearSubjectInfoAttributes() {
        subjectInfoAttributes_ = LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000040);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string subjectInfoAttributes = 7;</code>
       */
      public Builder addSubjectInfoAttributesBytes(
          ByteString value) {
        Objects.requireNonNull(value);
        ensureSubjectInfoAttributesIsMutable();
        subjectInfoAttributes_.add(value);
        onChanged();
        return this;
      }

      private LazyStringList subjectInfoAttrValues_ = LazyStringArrayList.EMPTY;
      /**
       * Same copy-on-write rule, tracked by bit 0x80.
       */
      private void ensureSubjectInfoAttrValuesIsMutable() {
        if (!((bitField0_ & 0x00000080) == 0x00000080)) {
          subjectInfoAttrValues_ = new com.google.protobuf.LazyStringArrayList(subjectInfoAttrValues_);
          bitField0_ |= 0x00000080;
         }
      }
      /**
       * <code>repeated string subjectInfoAttrValues = 8;</code>
       */
      public ProtocolStringList
          getSubjectInfoAttrValuesList() {
        return subjectInfoAttrValues_.getUnmodifiableView();
      }
      /**
       * <code>repeated string subjectInfoAttrValues = 8;</code>
       */
      public int getSubjectInfoAttrValuesCount() {
        return subjectInfoAttrValues_.size();
      }
      /**
       * <code>repeated string subjectInfoAttrValues = 8;</code>
       */
      public String getSubjectInfoAttrValues(int index) {
        return subjectInfoAttrValues_.get(index);
      }
      /**
       * <code>repeated string subjectInfoAttrValues = 8;</code>
       */
      public ByteString
          getSubjectInfoAttrValuesBytes(int index) {
        return subjectInfoAttrValues_.getByteString(index);
      }
      /**
       * <code>repeated string subjectInfoAttrValues = 8;</code>
       */
      public Builder setSubjectInfoAttrValues(
          int index, String value) {
        Objects.requireNonNull(value);
        ensureSubjectInfoAttrValuesIsMutable();
        subjectInfoAttrValues_.set(index, value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string subjectInfoAttrValues = 8;</code>
       */
      public Builder addSubjectInfoAttrValues(
          String value) {
        Objects.requireNonNull(value);
        ensureSubjectInfoAttrValuesIsMutable();
        subjectInfoAttrValues_.add(value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string subjectInfoAttrValues = 8;</code>
       */
      public Builder addAllSubjectInfoAttrValues(
          Iterable<String> values) {
        ensureSubjectInfoAttrValuesIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, subjectInfoAttrValues_);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string subjectInfoAttrValues = 8;</code>
       */
      public Builder clearSubjectInfoAttrValues() {
        subjectInfoAttrValues_ = LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000080);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string subjectInfoAttrValues = 8;</code>
       */
      public Builder addSubjectInfoAttrValuesBytes(
          ByteString value) {
        Objects.requireNonNull(value);
        ensureSubjectInfoAttrValuesIsMutable();
        subjectInfoAttrValues_.add(value);
        onChanged();
        return this;
      }

      /**
       * Starts at 1, Opaque's number, matching the message default.
       */
      private int publicKeyAlgorithm_ = 1;
      /**
       * <code>optional .RemoteClient.TlsCertificateInfo.KeyAlgorithm publicKeyAlgorithm = 9;</code>
       */
      public boolean hasPublicKeyAlgorithm() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      /**
       * <code>optional .RemoteClient.TlsCertificateInfo.KeyAlgorithm publicKeyAlgorithm = 9;</code>
       */
      public KeyAlgorithm getPublicKeyAlgorithm() {
        KeyAlgorithm result = KeyAlgorithm.valueOf(publicKeyAlgorithm_);
        return result == null ? KeyAlgorithm.Opaque : result;
      }
      /**
       * <code>optional .RemoteClient.TlsCertificateInfo.KeyAlgorithm publicKeyAlgorithm = 9;</code>
       */
      public Builder setPublicKeyAlgorithm(KeyAlgorithm value) {
        // Rejects null and stores only the wire number. The has-method reports true afterwards
        // even when the value equals the default, Opaque.
        Objects.requireNonNull(value);
        bitField0_ |= 0x00000100;
        publicKeyAlgorithm_ = value.getNumber();
        onChanged();
        return this;
      }
      /**
       * <code>optional .RemoteClient.TlsCertificateInfo.KeyAlgorithm publicKeyAlgorithm = 9;</code>
       */
      public Builder clearPublicKeyAlgorithm() {
        // Resets the number to 1 and clears bit 0x100.
        bitField0_ = (bitField0_ & ~0x00000100);
        publicKeyAlgorithm_ = 1;
        onChanged();
        return this;
      }

      private int publicKeyLength_ ;
      /**
       * <code>optional int32 publicKeyLength = 10;</code>
       */
      public boolean hasPublicKeyLength() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      /**
       * <code>optional int32 publicKeyLength = 10;</code>
       */
      public int getPublicKeyLength() {
        return publicKeyLength_;
      }
      /**
       * <code>optional int32 publicKeyLength = 10;</code>
       */
      public Builder setPublicKeyLength(int value) {
        bitField0_ |= 0x00000200;
        publicKeyLength_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 publicKeyLength = 10;</code>
       */
      public Builder clearPublicKeyLength() {
        bitField0_ = (bitField0_ & ~0x00000200);
        publicKeyLength_ = 0;
        onChanged();
        return this;
      }

      private ByteString digest_ = ByteString.EMPTY;
      /**
       * <code>optional bytes digest = 11;</code>
       */
      public boolean hasDigest() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
      }
      /**
       * <code>optional bytes digest = 11;</code>
       */
      public ByteString getDigest() {
        return digest_;
      }
      /**
       * <code>optional bytes digest = 11;</code>
       */
      public Builder setDigest(ByteString value) {
        // Null is rejected; empty bytes count as a present value, distinct from unset.
        Objects.requireNonNull(value);
        bitField0_ |= 0x00000400;
        digest_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional bytes digest = 11;</code>
       */
      public Builder clearDigest() {
        bitField0_ = (bitField0_ & ~0x00000400);
        digest_ = getDefaultInstance().getDigest();
        onChanged();
        return this;
      }

      /**
       * Plain-list storage for extensions, used until a field builder is created. From then on
       * this field is null and all access goes through certExtensionsBuilder_.
       */
      private List<CertExtension> certExtensions_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write for the plain list, tracked by bit 0x800: a borrowed or empty list is copied
       * into a new ArrayList before the first change.
       */
      private void ensureCertExtensionsIsMutable() {
        if (!((bitField0_ & 0x00000800) == 0x00000800)) {
          certExtensions_ = new java.util.ArrayList<CertExtension>(certExtensions_);
          bitField0_ |= 0x00000800;
         }
      }

      /**
       * Nested-builder storage, null until getCertExtensionsFieldBuilder creates it; every
       * extension method checks it first to choose the storage mode.
       */
      private com.google.protobuf.RepeatedFieldBuilderV3<
          CertExtension, CertExtension.Builder, CertExtensionOrBuilder> certExtensionsBuilder_;

      /**
       * <code>repeated .RemoteClient.TlsCertificateInfo.CertExtension certExtensions = 12;</code>
       */
      public List<CertExtension> getCertExtensionsList() {
        if (certExtensionsBuilder_ == null) {
          // In plain mode, returns a read-only wrapper over the current list.
          return java.util.Collections.unmodifiableList(certExtensions_);
        } else {
          return certExtensionsBuilder_.getMessageList();
        }
      }
      /**
       * <code>repeated .RemoteClient.TlsCertificateInfo.CertExtension certExtensions = 12;</code>
       */
      public int getCertExtensionsCount() {
        if (certExtensionsBuilder_ == null) {
          return certExtensions_.size();
        } else {
          return certExtensionsBuilder_.getCount();
        }
      }
      /**
       * <code>repeated .RemoteClient.TlsCertificateInfo.CertExtension certExtensions = 12;</code>
       */
      public CertExtension getCertExtensions(int index) {
        if (certExtensionsBuilder_ == null) {
          return certExtensions_.get(index);
        } else {
          return certExtensionsBuilder_.getMessage(index);
        }
      }
      /**
       * <code>repeated .RemoteClient.TlsCertificateInfo.CertExtension certExtensions = 12;</code>
       */
      public Builder setCertExtensions(
          int index, CertExtension value) {
        if (certExtensionsBuilder_ == null) {
          // The null check is done only in plain mode; in field-builder mode the value is passed
          // straight to the field builder.
          Objects.requireNonNull(value);
          ensureCertExtensionsIsMutable();
          certExtensions_.set(index, value);
          onChanged();
        } else {
          certExtensionsBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .RemoteClient.TlsCertificateInfo.CertExtension certExtensions = 12;</code>
       */
      public Builder setCertExtensions(
          int index, CertExtension.Builder builderForValue) {
        if (certExtensionsBuilder_ == null) {
          ensureCertExtensionsIsMutable();
          // builderForValue.build() runs first, so the stored element is an immutable snapshot
          // that later edits to that builder do not change.
          certExtensions_.set(index, builderForValue.build());
          onChanged();
        } else {
          certExtensionsBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .RemoteClient.TlsCertificateInfo.CertExtension certExtensions = 12;</code>
       */
      public Builder addCertExtensions(CertExtension value) {
        if (certExtensionsBuilder_ == null) {
          Objects.requireNonNull(value);
          ensureCertExtensionsIsMutable();
          certExtensions_.add(value);
          onChanged();
        } else {
          certExtensionsBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * <code>repeated .RemoteClient.TlsCertificateInfo.CertExtension certExtensions = 12;</code>
       */
      public Builder addCertExtensions(
          int index, CertExtension value) {
        if (certExtensionsBuilder_ == null) {
          Objects.requireNonNull(value);
          ensureCertExtensionsIsMutable();
          certExtensions_.add(index, value);
          onChanged();
        } else {
          certExtensionsBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .RemoteClient.TlsCertificateInfo.CertExtension certExtensions = 12;</code>
       */
      public Builder addCertExtensions(
          CertExtension.Builder builderForValue) {
        if (certExtensionsBuilder_ == null) {
          ensureCertExtensionsIsMutable();
          certExtensions_.add(builderForValue.build());
          onChanged();
        } else {
          certExtensionsBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .RemoteClient.TlsCertificateInfo.CertExtension certExtensions = 12;</code>
       */
      public Builder addCertExtensions(
          int index, CertExtension.Builder builderForValue) {
        if (certExtensionsBuilder_ == null) {
          ensureCertExtensionsIsMutable();
          certExtensions_.add(index, builderForValue.build());
          onChanged();
        } else {
          certExtensionsBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .RemoteClient.TlsCertificateInfo.CertExtension certExtensions = 12;</code>
       */
      public Builder addAllCertExtensions(
          Iterable<? extends CertExtension> values) {
        // In plain mode, the list is made owned first and then all values are appended.
        if (certExtensionsBuilder_ == null) {
          ensureCertExtensionsIsMutable();
          com.google.protobuf.AbstractMessageLite.Builder.addAll(
              values, certExtensions_);
          onChanged();
        } else {
          certExtensionsBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <code>repeated .RemoteClient.TlsCertificateInfo.CertExtension certExtensions = 12;</code>
       */
      public Builder clearCertExtensions() {
        // Plain mode returns to the shared empty list and drops ownership; field-builder mode
        // clears inside the field builder.
        if (certExtensionsBuilder_ == null) {
          certExtensions_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000800);
          onChanged();
        } else {
          certExtensionsBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>repeated .RemoteClient.TlsCertificateInfo.CertExtension certExtensions = 12;</code>
       */
      public Builder removeCertExtensions(int index) {
        // The index must be valid for the current size.
        if (certExtensionsBuilder_ == null) {
          ensureCertExtensionsIsMutable();
          certExtensions_.remove(index);
          onChanged();
        } else {
          certExtensionsBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <code>repeated .RemoteClient.TlsCertificateInfo.CertExtension certExtensions = 12;</code>
       */
      public CertExtension.Builder getCertExtensionsBuilder(
          int index) {
        // Switches to field-builder mode for good, then returns the live nested builder at the
        // index; changes made through it appear in the next build.
        return getCertExtensionsFieldBuilder().getBuilder(index);
      }
      /**
       * <code>repeated .RemoteClient.TlsCertificateInfo.CertExtension certExtensions = 12;</code>
       */
      public CertExtensionOrBuilder getCertExtensionsOrBuilder(
          int index) {
        if (certExtensionsBuilder_ == null) {
          return certExtensions_.get(index);  } else {
          return certExtensionsBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <code>repeated .RemoteClient.TlsCertificateInfo.CertExtension certExtensions = 12;</code>
       */
      public List<? extends CertExtensionOrBuilder>
           getCertExtensionsOrBuilderList() {
        if (certExtensionsBuilder_ != null) {
          return certExtensionsBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(certExtensions_);
        }
      }
      /**
       * <code>repeated .RemoteClient.TlsCertificateInfo.CertExtension certExtensions = 12;</code>
       */
      public CertExtension.Builder addCertExtensionsBuilder() {
        // Appends a new nested builder seeded from CertExtension's default instance, switching to
        // field-builder mode first.
        return getCertExtensionsFieldBuilder().addBuilder(
            CertExtension.getDefaultInstance());
      }
      /**
       * <code>repeated .RemoteClient.TlsCertificateInfo.CertExtension certExtensions = 12;</code>
       */
      public CertExtension.Builder addCertExtensionsBuilder(
          int index) {
        return getCertExtensionsFieldBuilder().addBuilder(
            index, CertExtension.getDefaultInstance());
      }
      /**
       * <code>repeated .RemoteClient.TlsCertificateInfo.CertExtension certExtensions = 12;</code>
       */
      public List<CertExtension.Builder>
           getCertExtensionsBuilderList() {
        return getCertExtensionsFieldBuilder().getBuilderList();
      }
      /**
       * Creates the field builder on the first call from the current list, passing bit 0x800 to
       * say whether the list is owned, together with the parent and the clean state.
       * certExtensions_ is then set to null, and from then on only the field builder holds the
       * elements.
       */
      private com.google.protobuf.RepeatedFieldBuilderV3<
          CertExtension, CertExtension.Builder, CertExtensionOrBuilder>
          getCertExtensionsFieldBuilder() {
        if (certExtensionsBuilder_ == null) {
          certExtensionsBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
              CertExtension, CertExtension.Builder, CertExtensionOrBuilder>(
                  certExtensions_,
                  ((bitField0_ & 0x00000800) == 0x00000800),
                  getParentForChildren(),
                  isClean());
          certExtensions_ = null;
        }
        return certExtensionsBuilder_;
      }

      private boolean isBlacklisted_ ;
      /**
       * <code>optional bool isBlacklisted = 13 [default = false];</code>
       */
      public boolean hasIsBlacklisted() {
        return ((bitField0_ & 0x00001000) == 0x00001000);
      }
      /**
       * <code>optional bool isBlacklisted = 13 [default = false];</code>
       */
      public boolean getIsBlacklisted() {
        return isBlacklisted_;
      }
      /**
       * <code>optional bool isBlacklisted = 13 [default = false];</code>
       */
      public Builder setIsBlacklisted(boolean value) {
        // Setting false still marks the field present, so it is written out even though it equals
        // the default.
        bitField0_ |= 0x00001000;
        isBlacklisted_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional bool isBlacklisted = 13 [default = false];</code>
       */
      public Builder clearIsBlacklisted() {
        bitField0_ = (bitField0_ & ~0x00001000);
        isBlacklisted_ = false;
        onChanged();
        return this;
      }

      /**
       * Starts at 1, Origin.Gateway's number.
       */
      private int originatedBy_ = 1;
      /**
       * <code>optional .RemoteClient.TlsCertificateInfo.Origin originatedBy = 14;</code>
       */
      public boolean hasOriginatedBy() {
        return ((bitField0_ & 0x00002000) == 0x00002000);
      }
      /**
       * <code>optional .RemoteClient.TlsCertificateInfo.Origin originatedBy = 14;</code>
       */
      public Origin getOriginatedBy() {
        Origin result = Origin.valueOf(originatedBy_);
        return result == null ? Origin.Gateway : result;
      }
      /**
       * <code>optional .RemoteClient.TlsCertificateInfo.Origin originatedBy = 14;</code>
       */
      public Builder setOriginatedBy(Origin value) {
        // Stores the wire number and sets builder bit 0x2000; null throws NullPointerException.
        Objects.requireNonNull(value);
        bitField0_ |= 0x00002000;
        originatedBy_ = value.getNumber();
        onChanged();
        return this;
      }
      /**
       * <code>optional .RemoteClient.TlsCertificateInfo.Origin originatedBy = 14;</code>
       */
      public Builder clearOriginatedBy() {
        bitField0_ = (bitField0_ & ~0x00002000);
        originatedBy_ = 1;
        onChanged();
        return this;
      }
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }
    }

    /**
     * All-defaults instance, created once in the static block below; toBuilder and mergeFrom
     * compare against it by identity.
     */
    private static final TlsCertificateInfo DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new TlsCertificateInfo();
    }

    public static TlsCertificateInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Parser used by every parseFrom overload and by Builder.mergeFrom. parsePartialFrom only runs
     * the parsing constructor, whose errors carry the unfinished message.
     */
    @Deprecated public static final Parser<TlsCertificateInfo>
        PARSER = new AbstractParser<TlsCertificateInfo>() {
      public TlsCertificateInfo parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new TlsCertificateInfo(input, extensionRegistry);
      }
    };

    public static Parser<TlsCertificateInfo> parser() {
      return PARSER;
    }

    @Override
    public Parser<TlsCertificateInfo> getParserForType() {
      return PARSER;
    }

    public TlsCertificateInfo getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }
}
