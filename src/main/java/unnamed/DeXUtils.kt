package unnamed

import android.content.Context
import com.seltevio.access.utils.kotlin.android.isInDeXMode

/** Samsung DeX checks for Java-style callers. */
object DeXUtils {
    @JvmStatic
    fun isInDeXMode(context: Context): Boolean = context.isInDeXMode
}
