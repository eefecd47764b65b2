/*
 * Lists the subdirectories of one folder in a RecyclerView, one TextView row each, with a folder
 * or file icon beside the name. loadDirectories replaces the backing list and rebinds all rows,
 * and each row's click is passed to the shared listener together with the row's current adapter
 * position.
 */
package com.seltevio.filemanager.common.folderdialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import unnamed.R

class ChooseFolderListAdapter() : RecyclerView.Adapter<ChooseFolderListAdapter.FolderViewHolder>() {

    /**
     * Null until loadDirectories runs, and again whenever the folder can't be listed; getItemCount
     * treats null as zero rows.
     */
    private var directories: List<File>? = null
    private var listener: OnItemClickListener? = null

    override fun getItemCount() = directories.orEmpty().size
    fun getItem(position: Int) = directories!![position]

    override fun onBindViewHolder(viewHolder: FolderViewHolder, position: Int) {
        val entry = getItem(position)
        viewHolder.textView.apply {
            text = entry.name
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                if (entry.isDirectory) R.drawable.files_folder_small else R.drawable.files_file_small,
                0,
                0,
                0
            )
            compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.choose_folder_drawable_padding)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int) =
        FolderViewHolder(
            itemView = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.item_list_file_content, viewGroup, false)
        )

    /**
     * A null folder, or one whose listFiles returns null, leaves no rows; otherwise only
     * directories are kept, ordered by FileNameComparator, and every row is rebound.
     */
    fun loadDirectories(parentDirectory: File?) {
        directories = parentDirectory?.listFiles()?.let {
            it.filter { file -> file.isDirectory }.sortedWith(FileNameComparator())
        }
        notifyDataSetChanged()
    }

    inner class FolderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The inflated layout's root must itself be a TextView, or this cast throws.
         */
        val textView = itemView as TextView

        init {
            // Clicks are ignored while no listener has been assigned.
            textView.setOnClickListener {
                listener?.onItemClick(it, bindingAdapterPosition)
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }
}
