/*
 * Holds device and build properties for PropertiesProvider, with platform and deviceOs fixed. The
 * secondary constructor sets bits to 64 when isEnabled is true and to 32 otherwise, and turns
 * version 2.1 with build 57 into "2.1 (build 57)".
 */
package unnamed

data class CommonPropertiesContainer(
        override val osVersion: String,
        override val bits: Int,
        override val appName: String,
        override val buildNumber: String,
        override val version: String,
        override val isBetaBuild: Boolean

) : PropertiesProvider {

    override val platform: String = "Android"

    override val deviceOs: String = "Android"

    constructor(deviceInfoHelper: DeviceInfoProvider, buildConfig: BuildConfig) : this(
            deviceInfoHelper.osVersion,
            if (deviceInfoHelper.isEnabled) 64 else 32,
            buildConfig.appName,
            buildConfig.version + " (build " + buildConfig.buildNumber + ")",
            buildConfig.version,
            buildConfig.isBetaBuild
    )

}
