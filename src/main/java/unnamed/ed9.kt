/*
 * Holds two conversion functions between T and the vector type V, and returns them through dd9.
 */
package unnamed

class ed9<T, V : mg>(
    convertToVector: (T) -> V,
    convertFromVector: (V) -> T,
) : dd9<T, V> {
    val a: (T) -> V = convertToVector
    val b: (V) -> T = convertFromVector

    override fun a(): (T) -> V = a

    override fun b(): (V) -> T = b
}
