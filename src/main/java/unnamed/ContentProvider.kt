package unnamed

/**
 * Single source of a PageCommon; each caller decides when provide runs.
 */
internal interface ContentProvider {
    fun provide(): PageCommon
}
