/*
 * Stateless singleton that passes its argument, cast to TypeDescriptor, to
 * TypeMappingsKt.mapDescriptor.
 */
package unnamed;

public class EventMapperFunction implements Function1 {

  public static final EventMapperFunction INSTANCE = new EventMapperFunction();

  @Override
  public Object invoke(Object descriptor) {
    return TypeMappingsKt.mapDescriptor((TypeDescriptor) descriptor);
  }
}
