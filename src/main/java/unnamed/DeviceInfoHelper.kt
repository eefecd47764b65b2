/*
 * Collects device and display facts and sends them to the remote client as DeviceInfo protobuf
 * messages. init sends one full record with identifiers, model, OS, locale and screens. attach
 * then sends only screen, viewport and secondary screens, and only when one of them differs from
 * what attach last sent. Identifiers start from a random id kept in the data_installation
 * preferences, and the uuid is the MD5 hex of that id. Lazy fields compute each derived value once
 * per instance.
 */
package unnamed

import android.app.Activity
import android.content.Context
import androidx.core.content.pm.ShortcutManagerCompat
import android.graphics.Point
import android.os.Build
import android.util.DisplayMetrics
import com.seltevio.access.client.RemoteClient
import com.seltevio.access.utils.protobuffers.DeviceInfo_proto
import java.util.ArrayList
import java.util.UUID
import kotlin.math.max
import kotlin.math.min

class DeviceInfoHelper(
    private val context: Context,
    private val rcc: RemoteClient,
    private val deviceIdHelper: DeviceIdStore,
    private val dexDisplayManager: DexDisplayManager
) : DeviceInfo {

    companion object {
        private const val KEY_DEVICE_ID = "KEY_DEVICE_ID"
        private const val KEY_RAW_DEVICE_ID = "KEY_RAW_DEVICE_ID"
    }

    /**
     * Holds the values from the last update that attach sent. init never sets them, so the first
     * attach always sends, because lastScreen starts as null.
     */
    private var lastScreen: DeviceInfo_proto.DeviceInfo.Screen? = null
    private var secondaryScreens: List<DeviceInfo_proto.DeviceInfo.Screen> = emptyList()
    private var lastViewport: DeviceInfo_proto.DeviceInfo.Viewport? = null
    /**
     * Each lazy value is computed on first access and then reused by this instance. Reading uuid
     * forces deviceId, so the first read of either one may read or write preferences.
     */
    private val osVersion: Lazy<String> = lazy { readOsRelease() }
    private val is64Bit: Lazy<Boolean> = lazy { isSupported64Bit() }
    private val uuid: Lazy<String> = lazy { computeUuid() }
    private val deviceId: Lazy<String> = lazy { loadOrCreateDeviceId() }

    /**
     * True when the build reports at least one 64-bit ABI.
     */
    override fun isEnabled(): Boolean = is64Bit.value

    /**
     * Returns the persisted random id, which is also the MD5 input for getUuid.
     */
    override fun getPlatform(): String = deviceId.value

    override fun isShortcutUnsupported(): Boolean = !ShortcutManagerCompat.isRequestPinShortcutSupported(context)

    /**
     * True only when the manufacturer string equals Amazon, ignoring case.
     */
    override fun isDebug(): Boolean = Build.MANUFACTURER.equals("Amazon", ignoreCase = true)

    override fun init(context: Context) {
        val locale = context.resources.configuration.locale().toString()
        // Uses the stored raw id if one exists, otherwise one generated from the uuid; this method
        // does not write the generated id back to preferences.
        val deviceId = getRawDeviceId(context)
        val isTablet = context.isTablet()
        val deviceType = if (isTablet) DeviceInfo_proto.DeviceInfo.DeviceType.Tablet
        else DeviceInfo_proto.DeviceInfo.DeviceType.Phone

        // Manufacturer and model joined by a single space.
        val hostname = Build.MANUFACTURER + " " + Build.MODEL

        // Get screen
        val screen = createScreen(context)
        val secondaryScreens = getSecondaryScreens()
        Logger.info("DeviceInfoHelper", "DeviceInfo.Id: ${getUuid()}")
        Logger.info("DeviceInfoHelper", "DeviceInfo.Hostname: ${hostname}")
        Logger.info("DeviceInfoHelper", "DeviceInfo.Screen: $screen")
        Logger.info("DeviceInfoHelper", "DeviceInfo.SecondaryScreen: ${secondaryScreens.firstOrNull().toString()}")
        val deviceInfo = DeviceInfo_proto.DeviceInfo.newBuilder()
            .setId(deviceId)
            .setUuid(getUuid())
            .setName(Build.MODEL)
            .setModelId(Build.MODEL)
            .setDeviceType(deviceType)
            .setOsType(DeviceInfo_proto.DeviceInfo.OsType.Android)
            .setOsVersion(Build.VERSION.RELEASE)
            .setOsBuildVersion(DeviceUtils.getOsBuildVersion())
            .setDeviceVendor(Build.BRAND)
            .setLocale(locale)
            .setHostname(hostname)
            .setScreen(screen)
            .addAllSecondaryScreens(secondaryScreens)
            .build()

        // The id and uuid go to the store before the record is sent.
        deviceIdHelper.save(deviceInfo.id, deviceInfo.uuid)

        // This is the only full record; updates from attach carry only display fields.
        rcc.updateDeviceInfo(deviceInfo)
    }

    override fun attach(activity: Activity) {
        val viewport = createViewport(activity)
        var screen = createScreen(activity)

        // In freeform mode the window size is reported as the screen size.
        if (activity.isInFreeFormMode()) {
            // Puts the larger viewport side in width. A 600x800 window gives an 800x600 screen,
            // which follows the same ordering rule as createScreen.
            screen = screen.toBuilder()
                .setWidth(Math.max(viewport.width, viewport.height))
                .setHeight(Math.min(viewport.width, viewport.height))
                .build()
        }

        val secondaryScreens = getSecondaryScreens()

        // Send only if anything changed
        if (screen != this.lastScreen || secondaryScreens != this.secondaryScreens || viewport != this.lastViewport) {
            Logger.info("DeviceInfoHelper", "DeviceInfo.Screen: $screen")
            Logger.info("DeviceInfoHelper", "DeviceInfo.Viewport: $viewport")
            Logger.info("DeviceInfoHelper", "DeviceInfo.SecondaryScreen: ${secondaryScreens.firstOrNull().toString()}")

            val deviceInfo = DeviceInfo_proto.DeviceInfo.newBuilder()
                .setScreen(screen)
                .setViewport(viewport)
                .addAllSecondaryScreens(secondaryScreens)
                .build()

            rcc.updateDeviceInfo(deviceInfo)

            // The cache is updated only after a send, so the next comparison runs against what the
            // client last received.
            this.lastScreen = screen
            this.secondaryScreens = secondaryScreens
            this.lastViewport = viewport
        }
    }

    override fun getOsVersion(): String = osVersion.value

    override fun getUuid(): String = uuid.value

    private fun getRawDeviceId(context: Context): String {
        val preferences =
            context.getSharedPreferences("data_installation", Context.MODE_PRIVATE)
        val storedId = preferences.getString(KEY_RAW_DEVICE_ID, null)
        return if (!storedId.isNullOrEmpty()) {
            storedId
        } else {
            deviceIdHelper.generateRawId(getUuid())
        }
    }

    private fun createScreen(context: Context): DeviceInfo_proto.DeviceInfo.Screen {
        val metrics = context.resources.displayMetrics
        // Bounds pass through divideByScale with the density and are then ordered so width is at
        // least height. Bounds of 915 by 412 or 412 by 915 both give width 915 and height 412.
        val bounds = DeviceUtils.getScreenBounds(context).divideByScale(metrics.density)
        val width = bounds.x
        val height = bounds.y
        return DeviceInfo_proto.DeviceInfo.Screen.newBuilder()
            .setWidth(max(width, height))
            .setHeight(min(width, height))
            .setScale(metrics.density)
            .build()
    }

    private fun getSecondaryScreens(): List<DeviceInfo_proto.DeviceInfo.Screen> {
        val secondaryScreens = ArrayList<DeviceInfo_proto.DeviceInfo.Screen>()
        // Gives at most one secondary screen: the desktop display if the manager returns one,
        // otherwise an empty list.
        val secondaryDisplay = dexDisplayManager.getDesktopDisplay()
        secondaryDisplay?.let {
            val smallestSize = Point()
            val largestSize = Point()
            it.getCurrentSizeRange(smallestSize, largestSize)
            val metrics = DisplayMetrics()
            it.getMetrics(metrics)
            // Width is the x of the largest size and height the y of the smallest size from
            // getCurrentSizeRange; scale is that display's own density.
            secondaryScreens.add(
                DeviceInfo_proto.DeviceInfo.Screen.newBuilder()
                    .setWidth(largestSize.x)
                    .setHeight(smallestSize.y)
                    .setScale(metrics.density)
                    .build())
        }
        return secondaryScreens
    }

    private fun createViewport(activity: Activity): DeviceInfo_proto.DeviceInfo.Viewport {
        val metrics = activity.resources.displayMetrics
        // Unlike createScreen, this keeps the window's own width and height order.
        val bounds = DeviceUtils.getWindowBounds(activity).divideByScale(metrics.density)
        val width = bounds.x
        val height = bounds.y
        return DeviceInfo_proto.DeviceInfo.Viewport.newBuilder()
            .setWidth(width)
            .setHeight(height)
            .build()
    }

    private fun computeUuid(): String {
        // Hex-encoded MD5 of the persisted id, so the uuid stays the same for as long as that
        // preference survives.
        val bytes = HashUtils.md5(getPlatform())
        return bytes.toHex()
    }

    private fun loadOrCreateDeviceId(): String {
        val preferences =
            context.getSharedPreferences("data_installation", Context.MODE_PRIVATE)
        var deviceId = preferences.getString(KEY_DEVICE_ID, null)
        // A null or empty stored value creates a new random UUID with its dashes removed, giving
        // 32 hex characters. The value is saved asynchronously through apply.
        if (deviceId.isNullOrEmpty()) {
            deviceId = UUID.randomUUID().toString()
            deviceId = deviceId.replace("-", "")
            preferences.edit().putString(KEY_DEVICE_ID, deviceId).apply()
        }
        return deviceId
    }

    private fun readOsRelease(): String = Build.VERSION.RELEASE

    private fun isSupported64Bit(): Boolean =
        !Build.SUPPORTED_64_BIT_ABIS.isEmpty()
}
