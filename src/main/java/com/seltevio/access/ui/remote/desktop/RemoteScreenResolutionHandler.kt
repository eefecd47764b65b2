/*
 * Keeps the latest per-screen video frame info for each remote desktop and pushes changes to
 * resolution observers. The handler registers itself with the remote client when it is
 * constructed, and its @OnEvent methods receive added, changed and removed VideoFrameInfo records.
 * Each event goes through updateFrameInfo, which swaps that screen's entry in the stored
 * ResolutionInfo, stores the new copy and dispatches it. Observers added later are first replayed
 * every stored ResolutionInfo, so they start from the current state.
 */
package com.seltevio.access.ui.remote.desktop

import com.seltevio.access.utils.protobuffers.VideoFrameInfo_proto.VideoFrameInfo
import unnamed.Logger
import unnamed.ObserverBase
import unnamed.OnEvent
import unnamed.RemoteClient2

class RemoteScreenResolutionHandler(remoteClientObject: RemoteClient2) : RemoteScreenResolutionSource {

    class ResolutionObserverList : ObserverBase<RemoteScreenResolutionSource.ResolutionObserver>() {
        /**
         * Observers removed during a callback are not called afterwards in the same pass, while
         * observers added during it wait for the next dispatch.
         */
        fun dispatch(resolutionInfo: RemoteScreenResolutionSource.ResolutionInfo) {
            // Iterate over a copy; skip observers removed while dispatching
            val observersCopy = observers.toList()
            observersCopy.forEach {
                if (observers.contains(it)) {
                    it.onResolutionChanged(resolutionInfo)
                }
            }
        }
    }

    companion object

    /**
     * Keyed by desktop id, and each update stores a new ResolutionInfo copy rather than changing
     * the old one in place.
     */
    private val resolutionInfos = mutableMapOf<String, RemoteScreenResolutionSource.ResolutionInfo>()

    private val observers = ResolutionObserverList()

    init {
        remoteClientObject.register(this)
    }

    override fun addObserver(observer: RemoteScreenResolutionSource.ResolutionObserver) {
        observers.addObserver(observer)
        // The replay goes only to the new observer, not to those already registered.
        resolutionInfos.forEach { (_, resolutionInfo) ->
            observer.onResolutionChanged(resolutionInfo)
        }
    }

    override fun removeObserver(observer: RemoteScreenResolutionSource.ResolutionObserver) {
        observers.removeObserver(observer)
    }

    fun createFrameInfo(desktopId: String, screenId: Int): VideoFrameInfo =
            VideoFrameInfo.newBuilder()
                    .setServerId(desktopId)
                    .setDesktopId(desktopId)
                    .setScreenId(screenId)
                    .build()

    /**
     * A desktop seen for the first time starts with one placeholder frame for screen 0 that holds
     * only ids.
     */
    fun createResolutionInfo(desktopId: String) = RemoteScreenResolutionSource.ResolutionInfo(
            desktopId,
            listOf(createFrameInfo(desktopId, 0)))

    fun getOrCreateResolutionInfo(desktopId: String): RemoteScreenResolutionSource.ResolutionInfo {
        var resolutionInfo = resolutionInfos.get(desktopId)
        if (resolutionInfo == null) {
            resolutionInfo = createResolutionInfo(desktopId)
            resolutionInfos[desktopId] = resolutionInfo
        }
        return resolutionInfo
    }

    fun notifyResolutionChanged(resolutionInfo: RemoteScreenResolutionSource.ResolutionInfo) {
        observers.dispatch(resolutionInfo)
    }

    fun updateFrameInfo(desktopId: String, frameInfo: VideoFrameInfo) {
        val resolutionInfo = getOrCreateResolutionInfo(frameInfo.desktopId)
        val updatedFrameInfos = resolutionInfo.frameInfos.toMutableList()
        // The entry is replaced, not appended: with stored screens [0, 1], an event for screen 1
        // yields [0, new 1], so the updated screen moves to the end of the list.
        updatedFrameInfos.removeIf { it.screenId == frameInfo.screenId }
        updatedFrameInfos.add(frameInfo)
        val newResolutionInfo = resolutionInfo.copy(frameInfos = updatedFrameInfos)
        resolutionInfos[desktopId] = newResolutionInfo
        notifyResolutionChanged(newResolutionInfo)
    }

    @OnEvent("DataAdded")
    fun onVideoFrameInfoAdded(frameInfo: VideoFrameInfo) {
        Logger.log("RemoteScreenResolutionHandler", "VideoFrameInfo added: {$frameInfo}")
        val desktopId = frameInfo.desktopId
        updateFrameInfo(desktopId, frameInfo)
    }

    @OnEvent("DataRemoved")
    fun onVideoFrameInfoRemoved(frameInfo: VideoFrameInfo) {
        Logger.log("RemoteScreenResolutionHandler", "VideoFrameInfo removed: {$frameInfo}")
        val desktopId = frameInfo.desktopId
        // A removed screen keeps an entry with only its ids set, instead of being dropped from the
        // list.
        val emptyFrameInfo = createFrameInfo(frameInfo.desktopId, frameInfo.screenId)
        updateFrameInfo(desktopId, emptyFrameInfo)
    }

    @OnEvent("DataChanged")
    fun onVideoFrameInfoUpdated(frameInfo: VideoFrameInfo) {
        Logger.log("RemoteScreenResolutionHandler", "VideoFrameInfo updated: {$frameInfo}")
        val desktopId = frameInfo.desktopId
        updateFrameInfo(desktopId, frameInfo)
    }
}
