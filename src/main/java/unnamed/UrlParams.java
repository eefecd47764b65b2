package unnamed;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.Descriptors;

import java.lang.annotation.Annotation;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The query parameters of a request or object URL, in order. A message stands for its own id
 * (appId of an App, windowId of a Window, ...) and the serverId and desktopId it lies in, where set.
 */
public final class UrlParams {
    public final Map<String, String> values = new LinkedHashMap<>();

    public static UrlParams fromMessage(AbstractMessage message) {
        UrlParams params = new UrlParams();
        params.addIds(message);
        return params;
    }

    /** @ParamMarker arguments give their ids, @Field arguments their text under the field's key; null fields are left out. */
    public static UrlParams fromInvocation(MethodInfo methodInfo, InvocationInfo invocationInfo) {
        UrlParams params = new UrlParams();
        for (int i = 0; i < invocationInfo.mArgs.length; i++) {
            Annotation[] annotations = methodInfo.mParameterAnnotations[i];
            Object arg = invocationInfo.mArgs[i];
            Field field = MethodInfo.find(annotations, Field.class);
            if (MethodInfo.has(annotations, ParamMarker.class)) {
                params.addIds((AbstractMessage) arg);
            } else if (field != null && arg != null) {
                params.values.put(field.value(), String.valueOf(arg));
            }
        }
        return params;
    }

    private void addIds(AbstractMessage message) {
        String type = message.getDescriptorForType().getName();
        String ownId = Character.toLowerCase(type.charAt(0)) + type.substring(1) + "Id";
        for (Descriptors.FieldDescriptor fd : message.getDescriptorForType().getFields()) {
            String name = fd.getName();
            if ((name.equals(ownId) || name.equals("serverId") || name.equals("desktopId")) && !fd.isRepeated()
                    && fd.getJavaType() == Descriptors.FieldDescriptor.JavaType.STRING) {
                String value = (String) message.getField(fd);
                if (!value.isEmpty()) {
                    values.put(fd.getName(), value);
                }
            }
        }
    }
}
