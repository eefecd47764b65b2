package unnamed;

import com.google.common.collect.Iterators;

import java.util.Collection;
import java.util.Iterator;

public final class IteratorUtils {
    private IteratorUtils() {
    }

    public static boolean elementsEqual(Iterator<?> a, Iterator<?> b) {
        return Iterators.elementsEqual(a, b);
    }

    public static <T> boolean addAll(Collection<T> target, Iterator<? extends T> elements) {
        return Iterators.addAll(target, elements);
    }
}
