package unnamed

import com.seltevio.filemanager.FilesViewModel
import com.seltevio.filemanager.FilesViewModel.Effect
import com.seltevio.filemanager.FilesViewModel.Event
import com.seltevio.filemanager.FilesViewModel.State

/**
 * A part of [FilesViewModel]'s event handling, with the model's state and repository at hand.
 */
abstract class BaseEventHandler(private val filesViewModel: FilesViewModel) :
    BaseViewModel.BaseListener<Event, State, Effect>(filesViewModel) {

    val state: State get() = uiState

    val fileRepository: FileRepository get() = filesViewModel.rcc
    val rcc: FileRepository get() = fileRepository
    val operationExecutor: FileRepository get() = fileRepository

    fun setState(reducer: State.() -> State) = updateState { it.reducer() }

    fun dispatchEvent(event: Event) = filesViewModel.dispatchEvent(event)

    override fun onEvent(event: Event) = handleEvent(event)

    open fun handleEvent(event: Event) {}
}
