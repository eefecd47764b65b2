package unnamed

import android.content.Context
import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricPrompt
import android.os.Build
import android.os.CancellationSignal

/**
 * The host's biometric prompt, where the device has a strong biometric (API 30 and up) enrolled.
 */
class FingerprintAuthenticator(private val context: Context) {

    interface Callback {
        fun onAuthSucceeded()
        fun onAuthFailed()
        fun onAuthError(errString: CharSequence)
    }

    private var cancellation: CancellationSignal? = null

    fun isAvailable(): Boolean = Build.VERSION.SDK_INT >= 30 &&
        context.getSystemService(BiometricManager::class.java)
            ?.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS

    fun authenticate(callback: Callback) {
        if (!isAvailable()) return
        val signal = CancellationSignal().also { cancellation = it }
        BiometricPrompt.Builder(context)
            .setTitle(context.getString(R.string.enter_pin_enter_or_fingerprint))
            .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
            .setNegativeButton(context.getString(android.R.string.cancel), context.mainExecutor) { _, _ -> }
            .build()
            .authenticate(signal, context.mainExecutor, object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) = callback.onAuthSucceeded()
                override fun onAuthenticationFailed() = callback.onAuthFailed()
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    // Our own cancel (the screen paused) is no error to show.
                    if (errorCode != BiometricPrompt.BIOMETRIC_ERROR_CANCELED) callback.onAuthError(errString)
                }
            })
    }

    fun cancel() {
        cancellation?.cancel()
        cancellation = null
    }
}
