package unnamed;

/** Checks on what a module's provide method returns: a binding never gives null. */
public final class ActionWrapper {
    private ActionWrapper() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable provide method");
        }
        return value;
    }

    public static <T> T requireNonNull(T value) {
        return checkNotNull(value);
    }

    public static <T> T requireValue(T value) {
        return checkNotNull(value);
    }
}
