/*
 * Signal that calls each registered no-argument observer in turn.
 */
package unnamed

open class ObservableSignal : ObserverBase<() -> Unit>() {
    fun notifyObservers() {
        observers.forEach { it() }
    }
}
