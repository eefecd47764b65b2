/*
 * Shared do-nothing handle: it has no parent, ignores dispose and rejects every child
 * cancellation.
 */
package unnamed

internal object NonDisposableHandle : JobHandle, DisposableHandle {
    override val parent: Deferred2? get() = null

    override fun dispose() {}

    override fun childCancelled(cause: Throwable): Boolean = false

    override fun toString(): String = "NonDisposableHandle"
}
