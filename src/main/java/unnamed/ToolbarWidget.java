/*
 * Abstract action-bar API. Subclasses must supply context, title, logo, navigation,
 * display-option, collapse and menu behavior. Optional hooks default to doing nothing or returning
 * false or null: the has-methods, onKeyShortcut, startActionMode, onConfigurationChanged and
 * onDestroy. The nested types add layout params that carry a gravity, a deprecated tab description
 * and a listener for menu visibility.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

public abstract class ToolbarWidget {
    /**
     * Margin layout params with an extra gravity for the bar's children; 0 means no gravity is
     * set.
     */
    public static class ActionBarLayoutParams extends ViewGroup.MarginLayoutParams {
        public int gravity;

        public ActionBarLayoutParams(Context context, AttributeSet attributeSet) {
            super(context, attributeSet);
            this.gravity = 0;
            // Reads layout_gravity from the XML attributes, defaulting to 0, and recycles the
            // TypedArray afterward.
            TypedArray objtainStyledAttributes = context.obtainStyledAttributes(attributeSet, androidx.appcompat.R.styleable.ActionBarLayout);
            this.gravity = objtainStyledAttributes.getInt(androidx.appcompat.R.styleable.ActionBarLayout_android_layout_gravity, 0);
            objtainStyledAttributes.recycle();
        }

        /**
         * Only this size-based constructor starts with a non-zero gravity; the XML one uses the
         * attribute's value, the copy one the source's, and the generic one 0.
         */
        public ActionBarLayoutParams(int i, int i2) {
            super(i, i2);
            // start | center_vertical
            this.gravity = 8388627;
        }

        /**
         * Copies both the margins and the gravity of another instance.
         */
        public ActionBarLayoutParams(ActionBarLayoutParams actionBarLayoutParams) {
            super((ViewGroup.MarginLayoutParams) actionBarLayoutParams);
            this.gravity = 0;
            this.gravity = actionBarLayoutParams.gravity;
        }

        /**
         * From plain ViewGroup.LayoutParams only the width and height carry over, and the gravity
         * stays 0.
         */
        public ActionBarLayoutParams(ViewGroup.LayoutParams layoutParams) {
            super(layoutParams);
            this.gravity = 0;
        }
    }

    @Deprecated
    public static abstract class TabInfo {
        public abstract CharSequence getSubtitle();

        public abstract View getCustomView();

        public abstract Drawable getIcon();

        public abstract CharSequence getTitle();

        public abstract void select();
    }

    public interface MenuVisibilityListener {
        void onMenuVisibilityChanged(boolean visible);
    }

    public abstract void collapseActionView();

    public abstract Context getContext();

    public abstract int getDisplayOptions();

    /**
     * Returns false unless a subclass overrides it.
     */
    public boolean hasExpandedActionView() {
        return false;
    }

    public boolean hasIcon() {
        return false;
    }

    public boolean hasLogo() {
        return false;
    }

    public abstract void invalidateMenu();

    public abstract boolean isOverflowMenuShowing();

    public void onConfigurationChanged(Configuration configuration) {
    }

    public void onDestroy() {
    }

    /**
     * Returning false leaves the key shortcut unconsumed.
     */
    public boolean onKeyShortcut(KeyEvent keyEvent) {
        return false;
    }

    public abstract boolean performShortcut(int i, KeyEvent keyEvent);

    /**
     * By default no action mode is started, and null is returned.
     */
    public androidx.appcompat.view.ActionMode startActionMode(androidx.appcompat.view.ActionMode.Callback callback) {
        return null;
    }

    public abstract void setCollapsible(boolean bl);

    public abstract void setDisplayHomeAsUp(boolean bl);

    public abstract void setDisplayOptions(int value);

    public abstract void setHomeButtonEnabled(boolean bl);

    public abstract void setLogo(Drawable drawable);

    public abstract void setNavigationIcon(int i);

    public abstract void setWindowTitle(CharSequence charSequence);

    public abstract void setWindowVisibility(boolean visible);
}
