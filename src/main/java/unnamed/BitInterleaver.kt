/*
 * Builds an Int from masked and shifted copies of the input's bits, OR-ing three parts into the
 * result.
 */
package unnamed

internal class BitInterleaver {

    companion object {

        fun interleaveBits(nodeFlags: Int): Int {
            var result = 0
            // Kotlin infix bit operators share one precedence and run left to right, so the first
            // mask is applied before the shift.
            result = result or (nodeFlags and 0x24924924 shr 1 or (nodeFlags and 0x12492492))
            result = result or ((nodeFlags and 0x12492492 shl 1) and (nodeFlags and 0x24924924))
            result = result or (nodeFlags and 0xc9249249.toInt())
            return result
        }

    }
}
