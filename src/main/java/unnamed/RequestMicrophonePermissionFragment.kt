package unnamed

/**
 * Held (without a view) by the remote desktop screen: asks for the microphone when the session's
 * microphone button is used. The activity's PermissionRequestFragment shows the system request,
 * and the outcome reaches the core through AndroidAudioBridge's permission history.
 */
class RequestMicrophonePermissionFragment : BaseFragment() {
    fun requestPermission() {
        AppComponentHolder.from(requireContext()).getLogger().requestIfNotGranted(PermissionManager.Permission.AudioRecorder)
    }
}
