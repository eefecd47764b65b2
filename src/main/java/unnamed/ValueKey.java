/*
 * Key object whose equality, hash and string form depend only on its wrapped value, with
 * subclasses supplying a type for a given descriptor.
 */
package unnamed;

public abstract class ValueKey<T> {
    public final T value;

    public ValueKey(T value) {
        this.value = value;
    }

    public abstract KotlinType computeType(Descriptor descriptor);

    public T getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        // Two ValueKeys with equal values are equal even when they are different subclasses; a
        // null or non-ValueKey argument is never equal.
        if (this != other) {
            T thisValue = this.getValue();
            Object otherValue;
            if (other instanceof ValueKey) {
                ValueKey otherKey = (ValueKey)other;
                otherValue = otherKey.getValue();
            } else {
                return false;
            }

            if (!Intrinsics.areEqual(thisValue, otherValue)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        T thisValue = this.getValue();
        // A null value hashes to 0, consistent with equals treating two null values as equal.
        return thisValue != null ? thisValue.hashCode() : 0;
    }

    @Override
    public String toString() {
        return String.valueOf(this.getValue());
    }
}
