/*
 * A button that tracks which touch pointers are holding it down, as a bitmask of pointer ids, and
 * reports press and release to a listener. onTouchEvent adds a pointer's bit on down events that
 * land inside the clickable area, clears it on up events and clears all bits on cancel.
 * setPressedState turns these mask transitions into listener calls and into requests that the
 * parent stop or resume intercepting the gesture. Insets read from styled attributes shrink the
 * area where a new pointer may press the button.
 */
package com.seltevio.access.ui.remote.desktop;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

import unnamed.AttrIds;
import unnamed.StyleIds;

public class MouseButton extends Button {

    /**
     * Bit n is set while pointer id n is down; zero means not pressed.
     */
    private int pressedPointers;

    /**
     * Pixel margins along each edge where a new touch is ignored. They default to 0 and come from
     * the MouseButton attributes or the Widget_SlidingToolbar_MouseButton default style.
     */
    private int unclickableLeft;
    private int unclickableRight;
    private int unclickableTop;
    private int unclickableBottom;

    private OnPressedStateChangedListener pressedListener;

    public MouseButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray attributes = context.obtainStyledAttributes(attrs, AttrIds.MouseButton, 0, StyleIds.Widget_SlidingToolbar_MouseButton);
        unclickableLeft = attributes.getDimensionPixelSize(AttrIds.MouseButton_unclickableLeft, 0);
        unclickableRight = attributes.getDimensionPixelSize(AttrIds.MouseButton_unclickableRight, 0);
        unclickableTop = attributes.getDimensionPixelSize(AttrIds.MouseButton_unclickableTop, 0);
        unclickableBottom = attributes.getDimensionPixelSize(AttrIds.MouseButton_unclickableBottom, 0);
        attributes.recycle();
    }

    private int pointerBitForAction(MotionEvent event) {
        return pointerBit(event, event.getActionIndex());
    }

    /**
     * Maps a pointer id to one bit, e.g. id 2 gives 1 << 2 = 4; an id of -1 yields 0, so the mask
     * is left unchanged.
     */
    private int pointerBit(MotionEvent event, int index) {
        int id = event.getPointerId(index);
        if (id == -1) {
            return 0;
        }
        return 1 << id;
    }

    /**
     * Uses the coordinates of the pointer that caused the action. For example, with width 100,
     * left inset 10 and right inset 20, x must lie in [10, 80).
     */
    private boolean isInsideClickableArea(MotionEvent event) {
        int index = event.getActionIndex();
        float x = event.getX(index);
        float y = event.getY(index);

        return x >= unclickableLeft &&
                x < getWidth() - unclickableRight &&
                y >= unclickableTop &&
                y < getHeight() - unclickableBottom;
    }

    /**
     * x & (x - 1) is zero only when exactly one bit is set, e.g. 4 & 3 = 0 but 5 & 4 = 4. Going
     * from one pointer to two therefore produces no callback, while dropping back from two to one
     * is a change to a single bit and reports pressed again.
     */
    private void setPressedState(int pointers) {
        boolean changed = this.pressedPointers != pointers;
        this.pressedPointers = pointers;
        if (changed) {
            // Releasing the last pointer lets parents intercept touches again.
            if (pointers == 0) {
                getParent().requestDisallowInterceptTouchEvent(false);
                if (pressedListener != null) {
                    pressedListener.onPressedStateChanged(this, false);
                }
            } else if ((pointers & (pointers - 1)) == 0) {
                // we have only one pointer down. Let's block it from interception by parents
                getParent().requestDisallowInterceptTouchEvent(true);
                if (pressedListener != null) {
                    pressedListener.onPressedStateChanged(this, true);
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Returning here skips super.onTouchEvent, so the Button's own press handling
                // never sees a down outside the clickable area.
                if (!isInsideClickableArea(event)) {
                    return false;
                }
                setPressedState(pressedPointers | pointerBitForAction(event));
                handled = true;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (!isInsideClickableArea(event)) {
                    return false;
                }
                setPressedState(pressedPointers | pointerBitForAction(event));
                handled = true;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                setPressedState(pressedPointers & ~pointerBitForAction(event));
                handled = true;
                break;
            case MotionEvent.ACTION_UP:
                setPressedState(pressedPointers & ~pointerBitForAction(event));
                handled = true;
                break;
            case MotionEvent.ACTION_CANCEL:
                // Cancel drops every pointer at once. This releases the parent lock and reports
                // not pressed if any pointer was held.
                setPressedState(0);
                handled = true;
                break;
        }
        // super is always called, the result is combined with the own handling
        return super.onTouchEvent(event) | handled;
    }

    public void setOnPressedStateChangedListener(OnPressedStateChangedListener listener) {
        this.pressedListener = listener;
    }

    public interface OnPressedStateChangedListener {
        void onPressedStateChanged(MouseButton button, boolean pressed);
    }
}
