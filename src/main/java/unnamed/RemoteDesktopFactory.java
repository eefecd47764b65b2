/*
 * Provider-style factory that builds a new RasRemoteDesktopHelper on each get call from ten
 * injected providers. On each call, get reads every provider once, in field order, and passes the
 * results straight to newInstance, whose parameters follow the same order. create and the
 * constructor only store the providers. A provider's type, not its field name, shows which
 * argument it feeds; for example, sessionProvider supplies the DialogFactory and
 * notificationProvider supplies the Navigator.
 */
package unnamed;

import android.net.Uri;

import com.seltevio.access.analytics.AnalyticsActionListeners;
import com.seltevio.access.client.RemoteClient;
import com.seltevio.access.ui.remote.RemoteDesktopActivity;

public final class RemoteDesktopFactory implements Converter<RasRemoteDesktopHelper> {
	public final Provider<RemoteDesktopActivity> activityProvider;

	public final Provider<DialogFactory> sessionProvider;

	public final Provider<RemoteClient> clientProvider;

	public final Provider<ConnectionManager> settingsProvider;

	public final Provider<ClientSettingsModel> storageProvider;

	public final Provider<RemoteDesktopEngine> deviceProvider;

	public final Provider<RemoteClientModel> connectionProvider;

	public final Provider<AnalyticsActionListeners> analyticsProvider;

	public final Provider<Navigator> notificationProvider;

	public final Provider<Uri> uriProvider;

	/**
	 * Stores the providers without reading them; nothing is resolved until get is called.
	 */
	public RemoteDesktopFactory(Provider<RemoteDesktopActivity> activityProvider, Provider<DialogFactory> sessionProvider, Provider<RemoteClient> clientProvider, Provider<ConnectionManager> settingsProvider, Provider<ClientSettingsModel> storageProvider, Provider<RemoteDesktopEngine> deviceProvider, Provider<RemoteClientModel> connectionProvider, Provider<AnalyticsActionListeners> analyticsProvider, Provider<Navigator> notificationProvider, Provider<Uri> uriProvider) {
		this.activityProvider = activityProvider;
		this.sessionProvider = sessionProvider;
		this.clientProvider = clientProvider;
		this.settingsProvider = settingsProvider;
		this.storageProvider = storageProvider;
		this.deviceProvider = deviceProvider;
		this.connectionProvider = connectionProvider;
		this.analyticsProvider = analyticsProvider;
		this.notificationProvider = notificationProvider;
		this.uriProvider = uriProvider;
	}

	public static RemoteDesktopFactory create(Provider<RemoteDesktopActivity> activityProvider, Provider<DialogFactory> sessionProvider, Provider<RemoteClient> clientProvider, Provider<ConnectionManager> settingsProvider, Provider<ClientSettingsModel> storageProvider, Provider<RemoteDesktopEngine> deviceProvider, Provider<RemoteClientModel> connectionProvider, Provider<AnalyticsActionListeners> analyticsProvider, Provider<Navigator> notificationProvider, Provider<Uri> uriProvider) {
		return new RemoteDesktopFactory(activityProvider, sessionProvider, clientProvider, settingsProvider, storageProvider, deviceProvider, connectionProvider, analyticsProvider, notificationProvider, uriProvider);
	}

	/**
	 * Arguments are passed to RasRemoteDesktopHelper in the order received, so get must supply
	 * values in this same order.
	 */
	public static RasRemoteDesktopHelper newInstance(RemoteDesktopActivity activity, DialogFactory dialogFactory, RemoteClient client, ConnectionManager connectionManager, ClientSettingsModel clientSettings, RemoteDesktopEngine desktopEngine, RemoteClientModel clientModel, AnalyticsActionListeners analytics, Navigator navigator, Uri uri) {
		return new RasRemoteDesktopHelper(activity, dialogFactory, client, connectionManager, clientSettings, desktopEngine, clientModel, analytics, navigator, uri);
	}

	@Override public RasRemoteDesktopHelper get() {
		// Each call queries all ten providers again and always constructs a new helper.
		return newInstance(activityProvider.get(), sessionProvider.get(), clientProvider.get(), settingsProvider.get(), storageProvider.get(), deviceProvider.get(), connectionProvider.get(), analyticsProvider.get(), notificationProvider.get(), uriProvider.get());
	}
}
