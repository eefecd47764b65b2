package unnamed

import android.app.Activity
import android.content.Context

/**
 * Device queries. init receives the application context, and attach receives an activity.
 */
interface DeviceInfo {

    /** True when the launcher cannot pin app shortcuts. */
    fun isShortcutUnsupported(): Boolean

    fun getPlatform(): String

    fun getOsVersion(): String

    fun init(applicationContext: Context)

    fun attach(activity: Activity)

    fun isDebug(): Boolean

    fun isEnabled(): Boolean

    fun getUuid(): String
}
