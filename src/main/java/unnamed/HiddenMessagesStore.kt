package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

/**
 * The messages the user chose not to see again: one flag each in the app's settings, under the
 * prefix "hiddenMessage_".
 */
object HiddenMessagesStore {
    private const val PREFIX = "hiddenMessage_"

    /** Shows every hidden message again. */
    fun reset(context: Context, preferences: SharedPreferences) {
        preferences.edit { preferences.all.keys.filter { it.startsWith(PREFIX) }.forEach { remove(it) } }
    }
}
