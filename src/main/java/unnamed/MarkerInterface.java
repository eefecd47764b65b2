/*
 * Empty interface that only extends BaseMarkerInterface.
 */
package unnamed;

public interface MarkerInterface extends BaseMarkerInterface {}
