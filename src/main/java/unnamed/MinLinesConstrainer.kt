/*
 * Turns layout constraints into ones whose minimum height fits a given number of text lines. It
 * measures one-line and two-line sample text once and caches both heights. The companion's obtain
 * reuses an instance whose direction, style, density value and font resolver match, so the
 * measurement is not repeated.
 */
package unnamed

class MinLinesConstrainer(
  val layoutDirection: rb4,
  textStyle: q39,
  val density: hr1,
  val fontFamilyResolver: xu2.b
) {
  val inputTextStyle: q39 = textStyle

  /** [inputTextStyle] resolved against [layoutDirection]; used to measure the sample lines. */
  val resolvedStyle: q39 = r39.d(inputTextStyle, layoutDirection)

  /**
   * NaN marks a height as not yet measured; both fields are filled together on the first
   * coerceMinLines call.
   */
  var singleLineHeight: Float = Float.NaN
  var extraLineHeight: Float = Float.NaN

  fun coerceMinLines(constraints: Long, minLines: Int): Long {
    val firstLineHeight: Float
    val linesHeight: Float
    val cachedFirstLineHeight = singleLineHeight
    val cachedLinesHeight = extraLineHeight
    // The measurement runs only when a cached height is still NaN, so later calls on the same
    // instance skip the as5.b layout work.
    if (
      cachedFirstLineHeight.isNaN() ||
        cachedLinesHeight.isNaN()
    ) {
      val singleLineHeight =
        as5.b(
            t15.a(),
            resolvedStyle,
            c71.b(),
            density,
            fontFamilyResolver,
            maxLines = 1,
            overflow = r29.a.a()
          )
          .height
      val twoLinesHeight =
        as5.b(
            t15.b(),
            resolvedStyle,
            c71.b(),
            density,
            fontFamilyResolver,
            maxLines = 2,
            overflow = r29.a.a()
          )
          .height
      firstLineHeight = singleLineHeight
      // Each line after the first adds the two-line height minus the one-line height, so line
      // spacing is included.
      linesHeight = twoLinesHeight - singleLineHeight
      this.singleLineHeight = firstLineHeight
      extraLineHeight = linesHeight
    } else {
      firstLineHeight = cachedFirstLineHeight
      linesHeight = cachedLinesHeight
    }

    val targetMinHeight: Int =
      when (minLines) {
        // One line keeps the value z61.m reads from the constraints, with no measurement applied.
        1 -> z61.m(constraints)
        else -> {
          Math.round(firstLineHeight + (minLines - 1) * linesHeight)
            .coerceAtLeast(0)
            .coerceAtMost(z61.k(constraints))
        }
      }
    // z61.k is passed as both the height cap above and the last argument here, so the target never
    // exceeds it.
    val result = c71.a(z61.n(constraints), z61.l(constraints), targetMinHeight, z61.k(constraints))
    return result
  }

  companion object {
    private var instance: MinLinesConstrainer? = null

    fun obtain(
      minMaxUtil: MinLinesConstrainer?,
      layoutDirection: rb4,
      paramStyle: q39,
      density: hr1,
      fontFamilyResolver: xu2.b
    ): MinLinesConstrainer {
      // The style argument is resolved before the comparison, because inputTextStyle holds the
      // already resolved style. Density is compared by its density value only, and the font
      // resolver by identity.
      if (
        minMaxUtil != null &&
          layoutDirection == minMaxUtil.layoutDirection &&
          r39.d(paramStyle, layoutDirection) ==
            minMaxUtil.inputTextStyle &&
          density.density == minMaxUtil.density.density &&
          fontFamilyResolver === minMaxUtil.fontFamilyResolver
      ) {
        return minMaxUtil
      }
      // This falls back to the instance built on the last miss, shared by all callers.
      val instance = this.instance
      if (
        instance != null &&
          layoutDirection == instance.layoutDirection &&
          r39.d(paramStyle, layoutDirection) ==
            instance.inputTextStyle &&
          density.density == instance.density.density &&
          fontFamilyResolver === instance.fontFamilyResolver
      ) {
        return instance
      }
      // On a miss a new instance is built with a copy of the density made by mr1.a. It replaces
      // the shared instance.
      val util =
        MinLinesConstrainer(
          layoutDirection,
          r39.d(paramStyle, layoutDirection),
          mr1.a(density.density, density.L1()),
          fontFamilyResolver
        )
      this.instance = util
      return util
    }
  }
}
