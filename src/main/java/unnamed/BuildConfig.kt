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

    /** True where the vendor's support pages are not offered (no flavour of this build). */
    fun isSupportUnavailable(): Boolean = false
}
