package unnamed

/** Opens the URLs that a server asks the client to open. */
interface UrlOpener
