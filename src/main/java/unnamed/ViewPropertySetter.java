/*
 * Abstract ValueCurve that writes a float onto a View, and subclasses decide which property
 * setViewValue changes.
 */
package unnamed;

import android.view.View;

public abstract class ViewPropertySetter extends ValueCurve {
    public abstract void setViewValue(View view, float value);

    /**
     * This stub stays abstract, so concrete subclasses must still provide setViewValue.
     */
    public static abstract class ViewPropertyStub extends ViewPropertySetter {
        public void setAnimatedValue(View view, float f, double d, double d2) {
            // Always fails with a NullPointerException.
            throw null;
        }
    }

}
