/*
 * Encrypts and decrypts byte arrays with an AES key kept in shared preferences. That key is itself
 * encrypted by keystoreCipher, then run through CryptoCodec.wrap and encode and saved as a string;
 * loading runs those steps backward. The first encrypt creates and stores the key, and every
 * encrypt output begins with a fresh random IV.
 */
package unnamed

import android.content.SharedPreferences
import java.security.GeneralSecurityException
import java.security.Key
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * A [CryptoKeyStore] with a preference-stored key encrypted by an internal
 * [CryptoKeyStore] with a Keystore-stored key.
 *
 * @param nativeCipher native cipher used by this [PreferenceKeyCipher]
 * @param preferences preferences used by this [PreferenceKeyCipher]
 * @param keystoreCipher cipher used to encrypt and decrypt the key stored in the given [preferences]
 */
class PreferenceKeyCipher(
    nativeCipher: NativeCipher,
    private val preferences: SharedPreferences,
    private val keystoreCipher: CryptoKeyStore
) : CryptoKeyStore(nativeCipher, NATIVE_CIPHER_TRANSFORMATION) {

    companion object {

        private const val NATIVE_CIPHER_TRANSFORMATION = "AES/CBC/PKCS7Padding"

        private const val PREFERENCES_KEY_KEY = "EncryptedKey"

        private const val KEY_ALGORITHM = "AES"

        private const val DEFAULT_KEY_LENGTH = 256

        // Length of the IV that prefixes the encrypted data
        private const val CODE_LENGTH = 16
    }

    @Throws(GeneralSecurityException::class)
    override fun decrypt(value: ByteArray): ByteArray {
        // A key must already exist from an earlier encrypt or createKey; with none, loadKey
        // returns null and the !! throws.
        val key = loadKey()!!
        // The leading CODE_LENGTH bytes are the IV and the rest is the ciphertext; shorter input
        // fails here.
        val spec = IvParameterSpec(value, 0, CODE_LENGTH)
        return applyCipher(Cipher.DECRYPT_MODE, key, value.drop(CODE_LENGTH).toByteArray(), spec)
    }

    @Throws(GeneralSecurityException::class)
    override fun encrypt(value: ByteArray): ByteArray {
        val key = loadKey() ?: createKey()
        val spec = IvParameterSpec(generateIv())
        val code = applyCipher(Cipher.ENCRYPT_MODE, key, value, spec)
        // Example: 10 plaintext bytes pad to one 16-byte block, so this returns 16 IV bytes plus
        // 16 ciphertext bytes.
        return spec.iv + code
    }

    @Throws(GeneralSecurityException::class)
    fun createKey(): Key {
        val generator = KeyGenerator.getInstance(KEY_ALGORITHM).apply {
            init(DEFAULT_KEY_LENGTH)
        }
        return generator.generateKey().also { key ->
            storeKey(key)
        }
    }

    @Throws(GeneralSecurityException::class)
    fun generateIv(): ByteArray {
        val iv = ByteArray(CODE_LENGTH)
        SecureRandom.getInstance("SHA1PRNG").nextBytes(iv)
        return iv
    }

    @Throws(GeneralSecurityException::class)
    fun loadKey(): Key? {
        // Yields null when no key string is stored; otherwise undoes storeKey step by step in
        // reverse.
        return preferences.getString(PREFERENCES_KEY_KEY, null)
            ?.run(CryptoCodec::decode)
            ?.run(CryptoCodec::unwrap)
            ?.run(keystoreCipher::decrypt)
            ?.let { SecretKeySpec(it, KEY_ALGORITHM) }
    }

    @Throws(GeneralSecurityException::class)
    fun storeKey(key: SecretKey) {
        // apply updates the in-memory preferences at once and writes to disk later, so a following
        // loadKey already sees the key.
        preferences.edit()
            .putString(PREFERENCES_KEY_KEY, keystoreCipher.encrypt(key.encoded)
                .let(CryptoCodec::wrap)
                .let(CryptoCodec::encode))
            .apply()
    }
}
