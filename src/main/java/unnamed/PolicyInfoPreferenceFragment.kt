/*
 * Shows the policy of one connection as a read-only settings screen. The settings arrive as a
 * parcelable fragment argument set by newInstance and are read lazily on first use. When the view
 * is created, the three edit-text preferences receive the policy's id, version and farm name and
 * are disabled. Each preference then has its summary set to its text before it is bound.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import com.seltevio.ras.entities.ConnectionSettings
import com.seltevio.ras.ui.settings.RasEditTextDialogPreference
import com.seltevio.ras.ui.settings.RasPreference

class PolicyInfoPreferenceFragment : BaseFragment() {

    /**
     * Lazy, so the arguments are read on first use after creation rather than at construction,
     * when none are set yet.
     */
    private val connectionSettingsLazy: Lazy<ConnectionSettings> = lazy { getConnectionSettingsArg() }

    private val policyIdPref: RasEditTextDialogPreference by preferenceByKey<RasEditTextDialogPreference>(PreferenceKeys.key_server_policy_info_policy_id)
    private val policyVersionPref: RasEditTextDialogPreference by preferenceByKey<RasEditTextDialogPreference>(PreferenceKeys.key_server_policy_info_policy_version)
    private val rasConnectionPref: RasEditTextDialogPreference by preferenceByKey<RasEditTextDialogPreference>(PreferenceKeys.key_server_policy_info_ras_connection)

    private val connectionSettings: ConnectionSettings get() = connectionSettingsLazy.value

    private fun populatePreferences() {
        val policy = connectionSettings.policy

        // The numeric rule id and version are shown as text.
        policyIdPref.text = policy.ruleId.toString()
        policyVersionPref.text = policy.ruleVersion.toString()
        rasConnectionPref.text = policy.farmName
    }

    private fun disablePreferences() {
        policyIdPref.isEnabled = false
        policyVersionPref.isEnabled = false
        rasConnectionPref.isEnabled = false
    }

    /**
     * Preferences without a key are skipped. Any type other than the edit-text dialog preference
     * throws, so adding another type to this screen needs a branch here.
     */
    private fun applySummary(preference: RasPreference) {
        if (preference.key == null)
            return

        when (preference) {
            is RasEditTextDialogPreference ->
                preference.summary = preference.text

            else ->
                throw IllegalStateException("Unknown preference type: ${preference.key}")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Logger.debug("PolicyInfoPreferenceFragment", "onViewCreated")
        super.onViewCreated(view, savedInstanceState)

        activity?.setTitle(getString(R.string.title_policy_info))

        // Order matters: the values must be set before the loop below copies each text into its
        // summary.
        populatePreferences()
        disablePreferences()

        for (preference: RasPreference in getPreferences()) {
            applySummary(preference)
            preference.bindView(false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_policy_info_preferences, container, false)
        return view
    }

    companion object {
        private const val KEY_CONNECTION = "PolicyInfoPreferenceFragment.KEY_CONNECTION"

        /**
         * This is how the fragment receives its settings. Creating it any other way leaves no
         * argument, and getConnectionSettingsArg then throws.
         */
        fun newInstance(connectionSettings: ConnectionSettings): PolicyInfoPreferenceFragment {
            val p = PolicyInfoPreferenceFragment()
            val bundle = Bundle()
            bundle.putParcelable(KEY_CONNECTION, connectionSettings)
            p.arguments = bundle
            return p
        }

        private fun PolicyInfoPreferenceFragment.getConnectionSettingsArg(): ConnectionSettings {
            val argsKey = KEY_CONNECTION
            // BundleCompat reads the parcelable with an explicit class across API levels. The !!
            // below throws if the argument is missing.
            val value = BundleCompat.getParcelable(requireArguments(), argsKey, ConnectionSettings::class.java)
            return value!!
        }
    }
}
