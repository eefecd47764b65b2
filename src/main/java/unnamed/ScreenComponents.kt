/*
 * Exposes the device information model and the current network state.
 */
package unnamed

interface ScreenComponents {

    fun getDeviceInfo(): DeviceInfoModel

    fun getNetworkState(): NetworkState
}
