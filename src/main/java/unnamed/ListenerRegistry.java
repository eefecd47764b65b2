package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Listeners in the order they were added; notifying iterates a copy, so a listener may remove itself. */
public class ListenerRegistry<L> {
    private final List<L> listeners = new ArrayList<>();

    public void add(L listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void remove(L listener) {
        listeners.remove(listener);
    }

    public List<L> getListeners() {
        return new ArrayList<>(listeners);
    }
}
