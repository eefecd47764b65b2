package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

/** The views of layout/fragment_filelist. */
class FragmentFilelistBinding private constructor(val root: FrameLayout) {
    val fileList: EmptyRecyclerView = root.requireViewById(R.id.file_list)
    val emptyView: TextView = root.requireViewById(R.id.empty_view)
    val progressBar: ProgressBar = root.requireViewById(R.id.progress_bar)

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentFilelistBinding(inflater.inflate(R.layout.fragment_filelist, parent, false) as FrameLayout)
                .also { if (attachToParent) parent?.addView(it.root) }
    }
}
