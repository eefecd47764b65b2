/*
 * Casts an untyped object to the platform back-invoked callback type, throwing ClassCastException
 * for any other type.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackInvokedCallbackUtil {
    public static OnBackInvokedCallback asBackInvokedCallback(Object obj) {
        return (OnBackInvokedCallback) obj;
    }
}
