/*
 * Watches a remote client for the RedirectionPolicyApplied event and relays it to observers. start
 * and stop register and unregister this object as the client's handler. The annotated method
 * records the event in a flag and notifies every observer, and reset clears the flag.
 */
package unnamed

import com.seltevio.ras.entities.Connection

internal class RedirectionPolicyAppliedMonitor(private val remoteClientObject: RemoteClient2) :
    RedirectionPolicyMonitor {
    private var redirectionApplied = false
    private val observers = ObserverList()

    override fun start() {
        remoteClientObject.registerHandler(this)
    }

    override fun stop() {
        remoteClientObject.unregisterHandler(this)
    }

    override fun addObserver(observer: RedirectionPolicyMonitor.Observer) {
        observers.addObserver(observer)
        // If the event has already arrived, the new observer hears about it at once, and so does
        // every existing observer.
        if (redirectionApplied) {
            observers.notifyObservers()
        }
    }

    override fun removeObserver(observer: RedirectionPolicyMonitor.Observer) {
        observers.removeObserver(observer)
    }

    override fun reset() {
        redirectionApplied = false
    }

    @RemoteEvent("RedirectionPolicyApplied")
    fun onRedirectionPolicyApplied(connection: Connection) {
        Logger.log("RedirectionPolicyAppliedMonitor", "onRedirectionPolicyApplied")
        redirectionApplied = true
        observers.notifyObservers()
    }

    private class ObserverList : ObserverBase<RedirectionPolicyMonitor.Observer>() {
        fun notifyObservers() {
            for (observer in observers) {
                observer.onRedirectionPolicyApplied()
            }
        }
    }
}
