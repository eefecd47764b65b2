/*
 * Runs a one-off WorkManager job that launches a stored shortcut once the device has a network
 * connection. enqueue passes the shortcut string as input data. doWork then promotes the worker to
 * foreground with a cancellable notification and suspends in waitForConnection for up to one
 * minute. After that it records the action source and starts the launch intent. ConnectionListener
 * bridges the monitor's callback to the suspended coroutine, and cancellation detaches it so that
 * a late callback resumes nothing.
 */
package com.seltevio.ras.services

import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.net.Uri
import android.os.Build
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker.Result
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.seltevio.access.analytics.SessionActionEvent
import com.seltevio.access.analytics.ToolbarEvent
import com.seltevio.access.services.BaseForegroundWorker
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import unnamed.AppComponentHolder
import unnamed.Logger
import unnamed.Navigator
import unnamed.NetworkConnectionMonitor2
import unnamed.NetworkConnection
import unnamed.NotificationHelper
import unnamed.NotificationIds
import unnamed.StringResourceIds

class AutomaticShortcutWorker(
    appContext: Context,
    workerParams: WorkerParameters,
) : BaseForegroundWorker(appContext, workerParams) {

    companion object {
        const val KEY_SHORTCUT_ID = "AutoShortcutWorker.KEY_SHORTCUT_ID"
        private const val WORK_TAG = "AutoShortcutWorker"
        private const val WORK_NAME = "AutomaticShortcutWorker"
        private val notificationId = NotificationIds.AUTOMATIC_SHORTCUT_WORKER_NOTIFICATION_ID.ordinal

        /**
         * REPLACE under a fixed unique name keeps at most one run: enqueueing a second shortcut
         * cancels the earlier request and keeps only the newest id.
         */
        fun enqueue(context: Context, shortcutId: String) {
            Logger.info(WORK_TAG, "Enqueue worker")
            val inputData = Data.Builder()
                .putString(KEY_SHORTCUT_ID, shortcutId)
                .build()
            val request = OneTimeWorkRequestBuilder<AutomaticShortcutWorker>()
                .addTag(WORK_TAG)
                .setInputData(inputData)
                .build()
            WorkManager.getInstance(context).enqueueUniqueWork(
                WORK_NAME,
                ExistingWorkPolicy.REPLACE,
                request
            )
        }
    }

    /**
     * Runs on the main dispatcher, so the monitor, factory and launcher are used from that thread.
     * It returns success both after a launch and after a timeout.
     */
    override suspend fun doWork() = withContext(Dispatchers.Main) {

        Logger.info(WORK_TAG, "Worker started, id = $id")
        val context = applicationContext
        val serviceLocator = AppComponentHolder.getServiceLocator(context)
        val drawerState = serviceLocator.getDrawerState()
        val cursorState = serviceLocator.getCursorState()
        val clipboardState = serviceLocator.getClipboardState()

        val shortcutUrl = inputData.getString(KEY_SHORTCUT_ID)
        val shortcutUri = Uri.parse(shortcutUrl)

        val info = getForegroundInfo()
        // Going foreground before the wait keeps the job visible while it may block for a minute.
        // The notification's Cancel action cancels this work id.
        setForeground(info)

        try {
            // Wait up to a minute for a network connection before launching the shortcut
            withTimeout(60 * 1000L) {
                // After 60000 ms withTimeout cancels this wait. That runs the invokeOnCancellation
                // cleanup in waitForConnection, and control then lands in the catch below.
                waitForConnection(cursorState)
            }

            // Assigning flags replaces any flags the factory set. FLAG_ACTIVITY_NEW_TASK is needed
            // because the activity is started from the application context.
            val intent = drawerState.intentFactory.createLaunchIntent(context, shortcutUri!!).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            clipboardState.sessionActions.onSessionAction(SessionActionEvent.ActionSource.AUTO_SHORTCUT)
            clipboardState.toolbarActions.onToolbarAction(ToolbarEvent.ActionSource.AUTO_SHORTCUT)
            drawerState.launcher.launch(applicationContext, intent, Navigator.Source.AutoShortcut)

        } catch (e: TimeoutCancellationException) {
            // Only a timeout is handled: the user is shown a message and no launch is attempted.
            // Other exceptions propagate out of doWork.
            Logger.warn(WORK_TAG, "[onTimeout] ${e.message}")
            serviceLocator.getFrameState().showMessage(StringResourceIds.shortcut_auto_start_timeout)
        }

        // Reached on both the launch path and the timeout path, before success is returned.
        ensureMinWorkDurationIsMet()
        Logger.info(WORK_TAG, "Worker finished")
        Result.success()
    }

    /**
     * The cursor state object is used here as the connection monitor.
     */
    private suspend fun waitForConnection(networkMonitor: NetworkConnectionMonitor2) {
        val connection = networkMonitor.getConnectionInfo()
        // Returns at once unless the monitor reports no connection. A null connection info also
        // returns, because its null type compares unequal to NO_CONNECTION.
        if (connection?.connectionType != NetworkConnection.ConnectionType.NO_CONNECTION) {
            return
        }

        // Otherwise suspends until the listener resumes it on a change to a connected state, or
        // until cancellation removes the listener and clears its continuation.
        return suspendCancellableCoroutine { continuation ->
            val listener = ConnectionListener(continuation)
            networkMonitor.addListener(listener)
            continuation.invokeOnCancellation {
                networkMonitor.removeListener(listener)
                listener.continuation = null
            }
        }
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        val cancelButtonLabel = applicationContext.getString(StringResourceIds.dialog_cancel)
        val intent = WorkManager.getInstance(applicationContext).createCancelPendingIntent(id)
        val notification = NotificationHelper.defaultNotificationBuilder(applicationContext)
            .setContentTitle(applicationContext.getString(StringResourceIds.shortcut_auto_start_connecting))
            .addAction(android.R.drawable.ic_menu_close_clear_cancel, cancelButtonLabel, intent)
            .build()

        // On API 34 and above the notification gets the short-service foreground type; older
        // versions use the untyped constructor.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ForegroundInfo(
                notificationId,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_SHORT_SERVICE
            )
        } else {
            ForegroundInfo(notificationId, notification)
        }
    }

    class ConnectionListener(
        continuation: Continuation<Unit>
    ) : NetworkConnectionMonitor2.Listener {

        /**
         * Volatile because cancellation clears it while the monitor may still call
         * onConnectionChanged. A cleared continuation turns a late callback into a no-op.
         */
        @Volatile
        var continuation: Continuation<Unit>? = continuation

        override fun onConnectionChanged(
            networkConnectionMonitor: NetworkConnectionMonitor2,
            connectionInfo: NetworkConnection.ConnectionInfo
        ) {
            Logger.info(WORK_TAG, "[onConnectionChanged] connectionInfo=$connectionInfo")
            // Any type other than NO_CONNECTION resumes the waiter and then unregisters this
            // listener from the monitor.
            if (connectionInfo.connectionType !== NetworkConnection.ConnectionType.NO_CONNECTION) {
                continuation?.resume(Unit)
                networkConnectionMonitor.removeListener(this)
            }
        }
    }
}
