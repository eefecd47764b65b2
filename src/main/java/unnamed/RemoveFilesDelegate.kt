/*
 * Handles file-removal events for the files view model. Choosing entries opens a RemoveFiles
 * dialog that holds them. Confirming that dialog swaps it for a progress dialog and deletes the
 * entries in the model's scope as a single FileOperation through rcc. A thrown Exception is logged
 * and emitted as an error-message effect. Whether or not the delete succeeds, the progress dialog
 * is cleared and the folder is invalidated so its contents reload.
 */
package unnamed

import com.seltevio.filemanager.FilesViewModel
import com.seltevio.filemanager.FilesViewModel.DialogType
import com.seltevio.filemanager.FilesViewModel.Effect
import com.seltevio.filemanager.FilesViewModel.Event
import com.seltevio.filemanager.model.FsEntry
import java.util.UUID
import kotlinx.coroutines.launch

internal class RemoveFilesDelegate(
    viewModel: FilesViewModel,
) : BaseEventHandler(viewModel) {

    override fun handleEvent(event: Event) {
                when (event) {
                    is Event.EntriesForRemoveChosen -> {
                        updateState { state -> state.removeFilesState(event) }
                    }

                    is Event.DialogRemoveButtonClicked -> {
                        (state.shownDialog as? DialogType.RemoveFiles)?.let { dialog ->

                            val path = state.path!!

                            // The confirm click only acts while a RemoveFiles dialog is shown, and
                            // the path is captured before launch so the invalidation targets the
                            // folder open at click time; !! throws if no path is set.
                            val progressMessage = context.getString(R.string.files_remove_removing)
                            updateState { state -> state.progressState(progressMessage) }

                            scope.launch {
                                try {
                                    removeEntries(dialog.entries)
                                } catch (error: Exception) {
                                    val errorMessage = context.getString(R.string.files_remove_error)
                                    Logger.error(TAG, "Error in handleEvent: $errorMessage: ${error.message}")
                                    emitEffect { createErrorResult(errorMessage) }
                                }
                                // Runs after both success and a caught failure, so the progress
                                // dialog never outlives the operation.
                                updateState { state -> state.clearProgress() }
                                dispatchEvent(Event.FolderContentInvalidated(path))
                            }
                        }
                    }

                    else -> {
                        // ignore
                    }
                }
    }

    private fun FilesViewModel.State.removeFilesState(
        event: Event.EntriesForRemoveChosen,
    ): FilesViewModel.State = copy(shownDialog = DialogType.RemoveFiles(event.entries))

    private fun FilesViewModel.State.progressState(
        message: String,
    ): FilesViewModel.State = copy(shownDialog = DialogType.Progress(message))

    /**
     * Only a Progress dialog is removed; any other dialog shown in the meantime is left in place.
     */
    private fun FilesViewModel.State.clearProgress() = copy(
        shownDialog = if (shownDialog is DialogType.Progress) null else shownDialog,
    )

    private fun createErrorResult(message: String) = Effect.ShowErrorMessage(message)

    private suspend fun removeEntries(
        entries: List<FsEntry>,
    ) {
        // Each removal gets a fresh random UUID as its operation id, and all chosen entries go in
        // one Delete operation.
        rcc.execute(FileOperation(UUID.randomUUID().toString(), FileOperation.Type.Delete, entries))
    }


    private companion object {

        const val TAG = "RemoveFilesDelegate"
    }
}
