/*
 * Supplier that passes its component and string key to KeyedComponent.createForKey on each get, so
 * nothing is cached here.
 */
package unnamed;

public class StringKeyedFactory implements Supplier {
    public final KeyedComponent component;
    public final String key;

    public StringKeyedFactory(KeyedComponent component, String key) {
        this.component = component;
        this.key = key;
    }

    @Override
    public Object get() {
        return KeyedComponent.createForKey(component, key);
    }
}
