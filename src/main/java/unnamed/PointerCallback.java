/*
 * Subclasses receive each pointer move as a Point, plus reset calls.
 */
package unnamed;

import android.graphics.Point;

public abstract class PointerCallback {
    public abstract void onPointerMoved(Point value);

    public abstract void reset();
}
