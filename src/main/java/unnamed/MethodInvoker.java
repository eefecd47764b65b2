/*
 * Mapping that converts each input Method through MethodSource.convertMethod with a fixed target.
 */
package unnamed;

import java.lang.reflect.Method;

public class MethodInvoker implements Mapping {

    public final MethodSource target;

    public MethodInvoker(MethodSource target) {
        this.target = target;
    }

    @Override
    public Object map(Object obj) {
        // An input that is not a Method throws ClassCastException at this cast.
        return MethodSource.convertMethod(this.target, (Method) obj);
    }
}
