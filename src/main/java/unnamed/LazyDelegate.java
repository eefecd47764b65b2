/*
 * A property delegate that reads its value by index from the owning DelegateOwner through resolve.
 */
package unnamed;

public final class LazyDelegate<K, V, T extends V> extends DelegateOwner.DelegateBase<K, V, T> implements PropertyDelegate<DelegateOwner<K, V>, V> {
    public LazyDelegate(int index) {
        super(index);
    }

    @Override
    public T getValue(DelegateOwner<K, V> thisRef, ValueHolder<?> property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        return resolve(thisRef);
    }
}
