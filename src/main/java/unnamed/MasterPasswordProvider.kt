package unnamed

import android.content.Context
import android.util.Base64
import com.seltevio.access.client.RemoteClient
import java.security.SecureRandom

/**
 * The master password CipherHelper derives its keys from: made once, at random, and kept in the
 * app's private preferences. When a new one is made, what the core holds encrypted under an
 * earlier one can no longer be read, so the core is told to drop it.
 */
class MasterPasswordProvider(context: Context, private val rcc: RemoteClient) {
    private val preferences = context.getSharedPreferences("master_password", Context.MODE_PRIVATE)

    fun masterPassword(): String {
        preferences.getString(KEY, null)?.let { return it }
        val bytes = ByteArray(32).also { SecureRandom().nextBytes(it) }
        val password = Base64.encodeToString(bytes, Base64.NO_WRAP)
        preferences.edit().putString(KEY, password).commit()
        rcc.clearAllEncryptedData()
        return password
    }

    private companion object {
        const val KEY = "masterPassword"
    }
}
