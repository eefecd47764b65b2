package unnamed

/** Watches the device network (written by the server list part). */
interface NetworkConnectionMonitor2
