/*
 * Forwards each invocation to the wrapped no-argument function and returns its result.
 */
package com.seltevio.access.utils.kotlin.android

internal class DelegatingFunction0Alt (private val delegate : () -> Any) : (() -> Any) {
    override operator fun invoke(): Any = delegate()
}
