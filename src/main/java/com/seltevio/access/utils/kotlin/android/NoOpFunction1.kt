/*
 * A singleton one-argument callback that accepts any value, null included, and ignores it.
 */
package com.seltevio.access.utils.kotlin.android

object NoOpFunction1 : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        accept(p1)
    }

    fun accept(any: Any?) {}
}
