package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** New sets that keep their elements in the order added. */
public final class SetFactory {
    private SetFactory() {
    }

    public static <T> Set<T> create() {
        return new LinkedHashSet<>();
    }
}
