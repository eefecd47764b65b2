package unnamed

/** Makes the dialogs and views of the user messages (UiFactory). */
interface DialogFactory
