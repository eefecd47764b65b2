/*
 * Adapts a Condition to the Converter<Boolean> interface: get() passes the stored source to
 * provideFlag, which calls evaluate() anew each time, so results are never cached.
 */
package unnamed;

public final class FlagProviderFactory implements Converter<Boolean> {
    public final Condition source;

    public FlagProviderFactory(Condition source) {
        this.source = source;
    }

    public static FlagProviderFactory create(Condition source) {
        return new FlagProviderFactory(source);
    }

    public static boolean provideFlag(Condition source) {
        return source.evaluate();
    }

    @Override
    public Boolean get() {
        return provideFlag(this.source);
    }
}
