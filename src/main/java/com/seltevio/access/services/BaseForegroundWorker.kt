/*
 * Gives coroutine workers a minimum run time of one second. It records the creation time, and
 * ensureMinWorkDurationIsMet pads a shorter run by waiting out the rest.
 */
package com.seltevio.access.services

import android.content.Context
import android.os.SystemClock
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.delay

abstract class BaseForegroundWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {

    private var startTimeMillis: Long = 0
    companion object {}
    init {
        // elapsedRealtime is monotonic and counts time spent in sleep, so wall-clock changes
        // cannot skew the measurement.
        startTimeMillis = SystemClock.elapsedRealtime()

    }

    // Waits until at least one second has passed since the worker was created.
    suspend fun ensureMinWorkDurationIsMet() {
        val elapsed = SystemClock.elapsedRealtime() - startTimeMillis
        if (elapsed < 1000) {
            try {
                // For example, if the worker was created 300 ms ago, this waits 700 ms.
                delay(1000 - elapsed)
            } catch (_: Exception) {
            }
        }
    }

}
