package unnamed

import com.seltevio.filemanager.FilesViewModel
import com.seltevio.filemanager.FilesViewModel.State

/** Keeps the screen title on the open folder, or the volume at its root. */
class NavigationEventHandler(private val filesViewModel: FilesViewModel) : BaseEventHandler(filesViewModel) {

    override fun onStateChanged(oldState: State, newState: State) {
        filesViewModel.title.value = newState.title
    }
}
