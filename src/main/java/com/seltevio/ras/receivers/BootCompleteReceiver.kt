/*
 * Starts the timer service for the first saved host when the device finishes booting. Reading the
 * hosts first means nothing starts if no host has been configured.
 */
package com.seltevio.ras.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import unnamed.AppComponentHolder
import unnamed.Logger

class BootCompleteReceiver : BroadcastReceiver() {

    companion object {
        /**
         * Besides the standard boot action, vendor quick-boot actions are matched. A null intent
         * or action matches none of them and is ignored.
         */
        private val bootActions = listOf(
            Intent.ACTION_BOOT_COMPLETED,
            "android.intent.action.QUICKBOOT_POWERON",
            "com.htc.intent.action.QUICKBOOT_POWERON"
        )
    }

    override fun onReceive(context: Context, intent: Intent?) {
        if (bootActions.contains(intent?.action)) {
            val locator = AppComponentHolder.getServiceLocator(context)
            val hosts = locator.getSettingsReader().hosts
            Logger.info("BootCompleteReceiver", "[onReceive] size = ${hosts.size}")
            if (hosts.isNotEmpty()) {
                locator.getTimerService().start(hosts.first())
            }
        }
    }
}
