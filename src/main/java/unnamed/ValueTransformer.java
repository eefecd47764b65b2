/*
 * Serves as a function that maps a type descriptor to its mapped type through TypeMapper.
 */
package unnamed;

public class ValueTransformer implements Function1 {
    public static final ValueTransformer INSTANCE = new ValueTransformer();

    @Override
    public Object transform(Object value) {
        // Any input that is not a TypeDescriptor fails the cast with a ClassCastException.
        return TypeMapper.mapType((TypeDescriptor) value);
    }
}
