package unnamed

/** A session setting that the connection may not offer: an unavailable one is not shown. */
interface AvailabilitySetting {
    val isAvailable: Boolean
}
