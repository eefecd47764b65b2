/*
 * Multiplies two float pairs, each packed into the high and low 32 bits of a Long, component by
 * component; for example (2, 3) times (4, 0.5) gives (8, 1.5).
 */
package unnamed

fun Long.multiply(scaleFactor: Long): PackedVector {
	val packedX = Float.fromBits((this ushr 32).toInt()) *
			Float.fromBits((scaleFactor ushr 32).toInt())

	val packedY = Float.fromBits((this and 0xffff_ffff).toInt()) *
			Float.fromBits((scaleFactor and 0xffff_ffff).toInt())

	return PackedVector(packedX.toRawBits().toLong() shl 32 or (packedY.toRawBits().toLong() and 0xffff_ffff))
}
