/*
 * Declares the accessors through which app-wide components are obtained, one abstract getter
 * without arguments per component. Getter names do not always match their return types, so callers
 * go by the type; getDrawerState, for example, returns a Navigator. The default methods at the end
 * only forward to those getters. An implementation therefore supplies each component once, and
 * each alternative name returns whatever its target getter returns.
 */
package unnamed

import android.view.WindowManager
import com.seltevio.access.analytics.AnalyticsActionListeners
import com.seltevio.access.ui.remote.desktop.RemoteScreenResolutionSource
import com.seltevio.ras.ui.remote.shortcuts.VirtualShortcutsManager

interface ServiceLocator {

    fun getAudioController(): ApplicationIconManager

    fun getCoreStore(): RemoteClientModel

    fun getNavigator(): ClientSettingsModel

    fun getDisplayState(): DisplayState

    fun getInputController(): InputController

    fun getFileStore(): FileStore

    fun getNotifier(): DialogFactory

    fun getSensorMonitor(): SensorMonitor

    fun getShortcutManager(): VirtualShortcutsManager

    fun getThemeState(): ThemeState

    fun getUpdateChecker(): ShortcutManager

    fun getTelemetry(): ReportCallback

    fun getSyncService(): Product

    fun getTimerService(): TimerService

    fun getWifiState(): WebAuthSession

    fun getSettingsReader(): KeyboardSettings

    fun getRouter(): RcVideoHolder

    fun getThumbnailProvider(): ThumbnailProvider

    fun getPowerManager(): UserMessagesMonitor

    fun getScreenCapture(): UrlOpener

    fun getPopupHost(): DeviceInfo

    fun getBillingStore(): BackgroundSetter

    fun getVolumeState(): VolumeState

    fun getKeyboardState(): KeyboardState

    fun getDeviceList(): DexDisplayManager

    fun getLocaleState(): FileRepository2

    fun getStorageInfo(): OpenWithUtils

    fun getAnalytics(): BuildConfig

    fun getTouchState(): CrashLogger

    /**
     * getLogger and getSettingsUi both return a PermissionManager; whether they give one object is
     * up to the implementation.
     */
    fun getLogger(): PermissionManager

    fun getClipboardState(): AnalyticsActionListeners

    fun getClipboardManager(): ClipboardManager2

    fun getHostInfo(): ConnectionManager

    /** The remote print jobs of the connections (the session hands them to Android printing). */
    fun printJobRepository(): RemotePrintJobsApi

    fun getAccessibility(): ShareHandler

    fun getFrameState(): UserMessageUtils

    fun getCursorState(): NetworkConnectionMonitor2

    fun getHapticState(): HapticState

    fun getImageCache(): GestureHost

    fun getMenuState(): AudioDeviceController

    fun getDesktopController(): RemoteScreenResolutionSource

    fun getGestureState(): PlatformUtils

    fun getScaleState(): ScaleState

    /**
     * Two getters return a MessageQueue, told apart by element type: MonitoringTrustManager here
     * and TaskItem in getTaskQueue.
     */
    fun getMessageQueue(): MessageQueue<MonitoringTrustManager>

    fun getSettingsUi(): PermissionManager

    fun getDrawerState(): Navigator

    fun getWindowManager(): WindowManager

    fun getStatusState(): StatusState

    fun getNetworkMonitor(): TrustManagerProvider

    fun getTaskQueue(): MessageQueue<TaskItem>

    // Part "entities": the names the server editing screens ask by.
    fun clientSettingsModel(): ClientSettingsModel = getNavigator()

    /**
     * Returns the same AnalyticsActionListeners as getClipboardState.
     */
    fun telemetryHelper(): AnalyticsActionListeners = getClipboardState()

    fun crashLogger(): CrashLogger = getTouchState()

    /**
     * urlOpener and changePasswordViewModel both forward to getScreenCapture, so they yield
     * whatever UrlOpener that getter returns.
     */
    fun urlOpener(): UrlOpener = getScreenCapture()

    /** Opens the server's password change page (ChangePasswordDialog2). */
    fun changePasswordViewModel(): UrlOpener = getScreenCapture()

    fun userMessageUtils(): UserMessageUtils = getFrameState()

    /**
     * Returns whatever getWifiState returns.
     */
    fun getWebAuthSession(): WebAuthSession = getWifiState()
}
