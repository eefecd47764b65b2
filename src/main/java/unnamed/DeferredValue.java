/*
 * Holds an owner and an argument and defers the lookup: every get() call passes both to
 * ValueOwner.resolve and returns its result.
 */
package unnamed;

public class DeferredValue implements ValueSource {
    public final ValueOwner owner;
    public final ValueArgument argument;

    public DeferredValue(ValueOwner owner, ValueArgument argument) {
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public Object get() {
        return ValueOwner.resolve(owner, argument);
    }
}
