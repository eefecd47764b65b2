/*
 * Stores user and policy settings in the default SharedPreferences file and exposes them as
 * KeyboardSettings properties. Most properties delegate to small ReadWriteProperty classes. Each
 * one maps one key to a typed value and reads or writes the store on every access, so nothing is
 * cached here. Keyboard layouts, custom video modes and the remote-screen fit flag use
 * hand-written accessors with their own string formats. At construction the instance registers
 * itself as a change listener. After that, every change writes a timestamp key and calls
 * RemoteClient.syncSettings.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.preference.PreferenceManager
import com.seltevio.access.client.RemoteClient
import com.seltevio.access.utils.Preferences
import com.seltevio.ras.entities.DisplaySettings
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * The remoteClient is used only by onSharedPreferenceChanged, which asks it to sync after any
 * stored value changes.
 */
class AppPreferences(context: Context, private val remoteClient: RemoteClient) : KeyboardSettings, SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Holding the application context rather than the passed one keeps this long-lived object from
     * retaining an Activity; it is also used by shouldFitRemoteScreen.
     */
    private val appContext = context.applicationContext
    private val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(appContext)

    private val extendedKeyboardVisible = BooleanPreference("isExtendedKeyboardVisible", false)
    private val autoLockDisabled = BooleanPreference("disableAutoLockTimer", true)
    private val autoShowKeyboard = BooleanPreference("autoManageKb", true)
    private val detailedLogEnabled = BooleanPreference("debugLoggingEnabled", false)
    private val showFps = BooleanPreference("visibleVideoFPS", false)
    /**
     * Stored as a string, not an int, because IntStringPreference writes it with putString; the
     * default 500 applies only while the key is absent.
     */
    private val dragGestureDelayPreference = IntStringPreference("dragGestureDelay", 500)
    private val rightHandedUser = BooleanPreference("isRightHandedUser", true)
    private val remoteZoomEnabled = BooleanPreference("remoteZoomByPinch", true)
    private val showEarToolbar = BooleanPreference("showEarToolbar", true)
    private val statisticsAllowed = BooleanPreference("allowStatistics", true)
    /**
     * The default is 5 * 60 * 1000 = 300000, written as the string "300000" when set and read back
     * through runInBackgroundTimeout.
     */
    private val sleepPreventerMode = IntStringPreference("sleepPreventerMode", 5 * 60 * 1000)
    /**
     * The key comes from formatServiceString, which is evaluated once when this object is
     * constructed.
     */
    private val autoShowGesturesTutorial = BooleanPreference(formatServiceString("showTips%s", ""), true)
    private val feedbackButtonHidden = BooleanPreference("feedbackButtonHidden", false)
    private val shouldShowStartScreen = BooleanPreference("shouldShowStartScreen", true)
    private val useExternalBrowserForSamlAuthPreference = BooleanPreference("shouldUseExternalBrowserForSamlAuth", false)
    private val dexMultiMonitorEnabled = BooleanPreference("dexMultiMonitorFeatureEnabled", false)
    private val desktopShortcutIdsPreference = StringSetPreference("desktopShortcutIds")
    private val startUpShortcutIdsPreference = StringSetPreference("startUpShortcutIds")
    private val reconnectAfterOrientationChangeDelay = IntStringPreference("reconnectAfterOrientationChangeDelay", 1500)
    private val orientationModePreference = EnumPreference("orientationMode", ::parseOrientationMode)
    private val soundModePreference = EnumPreference("soundMode") { Preferences.SoundMode.parse(it) }
    private val changeResolutionModePreference = EnumPreference("changeResolutionMode", ::parseChangeResolutionMode)
    private val gatewayCertificateIgnored = BooleanPreference("ignoreGatewayCertificate", false)
    private val textSelectionToolbarAllowed = BooleanPreference("showTextSelectionToolbar", true)
    private val requirePinCode = BooleanPreference("requirePinCode", false)
    private val useFingerprint = BooleanPreference("useFingerprint", true)
    private val pinCodeHash = StringPreference("pinCodeHash", "")
    private val showImportSettingsAlert = BooleanPreference("shouldShowImportSettingsAlert", true)
    private val pcKeyboard = BooleanPreference("isPcKeyboard", false)
    private val mouseLoggingEnabled = BooleanPreference("logMouseEvents", false)
    private val appLaunchAnimationDisabled = BooleanPreference("disableAppLaunchAnimation", true)
    private val msOfficeTouchMode = BooleanPreference("msOfficeTouchMode", true)
    private val serversListAsGrid = BooleanPreference("serversListAsGrid", true)
    private val needCepOptInDialogPreference = BooleanPreference("needCepOptInDialog", true)
    private val securityPatchVersionPreference = IntPreference("securityPatchVersion", 1)
    private val hintingScriptVersionPreference = IntPreference("hintingScriptVersion", 1)
    private val mouseButtonsSwapped = BooleanPreference("swapMouseButtons", false)
    private val folderShortcutCreated = BooleanPreference("isFolderShortcutCreated", false)
    private val currentDashboardTabPreference = IntPreference("currentDashboardTab", 1)
    private val needGroupShortcutsByDesktopPreference = BooleanPreference("needGroupShortcutsByDesktop", true)
    private val globalPolicyAppliedServerIdPreference = StringPreference("globalPolicyAppliedServerId", "")
    private val generalOptionsPolicyEnabled = BooleanPreference("isGeneralOptionsPolicyEnabled", false)
    private val pcKeyboardPolicyEnabled = BooleanPreference("isPcKeyboardPolicyEnabled", false)
    private val loggingPolicyEnabled = BooleanPreference("isLoggingPolicyEnabled", false)
    private val telemetryPolicyEnabled = BooleanPreference("isTelemetryPolicyEnabled", false)

    /**
     * Every delegated property below goes to the store on each access. Those declared val expose
     * only reads, so their keys change only through other writers of the same key, such as
     * settings screens using this file.
     */
    override val isShowEarToolbar by showEarToolbar

    override val isTextSelectionToolbarAllowed by textSelectionToolbarAllowed

    override var needCepOptInDialog by needCepOptInDialogPreference
    override var keyPinHash by pinCodeHash
    override var hintingScriptVersion by hintingScriptVersionPreference
    override var isAutoShowGesturesTutorialEnabled by autoShowGesturesTutorial
    override var startUpShortcutIds by startUpShortcutIdsPreference
    override var isFolderShortcutCreated by folderShortcutCreated
    override val isTelemetryPolicyEnabled by telemetryPolicyEnabled

    override var desktopShortcutIds by desktopShortcutIdsPreference

    override val useExternalBrowserForSamlAuth by useExternalBrowserForSamlAuthPreference
    override var isExtendedKeyboardVisible by extendedKeyboardVisible
    /**
     * Backed by the "allowStatistics" key, which initDefaults also writes when it is absent.
     */
    override var isCepEnabled by statisticsAllowed
    override val isLoggingPolicyEnabled by loggingPolicyEnabled
    override var isDetailedLogEnabled by detailedLogEnabled
    override val isAutoShowKeyboardEnabled by autoShowKeyboard
    override var isRequirePinCode by requirePinCode
    override val isRightHandedUser by rightHandedUser

    override val needGroupShortcutsByDesktop by needGroupShortcutsByDesktopPreference

    override val isDexMultiMonitorFeatureEnabled by dexMultiMonitorEnabled

    override val dragGestureDelay by dragGestureDelayPreference
    override val isGeneralOptionsPolicyEnabled by generalOptionsPolicyEnabled
    override val usePcKeyboard by pcKeyboard
    override val isAppLaunchAnimationDisabled by appLaunchAnimationDisabled
    override var isServersListAsGrid by serversListAsGrid
    override val isShowFpsEnabled by showFps
    override val isRemoteZoomEnabled by remoteZoomEnabled
    override var shouldShowImportSettingsAlert by showImportSettingsAlert
    override var isGatewayCertificateIgnored by gatewayCertificateIgnored
    override val isAutoLockDisabled by autoLockDisabled
    override val securityPatchVersion by securityPatchVersionPreference
    override val isUseFingerprint by useFingerprint
    override val isMouseLoggingEnabled by mouseLoggingEnabled
    override val isPcKeyboardPolicyEnabled by pcKeyboardPolicyEnabled
    override val globalPolicyAppliedServerId by globalPolicyAppliedServerIdPreference
    override var currentDashboardTab by currentDashboardTabPreference

    /**
     * Each Language has its own boolean key "pcKeyboardLayout_<id>". For example, if only the key
     * for a Language with id "de_de" is true, the result is ["de_de"]. If none are true, the
     * result falls back to ["en_us"], so it is never empty.
     */
    override fun getPcKeyboardLayouts(): Array<String> {
        return Language.values()
                .mapNotNull { if (sharedPreferences.getBoolean("pcKeyboardLayout_${it.id}", false)) it.id else null }
                .takeIf { it.isNotEmpty() }
                ?.toTypedArray()
                ?: arrayOf("en_us")
    }

    override fun getCustomVideoModes(): List<DisplaySettings.VideoMode> {
        val savedStringValue = sharedPreferences.getString("customVideoModesList", "")!!
        if (savedStringValue.isEmpty()) return emptyList()
        // The format is comma-separated entries of width&height&scale, for example
        // "1920&1080&100,1280&720&150". An entry with fewer than three parts or a non-numeric part
        // throws here, uncaught, so only setCustomVideoModes should write this key.
        return savedStringValue.split(",").map {
            val (w, h, scale) = it.split("&")
            DisplaySettings.VideoMode(w.toInt(), h.toInt(), scale.toInt())
        }
    }

    /**
     * The scale is stored as a percentage string such as "150" and converted by toScaleFactor. A
     * non-numeric stored value makes toInt throw NumberFormatException, and nothing here catches
     * it.
     */
    override fun getMaxViewScale(): Float {
        val s = sharedPreferences.getString("maxViewScale", "150")!!
        return s.toInt().toScaleFactor()
    }

    /**
     * The stored value carries the "pcKeyboardLayout_" prefix, and the id is cut off after it. For
     * example, "pcKeyboardLayout_de_de" gives "de_de". An empty value makes substring throw, and
     * an id not enabled in getPcKeyboardLayouts is rejected by the explicit throw. Both cases are
     * caught, logged and answered with "en_us".
     */
    override fun getCurrentPcKeyboardLayout(): String {
        return try {
            val preference = sharedPreferences.getString("pcKeyboardCurrentLayout", "")!!
            val currentLang = preference.substring("pcKeyboardLayout_".length)
            if (!getPcKeyboardLayouts().contains(currentLang)) {
                throw IndexOutOfBoundsException("PCKeyboard does not contain current set language: $currentLang")
            }
            currentLang
        } catch (ex: Throwable) {
            Logger.error("Preferences", "Error in pcKeyboardCurrentLanguage: ${ex.message}")
            "en_us"
        }
    }

    /**
     * Writes the prefixed form that getCurrentPcKeyboardLayout strips, so callers pass the bare
     * id.
     */
    override fun setCurrentPcKeyboardLayout(id: String) {
        sharedPreferences.putString("pcKeyboardCurrentLayout", "pcKeyboardLayout_$id")
    }

    override fun registerListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
    }

    override fun unregisterListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener)
    }

    override var changeResolutionMode by changeResolutionModePreference

    override var orientationMode by orientationModePreference

    override val soundMode by soundModePreference

    override val runInBackgroundTimeout by sleepPreventerMode

    /**
     * Writes a boolean for every Language, true only when its id appears in value. Ids in value
     * that match no Language are therefore dropped.
     */
    override fun setPcKeyboardLayouts(value: Array<String>) {
        sharedPreferences.edit {
            val newLanguages = value.toSet()
            Language.values().forEach {
                putBoolean("pcKeyboardLayout_${it.id}", it.id in newLanguages)
            }
        }
        // Must follow the edit block. Re-reading the current layout against the new set makes a
        // layout that was just disabled fall back to "en_us", and writing it back persists that
        // fallback.
        setCurrentPcKeyboardLayout(getCurrentPcKeyboardLayout())
    }

    /**
     * Writing the timestamp is itself a change. If that write calls this listener again, the key
     * check stops it from writing another timestamp, but syncSettings still runs for that second
     * call.
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
        if ("lastPrefUpdateTimestamp" != key) {
            Logger.info("Preferences", "The $key settings was updated")
            sharedPreferences.putString("lastPrefUpdateTimestamp", System.currentTimeMillis().toString())
        }
        remoteClient.syncSettings()
    }

    /**
     * The computed value is only a default; an explicit "fitRemoteScreen" entry always wins.
     * Without one, a full-screen window on a device where isFreeFormSupported is true gives true.
     * So does multi-window mode when hasFreeFormWindowSupport is true. Every other combination
     * gives false.
     */
    override fun shouldFitRemoteScreen(isInMultiWindowMode: Boolean, hasFreeFormWindowSupport: Boolean): Boolean {
        val isFreeFormSupported = appContext.isFreeFormSupported()
        val shouldFit = (!isInMultiWindowMode && isFreeFormSupported) || (isInMultiWindowMode && hasFreeFormWindowSupport)
        return sharedPreferences.getBoolean("fitRemoteScreen", shouldFit)
    }

    /**
     * Writes only when the key is missing, so a value the user already chose is never overwritten.
     */
    private fun putDefaultBoolean(key: String, defaultValue: Boolean) {
        if (!sharedPreferences.contains(key)) {
            sharedPreferences.putBoolean(key, defaultValue)
        }
    }

    private fun initDefaults() {
        putDefaultBoolean("allowStatistics", true)
    }

    /**
     * Produces the "width&height&scale" entries joined by commas that getCustomVideoModes parses.
     * A VideoMode(1920, 1080, 100) becomes "1920&1080&100".
     */
    override fun setCustomVideoModes(list: List<DisplaySettings.VideoMode>) {
        val s = list.map { "${it.width}&${it.height}&${it.scale}" }.joinWith(',')
        sharedPreferences.putString("customVideoModesList", s)
    }

    /**
     * Returns defaultValue whenever the key is absent. The default is never written back, so
     * changing it later affects every install that never set the key.
     */
    private class BooleanPreference(
            private val preferenceKey: String,
            private val defaultValue: Boolean
    ) : ReadWriteProperty<AppPreferences, Boolean> {
        override fun setValue(thisRef: AppPreferences, prop: KProperty<*>, value: Boolean) {
            thisRef.sharedPreferences.putBoolean(preferenceKey, value)
        }

        override fun getValue(thisRef: AppPreferences, prop: KProperty<*>): Boolean =
                thisRef.sharedPreferences.getBoolean(preferenceKey, defaultValue)
    }

    /**
     * Stores the holder's value as a string and hands the raw string to mapper on read. When the
     * key is absent, mapper receives an empty string, so the parse function decides what an unset
     * preference means.
     */
    private class EnumPreference<T : Preferences.ValueHolder>(
            private val preferenceKey: String,
            private val mapper: (String) -> T
    ) : ReadWriteProperty<AppPreferences, T> {
        override fun setValue(thisRef: AppPreferences, prop: KProperty<*>, value: T) {
            thisRef.sharedPreferences.putString(preferenceKey, value.value.toString())
        }

        /**
         * The !! holds because a non-null default is passed to getString.
         */
        override fun getValue(thisRef: AppPreferences, prop: KProperty<*>): T {
            val string = thisRef.sharedPreferences.getString(preferenceKey, "")!!
            return mapper(string)
        }
    }

    /**
     * Uses getInt, so the key must have been written as an int. Android's SharedPreferences throws
     * ClassCastException if the same key holds a string, as IntStringPreference keys do.
     */
    private class IntPreference(
            private val preferenceKey: String,
            private val defaultValue: Int
    ) : ReadWriteProperty<AppPreferences, Int> {
        override fun setValue(thisRef: AppPreferences, prop: KProperty<*>, value: Int) {
            thisRef.sharedPreferences.putInt(preferenceKey, value)
        }

        override fun getValue(thisRef: AppPreferences, prop: KProperty<*>): Int =
                thisRef.sharedPreferences.getInt(preferenceKey, defaultValue)
    }

    private class StringPreference(
            private val preferenceKey: String,
            private val defaultValue: String
    ) : ReadWriteProperty<AppPreferences, String> {
        override fun setValue(thisRef: AppPreferences, prop: KProperty<*>, value: String) {
            thisRef.sharedPreferences.putString(preferenceKey, value)
        }

        override fun getValue(thisRef: AppPreferences, prop: KProperty<*>): String =
                thisRef.sharedPreferences.getString(preferenceKey, defaultValue)!!
    }

    /**
     * The set is kept as one comma-joined string rather than Android's string-set type. An id
     * containing a comma would be split into separate ids when read back.
     */
    private class StringSetPreference(
            private val preferenceKey: String
    ) : ReadWriteProperty<AppPreferences, Set<String>> {
        override fun setValue(thisRef: AppPreferences, prop: KProperty<*>, value: Set<String>) {
            thisRef.sharedPreferences.putString(preferenceKey, value.joinWith(','))
        }

        override fun getValue(thisRef: AppPreferences, prop: KProperty<*>): Set<String> {
            return thisRef.sharedPreferences.getString(preferenceKey, "")!!.splitToSet(',')
        }
    }

    /**
     * Keeps ints as strings, as setting screens with text values write them. Reading parses with
     * toInt, which throws NumberFormatException on a non-numeric stored string.
     */
    private class IntStringPreference(
            private val preferenceKey: String,
            private val defaultValue: Int
    ) : ReadWriteProperty<AppPreferences, Int> {
        override fun setValue(thisRef: AppPreferences, prop: KProperty<*>, value: Int) {
            thisRef.sharedPreferences.putString(preferenceKey, value.toString())
        }

        override fun getValue(thisRef: AppPreferences, prop: KProperty<*>): Int {
            return thisRef.sharedPreferences.getString(preferenceKey, defaultValue.toString())!!.toInt()
        }
    }

    /**
     * Named functions let the EnumPreference fields above pass them as function references.
     */
    companion object {
        fun parseOrientationMode(value: String): Preferences.OrientationMode {
            return Preferences.OrientationMode.parse(value)
        }

        fun parseChangeResolutionMode(value: String): Preferences.ChangeResolutionMode {
            return Preferences.ChangeResolutionMode.parse(value)
        }
    }

    /**
     * This block follows every property initializer, so sharedPreferences and all delegates exist
     * before it runs. The listener is registered before initDefaults. On a first run, if writing
     * the "allowStatistics" default notifies listeners, onSharedPreferenceChanged and syncSettings
     * run during construction.
     */
    init {
        sharedPreferences.registerOnSharedPreferenceChangeListener(this)
        initDefaults()
    }
}
