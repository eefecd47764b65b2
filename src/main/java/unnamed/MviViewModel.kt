package unnamed

/** The MVI names of the view model base and its state marker (BaseViewModel, UiContract). */
typealias MviViewModel<Event, S, Effect> = BaseViewModel<Event, S, Effect>

typealias ViewState = UiState
