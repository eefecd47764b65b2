/*
 * Marker type that extends IndicationNode without adding any members.
 */
package unnamed

internal interface LayoutNodeMarker : IndicationNode
