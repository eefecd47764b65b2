package unnamed

import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.core.text.HtmlCompat

/** Helpers of the dialogs' views. */
fun visibleOrGone(visible: Boolean): Int = if (visible) View.VISIBLE else View.GONE

fun showSoftKeyboard(view: View) {
    view.context.getSystemService(InputMethodManager::class.java)?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

/** Shows the error on the field's label; an empty one clears it. */
fun TextView.setErrorWithHint(error: String) {
    this.error = error.ifEmpty { null }
}

/** Sets the text only when it differs, so rendering the same state keeps the cursor. */
fun EditText.updateText(text: String) {
    if (this.text.toString() != text) {
        setText(text)
        setSelection(text.length)
    }
}

fun EditText.setOnDoneActionListener(action: () -> Unit) {
    setOnEditorActionListener { _, actionId, _ ->
        (actionId == EditorInfo.IME_ACTION_DONE).also { if (it) action() }
    }
}

/** The hint for autofill, or none. */
fun View.setAutofillHints(hint: String?) {
    if (hint == null) setAutofillHints() else setAutofillHints(hint)
}

/** Shows the text (simple HTML: bold, links: a tapped link goes to the system as a link) and, when given, what a tap on it does. */
fun TextView.applyText(text: String, onClick: ((View) -> Unit)?) {
    val html = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
    this.text = html
    if (html.getSpans(0, html.length, URLSpan::class.java).isNotEmpty()) {
        movementMethod = LinkMovementMethod.getInstance()
    }
    setOnClickListener(onClick)
}
