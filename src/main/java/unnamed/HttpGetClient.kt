/*
 * Contract for a suspending HTTP GET that returns the response body as a String; HttpException
 * carries a failing response code as an IOException.
 */
package unnamed

import java.io.IOException

interface HttpGetClient {
    suspend fun doGetRequest(
        url: String,
        timeout: Int = 60_000,
        isCachingAllowed: Boolean = true,
        requestProperties: List<Pair<String, String>> = emptyList()
    ): String
    data class HttpException(val responseCode: Int) : IOException()
}
