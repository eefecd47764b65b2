/*
 * Exposes a composer's stack-trace lookups as a coroutine context element, so code running in that
 * context can fetch it by the companion key and attach composition frames to a throwable.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

internal class CompositionErrorContext(private val composer: ComposerImpl) :
    StackTraceAttacher, StackTraceSource, CoroutineContext.Element {

    override fun Throwable.attachStackTrace(composeNode: Any?): Boolean =
        tryAttachStackTrace(this) { composer.stackTraceOf(composeNode) }

    override fun currentStackTrace(currentOffset: Int?): List<StackTraceFrame> = composer.currentStackTrace()

    override val key: CoroutineContext.Key<*>
        get() = Key

    companion object Key : CoroutineContext.Key<CompositionErrorContext> {
        override fun toString(): String = "CompositionErrorContext"
    }
}
