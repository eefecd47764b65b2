package unnamed;

/** The process-wide bus for events that the native side raises outside the core's packages. */
public final class EventNotifier {
    private EventNotifier() {
    }

    public static final TaggedEventBus BUS = new TaggedEventBus(MainThreadExecutor.INSTANCE);

    public static void post(String eventType, Object event) {
        BUS.post(eventType, event);
    }
}
