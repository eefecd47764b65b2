package unnamed

import androidx.annotation.StringRes
import androidx.annotation.XmlRes

/**
 * Languages the keyboards have key labels for: the PC keyboard's description (LayoutBuilder's format),
 * and the scan-code keyboard view's character and symbol layouts.
 */
enum class Language(
    private val code: String,
    val id: String,
    @StringRes val nameResId: Int,
    @XmlRes val charsLayoutResId: Int,
    @XmlRes val scanCodeCharsResId: Int,
    @XmlRes val scanCodeSymbolsResId: Int,
    @StringRes private val summaryResId: Int
) {
    ENGLISH("en", "en_us", R.string.language_english, R.xml.pc_keyboard_en, R.xml.scancode_keyboard_en, R.xml.scancode_keyboard_symbols, R.string.keyboard_layout_en_us),
    GERMAN("de", "de_de", R.string.language_german, R.xml.pc_keyboard_de, R.xml.scancode_keyboard_de, R.xml.scancode_keyboard_symbols, R.string.keyboard_layout_de_de);

    fun code(): String = code

    /** As a PC keyboard layout: its id, its name, and the keyboard it gives. */
    val labelRes: Int get() = nameResId

    fun getLangId(): String = id

    fun getTitleRes(): Int = nameResId

    fun getSummaryRes(): Int = summaryResId

    companion object {
        @JvmStatic
        fun findByCode(code: String?): Language? = entries.firstOrNull { it.code == code }

        @JvmStatic
        fun fromId(id: String?): Language? = entries.firstOrNull { it.id == id }

        /** The layouts in their order; the default one is always on. */
        fun listAll(): List<Language> = entries

        fun getDefault(): Language = ENGLISH
    }

    /** What a language switcher starts with: the default language, and every language to choose from. */
    object Defaults {
        fun currentDefault(): Language = getDefault()

        fun all(): Set<Language> = listAll().toSet()
    }
}
