package unnamed

/** The remote print jobs of each connection the core has (RemotePrintJobsManagerImpl). */
interface RemotePrintJobsApi {
    /** Waits until the connection has been added. */
    suspend fun getRemotePrintJobs(connectionId: String): RemotePrintJobs
}

/** The name the app's start-up work and graph know it by. */
typealias RemotePrintJobsManager = RemotePrintJobsApi
