package unnamed

/**
 * Single-method contract for handling a URI passed as a string that may be null.
 */
interface UriHandler {

    fun handleUri(uri: String?)
}
