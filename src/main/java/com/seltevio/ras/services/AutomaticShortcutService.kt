/*
 * Shows a foreground notification while waiting for network connectivity, then opens a shortcut
 * through LaunchShortcutActivity. start passes the shortcut id in the intent, and onStartCommand
 * parses it, arms a one-minute timeout and registers with the connection monitor. Any reported
 * type other than NO_CONNECTION launches the activity and stops the service. If the timeout fires
 * first, a toast is shown and the service stops. onDestroy cancels the timeout and stops the
 * monitor.
 */
package com.seltevio.ras.services

import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.IBinder
import com.seltevio.access.ui.remote.shortcuts.LaunchShortcutActivity
import com.seltevio.access.utils.PLog
import com.seltevio.ras.R
import kotlin.properties.Delegates
import unnamed.ConnectionMonitor
import unnamed.Connectivity
import unnamed.ForegroundServiceHelper
import unnamed.NotificationsManager
import unnamed.ServiceLocator
import unnamed.ToastUtils

class AutomaticShortcutService : Service(), ConnectionMonitor.Listener {

    companion object {
        private const val TAG = "AutomaticShortcutService"
        private const val KEY_SHORTCUT_ID = "KEY_SHORTCUT_ID"

        fun start(context: Context, id: String) {
            val intent = Intent(context, AutomaticShortcutService::class.java)
            intent.putExtra(KEY_SHORTCUT_ID, id)

            ForegroundServiceHelper.startService(context, intent)
        }
    }

    private val launcher = ServiceLocator.getInstance().getActivityLauncher()
    private var connectionMonitor = ServiceLocator.getInstance().getConnectionMonitor()
    /**
     * Both delegates throw if read before onStartCommand assigns them, so the timeout and listener
     * are set up only after assignment.
     */
    private var startUpShortcutId: Uri by Delegates.notNull()
    private var startId: Int by Delegates.notNull()

    /**
     * A Handler built with no arguments uses the creating thread's looper, so onTimeout runs on
     * that thread.
     */
    private val handler = Handler()

    private val timeoutRunnable = object : Runnable {
        override fun run() {
            onTimeout()
        }
    }

    override fun onCreate() {
        PLog.i(TAG, "[onCreate]")
        super.onCreate()

        val notification = NotificationsManager.getInstance()
                .createBuilder()
                .setContentText(getString(R.string.shortcut_auto_start_connecting))
                .build()

        // Notification id 3 is used for this service's foreground notification.
        ForegroundServiceHelper.startForeground(this, 3, notification)
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        PLog.i(TAG, "[onStartCommand]")
        // stopSelfResult stops the service only if this is still the newest start id, so a later
        // start request keeps it running.
        this.startId = startId

        startUpShortcutId = Uri.parse(intent.getStringExtra(KEY_SHORTCUT_ID))

        // Give up if no connection appears within one minute
        val timeoutValue = 1 * 60 * 1000L
        // 1 * 60 * 1000 gives 60000 ms.
        handler.postDelayed(timeoutRunnable, timeoutValue)

        connectionMonitor.setListener(this)
        connectionMonitor.start()

        // If the process is killed, the system restarts the service and redelivers the same
        // intent, so the shortcut id is read again.
        return Service.START_REDELIVER_INTENT
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onDestroy() {
        PLog.i(TAG, "[onDestroy]")
        super.onDestroy()

        // Removing the pending callback keeps onTimeout from running after the service is
        // destroyed.
        handler.removeCallbacks(timeoutRunnable)
        connectionMonitor.stop()
    }

    override fun onConnectivityChanged(connectionMonitor: ConnectionMonitor, connectionType: Connectivity.ConnectionType) {
        PLog.i(TAG, "[onConnectivityChanged] connectionType=$connectionType")

        if (connectionType != Connectivity.ConnectionType.NO_CONNECTION) {
            val intent = LaunchShortcutActivity.createIntent(this, startUpShortcutId, "")
            // NEW_TASK is required when starting an activity from a service context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            this.launcher.startActivity(this, intent)

            this.stopSelfResult(startId)
        }
    }

    private fun onTimeout() {
        PLog.w(TAG, "[onTimeout]")
        ToastUtils.show(applicationContext, R.string.shortcut_auto_start_timeout)
        this.stopSelfResult(startId)
    }

}
