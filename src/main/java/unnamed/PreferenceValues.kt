package unnamed

import com.seltevio.ras.ui.settings.CheckablePreference
import com.seltevio.ras.ui.settings.CustomResolutionRadioButtonPreference
import com.seltevio.ras.ui.settings.RasEditTextDialogPreference
import com.seltevio.ras.ui.settings.RasEditTextPreference
import com.seltevio.ras.ui.settings.RasListDialogPreference
import com.seltevio.ras.ui.settings.RasPreference
import com.seltevio.ras.ui.settings.RasRadioGroupPreference
import com.seltevio.ras.ui.settings.RasSeekbarPreference

/** Reads and writes the value a preference row shows, whatever its kind. */
object PreferenceValues {
    fun read(preference: RasPreference): Any? = when (preference) {
        is RasEditTextPreference -> preference.text
        is RasEditTextDialogPreference -> preference.text
        is RasListDialogPreference -> preference.value
        is CheckablePreference -> preference.isChecked
        is RasRadioGroupPreference -> preference.getValue()
        is RasSeekbarPreference -> preference.getValue()
        is CustomResolutionRadioButtonPreference -> preference.value
        else -> null
    }

    fun write(preference: RasPreference, value: Any) {
        when (preference) {
            is RasEditTextPreference -> preference.text = value.toString()
            is RasEditTextDialogPreference -> preference.text = value.toString()
            is RasListDialogPreference -> preference.value = value.toString()
            is CheckablePreference -> preference.isChecked = value as Boolean
            is RasRadioGroupPreference -> preference.setValue(value as String)
            is RasSeekbarPreference -> preference.setValue(value as Int)
            is CustomResolutionRadioButtonPreference -> preference.value = value as CustomResolutionRadioButtonPreference.Value
        }
    }

    fun applyValue(preference: RasPreference, value: Any) = write(preference, value)
}
