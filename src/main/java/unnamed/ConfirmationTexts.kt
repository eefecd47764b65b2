/*
 * Builds three display strings from a CertExtension: its name as the message, an uppercased yes or
 * no for isCritical as the answer, and its data converted to text as the value.
 */
package unnamed

import android.content.Context

internal class ConfirmationTexts(context: Context, extension: CertExtension) {
    val message: String = extension.name
    val answer: String
    val value: String
    init {
        answer = if (extension.isCritical) {
            context.getString(StringResourceIds.dialog_yes).uppercase()
        }
        else {
            context.getString(StringResourceIds.dialog_no).uppercase()
        }
        value = convertByteArrayToString(extension.data, true)
    }
}
