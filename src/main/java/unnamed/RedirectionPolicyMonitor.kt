package unnamed

/** Tells its observers when the server applied its redirection policy to the session. */
interface RedirectionPolicyMonitor {
    fun interface Observer {
        fun onRedirectionPolicyApplied()
    }

    fun start()
    fun stop()
    fun addObserver(observer: Observer)
    fun removeObserver(observer: Observer)
    fun reset()
}
