/*
 * Holds at most one active text input session and forwards keyboard and input calls to the
 * platform service. Each start or restart builds a new session object and swaps it into an atomic
 * reference, so handles held from earlier become stale. Ending input by handle uses
 * compare-and-set, so a stale handle cannot stop a newer session, while stopInputSession ends
 * whatever is current.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference

internal open class TextInputSessionManager(
    private val platformTextInputService: PlatformTextInputService,
) {
    private val sessionHolder = AtomicReference<TextInputSession?>(null)

    val currentSession get() = sessionHolder.get()

    fun showKeyboard() {
        platformTextInputService.showSoftwareKeyboard()
    }

    fun hideKeyboard() {
        // With no current session the hide request is skipped.
        if (currentSession != null) {
            platformTextInputService.hideSoftwareKeyboard()
        }
    }

    open fun startInputSession(
        value: TextFieldValue,
        imeOptions: ImeOptions,
        onEditCommand: (List<EditCommand>) -> Unit,
        onImeActionPerformed: (ImeAction) -> Unit,
    ): TextInputSession {
        platformTextInputService.startInput(
            value,
            imeOptions,
            onEditCommand,
            onImeActionPerformed,
        )

        // The previous session is replaced without stopping it, so only this new handle can end
        // input through endSessionIfCurrent.
        val session = TextInputSession(this, platformTextInputService)
        sessionHolder.set(session)
        return session
    }

    fun restartInput() {
        platformTextInputService.restartInput()
        // Restarting also invalidates the old handle, because the reference now points to a fresh
        // session object.
        val session = TextInputSession(this, platformTextInputService)
        sessionHolder.set(session)
    }

    fun stopInputSession() {
        // The reference is cleared before the platform stops input, so currentSession already
        // reads null while the platform stops.
        sessionHolder.set(null)
        platformTextInputService.stopInput()
    }

    // Stops input only if the given session is still the current one.
    open fun endSessionIfCurrent(session: TextInputSession) {
        // Comparison is by reference, so only the exact session object stored last matches.
        if (sessionHolder.compareAndSet(session, null)) {
            platformTextInputService.stopInput()
        }
    }
}
