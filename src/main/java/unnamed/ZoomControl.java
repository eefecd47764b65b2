/*
 * Chooses a zoom implementation from the camera properties. The ratio-based one is used on API 30+
 * when a zoom ratio range is reported, and the legacy one otherwise. A zoom state is seeded from
 * that implementation's min and max at ratio 1.0. The constructor registers a capture listener
 * that passes every capture result to the implementation. Turning zoom off resets the ratio to
 * 1.0, publishes the new state, resets the implementation and asks the camera control to update
 * the session.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Build;
import android.os.Looper;
import android.util.Range;

import java.util.concurrent.Executor;

/**
 * Controls that updates zoom related states. This class aggregates all zoom related states and
 * controls updating the states based on the applied capture results.
 */
public final class ZoomControl {

    //**************************************************************************************
    // Inner classes
    //**************************************************************************************

    /**
     * The interface that defines template methods for implementations.
     */
    public interface ZoomImpl {

        /**
         * Writes the implementation's zoom settings into the given request options; reached
         * through setCaptureRequestOptions.
         */
        void setZoomCaptureOptions(CaptureConfig.CaptureRequestOptions options);

        /**
         * Called when the value is reset to the default one, usually called when zoom is disabled.
         */
        void resetZoom();

        float getMinZoom();

        float getMaxZoom();

        /**
         * Receives every TotalCaptureResult from ZoomControl's capture listener.
         */
        void onCaptureCompleted(TotalCaptureResult result);
    }


    //**************************************************************************************
    // Fields
    //**************************************************************************************

    public final CameraControl cameraControl;
    public final Executor executor;
    public final ZoomImpl zoomImpl;
    public final ZoomStateImpl zoomState;
    /**
     * Starts with the 1.0 state converted by ZoomStates; later values arrive through
     * updateZoomState.
     */
    public final MutableLiveDataCompat<ZoomState> zoomStateLiveData;

    /**
     * Starts false. setZoomEnabled acts only when the value changes, and only disabling touches
     * the zoom state.
     */
    public boolean zoomEnabled = false;
    public CameraControl.CaptureResultListener captureListener = new CameraControl.CaptureResultListener() {
        @Override
        public boolean onCaptureResult(TotalCaptureResult result) {
            // Every result reaches zoomImpl, whatever the value of zoomEnabled.
            ZoomControl.this.zoomImpl.onCaptureCompleted(result);
            return false;
        }
    };


    //**************************************************************************************
    // Constructor
    //**************************************************************************************

    public ZoomControl(CameraControl cameraControl, CameraProperties cameraProperties,
                       Executor executor) {
        this.cameraControl = cameraControl;
        this.executor = executor;

        // Must come before zoomState, whose bounds are read from this implementation.
        this.zoomImpl = createZoomImpl(cameraProperties);

        zoomState = new ZoomStateImpl(zoomImpl.getMinZoom(), zoomImpl.getMaxZoom());
        // The initial ratio is 1.0, the same value setZoomEnabled(false) restores.
        zoomState.setZoomRatio(1.0f);
        zoomStateLiveData = new MutableLiveDataCompat<>(ZoomStates.toZoomState(zoomState));

        // Adds to camera and wait for zoom capture result.
        cameraControl.addCaptureListener(captureListener);
    }


    //**************************************************************************************
    // Static methods
    //**************************************************************************************

    public static ZoomImpl createZoomImpl(CameraProperties cameraProperties) {
        if (isZoomSupported(cameraProperties)) {
            return new ZoomImplApi30(cameraProperties);
        } else {
            return new ZoomImplLegacy(cameraProperties);
        }
    }

    /**
     * Returns whether the zoom operation is supported or not.
     */
    public static boolean isZoomSupported(CameraProperties cameraProperties) {
        // Both checks are needed: CONTROL_ZOOM_RATIO_RANGE exists only from API 30, and a null
        // range, including one from a failed read, selects the legacy implementation.
        return (Build.VERSION.SDK_INT >= 30 && getZoomRange(cameraProperties) != null);
    }

    public static Range<Float> getZoomRange(CameraProperties cameraProperties) {
        // An AssertionError thrown while reading the characteristic is logged and turned into
        // null, which isZoomSupported treats as unsupported.
        try {
            return cameraProperties.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE);
        } catch (AssertionError error) {
            Logs.warn("ZoomControl", "AssertionError, fail to get camera characteristic.", error);
            return null;
        }
    }


    //**************************************************************************************
    // Inner methods
    //**************************************************************************************

    public void setCaptureRequestOptions(CaptureConfig.CaptureRequestOptions interop) {
        zoomImpl.setZoomCaptureOptions(interop);
    }

    public androidx.lifecycle.n<ZoomState> getZoomState() {
        return zoomStateLiveData;
    }

    public void setZoomEnabled(boolean enabled) {
        // A repeated call with the same value returns at once, so disabling twice resets only
        // once.
        if (zoomEnabled == enabled) return;

        zoomEnabled = enabled;
        if (!enabled) {
            ZoomState newZoomState;
            // The ratio is written and snapshotted under the zoomState lock, so the published
            // state matches the ratio just set.
            synchronized (zoomState) {
                zoomState.setZoomRatio(1.0f);
                newZoomState = ZoomStates.toZoomState(zoomState);
            }
            // The new state is published first; then the implementation is reset and the session
            // updated.
            updateZoomState(newZoomState);
            zoomImpl.resetZoom();
            cameraControl.updateSession();
        }
    }


    public final void updateZoomState(ZoomState zoomState) {
        // On the main thread the value is set directly; any other thread posts it instead.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            zoomStateLiveData.setValue(zoomState);
        } else {
            zoomStateLiveData.postValue(zoomState);
        }
    }
}
