package com.seltevio.access.utils.protobuffers;

public final class InputInfo_proto {
  private InputInfo_proto() {}
  /**
   * This schema declares no extensions, so there is nothing to register.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // The full registry is a subtype of the lite one. The cast selects the lite overload, which
    // keeps this method from calling itself.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  public interface InputInfoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:RemoteClient.InputInfo)
      com.google.protobuf.MessageOrBuilder {

    /**
     * <code>optional string desktopId = 1;</code>
     * @return Whether the desktopId field is set.
     */
    boolean hasDesktopId();
    /**
     * <code>optional string desktopId = 1;</code>
     * @return The desktopId.
     */
    java.lang.String getDesktopId();
    /**
     * <code>optional string desktopId = 1;</code>
     * @return The bytes for desktopId.
     */
    com.google.protobuf.ByteString
        getDesktopIdBytes();

    /**
     * <code>optional string serverId = 2;</code>
     * @return Whether the serverId field is set.
     */
    boolean hasServerId();
    /**
     * <code>optional string serverId = 2;</code>
     * @return The serverId.
     */
    java.lang.String getServerId();
    /**
     * <code>optional string serverId = 2;</code>
     * @return The bytes for serverId.
     */
    com.google.protobuf.ByteString
        getServerIdBytes();

    /**
     * <code>optional bool keyboardInput = 3 [default = false];</code>
     * @return Whether the keyboardInput field is set.
     */
    boolean hasKeyboardInput();
    /**
     * <code>optional bool keyboardInput = 3 [default = false];</code>
     * @return The keyboardInput.
     */
    boolean getKeyboardInput();

    /**
     * <code>optional bool isReadonly = 4 [default = false];</code>
     * @return Whether the isReadonly field is set.
     */
    boolean hasIsReadonly();
    /**
     * <code>optional bool isReadonly = 4 [default = false];</code>
     * @return The isReadonly.
     */
    boolean getIsReadonly();

    /**
     * <code>optional bool isPastable = 5 [default = true];</code>
     * @return Whether the isPastable field is set.
     */
    boolean hasIsPastable();
    /**
     * <code>optional bool isPastable = 5 [default = true];</code>
     * @return The isPastable.
     */
    boolean getIsPastable();

    /**
     * <code>optional int32 focusVersion = 6 [default = 0];</code>
     * @return Whether the focusVersion field is set.
     */
    boolean hasFocusVersion();
    /**
     * <code>optional int32 focusVersion = 6 [default = 0];</code>
     * @return The focusVersion.
     */
    int getFocusVersion();

    /**
     * <code>optional int32 focusElementTop = 7 [default = 0];</code>
     * @return Whether the focusElementTop field is set.
     */
    boolean hasFocusElementTop();
    /**
     * <code>optional int32 focusElementTop = 7 [default = 0];</code>
     * @return The focusElementTop.
     */
    int getFocusElementTop();

    /**
     * <code>optional int32 focusElementBottom = 8 [default = 0];</code>
     * @return Whether the focusElementBottom field is set.
     */
    boolean hasFocusElementBottom();
    /**
     * <code>optional int32 focusElementBottom = 8 [default = 0];</code>
     * @return The focusElementBottom.
     */
    int getFocusElementBottom();

    /**
     * <code>optional int32 focusElementLeft = 9 [default = 0];</code>
     * @return Whether the focusElementLeft field is set.
     */
    boolean hasFocusElementLeft();
    /**
     * <code>optional int32 focusElementLeft = 9 [default = 0];</code>
     * @return The focusElementLeft.
     */
    int getFocusElementLeft();

    /**
     * <code>optional int32 focusElementRight = 10 [default = 0];</code>
     * @return Whether the focusElementRight field is set.
     */
    boolean hasFocusElementRight();
    /**
     * <code>optional int32 focusElementRight = 10 [default = 0];</code>
     * @return The focusElementRight.
     */
    int getFocusElementRight();

    /**
     * <code>optional bool isSecure = 11 [default = false];</code>
     * @return Whether the isSecure field is set.
     */
    boolean hasIsSecure();
    /**
     * <code>optional bool isSecure = 11 [default = false];</code>
     * @return The isSecure.
     */
    boolean getIsSecure();

    /**
     * <code>optional bool isNumericOnly = 12 [default = false];</code>
     * @return Whether the isNumericOnly field is set.
     */
    boolean hasIsNumericOnly();
    /**
     * <code>optional bool isNumericOnly = 12 [default = false];</code>
     * @return The isNumericOnly.
     */
    boolean getIsNumericOnly();

    /**
     * <code>optional bool isMultiline = 13 [default = true];</code>
     * @return Whether the isMultiline field is set.
     */
    boolean hasIsMultiline();
    /**
     * <code>optional bool isMultiline = 13 [default = true];</code>
     * @return The isMultiline.
     */
    boolean getIsMultiline();

    /**
     * <code>optional bool isRichText = 14 [default = false];</code>
     * @return Whether the isRichText field is set.
     */
    boolean hasIsRichText();
    /**
     * <code>optional bool isRichText = 14 [default = false];</code>
     * @return The isRichText.
     */
    boolean getIsRichText();

    /**
     * <code>optional bool isLowercase = 15 [default = false];</code>
     * @return Whether the isLowercase field is set.
     */
    boolean hasIsLowercase();
    /**
     * <code>optional bool isLowercase = 15 [default = false];</code>
     * @return The isLowercase.
     */
    boolean getIsLowercase();

    /**
     * <code>optional bool isUppercase = 16 [default = false];</code>
     * @return Whether the isUppercase field is set.
     */
    boolean hasIsUppercase();
    /**
     * <code>optional bool isUppercase = 16 [default = false];</code>
     * @return The isUppercase.
     */
    boolean getIsUppercase();

    /**
     * <code>optional bool isUnrecognized = 17 [default = true];</code>
     * @return Whether the isUnrecognized field is set.
     */
    boolean hasIsUnrecognized();
    /**
     * <code>optional bool isUnrecognized = 17 [default = true];</code>
     * @return The isUnrecognized.
     */
    boolean getIsUnrecognized();
  }
  /**
   * Protobuf type {@code RemoteClient.InputInfo}
   */
  public static final class InputInfo extends
      com.google.protobuf.GeneratedMessage implements
      // @@protoc_insertion_point(message_implements:RemoteClient.InputInfo)
      InputInfoOrBuilder {
  private static final long serialVersionUID = 0L;
  static {
    // Checks at class load that the protobuf runtime is compatible with the version given below,
    // so a mismatch fails at once instead of at first use.
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      InputInfo.class.getName());
  }
  /**
   * Used by buildPartial; the field values are copied afterwards by buildPartial0.
   */
  private InputInfo(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
      super(builder);
    }
    /**
     * The default instance is built from here. Strings are empty, the three fields whose schema
     * default is true (isPastable, isMultiline, isUnrecognized) are true, everything else is zero
     * or false, and no presence bit is set.
     */
    private InputInfo() {
      desktopId_ = "";
      serverId_ = "";
      // These true values must match the schema defaults, Builder.clear() and the matching clear
      // methods; a getter on an unset field returns this value.
      isPastable_ = true;
      isMultiline_ = true;
      isUnrecognized_ = true;
    }

    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return InputInfo_proto.internal_static_RemoteClient_InputInfo_descriptor;
    }

    @java.lang.Override
    public com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Binds reflective field access to this class and its Builder on first use.
      return InputInfo_proto.internal_static_RemoteClient_InputInfo_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              InputInfo.class, InputInfo.Builder.class);
    }

    /**
     * Presence bits for all 17 optional fields; see hasDesktopId for the layout.
     */
    private int bitField0_;
    public static final int DESKTOPID_FIELD_NUMBER = 1;
    @SuppressWarnings("serial")
    private volatile java.lang.Object desktopId_ = "";
    /**
     * <code>optional string desktopId = 1;</code>
     * @return Whether the desktopId field is set.
     */
    @java.lang.Override
    public boolean hasDesktopId() {
      // Presence is tracked with one bit per field in bitField0_, and field n uses bit n-1. Field
      // 1 is 0x1, field 5 (isPastable) is 0x10 and field 17 (isUnrecognized) is 0x10000. The same
      // masks appear in writeTo, getSerializedSize, equals, buildPartial0 and the Builder, so they
      // must stay in step.
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional string desktopId = 1;</code>
     * @return The desktopId.
     */
    @java.lang.Override
    public java.lang.String getDesktopId() {
      // The field holds either a String or a ByteString. Bytes read from the wire are decoded on
      // first access. The decoded String replaces them only when the bytes are valid UTF-8;
      // otherwise every call decodes again and the original bytes are kept, so serializing writes
      // back exactly what was received.
      java.lang.Object ref = desktopId_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          desktopId_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string desktopId = 1;</code>
     * @return The bytes for desktopId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getDesktopIdBytes() {
      // Encodes the String once and keeps the ByteString, so later calls and serialization reuse
      // those bytes. A following getDesktopId decodes them again and, since they are valid UTF-8,
      // swaps the String back in.
      java.lang.Object ref = desktopId_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        desktopId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int SERVERID_FIELD_NUMBER = 2;
    @SuppressWarnings("serial")
    private volatile java.lang.Object serverId_ = "";
    /**
     * <code>optional string serverId = 2;</code>
     * @return Whether the serverId field is set.
     */
    @java.lang.Override
    public boolean hasServerId() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional string serverId = 2;</code>
     * @return The serverId.
     */
    @java.lang.Override
    public java.lang.String getServerId() {
      java.lang.Object ref = serverId_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          serverId_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string serverId = 2;</code>
     * @return The bytes for serverId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getServerIdBytes() {
      java.lang.Object ref = serverId_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        serverId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int KEYBOARDINPUT_FIELD_NUMBER = 3;
    private boolean keyboardInput_ = false;
    /**
     * <code>optional bool keyboardInput = 3 [default = false];</code>
     * @return Whether the keyboardInput field is set.
     */
    @java.lang.Override
    public boolean hasKeyboardInput() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>optional bool keyboardInput = 3 [default = false];</code>
     * @return The keyboardInput.
     */
    @java.lang.Override
    public boolean getKeyboardInput() {
      return keyboardInput_;
    }

    public static final int ISREADONLY_FIELD_NUMBER = 4;
    private boolean isReadonly_ = false;
    /**
     * <code>optional bool isReadonly = 4 [default = false];</code>
     * @return Whether the isReadonly field is set.
     */
    @java.lang.Override
    public boolean hasIsReadonly() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <code>optional bool isReadonly = 4 [default = false];</code>
     * @return The isReadonly.
     */
    @java.lang.Override
    public boolean getIsReadonly() {
      return isReadonly_;
    }

    public static final int ISPASTABLE_FIELD_NUMBER = 5;
    private boolean isPastable_ = true;
    /**
     * <code>optional bool isPastable = 5 [default = true];</code>
     * @return Whether the isPastable field is set.
     */
    @java.lang.Override
    public boolean hasIsPastable() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * <code>optional bool isPastable = 5 [default = true];</code>
     * @return The isPastable.
     */
    @java.lang.Override
    public boolean getIsPastable() {
      return isPastable_;
    }

    public static final int FOCUSVERSION_FIELD_NUMBER = 6;
    private int focusVersion_ = 0;
    /**
     * <code>optional int32 focusVersion = 6 [default = 0];</code>
     * @return Whether the focusVersion field is set.
     */
    @java.lang.Override
    public boolean hasFocusVersion() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    /**
     * <code>optional int32 focusVersion = 6 [default = 0];</code>
     * @return The focusVersion.
     */
    @java.lang.Override
    public int getFocusVersion() {
      return focusVersion_;
    }

    public static final int FOCUSELEMENTTOP_FIELD_NUMBER = 7;
    private int focusElementTop_ = 0;
    /**
     * <code>optional int32 focusElementTop = 7 [default = 0];</code>
     * @return Whether the focusElementTop field is set.
     */
    @java.lang.Override
    public boolean hasFocusElementTop() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    /**
     * <code>optional int32 focusElementTop = 7 [default = 0];</code>
     * @return The focusElementTop.
     */
    @java.lang.Override
    public int getFocusElementTop() {
      return focusElementTop_;
    }

    public static final int FOCUSELEMENTBOTTOM_FIELD_NUMBER = 8;
    private int focusElementBottom_ = 0;
    /**
     * <code>optional int32 focusElementBottom = 8 [default = 0];</code>
     * @return Whether the focusElementBottom field is set.
     */
    @java.lang.Override
    public boolean hasFocusElementBottom() {
      return ((bitField0_ & 0x00000080) != 0);
    }
    /**
     * <code>optional int32 focusElementBottom = 8 [default = 0];</code>
     * @return The focusElementBottom.
     */
    @java.lang.Override
    public int getFocusElementBottom() {
      return focusElementBottom_;
    }

    public static final int FOCUSELEMENTLEFT_FIELD_NUMBER = 9;
    private int focusElementLeft_ = 0;
    /**
     * <code>optional int32 focusElementLeft = 9 [default = 0];</code>
     * @return Whether the focusElementLeft field is set.
     */
    @java.lang.Override
    public boolean hasFocusElementLeft() {
      return ((bitField0_ & 0x00000100) != 0);
    }
    /**
     * <code>optional int32 focusElementLeft = 9 [default = 0];</code>
     * @return The focusElementLeft.
     */
    @java.lang.Override
    public int getFocusElementLeft() {
      return focusElementLeft_;
    }

    public static final int FOCUSELEMENTRIGHT_FIELD_NUMBER = 10;
    private int focusElementRight_ = 0;
    /**
     * <code>optional int32 focusElementRight = 10 [default = 0];</code>
     * @return Whether the focusElementRight field is set.
     */
    @java.lang.Override
    public boolean hasFocusElementRight() {
      return ((bitField0_ & 0x00000200) != 0);
    }
    /**
     * <code>optional int32 focusElementRight = 10 [default = 0];</code>
     * @return The focusElementRight.
     */
    @java.lang.Override
    public int getFocusElementRight() {
      return focusElementRight_;
    }

    public static final int ISSECURE_FIELD_NUMBER = 11;
    private boolean isSecure_ = false;
    /**
     * <code>optional bool isSecure = 11 [default = false];</code>
     * @return Whether the isSecure field is set.
     */
    @java.lang.Override
    public boolean hasIsSecure() {
      return ((bitField0_ & 0x00000400) != 0);
    }
    /**
     * <code>optional bool isSecure = 11 [default = false];</code>
     * @return The isSecure.
     */
    @java.lang.Override
    public boolean getIsSecure() {
      return isSecure_;
    }

    public static final int ISNUMERICONLY_FIELD_NUMBER = 12;
    private boolean isNumericOnly_ = false;
    /**
     * <code>optional bool isNumericOnly = 12 [default = false];</code>
     * @return Whether the isNumericOnly field is set.
     */
    @java.lang.Override
    public boolean hasIsNumericOnly() {
      return ((bitField0_ & 0x00000800) != 0);
    }
    /**
     * <code>optional bool isNumericOnly = 12 [default = false];</code>
     * @return The isNumericOnly.
     */
    @java.lang.Override
    public boolean getIsNumericOnly() {
      return isNumericOnly_;
    }

    public static final int ISMULTILINE_FIELD_NUMBER = 13;
    private boolean isMultiline_ = true;
    /**
     * <code>optional bool isMultiline = 13 [default = true];</code>
     * @return Whether the isMultiline field is set.
     */
    @java.lang.Override
    public boolean hasIsMultiline() {
      return ((bitField0_ & 0x00001000) != 0);
    }
    /**
     * <code>optional bool isMultiline = 13 [default = true];</code>
     * @return The isMultiline.
     */
    @java.lang.Override
    public boolean getIsMultiline() {
      return isMultiline_;
    }

    public static final int ISRICHTEXT_FIELD_NUMBER = 14;
    private boolean isRichText_ = false;
    /**
     * <code>optional bool isRichText = 14 [default = false];</code>
     * @return Whether the isRichText field is set.
     */
    @java.lang.Override
    public boolean hasIsRichText() {
      return ((bitField0_ & 0x00002000) != 0);
    }
    /**
     * <code>optional bool isRichText = 14 [default = false];</code>
     * @return The isRichText.
     */
    @java.lang.Override
    public boolean getIsRichText() {
      return isRichText_;
    }

    public static final int ISLOWERCASE_FIELD_NUMBER = 15;
    private boolean isLowercase_ = false;
    /**
     * <code>optional bool isLowercase = 15 [default = false];</code>
     * @return Whether the isLowercase field is set.
     */
    @java.lang.Override
    public boolean hasIsLowercase() {
      return ((bitField0_ & 0x00004000) != 0);
    }
    /**
     * <code>optional bool isLowercase = 15 [default = false];</code>
     * @return The isLowercase.
     */
    @java.lang.Override
    public boolean getIsLowercase() {
      return isLowercase_;
    }

    public static final int ISUPPERCASE_FIELD_NUMBER = 16;
    private boolean isUppercase_ = false;
    /**
     * <code>optional bool isUppercase = 16 [default = false];</code>
     * @return Whether the isUppercase field is set.
     */
    @java.lang.Override
    public boolean hasIsUppercase() {
      return ((bitField0_ & 0x00008000) != 0);
    }
    /**
     * <code>optional bool isUppercase = 16 [default = false];</code>
     * @return The isUppercase.
     */
    @java.lang.Override
    public boolean getIsUppercase() {
      return isUppercase_;
    }

    public static final int ISUNRECOGNIZED_FIELD_NUMBER = 17;
    private boolean isUnrecognized_ = true;
    /**
     * <code>optional bool isUnrecognized = 17 [default = true];</code>
     * @return Whether the isUnrecognized field is set.
     */
    @java.lang.Override
    public boolean hasIsUnrecognized() {
      return ((bitField0_ & 0x00010000) != 0);
    }
    /**
     * <code>optional bool isUnrecognized = 17 [default = true];</code>
     * @return The isUnrecognized.
     */
    @java.lang.Override
    public boolean getIsUnrecognized() {
      return isUnrecognized_;
    }

    /**
     * -1 means not yet checked, 1 means initialized and 0 means not initialized. The message has
     * no required fields, so the first check stores 1.
     */
    private byte memoizedIsInitialized = -1;
    @java.lang.Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Only fields whose presence bit is set are written, in ascending field-number order. An
      // explicitly set default, such as isPastable = true or focusVersion = 0, is still sent,
      // while an unset field is left out entirely.
      if (((bitField0_ & 0x00000001) != 0)) {
        com.google.protobuf.GeneratedMessage.writeString(output, 1, desktopId_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        com.google.protobuf.GeneratedMessage.writeString(output, 2, serverId_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        output.writeBool(3, keyboardInput_);
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        output.writeBool(4, isReadonly_);
      }
      if (((bitField0_ & 0x00000010) != 0)) {
        output.writeBool(5, isPastable_);
      }
      if (((bitField0_ & 0x00000020) != 0)) {
        output.writeInt32(6, focusVersion_);
      }
      if (((bitField0_ & 0x00000040) != 0)) {
        output.writeInt32(7, focusElementTop_);
      }
      if (((bitField0_ & 0x00000080) != 0)) {
        output.writeInt32(8, focusElementBottom_);
      }
      if (((bitField0_ & 0x00000100) != 0)) {
        output.writeInt32(9, focusElementLeft_);
      }
      if (((bitField0_ & 0x00000200) != 0)) {
        output.writeInt32(10, focusElementRight_);
      }
      if (((bitField0_ & 0x00000400) != 0)) {
        output.writeBool(11, isSecure_);
      }
      if (((bitField0_ & 0x00000800) != 0)) {
        output.writeBool(12, isNumericOnly_);
      }
      if (((bitField0_ & 0x00001000) != 0)) {
        output.writeBool(13, isMultiline_);
      }
      if (((bitField0_ & 0x00002000) != 0)) {
        output.writeBool(14, isRichText_);
      }
      if (((bitField0_ & 0x00004000) != 0)) {
        output.writeBool(15, isLowercase_);
      }
      if (((bitField0_ & 0x00008000) != 0)) {
        output.writeBool(16, isUppercase_);
      }
      if (((bitField0_ & 0x00010000) != 0)) {
        output.writeBool(17, isUnrecognized_);
      }
      // Unknown fields kept from parsing are written last, after all known fields.
      getUnknownFields().writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
      // memoizedSize is -1 until the first computation. The fields do not change after build, so
      // the stored result stays valid for later calls.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        size += com.google.protobuf.GeneratedMessage.computeStringSize(1, desktopId_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += com.google.protobuf.GeneratedMessage.computeStringSize(2, serverId_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(3, keyboardInput_);
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(4, isReadonly_);
      }
      if (((bitField0_ & 0x00000010) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(5, isPastable_);
      }
      if (((bitField0_ & 0x00000020) != 0)) {
        // An int32 goes out as a varint, so a negative value always takes 10 bytes. focusVersion =
        // -1 costs 1 tag byte plus 10, 11 bytes in all, while focusVersion = 5 costs 2.
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(6, focusVersion_);
      }
      if (((bitField0_ & 0x00000040) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(7, focusElementTop_);
      }
      if (((bitField0_ & 0x00000080) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(8, focusElementBottom_);
      }
      if (((bitField0_ & 0x00000100) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(9, focusElementLeft_);
      }
      if (((bitField0_ & 0x00000200) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(10, focusElementRight_);
      }
      if (((bitField0_ & 0x00000400) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(11, isSecure_);
      }
      if (((bitField0_ & 0x00000800) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(12, isNumericOnly_);
      }
      if (((bitField0_ & 0x00001000) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(13, isMultiline_);
      }
      if (((bitField0_ & 0x00002000) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(14, isRichText_);
      }
      if (((bitField0_ & 0x00004000) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(15, isLowercase_);
      }
      if (((bitField0_ & 0x00008000) != 0)) {
        // Field numbers 16 and 17 give tags 128 and 136, which need two varint bytes. Each of
        // these bools therefore costs 3 bytes, against 2 for the bools numbered up to 15.
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(16, isUppercase_);
      }
      if (((bitField0_ & 0x00010000) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(17, isUnrecognized_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof InputInfo_proto.InputInfo)) {
        return super.equals(obj);
      }
      InputInfo_proto.InputInfo other = (InputInfo_proto.InputInfo) obj;

      // Presence is compared before value. A message with isPastable explicitly set to true is
      // therefore not equal to one where it is unset, even though both getters return true.
      if (hasDesktopId() != other.hasDesktopId()) return false;
      if (hasDesktopId()) {
        if (!getDesktopId()
            .equals(other.getDesktopId())) return false;
      }
      if (hasServerId() != other.hasServerId()) return false;
      if (hasServerId()) {
        if (!getServerId()
            .equals(other.getServerId())) return false;
      }
      if (hasKeyboardInput() != other.hasKeyboardInput()) return false;
      if (hasKeyboardInput()) {
        if (getKeyboardInput()
            != other.getKeyboardInput()) return false;
      }
      if (hasIsReadonly() != other.hasIsReadonly()) return false;
      if (hasIsReadonly()) {
        if (getIsReadonly()
            != other.getIsReadonly()) return false;
      }
      if (hasIsPastable() != other.hasIsPastable()) return false;
      if (hasIsPastable()) {
        if (getIsPastable()
            != other.getIsPastable()) return false;
      }
      if (hasFocusVersion() != other.hasFocusVersion()) return false;
      if (hasFocusVersion()) {
        if (getFocusVersion()
            != other.getFocusVersion()) return false;
      }
      if (hasFocusElementTop() != other.hasFocusElementTop()) return false;
      if (hasFocusElementTop()) {
        if (getFocusElementTop()
            != other.getFocusElementTop()) return false;
      }
      if (hasFocusElementBottom() != other.hasFocusElementBottom()) return false;
      if (hasFocusElementBottom()) {
        if (getFocusElementBottom()
            != other.getFocusElementBottom()) return false;
      }
      if (hasFocusElementLeft() != other.hasFocusElementLeft()) return false;
      if (hasFocusElementLeft()) {
        if (getFocusElementLeft()
            != other.getFocusElementLeft()) return false;
      }
      if (hasFocusElementRight() != other.hasFocusElementRight()) return false;
      if (hasFocusElementRight()) {
        if (getFocusElementRight()
            != other.getFocusElementRight()) return false;
      }
      if (hasIsSecure() != other.hasIsSecure()) return false;
      if (hasIsSecure()) {
        if (getIsSecure()
            != other.getIsSecure()) return false;
      }
      if (hasIsNumericOnly() != other.hasIsNumericOnly()) return false;
      if (hasIsNumericOnly()) {
        if (getIsNumericOnly()
            != other.getIsNumericOnly()) return false;
      }
      if (hasIsMultiline() != other.hasIsMultiline()) return false;
      if (hasIsMultiline()) {
        if (getIsMultiline()
            != other.getIsMultiline()) return false;
      }
      if (hasIsRichText() != other.hasIsRichText()) return false;
      if (hasIsRichText()) {
        if (getIsRichText()
            != other.getIsRichText()) return false;
      }
      if (hasIsLowercase() != other.hasIsLowercase()) return false;
      if (hasIsLowercase()) {
        if (getIsLowercase()
            != other.getIsLowercase()) return false;
      }
      if (hasIsUppercase() != other.hasIsUppercase()) return false;
      if (hasIsUppercase()) {
        if (getIsUppercase()
            != other.getIsUppercase()) return false;
      }
      if (hasIsUnrecognized() != other.hasIsUnrecognized()) return false;
      if (hasIsUnrecognized()) {
        if (getIsUnrecognized()
            != other.getIsUnrecognized()) return false;
      }
      // Unknown fields take part in equality. Two messages with the same known fields but
      // different leftover data from parsing are unequal.
      if (!getUnknownFields().equals(other.getUnknownFields())) return false;
      return true;
    }

    @java.lang.Override
    public int hashCode() {
      // 0 also means "not yet computed", so a message whose hash happens to come out as 0
      // recomputes it on every call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Mixes in the descriptor hash, then the number and value of each present field, so equal
      // values in different fields hash differently. The int arithmetic wraps silently on
      // overflow.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasDesktopId()) {
        hash = (37 * hash) + DESKTOPID_FIELD_NUMBER;
        hash = (53 * hash) + getDesktopId().hashCode();
      }
      if (hasServerId()) {
        hash = (37 * hash) + SERVERID_FIELD_NUMBER;
        hash = (53 * hash) + getServerId().hashCode();
      }
      if (hasKeyboardInput()) {
        hash = (37 * hash) + KEYBOARDINPUT_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
            getKeyboardInput());
      }
      if (hasIsReadonly()) {
        hash = (37 * hash) + ISREADONLY_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
            getIsReadonly());
      }
      if (hasIsPastable()) {
        hash = (37 * hash) + ISPASTABLE_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
            getIsPastable());
      }
      if (hasFocusVersion()) {
        hash = (37 * hash) + FOCUSVERSION_FIELD_NUMBER;
        // int32 values are added directly; booleans go through hashBoolean instead.
        hash = (53 * hash) + getFocusVersion();
      }
      if (hasFocusElementTop()) {
        hash = (37 * hash) + FOCUSELEMENTTOP_FIELD_NUMBER;
        hash = (53 * hash) + getFocusElementTop();
      }
      if (hasFocusElementBottom()) {
        hash = (37 * hash) + FOCUSELEMENTBOTTOM_FIELD_NUMBER;
        hash = (53 * hash) + getFocusElementBottom();
      }
      if (hasFocusElementLeft()) {
        hash = (37 * hash) + FOCUSELEMENTLEFT_FIELD_NUMBER;
        hash = (53 * hash) + getFocusElementLeft();
      }
      if (hasFocusElementRight()) {
        hash = (37 * hash) + FOCUSELEMENTRIGHT_FIELD_NUMBER;
        hash = (53 * hash) + getFocusElementRight();
      }
      if (hasIsSecure()) {
        hash = (37 * hash) + ISSECURE_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
            getIsSecure());
      }
      if (hasIsNumericOnly()) {
        hash = (37 * hash) + ISNUMERICONLY_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
            getIsNumericOnly());
      }
      if (hasIsMultiline()) {
        hash = (37 * hash) + ISMULTILINE_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
            getIsMultiline());
      }
      if (hasIsRichText()) {
        hash = (37 * hash) + ISRICHTEXT_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
            getIsRichText());
      }
      if (hasIsLowercase()) {
        hash = (37 * hash) + ISLOWERCASE_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
            getIsLowercase());
      }
      if (hasIsUppercase()) {
        hash = (37 * hash) + ISUPPERCASE_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
            getIsUppercase());
      }
      if (hasIsUnrecognized()) {
        hash = (37 * hash) + ISUNRECOGNIZED_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
            getIsUnrecognized());
      }
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static InputInfo_proto.InputInfo parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static InputInfo_proto.InputInfo parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static InputInfo_proto.InputInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static InputInfo_proto.InputInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static InputInfo_proto.InputInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static InputInfo_proto.InputInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static InputInfo_proto.InputInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      // A failure of the stream itself reaches the caller as an IOException, while malformed data
      // raises InvalidProtocolBufferException.
      return com.google.protobuf.GeneratedMessage
          .parseWithIOException(PARSER, input);
    }
    public static InputInfo_proto.InputInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessage
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Expects a varint length prefix before the message bytes, so several messages can follow one
     * another on one stream.
     */
    public static InputInfo_proto.InputInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessage
          .parseDelimitedWithIOException(PARSER, input);
    }

    public static InputInfo_proto.InputInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessage
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static InputInfo_proto.InputInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessage
          .parseWithIOException(PARSER, input);
    }
    public static InputInfo_proto.InputInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessage
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @java.lang.Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // A new builder starts with all schema defaults and no presence bits.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(InputInfo_proto.InputInfo prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @java.lang.Override
    public Builder toBuilder() {
      // The default instance has nothing to copy, so it gets a fresh builder instead of an empty
      // merge.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @java.lang.Override
    public Builder newBuilderForType(
        com.google.protobuf.AbstractMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code RemoteClient.InputInfo}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:RemoteClient.InputInfo)
        InputInfo_proto.InputInfoOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return InputInfo_proto.internal_static_RemoteClient_InputInfo_descriptor;
      }

      @java.lang.Override
      public com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return InputInfo_proto.internal_static_RemoteClient_InputInfo_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                InputInfo_proto.InputInfo.class, InputInfo_proto.InputInfo.Builder.class);
      }

      // Construct using InputInfo_proto.InputInfo.newBuilder()
      private Builder() {

      }

      /**
       * Used when this builder is nested inside a parent builder; onChanged then informs that
       * parent.
       */
      private Builder(
          com.google.protobuf.AbstractMessage.BuilderParent parent) {
        super(parent);

      }
      @java.lang.Override
      public Builder clear() {
        // Resets every field to its schema default and drops all presence bits. The three true
        // defaults must be restored here to match the no-argument constructor of the message.
        super.clear();
        bitField0_ = 0;
        desktopId_ = "";
        serverId_ = "";
        keyboardInput_ = false;
        isReadonly_ = false;
        isPastable_ = true;
        focusVersion_ = 0;
        focusElementTop_ = 0;
        focusElementBottom_ = 0;
        focusElementLeft_ = 0;
        focusElementRight_ = 0;
        isSecure_ = false;
        isNumericOnly_ = false;
        isMultiline_ = true;
        isRichText_ = false;
        isLowercase_ = false;
        isUppercase_ = false;
        isUnrecognized_ = true;
        return this;
      }

      @java.lang.Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return InputInfo_proto.internal_static_RemoteClient_InputInfo_descriptor;
      }

      @java.lang.Override
      public InputInfo_proto.InputInfo getDefaultInstanceForType() {
        return InputInfo_proto.InputInfo.getDefaultInstance();
      }

      @java.lang.Override
      public InputInfo_proto.InputInfo build() {
        InputInfo_proto.InputInfo result = buildPartial();
        // isInitialized is always true for this type, so this check never throws. build and
        // buildPartial differ only in this check.
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @java.lang.Override
      public InputInfo_proto.InputInfo buildPartial() {
        InputInfo_proto.InputInfo result = new InputInfo_proto.InputInfo(this);
        // With no presence bit set, the new result already holds every default from its field
        // initializers, so the copy is skipped.
        if (bitField0_ != 0) { buildPartial0(result); }
        onBuilt();
        return result;
      }

      private void buildPartial0(InputInfo_proto.InputInfo result) {
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          // Shares the raw String or ByteString with the result instead of converting it.
          result.desktopId_ = desktopId_;
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          result.serverId_ = serverId_;
          to_bitField0_ |= 0x00000002;
        }
        if (((from_bitField0_ & 0x00000004) != 0)) {
          result.keyboardInput_ = keyboardInput_;
          to_bitField0_ |= 0x00000004;
        }
        if (((from_bitField0_ & 0x00000008) != 0)) {
          result.isReadonly_ = isReadonly_;
          to_bitField0_ |= 0x00000008;
        }
        if (((from_bitField0_ & 0x00000010) != 0)) {
          result.isPastable_ = isPastable_;
          to_bitField0_ |= 0x00000010;
        }
        if (((from_bitField0_ & 0x00000020) != 0)) {
          result.focusVersion_ = focusVersion_;
          to_bitField0_ |= 0x00000020;
        }
        if (((from_bitField0_ & 0x00000040) != 0)) {
          result.focusElementTop_ = focusElementTop_;
          to_bitField0_ |= 0x00000040;
        }
        if (((from_bitField0_ & 0x00000080) != 0)) {
          result.focusElementBottom_ = focusElementBottom_;
          to_bitField0_ |= 0x00000080;
        }
        if (((from_bitField0_ & 0x00000100) != 0)) {
          result.focusElementLeft_ = focusElementLeft_;
          to_bitField0_ |= 0x00000100;
        }
        if (((from_bitField0_ & 0x00000200) != 0)) {
          result.focusElementRight_ = focusElementRight_;
          to_bitField0_ |= 0x00000200;
        }
        if (((from_bitField0_ & 0x00000400) != 0)) {
          result.isSecure_ = isSecure_;
          to_bitField0_ |= 0x00000400;
        }
        if (((from_bitField0_ & 0x00000800) != 0)) {
          result.isNumericOnly_ = isNumericOnly_;
          to_bitField0_ |= 0x00000800;
        }
        if (((from_bitField0_ & 0x00001000) != 0)) {
          result.isMultiline_ = isMultiline_;
          to_bitField0_ |= 0x00001000;
        }
        if (((from_bitField0_ & 0x00002000) != 0)) {
          result.isRichText_ = isRichText_;
          to_bitField0_ |= 0x00002000;
        }
        if (((from_bitField0_ & 0x00004000) != 0)) {
          result.isLowercase_ = isLowercase_;
          to_bitField0_ |= 0x00004000;
        }
        if (((from_bitField0_ & 0x00008000) != 0)) {
          result.isUppercase_ = isUppercase_;
          to_bitField0_ |= 0x00008000;
        }
        if (((from_bitField0_ & 0x00010000) != 0)) {
          result.isUnrecognized_ = isUnrecognized_;
          to_bitField0_ |= 0x00010000;
        }
        // OR-ed rather than assigned, so bits the result already carries are kept. A fresh result
        // starts at 0, so this amounts to copying the builder's bits.
        result.bitField0_ |= to_bitField0_;
      }

      @java.lang.Override
      public Builder mergeFrom(com.google.protobuf.Message other) {
        // Another InputInfo takes the typed path below; any other message goes through the
        // reflective merge of the base class.
        if (other instanceof InputInfo_proto.InputInfo) {
          return mergeFrom((InputInfo_proto.InputInfo)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(InputInfo_proto.InputInfo other) {
        // Merging the default instance changes nothing, because none of its presence bits are set.
        if (other == InputInfo_proto.InputInfo.getDefaultInstance()) return this;
        // Only fields present in other overwrite this builder. Fields unset in other keep the
        // builder's current values, even where other's getter would return a default.
        if (other.hasDesktopId()) {
          // Copies the stored String or ByteString as it is, so undecoded bytes stay undecoded.
          desktopId_ = other.desktopId_;
          bitField0_ |= 0x00000001;
          onChanged();
        }
        if (other.hasServerId()) {
          serverId_ = other.serverId_;
          bitField0_ |= 0x00000002;
          onChanged();
        }
        if (other.hasKeyboardInput()) {
          setKeyboardInput(other.getKeyboardInput());
        }
        if (other.hasIsReadonly()) {
          setIsReadonly(other.getIsReadonly());
        }
        if (other.hasIsPastable()) {
          setIsPastable(other.getIsPastable());
        }
        if (other.hasFocusVersion()) {
          setFocusVersion(other.getFocusVersion());
        }
        if (other.hasFocusElementTop()) {
          setFocusElementTop(other.getFocusElementTop());
        }
        if (other.hasFocusElementBottom()) {
          setFocusElementBottom(other.getFocusElementBottom());
        }
        if (other.hasFocusElementLeft()) {
          setFocusElementLeft(other.getFocusElementLeft());
        }
        if (other.hasFocusElementRight()) {
          setFocusElementRight(other.getFocusElementRight());
        }
        if (other.hasIsSecure()) {
          setIsSecure(other.getIsSecure());
        }
        if (other.hasIsNumericOnly()) {
          setIsNumericOnly(other.getIsNumericOnly());
        }
        if (other.hasIsMultiline()) {
          setIsMultiline(other.getIsMultiline());
        }
        if (other.hasIsRichText()) {
          setIsRichText(other.getIsRichText());
        }
        if (other.hasIsLowercase()) {
          setIsLowercase(other.getIsLowercase());
        }
        if (other.hasIsUppercase()) {
          setIsUppercase(other.getIsUppercase());
        }
        if (other.hasIsUnrecognized()) {
          setIsUnrecognized(other.getIsUnrecognized());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        // Marks the builder changed after every typed merge, even when other had no fields set.
        onChanged();
        return this;
      }

      @java.lang.Override
      public final boolean isInitialized() {
        return true;
      }

      @java.lang.Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // A null registry is rejected before any input is read.
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        try {
          boolean done = false;
          while (!done) {
            // Each tag packs the field number and the wire type as (number << 3) | type. So 10 is
            // field 1 with type 2 (length-delimited), 24 is field 3 with type 0 (varint), and 136
            // is field 17 with type 0. Renumbering a field means changing its case label here, its
            // presence mask and its number in writeTo together.
            int tag = input.readTag();
            switch (tag) {
              // Tag 0 means readTag reached the end of the input. No real field can produce it,
              // because field numbers start at 1.
              case 0:
                done = true;
                break;
              case 10: {
                // The string is kept as raw bytes and decoded only when it is first read, so
                // invalid UTF-8 does not make parsing fail. If a field occurs more than once in
                // the input, the last occurrence wins, because each case simply overwrites.
                desktopId_ = input.readBytes();
                bitField0_ |= 0x00000001;
                break;
              } // case 10
              case 18: {
                serverId_ = input.readBytes();
                bitField0_ |= 0x00000002;
                break;
              } // case 18
              case 24: {
                keyboardInput_ = input.readBool();
                bitField0_ |= 0x00000004;
                break;
              } // case 24
              case 32: {
                isReadonly_ = input.readBool();
                bitField0_ |= 0x00000008;
                break;
              } // case 32
              case 40: {
                isPastable_ = input.readBool();
                bitField0_ |= 0x00000010;
                break;
              } // case 40
              case 48: {
                focusVersion_ = input.readInt32();
                bitField0_ |= 0x00000020;
                break;
              } // case 48
              case 56: {
                focusElementTop_ = input.readInt32();
                bitField0_ |= 0x00000040;
                break;
              } // case 56
              case 64: {
                focusElementBottom_ = input.readInt32();
                bitField0_ |= 0x00000080;
                break;
              } // case 64
              case 72: {
                focusElementLeft_ = input.readInt32();
                bitField0_ |= 0x00000100;
                break;
              } // case 72
              case 80: {
                focusElementRight_ = input.readInt32();
                bitField0_ |= 0x00000200;
                break;
              } // case 80
              case 88: {
                isSecure_ = input.readBool();
                bitField0_ |= 0x00000400;
                break;
              } // case 88
              case 96: {
                isNumericOnly_ = input.readBool();
                bitField0_ |= 0x00000800;
                break;
              } // case 96
              case 104: {
                isMultiline_ = input.readBool();
                bitField0_ |= 0x00001000;
                break;
              } // case 104
              case 112: {
                isRichText_ = input.readBool();
                bitField0_ |= 0x00002000;
                break;
              } // case 112
              case 120: {
                isLowercase_ = input.readBool();
                bitField0_ |= 0x00004000;
                break;
              } // case 120
              case 128: {
                isUppercase_ = input.readBool();
                bitField0_ |= 0x00008000;
                break;
              } // case 128
              case 136: {
                isUnrecognized_ = input.readBool();
                bitField0_ |= 0x00010000;
                break;
              } // case 136
              default: {
                // Tags not listed above are stored in the unknown-field set rather than dropped.
                // writeTo emits them again, so passing a message through this class does not lose
                // them.
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true; // was an endgroup tag
                }
                break;
              } // default:
            } // switch (tag)
          } // while (!done)
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Rethrows the underlying IOException when the stream itself failed, so the caller sees
          // the real cause instead of a wrapper.
          throw e.unwrapIOException();
        } finally {
          // Runs even when parsing throws, so the builder keeps whatever fields were read before
          // the failure. PARSER relies on this to attach a partial message to the exception.
          onChanged();
        } // finally
        return this;
      }
      /**
       * The builder keeps its own presence bits with the same layout as the message; buildPartial0
       * copies them across.
       */
      private int bitField0_;

      private java.lang.Object desktopId_ = "";
      /**
       * <code>optional string desktopId = 1;</code>
       * @return Whether the desktopId field is set.
       */
      public boolean hasDesktopId() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      /**
       * <code>optional string desktopId = 1;</code>
       * @return The desktopId.
       */
      public java.lang.String getDesktopId() {
        java.lang.Object ref = desktopId_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            desktopId_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string desktopId = 1;</code>
       * @return The bytes for desktopId.
       */
      public com.google.protobuf.ByteString
          getDesktopIdBytes() {
        java.lang.Object ref = desktopId_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          desktopId_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string desktopId = 1;</code>
       * @param value The desktopId to set.
       * @return This builder for chaining.
       */
      public Builder setDesktopId(
          java.lang.String value) {
        // null is refused. To remove the value use clearDesktopId, which also drops the presence
        // bit.
        if (value == null) { throw new NullPointerException(); }
        desktopId_ = value;
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }
      /**
       * <code>optional string desktopId = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearDesktopId() {
        // Resets to the default instance's value and drops the presence bit, so the field is no
        // longer serialized or compared.
        desktopId_ = getDefaultInstance().getDesktopId();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
        return this;
      }
      /**
       * <code>optional string desktopId = 1;</code>
       * @param value The bytes for desktopId to set.
       * @return This builder for chaining.
       */
      public Builder setDesktopIdBytes(
          com.google.protobuf.ByteString value) {
        // The bytes are stored without UTF-8 validation. getDesktopId decodes them later and
        // leaves them as bytes if they are invalid.
        if (value == null) { throw new NullPointerException(); }
        desktopId_ = value;
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }

      private java.lang.Object serverId_ = "";
      /**
       * <code>optional string serverId = 2;</code>
       * @return Whether the serverId field is set.
       */
      public boolean hasServerId() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      /**
       * <code>optional string serverId = 2;</code>
       * @return The serverId.
       */
      public java.lang.String getServerId() {
        java.lang.Object ref = serverId_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            serverId_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string serverId = 2;</code>
       * @return The bytes for serverId.
       */
      public com.google.protobuf.ByteString
          getServerIdBytes() {
        java.lang.Object ref = serverId_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          serverId_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string serverId = 2;</code>
       * @param value The serverId to set.
       * @return This builder for chaining.
       */
      public Builder setServerId(
          java.lang.String value) {
        if (value == null) { throw new NullPointerException(); }
        serverId_ = value;
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }
      /**
       * <code>optional string serverId = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearServerId() {
        serverId_ = getDefaultInstance().getServerId();
        bitField0_ = (bitField0_ & ~0x00000002);
        onChanged();
        return this;
      }
      /**
       * <code>optional string serverId = 2;</code>
       * @param value The bytes for serverId to set.
       * @return This builder for chaining.
       */
      public Builder setServerIdBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        serverId_ = value;
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }

      /**
       * No initializer: Java's false already matches the schema default.
       */
      private boolean keyboardInput_ ;
      /**
       * <code>optional bool keyboardInput = 3 [default = false];</code>
       * @return Whether the keyboardInput field is set.
       */
      @java.lang.Override
      public boolean hasKeyboardInput() {
        return ((bitField0_ & 0x00000004) != 0);
      }
      /**
       * <code>optional bool keyboardInput = 3 [default = false];</code>
       * @return The keyboardInput.
       */
      @java.lang.Override
      public boolean getKeyboardInput() {
        return keyboardInput_;
      }
      /**
       * <code>optional bool keyboardInput = 3 [default = false];</code>
       * @param value The keyboardInput to set.
       * @return This builder for chaining.
       */
      public Builder setKeyboardInput(boolean value) {

        // Any value, including the default false, sets the presence bit, so the field will then be
        // serialized and take part in equals.
        keyboardInput_ = value;
        bitField0_ |= 0x00000004;
        onChanged();
        return this;
      }
      /**
       * <code>optional bool keyboardInput = 3 [default = false];</code>
       * @return This builder for chaining.
       */
      public Builder clearKeyboardInput() {
        // Drops the presence bit and restores the schema default false.
        bitField0_ = (bitField0_ & ~0x00000004);
        keyboardInput_ = false;
        onChanged();
        return this;
      }

      private boolean isReadonly_ ;
      /**
       * <code>optional bool isReadonly = 4 [default = false];</code>
       * @return Whether the isReadonly field is set.
       */
      @java.lang.Override
      public boolean hasIsReadonly() {
        return ((bitField0_ & 0x00000008) != 0);
      }
      /**
       * <code>optional bool isReadonly = 4 [default = false];</code>
       * @return The isReadonly.
       */
      @java.lang.Override
      public boolean getIsReadonly() {
        return isReadonly_;
      }
      /**
       * <code>optional bool isReadonly = 4 [default = false];</code>
       * @param value The isReadonly to set.
       * @return This builder for chaining.
       */
      public Builder setIsReadonly(boolean value) {

        isReadonly_ = value;
        bitField0_ |= 0x00000008;
        onChanged();
        return this;
      }
      /**
       * <code>optional bool isReadonly = 4 [default = false];</code>
       * @return This builder for chaining.
       */
      public Builder clearIsReadonly() {
        bitField0_ = (bitField0_ & ~0x00000008);
        isReadonly_ = false;
        onChanged();
        return this;
      }

      /**
       * Must start as true to match the schema default and the message's own field.
       */
      private boolean isPastable_ = true;
      /**
       * <code>optional bool isPastable = 5 [default = true];</code>
       * @return Whether the isPastable field is set.
       */
      @java.lang.Override
      public boolean hasIsPastable() {
        return ((bitField0_ & 0x00000010) != 0);
      }
      /**
       * <code>optional bool isPastable = 5 [default = true];</code>
       * @return The isPastable.
       */
      @java.lang.Override
      public boolean getIsPastable() {
        return isPastable_;
      }
      /**
       * <code>optional bool isPastable = 5 [default = true];</code>
       * @param value The isPastable to set.
       * @return This builder for chaining.
       */
      public Builder setIsPastable(boolean value) {

        isPastable_ = value;
        bitField0_ |= 0x00000010;
        onChanged();
        return this;
      }
      /**
       * <code>optional bool isPastable = 5 [default = true];</code>
       * @return This builder for chaining.
       */
      public Builder clearIsPastable() {
        bitField0_ = (bitField0_ & ~0x00000010);
        // Restores true, not false, because the schema default for this field is true.
        isPastable_ = true;
        onChanged();
        return this;
      }

      /**
       * Starts at Java's 0, which matches the schema default.
       */
      private int focusVersion_ ;
      /**
       * <code>optional int32 focusVersion = 6 [default = 0];</code>
       * @return Whether the focusVersion field is set.
       */
      @java.lang.Override
      public boolean hasFocusVersion() {
        return ((bitField0_ & 0x00000020) != 0);
      }
      /**
       * <code>optional int32 focusVersion = 6 [default = 0];</code>
       * @return The focusVersion.
       */
      @java.lang.Override
      public int getFocusVersion() {
        return focusVersion_;
      }
      /**
       * <code>optional int32 focusVersion = 6 [default = 0];</code>
       * @param value The focusVersion to set.
       * @return This builder for chaining.
       */
      public Builder setFocusVersion(int value) {

        focusVersion_ = value;
        bitField0_ |= 0x00000020;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 focusVersion = 6 [default = 0];</code>
       * @return This builder for chaining.
       */
      public Builder clearFocusVersion() {
        bitField0_ = (bitField0_ & ~0x00000020);
        focusVersion_ = 0;
        onChanged();
        return this;
      }

      private int focusElementTop_ ;
      /**
       * <code>optional int32 focusElementTop = 7 [default = 0];</code>
       * @return Whether the focusElementTop field is set.
       */
      @java.lang.Override
      public boolean hasFocusElementTop() {
        return ((bitField0_ & 0x00000040) != 0);
      }
      /**
       * <code>optional int32 focusElementTop = 7 [default = 0];</code>
       * @return The focusElementTop.
       */
      @java.lang.Override
      public int getFocusElementTop() {
        return focusElementTop_;
      }
      /**
       * <code>optional int32 focusElementTop = 7 [default = 0];</code>
       * @param value The focusElementTop to set.
       * @return This builder for chaining.
       */
      public Builder setFocusElementTop(int value) {

        focusElementTop_ = value;
        bitField0_ |= 0x00000040;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 focusElementTop = 7 [default = 0];</code>
       * @return This builder for chaining.
       */
      public Builder clearFocusElementTop() {
        bitField0_ = (bitField0_ & ~0x00000040);
        focusElementTop_ = 0;
        onChanged();
        return this;
      }

      private int focusElementBottom_ ;
      /**
       * <code>optional int32 focusElementBottom = 8 [default = 0];</code>
       * @return Whether the focusElementBottom field is set.
       */
      @java.lang.Override
      public boolean hasFocusElementBottom() {
        return ((bitField0_ & 0x00000080) != 0);
      }
      /**
       * <code>optional int32 focusElementBottom = 8 [default = 0];</code>
       * @return The focusElementBottom.
       */
      @java.lang.Override
      public int getFocusElementBottom() {
        return focusElementBottom_;
      }
      /**
       * <code>optional int32 focusElementBottom = 8 [default = 0];</code>
       * @param value The focusElementBottom to set.
       * @return This builder for chaining.
       */
      public Builder setFocusElementBottom(int value) {

        focusElementBottom_ = value;
        bitField0_ |= 0x00000080;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 focusElementBottom = 8 [default = 0];</code>
       * @return This builder for chaining.
       */
      public Builder clearFocusElementBottom() {
        bitField0_ = (bitField0_ & ~0x00000080);
        focusElementBottom_ = 0;
        onChanged();
        return this;
      }

      private int focusElementLeft_ ;
      /**
       * <code>optional int32 focusElementLeft = 9 [default = 0];</code>
       * @return Whether the focusElementLeft field is set.
       */
      @java.lang.Override
      public boolean hasFocusElementLeft() {
        return ((bitField0_ & 0x00000100) != 0);
      }
      /**
       * <code>optional int32 focusElementLeft = 9 [default = 0];</code>
       * @return The focusElementLeft.
       */
      @java.lang.Override
      public int getFocusElementLeft() {
        return focusElementLeft_;
      }
      /**
       * <code>optional int32 focusElementLeft = 9 [default = 0];</code>
       * @param value The focusElementLeft to set.
       * @return This builder for chaining.
       */
      public Builder setFocusElementLeft(int value) {

        focusElementLeft_ = value;
        bitField0_ |= 0x00000100;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 focusElementLeft = 9 [default = 0];</code>
       * @return This builder for chaining.
       */
      public Builder clearFocusElementLeft() {
        bitField0_ = (bitField0_ & ~0x00000100);
        focusElementLeft_ = 0;
        onChanged();
        return this;
      }

      private int focusElementRight_ ;
      /**
       * <code>optional int32 focusElementRight = 10 [default = 0];</code>
       * @return Whether the focusElementRight field is set.
       */
      @java.lang.Override
      public boolean hasFocusElementRight() {
        return ((bitField0_ & 0x00000200) != 0);
      }
      /**
       * <code>optional int32 focusElementRight = 10 [default = 0];</code>
       * @return The focusElementRight.
       */
      @java.lang.Override
      public int getFocusElementRight() {
        return focusElementRight_;
      }
      /**
       * <code>optional int32 focusElementRight = 10 [default = 0];</code>
       * @param value The focusElementRight to set.
       * @return This builder for chaining.
       */
      public Builder setFocusElementRight(int value) {

        focusElementRight_ = value;
        bitField0_ |= 0x00000200;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 focusElementRight = 10 [default = 0];</code>
       * @return This builder for chaining.
       */
      public Builder clearFocusElementRight() {
        bitField0_ = (bitField0_ & ~0x00000200);
        focusElementRight_ = 0;
        onChanged();
        return this;
      }

      private boolean isSecure_ ;
      /**
       * <code>optional bool isSecure = 11 [default = false];</code>
       * @return Whether the isSecure field is set.
       */
      @java.lang.Override
      public boolean hasIsSecure() {
        return ((bitField0_ & 0x00000400) != 0);
      }
      /**
       * <code>optional bool isSecure = 11 [default = false];</code>
       * @return The isSecure.
       */
      @java.lang.Override
      public boolean getIsSecure() {
        return isSecure_;
      }
      /**
       * <code>optional bool isSecure = 11 [default = false];</code>
       * @param value The isSecure to set.
       * @return This builder for chaining.
       */
      public Builder setIsSecure(boolean value) {

        isSecure_ = value;
        bitField0_ |= 0x00000400;
        onChanged();
        return this;
      }
      /**
       * <code>optional bool isSecure = 11 [default = false];</code>
       * @return This builder for chaining.
       */
      public Builder clearIsSecure() {
        bitField0_ = (bitField0_ & ~0x00000400);
        isSecure_ = false;
        onChanged();
        return this;
      }

      private boolean isNumericOnly_ ;
      /**
       * <code>optional bool isNumericOnly = 12 [default = false];</code>
       * @return Whether the isNumericOnly field is set.
       */
      @java.lang.Override
      public boolean hasIsNumericOnly() {
        return ((bitField0_ & 0x00000800) != 0);
      }
      /**
       * <code>optional bool isNumericOnly = 12 [default = false];</code>
       * @return The isNumericOnly.
       */
      @java.lang.Override
      public boolean getIsNumericOnly() {
        return isNumericOnly_;
      }
      /**
       * <code>optional bool isNumericOnly = 12 [default = false];</code>
       * @param value The isNumericOnly to set.
       * @return This builder for chaining.
       */
      public Builder setIsNumericOnly(boolean value) {

        isNumericOnly_ = value;
        bitField0_ |= 0x00000800;
        onChanged();
        return this;
      }
      /**
       * <code>optional bool isNumericOnly = 12 [default = false];</code>
       * @return This builder for chaining.
       */
      public Builder clearIsNumericOnly() {
        bitField0_ = (bitField0_ & ~0x00000800);
        isNumericOnly_ = false;
        onChanged();
        return this;
      }

      private boolean isMultiline_ = true;
      /**
       * <code>optional bool isMultiline = 13 [default = true];</code>
       * @return Whether the isMultiline field is set.
       */
      @java.lang.Override
      public boolean hasIsMultiline() {
        return ((bitField0_ & 0x00001000) != 0);
      }
      /**
       * <code>optional bool isMultiline = 13 [default = true];</code>
       * @return The isMultiline.
       */
      @java.lang.Override
      public boolean getIsMultiline() {
        return isMultiline_;
      }
      /**
       * <code>optional bool isMultiline = 13 [default = true];</code>
       * @param value The isMultiline to set.
       * @return This builder for chaining.
       */
      public Builder setIsMultiline(boolean value) {

        isMultiline_ = value;
        bitField0_ |= 0x00001000;
        onChanged();
        return this;
      }
      /**
       * <code>optional bool isMultiline = 13 [default = true];</code>
       * @return This builder for chaining.
       */
      public Builder clearIsMultiline() {
        bitField0_ = (bitField0_ & ~0x00001000);
        // Restores true, because the schema default for this field is true.
        isMultiline_ = true;
        onChanged();
        return this;
      }

      private boolean isRichText_ ;
      /**
       * <code>optional bool isRichText = 14 [default = false];</code>
       * @return Whether the isRichText field is set.
       */
      @java.lang.Override
      public boolean hasIsRichText() {
        return ((bitField0_ & 0x00002000) != 0);
      }
      /**
       * <code>optional bool isRichText = 14 [default = false];</code>
       * @return The isRichText.
       */
      @java.lang.Override
      public boolean getIsRichText() {
        return isRichText_;
      }
      /**
       * <code>optional bool isRichText = 14 [default = false];</code>
       * @param value The isRichText to set.
       * @return This builder for chaining.
       */
      public Builder setIsRichText(boolean value) {

        isRichText_ = value;
        bitField0_ |= 0x00002000;
        onChanged();
        return this;
      }
      /**
       * <code>optional bool isRichText = 14 [default = false];</code>
       * @return This builder for chaining.
       */
      public Builder clearIsRichText() {
        bitField0_ = (bitField0_ & ~0x00002000);
        isRichText_ = false;
        onChanged();
        return this;
      }

      private boolean isLowercase_ ;
      /**
       * <code>optional bool isLowercase = 15 [default = false];</code>
       * @return Whether the isLowercase field is set.
       */
      @java.lang.Override
      public boolean hasIsLowercase() {
        return ((bitField0_ & 0x00004000) != 0);
      }
      /**
       * <code>optional bool isLowercase = 15 [default = false];</code>
       * @return The isLowercase.
       */
      @java.lang.Override
      public boolean getIsLowercase() {
        return isLowercase_;
      }
      /**
       * <code>optional bool isLowercase = 15 [default = false];</code>
       * @param value The isLowercase to set.
       * @return This builder for chaining.
       */
      public Builder setIsLowercase(boolean value) {

        isLowercase_ = value;
        bitField0_ |= 0x00004000;
        onChanged();
        return this;
      }
      /**
       * <code>optional bool isLowercase = 15 [default = false];</code>
       * @return This builder for chaining.
       */
      public Builder clearIsLowercase() {
        bitField0_ = (bitField0_ & ~0x00004000);
        isLowercase_ = false;
        onChanged();
        return this;
      }

      private boolean isUppercase_ ;
      /**
       * <code>optional bool isUppercase = 16 [default = false];</code>
       * @return Whether the isUppercase field is set.
       */
      @java.lang.Override
      public boolean hasIsUppercase() {
        return ((bitField0_ & 0x00008000) != 0);
      }
      /**
       * <code>optional bool isUppercase = 16 [default = false];</code>
       * @return The isUppercase.
       */
      @java.lang.Override
      public boolean getIsUppercase() {
        return isUppercase_;
      }
      /**
       * <code>optional bool isUppercase = 16 [default = false];</code>
       * @param value The isUppercase to set.
       * @return This builder for chaining.
       */
      public Builder setIsUppercase(boolean value) {

        isUppercase_ = value;
        bitField0_ |= 0x00008000;
        onChanged();
        return this;
      }
      /**
       * <code>optional bool isUppercase = 16 [default = false];</code>
       * @return This builder for chaining.
       */
      public Builder clearIsUppercase() {
        bitField0_ = (bitField0_ & ~0x00008000);
        isUppercase_ = false;
        onChanged();
        return this;
      }

      private boolean isUnrecognized_ = true;
      /**
       * <code>optional bool isUnrecognized = 17 [default = true];</code>
       * @return Whether the isUnrecognized field is set.
       */
      @java.lang.Override
      public boolean hasIsUnrecognized() {
        return ((bitField0_ & 0x00010000) != 0);
      }
      /**
       * <code>optional bool isUnrecognized = 17 [default = true];</code>
       * @return The isUnrecognized.
       */
      @java.lang.Override
      public boolean getIsUnrecognized() {
        return isUnrecognized_;
      }
      /**
       * <code>optional bool isUnrecognized = 17 [default = true];</code>
       * @param value The isUnrecognized to set.
       * @return This builder for chaining.
       */
      public Builder setIsUnrecognized(boolean value) {

        isUnrecognized_ = value;
        bitField0_ |= 0x00010000;
        onChanged();
        return this;
      }
      /**
       * <code>optional bool isUnrecognized = 17 [default = true];</code>
       * @return This builder for chaining.
       */
      public Builder clearIsUnrecognized() {
        bitField0_ = (bitField0_ & ~0x00010000);
        // Restores true, because the schema default for this field is true.
        isUnrecognized_ = true;
        onChanged();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:RemoteClient.InputInfo)
    }

    // @@protoc_insertion_point(class_scope:RemoteClient.InputInfo)
    private static final InputInfo_proto.InputInfo DEFAULT_INSTANCE;
    static {
      // Built with the private no-argument constructor, so it has no presence bits and all schema
      // defaults. newBuilder, the clear methods for strings and the merge shortcut all depend on
      // this single instance.
      DEFAULT_INSTANCE = new InputInfo_proto.InputInfo();
    }

    public static InputInfo_proto.InputInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final com.google.protobuf.Parser<InputInfo>
        PARSER = new com.google.protobuf.AbstractParser<InputInfo>() {
      @java.lang.Override
      public InputInfo parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        // Each parse starts from a fresh builder, so one parse never sees fields from another.
        Builder builder = newBuilder();
        try {
          builder.mergeFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // The partially filled message is attached, so a caller catching the exception can still
          // see which fields arrived.
          throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (com.google.protobuf.UninitializedMessageException e) {
          // Converts an initialization failure into the same exception type a malformed input
          // produces, again carrying the partial message.
          throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (java.io.IOException e) {
          throw new com.google.protobuf.InvalidProtocolBufferException(e)
              .setUnfinishedMessage(builder.buildPartial());
        }
        // Returned without an initialization check.
        return builder.buildPartial();
      }
    };

    public static com.google.protobuf.Parser<InputInfo> parser() {
      return PARSER;
    }

    @java.lang.Override
    public com.google.protobuf.Parser<InputInfo> getParserForType() {
      return PARSER;
    }

    @java.lang.Override
    public InputInfo_proto.InputInfo getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_RemoteClient_InputInfo_descriptor;
  private static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_RemoteClient_InputInfo_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized form of the schema file, parsed by internalBuildGeneratedFileFrom below. The
    // field layout it describes has to match the numbers, masks and defaults used throughout this
    // class, so the two cannot be changed separately.
    java.lang.String[] descriptorData = {
      "\n\017InputInfo.proto\022\014RemoteClient\"\325\003\n\tInputI" +
      "nfo\022\021\n\tdesktopId\030\001 \001(\t\022\020\n\010serverId\030\002 \001(\t\022" +
      "\034\n\rkeyboardInput\030\003 \001(\010:\005false\022\031\n\nisReadon" +
      "ly\030\004 \001(\010:\005false\022\030\n\nisPastable\030\005 \001(\010:\004true" +
      "\022\027\n\014focusVersion\030\006 \001(\005:\0010\022\032\n\017focusElement" +
      "Top\030\007 \001(\005:\0010\022\035\n\022focusElementBottom\030\010 \001(\005:" +
      "\0010\022\033\n\020focusElementLeft\030\t \001(\005:\0010\022\034\n\021focusE" +
      "lementRight\030\n \001(\005:\0010\022\027\n\010isSecure\030\013 \001(\010:\005" +
      "false\022\034\n\risNumericOnly\030\014 \001(\010:\005false\022\031\n\013i" +
      "sMultiline\030\r \001(\010:\004true\022\031\n\nisRichText\030\016 \001" +
      "(\010:\005false\022\032\n\013isLowercase\030\017 \001(\010:\005false\022\032\n\013" +
      "isUppercase\030\020 \001(\010:\005false\022\034\n\016isUnrecogniz" +
      "ed\030\021 \001(\010:\004trueB>\n&com.seltevio.access.u" +
      "tils.protobuffersB\017InputInfo_proto\242\002\002RC"
    };
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
        });
    // The message descriptor is the first type declared in the file descriptor built just above;
    // it must be assigned before the accessor table that uses it.
    internal_static_RemoteClient_InputInfo_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Property names in field-number order. Reflection finds the get, set, has and clear accessors
    // through these names, so renaming an accessor means changing its entry here.
    internal_static_RemoteClient_InputInfo_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_RemoteClient_InputInfo_descriptor,
        new java.lang.String[] { "DesktopId", "ServerId", "KeyboardInput", "IsReadonly", "IsPastable", "FocusVersion", "FocusElementTop", "FocusElementBottom", "FocusElementLeft", "FocusElementRight", "IsSecure", "IsNumericOnly", "IsMultiline", "IsRichText", "IsLowercase", "IsUppercase", "IsUnrecognized", });
    // Resolves feature settings for every descriptor in the file once, during class
    // initialization.
    descriptor.resolveAllFeaturesImmutable();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
