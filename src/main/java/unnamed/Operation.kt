package unnamed

import android.net.Uri

/** A ContextController operation: what it does, and to which context. */
data class Operation(val type: Type, val context: Context) {
    enum class Type { OPEN, RESTORE, COLLAPSE }

    /** The context an operation works on. */
    data class Context(val contextUri: Uri)
}
