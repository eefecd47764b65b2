package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * Answers the Object methods of a proxy itself (identity equality) and passes every interface
 * method to handleInvocation, with an empty array for no arguments.
 */
public abstract class BaseInvocationHandler implements InvocationHandler {
    private static final Object[] NO_ARGS = new Object[0];

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getDeclaringClass() == Object.class) {
            switch (method.getName()) {
                case "equals":
                    return proxy == args[0];
                case "hashCode":
                    return System.identityHashCode(proxy);
                default:
                    return toString();
            }
        }
        return handleInvocation(proxy, method, args == null ? NO_ARGS : args);
    }

    protected abstract Object handleInvocation(Object proxy, Method method, Object[] args) throws Throwable;
}
