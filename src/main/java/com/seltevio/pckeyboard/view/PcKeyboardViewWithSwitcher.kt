/*
 * Extends the keyboard view with language switching driven by a LanguageChoiceStore. Pressing and
 * releasing the language-function key cycles to the next language. Holding it opens a popup list
 * of the choices, and this only happens when there is more than one choice. While a switcher is
 * set, the view listens to its state and writes the current language name as a label override on
 * the space key. That label is hidden while the popup is open and restored when it is dismissed.
 */
package com.seltevio.pckeyboard.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.seltevio.pckeyboard.R
import com.seltevio.pckeyboard.model.PcKeyboard as Keyboard
import unnamed.KeyMapping
import unnamed.Language
import unnamed.LanguageChoiceStore
import unnamed.PcKeyboardDesc
import kotlin.math.roundToInt
import kotlin.properties.Delegates

open class PcKeyboardViewWithSwitcher(context: Context, attrs: AttributeSet) :
    PcKeyboardView(context, attrs) {

    private val inflater by lazy { LayoutInflater.from(context) }

    /**
     * Created on first use; focusable and outside-touchable so touches outside the popup can close
     * it.
     */
    private val popup by lazy { PopupWindow(createSwitcherView()).apply {
        height = WindowManager.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = true
        isFocusable = true
    } }

    /**
     * Reading this forces the popup, and so its inflated switcher layout, to be created.
     */
    private val recyclerView: RecyclerView by lazy { popup.contentView.findViewById<RecyclerView>(
        R.id.languages_view)!!.apply {
        layoutManager = LinearLayoutManager(context)
    } }

    private var showLanguage by Delegates.observable(true) { _, _, _ -> updateLanguageLabel() }

    var switcher by Delegates.observable<LanguageChoiceStore?>(null) { _, oldSwitcher, newSwitcher ->
        onSwitcherChanged(oldSwitcher, newSwitcher)
    }

    /**
     * Moves the state listener from the old store to the new one. Removal works because bound
     * function references to the same receiver and function compare equal.
     */
    open fun onSwitcherChanged(old: LanguageChoiceStore?, new: LanguageChoiceStore?) {
        old?.stateListeners?.remove(::onSwitcherStateChanged)
        new?.stateListeners?.add(::onSwitcherStateChanged)

        updateLanguageLabel()
    }

    open fun onSwitcherStateChanged(old: LanguageChoiceStore.State?, new: LanguageChoiceStore.State?) {
        updateLanguageLabel()
    }

    /**
     * The space key's code, whose label is replaced with the language name.
     */
    private val languageDisplayKey: Int? get() = keyboard?.keyMapping?.codeOf(KeyMapping.SpecialKey.SPACE)
    private val languageDisplayKeyDesc: PcKeyboardDesc.KeyDesc? get() =
        languageDisplayKey?.let { desc?.keysByCode()?.get(it) }
    private val languageSwitchKey: Int? get() = keyboard?.keyMapping?.functionCode(KeyMapping.Function.LANG)

    /**
     * An open popup takes the back key first; it is closed and the key is consumed.
     */
    override fun updateBackKey(): Boolean {
        if (dismissPopupIfShowing()) return true

        return super.updateBackKey()
    }

    /**
     * A release that follows a hold which opened the popup finds the popup showing, so it does not
     * also cycle the language.
     */
    override fun onKeyboardEvent(event: Keyboard.Event) {
        super.onKeyboardEvent(event)

        val switcher = switcher
        if (switcher != null && switcher.state.choices.size > 1 && languageSwitchKey == event.key.code) {
            if (event.action == Keyboard.KeyAction.HOLD) showLanguagePopup()
            else if (event.action == Keyboard.KeyAction.RELEASE && !popup.isShowing) switchToNextLanguage()
        }
    }

    internal fun createSwitcherView() =
        inflater.inflate(R.layout.pc_keyboard_switcher, null)

    internal fun dismissPopupIfShowing(): Boolean {
        if (popup.isShowing) {
            popup.dismiss()
            return true
        }

        return false
    }

    /**
     * Does nothing without a switcher or a space-key description. The popup is 1.2 times the key's
     * size; a key 100px wide gives a popup 120px wide. The popup is lifted from the bottom by 1.2
     * times the key height.
     */
    fun showLanguagePopup() {
        val switcher = switcher
        val keyDesc = languageDisplayKeyDesc
        if (switcher != null && keyDesc != null) {
            showLanguage = false
            updateLanguageLabel()
            recyclerView.adapter = LanguageAdapter(switcher.state.choices)
            val popupHeight = keyDesc.layout.style.size.height * 1.2f
            popup.width = (keyDesc.layout.style.size.width * 1.2f).roundToInt()
            popup.setOnDismissListener {
                showLanguage = true
                updateLanguageLabel()
            }
            // The popup sits above the language key, centered horizontally at the bottom of the view
            popup.showAtLocation(this, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, popupHeight.roundToInt())
        }
    }

    /**
     * Cycles in ordinal order and wraps around. With choices of ordinals 0, 3 and 5 and the
     * current one at 5, the index is (2+1)%3=0, giving the first. A current language missing from
     * the choices gives indexOf -1, so the result is also the first.
     */
    fun switchToNextLanguage() {
        val switcher = switcher!!
        val languages = switcher.state.choices.sortedBy(Language::ordinal)
        switcher.setLanguage(languages[(languages.indexOf(switcher.state.language)+1) % languages.size])
    }

    /**
     * Adds or removes the override keyed by the space-key code; with no keyboard or mapping
     * nothing changes.
     */
    fun updateLanguageLabel() {
        languageDisplayKey?.apply {
            val switcher = switcher
            if (showLanguage && switcher != null) {
                val label = PcKeyboardDesc.Content.SingleLabel(context.getString(switcher.state.language.nameResId))
                contentOverride += (this to label)
            } else contentOverride -= this
        }
    }

    /**
     * Lists languages in the same ordinal order that switchToNextLanguage cycles through.
     */
    inner class LanguageAdapter(unsortedLanguages: Iterable<Language>) :
        RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>() {
        val languages = unsortedLanguages.sortedBy(Language::ordinal)

        override fun getItemCount(): Int = languages.size

        override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
            holder.bind(position)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
            return LanguageViewHolder(inflater.inflate(
                R.layout.pc_keyboard_switcher_item, parent, false
            ) as Button)
        }

        inner class LanguageViewHolder(val button: Button) : RecyclerView.ViewHolder(button) {
            /**
             * Styles each row like the space key, using its padding and the theme's text color,
             * size and background, so the space-key description must exist. Clicking a row selects
             * that language and closes the popup, which brings the label back through the dismiss
             * listener.
             */
            fun bind(position: Int) {
                button.text = button.context.getString(languages[position].nameResId)

                val style = languageDisplayKeyDesc!!.layout.style
                button.setPadding(
                    style.padding.left, style.padding.top, style.padding.right, style.padding.bottom
                )

                button.setTextColor(theme.textColorActive)
                button.setTextSize(TypedValue.COMPLEX_UNIT_PX, theme.textSizeSingle.toFloat())
                @Suppress("DEPRECATION")
                button.background = theme.background
                button.setOnClickListener {
                    val switcher = switcher!!
                    switcher.setLanguage(languages[position])
                    dismissPopupIfShowing()
                }
            }
        }
    }

    companion object
}
