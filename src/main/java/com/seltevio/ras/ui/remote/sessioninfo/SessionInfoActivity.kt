/*
 * Shows a remote session's details. Callers launch it with start or createIntent, which put a
 * Connection and the Desktop and RdpSessionInfo protos into the intent extras. The view model
 * factory reads those extras back when the view model is first accessed. The Compose Screen draws
 * the view model's state and sends user events back to it. Effects return through a collector that
 * runs only while the activity is resumed, and deviceRepository serves as both the snackbar
 * Navigator and the way the screen closes.
 */
package com.seltevio.ras.ui.remote.sessioninfo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.seltevio.access.utils.ParcelableProtobuffer
import com.seltevio.access.utils.protobuffers.Desktop_proto.Desktop
import com.seltevio.access.utils.protobuffers.RdpSessionInfo_proto.RdpSessionInfo
import com.seltevio.ras.entities.Connection
import com.seltevio.ras.ui.remote.sessioninfo.SessionInfoViewModel.Effect
import com.seltevio.ras.ui.remote.sessioninfo.SessionInfoViewModel.Event
import unnamed.BaseActivity
import unnamed.Logger
import unnamed.Navigator
import unnamed.ProtoIntentExtras.getProtoFromActivity
import unnamed.getParcelableExtraCompat
import unnamed.launchAndRepeatOnLifecycle
import unnamed.setupSystemBars

class SessionInfoActivity : BaseActivity() {

  /**
   * The view model is built on first access, so the intent extras are read only then, and the same
   * instance survives configuration changes.
   */
  private val viewModel: SessionInfoViewModel by viewModels { createViewModelFactory(this) }

  private val navController: Navigator by lazy { createNavController(this) }

  init {
    // Registering in init ties the collector to the lifecycle from construction, so effects are
    // handled only while the activity is RESUMED, and collection restarts on each resume.
    launchAndRepeatOnLifecycle(Lifecycle.State.RESUMED) {
      viewModel.effects.collect { handleEffect(it) }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    Logger.info(TAG, "onCreate")
    super.onCreate(savedInstanceState)
    setContent {
      val state by viewModel.state.collectAsState()
      // Each screen event goes straight to the view model, and the resulting state comes back
      // through the collected state flow.
      Screen(state) {
        handleEvent(it)
      }
    }
    setupSystemBars(true, true)
  }

  private fun handleEvent(event: Event) {
    viewModel.emitEvent(event)
  }

  private fun handleEffect(effect: Effect) {
    when (effect) {
      is Effect.ShowSnackbar -> {
        navController.showMessage(effect.message)
      }

      is Effect.Finish -> {
        deviceRepository.close(this)
      }
    }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      android.R.id.home -> {
        // Returning true marks the home item as handled, so the superclass handling is not also
        // run.
        deviceRepository.close(this)
        return true
      }
      else -> super.onOptionsItemSelected(item)
    }
  }

  private fun createNavController(activity: SessionInfoActivity) =
    activity.deviceRepository

  private fun createViewModelFactory(activity: SessionInfoActivity): ViewModelProvider.Factory {
    // The non-null assertion throws if the intent has no Connection, so launch this activity
    // through createIntent.
    val connection =
      activity.intent.getParcelableExtraCompat(KEY_CONNECTION, Connection::class.java)!!
    val desktop = activity.getProtoFromActivity<Desktop>(KEY_DESKTOP)
    val rdpSessionInfo = activity.getProtoFromActivity<RdpSessionInfo>(KEY_RDP_SESSION_INFO)
    return SessionInfoViewModel.provideFactory(connection, desktop, rdpSessionInfo)
  }

  companion object Companion {

    private const val TAG = "SessionInfoActivity"
    private const val KEY_CONNECTION = "SessionInfoActivity.KEY_CONNECTION"
    private const val KEY_DESKTOP = "SessionInfoActivity.KEY_DESKTOP"
    private const val KEY_RDP_SESSION_INFO = "SessionInfoActivity.KEY_RDP_SESSION_INFO"

    fun start(
      context: Context,
      connection: Connection,
      desktop: Desktop,
      rdpSessionInfo: RdpSessionInfo
    ) {
      context.startActivity(createIntent(context, connection, desktop, rdpSessionInfo))
    }

    fun createIntent(
      context: Context,
      connection: Connection,
      desktop: Desktop,
      rdpSessionInfo: RdpSessionInfo
    ): Intent {
      return Intent(context, SessionInfoActivity::class.java).apply {
        putExtra(KEY_CONNECTION, connection)
        // Protos are wrapped in ParcelableProtobuffer so they can travel as extras, and
        // getProtoFromActivity reads them back under the same keys.
        putExtra(KEY_DESKTOP, ParcelableProtobuffer(desktop))
        putExtra(KEY_RDP_SESSION_INFO, ParcelableProtobuffer(rdpSessionInfo))
      }
    }
  }
}
