/*
 * Turns DocumentParser problems into messages that carry the document name and, when known, the
 * line, e.g. "bad tag (a.xml:12)" or "bad tag (a.xml)". Warnings build the exception only for its
 * text, passing it to p2.g; failures throw it.
 */
package unnamed

import io.sentry.android.core.p2

internal abstract class DocumentVerifier: DocumentParser() {

    companion object {
        private const val TAG = "DocumentVerifier"
    }

    class VerificationException(document: String, line: Int?, msg: String)
        : Throwable(msg + " (" + document + (if (line == null) "" else ":" + line) + ")")

    abstract fun getDocumentName(): String

    abstract fun getLineNumber(): Int?

    override fun warn(msg: String) {
        val message = VerificationException(getDocumentName(), getLineNumber(), msg).message
        p2.g(TAG, message!!)
    }

    override fun fail(msg: String): Nothing {
        throw VerificationException(getDocumentName(), getLineNumber(), msg)
    }
}
