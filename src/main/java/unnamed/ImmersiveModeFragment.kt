/*
 * Keeps the activity's immersive mode matching a flag and keyboard visibility. Resume, flag
 * changes, keyboard changes and inset changes all route to updateSystemUiFlags, which replaces any
 * pending job with one that optionally waits, then enables or disables immersive mode through
 * SystemUiController.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

open class ImmersiveModeFragment : BaseFragment() {

    private var immersiveEnabled = false
    private var insetsHelper: KeyboardTracker? = null
    private var updateJob: Job? = null

    override fun onResume() {
        Logger.e("ImmersiveModeFragment", "[onResume]")
        super.onResume()
        updateSystemUiFlags(delay = -1)
    }

    override fun onStop() {
        super.onStop()
        // Cancels a pending delayed update so it cannot apply after the fragment stops.
        updateJob?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Logger.e("ImmersiveModeFragment", "[onViewCreated]")
        super.onViewCreated(view, savedInstanceState)
        insetsHelper = KeyboardTracker(requireActivity().window) { updateSystemUiFlags(delay = 0) }.also {
            it.start()
        }
        // Every insets change schedules a re-apply 5000 ms later, unless the keyboard is shown;
        // insets pass through unchanged.
        view.setOnApplyWindowInsetsListener { v, insets ->
            updateSystemUiFlags(5000)
            v.onApplyWindowInsets(insets)
            insets
        }
    }

    fun setImmersiveEnabled(isEnabled: Boolean) {
        immersiveEnabled = isEnabled
        updateSystemUiFlags(delay = -1)
    }

    fun enableImmersive() = setImmersiveEnabled(true)

    fun updateSystemUiFlags(delay: Long) {
        // A visible keyboard overrides the requested delay, so flags apply immediately.
        val hasKeyboard = insetsHelper?.isVisible() == true
        if (hasKeyboard) {
            updateSystemUiFlags(hasKeyboard, delayTimeMillis = -1)
        } else {
            updateSystemUiFlags(hasKeyboard, delay)
        }
    }

    fun updateSystemUiFlags(isKeyboardVisible: Boolean, delayTimeMillis: Long) {
        val activity = activity ?: return
        val controller = SystemUiController[activity] ?: return
        // Cancelling first keeps only the newest request, so a later call supersedes a pending
        // 5000 ms wait.
        updateJob?.cancel()
        // UNDISPATCHED runs the body in the caller's frame until it suspends, so with -1 the
        // controller updates synchronously.
        updateJob = lifecycleScope.launch(Dispatchers.Main, CoroutineStart.UNDISPATCHED) {
            // -1 applies the flags without waiting
            if (delayTimeMillis != -1L) {
                delay(delayTimeMillis)
            }
            if (immersiveEnabled) {
                controller.enableImmersiveMode(isKeyboardVisible)
            } else {
                controller.disableImmersiveMode()
            }
        }
    }

    override fun onDestroyView() {
        Logger.e("ImmersiveModeFragment", "[onDestroyView]")
        view?.setOnApplyWindowInsetsListener(null)
        super.onDestroyView()
        insetsHelper?.stop()
    }

    companion object
}
