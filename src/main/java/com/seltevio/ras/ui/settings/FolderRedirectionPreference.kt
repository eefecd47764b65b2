/*
 * A switch preference with its own layout that shows a folder icon and its description only while
 * dependencyMet holds, and hides both as GONE otherwise.
 */
package com.seltevio.ras.ui.settings

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import unnamed.R
import unnamed.ViewIds3
import unnamed.toVisibilityOrGone

class FolderRedirectionPreference(context: Context, attrs: AttributeSet?) :
    RasSwitchPreference(context, attrs) {

    private var folderIcon: ImageView? = null
    private var folderIconDescription: View? = null

    override fun getLayoutResource(): Int = R.layout.folder_redirection_preference

    /**
     * Visibility is refreshed on every bind. Before inflation both views are null, so the ?. calls
     * do nothing.
     */
    override fun bindView(force: Boolean) {
        super.bindView(force)
        folderIcon?.visibility = dependencyMet.toVisibilityOrGone()
        folderIconDescription?.visibility = dependencyMet.toVisibilityOrGone()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        folderIcon = findViewById(ViewIds3.folder_redirection_folder_icon)
        folderIconDescription = findViewById(ViewIds3.folder_redirection_folder_icon_description)
    }
}
