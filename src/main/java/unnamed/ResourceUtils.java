package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

/** Helper class for resolving resources. */
public class ResourceUtils {

  /**
   * Resolves a color state list from its resource id, falling back to
   * attributes.getColorStateList(id).
   */
  public static ColorStateList resolveColorStateList(Context context,
    AttributeValues attributes, int id) {
    // Tries the referenced resource id through kl.a first. A missing entry, an id of 0 or a null
    // result falls back to the attribute's own color state list.
    if (attributes.hasValue(id)) {
      final int colorId = attributes.getResourceId(id, 0);
      if (colorId != 0) {
        final ColorStateList result = kl.a(context, colorId);
        if (result != null) {
          return result;
        }
      }
    }
    return attributes.getColorStateList(id);
  }

  /**
   * Resolves a color state list from its resource id, falling back to
   * TypedArray.getColorStateList(id).
   */
  public static ColorStateList getColorStateList(Context context,
    TypedArray typedArray, int id) {
    // Same order as resolveColorStateList, but reads from a TypedArray.
    if (typedArray.hasValue(id)) {
      final int colorId = typedArray.getResourceId(id, 0);
      if (colorId != 0) {
        final ColorStateList result = kl.a(context, colorId);
        if (result != null) {
          return result;
        }
      }
    }
    return typedArray.getColorStateList(id);
  }

  /** Returns resolved dimension size in pixels or {@code defValue}. */
  public static int getDimensionPixelSize(Context context,
    TypedArray typedArray, int index, int defValue) {
    final TypedValue value = new TypedValue();
    // When the value is a theme attribute reference, it is resolved against the current theme.
    // value.data holds the attribute id.
    if (typedArray.getValue(index, value) && value.type == TypedValue.TYPE_ATTRIBUTE) {
      final TypedArray resolvedAttributes =
        context.getTheme().obtainStyledAttributes(new int[] {value.data});
      final int dimension = resolvedAttributes.getDimensionPixelSize(0, defValue);
      // The temporary array is recycled before returning, as TypedArray requires.
      resolvedAttributes.recycle();
      return dimension;
    }
    return typedArray.getDimensionPixelSize(index, defValue);
  }

  /**
   * Resolves a drawable from its resource id, falling back to TypedArray.getDrawable(id).
   */
  public static Drawable getDrawable(
    Context context, TypedArray typedArray, int id) {
    // Same fallback order as the color lookups, resolved through kl.b.
    if (typedArray.hasValue(id)) {
      final int resourceId = typedArray.getResourceId(id, 0);
      if (resourceId != 0) {
        final Drawable res = kl.b(context, resourceId);
        if (res != null) {
          return res;
        }
      }
    }
    return typedArray.getDrawable(id);
  }

  public static float getFontScale(Context context) {
    return context.getResources().getConfiguration().fontScale;
  }

  public static int getIntOrDefault(TypedArray typed, int index,
                  int defValue) {
    return typed.hasValue(index) ? typed.getInt(index, defValue) : defValue;
  }

  public static TextAppearance getTextAppearance(Context context,
                 TypedArray arr, int id) {
    // Returns null when the entry is missing or is not a resource reference (id 0).
    if (arr.hasValue(id)) {
      final int appearanceId = arr.getResourceId(id, 0);
      if (appearanceId != 0) {
        return new TextAppearance(context, appearanceId);
      }
    }
    return null;
  }

  /**
   * @return True if device has large font. False otherwise.
   */
  public static boolean isLargeFont(Context context) {
    // Inclusive threshold: a scale of 1.3 counts as large and 1.29 does not. Any extra large scale
    // (2.0 or more) is also large.
    return context.getResources().getConfiguration().fontScale >= 1.3f;
  }

  /**
   * @return True if device has extra large font. False otherwise.
   */
  public static boolean isExtraLargeFont(Context context) {
    return context.getResources().getConfiguration().fontScale >= 2.0f;
  }

}
