package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/** The views of layout/file_item. */
class FileItemBinding private constructor(val root: LinearLayout) {
    val checkbox: CheckBox = root.requireViewById(R.id.checkbox)
    val fileIcon: ImageView = root.requireViewById(R.id.file_icon)
    val fileName: TextView = root.requireViewById(R.id.file_name)
    val fileSize: TextView = root.requireViewById(R.id.file_size)
    val menu: View = root.requireViewById(R.id.menu)

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FileItemBinding(inflater.inflate(R.layout.file_item, parent, false) as LinearLayout)
                .also { if (attachToParent) parent?.addView(it.root) }
    }
}
