package unnamed;

/** Creates the connection to the native core. */
public interface SocketProvider {
    MessageSocket create();
}
