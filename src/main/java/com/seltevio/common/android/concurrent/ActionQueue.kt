/*
 * Declares a queue contract for running actions now or after a delay, plus a reset.
 */
package com.seltevio.common.android.concurrent

interface ActionQueue {
    fun execute(runnable: Runnable)

    fun executeDelayed(runnable: Runnable, delayMillis: Long)

    fun reset()
}
