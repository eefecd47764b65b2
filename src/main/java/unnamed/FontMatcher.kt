package unnamed

/**
 * Picks the fonts of a list that best match a requested weight and style.
 */
internal class FontMatcher {
    /**
     * Several fonts may be returned; the result is empty only when fontList is empty.
     */
    fun filterFonts(fontList: List<Font>, fontWeight: FontWeight, fontStyle: FontStyle): List<Font> {
        // Exact match by weight and style
        val exactMatches = fontList.filter { it.weight == fontWeight && it.style == fontStyle }
        if (exactMatches.isNotEmpty()) return exactMatches

        // Keep only fonts with the requested style, if there are any
        val styleMatches = fontList.filter { it.style == fontStyle }
        // With no font of the requested style, all fonts compete on weight alone.
        val usedFonts = styleMatches.ifEmpty { fontList }

        return if (fontWeight < FontWeight.Normal) {
            // Below the lower bound: the closest lighter weight wins
            usedFonts.filterByClosestWeight(fontWeight, preferBelow = true)
        } else if (fontWeight > FontWeight.Medium) {
            // Above the upper bound: the closest heavier weight wins
            usedFonts.filterByClosestWeight(fontWeight, preferBelow = false)
        } else {
            // In between: search up to the upper bound first, then from it upwards
            usedFonts
                .filterByClosestWeight(fontWeight, preferBelow = false, maxSearchRange = FontWeight.Medium)
                .ifEmpty {
                    // Runs only when no font weighs at most Medium; then the lightest weight from
                    // Medium upwards is taken.
                    usedFonts.filterByClosestWeight(fontWeight, preferBelow = false, minSearchRange = FontWeight.Medium)
                }
        }
    }

    @Suppress("NOTHING_TO_INLINE")
    private inline fun List<Font>.filterByClosestWeight(
        fontWeight: FontWeight,
        preferBelow: Boolean,
        minSearchRange: FontWeight? = null,
        maxSearchRange: FontWeight? = null,
    ): List<Font> {
        var bestWeightBelow: FontWeight? = null
        var bestWeightAbove: FontWeight? = null
        for (index in indices) {
            val weight = get(index).weight
            if (minSearchRange != null && weight < minSearchRange) continue
            if (maxSearchRange != null && weight > maxSearchRange) continue
            if (weight < fontWeight) {
                if (bestWeightBelow == null || weight > bestWeightBelow) {
                    bestWeightBelow = weight
                }
            } else if (weight > fontWeight) {
                if (bestWeightAbove == null || weight < bestWeightAbove) {
                    bestWeightAbove = weight
                }
            } else {
                // Exact weight found
                bestWeightBelow = weight
                bestWeightAbove = weight
                break
            }
        }
        // If both are null (empty list, or nothing in range) the result is empty; otherwise every
        // font with the chosen weight is returned.
        val bestWeight = if (preferBelow) bestWeightBelow ?: bestWeightAbove else bestWeightAbove ?: bestWeightBelow
        return filter { it.weight == bestWeight }
    }
}
