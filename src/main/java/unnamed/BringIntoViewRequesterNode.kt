package unnamed

/**
 * A Modifier node that registers itself with its [q20] while attached, if that requester is an [s20].
 */
internal class BringIntoViewRequesterNode(private var requester: q20) : r25.c() {
    var relocationEnabled: Boolean = false

    fun detachRequester() {
        if (requester is s20) {
            (requester as s20).d().q(this)
        }
    }

    /**
     * Unregisters from the current requester before registering with the new one. Only then is the
     * field replaced, so detachRequester still sees the old one.
     */
    fun replaceRequester(requester: q20) {
        detachRequester()
        if (requester is s20) {
            requester.d().b(this)
        }
        this.requester = requester
    }

    override fun s2(): Boolean = relocationEnabled

    /**
     * Re-registers with the same requester. The detach step inside keeps it from being added
     * twice.
     */
    override fun x2() {
        replaceRequester(requester)
    }

    override fun y2() {
        detachRequester()
    }
}
