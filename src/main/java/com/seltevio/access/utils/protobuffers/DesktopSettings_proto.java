package com.seltevio.access.utils.protobuffers;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.RuntimeVersion;

import java.io.IOException;
import java.io.InputStream;

/**
 * Holds the DesktopSettings message, its nested enums and the file descriptor they all resolve
 * against. It has only static members.
 */
public final class DesktopSettings_proto {
  /**
   * Private so the holder cannot be instantiated.
   */
  private DesktopSettings_proto() {}
  /**
   * The file declares no extensions, so there is nothing to register.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * Forwards to the lite overload so both registry types behave the same way.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * Read-side view shared by the message and its Builder, so code that only reads settings can
   * take either one.
   */
  public interface DesktopSettingsOrBuilder extends
      com.google.protobuf.MessageOrBuilder {

    // optional string desktopId = 1;
    /**
     * <code>optional string desktopId = 1;</code>
     * @return Whether the desktopId field is set.
     */
    boolean hasDesktopId();
    /**
     * <code>optional string desktopId = 1;</code>
     * @return The desktopId.
     */
    String getDesktopId();
    /**
     * <code>optional string desktopId = 1;</code>
     * @return The bytes for desktopId.
     */
    com.google.protobuf.ByteString
        getDesktopIdBytes();

    // optional string serverId = 2;
    /**
     * <code>optional string serverId = 2;</code>
     * @return Whether the serverId field is set.
     */
    boolean hasServerId();
    /**
     * <code>optional string serverId = 2;</code>
     * @return The serverId.
     */
    String getServerId();
    /**
     * <code>optional string serverId = 2;</code>
     * @return The bytes for serverId.
     */
    com.google.protobuf.ByteString
        getServerIdBytes();

    // optional .RemoteClient.DesktopSettings.WindowMode windowMode = 3 [default = Coherence];
    /**
     * <code>optional .RemoteClient.DesktopSettings.WindowMode windowMode = 3 [default = Coherence];</code>
     * @return Whether the windowMode field is set.
     */
    boolean hasWindowMode();
    /**
     * <code>optional .RemoteClient.DesktopSettings.WindowMode windowMode = 3 [default = Coherence];</code>
     * @return The windowMode.
     */
    DesktopSettings.WindowMode getWindowMode();

    // optional bool isMicrophonePermissionGrantedDeprecated = 4 [default = false];
    /**
     * <code>optional bool isMicrophonePermissionGrantedDeprecated = 4 [default = false];</code>
     * @return Whether the isMicrophonePermissionGrantedDeprecated field is set.
     */
    boolean hasIsMicrophonePermissionGrantedDeprecated();
    /**
     * <code>optional bool isMicrophonePermissionGrantedDeprecated = 4 [default = false];</code>
     * @return The isMicrophonePermissionGrantedDeprecated.
     */
    boolean getIsMicrophonePermissionGrantedDeprecated();

    // optional .RemoteClient.DesktopSettings.InputMode inputMode = 5 [default = TouchMode];
    /**
     * <code>optional .RemoteClient.DesktopSettings.InputMode inputMode = 5 [default = TouchMode];</code>
     * @return Whether the inputMode field is set.
     */
    boolean hasInputMode();
    /**
     * <code>optional .RemoteClient.DesktopSettings.InputMode inputMode = 5 [default = TouchMode];</code>
     * @return The inputMode.
     */
    DesktopSettings.InputMode getInputMode();

    // optional .RemoteClient.DesktopSettings.SoundModeDeprecated soundModeDeprecated = 6 [default = PlayOnClient];
    /**
     * <code>optional .RemoteClient.DesktopSettings.SoundModeDeprecated soundModeDeprecated = 6 [default = PlayOnClient];</code>
     * @return Whether the soundModeDeprecated field is set.
     */
    boolean hasSoundModeDeprecated();
    /**
     * <code>optional .RemoteClient.DesktopSettings.SoundModeDeprecated soundModeDeprecated = 6 [default = PlayOnClient];</code>
     * @return The soundModeDeprecated.
     */
    DesktopSettings.SoundModeDeprecated getSoundModeDeprecated();

    // optional bool persistent = 7 [default = true];
    /**
     * <code>optional bool persistent = 7 [default = true];</code>
     * @return Whether the persistent field is set.
     */
    boolean hasPersistent();
    /**
     * <code>optional bool persistent = 7 [default = true];</code>
     * @return The persistent.
     */
    boolean getPersistent();

    // optional bool isRemoteScreenLandscape_deprecated = 8 [default = true];
    /**
     * <code>optional bool isRemoteScreenLandscape_deprecated = 8 [default = true];</code>
     * @return Whether the isRemoteScreenLandscapeDeprecated field is set.
     */
    boolean hasIsRemoteScreenLandscapeDeprecated();
    /**
     * <code>optional bool isRemoteScreenLandscape_deprecated = 8 [default = true];</code>
     * @return The isRemoteScreenLandscapeDeprecated.
     */
    boolean getIsRemoteScreenLandscapeDeprecated();

    // optional .RemoteClient.DesktopSettings.KeyboardLayout keyboardLayout = 9 [default = NativeLang];
    /**
     * <code>optional .RemoteClient.DesktopSettings.KeyboardLayout keyboardLayout = 9 [default = NativeLang];</code>
     * @return Whether the keyboardLayout field is set.
     */
    boolean hasKeyboardLayout();
    /**
     * <code>optional .RemoteClient.DesktopSettings.KeyboardLayout keyboardLayout = 9 [default = NativeLang];</code>
     * @return The keyboardLayout.
     */
    DesktopSettings.KeyboardLayout getKeyboardLayout();

    // optional .RemoteClient.DesktopSettings.OrientationMode orientationMode = 10 [default = Auto];
    /**
     * <code>optional .RemoteClient.DesktopSettings.OrientationMode orientationMode = 10 [default = Auto];</code>
     * @return Whether the orientationMode field is set.
     */
    boolean hasOrientationMode();
    /**
     * <code>optional .RemoteClient.DesktopSettings.OrientationMode orientationMode = 10 [default = Auto];</code>
     * @return The orientationMode.
     */
    DesktopSettings.OrientationMode getOrientationMode();

    // optional bool isHideAppSwitcher = 11 [default = false];
    /**
     * <code>optional bool isHideAppSwitcher = 11 [default = false];</code>
     * @return Whether the isHideAppSwitcher field is set.
     */
    boolean hasIsHideAppSwitcher();
    /**
     * <code>optional bool isHideAppSwitcher = 11 [default = false];</code>
     * @return The isHideAppSwitcher.
     */
    boolean getIsHideAppSwitcher();

    // optional bool isHideAppLauncher = 12 [default = false];
    /**
     * <code>optional bool isHideAppLauncher = 12 [default = false];</code>
     * @return Whether the isHideAppLauncher field is set.
     */
    boolean hasIsHideAppLauncher();
    /**
     * <code>optional bool isHideAppLauncher = 12 [default = false];</code>
     * @return The isHideAppLauncher.
     */
    boolean getIsHideAppLauncher();
  }
  /**
   * Protobuf type {@code RemoteClient.DesktopSettings}
   */
  public  static final class DesktopSettings extends
      com.google.protobuf.GeneratedMessage
      implements DesktopSettingsOrBuilder {
    /**
     * Immutable message. Each getter for an absent field returns the declared default, never null,
     * so presence can only be learned from the has methods.
     */
    private static final long serialVersionUID = 0L;
    // Use DesktopSettings.newBuilder() to construct.
    private DesktopSettings(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
      // Field values are copied in by Builder.buildPartial0 after this returns. Until then every
      // field holds its initializer default.
      super(builder);
    }

    /**
     * Used only for DEFAULT_INSTANCE. The values match the declared defaults: 1 is Coherence, 1 is
     * TouchMode, 1 is PlayOnClient, 0 is NativeLang and 0 is Auto. bitField0_ stays 0, so the
     * default instance reports every field absent, and the booleans not listed keep their false
     * initializers.
     */
    private DesktopSettings() {
      desktopId_ = "";
      serverId_ = "";
      windowMode_ = 1;
      inputMode_ = 1;
      soundModeDeprecated_ = 1;
      persistent_ = true;
      isRemoteScreenLandscapeDeprecated_ = true;
      keyboardLayout_ = 0;
      orientationMode_ = 0;
    }

    /**
     * Descriptor set up in the holder's static block. Reflection-based APIs such as TextFormat
     * work from it.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return DesktopSettings_proto.internal_static_RemoteClient_DesktopSettings_descriptor;
    }

    /**
     * Maps descriptor fields to the typed accessors by the names listed in the holder's static
     * block. ensureFieldAccessorsInitialized resolves them on first use.
     */
    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return DesktopSettings_proto.internal_static_RemoteClient_DesktopSettings_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              DesktopSettings.class, DesktopSettings.Builder.class);
    }

    /**
     * Protobuf enum {@code RemoteClient.DesktopSettings.WindowMode}
     */
    public enum WindowMode
        implements com.google.protobuf.ProtocolMessageEnum {
      /**
       * <code>Coherence = 1;</code>
       */
      Coherence(1),
      /**
       * <code>MultiWindow = 2;</code>
       */
      MultiWindow(2),
      /**
       * The constants must stay in the same order as the values in the descriptor.
       * getValueDescriptor looks values up by ordinal(), and valueOf(EnumValueDescriptor) indexes
       * VALUES by getIndex(). Numbers start at 1, so a wire value of 0 is not a WindowMode.
       */
      ;

      /**
       * <code>Coherence = 1;</code>
       */
      public static final int Coherence_VALUE = 1;
      /**
       * <code>MultiWindow = 2;</code>
       */
      public static final int MultiWindow_VALUE = 2;

      static {
        // Makes class initialization fail when the protobuf runtime on the classpath cannot serve
        // code that targets the version numbers given here.
        RuntimeVersion.validateProtobufGencodeVersion(
            RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "",
            WindowMode.class.getName());
      }

      /**
       * Returns the wire number, not the ordinal: Coherence is 1 although its ordinal is 0.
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
      public static WindowMode valueOf(int value) {
        // Same null-on-unknown behaviour as forNumber.
        return forNumber(value);
      }

      /**
       * @param value The numeric wire value of the corresponding enum entry.
       * @return The enum associated with the given numeric wire value.
       */
      public static WindowMode forNumber(int value) {
        // Returns null instead of throwing for numbers outside 1..2, so the parser can keep
        // unrecognised values as unknown fields.
        switch (value) {
          case 1: return Coherence;
          case 2: return MultiWindow;
          default: return null;
        }
      }

      /**
       * Lookup object the runtime uses for this enum's fields where it works without the concrete
       * type.
       */
      public static com.google.protobuf.Internal.EnumLiteMap<WindowMode>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final com.google.protobuf.Internal.EnumLiteMap<
          WindowMode> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<WindowMode>() {
              @Override
              public WindowMode findValueByNumber(int number) {
                return WindowMode.forNumber(number);
              }
            };

      @Override
      public final com.google.protobuf.Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        // Indexing by ordinal() relies on the declaration-order rule above.
        return getDescriptor().getValues().get(ordinal());
      }
      @Override
      public final com.google.protobuf.Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }
      public static final com.google.protobuf.Descriptors.EnumDescriptor
          getDescriptor() {
        // Index 0 is this enum's position among the enums declared inside DesktopSettings. The
        // indexes 0 to 4 used by the five enums must match the descriptor.
        return DesktopSettings.getDescriptor().getEnumTypes().get(0);
      }

      /**
       * Cached once, because values() returns a new array on every call.
       */
      private static final WindowMode[] VALUES = values();

      public static WindowMode valueOf(
          com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
        // Rejects a descriptor from another enum type, since getIndex() would then select an
        // unrelated constant.
        if (desc.getType() != getDescriptor()) {
          throw new IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        // Index and ordinal are the same by the declaration-order rule.
        return VALUES[desc.getIndex()];
      }

      private final int value;

      private WindowMode(int value) {
        this.value = value;
      }
    }

    /**
     * Protobuf enum {@code RemoteClient.DesktopSettings.InputMode}
     */
    public enum InputMode
        implements com.google.protobuf.ProtocolMessageEnum {
      /**
       * <code>TouchMode = 1;</code>
       */
      TouchMode(1),
      /**
       * <code>PointerMode = 2;</code>
       */
      PointerMode(2),
      /**
       * <code>DumboMouseMode = 3;</code>
       */
      DumboMouseMode(3),
      /**
       * Same ordering rule as WindowMode. Numbers run 1..3, so 0 is not an InputMode.
       */
      ;

      /**
       * <code>TouchMode = 1;</code>
       */
      public static final int TouchMode_VALUE = 1;
      /**
       * <code>PointerMode = 2;</code>
       */
      public static final int PointerMode_VALUE = 2;
      /**
       * <code>DumboMouseMode = 3;</code>
       */
      public static final int DumboMouseMode_VALUE = 3;

      static {
        RuntimeVersion.validateProtobufGencodeVersion(
            RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "",
            InputMode.class.getName());
      }

      public final int getNumber() {
        return value;
      }

      /**
       * @param value The numeric wire value of the corresponding enum entry.
       * @return The enum associated with the given numeric wire value.
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static InputMode valueOf(int value) {
        return forNumber(value);
      }

      /**
       * @param value The numeric wire value of the corresponding enum entry.
       * @return The enum associated with the given numeric wire value.
       */
      public static InputMode forNumber(int value) {
        // Valid numbers are 1..3; anything else gives null.
        switch (value) {
          case 1: return TouchMode;
          case 2: return PointerMode;
          case 3: return DumboMouseMode;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<InputMode>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final com.google.protobuf.Internal.EnumLiteMap<
          InputMode> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<InputMode>() {
              @Override
              public InputMode findValueByNumber(int number) {
                return InputMode.forNumber(number);
              }
            };

      @Override
      public final com.google.protobuf.Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        return getDescriptor().getValues().get(ordinal());
      }
      @Override
      public final com.google.protobuf.Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }
      public static final com.google.protobuf.Descriptors.EnumDescriptor
          getDescriptor() {
        // Position 1 in the list of enums nested in DesktopSettings.
        return DesktopSettings.getDescriptor().getEnumTypes().get(1);
      }

      private static final InputMode[] VALUES = values();

      public static InputMode valueOf(
          com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() != getDescriptor()) {
          throw new IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        return VALUES[desc.getIndex()];
      }

      private final int value;

      private InputMode(int value) {
        this.value = value;
      }
    }

    /**
     * Protobuf enum {@code RemoteClient.DesktopSettings.SoundModeDeprecated}
     */
    public enum SoundModeDeprecated
        implements com.google.protobuf.ProtocolMessageEnum {
      /**
       * <code>Mute = 0;</code>
       */
      Mute(0),
      /**
       * <code>PlayOnClient = 1;</code>
       */
      PlayOnClient(1),
      /**
       * <code>PlayOnHost = 2;</code>
       */
      PlayOnHost(2),
      /**
       * Numbering starts at 0 here, so Mute is both ordinal 0 and wire value 0. The field default
       * is still PlayOnClient (1).
       */
      ;

      /**
       * <code>Mute = 0;</code>
       */
      public static final int Mute_VALUE = 0;
      /**
       * <code>PlayOnClient = 1;</code>
       */
      public static final int PlayOnClient_VALUE = 1;
      /**
       * <code>PlayOnHost = 2;</code>
       */
      public static final int PlayOnHost_VALUE = 2;

      static {
        RuntimeVersion.validateProtobufGencodeVersion(
            RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "",
            SoundModeDeprecated.class.getName());
      }

      public final int getNumber() {
        return value;
      }

      /**
       * @param value The numeric wire value of the corresponding enum entry.
       * @return The enum associated with the given numeric wire value.
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static SoundModeDeprecated valueOf(int value) {
        return forNumber(value);
      }

      /**
       * @param value The numeric wire value of the corresponding enum entry.
       * @return The enum associated with the given numeric wire value.
       */
      public static SoundModeDeprecated forNumber(int value) {
        // Valid numbers are 0..2; anything else gives null.
        switch (value) {
          case 0: return Mute;
          case 1: return PlayOnClient;
          case 2: return PlayOnHost;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<SoundModeDeprecated>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final com.google.protobuf.Internal.EnumLiteMap<
          SoundModeDeprecated> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<SoundModeDeprecated>() {
              @Override
              public SoundModeDeprecated findValueByNumber(int number) {
                return SoundModeDeprecated.forNumber(number);
              }
            };

      @Override
      public final com.google.protobuf.Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        return getDescriptor().getValues().get(ordinal());
      }
      @Override
      public final com.google.protobuf.Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }
      public static final com.google.protobuf.Descriptors.EnumDescriptor
          getDescriptor() {
        // Position 2 in the list of nested enums.
        return DesktopSettings.getDescriptor().getEnumTypes().get(2);
      }

      private static final SoundModeDeprecated[] VALUES = values();

      public static SoundModeDeprecated valueOf(
          com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() != getDescriptor()) {
          throw new IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        return VALUES[desc.getIndex()];
      }

      private final int value;

      private SoundModeDeprecated(int value) {
        this.value = value;
      }
    }

    /**
     * Protobuf enum {@code RemoteClient.DesktopSettings.OrientationMode}
     */
    public enum OrientationMode
        implements com.google.protobuf.ProtocolMessageEnum {
      /**
       * <code>Auto = 0;</code>
       */
      Auto(0),
      /**
       * <code>Portrait = 1;</code>
       */
      Portrait(1),
      /**
       * <code>Landscape = 2;</code>
       */
      Landscape(2),
      /**
       * Auto is 0 and also the field default. An unset orientation and an explicit Auto read the
       * same through the getter and differ only in hasOrientationMode().
       */
      ;

      /**
       * <code>Auto = 0;</code>
       */
      public static final int Auto_VALUE = 0;
      /**
       * <code>Portrait = 1;</code>
       */
      public static final int Portrait_VALUE = 1;
      /**
       * <code>Landscape = 2;</code>
       */
      public static final int Landscape_VALUE = 2;

      static {
        RuntimeVersion.validateProtobufGencodeVersion(
            RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "",
            OrientationMode.class.getName());
      }

      public final int getNumber() {
        return value;
      }

      /**
       * @param value The numeric wire value of the corresponding enum entry.
       * @return The enum associated with the given numeric wire value.
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static OrientationMode valueOf(int value) {
        return forNumber(value);
      }

      /**
       * @param value The numeric wire value of the corresponding enum entry.
       * @return The enum associated with the given numeric wire value.
       */
      public static OrientationMode forNumber(int value) {
        switch (value) {
          case 0: return Auto;
          case 1: return Portrait;
          case 2: return Landscape;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<OrientationMode>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final com.google.protobuf.Internal.EnumLiteMap<
          OrientationMode> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<OrientationMode>() {
              @Override
              public OrientationMode findValueByNumber(int number) {
                return OrientationMode.forNumber(number);
              }
            };

      @Override
      public final com.google.protobuf.Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        return getDescriptor().getValues().get(ordinal());
      }
      @Override
      public final com.google.protobuf.Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }
      public static final com.google.protobuf.Descriptors.EnumDescriptor
          getDescriptor() {
        // Position 3 in the list of nested enums.
        return DesktopSettings.getDescriptor().getEnumTypes().get(3);
      }

      private static final OrientationMode[] VALUES = values();

      public static OrientationMode valueOf(
          com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() != getDescriptor()) {
          throw new IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        return VALUES[desc.getIndex()];
      }

      private final int value;

      private OrientationMode(int value) {
        this.value = value;
      }
    }

    /**
     * Protobuf enum {@code RemoteClient.DesktopSettings.KeyboardLayout}
     */
    public enum KeyboardLayout
        implements com.google.protobuf.ProtocolMessageEnum {
      /**
       * <code>NativeLang = 0;</code>
       */
      NativeLang(0),
      /**
       * <code>EN_US = 1;</code>
       */
      EN_US(1),
      /**
       * <code>EN_GB = 2;</code>
       */
      EN_GB(2),
      /**
       * <code>DE_DE = 3;</code>
       */
      DE_DE(3),
      /**
       * <code>FR_FR = 4;</code>
       */
      FR_FR(4),
      /**
       * <code>FR_CA = 5;</code>
       */
      FR_CA(5),
      /**
       * <code>IT_IT = 6;</code>
       */
      IT_IT(6),
      /**
       * <code>ES_ES = 7;</code>
       */
      ES_ES(7),
      /**
       * <code>NL_NL = 8;</code>
       */
      NL_NL(8),
      /**
       * <code>RU_RU = 9;</code>
       */
      RU_RU(9),
      /**
       * <code>PT_PT = 10;</code>
       */
      PT_PT(10),
      /**
       * <code>PT_BR = 11;</code>
       */
      PT_BR(11),
      /**
       * <code>NN_NO = 12;</code>
       */
      NN_NO(12),
      /**
       * <code>SV_SE = 13;</code>
       */
      SV_SE(13),
      /**
       * <code>MT_MT = 14;</code>
       */
      MT_MT(14),
      /**
       * <code>JA_JP = 15;</code>
       */
      JA_JP(15),
      /**
       * Sixteen constants numbered 0..15 with no gaps, so here the ordinal equals the wire number.
       */
      ;

      /**
       * <code>NativeLang = 0;</code>
       */
      public static final int NativeLang_VALUE = 0;
      /**
       * <code>EN_US = 1;</code>
       */
      public static final int EN_US_VALUE = 1;
      /**
       * <code>EN_GB = 2;</code>
       */
      public static final int EN_GB_VALUE = 2;
      /**
       * <code>DE_DE = 3;</code>
       */
      public static final int DE_DE_VALUE = 3;
      /**
       * <code>FR_FR = 4;</code>
       */
      public static final int FR_FR_VALUE = 4;
      /**
       * <code>FR_CA = 5;</code>
       */
      public static final int FR_CA_VALUE = 5;
      /**
       * <code>IT_IT = 6;</code>
       */
      public static final int IT_IT_VALUE = 6;
      /**
       * <code>ES_ES = 7;</code>
       */
      public static final int ES_ES_VALUE = 7;
      /**
       * <code>NL_NL = 8;</code>
       */
      public static final int NL_NL_VALUE = 8;
      /**
       * <code>RU_RU = 9;</code>
       */
      public static final int RU_RU_VALUE = 9;
      /**
       * <code>PT_PT = 10;</code>
       */
      public static final int PT_PT_VALUE = 10;
      /**
       * <code>PT_BR = 11;</code>
       */
      public static final int PT_BR_VALUE = 11;
      /**
       * <code>NN_NO = 12;</code>
       */
      public static final int NN_NO_VALUE = 12;
      /**
       * <code>SV_SE = 13;</code>
       */
      public static final int SV_SE_VALUE = 13;
      /**
       * <code>MT_MT = 14;</code>
       */
      public static final int MT_MT_VALUE = 14;
      /**
       * <code>JA_JP = 15;</code>
       */
      public static final int JA_JP_VALUE = 15;

      static {
        RuntimeVersion.validateProtobufGencodeVersion(
            RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "",
            KeyboardLayout.class.getName());
      }

      public final int getNumber() {
        return value;
      }

      /**
       * @param value The numeric wire value of the corresponding enum entry.
       * @return The enum associated with the given numeric wire value.
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static KeyboardLayout valueOf(int value) {
        return forNumber(value);
      }

      /**
       * @param value The numeric wire value of the corresponding enum entry.
       * @return The enum associated with the given numeric wire value.
       */
      public static KeyboardLayout forNumber(int value) {
        // Any number outside 0..15, negatives included, gives null.
        switch (value) {
          case 0: return NativeLang;
          case 1: return EN_US;
          case 2: return EN_GB;
          case 3: return DE_DE;
          case 4: return FR_FR;
          case 5: return FR_CA;
          case 6: return IT_IT;
          case 7: return ES_ES;
          case 8: return NL_NL;
          case 9: return RU_RU;
          case 10: return PT_PT;
          case 11: return PT_BR;
          case 12: return NN_NO;
          case 13: return SV_SE;
          case 14: return MT_MT;
          case 15: return JA_JP;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<KeyboardLayout>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final com.google.protobuf.Internal.EnumLiteMap<
          KeyboardLayout> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<KeyboardLayout>() {
              @Override
              public KeyboardLayout findValueByNumber(int number) {
                return KeyboardLayout.forNumber(number);
              }
            };

      @Override
      public final com.google.protobuf.Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        return getDescriptor().getValues().get(ordinal());
      }
      @Override
      public final com.google.protobuf.Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }
      public static final com.google.protobuf.Descriptors.EnumDescriptor
          getDescriptor() {
        // Position 4, after OrientationMode, although keyboardLayout is field 9 and
        // orientationMode field 10. The index follows enum declaration order, not field order.
        return DesktopSettings.getDescriptor().getEnumTypes().get(4);
      }

      private static final KeyboardLayout[] VALUES = values();

      public static KeyboardLayout valueOf(
          com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() != getDescriptor()) {
          throw new IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        return VALUES[desc.getIndex()];
      }

      private final int value;

      private KeyboardLayout(int value) {
        this.value = value;
      }
    }

    /**
     * Presence bits for the twelve optional fields: bit (n-1) stands for field number n, from 0x1
     * for desktopId up to 0x800 for isHideAppLauncher. For example, with only desktopId and
     * persistent set the value is 0x1 | 0x40 = 0x41. writeTo, getSerializedSize, equals and
     * hashCode all read these bits, not the stored values, so a field holding its default value
     * can still count as present.
     */
    private int bitField0_;
    // optional string desktopId = 1;
    public static final int DESKTOPID_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString, and keeps whichever form was last asked for. volatile
     * so that a converted value stored by one thread is seen whole by others. If two threads race,
     * the conversion simply happens twice.
     */
    private volatile Object desktopId_ = "";
    /**
     * <code>optional string desktopId = 1;</code>
     * @return Whether the desktopId field is set.
     */
    @Override
    public boolean hasDesktopId() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional string desktopId = 1;</code>
     * @return The desktopId.
     */
    @Override
    public String getDesktopId() {
      Object ref = desktopId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        // Bytes that are not valid UTF-8 are decoded with replacement characters but not cached.
        // getDesktopIdBytes then keeps returning the original bytes, and every later call decodes
        // again.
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
    @Override
    public com.google.protobuf.ByteString
        getDesktopIdBytes() {
      // Converts once and caches the bytes in place of the String. The next getDesktopId call
      // decodes from these bytes.
      Object ref = desktopId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        desktopId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string serverId = 2;
    public static final int SERVERID_FIELD_NUMBER = 2;
    private volatile Object serverId_ = "";
    /**
     * <code>optional string serverId = 2;</code>
     * @return Whether the serverId field is set.
     */
    @Override
    public boolean hasServerId() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional string serverId = 2;</code>
     * @return The serverId.
     */
    @Override
    public String getServerId() {
      Object ref = serverId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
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
    @Override
    public com.google.protobuf.ByteString
        getServerIdBytes() {
      Object ref = serverId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        serverId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional .RemoteClient.DesktopSettings.WindowMode windowMode = 3 [default = Coherence];
    public static final int WINDOWMODE_FIELD_NUMBER = 3;
    /**
     * Raw wire number, default 1 (Coherence). Parsing only stores numbers known to WindowMode
     * here, and setters store getNumber() of a real constant.
     */
    private int windowMode_ = 1;
    /**
     * <code>optional .RemoteClient.DesktopSettings.WindowMode windowMode = 3 [default = Coherence];</code>
     * @return Whether the windowMode field is set.
     */
    @Override public boolean hasWindowMode() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>optional .RemoteClient.DesktopSettings.WindowMode windowMode = 3 [default = Coherence];</code>
     * @return The windowMode.
     */
    @Override public WindowMode getWindowMode() {
      // Returns Coherence both when the field is absent and when the raw number is not recognised.
      // Use hasWindowMode() to tell an explicit Coherence from absence.
      WindowMode result = WindowMode.forNumber(windowMode_);
      return result == null ? WindowMode.Coherence : result;
    }

    // optional bool isMicrophonePermissionGrantedDeprecated = 4 [default = false];
    public static final int ISMICROPHONEPERMISSIONGRANTEDDEPRECATED_FIELD_NUMBER = 4;
    /**
     * The default is false, so reading false says nothing about presence; check the has method for
     * that.
     */
    private boolean isMicrophonePermissionGrantedDeprecated_ = false;
    /**
     * <code>optional bool isMicrophonePermissionGrantedDeprecated = 4 [default = false];</code>
     * @return Whether the isMicrophonePermissionGrantedDeprecated field is set.
     */
    @Override
    public boolean hasIsMicrophonePermissionGrantedDeprecated() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <code>optional bool isMicrophonePermissionGrantedDeprecated = 4 [default = false];</code>
     * @return The isMicrophonePermissionGrantedDeprecated.
     */
    @Override
    public boolean getIsMicrophonePermissionGrantedDeprecated() {
      return isMicrophonePermissionGrantedDeprecated_;
    }

    // optional .RemoteClient.DesktopSettings.InputMode inputMode = 5 [default = TouchMode];
    public static final int INPUTMODE_FIELD_NUMBER = 5;
    /**
     * Raw number, default 1 (TouchMode).
     */
    private int inputMode_ = 1;
    /**
     * <code>optional .RemoteClient.DesktopSettings.InputMode inputMode = 5 [default = TouchMode];</code>
     * @return Whether the inputMode field is set.
     */
    @Override public boolean hasInputMode() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * <code>optional .RemoteClient.DesktopSettings.InputMode inputMode = 5 [default = TouchMode];</code>
     * @return The inputMode.
     */
    @Override public InputMode getInputMode() {
      InputMode result = InputMode.forNumber(inputMode_);
      return result == null ? InputMode.TouchMode : result;
    }

    // optional .RemoteClient.DesktopSettings.SoundModeDeprecated soundModeDeprecated = 6 [default = PlayOnClient];
    public static final int SOUNDMODEDEPRECATED_FIELD_NUMBER = 6;
    /**
     * Raw number, default 1 (PlayOnClient), not 0 (Mute).
     */
    private int soundModeDeprecated_ = 1;
    /**
     * <code>optional .RemoteClient.DesktopSettings.SoundModeDeprecated soundModeDeprecated = 6 [default = PlayOnClient];</code>
     * @return Whether the soundModeDeprecated field is set.
     */
    @Override public boolean hasSoundModeDeprecated() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    /**
     * <code>optional .RemoteClient.DesktopSettings.SoundModeDeprecated soundModeDeprecated = 6 [default = PlayOnClient];</code>
     * @return The soundModeDeprecated.
     */
    @Override public SoundModeDeprecated getSoundModeDeprecated() {
      SoundModeDeprecated result = SoundModeDeprecated.forNumber(soundModeDeprecated_);
      return result == null ? SoundModeDeprecated.PlayOnClient : result;
    }

    // optional bool persistent = 7 [default = true];
    public static final int PERSISTENT_FIELD_NUMBER = 7;
    /**
     * Default true: a message without field 7 still reads as persistent, and clearing the field
     * does not make it false.
     */
    private boolean persistent_ = true;
    /**
     * <code>optional bool persistent = 7 [default = true];</code>
     * @return Whether the persistent field is set.
     */
    @Override
    public boolean hasPersistent() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    /**
     * <code>optional bool persistent = 7 [default = true];</code>
     * @return The persistent.
     */
    @Override
    public boolean getPersistent() {
      return persistent_;
    }

    // optional bool isRemoteScreenLandscape_deprecated = 8 [default = true];
    public static final int ISREMOTESCREENLANDSCAPE_DEPRECATED_FIELD_NUMBER = 8;
    /**
     * Default true, like persistent_.
     */
    private boolean isRemoteScreenLandscapeDeprecated_ = true;
    /**
     * <code>optional bool isRemoteScreenLandscape_deprecated = 8 [default = true];</code>
     * @return Whether the isRemoteScreenLandscapeDeprecated field is set.
     */
    @Override
    public boolean hasIsRemoteScreenLandscapeDeprecated() {
      return ((bitField0_ & 0x00000080) != 0);
    }
    /**
     * <code>optional bool isRemoteScreenLandscape_deprecated = 8 [default = true];</code>
     * @return The isRemoteScreenLandscapeDeprecated.
     */
    @Override
    public boolean getIsRemoteScreenLandscapeDeprecated() {
      return isRemoteScreenLandscapeDeprecated_;
    }

    // optional .RemoteClient.DesktopSettings.KeyboardLayout keyboardLayout = 9 [default = NativeLang];
    public static final int KEYBOARDLAYOUT_FIELD_NUMBER = 9;
    /**
     * Raw number, default 0 (NativeLang).
     */
    private int keyboardLayout_ = 0;
    /**
     * <code>optional .RemoteClient.DesktopSettings.KeyboardLayout keyboardLayout = 9 [default = NativeLang];</code>
     * @return Whether the keyboardLayout field is set.
     */
    @Override public boolean hasKeyboardLayout() {
      return ((bitField0_ & 0x00000100) != 0);
    }
    /**
     * <code>optional .RemoteClient.DesktopSettings.KeyboardLayout keyboardLayout = 9 [default = NativeLang];</code>
     * @return The keyboardLayout.
     */
    @Override public KeyboardLayout getKeyboardLayout() {
      KeyboardLayout result = KeyboardLayout.forNumber(keyboardLayout_);
      return result == null ? KeyboardLayout.NativeLang : result;
    }

    // optional .RemoteClient.DesktopSettings.OrientationMode orientationMode = 10 [default = Auto];
    public static final int ORIENTATIONMODE_FIELD_NUMBER = 10;
    /**
     * Raw number, default 0 (Auto).
     */
    private int orientationMode_ = 0;
    /**
     * <code>optional .RemoteClient.DesktopSettings.OrientationMode orientationMode = 10 [default = Auto];</code>
     * @return Whether the orientationMode field is set.
     */
    @Override public boolean hasOrientationMode() {
      return ((bitField0_ & 0x00000200) != 0);
    }
    /**
     * <code>optional .RemoteClient.DesktopSettings.OrientationMode orientationMode = 10 [default = Auto];</code>
     * @return The orientationMode.
     */
    @Override public OrientationMode getOrientationMode() {
      OrientationMode result = OrientationMode.forNumber(orientationMode_);
      return result == null ? OrientationMode.Auto : result;
    }

    // optional bool isHideAppSwitcher = 11 [default = false];
    public static final int ISHIDEAPPSWITCHER_FIELD_NUMBER = 11;
    private boolean isHideAppSwitcher_ = false;
    /**
     * <code>optional bool isHideAppSwitcher = 11 [default = false];</code>
     * @return Whether the isHideAppSwitcher field is set.
     */
    @Override
    public boolean hasIsHideAppSwitcher() {
      return ((bitField0_ & 0x00000400) != 0);
    }
    /**
     * <code>optional bool isHideAppSwitcher = 11 [default = false];</code>
     * @return The isHideAppSwitcher.
     */
    @Override
    public boolean getIsHideAppSwitcher() {
      return isHideAppSwitcher_;
    }

    // optional bool isHideAppLauncher = 12 [default = false];
    public static final int ISHIDEAPPLAUNCHER_FIELD_NUMBER = 12;
    private boolean isHideAppLauncher_ = false;
    /**
     * <code>optional bool isHideAppLauncher = 12 [default = false];</code>
     * @return Whether the isHideAppLauncher field is set.
     */
    @Override
    public boolean hasIsHideAppLauncher() {
      return ((bitField0_ & 0x00000800) != 0);
    }
    /**
     * <code>optional bool isHideAppLauncher = 12 [default = false];</code>
     * @return The isHideAppLauncher.
     */
    @Override
    public boolean getIsHideAppLauncher() {
      return isHideAppLauncher_;
    }

    /**
     * Three-state cache: -1 means not checked yet, 0 means the check failed, 1 means it passed.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // The message has no required fields, so the check cannot fail, and the first call records
      // success.
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes only fields whose presence bit is set, in field-number order. An explicitly set
     * default (e.g. persistent = true) is therefore still written, while an absent field costs no
     * bytes. Unknown fields go last, which is how unrecognised enum numbers kept during parsing
     * reach the output again.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) != 0)) {
        // writeString accepts both the String and the ByteString form of the field without
        // converting it.
        com.google.protobuf.GeneratedMessage.writeString(output, 1, desktopId_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        com.google.protobuf.GeneratedMessage.writeString(output, 2, serverId_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        output.writeEnum(3, windowMode_);
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        output.writeBool(4, isMicrophonePermissionGrantedDeprecated_);
      }
      if (((bitField0_ & 0x00000010) != 0)) {
        output.writeEnum(5, inputMode_);
      }
      if (((bitField0_ & 0x00000020) != 0)) {
        output.writeEnum(6, soundModeDeprecated_);
      }
      if (((bitField0_ & 0x00000040) != 0)) {
        output.writeBool(7, persistent_);
      }
      if (((bitField0_ & 0x00000080) != 0)) {
        output.writeBool(8, isRemoteScreenLandscapeDeprecated_);
      }
      if (((bitField0_ & 0x00000100) != 0)) {
        output.writeEnum(9, keyboardLayout_);
      }
      if (((bitField0_ & 0x00000200) != 0)) {
        output.writeEnum(10, orientationMode_);
      }
      if (((bitField0_ & 0x00000400) != 0)) {
        output.writeBool(11, isHideAppSwitcher_);
      }
      if (((bitField0_ & 0x00000800) != 0)) {
        output.writeBool(12, isHideAppLauncher_);
      }
      getUnknownFields().writeTo(output);
    }

    /**
     * Cached in memoizedSize because the message cannot change after it is built; -1 means not yet
     * computed. This must count exactly the fields writeTo writes, or length-prefixed output would
     * be framed wrongly.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        // Example: desktopId "ab" costs 1 tag byte, 1 length byte and 2 data bytes, 4 in all.
        size += com.google.protobuf.GeneratedMessage.computeStringSize(1, desktopId_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += com.google.protobuf.GeneratedMessage.computeStringSize(2, serverId_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        // All twelve field numbers give one-byte tags (at most 96), and every enum number or bool
        // that can be stored is below 128. Each of these fields therefore costs 2 bytes.
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(3, windowMode_);
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(4, isMicrophonePermissionGrantedDeprecated_);
      }
      if (((bitField0_ & 0x00000010) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(5, inputMode_);
      }
      if (((bitField0_ & 0x00000020) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(6, soundModeDeprecated_);
      }
      if (((bitField0_ & 0x00000040) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(7, persistent_);
      }
      if (((bitField0_ & 0x00000080) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(8, isRemoteScreenLandscapeDeprecated_);
      }
      if (((bitField0_ & 0x00000100) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(9, keyboardLayout_);
      }
      if (((bitField0_ & 0x00000200) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(10, orientationMode_);
      }
      if (((bitField0_ & 0x00000400) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(11, isHideAppSwitcher_);
      }
      if (((bitField0_ & 0x00000800) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(12, isHideAppLauncher_);
      }
      // Unknown fields are counted too, matching writeTo.
      size += getUnknownFields().getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Presence is compared first, and values only for fields present on both sides. So an explicit
     * persistent = true differs from an absent persistent, although getPersistent() returns true
     * for both. Enum fields are compared by raw number, and the unknown fields must match as well.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof DesktopSettings)) {
        // Any other message type falls back to the base class comparison.
        return super.equals(obj);
      }
      DesktopSettings other = (DesktopSettings) obj;

      if (hasDesktopId() != other.hasDesktopId()) return false;
      if (hasDesktopId()) {
        // getDesktopId decodes cached bytes when needed. Comparing Strings makes two messages
        // equal even when one holds the String form and the other holds the bytes.
        if (!getDesktopId()
            .equals(other.getDesktopId())) return false;
      }
      if (hasServerId() != other.hasServerId()) return false;
      if (hasServerId()) {
        if (!getServerId()
            .equals(other.getServerId())) return false;
      }
      if (hasWindowMode() != other.hasWindowMode()) return false;
      if (hasWindowMode()) {
        if (windowMode_ != other.windowMode_) return false;
      }
      if (hasIsMicrophonePermissionGrantedDeprecated() != other.hasIsMicrophonePermissionGrantedDeprecated()) return false;
      if (hasIsMicrophonePermissionGrantedDeprecated()) {
        if (getIsMicrophonePermissionGrantedDeprecated()
            != other.getIsMicrophonePermissionGrantedDeprecated()) return false;
      }
      if (hasInputMode() != other.hasInputMode()) return false;
      if (hasInputMode()) {
        if (inputMode_ != other.inputMode_) return false;
      }
      if (hasSoundModeDeprecated() != other.hasSoundModeDeprecated()) return false;
      if (hasSoundModeDeprecated()) {
        if (soundModeDeprecated_ != other.soundModeDeprecated_) return false;
      }
      if (hasPersistent() != other.hasPersistent()) return false;
      if (hasPersistent()) {
        if (getPersistent()
            != other.getPersistent()) return false;
      }
      if (hasIsRemoteScreenLandscapeDeprecated() != other.hasIsRemoteScreenLandscapeDeprecated()) return false;
      if (hasIsRemoteScreenLandscapeDeprecated()) {
        if (getIsRemoteScreenLandscapeDeprecated()
            != other.getIsRemoteScreenLandscapeDeprecated()) return false;
      }
      if (hasKeyboardLayout() != other.hasKeyboardLayout()) return false;
      if (hasKeyboardLayout()) {
        if (keyboardLayout_ != other.keyboardLayout_) return false;
      }
      if (hasOrientationMode() != other.hasOrientationMode()) return false;
      if (hasOrientationMode()) {
        if (orientationMode_ != other.orientationMode_) return false;
      }
      if (hasIsHideAppSwitcher() != other.hasIsHideAppSwitcher()) return false;
      if (hasIsHideAppSwitcher()) {
        if (getIsHideAppSwitcher()
            != other.getIsHideAppSwitcher()) return false;
      }
      if (hasIsHideAppLauncher() != other.hasIsHideAppLauncher()) return false;
      if (hasIsHideAppLauncher()) {
        if (getIsHideAppLauncher()
            != other.getIsHideAppLauncher()) return false;
      }
      if (!getUnknownFields().equals(other.getUnknownFields())) return false;
      return true;
    }

    /**
     * Cached in memoizedHashCode, where 0 means not yet computed; a hash that happens to be 0 is
     * recomputed on every call. It mixes in the same presence-guarded fields as equals, so equal
     * messages get equal hashes.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      // Seeding with the descriptor keeps messages of different types with identical field values
      // apart.
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasDesktopId()) {
        // The field number goes in before the value, so the same value in different fields hashes
        // differently. Example with only windowMode = MultiWindow set: h0 = 19 * 41 + descriptor
        // hash, then hash = 53 * (37 * h0 + 3) + 2, before the unknown fields are added.
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getDesktopId().hashCode();
      }
      if (hasServerId()) {
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getServerId().hashCode();
      }
      if (hasWindowMode()) {
        hash = (37 * hash) + 3;
        hash = (53 * hash) + windowMode_;
      }
      if (hasIsMicrophonePermissionGrantedDeprecated()) {
        hash = (37 * hash) + 4;
        // Internal.hashBoolean maps true and false to two fixed ints.
        hash = (53 * hash) + Internal.hashBoolean(
            getIsMicrophonePermissionGrantedDeprecated());
      }
      if (hasInputMode()) {
        hash = (37 * hash) + 5;
        hash = (53 * hash) + inputMode_;
      }
      if (hasSoundModeDeprecated()) {
        hash = (37 * hash) + 6;
        hash = (53 * hash) + soundModeDeprecated_;
      }
      if (hasPersistent()) {
        hash = (37 * hash) + 7;
        hash = (53 * hash) + Internal.hashBoolean(
            getPersistent());
      }
      if (hasIsRemoteScreenLandscapeDeprecated()) {
        hash = (37 * hash) + 8;
        hash = (53 * hash) + Internal.hashBoolean(
            getIsRemoteScreenLandscapeDeprecated());
      }
      if (hasKeyboardLayout()) {
        hash = (37 * hash) + 9;
        hash = (53 * hash) + keyboardLayout_;
      }
      if (hasOrientationMode()) {
        hash = (37 * hash) + 10;
        hash = (53 * hash) + orientationMode_;
      }
      if (hasIsHideAppSwitcher()) {
        hash = (37 * hash) + 11;
        hash = (53 * hash) + Internal.hashBoolean(
            getIsHideAppSwitcher());
      }
      if (hasIsHideAppLauncher()) {
        hash = (37 * hash) + 12;
        hash = (53 * hash) + Internal.hashBoolean(
            getIsHideAppLauncher());
      }
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Every parseFrom overload goes through PARSER. Malformed input throws
     * InvalidProtocolBufferException.
     */
    public static DesktopSettings parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static DesktopSettings parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static DesktopSettings parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static DesktopSettings parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static DesktopSettings parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static DesktopSettings parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Reads up to the end of the stream, treating all of it as one message. Stream failures come
     * out as IOException.
     */
    public static DesktopSettings parseFrom(InputStream input)
        throws IOException {
      return com.google.protobuf.GeneratedMessage
          .parseWithIOException(PARSER, input);
    }
    public static DesktopSettings parseFrom(
        InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return com.google.protobuf.GeneratedMessage
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Expects a varint length before the message, so several messages can follow one another on
     * one stream.
     */
    public static DesktopSettings parseDelimitedFrom(InputStream input)
        throws IOException {
      return com.google.protobuf.GeneratedMessage
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static DesktopSettings parseDelimitedFrom(
        InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return com.google.protobuf.GeneratedMessage
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static DesktopSettings parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws IOException {
      return com.google.protobuf.GeneratedMessage
          .parseWithIOException(PARSER, input);
    }
    public static DesktopSettings parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return com.google.protobuf.GeneratedMessage
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * The default instance's toBuilder takes the short path and returns an empty Builder.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Fields set in prototype are copied in; absent fields stay absent.
     */
    public static Builder newBuilder(DesktopSettings prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * The default instance has no fields set, so there is nothing to merge; any other message is
     * copied through mergeFrom.
     */
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * The parent builder is notified through onChanged whenever this one is modified.
     */
    @Override
    public Builder newBuilderForType(
        AbstractMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code RemoteClient.DesktopSettings}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder> implements
        DesktopSettingsOrBuilder {
      /**
       * Mutable counterpart of the message, with its own presence bits in the same layout. build()
       * copies only the fields whose bit is set.
       */
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return DesktopSettings_proto.internal_static_RemoteClient_DesktopSettings_descriptor;
      }

      @Override
      public FieldAccessorTable
          internalGetFieldAccessorTable() {
        return DesktopSettings_proto.internal_static_RemoteClient_DesktopSettings_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                DesktopSettings.class, DesktopSettings.Builder.class);
      }

      // Construct using com.seltevio.access.utils.protobuffers.DesktopSettings_proto.DesktopSettings.newBuilder()
      private Builder() {

      }

      private Builder(
          AbstractMessage.BuilderParent parent) {
        super(parent);

      }
      /**
       * Resets every field to its declared default and drops all presence bits. The base class
       * clear also drops unknown fields, so a result built right after this equals the default
       * instance.
       */
      @Override
      public Builder clear() {
        super.clear();
        bitField0_ = 0;
        desktopId_ = "";
        serverId_ = "";
        windowMode_ = 1;
        isMicrophonePermissionGrantedDeprecated_ = false;
        inputMode_ = 1;
        soundModeDeprecated_ = 1;
        persistent_ = true;
        isRemoteScreenLandscapeDeprecated_ = true;
        keyboardLayout_ = 0;
        orientationMode_ = 0;
        isHideAppSwitcher_ = false;
        isHideAppLauncher_ = false;
        return this;
      }

      @Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return DesktopSettings_proto.internal_static_RemoteClient_DesktopSettings_descriptor;
      }

      @Override
      public DesktopSettings getDefaultInstanceForType() {
        return DesktopSettings.getDefaultInstance();
      }

      /**
       * isInitialized() is always true for this message, so build() never throws here.
       */
      @Override
      public DesktopSettings build() {
        DesktopSettings result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public DesktopSettings buildPartial() {
        // The new message starts with all defaults and no presence bits.
        DesktopSettings result = new DesktopSettings(this);
        // Nothing needs copying when no field is set. The new message then keeps every default and
        // reports every field absent.
        if (bitField0_ != 0) { buildPartial0(result); }
        onBuilt();
        return result;
      }

      private void buildPartial0(DesktopSettings result) {
        // A value is copied only when its presence bit is set. The bits are collected in
        // to_bitField0_ and OR-ed into the result once at the end.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          // String fields pass over in whichever form the builder holds, String or ByteString,
          // with no conversion.
          result.desktopId_ = desktopId_;
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          result.serverId_ = serverId_;
          to_bitField0_ |= 0x00000002;
        }
        if (((from_bitField0_ & 0x00000004) != 0)) {
          result.windowMode_ = windowMode_;
          to_bitField0_ |= 0x00000004;
        }
        if (((from_bitField0_ & 0x00000008) != 0)) {
          result.isMicrophonePermissionGrantedDeprecated_ = isMicrophonePermissionGrantedDeprecated_;
          to_bitField0_ |= 0x00000008;
        }
        if (((from_bitField0_ & 0x00000010) != 0)) {
          result.inputMode_ = inputMode_;
          to_bitField0_ |= 0x00000010;
        }
        if (((from_bitField0_ & 0x00000020) != 0)) {
          result.soundModeDeprecated_ = soundModeDeprecated_;
          to_bitField0_ |= 0x00000020;
        }
        if (((from_bitField0_ & 0x00000040) != 0)) {
          result.persistent_ = persistent_;
          to_bitField0_ |= 0x00000040;
        }
        if (((from_bitField0_ & 0x00000080) != 0)) {
          result.isRemoteScreenLandscapeDeprecated_ = isRemoteScreenLandscapeDeprecated_;
          to_bitField0_ |= 0x00000080;
        }
        if (((from_bitField0_ & 0x00000100) != 0)) {
          result.keyboardLayout_ = keyboardLayout_;
          to_bitField0_ |= 0x00000100;
        }
        if (((from_bitField0_ & 0x00000200) != 0)) {
          result.orientationMode_ = orientationMode_;
          to_bitField0_ |= 0x00000200;
        }
        if (((from_bitField0_ & 0x00000400) != 0)) {
          result.isHideAppSwitcher_ = isHideAppSwitcher_;
          to_bitField0_ |= 0x00000400;
        }
        if (((from_bitField0_ & 0x00000800) != 0)) {
          result.isHideAppLauncher_ = isHideAppLauncher_;
          to_bitField0_ |= 0x00000800;
        }
        result.bitField0_ |= to_bitField0_;
      }

      /**
       * A DesktopSettings takes the typed path. Any other Message goes through the base class's
       * descriptor-based merge.
       */
      @Override
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof DesktopSettings) {
          return mergeFrom((DesktopSettings)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Every field present in other overwrites the value here. Fields absent in other are left
       * untouched, and unknown fields are combined.
       */
      public Builder mergeFrom(DesktopSettings other) {
        // The default instance has no fields set, so merging it changes nothing; it is recognised
        // by identity.
        if (other == DesktopSettings.getDefaultInstance()) return this;
        if (other.hasDesktopId()) {
          // The stored object is taken as it is, so bytes not yet decoded stay bytes.
          desktopId_ = other.desktopId_;
          bitField0_ |= 0x00000001;
          onChanged();
        }
        if (other.hasServerId()) {
          serverId_ = other.serverId_;
          bitField0_ |= 0x00000002;
          onChanged();
        }
        if (other.hasWindowMode()) {
          // Goes through the typed setter, which stores getNumber() of the resolved constant.
          setWindowMode(other.getWindowMode());
        }
        if (other.hasIsMicrophonePermissionGrantedDeprecated()) {
          setIsMicrophonePermissionGrantedDeprecated(other.getIsMicrophonePermissionGrantedDeprecated());
        }
        if (other.hasInputMode()) {
          setInputMode(other.getInputMode());
        }
        if (other.hasSoundModeDeprecated()) {
          setSoundModeDeprecated(other.getSoundModeDeprecated());
        }
        if (other.hasPersistent()) {
          setPersistent(other.getPersistent());
        }
        if (other.hasIsRemoteScreenLandscapeDeprecated()) {
          setIsRemoteScreenLandscapeDeprecated(other.getIsRemoteScreenLandscapeDeprecated());
        }
        if (other.hasKeyboardLayout()) {
          setKeyboardLayout(other.getKeyboardLayout());
        }
        if (other.hasOrientationMode()) {
          setOrientationMode(other.getOrientationMode());
        }
        if (other.hasIsHideAppSwitcher()) {
          setIsHideAppSwitcher(other.getIsHideAppSwitcher());
        }
        if (other.hasIsHideAppLauncher()) {
          setIsHideAppLauncher(other.getIsHideAppLauncher());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Reads tags until end of input (tag 0) or an end-group tag. Each tag is (field number << 3)
       * | wire type. A field that occurs more than once keeps the last value read, as in any
       * merge. Fields already set in this builder and missing from the input keep their values.
       */
      @Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // A null registry is rejected. Callers with no extensions pass
        // ExtensionRegistryLite.getEmptyRegistry().
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              // readTag returns 0 at end of input.
              case 0:
                done = true;
                break;
              // 10 = (1 << 3) | 2, which is field 1, length-delimited.
              case 10: {
                // The raw bytes are kept without UTF-8 validation; decoding waits until
                // getDesktopId.
                desktopId_ = input.readBytes();
                bitField0_ |= 0x00000001;
                break;
              } // case 10
              // 18 = (2 << 3) | 2, which is field 2, length-delimited.
              case 18: {
                serverId_ = input.readBytes();
                bitField0_ |= 0x00000002;
                break;
              } // case 18
              // 24 = (3 << 3) | 0, which is field 3, varint.
              case 24: {
                int tmpRaw = input.readEnum();
                WindowMode tmpValue =
                    WindowMode.forNumber(tmpRaw);
                // An unrecognised enum number is not stored in windowMode_ and does not set the
                // presence bit. It is kept as unknown field 3, so hasWindowMode() stays false but
                // re-serializing still writes the number out.
                if (tmpValue == null) {
                  mergeUnknownVarintField(3, tmpRaw);
                } else {
                  windowMode_ = tmpRaw;
                  bitField0_ |= 0x00000004;
                }
                break;
              } // case 24
              // 32 = (4 << 3) | 0.
              case 32: {
                isMicrophonePermissionGrantedDeprecated_ = input.readBool();
                bitField0_ |= 0x00000008;
                break;
              } // case 32
              // 40 = (5 << 3) | 0. Unknown numbers are handled the same way as for windowMode.
              case 40: {
                int tmpRaw = input.readEnum();
                InputMode tmpValue =
                    InputMode.forNumber(tmpRaw);
                if (tmpValue == null) {
                  mergeUnknownVarintField(5, tmpRaw);
                } else {
                  inputMode_ = tmpRaw;
                  bitField0_ |= 0x00000010;
                }
                break;
              } // case 40
              // 48 = (6 << 3) | 0. Unknown numbers are kept as unknown field 6.
              case 48: {
                int tmpRaw = input.readEnum();
                SoundModeDeprecated tmpValue =
                    SoundModeDeprecated.forNumber(tmpRaw);
                if (tmpValue == null) {
                  mergeUnknownVarintField(6, tmpRaw);
                } else {
                  soundModeDeprecated_ = tmpRaw;
                  bitField0_ |= 0x00000020;
                }
                break;
              } // case 48
              // 56 = (7 << 3) | 0.
              case 56: {
                persistent_ = input.readBool();
                bitField0_ |= 0x00000040;
                break;
              } // case 56
              // 64 = (8 << 3) | 0.
              case 64: {
                isRemoteScreenLandscapeDeprecated_ = input.readBool();
                bitField0_ |= 0x00000080;
                break;
              } // case 64
              // 72 = (9 << 3) | 0. Numbers outside 0..15 are kept as unknown field 9.
              case 72: {
                int tmpRaw = input.readEnum();
                KeyboardLayout tmpValue =
                    KeyboardLayout.forNumber(tmpRaw);
                if (tmpValue == null) {
                  mergeUnknownVarintField(9, tmpRaw);
                } else {
                  keyboardLayout_ = tmpRaw;
                  bitField0_ |= 0x00000100;
                }
                break;
              } // case 72
              // 80 = (10 << 3) | 0. Numbers outside 0..2 are kept as unknown field 10.
              case 80: {
                int tmpRaw = input.readEnum();
                OrientationMode tmpValue =
                    OrientationMode.forNumber(tmpRaw);
                if (tmpValue == null) {
                  mergeUnknownVarintField(10, tmpRaw);
                } else {
                  orientationMode_ = tmpRaw;
                  bitField0_ |= 0x00000200;
                }
                break;
              } // case 80
              // 88 = (11 << 3) | 0.
              case 88: {
                isHideAppSwitcher_ = input.readBool();
                bitField0_ |= 0x00000400;
                break;
              } // case 88
              // 96 = (12 << 3) | 0, the largest tag here, still a single byte.
              case 96: {
                isHideAppLauncher_ = input.readBool();
                bitField0_ |= 0x00000800;
                break;
              } // case 96
              // Unknown tags go to the unknown field set. This includes known field numbers that
              // arrive with an unexpected wire type, e.g. tag 8, which is field 1 as a varint.
              default: {
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true; // was an endgroup tag
                }
                break;
              } // default:
            } // switch (tag)
          } // while (!done)
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Rethrows the wrapped IOException, if there is one, so stream failures reach the caller
          // as IOException.
          throw e.unwrapIOException();
        } finally {
          // Runs even after a failure, so a parent builder learns about fields that were only
          // partly merged.
          onChanged();
        } // finally
        return this;
      }
      /**
       * Same bit layout as the message's bitField0_.
       */
      private int bitField0_;

      // optional string desktopId = 1;
      private Object desktopId_ = "";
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
      public String getDesktopId() {
        // Same caching rules as the message getter.
        Object ref = desktopId_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            desktopId_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string desktopId = 1;</code>
       * @return The bytes for desktopId.
       */
      public com.google.protobuf.ByteString
          getDesktopIdBytes() {
        Object ref = desktopId_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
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
          String value) {
        // Null is rejected. The empty string is allowed and still marks the field present.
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
        // Restores the default "" and clears the presence bit.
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
        // Bytes are stored unchecked. Invalid UTF-8 shows up later as replacement characters in
        // getDesktopId.
        if (value == null) { throw new NullPointerException(); }
        desktopId_ = value;
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }

      // optional string serverId = 2;
      private Object serverId_ = "";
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
      public String getServerId() {
        Object ref = serverId_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            serverId_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string serverId = 2;</code>
       * @return The bytes for serverId.
       */
      public com.google.protobuf.ByteString
          getServerIdBytes() {
        Object ref = serverId_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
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
          String value) {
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

      // optional .RemoteClient.DesktopSettings.WindowMode windowMode = 3 [default = Coherence];
      private int windowMode_ = 1;
      /**
       * <code>optional .RemoteClient.DesktopSettings.WindowMode windowMode = 3 [default = Coherence];</code>
       * @return Whether the windowMode field is set.
       */
      @Override public boolean hasWindowMode() {
        return ((bitField0_ & 0x00000004) != 0);
      }
      /**
       * <code>optional .RemoteClient.DesktopSettings.WindowMode windowMode = 3 [default = Coherence];</code>
       * @return The windowMode.
       */
      @Override
      public WindowMode getWindowMode() {
        WindowMode result = WindowMode.forNumber(windowMode_);
        return result == null ? WindowMode.Coherence : result;
      }
      /**
       * <code>optional .RemoteClient.DesktopSettings.WindowMode windowMode = 3 [default = Coherence];</code>
       * @param value The windowMode to set.
       * @return This builder for chaining.
       */
      public Builder setWindowMode(WindowMode value) {
        // Null cannot be stored; clearWindowMode removes the field instead.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        windowMode_ = value.getNumber();
        onChanged();
        return this;
      }
      /**
       * <code>optional .RemoteClient.DesktopSettings.WindowMode windowMode = 3 [default = Coherence];</code>
       * @return This builder for chaining.
       */
      public Builder clearWindowMode() {
        // Clearing writes the default number back: 1, Coherence.
        bitField0_ = (bitField0_ & ~0x00000004);
        windowMode_ = 1;
        onChanged();
        return this;
      }

      // optional bool isMicrophonePermissionGrantedDeprecated = 4 [default = false];
      private boolean isMicrophonePermissionGrantedDeprecated_ ;
      /**
       * <code>optional bool isMicrophonePermissionGrantedDeprecated = 4 [default = false];</code>
       * @return Whether the isMicrophonePermissionGrantedDeprecated field is set.
       */
      @Override
      public boolean hasIsMicrophonePermissionGrantedDeprecated() {
        return ((bitField0_ & 0x00000008) != 0);
      }
      /**
       * <code>optional bool isMicrophonePermissionGrantedDeprecated = 4 [default = false];</code>
       * @return The isMicrophonePermissionGrantedDeprecated.
       */
      @Override
      public boolean getIsMicrophonePermissionGrantedDeprecated() {
        return isMicrophonePermissionGrantedDeprecated_;
      }
      /**
       * <code>optional bool isMicrophonePermissionGrantedDeprecated = 4 [default = false];</code>
       * @param value The isMicrophonePermissionGrantedDeprecated to set.
       * @return This builder for chaining.
       */
      public Builder setIsMicrophonePermissionGrantedDeprecated(boolean value) {

        // Setting false still marks the field present, so it is written and compared even though
        // false is the default.
        isMicrophonePermissionGrantedDeprecated_ = value;
        bitField0_ |= 0x00000008;
        onChanged();
        return this;
      }
      /**
       * <code>optional bool isMicrophonePermissionGrantedDeprecated = 4 [default = false];</code>
       * @return This builder for chaining.
       */
      public Builder clearIsMicrophonePermissionGrantedDeprecated() {
        bitField0_ = (bitField0_ & ~0x00000008);
        isMicrophonePermissionGrantedDeprecated_ = false;
        onChanged();
        return this;
      }

      // optional .RemoteClient.DesktopSettings.InputMode inputMode = 5 [default = TouchMode];
      private int inputMode_ = 1;
      /**
       * <code>optional .RemoteClient.DesktopSettings.InputMode inputMode = 5 [default = TouchMode];</code>
       * @return Whether the inputMode field is set.
       */
      @Override public boolean hasInputMode() {
        return ((bitField0_ & 0x00000010) != 0);
      }
      /**
       * <code>optional .RemoteClient.DesktopSettings.InputMode inputMode = 5 [default = TouchMode];</code>
       * @return The inputMode.
       */
      @Override
      public InputMode getInputMode() {
        InputMode result = InputMode.forNumber(inputMode_);
        return result == null ? InputMode.TouchMode : result;
      }
      /**
       * <code>optional .RemoteClient.DesktopSettings.InputMode inputMode = 5 [default = TouchMode];</code>
       * @param value The inputMode to set.
       * @return This builder for chaining.
       */
      public Builder setInputMode(InputMode value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000010;
        inputMode_ = value.getNumber();
        onChanged();
        return this;
      }
      /**
       * <code>optional .RemoteClient.DesktopSettings.InputMode inputMode = 5 [default = TouchMode];</code>
       * @return This builder for chaining.
       */
      public Builder clearInputMode() {
        bitField0_ = (bitField0_ & ~0x00000010);
        inputMode_ = 1;
        onChanged();
        return this;
      }

      // optional .RemoteClient.DesktopSettings.SoundModeDeprecated soundModeDeprecated = 6 [default = PlayOnClient];
      private int soundModeDeprecated_ = 1;
      /**
       * <code>optional .RemoteClient.DesktopSettings.SoundModeDeprecated soundModeDeprecated = 6 [default = PlayOnClient];</code>
       * @return Whether the soundModeDeprecated field is set.
       */
      @Override public boolean hasSoundModeDeprecated() {
        return ((bitField0_ & 0x00000020) != 0);
      }
      /**
       * <code>optional .RemoteClient.DesktopSettings.SoundModeDeprecated soundModeDeprecated = 6 [default = PlayOnClient];</code>
       * @return The soundModeDeprecated.
       */
      @Override
      public SoundModeDeprecated getSoundModeDeprecated() {
        SoundModeDeprecated result = SoundModeDeprecated.forNumber(soundModeDeprecated_);
        return result == null ? SoundModeDeprecated.PlayOnClient : result;
      }
      /**
       * <code>optional .RemoteClient.DesktopSettings.SoundModeDeprecated soundModeDeprecated = 6 [default = PlayOnClient];</code>
       * @param value The soundModeDeprecated to set.
       * @return This builder for chaining.
       */
      public Builder setSoundModeDeprecated(SoundModeDeprecated value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000020;
        soundModeDeprecated_ = value.getNumber();
        onChanged();
        return this;
      }
      /**
       * <code>optional .RemoteClient.DesktopSettings.SoundModeDeprecated soundModeDeprecated = 6 [default = PlayOnClient];</code>
       * @return This builder for chaining.
       */
      public Builder clearSoundModeDeprecated() {
        bitField0_ = (bitField0_ & ~0x00000020);
        soundModeDeprecated_ = 1;
        onChanged();
        return this;
      }

      // optional bool persistent = 7 [default = true];
      private boolean persistent_ = true;
      /**
       * <code>optional bool persistent = 7 [default = true];</code>
       * @return Whether the persistent field is set.
       */
      @Override
      public boolean hasPersistent() {
        return ((bitField0_ & 0x00000040) != 0);
      }
      /**
       * <code>optional bool persistent = 7 [default = true];</code>
       * @return The persistent.
       */
      @Override
      public boolean getPersistent() {
        return persistent_;
      }
      /**
       * <code>optional bool persistent = 7 [default = true];</code>
       * @param value The persistent to set.
       * @return This builder for chaining.
       */
      public Builder setPersistent(boolean value) {

        // Setting true is not the same as clearing: hasPersistent() becomes true and the value is
        // written out.
        persistent_ = value;
        bitField0_ |= 0x00000040;
        onChanged();
        return this;
      }
      /**
       * <code>optional bool persistent = 7 [default = true];</code>
       * @return This builder for chaining.
       */
      public Builder clearPersistent() {
        bitField0_ = (bitField0_ & ~0x00000040);
        // Clearing restores true, the declared default.
        persistent_ = true;
        onChanged();
        return this;
      }

      // optional bool isRemoteScreenLandscape_deprecated = 8 [default = true];
      private boolean isRemoteScreenLandscapeDeprecated_ = true;
      /**
       * <code>optional bool isRemoteScreenLandscape_deprecated = 8 [default = true];</code>
       * @return Whether the isRemoteScreenLandscapeDeprecated field is set.
       */
      @Override
      public boolean hasIsRemoteScreenLandscapeDeprecated() {
        return ((bitField0_ & 0x00000080) != 0);
      }
      /**
       * <code>optional bool isRemoteScreenLandscape_deprecated = 8 [default = true];</code>
       * @return The isRemoteScreenLandscapeDeprecated.
       */
      @Override
      public boolean getIsRemoteScreenLandscapeDeprecated() {
        return isRemoteScreenLandscapeDeprecated_;
      }
      /**
       * <code>optional bool isRemoteScreenLandscape_deprecated = 8 [default = true];</code>
       * @param value The isRemoteScreenLandscapeDeprecated to set.
       * @return This builder for chaining.
       */
      public Builder setIsRemoteScreenLandscapeDeprecated(boolean value) {

        isRemoteScreenLandscapeDeprecated_ = value;
        bitField0_ |= 0x00000080;
        onChanged();
        return this;
      }
      /**
       * <code>optional bool isRemoteScreenLandscape_deprecated = 8 [default = true];</code>
       * @return This builder for chaining.
       */
      public Builder clearIsRemoteScreenLandscapeDeprecated() {
        bitField0_ = (bitField0_ & ~0x00000080);
        isRemoteScreenLandscapeDeprecated_ = true;
        onChanged();
        return this;
      }

      // optional .RemoteClient.DesktopSettings.KeyboardLayout keyboardLayout = 9 [default = NativeLang];
      private int keyboardLayout_ = 0;
      /**
       * <code>optional .RemoteClient.DesktopSettings.KeyboardLayout keyboardLayout = 9 [default = NativeLang];</code>
       * @return Whether the keyboardLayout field is set.
       */
      @Override public boolean hasKeyboardLayout() {
        return ((bitField0_ & 0x00000100) != 0);
      }
      /**
       * <code>optional .RemoteClient.DesktopSettings.KeyboardLayout keyboardLayout = 9 [default = NativeLang];</code>
       * @return The keyboardLayout.
       */
      @Override
      public KeyboardLayout getKeyboardLayout() {
        KeyboardLayout result = KeyboardLayout.forNumber(keyboardLayout_);
        return result == null ? KeyboardLayout.NativeLang : result;
      }
      /**
       * <code>optional .RemoteClient.DesktopSettings.KeyboardLayout keyboardLayout = 9 [default = NativeLang];</code>
       * @param value The keyboardLayout to set.
       * @return This builder for chaining.
       */
      public Builder setKeyboardLayout(KeyboardLayout value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000100;
        keyboardLayout_ = value.getNumber();
        onChanged();
        return this;
      }
      /**
       * <code>optional .RemoteClient.DesktopSettings.KeyboardLayout keyboardLayout = 9 [default = NativeLang];</code>
       * @return This builder for chaining.
       */
      public Builder clearKeyboardLayout() {
        bitField0_ = (bitField0_ & ~0x00000100);
        // 0 is NativeLang.
        keyboardLayout_ = 0;
        onChanged();
        return this;
      }

      // optional .RemoteClient.DesktopSettings.OrientationMode orientationMode = 10 [default = Auto];
      private int orientationMode_ = 0;
      /**
       * <code>optional .RemoteClient.DesktopSettings.OrientationMode orientationMode = 10 [default = Auto];</code>
       * @return Whether the orientationMode field is set.
       */
      @Override public boolean hasOrientationMode() {
        return ((bitField0_ & 0x00000200) != 0);
      }
      /**
       * <code>optional .RemoteClient.DesktopSettings.OrientationMode orientationMode = 10 [default = Auto];</code>
       * @return The orientationMode.
       */
      @Override
      public OrientationMode getOrientationMode() {
        OrientationMode result = OrientationMode.forNumber(orientationMode_);
        return result == null ? OrientationMode.Auto : result;
      }
      /**
       * <code>optional .RemoteClient.DesktopSettings.OrientationMode orientationMode = 10 [default = Auto];</code>
       * @param value The orientationMode to set.
       * @return This builder for chaining.
       */
      public Builder setOrientationMode(OrientationMode value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000200;
        orientationMode_ = value.getNumber();
        onChanged();
        return this;
      }
      /**
       * <code>optional .RemoteClient.DesktopSettings.OrientationMode orientationMode = 10 [default = Auto];</code>
       * @return This builder for chaining.
       */
      public Builder clearOrientationMode() {
        bitField0_ = (bitField0_ & ~0x00000200);
        // 0 is Auto.
        orientationMode_ = 0;
        onChanged();
        return this;
      }

      // optional bool isHideAppSwitcher = 11 [default = false];
      private boolean isHideAppSwitcher_ ;
      /**
       * <code>optional bool isHideAppSwitcher = 11 [default = false];</code>
       * @return Whether the isHideAppSwitcher field is set.
       */
      @Override
      public boolean hasIsHideAppSwitcher() {
        return ((bitField0_ & 0x00000400) != 0);
      }
      /**
       * <code>optional bool isHideAppSwitcher = 11 [default = false];</code>
       * @return The isHideAppSwitcher.
       */
      @Override
      public boolean getIsHideAppSwitcher() {
        return isHideAppSwitcher_;
      }
      /**
       * <code>optional bool isHideAppSwitcher = 11 [default = false];</code>
       * @param value The isHideAppSwitcher to set.
       * @return This builder for chaining.
       */
      public Builder setIsHideAppSwitcher(boolean value) {

        isHideAppSwitcher_ = value;
        bitField0_ |= 0x00000400;
        onChanged();
        return this;
      }
      /**
       * <code>optional bool isHideAppSwitcher = 11 [default = false];</code>
       * @return This builder for chaining.
       */
      public Builder clearIsHideAppSwitcher() {
        bitField0_ = (bitField0_ & ~0x00000400);
        isHideAppSwitcher_ = false;
        onChanged();
        return this;
      }

      // optional bool isHideAppLauncher = 12 [default = false];
      private boolean isHideAppLauncher_ ;
      /**
       * <code>optional bool isHideAppLauncher = 12 [default = false];</code>
       * @return Whether the isHideAppLauncher field is set.
       */
      @Override
      public boolean hasIsHideAppLauncher() {
        return ((bitField0_ & 0x00000800) != 0);
      }
      /**
       * <code>optional bool isHideAppLauncher = 12 [default = false];</code>
       * @return The isHideAppLauncher.
       */
      @Override
      public boolean getIsHideAppLauncher() {
        return isHideAppLauncher_;
      }
      /**
       * <code>optional bool isHideAppLauncher = 12 [default = false];</code>
       * @param value The isHideAppLauncher to set.
       * @return This builder for chaining.
       */
      public Builder setIsHideAppLauncher(boolean value) {

        isHideAppLauncher_ = value;
        bitField0_ |= 0x00000800;
        onChanged();
        return this;
      }
      /**
       * <code>optional bool isHideAppLauncher = 12 [default = false];</code>
       * @return This builder for chaining.
       */
      public Builder clearIsHideAppLauncher() {
        bitField0_ = (bitField0_ & ~0x00000800);
        isHideAppLauncher_ = false;
        onChanged();
        return this;
      }
    }

    /**
     * Shared immutable instance with no fields set. It is handed out by getDefaultInstance and
     * used as the starting point of newBuilder(), and mergeFrom recognises it by identity.
     */
    private static final DesktopSettings DEFAULT_INSTANCE;
    static {
      // The version check runs before the default instance is created, so an incompatible runtime
      // fails before any instance exists.
      RuntimeVersion.validateProtobufGencodeVersion(
          RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "",
          DesktopSettings.class.getName());
      DEFAULT_INSTANCE = new DesktopSettings();
    }

    public static DesktopSettings getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * On any failure the thrown exception carries whatever was parsed so far, through
     * setUnfinishedMessage.
     */
    private static final com.google.protobuf.Parser<DesktopSettings>
        PARSER = new com.google.protobuf.AbstractParser<DesktopSettings>() {
      @Override
      public DesktopSettings parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        Builder builder = newBuilder();
        try {
          builder.mergeFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (com.google.protobuf.UninitializedMessageException e) {
          // This message has no required fields, so this cannot really happen. The conversion
          // keeps a single exception type for callers.
          throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (IOException e) {
          // Errors from the underlying stream are also reported as InvalidProtocolBufferException
          // here.
          throw new com.google.protobuf.InvalidProtocolBufferException(e)
              .setUnfinishedMessage(builder.buildPartial());
        }
        // Uses buildPartial, skipping the initialization check; isInitialized would pass anyway.
        return builder.buildPartial();
      }
    };

    public static com.google.protobuf.Parser<DesktopSettings> parser() {
      return PARSER;
    }

    @Override
    public com.google.protobuf.Parser<DesktopSettings> getParserForType() {
      return PARSER;
    }

    @Override
    public DesktopSettings getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Both are assigned once in the static block below, after the file descriptor exists. The
   * message and enum getDescriptor methods read them.
   */
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_RemoteClient_DesktopSettings_descriptor;
  private static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_RemoteClient_DesktopSettings_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Assigned only in the static block below and not changed afterwards.
   */
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    RuntimeVersion.validateProtobufGencodeVersion(
        RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "",
        DesktopSettings_proto.class.getName());
    // Serialized descriptor of DesktopSettings.proto, written as concatenated literals. Its
    // contents set the field numbers, types, defaults and enum value order that the descriptor
    // lookups in this file depend on.
    String[] descriptorData = {
      "\n\025DesktopSettings.proto\022\014RemoteClient\"\300\010"
        + "\n\017DesktopSettings\022\021\n\tdesktopId\030\001 \001(\t\022\020\n\b"
        + "serverId\030\002 \001(\t\022G\n\nwindowMode\030\003 \001(\0162(.Re"
        + "moteClient.DesktopSettings.WindowMode:\tC"
        + "oherence\0226\n\'isMicrophonePermissionGrante"
        + "dDeprecated\030\004 \001(\010:\005false\022E\n\tinputMode\030\005 "
        + "\001(\0162\'.RemoteClient.DesktopSettings.InputM"
        + "ode:\tTouchMode\022\\\n\023soundModeDeprecated\030\006 \001"
        + "(\01621.RemoteClient.DesktopSettings.SoundM"
        + "odeDeprecated:\014PlayOnClient\022\030\n\npersisten"
        + "t\030\007 \001(\010:\004true\0220\n\"isRemoteScreenLandscape"
        + "_deprecated\030\010 \001(\010:\004true\022P\n\016keyboardLayout"
        + "\030\t \001(\0162,.RemoteClient.DesktopSettings.Ke"
        + "yboardLayout:\nNativeLang\022L\n\017orientationMo"
        + "de\030\n \001(\0162-.RemoteClient.DesktopSettings."
        + "OrientationMode:\004Auto\022 \n\021isHideAppSwitch"
        + "er\030\013 \001(\010:\005false\022 \n\021isHideAppLauncher\030\014 \001"
        + "(\010:\005false\",\n\nWindowMode\022\r\n\tCoherence\020\001\022\017"
        + "\n\013MultiWindow\020\002\"?\n\tInputMode\022\r\n\tTouchMod"
        + "e\020\001\022\017\n\013PointerMode\020\002\022\022\n\016DumboMouseMode\020\003"
        + "\"A\n\023SoundModeDeprecated\022\010\n\004Mute\020\000\022\020\n\014Pla"
        + "yOnClient\020\001\022\016\n\nPlayOnHost\020\002\"8\n\017Orientati"
        + "onMode\022\010\n\004Auto\020\000\022\014\n\010Portrait\020\001\022\r\n\tLands"
        + "cape\020\002\"\305\001\n\016KeyboardLayout\022\016\n\nNativeLang\020"
        + "\000\022\t\n\005EN_US\020\001\022\t\n\005EN_GB\020\002\022\t\n\005DE_DE\020\003\022\t\n\005F"
        + "R_FR\020\004\022\t\n\005FR_CA\020\005\022\t\n\005IT_IT\020\006\022\t\n\005ES_ES\020\007\022"
        + "\t\n\005NL_NL\020\010\022\t\n\005RU_RU\020\t\022\t\n\005PT_PT\020\n\022\t\n\005PT_B"
        + "R\020\013\022\t\n\005NN_NO\020\014\022\t\n\005SV_SE\020\r\022\t\n\005MT_MT\020\016\022\t\n"
        + "\005JA_JP\020\017BD\n&com.seltevio.access.utils."
        + "protobuffersB\025DesktopSettings_proto\242\002\002RC"
    };
    // The descriptor has no dependencies, hence the empty array.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
        });
    // DesktopSettings is the only message type in the file, so it is at index 0.
    internal_static_RemoteClient_DesktopSettings_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names are the camel-case field names in field-number order. The runtime derives the
    // getX, setX and hasX method names from them, so renaming an accessor without updating this
    // list breaks reflection-based access.
    internal_static_RemoteClient_DesktopSettings_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_RemoteClient_DesktopSettings_descriptor,
        new String[] { "DesktopId", "ServerId", "WindowMode", "IsMicrophonePermissionGrantedDeprecated", "InputMode", "SoundModeDeprecated", "Persistent", "IsRemoteScreenLandscapeDeprecated", "KeyboardLayout", "OrientationMode", "IsHideAppSwitcher", "IsHideAppLauncher", });
    // Resolves descriptor features during class initialization instead of on first use.
    descriptor.resolveAllFeaturesImmutable();
  }
}
