/*
 * Holds the state of the forced password change form and turns user events into state updates or a
 * final effect. Events enter through handleEvent, and each one replaces the immutable
 * ChangePasswordState with a copy via updateState; onStateChanged then logs the new state. Editing
 * a password field clears the field errors. Submit validates the form and either sets one error or
 * emits Finish with the password and domain. Instances are built through createViewModelFactory,
 * which captures the server's RasChangePasswordInfo for the initial state.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import com.seltevio.access.utils.protobuffers.RasChangePasswordInfo_proto

class ForceChangePasswordViewModel(
    application: Application,
    rasChangePasswordInfo: RasChangePasswordInfo_proto.RasChangePasswordInfo
) : BaseViewModel<ForceChangePasswordViewModel.ChangePasswordEvent, ForceChangePasswordViewModel.ChangePasswordState, ForceChangePasswordViewModel.ChangePasswordEffect>(
    application,
    ForceChangePasswordViewModel.ChangePasswordState(
        rasChangePasswordInfo = rasChangePasswordInfo
    )
) {

    /**
     * The logged text comes from ChangePasswordState.toString, which masks both passwords.
     */
    override fun onStateChanged(oldState: ChangePasswordState, newState: ChangePasswordState) {
        super.onStateChanged(oldState, newState)

        AppLog.i("ForceChangePasswordViewModel", "New state: $newState")
    }

    override fun handleEvent(event: ChangePasswordEvent) {
        super.handleEvent(event)

        AppLog.d("ForceChangePasswordViewModel", "handleEvent: $event")
        // The event's toString masks typed passwords, so the debug log above never prints them in
        // clear; every event subclass is handled here.
        when (event) {
            is ChangePasswordEvent.ChangePasswordInfoReceived -> {
                // Replaces the server info, so the requirement check and the domain choice at the
                // next Submit use the new value.
                updateState { copy(rasChangePasswordInfo = event.rasChangePasswordInfo) }
            }

            is ChangePasswordEvent.DomainEntered -> updateState { copy(domain = event.domain) }
            is ChangePasswordEvent.NewPasswordEntered -> onNewPasswordEntered(event)
            is ChangePasswordEvent.ConfirmPasswordEntered -> onConfirmPasswordEntered(event)
            is ChangePasswordEvent.Submit -> validateAndSubmit()
        }
    }

    fun onNewPasswordEntered(event: ChangePasswordEvent.NewPasswordEntered) {
        // Returning early on identical text avoids a state update and a log line when the field
        // reports the same value again.
        if (uiState.newPassword == event.newPassword) return
        // A new password clears both field errors and the general message, since an earlier empty
        // or mismatch error may no longer apply.
        updateState {
            copy(
                newPassword = event.newPassword,
                newPasswordError = "",
                confirmPasswordError = "",
                generalErrorMessage = null
            )
        }
    }

    fun onConfirmPasswordEntered(event: ChangePasswordEvent.ConfirmPasswordEntered) {
        if (uiState.confirmPassword == event.confirmPassword) return
        // Same as for the new password, except that generalErrorMessage is left unchanged.
        updateState {
            copy(
                confirmPassword = event.confirmPassword,
                confirmPasswordError = "",
                newPasswordError = "",
            )
        }
    }

    private fun validateAndSubmit() {
        val password = uiState.newPassword
        // The checks run in order and stop at the first failure, so one Submit sets at most one
        // error. For example, an empty new password with a filled confirmation sets only
        // newPasswordError.
        when {
            password.isEmpty() -> updateState {
                copy(newPasswordError = context.getString(StringResourceIds.error_password_empty))
            }

            password != uiState.confirmPassword -> updateState {
                copy(confirmPasswordError = context.getString(StringResourceIds.error_different_passwords))
            }

            // The requirement result comes from the server info, not from a local check of the
            // typed password.
            !uiState.rasChangePasswordInfo.isPasswordRequirementsSatisfied -> updateState {
                copy(isPasswordRequirementsErrorVisible = true)
            }

            else -> emitEffect {
                // For example, a server domain of "" and a typed domain of "corp" sends "corp",
                // while a server domain of "corp" sends null. isBlank also treats a
                // whitespace-only server domain as missing.
                val domain = uiState.rasChangePasswordInfo.domain
                // The entered domain is only sent when the server did not provide one.
                ChangePasswordEffect.Finish(
                    password = password,
                    domain = if (domain.isBlank()) uiState.domain else null
                )
            }
        }
    }

    companion object {

        /**
         * The initializer lambda captures the info, so every view model this factory creates
         * starts from the same RasChangePasswordInfo.
         */
        fun createViewModelFactory(
            rasChangePasswordInfo: RasChangePasswordInfo_proto.RasChangePasswordInfo
        ): ViewModelProvider.Factory {
            val builder = InitializerViewModelFactoryBuilder()

            val viewModelClass = ForceChangePasswordViewModel::class
            val makeChangePasswordViewModel = { extras: CreationExtras ->
                createViewModel(rasChangePasswordInfo, extras)
            }
            builder.addInitializer(
                viewModelClass,
                makeChangePasswordViewModel
            )
            return builder.build()
        }

        private fun createViewModel(
            rasChangePasswordInfo: RasChangePasswordInfo_proto.RasChangePasswordInfo,
            extras: CreationExtras
        ): ForceChangePasswordViewModel {
            // The application comes from the creation extras; checkNotNull throws
            // IllegalStateException when APPLICATION_KEY is missing.
            val application = checkNotNull(extras[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY]) as Application
            return ForceChangePasswordViewModel(
                application = application,
                rasChangePasswordInfo = rasChangePasswordInfo
            )
        }
    }

    sealed class ChangePasswordEffect : UiEffect {

        class Finish(
            val password: String,
            val domain: String?
        ) : ChangePasswordEffect() {

            override fun hashCode(): Int {
                // The hash is the password hash times 31 plus the domain hash, with 0 for a null
                // domain; a null domain therefore gives password.hashCode() * 31.
                var result = password.hashCode()

                result = result * 31
                val domain = this.domain
                val domainHash = domain?.hashCode() ?: 0
                result += domainHash
                return result
            }

            /**
             * Two instances are equal only when both password and domain match, which keeps this
             * consistent with hashCode.
             */
            override fun equals(other: Any?): Boolean {
                if (other === this) return true
                if (other !is Finish) return false

                if (password != other.password) {

                    return false
                }
                if (domain != other.domain) {
                    return false
                }

                return true
            }

            override fun toString(): String {

                // Only the password is masked; the domain is printed as is.
                return "Finish(password='${password.mask()}', domain='$domain')"
            }
        }

        class ShowMessage : ChangePasswordEffect() {

            val message: String
                get() = throw NullPointerException()
        }
    }

    sealed class ChangePasswordEvent : UiEvent {

        class ChangePasswordInfoReceived(
            val rasChangePasswordInfo: RasChangePasswordInfo_proto.RasChangePasswordInfo
        ) : ChangePasswordEvent() {

            override fun hashCode(): Int {
                return rasChangePasswordInfo.hashCode()
            }

            override fun equals(other: Any?): Boolean {
                if (other === this) return true
                if (other !is ChangePasswordInfoReceived) return false

                if (rasChangePasswordInfo != other.rasChangePasswordInfo) {

                    return false
                }

                return true
            }

            override fun toString(): String {

                // Sensitive fields of the server info are masked before logging.
                return "ChangePasswordInfoReceived(rasChangePasswordInfo=${rasChangePasswordInfo.maskSensitiveFields()})"
            }
        }

        class ConfirmPasswordEntered(
            val confirmPassword: String
        ) : ChangePasswordEvent() {

            override fun hashCode(): Int {
                return confirmPassword.hashCode()
            }

            override fun equals(other: Any?): Boolean {
                if (other === this) return true
                if (other !is ConfirmPasswordEntered) return false

                if (confirmPassword != other.confirmPassword) {

                    return false
                }

                return true
            }

            override fun toString(): String {

                // Masked so that logged events never show the typed confirmation.
                return "ConfirmPasswordEntered(confirmPassword='${confirmPassword.mask()}')"
            }
        }

        class DomainEntered(
            val domain: String
        ) : ChangePasswordEvent() {

            override fun hashCode(): Int {
                return domain.hashCode()
            }

            override fun equals(other: Any?): Boolean {
                if (other === this) return true
                if (other !is DomainEntered) return false

                if (domain != other.domain) {

                    return false
                }

                return true
            }

            override fun toString(): String {

                return "DomainEntered(domain=$domain)"
            }
        }

        class NewPasswordEntered(
            val newPassword: String
        ) : ChangePasswordEvent() {

            override fun hashCode(): Int {
                return newPassword.hashCode()
            }

            override fun equals(other: Any?): Boolean {
                if (other === this) return true
                if (other !is NewPasswordEntered) return false

                if (newPassword != other.newPassword) {

                    return false
                }

                return true
            }

            override fun toString(): String {

                return "NewPasswordEntered(newPassword='${newPassword.mask()}')"
            }
        }

        /**
         * Submit carries no data, so one shared object serves every submission.
         */
        object Submit : ChangePasswordEvent()
    }

    /**
     * The defaults describe an empty form with no errors; only the server info must be supplied.
     */
    data class ChangePasswordState(
        val rasChangePasswordInfo: RasChangePasswordInfo_proto.RasChangePasswordInfo,
        val domain: String = "",
        val newPassword: String = "",
        val newPasswordError: String = "",
        val confirmPassword: String = "",
        val confirmPasswordError: String = "",
        val generalErrorMessage: String? = null,
        val isPasswordRequirementsErrorVisible: Boolean = false
    ) : UiState {

        override fun toString(): String {
            val maskedInfo = rasChangePasswordInfo.maskSensitiveFields()
            // trimMargin strips each line up to its "|" and drops the blank last line, giving one
            // field per line. The output starts with "State(rasChangePasswordInfo=..., " and the
            // next line begins "domain=''," and so on.
            return ("State(rasChangePasswordInfo=$maskedInfo, " +
                "\n\t\t\t\t|domain='$domain'," +
                "\n\t\t\t\t|newPassword='${newPassword.mask()}', " +
                "\n\t\t\t\t|newPasswordError='$newPasswordError', " +
                "\n\t\t\t\t|confirmPassword='${confirmPassword.mask()}', " +
                "\n\t\t\t\t|confirmPasswordError='$confirmPasswordError', " +
                "\n\t\t\t\t|generalErrorMessage=$generalErrorMessage, " +
                "\n\t\t\t\t|isPasswordRequirementsErrorVisible=$isPasswordRequirementsErrorVisible" +
                ")\n\t\t\t").trimMargin()
        }
    }
}
