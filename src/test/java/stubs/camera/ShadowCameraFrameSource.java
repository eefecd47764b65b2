package stubs.camera;

import android.graphics.Canvas;
import android.graphics.Color;
import android.hardware.camera2.CameraCaptureSession.CaptureCallback;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;
import android.view.Surface;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCameraCaptureSessionImpl;

/**
 * Stand-in for the device camera under the host (Robolectric's own capture session draws nothing):
 * while a repeating request runs, a plain grey frame is drawn onto each of its target surfaces 30
 * times a second (an ImageReader's surface turns each into an image for the reader) until the
 * request is stopped or replaced or the session closes.
 */
@Implements(className = "android.hardware.camera2.impl.CameraCaptureSessionImpl", isInAndroidSdk = false)
public class ShadowCameraFrameSource extends ShadowCameraCaptureSessionImpl {
    private static final ScheduledExecutorService SENSOR = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "camera stand-in");
        thread.setDaemon(true);
        return thread;
    });
    private static final long FRAME_MILLIS = 33;
    private ScheduledFuture<?> frames;

    @Implementation
    @Override
    protected int setRepeatingRequest(CaptureRequest request, CaptureCallback callback, Handler handler) {
        return repeat(request);
    }

    @Implementation
    @Override
    protected int setSingleRepeatingRequest(CaptureRequest request, Executor executor, CaptureCallback callback) {
        return repeat(request);
    }

    @Implementation
    protected synchronized void stopRepeating() {
        if (frames != null) {
            frames.cancel(false);
        }
    }

    @Implementation
    @Override
    protected void close() {
        stopRepeating();
        super.close();
    }

    private synchronized int repeat(CaptureRequest request) {
        stopRepeating();
        frames = SENSOR.scheduleAtFixedRate(() -> {
            for (Surface surface : request.getTargets()) {
                Canvas canvas = surface.lockCanvas(null);
                canvas.drawColor(Color.GRAY);
                surface.unlockCanvasAndPost(canvas);
            }
        }, 0, FRAME_MILLIS, TimeUnit.MILLISECONDS);
        return 1;
    }
}
