/*
 * Casts the object to MappingInput and converts it with TypeMappingsKt.convert; other types throw
 * ClassCastException.
 */
package unnamed;

public class ObjectConverter implements ObjectTransform {
    public static final ObjectConverter INSTANCE = new ObjectConverter();

    @Override
    public Object convert(Object obj) {
        return TypeMappingsKt.convert((MappingInput) obj);
    }
}
