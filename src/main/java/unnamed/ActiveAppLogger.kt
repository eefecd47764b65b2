package unnamed

import com.seltevio.access.utils.protobuffers.Desktop_proto.Desktop

/** Writes the session's active application to the log each time it changes. */
class ActiveAppLogger(private val desktopModel: DesktopSession) {
    private var appId: String? = null
    private val listener = object : DesktopModelListener() {
        override fun onDesktopUpdated(desktop: Desktop) = log()

        override fun onDesktopModelUpdated(desktopModel: ModelProvider2) = log()
    }

    fun start() = desktopModel.addListener(listener)

    fun stop() = desktopModel.removeListener(listener)

    private fun log() {
        val active = desktopModel.activeApp()
        val id = if (active.hasWindowId()) active.realAppId else null
        if (id != appId) {
            appId = id
            Logger.info("ActiveAppLogger", "Active application: ${id ?: "none"} (${active.title})")
        }
    }
}
