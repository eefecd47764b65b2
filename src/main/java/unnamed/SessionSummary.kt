package unnamed

import android.content.Context
import com.seltevio.access.utils.protobuffers.RdpSessionInfo_proto.RdpSessionInfo
import com.seltevio.ras.entities.Connection
import com.seltevio.ras.entities.ConnectionSettings.ConnectionType

/** The rows of the session information screen: the core's RDP session info and the connection's settings. */
class SessionSummary(context: Context, connection: Connection, info: RdpSessionInfo) {
    val gatewayServer: String = info.gatewayAddress
    val gatewayPort: String = info.gatewayPort.toString()
    val rdpServer: String = info.address
    val rdpPort: String = info.port.toString()
    val username: String = connection.settings.login
    val connectionMode: String = context.getString(
        when (connection.settings.type) {
            ConnectionType.Direct -> StringResourceIds.session_info_direct_mode
            ConnectionType.DirectNoSSL -> StringResourceIds.session_info_direct_no_ssl_mode
            ConnectionType.ViaProxy -> StringResourceIds.session_info_gateway_mode
            ConnectionType.ViaProxyNoSSL -> StringResourceIds.session_info_gateway_no_ssl_mode
        }
    )
    val rasVersion: String = info.rasVersion
    val width: String = info.desktopWidth.toString()
    val height: String = info.desktopHeight.toString()
    val colorDepth: String = when (info.colorDepth) {
        8 -> context.getString(StringResourceIds.session_info_color_depth_8_bit)
        16 -> context.getString(StringResourceIds.session_info_color_depth_16_bit)
        24 -> context.getString(StringResourceIds.session_info_color_depth_24_bit)
        32 -> context.getString(StringResourceIds.session_info_color_depth_32_bit)
        else -> context.getString(StringResourceIds.session_info_color_depth_other_bit, info.colorDepth)
    }
    val securityProtocol: String = info.securityProtocol
    val codec: String = info.codec
}
