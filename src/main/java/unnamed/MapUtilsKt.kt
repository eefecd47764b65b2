package unnamed

/**
 * Get the value associated with the [key] from the map and cast it as a [Boolean], or [defaultValue] if there is no
 * mapping for the [key], or value cannot be cast to a [Boolean] type.
 *
 * @param key the key whose associated value is to be returned
 * @param defaultValue the value to be returned if there is no mapping for the [key], or if the value cannot be cast to
 * a [Boolean] type
 * @return the stored or [defaultValue] value
 */
inline fun Map<String, Any?>.getBooleanOrDefault(key: String, defaultValue: Boolean): Boolean =
    (get(key) as? Boolean) ?: defaultValue
