/*
 * Map of string keys to values, with a shared empty bundle, a one-pair factory and a copy factory.
 */
package unnamed;

import android.util.ArrayMap;
import android.util.Pair;

import java.util.Map;
import java.util.Set;

public class TagBundle {
    /**
     * One shared instance backs every call to empty().
     */
    public static final TagBundle EMPTY = new TagBundle(new ArrayMap());
    public final Map<String, Object> values;

    public TagBundle(Map<String, Object> map) {
        // The map is kept without copying, so later changes to it show through this bundle.
        this.values = map;
    }

    public static TagBundle of(Pair<String, Object> pair) {
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put((String) pair.first, pair.second);
        return new TagBundle(arrayMap);
    }

    public static TagBundle empty() {
        return EMPTY;
    }

    public static TagBundle copyOf(TagBundle tagBundle) {
        // Only the key-to-value pairs are copied, into a new map, so later changes to the source
        // bundle's map do not show in the copy.
        ArrayMap arrayMap = new ArrayMap();
        for (String str : tagBundle.keys()) {
            arrayMap.put(str, tagBundle.get(str));
        }
        return new TagBundle(arrayMap);
    }

    public Object get(String str) {
        return this.values.get(str);
    }

    public Set<String> keys() {
        return this.values.keySet();
    }

    @Override
    public final String toString() {
        // The string is fixed and does not reflect the bundle's contents.
        return "android.hardware.camera2.CaptureRequest.setTag.CX";
    }
}
