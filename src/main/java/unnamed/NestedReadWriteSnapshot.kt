/*
 * A writable snapshot that keeps no state of its own: its id, invalid set, records, write count,
 * state writes and read-only status all come from the parent snapshot or, without one, from the
 * global snapshot. Only its observers are its own, combined at construction with the parent's or
 * global ones. Nested snapshots are opened on that same parent or global snapshot. Disposing marks
 * this snapshot disposed and disposes the parent only when it owns it.
 */
package unnamed

class NestedReadWriteSnapshot(
    private val parentSnapshot: WritableSnapshot?,
    specifiedReadObserver: ((Any) -> Unit)?,
    specifiedWriteObserver: ((Any) -> Unit)?,
    private val mergeParentObservers: Boolean,
    private val ownsParentSnapshot: Boolean
) : WritableSnapshot(
    nextSnapshotId(),
    InvalidIdSet.empty(),
    combineReadObservers(
        specifiedReadObserver,
        parentSnapshot?.readObserver ?: globalSnapshot().readObserver, mergeParentObservers
    ),
    mergedWriteObserver(
        specifiedWriteObserver,
        parentSnapshot?.writeObserver ?: globalSnapshot().writeObserver
    )
) {

    /**
     * Mutable copies of the observers combined in the superclass constructor call.
     */
    override var readObserver: ((Any) -> Unit)? = super.readObserver

    override var writeObserver: ((Any) -> Unit)? = super.writeObserver

    val createdTime = currentTime()

    override fun onNestedAttach(child: SnapshotBase): Nothing {
        throwUnsupported()
    }

    override fun onNestedDetach(child: SnapshotBase): Nothing {
        throwUnsupported()
    }

    override val isReadOnly: Boolean
        get() = parentOrGlobal.isReadOnly

    /**
     * Setting id, invalid or recordSet throws, while writeCount writes through to the parent or
     * global snapshot.
     */
    override var id: Long
        get() = parentOrGlobal.id
        set(value) {
            throwUnsupported()
        }

    override var invalid: InvalidIdSet
        get() = parentOrGlobal.invalid
        set(value) {
            throwUnsupported()
        }

    override val firstRecord
        get() = parentOrGlobal.firstRecord

    override var recordSet: ObjectSet<TrackedState>?
        get() = parentOrGlobal.recordSet
        set(value) {
            throwUnsupported()
        }

    override var writeCount: Int
        get() = parentOrGlobal.writeCount
        set(value) {
            parentOrGlobal.writeCount = value
        }

    override val readObserverOrNull: ((Any) -> Unit)?
        get() = readObserver

    override fun dispose() {
        disposed = true
        if (ownsParentSnapshot) parentSnapshot?.dispose()
    }

    override fun notifyObjectsInitialized() {
        parentOrGlobal.notifyObjectsInitialized()
    }

    override fun onStateWrite(state: TrackedState) {
        parentOrGlobal.onStateWrite(state)
    }

    /**
     * Without merging, the parent opens a plain nested snapshot and transparentSnapshot attaches
     * the merged observer; with merging, the observer goes straight to the parent.
     */
    override fun takeNestedSnapshot(readObserver: ((Any) -> Unit)?): SnapshotBase {
        val observer = mergedReadObserver(readObserver, this.readObserver)
        return if (!mergeParentObservers) {
            transparentSnapshot(parentOrGlobal.takeNestedSnapshot(null), observer, true)
        } else {
            parentOrGlobal.takeNestedSnapshot(observer)
        }
    }

    override fun openNested(readObserver: ((Any) -> Unit)?, writeObserver: ((Any) -> Unit)?): WritableSnapshot {
        val newReadObserver = mergedReadObserver(readObserver, this.readObserver)
        val newWriteObserver = mergedWriteObserver(writeObserver, this.writeObserver)
        return if (!mergeParentObservers) {
            val nestedParent = parentOrGlobal.openNested(null, newWriteObserver)
            // The new wrapper owns nestedParent, so its dispose also disposes the snapshot opened
            // here.
            NestedReadWriteSnapshot(nestedParent, newReadObserver, newWriteObserver, false, true)
        } else {
            parentOrGlobal.openNested(newReadObserver, newWriteObserver)
        }
    }

    private val parentOrGlobal: WritableSnapshot
        get() = parentSnapshot ?: globalSnapshot()
}
