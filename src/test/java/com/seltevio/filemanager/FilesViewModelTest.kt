package com.seltevio.filemanager

import android.app.Application
import android.net.Uri
import android.os.Looper
import android.os.Parcel
import androidx.lifecycle.SavedStateHandle
import com.seltevio.filemanager.FilesViewModel.DialogType
import com.seltevio.filemanager.FilesViewModel.Effect
import com.seltevio.filemanager.FilesViewModel.Event
import com.seltevio.filemanager.filelist.FileItem
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ActivityFinder
import unnamed.Condition
import unnamed.DispatcherHolder
import unnamed.FileUris
import unnamed.FilesDataSource
import unnamed.FilesRemoteClientImpl

/**
 * The file manager's rules, driven through its view model as the screen drives it, over the
 * device's file tree (the app's own folder).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FilesViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var root: File
    private lateinit var viewModel: FilesViewModel
    private val secondaryDispatcher = DispatcherHolder.secondaryDispatcher

    @Before
    fun setUp() {
        DispatcherHolder.secondaryDispatcher = Dispatchers.Unconfined
        root = ActivityFinder.dataDir(app)
        File(root, "b.txt").writeText("b")
        File(root, "a.txt").writeText("a")
        File(root, "Docs/Inner").mkdirs()
        File(root, "Apps").mkdirs()
        viewModel = FilesViewModel(app, SavedStateHandle()).apply {
            rcc = Condition().create(FilesRemoteClientImpl(app))
            fileUtils = FilesDataSource()
        }
    }

    @After
    fun tearDown() {
        DispatcherHolder.secondaryDispatcher = secondaryDispatcher
    }

    private fun send(event: Event) {
        viewModel.dispatchEvent(event)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun open() = send(Event.TargetChanged(FileUris.deviceRoot))

    private val state get() = viewModel.uiState
    private fun captions() = state.currentItems.map { it.caption }
    private fun item(name: String) = state.currentItems.first { it.caption == name }
    private fun entry(name: String) = (item(name) as FileItem.FsEntryFileItem).entry
    private fun effect() = runBlocking { viewModel.effects.first() }

    @Test
    fun browsesFoldersFirstThenByNameAndComesBack() {
        open()
        assertEquals(listOf("Apps", "Docs", "a.txt", "b.txt"), captions())

        send(Event.EntryClicked(item("Docs")))
        send(Event.EntryClicked(item("Inner")))
        assertEquals("Inner", state.currentFolder?.name)
        assertEquals(File(root, "Docs/Inner").path, state.path)
        assertEquals("Inner", viewModel.title.value)
        assertEquals(listOf("Up to Docs"), captions())

        send(Event.EntryClicked(item("Up to Docs")))
        assertEquals(listOf("navigation_up", "Inner"), state.currentItems.map { if (it is FileItem.NavigationUpItem) it.id else it.caption })
        send(Event.BackButtonClicked)
        assertEquals("Inner", state.currentFolder?.name)
        send(Event.BackButtonClicked)
        send(Event.BackButtonClicked)
        assertNull(state.currentFolder)
        assertEquals(listOf("Apps", "Docs", "a.txt", "b.txt"), captions())
        assertTrue(state.navigationStack.isEmpty())

        send(Event.EntryClicked(item("a.txt")))
        assertEquals("a.txt", (effect() as Effect.OpenWithAction).entry.name)
    }

    @Test
    fun createsRenamesAndRemovesInTheOpenFolder() {
        open()
        send(Event.EntryClicked(item("Docs")))
        send(Event.EntryClicked(item("Inner")))
        send(Event.CreateFolderMenuItemChosen("New folder"))
        assertEquals(DialogType.CreateFolder("New folder"), state.shownDialog)
        send(Event.DialogCreateFolderButtonClicked("Made"))
        assertTrue(File(root, "Docs/Inner/Made").isDirectory)
        File(root, "Docs/Inner/Made/x.txt").writeText("x")

        send(Event.EntryForRenameChosen(entry("Made")))
        send(Event.DialogRenameButtonClicked("Renamed"))
        assertEquals(listOf("Up to Docs", "Renamed"), captions())
        assertTrue(File(root, "Docs/Inner/Renamed/x.txt").isFile)

        send(Event.EntriesForRemoveChosen(listOf(entry("Renamed"))))
        assertEquals(DialogType.RemoveFiles(listOf(entry("Renamed"))).entries, (state.shownDialog as DialogType.RemoveFiles).entries)
        send(Event.DialogRemoveButtonClicked)
        assertEquals(listOf("Up to Docs"), captions())
        assertTrue(!File(root, "Docs/Inner/Renamed").exists())
        assertNull(state.shownDialog)
    }

    @Test
    fun failedOperationShowsItsErrorAndClosesProgress() {
        open()
        send(Event.CreateFolderMenuItemChosen("Apps"))
        send(Event.DialogCreateFolderButtonClicked("Apps"))
        assertEquals("Could not create the folder", (effect() as Effect.ShowErrorMessage).message)
        assertNull(state.shownDialog)

        // A click with no dialog shown does nothing.
        send(Event.DialogRenameButtonClicked("x"))
        assertNull(state.shownDialog)
        assertEquals(listOf("Apps", "Docs", "a.txt", "b.txt"), captions())
    }

    @Test
    fun importsChosenFilesOnceTheFolderIsOpen() {
        val picked = File(app.cacheDir, "photo.jpg").apply { writeText("jpg") }
        viewModel.dispatchEvent(Event.TargetChanged(FileUris.deviceRoot))
        send(Event.FilesForImportChosen(listOf(Uri.fromFile(picked))))
        assertEquals("jpg", File(root, "photo.jpg").readText())
        assertTrue("photo.jpg" in captions())
    }

    @Test
    fun stateSurvivesParcelling() {
        open()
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
}
