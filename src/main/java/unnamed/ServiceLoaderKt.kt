package unnamed

import java.util.ServiceLoader

/**
 * Implementations of [ErrorAwareElement] found through [ServiceLoader].
 */
public val services: Collection<ErrorAwareElement> =
    ServiceLoader.load(
        ErrorAwareElement::class.java,
        ErrorAwareElement::class.java.classLoader
    ).iterator().asSequence().toList()

/**
 * Run uncaughtException exception handler, registered for the current thread,
 * with the specified [exception] argument on the current thread.
 */
public fun dispatchUncaughtException(exception: Throwable) {
    val thread = Thread.currentThread()
    // If no handler was set on the thread, this returns the thread's group.
    val handler = thread.uncaughtExceptionHandler
    // The handler runs on the calling thread before this function returns.
    handler.uncaughtException(thread, exception)
}
