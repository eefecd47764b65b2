package unnamed

import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import com.seltevio.access.client.RasRemoteClient
import com.seltevio.access.utils.protobuffers.Desktop_proto.Desktop
import com.seltevio.access.utils.protobuffers.PackageBody_proto
import com.seltevio.ras.entities.Connection
import com.seltevio.ras.entities.toConnection
import com.seltevio.ras.entities.toInfoUrlProto

// The connection requests ConnectionManagerImpl makes: the core's servers as connections, and a
// connection opened or closed as its server's context (the context the servers list opens).

typealias RasFuture<T> = ListenableFuture<T>

data class ResultPair<A, B>(val first: A, val second: B)

fun RasRemoteClient.requestConnections(): RasFuture<List<Connection>> =
    getServersLegacy().transformFuture { servers -> servers.map { it.toConnection() } }

fun RasRemoteClient.requestConnect(connectionId: String, connection: Connection): RasFuture<Unit> {
    val result = SettableFuture.create<Unit>()
    openContext(contextUrlOf(connectionId), futureCallback(result))
    return result
}

fun RasRemoteClient.requestDisconnect(connection: Connection): RasFuture<Unit> {
    val result = SettableFuture.create<Unit>()
    collapseContext(contextUrlOf(connection.id), futureCallback(result))
    return result
}

/** The server an info URL names, and the URL it carries. */
fun RasRemoteClient.requestConnectionInfo(infoUrl: InfoUrl): RasFuture<ResultPair<Connection, String>> =
    getServerForUrl(infoUrl.toInfoUrlProto()).transformFuture { body ->
        ResultPair(body.getExtension(PackageBody_proto.servers, 0).toConnection(), body.getExtension(PackageBody_proto.infoUrl).url)
    }

private fun contextUrlOf(connectionId: String): String {
    val desktop = Desktop.newBuilder().setServerId(connectionId).setDesktopId(connectionId).build()
    return UrlRouter().route("desktop").composeUrl(UrlParams.fromMessage(desktop)).toString()
}

private fun futureCallback(result: SettableFuture<Unit>) = object : ResponseCallback<Void> {
    override fun onSuccess(value: Void?) {
        result.set(Unit)
    }

    override fun onError(error: Throwable) {
        result.setException(error)
    }
}
