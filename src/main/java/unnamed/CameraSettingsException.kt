/*
 * Runtime exception that carries a camera-settings error description.
 */
package unnamed

class CameraSettingsException(description: String) : RuntimeException(description)
