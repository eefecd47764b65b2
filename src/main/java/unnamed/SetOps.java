package unnamed;

import java.util.Collection;
import java.util.EnumSet;
import java.util.LinkedHashSet;
import java.util.Set;

public final class SetOps {
    private SetOps() {
    }

    public static <E extends Enum<E>> Set<E> toEnumSet(Collection<E> items, Class<E> type) {
        Set<E> result = EnumSet.noneOf(type);
        result.addAll(items);
        return result;
    }

    /** The items of a that are not in b. */
    public static <E> Set<E> difference(Set<E> a, Set<E> b) {
        Set<E> result = new LinkedHashSet<>(a);
        result.removeAll(b);
        return result;
    }

    /** The items of a that are also in b. */
    public static <E> Set<E> intersection(Set<E> a, Set<E> b) {
        Set<E> result = new LinkedHashSet<>(a);
        result.retainAll(b);
        return result;
    }
}
