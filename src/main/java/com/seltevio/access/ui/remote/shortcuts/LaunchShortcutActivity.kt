/*
 * Runs a launch-shortcut screen by handing its lifecycle to an injected RasLaunchShortcutHelper,
 * with pause and resume gated on the PIN lock. Dependencies are injected in onPreCreate. onCreate
 * then clears the context URI and passes the saved state to the helper. The companion create
 * builds the Intent aimed at this activity, and the public launch and open methods forward to
 * deviceRepository with this activity as context.
 */
package com.seltevio.access.ui.remote.shortcuts

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.seltevio.access.analytics.AnalyticsActionListeners
import com.seltevio.access.ui.help.StartPoint
import javax.inject.Inject
import unnamed.StringResourceIds
import unnamed.RasLaunchShortcutHelper
import unnamed.NavigationActivity
import unnamed.PinLockManager
import unnamed.Logger
import unnamed.Navigator
import unnamed.injectionComponent

class LaunchShortcutActivity : NavigationActivity() {
  override val startPoint: StartPoint
    get() = StartPoint.Undefined

  @Inject lateinit var activityHelper: RasLaunchShortcutHelper
  @Inject lateinit var pinLockManager: PinLockManager
  @Inject lateinit var analytics: AnalyticsActionListeners

  override fun onCreate(savedInstanceState: Bundle?) {
    Logger.log(LOG_TAG, "onCreate")

    super<NavigationActivity>.onCreate(savedInstanceState)
    setContextUri(Uri.EMPTY)
    activityHelper.onCreate(savedInstanceState)
  }

  override fun onPause() {
    super.onPause()
    // While the PIN lock is active the helper is not paused, just as onResume does not resume it
    // in that state.
    if (!pinLockManager.isLocked()) {
      activityHelper.onPause()
    }
  }

  override fun onResume() {
    Logger.log(LOG_TAG, "onResume")

    super.onResume()
    if (pinLockManager.isLocked()) {
      pinLockManager.showLockScreen()
    } else {
      activityHelper.onResume()
    }
  }

  override fun onPreCreate() {
    super<NavigationActivity>.onPreCreate()
    // This is the only place the lateinit fields above are assigned, and onCreate, onPause and
    // onResume read them, so they throw if this has not run.
    injectionComponent.activityComponent(this).inject(this)
  }

  public fun launchApplication(uri: Uri, applicationArgumentsString: String?, navigationSource: Navigator.Source) {
    deviceRepository.applicationLauncher().launch(this, uri, applicationArgumentsString, navigationSource)
  }

  public fun openDefault() {
    deviceRepository.open(this)
  }

  public fun openSecondary() {
    deviceRepository.secondaryNavigation().open(this)
  }

  companion object {
    fun create(context: Context, type: String, appUri: Uri): Intent =
      Intent(context, LaunchShortcutActivity::class.java)
        .apply {
          // The action name comes from a string resource, and the shortcut's app URI and MIME type
          // travel as the Intent's data and type.
          action = context.getString(StringResourceIds.launch_action_name)
          setDataAndType(appUri, type)
      }

    private const val LOG_TAG = "LaunchShortcutActivity"
  }
}
