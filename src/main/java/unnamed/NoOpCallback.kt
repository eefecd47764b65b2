/*
 * Singleton listener whose cancel and completion callbacks both do nothing.
 */
package unnamed

object NoOpCallback : CancellableOperation.Listener {
    override fun cancel() {
        // noop
    }

    override fun onComplete() {
        // noop
    }
}
