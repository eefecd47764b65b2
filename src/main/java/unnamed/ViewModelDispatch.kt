package unnamed

/** Hands a UI event to the view model, which handles it in order with the others. */
fun <E : UiEvent> BaseViewModel<E, *, *>.dispatch(event: E) = emitEvent(event)

fun <E : UiEvent> BaseViewModel<E, *, *>.dispatchAction(event: E) = emitEvent(event)
