package unnamed

import android.os.Build

/**
 * Read once at initialization, since SDK_INT cannot change while the process runs.
 */
private val apiLevel34OrLater: Boolean =
	Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE

/**
 * Returns true if the current API level is 34 (UPSIDE_DOWN_CAKE) or later, false otherwise.
 */
fun isApi34OrLater(): Boolean {
	return apiLevel34OrLater
}
