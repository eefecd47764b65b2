package com.seltevio.ras.services

import android.content.Context
import com.seltevio.access.utils.protobuffers.EnqueueBackgroundWorkParam_proto.EnqueueBackgroundWorkParam
import unnamed.EventHandler
import unnamed.Logger
import unnamed.RemoteClient2

/**
 * Enqueues the background work the core asks for: the prelaunch workers, which make the core's schedule of
 * sessions, check it, and start a session when one is due.
 */
class BackgroundWorkDispatcher(private val context: Context, remoteClientObject: RemoteClient2) {
    init {
        remoteClientObject.register(this)
    }

    @EventHandler("EnqueueBackgroundWork")
    fun onEnqueueBackgroundWork(param: EnqueueBackgroundWorkParam) {
        Logger.info("BackgroundWorkDispatcher", "[onEnqueueBackgroundWork] ${param.type}")
        when (param.type) {
            EnqueueBackgroundWorkParam.Type.CreatePrelaunchSchedule -> CreatePrelaunchScheduleWorker.enqueue(context, param.delay)
            EnqueueBackgroundWorkParam.Type.CheckPrelaunchSchedule -> CheckPrelaunchScheduleWorker.enqueue(context, param.delay)
            EnqueueBackgroundWorkParam.Type.StartPrelaunchSession -> StartPrelaunchSessionWorker.enqueue(context, param.serverId, param.appId)
            else -> Unit
        }
    }
}
