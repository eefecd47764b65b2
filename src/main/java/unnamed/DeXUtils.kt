package unnamed

import android.content.Context

/** Samsung DeX checks for Java-style callers. */
object DeXUtils {
    @JvmStatic
    fun isInDeXMode(context: Context): Boolean = context.isInDeXMode()
}
