/*
 * Function adapter returning MapEntries.toPair of its argument cast to a Map.Entry.
 */
package unnamed;

import java.util.Map;

public class MapEntryMapper implements Function1 {

    public static final MapEntryMapper INSTANCE = new MapEntryMapper();

    @Override
    public Object invoke(Object from) {
        return MapEntries.toPair((Map.Entry) from);
    }
}
