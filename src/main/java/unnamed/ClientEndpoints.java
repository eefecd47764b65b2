package unnamed;

/** The 0MQ endpoints the native core hands out: requests go to the first, events come from the second. */
public class ClientEndpoints {
    public final String requestEndpoint;
    public final String eventEndpoint;

    public ClientEndpoints(String requestEndpoint, String eventEndpoint) {
        this.requestEndpoint = requestEndpoint;
        this.eventEndpoint = eventEndpoint;
    }
}
