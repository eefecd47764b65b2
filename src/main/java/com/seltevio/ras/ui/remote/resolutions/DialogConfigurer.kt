/*
 * Applies the shared resolution dialog settings: it can be cancelled by back or an outside touch,
 * with Back and Done labels.
 */
package com.seltevio.ras.ui.remote.resolutions

import com.seltevio.ras.R

import unnamed.DialogBuilder

internal fun setUpResolutionDialog(dialog: DialogBuilder) {
    dialog.apply {
        cancelable = true
        canceledOnTouchOutside = true
        cancelText = getString(R.string.dialog_back)
        actionText = getString(R.string.dialog_done)
    }
}
