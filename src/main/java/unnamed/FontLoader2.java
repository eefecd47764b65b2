/*
 * Loads Roboto typefaces from assets and applies them to a tree of views. getTypeface loads a
 * weight's asset on its first request and keeps the result in a static EnumMap. After that,
 * requests for that weight return the same Typeface whatever Context is passed. applyFont and
 * applyTypeface start a walk that sets the typeface on TextViews and descends into ViewGroups.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.EnumMap;
import java.util.Map;

public class FontLoader2 {

    /**
     * Each constant holds a path inside the app's assets, which createTypeface opens.
     */
    public static enum RobotoWeight {
        THIN("fonts/Roboto-Thin.ttf"),
        LIGHT("fonts/Roboto-Light.ttf"),
        REGULAR("fonts/Roboto-Regular.ttf"),
        CONDENSED("fonts/RobotoCondensed-Regular.ttf"),
        MEDIUM("fonts/Roboto-Medium.ttf");

        public final String fileName;

        private RobotoWeight(String fileName) {
            this.fileName = fileName;
        }

        /**
         * Each call returns a new array in declaration order.
         */
        public static RobotoWeight[] all() {
            return new RobotoWeight[] { THIN, LIGHT, REGULAR, CONDENSED, MEDIUM };
        }

        public Typeface createTypeface(Context context) {
            return Typeface.createFromAsset(context.getAssets(), this.fileName);
        }
    }

    /**
     * Static and keyed by weight, so one loaded Typeface serves every caller for each weight.
     */
    public static final Map<RobotoWeight, Typeface> typefaceCache = new EnumMap(RobotoWeight.class);

    public static Typeface getTypeface(Context context, RobotoWeight weight) {
        Typeface result = FontLoader2.typefaceCache.get(weight);
        // The first MEDIUM request loads fonts/Roboto-Medium.ttf and stores it, and later MEDIUM
        // requests skip the asset load.
        if (result == null) {
            result = weight.createTypeface(context);
            FontLoader2.typefaceCache.put(weight, result);
        }

        return result;
    }

    public static void applyFont(View view, RobotoWeight weight) {
        Typeface font = getTypeface(view.getContext(), weight);
        FontLoader2.applyTypefaceRecursive(view, font, 0);
    }

    public static void applyTypeface(View view, Typeface font) {
        FontLoader2.applyTypefaceRecursive(view, font, 0);
    }

    /**
     * Views that are neither TextView nor ViewGroup are left unchanged. Children go through
     * applyTypeface, which passes style 0, so fontStyle only reaches a TextView passed directly to
     * this method.
     */
    public static void applyTypefaceRecursive(View view, Typeface font, int fontStyle) {
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            textView.setTypeface(font, fontStyle);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int i = 0;
            for (int count = group.getChildCount(); i < count; i += 1) {
                View child = group.getChildAt(i);
                applyTypeface(child, font);
            }
        }
    }
}
