/*
 * Maps each CipherVersion to a builder that makes a CryptoKeyStore on demand. The secondary
 * constructor builds that map from a Context and SharedPreferences. All builders share one
 * KeyState and one lazily loaded Android KeyStore, so the platform key store loads only when a
 * keystore-backed version is first built, and is then reused. Every version except LEGACY wraps
 * its underlying cipher in a PreferenceKeyCipher over the same preferences. Each lookup invokes
 * its builder again, so every call constructs a new cipher object.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import java.security.KeyStore

/**
 * The builders map is the only source of ciphers; a version is supported exactly when it has a key
 * here.
 */
class CipherRegistry(
    private val builders: Map<CipherVersion, () -> CryptoKeyStore>
) {

    @SuppressLint("NewApi")
    constructor(
        context: Context,
        prefs: SharedPreferences
    ) : this(createBuilders(context, prefs))

    private fun getCipher(version: CipherVersion): CryptoKeyStore {
        // A version with no entry in the map throws IllegalStateException through error() instead
        // of returning null.
        return builders[version]?.invoke() ?: error("Unknown cipher version $version")
    }

    // Always answers with the legacy cipher, whatever version is asked for.
    fun getLegacyCipher(version: CipherVersion): CryptoKeyStore {
        return getCipher(CipherVersion.LEGACY)
    }

    fun getCipherForVersion(version: CipherVersion): CryptoKeyStore {
        return getCipher(version)
    }

    companion object {

        /**
         * Both keystore-backed versions get this same alias, so they address one entry in the
         * AndroidKeyStore.
         */
        private const val KEYSTORE_NAME = "MasterKey"

        private fun createBuilders(
            context: Context,
            prefs: SharedPreferences
        ): Map<CipherVersion, () -> CryptoKeyStore> {
            val keyState = KeyState()
            // NONE adds no locking, so the first read of this lazy is expected on one thread;
            // after that every builder sees the same loaded KeyStore.
            val lazyKeyStore = lazy(LazyThreadSafetyMode.NONE) { loadAndroidKeyStore() }
            return mapOf(
                CipherVersion.LEGACY to { createLegacyCipher(context, keyState) },
                CipherVersion.PRE_KEYSTORE to { createPreKeystoreCipher(context, keyState, prefs) },
                CipherVersion.KEYSTORE_ASYMMETRIC to { createAsymmetricKeystoreCipher(context, keyState, KEYSTORE_NAME, lazyKeyStore, prefs) },
                CipherVersion.KEYSTORE_SYMMETRIC to { createSymmetricKeystoreCipher(keyState, KEYSTORE_NAME, lazyKeyStore, prefs) }
            )
        }

        /**
         * The AndroidKeyStore provider must be loaded before use, and it takes a null parameter
         * because it has no stream or password.
         */
        private fun loadAndroidKeyStore(): KeyStore =
            KeyStore.getInstance("AndroidKeyStore").apply { load(null) }

        private fun keyStoreOf(lazyKeyStore: Lazy<KeyStore>): KeyStore = lazyKeyStore.value

        private fun createLegacyCipher(
            context: Context,
            keyState: KeyState
        ): LegacyCipher = LegacyCipher(context, keyState)

        private fun createPreKeystoreCipher(
            context: Context,
            keyState: KeyState,
            preferences: SharedPreferences
        ): PreferenceKeyCipher {
            // The pre-keystore version wraps a new LegacyCipher that shares this registry's
            // KeyState.
            return createVersionedCipher(keyState, preferences, LegacyCipher(context, keyState))
        }

        private fun createAsymmetricKeystoreCipher(
            context: Context,
            keyState: KeyState,
            keyAlias: String,
            lazyKeyStore: Lazy<KeyStore>,
            preferences: SharedPreferences
        ): PreferenceKeyCipher {
            // Reading the lazy here is what triggers the key store load on the first
            // keystore-backed build.
            val keyStore = keyStoreOf(lazyKeyStore)
            return createVersionedCipher(
                keyState,
                preferences,
                KeystoreAsymmetricCipher(context, keyState, keyStore, keyAlias)
            )
        }

        private fun createSymmetricKeystoreCipher(
            keyState: KeyState,
            keyAlias: String,
            lazyKeyStore: Lazy<KeyStore>,
            preferences: SharedPreferences
        ): PreferenceKeyCipher {
            val keyStore = keyStoreOf(lazyKeyStore)
            return createVersionedCipher(
                keyState,
                preferences,
                KeystoreSymmetricCipher(keyState, keyStore, keyAlias)
            )
        }

        private fun createVersionedCipher(
            keyState: KeyState,
            preferences: SharedPreferences,
            cipher: CryptoKeyStore
        ): PreferenceKeyCipher {
            val result = PreferenceKeyCipher(keyState, preferences, cipher)
            return result
        }
    }
}
