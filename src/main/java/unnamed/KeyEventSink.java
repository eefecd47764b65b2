/*
 * Describes a sink that sends key presses, typed characters and text, and modifier state using the
 * protobuf key, shortcut and desktop types. Registered listeners are told of general changes
 * through onChanged, and of modifier changes through onModifiersChanged, which carries the set of
 * ModifierMode reasons.
 */
package unnamed;

import com.seltevio.access.utils.protobuffers.Desktop_proto;
import com.seltevio.access.utils.protobuffers.KeyEvent_proto;
import com.seltevio.access.utils.protobuffers.Shortcut_proto;

import java.util.List;
import java.util.Set;

public interface KeyEventSink {
    void addListener(Listener listener);

    void removeListener(Listener listener);

    interface Listener {
        void onChanged(KeyEventSink sink);

        void onModifiersChanged(KeyEventSink sink, Set<ModifierMode> reasons);
    }

    Set<KeyEvent_proto.KeyEvent.Modifier> getActiveModifiers();

    Iterable<KeyEvent_proto.KeyEvent.Modifier> getModifiers();

    Iterable<KeyEvent_proto.KeyEvent.Modifier> getPendingModifiers();

    /**
     * shortcutType is a plain int here, while setShortcutType takes the protobuf enum.
     */
    void sendKeys(List<KeyEvent_proto.KeyEvent.Key> keys, KeyEvent_proto.KeyEvent.Mode mode, int shortcutType);

    void typeChar(char sym);

    void typeText(CharSequence text);

    void setDesktop(Desktop_proto.Desktop desktop);

    void setModifiersWithMode(Set<KeyEvent_proto.KeyEvent.Modifier> modifiers, ModifierMode mode);

    void setModifiers(Set<KeyEvent_proto.KeyEvent.Modifier> modifiers);

    void setKeyMode(int keyMode, KeyEvent_proto.KeyEvent.Mode modifierMode);

    void setShortcutType(Shortcut_proto.Shortcut.Type shortcutType);

    void reset();

    void releaseAll();

    /**
     * Serves both as the mode passed to setModifiersWithMode and as the reason values given to
     * onModifiersChanged.
     */
    enum ModifierMode {
        PERSISTENT,
        ONE_SHOT,
        PRESSED
    }
}
