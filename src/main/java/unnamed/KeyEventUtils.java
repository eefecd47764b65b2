/*
 * Routes a key event either to the androidx KeyEventDispatcher before the view hierarchy sees it,
 * or to a single listener.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import androidx.core.view.KeyEventDispatcher;

public class KeyEventUtils {

    public interface KeyEventListener {
        boolean onKeyEvent(KeyEvent event);
    }

    public static boolean dispatchKeyEvent(View view, KeyEvent keyEvent) {
        return KeyEventDispatcher.dispatchBeforeHierarchy(view, keyEvent);
    }

    @SuppressLint({"LambdaLast"})
    public static boolean dispatchToListener(KeyEventListener keyEventListener, View view,
                                             Window.Callback callback, KeyEvent keyEvent) {
        // The view and callback arguments are not used; a null listener yields false.
        return keyEventListener != null && keyEventListener.onKeyEvent(keyEvent);
    }
}
