/*
 * Declares an abstract base whose abstract members subclasses must implement, while d, r, s, v and
 * w default to doing nothing.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

abstract class u31 {
    abstract fun a(composition: sa1, content: (a31, Int) -> Unit)

    abstract fun b(composition: sa1, shouldPause: n58, content: (a31, Int) -> Unit): fk7<mv6>

    abstract fun c(reference: u55)

    open fun d() { }

    abstract fun e(): Boolean

    abstract fun f(): Boolean

    abstract fun g(): Boolean

    abstract fun h(): Long

    abstract fun i(): t31

    /**
     * Unless overridden, each call returns whatever v31.a() produces.
     */
    open fun j(): ez5 = v31.a()

    abstract fun k(): CoroutineContext

    /**
     * l and p return null unless a subclass overrides them.
     */
    open fun l(): r41? = null

    abstract fun m(reference: u55)

    abstract fun n(composition: sa1)

    abstract fun o(reference: u55, data: t55, applier: mn<*>)

    open fun p(reference: u55): t55? {
        return null
    }

    abstract fun q(composition: sa1, shouldPause: n58, invalidScopes: fk7<mv6>): fk7<mv6>

    open fun r(table: MutableSet<w31>) { }

    open fun s(composer: a31) { }

    abstract fun t(scope: mv6)

    abstract fun u(composition: sa1)

    open fun v() { }

    open fun w(composer: a31) { }

    abstract fun x(composition: sa1)
}
