/*
 * Theme color helpers built on StyledAttributes. getDisabledThemeColor takes the disabled state
 * from a stateful color list when the attribute resolves to one; otherwise it scales the color's
 * alpha by the theme's disabledAlpha. resolveThemeColor and resolveColorStateList share the static
 * one-element TEMP_ARRAY, writing the attribute into it just before each obtain, while
 * TL_TYPED_VALUE keeps one TypedValue per thread. warnIfNotAppCompatTheme logs when the theme
 * lacks the AppCompat attributes.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import io.sentry.android.core.SentryLogcatAdapter;

public class ThemeColorUtils {
  public static final int[] DISABLED_STATE_SET = new int[] {-16842910};
  public static final int[] FOCUSED_STATE_SET = new int[] {16842908};
  public static final int[] ACTIVATED_STATE_SET = new int[] {16843518};
  public static final int[] PRESSED_STATE_SET = new int[] {16842919};
  public static final int[] CHECKED_STATE_SET = new int[] {16842912};
  public static final int[] SELECTED_STATE_SET = new int[] {16842913};
  public static final int[] NOT_PRESSED_OR_FOCUSED_STATE_SET = new int[] {-16842919, -16842908};
  public static final int[] EMPTY_STATE_SET = new int[0];
  public static final int[] TEMP_ARRAY = new int[1];

  public static final ThreadLocal<TypedValue> TL_TYPED_VALUE = new ThreadLocal<>();
  
  /**
   * Only logs and never throws; the TypedArray is recycled in finally, even if the check fails.
   */
  public static void warnIfNotAppCompatTheme(View view, Context context) {
    TypedArray array = context.obtainStyledAttributes(StyleableResources.AppCompatTheme);
    try {
      if (!array.hasValue(StyleableResources.AppCompatTheme_windowActionBar)) {
        SentryLogcatAdapter.e(
            "ThemeUtils",
            "View "
                + view.getClass()
                + " is an AppCompat widget that can only be used with a Theme.AppCompat theme (or"
                + " descendant).");
      }
    } finally {
      array.recycle();
    }
  }
  
  /**
   * The color argument is a theme attribute ID. A stateful list returns its disabled-state color
   * with the default color as fallback. Otherwise, e.g. base alpha 255 with disabledAlpha 0.5, the
   * result has alpha round(127.5) = 128.
   */
  public static int getDisabledThemeColor(Context context, int color) {
    ColorStateList tcsl = resolveColorStateList(context, color);
    if (tcsl != null && tcsl.isStateful()) {
      return tcsl.getColorForState(DISABLED_STATE_SET, tcsl.getDefaultColor());
    }

    TypedValue value = getThreadTypedValue();
    context.getTheme().resolveAttribute(android.R.attr.disabledAlpha, value, true);
    return modulateThemeColorAlpha(context, color, value.getFloat());
  }

  public static int resolveThemeColor(Context context, int attr) {
    TEMP_ARRAY[0] = attr;
    StyledAttributes attrs = StyledAttributes.obtain(context, null, TEMP_ARRAY);
    try {
      // Returns 0 when the attribute does not resolve to a color.
      return attrs.getColor(0, 0);
    } finally {
      attrs.recycle();
    }
  }

  public static int modulateThemeColorAlpha(Context context, int color, float alpha) {
    final int baseColor = resolveThemeColor(context, color);
    final int baseAlpha = Color.alpha(baseColor);
    // Only the alpha channel changes; the RGB of the resolved color is kept.
    return ColorMath.withAlpha(baseColor, Math.round(baseAlpha * alpha));
  }

  public static ColorStateList resolveColorStateList(Context context, int color) {
    TEMP_ARRAY[0] = color;
    StyledAttributes attrs = StyledAttributes.obtain(context, null, TEMP_ARRAY);
    try {
      return attrs.getColorStateList(0);
    } finally {
      attrs.recycle();
    }
  }

  /**
   * Lazily creates the thread's TypedValue and reuses it, so its contents are overwritten by the
   * next resolveAttribute on the same thread.
   */
  public static TypedValue getThreadTypedValue() {
    TypedValue typedValue = TL_TYPED_VALUE.get();
    if (typedValue == null) {
      typedValue = new TypedValue();
      TL_TYPED_VALUE.set(typedValue);
    }
    return typedValue;
  }
}
