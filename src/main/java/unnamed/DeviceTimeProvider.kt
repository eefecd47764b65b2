package unnamed

/** The device's clock, in milliseconds since the epoch. */
fun interface DeviceTimeProvider {
    fun currentTime(): Long
}

class SystemDeviceTimeProvider : DeviceTimeProvider {
    override fun currentTime(): Long = System.currentTimeMillis()
}
