/*
 * Holds the look of a calendar item cell: insets, fill, text and stroke colors, stroke width and a
 * shape. fromStyle reads these once from a style resource, and apply or applyWithColors then puts
 * them onto TextViews. applyWithColors builds two drawables with the same shape. One is filled and
 * stroked as the ripple's content, and the other serves as the ripple's mask. The ripple is tinted
 * with the text color, then wrapped in an InsetDrawable using the stored rect. Callers may
 * override the fill and text colors on each call, and a null override falls back to the stored
 * color.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.widget.TextView;

public final class CalendarItemStyle {
    public final Rect insets;
    public final ColorStateList textColor;
    public final ColorStateList fillColor;
    public final ColorStateList strokeColor;
    public final int strokeWidth;
    public final g48 shapeAppearance;

    public CalendarItemStyle(ColorStateList fillColor, ColorStateList textColor, ColorStateList strokeColor, int strokeWidth, g48 shapeAppearance, Rect rect) {
        // Each of the four insets goes through z66.d, and the given rect is then kept as is,
        // without a copy.
        z66.d(rect.left);
        z66.d(rect.top);
        z66.d(rect.right);
        z66.d(rect.bottom);
        this.insets = rect;
        this.textColor = textColor;
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        this.shapeAppearance = shapeAppearance;
    }

    public static CalendarItemStyle fromStyle(Context context, int styleResId) {
        z66.b(styleResId != 0, "Cannot create a CalendarItemStyle with a styleResId of 0");
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(styleResId, mn6.MaterialCalendarItem);
        // Any inset attribute the style lacks defaults to 0, so a style with none gives a rect of
        // 0,0,0,0 and no inset.
        int dimensionPixelOffset = typedArrayObtainStyledAttributes.getDimensionPixelOffset(mn6.MaterialCalendarItem_android_insetLeft, 0);
        int dimensionPixelOffset2 = typedArrayObtainStyledAttributes.getDimensionPixelOffset(mn6.MaterialCalendarItem_android_insetTop, 0);
        int dimensionPixelOffset3 = typedArrayObtainStyledAttributes.getDimensionPixelOffset(mn6.MaterialCalendarItem_android_insetRight, 0);
        int dimensionPixelOffset4 = typedArrayObtainStyledAttributes.getDimensionPixelOffset(mn6.MaterialCalendarItem_android_insetBottom, 0);
        Rect rect = new Rect(dimensionPixelOffset, dimensionPixelOffset2, dimensionPixelOffset3, dimensionPixelOffset4);
        ColorStateList fillColor = sw4.b(context, typedArrayObtainStyledAttributes, mn6.MaterialCalendarItem_itemFillColor);
        ColorStateList textColor = sw4.b(context, typedArrayObtainStyledAttributes, mn6.MaterialCalendarItem_itemTextColor);
        ColorStateList strokeColor = sw4.b(context, typedArrayObtainStyledAttributes, mn6.MaterialCalendarItem_itemStrokeColor);
        int dimensionPixelSize = typedArrayObtainStyledAttributes.getDimensionPixelSize(mn6.MaterialCalendarItem_itemStrokeWidth, 0);
        // g48.b receives both the appearance id and the overlay id, each 0 when unset, and m() on
        // its result gives the stored shape.
        g48 shapeAppearanceModel = g48.b(context, typedArrayObtainStyledAttributes.getResourceId(mn6.MaterialCalendarItem_itemShapeAppearance, 0), typedArrayObtainStyledAttributes.getResourceId(mn6.MaterialCalendarItem_itemShapeAppearanceOverlay, 0)).m();
        // Recycled only after the last attribute read; every value has already been copied out.
        typedArrayObtainStyledAttributes.recycle();
        return new CalendarItemStyle(fillColor, textColor, strokeColor, dimensionPixelSize, shapeAppearanceModel, rect);
    }

    public int getBottomInset() {
        return this.insets.bottom;
    }

    public int getTopInset() {
        return this.insets.top;
    }

    public void apply(TextView textView) {
        applyWithColors(textView, null, null);
    }

    public void applyWithColors(TextView textView, ColorStateList colorStateList, ColorStateList colorStateList2) {
        // The two drawables share one shape: the first is drawn, and the second only masks the
        // ripple so the ripple stays inside that shape.
        tw4 shapeDrawable = new tw4();
        tw4 maskDrawable = new tw4();
        shapeDrawable.setShapeAppearanceModel(this.shapeAppearance);
        maskDrawable.setShapeAppearanceModel(this.shapeAppearance);
        if (colorStateList == null) {
            colorStateList = this.fillColor;
        }
        // Uses the override fill when one is given, otherwise the stored fillColor; the stroke
        // always comes from the stored width and color.
        shapeDrawable.g0(colorStateList);
        shapeDrawable.n0(this.strokeWidth, this.strokeColor);
        if (colorStateList2 == null) {
            colorStateList2 = this.textColor;
        }
        textView.setTextColor(colorStateList2);
        // The ripple color always comes from the stored textColor with alpha 30 of 255, about 12
        // percent opacity, even when a text color override was passed.
        RippleDrawable rippleDrawable = new RippleDrawable(this.textColor.withAlpha(30), shapeDrawable, maskDrawable);
        Rect rect = this.insets;
        // The inset wrapper draws the whole ripple background inside the stored insets, leaving
        // them as empty margin around it.
        textView.setBackground(new InsetDrawable(rippleDrawable, rect.left, rect.top, rect.right, rect.bottom));
    }
}
