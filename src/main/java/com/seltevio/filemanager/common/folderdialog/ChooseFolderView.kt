/*
 * A folder picker that shows currentDir's path, an up button naming the parent, and the
 * subdirectories listed by ChooseFolderListAdapter. Tapping a listed directory makes it currentDir
 * and calls refreshPath, which redraws all of these and scrolls the list to the top. currentDir
 * and adapter must both be assigned before the first refreshPath or click, since reading an unset
 * Delegates.notNull property throws IllegalStateException.
 */
package com.seltevio.filemanager.common.folderdialog

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import kotlin.properties.Delegates
import unnamed.R
import unnamed.bindView

class ChooseFolderView(context: Context?, attrs: AttributeSet?) :
    LinearLayout(context, attrs), ChooseFolderListAdapter.OnItemClickListener {

    var currentDir: File by Delegates.notNull()

    private val setPathButton by bindView<Button>(R.id.set_path_button)
    private val upButton by bindView<TextView>(R.id.up_button)
    private val pathText by bindView<TextView>(R.id.path_text)
    private val filesList by bindView<RecyclerView>(R.id.files_list)

    private var adapter: ChooseFolderListAdapter by Delegates.notNull()

    override fun onItemClick(view: View, position: Int) {
        val file = adapter.getItem(position)
        if (file.isDirectory) {
            currentDir = file
            refreshPath()
        }
    }

    fun refreshPath() {
        pathText.text = currentDir.absolutePath
        // The root's name is empty, so for /storage the parent / is labelled "/"; the same label
        // is used when there is no parent, though the button is then hidden.
        val parentDirName = currentDir.parentFile?.name.let { if (it.isNullOrEmpty()) "/" else it }
        upButton.text = context.getString(R.string.files_up_to, parentDirName)
        upButton.visibility = if (currentDir.parent != null) View.VISIBLE else View.GONE

        setPathButton.isEnabled = currentDir.canRead()
        adapter.loadDirectories(currentDir)
        filesList.scrollToPosition(0)
    }
}
