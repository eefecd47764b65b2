package unnamed

import android.net.Uri
import kotlinx.coroutines.flow.StateFlow

interface ContextController {

    val state: StateFlow<State>
    fun open(contextUri: Uri)
    fun restore(contextUri: Uri)

    fun collapse(contextUri: Uri)
    fun close()

    /** States of a [ContextController]. */
    sealed class State {

        object Closed : State()

        // Each transitional state carries the uri being worked on. Idle follows with the finished
        // operation and its error.
        data class OpeningContext(val contextUri: Uri) : State()

        data class RestoringContext(val contextUri: Uri) : State()

        data class CollapsingContext(val contextUri: Uri) : State()

        /**
         * The last operation, together with the error it ended with, if any.
         */
        data class Idle(
            val lastOperation: Operation,
            val lastError: Throwable?,
        ) : State()
    }
}
