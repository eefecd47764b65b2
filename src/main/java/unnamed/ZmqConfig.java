package unnamed;

/** Settings of a ZmqCommunicator: the core's request and event endpoints. */
public class ZmqConfig {
    public final ClientEndpoints endpoints;

    public ZmqConfig(ClientEndpoints endpoints) {
        this.endpoints = endpoints;
    }
}
