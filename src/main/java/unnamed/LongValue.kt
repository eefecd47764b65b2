/*
 * Inline wrapper that gives a single packed Long its own type.
 */
package unnamed

@kotlin.jvm.JvmInline
value class LongValue(val packedValue: Long)
