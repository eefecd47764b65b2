/*
 * Tracks which activity is in the foreground and which dialog is showing, and relays activity
 * lifecycle and dialog events to registered observers. Lifecycle callbacks registered in init
 * update the current activity and a count of configuration-change pauses, then pass each event on
 * through ActivityObservers. A pause that leaves no activity starts a one-second coroutine, and a
 * resume that comes before it ends cancels it.
 */
package com.seltevio.access.utils

import android.app.Activity
import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.DialogWithListener.DialogListener
import unnamed.ObserverList
import unnamed.UiLifecycleWatcher
import unnamed.DialogWithListener
import kotlin.coroutines.CoroutineContext

class UiLifecycleWatcherImpl(app: Application) : UiLifecycleWatcher, DialogListener, CoroutineScope
{
    // Set on resume and cleared on every pause, so it is null between one activity pausing and the
    // next one resuming.
    private var currentActivity: Activity? = null
    private var currentDialog: DialogWithListener? = null
    // Activities paused for a configuration change that have not been resumed yet
    private var configChangeCount = 0
    // An active job at resume time means the gap since the last backgrounding pause was shorter
    // than one second.
    private var delayJob: Job? = null

    private val scope = MainScope()
    private val observers = ActivityObservers()

    override fun onDialogDismissed(dialog: DialogWithListener) {
        setCurrentDialog(null)
        observers.notifyDialogDismissed(dialog)
    }

    override fun onDialogShown(dialog: DialogWithListener) {
        setCurrentDialog(dialog)
        observers.notifyDialogShown(dialog)
    }

    override fun getCurrentActivity(): Activity? = currentActivity

    // Both conditions are needed: in a rotation the old activity pauses with
    // isChangingConfigurations, so currentActivity is null but the count is 1, this stays false
    // and no delay job starts.
    override fun isAppInBackground(): Boolean = configChangeCount == 0 && currentActivity == null

    override fun getCurrentDialog(): DialogWithListener? = currentDialog

    override fun addObserver(observer: UiLifecycleWatcher.Observer) = observers.add(observer)

    override fun removeObserver(observer: UiLifecycleWatcher.Observer) = observers.remove(observer)

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    init {
        app.registerActivityLifecycleCallbacks(object : BaseActivityLifecycleCallbacks() {
            override fun onActivityDestroyed(activity: Activity) {
                observers.notifyDestroyed(activity)
            }

            override fun onActivityResumed(activity: Activity) {
                // Read before setCurrentActivity, because after that currentActivity is non-null
                // and the check would always be false.
                val backgrounded = isAppInBackground()
                setCurrentActivity(activity)
                // Example: A pauses (count 0, no activity) and starts the job, then B resumes 300
                // ms later; the job is still active and is cancelled, so notifyBackground is
                // skipped. If B resumes after one second instead, notifyBackground fires.
                if(delayJob?.isActive == true)
                    delayJob?.cancel()
                else if(backgrounded)
                    observers.notifyBackground()
                // The guard keeps the count from going below zero when a resume has no matching
                // configuration-change pause.
                if(configChangeCount > 0)
                    configChangeCount--
                observers.notifyResumed(activity)
            }

            override fun onActivityPaused(activity: Activity) {
                if(activity.isChangingConfigurations)
                    configChangeCount++
                setCurrentActivity(null)
                observers.notifyPaused(activity)
                // Cancelling first leaves at most one pending delay job after repeated pauses.
                if(isAppInBackground()) {
                    delayJob?.cancel()
                    delayJob = launchResumeDelay()
                }
            }
        })
    }

    private fun launchResumeDelay() = launch {
        delay(1000)
        observers.notifyDelayedResume()
    }

    fun setCurrentActivity(v: Activity?) { currentActivity = v }

    fun setCurrentDialog(v: DialogWithListener?) { currentDialog = v }

    // Each notify method passes one event to every observer returned by snapshot().
    class ActivityObservers : ObserverList<UiLifecycleWatcher.Observer>() {
        fun notifyDestroyed(activity: Activity) {
            snapshot().forEach { observer ->
                observer.onActivityDestroyed(activity)
            }
        }

        fun notifyPaused(activity: Activity) {
            snapshot().forEach { observer ->
                observer.onActivityPaused(activity)
            }
        }

        fun notifyResumed(activity: Activity) {
            snapshot().forEach { observer ->
                observer.onActivityResumed(activity)
            }
        }

        fun notifyDelayedResume() {
            snapshot().forEach { observer ->
                observer.onDelayedResume()
            }
        }

        fun notifyBackground() {
            snapshot().forEach { observer ->
                observer.onBackground()
            }
        }

        fun notifyDialogDismissed(dialog: DialogWithListener) {
            snapshot().forEach { observer ->
                observer.onDialogDismissed(dialog)
            }
        }

        fun notifyDialogShown(dialog: DialogWithListener) {
            snapshot().forEach { observer ->
                observer.onDialogShown(dialog)
            }
        }
    }
}
