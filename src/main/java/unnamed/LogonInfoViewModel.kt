/*
 * Runs a logon dialog: it holds the entered username and password, the chosen authentication
 * method and the state of token activation, and it decides when the dialog ends. The view sends
 * UiEvents to dispatchEvent, which either replaces the immutable LogonState with a changed copy
 * through setState or emits a one-shot UiEffect. The step moves from NotInitialized to Idle when
 * the dialog appears, then to SendingCredentials or ActivatingToken while a remote request runs
 * and back to Idle, and it ends in Finished with the collected values. dispatchStateChange reacts
 * once, when the step leaves NotInitialized. A user-message observer is registered in init and
 * removed in onCleared, and it turns simple Ok-only message boxes into ShowInformation effects.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.Companion.APPLICATION_KEY
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.seltevio.access.client.RasRemoteClient
import com.seltevio.access.utils.protobuffers.Ras2LAParams_proto.Ras2LAParams
import com.seltevio.access.utils.protobuffers.Ras2LAParams_proto.Ras2LAParams.ChannelType
import com.seltevio.access.utils.protobuffers.RasLogonInfo_proto.RasAuthMethod
import com.seltevio.access.utils.protobuffers.RasLogonInfo_proto.RasLogonInfo
import com.seltevio.access.utils.protobuffers.UserMessage_proto
import com.seltevio.access.utils.protobuffers.UserMessage_proto.UserMessage
import com.seltevio.access.utils.protobuffers.Variant_proto.Variant
import kotlinx.coroutines.launch
import unnamed.LogonInfoViewModel.LogonStep.*
import unnamed.LogonInfoViewModel.UiEffect.*
import unnamed.LogonInfoViewModel.UiEvent.*

class LogonInfoViewModel(
    application: Application,
    logonInfo: RasLogonInfo,
) : BaseViewModel<LogonInfoViewModel.UiEvent, LogonInfoViewModel.LogonState, LogonInfoViewModel.UiEffect>(
    application = application,
    initialState = LogonInfoViewModel.LogonState(
        step = NotInitialized,
        logonInfo = logonInfo,
        username = logonInfo.username,
    ),
) {

    // Snapshot of the dialog. username, password and the save-password flag start from logonInfo.
    // Every other getter below is derived from currentAuthMethod or step, so changing
    // currentAuthMethodIndex or step changes them all together.
    data class LogonState(
        val step: LogonStep,
        val logonInfo: RasLogonInfo,
        val currentAuthMethodIndex: Int = 0,
        val username: String = logonInfo.username,
        val usernameError: String = "",
        val password: String = logonInfo.password,
        val passwordError: String = "",
        val isSavePasswordCheckboxChecked: Boolean = logonInfo.needsSavePassword,
        val tokenActivated: Boolean = false,
        val credentialsSent: Boolean = false,
    ) : UiState {
        /**
         * When authMethodsApplicable is false or the list is empty, a freshly built Password
         * method is used, so the dialog falls back to plain password entry. Otherwise
         * currentAuthMethodIndex must lie within rasAuthMethodsList, because it indexes the list
         * directly.
         */
        val currentAuthMethod: RasAuthMethod
            get() =
                if (logonInfo.authMethodsApplicable && logonInfo.rasAuthMethodsList.isNotEmpty()) {
                    logonInfo.rasAuthMethodsList[currentAuthMethodIndex]
                } else {
                    RasAuthMethod
                        .newBuilder()
                        .setType(
                            RasAuthMethod.Type.Password,
                        ).build()
                }

        val isPasswordType: Boolean
            get() = currentAuthMethod.type == RasAuthMethod.Type.Password

        /**
         * For a password method exactly one of this and allowsSavePassword is true, depending on
         * logonInfo.allowSavePassword. For any other type both are false.
         */
        val isSavePasswordRequired: Boolean
            get() = isPasswordType && !logonInfo.allowSavePassword

        /**
         * Only a password method with a username that is not read-only lets the user edit it.
         * handleDialogShown uses this to choose which field gets the keyboard.
         */
        val isUsernameEditable: Boolean
            get() = isPasswordType && !logonInfo.isReadOnlyUsername

        val actionButtons: List<RasAuthMethod.ActionButton>
            get() = currentAuthMethod.actionButtonsList

        /**
         * The range is inclusive, so 1 to 5 buttons count as valid. With 0 buttons this and
         * hasMoreThanFiveButtons are both false, and with 6 only hasMoreThanFiveButtons is true.
         */
        val hasValidActionButtons: Boolean
            get() = currentAuthMethod.actionButtonsCount in 1..5

        val challengeCode: String
            get() = currentAuthMethod.challengeCode

        val isChallengeResponseType: Boolean
            get() = currentAuthMethod.type == RasAuthMethod.Type.ChallengeResponse

        /**
         * Gives the literal "password" only for the Password type and null for every other type.
         */
        val passwordPrompt: String?
            get() =
                if (currentAuthMethod.type == RasAuthMethod.Type.Password) {
                    "password"
                } else {
                    null
                }

        val hasMoreThanFiveButtons: Boolean
            get() = currentAuthMethod.actionButtonsCount > 5

        val userMsgPrompt: String
            get() = currentAuthMethod.userMsgPrompt

        /**
         * True only while the activation dialog step is current and that step allows email.
         * isActivationCodeRequired below does the same for SMS.
         */
        val isActivationPending: Boolean
            get() = step is ShowingActivateTokenDialog && step.canActivateViaEmail && !isStepFinal

        val isActivationCodeRequired: Boolean
            get() = step is ShowingActivateTokenDialog && step.canActivateViaSms && !isStepFinal

        /**
         * Needs the current method to use other prompt types and more than one method in
         * logonInfo. For example, a count of 3 gives true here and false for
         * isSingleOtherAuthMethod, while a count of 1 gives the reverse.
         */
        val hasMultipleAuthMethods: Boolean
            get() = currentAuthMethod.isOtherPrompTypes && logonInfo.rasAuthMethodsCount > 1

        val isSingleOtherAuthMethod: Boolean
            get() = currentAuthMethod.isOtherPrompTypes && !hasMultipleAuthMethods

        /**
         * True exactly while a credentials or activation request is in flight. sendCredentials and
         * activateToken return early on it, so a second press does not start a second request.
         */
        val isStepFinal: Boolean
            get() = step is SendingCredentials || step is ActivatingToken

        val allowsSavePassword: Boolean
            get() = isPasswordType && logonInfo.allowSavePassword

        /**
         * Masks the username, the password and the sensitive fields of logonInfo, so the state
         * logging in dispatchStateChange does not print them. The error texts are printed as they
         * are.
         */
        override fun toString(): String =
            """State(
                |step=$step, 
                |logonInfo=${logonInfo.maskSensitiveFields()}, 
                |currentAuthMethodIndex=$currentAuthMethodIndex, 
                |username='${maskSensitive(username)}', 
                |password='${maskSensitive(password)}', 
                |usernameError='$usernameError', 
                |passwordError='$passwordError', 
                |isSavePasswordCheckboxChecked=$isSavePasswordCheckboxChecked, 
                |tokenActivated=$tokenActivated, 
                |credentialsSent=$credentialsSent
                |)
            """.trimMargin()
    }

    // SendingCredentials and ActivatingToken carry the pending request, so each request gives a
    // distinct step value. Finished carries whatever the dialog collected.
    sealed class LogonStep {
        data object NotInitialized : LogonStep()

        data object Idle : LogonStep()

        data class SendingCredentials(
            val future: ObservableFuture<Variant>,
        ) : LogonStep()

        data class ActivatingToken(
            val future: ObservableFuture<Void>,
        ) : LogonStep()

        /**
         * With all defaults this is the cancel result, used by NegativeButtonClicked and by a
         * missing connection. ChallengeResponse and OneTimePassword fill only password, and only
         * Password fills all three fields.
         */
        data class Finished(
            val username: String = "",
            val password: String = "",
            val needSavePassword: Boolean = false,
        ) : LogonStep() {
            override fun toString(): String =
                "Finished(username='${maskSensitive(username)}', password='${maskSensitive(password)}', " +
                    "needSavePassword='$needSavePassword')"
        }

        /**
         * The activation code and its error live inside the step. Moving to Idle, for example
         * through CancelActivateTokenButtonClicked, therefore discards the typed code.
         */
        data class ShowingActivateTokenDialog(
            val canActivateViaEmail: Boolean,
            val canActivateViaSms: Boolean,
            val activationCode: String = "",
            val activationCodeError: String = "",
        ) : LogonStep() {
            override fun toString(): String =
                "ShowingActivateTokenDialog(canActivateViaEmail=$canActivateViaEmail, " +
                    "canActivateViaSms=$canActivateViaSms, activationCode=${maskSensitive(activationCode)}, " +
                    "activationCodeError=$activationCodeError)"
        }
    }

    // One-shot actions for the view. They go through emitEffect instead of into LogonState, so
    // they are not repeated when the state is read again.
    sealed class UiEffect : ViewEffect {
        data object ShowSoftwareKeyboardForUsername : UiEffect()

        data object ShowSoftwareKeyboardForPassword : UiEffect()

        data object ShowMfaButtonsPopup : UiEffect()

        data class ShowInformation(
            val text: String,
        ) : UiEffect()
    }

    // Inputs from the view. Events that carry typed secrets override toString so the log line in
    // dispatchEvent shows them masked.
    sealed class UiEvent : ViewEvent {
        data class UsernameEntered(
            val username: String,
        ) : UiEvent() {
            override fun toString(): String = "UsernameEntered(password='${maskSensitive(username)}')"
        }

        data class PasswordEntered(
            val password: String,
        ) : UiEvent() {
            override fun toString(): String = "PasswordEntered(password='${maskSensitive(password)}')"
        }

        data class SavePasswordCheckboxClicked(
            val isChecked: Boolean,
        ) : UiEvent()

        data object SelectAuthMethodButtonClicked : UiEvent()

        data object SendTokenViaEmailButtonClicked : UiEvent()

        data object SendTokenViaSmsButtonClicked : UiEvent()

        data object ActivateTokenButtonClicked : UiEvent()

        data object CancelActivateTokenButtonClicked : UiEvent()

        data class ActivationCodeEntered(
            val code: String,
        ) : UiEvent() {
            override fun toString(): String = "ActivationCodeEntered(code='${maskSensitive(code)}')"
        }

        data object PositiveButtonClicked : UiEvent()

        data object NegativeButtonClicked : UiEvent()

        data object DialogShown : UiEvent()

        data class AuthMethodChanged(
            val index: Int,
        ) : UiEvent()
    }

    // Each call through this client is keyed by logonInfo.serverId, and each sends the current
    // method index in Ras2LAParams.
    private val client: RasRemoteClient =
        RemoteClientLocator
            .get(application)
            .remoteClient()
    private val connectionRepository = AppComponentHolder.get(application).connectionRepository()
    private val userMessageManager: UserMessagesMonitor =
        AppComponentHolder
            .get(application)
            .userMessagesMonitor()
    // Kept in a field so the same instance that init registers can be removed in onCleared.
    private val messageCallback = UserMessageCallback()

    init {
        userMessageManager.addObserver(messageCallback)
    }

    override fun dispatchEvent(event: UiEvent) {
        logD("LogonInfoViewModel", "handleEvent: $event")
        super.dispatchEvent(event)
        // The base class runs first, then events split into plain state edits and commands.
        // Cancelling activation returns to Idle, and the negative button ends with an empty
        // Finished.
        when (event) {
            is DialogShown -> {
                handleDialogShown()
            }

            // read-write state
            is AuthMethodChanged -> setState {
                // Choosing the index already selected leaves the state untouched. A new index
                // resets tokenActivated and credentialsSent, so the new method starts its
                // activation and sending sequence again; for example, going from 0 to 1 with
                // credentialsSent true sets it back to false.
                if (event.index == currentAuthMethodIndex) this
                else copy(currentAuthMethodIndex = event.index, tokenActivated = false, credentialsSent = false)
            }
            is UsernameEntered -> handleUsernameEntered(event)
            is PasswordEntered -> handlePasswordEntered(event)

            is SavePasswordCheckboxClicked -> setState { copy(isSavePasswordCheckboxChecked = event.isChecked) }

            // commands
            is SelectAuthMethodButtonClicked -> emitEffect {
                ShowMfaButtonsPopup
            }

            is ActivationCodeEntered -> handleActivationCodeEntered(event)

            is SendTokenViaEmailButtonClicked ->
                sendActivationCode(
                    ChannelType.Mail,
                )

            is SendTokenViaSmsButtonClicked -> sendActivationCode(ChannelType.SMS)
            is ActivateTokenButtonClicked -> activateToken()

            is CancelActivateTokenButtonClicked -> setState { copy(step = Idle) }

            is PositiveButtonClicked -> handlePositiveButton()
            is NegativeButtonClicked -> setState { copy(step = Finished()) }
        }
    }

    // Routes the positive button by the type of the current method. Any type other than the three
    // handled here throws IllegalStateException.
    private fun handlePositiveButton() {
        val method = uiState.currentAuthMethod

        when (method.type) {
            RasAuthMethod.Type.Password -> checkUsernameAndPassword()
            RasAuthMethod.Type.OneTimePassword -> sendActivationByAuthMethod()
            // For challenge-response the password field holds the response. An empty one shows an
            // error and keeps the dialog open, and otherwise the dialog finishes with only the
            // password.
            RasAuthMethod.Type.ChallengeResponse -> {
                if (uiState.password.isEmpty()) {
                    setState { copy(passwordError = context.getString(StringResourceIds.error_password_empty)) }
                    return
                }
                setState { copy(step = Finished(password = uiState.password)) }
            }
            else -> throw IllegalStateException("Unknown auth method type = ${method.type}")
        }
    }

    // Each press moves one stage through a fixed order: activation dialog, then sending the
    // credentials, then checking the password, then Finished. For example, with isNeedActivation
    // and email support, the first press opens the dialog. After activation succeeds, the next
    // press calls sendCredentials with Mail, and once that succeeds the next press finishes with
    // the typed password.
    fun sendActivationByAuthMethod() {
        val method = uiState.currentAuthMethod
        if (!uiState.tokenActivated && method.isNeedActivation) {
            setState {
                copy(
                    step = ShowingActivateTokenDialog(
                        canActivateViaEmail = method.emailSupported,
                        canActivateViaSms = method.smsSupported,
                    ),
                )
            }
            return
        }
        // Email is tried before SMS, so a method that supports both always sends by Mail.
        // credentialsSent stops either channel from being used again.
        if (!uiState.credentialsSent && method.canSendViaEmail) {
            sendCredentials(ChannelType.Mail)
            return
        }
        if (!uiState.credentialsSent && method.canSendViaSMS) {
            sendCredentials(ChannelType.SMS)
            return
        }
        if (uiState.password.isEmpty()) {
            setState { copy(passwordError = context.getString(StringResourceIds.error_password_empty)) }
            return
        }
        setState { copy(step = Finished(password = uiState.password)) }
    }

    // The username is checked only when it is editable, and the password only when logonInfo needs
    // one. The first failing check sets its error and returns, so at most one error appears per
    // press.
    fun checkUsernameAndPassword() {
        if (!uiState.logonInfo.isReadOnlyUsername && uiState.username.isEmpty()) {
            setState { copy(usernameError = context.getString(StringResourceIds.error_username_empty)) }
            return
        }
        if (uiState.logonInfo.needsPassword && uiState.password.isEmpty()) {
            setState { copy(passwordError = context.getString(StringResourceIds.error_password_empty)) }
            return
        }
        setState {
            copy(
                step = Finished(
                    username = uiState.username,
                    password = uiState.password,
                    needSavePassword = uiState.isSavePasswordCheckboxChecked,
                ),
            )
        }
    }

    // Skipped while any request is in flight. Only onSuccess sets credentialsSent, so after a
    // failure the next positive press in sendActivationByAuthMethod tries sending again.
    fun sendCredentials(channelType: ChannelType) {
        if (uiState.isStepFinal) {
            return
        }

        val params =
            Ras2LAParams
                .newBuilder()
                .setMethodIndex(uiState.currentAuthMethodIndex)
                .setChannelType(channelType)
                .build()
        val pn = client.sendCredentials(uiState.logonInfo.serverId, params)
        // The step is set to SendingCredentials before the callbacks are attached (a reply already
        // in runs them at once). While that step is held, isStepFinal is true, so repeated presses
        // return at the guard above. onComplete puts the step back to Idle, which lifts that guard.
        setState { copy(step = SendingCredentials(pn)) }
        pn.subscribe {
            onSuccess { variant ->
                setState { copy(credentialsSent = true) }
            }
            // Effects are emitted only when TaskException yields a message for the unwrapped
            // cause. Otherwise the failure shows nothing beyond the return to Idle.
            onError { error ->
                TaskException.getResultMessage(unwrapCause(error))?.let { emitEffect { ShowInformation(it) } }
            }
            onComplete {
                // finish showing loading progress state
                setState { copy(step = Idle) }
            }
        }
    }

    // Unregisters the observer added in init, so messages arriving after the ViewModel is cleared
    // no longer reach it.
    override fun onCleared() {
        super.onCleared()
        userMessageManager.removeObserver(messageCallback)
    }

    override fun dispatchStateChange(
        oldState: LogonState,
        newState: LogonState,
    ) {
        logV("LogonInfoViewModel", "onStateChange: $newState")
        super.dispatchStateChange(oldState, newState)
        // This runs only for the first change away from NotInitialized, which is normally the
        // switch to Idle in handleDialogShown. Later state changes skip it.
        if (oldState.step is NotInitialized) {
            // initial state is changed from not-initialized
            val errorMessage = newState.logonInfo.errorMessage
            if (errorMessage.isNotEmpty()) {
                emitEffect { ShowInformation(errorMessage) }
            }

            // The lookup runs in viewModelScope, so it is cancelled if the ViewModel is cleared
            // first. An unknown serverId ends the dialog with an empty Finished.
            viewModelScope.launch {
                val connection = connectionRepository.findConnection(newState.logonInfo.serverId)
                if (connection == null) {
                    logW("LogonInfoViewModel", "Connection ${newState.logonInfo.serverId} not found")
                    setState { copy(step = Finished()) }
                }
            }
        }
    }

    fun handleDialogShown() {
        // Only NotInitialized becomes Idle. Any other step, such as an open activation dialog, is
        // kept as it is.
        val newStep = if (uiState.step == NotInitialized) Idle else uiState.step
        setState { copy(step = newStep) }
        emitEffect {
            if (uiState.isUsernameEditable) {
                ShowSoftwareKeyboardForUsername
            } else {
                ShowSoftwareKeyboardForPassword
            }
        }
    }

    fun handleUsernameEntered(event: UsernameEntered) {
        // An unchanged value leaves the state alone, so an existing usernameError stays visible.
        // Any real change clears the error.
        if (uiState.username == event.username) {
            return
        }
        setState { copy(username = event.username, usernameError = "") }
    }

    fun handlePasswordEntered(event: PasswordEntered) {
        // Same rule as for the username: the password error is cleared only when the text actually
        // changes.
        if (uiState.password == event.password) {
            return
        }
        setState { copy(password = event.password, passwordError = "") }
    }

    // Marks the message as answered with Ok and hands it back to the monitor.
    fun completeUserMessage(message: UserMessage) {
        val newMessage =
            message
                .toBuilder()
                .setUserResult(
                    UserMessage.Action.Ok,
                ).build()
        userMessageManager.completeUserMessage(newMessage)
    }

    inner class UserMessageCallback : UserMessageObservable.Observer {
        /**
         * Claims only messages that have the rasMessageBoxInfo extension and exactly one action,
         * which is Ok. Those need no user choice, so the text is shown as information and
         * completed at once; any other message gets false.
         */
        override fun handle(userMessage: UserMessage): Boolean {
            if (userMessage.hasExtension(UserMessage_proto.rasMessageBoxInfo) &&
                userMessage.userActionsCount == 1 &&
                userMessage.userActionsList[0] == UserMessage.Action.Ok
            ) {
                emitEffect { ShowInformation(userMessage.text) }
                completeUserMessage(userMessage)
                return true
            }

            return false
        }

        override fun onRemoved(message: UserMessage) {
        }
    }

    // Ignored outside the activation dialog. A changed code replaces the code in the step and
    // clears its error.
    fun handleActivationCodeEntered(event: ActivationCodeEntered) {
        val currentStep = uiState.step
        if (currentStep !is ShowingActivateTokenDialog) return

        if (currentStep.activationCode == event.code) {
            return
        }

        val newStep =
            currentStep.copy(
                activationCode = event.code,
                activationCodeError = "",
            )
        setState { copy(step = newStep) }
    }

    // Does nothing outside the activation dialog. The request's result is not observed and the
    // step does not change, so the dialog stays open while the user waits for the code.
    fun sendActivationCode(channelType: ChannelType) {
        if (uiState.step !is ShowingActivateTokenDialog) return

        val params =
            Ras2LAParams
                .newBuilder()
                .setMethodIndex(uiState.currentAuthMethodIndex)
                .setChannelType(channelType)
                .build()
        client.sendActivationCode(uiState.logonInfo.serverId, params)
    }

    // An empty code puts the error on the dialog step and sends nothing.
    fun activateToken() {
        if (uiState.isStepFinal) {
            // a request is already in progress
            return
        }
        val currentStep = uiState.step
        if (currentStep !is ShowingActivateTokenDialog) {
            return
        }
        if (currentStep.activationCode.isEmpty()) {
            setState {
                copy(
                    step = currentStep.copy(
                        activationCodeError = context.getString(StringResourceIds.error_activation_code_empty),
                    ),
                )
            }
            return
        }

        // Unlike sendCredentials, these parameters carry the typed code and no channel type.
        val params =
            Ras2LAParams
                .newBuilder()
                .setMethodIndex(uiState.currentAuthMethodIndex)
                .setCode(currentStep.activationCode)
                .build()
        val pn = client.activateToken(uiState.logonInfo.serverId, params)
        // As in sendCredentials, the step is set first. onSuccess records activation so
        // sendActivationByAuthMethod skips the dialog next time.
        setState { copy(step = ActivatingToken(pn)) }
        pn?.subscribe {
            onSuccess {
                setState { copy(tokenActivated = true) }
            }
            onError { error ->
                // the core's error (a wrong code) is shown as the server's other logon errors are
                TaskException.getResultMessage(unwrapCause(error))?.let { emitEffect { ShowInformation(it) } }
            }
            onComplete {
                setState { copy(step = Idle) }
            }
        }
    }

    companion object {
        /**
         * Builds a factory tied to one RasLogonInfo, so each dialog gets a ViewModel created with
         * its own logon data.
         */
        fun factory(info: RasLogonInfo): ViewModelProvider.Factory =
            viewModelFactory {
                initializer {
                    createViewModel(info = info, initializer = this)
                }
            }

        fun createViewModel(
            info: RasLogonInfo,
            initializer: CreationExtras,
        ): LogonInfoViewModel {
            // checkNotNull throws IllegalStateException when the CreationExtras carry no
            // Application.
            val application = checkNotNull(initializer[APPLICATION_KEY])
            return LogonInfoViewModel(application, info)
        }
    }
}
