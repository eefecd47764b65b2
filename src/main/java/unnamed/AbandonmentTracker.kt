package unnamed

class AbandonmentTracker(
    private val abandoning: MutableSet<f07>
) : f07 {
    val queue: u85<g07> = u85(arrayOfNulls<g07>(16), 0)

    // each queued holder's observer is dropped from the abandoning set and then notified
    override fun b() {
        queue.o.let {
            for (i in 0 until queue.m()) {
                val resource: f07 = (it[i] as g07).b()
                // Removed before the call, so the set no longer holds it while the resource runs.
                abandoning.remove(resource)
                resource.b()
            }
        }
    }

    override fun d() {
    }

    override fun e() {
    }

}
