/*
 * Holds the count, minimum, maximum and average of a histogram, and writes them into a JSONObject
 * under keys of the same names.
 */
package unnamed

import org.json.JSONException
import org.json.JSONObject

data class HistogramResult(val count: Long, val min: Double, val max: Double, val avg: Double){
    @Throws(JSONException::class)
    fun toJson(): JSONObject {
        val resultJSON = JSONObject()
        resultJSON.put("count", count)
        resultJSON.put("min", min)
        resultJSON.put("max", max)
        resultJSON.put("avg", avg)
        return resultJSON
    }

    companion object
}
