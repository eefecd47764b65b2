/*
 * Keeps a class and a property map and hands both to ClassMapFactory.build whenever create is
 * called.
 */
package unnamed;

import java.util.Map;

public class ClassMapSupplier implements Supplier {
    public final Class type;
    public final Map properties;

    public ClassMapSupplier(Class classValue, Map properties) {
        this.type = classValue;
        this.properties = properties;
    }

    @Override
    public Object create() {
        // Nothing is cached here, so every call goes back to the factory with the same two values.
        return ClassMapFactory.build(this.type, this.properties);
    }
}
