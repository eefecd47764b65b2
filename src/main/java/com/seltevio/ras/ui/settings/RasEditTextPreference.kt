/*
 * Preference whose layout embeds an inline EditText and which pushes each edit to the change
 * listener as the user types. The editor is looked up in onFinishInflate and configured from the
 * inputType, autofill-hint and hint attributes. Its text changes flow through commitText, which
 * updates text only when the listener accepts. bindView refreshes the hint every time but
 * overwrites the editor's text only when forced, so a plain rebind keeps what the user is typing.
 */
package com.seltevio.ras.ui.settings

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import unnamed.R
import unnamed.StringResourceIds
import unnamed.onFocusGained
import unnamed.onTextChanged

class RasEditTextPreference(
  context: Context,
  attrs: AttributeSet
) : RasPreference(context, attrs) {
  private var editText: EditText? = null
  /**
   * Guards commitText against re-entry from text-change callbacks raised while it is running.
   */
  private var updating = false

  var text: String = ""
  var required = false
  var hintText: String = ""
  var onFocusedListener: ((RasEditTextPreference) -> Unit)? = null

  private var inputType = InputType.TYPE_CLASS_TEXT
  private var autofillHints: String = ""

  override fun getLayoutResource(): Int = R.layout.ras_preference_edit_text

  init {
    context.obtainStyledAttributes(attrs, R.styleable.RasEditTextPreference).let {
      required = it.getBoolean(
        R.styleable.RasEditTextPreference_required,
        required,
      )
      inputType = it.getInt(R.styleable.RasEditTextPreference_android_inputType, InputType.TYPE_CLASS_TEXT)
      hintText =
        it.getString(R.styleable.RasEditTextPreference_hintText) ?: hintText
      autofillHints = it.getString(R.styleable.RasEditTextPreference_android_autofillHints) ?: ""
      it.recycle()
    }
  }

  override fun bindView(force: Boolean) {
    editText?.hint = when {
      hintText.isNotEmpty() -> hintText
      // Without a hint, a required field shows the required string as its hint; otherwise the hint
      // is cleared.
      required -> context.getString(StringResourceIds.required)
      else -> null
    }

    if (force) {
      super.bindView(force)
      editText?.setText(text)
    }
  }

  override fun onFinishInflate() {
    super.onFinishInflate()

    val editText = requireViewById<EditText>(R.id.value).apply {
      setInputType(this@RasEditTextPreference.inputType)
      setAutofillHints(this@RasEditTextPreference.autofillHints)
      imeOptions = EditorInfo.IME_FLAG_NO_FULLSCREEN
      onTextChanged { commitText(this) }
      onFocusGained { notifyFocusListener() }
    }

    this.editText = editText
  }

  override fun setEnabled(enabled: Boolean) {
    super.setEnabled(enabled)
    editText?.isEnabled = enabled
  }

  private fun notifyFocusListener() {
    onFocusedListener?.invoke(this)
  }

  private fun commitText(editText: EditText) {
    if (updating) {
      return
    }
    updating = true
    // Carriage returns are stripped, so "a\r\nb" is compared and stored as "a\nb".
    val newValue = editText.text.toString().replace("\r", "")
    // On rejection text keeps its old value while the editor still shows the typed input.
    if (newValue != text && dispatchPreferenceChange(newValue))
      text = newValue
    updating = false
  }
}
