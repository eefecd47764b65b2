package unnamed

/** A function type that takes four arguments. */
interface QuadFunction<in P1, in P2, in P3, in P4, out R> : c13<R> {

    /**
     * Parameters are contravariant and the result covariant, matching Kotlin function type
     * variance.
     */
    operator fun invoke(p1: P1, p2: P2, p3: P3, p4: P4): R
}
