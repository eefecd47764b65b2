package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.seltevio.ras.ui.pinlock.PinLockActivity

/**
 * Locks the app when it comes to the front with a PIN set (the first activity started after all
 * were stopped), and shows the lock screen over every activity resumed while locked.
 */
class PinLockManager(
    private val app: Application,
    private val preferences: PinPreferences,
) : Application.ActivityLifecycleCallbacks {

    private var startedActivities = 0
    private var changingConfigurations = false

    init {
        app.registerActivityLifecycleCallbacks(this)
    }

    fun isLocked(): Boolean = PinLockState.active

    fun showLockScreen() {
        PinLockActivity.start(app, null)
    }

    override fun onActivityStarted(activity: Activity) {
        if (startedActivities++ == 0 && !changingConfigurations && preferences.isPinEnabled) {
            PinLockState.active = true
        }
        changingConfigurations = false
    }

    override fun onActivityResumed(activity: Activity) {
        if (isLocked() && activity !is PinLockActivity) {
            showLockScreen()
        }
    }

    override fun onActivityStopped(activity: Activity) {
        startedActivities--
        changingConfigurations = activity.isChangingConfigurations
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
