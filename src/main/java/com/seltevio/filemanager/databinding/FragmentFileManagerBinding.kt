package com.seltevio.filemanager.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.seltevio.filemanager.R

/** The views of layout/fragment_file_manager: its root is the container of the folder pages. */
class FragmentFileManagerBinding private constructor(val root: FrameLayout) {
    val container: FrameLayout = root

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentFileManagerBinding(inflater.inflate(R.layout.fragment_file_manager, parent, false) as FrameLayout)
                .also { if (attachToParent) parent?.addView(it.root) }
    }
}
