/*
 * A FrameLayout that lets one outside listener see each touch event before normal dispatch to the
 * children, and swallow it by returning true.
 */
package com.seltevio.access.ui.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class FrameLayoutWithDispatchListener extends FrameLayout {

    public interface DispatchTouchListener {
        boolean onDispatchTouch(MotionEvent ev);
    }

    public DispatchTouchListener touchListener;

    public FrameLayoutWithDispatchListener(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDispatchTouchEventListener(DispatchTouchListener listener) {
        touchListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // With no listener set, dispatch is unchanged; a true result returns before super runs, so
        // the children never receive that event.
        if (touchListener != null) {
            boolean intercepted = touchListener.onDispatchTouch(ev);
            if (intercepted) {
                return true;
            }
        }

        return super.dispatchTouchEvent(ev);
    }
}
