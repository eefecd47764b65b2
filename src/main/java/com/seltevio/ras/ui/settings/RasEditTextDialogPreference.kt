/*
 * Dialog preference that edits a text value through one EditText created in the constructor and
 * re-attached to each freshly bound dialog view. Binding fills the title and both buttons; the
 * buttons and the editor's done action report through onClick with DialogInterface.BUTTON_POSITIVE
 * (-1) or BUTTON_NEGATIVE (-2) and then dismiss the dialog. A positive close offers the text to
 * the change listener and, if it is accepted, stores the text and updates the summary. An empty
 * summary falls back to the hint or a coloured required marker. Changes to the required flag, the
 * hint or the enabled state re-run that fallback.
 */
package com.seltevio.ras.ui.settings

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import unnamed.BaseDialogPreference
import unnamed.R
import unnamed.StringResourceIds
import unnamed.onEditorDone

class RasEditTextDialogPreference(
  context: Context,
  attrs: AttributeSet
) : BaseDialogPreference(context, attrs) {
  val editText: EditText
  /**
   * Built on first use and then reused, because updateSummary recognises the marker by comparing
   * the summary with this instance.
   */
  private val summaryRequiredLazy by lazy { this.buildSummaryRequired() }
  var isRequired: Boolean by RequiredObserver(false, this)
    private set
  private var hintText: String by HintObserver("", this)
  private val layoutResourceId = R.layout.pax_preference_dialog_edit_text

  var text: String = ""

  override fun getDialogLayoutResourceId(): Int = this.layoutResourceId

  override fun onBindDialogView(view: View) {
    super.onBindDialogView(view)
    val editor = this.editText.apply {
      setText(this@RasEditTextDialogPreference.text)
    }
    val parent = editor.parent
    // The same EditText outlives each dialog, so it is detached from the previous dialog view
    // before being added; adding a view that still has a parent throws.
    if (parent !== view) {
      if (parent != null) {
        val group = parent as ViewGroup?
        group?.removeView(editor)
      }
      this.attachEditText(view, editor)
    }
    view.requireViewById<TextView>(R.id.view_dialog_title).text = this.title
    val textView = view.requireViewById<TextView>(R.id.view_dialog_button_positive)
    textView.text = this.positiveButtonText
    textView.setOnClickListener { submitPositive() }
    val textView2 = view.requireViewById<TextView>(R.id.view_dialog_button_negative)
    textView2.text = this.negativeButtonText
    textView2.setOnClickListener { onClick(this.dialog!!, -2); this.dialog?.dismiss() }
    editor.onEditorDone {
      submitPositive()
    }
  }

  private fun submitPositive() {
    onClick(dialog!!, -1)
    dialog?.dismiss()
  }

  init {
    val array = context.obtainStyledAttributes(
      attrs,
      R.styleable.RasEditTextDialogPreference,
    )
    // Assigning isRequired and hintText here fires their observers; every property refreshSummary
    // reads is declared above, so it is already initialised.
    isRequired = array.getBoolean(
      R.styleable.RasEditTextDialogPreference_required,
      isRequired,
    )
    hintText =
      array.getString(R.styleable.RasEditTextDialogPreference_hintText) ?: hintText
    array.recycle()
    // Built from the preference's own attribute set, so XML attributes also apply to the editor.
    editText = EditText(context, attrs)
  }

  override fun onDialogClosed(positiveResult: Boolean) {
    super.onDialogClosed(positiveResult)
    if (positiveResult) {
      val value = this.editText.text.toString()
      // If the listener rejects the value, the stored text and the summary stay as they were.
      if (callChangeListener(value)) {
        text = value
        updateSummary(value)
        refreshView(false)
      }
    }
  }

  fun attachEditText(dialogView: View, editText: EditText) {
    val container: ViewGroup? =
      dialogView.findViewById(R.id.edittext_container)
    container?.addView(
      editText,
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.WRAP_CONTENT,
    )
    editText.setSelectAllOnFocus(true)
  }

  override fun setEnabled(enabled: Boolean) {
    super.setEnabled(enabled)
    refreshSummary()
  }

  @Suppress("NOTHING_TO_INLINE")
  internal inline fun refreshSummary() {
    updateSummary(summary)
  }

  // An empty summary shows the hint, or the "required" marker when the field is required
  fun updateSummary(summary: CharSequence?) {
    val effectiveSummary = when (summary) {
      // A summary equal to the required marker is treated as empty, so the marker is re-derived;
      // e.g. once the preference is disabled with no hint, isRequired && isEnabled fails and the
      // summary becomes "".
      this.summaryRequiredLazy -> ""
      else -> summary
    } ?: ""
    val finalSummary = when {
      effectiveSummary.isEmpty() -> when {
        // The hint takes priority, so a required field with a hint never shows the marker.
        this.hintText.isNotEmpty() -> this.hintText
        this.isRequired && this.isEnabled -> this.summaryRequiredLazy
        else -> ""
      }
      else -> effectiveSummary
    }
    this.summary = finalSummary
  }

  private fun buildSummaryRequired(): SpannableString {
    // Resolves the theme's primary text colour for the empty state set, falling back to 0 when no
    // state matches.
    val array = context.obtainStyledAttributes(intArrayOf(android.R.attr.textColorPrimary))
    val textColorPrimary =
      array.getColorStateList(0)!!.getColorForState(intArrayOf(), 0)
    array.recycle()
    return SpannableString(this.context.getString(StringResourceIds.required)).apply {
      setSpan(
        ForegroundColorSpan(textColorPrimary),
        0,
        this.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
      )
    }
  }
}
