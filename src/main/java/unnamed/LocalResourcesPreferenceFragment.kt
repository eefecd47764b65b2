package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.seltevio.ras.entities.AudioMode
import com.seltevio.ras.entities.ConnectionSettings
import com.seltevio.ras.entities.DriveSettings
import com.seltevio.ras.entities.ServerPolicy
import com.seltevio.ras.entities.isRdp
import com.seltevio.ras.ui.settings.RasEditTextPreference
import com.seltevio.ras.ui.settings.RasListDialogPreference
import com.seltevio.ras.ui.settings.RasPreference
import com.seltevio.ras.ui.settings.RasSwitchPreference

/**
 * A fragment that displays the preferences for local resources redirection.
 */
class LocalResourcesPreferenceFragment : BaseFragment() {

    /**
     * Permission manager of the app component.
     */
    private val sessionState by lazy { createSessionState(this) }

    /**
     * The data model provider.
     */
    private val dataModelProvider by lazy {
        getDataModelOf(this)
    }

    /**
     * Connection settings, read from and written to [dataModelProvider].
     */
    private var connectionSettings: ConnectionSettings by stateProperty { dataModelProvider }

    /**
     * Local resources preference.
     */
    private val localResourcesPref by preferenceByKey<RasPreference>(R.string.key_server_local_resources)

    /**
     * Enable folder redirection.
     */
    val folderRedirectionPref by preferenceByKey<CompoundButtonPreference>(R.string.key_server_local_resources_folder_redirection)

    /**
     * Clipboard redirection mode.
     */
    val clipboardRedirectionPref by preferenceByKey<RasListDialogPreference>(R.string.key_server_local_resources_clipboard_redirection)

    /**
     * Redirect URLs setting.
     */
    val redirectUrlsPref by preferenceByKey<RasListDialogPreference>(R.string.key_server_local_resources_redirect_urls)

    /**
     * Redirect mail setting.
     */
    val redirectMailPref by preferenceByKey<RasListDialogPreference>(R.string.key_server_local_resources_redirect_mail)

    /**
     * Pen redirection.
     */
    val redirectPenPref by preferenceByKey<CompoundButtonPreference>(R.string.key_server_local_resources_redirect_pen)

    /**
     * Audio output mode.
     */
    val audioModePref by preferenceByKey<RasListDialogPreference>(R.string.key_server_sound_output)

    /**
     * Enable Microphone. "true" to redirect, otherwise false.
     */
    val microphonePref by preferenceByKey<RasSwitchPreference>(R.string.key_server_sound_input)

    /**
     * Redirect camera preference; a click on it is passed to [Listener.onEditClick].
     */
    val redirectCameraPref by preferenceByKey<RasPreference>(R.string.key_server_local_resources_redirect_camera)

    /**
     * Automatic shortcuts setting.
     */
    val autoShortcutsPref by preferenceByKey<CompoundButtonPreference>(R.string.key_server_local_resources_auto_shortcuts)

    /**
     * Listener for connection settings changes.
     */
    private val settingsListener: (ConnectionSettings) -> Unit = {
        onConnectionSettingsChanged(this, it)
    }

    /**
     * Provider to get the listener for handling click events.
     */
    val listenerProvider by lazy {
        getListener(this)
    }

    init {
        launchAndRepeatOnLifecycle(Lifecycle.State.STARTED) {
            // Only emissions that contain AudioRecorder touch the settings. Any value other than
            // Granted stores false.
            this@LocalResourcesPreferenceFragment.sessionState.permissionsStateHistory().collect { state ->
                if (state.contains(PermissionManager.Permission.AudioRecorder)) {
                    val micPermission = state.current.getStatus(PermissionManager.Permission.AudioRecorder)

                    // Writing connectionSettings goes to the store, which, while started, calls
                    // settingsListener and rebinds every preference.
                    connectionSettings = connectionSettings.copy(
                        soundInputAllowed = micPermission == PermissionValue.Granted
                    )
                }
            }
        }
    }


    /**
     * Updates the preferences based on the current connection settings.
     */
    private fun updatePreferences() {
        // Summaries come last because list summaries read the entry selected by the values and
        // entries set in these three calls.
        this.bindValues()
        updateEnabledStates()
        populateClipboardEntries()
        // Update summaries for currently visible preference
        for (preference in getPreferences()) {
            updateSummary(preference)
            // Validation is off here. It is turned on only in onStart.
            preference.bindView(false)
        }
    }

    /**
     * Binds the values of the connection settings to the preferences.
     */
    private fun bindValues() {
        folderRedirectionPref.isChecked = this.connectionSettings.drive.enabled
        // List preferences hold strings. Clipboard and audio use the enum number, and URLs and
        // mail use "true"/"false". saveSettings parses them back.
        clipboardRedirectionPref.value = this.connectionSettings.clipboardRedirection.number.toString()
        redirectUrlsPref.value = this.connectionSettings.redirectUrls.toString()
        redirectMailPref.value = this.connectionSettings.redirectMail.toString()
        redirectPenPref.isChecked = this.connectionSettings.redirectPenInput
        audioModePref.value = this.connectionSettings.audioMode.number.toString()
        // Shown unchecked whenever audio plays on the server, whatever the stored flag is.
        microphonePref.isChecked =
            this.connectionSettings.soundInputAllowed && !this.connectionSettings.shouldMicBeDisabled()
        autoShortcutsPref.isChecked = this.connectionSettings.createShortcutsAllowed
    }

    /**
     * Saves the current preference values to the connection settings.
     */
    private fun saveSettings() {
        // The drive name and path are re-derived on every save. The second argument is always
        // false.
        val driveSettings = DriveSettings(
            folderRedirectionPref.isChecked,
            false,
            name = requireContext().getString(R.string.redirected_drive_name),
            path = ActivityFinder.dataDir(requireContext()).absolutePath,
        )
        applySettings(
            connectionSettings.copy(
                drive = driveSettings,
                clipboardRedirection = clipboardRedirectionPref.value?.let {
                    ClipboardMode.fromNumber(it.toInt())
                } ?: connectionSettings.clipboardRedirection,
                redirectUrls = redirectUrlsPref.value?.toBoolean() ?: connectionSettings.redirectUrls,
                redirectMail = redirectMailPref.value?.toBoolean() ?: connectionSettings.redirectMail,
                audioMode = audioModePref.value?.toIntOrNull()?.let { AudioMode.fromNumber(it) }
                    ?: connectionSettings.audioMode,
                soundInputAllowed = microphonePref.isChecked,
                createShortcutsAllowed = autoShortcutsPref.isChecked,
                redirectPenInput = redirectPenPref.isChecked,
            )
        )
    }

    /**
     * Applies the given connection settings.
     *
     * @param settings The connection settings to apply.
     */
    private fun applySettings(settings: ConnectionSettings) {
        connectionSettings = settings
    }

    /**
     * Updates the enabled states of the preferences based on the current connection settings and server policy.
     */
    private fun updateEnabledStates() {
        // A listed policy locks its settings. Advanced alone disables URLs, mail and shortcuts.
        val policies = this.connectionSettings.policy.connectionCategories
        val isDrivesPolicy = policies.contains(ServerPolicy.Category.Drives)
        val isClipboardPolicy = policies.contains(ServerPolicy.Category.Clipboard)
        val isAdvancedPolicy = policies.contains(ServerPolicy.Category.Advanced)
        val isVirtualInputPolicy = policies.contains(ServerPolicy.Category.VirtualInput)
        val isAudioPolicy = policies.contains(ServerPolicy.Category.Audio)

        folderRedirectionPref.isEnabled = !isDrivesPolicy
        clipboardRedirectionPref.isEnabled = !isClipboardPolicy
        redirectUrlsPref.isEnabled = !isAdvancedPolicy
        redirectMailPref.isEnabled = !isAdvancedPolicy
        autoShortcutsPref.isEnabled = !isAdvancedPolicy
        redirectPenPref.isEnabled = !isVirtualInputPolicy
        audioModePref.isEnabled = !isAudioPolicy
        // Also disabled while audio plays on the server, matching the forced unchecked state in
        // bindValues.
        microphonePref.isEnabled = !isAudioPolicy && !connectionSettings.shouldMicBeDisabled()
    }

    /**
     * Populates the clipboard entries based on the current connection settings protocol.
     */
    private fun populateClipboardEntries() {
        // Only RDP replaces the clipboard entries. Other protocols keep whatever entries the
        // preference already has.
        if (connectionSettings.kind.isRdp()) {
            clipboardRedirectionPref.replaceEntries(
                resources.getStringArray(R.array.server_preference_rdp_redirect_clipboard_entries).toList(),
                resources.getStringArray(R.array.server_preference_rdp_redirect_clipboard_values).toList()
            )
            refreshPreference(redirectUrlsPref)
            refreshPreference(redirectMailPref)
        }
    }

    /**
     * Updates the summary of the given preference based on its type and current value.
     *
     * @param preference The preference to update the summary for.
     */
    private fun updateSummary(preference: RasPreference) {
        // Preferences without a key get no summary and cannot reach the throw below.
        val key = preference.key ?: return
        // Type branches are tested first, so the camera and local resources branches match only
        // preferences that are none of those types. Any other preference throws.
        when (preference) {
            is RasEditTextPreference -> {
                preference.summary = preference.text
            }

            is RasListDialogPreference -> {
                preference.summary = preference.getEntry()?.toString().orEmpty()
            }

            is CompoundButtonPreference -> {
                // No summary update for CompoundButtonPreference
            }

            redirectCameraPref -> {
                preference.summary = if (connectionSettings.camera.enabled) {
                    getString(R.string.setting_enabled)
                } else {
                    getString(R.string.setting_disabled)
                }
            }

            localResourcesPref -> {
            }

            else -> {
                throw IllegalStateException("Unknown preference type: $key")
            }
        }
    }

    /**
     * Requests audio permission if the microphone is being enabled without it.
     *
     * @param preference The preference to request permission for.
     * @param newValue The new value of the preference.
     * @return Always true.
     */
    private fun requestAudioPermissionIfNeeded(preference: RasPreference, newValue: Any): Boolean {
        if (preference == microphonePref) {
            val isGranted = sessionState.isGranted(PermissionManager.Permission.AudioRecorder)
            // The cast throws if newValue is not a Boolean. The change is accepted even while the
            // permission is pending, and the permission history later overwrites the stored flag.
            if (newValue as Boolean && !isGranted) {
                sessionState.markRequested(PermissionManager.Permission.AudioRecorder)
            }
        }

        // Because this is always true, onPreferenceChange never returns false.
        return true
    }

    /**
     * Starts observing connection settings changes.
     */
    override fun onStart() {
        super.onStart()
        // Store updates reach the preferences only between onStart and onStop.
        this.dataModelProvider.onChanged.subscribe(settingsListener)
        for (preference in getPreferences()) {
            preference.bindView(true)
        }
    }

    /**
     * Stops observing connection settings changes.
     */
    override fun onStop() {
        super.onStop()
        this.dataModelProvider.onChanged.unsubscribe(settingsListener)
    }

    /**
     * Sets the title of the activity and installs the click and change listeners.
     *
     * @param view The View returned by [onCreateView].
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     * from a previous saved state as given here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Logger.debug(
            "LocalResourcesPreferenceFragment",
            "onViewCreated"
        )
        super.onViewCreated(view, savedInstanceState)
        activity?.setTitle(getString(R.string.title_server_local_resources))
        redirectCameraPref.setOnClickListener { onSettingsButtonClick(this, it) }
        for (preference in getPreferences()) {
            // The lambda parameter shadows the loop variable, so the handler gets the preference
            // that actually changed.
            preference.setOnPreferenceChangeListener { preference, newValue ->
                onPreferenceChange(this, preference, newValue)
            }
        }

        val scrollView = view.requireViewById<ViewGroup>(R.id.scrollView)
        scrollView.disableClipToPadding()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.fragment_local_resources, container, false)
    }

    /**
     * Interface for a listener to handle click events.
     */
    interface Listener {
        /**
         * Handles the edit click event.
         */
        fun onEditClick()
    }

    interface DataModelProvider {
        fun getDataModel(): MutableStateHolder<ConnectionSettings>
    }

    /**
     * Companion object for helper functions.
     */
    companion object {
        /**
         * Returns the fragment's activity as a [Listener].
         *
         * @param hp The preference fragment.
         * @return The listener.
         */
        fun getListener(hp: LocalResourcesPreferenceFragment): Listener {
            // Throws if the fragment is detached or the activity does not implement Listener.
            return hp.activity as Listener
        }

        /**
         * Handles changes to the connection settings.
         *
         * @param hp The preference fragment.
         * @param it The updated connection settings.
         */
        private fun onConnectionSettingsChanged(
            hp: LocalResourcesPreferenceFragment,
            it: ConnectionSettings,
        ) {
            hp.updatePreferences()
        }

        /**
         * Handles clicks on the redirect camera preference.
         *
         * @param receiver The fragment handling the click.
         * @param it The view that was clicked.
         */
        private fun onSettingsButtonClick(
            receiver: LocalResourcesPreferenceFragment,
            it: View,
        ) {
            receiver.listenerProvider.onEditClick()
        }

        /**
         * Handles preference change events.
         *
         * @param receiver The fragment handling the preference change.
         * @param preference The preference that was changed.
         * @param newValue The new value of the preference.
         * @return True if the preference change was handled, otherwise false.
         */
        private fun onPreferenceChange(
            receiver: LocalResourcesPreferenceFragment,
            preference: RasPreference,
            newValue: Any,
        ): Boolean {
            if (!receiver.requestAudioPermissionIfNeeded(preference, newValue)) return false
            // The new value is applied first because saveSettings reads every preference's current
            // value.
            PreferenceValues.write(preference, newValue)
            receiver.saveSettings()
            return true
        }

        /**
         * Returns the [PermissionManager] of the app component for the given fragment.
         */
        private fun createSessionState(hp: LocalResourcesPreferenceFragment): PermissionManager {
            return AppComponentHolder.from(hp).getLogger()
        }

        /**
         * Retrieves the connection settings store from the fragment's activity.
         *
         * @param hp The preference fragment.
         * @return The connection settings store.
         */
        fun getDataModelOf(hp: LocalResourcesPreferenceFragment): MutableStateHolder<ConnectionSettings> {
            // Throws if the fragment is detached or the activity does not implement
            // DataModelProvider. Because dataModelProvider is lazy, its first read must happen
            // while attached.
            return (hp.activity as DataModelProvider).getDataModel()
        }
    }

    /**
     * With PlayOnServer the microphone is shown unchecked and disabled.
     */
    fun ConnectionSettings.shouldMicBeDisabled(): Boolean =
        audioMode == AudioMode.PlayOnServer
}
