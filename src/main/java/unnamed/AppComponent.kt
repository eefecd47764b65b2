/*
 * Holds one provider for each screen, view model and helper area of the app, receiving all of them
 * through the constructor and handing each back unchanged through a matching getter. The class
 * implements a set of feature-grouped interfaces (sessions, audio, camera, navigation, dashboard,
 * help, settings, desktop, servers, file manager, permissions, dialogs and Holder), so each
 * consumer can depend on a narrow interface while one object serves them all. There is no lazy
 * creation, caching logic or mutable state: every field is assigned once in init and read only by
 * its getter. The companion object does not build this class; it forwards to AppComponentHolder.
 */
package unnamed

import android.content.Context

/**
 * Takes 25 providers in a fixed positional order; since all are plain constructor parameters of
 * distinct types, a swapped argument fails to compile rather than silently wiring the wrong
 * provider.
 */
class AppComponent (audioComponentProvider: AudioComponentProvider, remoteCameraComponentProvider: RemoteCameraComponentProvider, navigationViewModelComponentProvider: NavigationViewModelComponentProvider, navigationActivityComponentProvider: NavigationActivityComponentProvider, feedbackHelperComponentProvider: FeedbackHelperComponentProvider, launchShortcutActivityComponentProvider: LaunchShortcutActivityComponentProvider, helpScreenComponentProvider: HelpScreenComponentProvider, settingsActivityComponentProvider: SettingsActivityComponentProvider, settingsFragmentComponentProvider: SettingsFragmentComponentProvider, remoteDesktopViewModelComponentProvider: RemoteDesktopViewModelComponentProvider, remoteDesktopActivityComponentProvider: RemoteDesktopActivityComponentProvider, remoteDesktopFragmentComponentProvider: RemoteDesktopFragmentComponentProvider, dashboardFragmentComponentProvider: DashboardFragmentComponentProvider, dashboardFragmentContentComponentProvider: DashboardFragmentContentComponentProvider, dashboardPlaceholderFragmentComponentProvider: DashboardPlaceholderFragmentComponentProvider, sessionSettingsComponentProvider: SessionSettingsComponentProvider, welcomeInstructionsFragmentComponentProvider: WelcomeInstructionsFragmentComponentProvider, serversViewModelComponentProvider: ServersViewModelComponentProvider, serversActivityComponentProvider: ServersActivityComponentProvider, serversPagerFragmentComponentProvider: ServersPagerFragmentComponentProvider, serversFragmentComponentProvider: ServersFragmentComponentProvider, fileManagerScreenComponentProvider: FileManagerScreenComponentProvider, requestPermissionsComponentProvider: RequestPermissionsComponentProvider, baseDialogComponentProvider: BaseDialogComponentProvider, requestPermissionFragmentComponentProvider: RequestPermissionFragmentComponentProvider) : Holder, SessionComponents, AudioComponents, CameraComponents,
    NavigationComponents, DashboardComponents, HelpComponentProviders, SettingsComponents,
    DesktopComponents, ServersComponents, FileManagerComponents, PermissionComponents, DialogComponents {

    // Each private val mirrors one constructor parameter and is read by exactly one getter below;
    // keeping them private means the overriding getters are the only access path.
    private val audioComponent: AudioComponentProvider
    private val remoteCameraComponent: RemoteCameraComponentProvider
    private val navigationViewModelComponent: NavigationViewModelComponentProvider
    private val navigationActivityComponent: NavigationActivityComponentProvider
    private val feedbackHelperComponent: FeedbackHelperComponentProvider
    private val launchShortcutActivityComponent: LaunchShortcutActivityComponentProvider
    private val helpScreenComponent: HelpScreenComponentProvider
    private val settingsActivityComponent: SettingsActivityComponentProvider
    private val settingsFragmentComponent: SettingsFragmentComponentProvider
    private val remoteDesktopViewModelComponent: RemoteDesktopViewModelComponentProvider
    private val remoteDesktopActivityComponent: RemoteDesktopActivityComponentProvider
    private val remoteDesktopFragmentComponent: RemoteDesktopFragmentComponentProvider
    private val dashboardFragmentComponent: DashboardFragmentComponentProvider
    private val dashboardFragmentContentComponent: DashboardFragmentContentComponentProvider
    private val dashboardPlaceholderFragmentComponent: DashboardPlaceholderFragmentComponentProvider
    private val sessionSettingsComponent: SessionSettingsComponentProvider
    private val welcomeInstructionsFragmentComponent: WelcomeInstructionsFragmentComponentProvider
    private val serversViewModelComponent: ServersViewModelComponentProvider
    private val serversActivityComponent: ServersActivityComponentProvider
    private val serversPagerFragmentComponent: ServersPagerFragmentComponentProvider
    private val serversFragmentComponent: ServersFragmentComponentProvider
    private val fileManagerScreenComponent: FileManagerScreenComponentProvider
    private val requestPermissionsComponent: RequestPermissionsComponentProvider
    private val baseDialogComponent: BaseDialogComponentProvider
    private val requestPermissionFragmentComponent: RequestPermissionFragmentComponentProvider

    // Copies each constructor parameter into its field; every val must be assigned here exactly
    // once, so adding a provider means adding a parameter, a field, an assignment and a getter
    // together.
    init {
        audioComponent = audioComponentProvider
        remoteCameraComponent = remoteCameraComponentProvider
        navigationViewModelComponent = navigationViewModelComponentProvider
        navigationActivityComponent = navigationActivityComponentProvider
        feedbackHelperComponent = feedbackHelperComponentProvider
        launchShortcutActivityComponent = launchShortcutActivityComponentProvider
        helpScreenComponent = helpScreenComponentProvider
        settingsActivityComponent = settingsActivityComponentProvider
        settingsFragmentComponent = settingsFragmentComponentProvider
        remoteDesktopViewModelComponent = remoteDesktopViewModelComponentProvider
        remoteDesktopActivityComponent = remoteDesktopActivityComponentProvider
        remoteDesktopFragmentComponent = remoteDesktopFragmentComponentProvider
        dashboardFragmentComponent = dashboardFragmentComponentProvider
        dashboardFragmentContentComponent = dashboardFragmentContentComponentProvider
        dashboardPlaceholderFragmentComponent = dashboardPlaceholderFragmentComponentProvider
        sessionSettingsComponent = sessionSettingsComponentProvider
        welcomeInstructionsFragmentComponent = welcomeInstructionsFragmentComponentProvider
        serversViewModelComponent = serversViewModelComponentProvider
        serversActivityComponent = serversActivityComponentProvider
        serversPagerFragmentComponent = serversPagerFragmentComponentProvider
        serversFragmentComponent = serversFragmentComponentProvider
        fileManagerScreenComponent = fileManagerScreenComponentProvider
        requestPermissionsComponent = requestPermissionsComponentProvider
        baseDialogComponent = baseDialogComponentProvider
        requestPermissionFragmentComponent = requestPermissionFragmentComponentProvider
    }

    // Getters return the stored reference itself, so repeated calls yield the same provider
    // instance and callers share whatever state it holds.
    override fun getFeedbackHelperComponent(): FeedbackHelperComponentProvider = feedbackHelperComponent

    override fun getSessionSettingsComponent(): SessionSettingsComponentProvider = sessionSettingsComponent

    override fun getNavigationViewModelComponent(): NavigationViewModelComponentProvider = navigationViewModelComponent

    override fun getFileManagerScreenComponent(): FileManagerScreenComponentProvider = fileManagerScreenComponent

    override fun getNavigationActivityComponent(): NavigationActivityComponentProvider = navigationActivityComponent

    override fun getDashboardFragmentContentComponent(): DashboardFragmentContentComponentProvider = dashboardFragmentContentComponent

    override fun getRemoteDesktopFragmentComponent(): RemoteDesktopFragmentComponentProvider = remoteDesktopFragmentComponent

    override fun getSettingsFragmentComponent(): SettingsFragmentComponentProvider = settingsFragmentComponent

    override fun getRemoteCameraComponent(): RemoteCameraComponentProvider = remoteCameraComponent

    override fun getRemoteDesktopActivityComponent(): RemoteDesktopActivityComponentProvider = remoteDesktopActivityComponent

    // Dialogs and the permission screens read their providers from the same object as the main
    // screens, which lets all of them be served by one instance.
    override fun getBaseDialogComponent(): BaseDialogComponentProvider = baseDialogComponent

    override fun getServersViewModelComponent(): ServersViewModelComponentProvider = serversViewModelComponent

    override fun getLaunchShortcutActivityComponent(): LaunchShortcutActivityComponentProvider = launchShortcutActivityComponent

    override fun getRequestPermissionsComponent(): RequestPermissionsComponentProvider = requestPermissionsComponent

    override fun getServersFragmentComponent(): ServersFragmentComponentProvider = serversFragmentComponent

    override fun getDashboardFragmentComponent(): DashboardFragmentComponentProvider = dashboardFragmentComponent

    override fun getSettingsActivityComponent(): SettingsActivityComponentProvider = settingsActivityComponent

    override fun getHelpScreenComponent(): HelpScreenComponentProvider = helpScreenComponent

    override fun getServersPagerFragmentComponent(): ServersPagerFragmentComponentProvider = serversPagerFragmentComponent

    // Overrides are listed in no particular order; the interface each one satisfies is determined
    // by its name and type, not its position.
    override fun getAudioComponent(): AudioComponentProvider = audioComponent

    override fun getRemoteDesktopViewModelComponent(): RemoteDesktopViewModelComponentProvider = remoteDesktopViewModelComponent

    override fun getServersActivityComponent(): ServersActivityComponentProvider = serversActivityComponent

    override fun getDashboardPlaceholderFragmentComponent(): DashboardPlaceholderFragmentComponentProvider = dashboardPlaceholderFragmentComponent

    override fun getWelcomeInstructionsFragmentComponent(): WelcomeInstructionsFragmentComponentProvider = welcomeInstructionsFragmentComponent

    override fun getRequestPermissionFragmentComponent(): RequestPermissionFragmentComponentProvider = requestPermissionFragmentComponent

    // The companion's lookups do not construct an AppComponent from the providers above; they
    // return whatever AppComponentHolder.get yields for the given context.
    companion object {
        /** The application's root component. */
        fun get(context: Context): AppComponent2 = AppComponentHolder.get(context)

        /**
         * Forwards to get, so both entry points resolve through the same AppComponentHolder
         * lookup.
         */
        fun getInstance(context: Context): AppComponent2 = get(context)
    }
}
