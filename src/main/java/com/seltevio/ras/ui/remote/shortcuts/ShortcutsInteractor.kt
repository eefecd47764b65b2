/*
 * Loads shortcut lists away from the main thread and hands them to a Callback. loadShortcuts
 * resolves the data directory on the calling thread and starts a coroutine on the primary
 * dispatcher. queryShortcuts does the manager calls on the secondary dispatcher, and the result is
 * delivered back on the primary one. Each job reports exceptions to its CoroutineHolder's error
 * handler and always completes the holder's completion.
 */
package com.seltevio.ras.ui.remote.shortcuts

import android.content.Context
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CoroutineHolder
import unnamed.DispatcherHolder
import unnamed.RemoteClientLocator

class ShortcutsInteractor(
    private val context:Context,
    private val virtualShortcutsManager: VirtualShortcutsManager,
    private val needGroupShortcutsByDesktop:Boolean
): CoroutineScope {
    interface Callback {
        fun onShortcutsLoaded(shortcuts: List<VirtualShortcutsManager.Shortcut>)
    }

    /**
     * MainScope supplies the job that every launch from this class runs under, while each launch
     * picks its own dispatcher.
     */
    private val scope = MainScope()
    var listener: Callback? = null

    /**
     * The data store is resolved on the first loadShortcuts, not at construction.
     */
    private val dataStore by lazy { RemoteClientLocator.get(context).dataStore() }

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    fun loadShortcuts(desktopId: String?) {
        val dataDir = dataStore.dataDir(context)
        val holder = CoroutineHolder()
        // Each call starts an independent job and does not cancel earlier ones, so the load that
        // finishes last decides the list shown.
        holder.setJob(launch(
            context = DispatcherHolder.Instance.primaryDispatcher,
            start = CoroutineStart.DEFAULT
        ) {
            try {
                val items = queryShortcuts(desktopId, dataDir, needGroupShortcutsByDesktop)
                // The listener is read at completion, so results arriving while it is null are
                // dropped.
                listener?.onShortcutsLoaded(items)
            } catch (e: Exception) {
                holder.errorHandler.handle(e)
            } finally {
                // This runs on success and on failure alike.
                holder.completion().complete()
            }
        })
    }

    // Without a desktop id: several desktops are listed themselves when grouping is on,
    // otherwise the shortcuts of all desktops are flattened into one list.
    private suspend fun queryShortcuts(desktopId: String?, dataDir:File, needGroupShortcutsByDesktop: Boolean): List<VirtualShortcutsManager.Shortcut> {
        return withContext(DispatcherHolder.Instance.secondaryDispatcher) {
            if (desktopId != null) {
                return@withContext virtualShortcutsManager.listShortcuts(dataDir, desktopId)
            } else {
                val desktops = virtualShortcutsManager.listDesktops(dataDir)
                // For example, three desktops with grouping on return the three Desktop entries. A
                // single desktop returns its own shortcuts even with grouping on, and no desktops
                // give an empty list.
                if (desktops.size > 1 && needGroupShortcutsByDesktop) {
                    return@withContext desktops
                }

                val result = mutableListOf<VirtualShortcutsManager.Shortcut>()
                desktops.forEach {
                    result.addAll(virtualShortcutsManager.listShortcuts(dataDir, it.id))
                }
                return@withContext result
            }
        }

    }
}
