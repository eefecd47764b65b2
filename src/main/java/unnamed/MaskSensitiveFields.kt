package unnamed

import com.google.protobuf.TextFormat
import com.seltevio.access.utils.protobuffers.RasChangePasswordInfo_proto.RasChangePasswordInfo
import com.seltevio.access.utils.protobuffers.RasLogonInfo_proto.RasLogonInfo
import com.seltevio.access.utils.protobuffers.UserMessage_proto.UserMessage

private val SENSITIVE_FIELD = Regex("""(\w*(?:[Pp]ass|[Ss]ecret|[Tt]oken|[Oo]tp|[Pp]in)\w*): "(?:[^"\\]|\\.)*"""")

/** The message as text for the log, with passwords, secrets, tokens and PINs masked. */
fun maskSensitiveFields(message: UserMessage): String =
    SENSITIVE_FIELD.replace(TextFormat.printer().shortDebugString(message), "$1: \"***\"")

/** The logon info as text for the log, its password masked. */
fun RasLogonInfo.maskSensitiveFields(): String =
    SENSITIVE_FIELD.replace(TextFormat.printer().shortDebugString(this), "$1: \"***\"")

/** The change-password info as text for the log, its password masked. */
fun RasChangePasswordInfo.maskSensitiveFields(): String =
    SENSITIVE_FIELD.replace(TextFormat.printer().shortDebugString(this), "$1: \"***\"")

/** A secret for the log, masked. */
fun String.mask(): String = maskSensitive(this)

/** A secret for the log: only whether it is empty. */
fun maskSensitive(value: String): String = if (value.isEmpty()) "" else "***"
