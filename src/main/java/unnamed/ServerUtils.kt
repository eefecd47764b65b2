package unnamed

import com.seltevio.access.utils.protobuffers.RasServerSettings_proto.RasServerSettings
import com.seltevio.access.utils.protobuffers.Server_proto.Server

object ServerUtils {
    @JvmField
    val SCOPE_DESKTOPS: String = scopeDesktops

    fun getRasSettings(server: Server): RasServerSettings = server.rasSettings
}
