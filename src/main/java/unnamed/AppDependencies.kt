package unnamed

import android.content.Context

/** The app-wide dependencies of the root component that its callers take by name. */
interface AppDependencies {
    // connect: the logon's view model
    fun connectionRepository(): ClientSettingsModel

    fun userMessagesMonitor(): UserMessagesMonitor

    /** The certificate question's trust stores. */
    fun trustManagersModel(): TrustManagersModel

    // the file manager's component (FilesComponent)
    fun getContext(): Context
    fun getFilesDataSource(): FilesDataSource
    fun getFilesStore(): BackgroundSetter
    fun getProduct(): Product
    fun getFilesPresenter(): UserMessageUtils
    // help: technical data and problem report
    fun getFileUtils(): FileRepository2
    fun getZipWriter(): ZipWriter
    fun getVersionInfoProvider(): VersionInfoProvider
    fun reportCallback(): ReportCallback
    /** The crash reporter: whether there is a crash to report (the crash prompt). */
    val crashReporting: CrashLogger
    // the session's dumbo mouse
    fun eventTracker(): EventTracker
    fun pointUtils(): PointUtils
}
