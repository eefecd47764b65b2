package unnamed

interface LocalTransformable : CoordinateMapper {
    fun applyTransform(localTransform: FloatArray)
}
