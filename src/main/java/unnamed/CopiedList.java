/*
 * Holds its own copy of a list and treats null as an empty list, so later changes to the list
 * passed in don't reach items.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CopiedList<T> {

  public final List<T> items;

  public CopiedList(List<T> itemsIn) {
    if (itemsIn == null) {
      itemsIn = new ArrayList<>(0);
    }
    // Keep a copy of the list.
    items = new ArrayList<>(itemsIn);
  }

  public List<T> getItems() {
    return items;
  }
}
