package unnamed

import android.content.SharedPreferences
import com.seltevio.access.utils.Preferences
import com.seltevio.ras.entities.ConnectionSettings
import com.seltevio.ras.entities.DisplaySettings
import com.seltevio.ras.entities.isCustom

/**
 * The app's settings (the default shared preferences; AppPreferences keeps them). The members at
 * the end are the names the settings screens read them under.
 */
interface KeyboardSettings {
    val isShowEarToolbar: Boolean
    val isTextSelectionToolbarAllowed: Boolean
    var needCepOptInDialog: Boolean
    var keyPinHash: String
    var hintingScriptVersion: Int
    var isAutoShowGesturesTutorialEnabled: Boolean
    var startUpShortcutIds: Set<String>
    var isFolderShortcutCreated: Boolean
    val isTelemetryPolicyEnabled: Boolean
    var desktopShortcutIds: Set<String>
    val useExternalBrowserForSamlAuth: Boolean
    var isExtendedKeyboardVisible: Boolean
    var isCepEnabled: Boolean
    val isLoggingPolicyEnabled: Boolean
    var isDetailedLogEnabled: Boolean
    val isAutoShowKeyboardEnabled: Boolean
    var isRequirePinCode: Boolean
    val isRightHandedUser: Boolean
    val needGroupShortcutsByDesktop: Boolean
    val isDexMultiMonitorFeatureEnabled: Boolean
    val dragGestureDelay: Int
    val isGeneralOptionsPolicyEnabled: Boolean
    val usePcKeyboard: Boolean
    val isAppLaunchAnimationDisabled: Boolean
    var isServersListAsGrid: Boolean
    val isShowFpsEnabled: Boolean
    val isRemoteZoomEnabled: Boolean
    var shouldShowImportSettingsAlert: Boolean
    var isGatewayCertificateIgnored: Boolean
    val isAutoLockDisabled: Boolean
    val securityPatchVersion: Int
    val isUseFingerprint: Boolean
    val isMouseLoggingEnabled: Boolean
    val isPcKeyboardPolicyEnabled: Boolean
    val globalPolicyAppliedServerId: String
    var currentDashboardTab: Int
    var changeResolutionMode: Preferences.ChangeResolutionMode
    var orientationMode: Preferences.OrientationMode
    val soundMode: Preferences.SoundMode
    val runInBackgroundTimeout: Int

    fun getPcKeyboardLayouts(): Array<String>
    fun setPcKeyboardLayouts(value: Array<String>)
    fun getCurrentPcKeyboardLayout(): String
    fun setCurrentPcKeyboardLayout(id: String)
    fun getCustomVideoModes(): List<DisplaySettings.VideoMode>
    fun setCustomVideoModes(list: List<DisplaySettings.VideoMode>)
    fun getMaxViewScale(): Float
    fun shouldFitRemoteScreen(isInMultiWindowMode: Boolean, hasFreeFormWindowSupport: Boolean): Boolean
    fun registerListener(listener: SharedPreferences.OnSharedPreferenceChangeListener)
    fun unregisterListener(listener: SharedPreferences.OnSharedPreferenceChangeListener)

    var isPinEnabled: Boolean
        get() = isRequirePinCode
        set(value) { isRequirePinCode = value }

    fun isFingerprintEnabled(): Boolean = isUseFingerprint

    var isGatewayCertIgnored: Boolean
        get() = isGatewayCertificateIgnored
        set(value) { isGatewayCertificateIgnored = value }

    val securityPatchLevel: Int get() = securityPatchVersion

    /** The server whose policy the app applies. */
    val serverKey: String get() = globalPolicyAppliedServerId

    /** The settings a server policy locks. */
    val isPcKeyboard: Boolean get() = isPcKeyboardPolicyEnabled
    val isGatewayAuthLocked: Boolean get() = isGeneralOptionsPolicyEnabled
    val isDebugLogging: Boolean get() = isLoggingPolicyEnabled
    val isStatisticsLocked: Boolean get() = isTelemetryPolicyEnabled

    /** The PC keyboard layouts the user turned on, and the one in use. */
    var languages: Array<String>
        get() = getPcKeyboardLayouts()
        set(value) = setPcKeyboardLayouts(value)
    fun getEnabledLangIds(): Array<String> = getPcKeyboardLayouts()
    /** More than one layout to choose from (the layouts list is reached through the one in use). */
    val hasMultipleLayouts: Boolean get() = Language.listAll().size > 1
    var language: String
        get() = getCurrentPcKeyboardLayout()
        set(value) = setCurrentPcKeyboardLayout(value)
    val currentLayoutId: String get() = getCurrentPcKeyboardLayout()

    /** Asks for the shortcuts folder to be made again. */
    var recreateShortcuts: Boolean
        get() = !isFolderShortcutCreated
        set(value) { isFolderShortcutCreated = !value }

    /** Adds the custom video modes of imported connections that the custom modes lack. */
    fun syncDisplayModes(connections: List<ConnectionSettings>) {
        val modes = getCustomVideoModes()
        val added = connections.filter { it.display.videoModeType.isCustom }.map { it.display.videoMode }
            .distinct().filter { it !in modes }
        if (added.isNotEmpty()) setCustomVideoModes(modes + added)
    }

    fun addListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) = registerListener(listener)
    fun removeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) = unregisterListener(listener)

    /** How the session's video is drawn. */
    fun getRenderSettings(): RenderSettings = RenderSettings(isShowFpsEnabled)

    /** The start-up shortcuts, as the boot receiver reads them (it starts the first). */
    val hosts: Set<String> get() = startUpShortcutIds

    // start-up work: the hinting script's copied version; the debug log level
    fun getHintingVersion(): Int = hintingScriptVersion
    fun setHintingVersion(version: Int) { hintingScriptVersion = version }
    /** A server policy sets the logging: the user's debug switch is then left alone. */
    val isLoggingOverridden: Boolean get() = isLoggingPolicyEnabled
    val isDebugLoggingEnabled: Boolean get() = isDetailedLogEnabled
    /**
     * The troubleshooting prompt (UserMessageObjectImpl): troubleshooting mode (the detailed log)
     * is on; a server policy keeps logging on, so the prompt is skipped; the prompt turns it off.
     */
    fun isSoundEnabled(): Boolean = isDetailedLogEnabled
    fun isStartOnLogin(): Boolean = isLoggingPolicyEnabled
    fun setStartOnLogin(value: Boolean) { isDetailedLogEnabled = value }
    /** Milliseconds the sessions are kept in the background before they are suspended; -1: always. */
    fun runInBackgroundTimeout(): Long = runInBackgroundTimeout.toLong()
}
