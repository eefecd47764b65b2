package unnamed

/**
 * The servers screen's usage events. No analytics service is in the build: they go to the log.
 */
class AnalyticsUtils {
    fun logFilesOpened() = log("files opened")

    fun logServerSelected() = log("server selected")

    fun logConnectionCanceled(server: ServerModel) = log("connection canceled: ${server.serverId}")

    private fun log(event: String) = Logger.info("Analytics", event)
}
