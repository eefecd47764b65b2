/*
 * Lets the user browse directories one level at a time and pick a folder path. initialize must run
 * first: it sets the listener, the start directory, the adapter and the click handlers that
 * refreshView relies on. Tapping a directory entry, tapping the up button or calling
 * useExternalStorage changes currentDir and then calls refreshView, which rebuilds the path label,
 * the up button and the list. The set-path button sends the displayed path to the listener.
 */
package com.seltevio.ras.ui.common.folderdialog

import android.content.Context
import android.os.Environment
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.seltevio.access.utils.kotlin.android.lazySubview
import com.seltevio.client.R

import java.io.File

import kotlin.properties.Delegates

import unnamed.ChooseFolderListAdapter

class ChooseFolderView : LinearLayout, ChooseFolderListAdapter.OnItemClickListener {

  private var listener: FolderSelectListener? = null
  var currentDir by Delegates.notNull<File>()

  private val setPathButton: Button by lazySubview(R.id.set_path_button)
  private val upButton: TextView by lazySubview(R.id.up_button)
  private val pathText: TextView by lazySubview(R.id.path_text)
  private val filesList: RecyclerView by lazySubview(R.id.files_list)
  private var adapter by Delegates.notNull<ChooseFolderListAdapter>()

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

  constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)


  override fun onItemClick(view: View, position: Int) {
    val file = adapter.getFile(position)
    if (file.isDirectory) {
      currentDir = file
      refreshView()
    }
  }

  fun initialize(listener: FolderSelectListener, initDir: String) {
    this.listener = listener
    currentDir = File(initDir)
    filesList.layoutManager = LinearLayoutManager(context)
    adapter = ChooseFolderListAdapter(this)
    filesList.adapter = adapter
    setPathButton.setOnClickListener { onSetPathClicked(it) }
    upButton.setOnClickListener() { onUpClicked(it) }

    refreshView()
  }

  fun useExternalStorage() {
    currentDir = Environment.getExternalStorageDirectory()
    refreshView()
  }

  fun refreshView() {
    pathText.text = currentDir.absolutePath
    // For /sdcard the parent is /, whose name is empty, so the label shows / instead. At / itself
    // there is no parent, so this falls back to / and the next lines hide the button.
    val parentName = currentDir.parentFile?.name ?: "/"
    upButton.text = context.getString(R.string.files_up_to, if (parentName.isEmpty()) "/" else parentName)
    upButton.visibility = if (currentDir.parent != null) View.VISIBLE else View.GONE
    // A folder can only be chosen while its directory is readable.
    setPathButton.isEnabled = currentDir.canRead()
    adapter.setDirectory(currentDir)
    filesList.o1(0)
  }

  private fun onSetPathClicked(view: View) {
    listener?.onFolderSelected(pathText.text.toString())
  }

  private fun onUpClicked(view: View) {
    currentDir = currentDir.parentFile!!
    refreshView()
  }

  interface FolderSelectListener {
    fun onFolderSelected(path: String)
  }

}
