/*
 * A shared no-argument function object whose invocation does nothing.
 */
package com.seltevio.access.utils.kotlin.android

object NoOpFunction0 : () -> Unit {

    override fun invoke() = doNothing()

    fun doNothing() {}
}
