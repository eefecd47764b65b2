/*
 * Keeps the app in the foreground during a remote session. It runs a WorkManager job that shows a
 * notification and then waits until it is cancelled. enqueueWorker starts the job as unique work
 * under TAG, and the job only starts while a network is connected. stopWorker cancels that unique
 * work, which ends the wait, so doWork logs and returns success. The notification id and
 * foreground type come from getForegroundInfo.
 */
package com.seltevio.access.services

import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.ForegroundInfo
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import kotlinx.coroutines.delay
import unnamed.Logger
import unnamed.NotificationHelper
import unnamed.NotificationId

class RemoteSessionWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    companion object {
        private const val TAG = "RemoteSessionWorker"
        /**
         * This is an enum ordinal, so reordering the NotificationId entries changes the id.
         */
        val notificationId = NotificationId.REMOTE_SESSION_WORKER_NOTIFICATION_ID.ordinal

        fun enqueueWorker(context: Context) {
            Logger.info(TAG, "Enqueue worker")
            val builder = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)

            val constraint = builder.build()

            val workRequest = OneTimeWorkRequest.Builder(RemoteSessionWorker::class.java)
                    .addTag(TAG)
                    .setConstraints(constraint)
                    .build()

            // REPLACE cancels any running job with the same name before the new one starts, so
            // only one instance exists at a time.
            WorkManager.getInstance(context).enqueueUniqueWork(
                    TAG,
                    ExistingWorkPolicy.REPLACE,
                    workRequest
            )
        }

        fun stopWorker(context: Context) {
            Logger.info(TAG, "Stop worker")
            WorkManager.getInstance(context).cancelUniqueWork(TAG)
        }
    }

    override suspend fun doWork(): Result {
        Logger.info(TAG, "Worker started")
        // The worker becomes a foreground job before it starts waiting, so the notification is
        // visible for the whole session.
        setForeground(getForegroundInfo())

        // Keeps the worker in the foreground until it is cancelled.
        try {
            delay (Long.MAX_VALUE)
        } catch (_: Exception) {

        }
        // Reached once the delay throws, normally on cancellation; the worker then reports
        // success.
        Logger.info(TAG, "Worker finished")
        return Result.success()
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        val context = applicationContext
        val notification = NotificationHelper.defaultNotificationBuilder(context).build()

        // On API 34 and above, a foreground service type is passed, here connected device; older
        // versions use the two-argument form.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ForegroundInfo(
                    notificationId,
                    notification,
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE
            )
        } else {
            ForegroundInfo(notificationId, notification)
        }
    }
}
