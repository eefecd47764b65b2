/*
 * Holds the session info screen's state and turns its three events into state changes or a Finish
 * effect. provideFactory builds the view model, and the initial State starts from the connection,
 * desktop and session info with both certificate panels collapsed. Construction also reports a
 * session start to telemetry. The certificate events each flip one expand flag through copy, and
 * navigate-up emits Finish for the activity to act on. State derives its certificate details and
 * summary when it is created, and its toString prints only the two flags and the session info.
 */
package com.seltevio.ras.ui.remote.sessioninfo

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.Companion.APPLICATION_KEY
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.seltevio.access.utils.protobuffers.Desktop_proto.Desktop
import com.seltevio.access.utils.protobuffers.RdpSessionInfo_proto.RdpSessionInfo
import com.seltevio.ras.entities.Connection
import com.seltevio.ras.ui.remote.sessioninfo.SessionInfoViewModel.Effect
import com.seltevio.ras.ui.remote.sessioninfo.SessionInfoViewModel.Event
import com.seltevio.ras.ui.remote.sessioninfo.SessionInfoViewModel.State
import unnamed.BaseViewModel
import unnamed.AppComponentHolder
import unnamed.CertificateDetails
import unnamed.Logger
import unnamed.SessionSummary
import unnamed.toX509Certificates
import unnamed.UiEffect
import unnamed.UiEvent
import unnamed.UiState

class SessionInfoViewModel(
    application: Application,
    connection: Connection,
    desktop: Desktop,
    rdpSessionInfo: RdpSessionInfo,
) :
    BaseViewModel<Event, State, Effect>(
        application,
        State(
            context = application,
            connection = connection,
            desktop = desktop,
            isRasCertExpanded = false,
            isRdpCertExpanded = false,
            rdpSessionInfo = rdpSessionInfo,
        ),
    ) {

  /**
   * This must stay above the init block, because initializers run in source order and
   * onSessionStarted needs analytics already assigned.
   */
  private val analytics = AppComponentHolder.from(application).telemetryHelper().sessionActions
  override val listeners = ArrayList<BaseViewModel.Listener<Event, State, Effect>>()

  companion object {

    private const val TAG = "SessionInfoViewModel"

    fun provideFactory(
        connection: Connection,
        desktop: Desktop,
        rdpSessionInfo: RdpSessionInfo
    ): ViewModelProvider.Factory {
      return viewModelFactory {
        // The initializer runs with CreationExtras as its receiver, so this passes the extras that
        // hold the Application, and checkNotNull throws if APPLICATION_KEY is absent.
        initializer { createViewModel(connection, desktop, rdpSessionInfo, this) }
      }
    }

    private fun createViewModel(
        connection: Connection,
        desktop: Desktop,
        rdpSessionInfo: RdpSessionInfo,
        initializer: CreationExtras
    ) =
        SessionInfoViewModel(
            checkNotNull(initializer[APPLICATION_KEY]),
            connection,
            desktop,
            rdpSessionInfo
        )
  }

  init {
    // This reads the constructor parameter, because State keeps its connection private.
    analytics.onSessionStarted(connection.settings)
  }

  override fun dispatchStateChange(oldState: State, newState: State) {
    super.dispatchStateChange(oldState, newState)
    // The log uses State.toString, so it shows only the expand flags and the session info.
    Logger.info(TAG, "New state: $newState")
  }

  override fun dispatchEvent(event: Event) {
    super.dispatchEvent(event)
    Logger.debug(TAG, "handleEvent: $event")
    // The base handler runs first, then each event maps to exactly one update. For example, two
    // RasCertificateButtonClicked events in a row take isRasCertExpanded from false to true and
    // back to false.
    when (event) {
      is Event.RasCertificateButtonClicked -> {
        updateState(this::toggleRasCertExpanded)
      }

      is Event.RdpCertificateButtonClicked -> {
        updateState(this::toggleRdpCertExpanded)
      }

      is Event.NavigateUpButtonClicked -> {
        emitEffect(this::finishEffect)
      }
    }
  }

  private fun toggleRasCertExpanded(state: State): State {
    // copy calls the primary constructor again, so the certificate details and summary below are
    // rebuilt on every toggle, not just the flag.
    return state.copy(isRasCertExpanded = !state.isRasCertExpanded)
  }

  private fun toggleRdpCertExpanded(state: State): State {
    return state.copy(isRdpCertExpanded = !state.isRdpCertExpanded)
  }

  private fun finishEffect(): Effect {
    return Effect.Finish
  }

  data class State(
      private val context: Context,
      private val connection: Connection,
      private val desktop: Desktop,
      private val rdpSessionInfo: RdpSessionInfo,
      val isRasCertExpanded: Boolean = false,
      val isRdpCertExpanded: Boolean = false,
  ) : UiState {

    /**
     * Only the first certificate of the connection is shown, and an empty list gives null.
     */
    val rasCertificate =
        if (connection.certificates.isNotEmpty()) {
          CertificateDetails(context, connection.certificates.first())
        } else {
          null
        }

    val rdpCertificate =
        if (desktop.connectionInfo.hasCertificateChain()) {
          desktop.connectionInfo.let { info ->
            CertificateDetails(
                context,
                info.certificateChain.toX509Certificates().first(),
            )
          }
        } else {
          null
        }

    val sessionSummary = SessionSummary(context, connection, rdpSessionInfo)

    /**
     * Because this is a getter, it reads connection.settings on each access instead of storing the
     * value.
     */
    val settings get() = connection.settings

    override fun toString(): String {
      return "State(isRasCertExpanded=$isRasCertExpanded, isRdpCertExpanded=$isRdpCertExpanded, rdpSessionInfo=$rdpSessionInfo)"
    }
  }

  sealed class Event : UiEvent {
    data object RasCertificateButtonClicked : Event()

    data object RdpCertificateButtonClicked : Event()

    data object NavigateUpButtonClicked : Event()
  }

  sealed class Effect : UiEffect {
    class ShowSnackbar(val message: String) : Effect()

    data object Finish : Effect()
  }
}
