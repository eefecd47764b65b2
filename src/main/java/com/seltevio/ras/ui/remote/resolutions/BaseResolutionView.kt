/*
 * Base view for a resolution picking screen: it holds the available video modes, the options model
 * and a listener, and leaves every screen action as a no-op hook. Subclasses override prepare,
 * setupItems, done, cancel and back handling. The listener receives dialog setup requests and the
 * user's confirm, cancel, retry and other-mode choices.
 */
package com.seltevio.ras.ui.remote.resolutions

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import com.seltevio.access.utils.protobuffers.VideoModeOptions_proto
import com.seltevio.access.utils.protobuffers.VideoMode_proto

import kotlin.properties.Delegates

import unnamed.ButtonDialog
import unnamed.ProtobufferDataModel
import unnamed.modelProperty
import unnamed.notNullProperty

open class BaseResolutionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
): LinearLayout(context, attrs, defStyleAttr, defStyleRes){

    var listener: ResolutionListener? = null

    var videoModes: List<VideoMode_proto.VideoMode> by Delegates.notNullProperty()

    var videoModeOptionsModel: ProtobufferDataModel<VideoModeOptions_proto.VideoModeOptions> by Delegates.notNullProperty()

    // Read and written through videoModeOptionsModel.
    var videoModeOptions: VideoModeOptions_proto.VideoModeOptions by Delegates.modelProperty {
        videoModeOptionsModel
    }

    open fun prepare() = Unit

    /**
     * Returning Unit? lets subclasses return a null-safe listener call directly, which yields null
     * when no listener is set.
     */
    open fun handleDone(): Unit? = Unit

    open fun handleCancel(): Unit? = Unit

    /**
     * False means the back press is left to the caller.
     */
    open fun consumeBackPress(): Boolean = false

    open fun setupItems() = Unit


    /**
     * Implemented by the host of the view, which owns the surrounding ButtonDialog and reacts to
     * the user's choices.
     */
    interface ResolutionListener {

        fun configureDialog(block: (ButtonDialog) -> Unit)

        fun onRetry()

        fun onConfirm()

        fun onCancel()

        fun onOtherSelected()

    }

}
