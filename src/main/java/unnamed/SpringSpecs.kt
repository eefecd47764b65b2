package unnamed

internal val EMPTY_INTS = IntArray(0)

internal val EMPTY_FLOATS = FloatArray(0)

val ZeroVector = rn(IntArray(2), FloatArray(2), arrayOf(FloatArray(2), FloatArray(2)))

fun createSpringSpec(
    visibilityThreshold: mg?,
    dampingRatio: Float,
    stiffness: Float
): og {
    return createSpringSpecs(visibilityThreshold, dampingRatio, stiffness)
}

/**
 * Play time minus the spec's delay, clamped to the range from 0 to the spec's duration.
 */
internal fun getPlayTime(spec: rp9<*>, playTime: Long): Long {
    // With d() = 100 and b() = 300, play time 50 gives 0, 250 gives 150 and 500 gives 300.
    var clipped = playTime - spec.d()
    val endTime = spec.b()

    if (clipped < 0) {
        clipped = 0
    }

    return if (clipped > endTime) {
        endTime
    } else {
        clipped
    }
}

/**
 * With a threshold, one spring per dimension is built up front; without one, a single
 * spring is shared by all dimensions.
 */
internal fun <V : mg> createSpringSpecs(
    visibilityThreshold: V?,
    dampingRatio: Float,
    stiffness: Float
): og = if (visibilityThreshold != null) {
    object : og {
        /**
         * The size is set by visibilityThreshold.b(), and an index beyond it throws.
         */
        val anims = Array(visibilityThreshold.b()) { index ->
            fr2(dampingRatio, stiffness, visibilityThreshold.a(index))
        }

        override fun get(index: Int): fr2 {
            return anims[index]
        }
    }
} else {
    object : og {
        /**
         * The same instance is returned for every index.
         */
        val anim = fr2(dampingRatio, stiffness)

        override fun get(index: Int): fr2 {
            return anim
        }

    }
}

internal fun <V : mg> getValueAt(
    spec: op9<V>,
    playTimeMillis: Long,
    start: V,
    end: V,
    startVelocity: V
): V {
    // Milliseconds become nanoseconds, so 2 ms is 2,000,000.
    val nanos = playTimeMillis * 1_000_000
    return spec.g(nanos, start, end, startVelocity)
}
