package unnamed

/** Marker types of the events, states and effects a [BaseViewModel] handles. */
interface UiEvent

interface UiState

interface UiEffect

/** The names the logon view models give the event and effect markers. */
typealias ViewEvent = UiEvent

typealias ViewEffect = UiEffect
