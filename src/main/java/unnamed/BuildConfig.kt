package unnamed

/** What the app knows of its own build. */
interface BuildConfig {
    val buildNumber: Int
    val versionName: String
    val appName: String
    val fullAppName: String
    val mimeType: String
    val shortcutsMimeType: String
    val fileProviderAuthority: String
    val isBeta: Boolean
    val isInternal: Boolean
    val isDebugBuild: Boolean

    fun getFlavor(): String

    /** Builds that show the test options in the settings. */
    val isTestBuild: Boolean get() = isInternal
    /** True where the vendor's support pages are not offered (no flavour of this build). */
    fun isSupportUnavailable(): Boolean = false
    /** Touches of several fingers reach the remote desktop (its pinch and scroll gestures). */
    fun getTouchConfig(): TouchConfig = TouchConfig(true)
}
