package unnamed;

import com.google.common.collect.Iterables;

import java.util.Collection;

public final class IterableUtils {
    private IterableUtils() {
    }

    public static <T> boolean addAll(Collection<T> target, Iterable<? extends T> elements) {
        return Iterables.addAll(target, elements);
    }
}
