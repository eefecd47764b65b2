/*
 * Stores string preferences with both keys and values encrypted, using separate key and value
 * ciphers that a CipherRegistry supplies for one fixed encryption version. Both ciphers are
 * created lazily, and creating either one first runs ensureEncryptionVersion. That step compares
 * the version saved in the preferences with the current one and, when they differ, decrypts every
 * entry with the old ciphers, clears the file and writes the entries back with the new ones. Reads
 * and writes pass their failures to the ErrorHandler.
 */
package unnamed

import android.content.SharedPreferences
import kotlin.LazyThreadSafetyMode

class EncryptedPreferences(
    private val prefs: SharedPreferences,
    private val cipherFactory: CipherRegistry,
    private val errorHandler: ErrorHandler,
    private val log: (String) -> Unit
) {

    /**
     * Both default callbacks rethrow the caught error, so getString and putString only absorb
     * failures when an implementation overrides them.
     */
    interface ErrorHandler {
        fun onWriteError(prefs: EncryptedPreferences, key: String, e: Throwable) {
            throw e
        }

        fun onReadError(prefs: EncryptedPreferences, key: String, e: Throwable) {
            throw e
        }
    }

    companion object {
        private val RESERVED_KEYS = arrayOf("EncryptedKey", "EncryptionVersion")
    }

    private val encryptionVersion = EncryptionVersion.KEYSTORE_SYMMETRIC

    private val keyCipher by lazy(LazyThreadSafetyMode.NONE) {
        ensureEncryptionVersion()
        keyCipherFor(encryptionVersion)
    }

    private val valueCipher by lazy(LazyThreadSafetyMode.NONE) {
        ensureEncryptionVersion()
        valueCipherFor(encryptionVersion)
    }

    private fun keyCipherFor(encryptionVersion: EncryptionVersion): CryptoKeyStore {
        return cipherFactory.getLegacyCipher(encryptionVersion)
    }

    private fun valueCipherFor(encryptionVersion: EncryptionVersion): CryptoKeyStore {
        return cipherFactory.resolveCipher(encryptionVersion)
    }

    private fun ensureEncryptionVersion() {
        log("ensureEncryptionVersion: start")
        val newEncryptionVersion = this.encryptionVersion
        // An empty file has nothing to migrate, so only the current version is recorded.
        val areEmpty = prefs.all.isEmpty()
        if (!areEmpty) {
            log("ensureEncryptionVersion: prefs not empty, size = ${prefs.all.size}")
            val oldEncryptionVersion =
                EncryptionVersion.fromValue(prefs.getInt("EncryptionVersion", EncryptionVersion.LEGACY.value))!!
            if (oldEncryptionVersion != newEncryptionVersion) {
                log(
                    "ensureEncryptionVersion: versions don't match: " +
                            "old = ${oldEncryptionVersion.value}, new = ${newEncryptionVersion.value}"
                )
                try {
                    // Example: a stored LEGACY against the current KEYSTORE_SYMMETRIC decrypts
                    // with the LEGACY key and value ciphers and re-encrypts with the
                    // KEYSTORE_SYMMETRIC ones.
                    reEncryptAll(
                        keyCipherFor(oldEncryptionVersion),
                        keyCipherFor(newEncryptionVersion),
                        valueCipherFor(oldEncryptionVersion),
                        valueCipherFor(newEncryptionVersion)
                    )
                } catch (ex: Throwable) {
                    log("ensureEncryptionVersion: failed to re-encrypt:\n$ex")
                    // Any throw from the migration clears every stored entry, and the version is
                    // still written below.
                    prefs.edit().clear().apply()
                }
            }
        }
        // Runs on every call, including after a clear, so the file ends up holding the current
        // version.
        this@EncryptedPreferences.prefs.edit().putInt("EncryptionVersion", newEncryptionVersion.value).apply()
        log("ensureEncryptionVersion: end")
    }

    private fun SharedPreferences.Editor.putAll(pairs: List<Pair<String, String>>): SharedPreferences.Editor {
        log("putAll: start")
        var editor = this
        for ((key, value) in pairs) {
            editor = editor.putString(key, value)
        }
        log("putAll: end")
        return editor
    }

    private fun reEncryptAll(
        oldKeyCipher: CryptoKeyStore,
        newKeyCipher: CryptoKeyStore,
        oldValueCipher: CryptoKeyStore,
        newValueCipher: CryptoKeyStore
    ) {
        log("reEncryptAll: start")
        // Only String values outside the reserved names are migrated; an entry that fails to
        // decrypt maps to an empty key and is filtered out, so it is lost.
        val pairs = (prefs.all.filter { (key, value) -> value is String && key !in RESERVED_KEYS } as Map<String, String>)
            .map { (key, value) ->
                try {
                    val newKey = oldKeyCipher.decryptString(key)
                    val newValue = oldValueCipher.decryptString(value)
                    newKey to newValue
                } catch (ex: Exception) {
                    log("reEncryptAll: failed to decrypt, error:\n$ex")
                    "" to ""
                }
            }
            .filter { (key, _) -> key.isNotEmpty() }
            .also { prefs.edit().clear().apply() }
            .map { (key, value) ->
                try {
                    val encryptedKey = newKeyCipher.encryptString(key)
                    val encryptedValue = newValueCipher.encryptString(value)
                    encryptedKey to encryptedValue
                } catch (ex: Exception) {
                    log("reEncryptAll: failed to re-encrypt, error:\n$ex")
                    "" to ""
                }
            }
            .filter { (key, _) -> key.isNotEmpty() }

        // Writes the surviving pairs in one edit; the version entry removed by the clear is
        // written again by ensureEncryptionVersion afterwards.
        prefs.edit().putAll(pairs).apply()
        log("reEncryptAll: end")
    }

    fun encryptKey(key: String): String = keyCipher.encryptString(key)

    fun encryptValue(value: String): String = valueCipher.encryptString(value)

    fun decryptValue(value: String): String = valueCipher.decryptString(value)

    /**
     * Looks up the entry stored under the encrypted key and decrypts it; a missing entry returns
     * null without decrypting.
     */
    fun getString(key: String): String? {
        return try {
            prefs.getString(encryptKey(key), null)?.let { decryptValue(it) }
        } catch (ex: Throwable) {
            errorHandler.onReadError(this@EncryptedPreferences, key, ex)
            null
        }
    }

    fun putString(key: String, value: String) {
        try {
            prefs.edit().putString(encryptKey(key), encryptValue(value)).apply()
        } catch (ex: Throwable) {
            errorHandler.onWriteError(this, key, ex)
        }
    }

    fun clear() = prefs.edit().clear().apply()
}
