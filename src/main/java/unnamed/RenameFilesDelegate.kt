/*
 * Handles the two rename events for the file list and ignores all others. Choosing an entry opens
 * a rename dialog. The dialog's rename button shows a progress dialog and runs the rename as a
 * move operation in scope. On failure the error is logged and emitted as an effect. After the
 * attempt the progress dialog is closed and a FolderContentInvalidated event is emitted for the
 * folder.
 */
package unnamed

import com.seltevio.filemanager.FilesViewModel
import com.seltevio.filemanager.model.FsEntry
import java.util.UUID
import kotlinx.coroutines.launch

class RenameFilesDelegate(viewModel: FilesViewModel) : BaseEventHandler(viewModel) {

    override fun handleEvent(event: FilesViewModel.Event) {
        when (event) {
            is FilesViewModel.Event.EntryForRenameChosen -> {
                updateState { state -> state.toRenameDialogState(event) }
            }

            is FilesViewModel.Event.DialogRenameButtonClicked -> {
                // The click is ignored unless the rename dialog is still shown, since the entry to
                // rename comes from that dialog.
                val dialog = state.shownDialog as? FilesViewModel.DialogType.RenameFile ?: return
                // Captured before launching so the invalidation targets the folder where the
                // rename started; a null path throws here.
                val folderPath = state.path!!
                val message = context.getString(StringResourceIds.files_rename_progress)
                updateState { state -> state.toProgressDialogState(message) }
                scope.launch {
                    try {
                        moveEntry(dialog.entry, event.newName)
                    } catch (e: Exception) {
                        val errorMessage = context.getString(StringResourceIds.files_rename_error)
                        AppLog.error(TAG, "Error in handleEvent: $errorMessage: ${e.message}")
                        emitEffect { FilesViewModel.Effect.ShowErrorMessage(errorMessage) }
                    }
                    // Close the progress dialog but keep any other dialog shown meanwhile
                    updateState { state ->
                        state.copy(
                            shownDialog = if (state.shownDialog is FilesViewModel.DialogType.Progress)
                                null else state.shownDialog
                        )
                    }
                    // This runs whether the move succeeded or failed.
                    emitEvent(FilesViewModel.Event.FolderContentInvalidated(folderPath))
                }
            }

            else -> {}
        }
    }


    private suspend fun moveEntry(entry: FsEntry, newName: String) {
        // A rename is a Move whose destination is the same entry with only its name replaced; each
        // call gets a fresh random task id.
        operationExecutor.execute(
            FileOperation(
                taskId = UUID.randomUUID().toString(),
                opType = FileOperation.Type.Move,
                src = entry.toItemInfoList(),
                dst = entry.copy(name = newName)
            )
        )
    }

    private fun FilesViewModel.State.toRenameDialogState(event: FilesViewModel.Event): FilesViewModel.State = copy(
        shownDialog = FilesViewModel.DialogType.RenameFile(
            (event as FilesViewModel.Event.EntryForRenameChosen).entry
        )
    )

    private fun FilesViewModel.State.toProgressDialogState(message: String): FilesViewModel.State = copy(
        shownDialog = FilesViewModel.DialogType.Progress(message = message)
    )

    companion object {
        private const val TAG = "RenameFilesDelegate"
    }
}
