/*
 * Extends vr2 with fuse, which builds another vr2 from context, capacity and onBufferOverflow.
 */
package unnamed

public interface FusableFlow<out T> : vr2<T> {
    public fun fuse(
        context: mc1 = rc2.o,
        capacity: Int = -3,
        onBufferOverflow: j30 = j30.SUSPEND
    ): vr2<T>
}
