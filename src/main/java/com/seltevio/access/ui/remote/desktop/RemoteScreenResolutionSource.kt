/*
 * Declares the contract for sources of remote screen resolution data: a read-only per-desktop
 * snapshot of frame infos that can be searched by screen id, plus observers that are told when a
 * snapshot changes.
 */
package com.seltevio.access.ui.remote.desktop

import com.seltevio.access.utils.protobuffers.VideoFrameInfo_proto.VideoFrameInfo

interface RemoteScreenResolutionSource {

    data class ResolutionInfo(val desktopId: String, val frameInfos: List<VideoFrameInfo>) {
        fun findFrameInfoByScreenId(screenId: Int): VideoFrameInfo? = frameInfos.find {
            it.screenId == screenId
        }
    }

    fun interface ResolutionObserver {
        fun onResolutionChanged(resolutionInfo: ResolutionInfo)
    }

    fun addObserver(observer: ResolutionObserver)

    fun removeObserver(observer: ResolutionObserver)
}
