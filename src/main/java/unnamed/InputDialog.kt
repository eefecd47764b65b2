package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.EditText

/** A [ConfirmDialog] with a line of text to edit, given by the builder's text(). */
class InputDialog : ConfirmDialog() {

    private var input: EditText? = null

    /** The text as edited. */
    val value: String
        get() = input?.text?.toString().orEmpty()

    override fun createContentView(context: Context, savedInstanceState: Bundle?): View =
        EditText(context).apply {
            id = android.R.id.edit
            setSingleLine()
            if (savedInstanceState == null) {
                setText(requireArguments().getString(KEY_TEXT))
                selectAll()
            }
            input = this
        }

    companion object {
        fun create(context: Context?) = Builder { InputDialog() }
    }
}
