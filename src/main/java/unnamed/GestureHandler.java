package unnamed;

import android.content.Context;
import android.widget.OverScroller;

/**
 * Moves a view's scroll position: at once (scroll) or as a fling, within bounds. While it is active,
 * each isActive call advances it; the scroll position, its change since the previous step and the
 * previous and current positions (the touch points of the move) can then be read.
 */
public class GestureHandler {
    private final OverScroller scroller;
    private int scrollX;
    private int scrollY;
    private int deltaX;
    private int deltaY;

    public GestureHandler(Context context) {
        scroller = new OverScroller(context);
    }

    /** Starts a move from (x, y) by (dx, dy) kept within the bounds; false when it goes nowhere. */
    public boolean scroll(int x, int y, int dx, int dy, int minX, int maxX, int minY, int maxY, RouteMode routeMode) {
        int targetX = Math.max(minX, Math.min(maxX, x + dx));
        int targetY = Math.max(minY, Math.min(maxY, y + dy));
        if (targetX == x && targetY == y) {
            return false;
        }
        scroller.forceFinished(true);
        scroller.startScroll(x, y, targetX - x, targetY - y, 0);
        start(x, y);
        return true;
    }

    public void fling(int x, int y, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY, RouteMode routeMode) {
        scroller.forceFinished(true);
        scroller.fling(x, y, velocityX, velocityY, minX, maxX, minY, maxY);
        start(x, y);
    }

    private void start(int x, int y) {
        scrollX = x;
        scrollY = y;
        deltaX = 0;
        deltaY = 0;
    }

    /** Advances the move; true while it runs (and for its last step). */
    public boolean isActive() {
        if (!scroller.computeScrollOffset()) {
            deltaX = 0;
            deltaY = 0;
            return false;
        }
        deltaX = scroller.getCurrX() - scrollX;
        deltaY = scroller.getCurrY() - scrollY;
        scrollX = scroller.getCurrX();
        scrollY = scroller.getCurrY();
        return true;
    }

    public int getScrollX() {
        return scrollX;
    }

    public int getScrollY() {
        return scrollY;
    }

    public int getDeltaX() {
        return deltaX;
    }

    public int getDeltaY() {
        return deltaY;
    }

    public float getLastTouchX() {
        return scrollX - deltaX;
    }

    public float getLastTouchY() {
        return scrollY - deltaY;
    }

    public float getTouchX() {
        return scrollX;
    }

    public float getTouchY() {
        return scrollY;
    }

    /** Ends the move where it is now. */
    public void release() {
        scroller.abortAnimation();
    }

    /** Ends the move and forgets its last step. */
    public void reset() {
        scroller.forceFinished(true);
        deltaX = 0;
        deltaY = 0;
    }

    /** Stops the move at once, before its end. */
    public void stop() {
        scroller.forceFinished(true);
    }
}
