package unnamed

import android.content.Context
import android.content.res.Configuration
import androidx.core.os.ConfigurationCompat
import java.util.Locale

/** Puts the user's locale into the web links, which hold the [LOCALE_TOKEN] for it. */
class LocaleCompat(private val context: Context) {

    fun localize(url: String): String =
        url.replace(LOCALE_TOKEN, getPrimaryLocale(context.resources.configuration).toString())

    companion object {
        const val LOCALE_TOKEN = "@LOCALE@"

        @JvmStatic
        fun getPrimaryLocale(configuration: Configuration): Locale =
            ConfigurationCompat.getLocales(configuration)[0] ?: Locale.getDefault()
    }
}

fun Context.getLocaleCompat(): LocaleCompat = LocaleCompat(this)
