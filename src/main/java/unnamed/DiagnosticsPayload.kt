package unnamed

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Snapshot of diagnostics: [tags], [counters], [histograms] and [events].
 * Each of them may be null, in which case it is left out of the JSON form.
 */
class DiagnosticsPayload(
    val tags: Map<String, String>?,
    val counters: Map<String, Long>?,
    val histograms: Map<String, HistogramResult>?,
    val events: List<DiagnosticsEvent>?,
) {
    /**
     * Writes this payload into a [JSONObject]. The four sub-collections are
     * emitted only when non-null; each histogram is nested under its name
     * key and each event is written as an array element.
     */
    @Throws(JSONException::class)
    fun toJson(): JSONObject {
        val payloadJson = JSONObject()

        tags?.let { tags ->
            payloadJson.put(
                "tags",
                JSONObject().apply {
                    // Map keys are unique, so no put here replaces an earlier value.
                    tags.forEach { (k, v) ->
                        put(k, v)
                    }
                },
            )
        }

        counters?.let { counters ->
            payloadJson.put(
                "counters",
                JSONObject().apply {
                    counters.forEach { (k, v) ->
                        put(k, v)
                    }
                },
            )
        }

        // The JSON key is "histogram" in the singular, while the other three keys match their
        // property names.
        histograms?.let { histograms ->
            payloadJson.put(
                "histogram",
                JSONObject().apply {
                    histograms.forEach { (k, v) ->
                        put(k, v.toJson())
                    }
                },
            )
        }

        events?.let { events ->
            payloadJson.put(
                "events",
                JSONArray().apply {
                    // Events keep their list order as array elements.
                    events.forEach { event ->
                        put(event.toJson())
                    }
                },
            )
        }

        return payloadJson
    }

    /**
     * Same JSONException as toJson; org.json gives the compact single-line form.
     */
    @Throws(JSONException::class)
    fun toJsonString(): String = toJson().toString()

    /**
     * All four fields take part, including null ones, matching hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DiagnosticsPayload) return false
        if (tags != other.tags) return false
        if (counters != other.counters) return false
        if (histograms != other.histograms) return false
        if (events != other.events) return false
        return true
    }

    /**
     * A null field contributes 0, so equal payloads always hash alike.
     */
    override fun hashCode(): Int {
        var result = tags?.hashCode() ?: 0
        result = 31 * result + (counters?.hashCode() ?: 0)
        result = 31 * result + (histograms?.hashCode() ?: 0)
        result = 31 * result + (events?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "DiagnosticsPayload(tags=$tags, counters=$counters, histograms=$histograms, events=$events)"
}
