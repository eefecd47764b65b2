/*
 * Mutable holder that pairs an index, 0 by default, with an item list; the list reference is
 * fixed, but callers fill and change it through getItems.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SlotState {
    public final List<PageItem> items;
    public int index;

    public SlotState(int index) {
        this.index = index;
        this.items = new ArrayList(0);
    }

    public SlotState() {
        this(0);
    }

    public final List<PageItem> getItems() {
        return this.items;
    }

    public final int getIndex() {
        return this.index;
    }

    public final void setIndex(int index) {
        this.index = index;
    }
}
