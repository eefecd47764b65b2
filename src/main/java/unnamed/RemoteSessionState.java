/*
 * Tracks the remote session state of one Desktop: whether it is a desktop, whether the screen is
 * ready, the screen-size lock and telemetry session IDs. After subscribe, RemoteClient2 delivers
 * added, changed and removed SessionState events. Each handler drops states that do not belong to
 * the current desktop. Adds and changes merge into the fields through updateFromState, removals
 * reset them through clearState, and both notify every registered listener with this object.
 */
package unnamed;

import com.seltevio.access.utils.protobuffers.Desktop_proto;
import com.seltevio.access.utils.protobuffers.SessionState_proto;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RemoteSessionState implements SessionStateProvider {
  public final RemoteClient2 subscriptionHub;
  public final ListenerSet listeners;
  /**
   * Fields hold defaults until a matching state arrives and clearState restores them.
   */
  public String telemetrySessionId = "";
  public final List<String> telemetrySessionIds = new ArrayList<>();
  public boolean isDesktop = false;
  public boolean isReadyToShowScreen = false;
  public boolean isScreenSizeLocked = false;
  /**
   * Events are matched against whichever desktop is set when they arrive; before setDesktop this
   * is the proto's default instance.
   */
  public Desktop_proto.Desktop desktop = Desktop_proto.Desktop.getDefaultInstance();
  
  public RemoteSessionState(RemoteClient2 subscriptionHub) {
    // The argument is ignored; this constructor only delegates to the no-argument one.
    this.listeners = new ListenerSet(null);
    this.subscriptionHub = subscriptionHub;
  }
  
  @Override
  public void subscribe() {
    subscriptionHub.subscribe(this);
  }
  
  @Override
  public void unsubscribe() {
    subscriptionHub.unsubscribe(this);
  }
  
  @Override
  public void setDesktop(Desktop_proto.Desktop desktop) {
    this.desktop = desktop;
  }
  
  @Override
  public Desktop_proto.Desktop getDesktop() {
    return this.desktop;
  }
  
  @Override
  public void addListener(SessionStateProvider.Listener listener) {
    listeners.addObserver(listener);
    // A new listener is called at once with the current state, so it needs no separate initial
    // read.
    listener.onStateChanged(this);
  }
  
  @Override
  public List<String> getAllTelemetrySessionIds() {
    // Returns the live list; updateFromState later clears and refills this same object.
    return this.telemetrySessionIds;
  }
  
  @Override
  public boolean isDesktop() {
    return isDesktop;
  }
  
  @Override
  public String getTelemetrySessionId() {
    return telemetrySessionId;
  }
  
  @Override
  public boolean isScreenSizeLocked() {
    return isScreenSizeLocked;
  }
  
  @Override
  public void removeListener(SessionStateProvider.Listener listener) {
    listeners.removeObserver(listener);
  }
  
  @Override
  public boolean isReadyToShowScreen() {
    return isReadyToShowScreen;
  }
  
  /**
   * Optional scalar fields apply only when present in the state and different from the current
   * value. The repeated ID list is compared whole and replaced when it differs. Listeners are
   * notified once at most, e.g. a state that only flips isDesktop and carries the same ID list
   * produces one notification.
   */
  public final void updateFromState(SessionState_proto.SessionState state) {
    boolean notify = false;
    if (state.hasIsDesktop() && state.getIsDesktop() != isDesktop) {
      isDesktop = state.getIsDesktop();
      notify = true;
    }
    
    if (state.hasIsReadyToShowScreen() && state.getIsReadyToShowScreen() != isReadyToShowScreen) {
      isReadyToShowScreen = state.getIsReadyToShowScreen();
      notify = true;
    }

    if (state.hasIsScreenSizeLocked() && state.getIsScreenSizeLocked() != isScreenSizeLocked) {
      isScreenSizeLocked = state.getIsScreenSizeLocked();
      notify = true;
    }

    if (state.hasTelemetrySessionId() && !state.getTelemetrySessionId().equals(telemetrySessionId)) {
      telemetrySessionId = state.getTelemetrySessionId();
      notify = true;
    }

    if (!state.getAllTelemetrySessionIdsList().equals(telemetrySessionIds)) {
      telemetrySessionIds.clear();
      telemetrySessionIds.addAll(state.getAllTelemetrySessionIdsList());
      notify = true;
    }

    if (notify) {
      listeners.notifyListeners();
    }
  }
  
  /**
   * Resets every tracked field except desktop and notifies listeners even when the values were
   * already defaults.
   */
  public final void clearState(SessionState_proto.SessionState state) {
    isDesktop = false;
    isReadyToShowScreen = false;
    isScreenSizeLocked = false;
    telemetrySessionId = "";
    telemetrySessionIds.clear();
    listeners.notifyListeners();
  }
  
  @DataEvent("DataAdded")
  public void onSessionStateAdded(SessionState_proto.SessionState state) {
    // States belonging to another desktop are ignored.
    if (!DesktopExtensionsKt.isSessionStateOfDesktop(desktop, state)) {
      return;
    }
    
    Logger.e("RemoteSessionState", "[onSessionStateAdded]: " + state);
    updateFromState(state);
  }
  
  @DataEvent("DataChanged")
  public void onSessionStateChanged(final SessionState_proto.SessionState state) {
    if (!DesktopExtensionsKt.isSessionStateOfDesktop(desktop, state)) {
      return;
    }
    
    Logger.e("RemoteSessionState", "[onSessionStateChanged]: " + state);
    updateFromState(state);
  }
  
  @DataEvent("DataRemoved")
  public void onSessionStateRemoved(final SessionState_proto.SessionState state) {
    if (!DesktopExtensionsKt.isSessionStateOfDesktop(desktop, state)) {
      return;
    }
    
    Logger.e("RemoteSessionState", "[onSessionStateRemoved]: " + state);
    clearState(state);
  }
  
  public final class ListenerSet extends ObserverBase<SessionStateProvider.Listener> {
    public ListenerSet(RemoteSessionStateAccess l) {
      this();
    }

    public ListenerSet() {}

    /**
     * Each observer receives the outer RemoteSessionState instance, not the listener set.
     */
    public void notifyListeners() {
      Iterator iterator = getObservers().iterator();
      while (iterator.hasNext()) {
        final SessionStateProvider.Listener listener = (SessionStateProvider.Listener) iterator.next();
        listener.onStateChanged(RemoteSessionState.this);
      }
    }
  }
}
