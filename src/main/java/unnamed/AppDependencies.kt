package unnamed

/** The app-wide dependencies of the root component that its callers take by name. */
interface AppDependencies {
    // help: technical data and problem report
    fun getFileUtils(): FileRepository2
    fun getZipWriter(): ZipWriter
    fun getVersionInfoProvider(): VersionInfoProvider
    fun userMessageUtils(): UserMessageUtils
    fun reportCallback(): ReportCallback
}
