package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

/**
 * Delivers (event type, object) pairs to the registered subscribers' methods whose annotation names
 * the event type and whose one parameter accepts the object, on the given executor.
 */
public class TaggedEventBus {
    /** The subscriber annotations; each has a String value(), the event type. */
    public static final List<Class<? extends Annotation>> ANNOTATIONS = Arrays.asList(
            DataEvent.class, Subscribe.class, OnEvent.class, EventHandler.class, Collect.class,
            EventSubscriber.class, RemoteEvent.class, ServerEvent.class);

    private final Executor executor;
    private final List<Subscription> subscriptions = new CopyOnWriteArrayList<>();

    public TaggedEventBus(Executor executor) {
        this.executor = executor;
    }

    private static final class Subscription {
        final Object subscriber;
        final String eventType;
        final Method method;

        Subscription(Object subscriber, String eventType, Method method) {
            this.subscriber = subscriber;
            this.eventType = eventType;
            this.method = method;
        }
    }

    public void post(String eventType, Object event) {
        for (Subscription s : subscriptions) {
            if (s.eventType.equals(eventType) && s.method.getParameterTypes()[0].isInstance(event)) {
                executor.execute(() -> {
                    try {
                        s.method.invoke(s.subscriber, event);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException("Subscriber " + s.method + " failed", e);
                    }
                });
            }
        }
    }

    /** Registers the subscriber's annotated methods (of its class and superclasses). */
    public void publish(Object subscriber) {
        List<Subscription> found = new ArrayList<>();
        for (Class<?> c = subscriber.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                for (Annotation annotation : method.getAnnotations()) {
                    if (ANNOTATIONS.contains(annotation.annotationType()) && method.getParameterCount() == 1) {
                        method.setAccessible(true);
                        found.add(new Subscription(subscriber, eventTypeOf(annotation), method));
                    }
                }
            }
        }
        subscriptions.addAll(found);
    }

    /** Unregisters every method of the subscriber. */
    public void broadcast(Object subscriber) {
        subscriptions.removeIf(s -> s.subscriber == subscriber);
    }

    private static String eventTypeOf(Annotation annotation) {
        try {
            return (String) annotation.annotationType().getMethod("value").invoke(annotation);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
