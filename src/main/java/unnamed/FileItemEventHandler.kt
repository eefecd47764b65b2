/*
 * Turns entry clicks from the files view model into effects. Only a clicked file-system entry that
 * is not a folder emits an OpenWithAction effect for that entry. Every other event or item type is
 * ignored.
 */
package unnamed

import com.seltevio.filemanager.FilesViewModel
import com.seltevio.filemanager.FilesViewModel.Effect
import com.seltevio.filemanager.FilesViewModel.Event
import com.seltevio.filemanager.FilesViewModel.Event.EntryClicked
import com.seltevio.filemanager.filelist.FileItem.FsEntryFileItem
import com.seltevio.filemanager.model.isFolder

class FileItemEventHandler(viewModel: FilesViewModel) : BaseEventHandler(viewModel) {

  override fun handleEvent(event: Event) {
    when (event) {
      is EntryClicked -> handleFileItemEvent(event)
      else -> {}
    }
  }

  private fun handleFileItemEvent(event: EntryClicked) {
    when (val fileItem = event.fileItem) {
      is FsEntryFileItem -> {
        val file = fileItem.entry
        // A folder click emits nothing from this handler.
        if (!file.isFolder) {
          emitEffect { Effect.OpenWithAction(file) }
        }
      }
      else -> {}
    }
  }
}
