package unnamed;

import kotlin.jvm.functions.Function1;

/** Checks over arrays. */
public final class ArrayUtils2 {
    private ArrayUtils2() {
    }

    /** Whether some element passes the predicate (false for an empty array). */
    public static <T> boolean any(T[] array, Function1<? super T, Boolean> predicate) {
        for (T element : array) {
            if (predicate.invoke(element)) {
                return true;
            }
        }
        return false;
    }
}
