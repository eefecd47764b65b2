/*
 * A snapshot that allows reads only: state writes throw, it has no write observer, and it accepts
 * no nested attach or detach. It registers with its parent on construction and detaches on
 * dispose. Nested snapshots reuse its id, invalid set and parent, merge read observers, and notify
 * any active snapshot observers before and after creation.
 */
package unnamed

class ReadOnlySnapshot(
    snapshotId: Long,
    invalid: InvalidIdSet,
    val readObserver: ((Any) -> Unit)?,
    val parent: SnapshotBase
) : SnapshotBase(snapshotId, invalid) {

    init {
        parent.onNestedAttach(this)
    }

    override val isReadOnly: Boolean
        get() = true

    override val readObserverOrNull: ((Any) -> Unit)?
        get() = readObserver

    override val writeObserver: ((Any) -> Unit)?
        get() = null

    override fun takeNestedSnapshot(readObserver: ((Any) -> Unit)?): ReadOnlySnapshot {
        val previousScopes = currentSnapshotObservers()
        var observer = readObserver
        val readScopeReadObservers = if (previousScopes != null) {
            val (observers, scopeObservers) = notifyObserversPreCreate(previousScopes, this, true, readObserver, null)
            val (scopeReadObserver, scopeWriteObserver) = observers
            observer = scopeReadObserver
            scopeObservers
        } else {
            null
        }
        // The copy is attached to this snapshot's parent, not to this snapshot, because its init
        // block calls parent.onNestedAttach.
        val snapshot = ReadOnlySnapshot(
            id, invalid,
            mergedReadObserver(observer, this.readObserver), parent
        )
        if (previousScopes != null) notifyObserversCreated(previousScopes, this, snapshot, readScopeReadObservers)
        return snapshot
    }

    override fun onStateWrite(state: TrackedState): Nothing = throwReadonlyWrite()

    override fun onNestedAttach(nested: SnapshotBase): Nothing {
        throwUnsupported()
    }

    override fun onNestedDetach(nested: SnapshotBase): Nothing {
        throwUnsupported()
    }

    override fun notifyObjectsInitialized() {
        // nothing to do
    }

    override fun dispose() {
        if (disposed) return
        // The id is closed only when it differs from the parent's, and a second dispose returns
        // early.
        if (id != parent.id) closeSnapshot()
        parent.onNestedDetach(this)
        super.dispose()
        notifyObserversDisposed(this)
    }
}
