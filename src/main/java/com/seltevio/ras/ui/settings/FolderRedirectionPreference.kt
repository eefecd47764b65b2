package com.seltevio.ras.ui.settings

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import unnamed.PreferenceLayouts
import unnamed.PreferenceViewIds
import unnamed.toVisibility

class FolderRedirectionPreference(context: Context, attrs: AttributeSet?) :
    RasSwitchPreference(context, attrs) {

    private var folderIcon: ImageView? = null
    private var folderIconDescription: View? = null

    override val layoutResource = PreferenceLayouts.folder_redirection_preference

    /**
     * The icon and its description are shown only while dependencyMet holds, and this is rechecked
     * on every bind.
     */
    override fun bindView(force: Boolean) {
        super.bindView(force)
        folderIcon?.visibility = dependencyMet.toVisibility()
        folderIconDescription?.visibility = dependencyMet.toVisibility()
    }

    /**
     * Until this runs the views are null, and bindView skips them.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        folderIcon = findViewById(PreferenceViewIds.folder_redirection_folder_icon)
        folderIconDescription = findViewById(PreferenceViewIds.folder_redirection_folder_icon_description)
    }
}
