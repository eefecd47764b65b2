/*
 * Handles user messages that carry the change-password extension by showing a change-password
 * dialog and answering through messageStore with what the user chose. shouldDismiss reuses the
 * dialog registered under DIALOG_TAG or creates one through connectionService, binds its callbacks
 * and hands it the message, and onShown binds callbacks to a dialog that already exists. Each
 * callback copies the message, rewrites its change-password info and sets a user result action.
 * The password-and-domain path runs in this handler's coroutine scope because it looks up the
 * connection before deciding whether to set dont-ask-again.
 */
package unnamed

import com.seltevio.access.utils.protobuffers.UserMessage_proto
import com.seltevio.access.utils.protobuffers.UserMessage_proto.UserMessage
import com.seltevio.ras.entities.hasSavedPassword
import androidx.fragment.app.DialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ChangePasswordUserMessageHandler(
	userMessageFragment: UserMessageFragment,
) : BaseUserMessageHandler(userMessageFragment), CoroutineScope by createDefaultScope() {
	override fun onShown() {
		super.onShown()
		// Binds callbacks to a dialog already registered under the tag, because shouldDismiss
		// binds only the dialogs it creates.
		getCurrentDialog()?.let { dialog -> bindDialogCallbacks(dialog) }
	}

	override fun getCurrentDialog() =
		DialogRegistry.find(parentFragmentManager, DIALOG_TAG) as ChangePasswordDialog3?

	private fun buildUserMessage(
		message: UserMessage,
		action: UserMessage.Action,
		password: String? = ""
	): UserMessage = buildChangePasswordMessage(message, action, password, null).build()

	private fun buildChangePasswordMessage(
		message: UserMessage,
		action: UserMessage.Action,
		password: String?,
		domain: String?
	): UserMessage.Builder {
		val info = message.rasChangePasswordInfo.toBuilder()
			.apply {
				// The domain is trimmed and set only when it is non-null; a null domain keeps the
				// one already in the incoming info.
				domain?.let { setDomain(it.trim()) }
			}
			.setPassword(password)
			.build()

		return message.toBuilder()
			.setUserResult(action)
			.setExtension(UserMessage_proto.rasChangePasswordInfo, info)
	}

	private suspend fun genChangePasswordSuccessMessage(
		message: UserMessage,
		password: String,
		domain: String?
	): UserMessage {
		val sessionId = getConnectionId(message)
		val session = sessionId?.let {
			connectionRepository.getConnection(it)
		}

		// This is true only when the stored connection has a saved password and the message allows
		// saving; a missing connection id or connection gives false.
		val allowSavePassword =
			session?.hasSavedPassword == true && message.rasChangePasswordInfo.allowSavePassword
		return buildChangePasswordMessage(message, UserMessage.Action.Ok, password, domain)
			.setDontAskAgain(allowSavePassword)
			.build()
	}

	private fun bindDialogCallbacks(dialog: ChangePasswordDialog3) {
		// Intermediate result: the message is completed and the dialog stays open.
		dialog.setOnPasswordSubmitted { password ->
			buildUserMessage(
				getUserMessageFromDialog(dialog),
				UserMessage.Action.Intermediate,
				password
			).let { message ->
				messageStore.completeUserMessage(message)
			}
		}

		dialog.setOnPasswordAndDomainSubmitted { password, domain ->
			launch {
				genChangePasswordSuccessMessage(
					getUserMessageFromDialog(dialog),
					password,
					domain
				).let { message ->
					messageStore.completeUserMessage(message)
				}
			}
			// The dialog is dismissed at once, before the launched coroutine completes the
			// message.
			dialog.dismiss()
		}

		dialog.setOnCancelled {
			val message =
				buildUserMessage(getUserMessageFromDialog(dialog), UserMessage.Action.Cancel)
			messageStore.completeUserMessage(message)
			dialog.dismiss()
		}
	}

	override fun shouldShow(message: UserMessage) =
		message.hasExtension(UserMessage_proto.rasChangePasswordInfo)

	override fun shouldDismiss(message: UserMessage): Boolean {
		val currentDialog = getCurrentDialog()
		currentDialog?.updateMessage(message)

		setUserMessageOnDialog(
			currentDialog
				?: DialogRegistry.findOrCreateDialog(
					parentFragmentManager,
					DIALOG_TAG
				) {
					val info = message.rasChangePasswordInfo
					connectionService.createDialog(info).also(::bindDialogCallbacks) as DialogFragment
				} as ChangePasswordDialog3,
			message
		)

		// Always true, after the dialog has been found or created and given the message.
		return true
	}

	companion object {
		private const val DIALOG_TAG = "ChangePasswordUserMessageHandler.DIALOG_TAG"
	}
}
