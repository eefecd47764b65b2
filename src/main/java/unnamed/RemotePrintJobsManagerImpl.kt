/*
 * Keeps one RemotePrintJobs per connection id. It creates one from the provider when the
 * connection manager reports an added connection, and stops it when a removal is reported. Two
 * coroutines in its own scope collect those streams and update a map. After each change, the full
 * list is published to a shared flow. getRemotePrintJobs suspends until that flow holds an entry
 * for the id, then returns it.
 */
package unnamed

import com.seltevio.ras.entities.Connection
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

internal class RemotePrintJobsManagerImpl(
    private val connectionManager: ConnectionManager,
    private val remotePrintJobsProvider: Provider<RemotePrintJobs>,
) : RemotePrintJobsApi, CoroutineScope {

    private val scope: CoroutineScope = createDefaultScope()

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    private val printJobsByConnection: MutableMap<String, RemotePrintJobs> = mutableMapOf()
    /**
     * Replay of 1 hands late collectors the newest list, and DROP_OLDEST keeps tryEmit from
     * failing.
     */
    private val printJobsFlow =
        MutableSharedFlow<List<RemotePrintJobs>>(
            replay = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )

    /**
     * Never returns if the id is not added. The !! holds because filter only passes lists with a
     * match.
     */
    override suspend fun getRemotePrintJobs(connectionId: String): RemotePrintJobs = printJobsFlow
        .filter { list ->
            list.any { matchesConnection(connectionId, it) }
        }.first().find { matchesConnection(connectionId, it) }!!

    private fun matchesConnection(
        connectionId: String,
        printJobs: RemotePrintJobs
    ) = printJobs.connection.id == connectionId

    init {
        launch {
            connectionManager.addedConnections.collect { connection ->
                addPrintJobs(connection)
            }
        }
        launch {
            connectionManager.removedConnections.collect { connection ->
                removePrintJobs(connection)
            }
        }
    }

    private fun addPrintJobs(connection: Connection) {
        // A repeated add for a known id is ignored, so its existing jobs keep running.
        if (printJobsByConnection[connection.id] == null) {
            val remotePrintJobs = remotePrintJobsProvider.get()
            remotePrintJobs.connection = connection
            printJobsByConnection[connection.id] = remotePrintJobs
            // The list is published before start is called.
            printJobsFlow.tryEmit(printJobsByConnection.values.toList())
            remotePrintJobs.start()
        }
    }

    private fun removePrintJobs(connection: Connection) {
        // Unknown ids remove nothing and emit nothing.
        val printJob = printJobsByConnection.remove(connection.id)
        printJob?.let {
            printJobsFlow.tryEmit(printJobsByConnection.values.toList())
            it.stop()
        }
    }
}
