package unnamed

/** The dialogs the user-message handlers show: each carries its message in its data. */
typealias TextInputBase = PaxDialog
