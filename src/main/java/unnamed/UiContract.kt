package unnamed

/** Marker types of the events, states and effects a [BaseViewModel] handles. */
interface UiEvent

interface UiState

interface UiEffect
