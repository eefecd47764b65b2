package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** The arguments of one call of a RemoteClient method, split by role. */
public final class InvocationInfo {
    public final Object[] mArgs;
    /** The @Callback argument, or null. */
    public final ResponseCallback mCallback;
    /** The @Body arguments. */
    public final Object[] mData;

    private InvocationInfo(Object[] args, MethodInfo methodInfo) {
        mArgs = args;
        mCallback = methodInfo.mCallbackIndex >= 0 ? (ResponseCallback) args[methodInfo.mCallbackIndex] : null;
        List<Object> data = new ArrayList<>();
        for (int i = 0; i < args.length; i++) {
            if (MethodInfo.has(methodInfo.mParameterAnnotations[i], Body.class)) {
                data.add(args[i]);
            }
        }
        mData = data.toArray();
    }

    public static InvocationInfo create(Method method, Object[] args, MethodInfo methodInfo) {
        return new InvocationInfo(args, methodInfo);
    }
}
