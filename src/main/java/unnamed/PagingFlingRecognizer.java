/*
 * Recognizes a paging fling: a drag that leaves the paging touch slop with all pointers moving the
 * same way and ends fast enough. Pointer down and move events feed one shared VelocityTracker, and
 * pointer down also adds per-pointer velocity slots. shouldBegin and onPointerUp call
 * computeVelocity, which fills those slots, averages and smooths them into smoothedVelocity, and
 * locks the result to one axis when that axis clearly dominates. reset must run between gestures,
 * because smoothing builds on the previous result; it also recycles the tracker.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

public class PagingFlingRecognizer extends GestureRecognizer2 {
    /**
     * An axis is dropped when its speed is below this fraction of the other axis. With 0.2, speeds
     * of 1000 and 150 lock to the first axis, while 1000 and 300 keep both.
     */
    private static final float HORIZONTAL_BIAS = 0.2f;

    /**
     * Holds the blended average from the last computeVelocity call, not the raw mean.
     */
    public final PointF averageVelocity = new PointF();

    /**
     * Read by getVelocity and by the end-of-gesture check; each component stays zero unless it
     * reached minFlingVelocity.
     */
    public final PointF smoothedVelocity = new PointF();

    /**
     * One velocity slot per registered pointer, keyed by action index; its size is the pointer
     * count used by shouldBegin and the alignment check.
     */
    public final SparseArray<PointF> pointerVelocities = new SparseArray<>();

    public final int minFlingVelocity;

    public final int maxFlingVelocity;

    public int pagingTouchSlop;

    public VelocityTracker velocityTracker;

    /**
     * Set after computeVelocity runs and cleared by each new movement, so repeated reads do not
     * blend the same samples into the smoothed value twice.
     */
    public boolean velocityCached = false;

    public PagingFlingRecognizer(Context context, GestureHost gestureHost, GestureListener listener) {
        super(context, gestureHost, listener, 1, 1);

        // These thresholds come already scaled to the device's display density.
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        pagingTouchSlop = configuration.getScaledPagingTouchSlop();

        setEnabled(true);
    }

    @Override
    public void onPointerDown(MotionEvent event) {
        super.onPointerDown(event);

        addVelocityMovement(event);

        pointerVelocities.put(event.getActionIndex(), new PointF());

        // Two-finger touchpad events also register a slot for the next index, so both fingers
        // count toward the required pointers.
        if (WindowModeKt.isTwoFingersDexTouchPadEvent(event)) {
            pointerVelocities.put(event.getActionIndex() + 1, new PointF());
        }
    }

    @Override
    public void onPointerMove(MotionEvent event) {
        super.onPointerMove(event);

        addVelocityMovement(event);
    }

    @Override
    public void onPointerUp(MotionEvent event) {
        // A lift is judged only while a gesture is already in progress.
        if (!getState().isUpdating()) {
            return;
        }

        // Velocity is computed before the lifted pointer's slot is removed, so that pointer's
        // final speed still counts.
        computeVelocity();

        final int currentPointerId = event.getPointerId(event.getActionIndex());
        if (!pointersAligned()) {
            setState(GestureRecognizer.State.FAILED);
            return;
        }

        pointerVelocities.remove(currentPointerId);

        if (getActivePointers().size() == 0) {
            // Once every pointer is up, the gesture fails if its smoothed speed fell below
            // minFlingVelocity on both axes; any remaining speed ends it.
            if (Float.compare(smoothedVelocity.x, 0) == 0 && Float.compare(smoothedVelocity.y, 0) == 0)
            {
                setState(GestureRecognizer.State.FAILED);
                return;
            }

            setState(GestureRecognizer.State.ENDED);
        }
    }

    @Override
    public boolean shouldBegin() {
        // To start, a gesture needs enough registered pointers, then movement past the paging slop
        // from the initial position, then aligned pointer velocities, checked in that order.
        if (pointerVelocities.size() < getRequiredPointers()) {
            return false;
        }

        final PointF position = getPosition(GestureRecognizer.Generation.INITIAL);
        final PointF currentPosition = getCurrentPosition();

        final boolean outside = !VectorMath.isWithinDistance(position, currentPosition, pagingTouchSlop);
        if (!outside) {
            return false;
        }

        computeVelocity();
        return pointersAligned();
    }

    @Override
    public int getPointerCount(MotionEvent event) {
        if (WindowModeKt.isTwoFingersDexTouchPadEvent(event)) {
            return event.getPointerCount();
        }
        return super.getPointerCount(event);
    }

    public final void addVelocityMovement(MotionEvent event) {
        getVelocityTracker().addMovement(event);
        velocityCached = false;
    }

    public final void computeVelocity() {
        if (velocityCached) {
            return;
        }

        final VelocityTracker tracker = getVelocityTracker();
        // Units of 1000 give pixels per second, and each component is capped at maxFlingVelocity.
        tracker.computeCurrentVelocity(1000, maxFlingVelocity);

        averageVelocity.set(0, 0);

        final int count = pointerVelocities.size();
        for (int i = 0; i < count; ++i) {
            final int key = pointerVelocities.keyAt(i);
            final PointF velocity = pointerVelocities.valueAt(i);

            // Stores each pointer's velocity in its slot while adding it to the sum for the
            // average.
            averageVelocity.offset(
                velocity.x = tracker.getXVelocity(key),
                velocity.y = tracker.getYVelocity(key));
        }

        if (count > 0) {
            averageVelocity.x /= count;
            averageVelocity.y /= count;
        }

        // Moves 65% of the way from the previous result toward the new mean; a previous x of 0 and
        // a mean of 1000 give 650.
        averageVelocity.x = smoothedVelocity.x + (averageVelocity.x - smoothedVelocity.x) * 0.65f;
        averageVelocity.y = smoothedVelocity.y + (averageVelocity.y - smoothedVelocity.y) * 0.65f;

        // Components below minFlingVelocity are set to zero; with a minimum of 100, a value of 650
        // stays and 80 becomes 0.
        smoothedVelocity.x = Float.compare(Math.abs(averageVelocity.x), minFlingVelocity) >= 0 ?
                             averageVelocity.x :
                             0;

        smoothedVelocity.y = Float.compare(Math.abs(averageVelocity.y), minFlingVelocity) >= 0 ?
                             averageVelocity.y :
                             0;

        final float absX = Math.abs(smoothedVelocity.x);
        final float absY = Math.abs(smoothedVelocity.y);
        if (absX > absY && absX * HORIZONTAL_BIAS > absY) {
            // left or right fling
            smoothedVelocity.y = 0;
        } else if (absX < absY && absX < absY * HORIZONTAL_BIAS) {
            // up or down fling
            smoothedVelocity.x = 0;
        }

        velocityCached = true;
    }

    public PointF getVelocity() {
        computeVelocity();
        return smoothedVelocity;
    }

    public final VelocityTracker getVelocityTracker() {
        if (velocityTracker == null) {
            // Obtained lazily and recycled by reset, so each gesture gets a new tracker.
            velocityTracker = VelocityTracker.obtain();
        }

        return velocityTracker;
    }

    public final boolean pointersAligned() {
        final int count = pointerVelocities.size();
        // With no pointers the gesture cannot be aligned; a single pointer always is.
        if (count == 0) {
            return false;
        } else if (count == 1) {
            return true;
        }

        final PointF first = pointerVelocities.valueAt(0);
        for (int i = 1; i < count; ++i) {
            final PointF next = pointerVelocities.valueAt(i);
            // Each velocity must point less than 90 degrees away from the first one. A zero
            // velocity gives a dot product of 0 and fails.
            if (Float.compare(VectorMath.dot(next, first), 0) <= 0) {
                return false;
            }
        }

        return true;
    }

    @Override
    public void reset() {
        super.reset();

        averageVelocity.set(0, 0);
        // Clearing the smoothed value stops the next gesture from blending with this one.
        smoothedVelocity.set(0, 0);
        pointerVelocities.clear();

        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }

        velocityCached = false;
    }

}
