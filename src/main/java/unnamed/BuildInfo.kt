/*
 * Derives the app's build identity from the installed package's version name. The constructor
 * reads that name once, splits it into a Version, and from it fills buildNumber, versionName and
 * appName. Strings from resources are read from the context during construction, while the
 * application label is loaded only on first use. The debug, internal and beta flags are private
 * fields that callers see only through read-only getters.
 */
package unnamed

import android.content.Context

class BuildInfo(context: Context) : BuildConfig {
    private var debugBuild: Boolean = false
    private var internalBuild: Boolean = false
    private var betaBuild: Boolean = false

    private val appContext: Context = context

    private val flavor: String = "googleplay"
    /**
     * Initialized before the init block below, which reads it through getTag(); a null versionName
     * becomes an empty string here.
     */
    private val tag: String = context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
    private val version: Version

    override val buildNumber: Int

    override val versionName: String

    override val appName: String

    init {
        val tagParts = getTag().split('.')
        val releaseMajor = tagParts[0]
        val releaseMinor = tagParts[1]
        val versionMajor = tagParts[2]
        // Takes the last '-' piece of the fourth part as an integer: "4-56" gives 56, and "7"
        // gives 7. A non-numeric piece throws NumberFormatException.
        val versionMinor = tagParts[3].split('-').last().toInt()
        version = Version(releaseMajor, releaseMinor, versionMajor, versionMinor)
        buildNumber = version.buildNumber
        versionName = version.releaseMajor + "." + version.releaseMinor + "." + version.versionMajor + (if (isBeta) "-beta" else "")
        // The full tag is followed by the label of the flavor that Flavors resolves from the fixed
        // flavor string.
        appName = getTag() + " " + Flavors.getFlavor(getFlavor()).label()
    }

    /**
     * LazyThreadSafetyMode.NONE means the first access must not race across threads.
     */
    private val appLabel: String by lazy(LazyThreadSafetyMode.NONE) {
        loadAppLabel()
    }

    override val fullAppName: String = context.getString(R.string.full_app_name)

    override val mimeType: String = context.getString(ConfigStrings.mime_type_application)

    override val shortcutsMimeType: String = context.getString(ConfigStrings.mime_type_shortcuts_folder)

    override val fileProviderAuthority: String = context.getString(ConfigStrings.file_provider_authorities)

    override val isBeta: Boolean
        get() = betaBuild

    override val isInternal: Boolean
        get() = internalBuild

    override val isDebugBuild: Boolean
        get() = debugBuild

    fun getTag(): String {
        return tag
    }

    override fun getFlavor(): String {
        return flavor
    }

    private fun loadAppLabel(): String {
        return appContext.packageManager.getApplicationLabel(appContext.applicationInfo).toString()
    }

    data class Version(
        val releaseMajor: String,
        val releaseMinor: String,
        val versionMajor: String,
        val buildNumber: Int
    )
}
