/*
 * Forwards the id, invalid set, read-only flag, modification records and initialization notices to
 * the parent snapshot, or to the current global snapshot when there is none, and adds only its own
 * merged read observer. Nested snapshots are taken from that same target, and disposal also
 * disposes the parent when ownsParentSnapshot is set.
 */
package unnamed

internal class ChildSnapshot(
    private val parentSnapshot: Snapshot?,
    specifiedReadObserver: ((Any) -> Unit)?,
    private val mergeParentObservers: Boolean,

    private val ownsParentSnapshot: Boolean
) : Snapshot(
    Snapshots.invalidSnapshotId(),
    SnapshotIdSet.empty()
) {
    override val writeObserver: ((Any) -> Unit)? = null
    var mergedReadObserver: ((Any) -> Unit)? = run {
        // The parent's observer is read once here, at construction, so later changes to it are not
        // picked up by this snapshot.
        val parentObserver = parentSnapshot?.readObserver() ?: Snapshots.currentGlobalSnapshot().globalReadObserver()
        Snapshots.mergeObservers(specifiedReadObserver, parentObserver, mergeParentObservers)
    }

    val createdAt: Long = Clock.currentTime()

    private val self: Snapshot = this

    /**
     * This is resolved on each call, so without a parent every forwarded call reaches whichever
     * global snapshot is current at that moment.
     */
    fun parentOrGlobal(): Snapshot = parentSnapshot ?: Snapshots.currentGlobalSnapshot()

    override fun isReadOnly(): Boolean = parentOrGlobal().isReadOnly()

    override fun invalid(): SnapshotIdSet = parentOrGlobal().invalid()

    override fun snapshotId(): Long = parentOrGlobal().snapshotId()

    override fun nestedActivated(snapshot: Snapshot): Nothing = Errors.unsupported()

    override fun nestedDeactivated(snapshot: Snapshot): Nothing = Errors.unsupported()

    override fun dispose() {
        setDisposed(true)
        if (ownsParentSnapshot) {
            parentSnapshot?.dispose()
        }
    }

    override fun notifyObjectsInitialized() {
        parentOrGlobal().notifyObjectsInitialized()
    }

    override fun recordModified(state: StateObject) {
        parentOrGlobal().recordModified(state)
    }

    override fun readObserver(): ((Any) -> Unit)? = mergedReadObserver

    override fun takeNestedSnapshot(readObserver: ((Any) -> Unit)?): Snapshot {
        val mergedObserver = Snapshots.mergeObservers(readObserver, mergedReadObserver)
        return when {
            // In the other case, the parent's nested snapshot is taken with no observer and
            // wrapped in a transparent snapshot that holds the merged observer.
            mergeParentObservers -> parentOrGlobal().takeNestedSnapshot(mergedObserver)
            else -> Snapshots.transparentSnapshot(
                parentOrGlobal().takeNestedSnapshot(null),
                mergedObserver,
                true
            )
        }
    }
}
