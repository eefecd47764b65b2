/*
 * Lookup that may give a ValueKey constant for a field, plus a shared NullConstantLoader whose
 * loadConstant passes both arguments to yq3.e and then always returns null.
 */
package unnamed;

public interface ConstantLoader {

  ValueKey<?> loadConstant(JavaField field, FunctionDescriptor descriptor);

  final class NullConstantLoader implements ConstantLoader {
    public static final NullConstantLoader INSTANCE = new NullConstantLoader();

    @Override
    public ValueKey<?> loadConstant(
        JavaField field, FunctionDescriptor descriptor) {
      yq3.e(field, "field");
      yq3.e(descriptor, "descriptor");
      return null;
    }
  }
}
