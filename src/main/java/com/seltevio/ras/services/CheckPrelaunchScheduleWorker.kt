/*
 * Schedules and runs a one-shot background job that asks the remote client to check the prelaunch
 * schedule. enqueue registers the job under a fixed unique name with REPLACE, so each new call
 * supersedes a pending or running instance and restarts the delay. doWork then suspends until the
 * remote request finishes and reports success.
 */
package com.seltevio.ras.services

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.seltevio.access.utils.PLog
import com.seltevio.access.utils.kotlin.await
import java.util.concurrent.TimeUnit
import unnamed.AppComponent

class CheckPrelaunchScheduleWorker(appContext: Context, workerParams: WorkerParameters) :
        CoroutineWorker(appContext, workerParams) {

    companion object {
        fun enqueue(context: Context, delay: Int) {
            PLog.i("CheckPrelaunchWorker", "Enqueue worker with delay $delay")
            // An empty builder adds no conditions, so only the initial delay holds the job back.
            val constraints = Constraints.Builder()
                    .build()

            val workRequest: OneTimeWorkRequest = OneTimeWorkRequestBuilder<CheckPrelaunchScheduleWorker>()
                    .setConstraints(constraints)
                    .setInitialDelay(delay.toLong(), TimeUnit.SECONDS)
                    .build()

            val workManager = WorkManager.getInstance(context)
            workManager.enqueueUniqueWork(
                    "CheckPrelaunchScheduleWorker",
                    ExistingWorkPolicy.REPLACE, workRequest)
        }
    }

    val remoteClient = AppComponent.getInstance(appContext).remoteClient()

    override suspend fun doWork(): Result {
        PLog.i("CheckPrelaunchWorker", "Worker started")
        // An exception from await leaves doWork uncaught, which WorkManager records as a failed
        // run.
        remoteClient.checkPrelaunchSchedule().await()
        PLog.i("CheckPrelaunchWorker", "Worker finished")
        return Result.success()
    }
}
