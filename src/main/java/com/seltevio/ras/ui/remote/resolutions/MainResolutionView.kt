/*
 * Shows three resolution choices (custom, best and more space), plus an entry that leads to other
 * modes. Checking an item copies the options with the matching type and writes them back through
 * videoModeOptions. While the view is attached it subscribes to the options model, and
 * onVideoModeOptionsChanged redraws titles, subtitles, visibility and check marks from each new
 * options value. Done and cancel are forwarded to the listener, and prepare asks the listener to
 * show both dialog buttons.
 */
package com.seltevio.ras.ui.remote.resolutions

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.seltevio.access.utils.protobuffers.VideoModeOptions_proto
import com.seltevio.access.utils.protobuffers.VideoModeOptions_proto.VideoModeOptions.VideoModeType.Custom
import com.seltevio.access.utils.protobuffers.VideoModeOptions_proto.VideoModeOptions.VideoModeType.Default
import com.seltevio.access.utils.protobuffers.VideoModeOptions_proto.VideoModeOptions.VideoModeType.Device
import com.seltevio.access.utils.protobuffers.VideoModeOptions_proto.VideoModeOptions.VideoModeType.Intermediate
import com.seltevio.ras.R

import unnamed.ButtonDialog
import unnamed.bindView
import unnamed.prepareView
import unnamed.toDisplayText

class MainResolutionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
): BaseResolutionView(context, attrs, defStyleAttr, defStyleRes) {

    private val customDelimiter by bindView<View>(R.id.view_resolution_custom_delimiter)
    private val customItem by bindView<ResolutionItemView>(R.id.view_resolution_mode_custom)
    private val bestItem by bindView<ResolutionItemView>(R.id.view_resolution_mode_best)
    private val moreItem by bindView<ResolutionItemView>(R.id.view_resolution_mode_space)

    /**
     * Kept in a field so that subscribe and unsubscribe receive the very same function object.
     */
    private val modeOptionsObserver: (VideoModeOptions_proto.VideoModeOptions) -> Unit = ::onVideoModeOptionsChanged

    override fun prepare() {
        listener?.configureDialog(DialogConfigurer.DIALOG_CONFIGURER)
        prepareView(this)
    }

    override fun setupItems() {
        bestItem.title.setText(R.string.view_resolution_best)
        moreItem.title.setText(R.string.view_resolution_more_space)

        listOf(customItem, bestItem, moreItem).forEach { item ->
            item.setOnCheckedChangeListener {
                // The listener fires on uncheck as well as check; only the newly checked item
                // writes, so the item losing its mark writes nothing.
                if (item.isChecked) {
                    // Each item id maps to one mode type. Default has no item of its own, and an
                    // unknown id throws.
                    val type = when (item.id) {
                        R.id.view_resolution_mode_custom -> Custom
                        R.id.view_resolution_mode_best -> Device
                        R.id.view_resolution_mode_space -> Intermediate
                        else -> throw IllegalStateException("All cases must be proceeded explicitly")
                    }

                    // The proto is immutable, so a copy with only the type changed is built and
                    // assigned back.
                    videoModeOptions = videoModeOptions.toBuilder().setType(type).build()
                }
            }
        }

        findViewById<ResolutionItemView>(R.id.view_resolution_goto_other).apply {
            title.setText(R.string.view_resolution_other)
            setOnClickListener { listener?.onOtherSelected() }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Subscribing on attach and unsubscribing on detach means updates reach this view only
        // while it is in a window.
        videoModeOptionsModel.changes().subscribe(modeOptionsObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        videoModeOptionsModel.changes().unsubscribe(modeOptionsObserver)
    }

    override fun handleDone(): Unit?
        = listener?.onConfirm()

    override fun handleCancel(): Unit?
        = listener?.onCancel()


    private fun onVideoModeOptionsChanged(videoModeOptions: VideoModeOptions_proto.VideoModeOptions) {
        // The custom row and its delimiter appear only when the options carry a custom video mode.
        // Its title is still set even when hidden.
        customDelimiter.visibility = if (videoModeOptions.hasCustomVideoMode()) VISIBLE else GONE
        customItem.title.setText(videoModeOptions.customVideoMode.toDisplayText(customItem.context))
        customItem.visibility = if (videoModeOptions.hasCustomVideoMode()) VISIBLE else GONE
        customItem.setChecked(videoModeOptions.type == Custom)

        bestItem.subTitle.setText(videoModeOptions.deviceVideoMode.toDisplayText(bestItem.context))
        bestItem.subTitle.visibility = if (videoModeOptions.hasDeviceVideoMode()) VISIBLE else GONE
        // Default counts as best: options with type Default check bestItem and leave the other two
        // unchecked.
        bestItem.setChecked(videoModeOptions.type == Device || videoModeOptions.type == Default)

        moreItem.subTitle.setText(videoModeOptions.intermediateVideoMode.toDisplayText(moreItem.context))
        moreItem.subTitle.visibility = if (videoModeOptions.hasIntermediateVideoMode()) VISIBLE else GONE
        moreItem.setChecked(videoModeOptions.type == Intermediate)
    }

    /**
     * Shared single instance, passed to the listener's configureDialog. It shows both dialog
     * buttons and labels them with the done and cancel strings.
     */
    private class DialogConfigurer private constructor(): (ButtonDialog) -> Unit {

        override fun invoke(dialog: ButtonDialog) {
            dialog.setPositiveButtonVisible(true)
            dialog.setNegativeButtonVisible(true)
            dialog.setPositiveButtonText(dialog.getString(R.string.dialog_done))
            dialog.setNegativeButtonText(dialog.getString(R.string.dialog_cancel))
        }

        companion object {
            val DIALOG_CONFIGURER = DialogConfigurer()
        }
    }

}
