/*
 * A horizontal scroller that holds back touch events after each down until it can tell a sideways
 * scroll from a touch meant for its content. While undecided, dispatchTouchEvent copies events
 * into a buffer. Once a decision is made, setIsDetected replays the buffer through forwardEvent.
 * forwardEvent sends each event to the scroller's own intercept and touch handlers when dragging,
 * or otherwise to the first child in the child's coordinates. A main-looper message 200 ms after a
 * down settles a still gesture as a child touch. The dragging, detected and intercepted fields are
 * shared by these methods and reset on each down.
 */
package com.seltevio.access.ui.remote.desktop;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.HorizontalScrollView;

import java.util.List;

import unnamed.ListUtils;

public class KeyboardScrollView extends HorizontalScrollView {

    public final Handler handler;
    /**
     * Holds copies made with MotionEvent.obtain, which are recycled when the next down clears the
     * list.
     */
    public final List<MotionEvent> events = ListUtils.<MotionEvent>newListWithCapacity(50);
    public boolean dragging;
    public boolean detected;
    public boolean intercepted;
    
    public KeyboardScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        handler = new Handler(context.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        // On timeout the gesture counts as not dragging, so the buffered events
                        // are replayed to the child.
                        setDragging(KeyboardScrollView.this, false);
                        setIsDetected(true);
                        break;
                    default:
                        throw new RuntimeException("Unknown message " + msg);
                }
            }
        };
    }

    public final void recordEvent(MotionEvent event) {
        events.add(MotionEvent.obtain(event));
    }

    public final boolean forwardEvent(MotionEvent event) {

        if (!detected) {
            return false;
        }

        if (dragging) {
            if (!intercepted) {
                // Once this becomes true it stays true, so later events of the gesture skip the
                // intercept check.
                intercepted = onInterceptTouchEvent(event);
            }
            if (intercepted) {
                return onTouchEvent(event);
            } else {
                return false;
            }
        }

        // Translate the event into the child's coordinate space
        View child = getChildAt(0);
        // With scrollX 120 and child left 0, a touch at view x 30 lands at child x 150. The offset
        // is undone afterwards so the buffered copies are left unchanged.
        float dx = getScrollX() - child.getLeft();
        float dy = getScrollY() - child.getTop();
        event.offsetLocation(dx, dy);
        boolean result = child.dispatchTouchEvent(event);
        event.offsetLocation(-dx, -dy);
        return result;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                setIsDetected(false);
                recordEvent(ev);
                break;
            default:
                if (!detected) {
                    // Horizontal distance is measured from the down that started the gesture.
                    MotionEvent first = events.get(0);
                    float dataX = Math.abs(ev.getX() - first.getX());
                    boolean up = ev.getActionMasked() == MotionEvent.ACTION_UP ||
                            ev.getActionMasked() == MotionEvent.ACTION_POINTER_UP;
                    // With a slop of 24 px, a move 30 px sideways from the down sets dragging.
                    // Vertical motion is ignored.
                    setDragging(this, dataX > ViewConfiguration.get(getContext()).getScaledTouchSlop());
                    if (dragging || up) {
                        setIsDetected(true);
                    } else {
                        recordEvent(ev);
                    }
                }
                // While the gesture is undecided this returns false without delivering anything,
                // so the event only waits in the buffer.
                forwardEvent(ev);
                break;
        }

        // Always claims the event so the rest of the gesture keeps arriving here.
        return true;
    }

    public static boolean setDragging(KeyboardScrollView view, boolean dragging) {
        return view.dragging = dragging;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public void setOnSizeChangedListener(SizeChangedListener listener) {
    }

    public void setIsDetected(boolean isDetected) {
        // Cancels any pending timeout so a gesture is decided only once.
        handler.removeMessages(0);

        detected = isDetected;

        if (isDetected) {
            // Replay the events buffered while the gesture was undecided
            for (MotionEvent event : events) {
                forwardEvent(event);
            }
        } else {
            intercepted = false;
            dragging = false;
            for (MotionEvent event : events) {
                event.recycle();
            }
            events.clear();
            // Arms the 200 ms timeout that decides a still gesture.
            handler.sendEmptyMessageDelayed(0, 200L);
        }
    }

    public interface SizeChangedListener {
    }
}
