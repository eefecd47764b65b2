/*
 * Collects items into a HashSet, so duplicates collapse; getItems copies them into a read-only
 * list whose order follows set iteration. Subclasses supply clone().
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class ItemSet<C> {
    public Set<C> items = new HashSet<>();

    public void addItems(List<C> list) {
        items.addAll(list);
    }

    public List<C> getItems() {
        return Collections.unmodifiableList(new ArrayList<>(items));
    }

    @Override
    public abstract ItemSet<C> clone();
}
