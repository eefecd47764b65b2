package unnamed;

import com.google.protobuf.AbstractMessage;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

/** Tests on the declared result types of remote requests. */
public final class TypeUtils {
    private TypeUtils() {
    }

    public static boolean isOfType(Type type, Class<?> cls) {
        return type instanceof Class && cls.isAssignableFrom((Class<?>) type);
    }

    public static boolean isMessageType(Type type) {
        return isOfType(type, AbstractMessage.class);
    }

    /** List<X> with X a message class. */
    public static boolean isMessageListType(Type type) {
        return type instanceof ParameterizedType
                && ((ParameterizedType) type).getRawType() == List.class
                && isMessageType(getListElementType(type));
    }

    public static Type getListElementType(Type type) {
        return ((ParameterizedType) type).getActualTypeArguments()[0];
    }

    /** The first type argument of a parameterized type (Observable<X>, ResponseCallback<X>). */
    public static Type getTypeArgument(Type type) {
        return type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : Void.class;
    }
}
