/*
 * Factory that builds a ClientSession from a RemoteClient and a RemoteClient2. get fetches both
 * from their providers on every call, the client first and then the settings, and never caches a
 * session. create and newInstance are static entry points to the same construction.
 */
package unnamed;

import com.seltevio.access.client.RemoteClient;

public final class ClientFactory2 implements hk2<ClientSession> {
    public final vh6<RemoteClient> clientProvider;
    public final vh6<RemoteClient2> settingsProvider;

    public ClientFactory2(vh6<RemoteClient> clientProvider, vh6<RemoteClient2> settingsProvider) {
        this.clientProvider = clientProvider;
        this.settingsProvider = settingsProvider;
    }

    public static ClientFactory2 create(vh6<RemoteClient> clientProvider, vh6<RemoteClient2> settingsProvider) {
        return new ClientFactory2(clientProvider, settingsProvider);
    }

    public static ClientSession newInstance(RemoteClient remoteClient, RemoteClient2 remoteClient2) {
        return new ClientSession(remoteClient, remoteClient2);
    }

    @Override
    public ClientSession get() {
        // Returns a new ClientSession each time; only the providers decide whether the underlying
        // clients are shared.
        return newInstance(this.clientProvider.get(), this.settingsProvider.get());
    }
}
