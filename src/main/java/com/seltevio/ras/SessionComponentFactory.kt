package com.seltevio.ras

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.view.WindowManager
import androidx.fragment.app.Fragment
import com.seltevio.access.analytics.AnalyticsActionListeners
import com.seltevio.access.client.RemoteClient
import com.seltevio.access.ui.help.HelpActivity
import com.seltevio.access.ui.help.HelpViewModel
import com.seltevio.access.ui.problemreport.FeedbackHelperImpl
import com.seltevio.access.ui.problemreport.FeedbackViewModel
import com.seltevio.access.ui.remote.dashboard.BaseDashboardContentFragment
import com.seltevio.access.ui.remote.dashboard.DashboardContentFragment
import com.seltevio.access.ui.remote.dashboard.DashboardFragment
import com.seltevio.access.ui.remote.desktop.RemoteScreenResolutionSource
import com.seltevio.access.ui.remote.shortcuts.LaunchShortcutActivity
import com.seltevio.pckeyboard.model.PcKeyboard
import com.seltevio.ras.entities.ConnectionSettings
import com.seltevio.ras.ui.remote.shortcuts.ShortcutFileStore
import com.seltevio.ras.ui.remote.shortcuts.VirtualShortcutsManager
import stubs.webauth.WebSignInStandIn
import unnamed.AppComponent
import unnamed.AppComponent3
import unnamed.AppInitializerImpl
import unnamed.ApplicationIconManager
import unnamed.ApplicationShortcutManager
import unnamed.AudioDeviceController
import unnamed.BackgroundSetter
import unnamed.BaseApplication
import unnamed.BaseComponent
import unnamed.BitmapUtils
import unnamed.BrowserUrlOpener
import unnamed.BuildConfig
import unnamed.ClientSettingsModel
import unnamed.ClipboardManager2
import unnamed.ConnectionManager
import unnamed.ContextControllerImpl
import unnamed.CoroutineScopeFactory
import unnamed.CrashLogger
import unnamed.DashboardComponent
import unnamed.DebugLoggingListener
import unnamed.DeviceInfo
import unnamed.DexDisplayManager
import unnamed.DialogFactory
import unnamed.DisplayState
import unnamed.EventBus
import unnamed.EventTracker
import unnamed.FileRepository2
import unnamed.FileStore
import unnamed.FilesComponent
import unnamed.FilesDataSource
import unnamed.GestureHost
import unnamed.HapticState
import unnamed.HelpComponent
import unnamed.Holder
import unnamed.HttpClientFactory
import unnamed.InputController
import unnamed.KeyboardSettings
import unnamed.KeyboardState
import unnamed.KeyboardUtils
import unnamed.LaunchShortcutComponent
import unnamed.LoggerHelper
import unnamed.MessageQueue
import unnamed.ModelProvider2
import unnamed.MonitoringTrustManager
import unnamed.NativeShortcutPublisher
import unnamed.NavigationActivity
import unnamed.NavigationViewModelComponent
import unnamed.Navigator
import unnamed.NavigatorImpl
import unnamed.NetworkConnectionManager
import unnamed.NetworkConnectionMonitor2
import unnamed.OpenWithUtils
import unnamed.PermissionManager
import unnamed.PermissionRequestFragment
import unnamed.PermissionRequester
import unnamed.PlatformUtils
import unnamed.PointUtils
import unnamed.Product
import unnamed.RasLaunchShortcutHelper
import unnamed.RcVideoHolder
import unnamed.RemoteClient2
import unnamed.RemoteClientModel
import unnamed.RemoteComponent
import unnamed.RemoteDesktopActivityComponent
import unnamed.RemotePrintJobsApi
import unnamed.ReportCallback
import unnamed.RequestPermissionsComponent
import unnamed.ScaleState
import unnamed.SensorMonitor
import unnamed.ServerUtils
import unnamed.SettingsActivityComponent
import unnamed.SettingsFragmentComponent
import unnamed.ShareHandler
import unnamed.ShortcutManager
import unnamed.StatusState
import unnamed.TaskItem
import unnamed.ThemeState
import unnamed.ThumbnailProvider
import unnamed.TimerService
import unnamed.RecentSessionStore
import unnamed.TrustManagerProvider
import unnamed.TrustManagersModel
import unnamed.UiFactory
import unnamed.UrlOpener
import unnamed.UrlRouter
import unnamed.UserMessageUtils
import unnamed.UserMessagesMonitor
import unnamed.VersionInfoProvider
import unnamed.ViewBackgroundSetter
import unnamed.VolumeState
import unnamed.WebAuthSession
import unnamed.ZipWriter
import unnamed.getWindowManager

/**
 * Builds the root component on the app component: it serves the app's services to the screens
 * (ServiceLocator, matched by return type), the core (ConnectionProvider) and the application.
 */
object SessionComponentFactory {
    @JvmStatic
    fun builder(): SessionComponent.SessionComponentBuilder = Builder()

    private class Builder : SessionComponent.SessionComponentBuilder {
        private var component: BaseComponent? = null

        override fun component(component: BaseComponent): SessionComponent.SessionComponentBuilder = apply {
            this.component = component
        }

        override fun build(): SessionComponent =
            SessionComponentImpl(checkNotNull(component) { "Component must be set" } as AppComponentFactory.AppComponentImpl)
    }

    private class SessionComponentImpl(private val app: AppComponentFactory.AppComponentImpl) : SessionComponent {
        override fun getContext(): Context = app.application

        private val displayState = DisplayState()
        private val inputController = InputController()
        private val sensorMonitor = SensorMonitor()
        private val themeState = ThemeState()
        private val timerService = TimerService(app.application)
        private val volumeState = VolumeState()
        private val keyboardState by lazy { PcKeyboard(KeyboardUtils.keyMapping(app.application)) }
        private val hapticState = HapticState()
        private val scaleState = ScaleState()
        private val statusState = StatusState()
        private val trustManagerQueue = MessageQueue<MonitoringTrustManager>()
        private val taskQueue = MessageQueue<TaskItem>()

        private val navigator: Navigator by lazy { NavigatorImpl(getContext(), getLocaleState()) }

        override fun setApplication(application: BaseApplication) {
            application.crashLogger = app.crashLogger
            application.remoteClientObject = app.remoteClient2
            application.deviceInfoHelper = getPopupHost()
            application.injector = appInitializer
        }

        private val appComponent: AppComponent by lazy {
            AppComponent(
                audioComponentProvider = { object : BaseComponent {} },
                remoteCameraComponentProvider = { object : BaseComponent {} },
                navigationViewModelComponentProvider = { object : NavigationViewModelComponent { override val contextController = ContextControllerImpl(app.remoteClient2.getService(RemoteClient::class.java)) } },
                navigationActivityComponentProvider = { NavigationActivityComponentImpl(it) },
                feedbackHelperComponentProvider = { activity -> FeedbackHelperImpl(activity as NavigationActivity, app.problemReporter, app.reportCallback) },
                launchShortcutActivityComponentProvider = { launchShortcutComponent() },
                helpScreenComponentProvider = { helpComponent },
                settingsActivityComponentProvider = { _ -> SettingsActivityComponent { it.telemetryHelper = getClipboardState() } },
                settingsFragmentComponentProvider = { _ ->
                    SettingsFragmentComponent {
                        it.clientSettingsModel = getNavigator()
                        it.remoteClientObject = getRemoteClient2()
                        it.virtualShortcutsManager = getShortcutManager()
                        it.buildConfig = getAnalytics()
                    }
                },
                remoteDesktopViewModelComponentProvider = { navigationComponent, desktopUri ->
                    RemoteComponent(desktopUri, navigationComponent, app.remoteClient2, getHostInfo(), app.analytics, app.remoteClientModel, app.thumbnailProvider)
                },
                remoteDesktopActivityComponentProvider = { parent, _ ->
                    RemoteDesktopActivityComponent(parent as RemoteComponent, app.clientSettingsModel, app.remoteAudioManager, app.analytics)
                },
                remoteDesktopFragmentComponentProvider = { _ -> object : BaseComponent {} },
                dashboardFragmentComponentProvider = { dashboardComponent(it) },
                dashboardFragmentContentComponentProvider = { dashboardComponent(it) },
                dashboardPlaceholderFragmentComponentProvider = { dashboardComponent(it) },
                sessionSettingsComponentProvider = { _, _, _ -> object : BaseComponent {} },
                welcomeInstructionsFragmentComponentProvider = { _ -> object : BaseComponent {} },
                serversViewModelComponentProvider = { ServersViewModelComponentImpl(this, getContext(), it) },
                serversActivityComponentProvider = { viewModelComponent, _ -> (viewModelComponent as ServersViewModelComponentImpl).activityComponent() },
                serversPagerFragmentComponentProvider = { viewModelComponent, _ -> (viewModelComponent as ServersViewModelComponentImpl).pagerComponent() },
                serversFragmentComponentProvider = { viewModelComponent, _ -> (viewModelComponent as ServersViewModelComponentImpl).listComponent() },
                fileManagerScreenComponentProvider = { FilesComponent.factory().create(this) },
                requestPermissionsComponentProvider = { permissionRequestComponent(it) },
                baseDialogComponentProvider = { object : BaseComponent {} },
                requestPermissionFragmentComponentProvider = { permissionRequestComponent(it) },
            )
        }

        private val coroutineScopeFactory = CoroutineScopeFactory()

        private fun permissionRequestComponent(fragment: PermissionRequestFragment) = RequestPermissionsComponent {
            it.runtimePermissionRequestNotifier = app.runtimePermissionManager
            it.coroutineScopeFactory = coroutineScopeFactory
            it.runtimePermissionManager = app.runtimePermissionManager
            it.permissionRepository = app.permissionRepository
            it.permissionRequester = PermissionRequester(fragment)
            it.navigator = getDrawerState()
        }

        override fun applicationScope(): Holder = appComponent

        override fun getRemoteClient2(): RemoteClient2 = app.remoteClient2
        override fun recentSessionStore(): RecentSessionStore = app.recentSessionStore

        override fun getAudioController(): ApplicationIconManager = app.applicationIconManager
        override fun getCoreStore(): RemoteClientModel = app.remoteClientModel
        override fun getNavigator(): ClientSettingsModel = app.clientSettingsModel
        override fun getDisplayState(): DisplayState = displayState
        override fun getInputController(): InputController = inputController
        override fun getFileStore(): FileStore = app.fileStore
        override fun getNotifier(): DialogFactory = uiFactory
        override fun getSensorMonitor(): SensorMonitor = sensorMonitor
        override fun getShortcutManager(): VirtualShortcutsManager = virtualShortcutsManager
        override fun getThemeState(): ThemeState = themeState
        override fun getUpdateChecker(): ShortcutManager = shortcutManager
        override fun getTelemetry(): ReportCallback = app.reportCallback
        override fun getSyncService(): Product = app.product
        override fun getTimerService(): TimerService = timerService
        override fun getWifiState(): WebAuthSession = webSignIn
        override fun getSettingsReader(): KeyboardSettings = app.keyboardSettings
        override fun getRouter(): RcVideoHolder = app.rcVideoHolder
        override fun getThumbnailProvider(): ThumbnailProvider = app.thumbnailProvider
        override fun getPowerManager(): UserMessagesMonitor = app.userMessagesMonitor
        override fun getScreenCapture(): UrlOpener = urlOpener
        override fun getPopupHost(): DeviceInfo = app.deviceInfo
        override fun getBillingStore(): BackgroundSetter = ViewBackgroundSetter
        override fun getVolumeState(): VolumeState = volumeState
        override fun getKeyboardState(): KeyboardState = keyboardState
        override fun getDeviceList(): DexDisplayManager = app.dexDisplayManager
        override fun getLocaleState(): FileRepository2 = getFileStore()
        override fun getStorageInfo(): OpenWithUtils = app.openWithUtils
        override fun getAnalytics(): BuildConfig = app.buildConfig
        override fun getTouchState(): CrashLogger = app.crashLogger
        override fun getLogger(): PermissionManager = app.runtimePermissionManager
        override fun getClipboardState(): AnalyticsActionListeners = app.analytics
        override fun getClipboardManager(): ClipboardManager2 = app.clipboardManager
        override fun getHostInfo(): ConnectionManager = app.connectionManager
        override fun printJobRepository(): RemotePrintJobsApi = app.remotePrintJobsManager
        override fun getAccessibility(): ShareHandler = app.shareHandler
        override fun getFrameState(): UserMessageUtils = app.userMessageUtils
        override fun getCursorState(): NetworkConnectionMonitor2 = app.networkConnectionMonitor
        override fun getHapticState(): HapticState = hapticState
        override fun getImageCache(): GestureHost = pointUtils
        override fun eventTracker(): EventTracker = app.analytics
        private val pointUtils = PointUtils()
        override fun pointUtils(): PointUtils = pointUtils
        override fun getMenuState(): AudioDeviceController = app.remoteAudioManager
        override fun getDesktopController(): RemoteScreenResolutionSource = app.remoteScreenResolutionHandler
        override fun getGestureState(): PlatformUtils = app.platformUtils
        override fun getScaleState(): ScaleState = scaleState
        override fun getMessageQueue(): MessageQueue<MonitoringTrustManager> = trustManagerQueue
        override fun getSettingsUi(): PermissionManager = getLogger()
        override fun getDrawerState(): Navigator = navigator
        override fun getWindowManager(): WindowManager = getContext().getWindowManager()
        override fun getStatusState(): StatusState = statusState
        override fun getNetworkMonitor(): TrustManagerProvider = app.trustManagerProvider
        override fun getTaskQueue(): MessageQueue<TaskItem> = taskQueue

        // connect
        override fun connectionRepository(): ClientSettingsModel = app.clientSettingsModel
        override fun userMessagesMonitor(): UserMessagesMonitor = app.userMessagesMonitor
        override fun trustManagersModel(): TrustManagersModel = app.trustManagersModel
        private val uiFactory = UiFactory()
        private val urlOpener = BrowserUrlOpener()
        private val webSignIn = WebSignInStandIn()
        // screens (file manager)
        override fun getFilesDataSource(): FilesDataSource = app.filesDataSource
        override fun getFilesStore(): BackgroundSetter = getBillingStore()
        override fun getProduct(): Product = app.product
        override fun getFilesPresenter(): UserMessageUtils = app.userMessageUtils
        // help: the help screen's component, technical data and problem report
        private val helpComponent: HelpComponent by lazy {
            object : HelpComponent {
                override val eventBus = EventBus()

                override fun inject(viewModel: HelpViewModel) {
                    viewModel.clientSettingsModel = app.clientSettingsModel
                    viewModel.remoteClientObject = app.remoteClient2
                    viewModel.preferences = getSettingsReader()
                    viewModel.trustManagersModel = app.trustManagersModel
                    viewModel.httpClientFactory = HttpClientFactory(app.userMessagesMonitor, app.platformUtils)
                }

                override fun inject(viewModel: FeedbackViewModel) {
                    viewModel.fileUtils = app.fileStore
                    viewModel.bitmapUtils = app.product
                    viewModel.clientSettingsModel = app.clientSettingsModel
                }

                override fun inject(activity: HelpActivity) {
                    activity.problemReporter = app.problemReporter
                    activity.openWithUtils = app.openWithUtils
                    activity.buildConfig = app.buildConfig
                }
            }
        }

        // dashboard: the dashboard's fragments, on the model of the desktop in the screen's intent
        private fun dashboardComponent(host: Fragment) = object : DashboardComponent {
            private val desktopModel: ModelProvider2 by lazy {
                // The screen shows a desktop or an app of one: its desktop's URL in the desktops scope names it.
                val desktopUri = host.requireActivity().intent.data?.let { app.remoteClient2.resolveUrl(ServerUtils.SCOPE_DESKTOPS, it) }
                val desktopId = desktopUri?.let { UrlRouter.idOf(it, "desktopId") }.orEmpty()
                checkNotNull(app.remoteClientModel.findDesktop(desktopId)) { "No desktop $desktopId" }
            }

            override fun inject(fragment: DashboardFragment) {
                fragment.desktopModel = desktopModel
                fragment.settings = app.keyboardSettings
            }

            override fun inject(fragment: BaseDashboardContentFragment) {
                fragment.rcc = app.remoteClient2.getService(RemoteClient::class.java)
                fragment.telemetryHelper = app.analytics
                fragment.desktopModel = desktopModel
                fragment.navigator = getDrawerState()
            }

            override fun inject(fragment: DashboardContentFragment) {
                inject(fragment as BaseDashboardContentFragment)
                fragment.platformUtils = app.platformUtils
                fragment.deviceInfoHelper = app.deviceInfo
                fragment.applicationIconManager = app.applicationIconManager
                fragment.shortcutManager = getUpdateChecker()
            }
        }

        // dashboard: the shortcuts folder's files (and the folder's home-screen shortcut)
        private val virtualShortcutsManager: VirtualShortcutsManager by lazy {
            ShortcutFileStore(NativeShortcutPublisher(getContext()), app.remoteClient2, navigator)
        }

        /** The start-up work; made as the graph hands it to the application, with the singletons that must run from the start. */
        private val appInitializer: AppComponent3 by lazy {
            val rcc = app.remoteClient2.getService(RemoteClient::class.java)
            AppInitializerImpl(
                app.application, app.keyboardSettings, app.filesDataSource, rcc, app.connectionManager, app.rcVideoHolder, shortcutManager,
                app.remoteClient2, app.trustManagersModel, app.remoteClientModel, app.remotePrintJobsManager, app.uiLifecycleWatcher,
                app.remoteAudioManager, NetworkConnectionManager(app.networkConnectionMonitor, rcc),
                DebugLoggingListener(app.keyboardSettings, app.remoteClient2), app.runInBackgroundLogic, app.pinLockManager, LoggerHelper(),
                app.remoteScreenResolutionHandler
            )
        }

        // shortcuts: the home-screen shortcuts of the published apps, and the apps' automatic ones in the shortcuts folder
        private val shortcutManager: ShortcutManager by lazy {
            ApplicationShortcutManager(getContext(), virtualShortcutsManager, NativeShortcutPublisher(getContext()), app.userMessageUtils,
                app.remoteClient2, app.remoteClientModel, app.clientSettingsModel, app.applicationIconManager, navigator,
                app.keyboardSettings, BitmapUtils(), app.crashLogger)
        }

        // dashboard: the launch shortcut screen
        private fun launchShortcutComponent() = object : LaunchShortcutComponent {
            override fun inject(activity: LaunchShortcutActivity) {
                activity.pinLockManager = app.pinLockManager
                activity.analytics = app.analytics
                // The URL opener is looked up when a local app is opened.
                val urlOpener = object : UrlOpener {
                    override fun open(activity: Activity, uri: Uri) = getScreenCapture().open(activity, uri)
                }
                activity.activityHelper = RasLaunchShortcutHelper(
                    activity, app.clientSettingsModel, app.userMessageUtils, app.rasRemoteClient,
                    app.runtimePermissionManager, urlOpener, app.analytics, app.keyboardSettings, app.fileStore
                )
            }
        }

        override fun getFileUtils(): FileRepository2 = app.fileStore
        override fun getZipWriter(): ZipWriter = ZipWriter()
        override fun getVersionInfoProvider(): VersionInfoProvider = VersionInfoProvider()
        override fun userMessageUtils(): UserMessageUtils = app.userMessageUtils
        override fun reportCallback(): ReportCallback = app.reportCallback
        override val crashReporting: CrashLogger get() = app.crashLogger
    }
}
