/*
 * Forwards network connectivity changes to a remote client as reachability status messages. The
 * constructor registers this object with the monitor. Each callback maps the connection type to a
 * NetworkReachability status and sends it through updateNetworkStatus. It then remembers the info,
 * so a later report equal to it is dropped.
 */
package unnamed;

import com.seltevio.access.client.RemoteClient;
import com.seltevio.access.utils.protobuffers.NetworkReachability_proto;

public class NetworkConnectionManager implements NetworkConnectionMonitor2.Listener {

    public final NetworkConnectionMonitor2 connectivityMonitor;
    public final RemoteClient remoteClient;

    public NetworkConnection.ConnectionInfo lastConnectivity = null;

    public NetworkConnectionManager(NetworkConnectionMonitor2 connectivityMonitor, RemoteClient remoteClient) {
        this.connectivityMonitor = connectivityMonitor;
        this.remoteClient = remoteClient;
        // Both fields are assigned before registration, because the monitor may call back as soon
        // as this listener is added.
        connectivityMonitor.addListener(this);
    }

    @Override
    public void onConnectionChanged(NetworkConnectionMonitor2 monitor, NetworkConnection.ConnectionInfo connectivity) {
        // Drops reports equal to the last one sent. lastConnectivity starts as null, so under the
        // Object equals contract the first report always passes.
        if (connectivity.equals(lastConnectivity))
            return;

        Logger.e("NetworkConnectionManager", "onConnectionChanged " + lastConnectivity + " -> " + connectivity);

        NetworkReachability_proto.NetworkReachability.NetworkStatus ns;
        NetworkConnection.ConnectionType connectionType = connectivity.getConnectionType();
        switch (connectionType) {
            case NO_CONNECTION:
                ns = NetworkReachability_proto.NetworkReachability.NetworkStatus.NotReachable;
                break;
            case CONNECTION_ETHERNET:
                ns = NetworkReachability_proto.NetworkReachability.NetworkStatus.ReachableViaEthernet;
                break;
            case CONNECTION_WIFI:
                ns = NetworkReachability_proto.NetworkReachability.NetworkStatus.ReachableViaWiFi;
                break;
            case CONNECTION_MOBILE:
                ns = NetworkReachability_proto.NetworkReachability.NetworkStatus.ReachableViaWWAN;
                break;
            case CONNECTION_OTHER:
                ns = NetworkReachability_proto.NetworkReachability.NetworkStatus.ReachableViaOther;
                break;
            default:
                // An unmapped type throws before anything is sent, so lastConnectivity keeps its
                // previous value.
                throw new IllegalStateException("Unknown connection type " + connectionType);
        }

        NetworkReachability_proto.NetworkReachability reachability = NetworkReachability_proto.NetworkReachability.newBuilder()
                .setStatus(ns)
                .build();
        remoteClient.updateNetworkStatus(reachability);
        // This is recorded only after updateNetworkStatus returns. If that call throws, the next
        // identical report is not treated as a duplicate and is sent again.
        lastConnectivity = connectivity;
    }
}
