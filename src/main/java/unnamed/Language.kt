package unnamed

import androidx.annotation.StringRes
import androidx.annotation.XmlRes

/** Languages the scan-code keyboard has key labels for, with their character and symbol layouts. */
enum class Language(
    private val code: String,
    val id: String,
    @StringRes val nameResId: Int,
    @XmlRes val charsLayoutResId: Int,
    @XmlRes val symbolsLayoutResId: Int
) {
    ENGLISH("en", "en_us", R.string.language_english, R.xml.scancode_keyboard_en, R.xml.scancode_keyboard_symbols),
    GERMAN("de", "de_de", R.string.language_german, R.xml.scancode_keyboard_de, R.xml.scancode_keyboard_symbols);

    fun code(): String = code

    companion object {
        @JvmStatic
        fun findByCode(code: String?): Language? = entries.firstOrNull { it.code == code }
    }
}
