package com.seltevio.access.ui.remote.desktop;

import android.content.Context;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.seltevio.access.client.RemoteClient;
import com.seltevio.access.ui.help.StartPoint;
import com.seltevio.access.utils.protobuffers.Desktop_proto;
import com.seltevio.access.utils.protobuffers.ProgressStatus_proto;
import com.seltevio.ras.entities.ConnectionSettings;

import unnamed.ConnectionStateSource;
import unnamed.CoroutineScope2;
import unnamed.DesktopModelListener;
import unnamed.ImmersiveModeFragment;
import unnamed.Logger;
import unnamed.ModelProvider2;
import unnamed.RasRemoteDesktopHelper;
import unnamed.RemoteClient2;
import unnamed.RemoteClipboard;
import unnamed.RemoteDesktopEngine;
import unnamed.RemoteTools;
import unnamed.RemoteVideoView;
import unnamed.ScreenEventSource;
import unnamed.ScreenRequest;
import unnamed.ScreenStateSource;
import unnamed.StreamingState;
import unnamed.StreamingStateSource;
import unnamed.Subscribe;
import unnamed.Supplier;
import unnamed.Unit;
import unnamed.ViewUtils;

public abstract class RemoteDesktopFragment extends ImmersiveModeFragment {

    /**
     * Log tag shared by every log call in this class.
     */
    private static final String TAG = "RemoteDesktopFragment";

    /**
     * Bundle key under which I1 stores progressStatus and m1 reads it back.
     */
    protected static final String KEY_PROGRESS_STATUS = "RemoteDesktopFragment.KEY_PROGRESS_STATUS";

    /**
     * Argument key for the screen id; written by createArguments and read by
     * createScreenPresenter.
     */
    final static String KEY_SCREEN_ID = "RemoteDesktopFragment.KEY_SCREEN_ID";

    /**
     * Last status text. It is cleared each time progress becomes visible, so stale text is not
     * shown with a new spinner.
     */
    public String progressStatus = "";
    public boolean progressShown = false;
    public boolean overlayVisible = false;

    /**
     * Reused for each centring animation. updateCenterPoint overwrites it in place rather than
     * creating a new Point.
     */
    public Point centerPoint = ViewUtils.createCenterPoint();

    public RemoteDesktopHost listener;
    public RemoteDesktopViewController screenPresenter;

    public CoroutineScope2 deviceProfile;
    public RemoteClipboard desktopStatus;
    public RemoteClient remoteClient;
    public RemoteTools eventHub;
    public StreamingState streamingState;
    public ToolbarController overlayController;
    public RasRemoteDesktopHelper inputHandler;
    public RemoteDesktopEngine sessionHelper;
    public ModelProvider2 remoteSession;
    public RemoteClient2 streamUris;

    public RemoteVideoView videoView;


    /**
     * Builds the only argument bundle createScreenPresenter reads. Without it, Bundle.getInt
     * yields 0 as the screen id.
     */
    public static Bundle createArguments(int screenId) {
        Bundle args = new Bundle();
        args.putInt(KEY_SCREEN_ID, screenId);
        return args;
    }

    @Override
    public void I1(Bundle outState) {
        Logger.e(TAG, "[onSaveInstanceState]");
        super.I1(outState);
        // Only the status text is saved. progressShown is not saved, so it restarts false.
        outState.putString(KEY_PROGRESS_STATUS, progressStatus);
    }

    @Override
    public void J1() {
        Logger.e(TAG, "[onStart]");
        super.J1();
        // Everything added here is removed in K1. Keep the two lists matched so no listener
        // outlives the stop.
        eventHub.getConnectionEvents().addListener(eventListener);
        desktopStatus.start();
        remoteSession.addListener(sessionListener);
        // Both callbacks only call refreshOverlay, so the toolbar matches overlayVisible at once
        // instead of waiting for the next model event.
        sessionListener.onModelAttached(remoteSession);
        sessionListener.onModelDetached(remoteSession);
    }

    @Override
    public void K1() {
        Logger.e(TAG, "[onStop]");
        super.K1();
        eventHub.getConnectionEvents().removeListener(eventListener);
        desktopStatus.stop();
        remoteSession.removeListener(sessionListener);
        // videoView is released only when b1() is true. Otherwise the view is kept for reuse.
        if (b1()) {
            if (videoView != null) {
                videoView.release();
            }
        }
    }

    public void onScreenClick(View view) {
        // In remote screen mode the request skips the centring animation. It is posted, so it runs
        // after the current click has been handled.
        if (deviceProfile.isRemoteScreenMode()) {
            view.post(this::openRemoteScreen);
            return;
        }
        // Otherwise the view animates to centerPoint, and the host is asked for the screen only
        // once the animation callback runs.
        ViewUtils.centerView(view, centerPoint, false, new Supplier<Unit>() {
            @Override
            public Unit get() {
                listener.requestScreen(RemoteDesktopFragment.this);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Must run before bindView, refreshProgressStatus or resetScreen, because those use
     * screenPresenter without a null check.
     */
    public void createScreenPresenter() {
        int screenId = o2().getInt(KEY_SCREEN_ID);
        screenPresenter = new RemoteDesktopViewController(this, streamingState, screenId);
    }

    public ScreenRequest getScreenRequest() {
        return screenPresenter.createRenderer(n2());
    }

    /**
     * A no-op until a video view has been assigned.
     */
    public void refreshVideoRenderer() {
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

    /**
     * Views are bound first because the refresh calls below write into them. Reversing the order
     * would update views that are not bound yet.
     */
    public void bindView(View view) {
        screenPresenter.bindViews(view);
        overlayController.bindViews(view);
        overlayController.updateToolbarVisibility(isOverlayVisible());

        refreshProgressStatus();
        refreshOverlay();
    }

    @Override
    public void onAttach(Context context) {
        Logger.e(TAG, "[onAttach]");
        super.onAttach(context);
        // The host context must implement RemoteDesktopHost, or this cast throws
        // ClassCastException.
        listener = (RemoteDesktopHost) context;
    }

    public void setStreamingEnabled(boolean enabled) {
        screenPresenter.updateSystemUiInsets(enabled);
    }

    public void setOverlayVisible(boolean visible) {
        overlayVisible = visible;
        refreshOverlay();
    }

    /**
     * Returns early when the state is unchanged, so repeated connection-state callbacks do not
     * wipe the status text.
     */
    public final void setProgressVisible(boolean visible) {
        if (progressShown == visible) {
            return;
        }
        progressShown = visible;
        // Showing progress clears the old text. Hiding it keeps the text, so it can be saved in
        // I1.
        if (visible) {
            progressStatus = "";
        }
        refreshProgressStatus();
    }

    public final ModelProvider2.Listener sessionListener = new DesktopModelListener() {
        @Override
        public void onDesktopAdded(Desktop_proto.Desktop desktop) {
            // The desktop status is always updated. The stream URI is dropped if it arrives before
            // createScreenPresenter has run.
            desktopStatus.setDesktop(desktop);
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
    };

    public final ScreenEventSource.Listener eventListener = new ScreenEventSource.Listener() {
        @Override
        public void onChanged(ScreenEventSource source) {
            RemoteDesktopFragment.this.eventHub.getScreenEvents().refresh();
        }
    };

    public final ConnectionStateSource.Listener settingsListener = new ConnectionStateSource.Listener() {
        @Override
        public void onChanged(ConnectionStateSource source) {
            setProgressVisible(source.isProgressShown());
        }
    };

    /**
     * Streaming is passed as false whenever the streaming state reports enabled.
     */
    public final StreamingStateSource.Listener streamStateListener = new StreamingStateSource.Listener() {
        @Override
        public void onStateChanged(StreamingStateSource source) {
            if (streamingState.isEnabled()) {
                setStreamingEnabled(false);
            }
        }
    };

    /**
     * Re-attaches the renderer on every screen-state change, then applies the same streaming rule
     * as streamStateListener.
     */
    public final ScreenStateSource.Listener desktopLoadListener = new ScreenStateSource.Listener() {
        @Override
        public void onChanged(ScreenStateSource source) {
            refreshVideoRenderer();
            if (streamingState.isEnabled()) {
                setStreamingEnabled(false);
            }
        }
    };

    @Override
    public void m1(Bundle savedInstanceState) {
        Logger.e(TAG, "[onCreate]");
        super.m1(savedInstanceState);
        // Restores the text saved by I1. It stays "" on a fresh start.
        if (savedInstanceState != null) {
            progressStatus = savedInstanceState.getString(KEY_PROGRESS_STATUS);
        }
        // Everything added here is removed in r1, so these listeners cover the wider m1–r1 span
        // rather than J1–K1.
        eventHub.getStreamStates().addListener(streamStateListener);
        eventHub.getDesktopEvents().addListener(desktopLoadListener);
        eventHub.getConnectionState().addListener(settingsListener);
        streamUris.addListener(this);
    }

    /**
     * Centre in screen coordinates, using integer division. For example, a view at (100, 200)
     * sized 301×150 gives (250, 275).
     */
    public void updateCenterPoint(View view) {
        int[] position = new int[2];
        view.getLocationOnScreen(position);
        centerPoint.x = position[0] + view.getWidth() / 2;
        centerPoint.y = position[1] + view.getHeight() / 2;
    }

    public void openConnection(ConnectionSettings settings) {
        ScreenRequest request = getScreenRequest();
        // RDP connections get an RDP-specific start point. Every other type uses RemoteScreen.
        // Both carry the connection id.
        StartPoint point = settings.getConnectionType() == ConnectionSettings.ConnectionType.RDP ? new StartPoint.RemoteScreenRdp(settings.getConnectionId()) : new StartPoint.RemoteScreen(settings.getConnectionId());
        listener.openStartPoint(this, point, request);
    }

    /**
     * Runs the callback at once in remote screen mode, when W0() is false, or when there is no
     * view. Otherwise it runs after the view is animated to its centre.
     */
    public void runWhenViewReady(Supplier<Unit> callback) {
        if (deviceProfile.isRemoteScreenMode()) {
            callback.get();
            return;
        }
        if (!W0()) {
            callback.get();
            return;
        }
        View view = Q0();
        if (view == null) {
            callback.get();
            return;
        }
        // The centre is recomputed just before animating, because the view may have moved since
        // the last measurement.
        updateCenterPoint(view);
        ViewUtils.centerViewAnimated(view, centerPoint, true, callback);
    }

    @Subscribe("UpdateProgressStatus")
    public void onProgressStatusUpdated(ProgressStatus_proto.ProgressStatus status) {
        Logger.e(TAG, "[onProgressStatusUpdated]: " + status);
        // Replaces the text even while progress is hidden. It is shown when progress next becomes
        // visible.
        progressStatus = status.getMessage();
        refreshProgressStatus();
    }

    public void resetScreen() {
        screenPresenter.centerRemoteScreen();
    }

    public final void refreshProgressStatus() {
        screenPresenter.updateProgress(progressShown, progressStatus);
    }

    @Override
    public void r1() {
        Logger.e(TAG, "[onDestroy]");
        super.r1();
        streamUris.removeListener(this);
        eventHub.getStreamStates().removeListener(streamStateListener);
        eventHub.getDesktopEvents().removeListener(desktopLoadListener);
        eventHub.getConnectionState().removeListener(settingsListener);
    }

    /**
     * Safe to call before bindView; it does nothing while overlayController is null.
     */
    public void refreshOverlay() {
        if (overlayController != null) {
            overlayController.updateToolbarVisibility(isOverlayVisible());
        }
    }

    @Override
    public void w1(boolean hidden) {
        Logger.e(TAG, "[onHiddenChanged]:" + hidden);
        super.w1(hidden);
        refreshVideoRenderer();
        // Hiding deactivates the video. Becoming visible does not reactivate it here.
        if (hidden) {
            if (videoView != null) {
                videoView.setActive(false);
            }
        }
    }

    public interface RemoteDesktopHost extends ToolbarController.ToolbarListener {
        void onScreenReady(RemoteDesktopFragment fragment);
        void openStartPoint(RemoteDesktopFragment fragment, StartPoint point, ScreenRequest request);
        void requestScreen(RemoteDesktopFragment fragment);
        void onScreenClosed(RemoteDesktopFragment fragment);
    }
}
