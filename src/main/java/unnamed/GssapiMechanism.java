/*
 * Extends SecurityMechanism, but its constructor throws UnsupportedOperationException right after
 * the superclass constructor runs, so no instance is returned. Its overrides return zero for
 * lengths and flags and null for the context.
 */
package unnamed;

public class GssapiMechanism extends SecurityMechanism {
    public GssapiMechanism(Session properties, SocketEndpoint endpoint, Options settings) {
        super(properties, endpoint, settings);
        throw new UnsupportedOperationException("GSSAPI mechanism is not yet implemented");
    }

    @Override
    public int getEncodedLength(Frame message) {
        return 0;
    }

    @Override
    public int getDecodedLength(Frame message) {
        return 0;
    }

    @Override
    public SecurityMechanism.Context createContext() {
        return null;
    }

    @Override
    public int getDefaultFlags() {
        return 0;
    }
}
