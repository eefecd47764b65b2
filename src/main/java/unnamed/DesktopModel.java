/*
 * Central model for one remote desktop. It owns a group of sub-models built from the same client
 * and event bus, forwards each new Desktop proto to them, and tracks settings, the active window
 * and media state from bus events. subscribeForUpdates and unsubscribeFromUpdates mirror each
 * other step by step, starting and stopping the whole group and this model's own bus registration.
 * The desktop field starts as the default instance, and the first switch away from that instance
 * counts as the desktop connecting. Listeners learn about connection, updates, settings changes
 * and active-window changes through the inner Listeners list.
 */
package unnamed;

import android.net.Uri;

import com.seltevio.access.client.RemoteClient;
import com.seltevio.access.ui.remote.dashboard.DashboardAppsModel;
import com.seltevio.access.ui.remote.dashboard.FavoriteApplications;
import com.seltevio.access.utils.protobuffers.DesktopSettings_proto;
import com.seltevio.access.utils.protobuffers.Desktop_proto;
import com.seltevio.access.utils.protobuffers.MediaState_proto;
import com.seltevio.access.utils.protobuffers.Window_proto;

public class DesktopModel implements ModelProvider2 {
  public final RemoteClient client;
  public final RemoteClient2 eventBus;
  /**
   * Starts as the default instance. setDesktop and addListener compare against that exact instance
   * by reference to tell whether a desktop has arrived yet.
   */
  public Desktop_proto.Desktop desktop = Desktop_proto.Desktop.getDefaultInstance();
  public final Listeners listeners = new Listeners();
  public final DashboardAppsModel dashboardModel;
  public final FavoriteApplications dashboardController;
  public final RemoteTools layoutModel;
  public final FileModel fileModel;
  public final SessionModel sessionModel;
  public final ClipboardModel clipboardModel;
  public final DisconnectController processModel;
  public final DesktopList commandModel;
  public final AppModel appModel;
  /**
   * Local view of the settings. setSettings merges into it, while bus events either replace it
   * whole or reset it to the default instance.
   */
  public DesktopSettings_proto.DesktopSettings settings =
    DesktopSettings_proto.DesktopSettings.getDefaultInstance();
  /**
   * Reset to the default instance when an ActiveWindowEvent arrives. Only values that differ from
   * the current one reach listeners.
   */
  public Window_proto.Window activeWindow = Window_proto.Window.getDefaultInstance();
  /**
   * Replaced by onMediaStateChanged, but only when the state belongs to the current desktop.
   */
  public MediaState_proto.MediaState mediaState =
    MediaState_proto.MediaState.getDefaultInstance();

  /**
   * Every sub-model gets the shared event bus. dashboardController also receives dashboardModel,
   * so dashboardModel has to be built first.
   */
  public DesktopModel(RemoteClient client, RemoteClient2 eventBus, BuildConfig config) {
    this.client = client;
    this.eventBus = eventBus;
    dashboardModel = new DashboardAppsModel(client, eventBus);
    dashboardController = new FavoriteApplications(client, eventBus, dashboardModel);
    layoutModel = new RemoteToolsImpl(client, eventBus, config.getFlavor());
    processModel = new DisconnectControllerImpl(eventBus);
    fileModel = new RedirectionPolicyAppliedMonitor(eventBus);
    sessionModel = new SessionModelImpl(client, eventBus);
    clipboardModel = new ClipboardModelImpl(eventBus);
    commandModel = new TaskCollection(eventBus);
    appModel = new QuickpadActions(client, eventBus);
  }

  /**
   * Registers this model on the event bus, then starts each sub-model in turn.
   * unsubscribeFromUpdates undoes the same steps in the same order.
   */
  @Override
  public void subscribeForUpdates() {
    Logger.debug("DesktopModel", "[subscribeForUpdates]");
    eventBus.registerObserver(this);
    dashboardModel.registerObserver();
    dashboardController.registerObserver();
    layoutModel.start();
    processModel.connect();
    fileModel.subscribeForUpdates();
    sessionModel.subscribeForUpdates();
    clipboardModel.subscribeForUpdates();
    commandModel.notifyDataSetChanged();
    appModel.start();
  }

  @Override
  public void unsubscribeFromUpdates() {
    Logger.debug("DesktopModel", "[unsubscribeFromUpdates]");
    eventBus.unregisterObserver(this);
    dashboardModel.unregisterObserver();
    dashboardController.unregisterObserver();
    layoutModel.stop();
    processModel.disconnect();
    fileModel.unsubscribeFromUpdates();
    sessionModel.unsubscribeFromUpdates();
    clipboardModel.unsubscribeFromUpdates();
    commandModel.reset();
    appModel.stop();
  }

  /**
   * The old value is captured before assigning, so the connected notice fires only when the
   * previous value was still the default instance. The field is assigned before notifying because
   * Listeners reads the desktop field, which lets listeners see the new desktop. propagateDesktop
   * runs on every call.
   */
  @Override
  public void setDesktop(Desktop_proto.Desktop desktop) {
    Desktop_proto.Desktop oldDesktop = this.desktop;
    this.desktop = desktop;
    if (oldDesktop == Desktop_proto.Desktop.getDefaultInstance()) {
      listeners.notifyDesktopConnected();
    }
    propagateDesktop();
  }

  @Override
  public Desktop_proto.Desktop getDesktop() {
    return desktop;
  }

  /**
   * Does nothing if the desktop is not valid or is already disconnecting or disconnected.
   * Otherwise it turns the desktop into a URI, resolves that against scopeServers and hands the
   * resulting URL string to client.collapseContext.
   */
  @Override
  public void disconnect() {
    if (!DesktopProtoUtils.isValid(desktop) || isDisconnected()) {
      return;
    }
    Uri desktopUri = eventBus.toUri(desktop);
    Logger.debug("DesktopModel", "disconnect: " + (desktopUri));
    String heartbeatUrl = eventBus.resolveUrl(ContextScopes.scopeServers, desktopUri).toString();
    client.collapseContext(heartbeatUrl, null);
  }

  @Override
  public FileModel getFileModel() {
    return fileModel;
  }

  @Override
  public AppModel getAppModel() {
    return appModel;
  }

  @Override
  public DesktopList getCommandModel() {
    return commandModel;
  }

  /**
   * Uses the same guard as disconnect. The client's logOff result goes to s23.a together with a
   * callback and MainThreadExecutor.INSTANCE. The callback's b only logs, while d logs the error
   * and then calls disconnect.
   */
  @Override
  public void logOff() {
    if (!DesktopProtoUtils.isValid(desktop) || isDisconnected()) {
      return;
    }
    f23<Void> cb =
      new f23<Void>() {
        @Override
        public void b(Void result) {
          Logger.debug("DesktopModel", "logOff: onSuccess");
        }
        @Override
        public void d(Throwable t) {
          Logger.error("DesktopModel", "logOff: onFailure", t);
          disconnect();
        }
      };
    s23.a(client.logOff(desktop), cb, MainThreadExecutor.INSTANCE);
  }

  /**
   * Treats Disconnecting the same as Disconnected, so disconnect and logOff are skipped while a
   * disconnect is already under way.
   */
  @Override
  public boolean isDisconnected() {
    final Desktop_proto.Desktop.ConnectionInfo.State state =
      desktop.getConnectionInfo().getState();
    return state.equals(Desktop_proto.Desktop.ConnectionInfo.State.Disconnected)
      || state.equals(Desktop_proto.Desktop.ConnectionInfo.State.Disconnecting);
  }

  @Override
  public RemoteTools getLayoutModel() {
    return layoutModel;
  }

  /**
   * Ignores settings that belong to another desktop. The local copy gets the incoming fields
   * merged over the current ones, but the client is sent only the incoming settings, not the
   * merged result. No listener is notified here.
   */
  @Override
  public void setSettings(DesktopSettings_proto.DesktopSettings settings) {
    if (!DesktopProtoUtils.isDesktopSettingsOfDesktop(this.desktop, settings)) {
      return;
    }
    this.settings =
      DesktopSettings_proto.DesktopSettings.newBuilder(this.settings)
        .mergeFrom(settings)
        .build();
    client.setDesktopSettings(desktop, settings);
  }

  @Override
  public DesktopSettings_proto.DesktopSettings getSettings() {
    return settings;
  }

  /**
   * Unlike setSettings, bus events replace the stored settings whole and then notify listeners.
   */
  @Subscribe("DataAdded")
  public void onDesktopSettingsAdded(DesktopSettings_proto.DesktopSettings settings) {
    if (!DesktopProtoUtils.isDesktopSettingsOfDesktop(this.desktop, settings)) {
      return;
    }
    Logger.debug("DesktopModel", "[onDesktopSettingsAdded]: {\n" + settings + "\n}");
    this.settings = settings;
    listeners.notifySettingsChanged();
  }

  /**
   * Handled the same way as the added event: replace the stored settings, then notify.
   */
  @Subscribe("DataChanged")
  public void onDesktopSettingsChanged(DesktopSettings_proto.DesktopSettings settings) {
    if (!DesktopProtoUtils.isDesktopSettingsOfDesktop(this.desktop, settings)) {
      return;
    }
    Logger.debug("DesktopModel", "[onDesktopSettingsChanged]: {\n" + settings + "\n}");
    this.settings = settings;
    listeners.notifySettingsChanged();
  }

  /**
   * Resets to the default instance rather than to null before notifying.
   */
  @Subscribe("DataRemoved")
  public void onDesktopSettingsRemoved(DesktopSettings_proto.DesktopSettings settings) {
    if (!DesktopProtoUtils.isDesktopSettingsOfDesktop(this.desktop, settings)) {
      return;
    }
    Logger.debug("DesktopModel", "[onDesktopSettingsRemoved]: {\n" + settings + "\n}");
    this.settings = DesktopSettings_proto.DesktopSettings.getDefaultInstance();
    listeners.notifySettingsChanged();
  }

  /**
   * Stores the state without notifying any listener.
   */
  @Subscribe("DataChanged")
  public void onMediaStateChanged(MediaState_proto.MediaState state) {
    if (!DesktopProtoUtils.isMediaStateOfDesktop(this.desktop, state)) {
      return;
    }
    this.mediaState = state;
  }

  @Override
  public DisconnectController getProcessModel() {
    return processModel;
  }

  @Override
  public Window_proto.Window getActiveWindow() {
    return activeWindow;
  }

  @Override
  public void removeListener(ModelProvider2.Listener listener) {
    listeners.remove(listener);
  }

  /**
   * A listener added after a desktop has arrived gets the connected and updated calls straight
   * away, so it catches up without waiting for the next setDesktop. A listener added earlier gets
   * nothing until setDesktop runs.
   */
  @Override
  public void addListener(ModelProvider2.Listener listener) {
    listeners.add(listener);
    if (this.desktop != Desktop_proto.Desktop.getDefaultInstance()) {
      listener.onDesktopConnected(this.desktop);
      listener.onDesktopUpdated(this.desktop);
    }
  }

  /**
   * Asks dashboardModel only when id equals its dashboard id. Every other id goes to
   * dashboardController.
   */
  @Override
  public AppItem getDashboardItem(String id) {
    if (dashboardModel.getDashboardId().equals(id)) {
      return dashboardModel.getApp(id);
    }
    return dashboardController.getApp(id);
  }

  @Override
  public FavoriteApplications getDashboardController() {
    return dashboardController;
  }

  @Override
  public DashboardAppsModel getDashboardModel() {
    return dashboardModel;
  }

  /**
   * The event carries no window, so if the desktop is valid the active window is cleared to the
   * default instance.
   */
  @Subscribe("ActiveWindowChanged")
  public void onActiveWindowChanged(ActiveWindowEvent event) {
    if (!DesktopProtoUtils.isValid(desktop)) {
      return;
    }
    updateActiveWindow(Window_proto.Window.getDefaultInstance());
  }

  /**
   * A Window proto is applied only if it belongs to the current desktop.
   */
  @Subscribe("ActiveWindowChanged")
  public void onActiveWindowChanged(Window_proto.Window window) {
    if (!DesktopProtoUtils.isWindowOfDesktop(desktop, window)) {
      return;
    }
    updateActiveWindow(window);
  }

  /**
   * Listeners are notified only when the new window differs by equals, so repeated identical
   * events cause no notifications.
   */
  public final void updateActiveWindow(Window_proto.Window window) {
    if (!activeWindow.equals(window)) {
      Logger.debug("DesktopModel", "[onActiveWindowChanged]: {" + window + "}");
      activeWindow = window;
      listeners.notifyModelChanged();
    }
  }

  /**
   * Each notify method walks the list returned by snapshot() rather than the live list. The
   * desktop callbacks pass whatever the desktop field holds at that moment.
   */
  public final class Listeners extends ObserverList<ModelProvider2.Listener> {
    public void notifyModelChanged() {
      for (ModelProvider2.Listener listener : snapshot()) {
        listener.onModelChanged(DesktopModel.this);
      }
    }

    public void notifyDesktopUpdated() {
      for (ModelProvider2.Listener listener : snapshot()) {
        listener.onDesktopUpdated(desktop);
      }
    }

    public void notifyDesktopConnected() {
      for (ModelProvider2.Listener listener : snapshot()) {
        listener.onDesktopConnected(desktop);
      }
    }

    public void notifySettingsChanged() {
      for (ModelProvider2.Listener listener : snapshot()) {
        listener.onSettingsChanged(DesktopModel.this);
      }
    }
  }

  /**
   * Pushes the current desktop to the sub-models first and tells listeners last, so listeners
   * reacting to the update find those sub-models already switched.
   */
  public final void propagateDesktop() {
    dashboardModel.setDesktop(desktop);
    dashboardController.setDesktop(desktop);
    layoutModel.setDesktop(desktop);
    processModel.setDesktop(desktop);
    sessionModel.setDesktop(desktop);
    clipboardModel.setDesktop(desktop);
    commandModel.setDesktop(desktop);
    appModel.setDesktop(desktop);
    listeners.notifyDesktopUpdated();
  }
}
