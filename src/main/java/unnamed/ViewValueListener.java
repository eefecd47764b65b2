/*
 * Callback through which a view reports a changed int or float value.
 */
package unnamed;

import android.view.View;

public interface ViewValueListener {
    void onIntValueChanged(View view, int value);

    void onFloatValueChanged(View view, float value);
}
