package com.seltevio.filemanager

import android.app.Application
import android.graphics.drawable.Drawable
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.seltevio.filemanager.filelist.FileItem
import com.seltevio.filemanager.filelist.FileListAdapter
import com.seltevio.filemanager.filelist.FilesImageManager
import com.seltevio.filemanager.model.FsEntry
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.BackgroundSetter
import unnamed.Condition
import unnamed.FilesDataSource
import unnamed.FilesRemoteClientImpl
import unnamed.Product

/** The file list's rows: what each kind of row offers, and which rows can be selected. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FileListAdapterTest {

    @Test
    fun upRowOffersNoMenuNorSelectionAndFilesShowTheirSize() {
        val app: Application = RuntimeEnvironment.getApplication()
        val dataSource = FilesDataSource()
        val background = object : BackgroundSetter {
            override fun setBackground(view: View, background: Drawable?) {
                view.background = background
            }

            override fun setBackgroundResource(view: View, backgroundResId: Int) = view.setBackgroundResource(backgroundResId)
        }
        val images = FilesImageManager(app, Condition().create(FilesRemoteClientImpl(app)), dataSource, Product(), false)
        val adapter = FileListAdapter(app, MainScope(), images, dataSource, background,
            object : FileListAdapter.ClickListeners<FileItem, FileItem.FsEntryFileItem> {
                override val itemClickListener = FileListAdapter.ItemClickListener<FileItem> {}
                override val menuClickListener = FileListAdapter.MenuClickListener<FileItem.FsEntryFileItem> { _, _, _ -> }
            })
        adapter.submitList(listOf(
            FileItem.NavigationUpItem("Up to Files"),
            FileItem.FsEntryFileItem(FsEntry("fs", "/v", "/v/a.txt", FsEntry.Type.File, "a.txt", "/v", 2048)),
            FileItem.FsEntryFileItem(FsEntry("fs", "/v", "/v/Docs", FsEntry.Type.Folder, "Docs", "/v", 4096))
        ))
        shadowOf(Looper.getMainLooper()).idle()

        val rows = (0 until adapter.itemCount).map { position ->
            adapter.onCreateViewHolder(FrameLayout(app), 0).also { adapter.onBindViewHolder(it, position) }.binding
        }
        assertEquals(listOf(View.GONE, View.VISIBLE, View.VISIBLE), rows.map { it.menu.visibility })
        assertEquals(listOf(View.GONE, View.GONE, View.GONE), rows.map { it.checkbox.visibility })
        assertEquals(listOf("Up to Files", "a.txt", "Docs"), rows.map { it.fileName.text.toString() })
        assertEquals(listOf("", dataSource.sizeAsBytes(app, 2048), ""), rows.map { it.fileSize.text.toString() })

        val selectable = FileListAdapter.SelectionPredicate(adapter)
        assertEquals(2, selectable.countSelectableItems())
        assertEquals(false, selectable.canSetStateForKey("navigation_up", true))
        assertEquals(true, selectable.canSetStateForKey("gone", false))
    }
}
