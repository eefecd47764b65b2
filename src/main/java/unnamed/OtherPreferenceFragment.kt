/*
 * Shows a screen of connection preferences bound to a ConnectionSettings state holder supplied by
 * the hosting activity. Between onStart and onStop the fragment listens to the holder and reloads
 * every widget whenever the settings change. Each user edit is applied to its preference, after
 * which the four widget values are copied into a new ConnectionSettings and written back through
 * the state delegate. The Advanced policy category disables three controls, and a RAS connection
 * kind hides the console option and its delimiter.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.seltevio.ras.entities.ConnectionSettings
import com.seltevio.ras.entities.ServerPolicy
import com.seltevio.ras.entities.isRas
import com.seltevio.ras.ui.settings.RasCheckBoxPreference
import com.seltevio.ras.ui.settings.RasEditTextDialogPreference
import com.seltevio.ras.ui.settings.RasListDialogPreference
import com.seltevio.ras.ui.settings.RasPreference

class OtherPreferenceFragment : BaseFragment() {

    interface DataModelProvider {
        fun getDataModel(): MutableStateHolder<ConnectionSettings>
    }

    // The hosting activity supplies the data model.
    private val dataModelLazy = lazy { (activity as DataModelProvider).getDataModel() }

    /**
     * Reads and writes of connectionSettings go through this delegate, which obtains the data
     * model lazily from the lambda.
     */
    private val connectionSettingsDelegate =
        stateProperty { dataModel }

    /**
     * The generated setter would otherwise share the JVM signature of the private
     * setConnectionSettings method below, so it gets another JVM name.
     */
    @set:JvmName("assignConnectionSettings")
    private var connectionSettings: ConnectionSettings by connectionSettingsDelegate

    val connectToConsolePref: RasCheckBoxPreference by preferenceByKey(KeyServerStrings.key_server_other_connect_to_console)
    val connectToConsoleDelimiterPref: View by viewById(ViewIds3.key_server_other_connect_to_console_delimiter)
    val networkLevelAuthPref: RasCheckBoxPreference by preferenceByKey(KeyServerStrings.key_server_other_network_level_auth)
    val preWin2KLoginPref: RasCheckBoxPreference by preferenceByKey(KeyServerStrings.key_server_other_pre_win2K_login)
    val overrideDeviceNamePref: RasEditTextDialogPreference by preferenceByKey(KeyServerStrings.key_server_other_override_device_name)

    private val connectionSettingsListener = { _: ConnectionSettings ->
        refreshPreferences()
    }

    private val connectToConsoleDelimiter: View
        get() = connectToConsoleDelimiterPref
    private val connectToConsole: RasCheckBoxPreference
        get() = connectToConsolePref
    private val networkLevelAuth: RasCheckBoxPreference
        get() = networkLevelAuthPref
    private val preWin2KLogin: RasCheckBoxPreference
        get() = preWin2KLoginPref
    private val overrideDeviceName: RasEditTextDialogPreference
        get() = overrideDeviceNamePref

    override fun onStart() {
        super.onStart()
        // The same listener instance is unsubscribed in onStop, so updates reach this fragment
        // only while it is started.
        dataModel.onChanged.subscribe(connectionSettingsListener)
        for (p in getPreferences()) {
            p.bindView(true)
        }
    }

    override fun onStop() {
        super.onStop()
        dataModel.onChanged.unsubscribe(connectionSettingsListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Logger.log("OtherPreferenceFragment", "onViewCreated")
        super.onViewCreated(view, savedInstanceState)
        activity?.setTitle(getString(StringResourceIds.title_server_other))
        for (p in getPreferences()) {
            // Every preference routes its edits through onPreferenceChanged, which always accepts
            // the change.
            p.setOnPreferenceChangeListener { preference, newValue ->
                onPreferenceChanged(preference, newValue)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_other_preferences, container, false)
    }

    private val dataModel: MutableStateHolder<ConnectionSettings>
        get() = dataModelLazy.value

    /**
     * Only the three listed controls depend on the Advanced category; connectToConsole keeps its
     * enabled state.
     */
    private fun updateEnabledState() {
        val advancedEnabled =
            connectionSettings.policy.connectionCategories.contains(ServerPolicy.Category.Advanced)

        preWin2KLogin.isEnabled = !advancedEnabled
        networkLevelAuth.isEnabled = !advancedEnabled
        overrideDeviceName.isEnabled = !advancedEnabled
    }

    private fun updateDelimiterVisibility() {
        // Views are only hidden here, never shown again, so a non-RAS kind leaves visibility
        // unchanged.
        if (connectionSettings.kind.isRas()) {
            hideView(connectToConsole)
            hideView(connectToConsoleDelimiter)
        }
    }

    private fun updateSummary(preference: RasPreference) {
        // Preferences without a key are skipped and get no summary.
        val key = preference.key ?: return

        // A preference type not matched below throws IllegalStateException that names its key.
        when (preference) {
            is RasEditTextDialogPreference -> {
                preference.summary = preference.text
            }

            is RasListDialogPreference -> {
                // A list with no selected entry gets an empty summary.
                preference.summary = preference.getEntry()?.toString().orEmpty()
            }

            // These carry no summary.
            is RasCheckBoxPreference -> {
            }

            connectToConsoleDelimiter -> {
            }

            connectToConsoleDelimiter -> {
            }

            else ->
                throw IllegalStateException("Unknown preference type: $key")
        }
    }

    private fun refreshPreferences() {
        // The values are loaded first so that the summaries computed below read the fresh text.
        loadPreferenceValues()
        updateEnabledState()
        updateDelimiterVisibility()

        for (p in getPreferences()) {
            updateSummary(p)
            p.bindView(false)
        }
    }

    private fun loadPreferenceValues() {
        connectToConsole.isChecked = connectionSettings.connectToConsole
        preWin2KLogin.isChecked = connectionSettings.preWin2KLogin
        networkLevelAuth.isChecked = connectionSettings.networkLevelAuth
        overrideDeviceName.text = connectionSettings.overrideDeviceName
    }

    private fun onPreferenceChanged(
        preference: RasPreference,
        newValue: Any
    ): Boolean {
        // saveSettings reads the widgets, so the new value must be applied to its preference
        // before saving.
        PreferenceValues.applyValue(preference, newValue)
        saveSettings()
        return true
    }


    private fun saveSettings() {
        // copy keeps every other field, such as policy and kind, and replaces only the four values
        // edited on this screen.
        val updatedSettings = connectionSettings.copy(
            connectToConsole = connectToConsole.isChecked,
            preWin2KLogin = preWin2KLogin.isChecked,
            networkLevelAuth = networkLevelAuth.isChecked,
            overrideDeviceName = overrideDeviceName.text
        )

        setConnectionSettings(updatedSettings)
    }

    private fun setConnectionSettings(
        settings: ConnectionSettings
    ) {
        connectionSettings = settings
    }

    companion object
}
