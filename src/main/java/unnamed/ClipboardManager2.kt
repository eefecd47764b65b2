package unnamed

import android.content.ClipData
import android.content.ClipDescription

/** The device clipboard as the session's clipboard sync sees it (RobustClipboardManager). */
interface ClipboardManager2 {
    var primaryClip: ClipData?
    /** Told of each new clip between start and stop. */
    var callback: Callback?
    fun start()
    fun stop()

    fun interface Callback {
        fun onClipChanged(description: ClipDescription)
    }
}
