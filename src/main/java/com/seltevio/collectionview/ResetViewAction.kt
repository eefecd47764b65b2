/*
 * Restores a view to full scale and full opacity.
 */
package com.seltevio.collectionview

import android.view.View

class ResetViewAction(private val view: View) {

    fun resetViewState() {
        view.scaleX = 1f
        view.scaleY = 1f
        view.alpha = 1f
    }
}
