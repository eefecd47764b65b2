/*
 * A toolbar indicator that offers its icon, view, enabled and visible states, and a way to set its
 * padding.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

public interface ToolbarIndicator {
    Drawable getIcon();

    View getView();

    boolean isEnabled();

    boolean isVisible();

    void setPadding(int left, int top, int right, int bottom);
}
