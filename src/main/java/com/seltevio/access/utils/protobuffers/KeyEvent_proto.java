/*
 * Defines KeyEvent, a protobuf message that carries an input event: repeated key codes and
 * modifier codes, optional text, a repeat count that defaults to 1, a press/release mode that
 * defaults to PressAndRelease, and repeated raw scancodes. The outer class builds the file
 * descriptor once in a static initializer and hands out the descriptor and field accessor table
 * that KeyEvent, its Builder and its three nested enums use for reflection. Callers fill a Builder
 * from KeyEvent.newBuilder() and call build(), which moves the builder's state into a KeyEvent
 * whose lists are frozen. Parsing runs through PARSER, which feeds wire bytes into a fresh
 * Builder; enum numbers that have no constant are kept as unknown fields instead of being dropped.
 * Builder and message track which optional fields are set with separate bit masks that use
 * different layouts, and buildPartial0 translates one into the other.
 */
package com.seltevio.access.utils.protobuffers;

import com.google.protobuf.GeneratedMessage;

/**
 * Static holder that is never instantiated: it owns the file-level descriptor and the single field
 * accessor table, and KeyEvent.getDescriptor and both internalGetFieldAccessorTable overrides read
 * them through getKeyEventDescriptor and getKeyEventFieldAccessorTable.
 */
public final class KeyEvent_proto {
  /**
   * Private so that the holder can only be used through its static members.
   */
  private KeyEvent_proto() {}
  /**
   * The body is empty, so passing any registry here leaves it unchanged; parsing a KeyEvent
   * therefore does not depend on which registry is supplied.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // The cast picks the ExtensionRegistryLite overload; without it the call would resolve back to
    // this same method and recurse until the stack overflows.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * Read-only view shared by the built KeyEvent and its Builder, so code that only reads fields
   * can accept either one. The enum-list getters return converted views over raw int storage,
   * while the scancode getters return the raw numbers with no conversion.
   */
  public interface KeyEventOrBuilder extends
      // @@protoc_insertion_point(interface_extends:RemoteClient.KeyEvent)
      com.google.protobuf.MessageOrBuilder {

    /**
     * repeated .RemoteClient.KeyEvent.Key keys = 1;
     * @return A list containing the keys.
     */
    java.util.List<KeyEvent.Key> getKeysList();
    /**
     * repeated .RemoteClient.KeyEvent.Key keys = 1;
     * @return The count of keys.
     */
    int getKeysCount();
    /**
     * repeated .RemoteClient.KeyEvent.Key keys = 1;
     * @param index The index of the element to return.
     * @return The keys at the given index.
     */
    KeyEvent.Key getKeys(int index);

    /**
     * optional string text = 2;
     * @return Whether the text field is set.
     */
    boolean hasText();
    /**
     * optional string text = 2;
     * @return The text.
     */
    String getText();
    /**
     * optional string text = 2;
     * @return The bytes for text.
     */
    com.google.protobuf.ByteString
        getTextBytes();

    /**
     * optional uint32 repeat = 3 [default = 1];
     * @return Whether the repeat field is set.
     */
    boolean hasRepeat();
    /**
     * optional uint32 repeat = 3 [default = 1];
     * @return The repeat.
     */
    int getRepeat();

    /**
     * repeated .RemoteClient.KeyEvent.Modifier modifiers = 4;
     * @return A list containing the modifiers.
     */
    java.util.List<KeyEvent.Modifier> getModifiersList();
    /**
     * repeated .RemoteClient.KeyEvent.Modifier modifiers = 4;
     * @return The count of modifiers.
     */
    int getModifiersCount();
    /**
     * repeated .RemoteClient.KeyEvent.Modifier modifiers = 4;
     * @param index The index of the element to return.
     * @return The modifiers at the given index.
     */
    KeyEvent.Modifier getModifiers(int index);

    /**
     * repeated uint32 scancodes = 6;
     * @return A list containing the scancodes.
     */
    java.util.List<Integer> getScancodesList();
    /**
     * repeated uint32 scancodes = 6;
     * @return The count of scancodes.
     */
    int getScancodesCount();
    /**
     * repeated uint32 scancodes = 6;
     * @param index The index of the element to return.
     * @return The scancodes at the given index.
     */
    int getScancodes(int index);

    /**
     * optional .RemoteClient.KeyEvent.Mode mode = 5 [default = PressAndRelease];
     * @return Whether the mode field is set.
     */
    boolean hasMode();
    /**
     * optional .RemoteClient.KeyEvent.Mode mode = 5 [default = PressAndRelease];
     * @return The mode.
     */
    KeyEvent.Mode getMode();
  }
  /**
   * Protobuf type {@code RemoteClient.KeyEvent}
   */
  public  static final class KeyEvent extends
      com.google.protobuf.GeneratedMessage implements
      // @@protoc_insertion_point(message_implements:RemoteClient.KeyEvent)
      KeyEventOrBuilder {
  /**
   * Constant stream identifier for Java serialization; changing it makes instances serialized
   * under the old value fail to deserialize.
   */
  private static final long serialVersionUID = 0L;
    static {
      // Runs once when KeyEvent is first loaded and checks that the protobuf runtime on the
      // classpath is compatible with the version numbers passed here; if it is not, class
      // initialization fails before any message can be built or parsed.
      com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
          com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "",
          KeyEvent.class.getName());
    }
    // Use KeyEvent.newBuilder() to construct.
    private KeyEvent(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
      // The base constructor takes the builder's unknown fields; the declared fields keep their
      // initializer defaults until Builder.buildPartial0 copies the set values and presence bits
      // across.
      super(builder);
    }
    /**
     * Used only for DEFAULT_INSTANCE. It leaves bitField0_ at zero, so every optional field reads
     * as unset while its getter still returns the default value.
     */
    private KeyEvent() {
      keys_ = emptyIntList();
      text_ = "";
      // 1 is the declared default for repeat, so getRepeat returns 1 on a message where hasRepeat
      // is false.
      repeat_ = 1;
      modifiers_ = emptyIntList();
      // 1 is the wire number of Mode.PressAndRelease, so getMode returns PressAndRelease when no
      // mode was set.
      mode_ = 1;
      scancodes_ = emptyIntList();
    }

    /**
     * Static so the enums and the Builder can reach the message type without an instance; the
     * descriptor it returns is filled by the outer class's static initializer.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return KeyEvent_proto.getKeyEventDescriptor();
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      // The table is shared across all instances, and ensureFieldAccessorsInitialized binds it to
      // the KeyEvent and Builder classes on first reflective use, looking up their accessor
      // methods by the names listed in the outer static block.
      return KeyEvent_proto.getKeyEventFieldAccessorTable()
          .ensureFieldAccessorsInitialized(
              KeyEvent.class, Builder.class);
    }

    /**
     * Protobuf enum {@code RemoteClient.KeyEvent.Key}
     */
    public enum Key
        implements com.google.protobuf.ProtocolMessageEnum {
      /**
       * <code>ESCAPE = 9;</code>
       */
      ESCAPE(9),
      /**
       * <code>NUMBER_1 = 10;</code>
       */
      NUMBER_1(10),
      /**
       * <code>NUMBER_2 = 11;</code>
       */
      NUMBER_2(11),
      /**
       * <code>NUMBER_3 = 12;</code>
       */
      NUMBER_3(12),
      /**
       * <code>NUMBER_4 = 13;</code>
       */
      NUMBER_4(13),
      /**
       * <code>NUMBER_5 = 14;</code>
       */
      NUMBER_5(14),
      /**
       * <code>NUMBER_6 = 15;</code>
       */
      NUMBER_6(15),
      /**
       * <code>NUMBER_7 = 16;</code>
       */
      NUMBER_7(16),
      /**
       * <code>NUMBER_8 = 17;</code>
       */
      NUMBER_8(17),
      /**
       * <code>NUMBER_9 = 18;</code>
       */
      NUMBER_9(18),
      /**
       * <code>NUMBER_0 = 19;</code>
       */
      NUMBER_0(19),
      /**
       * <code>MINUS = 20;</code>
       */
      MINUS(20),
      /**
       * <code>EQUAL = 21;</code>
       */
      EQUAL(21),
      /**
       * <code>BACKSPACE = 22;</code>
       */
      BACKSPACE(22),
      /**
       * <code>TAB = 23;</code>
       */
      TAB(23),
      /**
       * <code>Q = 24;</code>
       */
      Q(24),
      /**
       * <code>W = 25;</code>
       */
      W(25),
      /**
       * <code>E = 26;</code>
       */
      E(26),
      /**
       * <code>R = 27;</code>
       */
      R(27),
      /**
       * <code>T = 28;</code>
       */
      T(28),
      /**
       * <code>Y = 29;</code>
       */
      Y(29),
      /**
       * <code>U = 30;</code>
       */
      U(30),
      /**
       * <code>I = 31;</code>
       */
      I(31),
      /**
       * <code>O = 32;</code>
       */
      O(32),
      /**
       * <code>P = 33;</code>
       */
      P(33),
      /**
       * <code>LEFT_BRACKET = 34;</code>
       */
      LEFT_BRACKET(34),
      /**
       * <code>RIGHT_BRACKET = 35;</code>
       */
      RIGHT_BRACKET(35),
      /**
       * <code>ENTER = 36;</code>
       */
      ENTER(36),
      /**
       * <code>A = 38;</code>
       */
      A(38),
      /**
       * <code>S = 39;</code>
       */
      S(39),
      /**
       * <code>D = 40;</code>
       */
      D(40),
      /**
       * <code>F = 41;</code>
       */
      F(41),
      /**
       * <code>G = 42;</code>
       */
      G(42),
      /**
       * <code>H = 43;</code>
       */
      H(43),
      /**
       * <code>J = 44;</code>
       */
      J(44),
      /**
       * <code>K = 45;</code>
       */
      K(45),
      /**
       * <code>L = 46;</code>
       */
      L(46),
      /**
       * <code>SEMICOLON = 47;</code>
       */
      SEMICOLON(47),
      /**
       * <code>QUOTE = 48;</code>
       */
      QUOTE(48),
      /**
       * <code>TILDA = 49;</code>
       */
      TILDA(49),
      /**
       * <code>BACKSLASH = 51;</code>
       */
      BACKSLASH(51),
      /**
       * <code>Z = 52;</code>
       */
      Z(52),
      /**
       * <code>X = 53;</code>
       */
      X(53),
      /**
       * <code>C = 54;</code>
       */
      C(54),
      /**
       * <code>V = 55;</code>
       */
      V(55),
      /**
       * <code>B = 56;</code>
       */
      B(56),
      /**
       * <code>N = 57;</code>
       */
      N(57),
      /**
       * <code>M = 58;</code>
       */
      M(58),
      /**
       * <code>COMMA = 59;</code>
       */
      COMMA(59),
      /**
       * <code>DOT = 60;</code>
       */
      DOT(60),
      /**
       * <code>SLASH = 61;</code>
       */
      SLASH(61),
      /**
       * <code>NP_STAR = 63;</code>
       */
      NP_STAR(63),
      /**
       * <code>SPACE = 65;</code>
       */
      SPACE(65),
      /**
       * <code>CAPS_LOCK = 66;</code>
       */
      CAPS_LOCK(66),
      /**
       * <code>F1 = 67;</code>
       */
      F1(67),
      /**
       * <code>F2 = 68;</code>
       */
      F2(68),
      /**
       * <code>F3 = 69;</code>
       */
      F3(69),
      /**
       * <code>F4 = 70;</code>
       */
      F4(70),
      /**
       * <code>F5 = 71;</code>
       */
      F5(71),
      /**
       * <code>F6 = 72;</code>
       */
      F6(72),
      /**
       * <code>F7 = 73;</code>
       */
      F7(73),
      /**
       * <code>F8 = 74;</code>
       */
      F8(74),
      /**
       * <code>F9 = 75;</code>
       */
      F9(75),
      /**
       * <code>F10 = 76;</code>
       */
      F10(76),
      /**
       * <code>NUM_LOCK = 77;</code>
       */
      NUM_LOCK(77),
      /**
       * <code>SCROLL_LOCK = 78;</code>
       */
      SCROLL_LOCK(78),
      /**
       * <code>NP_7 = 79;</code>
       */
      NP_7(79),
      /**
       * <code>NP_8 = 80;</code>
       */
      NP_8(80),
      /**
       * <code>NP_9 = 81;</code>
       */
      NP_9(81),
      /**
       * <code>NP_MINUS = 82;</code>
       */
      NP_MINUS(82),
      /**
       * <code>NP_4 = 83;</code>
       */
      NP_4(83),
      /**
       * <code>NP_5 = 84;</code>
       */
      NP_5(84),
      /**
       * <code>NP_6 = 85;</code>
       */
      NP_6(85),
      /**
       * <code>NP_PLUS = 86;</code>
       */
      NP_PLUS(86),
      /**
       * <code>NP_1 = 87;</code>
       */
      NP_1(87),
      /**
       * <code>NP_2 = 88;</code>
       */
      NP_2(88),
      /**
       * <code>NP_3 = 89;</code>
       */
      NP_3(89),
      /**
       * <code>NP_0 = 90;</code>
       */
      NP_0(90),
      /**
       * <code>NP_DELETE = 91;</code>
       */
      NP_DELETE(91),
      /**
       * <code>PRINT = 92;</code>
       */
      PRINT(92),
      /**
       * <code>EUROPE_1 = 93;</code>
       */
      EUROPE_1(93),
      /**
       * <code>EUROPE_2 = 94;</code>
       */
      EUROPE_2(94),
      /**
       * <code>F11 = 95;</code>
       */
      F11(95),
      /**
       * <code>F12 = 96;</code>
       */
      F12(96),
      /**
       * <code>HOME = 97;</code>
       */
      HOME(97),
      /**
       * <code>UP = 98;</code>
       */
      UP(98),
      /**
       * <code>PAGE_UP = 99;</code>
       */
      PAGE_UP(99),
      /**
       * <code>LEFT = 100;</code>
       */
      LEFT(100),
      /**
       * <code>RIGHT = 102;</code>
       */
      RIGHT(102),
      /**
       * <code>END = 103;</code>
       */
      END(103),
      /**
       * <code>DOWN = 104;</code>
       */
      DOWN(104),
      /**
       * <code>PAGE_DOWN = 105;</code>
       */
      PAGE_DOWN(105),
      /**
       * <code>INSERT = 106;</code>
       */
      INSERT(106),
      /**
       * <code>DELETE = 107;</code>
       */
      DELETE(107),
      /**
       * <code>NP_ENTER = 108;</code>
       */
      NP_ENTER(108),
      /**
       * <code>PAUSE = 110;</code>
       */
      PAUSE(110),
      /**
       * <code>NP_SLASH = 112;</code>
       */
      NP_SLASH(112),
      /**
       * <code>MENU = 117;</code>
       */
      MENU(117),
      /**
       * <code>MEDIA_NEXT_TRACK = 118;</code>
       */
      MEDIA_NEXT_TRACK(118),
      /**
       * <code>MEDIA_PREV_TRACK = 119;</code>
       */
      MEDIA_PREV_TRACK(119),
      /**
       * <code>MEDIA_STOP = 120;</code>
       */
      MEDIA_STOP(120),
      /**
       * <code>MEDIA_PLAY_PAUSE = 121;</code>
       */
      MEDIA_PLAY_PAUSE(121),
      /**
       * <code>MUTE = 122;</code>
       */
      MUTE(122),
      /**
       * <code>VOLUME_UP = 123;</code>
       */
      VOLUME_UP(123),
      /**
       * <code>VOLUME_DOWN = 124;</code>
       */
      VOLUME_DOWN(124),
      /**
       * <code>MEDIA_SELECT = 125;</code>
       */
      MEDIA_SELECT(125),
      /**
       * <code>APP_MAIL = 126;</code>
       */
      APP_MAIL(126),
      /**
       * <code>APP_CALCULATOR = 127;</code>
       */
      APP_CALCULATOR(127),
      /**
       * <code>APP_MY_COMPUTER = 128;</code>
       */
      APP_MY_COMPUTER(128),
      /**
       * <code>WWW_SEARCH = 129;</code>
       */
      WWW_SEARCH(129),
      /**
       * <code>WWW_HOME = 130;</code>
       */
      WWW_HOME(130),
      /**
       * <code>WWW_BACK = 131;</code>
       */
      WWW_BACK(131),
      /**
       * <code>WWW_FORWARD = 132;</code>
       */
      WWW_FORWARD(132),
      /**
       * <code>WWW_STOP = 133;</code>
       */
      WWW_STOP(133),
      /**
       * <code>WWW_REFRESH = 134;</code>
       */
      WWW_REFRESH(134),
      /**
       * <code>WWW_FAVORITES = 135;</code>
       */
      WWW_FAVORITES(135),
      /**
       * <code>EJECT = 136;</code>
       */
      EJECT(136),
      /**
       * <code>SYSTEM_POWER = 137;</code>
       */
      SYSTEM_POWER(137),
      /**
       * <code>SYSTEM_SLEEP = 138;</code>
       */
      SYSTEM_SLEEP(138),
      /**
       * <code>SYSTEM_WAKE = 139;</code>
       */
      SYSTEM_WAKE(139),
      /**
       * <code>BRAZILIAN_KEYPAD = 140;</code>
       */
      BRAZILIAN_KEYPAD(140),
      /**
       * <code>RO = 141;</code>
       */
      RO(141),
      /**
       * <code>HIRAGANA_KATAKANA = 142;</code>
       */
      HIRAGANA_KATAKANA(142),
      /**
       * <code>YEN = 143;</code>
       */
      YEN(143),
      /**
       * <code>HENKAN = 144;</code>
       */
      HENKAN(144),
      /**
       * <code>MUHENKAN = 145;</code>
       */
      MUHENKAN(145),
      /**
       * <code>PC9800_KEYPAD = 146;</code>
       */
      PC9800_KEYPAD(146),
      /**
       * <code>HANGUEL = 147;</code>
       */
      HANGUEL(147),
      /**
       * <code>HANJA = 148;</code>
       */
      HANJA(148),
      /**
       * <code>KATAKANA = 149;</code>
       */
      KATAKANA(149),
      /**
       * <code>HIRAGANA = 150;</code>
       */
      HIRAGANA(150),
      /**
       * <code>ZENKAKU_HANKAKU = 151;</code>
       */
      ZENKAKU_HANKAKU(151),
      /**
       * <code>F13 = 152;</code>
       */
      F13(152),
      /**
       * <code>F14 = 153;</code>
       */
      F14(153),
      /**
       * <code>F15 = 154;</code>
       */
      F15(154),
      /**
       * <code>F16 = 155;</code>
       */
      F16(155),
      /**
       * <code>F17 = 156;</code>
       */
      F17(156),
      /**
       * <code>F18 = 157;</code>
       */
      F18(157),
      /**
       * <code>F19 = 158;</code>
       */
      F19(158),
      /**
       * <code>F20 = 159;</code>
       */
      F20(159),
      /**
       * <code>F21 = 160;</code>
       */
      F21(160),
      /**
       * <code>F22 = 161;</code>
       */
      F22(161),
      /**
       * <code>F23 = 162;</code>
       */
      F23(162),
      /**
       * <code>F24 = 163;</code>
       */
      F24(163),
      /**
       * <code>NP_EQUAL = 164;</code>
       */
      NP_EQUAL(164),
      /**
       * <code>BREAK = 165;</code>
       */
      BREAK(165),
      /**
       * <code>PRINT_WITH_MODIFIER = 166;</code>
       */
      PRINT_WITH_MODIFIER(166),
      /**
       * <code>SYSRQ = 167;</code>
       */
      SYSRQ(167),
      /**
       * <code>EURO = 169;</code>
       */
      EURO(169),
      /**
       * <code>DOLLAR = 170;</code>
       */
      DOLLAR(170),
      /**
       * <code>MON_BRIGHTNESS_DOWN = 171;</code>
       */
      MON_BRIGHTNESS_DOWN(171),
      /**
       * <code>MON_BRIGHTNESS_UP = 172;</code>
       */
      MON_BRIGHTNESS_UP(172),
      /**
       * <code>APP_EXPOSE = 173;</code>
       */
      APP_EXPOSE(173),
      /**
       * <code>APP_DASHBOARD = 174;</code>
       */
      APP_DASHBOARD(174),
      /**
       * <code>KBD_BRIGHTNESS_DOWN = 175;</code>
       */
      KBD_BRIGHTNESS_DOWN(175),
      /**
       * <code>KBD_BRIGHTNESS_UP = 176;</code>
       */
      KBD_BRIGHTNESS_UP(176),
      /**
       * <code>MAC129 = 177;</code>
       */
      MAC129(177),
      /**
       * <code>LEFT_BUTTON = 178;</code>
       */
      LEFT_BUTTON(178),
      /**
       * <code>MIDDLE_BUTTON = 179;</code>
       */
      MIDDLE_BUTTON(179),
      /**
       * <code>RIGHT_BUTTON = 180;</code>
       */
      RIGHT_BUTTON(180),
      /**
       * <code>MOVE_UP_LEFT = 181;</code>
       */
      MOVE_UP_LEFT(181),
      /**
       * <code>MOVE_UP = 182;</code>
       */
      MOVE_UP(182),
      /**
       * <code>MOVE_UP_RIGHT = 183;</code>
       */
      MOVE_UP_RIGHT(183),
      /**
       * <code>MOVE_LEFT = 184;</code>
       */
      MOVE_LEFT(184),
      /**
       * <code>MOVE_RIGHT = 185;</code>
       */
      MOVE_RIGHT(185),
      /**
       * <code>MOVE_DOWN_LEFT = 186;</code>
       */
      MOVE_DOWN_LEFT(186),
      /**
       * <code>MOVE_DOWN = 187;</code>
       */
      MOVE_DOWN(187),
      /**
       * <code>MOVE_DOWN_RIGHT = 188;</code>
       */
      MOVE_DOWN_RIGHT(188),
      /**
       * <code>WHEEL_UP = 189;</code>
       */
      WHEEL_UP(189),
      /**
       * <code>WHEEL_DOWN = 190;</code>
       */
      WHEEL_DOWN(190),
      /**
       * <code>WHEEL_LEFT = 191;</code>
       */
      WHEEL_LEFT(191),
      /**
       * <code>WHEEL_RIGHT = 192;</code>
       */
      WHEEL_RIGHT(192),
      /**
       * Ends the Key constants. Their wire numbers run from 9 to 192 with gaps at 37, 50, 62, 64,
       * 101, 109, 111, 113 to 116 and 168. Every Modifier number falls in one of these gaps, so 37
       * is LEFT_CONTROL as a Modifier but has no Key constant.
       */
      ;

      /**
       * <code>ESCAPE = 9;</code>
       */
      public static final int ESCAPE_VALUE = 9;
      /**
       * <code>NUMBER_1 = 10;</code>
       */
      public static final int NUMBER_1_VALUE = 10;
      /**
       * <code>NUMBER_2 = 11;</code>
       */
      public static final int NUMBER_2_VALUE = 11;
      /**
       * <code>NUMBER_3 = 12;</code>
       */
      public static final int NUMBER_3_VALUE = 12;
      /**
       * <code>NUMBER_4 = 13;</code>
       */
      public static final int NUMBER_4_VALUE = 13;
      /**
       * <code>NUMBER_5 = 14;</code>
       */
      public static final int NUMBER_5_VALUE = 14;
      /**
       * <code>NUMBER_6 = 15;</code>
       */
      public static final int NUMBER_6_VALUE = 15;
      /**
       * <code>NUMBER_7 = 16;</code>
       */
      public static final int NUMBER_7_VALUE = 16;
      /**
       * <code>NUMBER_8 = 17;</code>
       */
      public static final int NUMBER_8_VALUE = 17;
      /**
       * <code>NUMBER_9 = 18;</code>
       */
      public static final int NUMBER_9_VALUE = 18;
      /**
       * <code>NUMBER_0 = 19;</code>
       */
      public static final int NUMBER_0_VALUE = 19;
      /**
       * <code>MINUS = 20;</code>
       */
      public static final int MINUS_VALUE = 20;
      /**
       * <code>EQUAL = 21;</code>
       */
      public static final int EQUAL_VALUE = 21;
      /**
       * <code>BACKSPACE = 22;</code>
       */
      public static final int BACKSPACE_VALUE = 22;
      /**
       * <code>TAB = 23;</code>
       */
      public static final int TAB_VALUE = 23;
      /**
       * <code>Q = 24;</code>
       */
      public static final int Q_VALUE = 24;
      /**
       * <code>W = 25;</code>
       */
      public static final int W_VALUE = 25;
      /**
       * <code>E = 26;</code>
       */
      public static final int E_VALUE = 26;
      /**
       * <code>R = 27;</code>
       */
      public static final int R_VALUE = 27;
      /**
       * <code>T = 28;</code>
       */
      public static final int T_VALUE = 28;
      /**
       * <code>Y = 29;</code>
       */
      public static final int Y_VALUE = 29;
      /**
       * <code>U = 30;</code>
       */
      public static final int U_VALUE = 30;
      /**
       * <code>I = 31;</code>
       */
      public static final int I_VALUE = 31;
      /**
       * <code>O = 32;</code>
       */
      public static final int O_VALUE = 32;
      /**
       * <code>P = 33;</code>
       */
      public static final int P_VALUE = 33;
      /**
       * <code>LEFT_BRACKET = 34;</code>
       */
      public static final int LEFT_BRACKET_VALUE = 34;
      /**
       * <code>RIGHT_BRACKET = 35;</code>
       */
      public static final int RIGHT_BRACKET_VALUE = 35;
      /**
       * <code>ENTER = 36;</code>
       */
      public static final int ENTER_VALUE = 36;
      /**
       * <code>A = 38;</code>
       */
      public static final int A_VALUE = 38;
      /**
       * <code>S = 39;</code>
       */
      public static final int S_VALUE = 39;
      /**
       * <code>D = 40;</code>
       */
      public static final int D_VALUE = 40;
      /**
       * <code>F = 41;</code>
       */
      public static final int F_VALUE = 41;
      /**
       * <code>G = 42;</code>
       */
      public static final int G_VALUE = 42;
      /**
       * <code>H = 43;</code>
       */
      public static final int H_VALUE = 43;
      /**
       * <code>J = 44;</code>
       */
      public static final int J_VALUE = 44;
      /**
       * <code>K = 45;</code>
       */
      public static final int K_VALUE = 45;
      /**
       * <code>L = 46;</code>
       */
      public static final int L_VALUE = 46;
      /**
       * <code>SEMICOLON = 47;</code>
       */
      public static final int SEMICOLON_VALUE = 47;
      /**
       * <code>QUOTE = 48;</code>
       */
      public static final int QUOTE_VALUE = 48;
      /**
       * <code>TILDA = 49;</code>
       */
      public static final int TILDA_VALUE = 49;
      /**
       * <code>BACKSLASH = 51;</code>
       */
      public static final int BACKSLASH_VALUE = 51;
      /**
       * <code>Z = 52;</code>
       */
      public static final int Z_VALUE = 52;
      /**
       * <code>X = 53;</code>
       */
      public static final int X_VALUE = 53;
      /**
       * <code>C = 54;</code>
       */
      public static final int C_VALUE = 54;
      /**
       * <code>V = 55;</code>
       */
      public static final int V_VALUE = 55;
      /**
       * <code>B = 56;</code>
       */
      public static final int B_VALUE = 56;
      /**
       * <code>N = 57;</code>
       */
      public static final int N_VALUE = 57;
      /**
       * <code>M = 58;</code>
       */
      public static final int M_VALUE = 58;
      /**
       * <code>COMMA = 59;</code>
       */
      public static final int COMMA_VALUE = 59;
      /**
       * <code>DOT = 60;</code>
       */
      public static final int DOT_VALUE = 60;
      /**
       * <code>SLASH = 61;</code>
       */
      public static final int SLASH_VALUE = 61;
      /**
       * <code>NP_STAR = 63;</code>
       */
      public static final int NP_STAR_VALUE = 63;
      /**
       * <code>SPACE = 65;</code>
       */
      public static final int SPACE_VALUE = 65;
      /**
       * <code>CAPS_LOCK = 66;</code>
       */
      public static final int CAPS_LOCK_VALUE = 66;
      /**
       * <code>F1 = 67;</code>
       */
      public static final int F1_VALUE = 67;
      /**
       * <code>F2 = 68;</code>
       */
      public static final int F2_VALUE = 68;
      /**
       * <code>F3 = 69;</code>
       */
      public static final int F3_VALUE = 69;
      /**
       * <code>F4 = 70;</code>
       */
      public static final int F4_VALUE = 70;
      /**
       * <code>F5 = 71;</code>
       */
      public static final int F5_VALUE = 71;
      /**
       * <code>F6 = 72;</code>
       */
      public static final int F6_VALUE = 72;
      /**
       * <code>F7 = 73;</code>
       */
      public static final int F7_VALUE = 73;
      /**
       * <code>F8 = 74;</code>
       */
      public static final int F8_VALUE = 74;
      /**
       * <code>F9 = 75;</code>
       */
      public static final int F9_VALUE = 75;
      /**
       * <code>F10 = 76;</code>
       */
      public static final int F10_VALUE = 76;
      /**
       * <code>NUM_LOCK = 77;</code>
       */
      public static final int NUM_LOCK_VALUE = 77;
      /**
       * <code>SCROLL_LOCK = 78;</code>
       */
      public static final int SCROLL_LOCK_VALUE = 78;
      /**
       * <code>NP_7 = 79;</code>
       */
      public static final int NP_7_VALUE = 79;
      /**
       * <code>NP_8 = 80;</code>
       */
      public static final int NP_8_VALUE = 80;
      /**
       * <code>NP_9 = 81;</code>
       */
      public static final int NP_9_VALUE = 81;
      /**
       * <code>NP_MINUS = 82;</code>
       */
      public static final int NP_MINUS_VALUE = 82;
      /**
       * <code>NP_4 = 83;</code>
       */
      public static final int NP_4_VALUE = 83;
      /**
       * <code>NP_5 = 84;</code>
       */
      public static final int NP_5_VALUE = 84;
      /**
       * <code>NP_6 = 85;</code>
       */
      public static final int NP_6_VALUE = 85;
      /**
       * <code>NP_PLUS = 86;</code>
       */
      public static final int NP_PLUS_VALUE = 86;
      /**
       * <code>NP_1 = 87;</code>
       */
      public static final int NP_1_VALUE = 87;
      /**
       * <code>NP_2 = 88;</code>
       */
      public static final int NP_2_VALUE = 88;
      /**
       * <code>NP_3 = 89;</code>
       */
      public static final int NP_3_VALUE = 89;
      /**
       * <code>NP_0 = 90;</code>
       */
      public static final int NP_0_VALUE = 90;
      /**
       * <code>NP_DELETE = 91;</code>
       */
      public static final int NP_DELETE_VALUE = 91;
      /**
       * <code>PRINT = 92;</code>
       */
      public static final int PRINT_VALUE = 92;
      /**
       * <code>EUROPE_1 = 93;</code>
       */
      public static final int EUROPE_1_VALUE = 93;
      /**
       * <code>EUROPE_2 = 94;</code>
       */
      public static final int EUROPE_2_VALUE = 94;
      /**
       * <code>F11 = 95;</code>
       */
      public static final int F11_VALUE = 95;
      /**
       * <code>F12 = 96;</code>
       */
      public static final int F12_VALUE = 96;
      /**
       * <code>HOME = 97;</code>
       */
      public static final int HOME_VALUE = 97;
      /**
       * <code>UP = 98;</code>
       */
      public static final int UP_VALUE = 98;
      /**
       * <code>PAGE_UP = 99;</code>
       */
      public static final int PAGE_UP_VALUE = 99;
      /**
       * <code>LEFT = 100;</code>
       */
      public static final int LEFT_VALUE = 100;
      /**
       * <code>RIGHT = 102;</code>
       */
      public static final int RIGHT_VALUE = 102;
      /**
       * <code>END = 103;</code>
       */
      public static final int END_VALUE = 103;
      /**
       * <code>DOWN = 104;</code>
       */
      public static final int DOWN_VALUE = 104;
      /**
       * <code>PAGE_DOWN = 105;</code>
       */
      public static final int PAGE_DOWN_VALUE = 105;
      /**
       * <code>INSERT = 106;</code>
       */
      public static final int INSERT_VALUE = 106;
      /**
       * <code>DELETE = 107;</code>
       */
      public static final int DELETE_VALUE = 107;
      /**
       * <code>NP_ENTER = 108;</code>
       */
      public static final int NP_ENTER_VALUE = 108;
      /**
       * <code>PAUSE = 110;</code>
       */
      public static final int PAUSE_VALUE = 110;
      /**
       * <code>NP_SLASH = 112;</code>
       */
      public static final int NP_SLASH_VALUE = 112;
      /**
       * <code>MENU = 117;</code>
       */
      public static final int MENU_VALUE = 117;
      /**
       * <code>MEDIA_NEXT_TRACK = 118;</code>
       */
      public static final int MEDIA_NEXT_TRACK_VALUE = 118;
      /**
       * <code>MEDIA_PREV_TRACK = 119;</code>
       */
      public static final int MEDIA_PREV_TRACK_VALUE = 119;
      /**
       * <code>MEDIA_STOP = 120;</code>
       */
      public static final int MEDIA_STOP_VALUE = 120;
      /**
       * <code>MEDIA_PLAY_PAUSE = 121;</code>
       */
      public static final int MEDIA_PLAY_PAUSE_VALUE = 121;
      /**
       * <code>MUTE = 122;</code>
       */
      public static final int MUTE_VALUE = 122;
      /**
       * <code>VOLUME_UP = 123;</code>
       */
      public static final int VOLUME_UP_VALUE = 123;
      /**
       * <code>VOLUME_DOWN = 124;</code>
       */
      public static final int VOLUME_DOWN_VALUE = 124;
      /**
       * <code>MEDIA_SELECT = 125;</code>
       */
      public static final int MEDIA_SELECT_VALUE = 125;
      /**
       * <code>APP_MAIL = 126;</code>
       */
      public static final int APP_MAIL_VALUE = 126;
      /**
       * <code>APP_CALCULATOR = 127;</code>
       */
      public static final int APP_CALCULATOR_VALUE = 127;
      /**
       * <code>APP_MY_COMPUTER = 128;</code>
       */
      public static final int APP_MY_COMPUTER_VALUE = 128;
      /**
       * <code>WWW_SEARCH = 129;</code>
       */
      public static final int WWW_SEARCH_VALUE = 129;
      /**
       * <code>WWW_HOME = 130;</code>
       */
      public static final int WWW_HOME_VALUE = 130;
      /**
       * <code>WWW_BACK = 131;</code>
       */
      public static final int WWW_BACK_VALUE = 131;
      /**
       * <code>WWW_FORWARD = 132;</code>
       */
      public static final int WWW_FORWARD_VALUE = 132;
      /**
       * <code>WWW_STOP = 133;</code>
       */
      public static final int WWW_STOP_VALUE = 133;
      /**
       * <code>WWW_REFRESH = 134;</code>
       */
      public static final int WWW_REFRESH_VALUE = 134;
      /**
       * <code>WWW_FAVORITES = 135;</code>
       */
      public static final int WWW_FAVORITES_VALUE = 135;
      /**
       * <code>EJECT = 136;</code>
       */
      public static final int EJECT_VALUE = 136;
      /**
       * <code>SYSTEM_POWER = 137;</code>
       */
      public static final int SYSTEM_POWER_VALUE = 137;
      /**
       * <code>SYSTEM_SLEEP = 138;</code>
       */
      public static final int SYSTEM_SLEEP_VALUE = 138;
      /**
       * <code>SYSTEM_WAKE = 139;</code>
       */
      public static final int SYSTEM_WAKE_VALUE = 139;
      /**
       * <code>BRAZILIAN_KEYPAD = 140;</code>
       */
      public static final int BRAZILIAN_KEYPAD_VALUE = 140;
      /**
       * <code>RO = 141;</code>
       */
      public static final int RO_VALUE = 141;
      /**
       * <code>HIRAGANA_KATAKANA = 142;</code>
       */
      public static final int HIRAGANA_KATAKANA_VALUE = 142;
      /**
       * <code>YEN = 143;</code>
       */
      public static final int YEN_VALUE = 143;
      /**
       * <code>HENKAN = 144;</code>
       */
      public static final int HENKAN_VALUE = 144;
      /**
       * <code>MUHENKAN = 145;</code>
       */
      public static final int MUHENKAN_VALUE = 145;
      /**
       * <code>PC9800_KEYPAD = 146;</code>
       */
      public static final int PC9800_KEYPAD_VALUE = 146;
      /**
       * <code>HANGUEL = 147;</code>
       */
      public static final int HANGUEL_VALUE = 147;
      /**
       * <code>HANJA = 148;</code>
       */
      public static final int HANJA_VALUE = 148;
      /**
       * <code>KATAKANA = 149;</code>
       */
      public static final int KATAKANA_VALUE = 149;
      /**
       * <code>HIRAGANA = 150;</code>
       */
      public static final int HIRAGANA_VALUE = 150;
      /**
       * <code>ZENKAKU_HANKAKU = 151;</code>
       */
      public static final int ZENKAKU_HANKAKU_VALUE = 151;
      /**
       * <code>F13 = 152;</code>
       */
      public static final int F13_VALUE = 152;
      /**
       * <code>F14 = 153;</code>
       */
      public static final int F14_VALUE = 153;
      /**
       * <code>F15 = 154;</code>
       */
      public static final int F15_VALUE = 154;
      /**
       * <code>F16 = 155;</code>
       */
      public static final int F16_VALUE = 155;
      /**
       * <code>F17 = 156;</code>
       */
      public static final int F17_VALUE = 156;
      /**
       * <code>F18 = 157;</code>
       */
      public static final int F18_VALUE = 157;
      /**
       * <code>F19 = 158;</code>
       */
      public static final int F19_VALUE = 158;
      /**
       * <code>F20 = 159;</code>
       */
      public static final int F20_VALUE = 159;
      /**
       * <code>F21 = 160;</code>
       */
      public static final int F21_VALUE = 160;
      /**
       * <code>F22 = 161;</code>
       */
      public static final int F22_VALUE = 161;
      /**
       * <code>F23 = 162;</code>
       */
      public static final int F23_VALUE = 162;
      /**
       * <code>F24 = 163;</code>
       */
      public static final int F24_VALUE = 163;
      /**
       * <code>NP_EQUAL = 164;</code>
       */
      public static final int NP_EQUAL_VALUE = 164;
      /**
       * <code>BREAK = 165;</code>
       */
      public static final int BREAK_VALUE = 165;
      /**
       * <code>PRINT_WITH_MODIFIER = 166;</code>
       */
      public static final int PRINT_WITH_MODIFIER_VALUE = 166;
      /**
       * <code>SYSRQ = 167;</code>
       */
      public static final int SYSRQ_VALUE = 167;
      /**
       * <code>EURO = 169;</code>
       */
      public static final int EURO_VALUE = 169;
      /**
       * <code>DOLLAR = 170;</code>
       */
      public static final int DOLLAR_VALUE = 170;
      /**
       * <code>MON_BRIGHTNESS_DOWN = 171;</code>
       */
      public static final int MON_BRIGHTNESS_DOWN_VALUE = 171;
      /**
       * <code>MON_BRIGHTNESS_UP = 172;</code>
       */
      public static final int MON_BRIGHTNESS_UP_VALUE = 172;
      /**
       * <code>APP_EXPOSE = 173;</code>
       */
      public static final int APP_EXPOSE_VALUE = 173;
      /**
       * <code>APP_DASHBOARD = 174;</code>
       */
      public static final int APP_DASHBOARD_VALUE = 174;
      /**
       * <code>KBD_BRIGHTNESS_DOWN = 175;</code>
       */
      public static final int KBD_BRIGHTNESS_DOWN_VALUE = 175;
      /**
       * <code>KBD_BRIGHTNESS_UP = 176;</code>
       */
      public static final int KBD_BRIGHTNESS_UP_VALUE = 176;
      /**
       * <code>MAC129 = 177;</code>
       */
      public static final int MAC129_VALUE = 177;
      /**
       * <code>LEFT_BUTTON = 178;</code>
       */
      public static final int LEFT_BUTTON_VALUE = 178;
      /**
       * <code>MIDDLE_BUTTON = 179;</code>
       */
      public static final int MIDDLE_BUTTON_VALUE = 179;
      /**
       * <code>RIGHT_BUTTON = 180;</code>
       */
      public static final int RIGHT_BUTTON_VALUE = 180;
      /**
       * <code>MOVE_UP_LEFT = 181;</code>
       */
      public static final int MOVE_UP_LEFT_VALUE = 181;
      /**
       * <code>MOVE_UP = 182;</code>
       */
      public static final int MOVE_UP_VALUE = 182;
      /**
       * <code>MOVE_UP_RIGHT = 183;</code>
       */
      public static final int MOVE_UP_RIGHT_VALUE = 183;
      /**
       * <code>MOVE_LEFT = 184;</code>
       */
      public static final int MOVE_LEFT_VALUE = 184;
      /**
       * <code>MOVE_RIGHT = 185;</code>
       */
      public static final int MOVE_RIGHT_VALUE = 185;
      /**
       * <code>MOVE_DOWN_LEFT = 186;</code>
       */
      public static final int MOVE_DOWN_LEFT_VALUE = 186;
      /**
       * <code>MOVE_DOWN = 187;</code>
       */
      public static final int MOVE_DOWN_VALUE = 187;
      /**
       * <code>MOVE_DOWN_RIGHT = 188;</code>
       */
      public static final int MOVE_DOWN_RIGHT_VALUE = 188;
      /**
       * <code>WHEEL_UP = 189;</code>
       */
      public static final int WHEEL_UP_VALUE = 189;
      /**
       * <code>WHEEL_DOWN = 190;</code>
       */
      public static final int WHEEL_DOWN_VALUE = 190;
      /**
       * <code>WHEEL_LEFT = 191;</code>
       */
      public static final int WHEEL_LEFT_VALUE = 191;
      /**
       * <code>WHEEL_RIGHT = 192;</code>
       */
      public static final int WHEEL_RIGHT_VALUE = 192;


      /**
       * Returns the wire number and not the ordinal: ESCAPE has ordinal 0 but number 9, and that 9
       * is what gets stored in the message's keys_ list and written to the wire.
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
      public static Key valueOf(int value) {
        // Kept only as an alias; it returns exactly what forNumber returns, including null for
        // numbers with no constant.
        return forNumber(value);
      }

      /**
       * @param value The numeric wire value of the corresponding enum entry.
       * @return The enum associated with the given numeric wire value.
       */
      public static Key forNumber(int value) {
        // Maps a wire number back to its constant; any number with no constant falls to the
        // default branch. Callers handle that null in different ways: the parser stores the raw
        // number as an unknown field, while keys_converter_ substitutes ESCAPE.
        switch (value) {
          case 9: return ESCAPE;
          case 10: return NUMBER_1;
          case 11: return NUMBER_2;
          case 12: return NUMBER_3;
          case 13: return NUMBER_4;
          case 14: return NUMBER_5;
          case 15: return NUMBER_6;
          case 16: return NUMBER_7;
          case 17: return NUMBER_8;
          case 18: return NUMBER_9;
          case 19: return NUMBER_0;
          case 20: return MINUS;
          case 21: return EQUAL;
          case 22: return BACKSPACE;
          case 23: return TAB;
          case 24: return Q;
          case 25: return W;
          case 26: return E;
          case 27: return R;
          case 28: return T;
          case 29: return Y;
          case 30: return U;
          case 31: return I;
          case 32: return O;
          case 33: return P;
          case 34: return LEFT_BRACKET;
          case 35: return RIGHT_BRACKET;
          case 36: return ENTER;
          case 38: return A;
          case 39: return S;
          case 40: return D;
          case 41: return F;
          case 42: return G;
          case 43: return H;
          case 44: return J;
          case 45: return K;
          case 46: return L;
          case 47: return SEMICOLON;
          case 48: return QUOTE;
          case 49: return TILDA;
          case 51: return BACKSLASH;
          case 52: return Z;
          case 53: return X;
          case 54: return C;
          case 55: return V;
          case 56: return B;
          case 57: return N;
          case 58: return M;
          case 59: return COMMA;
          case 60: return DOT;
          case 61: return SLASH;
          case 63: return NP_STAR;
          case 65: return SPACE;
          case 66: return CAPS_LOCK;
          case 67: return F1;
          case 68: return F2;
          case 69: return F3;
          case 70: return F4;
          case 71: return F5;
          case 72: return F6;
          case 73: return F7;
          case 74: return F8;
          case 75: return F9;
          case 76: return F10;
          case 77: return NUM_LOCK;
          case 78: return SCROLL_LOCK;
          case 79: return NP_7;
          case 80: return NP_8;
          case 81: return NP_9;
          case 82: return NP_MINUS;
          case 83: return NP_4;
          case 84: return NP_5;
          case 85: return NP_6;
          case 86: return NP_PLUS;
          case 87: return NP_1;
          case 88: return NP_2;
          case 89: return NP_3;
          case 90: return NP_0;
          case 91: return NP_DELETE;
          case 92: return PRINT;
          case 93: return EUROPE_1;
          case 94: return EUROPE_2;
          case 95: return F11;
          case 96: return F12;
          case 97: return HOME;
          case 98: return UP;
          case 99: return PAGE_UP;
          case 100: return LEFT;
          case 102: return RIGHT;
          case 103: return END;
          case 104: return DOWN;
          case 105: return PAGE_DOWN;
          case 106: return INSERT;
          case 107: return DELETE;
          case 108: return NP_ENTER;
          case 110: return PAUSE;
          case 112: return NP_SLASH;
          case 117: return MENU;
          case 118: return MEDIA_NEXT_TRACK;
          case 119: return MEDIA_PREV_TRACK;
          case 120: return MEDIA_STOP;
          case 121: return MEDIA_PLAY_PAUSE;
          case 122: return MUTE;
          case 123: return VOLUME_UP;
          case 124: return VOLUME_DOWN;
          case 125: return MEDIA_SELECT;
          case 126: return APP_MAIL;
          case 127: return APP_CALCULATOR;
          case 128: return APP_MY_COMPUTER;
          case 129: return WWW_SEARCH;
          case 130: return WWW_HOME;
          case 131: return WWW_BACK;
          case 132: return WWW_FORWARD;
          case 133: return WWW_STOP;
          case 134: return WWW_REFRESH;
          case 135: return WWW_FAVORITES;
          case 136: return EJECT;
          case 137: return SYSTEM_POWER;
          case 138: return SYSTEM_SLEEP;
          case 139: return SYSTEM_WAKE;
          case 140: return BRAZILIAN_KEYPAD;
          case 141: return RO;
          case 142: return HIRAGANA_KATAKANA;
          case 143: return YEN;
          case 144: return HENKAN;
          case 145: return MUHENKAN;
          case 146: return PC9800_KEYPAD;
          case 147: return HANGUEL;
          case 148: return HANJA;
          case 149: return KATAKANA;
          case 150: return HIRAGANA;
          case 151: return ZENKAKU_HANKAKU;
          case 152: return F13;
          case 153: return F14;
          case 154: return F15;
          case 155: return F16;
          case 156: return F17;
          case 157: return F18;
          case 158: return F19;
          case 159: return F20;
          case 160: return F21;
          case 161: return F22;
          case 162: return F23;
          case 163: return F24;
          case 164: return NP_EQUAL;
          case 165: return BREAK;
          case 166: return PRINT_WITH_MODIFIER;
          case 167: return SYSRQ;
          case 169: return EURO;
          case 170: return DOLLAR;
          case 171: return MON_BRIGHTNESS_DOWN;
          case 172: return MON_BRIGHTNESS_UP;
          case 173: return APP_EXPOSE;
          case 174: return APP_DASHBOARD;
          case 175: return KBD_BRIGHTNESS_DOWN;
          case 176: return KBD_BRIGHTNESS_UP;
          case 177: return MAC129;
          case 178: return LEFT_BUTTON;
          case 179: return MIDDLE_BUTTON;
          case 180: return RIGHT_BUTTON;
          case 181: return MOVE_UP_LEFT;
          case 182: return MOVE_UP;
          case 183: return MOVE_UP_RIGHT;
          case 184: return MOVE_LEFT;
          case 185: return MOVE_RIGHT;
          case 186: return MOVE_DOWN_LEFT;
          case 187: return MOVE_DOWN;
          case 188: return MOVE_DOWN_RIGHT;
          case 189: return WHEEL_UP;
          case 190: return WHEEL_DOWN;
          case 191: return WHEEL_LEFT;
          case 192: return WHEEL_RIGHT;
          // Returns null both for numbers below 9 or above 192 and for the gaps inside that range,
          // for example 101, which lies between LEFT (100) and RIGHT (102).
          default: return null;
        }
      }

      static {
        // Same runtime compatibility check as on the message class, repeated here because this
        // enum can be loaded on its own.
        com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
            com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "",
            Key.class.getName());
      }

      /**
       * Hands the protobuf runtime a number-to-constant lookup; the map it returns shares
       * forNumber's rule that unknown numbers yield null.
       */
      public static com.google.protobuf.Internal.EnumLiteMap<Key>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final com.google.protobuf.Internal.EnumLiteMap<
          Key> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<Key>() {
              @Override
              public Key findValueByNumber(int number) {
                // Delegates to forNumber, so this map and the switch above can never disagree
                // about which numbers are valid.
                return Key.forNumber(number);
              }
            };

      public final com.google.protobuf.Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        // Uses ordinal() as an index into the descriptor's value list, which only works while the
        // Java constants are declared in the same order as the values in the descriptor;
        // reordering the constants would return the descriptors of the wrong keys.
        return getDescriptor().getValues().get(ordinal());
      }
      public final com.google.protobuf.Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }
      public static final com.google.protobuf.Descriptors.EnumDescriptor
          getDescriptor() {
        // Index 1 selects this enum among the message's nested enum types; Modifier uses 0 and
        // Mode uses 2. These indices must match the enum order in the descriptor data, or
        // reflection pairs Key with the wrong type.
        return KeyEvent.getDescriptor().getEnumTypes().get(1);
      }

      /**
       * Cached because values() returns a fresh array copy on every call.
       */
      private static final Key[] VALUES = values();

      public static Key valueOf(
          com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
        // Rejects a descriptor that belongs to a different enum type, such as a Modifier value
        // descriptor, before its index is used on this enum's array.
        if (desc.getType() != getDescriptor()) {
          throw new IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        // Converts the descriptor's position back to a constant; this relies on the same
        // declaration-order rule as getValueDescriptor.
        return VALUES[desc.getIndex()];
      }

      /**
       * The wire number given in each constant's declaration; it is fixed per constant and
       * returned by getNumber.
       */
      private final int value;

      private Key(int value) {
        this.value = value;
      }

      // @@protoc_insertion_point(enum_scope:RemoteClient.KeyEvent.Key)
    }

    /**
     * Protobuf enum {@code RemoteClient.KeyEvent.Modifier}
     */
    public enum Modifier
        implements com.google.protobuf.ProtocolMessageEnum {
      /**
       * <code>LEFT_CONTROL = 37;</code>
       */
      LEFT_CONTROL(37),
      /**
       * <code>LEFT_SHIFT = 50;</code>
       */
      LEFT_SHIFT(50),
      /**
       * <code>RIGHT_SHIFT = 62;</code>
       */
      RIGHT_SHIFT(62),
      /**
       * <code>LEFT_ALT = 64;</code>
       */
      LEFT_ALT(64),
      /**
       * <code>RIGHT_CONTROL = 109;</code>
       */
      RIGHT_CONTROL(109),
      /**
       * <code>RIGHT_ALT = 113;</code>
       */
      RIGHT_ALT(113),
      /**
       * <code>LEFT_WIN = 115;</code>
       */
      LEFT_WIN(115),
      /**
       * <code>RIGHT_WIN = 116;</code>
       */
      RIGHT_WIN(116),
      /**
       * <code>FN = 168;</code>
       */
      FN(168),
      /**
       * Ends the nine Modifier constants. Their numbers are spread between 37 and 168 and are
       * exactly the numbers that Key leaves unused.
       */
      ;

      /**
       * <code>LEFT_CONTROL = 37;</code>
       */
      public static final int LEFT_CONTROL_VALUE = 37;
      /**
       * <code>LEFT_SHIFT = 50;</code>
       */
      public static final int LEFT_SHIFT_VALUE = 50;
      /**
       * <code>RIGHT_SHIFT = 62;</code>
       */
      public static final int RIGHT_SHIFT_VALUE = 62;
      /**
       * <code>LEFT_ALT = 64;</code>
       */
      public static final int LEFT_ALT_VALUE = 64;
      /**
       * <code>RIGHT_CONTROL = 109;</code>
       */
      public static final int RIGHT_CONTROL_VALUE = 109;
      /**
       * <code>RIGHT_ALT = 113;</code>
       */
      public static final int RIGHT_ALT_VALUE = 113;
      /**
       * <code>LEFT_WIN = 115;</code>
       */
      public static final int LEFT_WIN_VALUE = 115;
      /**
       * <code>RIGHT_WIN = 116;</code>
       */
      public static final int RIGHT_WIN_VALUE = 116;
      /**
       * <code>FN = 168;</code>
       */
      public static final int FN_VALUE = 168;


      /**
       * Returns the wire number, for example 50 for LEFT_SHIFT; this number is what the Builder
       * stores in modifiers_ and writes under field 4.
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
      public static Modifier valueOf(int value) {
        // Alias with the same null-on-unknown result as forNumber.
        return forNumber(value);
      }

      /**
       * @param value The numeric wire value of the corresponding enum entry.
       * @return The enum associated with the given numeric wire value.
       */
      public static Modifier forNumber(int value) {
        // Accepts only the nine listed numbers; for example 38, which is Key.A, returns null here,
        // so a key number can never be read back as a modifier.
        switch (value) {
          case 37: return LEFT_CONTROL;
          case 50: return LEFT_SHIFT;
          case 62: return RIGHT_SHIFT;
          case 64: return LEFT_ALT;
          case 109: return RIGHT_CONTROL;
          case 113: return RIGHT_ALT;
          case 115: return LEFT_WIN;
          case 116: return RIGHT_WIN;
          case 168: return FN;
          // A null result makes the parser keep the raw number as an unknown field 4 entry, while
          // modifiers_converter_ turns an unmatched number into LEFT_CONTROL.
          default: return null;
        }
      }

      static {
        // Runtime compatibility check for this enum's own class initialization.
        com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
            com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "",
            Modifier.class.getName());
      }

      public static com.google.protobuf.Internal.EnumLiteMap<Modifier>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final com.google.protobuf.Internal.EnumLiteMap<
          Modifier> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<Modifier>() {
              @Override
              public Modifier findValueByNumber(int number) {
                // Routes the runtime's lookups through forNumber, so the valid set stays defined
                // in one place.
                return Modifier.forNumber(number);
              }
            };

      public final com.google.protobuf.Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        // The ordinal doubles as the index into the descriptor's value list, so the constant order
        // above must follow the descriptor's value order.
        return getDescriptor().getValues().get(ordinal());
      }
      public final com.google.protobuf.Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }
      public static final com.google.protobuf.Descriptors.EnumDescriptor
          getDescriptor() {
        // Index 0 among the message's nested enum types; this must agree with the descriptor, just
        // as Key uses 1 and Mode uses 2.
        return KeyEvent.getDescriptor().getEnumTypes().get(0);
      }

      /**
       * Cached copy of values(), indexed by descriptor position in valueOf.
       */
      private static final Modifier[] VALUES = values();

      public static Modifier valueOf(
          com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
        // A descriptor from Key or Mode would otherwise index into the wrong array, so it is
        // rejected here.
        if (desc.getType() != getDescriptor()) {
          throw new IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        // Resolves by position; for example, the descriptor at index 0 maps to LEFT_CONTROL.
        return VALUES[desc.getIndex()];
      }

      /**
       * Wire number of this modifier, set once by the constructor.
       */
      private final int value;

      private Modifier(int value) {
        this.value = value;
      }

      // @@protoc_insertion_point(enum_scope:RemoteClient.KeyEvent.Modifier)
    }

    /**
     * Protobuf enum {@code RemoteClient.KeyEvent.Mode}
     */
    public enum Mode
        implements com.google.protobuf.ProtocolMessageEnum {
      /**
       * <code>PressAndRelease = 1;</code>
       */
      PressAndRelease(1),
      /**
       * <code>Press = 2;</code>
       */
      Press(2),
      /**
       * <code>Release = 3;</code>
       */
      Release(3),
      /**
       * Ends the three Mode constants, numbered 1 to 3; no constant uses 0.
       */
      ;

      /**
       * <code>PressAndRelease = 1;</code>
       */
      public static final int PressAndRelease_VALUE = 1;
      /**
       * <code>Press = 2;</code>
       */
      public static final int Press_VALUE = 2;
      /**
       * <code>Release = 3;</code>
       */
      public static final int Release_VALUE = 3;


      /**
       * Returns 1, 2 or 3; the Builder stores this number in mode_, and the message writes it
       * under field 5.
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
      public static Mode valueOf(int value) {
        // Alias for forNumber, and like it returns null for any number outside 1 to 3.
        return forNumber(value);
      }

      /**
       * @param value The numeric wire value of the corresponding enum entry.
       * @return The enum associated with the given numeric wire value.
       */
      public static Mode forNumber(int value) {
        // Only 1, 2 and 3 map to constants; 0, negative numbers and anything above 3 return null,
        // which getMode turns into PressAndRelease and the parser sends to the unknown fields.
        switch (value) {
          case 1: return PressAndRelease;
          case 2: return Press;
          case 3: return Release;
          default: return null;
        }
      }

      static {
        // Runtime compatibility check run when Mode is loaded.
        com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
            com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "",
            Mode.class.getName());
      }

      public static com.google.protobuf.Internal.EnumLiteMap<Mode>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final com.google.protobuf.Internal.EnumLiteMap<
          Mode> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<Mode>() {
              @Override
              public Mode findValueByNumber(int number) {
                // Lookups made by the runtime go through forNumber, so they return null for
                // numbers outside 1 to 3.
                return Mode.forNumber(number);
              }
            };

      public final com.google.protobuf.Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        // The ordinal (0 for PressAndRelease) indexes the descriptor's value list, so the Java
        // order must match the descriptor order.
        return getDescriptor().getValues().get(ordinal());
      }
      public final com.google.protobuf.Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }
      public static final com.google.protobuf.Descriptors.EnumDescriptor
          getDescriptor() {
        // Index 2 among the message's nested enum types; it must agree with the descriptor data.
        return KeyEvent.getDescriptor().getEnumTypes().get(2);
      }

      /**
       * Cached array of the three constants, indexed by descriptor position.
       */
      private static final Mode[] VALUES = values();

      public static Mode valueOf(
          com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
        // Rejects a descriptor that does not belong to Mode before its index is used on this
        // enum's three-element array.
        if (desc.getType() != getDescriptor()) {
          throw new IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        // For example, the descriptor at index 1 returns Press.
        return VALUES[desc.getIndex()];
      }

      /**
       * Wire number fixed per constant (1, 2 or 3).
       */
      private final int value;

      private Mode(int value) {
        this.value = value;
      }

      // @@protoc_insertion_point(enum_scope:RemoteClient.KeyEvent.Mode)
    }

    /**
     * Presence bits for the built message: 0x1 marks text, 0x2 repeat and 0x4 mode. Repeated
     * fields have no bit, because they count as present when non-empty. The Builder uses a
     * different layout, which buildPartial0 translates.
     */
    private int bitField0_;
    /**
     * Field numbers are what go on the wire: the tag byte is (number << 3) | wire type, so keys
     * sent one value at a time use tag 8.
     */
    public static final int KEYS_FIELD_NUMBER = 1;
    /**
     * Holds raw wire numbers rather than Key objects; conversion to Key happens only when read
     * through keys_converter_. In a built message this list is the Builder's list after it was
     * made immutable.
     */
    private com.google.protobuf.Internal.IntList keys_ = emptyIntList();
    /**
     * Shared stateless converter used by getKeysList and getKeys on both the message and the
     * Builder.
     */
    private static final com.google.protobuf.Internal.IntListAdapter.IntConverter<
        Key> keys_converter_ =
            new com.google.protobuf.Internal.IntListAdapter.IntConverter<
                Key>() {
              @Override
              public Key convert(int from) {
                Key result = Key.forNumber(from);
                // A number with no Key constant reads back as ESCAPE rather than null, so list
                // views never contain null elements.
                return result == null ? Key.ESCAPE : result;
              }
            };
    /**
     * repeated .RemoteClient.KeyEvent.Key keys = 1;
     * @return A list containing the keys.
     */
    @Override
    public java.util.List<Key> getKeysList() {
      // Each call wraps the current keys_ in a new adapter that converts each element as it is
      // read; no enum list is built up front.
      return new com.google.protobuf.Internal.IntListAdapter<
          Key>(keys_, keys_converter_);
    }
    /**
     * repeated .RemoteClient.KeyEvent.Key keys = 1;
     * @return The count of keys.
     */
    @Override
    public int getKeysCount() {
      // Counts the stored raw numbers; the count never includes key numbers that were parsed into
      // the unknown fields.
      return keys_.size();
    }
    /**
     * repeated .RemoteClient.KeyEvent.Key keys = 1;
     * @param index The index of the element to return.
     * @return The keys at the given index.
     */
    @Override
    public Key getKeys(int index) {
      // Throws IndexOutOfBoundsException for an index outside 0 to count minus 1, because getInt
      // checks bounds before the converter runs.
      return keys_converter_.convert(keys_.getInt(index));
    }

    /**
     * Field number 2; a text value is written with tag 18, that is (2 << 3) | 2 for a
     * length-delimited value.
     */
    public static final int TEXT_FIELD_NUMBER = 2;
    /**
     * Holds either a String or the raw ByteString read from the wire, and getText and getTextBytes
     * swap in whichever form was last converted to. volatile makes the swapped-in form visible to
     * other threads reading the same message.
     */
    @SuppressWarnings("serial")
    private volatile Object text_ = "";
    /**
     * optional string text = 2;
     * @return Whether the text field is set.
     */
    @Override
    public boolean hasText() {
      // Bit 0x1 in the message layout; the Builder keeps the same flag at 0x2.
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * optional string text = 2;
     * @return The text.
     */
    @Override
    public String getText() {
      // Reads the field once into a local, so a concurrent swap of text_ cannot change the object
      // between the type check and the cast.
      Object ref = text_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        // toStringUtf8 decodes even invalid UTF-8, replacing bad sequences, so getText never
        // throws.
        String s = bs.toStringUtf8();
        // The decoded String is cached only when the bytes are valid UTF-8; otherwise text_ keeps
        // the original bytes, so getTextBytes still returns exactly what was parsed and each
        // getText call decodes again.
        if (bs.isValidUtf8()) {
          text_ = s;
        }
        return s;
      }
    }
    /**
     * optional string text = 2;
     * @return The bytes for text.
     */
    @Override
    public com.google.protobuf.ByteString
        getTextBytes() {
      Object ref = text_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        // Caches the encoded bytes so that repeated serialization does not re-encode; a later
        // getText then decodes and caches the String again.
        text_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Field number 3, written as a varint with tag 24.
     */
    public static final int REPEAT_FIELD_NUMBER = 3;
    /**
     * Initialized to the declared default so getRepeat returns 1 when the field is unset.
     */
    private int repeat_ = 1;
    /**
     * optional uint32 repeat = 3 [default = 1];
     * @return Whether the repeat field is set.
     */
    @Override
    public boolean hasRepeat() {
      // Bit 0x2 in the message layout (0x4 in the Builder). A value explicitly set to 1 still
      // reports true here, unlike an unset field.
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * optional uint32 repeat = 3 [default = 1];
     * @return The repeat.
     */
    @Override
    public int getRepeat() {
      // The field is unsigned 32-bit but held in a Java int, so values above 2147483647 come back
      // negative; for example, a wire value of 4294967295 reads as -1.
      return repeat_;
    }

    /**
     * Field number 4; modifiers sent one value at a time use tag 32 and packed runs use tag 34.
     */
    public static final int MODIFIERS_FIELD_NUMBER = 4;
    /**
     * Raw modifier wire numbers, handled in the same way as keys_.
     */
    private com.google.protobuf.Internal.IntList modifiers_ = emptyIntList();
    private static final com.google.protobuf.Internal.IntListAdapter.IntConverter<
        Modifier> modifiers_converter_ =
            new com.google.protobuf.Internal.IntListAdapter.IntConverter<
                Modifier>() {
              @Override
              public Modifier convert(int from) {
                Modifier result = Modifier.forNumber(from);
                // A number with no Modifier constant reads back as LEFT_CONTROL rather than null.
                return result == null ? Modifier.LEFT_CONTROL : result;
              }
            };
    /**
     * repeated .RemoteClient.KeyEvent.Modifier modifiers = 4;
     * @return A list containing the modifiers.
     */
    @Override
    public java.util.List<Modifier> getModifiersList() {
      // A fresh converting view over modifiers_ on each call, read lazily as for keys.
      return new com.google.protobuf.Internal.IntListAdapter<
          Modifier>(modifiers_, modifiers_converter_);
    }
    /**
     * repeated .RemoteClient.KeyEvent.Modifier modifiers = 4;
     * @return The count of modifiers.
     */
    @Override
    public int getModifiersCount() {
      return modifiers_.size();
    }
    /**
     * repeated .RemoteClient.KeyEvent.Modifier modifiers = 4;
     * @param index The index of the element to return.
     * @return The modifiers at the given index.
     */
    @Override
    public Modifier getModifiers(int index) {
      // Bounds are checked on the raw list before conversion, so an invalid index throws instead
      // of returning a fallback modifier.
      return modifiers_converter_.convert(modifiers_.getInt(index));
    }

    /**
     * Field number 6, although scancodes come after mode (field 5) in this class; writeTo emits
     * fields in number order, so mode is written before scancodes.
     */
    public static final int SCANCODES_FIELD_NUMBER = 6;
    /**
     * Plain unsigned numbers with no enum check, so any 32-bit value is kept as given, both when
     * parsed and when set.
     */
    @SuppressWarnings("serial")
    private com.google.protobuf.Internal.IntList scancodes_ = emptyIntList();
    /**
     * repeated uint32 scancodes = 6;
     * @return A list containing the scancodes.
     */
    @Override
    public java.util.List<Integer>
        getScancodesList() {
      // Returns the backing list itself, which Builder.buildPartial0 made immutable before handing
      // it over, so callers cannot change the message through it.
      return scancodes_;
    }
    /**
     * repeated uint32 scancodes = 6;
     * @return The count of scancodes.
     */
    public int getScancodesCount() {
      return scancodes_.size();
    }
    /**
     * repeated uint32 scancodes = 6;
     * @param index The index of the element to return.
     * @return The scancodes at the given index.
     */
    public int getScancodes(int index) {
      // Returns the raw number with no conversion; values above 2147483647 appear negative, as
      // with repeat.
      return scancodes_.getInt(index);
    }

    /**
     * Field number 5, written as a varint with tag 40.
     */
    public static final int MODE_FIELD_NUMBER = 5;
    /**
     * Stores the raw mode number rather than the Mode constant; the default 1 means
     * PressAndRelease.
     */
    private int mode_ = 1;
    /**
     * optional .RemoteClient.KeyEvent.Mode mode = 5 [default = PressAndRelease];
     * @return Whether the mode field is set.
     */
    @Override public boolean hasMode() {
      // Bit 0x4 in the message layout; the Builder uses 0x10 for the same field.
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * optional .RemoteClient.KeyEvent.Mode mode = 5 [default = PressAndRelease];
     * @return The mode.
     */
    @Override public Mode getMode() {
      Mode result = Mode.forNumber(mode_);
      // Falls back to PressAndRelease when mode_ holds a number with no constant, so this getter
      // never returns null.
      return result == null ? Mode.PressAndRelease : result;
    }

    /**
     * Caches the result of isInitialized: -1 means not yet computed and 1 means initialized.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // The message declares no required fields, so there is nothing to check: the first call
      // stores 1 and every call returns true.
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes fields in field-number order, followed by the unknown fields. For example, keys [A]
     * with repeat 2 produce the bytes 08 26 18 02: tag 8, then 38 for A, then tag 24, then 2.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Each key is written with its own tag byte rather than as one length-prefixed packed run;
      // getSerializedSize counts one tag byte per element to match.
      for (int i = 0; i < keys_.size(); i++) {
        output.writeEnum(1, keys_.getInt(i));
      }
      // Depends on the presence bit, not on the value, so setText("") still writes an empty string
      // field.
      if (((bitField0_ & 0x00000001) != 0)) {
        com.google.protobuf.GeneratedMessage.writeString(output, 2, text_);
      }
      // A repeat explicitly set to 1 is written even though it equals the default; only an unset
      // repeat is skipped.
      if (((bitField0_ & 0x00000002) != 0)) {
        output.writeUInt32(3, repeat_);
      }
      for (int i = 0; i < modifiers_.size(); i++) {
        output.writeEnum(4, modifiers_.getInt(i));
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        output.writeEnum(5, mode_);
      }
      for (int i = 0; i < scancodes_.size(); i++) {
        output.writeUInt32(6, scancodes_.getInt(i));
      }
      // Unknown fields come last; this includes enum numbers the parser could not match, so a
      // message parsed and written back keeps them, though after the known fields rather than in
      // their original position.
      getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // memoizedSize holds -1 until the first call; caching is valid because a built message's
      // fields no longer change.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      {
        int dataSize = 0;
        for (int i = 0; i < keys_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeEnumSizeNoTag(keys_.getInt(i));
        }
        size += dataSize;
        // Adds one tag byte per element, because field numbers 1 to 15 with any wire type fit in a
        // one-byte tag. For example, keys [ESCAPE, F13] cost 1 + 2 data bytes (152 needs two
        // varint bytes) plus 2 tag bytes, 5 in total.
        size += 1 * keys_.size();
      }
      if (((bitField0_ & 0x00000001) != 0)) {
        // computeStringSize accepts either stored form of text_, so the size can be computed
        // without converting the field.
        size += com.google.protobuf.GeneratedMessage.computeStringSize(2, text_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(3, repeat_);
      }
      {
        int dataSize = 0;
        for (int i = 0; i < modifiers_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeEnumSizeNoTag(modifiers_.getInt(i));
        }
        size += dataSize;
        // Modifiers are counted in the same unpacked way as keys, with one tag byte per element.
        size += 1 * modifiers_.size();
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(5, mode_);
      }
      {
        int dataSize = 0;
        for (int i = 0; i < scancodes_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeUInt32SizeNoTag(scancodes_.getInt(i));
        }
        size += dataSize;
        // Scancodes also cost one tag byte each on top of their varint sizes.
        size += 1 * getScancodesList().size();
      }
      // Unknown fields are included, so the size matches what writeTo actually emits.
      size += getUnknownFields().getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      // Any object that is not a KeyEvent falls back to the superclass comparison and not to a
      // field-by-field check.
      if (!(obj instanceof KeyEvent)) {
        return super.equals(obj);
      }
      KeyEvent other = (KeyEvent) obj;

      // Compares the raw number lists element by element, so order and duplicates matter: [A, S]
      // is not equal to [S, A], and [A] is not equal to [A, A].
      if (!keys_.equals(other.keys_)) return false;
      // Presence must match before values are compared, so a message with text set to "" differs
      // from one with text unset, even though getText returns "" for both.
      if (hasText() != other.hasText()) return false;
      if (hasText()) {
        if (!getText()
            .equals(other.getText())) return false;
      }
      // As with text, a repeat explicitly set to 1 is not equal to an unset repeat.
      if (hasRepeat() != other.hasRepeat()) return false;
      if (hasRepeat()) {
        if (getRepeat()
            != other.getRepeat()) return false;
      }
      if (!modifiers_.equals(other.modifiers_)) return false;
      if (hasMode() != other.hasMode()) return false;
      if (hasMode()) {
        // Compares the stored numbers directly rather than going through getMode, so no fallback
        // constant is involved.
        if (mode_ != other.mode_) return false;
      }
      if (!getScancodesList()
          .equals(other.getScancodesList())) return false;
      // Two messages that differ only in their unknown fields are unequal, which includes
      // unmatched enum numbers kept during parsing.
      if (!getUnknownFields().equals(other.getUnknownFields())) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // 0 means not yet computed; a message whose hash really is 0 is recomputed on every call but
      // still gets the same result.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      // Mixing in the descriptor's hash keeps messages of different types with equal field
      // contents from colliding systematically.
      hash = (19 * hash) + getDescriptor().hashCode();
      if (getKeysCount() > 0) {
        // Each present field contributes its field number before its value, so the same value in a
        // different field hashes differently; empty repeated fields contribute nothing, in line
        // with equals treating them as absent.
        hash = (37 * hash) + 1;
        hash = (53 * hash) + keys_.hashCode();
      }
      if (hasText()) {
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getText().hashCode();
      }
      if (hasRepeat()) {
        hash = (37 * hash) + 3;
        // For example, with repeat 5 the hash h becomes 53 * (37 * h + 3) + 5.
        hash = (53 * hash) + getRepeat();
      }
      if (getModifiersCount() > 0) {
        hash = (37 * hash) + 4;
        hash = (53 * hash) + modifiers_.hashCode();
      }
      if (hasMode()) {
        hash = (37 * hash) + 5;
        hash = (53 * hash) + mode_;
      }
      if (getScancodesCount() > 0) {
        hash = (37 * hash) + 6;
        hash = (53 * hash) + getScancodesList().hashCode();
      }
      // Unknown fields feed the hash because equals also compares them.
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Every parseFrom and parseDelimitedFrom overload delegates to PARSER, which merges the input
     * into a fresh Builder and returns buildPartial; malformed input raises
     * InvalidProtocolBufferException.
     */
    public static KeyEvent parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static KeyEvent parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static KeyEvent parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static KeyEvent parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static KeyEvent parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static KeyEvent parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * The stream overloads route through parseWithIOException so that a failure of the underlying
     * stream reaches the caller as an IOException rather than wrapped in a protocol exception.
     */
    public static KeyEvent parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessage
          .parseWithIOException(PARSER, input);
    }
    public static KeyEvent parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessage
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages
     * written one after another with length prefixes can be read from one stream in turn.
     */
    public static KeyEvent parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessage
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static KeyEvent parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessage
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads from an existing CodedInputStream, continuing from its current position.
     */
    public static KeyEvent parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessage
          .parseWithIOException(PARSER, input);
    }
    public static KeyEvent parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessage
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Lets generic protobuf code obtain a Builder from any instance; the result is the same as the
     * static newBuilder().
     */
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // toBuilder on the default instance takes the branch that returns an empty Builder without
      // merging anything.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(KeyEvent prototype) {
      // Copies only what the prototype has set: repeated fields are taken over and optional fields
      // only where their presence bit is on.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // Skips the merge for the default instance because it has nothing set; any other message is
      // merged into a new Builder.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
        BuilderParent parent) {
      // A Builder with a parent notifies that parent through onChanged whenever its content
      // changes.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code RemoteClient.KeyEvent}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:RemoteClient.KeyEvent)
        KeyEventOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        // Both Builder and message return the same message descriptor from the outer class.
        return KeyEvent_proto.getKeyEventDescriptor();
      }

      @Override
      public FieldAccessorTable
          internalGetFieldAccessorTable() {
        // Same shared table as the message; both classes are registered with it so reflective
        // access works on either.
        return KeyEvent_proto.getKeyEventFieldAccessorTable()
            .ensureFieldAccessorsInitialized(
                KeyEvent.class, Builder.class);
      }

      // Construct using KeyEvent.newBuilder()
      private Builder() {

      }

      private Builder(
          BuilderParent parent) {
        // The base class keeps the parent so that later edits made through this Builder can notify
        // it.
        super(parent);

      }
      @Override
      public Builder clear() {
        super.clear();
        // Clears every presence bit at once; the assignments that follow restore the same defaults
        // the message constructor uses.
        bitField0_ = 0;
        // Replacing the list rather than clearing it in place leaves untouched any list already
        // handed to a built message.
        keys_ = emptyIntList();
        text_ = "";
        repeat_ = 1;
        modifiers_ = emptyIntList();
        mode_ = 1;
        scancodes_ = emptyIntList();
        return this;
      }

      @Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return KeyEvent_proto.getKeyEventDescriptor();
      }

      @Override
      public KeyEvent getDefaultInstanceForType() {
        return KeyEvent.getDefaultInstance();
      }

      @Override
      public KeyEvent build() {
        // buildPartial does all the work; the isInitialized check has no required fields to test
        // for this message.
        KeyEvent result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public KeyEvent buildPartial() {
        KeyEvent result = new KeyEvent(this);
        // When no bit is set there is nothing to copy, and the result keeps its constructor
        // defaults.
        if (bitField0_ != 0) { buildPartial0(result); }
        // Tells the base Builder that a message was built from its current state.
        onBuilt();
        return result;
      }

      /**
       * Moves the Builder's fields into result and translates presence bits. Builder layout: 0x1
       * keys, 0x2 text, 0x4 repeat, 0x8 modifiers, 0x10 mode, 0x20 scancodes. Message layout: 0x1
       * text, 0x2 repeat, 0x4 mode. For example, builder bits 0x16 (text, repeat, mode) become
       * message bits 0x7.
       */
      private void buildPartial0(KeyEvent result) {
        int from_bitField0_ = bitField0_;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          // The list is frozen and then shared, not copied; later edits on this Builder go through
          // ensureKeysIsMutable, which copies a frozen list first, so the built message never sees
          // them.
          keys_.makeImmutable();
          result.keys_ = keys_;
        }
        // Repeated fields have no presence bit in the message, so only the three optional fields
        // set bits here.
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000002) != 0)) {
          result.text_ = text_;
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000004) != 0)) {
          result.repeat_ = repeat_;
          to_bitField0_ |= 0x00000002;
        }
        if (((from_bitField0_ & 0x00000008) != 0)) {
          modifiers_.makeImmutable();
          result.modifiers_ = modifiers_;
        }
        if (((from_bitField0_ & 0x00000010) != 0)) {
          result.mode_ = mode_;
          to_bitField0_ |= 0x00000004;
        }
        if (((from_bitField0_ & 0x00000020) != 0)) {
          scancodes_.makeImmutable();
          result.scancodes_ = scancodes_;
        }
        // ORs into the result's bits, which start at zero from the builder constructor.
        result.bitField0_ |= to_bitField0_;
      }

      @Override
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof KeyEvent) {
          // A KeyEvent takes the typed path below; any other message type goes through the
          // reflective merge in the superclass.
          return mergeFrom((KeyEvent)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Repeated fields are concatenated and optional fields are overwritten only when set in
       * other. For example, keys [A] merged with other's keys [S] give [A, S], and an unset text
       * in other leaves this Builder's text alone.
       */
      public Builder mergeFrom(KeyEvent other) {
        // The default instance has nothing set and no unknown fields, so merging it would change
        // nothing.
        if (other == KeyEvent.getDefaultInstance()) return this;
        if (!other.keys_.isEmpty()) {
          if (keys_.isEmpty()) {
            // When this Builder's list is empty it adopts other's list instead of copying it; the
            // list is frozen so a later append copies it first and leaves other untouched.
            keys_ = other.keys_;
            keys_.makeImmutable();
            bitField0_ |= 0x00000001;
          } else {
            ensureKeysIsMutable();
            // Appends after making the local list mutable, which copies it if it was frozen or
            // shared.
            keys_.addAll(other.keys_);
          }
          onChanged();
        }
        if (other.hasText()) {
          // Copies the stored form, String or ByteString, as it is, without converting or
          // validating it.
          text_ = other.text_;
          bitField0_ |= 0x00000002;
          onChanged();
        }
        if (other.hasRepeat()) {
          // Going through setRepeat also sets the Builder's 0x4 bit and notifies any parent.
          setRepeat(other.getRepeat());
        }
        if (!other.modifiers_.isEmpty()) {
          if (modifiers_.isEmpty()) {
            modifiers_ = other.modifiers_;
            modifiers_.makeImmutable();
            bitField0_ |= 0x00000008;
          } else {
            ensureModifiersIsMutable();
            modifiers_.addAll(other.modifiers_);
          }
          onChanged();
        }
        if (other.hasMode()) {
          // getMode already maps an unmatched number to PressAndRelease, so the value set here is
          // always a valid constant.
          setMode(other.getMode());
        }
        if (!other.scancodes_.isEmpty()) {
          if (scancodes_.isEmpty()) {
            scancodes_ = other.scancodes_;
            scancodes_.makeImmutable();
            bitField0_ |= 0x00000020;
          } else {
            ensureScancodesIsMutable();
            scancodes_.addAll(other.scancodes_);
          }
          onChanged();
        }
        // Unknown fields from other are merged in as well, so unmatched enum numbers carry over.
        this.mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        // No required fields exist, so a Builder in any state counts as initialized.
        return true;
      }

      @Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // Fails fast on a null registry before any input is consumed.
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        try {
          boolean done = false;
          // Reads tags until readTag returns 0 at the end of input or limit, or an end-group tag
          // stops the loop. Each tag is (field number << 3) | wire type.
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Tag 8 is field 1 with varint wire type: a single key number.
              case 8: {
                int tmpRaw = input.readEnum();
                Key tmpValue =
                    Key.forNumber(tmpRaw);
                if (tmpValue == null) {
                  // A number with no Key constant is not added to keys_; it is saved as an unknown
                  // varint on field 1 so it can be written back out.
                  mergeUnknownVarintField(1, tmpRaw);
                } else {
                  ensureKeysIsMutable();
                  keys_.addInt(tmpRaw);
                }
                break;
              } // case 8
              // Tag 10 is field 1 with length-delimited wire type: a packed run of key numbers.
              // For example, 0A 02 26 27 holds 2 bytes that decode to A (38) and S (39).
              case 10: {
                int length = input.readRawVarint32();
                // Caps reading at the run's length, so the inner loop stops at the end of the run
                // rather than reading into the next field.
                int oldLimit = input.pushLimit(length);
                // Called before the loop, so even an empty packed run sets the keys presence bit.
                ensureKeysIsMutable();
                while(input.getBytesUntilLimit() > 0) {
                  int tmpRaw = input.readEnum();
                  Key tmpValue =
                      Key.forNumber(tmpRaw);
                  if (tmpValue == null) {
                    mergeUnknownVarintField(1, tmpRaw);
                  } else {
                    keys_.addInt(tmpRaw);
                  }
                }
                // Restores the outer limit so that parsing of the remaining fields continues with
                // the original bounds.
                input.popLimit(oldLimit);
                break;
              } // case 10
              case 18: {
                // Kept as raw bytes without UTF-8 validation; decoding is deferred to getText.
                text_ = input.readBytes();
                bitField0_ |= 0x00000002;
                break;
              } // case 18
              case 24: {
                // Read into a Java int, so an unsigned value above 2147483647 is stored as a
                // negative number.
                repeat_ = input.readUInt32();
                // Sets the Builder's repeat bit 0x4, which buildPartial0 turns into the message's
                // 0x2.
                bitField0_ |= 0x00000004;
                break;
              } // case 24
              // Tag 32 is field 4 sent one value at a time; numbers with no Modifier constant go
              // to the unknown fields.
              case 32: {
                int tmpRaw = input.readEnum();
                Modifier tmpValue =
                    Modifier.forNumber(tmpRaw);
                if (tmpValue == null) {
                  mergeUnknownVarintField(4, tmpRaw);
                } else {
                  ensureModifiersIsMutable();
                  modifiers_.addInt(tmpRaw);
                }
                break;
              } // case 32
              // Tag 34 is a packed run of modifier numbers, read within its own length limit just
              // like the packed keys.
              case 34: {
                int length = input.readRawVarint32();
                int oldLimit = input.pushLimit(length);
                ensureModifiersIsMutable();
                while(input.getBytesUntilLimit() > 0) {
                  int tmpRaw = input.readEnum();
                  Modifier tmpValue =
                      Modifier.forNumber(tmpRaw);
                  if (tmpValue == null) {
                    mergeUnknownVarintField(4, tmpRaw);
                  } else {
                    modifiers_.addInt(tmpRaw);
                  }
                }
                input.popLimit(oldLimit);
                break;
              } // case 34
              // Tag 40 is field 5. A valid number overwrites any earlier mode, so the last one
              // wins; an unmatched number leaves mode_ unchanged and is kept as an unknown field.
              case 40: {
                int tmpRaw = input.readEnum();
                Mode tmpValue =
                    Mode.forNumber(tmpRaw);
                if (tmpValue == null) {
                  mergeUnknownVarintField(5, tmpRaw);
                } else {
                  mode_ = tmpRaw;
                  bitField0_ |= 0x00000010;
                }
                break;
              } // case 40
              // Tag 48 is a single scancode; it is stored with no range or enum check.
              case 48: {
                int v = input.readUInt32();
                ensureScancodesIsMutable();
                scancodes_.addInt(v);
                break;
              } // case 48
              case 50: {
                // Tag 50 is a packed run of scancodes: the length prefix is read and pushed as the
                // limit in one step.
                int limit = input.pushLimit(input.readRawVarint32());
                ensureScancodesIsMutable();
                while (input.getBytesUntilLimit() > 0) {
                  scancodes_.addInt(input.readUInt32());
                }
                input.popLimit(limit);
                break;
              } // case 50
              default: {
                // Unrecognized tags are stored as unknown fields; a false result means an
                // end-group tag was read, which ends this message.
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true; // was an endgroup tag
                }
                break;
              } // default:
            } // switch (tag)
          } // while (!done)
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Rethrows the underlying IOException when the protocol exception only wraps one, so
          // stream failures keep their original type.
          throw e.unwrapIOException();
        } finally {
          // Runs on success and on failure, so a parent is notified even when parsing stopped
          // partway and left partial data in this Builder.
          onChanged();
        } // finally
        return this;
      }
      /**
       * Builder presence bits, one per field in declaration order from 0x1 (keys) to 0x20
       * (scancodes); repeated fields get bits here so buildPartial0 knows which lists to hand
       * over.
       */
      private int bitField0_;

      /**
       * Starts as the shared empty list, which cannot be modified, so the first add must go
       * through ensureKeysIsMutable.
       */
      private com.google.protobuf.Internal.IntList keys_ = emptyIntList();
      /**
       * Copy-on-write: a frozen or shared list is copied before the first change, which protects
       * any message built from it. Setting the bit marks the list for transfer in buildPartial0.
       */
      private void ensureKeysIsMutable() {
        if (!keys_.isModifiable()) {
          keys_ = makeMutableCopy(keys_);
        }
        bitField0_ |= 0x00000001;
      }
      /**
       * repeated .RemoteClient.KeyEvent.Key keys = 1;
       * @return A list containing the keys.
       */
      public java.util.List<Key> getKeysList() {
        // The adapter wraps the list object held at the time of the call; if a later edit copies
        // keys_, an earlier view keeps showing the old contents.
        return new com.google.protobuf.Internal.IntListAdapter<
            Key>(keys_, keys_converter_);
      }
      /**
       * repeated .RemoteClient.KeyEvent.Key keys = 1;
       * @return The count of keys.
       */
      public int getKeysCount() {
        return keys_.size();
      }
      /**
       * repeated .RemoteClient.KeyEvent.Key keys = 1;
       * @param index The index of the element to return.
       * @return The keys at the given index.
       */
      public Key getKeys(int index) {
        return keys_converter_.convert(keys_.getInt(index));
      }
      /**
       * repeated .RemoteClient.KeyEvent.Key keys = 1;
       * @param index The index to set the value at.
       * @param value The keys to set.
       * @return This builder for chaining.
       */
      public Builder setKeys(
          int index, Key value) {
        // Null is rejected because the key's wire number is needed and the stored list holds only
        // ints.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureKeysIsMutable();
        // Replaces the element at an existing position; the index must lie from 0 to count minus
        // 1, and this method never grows the list.
        keys_.setInt(index, value.getNumber());
        onChanged();
        return this;
      }
      /**
       * repeated .RemoteClient.KeyEvent.Key keys = 1;
       * @param value The keys to add.
       * @return This builder for chaining.
       */
      public Builder addKeys(Key value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureKeysIsMutable();
        // Stores the wire number, so adding A appends 38.
        keys_.addInt(value.getNumber());
        onChanged();
        return this;
      }
      /**
       * repeated .RemoteClient.KeyEvent.Key keys = 1;
       * @param values The keys to add.
       * @return This builder for chaining.
       */
      public Builder addAllKeys(
          Iterable<? extends Key> values) {
        // The list is made mutable before iteration; a null element throws NullPointerException
        // partway through, after earlier elements were already appended.
        ensureKeysIsMutable();
        for (Key value : values) {
          keys_.addInt(value.getNumber());
        }
        onChanged();
        return this;
      }
      /**
       * repeated .RemoteClient.KeyEvent.Key keys = 1;
       * @return This builder for chaining.
       */
      public Builder clearKeys() {
        // Installs a fresh empty list instead of clearing in place, because the current list may
        // be shared with a built message.
        keys_ = emptyIntList();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
        return this;
      }

      /**
       * Holds either the String given to setText or the ByteString given to setTextBytes or read
       * by the parser.
       */
      private Object text_ = "";
      /**
       * optional string text = 2;
       * @return Whether the text field is set.
       */
      public boolean hasText() {
        // Text uses bit 0x2 in the Builder, although the message uses 0x1.
        return ((bitField0_ & 0x00000002) != 0);
      }
      /**
       * optional string text = 2;
       * @return The text.
       */
      public String getText() {
        Object ref = text_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          // As in the message, the String is cached only for valid UTF-8, so invalid parsed bytes
          // stay available unchanged through getTextBytes.
          if (bs.isValidUtf8()) {
            text_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * optional string text = 2;
       * @return The bytes for text.
       */
      public com.google.protobuf.ByteString
          getTextBytes() {
        Object ref = text_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          // The encoded form replaces the String until getText converts it back again.
          text_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * optional string text = 2;
       * @param value The text to set.
       * @return This builder for chaining.
       */
      public Builder setText(
          String value) {
        // Null is rejected before any state changes, so the Builder keeps its previous text.
        if (value == null) { throw new NullPointerException(); }
        text_ = value;
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }
      /**
       * optional string text = 2;
       * @return This builder for chaining.
       */
      public Builder clearText() {
        // Resets to the default instance's text, which is "", and clears the presence bit, so the
        // field is no longer written.
        text_ = getDefaultInstance().getText();
        bitField0_ = (bitField0_ & ~0x00000002);
        onChanged();
        return this;
      }
      /**
       * optional string text = 2;
       * @param value The bytes for text to set.
       * @return This builder for chaining.
       */
      public Builder setTextBytes(
          com.google.protobuf.ByteString value) {
        // The bytes are stored as given without a UTF-8 check; invalid sequences are still written
        // to the wire and decoded with replacements by getText.
        if (value == null) { throw new NullPointerException(); }
        text_ = value;
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }

      /**
       * Defaults to 1, matching the message, so clearRepeat and an untouched Builder read the same
       * value.
       */
      private int repeat_ = 1;
      /**
       * optional uint32 repeat = 3 [default = 1];
       * @return Whether the repeat field is set.
       */
      @Override
      public boolean hasRepeat() {
        return ((bitField0_ & 0x00000004) != 0);
      }
      /**
       * optional uint32 repeat = 3 [default = 1];
       * @return The repeat.
       */
      @Override
      public int getRepeat() {
        return repeat_;
      }
      /**
       * optional uint32 repeat = 3 [default = 1];
       * @param value The repeat to set.
       * @return This builder for chaining.
       */
      public Builder setRepeat(int value) {

        // Any int is accepted; a negative value is written as an unsigned 32-bit varint, so -1
        // goes out as 4294967295.
        repeat_ = value;
        bitField0_ |= 0x00000004;
        onChanged();
        return this;
      }
      /**
       * optional uint32 repeat = 3 [default = 1];
       * @return This builder for chaining.
       */
      public Builder clearRepeat() {
        // Clears the presence bit and restores the default 1, so the field is omitted on write and
        // getRepeat returns 1.
        bitField0_ = (bitField0_ & ~0x00000004);
        repeat_ = 1;
        onChanged();
        return this;
      }

      /**
       * Raw modifier numbers, following the same frozen-list rules as keys_.
       */
      private com.google.protobuf.Internal.IntList modifiers_ = emptyIntList();
      /**
       * Copies a frozen or shared list before changes and sets bit 0x8 so buildPartial0 hands the
       * list to the message.
       */
      private void ensureModifiersIsMutable() {
        if (!modifiers_.isModifiable()) {
          modifiers_ = makeMutableCopy(modifiers_);
        }
        bitField0_ |= 0x00000008;
      }
      /**
       * repeated .RemoteClient.KeyEvent.Modifier modifiers = 4;
       * @return A list containing the modifiers.
       */
      public java.util.List<Modifier> getModifiersList() {
        // A converting view over the list object held now; it is not updated if a later edit
        // replaces modifiers_ with a copy.
        return new com.google.protobuf.Internal.IntListAdapter<
            Modifier>(modifiers_, modifiers_converter_);
      }
      /**
       * repeated .RemoteClient.KeyEvent.Modifier modifiers = 4;
       * @return The count of modifiers.
       */
      @Override
      public int getModifiersCount() {
        return modifiers_.size();
      }
      /**
       * repeated .RemoteClient.KeyEvent.Modifier modifiers = 4;
       * @param index The index of the element to return.
       * @return The modifiers at the given index.
       */
      @Override
      public Modifier getModifiers(int index) {
        // An out-of-range index throws from getInt before conversion is attempted.
        return modifiers_converter_.convert(modifiers_.getInt(index));
      }
      /**
       * repeated .RemoteClient.KeyEvent.Modifier modifiers = 4;
       * @param index The index to set the value at.
       * @param value The modifiers to set.
       * @return This builder for chaining.
       */
      public Builder setModifiers(
          int index, Modifier value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureModifiersIsMutable();
        // The index must already exist; use addModifiers to grow the list.
        modifiers_.setInt(index, value.getNumber());
        onChanged();
        return this;
      }
      /**
       * repeated .RemoteClient.KeyEvent.Modifier modifiers = 4;
       * @param value The modifiers to add.
       * @return This builder for chaining.
       */
      public Builder addModifiers(Modifier value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureModifiersIsMutable();
        // Appends the wire number, for example 50 for LEFT_SHIFT.
        modifiers_.addInt(value.getNumber());
        onChanged();
        return this;
      }
      /**
       * repeated .RemoteClient.KeyEvent.Modifier modifiers = 4;
       * @param values The modifiers to add.
       * @return This builder for chaining.
       */
      public Builder addAllModifiers(
          Iterable<? extends Modifier> values) {
        // A null element throws partway through, after earlier elements were already appended.
        ensureModifiersIsMutable();
        for (Modifier value : values) {
          modifiers_.addInt(value.getNumber());
        }
        onChanged();
        return this;
      }
      /**
       * repeated .RemoteClient.KeyEvent.Modifier modifiers = 4;
       * @return This builder for chaining.
       */
      public Builder clearModifiers() {
        // Installs a new empty list rather than clearing in place, leaving any built message's
        // list intact.
        modifiers_ = emptyIntList();
        bitField0_ = (bitField0_ & ~0x00000008);
        onChanged();
        return this;
      }

      /**
       * Raw scancodes with no enum conversion; starts as the shared empty list, which cannot be
       * modified.
       */
      private com.google.protobuf.Internal.IntList scancodes_ = emptyIntList();
      /**
       * Copy-on-write step for scancodes; it sets bit 0x20 so buildPartial0 hands the list to the
       * message.
       */
      private void ensureScancodesIsMutable() {
        if (!scancodes_.isModifiable()) {
          scancodes_ = makeMutableCopy(scancodes_);
        }
        bitField0_ |= 0x00000020;
      }
      /**
       * repeated uint32 scancodes = 6;
       * @return A list containing the scancodes.
       */
      public java.util.List<Integer>
          getScancodesList() {
        // Freezes the list before returning it, so callers cannot modify Builder state through it;
        // the next set or add copies it first.
        scancodes_.makeImmutable();
        return scancodes_;
      }
      /**
       * repeated uint32 scancodes = 6;
       * @return The count of scancodes.
       */
      public int getScancodesCount() {
        return scancodes_.size();
      }
      /**
       * repeated uint32 scancodes = 6;
       * @param index The index of the element to return.
       * @return The scancodes at the given index.
       */
      public int getScancodes(int index) {
        // Returns the raw number; an index outside 0 to count minus 1 throws.
        return scancodes_.getInt(index);
      }
      /**
       * repeated uint32 scancodes = 6;
       * @param index The index to set the value at.
       * @param value The scancodes to set.
       * @return This builder for chaining.
       */
      public Builder setScancodes(
          int index, int value) {

        ensureScancodesIsMutable();
        // Overwrites an existing position only, and never grows the list.
        scancodes_.setInt(index, value);
        bitField0_ |= 0x00000020;
        onChanged();
        return this;
      }
      /**
       * repeated uint32 scancodes = 6;
       * @param value The scancodes to add.
       * @return This builder for chaining.
       */
      public Builder addScancodes(int value) {

        ensureScancodesIsMutable();
        // Any int is accepted, including negatives, which go on the wire as large unsigned values.
        scancodes_.addInt(value);
        bitField0_ |= 0x00000020;
        onChanged();
        return this;
      }
      /**
       * repeated uint32 scancodes = 6;
       * @param values The scancodes to add.
       * @return This builder for chaining.
       */
      public Builder addAllScancodes(
          Iterable<? extends Integer> values) {
        ensureScancodesIsMutable();
        // Copies each element of values into scancodes_ after the list has been made mutable.
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, scancodes_);
        bitField0_ |= 0x00000020;
        onChanged();
        return this;
      }
      /**
       * repeated uint32 scancodes = 6;
       * @return This builder for chaining.
       */
      public Builder clearScancodes() {
        // Like clearKeys, installs a fresh empty list so that any shared list is not modified.
        scancodes_ = emptyIntList();
        bitField0_ = (bitField0_ & ~0x00000020);
        onChanged();
        return this;
      }

      /**
       * Raw mode number, defaulting to 1 (PressAndRelease) as in the message.
       */
      private int mode_ = 1;
      /**
       * optional .RemoteClient.KeyEvent.Mode mode = 5 [default = PressAndRelease];
       * @return Whether the mode field is set.
       */
      @Override public boolean hasMode() {
        // Mode uses bit 0x10 in the Builder but 0x4 in the message.
        return ((bitField0_ & 0x00000010) != 0);
      }
      /**
       * optional .RemoteClient.KeyEvent.Mode mode = 5 [default = PressAndRelease];
       * @return The mode.
       */
      @Override
      public Mode getMode() {
        Mode result = Mode.forNumber(mode_);
        // Falls back to PressAndRelease for an unmatched number, so the Builder and the message
        // answer getMode the same way.
        return result == null ? Mode.PressAndRelease : result;
      }
      /**
       * optional .RemoteClient.KeyEvent.Mode mode = 5 [default = PressAndRelease];
       * @param value The mode to set.
       * @return This builder for chaining.
       */
      public Builder setMode(Mode value) {
        // Null is rejected, so clearMode is the only way to return the field to the unset state.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000010;
        // Stores the wire number, for example 2 for Press.
        mode_ = value.getNumber();
        onChanged();
        return this;
      }
      /**
       * optional .RemoteClient.KeyEvent.Mode mode = 5 [default = PressAndRelease];
       * @return This builder for chaining.
       */
      public Builder clearMode() {
        bitField0_ = (bitField0_ & ~0x00000010);
        // Restores 1 so that getMode on an unset field returns PressAndRelease.
        mode_ = 1;
        onChanged();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:RemoteClient.KeyEvent)
    }

    // @@protoc_insertion_point(class_scope:RemoteClient.KeyEvent)
    private static final KeyEvent DEFAULT_INSTANCE;
    static {
      // Created once during class initialization with all fields at their defaults and no presence
      // bits set; newBuilder and mergeFrom compare against this exact instance.
      DEFAULT_INSTANCE = new KeyEvent();
    }

    /**
     * Returns the shared empty message; every call returns the same object.
     */
    public static KeyEvent getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Each parse starts from a new Builder, so calls share no state. When parsing fails, the
     * exception carries buildPartial of whatever had been read by then.
     */
    private static final com.google.protobuf.Parser<KeyEvent>
        PARSER = new com.google.protobuf.AbstractParser<KeyEvent>() {
      @Override
      public KeyEvent parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        Builder builder = newBuilder();
        try {
          builder.mergeFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Attaches the partly built message so callers can inspect the fields read before the
          // error.
          throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (com.google.protobuf.UninitializedMessageException e) {
          // Converts an uninitialized-message failure into the protocol exception type that
          // callers of parse methods expect, with the partial message attached.
          throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (java.io.IOException e) {
          // Wraps any other IOException in the same way, so this method only ever throws
          // InvalidProtocolBufferException.
          throw new com.google.protobuf.InvalidProtocolBufferException(e)
              .setUnfinishedMessage(builder.buildPartial());
        }
        // Uses buildPartial rather than build; for this message both give the same result because
        // nothing is required.
        return builder.buildPartial();
      }
    };

    /**
     * The same parser instance that the static parseFrom methods use.
     */
    public static com.google.protobuf.Parser<KeyEvent> parser() {
      return PARSER;
    }

    @Override
    public com.google.protobuf.Parser<KeyEvent> getParserForType() {
      // Instance form of parser(), for code that only holds a message.
      return PARSER;
    }

    @Override
    public KeyEvent getDefaultInstanceForType() {
      // Returns the shared default instance, the same object as getDefaultInstance.
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Message descriptor taken from the file descriptor in the static block below; it is null until
   * that block has run.
   */
  private static final com.google.protobuf.Descriptors.Descriptor
  internal_static_RemoteClient_KeyEvent_descriptor;
  /**
   * Single accessor table for KeyEvent, created in the static block and bound lazily to the
   * message and Builder classes.
   */
  private static final 
  com.google.protobuf.GeneratedMessage.FieldAccessorTable
  internal_static_RemoteClient_KeyEvent_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.Descriptor
      getKeyEventDescriptor() {
    // Read by KeyEvent.getDescriptor and Builder.getDescriptor; calling it triggers this class's
    // static initialization when needed.
    return internal_static_RemoteClient_KeyEvent_descriptor;
  }

  public static GeneratedMessage.FieldAccessorTable
      getKeyEventFieldAccessorTable() {
    // Both internalGetFieldAccessorTable overrides go through this getter.
    return internal_static_RemoteClient_KeyEvent_fieldAccessorTable;
  }

  public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
    // The file descriptor built in the static block; it is not reassigned after that block.
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Checks runtime compatibility before the descriptor data is parsed.
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
        com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "",
        KeyEvent_proto.class.getName());
    // Serialized file descriptor split into string pieces. Its field names, numbers and enum
    // orderings must stay consistent with this class: enum lookups index into it by position and
    // the accessor table below names its fields.
    java.lang.String[] descriptorData = {
      "\n\016KeyEvent.proto\022\014RemoteClient\"\333\024\n\010KeyEv" +
      "ent\022(\n\004keys\030\001 \003(\0162\032.RemoteClient.KeyEven" +
      "t.Key\022\014\n\004text\030\002 \001(\t\022\021\n\006repeat\030\003 \001(\r:\0011\022" +
      "2\n\tmodifiers\030\004 \003(\0162\037.RemoteClient.KeyEve" +
      "nt.Modifier\022:\n\004mode\030\005 \001(\0162\033.RemoteClient" +
      ".KeyEvent.Mode:\017PressAndRelease\022\021\n\tscanc" +
      "odes\030\006 \003(\r\"\223\001\n\010Modifier\022\020\n\014LEFT_CONTROL" +
      "\020%\022\016\n\nLEFT_SHIFT\0202\022\017\n\013RIGHT_SHIFT\020>\022\014\n\010L" +
      "EFT_ALT\020@\022\021\n\rRIGHT_CONTROL\020m\022\r\n\tRIGHT_AL" +
      "T\020q\022\014\n\010LEFT_WIN\020s\022\r\n\tRIGHT_WIN\020t\022\007\n\002FN\020\250" +
      "\001\"\265\021\n\003Key\022\n\n\006ESCAPE\020\t\022\014\n\010NUMBER_1\020\n\022\014\n\010" +
      "NUMBER_2\020\013\022\014\n\010NUMBER_3\020\014\022\014\n\010NUMBER_4\020\r\022" +
      "\014\n\010NUMBER_5\020\016\022\014\n\010NUMBER_6\020\017\022\014\n\010NUMBER_7\020\020" +
      "\022\014\n\010NUMBER_8\020\021\022\014\n\010NUMBER_9\020\022\022\014\n\010NUMBER_0\020\023" +
      "\022\t\n\005MINUS\020\024\022\t\n\005EQUAL\020\025\022\r\n\tBACKSPACE\020\026\022\007\n" +
      "\003TAB\020\027\022\005\n\001Q\020\030\022\005\n\001W\020\031\022\005\n\001E\020\032\022\005\n\001R\020\033\022\005\n\001T\020" +
      "\034\022\005\n\001Y\020\035\022\005\n\001U\020\036\022\005\n\001I\020\037\022\005\n\001O\020 \022\005\n\001P\020!\022\020\n\014" +
      "LEFT_BRACKET\020\"\022\021\n\rRIGHT_BRACKET\020#\022\t\n\005ENT" +
      "ER\020$\022\005\n\001A\020&\022\005\n\001S\020\'\022\005\n\001D\020(\022\005\n\001F\020)\022\005\n\001G\020*\022\005" +
      "\n\001H\020+\022\005\n\001J\020,\022\005\n\001K\020-\022\005\n\001L\020.\022\r\n\tSEMICOLON\020/" +
      "\022\t\n\005QUOTE\0200\022\t\n\005TILDA\0201\022\r\n\tBACKSLASH\0203\022\005\n" +
      "\001Z\0204\022\005\n\001X\0205\022\005\n\001C\0206\022\005\n\001V\0207\022\005\n\001B\0208\022\005\n\001N\0209" +
      "\022\005\n\001M\020:\022\t\n\005COMMA\020;\022\007\n\003DOT\020<\022\t\n\005SLASH\020=\022\013" +
      "\n\007NP_STAR\020?\022\t\n\005SPACE\020A\022\r\n\tCAPS_LOCK\020B\022\006\n" +
      "\002F1\020C\022\006\n\002F2\020D\022\006\n\002F3\020E\022\006\n\002F4\020F\022\006\n\002F5\020G\022\006\n" +
      "\002F6\020H\022\006\n\002F7\020I\022\006\n\002F8\020J\022\006\n\002F9\020K\022\007\n\003F10\020L\022\014" +
      "\n\010NUM_LOCK\020M\022\017\n\013SCROLL_LOCK\020N\022\010\n\004NP_7\020O\022" +
      "\010\n\004NP_8\020P\022\010\n\004NP_9\020Q\022\014\n\010NP_MINUS\020R\022\010\n\004NP_" +
      "4\020S\022\010\n\004NP_5\020T\022\010\n\004NP_6\020U\022\013\n\007NP_PLUS\020V\022\010\n" +
      "\004NP_1\020W\022\010\n\004NP_2\020X\022\010\n\004NP_3\020Y\022\010\n\004NP_0\020Z\022\r" +
      "\n\tNP_DELETE\020[\022\t\n\005PRINT\020\\\022\014\n\010EUROPE_1\020]\022" +
      "\014\n\010EUROPE_2\020^\022\007\n\003F11\020_\022\007\n\003F12\020`\022\010\n\004HOME\020" +
      "a\022\006\n\002UP\020b\022\013\n\007PAGE_UP\020c\022\010\n\004LEFT\020d\022\t\n\005RIG" +
      "HT\020f\022\007\n\003END\020g\022\010\n\004DOWN\020h\022\r\n\tPAGE_DOWN\020i\022" +
      "\n\n\006INSERT\020j\022\n\n\006DELETE\020k\022\014\n\010NP_ENTER\020l\022\t\n" +
      "\005PAUSE\020n\022\014\n\010NP_SLASH\020p\022\010\n\004MENU\020u\022\024\n\020MEDI" +
      "A_NEXT_TRACK\020v\022\024\n\020MEDIA_PREV_TRACK\020w\022\016\n\n" +
      "MEDIA_STOP\020x\022\024\n\020MEDIA_PLAY_PAUSE\020y\022\010\n\004MU" +
      "TE\020z\022\r\n\tVOLUME_UP\020{\022\017\n\013VOLUME_DOWN\020|\022\020\n\f" +
      "MEDIA_SELECT\020}\022\014\n\010APP_MAIL\020~\022\022\n\016APP_CALC" +
      "ULATOR\020\177\022\024\n\017APP_MY_COMPUTER\020\200\001\022\017\n\nWWW_SE" +
      "ARCH\020\201\001\022\r\n\010WWW_HOME\020\202\001\022\r\n\010WWW_BACK\020\203\001\022\020" +
      "\n\013WWW_FORWARD\020\204\001\022\r\n\010WWW_STOP\020\205\001\022\020\n\013WWW_R" +
      "EFRESH\020\206\001\022\022\n\rWWW_FAVORITES\020\207\001\022\n\n\005EJECT\020" +
      "\210\001\022\021\n\014SYSTEM_POWER\020\211\001\022\021\n\014SYSTEM_SLEEP\020\212\001" +
      "\022\020\n\013SYSTEM_WAKE\020\213\001\022\025\n\020BRAZILIAN_KEYPAD\020\214" +
      "\001\022\007\n\002RO\020\215\001\022\026\n\021HIRAGANA_KATAKANA\020\216\001\022\010\n\003Y" +
      "EN\020\217\001\022\013\n\006HENKAN\020\220\001\022\r\n\010MUHENKAN\020\221\001\022\022\n\rPC" +
      "9800_KEYPAD\020\222\001\022\014\n\007HANGUEL\020\223\001\022\n\n\005HANJA\020\224\001" +
      "\022\r\n\010KATAKANA\020\225\001\022\r\n\010HIRAGANA\020\226\001\022\024\n\017ZENKA" +
      "KU_HANKAKU\020\227\001\022\010\n\003F13\020\230\001\022\010\n\003F14\020\231\001\022\010\n\003F1" +
      "5\020\232\001\022\010\n\003F16\020\233\001\022\010\n\003F17\020\234\001\022\010\n\003F18\020\235\001\022\010\n\003" +
      "F19\020\236\001\022\010\n\003F20\020\237\001\022\010\n\003F21\020\240\001\022\010\n\003F22\020\241\001\022\010\n" +
      "\003F23\020\242\001\022\010\n\003F24\020\243\001\022\r\n\010NP_EQUAL\020\244\001\022\n\n\005BR" +
      "EAK\020\245\001\022\030\n\023PRINT_WITH_MODIFIER\020\246\001\022\n\n\005S" +
      "YSRQ\020\247\001\022\t\n\004EURO\020\251\001\022\013\n\006DOLLAR\020\252\001\022\030\n\023MON_" +
      "BRIGHTNESS_DOWN\020\253\001\022\026\n\021MON_BRIGHTNESS_UP" +
      "\020\254\001\022\017\n\nAPP_EXPOSE\020\255\001\022\022\n\rAPP_DASHBOARD\020\256\001" +
      "\022\030\n\023KBD_BRIGHTNESS_DOWN\020\257\001\022\026\n\021KBD_BRIGHT" +
      "NESS_UP\020\260\001\022\013\n\006MAC129\020\261\001\022\020\n\013LEFT_BUTTON\020" +
      "\262\001\022\022\n\rMIDDLE_BUTTON\020\263\001\022\021\n\014RIGHT_BUTTON\020\264" +
      "\001\022\021\n\014MOVE_UP_LEFT\020\265\001\022\014\n\007MOVE_UP\020\266\001\022\022\n\rMO" +
      "VE_UP_RIGHT\020\267\001\022\016\n\tMOVE_LEFT\020\270\001\022\017\n\nMOVE_" +
      "RIGHT\020\271\001\022\023\n\016MOVE_DOWN_LEFT\020\272\001\022\016\n\tMOVE_D" +
      "OWN\020\273\001\022\024\n\017MOVE_DOWN_RIGHT\020\274\001\022\r\n\010WHEEL_UP" +
      "\020\275\001\022\017\n\nWHEEL_DOWN\020\276\001\022\017\n\nWHEEL_LEFT\020\277\001\022" +
      "\020\n\013WHEEL_RIGHT\020\300\001\"3\n\004Mode\022\023\n\017PressAndRel" +
      "ease\020\001\022\t\n\005Press\020\002\022\013\n\007Release\020\003B>\n\'com.p" +
      "arallels.access.utils.protobuffersB\016KeyEv" +
      "ent_proto\242\002\002RC"
    };
    // Parses the serialized data into a FileDescriptor; the empty array means the file declares no
    // dependencies on other descriptor files.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
        });
    // Index 0 picks the first message type in the file, the one that KeyEvent and its Builder
    // describe.
    internal_static_RemoteClient_KeyEvent_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names are method suffixes that reflection uses to find accessors such as getKeysList,
    // getText and setMode, and their order follows the descriptor's field order; renaming an
    // accessor without updating this list breaks reflective access.
    internal_static_RemoteClient_KeyEvent_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_RemoteClient_KeyEvent_descriptor,
        new java.lang.String[] { "Keys", "Text", "Repeat", "Modifiers", "Mode", "Scancodes", });
    // Resolves descriptor features last, after the message descriptor and accessor table are in
    // place, so later descriptor reads see a finished result.
    descriptor.resolveAllFeaturesImmutable();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
