package unnamed

/** The app-wide dependencies of the root component that its callers take by name. */
interface AppDependencies {
    // connect: the logon's view model
    fun connectionRepository(): ClientSettingsModel

    fun userMessagesMonitor(): UserMessagesMonitor
}
