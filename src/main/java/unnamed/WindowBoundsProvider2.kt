/*
 * Reads the activity's window bounds from the hidden windowConfiguration field of its
 * Configuration by reflection, calling its getBounds method. If a reflection lookup or call fails,
 * it falls back to q10.a.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.content.res.Configuration
import android.graphics.Rect
import java.lang.reflect.InvocationTargetException

internal object WindowBoundsProvider2 : WindowBoundsProvider {

    @SuppressLint("BanUncheckedReflection", "BlockedPrivateApi")
    override fun windowBoundsOf(activity: Activity): Rect {
        val configuration = activity.resources.configuration
        return try {
            val windowConfigurationField = Configuration::class.java.getDeclaredField("windowConfiguration")
            windowConfigurationField.isAccessible = true
            val windowConfiguration = windowConfigurationField.get(configuration)
            val getBoundsMethod = windowConfiguration.javaClass.getDeclaredMethod("getBounds")
            val bounds = getBoundsMethod.invoke(windowConfiguration) as Rect
            // The returned bounds are copied into a new Rect, so callers can change the result
            // without touching the configuration's own object.
            Rect(bounds)
        } catch (e: Exception) {
            // Only the four reflection failures fall back; any other exception is rethrown.
            when (e) {
                is NoSuchFieldException,
                is NoSuchMethodException,
                is IllegalAccessException,
                is InvocationTargetException -> q10.a(activity)
                else -> throw e
            }
        }
    }
}
