/*
 * A selectable list row with a title, a subtitle and a check image that is visible only while the
 * row is checked. Setting isChecked notifies onCheckedChangeListener and then refreshes the image.
 * A click that no click listener handles marks the row checked and plays the click sound.
 */
package com.seltevio.ras.ui.remote.resolutions

import android.content.Context
import android.util.AttributeSet
import android.view.SoundEffectConstants
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.seltevio.ras.R

import kotlin.properties.Delegates

import unnamed.bindView
import unnamed.observableProperty

class ResolutionItemView : LinearLayout {

    var onCheckedChangeListener: (() -> Unit)? = null

    /**
     * Assignments go through dispatchCheckedChange, so the listener is called before the image
     * updates.
     */
    var isChecked: Boolean by Delegates.observableProperty(false) { _, _, _ ->
        dispatchCheckedChange()
    }

    val title: TextView by bindView(R.id.view_resolution_item_title)
    val subTitle: TextView by bindView(R.id.view_resolution_item_subtitle)
    private val checkImage: ImageView by bindView(R.id.view_resolution_item_image)

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) :
            super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
            super(context, attrs, defStyleAttr, defStyleRes)

    override fun onFinishInflate() {
        super.onFinishInflate()
        isClickable = true
        // Once the child views exist, this syncs the image with the starting unchecked state.
        updateCheckImage()
    }

    override fun performClick(): Boolean {
        return when {
            // This branch runs only when super.performClick reports that no click listener handled
            // the click. Rows with a listener set, as in OtherResolutionView, return true and are
            // not checked here.
            !super.performClick() -> {
                isChecked = true
                playSoundEffect(SoundEffectConstants.CLICK)
                // Still returns false, matching the result from super.
                false
            }

            else -> true
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Dims the check image to half opacity while the row is disabled.
        checkImage.alpha = if (enabled) 1f else 0.5f
    }

    private fun dispatchCheckedChange() {
        onCheckedChangeListener?.invoke()
        updateCheckImage()
    }

    private fun updateCheckImage() {
        checkImage.visibility = if (isChecked) View.VISIBLE else View.GONE
    }
}
