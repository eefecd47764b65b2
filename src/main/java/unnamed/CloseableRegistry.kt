/*
 * Keeps closeables either under a string key or without one, and closes all of them when the
 * registry is closed. Once closed, any closeable added afterwards is closed straight away instead
 * of being stored. Storing under an existing key closes the replaced value, and that happens
 * outside the lock.
 */
package unnamed

class CloseableRegistry {
    @Volatile
    private var closed = false
    private val lock = fp8()
    private val keyedCloseables = mutableMapOf<String, AutoCloseable>()
    
    private val unkeyedCloseables = mutableSetOf<AutoCloseable>()

    fun addCloseable(key: String, closeable: AutoCloseable) {
        if (closed) {
            closeResource(closeable)
            return
        }

        val replaced = synchronized(lock) {
            keyedCloseables.put(key, closeable)
        }

        closeResource(replaced)
    }

    fun close() {
        if (closed) {
            return
        }
        // A close failure is rethrown wrapped in RuntimeException, so one failing closeable stops
        // the loop and the rest stay open.
        closed = true
        synchronized(lock) {
            for (closeable in keyedCloseables.values) {
                closeResource(closeable)
            }
            for (closeable in unkeyedCloseables) {
                closeResource(closeable)
            }
            unkeyedCloseables.clear()
        }
    }

    private fun closeResource(closeable: AutoCloseable?) {
        try {
            closeable?.close()
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : AutoCloseable> getCloseable(key: String): T? {
        val closeable = synchronized(lock) { keyedCloseables[key] }
        return closeable as T?
    }
}
