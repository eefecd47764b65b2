package unnamed

import android.content.DialogInterface
import com.seltevio.access.utils.protobuffers.UserMessage_proto.UserMessage

/** The dialog that asks for the new password a server demands (ForceChangePasswordDialog). */
interface ChangePasswordDialog3 : TextInputBase {
    /** Gets the new password as it is typed, for the server to check it against its requirements. */
    var singleValueCallback: (String) -> Unit

    /** Gets the new password and the domain typed (null when the server gave the domain). */
    var dualValueCallback: (String, String?) -> Unit

    /** The server's answer to a typed password: its requirements and which of them it meets. */
    fun showUserMessage(userMessage: UserMessage)

    fun setOnCancelListener(listener: DialogInterface.OnCancelListener)

    fun setOnPasswordSubmitted(callback: (String) -> Unit) {
        singleValueCallback = callback
    }

    fun setOnPasswordAndDomainSubmitted(callback: (String, String?) -> Unit) {
        dualValueCallback = callback
    }

    fun setOnCancelled(callback: () -> Unit) = setOnCancelListener { callback() }

    fun updateMessage(message: UserMessage) = showUserMessage(message)
}
