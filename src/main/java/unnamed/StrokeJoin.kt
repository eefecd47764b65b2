/*
 * Wraps an Int join code without boxing, and the companion names three codes.
 */
package unnamed

import kotlin.jvm.JvmInline

/**
 * Line join style: Miter, Round or Bevel.
 */
@Immutable
@JvmInline
value class StrokeJoin internal constructor(val value: Int) {
    companion object {
        val Miter = StrokeJoin(0)

        val Round = StrokeJoin(1)

        val Bevel = StrokeJoin(2)
    }

    override fun toString(): String {
        // Since the constructor is internal, code in this module can create other values, and
        // those print as "Unknown".
        return when (this) {
            Miter -> "Miter"
            Round -> "Round"
            Bevel -> "Bevel"
            else -> "Unknown"
        }
    }
}
