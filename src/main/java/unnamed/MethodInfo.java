package unnamed;

import com.seltevio.access.client.Callback;
import com.seltevio.access.client.RequestType;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

/**
 * What a RemoteClient method declares: the request name (@RemoteRequest name, else the method
 * name), GET or POST, the parameter roles, and the result type: X of an Observable<X> return, else
 * X of the @Callback ResponseCallback<X>, else void. Every request is asynchronous: a void request
 * without a callback goes out without waiting for a reply (noReply).
 */
public final class MethodInfo {
    public final String mName;
    public final RequestType mRequestType;
    public final UrlRouter.UrlComposer mUrlComposer;
    public final Class<?> mReturnType;
    public final Type mResultType;
    public final boolean mAsync;
    /** Per parameter, the annotations that give its role (@ParamMarker, @Field, @Body, @Callback). */
    public final Annotation[][] mParameterAnnotations;
    public final int mCallbackIndex;

    private MethodInfo(Method method, UrlRouter router) {
        RemoteRequest request = method.getAnnotation(RemoteRequest.class);
        mName = request == null || request.name().isEmpty() ? method.getName() : request.name();
        mRequestType = request == null ? RequestType.GET : request.value();
        mUrlComposer = router.route(mName);
        mReturnType = method.getReturnType();
        mParameterAnnotations = method.getParameterAnnotations();
        int callbackIndex = -1;
        for (int i = 0; i < mParameterAnnotations.length; i++) {
            if (has(mParameterAnnotations[i], Callback.class)) {
                callbackIndex = i;
            }
        }
        mCallbackIndex = callbackIndex;
        if (Observable.class.isAssignableFrom(mReturnType)) {
            mResultType = TypeUtils.getTypeArgument(method.getGenericReturnType());
        } else if (callbackIndex >= 0) {
            mResultType = TypeUtils.getTypeArgument(method.getGenericParameterTypes()[callbackIndex]);
        } else {
            mResultType = Void.TYPE;
        }
        mAsync = true;
    }

    public static MethodInfo create(Method method, UrlRouter router) {
        return new MethodInfo(method, router);
    }

    public static boolean has(Annotation[] annotations, Class<? extends Annotation> type) {
        return find(annotations, type) != null;
    }

    public static <A extends Annotation> A find(Annotation[] annotations, Class<A> type) {
        for (Annotation annotation : annotations) {
            if (annotation.annotationType() == type) {
                return type.cast(annotation);
            }
        }
        return null;
    }
}
