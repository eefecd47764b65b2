package unnamed

import com.seltevio.ras.entities.ConnectionSettings
import com.seltevio.ras.entities.ConnectionSettings.ConnectionKind
import com.seltevio.ras.entities.ConnectionSettings.ConnectionType

/**
 * The port a connection gets when the user has not typed one: RDP listens on 3389, a RAS server
 * on 443 over SSL and on 80 without it.
 */
object PortAllocator {
    val instance: PortAllocator get() = this

    /** The port a new RAS connection starts with: 443 over SSL, 80 without it. */
    fun allocatePort(secure: Boolean): Int = if (secure) 443 else 80

    fun defaultPort(settings: ConnectionSettings): Int = when {
        settings.kind == ConnectionKind.RDP -> 3389
        settings.type == ConnectionType.Direct || settings.type == ConnectionType.ViaProxy -> 443
        else -> 80
    }
}

/** The ports a user may type. */
fun getPortRange(): IntRange = 1..65535

/** A preference row that only binds a section of other rows and shows no summary of its own. */
interface PreferenceSectionBinder
