package stubs.core;

import com.seltevio.access.utils.protobuffers.InputInfo_proto.InputInfo;
import com.seltevio.access.utils.protobuffers.KeyEvent_proto.KeyEvent;
import com.seltevio.access.utils.protobuffers.PackageBody_proto;
import com.seltevio.access.utils.protobuffers.Quickpad_proto.Quickpad;
import com.seltevio.access.utils.protobuffers.Window_proto.Window;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import java.util.Collections;

/**
 * Stand-in for the core's keyboard input: the key events of the session (text, keys, PC scan codes)
 * are typed into the text of the focused window, which a test or the drawn frame reads back; the
 * desktop's input info tells the app that window takes text (several lines); Ctrl+P has the focused
 * window's app print (SessionArea.print); the events are kept for a test. Shortcut,
 * multimedia key and quickpad action requests are accepted; the request log keeps them. An opened
 * desktop gets its farm server's quickpad (farm.txt, "quickpad"), which a quickpad request also answers.
 */
public class KeyboardArea {
    /** PC scan codes (set 1) of the keys that type a character, without and with Shift. */
    private static final String SCANCODE_CHARS =
            "\0\0" + "1234567890-=" + "\0\t" + "qwertyuiop[]" + "\n\0" + "asdfghjkl;'`" + "\0\\" + "zxcvbnm,./";
    private static final String SCANCODE_SHIFTED_CHARS =
            "\0\0" + "!@#$%^&*()_+" + "\0\t" + "QWERTYUIOP{}" + "\n\0" + "ASDFGHJKL:\"~" + "\0|" + "ZXCVBNM<>?";
    private static final int SCANCODE_BACKSPACE = 14;
    private static final int SCANCODE_CONTROL = 29;
    private static final int SCANCODE_P = 25;
    private static final int SCANCODE_LEFT_SHIFT = 42;
    private static final int SCANCODE_RIGHT_SHIFT = 54;
    private static final int SCANCODE_SPACE = 57;

    private final StandInCore core;
    private final StringBuilder focusedText = new StringBuilder();
    private final List<KeyEvent> keyEvents = new ArrayList<>();
    private boolean scancodeShift;
    private boolean scancodeControl;

    KeyboardArea(StandInCore core) {
        this.core = core;
        core.register("sendKeyEvents", this::sendKeyEvents);
        core.register("inputInfo", r -> StandInCore.reply(false, Collections.singletonList(InputInfo.newBuilder()
                .setServerId(r.field("serverId")).setDesktopId(r.field("desktopId"))
                .setKeyboardInput(true).setIsUnrecognized(false).build())));
        core.register("sendShortcut", r -> StandInCore.reply(false, Collections.emptyList()));
        core.register("sendMultimediaKeyEvents", r -> StandInCore.reply(false, Collections.emptyList()));
        core.register("performQuickpadAction", r -> StandInCore.reply(false, Collections.emptyList()));
        core.register("quickpad", r -> {
            Quickpad quickpad = quickpad(r.field("serverId"));
            return StandInCore.reply(false, quickpad == null ? Collections.emptyList() : Collections.singletonList(quickpad));
        });
    }

    /** Sends the opened desktop its farm server's quickpad, if it has one. */
    void pushQuickpad(String serverId) {
        Quickpad quickpad = quickpad(serverId);
        if (quickpad != null) {
            core.push("DataAdded", quickpad);
        }
    }

    /** The desktop's quickpad: its farm server's actions; null if it has none (a desktop a test opens for no known server has none). */
    private Quickpad quickpad(String serverId) {
        Farm.Server farm;
        try {
            farm = core.servers.farm.byAddress(core.servers.find(serverId).getConnectionInfo().getAddress());
        } catch (StandInCore.CoreError e) {
            return null;
        }
        if (farm == null || farm.quickpad.isEmpty()) {
            return null;
        }
        Quickpad.Builder quickpad = Quickpad.newBuilder().setQuickpadId(1).setServerId(serverId).setDesktopId(serverId);
        for (Map.Entry<Integer, String> action : farm.quickpad.entrySet()) {
            quickpad.addSubItems(Quickpad.Item.newBuilder().setQuickpadActionId(action.getKey()).setTitle(action.getValue()));
        }
        return quickpad.build();
    }

    /** The key events the session has sent so far. */
    public synchronized List<KeyEvent> keyEvents() {
        return new ArrayList<>(keyEvents);
    }

    /** The text typed into the focused window so far. */
    public synchronized String focusedText() {
        return focusedText.toString();
    }

    private PackageBody_proto.PackageBody.Builder sendKeyEvents(StandInCore.Request r) {
        int prints = 0;
        synchronized (this) {
            for (KeyEvent event : r.objects(KeyEvent.class)) {
                keyEvents.add(event);
                prints += type(event);
            }
        }
        // the session is asked outside this lock: its renderer reads the typed text while holding its own
        for (; prints > 0; prints--) {
            print();
        }
        return StandInCore.reply(false, Collections.emptyList());
    }

    /** Types the event; returns the Ctrl+P presses in it. */
    private int type(KeyEvent event) {
        if (event.hasText()) {
            focusedText.append(event.getText());
        }
        int prints = 0;
        boolean down = event.getMode() != KeyEvent.Mode.Release;
        for (int scancode : event.getScancodesList()) {
            if (scancode == SCANCODE_LEFT_SHIFT || scancode == SCANCODE_RIGHT_SHIFT) {
                scancodeShift = down;
            } else if (scancode == SCANCODE_CONTROL) {
                scancodeControl = down;
            } else if (down && scancodeControl && scancode == SCANCODE_P) {
                prints++;
            } else if (down) {
                typeScancode(scancode);
            }
        }
        if (!down) {
            return prints;
        }
        boolean shift = event.getModifiersList().contains(KeyEvent.Modifier.LEFT_SHIFT)
                || event.getModifiersList().contains(KeyEvent.Modifier.RIGHT_SHIFT);
        for (KeyEvent.Key key : event.getKeysList()) {
            typeKey(key, shift);
        }
        return prints;
    }

    /** Ctrl+P (scan codes): the focused window's app prints its document (in colour, on A4). */
    private void print() {
        Window window = core.session.focusedWindow();
        if (window != null) {
            core.session.print(window.getTitle(), true, 9);
        }
    }

    private void typeScancode(int scancode) {
        if (scancode == SCANCODE_BACKSPACE) {
            backspace();
        } else if (scancode == SCANCODE_SPACE) {
            focusedText.append(' ');
        } else if (scancode < SCANCODE_CHARS.length() && SCANCODE_CHARS.charAt(scancode) != '\0') {
            focusedText.append((scancodeShift ? SCANCODE_SHIFTED_CHARS : SCANCODE_CHARS).charAt(scancode));
        }
    }

    private void typeKey(KeyEvent.Key key, boolean shift) {
        String name = key.name();
        switch (key) {
            case BACKSPACE:
                backspace();
                return;
            case ENTER:
                focusedText.append('\n');
                return;
            case TAB:
                focusedText.append('\t');
                return;
            case SPACE:
                focusedText.append(' ');
                return;
            default:
                if (name.length() == 1) {
                    focusedText.append(shift ? name : name.toLowerCase());
                } else if (name.startsWith("NUMBER_")) {
                    focusedText.append(name.charAt(name.length() - 1));
                }
        }
    }

    private void backspace() {
        if (focusedText.length() > 0) {
            focusedText.setLength(focusedText.length() - 1);
        }
    }
}
