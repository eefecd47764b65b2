/*
 * Wraps the platform ClipboardManager and reports clip changes to a callback, retrying on the main
 * scope until the clipboard reports data. A change event or start launches a check, and each new
 * check cancels the pending one so only the latest runs. stop removes the listener and cancels the
 * pending check.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class RobustClipboardManager(context: Context) : ClipboardManager2, CoroutineScope by MainScope() {

    private var pendingJob: Job? = null
    private val retryDelay = 50.toDuration(DurationUnit.MILLISECONDS)

    private val clipboardManager =
        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    private val primaryClipChangedListener = ClipboardManager.OnPrimaryClipChangedListener {
        onPrimaryClipChanged()
    }

    override var primaryClip: ClipData?
        get() = clipboardManager.primaryClip
        set(value) {
            // checkNotNull makes assigning null throw IllegalStateException before the platform
            // call.
            clipboardManager.setPrimaryClip(checkNotNull(value))
        }

    override var callback: ClipboardManager2.Callback? = null

    private fun onPrimaryClipChanged() {
        Logger.d(TAG, "[OnPrimaryClipChangedListener]")
        checkClipboardWithRetries()
    }

    private fun checkClipboardWithRetries() {
        pendingJob?.cancel()
        pendingJob = launch {
            var attempt = 0

            // Retry with a growing delay until the clipboard reports data
            while (!clipboardManager.hasPrimaryClip() && attempt < MAX_ATTEMPTS) {
                Logger.i(TAG, "No data in clipboard, attempt $attempt")
                delay(retryDelay * attempt)
                if (!isActive) return@launch
                attempt++
            }

            val primaryClipDescription = clipboardManager.primaryClipDescription
            // The callback fires only if data is present after the retries, so a clipboard that
            // stays empty reports nothing.
            if (clipboardManager.hasPrimaryClip() && primaryClipDescription != null) {
                callback?.onClipChanged(primaryClipDescription)
            }
        }
    }

    override fun start() {
        Logger.i(TAG, "start")
        clipboardManager.addPrimaryClipChangedListener(primaryClipChangedListener)
        checkClipboardWithRetries()
    }

    override fun stop() {
        Logger.i(TAG, "stop")
        clipboardManager.removePrimaryClipChangedListener(primaryClipChangedListener)
        pendingJob?.cancel()
    }

    companion object {
        private const val TAG = "RobustClipboardManager"
        private const val MAX_ATTEMPTS = 10
    }
}
