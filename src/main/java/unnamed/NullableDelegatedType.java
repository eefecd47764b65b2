/*
 * Wraps a SimpleType delegate and always reports itself as marked nullable; replacing the delegate
 * builds a new instance, so the nullable flag carries over.
 */
package unnamed;

public final class NullableDelegatedType extends DelegatedType {
    public NullableDelegatedType(SimpleType delegate) {
        // The helper runs the null check before super, which no statement may precede.
        super(checkedDelegate(delegate));
    }

    private static SimpleType checkedDelegate(SimpleType delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        return delegate;
    }

    @Override
    public boolean isMarkedNullable() {
        return true;
    }

    @Override
    public NullableDelegatedType replaceDelegate(SimpleType delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        return new NullableDelegatedType(delegate);
    }
}
