/*
 * Visibility thresholds per value type. They appear both as a map from each type's converter to a
 * float, and as companion properties giving the threshold as a value of that type. The two forms
 * agree: 1 for integer types, 0.5 for float pixel types and 0.1 for Dp. Float appears only in the
 * map, at 0.01.
 */
package unnamed

/**
 * Single shared instance, with 0.5 for each of its four values, returned by the Rect2 threshold
 * property.
 */
private val defaultRectThreshold = Rect2(0.5f, 0.5f, 0.5f, 0.5f)

val thresholds: Map<ValueConverter<*, *>, Float> = mapOf(
    ThresholdKeys.intConverter(Int.Companion) to 1.0f,
    ThresholdKeys.intSizeConverter(IntSize.Companion) to 1.0f,
    ThresholdKeys.intOffsetConverter(IntOffset.Companion) to 1.0f,
    ThresholdKeys.floatConverter(Float.Companion) to 0.01f,
    ThresholdKeys.rectConverter(Rect2.Companion) to 0.5f,
    ThresholdKeys.sizeConverter(Size.Companion) to 0.5f,
    ThresholdKeys.offsetConverter(Offset.Companion) to 0.5f,
    ThresholdKeys.dpConverter(Dp.Companion) to 0.1f,
    ThresholdKeys.dpOffsetConverter(DpOffset.Companion) to 0.1f,
)

val Dp.Companion.VisibilityThreshold: Dp
    get() = Dp(0.1f)

val Int.Companion.VisibilityThreshold: Int
    get() = 1

// The packed values below hold two 32-bit components in one long.
val IntOffset.Companion.VisibilityThreshold: IntOffset
    get() = IntOffset((1L and 0xffffffffL) or (1L shl 32))

/**
 * The low 32 bits hold 1 and the high 32 bits hold 1, so both packed components are 1.
 */
val IntSize.Companion.VisibilityThreshold: IntSize
    get() = IntSize((1L and 0xffffffffL) or (1L shl 32))

/**
 * The raw bits of 0.5f fill both halves of the long, so both packed components are 0.5f.
 */
val Offset.Companion.VisibilityThreshold: Offset
    get() = Offset((0.5f.toRawBits().toLong() shl 32) or (0.5f.toRawBits().toLong() and 0xffffffffL))

val Size.Companion.VisibilityThreshold: Size
    get() = Size((0.5f.toRawBits().toLong() shl 32) or (0.5f.toRawBits().toLong() and 0xffffffffL))

val Rect2.Companion.VisibilityThreshold: Rect2
    get() = defaultRectThreshold
