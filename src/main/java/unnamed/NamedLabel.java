/*
 * Wraps a name string, which must not be null, and returns it from toString.
 */
package unnamed;

public final class NamedLabel<T> {
    public final String value;

    public NamedLabel(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.value = name;
    }

    @Override
    public String toString() {
        return this.value;
    }
}
