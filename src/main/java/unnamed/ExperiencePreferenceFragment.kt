package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.seltevio.ras.entities.ConnectionSettings
import com.seltevio.ras.entities.ExperienceSettings
import com.seltevio.ras.entities.ServerPolicy
import com.seltevio.ras.ui.settings.CheckablePreference
import com.seltevio.ras.ui.settings.RasCheckBoxPreference
import com.seltevio.ras.ui.settings.RasListDialogPreference
import com.seltevio.ras.ui.settings.RasPreference

/**
 * The experience page of a server's settings: the connection speed and the desktop effects. A
 * Performance restriction of the server's policy locks them all.
 */
class ExperiencePreferenceFragment : BaseFragment() {

    interface DataModelProvider {
        fun getDataModel(): MutableStateHolder<ConnectionSettings>
    }

    private val dataModel by lazy { (activity as DataModelProvider).getDataModel() }
    private var connectionSettings: ConnectionSettings by stateProperty { dataModel }

    private val speedPref: RasListDialogPreference by preferenceByKey(KeyServerStrings.key_server_connection_speed)
    private val backgroundPref: RasCheckBoxPreference by preferenceByKey(KeyServerStrings.key_server_experience_desktop_background)
    private val fontSmoothingPref: RasCheckBoxPreference by preferenceByKey(KeyServerStrings.key_server_experience_font_smoothing)
    private val menuAnimationPref: RasCheckBoxPreference by preferenceByKey(KeyServerStrings.key_server_experience_menu_animation)
    private val compositionPref: RasCheckBoxPreference by preferenceByKey(KeyServerStrings.key_server_experience_desktop_composition)
    private val windowDraggingPref: RasCheckBoxPreference by preferenceByKey(KeyServerStrings.key_server_experience_window_dragging)
    private val themesPref: RasCheckBoxPreference by preferenceByKey(KeyServerStrings.key_server_experience_themes)

    private val settingsListener = { _: ConnectionSettings -> refreshPreferences() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_experience_preferences, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.setTitle(getString(StringResourceIds.title_server_experience))
        for (preference in getPreferences()) {
            preference.setOnPreferenceChangeListener { changed, newValue ->
                PreferenceValues.write(changed, newValue)
                saveSettings()
                true
            }
        }
    }

    override fun onStart() {
        super.onStart()
        dataModel.onChanged.subscribe(settingsListener)
        refreshPreferences()
        for (preference in getPreferences()) preference.bindView(true)
    }

    override fun onStop() {
        super.onStop()
        dataModel.onChanged.unsubscribe(settingsListener)
    }

    private fun refreshPreferences() {
        val experience = connectionSettings.experience
        speedPref.value = experience.connectionSpeed.ordinal.toString()
        backgroundPref.isChecked = experience.desktopBackground
        fontSmoothingPref.isChecked = experience.fontSmoothing
        menuAnimationPref.isChecked = experience.menuAnimation
        compositionPref.isChecked = experience.desktopComposition
        windowDraggingPref.isChecked = experience.windowDragging
        themesPref.isChecked = experience.themes

        val locked = connectionSettings.policy.connectionCategories.contains(ServerPolicy.Category.Performance)
        for (preference in getPreferences()) {
            preference.isEnabled = !locked
            if (preference is RasListDialogPreference) preference.summary = preference.getEntry()?.toString().orEmpty()
            preference.bindView(false)
        }
    }

    private fun saveSettings() {
        val speed = speedPref.value?.toIntOrNull()?.let { ExperienceSettings.ConnectionSpeed.entries[it] }
        connectionSettings = connectionSettings.copy(
            experience = connectionSettings.experience.copy(
                connectionSpeed = speed ?: connectionSettings.experience.connectionSpeed,
                desktopBackground = backgroundPref.isChecked,
                fontSmoothing = fontSmoothingPref.isChecked,
                menuAnimation = menuAnimationPref.isChecked,
                desktopComposition = compositionPref.isChecked,
                windowDragging = windowDraggingPref.isChecked,
                themes = themesPref.isChecked
            )
        )
    }
}
