/*
 * Indication node that is told when its layout coordinates change.
 */
package unnamed

internal interface OnPlacedCallback : IndicationNode {

    fun onCoordinatesChanged(coordinates: Coordinates)
}
