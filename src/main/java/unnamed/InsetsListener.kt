package unnamed

/**
 * A Supplier of InsetsValue that adds no members of its own.
 */
interface InsetsListener : Supplier<InsetsValue>
