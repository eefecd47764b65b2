package unnamed

import android.app.Activity
import android.content.Context
import android.os.Build

/** The device's build and its screen and window sizes in pixels. */
internal object DeviceUtils {
    fun getOsBuildVersion(): String = Build.DISPLAY

    fun getScreenBounds(context: Context): Vec =
        context.getWindowManager().maximumWindowMetrics.bounds.let { Vec(it.width(), it.height()) }

    fun getWindowBounds(activity: Activity): Vec =
        activity.windowManager.currentWindowMetrics.bounds.let { Vec(it.width(), it.height()) }
}
