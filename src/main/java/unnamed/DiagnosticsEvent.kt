/*
 * Converts diagnostics events to and from org.json objects with the keys event_name, time and
 * event_properties. Parsing turns nested JSONObject and JSONArray values into Kotlin maps and
 * lists, and JSONObject.NULL into null. Serialization walks those maps and lists back into JSON.
 * Equality and hashing use the name, the exact time value and the property map.
 */
package unnamed

import org.json.JSONArray
import org.json.JSONObject

class DiagnosticsEvent(
    val eventName: String,
    val time: Double,
    val eventProperties: Map<String, Any?>?
) {
    companion object {
        fun fromJson(json: JSONObject): DiagnosticsEvent? {
            val name = json.optString("event_name", "")
            // A missing, empty or whitespace-only name rejects the whole event.
            if (name.isBlank()) return null


            val time = json.optDouble("time", Double.NaN)




            // optDouble yields the NaN fallback when time is missing or not numeric, so an object
            // holding only event_name returns null here.
            if (time.isNaN()) return null

            // Properties stay null when the key is absent or is not an object, and toJson then
            // omits them.
            val propsJson = json.optJSONObject("event_properties")
            val props: Map<String, Any?>? = propsJson?.let { obj ->
                buildMap {
                    val keys = obj.keys()
                    while (keys.hasNext()) {
                        val k = keys.next()
                        put(k, fromJsonValue(obj.opt(k)))
                    }
                }
            }

            return DiagnosticsEvent(eventName = name, time = time, eventProperties = props)
        }

        fun fromJsonString(jsonString: String): DiagnosticsEvent? = try {
            fromJson(JSONObject(jsonString))
        } catch (_: Exception) {
            null
        }

        private fun fromJsonValue(value: Any?): Any? = when (value) {
            JSONObject.NULL -> null
            is JSONObject -> buildMap {
                val keys = value.keys()
                while (keys.hasNext()) {
                    val k = keys.next()
                    put(k, fromJsonValue(value.get(k)))
                }
            }

            is JSONArray -> buildList {
                for (i in 0 until value.length()) {
                    add(fromJsonValue(value.get(i)))
                }
            }

            else -> value
        }

        private fun toJsonValue(value: Any?): Any? = when (value) {
            is Map<*, *> -> JSONObject().also {obj ->
                for ((k, v) in value) {
                    // Entries with non-String keys are skipped; a null value is not written,
                    // because JSONObject.put with null removes the key.
                    if (k is String) {
                        obj.put(k, toJsonValue(v))
                    }
                }
            }

            is List<*> -> JSONArray().also { arr ->
                for (v in value) arr.put(toJsonValue(v))
            }

            else -> value
        }
    }

    fun toJson(): JSONObject {
        val json = JSONObject()
        json.put("event_name", eventName)
        json.put("time", time)

        eventProperties?.let { props ->
            val propsJson = JSONObject()
            for ((k, v) in props) {
                propsJson.put(k, toJsonValue(v))
            }
            json.put("event_properties", propsJson)
        }
        return json
    }

    fun toJsonString(): String = toJson().toString()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DiagnosticsEvent) return false

        if (eventName != other.eventName) return false
        // compareTo treats 0.0 and -0.0 as different and NaN as equal to itself, which matches
        // Double.hashCode.
        if (time.compareTo(other.time) != 0) return false
        if (eventProperties != other.eventProperties) return false

        return true
    }




    /**
     * Folds as ((0*31 + name)*31 + time)*31 + properties, with 0 for null properties.
     */
    override fun hashCode(): Int = listOf(
        eventName.hashCode(),
        time.hashCode(),
        eventProperties?.hashCode() ?: 0
    ).fold(0) { acc, v -> acc * 31 + v }

    override fun toString(): String = buildString {
        append("DiagnosticsEvent(")
        append("eventName=").append(eventName).append(", ")
        append("time=").append(time).append(", ")
        append("eventProperties=").append(eventProperties)
        append(")")
    }
}
