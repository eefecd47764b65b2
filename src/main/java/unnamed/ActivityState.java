/*
 * Turns the touch phases reported by the GestureRecognizer base into a drag-style state machine
 * and reports each state change to one optional listener. The notifyListeners override lets the
 * base class run first and then calls updateState. updateState reads the phase: a touch start
 * resets to POSSIBLE, leaving touchSlop of the initial point moves to BEGAN and then CHANGED, and
 * a finished phase ends an active gesture.
 */
package unnamed;

import android.content.Context;

public class ActivityState extends GestureRecognizer {
    public Listener listener;
    /**
     * Starts as ENDED, so nothing counts as active until a touch begins.
     */
    public State state = State.ENDED;
    public int touchSlop;

    public interface Listener {
        void onStateChanged(ActivityState activityState);
    }

    public enum State {
        POSSIBLE,
        BEGAN,
        CHANGED,
        ENDED;

        public boolean isActive() {
            return this == BEGAN || this == CHANGED;
        }
    }

    public ActivityState(Context context, GestureHost gestureHost, int touchSlop, GestureListener gestureListener) {
        super(context, gestureHost, gestureListener);
        this.touchSlop = touchSlop;
    }

    public final void notifyListener() {
        Listener listener = this.listener;
        if (listener != null) {
            listener.onStateChanged(this);
        }
    }

    public final void setState(State state) {
        this.state = state;
        // Notifies even when the state is unchanged, so an active gesture reports CHANGED again on
        // every move.
        notifyListener();
    }

    public final void updateState() {
        GestureState.TouchPhase touchPhaseK = getPhase();
        GestureState.TouchPhase touchPhase = GestureState.TouchPhase.BEGAN;
        if (touchPhaseK == touchPhase) {
            setState(State.POSSIBLE);
            return;
        }
        if (getPhase() == GestureState.TouchPhase.CHANGED) {
            if (getState().isActive()) {
                setState(State.CHANGED);
                return;
            } else {
                // While not active, a point still within touchSlop of the initial point, as
                // VectorMath.isWithin judges it, leaves the state POSSIBLE and sends no
                // notification.
                if (VectorMath.isWithin(getPoint(GestureState.Generation.CURRENT), getPoint(GestureState.Generation.INITIAL), this.touchSlop)) {
                    return;
                }
                setState(State.BEGAN);
                return;
            }
        }
        // A finished phase notifies only if the gesture was active, so a tap that never left the
        // slop stays POSSIBLE.
        if (getPhase().isFinished() && getState().isActive()) {
            setState(State.ENDED);
        }
    }

    public State getState() {
        return this.state;
    }

    @Override
    public void notifyListeners() {
        super.notifyListeners();
        // The state update runs after the base class's notification.
        updateState();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
