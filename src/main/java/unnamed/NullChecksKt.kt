package unnamed

/**
 * Apply [result] step only if |values| are not null. If any element of |values| is null, then result
 * is null.
 *
 * <p> The order of applying result is following:
 * <pre>
 *   1. Check if all values of |values| are not null
 *   2. If all |values| are not null return [result] wrapped in nullable return type
 *   3. If any of elements is null returns null
 *      e.g.
 *      val binding: T? = ...
 *      val view: T? = ...
 *
 *      val result: UsageClass = ifAllNull(binding, view) {
 *         return@ifAllNull UsageClass(T, T)
 *      } ?: return
 * </pre>
 */
inline fun <T, R> ifAllNull(vararg values: T?, result: () -> R): R?
{
    return when
    {
        values.any{ it == null } -> null
        else -> result()
    }
}

/**
 * Apply [result] step only if all |values| are null. If at least one element of |values| is not null,
 * then result is null.
 *
 * <p> The order of applying result is following:
 * <pre>
 *   1. Check if all values of |values| are null
 *   2. If all |values| are null return [result] wrapped in nullable return type
 *   3. If any of elements is not null returns null
 * </pre>
 */
inline fun <T, R> ifNoneNull(vararg values: T?, result: () -> R): R?
{
    return when
    {
        values.any{ it != null } -> null
        else -> result()
    }
}
