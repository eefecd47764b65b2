/*
 * Adapts a property to Supplier: each get() calls the property's getter again, and nothing is
 * cached.
 */
package unnamed;

public class SupplierAdapter implements Supplier {

        public final PropertyImpl property;

        public SupplierAdapter(PropertyImpl property) {
            this.property = property;
        }

        @Override
        public Object get() {
            return PropertyImpl.callGetter(property);
        }
    }
