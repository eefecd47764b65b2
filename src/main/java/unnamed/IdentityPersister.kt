/*
 * Keeps a device name and id in step between DeviceState and an IdentityManager that may be
 * supplied later. Before a manager is set, setDeviceId updates the state at once and holds the id
 * as pending. setIdentityManager then lets pending values override the manager's stored identity,
 * writes both to the state and commits them, and clears the pending values. Every step runs under
 * one lock.
 */
package unnamed

import kotlin.jvm.JvmInline

class IdentityPersister(private val state: DeviceState) {

    private val lock = Object()

    @JvmInline
    private value class Pending<T>(val value: T)
    private var pendingDeviceName: Pending<String>? = null
    private var pendingDeviceId: Pending<String>? = null

    private var identityManager: IdentityManager? = null
    fun setIdentityManager(identityManager: IdentityManager) {
        synchronized(lock) {
            this.identityManager = identityManager
            identityManager.identity.also { identity ->
                val deviceName = pendingDeviceName.valueOrDefault(identity.deviceName)
                val deviceId = pendingDeviceId.valueOrDefault(identity.deviceId)
                state.setDeviceName(deviceName)
                state.setDeviceId(deviceId)
                identityManager.edit()
                    .putDeviceName(deviceName)
                    .putDeviceId(deviceId)
                    .commit()
                pendingDeviceName = null
                pendingDeviceId = null
            }
        }
    }

    fun setDeviceId(deviceId: String) {
        synchronized(lock) {
            state.setDeviceId(deviceId)
            // With no manager yet, the elvis branch keeps the id as pending for
            // setIdentityManager.
            identityManager?.edit()?.putDeviceId(deviceId)?.commit()
                ?: run { pendingDeviceId = Pending(deviceId) }
        }
    }

    private fun <T> Pending<T>?.valueOrDefault(default:T): T = if (this != null) value else default

}
