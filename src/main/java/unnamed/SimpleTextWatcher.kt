package unnamed

import android.text.Editable
import android.text.TextWatcher

/** A TextWatcher whose calls do nothing unless overridden. */
abstract class SimpleTextWatcher : TextWatcher {
    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(editable: Editable?) = Unit
}
