package com.seltevio.ras

import android.app.Application
import com.google.protobuf.AbstractMessage
import com.seltevio.access.client.RasRemoteClient
import com.seltevio.access.client.RemoteClient
import com.seltevio.access.client.RemoteClientCore
import com.seltevio.access.ui.remote.desktop.RemoteScreenResolutionHandler
import com.seltevio.access.ui.remote.desktop.RemoteScreenResolutionSource
import com.seltevio.access.utils.UiLifecycleWatcherImpl
import com.seltevio.access.video.RCVideoFactoryImpl
import stubs.analytics.AnalyticsStandIn
import unnamed.AppPreferences
import unnamed.ApplicationIconManager
import unnamed.ApplicationIconManager2
import unnamed.BaseComponent
import unnamed.BuildConfig
import unnamed.BuildInfo
import unnamed.ClientSettingsModel
import unnamed.ClientSettingsModelImpl
import unnamed.ClipboardManager2
import unnamed.ConnectionManager
import unnamed.ConnectionManagerImpl
import unnamed.Provider
import unnamed.RemotePrintJobs
import unnamed.RemotePrintJobsApi
import unnamed.RemotePrintJobsManagerImpl
import unnamed.ConnectionSettingsConverter
import unnamed.CoreCommunicator
import unnamed.CrashLogger
import unnamed.DataChangeHandler
import unnamed.DeviceIdStore
import unnamed.DeviceInfo
import unnamed.DeviceInfoHelper
import unnamed.DexDisplayManager
import unnamed.ExternalDisplayOverlay
import unnamed.FileShareHelper
import unnamed.FileStore
import unnamed.FilesDataSource
import unnamed.HttpClientFactory
import unnamed.KeyboardSettings
import unnamed.NetworkConnectionMonitor
import unnamed.NetworkConnectionMonitor2
import unnamed.OpenWithUtils
import unnamed.PackageDispatcher
import unnamed.PermissionRepository
import unnamed.PinLockManager
import unnamed.PinPreferences
import unnamed.PlatformUtils
import unnamed.ProblemReportSender
import unnamed.ProblemReporter
import unnamed.Product
import unnamed.RcVideoHolder
import unnamed.RemoteClient2
import unnamed.RemoteAudioManager
import unnamed.RemoteClientModelImpl
import unnamed.RemoteImageRepository
import unnamed.ReportCallback
import unnamed.RobustClipboardManager
import unnamed.RunInBackgroundLogic
import unnamed.RunInBackgroundManager
import unnamed.RuntimePermissionManagerImpl
import unnamed.ServiceManager
import unnamed.ServerModelConverter
import unnamed.ServersOrderMonitor
import unnamed.ServiceClient
import unnamed.ShareHandler
import unnamed.SystemTrustManagerImpl
import unnamed.SystemTrustManagersModel
import unnamed.ThumbnailProvider
import unnamed.TrustManagerProvider
import unnamed.TrustManagersModel
import unnamed.UiLifecycleWatcher
import unnamed.UrlRouter
import unnamed.UserMessageUtils
import unnamed.UserTrustManager
import unnamed.UserMessagesMonitor
import unnamed.WindowThumbnailManager
import unnamed.ZipUtils

/**
 * Builds the app component: the application-level part of the graph, which the session component
 * is built on.
 */
object AppComponentFactory {
    @JvmStatic
    fun builder(): AppComponent.AppComponentBuilder = Builder()

    private class Builder : AppComponent.AppComponentBuilder {
        private var application: Application? = null

        override fun application(application: Application): AppComponent.AppComponentBuilder = apply {
            this.application = application
        }

        override fun build(): BaseComponent =
            AppComponentImpl(checkNotNull(application) { "Application must be set" })
    }

    /** The singletons are made once, on first use, and shared by every part of the graph. */
    internal class AppComponentImpl(val application: Application) : AppComponent {
        val remoteClientCore: RemoteClientCore by lazy { RemoteClientCore(application) }

        /** No object cache reads the data events yet, so nothing is kept before the subscribers. */
        private val changeHandler = object : DataChangeHandler {
            override fun onDataChanged(objects: List<AbstractMessage>) = Unit

            override fun onDataRemoved(objects: List<AbstractMessage>) = Unit
        }

        val remoteClient2: RemoteClient2 by lazy {
            ServiceClient(PackageDispatcher(CoreCommunicator.provider(remoteClientCore.endpoints), changeHandler), UrlRouter())
        }

        val rasRemoteClient: RasRemoteClient by lazy { remoteClient2.getService(RasRemoteClient::class.java) }

        val clientSettingsModel: ClientSettingsModel by lazy {
            ClientSettingsModelImpl(rasRemoteClient, ServersOrderMonitor(remoteClient2), remoteClient2)
        }

        val connectionSettingsConverter: ConnectionSettingsConverter get() = ServerModelConverter

        val crashLogger = CrashLogger(application)
        val product = Product()
        val openWithUtils = OpenWithUtils()
        val platformUtils = PlatformUtils()
        val userMessageUtils: UserMessageUtils by lazy { UserMessageUtils(application) }
        val userMessagesMonitor: UserMessagesMonitor by lazy { UserMessagesMonitor(rasRemoteClient, remoteClient2) }
        val dexDisplayManager: DexDisplayManager by lazy { ExternalDisplayOverlay(application) }
        val deviceInfo: DeviceInfo by lazy { DeviceInfoHelper(application, rasRemoteClient, DeviceIdStore(application), dexDisplayManager) }
        val buildConfig: BuildConfig by lazy { BuildInfo(application) }
        val fileStore: FileStore by lazy { FileStore(ZipUtils(), buildConfig) }
        val shareHandler: ShareHandler by lazy { FileShareHelper(userMessageUtils) }
        val reportCallback: ReportCallback by lazy { ProblemReportSender(userMessageUtils, openWithUtils) }
        val trustManagerProvider: TrustManagerProvider by lazy { HttpClientFactory(userMessagesMonitor, platformUtils) }
        /** No analytics service can be had: its stand-in keeps the reported actions. */
        val analytics = AnalyticsStandIn()

        // session: the device clipboard the session's clipboard follows, the renderer's video handles,
        // the thumbnails of the session's windows
        val clipboardManager: ClipboardManager2 by lazy { RobustClipboardManager(application) }
        val rcVideoHolder: RcVideoHolder by lazy { RCVideoFactoryImpl(application) }
        val thumbnailProvider: ThumbnailProvider by lazy { WindowThumbnailManager(application, rasRemoteClient) }
        // desktop: the session's audio device, the connections to the core's servers
        val remoteAudioManager: RemoteAudioManager by lazy { RemoteAudioManager(remoteClient2) }
        val connectionManager: ConnectionManager by lazy { ConnectionManagerImpl(rasRemoteClient, remoteClient2) }
        /** Made with the graph, at start, so each connection the core adds gets its print jobs. */
        val remotePrintJobsManager: RemotePrintJobsApi = RemotePrintJobsManagerImpl(connectionManager, Provider { RemotePrintJobs(rasRemoteClient, remoteClient2) })
        /** Made with the graph, at start, so it hears each screen size the core reports (the session's screens). */
        val remoteScreenResolutionHandler: RemoteScreenResolutionSource = RemoteScreenResolutionHandler(remoteClient2)
        // dashboard: the core's images and open desktops, and the published apps' icons
        val remoteClientModel: RemoteClientModelImpl by lazy { RemoteClientModelImpl(RemoteImageRepository(remoteClient2), remoteClient2) }
        val applicationIconManager: ApplicationIconManager by lazy {
            ApplicationIconManager2(application, remoteClient2.getService(RemoteClient::class.java), remoteClientModel, product, crashLogger)
        }
        // screens (file manager, PIN lock, app settings)
        val keyboardSettings: KeyboardSettings by lazy { AppPreferences(application, rasRemoteClient) }
        val filesDataSource: FilesDataSource by lazy { FilesDataSource() }
        /** Made with the graph, at start, so it sees the first activity come to the front. */
        val pinLockManager = PinLockManager(application, PinPreferences(application))
        // help: knowledge base, problem report
        val trustManagersModel: TrustManagersModel by lazy { SystemTrustManagersModel(SystemTrustManagerImpl(platformUtils), UserTrustManager(application)) }
        val problemReporter: ProblemReporter by lazy { ProblemReporter() }

        // servers: the device's network (the servers engine drops a connection when it is lost)
        val uiLifecycleWatcher: UiLifecycleWatcher by lazy { UiLifecycleWatcherImpl(application) }
        val networkConnectionMonitor: NetworkConnectionMonitor2 by lazy { NetworkConnectionMonitor(application, uiLifecycleWatcher) }

        // holder: the runtime permissions the screens ask for
        val permissionRepository: PermissionRepository by lazy { PermissionRepository(application) }
        val runtimePermissionManager: RuntimePermissionManagerImpl by lazy { RuntimePermissionManagerImpl(permissionRepository, uiLifecycleWatcher) }

        // start: the start-up work, and what runs from the start: the sessions kept alive while the
        // app is in the background. Made with the graph, so it sees the app's first turn to the background.
        val runInBackgroundLogic: RunInBackgroundLogic = RunInBackgroundManager(
            application, remoteClientModel, keyboardSettings, ServiceManager(application), analytics,
            remoteClient2.getService(RemoteClient::class.java), applicationIconManager, thumbnailProvider, uiLifecycleWatcher
        )
    }
}
