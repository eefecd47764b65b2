/*
 * Marker implementation with no members of its own.
 */
package unnamed

internal class NoOpMarker : Marker
