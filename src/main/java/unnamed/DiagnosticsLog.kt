/*
 * Collects malformed-event strings and a capped set of error-log strings, then drainReport
 * serializes whatever is present to JSON and empties both, so each entry is reported once.
 */
package unnamed

import java.util.Collections

internal class DiagnosticsLog {
    private var malformedEvents: MutableList<String>? = null
    private var errorLogs: MutableSet<String> = Collections.synchronizedSet(mutableSetOf())

    @Synchronized
    fun addErrorLog(log: String) {
        errorLogs.add(log)
        // mutableSetOf keeps insertion order, so first() is the oldest entry; with the cap of 10,
        // an eleventh distinct log evicts the oldest, and a repeated log is not added again.
        while (errorLogs.size > MAX_ERROR_LOGS) {
            errorLogs.remove(errorLogs.first())
        }
    }

    @Synchronized
    fun addMalformedEvent(event: String) {
        if (malformedEvents == null)
            malformedEvents = Collections.synchronizedList(mutableListOf())
        malformedEvents?.add(event)
    }

    @Synchronized
    fun drainReport(): String? {
        if (!hasEntries()) return null
        val json = mutableMapOf<String, Any>().apply {
            malformedEvents?.takeIf { it.isNotEmpty() }?.let { put("malformed_events", it) }
            if (errorLogs.isNotEmpty()) put("error_logs", errorLogs.toList())
        }.toJson().toString()
        malformedEvents?.clear()
        errorLogs.clear()
        return json
    }

    fun hasEntries() =
        !malformedEvents.isNullOrEmpty() ||
            errorLogs.isNotEmpty()

    companion object {
        private const val MAX_ERROR_LOGS = 10
    }
}
