/*
 * Transform action that leaves the coordinates unchanged; invoke calls an empty transform.
 */
package unnamed

internal object InitialTransformAction : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        transform(coordinates)
    }
       
    fun transform(matrix: LayoutCoordinates) {        
    }
}
