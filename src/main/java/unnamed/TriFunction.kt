package unnamed

/**
 * Functional interface taking two arguments and returning R, also a kotlin Function<R>.
 */
public fun interface TriFunction<P1, P2, R> : Function<R> {

    public fun invoke(p1: P1, p2: P2): R
}
