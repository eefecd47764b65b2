/*
 * Base for touch gesture recognizers: subclasses interpret each MotionEvent in handleTouch, while
 * this class tracks the recognition state, pointer positions over three generations and event
 * timing. onTouchEvent wraps every handleTouch call. It resets a finished gesture before a new
 * sequence and then notifies the per-recognizer and global listeners. setState drives the state
 * machine. During a touch event it leaves notification to onTouchEvent and, in debug builds,
 * records where the state last changed, so that a failure can be reported with that stack.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.MotionEvent;

import java.util.EnumSet;
import java.util.Set;

public abstract class GestureRecognizer {
  public final GestureHost host;

  public State state = State.POSSIBLE;
  public String name;

  public final Context context;

  public final GestureListener globalListener;
  public GestureListener listener;

  /**
   * The stack captured by the last setState inside a touch event in debug builds; it is cleared at
   * the start of each event and chained into any exception thrown while handling it.
   */
  public Throwable trace;

  public boolean enabled = true;
  /**
   * Set while onTouchEvent runs; it blocks reentry and makes setState skip its own listener
   * notification.
   */
  public boolean inTouchEvent = false;
  public final boolean debugMode;
  public long lastEventTime;
  public long eventDuration;
  /**
   * Set by requireFailure and cleared at the start of every event, so it only affects the event
   * being handled.
   */
  public boolean failureRequired = false;
  public boolean began = false;

  public final PointF initialPosition = new PointF();
  public final PointF previousPosition = new PointF();
  public final PointF currentPosition = new PointF();

  /**
   * Pointer positions per generation; getPointer reads them by position in the array (valueAt),
   * not by key.
   */
  public final SparseArray<PointF> initialPointers = new SparseArray<>();
  public final SparseArray<PointF> previousPointers = new SparseArray<>();
  public final SparseArray<PointF> currentPointers = new SparseArray<>();

  public GestureRecognizer(Context context, GestureHost host, GestureListener globalListener) {
    this.context = context;
    this.host = host;
    this.globalListener = globalListener;
    this.debugMode = AppComponentHolder.get(context).getAnalytics().isDebugBuild();
  }

  public abstract boolean handleTouch(MotionEvent event);

  public PointF getCurrentPosition() {
    return getPosition(Generation.CURRENT);
  }

  public PointF getPosition(Generation generation) {
    switch (generation) {
      case INITIAL:
        return initialPosition;
      case PREVIOUS:
        return previousPosition;
      case CURRENT:
        return currentPosition;
      default:
        throw new IllegalArgumentException("Unknown generation: " + generation);
    }
  }

  public Context getContext() {
    return context;
  }

  public String getName() {
    return name;
  }

  public int getPointerCount(Generation generation) {
    return getPointers(generation).size();
  }

  public final SparseArray<PointF> getPointers(Generation generation) {
    switch (generation) {
      case INITIAL:
        return initialPointers;
      case PREVIOUS:
        return previousPointers;
      case CURRENT:
        return currentPointers;
      default:
        throw new IllegalArgumentException("Invalid generation: " + generation);
    }
  }

  public long getLastEventTime() {
    return lastEventTime;
  }

  public Throwable getTrace() {
    return trace;
  }

  public State getState() {
    return state;
  }

  public long getEventDuration() {
    return eventDuration;
  }

  public PointF getPointer(int index, Generation generation) {
    SparseArray<PointF> pointers = getPointers(generation);
    return pointers.valueAt(index);
  }

  public boolean isBegan() {
    return began;
  }

  /**
   * False only when failure is required and the state is POSSIBLE or CHANGED; for example, calling
   * requireFailure while CHANGED suppresses that event's notification.
   */
  public boolean canRecognize() {
    return !failureRequired || !getState().isRecognizable();
  }

  public void notifyListeners() {
    if (listener != null) {
      listener.onGesture(this);
    }
    if (globalListener != null) {
      globalListener.onGesture(this);
    }
  }

  public boolean onTouchEvent(MotionEvent event) {
    if (inTouchEvent) {
      throw new IllegalStateException("onTouchEvent is not reentrant");
    }
    inTouchEvent = true;
    failureRequired = false;
    trace = null;
    GestureLogger.log("[%s onTouchEvent]: %s", this, event);
    try {

      long eventTime = event.getEventTime();

      // A finished gesture starts a fresh sequence: an enabled recognizer is fully reset, while a
      // disabled one only returns to POSSIBLE and keeps its pointer data.
      boolean wasTerminal = getState().isTerminal();
      if (wasTerminal) {
        if (isEnabled()) {
          // recognizer should be reset for a new event sequence.
          reset();
        } else {
          setState(State.POSSIBLE);
        }
      } else {
        // For example, a last handled event at 1000 ms and this one at 1016 ms give a duration of
        // 16. BEGAN then moves to CHANGED before the subclass sees the event.
        eventDuration = eventTime - lastEventTime;
        if (getState() == State.BEGAN) {
          setState(State.CHANGED);
        }
      }

      // An unhandled event returns without notifying and without updating lastEventTime, so the
      // next duration is measured from the last handled event.
      if (!handleTouch(event)) {
        return false;
      }

      GestureLogger.log("[%s onTouchEvent]: DISPATCHED", this, event);

      if (wasTerminal || canRecognize()) {
        notifyListeners();
      }

      lastEventTime = eventTime;

    } catch (RuntimeException e) {
      Throwable ex = e;
      // In debug builds the stack recorded by setState is chained ahead of the thrown exception,
      // which shows where the state last changed; the rethrow carries this recognizer's name and
      // state as its message.
      if (debugMode && getTrace() != null) {
        ex = getTrace();
        ThrowableHelper.getRootCause(ex).initCause(e);
      }

      throw new RuntimeException(toString(), ex);

    } finally {
      inTouchEvent = false;
    }
    return true;
  }

  public void reset() {
    // An active gesture is first moved to CANCELLED so that onTerminal runs, then to POSSIBLE,
    // which clears began.
    if (state.isUpdating()) {
      setState(State.CANCELLED);
    }
    setState(State.POSSIBLE);
    lastEventTime = 0;
    eventDuration = 0;
    initialPointers.clear();
    previousPointers.clear();
    currentPointers.clear();
    initialPosition.set(0, 0);
    previousPosition.set(0, 0);
    currentPosition.set(0, 0);
  }

  public void onTerminal() {
  }

  public boolean isEnabled() {
    return enabled;
  }

  public void setPosition(float x, float y, Generation generation) {
    getPosition(generation).set(x, y);
  }

  @Override
  public String toString() {
    String name = TextUtils.isEmpty(this.name) ? super.toString() : this.name;
    return StringUtils.format("%s {%s}", name, getState());
  }

  public void setListener(GestureListener listener) {
    this.listener = listener;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public void setState(State state) {
    if (this.state != state) {
      // onTerminal runs only on a step from a non-terminal to a terminal state, never between two
      // terminal states.
      if (!this.state.isTerminal() && state.isTerminal()) {
        onTerminal();
      }
      if (this.state.isTerminal() && !state.isTerminal()) {
        began = false;
      }
      this.state = state;
      if (state == State.BEGAN) {
        began = true;
      }
      // Inside a touch event, notification is left to onTouchEvent, which may notify once after
      // handleTouch.
      if (!inTouchEvent) {
        notifyListeners();

      } else if (debugMode) {
        this.trace = new Throwable(this.toString());
      }
    }
  }

  public final void requireFailure() {
    failureRequired = true;
  }

  public enum Generation {
    INITIAL,
    PREVIOUS,
    CURRENT;

    public static Generation[] allGenerations() {
      return new Generation[] {
          INITIAL, PREVIOUS, CURRENT
      };
    }
  }

  public enum State {
    POSSIBLE,
    BEGAN,
    CHANGED,
    ENDED,
    CANCELLED,
    FAILED;

    public static final Set<State> updatingStates =
        EnumSet.of(BEGAN, CHANGED);
    public static final Set<State> terminalStates =
        EnumSet.of(ENDED, CANCELLED, FAILED);
    public static final Set<State> recognizableStates =
        EnumSet.of(POSSIBLE, CHANGED);

    public boolean isTerminal() {
      return terminalStates.contains(this);
    }

    public boolean isUpdating() {
      return updatingStates.contains(this);
    }

    public boolean isRecognizable() {
      return recognizableStates.contains(this);
    }

    public static State[] allStates() {
      return new State[] {
          POSSIBLE, BEGAN, CHANGED, ENDED, CANCELLED, FAILED
      };
    }
  }
}
