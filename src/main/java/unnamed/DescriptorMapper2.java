/*
 * Stateless singleton function that casts its argument to TypeDescriptor and returns
 * mapDescriptor's result; any other argument type throws ClassCastException.
 */
package unnamed;

public class DescriptorMapper2 implements Function1 {
    public static final DescriptorMapper2 INSTANCE = new DescriptorMapper2();

    @Override
    public Object invoke(Object of) {
        return TypeMappingsKt.mapDescriptor((TypeDescriptor) of);
    }
}
