package com.seltevio.filemanager

import android.app.Application
import android.os.Looper
import android.os.Parcel
import androidx.lifecycle.SavedStateHandle
import com.seltevio.filemanager.FilesViewModel.DialogType
import com.seltevio.filemanager.FilesViewModel.Effect
import com.seltevio.filemanager.FilesViewModel.Event
import com.seltevio.filemanager.filelist.FileItem
import com.seltevio.filemanager.model.FileSystem
import com.seltevio.filemanager.model.FsEntry
import com.seltevio.filemanager.model.FsVolume
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.FileOperation
import unnamed.FileRemoteClient
import unnamed.FileRepository
import unnamed.FileUris
import unnamed.FilesDataSource
import unnamed.FsImage

/** The file manager's rules, driven through its view model as the screen drives it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FilesViewModelTest {

    /** A file tree in memory, keyed by folder path. */
    private class TreeClient : FileRemoteClient {
        val folders = mutableMapOf<String, MutableList<FsEntry>>(ROOT to mutableListOf())
        var failing = false

        fun add(dir: String, name: String, type: FsEntry.Type = FsEntry.Type.File) {
            folders.getValue(dir) += FsEntry(FS, ROOT, "$dir/$name", type, name, dir)
            if (type == FsEntry.Type.Folder) folders["$dir/$name"] = mutableListOf()
        }

        override suspend fun listFileSystems() = listOf(FileSystem(FS, "Device"))
        override suspend fun listVolumes(fileSystemId: String) = listOf(FsVolume(FS, ROOT, ROOT, "Files"))
        override suspend fun queryFsEntries(fileSystemId: String, volumeId: String, entryId: String) =
            folders.getValue(entryId.ifEmpty { volumeId }).toList()

        override suspend fun createFsEntry(fileSystemId: String, volumeId: String, entryId: String, name: String) {
            check(!failing)
            add(entryId.ifEmpty { volumeId }, name, FsEntry.Type.Folder)
        }

        override suspend fun getFsImage(fileSystemId: String, fsImageId: String): FsImage = error("none")

        override suspend fun runFsOperation(fsOperation: FileOperation) {
            check(!failing)
            val entry = fsOperation.src.first()
            folders.getValue(entry.directory).remove(entry)
            if (fsOperation.opType == FileOperation.Type.Move) add(entry.directory, fsOperation.dst!!.name, entry.type)
        }
    }

    private val client = TreeClient()
    private lateinit var viewModel: FilesViewModel

    @Before
    fun setUp() {
        client.add(ROOT, "b.txt")
        client.add(ROOT, "Docs", FsEntry.Type.Folder)
        client.add(ROOT, "a.txt")
        client.add(ROOT, "Apps", FsEntry.Type.Folder)
        client.add("$ROOT/Docs", "Inner", FsEntry.Type.Folder)
        viewModel = FilesViewModel(RuntimeEnvironment.getApplication(), SavedStateHandle()).apply {
            rcc = FileRepository(client)
            fileUtils = FilesDataSource()
        }
        send(Event.TargetChanged(FileUris.deviceRoot))
    }

    private fun send(event: Event) {
        viewModel.dispatchEvent(event)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private val state get() = viewModel.uiState
    private fun captions() = state.currentItems.map { it.caption }
    private fun item(name: String) = state.currentItems.first { it.caption == name }

    @Test
    fun browsesFoldersFirstThenByNameAndComesBack() {
        assertEquals(listOf("Apps", "Docs", "a.txt", "b.txt"), captions())
        assertEquals("Files", viewModel.title.value)

        send(Event.EntryClicked(item("Docs")))
        send(Event.EntryClicked(item("Inner")))
        assertEquals("Inner", state.currentFolder?.name)
        assertEquals("$ROOT/Docs/Inner", state.path)
        assertEquals(listOf("Up to Docs"), captions())

        send(Event.EntryClicked(item("Up to Docs")))
        assertEquals(listOf("Up to Files", "Inner"), captions())
        send(Event.BackButtonClicked)
        assertEquals("Inner", state.currentFolder?.name)
        send(Event.BackButtonClicked)
        send(Event.BackButtonClicked)
        assertNull(state.currentFolder)
        assertEquals(listOf("Apps", "Docs", "a.txt", "b.txt"), captions())
        assertTrue(state.navigationStack.isEmpty())
    }

    @Test
    fun opensFilesButNotFolders() {
        send(Event.EntryClicked(item("a.txt")))
        val effect = runBlocking { viewModel.effects.first() }
        assertEquals("a.txt", (effect as Effect.OpenWithAction).entry.name)
    }

    @Test
    fun createsRenamesAndRemovesInTheOpenFolder() {
        send(Event.EntryClicked(item("Docs")))
        send(Event.EntryClicked(item("Inner")))
        send(Event.CreateFolderMenuItemChosen("New folder"))
        assertEquals(DialogType.CreateFolder("New folder"), state.shownDialog)
        send(Event.DialogCreateFolderButtonClicked("Made"))
        assertEquals(listOf("Up to Docs", "Made"), captions())

        val made = (item("Made") as FileItem.FsEntryFileItem).entry
        send(Event.EntryForRenameChosen(made))
        send(Event.DialogRenameButtonClicked("Renamed"))
        assertEquals(listOf("Up to Docs", "Renamed"), captions())

        send(Event.EntriesForRemoveChosen(listOf((item("Renamed") as FileItem.FsEntryFileItem).entry)))
        send(Event.DialogRemoveButtonClicked)
        assertEquals(listOf("Up to Docs"), captions())
        assertNull(state.shownDialog)
    }

    @Test
    fun failedOperationShowsItsErrorAndClosesProgress() {
        client.failing = true
        val entry = (item("a.txt") as FileItem.FsEntryFileItem).entry
        send(Event.EntriesForRemoveChosen(listOf(entry)))
        send(Event.DialogRemoveButtonClicked)
        val effect = runBlocking { viewModel.effects.first() }
        assertEquals("Could not remove the items", (effect as Effect.ShowErrorMessage).message)
        assertNull(state.shownDialog)
        assertTrue("a.txt" in captions())

        // A click with no dialog shown does nothing.
        send(Event.DialogRenameButtonClicked("x"))
        assertNull(state.shownDialog)
    }

    @Test
    fun stateSurvivesParcelling() {
        send(Event.EntryClicked(item("Docs")))
        val parcel = Parcel.obtain()
        state.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val restored = FilesViewModel.State.CREATOR.createFromParcel(parcel)
        parcel.recycle()
        assertEquals(state.foldersStack, restored.foldersStack)
        assertEquals(state.currentVolume, restored.currentVolume)
        assertEquals(state.currentEntries, restored.currentEntries)
        assertEquals(state.currentItems.map { it.id }, restored.currentItems.map { it.id })
    }

    private companion object {
        const val FS = FileUris.DEVICE_FILE_SYSTEM_ID
        const val ROOT = "/files"
    }
}
