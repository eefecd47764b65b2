package unnamed;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Listener that passes intercept calls to a wrapped listener unless it's locked. A lock is released by the next down
 * event.
 */
public class TouchGateListener implements RecyclerView.OnItemTouchListener, Lockable {

    public final RecyclerView.OnItemTouchListener delegate;

    /**
     * Set by a disallow-intercept request. While set, intercept calls return false without
     * reaching the delegate.
     */
    public boolean locked;

    public TouchGateListener(RecyclerView.OnItemTouchListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        delegate.onTouchEvent(rv, e);
    }

    @Override
    public boolean isLocked() {
        return locked;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // Clearing the lock on a down event, before the check below, lets the new gesture reach
        // the delegate.
        if (locked && MotionEventUtils.isDown(e)) {
            locked = false;
        }

        return !locked && delegate.onInterceptTouchEvent(rv, e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean b) {
        locked = true;
    }

    @Override
    public void reset() {
        locked = false;
    }
}
