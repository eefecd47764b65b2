/*
 * Static helpers that classify a MotionEvent by masked action, tool type, source, button state and
 * meta state, and that build a cancel event. The hover check combines the tool, action and button
 * tests.
 */
package unnamed;

import android.graphics.Point;
import android.view.InputDevice;
import android.view.MotionEvent;

public final class MotionEventUtils {
    public static MotionEvent createCancelEvent() {
        // Builds an ACTION_CANCEL event at 0,0 with downTime 0 and eventTime 1. It is obtained
        // from the platform pool, so the caller should recycle it.
        return MotionEvent.obtain(0, 1, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
    }

    /**
     * The float coordinates are cast to int, which truncates toward zero, so (12.7, 3.2) becomes
     * (12, 3).
     */
    public static Point toPoint(MotionEvent motionEvent) {
        return new Point((int) motionEvent.getX(), (int) motionEvent.getY());
    }

    /**
     * True when at least one bit of flag is set in flags.
     */
    public static boolean hasFlag(int flags, int flag) {
        return (flags & flag) != 0;
    }

    public static boolean isCancel(MotionEvent motionEvent) {
        return motionEvent.getActionMasked() == MotionEvent.ACTION_CANCEL;
    }

    public static boolean isDown(MotionEvent motionEvent) {
        return motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN;
    }

    public static boolean isMove(MotionEvent motionEvent) {
        return motionEvent.getActionMasked() == MotionEvent.ACTION_MOVE;
    }

    public static boolean isUp(MotionEvent motionEvent) {
        return motionEvent.getActionMasked() == MotionEvent.ACTION_UP;
    }

    public static boolean isAltPressed(MotionEvent motionEvent) {
        int metaState = motionEvent.getMetaState();
        return hasFlag(metaState, 2);
    }

    /**
     * Every bit in mask must be pressed, so mask 3 with button state 1 gives false. A zero mask
     * always gives false.
     */
    public static boolean isButtonPressed(MotionEvent motionEvent, int mask) {
        return mask != 0 && (motionEvent.getButtonState() & mask) == mask;
    }

    public static boolean isCtrlPressed(MotionEvent motionEvent) {
        return hasFlag(motionEvent.getMetaState(), 4096);
    }

    /**
     * Only the first pointer, index 0, is checked.
     */
    public static boolean isMouseTool(MotionEvent motionEvent) {
        return motionEvent.getToolType(0) == MotionEvent.TOOL_TYPE_MOUSE;
    }

    public static boolean isPrimaryButton(MotionEvent motionEvent) {
        return isButtonPressed(motionEvent, MotionEvent.BUTTON_PRIMARY);
    }

    public static boolean isSecondaryButton(MotionEvent motionEvent) {
        return isButtonPressed(motionEvent, MotionEvent.BUTTON_SECONDARY);
    }

    public static boolean isShiftPressed(MotionEvent motionEvent) {
        int metaState = motionEvent.getMetaState();
        return hasFlag(metaState, 1);
    }

    public static boolean isTertiaryButton(MotionEvent motionEvent) {
        return isButtonPressed(motionEvent, MotionEvent.BUTTON_TERTIARY);
    }

    /**
     * A finger tool reported by a device whose source equals the mouse source exactly. A source
     * that combines other bits with it fails the == test.
     */
    public static boolean isTouchpadFinger(MotionEvent motionEvent) {
        return motionEvent.getToolType(0) == MotionEvent.TOOL_TYPE_FINGER
                && motionEvent.getSource() == InputDevice.SOURCE_MOUSE;
    }

    /**
     * A move with no buttons held, made by a mouse or a touchpad finger, so a drag with a button
     * down does not count.
     */
    public static boolean isHoverMove(MotionEvent motionEvent) {
        return (isMouseTool(motionEvent) || isTouchpadFinger(motionEvent))
                && isMove(motionEvent)
                && motionEvent.getButtonState() == 0;
    }
}
