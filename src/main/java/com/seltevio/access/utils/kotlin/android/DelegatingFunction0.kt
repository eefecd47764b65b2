/*
 * Wraps a no-argument function returning Any and forwards each call to it.
 */
package com.seltevio.access.utils.kotlin.android

internal class DelegatingFunction0 (private val delegate : () -> Any) : () -> Any {
    override fun invoke() = delegate()
}
