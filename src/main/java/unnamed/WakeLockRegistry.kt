/*
 * Global map tagging wake locks with strings; weak keys let collected locks drop out.
 */
package unnamed

import android.os.PowerManager

import java.util.WeakHashMap

object WakeLockRegistry {
    val wakeLocks: WeakHashMap<PowerManager.WakeLock, String> = WeakHashMap<PowerManager.WakeLock, String>()
}
