package unnamed;

import com.google.common.base.Preconditions;

/** Checks of arguments and state; a failed check throws. Messages use %s placeholders. */
public final class Assertions {
    private Assertions() {
    }

    public static void check(boolean condition, String message) {
        Preconditions.checkState(condition, message);
    }

    public static void checkState(boolean condition) {
        Preconditions.checkState(condition);
    }

    public static void checkState(boolean condition, String message) {
        Preconditions.checkState(condition, message);
    }

    public static void checkArgument(boolean condition, String format, Object... args) {
        Preconditions.checkArgument(condition, format, args);
    }

    public static <T> T checkNotNull(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static int checkElementIndex(int index, int size) {
        return Preconditions.checkElementIndex(index, size);
    }

    public static int checkPositionIndex(int index, int size) {
        return Preconditions.checkPositionIndex(index, size);
    }

    public static void checkPositionIndexes(int start, int end, int size) {
        Preconditions.checkPositionIndexes(start, end, size);
    }

    public static void assertTrue(boolean condition, String message) {
        if (!condition) {
            throw new AssertionError(message);
        }
    }

    public static void assertThat(boolean condition, String format, Object... args) {
        if (!condition) {
            throw new AssertionError(StringUtils.format(format, args));
        }
    }
}
