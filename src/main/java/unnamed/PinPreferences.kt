package unnamed

import android.content.Context
import androidx.core.content.edit
import androidx.preference.PreferenceManager
import java.security.MessageDigest

/**
 * The PIN settings, under the keys AppPreferences keeps them: whether a PIN is required, the hash
 * of the PIN (never the PIN itself) and whether the fingerprint may unlock.
 */
class PinPreferences(context: Context) {
    private val preferences = PreferenceManager.getDefaultSharedPreferences(context.applicationContext)

    var isPinEnabled: Boolean
        get() = preferences.getBoolean("requirePinCode", false)
        set(value) = preferences.edit { putBoolean("requirePinCode", value) }

    var pinHash: String
        get() = preferences.getString("pinCodeHash", "")!!
        set(value) = preferences.edit { putString("pinCodeHash", value) }

    val isUseFingerprint: Boolean
        get() = preferences.getBoolean("useFingerprint", true)
}

fun String.hashPin(): String =
    MessageDigest.getInstance("SHA-256").digest(toByteArray()).joinToString("") { "%02x".format(it) }
