/*
 * Hands out one shared empty stack-trace array instead of allocating a new one per call.
 */
package unnamed

internal object EmptyStackTraces {

    private val EMPTY_STACK = emptyArray<StackTraceElement>()

    fun getEmptyStackTrace(): Array<StackTraceElement> {
        return EMPTY_STACK
    }
}
