/*
 * Sends camera session state events to several listeners and adapts the platform capture-session
 * callback to this session's callback type. CompositeStateCallback keeps its own copy of the
 * listener list and forwards each event to every entry in list order. StateCallbackAdapter
 * converts each CameraSession to a CameraCaptureSession through its compat session before calling
 * the wrapped platform callback. The two can be nested, so an adapter can sit inside a composite
 * next to other listeners.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.CameraSession.StateCallback;

public final class CompositeStateCallback extends StateCallback {

    public final List<StateCallback> callbacks;

    public CompositeStateCallback(List<StateCallback> callbacks) {
        // Copies the given list so that later changes to the caller's list do not alter dispatch;
        // this includes the fixed-size list built by of.
        this.callbacks = new ArrayList<>();

        this.callbacks.addAll(callbacks);
    }

    public static StateCallback of(StateCallback... callbacks) {
        return new CompositeStateCallback(Arrays.asList(callbacks));
    }

    @Override
    public void onSessionActive(CameraSession session) {
        // Listeners run in list order, and an exception thrown by one stops delivery of this event
        // to the ones after it.
        for (StateCallback callback : callbacks) {
            callback.onSessionActive(session);
        }
    }

    @Override
    public void onSessionPreparing(CameraSession session) {
        for (StateCallback callback : callbacks) {
            callback.onSessionPreparing(session);
        }
    }

    @Override
    public void onSessionClosed(CameraSession session) {
        for (StateCallback callback : callbacks) {
            callback.onSessionClosed(session);
        }
    }

    @Override
    public void onSessionConfigureFailed(CameraSession session) {
        for (StateCallback callback : callbacks) {
            callback.onSessionConfigureFailed(session);
        }
    }

    @Override
    public void onSessionConfigured(CameraSession session) {
        for (StateCallback callback : callbacks) {
            callback.onSessionConfigured(session);
        }
    }

    @Override
    public void onSessionReady(CameraSession session) {
        for (StateCallback callback : callbacks) {
            callback.onSessionReady(session);
        }
    }

    @Override
    public void onSessionQueueEmpty(CameraSession session) {
        for (StateCallback callback : callbacks) {
            callback.onSessionQueueEmpty(session);
        }
    }

    @Override
    public void onSessionSurfacePrepared(CameraSession session, Surface surface) {
        for (StateCallback callback : callbacks) {
            callback.onSessionSurfacePrepared(session, surface);
        }
    }

    /**
     * Adapts a {@link CameraCaptureSession.StateCallback} to a {@link StateCallback}
     * of a {@link CameraSession}.
     **/
    public static class StateCallbackAdapter extends StateCallback {

        /**
         * The one platform callback that every event is forwarded to; the list constructor merges
         * several callbacks into it.
         */
        public final CameraCaptureSession.StateCallback callback;

        public StateCallbackAdapter(CameraCaptureSession.StateCallback callback) {
            this.callback = callback;
        }

        public StateCallbackAdapter(List<CameraCaptureSession.StateCallback> sessionCallbacks) {
            // CaptureCallbacks.combine merges the list into one callback, so each event still
            // reaches a single wrapped object.
            this(CaptureCallbacks.combine(sessionCallbacks));
        }

        @Override
        public void onSessionActive(CameraSession session) {
            // Every forwarding method unwraps the session the same way, through
            // getSessionCompat().toCameraCaptureSession().
            callback.onActive(session.getSessionCompat().toCameraCaptureSession());
        }

        @Override
        public void onSessionPreparing(CameraSession session) {
            // Preparing and surface-prepared events go through compat dispatch helpers rather than
            // straight to the platform callback.
            SessionCallbackCompat.dispatch(callback, session.getSessionCompat().toCameraCaptureSession());
        }

        @Override
        public void onSessionClosed(CameraSession session) {
            callback.onClosed(session.getSessionCompat().toCameraCaptureSession());
        }

        @Override
        public void onSessionConfigureFailed(CameraSession session) {
            callback.onConfigureFailed(session.getSessionCompat().toCameraCaptureSession());
        }

        @Override
        public void onSessionConfigured(CameraSession session) {
            callback.onConfigured(session.getSessionCompat().toCameraCaptureSession());
        }

        @Override
        public void onSessionReady(CameraSession session) {
            callback.onReady(session.getSessionCompat().toCameraCaptureSession());
        }

        @Override
        public void onSessionQueueEmpty(CameraSession session) {
            // No use
        }

        @Override
        public void onSessionSurfacePrepared(CameraSession session, Surface surface) {
            SurfaceCallbackCompat.dispatch(callback, session.getSessionCompat().toCameraCaptureSession(), surface);
        }
    }

}
