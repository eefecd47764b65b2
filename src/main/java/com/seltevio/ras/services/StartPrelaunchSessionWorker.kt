/*
 * Runs a foreground job that starts a prelaunched app session on a stored server and shows a
 * notification with a cancel action while it works. enqueue passes the server and app ids as input
 * data under a unique name with REPLACE, so a newer request supersedes an older one. doWork first
 * shows a generic notification and waits for the remote client's server list. It then looks the
 * server up in the recent session store and swaps in a notification that opens the session when
 * tapped before sending the start request. Errors from that request are only logged, and the work
 * still reports success.
 */
package com.seltevio.ras.services

import android.app.PendingIntent
import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.ForegroundInfo
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.seltevio.access.services.BaseForegroundWorker
import com.seltevio.access.ui.remote.RemoteDesktopActivity
import com.seltevio.access.ui.servers.ServersActivity
import com.seltevio.access.utils.PLog
import com.seltevio.access.utils.kotlin.await
import com.seltevio.access.utils.protobuffers.App_proto
import com.seltevio.client.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AppComponent
import unnamed.Navigator
import unnamed.TaskException
import unnamed.NotificationId
import unnamed.defaultNotificationBuilder

class StartPrelaunchSessionWorker(appContext: Context, workerParams: WorkerParameters) :
        BaseForegroundWorker(appContext, workerParams) {

    companion object {
        fun enqueue(context: Context, serverId: String, appId: String) {
            PLog.i("StartPSWorker", "Enqueue worker")
            val constraints = Constraints.Builder()
                    .build()
            val inputData = workDataOf(
                "StartPSWorker.KEY_SERVER_ID" to serverId,
                "StartPSWorker.KEY_APP_ID" to appId
            )

            val workRequest: OneTimeWorkRequest =
                OneTimeWorkRequestBuilder<StartPrelaunchSessionWorker>()
                    .setConstraints(constraints)
                    .setInputData(inputData)
                    .build()

            val workManager = WorkManager.getInstance(context)
            workManager.enqueueUniqueWork(
                    "StartPrelaunchSessionWorker",
                    ExistingWorkPolicy.REPLACE, workRequest)
        }

        /**
         * The id comes from an enum ordinal, so reordering that enum changes it. Both notification
         * variants share it, so the second setForeground call replaces the first notification.
         */
        val notificationId = NotificationId.START_PRELAUNCH_SCHEDULE_WORKER_NOTIFICATION_ID.ordinal
    }

    val remoteClient = AppComponent.getInstance(appContext).remoteClient()
    val sessionStore = AppComponent.getInstance(appContext).recentSessionStore()

    override suspend fun doWork(): Result {
        PLog.i("StartPSWorker", "Worker started")
        // The job is promoted to the foreground at once, before any network wait.
        setForeground(getForegroundInfo())

        // A missing server id falls back to an empty string for the lookup. A missing app id stays
        // null and is rejected below.
        val serverId = inputData.getString("StartPSWorker.KEY_SERVER_ID") ?: ""
        val appId = inputData.getString("StartPSWorker.KEY_APP_ID")

        // The servers property is read on the main dispatcher and awaited, so the store lookup
        // below runs only after that load. The loaded list itself is not used.
        withContext(Dispatchers.Main) { remoteClient.servers }.await(emptyList())
        val desktopEntry = sessionStore.findServer(serverId)
        val desktop = desktopEntry?.desktop
        // Bad input skips the request but still runs the minimum duration step and returns
        // success.
        if (desktop == null || appId == null) {
            PLog.e("StartPSWorker", "Bad params: desktop = $desktop, appId = $appId")
        } else {
            val foregroundInfo = buildForegroundInfo(serverId, appId)
            setForeground(foregroundInfo)
            try {
                remoteClient.startPrelaunchSession(desktop, appId).await()
            } catch (e: Exception) {
                // this code means the request was cancelled
                if (TaskException.getErrorCode(e) == -2147483019) {
                    PLog.i("StartPSWorker", "Worker cancelled")
                } else {
                    PLog.e("StartPSWorker", "Worker error", e)
                }
            }
        }

        // This runs on every path through doWork, including bad parameters and a failed request.
        ensureMinWorkDurationIsMet()
        PLog.i("StartPSWorker", "Worker finished")

        return Result.success()
    }

    /** The notification while the session is not known yet: no tap intent. */
    override suspend fun getForegroundInfo(): ForegroundInfo = buildForegroundInfo(null, null)

    /**
     * The cancel action always targets this worker's own id. A tap intent is added only when both
     * ids are non-null.
     */
    fun buildForegroundInfo(serverId: String?, appId: String?): ForegroundInfo {
        val title = applicationContext.getString(R.string.prelaunch_schedule_processing)
        val cancel = applicationContext.getString(R.string.dialog_cancel)
        val intent = WorkManager.getInstance(applicationContext)
                .createCancelPendingIntent(id)
        val builder = applicationContext.defaultNotificationBuilder()
                .setContentTitle(title)
                .addAction(0, cancel, intent)

        // The desktop id is set to the server id, and the message is turned into a URI for the
        // remote desktop screen.
        serverId?.let { serverId ->
            appId?.let { appId ->
                val startPrelaunchSessionIntent = App_proto.App.getDefaultInstance().toBuilder()
                        .setServerId(serverId)
                        .setDesktopId(serverId)
                        .setAppId(appId)
                        .build()
                        .let { RemoteDesktopActivity.createDesktopIntent(applicationContext,
                                AppComponent.getInstance(applicationContext).getRemoteClient2().getUriForMessage(it), null, Navigator.Source.Intent) }

                val serverListIntent = ServersActivity.createIntent(applicationContext)

                // getActivities shows the last intent, so the server list sits beneath the desktop
                // in the back stack. FLAG_ONE_SHOT lets the tap fire only once.
                val pendingIntent = PendingIntent.getActivities(
                        applicationContext,
                        0,
                        arrayOf(serverListIntent,startPrelaunchSessionIntent),
                        PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
                )
                builder.setContentIntent(pendingIntent)
            }
        }

        return ForegroundInfo(notificationId, builder.build())
    }
}
