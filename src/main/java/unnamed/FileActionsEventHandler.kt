package unnamed

import android.net.Uri
import com.seltevio.filemanager.FilesViewModel
import com.seltevio.filemanager.FilesViewModel.DialogType
import com.seltevio.filemanager.FilesViewModel.Effect
import com.seltevio.filemanager.FilesViewModel.Event
import com.seltevio.filemanager.FilesViewModel.State
import com.seltevio.filemanager.FilesViewModel.Step
import java.io.File
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Creates folders and imports picked documents into the open folder. Documents chosen before a
 * folder is open wait until the first folder has loaded.
 */
class FileActionsEventHandler(
    viewModel: FilesViewModel,
    private val fileUtils: FileUtils
) : BaseEventHandler(viewModel) {

    private val pendingImports = mutableListOf<Uri>()

    override fun handleEvent(event: Event) {
        when (event) {
            is Event.CreateFolderMenuItemChosen -> {
                setState { copy(shownDialog = DialogType.CreateFolder(event.defaultName)) }
            }

            is Event.DialogCreateFolderButtonClicked -> {
                if (state.shownDialog !is DialogType.CreateFolder) return
                val path = state.path!!
                val volume = state.currentVolume!!
                val folder = state.currentFolder
                runWithProgress(StringResourceIds.files_create_folder_creating, StringResourceIds.files_folder_create_error, path) {
                    fileRepository.createFolder(volume.fileSystemId, volume.fsVolumeId, folder?.entryId.orEmpty(), event.name)
                }
            }

            is Event.FilesForImportChosen -> {
                pendingImports += event.uris
                importPending()
            }

            else -> {}
        }
    }

    override fun onStateChanged(oldState: State, newState: State) {
        if (pendingImports.isNotEmpty() && oldState.step is Step.Loading && newState.step is Step.Idle) {
            scope.launch { importPending() }
        }
    }

    private fun importPending() {
        val path = state.path
        if (pendingImports.isEmpty() || path == null || state.step !is Step.Idle) return
        val uris = pendingImports.toList()
        pendingImports.clear()
        runWithProgress(StringResourceIds.files_importing_files, StringResourceIds.files_error_importing_files, path) {
            withContext(DispatcherHolder.secondaryDispatcher) {
                uris.forEach { fileUtils.importUri(context, it, File(path)) }
            }
        }
    }

    /**
     * Shows progress while [action] runs, reports a failure with [errorId], then reloads the
     * folder at [path].
     */
    private fun runWithProgress(progressId: Int, errorId: Int, path: String, action: suspend () -> Unit) {
        setState { copy(shownDialog = DialogType.Progress(context.getString(progressId))) }
        scope.launch {
            try {
                action()
            } catch (e: Exception) {
                val message = context.getString(errorId)
                Logger.error(TAG, "$message: ${e.message}")
                emitEffect { Effect.ShowErrorMessage(message) }
            }
            setState { copy(shownDialog = if (shownDialog is DialogType.Progress) null else shownDialog) }
            dispatchEvent(Event.FolderContentInvalidated(path))
        }
    }

    private companion object {
        const val TAG = "FileActionsEventHandler"
    }
}
