/*
 * Drives an OTP input dialog. UI events enter through dispatchEvent, and each one is turned into a
 * new immutable State through setState. dispatchStateChange then reacts to each transition between
 * the old and new state: it emits the logon error message once, starts or stops clipboard
 * monitoring, and arms the timer for the next resend countdown tick. The resend button sends
 * credentials through the remote client; the result sets the expiration mark and completion
 * returns the step to Idle. A clipboard listener can fill in the OTP from copied text.
 */
package unnamed

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.seltevio.access.utils.protobuffers.Ras2LAParams_proto.Ras2LAParams
import com.seltevio.access.utils.protobuffers.RasLogonInfo_proto.RasLogonInfo
import com.seltevio.access.utils.protobuffers.Variant_proto.Variant
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlin.time.TimeSource
import kotlin.time.TimeSource.Monotonic.ValueTimeMark

class InputOtpViewModel(
	application: Application,
	logonInfo: RasLogonInfo,
) : BaseViewModel<InputOtpViewModel.Event, InputOtpViewModel.State, InputOtpViewModel.Effect>(
	application = application,
	initialState = State(
		step = ErrorState.NotInitialized,
		logonInfo = logonInfo
	)
) {
	companion object {

		/**
		 * Tick period of the resend countdown; dispatchStateChange uses it as the modulus when
		 * scheduling the next wake-up.
		 */
		val RESEND_INTERVAL = 1.seconds

		fun factory(logonInfo: RasLogonInfo): ViewModelProvider.Factory {
			return viewModelFactory {
				initializer {
					create(logonInfo, this)
				}
			}
		}

		private fun create(
			logonInfo: RasLogonInfo,
			initializer: CreationExtras,
		): InputOtpViewModel {
			// checkNotNull throws IllegalStateException when the creation extras carry no
			// Application.
			val app = checkNotNull(initializer[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY])
			return InputOtpViewModel(application = app, logonInfo = logonInfo)
		}
	}

	private val remoteClient = RemoteClientLocator.get(this).client()
	private val clipboardManager = AppComponentHolder.get(this).clipboardManager
	/**
	 * Reset on every state change, and rescheduled only while the step is Idle and the countdown
	 * is positive.
	 */
	private val timer = AppComponentHolder.get(this).scheduler.createTimer()
	/**
	 * Replaces the step with a new Idle whose time mark is fresh, so the state differs from the
	 * previous one and dispatchStateChange can arm the next tick.
	 */
	private val resendRunnable = Runnable {
		setState { resetToIdle() }
	}
	private val clipListener = ClipboardManager2.OnPrimaryClipChangedListener { onClipChanged() }

	init {
		// Registered for the whole view model lifetime and removed again in onCleared.
		clipboardManager.addPrimaryClipChangedListener(clipListener)
	}

	override fun onCleared() {
		clipboardManager.removePrimaryClipChangedListener(clipListener)
		super.onCleared()
	}

	private fun onClipChanged() {
		// Clipboard text is taken only after the dialog has been paused at least once and while
		// the countdown is still running.
		if (!state.wasDialogPaused || state.resendCountdown() <= 0) {
			return
		}
		if (state.otp.isNotEmpty()) {
			// an already entered otp is not overwritten
			return
		}
		val clib = clipboardManager.primaryClip
		// The text is applied only when it passes hasValidLength.
		val text = ClipDataUtils.getText(context, clib, false)
		if (text != null && hasValidLength(text)) {
			setState {
				copy(otp = text)
			}
		}
	}

	/**
	 * With otpInfo.length 6, maxLength is 6, so only a 6-character clip is accepted. A
	 * non-positive length makes maxLength return 20.
	 */
	private fun hasValidLength(text: String): Boolean {
		return (state.maxLength() > 0 && text.length == state.maxLength()
			|| state.maxLength() == 0 && text.length < 20)
	}

	private fun State.resetToIdle(): State {
		return copy(
			step = ErrorState.Idle()
		)
	}

	private fun State.setFinished(): State {
		return copy(
			step = ErrorState.Finished()
		)
	}

	private fun State.setDialogResumed(): State {
		return copy(isDialogResumed = true)
	}

	private fun State.setDialogPaused(): State {
		return copy(isDialogResumed = false, wasDialogPaused = true)
	}

	private fun State.setSending(future: Promise<Variant>): State {
		return copy(
			step = ErrorState.SendingCredentials(future)
		)
	}

	private fun startSendingCredentials() {
		// A second click while a send is in flight is ignored.
		if (state.isSending) {
			return
		}
		val method = state.authMethod()
		val channelType = when {
			method.isSmsMethod() -> Ras2LAParams.ChannelType.SMS
			method.isMailMethod() -> Ras2LAParams.ChannelType.Mail
			else -> error("Unknown auth method $method")
		}
		val lapParams = Ras2LAParams.newBuilder()
			.setMethodIndex(0)
			.setChannelType(channelType)
			.build()

		val future = remoteClient.sendCredentials(
			state.logonInfo.serverId,
			lapParams
		)
		// A result updates the expiration mark, and completion returns the step to Idle whatever
		// the result was.
		future.subscribe {
			onResult { onSent(it) }
			onComplete { setState { resetToIdle() } }
		}
		setState { setSending(future) }
	}

	private fun State.setExpirationMark(mark: ValueTimeMark?): State {
		return copy(expirationTimeMark = mark)
	}

	override fun dispatchEvent(event: Event) {
		Logger.debug("InputOtpViewModel", "handleEvent: $event")
		super.dispatchEvent(event)
		when (event) {
			Event.DialogCreated -> startResend()
			Event.DialogResumed -> setState { setDialogResumed() }
			Event.DialogPaused -> setState { setDialogPaused() }
			is Event.OtpEntered -> onOtpEntered(event)
			Event.ResendButtonClicked -> startSendingCredentials()
			Event.PositiveButtonClicked -> validate()
			Event.NegativeButtonClicked -> setState { setFinished() }
		}
	}

	private fun startResend() {
		// Only the first creation moves NotInitialized to Idle; a later DialogCreated keeps
		// whatever step is current.
		val step = if (state.step == ErrorState.NotInitialized) ErrorState.Idle() else state.step
		setState { copy(step = step) }
	}

	private fun onOtpEntered(event: Event.OtpEntered) {
		// Re-entering identical text leaves a shown otpError untouched, because setOtpEntered
		// would clear it.
		if (state.otp == event.otp) {
			return
		}
		setState { setOtpEntered(event) }
	}

	private fun State.setOtpEntered(event: Event.OtpEntered) = copy(
		otp = event.otp,
		otpError = ""
	)

	private fun validate() {
		setState {
			validateOtp()
		}
	}

	private fun State.validateOtp(): State {
		val otp = this.otp
		// With maxLength 6, "" gives the empty error, "123" gives the too-short error, and
		// "123456" finishes with success. Longer input is not rejected here.
		return when {
			otp.isEmpty() -> {
				val errorMessage = context.getString(StringResourceIds.error_otp_empty)
				copy(otpError = errorMessage)
			}

			maxLength() > 0 && otp.length < maxLength() -> {
				val errorMessage =
					context.getString(StringResourceIds.error_otp_is_too_short, maxLength())
				copy(otpError = errorMessage)
			}

			else -> {
				copy(step = ErrorState.Finished(true))
			}
		}
	}

	private fun onSent(variant: Variant?) {
		// A null variant clears the mark, so no expiration is tracked after that send.
		val mark = if (variant != null) {
			TimeSource.Monotonic.markNow() + variant.toExpiration()
		} else {
			null
		}
		setState { setExpirationMark(mark) }
	}

	override fun dispatchStateChange(oldState: State, newState: State) {
		Logger.info("InputOtpViewModel", "onStateChange: $newState")
		super.dispatchStateChange(oldState, newState)
		// Fires only on the transition out of NotInitialized, so the logon error message is shown
		// once.
		if (oldState.step is ErrorState.NotInitialized) {
			val message = newState.logonInfo.errorMessage
			if (message.isNotEmpty()) {
				emitEffect {
					Effect.ShowInformation(message)
				}
			}
		}
		when {
			// dialog has been resumed
			!oldState.isDialogResumed && newState.isDialogResumed -> {
				clipboardManager.start()

			}
			// dialog is no longer resumed or the input is finished
			oldState.isDialogResumed && !newState.isDialogResumed
					|| newState.step is ErrorState.Finished -> {
				clipboardManager.stop()
			}
		}

		timer.reset()
		if (newState.step is ErrorState.Idle && newState.resendCountdown() > 0) {
			// wake up on the next tick of the resend countdown
			val remaining = (-newState.expirationTimeMark!!.elapsedNow()).inWholeMilliseconds
			// With 3400 ms remaining, the delay is 400 ms, so the runnable fires as the countdown
			// crosses a whole second. At exactly 3000 ms remaining, the delay is 0.
			val delay = (remaining % RESEND_INTERVAL.inWholeMilliseconds).milliseconds
			timer.schedule(resendRunnable, delay)
		}
	}

	/**
	 * The default expiration mark is taken from the logon info's OTP expiration when the State is
	 * constructed, before any resend happens.
	 */
	data class State(
		val step: ErrorState,
		val logonInfo: RasLogonInfo,
		val otp: String = "",
		val otpError: String = "",
		val expirationTimeMark: ValueTimeMark? =
			TimeSource.Monotonic.markNow() + logonInfo.otpAuthMethod().otpInfo.expiration(),
		val isDialogResumed: Boolean = false,
		val wasDialogPaused: Boolean = false,
	) : UiState {
		val username = logonInfo.username

		fun authMethodName(): String {
			return authMethod().name
		}

		/**
		 * Falls back to 20 when the auth method gives no positive length.
		 */
		fun maxLength(): Int {
			val length = authMethod().otpInfo.length
			return if (length > 0) {
				length
			} else {
				20
			}
		}

		fun resendText(context: Context): String {
			val base = context.getString(StringResourceIds.view_server_login_otp_resend)
			val countdown = resendCountdown()
			// With a countdown of 3, the result is the resend string followed by " (3)".
			return if (countdown > 0) {
				"$base ($countdown)"
			} else {
				base
			}
		}

		fun userMsgPrompt(): String {
			return authMethod().userMsgPrompt
		}

		val isSending: Boolean get() = step is ErrorState.SendingCredentials

		/**
		 * True only when no send is running and the countdown has run out.
		 */
		val isWaiting: Boolean get() {
			return !isSending && resendCountdown() <= 0
		}

		/**
		 * The OTP is masked so that logging the state does not print it.
		 */
		override fun toString(): String {
			return """State(
				|step=$step, 
				|logonInfo=${logonInfo.toDebugMessage()}, 
				|otp='${otp.maskForDebug()}', 
				|otpError='${otpError}', 
				|expirationTimeMark='${expirationTimeMark}', 
				|isDialogResumed='${isDialogResumed}', 
				|wasDialogPaused='${wasDialogPaused}', 
				|)
			""".trimMargin()
		}
	}

	sealed class ErrorState {

		data object NotInitialized : ErrorState()

		/**
		 * Each instance holds its own time mark, so two Idle values created at different moments
		 * are not equal.
		 */
		data class Idle(val currentTime: ValueTimeMark = TimeSource.Monotonic.markNow()): ErrorState() {
			override fun toString(): String {
				return "Idle(currentTime=$currentTime)"
			}
		}

		data class SendingCredentials(val future: Promise<Variant>): ErrorState()

		/**
		 * success is true only when validateOtp accepts the input; the negative button uses the
		 * default false.
		 */
		data class Finished(val success: Boolean = false): ErrorState()

	}

	sealed class Event : UiEvent {

		data object DialogCreated : Event()

		data object DialogResumed : Event()

		data object DialogPaused : Event()

		data class OtpEntered(val otp: String) : Event() {
			override fun toString(): String {
				// Masks the entered OTP, in the same way as State.toString, for the debug log in
				// dispatchEvent.
				return "OtpEntered(otp='${otp.maskForDebug()}')"
			}
		}

		data object ResendButtonClicked : Event()

		data object PositiveButtonClicked : Event()

		data object NegativeButtonClicked : Event()
	}

	sealed class Effect : UiEffect {

		data class ShowInformation(val text: String) : Effect()

	}

}
