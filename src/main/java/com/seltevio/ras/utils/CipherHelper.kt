package com.seltevio.ras.utils

import android.content.Context
import com.seltevio.access.Keep
import com.seltevio.access.client.RemoteClient
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.spec.InvalidKeySpecException
import java.util.concurrent.CountDownLatch
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.DispatcherHolder
import unnamed.Logger
import unnamed.MasterPasswordProvider
import unnamed.threadIdCompat
import unnamed.toCharArray

/**
 * JvmStatic makes encrypt and decrypt static methods of the class, so Java callers need no
 * INSTANCE.
 */
@Keep
object CipherHelper {

    /**
     * Count of one. initMasterPassword opens it, and every non-empty encrypt or decrypt blocks
     * until then. Later countDown calls have no effect, so it never closes again.
     */
    private val masterPasswordLatch = CountDownLatch(1)

    /**
     * Reading this before assignment throws IllegalStateException. crypt reads it only after the
     * latch opens.
     */
    private var masterPassword: ByteArray by Delegates.notNull()

    private val keyFactory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")

    /**
     * One shared instance, re-initialised with a freshly derived key and the caller's IV on every
     * crypt call.
     */
    private val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")

    @Keep
    @JvmStatic
    @Throws(
        InterruptedException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        InvalidKeySpecException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class
    )
    fun encrypt(iv: ByteArray, salt: ByteArray, data: ByteArray): ByteArray = crypt(Cipher.ENCRYPT_MODE, iv, salt, data)

    @Keep
    @JvmStatic
    @Throws(
        InterruptedException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        InvalidKeySpecException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class
    )
    fun decrypt(iv: ByteArray, salt: ByteArray, data: ByteArray): ByteArray = crypt(Cipher.DECRYPT_MODE, iv, salt, data)

    /**
     * Returns at once; the password is fetched on DispatcherHolder.secondary. A second call
     * replaces the password but cannot re-block callers.
     */
    fun initMasterPassword(context: Context, rcc: RemoteClient) {
        Logger.info("CipherHelper", "initMasterPassword")
        val uiMgr = MasterPasswordProvider(context, rcc)
        CoroutineScope(DispatcherHolder.secondary).launch {
            val masterPassword = uiMgr.masterPassword()
            Logger.info("CipherHelper", "initMasterPassword [thread %d]".format(Thread.currentThread().threadIdCompat()))
            // Assigned before countDown, so a thread released from await sees this value.
            CipherHelper.masterPassword = masterPassword.toByteArray(Charsets.UTF_8)
            masterPasswordLatch.countDown()
        }
    }

    @Throws(
        InterruptedException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        InvalidKeySpecException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class
    )
    /**
     * An interrupt while waiting for the password surfaces as InterruptedException.
     */
    private fun crypt(mode: Int, iv: ByteArray, salt: ByteArray, data: ByteArray): ByteArray {

        // fast return
        if (data.isEmpty()) {
            // Empty input comes back unchanged without waiting for the password, so empty data
            // round-trips even before initialisation.
            return data
        }

        // Waits until the master password has been set
        masterPasswordLatch.await()

        // The key is re-derived on every call from that call's salt, at 1000 PBKDF2 iterations
        // each time.
        synchronized(cipher) {
            val key = deriveKey(masterPassword, salt)
            cipher.init(mode, key, IvParameterSpec(iv))
            // PKCS5 padding fills to 16-byte blocks, e.g. 20 bytes encrypt to 32, and 32 bytes to 48.
            return cipher.update(data)!! + cipher.doFinal()!!
        }
    }

    @Throws(InvalidKeySpecException::class)
    private fun deriveKey(password: ByteArray, salt: ByteArray): SecretKey {
        // 256 bits gives a 32-byte key.
        val keySpec = PBEKeySpec(password.toCharArray(), salt, 1000 /* iterations */, 256 /* bits */)
        return keyFactory.generateSecret(keySpec)
    }
}
