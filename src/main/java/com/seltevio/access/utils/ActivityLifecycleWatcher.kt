/*
 * Tracks whether any activity of the application is in the foreground and tells observers when the
 * whole app starts or stops, and on every activity resume. register must be called once with the
 * Application, and a second call fails the check. Resume and pause callbacks count resumed
 * activities and pauses caused by configuration changes, and the app counts as idle only when both
 * counts are zero. The stop is launched as a coroutine on the main scope, so a resume that arrives
 * before it runs can cancel it.
 */
package com.seltevio.access.utils

import android.app.Activity
import android.app.Application

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import unnamed.ObserverList

object ActivityLifecycleWatcher : CoroutineScope by MainScope() {

    private var sInitialized = false

    private var startedCount: Int = 0
    private var configChangeCount: Int = 0

    private var pendingJob: Job? = null

    private val observers: LifecycleObservers = LifecycleObservers()

    @JvmStatic
    fun register(app: Application) {
        check(!sInitialized) { "The singleton instance has already been created" }
        app.registerActivityLifecycleCallbacks(object : BaseActivityLifecycleCallbacks() {
            override fun onActivityResumed(activity: Activity) {
                // A pending stop that is still active means the app was idle only briefly, for
                // example while moving between two activities. Cancelling it here sends neither a
                // stop nor a new start.
                if (pendingJob?.isActive == true) {
                    pendingJob?.cancel()
                } else if (isIdle()) {
                    observers.dispatchStarted()
                }
                if (configChangeCount > 0) configChangeCount--
                startedCount++
                observers.dispatchResumed(activity)
            }

            override fun onActivityPaused(activity: Activity) {
                // A rotation pause bumps this count, so isIdle stays false until the matching
                // resume brings the count back down.
                if (activity.isChangingConfigurations) configChangeCount++
                startedCount--
                if (isIdle()) {
                    pendingJob?.cancel()
                    pendingJob = startIdleCheck()
                }
            }
        })
        sInitialized = true
    }

    fun isIdle() = configChangeCount == 0 && startedCount == 0

    private fun startIdleCheck(): Job = launch {
        observers.dispatchStopped()
    }

    fun addObserver(observer: LifecycleObserver) {
        observers.add(observer)
    }

    fun removeObserver(observer: LifecycleObserver) {
        observers.remove(observer)
    }

    private class LifecycleObservers : ObserverList<LifecycleObserver>() {
        fun dispatchStarted() = items().forEach { it.onStarted() }
        fun dispatchStopped() = items().forEach { it.onStopped() }
        fun dispatchResumed(activity: Activity) = items().forEach { it.onActivityResumed(activity) }
    }

    interface LifecycleObserver {
        fun onStarted()
        fun onStopped()
        fun onActivityResumed(activity: Activity)
    }

    abstract class LifecycleObserverAdapter : LifecycleObserver {
        override fun onStopped() {}
        override fun onActivityResumed(activity: Activity) {}
    }

}
