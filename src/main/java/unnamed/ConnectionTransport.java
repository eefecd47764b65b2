/*
 * Describes a closeable transport that reports its name and connection state and notifies
 * registered listeners when that state changes. What the boolean from addConnectionStateListener
 * means is left to each implementation.
 */
package unnamed;

import java.io.Closeable;

public interface ConnectionTransport extends Closeable {

    enum ConnectionState {
        UNKNOWN,
        CONNECTED,
        DISCONNECTED,
        NO_PERMISSION
    }

    interface ConnectionStateListener {
        void onConnectionStateChanged(ConnectionState connectionState);
    }

    /**
     * @return Transport name
     */
    String getName();

    ConnectionState getConnectionState();

    boolean addConnectionStateListener(ConnectionStateListener connectionStateListener);

    void removeConnectionStateListener(ConnectionStateListener connectionStateListener);
}
