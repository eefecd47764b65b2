package com.seltevio.access.utils

import android.app.Activity

/** Whether any of the app's activities is on screen, and the observers told when that changes. */
interface ActivityWatcher {
    fun addObserver(observer: ActivityObserver)
    fun removeObserver(observer: ActivityObserver)
    fun isInBackground(): Boolean

    interface ActivityObserver {
        fun onActivityResumed(activity: Activity)
        fun onBackground()
        fun onForeground()
    }
}
