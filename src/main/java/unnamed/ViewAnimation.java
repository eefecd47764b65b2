/*
 * Extends BaseViewAnimation with applyProgress, taking a float progress and a view.
 */
package unnamed;

import android.view.View;

public class ViewAnimation extends BaseViewAnimation {

    public void applyProgress(float progress, View child) {
        throw null;
    }

}
