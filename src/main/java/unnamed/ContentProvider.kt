/*
 * Contract with one call, provide(), that yields a PageCommon value.
 */
package unnamed

interface ContentProvider {
    fun provide(): PageCommon
}
