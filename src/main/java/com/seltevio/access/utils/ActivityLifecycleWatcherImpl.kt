/*
 * Tracks whether any of the app's activities is on screen, using lifecycle callbacks registered on
 * the Application at construction, and tells observers when the app goes to the background or
 * comes back. Two counters, for resumed activities and for configuration changes in progress,
 * decide isInBackground. A pause that leaves both counters at zero starts a main-scope coroutine
 * that announces the background a second later. A resume announces the foreground only when no
 * such job is pending and the app counted as background.
 */
package com.seltevio.access.utils

import android.app.Activity
import android.app.Application

import com.seltevio.access.utils.ActivityWatcher.ActivityObserver

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import kotlin.coroutines.CoroutineContext

import unnamed.ObserverList

class ActivityLifecycleWatcherImpl(app: Application) : ActivityWatcher, CoroutineScope {

    private var resumedCount = 0
    /**
     * Goes up when a pausing activity is being recreated for a configuration change and down on
     * the next resume, so a rotation never counts as background. For example, the pause leaves 1
     * and 0, and the resume leaves 0 and 1.
     */
    private var configChangingCount: Int = 0
    private var hideJob: Job? = null

    private val scope = MainScope()
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    private val observers = ActivityObserverList()

    private class ActivityObserverList : ObserverList<ActivityObserver>() {
        fun notifyResumed(activity: Activity) {
            observers().forEach { it.onActivityResumed(activity) }
        }

        fun notifyBackground() = observers().forEach { it.onBackground() }

        fun notifyForeground() = observers().forEach { it.onForeground() }
    }

    init {
        val callbacks = object : BaseActivityLifecycleCallbacks() {
            override fun onActivityPaused(activity: Activity) {
                if (activity.isChangingConfigurations) {
                    configChangingCount++
                }
                resumedCount--
                if (isInBackground()) {
                    hideJob?.cancel()
                    hideJob = startHideJob()
                }
            }

            override fun onActivityResumed(activity: Activity) {
                // A resume within the second cancels the pending announcement. Observers never
                // heard of the background, so they get no foreground call either.
                if (hideJob?.isActive == true) {
                    hideJob?.cancel()
                } else {
                    if (isInBackground()) {
                        observers.notifyForeground()
                    }
                }
                if (configChangingCount > 0) {
                    configChangingCount--
                }
                resumedCount++
                observers.notifyResumed(activity)
            }
        }
        app.registerActivityLifecycleCallbacks(callbacks)
    }

    override fun addObserver(observer: ActivityObserver) {
        observers.addObserver(observer)
    }

    override fun isInBackground() = configChangingCount == 0 && resumedCount == 0

    override fun removeObserver(observer: ActivityObserver) {
        observers.removeObserver(observer)
    }

    // Observers are told about the background only after a second without a resumed activity
    private fun startHideJob() = launch {
        delay(1000)
        observers.notifyBackground()
    }
}
