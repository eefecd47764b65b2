/*
 * Shows one remote desktop session and keeps its overlay toolbar, progress text and video view in
 * step with session events. Listeners on eventHub's stream, desktop and connection-state sources
 * are added in onCreate and removed in onDestroy, while those on connection events and
 * remoteSession are added in onStart and removed in onStop. Each of these listeners leads to
 * refreshOverlay, refreshProgressStatus, refreshVideoRenderer or setStreamingEnabled. The injected
 * fields (deviceProfile, eventHub, streamUris and the rest) are used without null checks, so they
 * must be set before onCreate runs, and createScreenPresenter must run before bindView or any
 * progress update. The host activity implements Listener and receives requests for screens and
 * help, and is told when the desktop is shown.
 */
package com.seltevio.access.ui.remote.desktop;

import android.content.Context;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.seltevio.access.client.RemoteClient;
import com.seltevio.access.ui.help.StartPoint;
import com.seltevio.access.utils.protobuffers.Desktop_proto;
import com.seltevio.access.utils.protobuffers.ProgressStatus_proto;
import com.seltevio.ras.entities.ConnectionSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.BitmapSource;
import unnamed.ConnectionStateSource;
import unnamed.DesktopModelListener;
import unnamed.ImmersiveModeFragment;
import unnamed.InputHandlerContext;
import unnamed.KeyboardSettings;
import unnamed.Logger;
import unnamed.ModelProvider2;
import unnamed.RasRemoteDesktopHelper;
import unnamed.RemoteClient2;
import unnamed.RemoteClipboard;
import unnamed.RemoteDesktopEngine;
import unnamed.RemoteTools;
import unnamed.RemoteVideoView;
import unnamed.R;
import unnamed.ScreenEventSource;
import unnamed.ScreenStateSource;
import unnamed.StreamingStateSource;
import unnamed.Subscribe;
import unnamed.ViewUtils;

public abstract class RemoteDesktopFragment extends ImmersiveModeFragment {

    private static final String TAG = "RemoteDesktopFragment";

    /**
     * Bundle key under which onSaveInstanceState stores progressStatus and onCreate reads it back.
     */
    protected static final String KEY_PROGRESS_STATUS = "RemoteDesktopFragment.KEY_PROGRESS_STATUS";

    /**
     * Holds the screen id written by createArguments and read back by createScreenPresenter.
     */
    final static String KEY_SCREEN_ID = "RemoteDesktopFragment.KEY_SCREEN_ID";

    /**
     * Last progress message from onProgressStatusUpdated; it survives recreation through
     * KEY_PROGRESS_STATUS and is cleared whenever progress becomes shown.
     */
    public String progressStatus = "";
    public boolean progressShown = false;
    public boolean overlayVisible = false;

    /**
     * Screen coordinates used as the target of the centring animations; updateCenterPoint
     * overwrites this object in place rather than replacing it.
     */
    public Point centerPoint = ViewUtils.createCenterPoint();

    public Listener listener;
    public RemoteDesktopViewController screenPresenter;

    public KeyboardSettings deviceProfile;
    public RemoteClipboard desktopStatus;
    public RemoteClient remoteClient;
    public RemoteTools eventHub;
    public InputHandlerContext mInputHandlerContext;
    public ToolbarController overlayController;
    public RasRemoteDesktopHelper inputHandler;
    public RemoteDesktopEngine sessionHelper;
    public ModelProvider2 remoteSession;
    public RemoteClient2 streamUris;

    public RemoteVideoView videoView;


    /**
     * Delegates to PrimaryRemoteDesktopFragment's companion with screen id 0.
     */
    public static RemoteDesktopFragment newInstance() {
        return PrimaryRemoteDesktopFragment.Companion.createFragment(0);
    }

    /**
     * Callers set this bundle as the fragment's arguments; without it createScreenPresenter fails
     * in requireArguments.
     */
    public static Bundle createArguments(int screenId) {
        Bundle args = new Bundle();
        args.putInt(KEY_SCREEN_ID, screenId);
        return args;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Logger.e(TAG, "[onSaveInstanceState]");
        super.onSaveInstanceState(outState);
        outState.putString(KEY_PROGRESS_STATUS, progressStatus);
    }

    @Override
    public void onStart() {
        Logger.e(TAG, "[onStart]");
        super.onStart();
        // Everything added here is removed in onStop. Keep the two lists matched so no listener
        // outlives the stop.
        eventHub.getConnectionEvents().addListener(eventListener);
        desktopStatus.start();
        remoteSession.addListener(sessionListener);
        // Calling both model callbacks by hand refreshes the overlay from the current session
        // state at once, instead of waiting for the next session event.
        sessionListener.onModelAttached(remoteSession);
        sessionListener.onModelDetached(remoteSession);
    }

    @Override
    public void onStop() {
        Logger.e(TAG, "[onStop]");
        super.onStop();
        eventHub.getConnectionEvents().removeListener(eventListener);
        desktopStatus.stop();
        remoteSession.removeListener(sessionListener);
        // videoView is released only when isVisible() is true. Otherwise the view is kept for reuse.
        if (isVisible()) {
            if (videoView != null) {
                videoView.release();
            }
        }
    }

    /**
     * Both paths end in listener.requestScreen. With launch animations off, the request is posted
     * so it runs after the current click is handled; otherwise it runs once the view has been
     * animated to centerPoint.
     */
    public void onScreenClick(View view) {
        if (deviceProfile.isAppLaunchAnimationDisabled()) {
            view.post(this::openRemoteScreen);
            return;
        }
        ViewUtils.centerViewAnimated(view, centerPoint, false, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                listener.requestScreen(RemoteDesktopFragment.this);
                return Unit.INSTANCE;
            }
        });
    }

    public void createScreenPresenter() {
        // requireArguments throws IllegalStateException if the fragment was created without the
        // bundle from createArguments.
        int screenId = requireArguments().getInt(KEY_SCREEN_ID);
        screenPresenter = new RemoteDesktopViewController(this, mInputHandlerContext, screenId);
    }

    public BitmapSource getScreenRequest() {
        // Needs both screenPresenter and an attached activity; requireActivity throws when the
        // fragment is detached.
        return screenPresenter.createScreenCapture(requireActivity());
    }

    public void refreshVideoRenderer() {
        // Does nothing until videoView is set; after that, every call passes this fragment to
        // attachRenderer again.
        if (videoView == null) {
            return;
        }
        videoView.attachRenderer(this);
    }

    public boolean isOverlayVisible() {
        return overlayVisible;
    }

    public final void openRemoteScreen() {
        listener.requestScreen(RemoteDesktopFragment.this);
    }

    public boolean canInteract() {
        return false;
    }

    public void bindView(View view) {
        // Order matters: the presenter's views and the toolbar are bound first, so the refresh
        // calls below can push the saved progress text and overlay state into them; the enter
        // transition runs last.
        screenPresenter.bindViews(view);
        overlayController.onViewCreated(view);
        overlayController.updateToolbarVisibility(isOverlayVisible());

        refreshProgressStatus();
        refreshOverlay();
        runEnterTransition(view);
    }

    /**
     * The session grows from the launch source's centre (the app picked on the dashboard); the host
     * drops the dashboard once it shows.
     */
    public void runEnterTransition(View view) {
        Function0<Unit> shown = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                listener.onDesktopShown(RemoteDesktopFragment.this);
                return Unit.INSTANCE;
            }
        };
        if (deviceProfile.isAppLaunchAnimationDisabled()) {
            shown.invoke();
            return;
        }
        ViewUtils.centerViewAnimated(view, centerPoint, false, shown);
    }

    /**
     * The desktop's padding follows the keyboard and mouse views the input mode shows.
     */
    public void refreshLayout() {
        View view = getView();
        if (view != null) {
            RemoteDesktopContainer container = view.findViewById(R.id.view_remote_desktop_container);
            container.updatePadding();
        }
    }

    /**
     * The ear toolbar (when the settings show it) gives way while the task switcher shows.
     */
    public void setTaskSwitcherShown(boolean shown) {
        // Example: closing the switcher with the ear toolbar setting on makes the overlay visible
        // again; with the setting off the overlay stays hidden either way.
        setOverlayVisible(!shown && deviceProfile.isShowEarToolbar());
    }

    /**
     * The tutorial waits until the connecting overlay has gone.
     */
    public void onConnectingDismissed() {
        showTutorialIfDesktop();
    }

    public void showTutorialIfDesktop() {
    }

    /**
     * The desktop sits below the activity's action bar while that shows.
     */
    public void updateActionBar() {
        if (getView() == null) {
            return;
        }
        ActionBar actionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
        // Example: a showing 168-pixel action bar gives a top inset of 168; a hidden or missing
        // bar gives 0.
        screenPresenter.setTopInset(actionBar != null && actionBar.isShowing() ? actionBar.getHeight() : 0);
    }

    /**
     * The menu key opens the session's options, as the toolbar's options button does.
     */
    public boolean onMenuKeyPressed() {
        if (getView() == null) {
            return false;
        }
        overlayController.openOptions();
        return true;
    }

    @Override
    public void onAttach(Context context) {
        Logger.e(TAG, "[onAttach]");
        super.onAttach(context);
        // The host context must implement Listener, or this cast throws ClassCastException.
        listener = (Listener) context;
    }

    public void setStreamingEnabled(boolean enabled) {
        screenPresenter.updateSystemUiInsets(enabled);
    }

    public void setOverlayVisible(boolean visible) {
        // The flag is stored first so that refreshOverlay, which reads it through
        // isOverlayVisible, pushes the new value.
        overlayVisible = visible;
        refreshOverlay();
    }

    public final void setProgressVisible(boolean visible) {
        // Repeated calls with the same value return here, so a redundant true does not wipe the
        // current progress text.
        if (progressShown == visible) {
            return;
        }
        progressShown = visible;
        // Showing progress clears the old text. Hiding it keeps the text, so it can be saved in
        // onSaveInstanceState.
        if (visible) {
            progressStatus = "";
        }
        refreshProgressStatus();
    }

    /**
     * Follows the session model between onStart and onStop; every callback except onDesktopAdded
     * only refreshes the toolbar.
     */
    public final ModelProvider2.Listener sessionListener = new DesktopModelListener() {
        @Override
        public void onDesktopAdded(Desktop_proto.Desktop desktop) {
            desktopStatus.setDesktop(desktop);
            // The desktop always reaches desktopStatus, but the stream URI is applied only when
            // the presenter already exists; this listener does not keep it for later.
            if (screenPresenter != null) {
                Uri streamUri = streamUris.getStreamUri("desktopVideostream", desktop);
                screenPresenter.setVideoUrl(streamUri);
            }
        }

        @Override
        public void onModelAttached(ModelProvider2 model) {
            refreshOverlay();
        }

        @Override
        public void onModelDetached(ModelProvider2 model) {
            refreshOverlay();
        }

        // The windows button is enabled once the session reports a window.
        @Override
        public void onDesktopModelUpdated(ModelProvider2 model) {
            refreshOverlay();
        }
    };

    /**
     * Active between onStart and onStop; each change in connection events refreshes the screen
     * events source.
     */
    public final ScreenEventSource.Listener eventListener = new ScreenEventSource.Listener() {
        @Override
        public void onChanged(ScreenEventSource source) {
            RemoteDesktopFragment.this.eventHub.getScreenEvents().refresh();
        }
    };

    /**
     * Mirrors the connection state's progress flag; setProgressVisible drops calls that do not
     * change it.
     */
    public final ConnectionStateSource.Listener settingsListener = new ConnectionStateSource.Listener() {
        @Override
        public void onChanged(ConnectionStateSource source) {
            setProgressVisible(source.isProgressShown());
        }
    };

    public final StreamingStateSource.Listener streamStateListener = new StreamingStateSource.Listener() {
        @Override
        public void onStateChanged(StreamingStateSource source) {
            // While the input handler context is enabled, each stream state change turns the
            // streaming system-UI insets off through setStreamingEnabled(false).
            if (mInputHandlerContext.isEnabled()) {
                setStreamingEnabled(false);
            }
        }
    };

    public final ScreenStateSource.Listener desktopLoadListener = new ScreenStateSource.Listener() {
        @Override
        public void onChanged(ScreenStateSource source) {
            // Reattaches the renderer on each desktop event, then applies the same inset rule as
            // streamStateListener.
            refreshVideoRenderer();
            if (mInputHandlerContext.isEnabled()) {
                setStreamingEnabled(false);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Logger.e(TAG, "[onCreate]");
        super.onCreate(savedInstanceState);
        // Restores the text saved by onSaveInstanceState. It stays "" on a fresh start.
        if (savedInstanceState != null) {
            progressStatus = savedInstanceState.getString(KEY_PROGRESS_STATUS);
        }
        // Starts from the device setting on every creation, so an overlay state changed through
        // setOverlayVisible is not restored after recreation.
        overlayVisible = deviceProfile.isShowEarToolbar();
        // Everything added here is removed in onDestroy, so these listeners cover the wider
        // onCreate–onDestroy span rather than onStart–onStop.
        eventHub.getStreamStates().addListener(streamStateListener);
        eventHub.getDesktopEvents().addListener(desktopLoadListener);
        eventHub.getConnectionState().addListener(settingsListener);
        // Paired with unregister in onDestroy.
        streamUris.register(this);
    }

    public void updateCenterPoint(View view) {
        int[] position = new int[2];
        view.getLocationOnScreen(position);
        // Example: a 300×200 view at screen position (100, 400) gives the centre (250, 500);
        // integer division rounds down, so a width of 301 still adds 150.
        centerPoint.x = position[0] + view.getWidth() / 2;
        centerPoint.y = position[1] + view.getHeight() / 2;
    }

    public void openConnection(ConnectionSettings settings) {
        // Captured before the listener call, so the help request carries the screen as it is at
        // this moment.
        BitmapSource request = getScreenRequest();
        // RDP connections get an RDP-specific start point. Every other kind uses RemoteScreen.
        // Both carry the server id.
        StartPoint point = settings.getKind() == ConnectionSettings.ConnectionKind.RDP ? new StartPoint.RemoteScreenRdp(settings.getServerId()) : new StartPoint.RemoteScreen(settings.getServerId());
        listener.onHelpRequested(this, point, request);
    }

    /**
     * Runs the callback at once when launch animations are off, when isAdded() is false, or when
     * there is no view. Otherwise it runs after the view is animated to its centre.
     */
    public void runWhenViewReady(Function0<Unit> callback) {
        if (deviceProfile.isAppLaunchAnimationDisabled()) {
            callback.invoke();
            return;
        }
        if (!isAdded()) {
            callback.invoke();
            return;
        }
        View view = getView();
        if (view == null) {
            callback.invoke();
            return;
        }
        // The centre is recomputed from the view's current screen position before animating,
        // whereas onScreenClick and runEnterTransition reuse the stored centerPoint.
        updateCenterPoint(view);
        ViewUtils.centerViewAnimated(view, centerPoint, true, callback);
    }

    @Subscribe("UpdateProgressStatus")
    public void onProgressStatusUpdated(ProgressStatus_proto.ProgressStatus status) {
        Logger.e(TAG, "[onProgressStatusUpdated]: " + status);
        // The text is stored and pushed even while progress is hidden, and onSaveInstanceState
        // saves it.
        progressStatus = status.getMessage();
        refreshProgressStatus();
    }

    public void resetScreen() {
        screenPresenter.centerRemoteScreen();
    }

    public final void refreshProgressStatus() {
        // Passes the inverse of progressShown together with the text; screenPresenter must be
        // non-null here.
        screenPresenter.setProgressText(!progressShown, progressStatus);
    }

    @Override
    public void onDestroy() {
        Logger.e(TAG, "[onDestroy]");
        super.onDestroy();
        // Removes exactly what onCreate added.
        streamUris.unregister(this);
        eventHub.getStreamStates().removeListener(streamStateListener);
        eventHub.getDesktopEvents().removeListener(desktopLoadListener);
        eventHub.getConnectionState().removeListener(settingsListener);
    }

    public void refreshOverlay() {
        // Does nothing while overlayController is null, so session callbacks may run before it is
        // set.
        if (overlayController != null) {
            overlayController.updateToolbarVisibility(isOverlayVisible());
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        Logger.e(TAG, "[onHiddenChanged]:" + hidden);
        super.onHiddenChanged(hidden);
        // Runs on both hide and show; only hiding also deactivates the video view.
        refreshVideoRenderer();
        if (hidden) {
            if (videoView != null) {
                videoView.setActive(false);
            }
        }
    }

    /**
     * Implemented by the host activity, because onAttach casts the context to it; the toolbar's
     * callbacks arrive through ToolbarController.ToolbarListener.
     */
    public interface Listener extends ToolbarController.ToolbarListener {
        void onDesktopShown(RemoteDesktopFragment fragment);
        void onHelpRequested(RemoteDesktopFragment fragment, StartPoint point, BitmapSource request);
        void requestScreen(RemoteDesktopFragment fragment);
        void onScreenClosed(RemoteDesktopFragment fragment);
        void onDashboardRequested(RemoteDesktopFragment fragment);
        void onExtraKeysRequested(RemoteDesktopFragment fragment);
        void onTaskSwitcherRequested(RemoteDesktopFragment fragment);
        void onMenuRequested(RemoteDesktopFragment fragment);
        void onSettingsRequested(RemoteDesktopFragment fragment);
        void onMicrophonePermissionRequested(RemoteDesktopFragment fragment);
        void onDesktopSettingsRequested(RemoteDesktopFragment fragment);
        void onLogOffRequested();
        void onRemoteDesktopBackPressed(RemoteDesktopFragment fragment);
        void showTutorial(RemoteDesktopFragment fragment);
    }
}
