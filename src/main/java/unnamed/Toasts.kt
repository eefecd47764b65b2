package unnamed

import android.content.Context
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.addCallback
import kotlin.coroutines.cancellation.CancellationException

/** Short messages over the current screen. */
object Toasts {
    fun show(context: Context, messageRes: Int) {
        Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show()
    }
}

/** Which failures the user has already been told of, or need no telling. */
object Errors {
    /** A cancelled request was ended on purpose: nothing to report. */
    fun isHandled(throwable: Throwable): Boolean =
        TaskException.getErrorCode(throwable) == TaskException.getErrorCode(CancellationException())
}

/** A lazy value for main-thread use only: no locking. */
fun <T> fastLazy(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)

/**
 * Back goes to handler first; when it answers false, back does what it would have done without
 * the handler.
 */
fun ComponentActivity.setBackPressedHandler(handler: () -> Boolean) {
    onBackPressedDispatcher.addCallback(this) {
        if (!handler()) {
            isEnabled = false
            onBackPressedDispatcher.onBackPressed()
            isEnabled = true
        }
    }
}
