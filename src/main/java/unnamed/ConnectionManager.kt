package unnamed

/** Connects to and disconnects from the servers the core holds (ConnectionManagerImpl). */
interface ConnectionManager
