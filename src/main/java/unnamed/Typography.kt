/*
 * Holds the thirteen text styles of a type scale and gives them value semantics. The primary
 * constructor stores styles as given. The secondary one starts from preset sizes running from 96
 * sp for h1 down to 10 sp for overline and lets any level be overridden. It runs every level
 * through createTextStyle with one shared font family, then delegates to the primary constructor.
 * equals, hashCode and toString are written out over the same thirteen fields in the same order,
 * so two instances built from equal styles compare and hash alike.
 */
package unnamed

/**
 * Text styles of the type scale, from the largest heading down to the overline.
 */
class Typography(
    val h1: TextStyle,
    val h2: TextStyle,
    val h3: TextStyle,
    val h4: TextStyle,
    val h5: TextStyle,
    val h6: TextStyle,
    val subtitle1: TextStyle,
    val subtitle2: TextStyle,
    val body1: TextStyle,
    val body2: TextStyle,
    val button: TextStyle,
    val caption: TextStyle,
    val overline: TextStyle
) {
    /**
     * Builds each style through [createTextStyle] with the given style and [defaultFontFamily].
     */
    constructor(
        defaultFontFamily: FlagBase = FlagBase.Default,
        h1: TextStyle =
            defaultTextStyle.copy(
                fontWeight = FontWeight.Light,
                fontSize = 96.sp,
                letterSpacing = (-1.5).sp,
                lineHeight = 112.sp
            ),
        h2: TextStyle =
            defaultTextStyle.copy(
                fontWeight = FontWeight.Light,
                fontSize = 60.sp,
                letterSpacing = (-0.5).sp,
                lineHeight = 72.sp
            ),
        h3: TextStyle =
            defaultTextStyle.copy(
                fontWeight = FontWeight.Normal,
                fontSize = 48.sp,
                letterSpacing = 0.sp,
                lineHeight = 56.sp
            ),
        h4: TextStyle =
            defaultTextStyle.copy(
                fontWeight = FontWeight.Normal,
                fontSize = 34.sp,
                letterSpacing = .25.sp,
                lineHeight = 36.sp
            ),
        h5: TextStyle =
            defaultTextStyle.copy(
                fontWeight = FontWeight.Normal,
                fontSize = 24.sp,
                letterSpacing = 0.sp,
                lineHeight = 24.sp
            ),
        h6: TextStyle =
            defaultTextStyle.copy(
                fontWeight = FontWeight.Medium,
                letterSpacing = .15.sp,
                fontSize = 20.sp,
                lineHeight = 24.sp
            ),
        subtitle1: TextStyle =
            defaultTextStyle.copy(
                fontWeight = FontWeight.Normal,
                fontSize = 16.sp,
                letterSpacing = .15.sp,
                lineHeight = 24.sp
            ),
        subtitle2: TextStyle =
            defaultTextStyle.copy(
                fontWeight = FontWeight.Medium,
                fontSize = 14.sp,
                letterSpacing = .1.sp,
                lineHeight = 24.sp
            ),
        body1: TextStyle =
            defaultTextStyle.copy(
                fontWeight = FontWeight.Normal,
                fontSize = 16.sp,
                letterSpacing = .5.sp,
                lineHeight = 24.sp
            ),
        body2: TextStyle =
            defaultTextStyle.copy(
                fontWeight = FontWeight.Normal,
                fontSize = 14.sp,
                letterSpacing = .25.sp,
                lineHeight = 20.sp
            ),
        button: TextStyle =
            defaultTextStyle.copy(
                fontWeight = FontWeight.Medium,
                fontSize = 14.sp,
                letterSpacing = 1.25.sp,
                lineHeight = 16.sp
            ),
        caption: TextStyle =
            defaultTextStyle.copy(
                fontWeight = FontWeight.Normal,
                fontSize = 12.sp,
                letterSpacing = .4.sp,
                lineHeight = 16.sp
            ),
        overline: TextStyle =
            defaultTextStyle.copy(
                fontWeight = FontWeight.Normal,
                fontSize = 10.sp,
                letterSpacing = 1.5.sp,
                lineHeight = 16.sp
            )
    ) : this(
        h1 = createTextStyle(h1, defaultFontFamily),
        h2 = createTextStyle(h2, defaultFontFamily),
        h3 = createTextStyle(h3, defaultFontFamily),
        h4 = createTextStyle(h4, defaultFontFamily),
        h5 = createTextStyle(h5, defaultFontFamily),
        h6 = createTextStyle(h6, defaultFontFamily),
        subtitle1 = createTextStyle(subtitle1, defaultFontFamily),
        subtitle2 = createTextStyle(subtitle2, defaultFontFamily),
        body1 = createTextStyle(body1, defaultFontFamily),
        body2 = createTextStyle(body2, defaultFontFamily),
        button = createTextStyle(button, defaultFontFamily),
        caption = createTextStyle(caption, defaultFontFamily),
        overline = createTextStyle(overline, defaultFontFamily)
    )

    /**
     * Compares field by field using TextStyle equality and returns at the first mismatch. Any
     * style added to the class needs a line here and in hashCode, or equal objects could hash
     * differently.
     */
    override fun equals(other: Any?): Boolean {
        // Identity shortcut: an instance always equals itself without comparing thirteen styles.
        if (this === other) return true
        // The is check also smart-casts other, which is what allows other.h1 and the rest below;
        // null fails here.
        if (other !is Typography) return false
        // Order does not change the outcome, only how soon a mismatch ends the comparison.
        if (h1 != other.h1) return false
        if (h2 != other.h2) return false
        if (h3 != other.h3) return false
        if (h4 != other.h4) return false
        if (h5 != other.h5) return false
        if (h6 != other.h6) return false
        if (subtitle1 != other.subtitle1) return false
        if (subtitle2 != other.subtitle2) return false
        if (body1 != other.body1) return false
        if (body2 != other.body2) return false
        if (button != other.button) return false
        if (caption != other.caption) return false
        if (overline != other.overline) return false
        // Reached only when all thirteen pairs matched.
        return true
    }

    /**
     * Folds the thirteen hashes with the multiply-by-31 scheme, so field order matters: swapping
     * the h1 and h2 styles generally changes the result.
     */
    override fun hashCode(): Int {
        // If every style hashed to 1, result would be 1 here, then 31*1+1 = 32 after h2 and
        // 31*32+1 = 993 after h3.
        var result = h1.hashCode()
        // Int arithmetic wraps on overflow, which does no harm since only the resulting bits are
        // used.
        result = 31 * result + h2.hashCode()
        result = 31 * result + h3.hashCode()
        result = 31 * result + h4.hashCode()
        result = 31 * result + h5.hashCode()
        result = 31 * result + h6.hashCode()
        result = 31 * result + subtitle1.hashCode()
        result = 31 * result + subtitle2.hashCode()
        result = 31 * result + body1.hashCode()
        result = 31 * result + body2.hashCode()
        result = 31 * result + button.hashCode()
        result = 31 * result + caption.hashCode()
        result = 31 * result + overline.hashCode()
        // Consistent with equals because both read exactly the same fields.
        return result
    }

    /**
     * Each $ template calls the style's own toString, so the output is as detailed as TextStyle
     * makes it.
     */
    override fun toString(): String {
        // The + joins three literals into one line; the separating commas and spaces sit inside
        // the literals, so edits must keep them there.
        return "Typography(h1=$h1, h2=$h2, h3=$h3, h4=$h4, h5=$h5, h6=$h6, " +
                "subtitle1=$subtitle1, subtitle2=$subtitle2, body1=$body1, body2=$body2, " +
                "button=$button, caption=$caption, overline=$overline)"
    }
}
