/*
 * Keeps a screen's state in a StateFlow and feeds events through a SharedFlow to handleEvent,
 * using a collector started in init. One-shot effects go through a buffered channel that is
 * exposed as a flow. State changes go through updateState, which gives listeners the old and new
 * state before storing the new one. Events reach listeners through dispatchEvent on
 * viewModelScope. BaseListener gives a listener the view model's context, state, scope and emit
 * methods, so listeners work inside the same loop.
 */
package unnamed

import android.app.Application
import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

abstract class BaseViewModel<Event : UiEvent, S : UiState,Effect : UiEffect>(
    application: Application,
    initialState:S
) : ApplicationViewModel(application) {

    private val mutableState = MutableStateFlow<S>(initialState)
    val state: StateFlow<S> = mutableState
    /**
     * No replay and no buffer, so an event emitted while no collector is subscribed is dropped,
     * and emit suspends until the collector takes it.
     */
    private val events = MutableSharedFlow<Event>()
    /**
     * Buffered, so effects sent before the UI collects wait in the channel; receiveAsFlow hands
     * each effect to only one collector.
     */
    private val effectChannel = Channel<Effect>(Channel.BUFFERED)
    val effects: Flow<Effect> = effectChannel.receiveAsFlow()

    val context: Context get() = getApplication()

    val uiState: S get() = state.value

    /**
     * Subclasses override this to register listeners; the list is read again on every event, state
     * change and clear.
     */
    open val listeners: List<Listener<Event, S, Effect>> = emptyList()


    init {
        subscribeToEvents()
    }

    override fun onCleared() {
        this.listeners.forEach { it.onCleared() }
        super.onCleared()
    }

    interface Listener<Event : UiEvent, S : UiState, Effect : UiEffect> {


        fun onEvent(event: Event) {}

        fun onStateChanged(oldState: S, newState: S) {}

        fun onCleared() {}

    }

    abstract class BaseListener<Event : UiEvent, S : UiState, Effect : UiEffect>(
        val viewModel: BaseViewModel<Event, S, Effect>
    ) : Listener<Event, S, Effect> {

        val context: Context get() = viewModel.context

        val uiState: S get() = viewModel.uiState

        val scope: CoroutineScope get() = this.viewModel.viewModelScope

        override fun onCleared() {
            super.onCleared()
        }

        override fun onStateChanged(oldState: S, newState: S) {}

        /**
         * Adapts a plain (S) -> S reducer to the receiver-style reducer that the view model takes.
         */
        fun updateState(reducer: (S) -> S) = viewModel.updateState { reducer(this) }

        fun emitEffect(builder: () -> Effect) = this.viewModel.emitEffect(builder)

        fun emitEvent(event: Event, delayMs: Long = 0L, ) = this.viewModel.emitEvent(event,delayMs)

    }



    fun updateState(reducer: S.() -> S) {
        val before = mutableState.value
        val next = reducer(before)
        // Listeners run before the new value is stored, so during onStateChanged state.value still
        // holds the old state.
        onStateChanged(before, next)
        mutableState.value = next
    }

    /** The name the MVI view models use for [emitEffect]. */
    fun sendEffect(builder: () -> Effect) = emitEffect(builder)

    /** The name the screens' view models use for [updateState]. */
    fun setState(reducer: S.() -> S) = updateState(reducer)

    fun emitEffect(builder: () -> Effect) {
        // The effect is built right away; only sending it is deferred to the coroutine.
        val effect = builder()
        viewModelScope.launch {
            effectChannel.send(effect)
        }
    }

     fun emitEvent(event: Event, delayMs: Long = 0L) {
        viewModelScope.launch {
            // With delayMs 0 or negative the event is emitted without waiting, but the launch
            // still makes delivery asynchronous.
            if (delayMs > 0) {
                delay(delayMs)
            }
            events.emit(event)
        }
    }

    fun subscribeToEvents() {
        viewModelScope.launch {
            events.collect { event ->
                handleEvent(event)
            }
        }
    }

    /**
     * An override that does not call super stops events from reaching listeners.
     */
    open fun handleEvent(event: Event) = dispatchEvent(event)

    open fun onStateChanged(oldState: S, newState: S) = dispatchStateChange(oldState, newState)

    open fun dispatchEvent(event: Event) {
        listeners.forEach { it.onEvent(event) }
    }

    open fun dispatchStateChange(oldState: S, newState: S) {
        listeners.forEach { it.onStateChanged(oldState, newState) }
    }


}
