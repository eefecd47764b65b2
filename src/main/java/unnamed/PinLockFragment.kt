package unnamed

import android.os.Bundle
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat

/**
 * The PIN settings page. Turning the PIN on or changing it hands over to the host's change-PIN
 * flow, which turns the PIN on once a new one is confirmed; turning it off removes the PIN.
 */
class PinLockFragment : PreferenceFragmentCompat() {

    interface Listener {
        fun onPinLockDismissed(fragment: PinLockFragment)
    }

    private val preferences by lazy { PinPreferences(requireContext()) }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.pin_code_preferences, rootKey)
        findPreference<SwitchPreferenceCompat>("requirePinCode")!!.setOnPreferenceChangeListener { _, enable ->
            if (enable == true) {
                (requireActivity() as Listener).onPinLockDismissed(this)
            } else {
                preferences.pinHash = ""
            }
            enable != true
        }
        findPreference<Preference>("changePinCode")!!.setOnPreferenceClickListener {
            (requireActivity() as Listener).onPinLockDismissed(this)
            true
        }
    }

    override fun onResume() {
        super.onResume()
        // The change-PIN flow may have turned the PIN on meanwhile.
        findPreference<SwitchPreferenceCompat>("requirePinCode")!!.isChecked = preferences.isPinEnabled
    }
}
