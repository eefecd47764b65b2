/*
 * Drives a file browser's loading and navigation as a chain of events, where each handler updates
 * the view model's State through copy-based extensions and often emits the next Event. A new
 * target URI runs TargetChanged, FileSystemsLoaded and FileSystemClicked, then VolumesLoaded
 * (skipped when the file system is already current), then VolumeClicked, and finally
 * EntriesLoaded, which returns the step to Idle. Repository calls run in coroutines on the
 * handler's scope and report back only by emitting events. Navigation keeps foldersStack, the path
 * from the volume root to the open folder, and navigationStack, a history of earlier foldersStack
 * values that Back pops.
 */
package unnamed

import android.net.Uri
import androidx.core.net.toUri
import com.seltevio.filemanager.FilesViewModel
import com.seltevio.filemanager.FilesViewModel.Event
import com.seltevio.filemanager.FilesViewModel.Event.BackButtonClicked
import com.seltevio.filemanager.FilesViewModel.Event.EntriesLoaded
import com.seltevio.filemanager.FilesViewModel.Event.EntryClicked
import com.seltevio.filemanager.FilesViewModel.Event.FileSystemClicked
import com.seltevio.filemanager.FilesViewModel.Event.FileSystemsLoaded
import com.seltevio.filemanager.FilesViewModel.Event.FolderContentInvalidated
import com.seltevio.filemanager.FilesViewModel.Event.TargetChanged
import com.seltevio.filemanager.FilesViewModel.Event.VolumeClicked
import com.seltevio.filemanager.FilesViewModel.Event.VolumesLoaded
import com.seltevio.filemanager.FilesViewModel.State
import com.seltevio.filemanager.FilesViewModel.Step
import com.seltevio.filemanager.FilesViewModel.Step.Loading
import com.seltevio.filemanager.filelist.FileItem
import com.seltevio.filemanager.model.FileSystem
import com.seltevio.filemanager.model.FsEntry
import com.seltevio.filemanager.model.FsVolume
import com.seltevio.filemanager.model.fullPath
import com.seltevio.filemanager.model.isFolder
import java.util.Comparator
import kotlinx.coroutines.launch

class FilesLoaderDelegate(
    viewModel: FilesViewModel
) : BaseEventHandler(viewModel) {
    override fun onEvent(event: Event) {
        when (event) {
            is TargetChanged -> {
                this.handleTargetChanged(event = event)
            }

            is Event.FileSystemsLoaded -> {
                this.onFileSystemsLoaded(event)
            }

            is VolumesLoaded -> {
                this.selectDefaultVolume(event = event)
            }

            is Event.EntriesLoaded -> {
                this.onEntriesLoaded(event)
            }

            is FolderContentInvalidated -> {
                this.onPathSelected(event = event)
            }

            is FileSystemClicked -> {
                this.handleFileSystemClicked(event = event)
            }

            is VolumeClicked -> {
                this.handleVolumeSelected(event = event)
            }

            is EntryClicked -> {
                this.onItemClicked(event)
            }

            is BackButtonClicked -> {
                this.navigateBack()
            }

            else -> {}
        }
    }

    /**
     * The current path is pushed onto a copy of the history first, so Back returns to where the
     * click happened, even after an up step. A click on a non-folder entry drops that copy and
     * leaves the state unchanged.
     */
    fun onItemClicked(event: EntryClicked) {
        val currentPath = state.foldersStack
        val currentNavigationStack = state.navigationStack.toMutableList()
        currentNavigationStack.add(currentPath)
        when (val item = event.fileItem) {
            is FileItem.NavigationUpItem -> {
                // Example: path [A, B] becomes [A]; path [A] becomes [], and when upItemPath is
                // null, navigateTo opens the volume root.
                val upItemPath = currentPath.penultimateOrNull()
                val parentStack = currentPath.dropLast(1)
                navigateTo(
                    folderEntry = upItemPath,
                    newFolderStack = parentStack,
                    newNavigationStack = currentNavigationStack
                )
            }
            is FileItem.FsEntryFileItem -> {
                val fsEntry = item.entry
                if (fsEntry.isFolder) {
                    val newPathStack = currentPath + fsEntry
                    navigateTo(
                        folderEntry = fsEntry,
                        newFolderStack = newPathStack,
                        newNavigationStack = currentNavigationStack
                    )
                }
            }
        }
    }

    /**
     * Reuses the pending Loading target if there is one. Otherwise it starts loading this file
     * system's URI, so selectDefaultVolume later finds a Loading step with a target. A Loading
     * step without a target also takes the second path.
     */
    fun handleFileSystemClicked(event: FileSystemClicked) {
        val fileSystem = event.fileSystem
        val targetUri: Uri = (state.step as? Loading)?.targetUri ?: run {
            val fileSystemUri = FileUris.fileSystemUri(fileSystem)
            setState { withLoadingStep(fileSystemUri) }
            fileSystemUri
        }

        // A different file system needs its volumes fetched, using the ID parsed from the target
        // URI. For the current file system, the cached volumes are reused and the targeted volume
        // is opened directly, without VolumesLoaded.
        if (state.currentFileSystem != fileSystem) {
            val fileSystemId = targetUri.fileSystemIdOf()
            setState { withFileSystem(fileSystem) }
            this.scope.launch {
                val volumes = fileRepository.loadVolumes(fileSystemId = fileSystemId)
                emitEvent(Event.VolumesLoaded(volumes))
            }
        } else {
            val volumeId = targetUri.volumeIdOf()
            val volume = state.currentVolumes.find { volume -> volume.fsVolumeId == volumeId }
            if (volume != null) {
                emitEvent(VolumeClicked(volume))
            }
        }
    }

    /**
     * Acts only while a Loading step with a target is pending. The list is cached in state before
     * matching, so later TargetChanged events skip the repository.
     */
    fun onFileSystemsLoaded(event: FileSystemsLoaded) {
        val step = state.step as? Loading ?: return
        val targetUri = step.targetUri ?: return

        setState { withFolderName(event) }

        val fileSystemId = targetUri.fileSystemIdOf()
        val fileSystem = event.fileSystems.find {
            fileSystem -> fileSystem.fileSystemId == fileSystemId
        }
        if (fileSystem != null) {
            emitEvent(Event.FileSystemClicked(fileSystem))
        } else {
            setState { withIdleStep() }
        }
    }

    /**
     * Reloads only what is on screen: the open folder when the path equals its fullPath, or else
     * the volume root when the path equals the volume's target. Any other path is ignored.
     */
    fun onPathSelected(event: FolderContentInvalidated) {
        val volume = state.currentVolume
        val parentEntry = state.currentFolder
        if (event.path == parentEntry?.fullPath) {
            loadEntries(parentEntry = parentEntry)
        } else if (event.path == volume?.target) {
            loadEntries(volume = volume)
        }
    }

    /**
     * The URI is set as the Loading target first, because onFileSystemsLoaded ignores results when
     * no target is set.
     */
    fun handleTargetChanged(event: TargetChanged) {
        setState { withLoadingTarget(event) }
        if (state.fileSystems.isEmpty()) {
            this.scope.launch {
                val fileSystems = fileRepository.loadFileSystems()
                emitEvent(FileSystemsLoaded(fileSystems))
            }
        } else {
            emitEvent(FileSystemsLoaded(state.fileSystems))
        }
    }

    /**
     * Resets foldersStack to the root but leaves navigationStack unchanged. A Loading step set by
     * the target chain keeps its URI, while a direct click starts one for the volume's URI.
     * Entries always load from the volume root.
     */
    fun handleVolumeSelected(event: VolumeClicked) {
        val volume = event.volume
        setState { withVolume(volume) }

        if (state.step !is Loading) {
            val volumeUri = FileUris.volumeUri(volume)
            // start loading uri if it didn't happen before
            setState { withLoadingVolume(volumeUri) }
        }

        loadEntries(volume = volume)
    }

    /**
     * Matching uses targetOf() of the target URI as a string, compared with each volume's target
     * rather than its fsVolumeId.
     */
    fun selectDefaultVolume(event: VolumesLoaded) {
        val step = state.step as? Loading ?: return
        val targetUri = step.targetUri ?: return

        setState { withVolumes(event) }
        val volumeId = targetUri.targetOf().toString()
        // Picks the volume whose target matches the target string; when none matches, the volume
        // whose target compares highest, so any non-empty list yields a volume; only an empty list
        // ends idle.
        val defaultVolume = event.volumes.find { volume -> volume.target == volumeId }
            ?: event.volumes.maxByOrNull { volume -> volume.target.compareTo(volumeId) }
        if (defaultVolume != null) {
            emitEvent(VolumeClicked(defaultVolume))
        } else {
            setState { withIdleAfterVolumeNotFound() }
        }
    }

    /**
     * The result comes back later as EntriesLoaded, which onEntriesLoaded turns into list items.
     */
    fun loadEntries(parentEntry: FsEntry) {
        this.scope.launch {
            val entries = fileRepository.loadEntries(
                fileSystemId = parentEntry.fileSystemId,
                volumeId = parentEntry.fsVolumeId,
                entryId = parentEntry.entryId
            )
            emitEvent(EntriesLoaded(entries))
        }
    }

    fun loadEntries(volume: FsVolume) {
        this.scope.launch {
            val entries = fileRepository.loadEntries(
                fileSystemId = volume.fileSystemId,
                volumeId = volume.fsVolumeId,
                entryId = ""
            )
            emitEvent(EntriesLoaded(entries))
        }
    }

    /**
     * Requires a current volume, since the !! throws otherwise. The Loading URI is the folder's
     * own uri, or the volume URI when folderEntry is null. Both stacks are replaced as given, so
     * callers must build them.
     */
    fun navigateTo(
        folderEntry: FsEntry?,
        newFolderStack: List<FsEntry>,
        newNavigationStack: List<List<FsEntry>>
    ) {
        val volume = state.currentVolume!!

        val volumeUri = folderEntry?.uri?.toUri() ?: FileUris.volumeUri(volume)

        setState {
            withLoadingEntries(
                uri = volumeUri,
                currentPath = newFolderStack,
                navigationStack = newNavigationStack
            )
        }
        if (folderEntry != null) {
            loadEntries(parentEntry = folderEntry)
        } else {
            loadEntries(volume = volume)
        }

    }

    /**
     * Pops the last saved path and reopens it without pushing anything. Example: history [[A], [A,
     * B]] opens B with path [A, B] and leaves history [[A]]. A saved empty path opens the volume
     * root.
     */
    fun navigateBack() {
        val currentNavigationState = state.navigationStack
        if (currentNavigationState.isNotEmpty()) {
            val backFolder = currentNavigationState.last()
            val newNavigationStack = currentNavigationState.dropLast(1)
            navigateTo(
                folderEntry = backFolder.lastOrNull(),
                newFolderStack = backFolder,
                newNavigationStack = newNavigationStack
            )
        } else {
            throw IllegalStateException(
                "Current navigation stack is empty, OnBackPressedCallback should have been disabled"
            )
        }
    }

    /**
     * Sorted items go into a mutable list so withUpItem can insert the up item at the top. The
     * unsorted entries are stored separately as currentEntries.
     */
    fun onEntriesLoaded(event: EntriesLoaded) {
        val entries = event.entries
        val fileItems = entries.asSequence()
            .sortedWith(FsEntryNameComparator)
            .map {
                FileItem.FsEntryFileItem(it)
            }
            .toMutableList<FileItem>()

        setState { withUpItem(fileItems, entries) }
    }

    /**
     * Orders by kind descending, because o2 is compared to o1, then by name ascending. For
     * example, same-kind entries b and a come out as a, b.
     */
    object FsEntryNameComparator : Comparator<FsEntry> {
        override fun compare(o1: FsEntry, o2: FsEntry): Int {
            var result = o2.kind.compareTo(o1.kind)
            if (result == 0) {
                result = o1.name.compareTo(o2.name)
            }
            return result
        }
    }

    /**
     * Each Loading builder recomputes stateUri from the state before the copy; targetUri is the
     * URI passed in.
     */
    private fun State.withLoadingStep(uri: Uri?): State {
        return this.copy(
            step = Loading(
                targetUri = uri,
                stateUri = this.resolveStateUri()
            )
        )
    }

    private fun State.withLoadingTarget(event: TargetChanged): State {
        return this.copy(
            step = Loading(
                targetUri = event.uri,
                stateUri = this.resolveStateUri()
            )
        )
    }

    private fun State.withLoadingVolume(volumeUri: Uri?): State {
        return this.copy(
            step = Loading(
                targetUri = volumeUri,
                stateUri = this.resolveStateUri()
            ),
        )
    }

    private fun State.withFileSystem(fileSystem: FileSystem): State {
        return this.copy(
            currentFileSystem = fileSystem
        )
    }

    private fun State.withVolume(volume: FsVolume): State {
        return this.copy(
            currentVolume = volume,
            foldersStack = emptyList()
        )
    }

    private fun State.withVolumes(event: VolumesLoaded): State {
        return this.copy(
            currentVolumes = event.volumes
        )
    }

    private fun State.withLoadingEntries(
        uri: Uri?,
        currentPath: List<FsEntry>,
        navigationStack: List<List<FsEntry>>
    ): State {
        return this.copy(
            step = Loading(
                targetUri = uri,
                stateUri = this.resolveStateUri()
            ),
            foldersStack = currentPath,
            navigationStack = navigationStack
        )
    }

    /**
     * Adds the up item only below the volume root. Its title names one level up: for [A, B] it is
     * A, and for [A] it is the volume name, which requires currentVolume. The Idle step ends the
     * loading chain.
     */
    private fun State.withUpItem(fileItems: MutableList<FileItem>, entries: List<FsEntry>): State {
        if (this.foldersStack.isNotEmpty()) {
            val parentEntry = if (this.foldersStack.size > 1) {
                this.foldersStack[this.foldersStack.size - 2].name
            } else {
                this.currentVolume!!.name
            }
            fileItems.add(
                index = 0,
                element = FileItem.NavigationUpItem(
                    title = context.getString(StringResourceIds.files_up_to, parentEntry)
                )
            )
        }
        return this.copy(
            step = FilesViewModel.Step.Idle,
            currentEntries = entries,
            currentItems = fileItems
        )
    }

    /**
     * Prefers the state's path parsed as a URI, then the current file system's URI, and otherwise
     * returns null.
     */
    fun State.resolveStateUri(): Uri? {
        return this.path?.toUri()
            ?: this.currentFileSystem?.let { FileUris.fileSystemUri(it) }
    }

    private fun State.withIdleStep(): State {
        return this.copy(step = Step.Idle)
    }

    private fun State.withFolderName(event: Event.FileSystemsLoaded): State {
        return this.copy(fileSystems = event.fileSystems)
    }

    private fun State.withIdleAfterVolumeNotFound(): State {
        return this.copy(step = Step.Idle)
    }
}
