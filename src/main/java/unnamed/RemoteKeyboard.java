/*
 * Keeps the keyboard's modifier state per ModifierMode, and sends key events, typed text and
 * shortcuts through a RemoteClient to the current Desktop. modifierStates holds one set per mode.
 * setModifiersWithMode moves modifiers into one mode and out of every other, and setModifiers
 * releases them; both send press or release events only for modifiers whose active state changes.
 * pressedModifiers is a separate set that reset refills from the PRESSED mode. Every public
 * sending path first calls isReady, which needs a valid desktop. Listeners hear which modes
 * changed, or get a reset notice after keys, text or a shortcut.
 */
package unnamed;

import com.seltevio.access.client.RemoteClient;
import com.seltevio.access.utils.protobuffers.Desktop_proto.Desktop;
import com.seltevio.access.utils.protobuffers.KeyEvent_proto.KeyEvent;
import com.seltevio.access.utils.protobuffers.Shortcut_proto.Shortcut;

import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RemoteKeyboard implements KeyEventSink {
    public final RemoteClient remoteClient;
    public Desktop desktop = Desktop.getDefaultInstance();
    /**
     * The constructor puts an empty set in for every mode, so get(mode) never returns null.
     */
    public final Map<ModifierMode, Set<KeyEvent.Modifier>> modifierStates = EnumMaps.create(ModifierMode.class);
    // Modifiers, explicitly pressed by the user.
    public final Set<KeyEvent.Modifier> pressedModifiers = EnumSet.noneOf(KeyEvent.Modifier.class);

    public final ModifierListeners listeners = new ModifierListeners();
    /**
     * When true, each isReady call also runs checkModifierConsistency.
     */
    public final boolean checkConsistency;

    /**
     * An inner class, so each notification passes the owning keyboard to the listener.
     */
    public final class ModifierListeners extends ListenerRegistry<Listener> {
        public void notifyReset() {
            for (Listener l : getListeners()) {
                l.onChanged(RemoteKeyboard.this);
            }
        }

        public void notifyModifiersChanged(Set<ModifierMode> changes) {
            for (Listener l : getListeners()) {
                l.onModifiersChanged(RemoteKeyboard.this, changes);
            }
        }
    }

    public RemoteKeyboard(RemoteClient remoteClient, boolean checkConsistency) {
        this.remoteClient = remoteClient;
        this.checkConsistency = checkConsistency;
        for (ModifierMode mode: ModifierMode.values()) {
            modifierStates.put(mode, EnumSet.noneOf(KeyEvent.Modifier.class));
        }
    }

    /**
     * Returns the ONE_SHOT set, while getPendingModifiers returns the PERSISTENT set.
     */
    @Override
    public Set<KeyEvent.Modifier> getModifiers() {
        return getModifiersFor(ModifierMode.ONE_SHOT);
    }

    @Override
    public Set<KeyEvent.Modifier> getPendingModifiers() {
        return getModifiersFor(ModifierMode.PERSISTENT);
    }

    @Override
    public void setDesktop(Desktop desktop) {
        this.desktop = desktop;
    }

    @Override
    public Set<KeyEvent.Modifier> getActiveModifiers() {
        return collectModifiers(EnumSet.allOf(ModifierMode.class));
    }

    /**
     * An invalid desktop is logged, not thrown, so callers return quietly and send nothing.
     */
    public final boolean isReady() {
        if (!DesktopExtensionsKt.isValid(desktop)) {
            Logger.i("RemoteKeyboard", new IllegalStateException("Using RemoteKeyboard with an invalid desktop"));
            return false;
        }
        if (checkConsistency) {
            checkModifierConsistency();
        }
        return true;
    }

    /**
     * The union size equals the sum of the per-mode sizes only when no modifier sits in two modes.
     * For example, one modifier held in both ONE_SHOT and PERSISTENT gives 1 against 2, and the
     * check fails.
     */
    public final void checkModifierConsistency() {
        final int actualNumModifiers = getActiveModifiers().size();
        int expectedNumModifiers = 0;
        for (ModifierMode mode : ModifierMode.values()) {
            expectedNumModifiers += getModifiersFor(mode).size();
        }
        Invariants.check(actualNumModifiers == expectedNumModifiers, "Keyboard modifiers became inconsistent");
    }

    public final Set<KeyEvent.Modifier> getModifiersFor(ModifierMode mode) {
        return SetOps.toEnumSet(modifierStates.get(mode), KeyEvent.Modifier.class);
    }

    public final Set<KeyEvent.Modifier> collectModifiers(Set<ModifierMode> modes) {
        Set<KeyEvent.Modifier> modifiers = EnumSet.noneOf(KeyEvent.Modifier.class);
        for (ModifierMode mode : modes) {
            modifiers.addAll(modifierStates.get(mode));
        }
        return modifiers;
    }


    /**
     * modifiersToPress is taken before any state changes. It holds the requested modifiers not
     * active in any mode. Example: A is in ONE_SHOT and the call is ({A, B}, PERSISTENT) with
     * pressedModifiers empty. Only B gets a press event, PERSISTENT gains A and B, ONE_SHOT loses
     * A, and listeners hear {PERSISTENT, ONE_SHOT}.
     */
    @Override
    public void setModifiersWithMode(Set<KeyEvent.Modifier> modifiers, ModifierMode mode) {
        if (!isReady()) {
            return;
        }
        final Set<KeyEvent.Modifier> modifiersToAdd = SetOps.toEnumSet(modifiers, KeyEvent.Modifier.class);
        final Set<KeyEvent.Modifier> modifiersToPress = SetOps.difference(modifiers, getActiveModifiers());
        if (mode == ModifierMode.PRESSED) {
            pressedModifiers.removeAll(modifiers);
        } else {
            // Outside PRESSED mode, requested modifiers the user had pressed get a release event
            // and are not added to the target mode.
            final Set<KeyEvent.Modifier> modifiersToUnpress = SetOps.toEnumSet(SetOps.intersection(pressedModifiers, modifiers), KeyEvent.Modifier.class);
            modifiersToAdd.removeAll(modifiersToUnpress);
            pressedModifiers.removeAll(modifiersToUnpress);
            if (!modifiersToUnpress.isEmpty()) {
                sendModifierEvent(modifiersToUnpress, false);
            }
        }
        if (!modifiersToPress.isEmpty()){
            sendModifierEvent(modifiersToPress, true);
        }

        final Set<ModifierMode> changedModes = EnumSet.noneOf(ModifierMode.class);
        if (modifierStates.get(mode).addAll(modifiersToAdd)) {
            changedModes.add(mode);
        }
        for (ModifierMode other: ModifierMode.values()) {
            // Removing the requested modifiers from every other mode keeps each modifier in at
            // most one mode, which checkModifierConsistency relies on.
            if (other != mode && modifierStates.get(other).removeAll(modifiers)) {
                changedModes.add(other);
            }
        }
        if (!changedModes.isEmpty()) {
            listeners.notifyModifiersChanged(changedModes);
        }
    }

    /**
     * Sends a single event that carries only modifiers and the press or release mode. It skips
     * isReady and the listeners, so callers check readiness first.
     */
    public final void sendModifierEvent(Iterable<KeyEvent.Modifier> modifiers, boolean down) {
        KeyEvent.Mode mode = down ? KeyEvent.Mode.Press : KeyEvent.Mode.Release;
        KeyEvent event = KeyEvent.newBuilder()
                .addAllModifiers(modifiers)
                .setMode(mode)
                .build();
        remoteClient.sendKeyEvents(desktop, Collections.singletonList(event));
    }

    @Override
    public void setShortcutType(Shortcut.Type type) {
        if (!isReady()) {
            return;
        }
        remoteClient.sendShortcut(desktop, Shortcut.newBuilder().setType(type).build());
        // A shortcut leaves the modifier sets as they are and only sends listeners a reset notice.
        listeners.notifyReset();
    }

    /**
     * Scancode events carry no modifiers and no keys, so sendKeyEvent sends them without a reset
     * notice.
     */
    @Override
    public void setKeyMode(int scancode, KeyEvent.Mode mode) {
        sendKeyEvent(KeyEvent.newBuilder()
                .addScancodes(scancode)
                .setMode(mode)
                .build());
    }

    @Override
    public void sendKeys(List<KeyEvent.Key> keys, KeyEvent.Mode mode, int repeat) {
        // The repeat count is at least 1, so 0 or a negative value sends 1.
        KeyEvent.Builder keyEvent = KeyEvent.newBuilder()
                .addAllKeys(keys)
                .setRepeat(Math.max(repeat, 1))
                .setMode(mode);
        // A key list that contains TAB is sent without the active modifiers.
        if (!keys.contains(KeyEvent.Key.TAB)) {
            keyEvent.addAllModifiers(getActiveModifiers());
        }
        sendKeyEvent(keyEvent.build());
        // Any mode other than Press ends the keystroke, so the one-shot modifiers are released
        // afterwards.
        if (mode != KeyEvent.Mode.Press) {
            reset(); // One-shot modifiers must be disabled here.
        }
    }

    @Override
    public void typeChar(char symbol) {
        typeText(String.valueOf(symbol));
    }

    @Override
    public void typeText(CharSequence text) {
        if (!isReady()) {
            return;
        }

        // Assume that no modifiers are needed for typing the character.
        KeyEvent event = KeyEvent.newBuilder()
                .setText(text.toString())
                .build();
        remoteClient.sendKeyEvents(desktop, Collections.singletonList(event));
        listeners.notifyReset();
        reset(); // One-shot modifiers must be disabled here.
    }

    @Override
    public void releaseAll() {
        // Passing every modifier releases the active ones and empties pressedModifiers.
        setModifiers(EnumSet.allOf(KeyEvent.Modifier.class));
    }

    @Override
    public void reset() {
        // Releases the ONE_SHOT modifiers, then marks everything in the PRESSED mode as pressed by
        // the user again.
        setModifiers(getModifiersFor(ModifierMode.ONE_SHOT));
        pressedModifiers.addAll(modifierStates.get(ModifierMode.PRESSED));
    }

    @Override
    public void setModifiers(Set<KeyEvent.Modifier> modifiers) {
        if (!isReady()) {
            return;
        }
        final Set<ModifierMode> changes = EnumSet.noneOf(ModifierMode.class);
        // Release events go only for requested modifiers that are active, and mode sets change
        // only then. pressedModifiers loses the requested ones either way, as long as the keyboard
        // is ready.
        final Set<KeyEvent.Modifier> toRelease = SetOps.intersection(modifiers, getActiveModifiers());
        if (!toRelease.isEmpty()) {
            sendModifierEvent(toRelease, false);

            for (ModifierMode mode : ModifierMode.values()) {
                if (modifierStates.get(mode).removeAll(modifiers)) {
                    changes.add(mode);
                }
            }
        }
        if (!changes.isEmpty()) {
            listeners.notifyModifiersChanged(changes);
        }

        pressedModifiers.removeAll(modifiers); // Cancel pressed modifiers explicitly too.
    }

    public final void sendKeyEvent(KeyEvent keyEvent) {
        if (!isReady()) {
            return;
        }
        remoteClient.sendKeyEvents(desktop, Collections.singletonList(keyEvent));
        // Events with no keys, such as scancode-only ones, send no reset notice.
        if (keyEvent.getKeysCount() != 0) { // Consider only key press / release events.
            listeners.notifyReset();
        }
    }

    @Override
    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(Listener listener) {
        listeners.remove(listener);
        // The remaining listeners are told that every mode changed.
        listeners.notifyModifiersChanged(EnumSet.allOf(ModifierMode.class));
    }
}
