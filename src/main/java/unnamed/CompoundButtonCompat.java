/*
 * Static helpers for reading and setting a CompoundButton's button drawable and tint. Each outer
 * method forwards to one of two nested classes, which call the matching CompoundButton method
 * directly and return its result unchanged. No state is kept, so the calls can be made in any
 * order.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.CompoundButton;

public final class CompoundButtonCompat {

    /**
     * Holds the tint list and tint mode accessors that the outer getters and setters route to.
     */
    public static class CompoundButtonCompatLollipop {
        public static ColorStateList getButtonTintList(CompoundButton compoundButton) {
            return compoundButton.getButtonTintList();
        }

        public static PorterDuff.Mode getButtonTintMode(CompoundButton compoundButton) {
            return compoundButton.getButtonTintMode();
        }

        public static void setButtonTintList(CompoundButton compoundButton,
                                             ColorStateList colorStateList) {
            compoundButton.setButtonTintList(colorStateList);
        }

        public static void setButtonTintMode(CompoundButton compoundButton, PorterDuff.Mode mode) {
            compoundButton.setButtonTintMode(mode);
        }
    }

    /**
     * Holds the button drawable getter used by the outer getButtonDrawable.
     */
    public static class CompoundButtonCompatMarshmallow {
        public static Drawable getButtonDrawable(CompoundButton compoundButton) {
            return compoundButton.getButtonDrawable();
        }
    }

    /**
     * Returns whatever drawable the button itself reports, by way of the nested class above.
     */
    public static Drawable getButtonDrawable(CompoundButton compoundButton) {
        return CompoundButtonCompatMarshmallow.getButtonDrawable(compoundButton);
    }

    public static ColorStateList getButtonTintList(CompoundButton compoundButton) {
        return CompoundButtonCompatLollipop.getButtonTintList(compoundButton);
    }

    public static PorterDuff.Mode getButtonTintMode(CompoundButton compoundButton) {
        return CompoundButtonCompatLollipop.getButtonTintMode(compoundButton);
    }

    public static void setButtonTintList(CompoundButton compoundButton,
                                         ColorStateList colorStateList) {
        CompoundButtonCompatLollipop.setButtonTintList(compoundButton, colorStateList);
    }

    /**
     * The mode is passed on as given, with no default applied here.
     */
    public static void setButtonTintMode(CompoundButton compoundButton, PorterDuff.Mode mode) {
        CompoundButtonCompatLollipop.setButtonTintMode(compoundButton, mode);
    }
}
