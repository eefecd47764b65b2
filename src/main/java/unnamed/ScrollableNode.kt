/*
 * Marker type that extends RandomAccessList without adding any members.
 */
package unnamed

internal interface ScrollableNode : RandomAccessList
