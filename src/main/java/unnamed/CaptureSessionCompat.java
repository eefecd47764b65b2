/*
 * Wraps a CameraCaptureSession behind a CaptureSessionDelegate, so burst captures, single captures
 * and session lookup all go to one delegate built in the constructor. Callers obtain an instance
 * through create or the constructor and then call the capture methods. Each capture method returns
 * whatever int the delegate returns.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;

import java.util.List;
import java.util.concurrent.Executor;

public final class CaptureSessionCompat {

    /**
     * Fixed at construction to a CaptureSessionDelegateImpl over the given session; every public
     * method here forwards to it.
     */
    public final CaptureSessionDelegate impl;

    public CaptureSessionCompat(CameraCaptureSession session, Handler handler) {
        impl = new CaptureSessionDelegateImpl(session);
    }


    //**************************************************************************************
    // Static methods
    //**************************************************************************************

    public static CaptureSessionCompat create(CameraCaptureSession session, Handler handler) {
        // Static factory that does exactly what the constructor does.
        return new CaptureSessionCompat(session, handler);
    }


    //**************************************************************************************
    // Inner methods
    //**************************************************************************************

    public int captureBurst(List<CaptureRequest> requests, Executor executor,
                            CameraCaptureSession.CaptureCallback listener) {
        return impl.captureBurstImpl(requests, executor, listener);
    }

    /**
     * Same as captureBurst, but it calls the delegate variant that declares CameraAccessException,
     * so callers must handle that checked exception.
     */
    public int captureBurstChecked(List<CaptureRequest> requests,
                                   Executor executor,
                                   CameraCaptureSession.CaptureCallback listener)
            throws CameraAccessException {
        return impl.captureBurstImplChecked(requests, executor, listener);
    }

    public int captureSingle(CaptureRequest request, Executor executor,
                             CameraCaptureSession.CaptureCallback callback) {
        return impl.captureSingleImpl(request, executor, callback);
    }

    public CameraCaptureSession getSession() {
        return impl.getCameraCaptureSession();
    }


    //**************************************************************************************
    // Inner classes
    //**************************************************************************************

    public interface CaptureSessionDelegate {
        /**
         * Unlike captureBurstImplChecked below, this signature declares no checked exception.
         */
        int captureBurstImpl(List<CaptureRequest> requests, Executor executor,
                             CameraCaptureSession.CaptureCallback listener);

        int captureBurstImplChecked(List<CaptureRequest> requests,
                                    Executor executor, CameraCaptureSession.CaptureCallback listener)
                throws CameraAccessException;

        int captureSingleImpl(CaptureRequest request, Executor executor,
                              CameraCaptureSession.CaptureCallback listener);

        /**
         * Backs getSession and returns the session the delegate wraps.
         */
        CameraCaptureSession getCameraCaptureSession();
    }
}
