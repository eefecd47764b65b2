package unnamed

/** Listeners told of every change while [enabled]. */
class ChangeNotifier(private val enabled: Boolean) {
    private val listeners = ArrayList<() -> Unit>()

    fun add(listener: () -> Unit) {
        listeners.add(listener)
    }

    fun remove(listener: () -> Unit) {
        listeners.remove(listener)
    }

    fun notifyChanged() {
        if (enabled) listeners.toList().forEach { it() }
    }
}

fun createChangeNotifier(enabled: Boolean) = ChangeNotifier(enabled)
