package unnamed

import com.seltevio.access.utils.protobuffers.RasServerSettings_proto.RasServerSettings
import com.seltevio.access.utils.protobuffers.Server_proto
import com.seltevio.access.utils.protobuffers.Server_proto.Server
import com.seltevio.access.utils.protobuffers.Server_proto.Server.ConnectionInfo.Kind
import com.seltevio.ras.entities.DisplaySettings
import com.seltevio.ras.entities.PrintingSettings
import com.seltevio.ras.entities.toDisplayProto
import com.seltevio.ras.entities.toPrintingProto

/** The server with its RAS settings replaced as a whole. */
fun Server.withRasSettings(rasSettings: RasServerSettings): Server =
    toBuilder().setExtension(Server_proto.rasSettings, rasSettings).build()

/**
 * The server with the given values set; the values left out (null) stay as they are. A drive
 * name and path replace the redirected drives with that one folder.
 */
fun Server.withValues(
    kind: Kind? = null,
    name: String? = null,
    address: String? = null,
    port: Int? = null,
    login: String? = null,
    authMode: RasServerSettings.AuthMode? = null,
    proxyInfo: RasServerSettings.ProxyInfo? = null,
    printing: PrintingSettings? = null,
    display: DisplaySettings? = null,
    driveName: String? = null,
    drivePath: String? = null,
    redirectDrives: Boolean? = null,
): Server {
    val builder = toBuilder()
    val connectionInfo = builder.connectionInfoBuilder
    kind?.let { connectionInfo.setKind(it) }
    name?.let { builder.setName(it) }
    address?.let { connectionInfo.setAddress(it) }
    port?.let { connectionInfo.setPort(it) }
    login?.let { connectionInfo.authInfoBuilder.setLogin(it) }
    val ras = rasSettings.toBuilder()
    authMode?.let { ras.setAuthMode(it) }
    proxyInfo?.let { ras.setProxyInfo(it) }
    printing?.let { ras.setPrinting(it.toPrintingProto()) }
    display?.let { ras.setDisplay(it.toDisplayProto()) }
    if (driveName != null && drivePath != null) {
        ras.clearRedirectedDrives()
        ras.addRedirectedDrives(RasServerSettings.DriveInfo.newBuilder().setName(driveName).setFullPath(drivePath))
    }
    redirectDrives?.let { ras.setDriveRedirection(it) }
    return builder.setExtension(Server_proto.rasSettings, ras.build()).build()
}

/** The ports connections use by default. */
object ConnectionDefaults {
    fun defaultPort(kind: Kind): Int = when (kind) {
        Kind.RDP -> 3389
        Kind.RAS -> 443
    }
}
