/*
 * Adapts remote client requests to coroutines and to ListenableFutures of entity types. The two
 * suspend functions wrap RemoteClient2.request in suspendCoroutine and pause the caller until the
 * ResultCallback fires. They resume with the result, or throw IllegalStateException naming the uri
 * if the callback delivers null. The two future functions call a legacy method and map its
 * eventual result through transformFuture with an entity conversion.
 */
package unnamed

import android.net.Uri
import com.google.common.util.concurrent.ListenableFuture
import com.google.protobuf.AbstractMessage
import com.seltevio.access.client.RasRemoteClient
import com.seltevio.access.client.RemoteClient
import com.seltevio.access.utils.protobuffers.Server_proto
import com.seltevio.ras.entities.Connection
import com.seltevio.ras.entities.ConnectionSettings
import com.seltevio.ras.entities.DisplayCapabilities
import com.seltevio.ras.entities.toConnection
import com.seltevio.ras.entities.toConnectionSettings
import com.seltevio.ras.entities.toDefaults
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

fun RasRemoteClient.discoverConnectionSettings(email: String): ListenableFuture<ConnectionSettings> =
    discoverServerAddressLegacy(email).transformFuture { it.toConnectionSettings() }

/**
 * If onResult were invoked more than once, the second resume would throw, because a continuation
 * can be resumed only once.
 */
suspend fun RemoteClient2.awaitConnection(uri: Uri): Connection =
    suspendCoroutine { continuation ->
        request(uri, Server_proto.Server::class.java, object : ResultCallback<Server_proto.Server?> {
            override fun onResult(result: Server_proto.Server?) {
                // A failed request answers null; the failure is rethrown to the caller at the
                // suspension point.
                if (result != null) continuation.resume(result.toConnection())
                else continuation.resumeWithException(IllegalStateException("No server at $uri"))
            }
        })
    }

fun RemoteClient.getDefaultValues(): ListenableFuture<DisplayCapabilities> =
    getDefaultValuesLegacy().transformFuture { it.toDefaults() }

/**
 * Works like awaitConnection, but returns the message as it arrived, typed by objectClass.
 */
suspend fun <T : AbstractMessage> RemoteClient2.awaitMessage(uri: Uri, objectClass: Class<T>): T =
    suspendCoroutine { continuation ->
        request(uri, objectClass, object : ResultCallback<T?> {
            override fun onResult(result: T?) {
                if (result != null) continuation.resume(result)
                else continuation.resumeWithException(IllegalStateException("No object at $uri"))
            }
        })
    }
