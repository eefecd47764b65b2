/*
 * Exposes a NetworkRequest's capability and transport type arrays through plain functions.
 */
package unnamed

import android.net.NetworkRequest

object NetworkRequestReader {

    fun getCapabilities2(request: NetworkRequest): IntArray {
        return request.capabilities
    }

    fun getTransportTypes2(request: NetworkRequest): IntArray {
        return request.transportTypes
    }
}
