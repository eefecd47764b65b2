/*
 * A singleton no-argument callback whose invocation calls the empty doNothing.
 */
package com.seltevio.access.utils.kotlin.android

object NoOpFunction0Alt : (() -> Unit) {

    override operator fun invoke() = doNothing()

    fun doNothing() { }
}
