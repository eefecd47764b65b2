/*
 * Copies a session's user and device ids into the status store of a connector looked up by the
 * session's config name; onSessionStart must run before either unregister method, since it assigns
 * the connector they use.
 */
package unnamed

class DeviceSessionController : ConnectionHandlerBase() {

    private lateinit var connector: RemoteConnector
    override lateinit var session: ConnectionEvent

    override fun onSessionStart(session: ConnectionEvent) {
        super.onSessionStart(session)
        val context = session.getConfig().getName()
        connector = RemoteConnector.getInstance(context)

        connector.getStatusStore().setStatus(
            ConnectionStatus(
                session.getStore().getUserId(),
                session.getStore().getDeviceId()
            )
        )
    }

    override fun unregisterDevice(deviceId: String?) {
        // The id is handed to the store edit unchanged, null included, then committed.
        connector.getStatusStore().edit().setDeviceId(deviceId).commit()
    }

    override fun unregisterUser(userId: String?) {
        connector.getStatusStore().edit().setUserId(userId).commit()
    }
}
