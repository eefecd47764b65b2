/*
 * Casts an Object to ScrollCaptureCallback; null passes through, other types throw
 * ClassCastException.
 */
package unnamed;

import android.view.ScrollCaptureCallback;

public final class ScrollCaptureCallbackCasts {
    public static ScrollCaptureCallback asScrollCaptureCallback(Object obj) {
        return (ScrollCaptureCallback) obj;
    }
}
