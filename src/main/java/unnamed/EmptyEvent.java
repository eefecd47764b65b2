package unnamed;

/** The object an event with no data carries to its subscribers. */
public final class EmptyEvent {
    public static final EmptyEvent INSTANCE = new EmptyEvent();

    private EmptyEvent() {
    }
}
