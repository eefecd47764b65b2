package unnamed

import com.seltevio.access.client.RemoteClient
import com.seltevio.access.utils.protobuffers.PrintJob_proto.PrintJob
import com.seltevio.ras.entities.Connection
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The print jobs the core hands over while a connection is open, oldest first: each job is a file
 * the session printed to. A job is taken once (markStarted) and removed when it is done, which lets
 * the core delete its file.
 */
class RemotePrintJobs(private val remoteClient: RemoteClient, private val remoteClientObject: RemoteClient2) {
    lateinit var connection: Connection
    private val pending = CopyOnWriteArrayList<PrintJob>()
    private val started = mutableSetOf<String>()
    /** Each new job is a signal; the latest is replayed to a collector that comes later. */
    private val updates = MutableSharedFlow<Unit>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    fun start() = remoteClientObject.registerListener(this)

    fun stop() = remoteClientObject.unregisterListener(this)

    fun jobUpdates(): Flow<Unit> = updates

    /** The jobs not taken yet. */
    fun jobs(): List<PrintJob> = pending.filter { it.printJobId !in started }

    fun markStarted(job: PrintJob) {
        started += job.printJobId
    }

    fun remove(job: PrintJob) {
        pending.removeAll { it.printJobId == job.printJobId }
        remoteClient.removePrintJob(job.printJobId)
    }

    @DataEvent("DataAdded")
    fun onPrintJobAdded(job: PrintJob) {
        pending += job
        updates.tryEmit(Unit)
    }

    @DataEvent("DataRemoved")
    fun onPrintJobRemoved(job: PrintJob) {
        pending.removeAll { it.printJobId == job.printJobId }
    }
}
