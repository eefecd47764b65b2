package unnamed

import android.app.Activity

/** Tracks the activity and dialog in front and whether the app is in the background. */
interface UiLifecycleWatcher {
    fun getCurrentActivity(): Activity?
    fun isAppInBackground(): Boolean
    fun getCurrentDialog(): DialogWithListener?
    fun addObserver(observer: Observer): Boolean
    fun removeObserver(observer: Observer): Boolean

    fun isInBackground(): Boolean = isAppInBackground()
    fun addListener(listener: Listener) = addObserver(listener)
    fun addCallback(callback: LifecycleCallback) = addObserver(callback)
    fun removeCallback(callback: LifecycleCallback) = removeObserver(callback)

    interface Observer {
        fun onActivityDestroyed(activity: Activity) {}
        fun onActivityPaused(activity: Activity) {}
        fun onActivityResumed(activity: Activity) {}
        /** 1000 ms after the last activity paused, with none resumed since: the app went to the background. */
        fun onDelayedResume() {}
        /** An activity resumed while the app was in the background: the app came back to the foreground. */
        fun onBackground() {}
        fun onDialogDismissed(dialog: DialogWithListener) {}
        fun onDialogShown(dialog: DialogWithListener) {}
    }

    /** Foreground/background changes of the whole app. */
    interface Listener : Observer {
        fun onAppForeground() {}
        fun onApplicationInForeground() {}
        fun onAppBackground() {}

        override fun onBackground() {
            onAppForeground()
            onApplicationInForeground()
        }

        override fun onDelayedResume() = onAppBackground()
    }

    /** Each resume of an activity. */
    interface LifecycleCallback : Observer {
        fun onLifecycleResumed()

        override fun onActivityResumed(activity: Activity) = onLifecycleResumed()
    }
}
