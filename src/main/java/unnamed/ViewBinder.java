/*
 * Abstract ViewValueListener whose subclasses must also bind to a View.
 */
package unnamed;

import android.view.View;

public abstract class ViewBinder implements ViewValueListener {
    public abstract void bindView(View view);
}
