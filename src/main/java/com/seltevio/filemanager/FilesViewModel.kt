/*
 * Backs a file manager screen: its State records the chosen file system, volume, folder path and
 * dialog, and Events from the UI go to a lazily built list of handler delegates exposed as
 * listeners. Every state change is written to the SavedStateHandle under KEY_STATE, and init reads
 * it back, so a recreated model resumes where the old one stopped. State does its own parcelling
 * by hand, so writeToParcel and createFromParcel must keep the same field order. The lateinit
 * fields must be injected, by reading component, before handlers is first read, since one handler
 * takes fileUtils.
 */
package com.seltevio.filemanager

import android.app.Application
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.seltevio.filemanager.filelist.FileItem
import com.seltevio.filemanager.filelist.FilesImageManager
import com.seltevio.filemanager.model.FileSystem
import com.seltevio.filemanager.model.FsEntry
import com.seltevio.filemanager.model.FsVolume
import com.seltevio.filemanager.model.fullPath
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.parcelize.Parcelize
import unnamed.AppComponents
import unnamed.BackgroundSetter
import unnamed.BaseViewModel
import unnamed.EventBusRegistry
import unnamed.FileActionsEventHandler
import unnamed.FileItemEventHandler
import unnamed.FileManagerComponent
import unnamed.FileRepository
import unnamed.FileUtils
import unnamed.FilesLoaderDelegate
import unnamed.Logger
import unnamed.NavigationEventHandler
import unnamed.RemoveFilesDelegate
import unnamed.RenameFilesDelegate
import unnamed.UiEffect
import unnamed.UiEvent
import unnamed.UiState

/**
 * JvmOverloads also generates a two-argument constructor, whose State starts at Step.Idle with
 * every list empty.
 */
class FilesViewModel @JvmOverloads constructor(
    application: Application,
    private val savedStateHandle: SavedStateHandle,
    initialState: State = State(Step.Idle)
) : BaseViewModel<FilesViewModel.Event, FilesViewModel.State, FilesViewModel.Effect>(
    application, initialState = initialState
) {

    /**
     * These four fields are set only by component's inject call; reading one before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rcc: FileRepository
    lateinit var fileUtils: FileUtils
    lateinit var backgroundUtils: BackgroundSetter
    lateinit var imageManager: FilesImageManager

    /** The file manager's component, from the app's screen components; it injects this model first. */
    val component: FileManagerComponent by lazy {
        AppComponents.from(getApplication()).getFileManagerScreenComponent().create().also { it.inject(this) }
    }

    /** The title of the open folder, or of the volume at its root. */
    val title = MutableStateFlow<String?>(null)

    /**
     * Registered in init and unregistered in onCleared, so the bus registration lasts exactly as
     * long as this model.
     */
    val eventBus = EventBusRegistry.forOwner(this).bus

    init {
        eventBus.register(this)

        // Only a state saved earlier by dispatchStateChange is found here; on a first start the
        // key is absent and initialState stays.
        savedStateHandle.get<State>(KEY_STATE)?.let {
            Logger.info(TAG, "Restore $it")
            // The lambda returns the outer it, the restored State, so it replaces the current
            // state whole rather than merging fields.
            updateState { it }
        }
    }

    override fun onCleared() {
        eventBus.unregister(this)
        super.onCleared()
    }

    /**
     * foldersStack holds the open path from the volume root, and navigationStack holds lists of
     * entries, each list parcelled with its own size.
     */
    data class State(
        val step: Step,

        val shownDialog: DialogType? = null,

        val fileSystems: List<FileSystem> = emptyList(),
        val currentFileSystem: FileSystem? = null,
        val currentVolumes: List<FsVolume> = emptyList(),
        val currentVolume: FsVolume? = null,
        val currentEntries: List<FsEntry> = emptyList(),
        val currentItems: List<FileItem> = emptyList(),
        val foldersStack: List<FsEntry> = emptyList(),
        val navigationStack: List<List<FsEntry>> = emptyList()
    ) : UiState, Parcelable {

        /**
         * The last of foldersStack is the innermost open folder. The list is empty at a volume's
         * root.
         */
        val currentFolder
            get() = foldersStack.lastOrNull()

        /**
         * With no open folder this falls back to the volume's target, and both are null before a
         * volume is chosen.
         */
        val path: String?
            get() = currentFolder?.fullPath ?: currentVolume?.target

        val title: String?
            get() = currentFolder?.name ?: currentVolume?.name

        /**
         * Prints names and the stack depth only, with no entry or item lists, so each state log
         * stays one short line.
         */
        override fun toString(): String {
            return "State(" +
                    step + "," +
                    " shownDialog = ${shownDialog}" +
                    " currentFs = ${currentFileSystem?.name}" +
                    ", currentVolume = ${currentVolume?.name}" +
                    ", folder(${foldersStack.size}) = ${currentFolder?.name}"
        }

        /**
         * Lists are written as a count followed by their elements, and nullable objects as a 1 or
         * 0 flag followed by the object only when the flag is 1. For example, a navigationStack of
         * two lists, sized 2 and 0, writes 2, then 2, e1, e2, then 0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeParcelable(step, flags)
                writeParcelable(shownDialog, flags)
                writeInt(fileSystems.size)
                fileSystems.forEach { it.writeToParcel(parcel, flags) }
                writeInt(currentFileSystem?.run { 1 } ?: 0)
                currentFileSystem?.writeToParcel(parcel, flags)
                writeInt(currentVolumes.size)
                currentVolumes.forEach { it.writeToParcel(parcel, flags) }
                writeInt(currentVolume?.run { 1 } ?: 0)
                currentVolume?.writeToParcel(parcel, flags)
                writeInt(currentEntries.size)
                currentEntries.forEach { it.writeToParcel(parcel, flags) }
                writeInt(currentItems.size)
                currentItems.forEach {
                    // Items go through writeParcelable, which stores the class name, unlike
                    // entries, which write their fields directly; the reader must match each
                    // style.
                    writeParcelable(it, flags)
                }
                writeInt(foldersStack.size)
                foldersStack.forEach {
                    it.writeToParcel(parcel, flags)
                }
                writeInt(navigationStack.size)
                navigationStack.forEach { stack ->
                    writeInt(stack.size)
                    stack.forEach { entry ->
                        entry.writeToParcel(parcel, flags)
                    }
                }
            }
        }

        /**
         * Returns 0, which declares no file descriptors in the parcel.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<State> = object : Parcelable.Creator<State> {
                // Reads back in exactly the order writeToParcel wrote; any field added to one side
                // must be added to the other in the same place, or every later read is misaligned.
                override fun createFromParcel(parcel: Parcel): State {
                    return State(
                        parcel.readParcelable(State::class.java.classLoader)!!,
                        parcel.readParcelable(State::class.java.classLoader),
                        ArrayList<FileSystem>().apply {
                            repeat(parcel.readInt()) {
                                add(FileSystem.CREATOR.createFromParcel(parcel))
                            }
                        },
                        if (parcel.readInt() == 0) null else FileSystem.CREATOR.createFromParcel(parcel),
                        ArrayList<FsVolume>().apply {
                            repeat(parcel.readInt()) {
                                add(FsVolume.CREATOR.createFromParcel(parcel))
                            }
                        },
                        if (parcel.readInt() == 0) null else FsVolume.CREATOR.createFromParcel(parcel),
                        ArrayList<FsEntry>().apply {
                            repeat(parcel.readInt()) {
                                add(FsEntry.CREATOR.createFromParcel(parcel))
                            }
                        },
                        ArrayList<FileItem>().apply {
                            repeat(parcel.readInt()) {
                                // Each item is written with writeParcelable and read back with
                                // State's class loader; a null item throws here.
                                add(parcel.readParcelable(State::class.java.classLoader)!!)
                            }
                        },
                        ArrayList<FsEntry>().apply {
                            repeat(parcel.readInt()) {
                                add(FsEntry.CREATOR.createFromParcel(parcel))
                            }
                        },
                        ArrayList<List<FsEntry>>().apply {
                            repeat(parcel.readInt()) {
                                add(ArrayList<FsEntry>().apply {
                                    repeat(parcel.readInt()) {
                                        add(FsEntry.CREATOR.createFromParcel(parcel))
                                    }
                                })
                            }
                        }
                    )
                }

                override fun newArray(size: Int): Array<State?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Idle parcels by hand and Loading through Parcelize; both are written and read through
     * writeParcelable and readParcelable, which find the CREATOR by class name.
     */
    sealed class Step : Parcelable {
        data object Idle : Step() {
            /**
             * Writes a single placeholder int so the object takes up space in the parcel;
             * createFromParcel reads it back and discards it.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            override fun describeContents(): Int {
                return 0
            }

            @JvmField
            val CREATOR: Parcelable.Creator<Idle> = object : Parcelable.Creator<Idle> {
                override fun createFromParcel(parcel: Parcel): Idle {
                    parcel.readInt()
                    // Returns the single instance, so a restored Idle stays equal to Step.Idle.
                    return Idle
                }

                override fun newArray(size: Int): Array<Idle?> {
                    return arrayOfNulls(size)
                }
            }
        }

        @Parcelize
        data class Loading(
            val targetUri: Uri?,
            val stateUri: Uri?
        ) : Step() {
            override fun toString(): String {
                // Logs only the last path segment of the target, leaving out stateUri.
                return "Loading(${targetUri?.lastPathSegment})"
            }
        }
    }

    sealed class Event : UiEvent {
        data class TargetChanged(val uri: Uri) : Event()
        data class FilesForImportChosen(val uris: Collection<Uri>) : Event()

        data class FileSystemsLoaded(val fileSystems: List<FileSystem>) : Event()
        data class VolumesLoaded(val volumes: List<FsVolume>) : Event()
        data class EntriesLoaded(val entries: List<FsEntry>) : Event()

        data class FileSystemClicked(val fileSystem: FileSystem) : Event()
        data class VolumeClicked(val volume: FsVolume) : Event()
        data class EntryClicked(val fileItem: FileItem) : Event()

        data class CreateFolderMenuItemChosen(val defaultName: String) : Event()
        data class DialogCreateFolderButtonClicked(val name: String) : Event()

        data class DialogRenameButtonClicked(val newName: String) : Event()

        data object DialogRemoveButtonClicked : Event()

        data object DialogDismissed : Event()
        data class EntryForRenameChosen(val entry: FsEntry) : Event()
        data class EntriesForRemoveChosen(val entries: List<FsEntry>) : Event()
        data class FolderContentInvalidated(val path: String) : Event()
        data object BackButtonClicked :
            Event()
    }

    sealed class DialogType : Parcelable {
        @Parcelize
        data class CreateFolder(val name: String) : DialogType()

        @Parcelize
        data class RenameFile(
            val entry: FsEntry,
            val name: String = entry.name
        ) : DialogType()

        @Parcelize
        data class Progress(val message: String) : DialogType()

        @Parcelize
        data class RemoveFiles(val entries: List<FsEntry>) : DialogType() {
            /**
             * Hides the entry list so logging a State that shows this dialog stays short.
             */
            override fun toString(): String {
                return "RemoveFiles"
            }
        }
    }

    sealed class Effect : UiEffect {
        data class ShowErrorMessage(val message: String) : Effect()
        class NoOpEffect(val value: Int) : Effect()
        data class OpenWithAction(val entry: FsEntry) : Effect()
    }

    /**
     * Built on first read of listeners, in this order; FileActionsEventHandler receives fileUtils
     * at that moment, so injection must come first.
     */
    private val handlers by lazy {
        listOf(
            FilesLoaderDelegate(this),
            FileItemEventHandler(this),
            FileActionsEventHandler(this, fileUtils),
            NavigationEventHandler(this),
            RenameFilesDelegate(this),
            RemoveFilesDelegate(this)
        )
    }

    /**
     * Only DialogDismissed is handled in this method, by clearing shownDialog; every other event
     * passes through with no change made here.
     */
    override fun dispatchEvent(event: Event) {
        super.dispatchEvent(event)
        Logger.debug(TAG, "handleEvent: $event")

        when (event) {
            is Event.DialogDismissed -> {
                updateState { copy(shownDialog = null) }
            }
            else -> {}
        }
    }

    override fun dispatchStateChange(
        oldState: State,
        newState: State
    ) {
        super.dispatchStateChange(oldState, newState)
        // Saving on every change keeps the stored copy equal to the latest state, which init
        // restores after recreation.
        savedStateHandle[KEY_STATE] = newState
        Logger.info(TAG, "New state: $newState")
    }

    /**
     * A getter that returns the lazy handlers, so the first read of listeners builds all six
     * delegates.
     */
    override val listeners: List<BaseViewModel.BaseListener<Event, State, Effect>> get() = handlers

    companion object {

        private const val TAG = "FilesViewModel"

        /**
         * Prefixed with the class name so this entry stays apart from other keys in the same
         * SavedStateHandle.
         */
        private const val KEY_STATE = "FilesViewModel.KEY_STATE"
    }
}
