/*
 * Integer helpers that saturate a long to the int range and clamp an int into bounds.
 */
package unnamed;

public final class SafeIntMath extends IntMathBase {

	public static int toIntSaturated(long n) {
		if (n > Integer.MAX_VALUE) {
			// Values beyond the int range are pinned to the nearest limit: 3,000,000,000 gives
			// Integer.MAX_VALUE instead of wrapping around to a negative number.
			return Integer.MAX_VALUE;
		} else if (n < Integer.MIN_VALUE) {
			return Integer.MIN_VALUE;
		} else {
			return (int) n;
		}
	}

	public static int clamp(int x, int min, int max) {
		Assertions.checkArgument(min <= max, "min (%s) must be less than or equal to max (%s)", min, max);
		// clamp(15, 0, 10) gives 10, clamp(-3, 0, 10) gives 0, and when min equals max that value
		// is returned.
		return Math.min(Math.max(x, min), max);
	}

}
