/*
 * Defines zero and unspecified constants as packed Values, from 0 and -1.
 */
package unnamed

internal val Zero = Values.fromPacked(0L)
internal val Unspecified = Values.fromPacked(-1L)
