/*
 * A function object that forwards the cause, which may be null, to p.r.
 */
package unnamed

class ResumeOnCancel(private val p: bo8.a) : (Throwable?) -> Unit {
    override operator fun invoke(cause: Throwable?) {
        p.r(cause)
    }
}
