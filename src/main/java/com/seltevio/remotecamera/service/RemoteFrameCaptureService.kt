package com.seltevio.remotecamera.service

import android.content.Intent
import android.os.Binder
import android.os.IBinder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import androidx.lifecycle.LifecycleService
import unnamed.Logger

class RemoteFrameCaptureService : LifecycleService() {
    private val binder: IBinder = LocalBinder()

    /**
     * On which thread to execute encoding
     */
    var executor: ExecutorService = Executors.newSingleThreadExecutor()

    override fun onCreate() {
        Logger.debug("RemoteCameraCaptureService", "onCreate()")
        super.onCreate()
    }

    override fun onDestroy() {
        Logger.debug("RemoteCameraCaptureService", "onDestroy()")
        // Unlike onTaskRemoved, this does not wait for queued frames.
        executor.shutdown()
        super.onDestroy()
    }

    override fun onBind(intent: Intent): IBinder {
        super.onBind(intent)
        return binder
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        Logger.debug("RemoteCameraCaptureService", "onTaskRemoved")
        Thread { shutdownExecutor() }.start()
        super.onTaskRemoved(rootIntent)
    }

    fun shutdownExecutor() {
        executor.shutdown()
        // Already-submitted encode tasks still run after shutdown. This blocks the caller until
        // they finish or the timeout passes.
        if (!executor.awaitTermination(2000, TimeUnit.SECONDS)) {
            Logger.warn("RemoteCameraCaptureService", "Execution service wasn't terminated within 2000 seconds")
        }
        // Needed because the manager starts this service with startService; unbinding alone would
        // not stop it.
        stopSelf()
    }

    /**
     * The manager casts to this class directly, so binding only works within the same process.
     */
    inner class LocalBinder : Binder() {
        internal val service: RemoteFrameCaptureService
            get() = this@RemoteFrameCaptureService
    }
}
