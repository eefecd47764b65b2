package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Recognizes a number of taps in a row: each tap must start within the multi-tap slop of the first
 * and within the double-tap timeout of the previous one's end. The gesture ends with the last tap;
 * a finger that moves beyond the slop, a second finger or a cancel fails it.
 */
public class MultiTapGestureRecognizer extends GestureRecognizer {
    private final PointUtils pointUtils;
    private final int tapTimeout = ViewConfiguration.getDoubleTapTimeout();
    private int numberOfTaps = 1;
    private int multiTapSlop;
    private int taps = 0;
    private long lastUpTime = 0;

    public MultiTapGestureRecognizer(Context context, PointUtils pointUtils, GestureListener listener) {
        super(context, pointUtils, listener);
        this.pointUtils = pointUtils;
        this.multiTapSlop = ViewConfiguration.get(context).getScaledDoubleTapSlop();
    }

    public void setNumberOfTaps(int numberOfTaps) {
        this.numberOfTaps = numberOfTaps;
    }

    public int getNumberOfTaps() {
        return numberOfTaps;
    }

    public void setMultiTapSlop(int multiTapSlop) {
        this.multiTapSlop = multiTapSlop;
    }

    @Override
    public boolean handleTouch(MotionEvent event) {
        setPosition(event.getX(), event.getY(), Generation.CURRENT);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A tap too late or too far from the first starts a new series.
                if (taps > 0 && (event.getEventTime() - lastUpTime > tapTimeout || isBeyondSlop())) {
                    taps = 0;
                }
                if (taps == 0) {
                    setPosition(event.getX(), event.getY(), Generation.INITIAL);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (isBeyondSlop()) {
                    setState(State.FAILED);
                }
                break;
            case MotionEvent.ACTION_UP:
                taps++;
                lastUpTime = event.getEventTime();
                if (taps == numberOfTaps) {
                    setState(State.ENDED);
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_CANCEL:
                setState(State.FAILED);
                break;
            default:
                break;
        }
        return true;
    }

    private boolean isBeyondSlop() {
        PointF first = getPosition(Generation.INITIAL);
        return pointUtils.distance(first, getPosition(Generation.CURRENT)) > multiTapSlop;
    }

    @Override
    public void reset() {
        super.reset();
        taps = 0;
        lastUpTime = 0;
    }
}
