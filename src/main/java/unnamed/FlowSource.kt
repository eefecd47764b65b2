package unnamed

/**
 * Adds no members of its own to SourceBase.
 */
interface FlowSource : SourceBase
