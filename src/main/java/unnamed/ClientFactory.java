/*
 * Builds a RemoteDesktopEngine from seven injected providers. get() pulls one value from each
 * provider and hands them to the static create(), which constructs a new engine on every call, so
 * no engine is cached here. of() is a static alternative to the constructor, and create() can be
 * called directly when the dependencies are already in hand.
 */
package unnamed;

import android.net.Uri;

import com.seltevio.access.analytics.AnalyticsActionListeners;
import com.seltevio.access.client.RemoteClient;

public final class ClientFactory implements Converter<RemoteDesktopEngine> {
    public final Provider<ContextController> networkMonitor;
    public final Provider<ConnectionManager> settings;
    public final Provider<AnalyticsActionListeners> analyticsTracker;
    public final Provider<RemoteClient> remoteClient;
    public final Provider<Uri> uri;
    public final Provider<RemoteClientModel> connectionState;
    public final Provider<RemoteClient2> sessionStore;

    /**
     * Providers are only stored here; none is asked for a value until get() runs.
     */
    public ClientFactory(Provider<Uri> uri, Provider<RemoteClient> remoteClient,
                         Provider<RemoteClient2> sessionStore, Provider<ConnectionManager> settings,
                         Provider<ContextController> networkMonitor,
                         Provider<AnalyticsActionListeners> analyticsTracker,
                         Provider<RemoteClientModel> connectionState) {
        this.uri = uri;
        this.remoteClient = remoteClient;
        this.sessionStore = sessionStore;
        this.settings = settings;
        this.networkMonitor = networkMonitor;
        this.analyticsTracker = analyticsTracker;
        this.connectionState = connectionState;
    }

    public static ClientFactory of(Provider<Uri> uri, Provider<RemoteClient> remoteClient,
                                   Provider<RemoteClient2> sessionStore,
                                   Provider<ConnectionManager> settings,
                                   Provider<ContextController> networkMonitor,
                                   Provider<AnalyticsActionListeners> analyticsTracker,
                                   Provider<RemoteClientModel> connectionState) {
        return new ClientFactory(uri, remoteClient, sessionStore, settings, networkMonitor,
                analyticsTracker, connectionState);
    }

    /**
     * Arguments reach the engine constructor in the order they arrive here, which differs from the
     * field declaration order, so call sites must keep this parameter order.
     */
    public static RemoteDesktopEngine create(Uri uri, RemoteClient remoteClient,
                                             RemoteClient2 sessionStore, ConnectionManager settings,
                                             ContextController networkMonitor,
                                             AnalyticsActionListeners analyticsTracker,
                                             RemoteClientModel connectionState) {
        return new RemoteDesktopEngine(uri, remoteClient, sessionStore, settings, networkMonitor,
                analyticsTracker, connectionState);
    }

    @Override
    public RemoteDesktopEngine get() {
        // Each provider is read once per call, in the order uri, remoteClient, sessionStore,
        // settings, networkMonitor, analyticsTracker, connectionState, so a provider that returns
        // fresh objects gives each engine its own set.
        return create(this.uri.get(), this.remoteClient.get(), this.sessionStore.get(),
                this.settings.get(), this.networkMonitor.get(), this.analyticsTracker.get(),
                this.connectionState.get());
    }
}
