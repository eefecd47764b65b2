/*
 * Declares cancelling work by its spec id, plus a callback for when all work has stopped.
 */
package unnamed

internal interface WorkTracker {
    fun cancelWork(workSpecId: String)
    fun onAllWorkStopped()
}
