/*
 * A named float property whose subclasses read and write the value on a target object.
 */
package unnamed;

public abstract class PropertyAccessor<T> {
    public final String name;

    public PropertyAccessor(String name) {
        this.name = name;
    }

    public abstract float getValue(T object);
    public abstract void setValue(T object, float value);
}
