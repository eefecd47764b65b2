/*
 * A custom Android view that draws a Keyboard model from a buffer kept by KeyboardDrawer and turns
 * touch input into key state changes and listener callbacks. setKeyboard installs the model,
 * snapshots its keys and hooks a Keyboard.Listener that forwards clicks and holds to the
 * KeyListener, swapping in sub-keyboards when needed. onTouchEvent routes each pointer id to its
 * own PointerTouchHandler, which finds the key under the finger, tracks the current key, and
 * drives a KeyRepeater and a DoubleTapTracker that all pointers share. onMeasure, onSizeChanged
 * and onDraw size the view from the keyboard, resize the keyboard and drawer to match, and draw
 * the buffer inside the padding.
 */
package com.seltevio.access.ui.remote.keyboard;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityManager;

import com.seltevio.access.R;

import java.util.List;

import unnamed.Key;
import unnamed.Keyboard;
import unnamed.KeyboardDrawer;

public class KeyboardView extends View {
    private final KeyboardDrawer drawer = new KeyboardDrawer();
    private final KeyRepeater keyRepeater = new KeyRepeater();
    private final DoubleTapTracker tapTracker = new DoubleTapTracker();
    /**
     * Indexed by pointer id and filled lazily by getPointerHandler; ids 0 to 9 get a slot, and any
     * other id falls back to the no-op handler.
     */
    private final TouchHandler[] pointerHandlers = new TouchHandler[10];
    private final AccessibilityManager accessibilityManager;

    private int extendedKeyMaxWidth;
    /**
     * Pixel shift applied to touch y in getTouchY; it stays 0 when the attribute is absent.
     */
    private int verticalCorrection;

    private Keyboard keyboard;
    /**
     * Snapshot of keyboard.getKeys() taken in setKeyboard; the indexes returned by getNearestKeys
     * are looked up in this array.
     */
    private Key[] keys;
    private KeyListener listener;

    public KeyboardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KeyboardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        drawer.setFadeFactor(0.5f);
        extendedKeyMaxWidth = getResources().getDimensionPixelSize(R.dimen.extended_key_max_width);
        accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);

        readAttributes(context, attrs, defStyle);
    }
    private void readAttributes(Context context, AttributeSet attrs,
                                int defStyle) {
        TypedArray a =
                context.obtainStyledAttributes(attrs, R.styleable.KeyboardView, defStyle, 0);
        // Only attributes actually set in the XML or style are visited, so an absent one leaves
        // its drawer setting or field unchanged.
        int index = a.getIndexCount();
        for (int i = 0; i < index; i++) {
            int attr = a.getIndex(i);
            applyAttribute(a, attr);
        }
        // The TypedArray goes back to a shared pool here and must not be read afterwards.
        a.recycle();
    }
    private void applyAttribute(TypedArray typedArray, int attr) {
        if (attr == R.styleable.KeyboardView_android_keyBackground) {
            Drawable keyBackground = typedArray.getDrawable(attr);
            drawer.setKeyBackground(keyBackground);

        } else if (attr == R.styleable.KeyboardView_android_verticalCorrection) {
            verticalCorrection = typedArray.getDimensionPixelOffset(attr, 0);

        } else if (attr == R.styleable.KeyboardView_android_keyTextColor) {
            ColorStateList keyTextColor = typedArray.getColorStateList(attr);
            drawer.setKeyTextColor(keyTextColor);

        } else if (attr == R.styleable.KeyboardView_android_keyTextSize) {
            // 14 pixels is only the fallback passed to getDimensionPixelSize when the value cannot
            // be read.
            int keyTextSize = typedArray.getDimensionPixelSize(attr, 14);
            drawer.setKeyTextSize(keyTextSize);

        } else if (attr == R.styleable.KeyboardView_android_shadowColor) {
            int shadowColor = typedArray.getColor(attr, 0);
            drawer.setShadowColor(shadowColor);

        } else if (attr == R.styleable.KeyboardView_android_shadowRadius) {
            float shadowRadius = typedArray.getFloat(attr, 0);
            drawer.setShadowRadius(shadowRadius);
        }
    }

    /**
     * Callbacks reached through the dispatch methods below; each call is silently skipped while no
     * listener is set.
     */
    public static interface KeyListener {
        void onKeyPress(KeyboardView keyboard, Key key);
        void onKeyHold(KeyboardView keyboard, Key key);
        void onKeyPopup(KeyboardView keyboard, Key key);
    }

    public void setKeyboardListener(KeyListener listener) {
        this.listener = listener;
    }

    void dispatchKeyPress(Key key) {
        if (listener != null) {
            listener.onKeyPress(this, key);
        }
    }

    void dispatchKeyHold(Key key) {
        if (listener != null) {
            listener.onKeyHold(this, key);
        }
    }

    void dispatchKeyPopup(Key key) {
        if (listener != null) {
            listener.onKeyPopup(this, key);
        }
    }

    public Keyboard getKeyboard() {
        return keyboard;
    }

    /**
     * Touches, a running repeat and double-tap history from the old keyboard are cleared first, so
     * no pointer handler keeps a Key from the previous layout. Passing null clears the model and
     * drawer but leaves the keys array as it was; touches are then ignored because onTouchDown
     * checks keyboard.
     */
    public void setKeyboard(Keyboard keyboard) {
        if (this.keyboard != null) {
            cancelAllTouches();
            keyRepeater.stopRepeat();
            tapTracker.reset();
        }

        this.keyboard = keyboard;
        drawer.setKeyboard(this.keyboard);
        if (this.keyboard != null) {
            List<Key> keys = this.keyboard.getKeys();
            this.keys = keys.toArray(new Key[keys.size()]);

            // Translates the keyboard's click and hold events into KeyListener calls, redrawing
            // the affected key first.
            this.keyboard.setListener(new Keyboard.Listener() {
                @Override
                public void onKeyClick(Key key) {
                    invalidateKey(key);
                    // If the sub keyboard is not yet loaded, it is built in the current mode and
                    // swapped in by a recursive setKeyboard, which hooks a new listener on it; the
                    // popup is then reported with the original key. If it is already loaded,
                    // nothing is dispatched.
                    if (key.hasSubKeyboard()) {
                        if (!key.subKeyboardLoaded) {
                            // The mode is read from the outgoing keyboard, since setKeyboard has
                            // not run yet.
                            Keyboard subKeyboard = key.createSubKeyboard(getContext(), KeyboardView.this.keyboard.getMode());
                            setKeyboard(subKeyboard);
                            dispatchKeyPopup(key);
                        }
                    } else {
                        dispatchKeyPress(key);
                    }
                }

                @Override
                public void onKeyHold(Key key) {
                    invalidateKey(key);
                    // Only holdable keys reach onKeyHold, but the key is redrawn either way.
                    if (key.isHoldable) {
                        dispatchKeyHold(key);
                    }
                }
            });
        }

        invalidateAllKeys();
        // Layout is requested because onMeasure takes its size from the keyboard.
        requestLayout();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no keyboard the view takes up only its padding.
        if (keyboard == null) {
            setMeasuredDimension(getPaddingLeft() + getPaddingRight(), getPaddingTop() + getPaddingBottom());

        } else {
            int width = keyboard.getWidth() + getPaddingLeft() + getPaddingRight();
            // Width is the keyboard width plus padding, clamped by AT_MOST or replaced by EXACTLY;
            // for example a 1000 px keyboard with 8 px side padding under AT_MOST 720 measures
            // 720, and under UNSPECIFIED it measures 1016.
            switch (MeasureSpec.getMode(widthMeasureSpec)) {
                case MeasureSpec.AT_MOST:
                    width = Math.min(width, MeasureSpec.getSize(widthMeasureSpec));
                    break;

                case MeasureSpec.EXACTLY:
                    width = MeasureSpec.getSize(widthMeasureSpec);
                    break;
            }
            // Height always comes from the keyboard plus padding; heightMeasureSpec is not
            // consulted.
            setMeasuredDimension(width, keyboard.getHeight() + getPaddingTop() + getPaddingBottom());
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        if (keyboard != null) {
            // The keyboard is resized to the full view size reported here.
            keyboard.resize(w, h);
        }
        drawer.setSize(w, h);
        invalidateAllKeys();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int maximumBitmapWidth = canvas.getMaximumBitmapWidth();
        // If the keyboard is wider than the canvas can hold as a bitmap, this frame draws nothing:
        // the keyboard is shrunk to that width and layout is requested, so the buffer is drawn on
        // a later pass.
        if (keyboard != null && keyboard.getWidth() > maximumBitmapWidth) {
            keyboard.resize(maximumBitmapWidth, keyboard.getHeight());
            requestLayout();

        } else {
            // The buffer is offset by the padding, which matches the padding subtracted in
            // getTouchX and getTouchY and added back in invalidateKey.
            canvas.drawBitmap(drawer.getBuffer(), getPaddingLeft(), getPaddingTop(), null);
        }
    }

    @Override
    public boolean onHoverEvent(MotionEvent ev) {
        // Hover events outside the single-pointer touch-exploration case are reported as handled
        // without doing anything.
        boolean result = true;
        // With touch exploration on, hover events are fed in as touch events.
        if (accessibilityManager.isTouchExplorationEnabled() && ev.getPointerCount() == 1) {
            // The event is changed in place; any other hover action is passed to onTouchEvent
            // unchanged.
            switch (ev.getAction()) {
                case MotionEvent.ACTION_HOVER_ENTER:
                    ev.setAction(MotionEvent.ACTION_DOWN);
                    break;
                case MotionEvent.ACTION_HOVER_MOVE:
                    ev.setAction(MotionEvent.ACTION_MOVE);
                    break;
                case MotionEvent.ACTION_HOVER_EXIT:
                    ev.setAction(MotionEvent.ACTION_UP);
                    break;
            }
            result = onTouchEvent(ev);
        }
        return result;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean result = false;

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                // Down and up events are sent only to the handler of the pointer that changed,
                // found through the action index.
                result = getPointerHandler(event).onTouchEvent(event);
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                result = getPointerHandler(event).onTouchEvent(event);
                break;

            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_CANCEL:
                // Move and cancel events carry every pointer, so each existing handler receives
                // them and filters by its own pointer id; the result is true if any handler
                // returns true.
                for (TouchHandler pointerHandler : pointerHandlers) {
                    if (pointerHandler != null) {
                        result |= pointerHandler.onTouchEvent(event);
                    }
                }
                break;

            default:
                result = super.onTouchEvent(event);
                break;
        }

        return result;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Ends any gesture still in progress so no key stays pressed or repeating after the view
        // leaves the window.
        cancelAllTouches();
        drawer.release();
    }

    /**
     * Requires a non-null keyboard whose keys match the keys array. Only the candidates from
     * getNearestKeys are tested, and the first whose isInside accepts the point wins; -1 means the
     * point is on no key.
     */
    int findKeyIndex(int x, int y) {
        Key[] keys = this.keys;
        int[] indexes = keyboard.getNearestKeys(x, y);

        final int indexesLength = indexes.length;
        for (int i = 0; i < indexesLength; i++) {
            int index = indexes[i];
            if (keys[index].isInside(x, y)) {
                return index;
            }
        }
        return -1;
    }

    private void invalidateAllKeys() {
        drawer.invalidateAllKeys();
        invalidate();
    }

    private void invalidateKey(Key key) {
        drawer.invalidateKey(key);
        // Key coordinates are in keyboard space, so the padding shifts them into view space for
        // the dirty rectangle.
        invalidate(key.left + getPaddingLeft(), key.top + getPaddingTop(),
                key.left + key.width + getPaddingLeft(), key.top + key.height + getPaddingTop());
    }

    private TouchHandler getPointerHandler(MotionEvent event) {
        int pointerId = event.getPointerId(event.getActionIndex());
        if (pointerId != MotionEvent.INVALID_POINTER_ID
                    && pointerId >= 0 && pointerId < pointerHandlers.length) {
            TouchHandler result = pointerHandlers[pointerId];
            if (result == null) {
                // A handler is created once per id and reused for later gestures; each creation
                // resets the shared tap tracker.
                result = new PointerTouchHandler(pointerId);
                pointerHandlers[pointerId] = result;
            }
            return result;

        } else {
            return NoOpTouchHandler.getInstance();
        }
    }

    private void cancelAllTouches() {
        long eventTime = SystemClock.uptimeMillis();
        // A synthetic cancel at (0, 0) reaches every handler, and each cancels regardless of
        // position; the event is recycled because it was obtained from the pool.
        MotionEvent cancelEvent = MotionEvent.obtain(eventTime, eventTime, MotionEvent.ACTION_CANCEL, 0, 0, 0);
        for (TouchHandler pointerHandler : pointerHandlers) {
            if (pointerHandler != null) {
                pointerHandler.onTouchEvent(cancelEvent);
            }
        }
        cancelEvent.recycle();
    }

    /**
     * Tracks one pointer id: currentKey is the key under it, outOfBounds marks a gesture that
     * began off every key or was cancelled, and repeating records whether this handler started the
     * shared repeater.
     */
    final class PointerTouchHandler implements TouchHandler {
        private final int pointerId;
        private Key currentKey = null;
        private boolean outOfBounds;
        private boolean repeating = false;

        PointerTouchHandler(int pointerId) {
            this.pointerId = pointerId;
            tapTracker.reset();
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            boolean result = true;
            int action = event.getActionMasked();

            // Cancel is handled before the pointer lookup, so every handler cancels even when the
            // event does not contain its pointer.
            if (action == MotionEvent.ACTION_CANCEL) {
                cancelTouch();

            } else {
                int i = event.findPointerIndex(pointerId);
                // -1 means this event does not include this handler's pointer, as in a move
                // broadcast to all handlers.
                if (i == -1) {
                    result = false;
                } else {
                    switch (action) {
                        case MotionEvent.ACTION_DOWN:
                        case MotionEvent.ACTION_POINTER_DOWN:
                            result = onTouchDown(event, i);
                            break;
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_POINTER_UP:
                            // Once outOfBounds is set, up and move return false until the next
                            // down lands on a key.
                            result = !outOfBounds && onTouchUp(event, i);
                            break;
                        case MotionEvent.ACTION_MOVE:
                            result = !outOfBounds && onTouchMove(event, i);
                            break;
                    }
                }
            }

            return result;
        }

        private boolean onTouchDown(MotionEvent event, int i) {
            boolean result = false;
            int x = getTouchX(event, i);
            int y = getTouchY(event, i);

            int keyIndex = keyboard == null ? -1 : findKeyIndex(x, y);
            outOfBounds = keyIndex == -1;
            if (!outOfBounds) {
                setCurrentKey(keyIndex);
                result = true;
            }

            return result;
        }

        private boolean onTouchMove(MotionEvent event, int i) {
            int x = getTouchX(event, i);
            int y = getTouchY(event, i);
            // The finger may drift up to one key width or height outside the current key before
            // the gesture is cancelled.
            if (!isNearKey(x, y)) {
                cancelTouch();
            }

            return true;
        }

        private boolean onTouchUp(MotionEvent event, int i) {
            // Clearing the current key calls onReleased on it through setCurrentKey.
            stopRepeat();
            setCurrentKey(-1);
            return true;
        }

        private int getTouchX(MotionEvent event, int i) {
            return (int) event.getX(i) - getPaddingLeft();
        }

        private int getTouchY(MotionEvent event, int i) {
            int y = (int) event.getY(i) - getPaddingTop();
            // With verticalCorrection -10, a touch at y 25 becomes 15, while y 5 stays 5 because 5
            // < 10; so a negative shift never pushes y below 0.
            if (y >= -verticalCorrection) {
                y += verticalCorrection;
            }
            return y;
        }

        private boolean isNearKey(int x, int y) {
            boolean result = false;
            Key key = currentKey;
            if (key != null) {
                if (key.isInside(x, y)) {
                    result = true;

                } else {
                    // dx and dy are the distances outside the key's edges, or 0 inside them. For a
                    // key with left 100 and width 50, x 170 gives dx 20, which is near, while x
                    // 210 gives dx 60 > 50, which cancels.
                    int dx = Math.max(x < key.left ? key.left - x : x - (key.left + key.width), 0);
                    int dy = Math.max(y < key.top ? key.top - y : y - (key.top + key.height), 0);
                    result = dx <= key.width && dy <= key.height;
                }
            }
            return result;
        }

        private void cancelTouch() {
            stopRepeat();
            outOfBounds = true;
            setCurrentKey(-1);
        }

        private void stopRepeat() {
            if (repeating) {
                keyRepeater.stopRepeat();
                repeating = false;
            }
        }

        private void setCurrentKey(int currentKeyIndex) {
            Key previousKey = currentKey;
            // An index of -1, or one past the array, leaves no current key.
            currentKey = currentKeyIndex != -1 && currentKeyIndex < keys.length ? keys[currentKeyIndex] :
                                                                                                  null;
            // The tracker ignores null, so lifting a finger does not count as a tap.
            tapTracker.update(currentKey, SystemClock.uptimeMillis());

            if (currentKey != null) {
                // startRepeat returns false when the key is already the repeating key or is not
                // repeatable.
                repeating = keyRepeater.startRepeat(currentKey);
            }

            if (previousKey != currentKey) {
                if (previousKey != null) {
                    previousKey.onReleased();
                }
                if (currentKey != null) {
                    // The key is highlighted only on an even tap count within a double-tap run: a
                    // second quick tap on the same key (count 2) highlights it, a third (count 3)
                    // does not.
                    boolean oddTap = tapTracker.isDoubleTap() && (tapTracker.getTapCount() & 1) == 0;
                    currentKey.setHighlighted(oddTap);
                }
            }
        }
    }

    /**
     * Shared by all pointers, so it repeats at most one key at a time. The first message fires
     * after the repeat timeout, and each one after that follows the repeat delay.
     */
    static final class KeyRepeater {
        private static final int keyRepeatDelay = ViewConfiguration.getKeyRepeatDelay();
        private static final int keyRepeatTimeout = ViewConfiguration.getKeyRepeatTimeout();

        /**
         * A no-argument Handler binds to the looper of the thread that creates the view.
         */
        private final Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case MSG_REPEAT:
                        // The repeat message reschedules itself only while the key is still
                        // pressed, so releasing the key ends the chain.
                        if (repeatKey != null && repeatKey.isPressed()) {
                            Message repeat = Message.obtain(this, MSG_REPEAT);
                            sendMessageDelayed(repeat, keyRepeatDelay);
                        }
                        break;
                }
            }
        };
        private Key repeatKey;

        private KeyRepeater() {}

        public boolean startRepeat(Key key) {
            boolean result = false;
            // Starting a different key first cancels any pending repeat for the previous one.
            if (repeatKey != key) {
                stopRepeat();
                if (key.isRepeatable) {
                    repeatKey = key;
                    Message repeat = mHandler.obtainMessage(MSG_REPEAT);
                    mHandler.sendMessageDelayed(repeat, keyRepeatTimeout);
                    result = true;
                }
            }
            return result;
        }

        public void stopRepeat() {
            mHandler.removeMessages(MSG_REPEAT);
            repeatKey = null;
        }

        private static final int MSG_REPEAT = 1;
    }

    /**
     * Counts consecutive taps on the same key that each land within the double-tap timeout of the
     * one before. For example, tapping key A three times quickly gives tap counts 1, 2 and 3, with
     * doubleTap true from the second tap on.
     */
    static final class DoubleTapTracker {
        private static final int doubleTapTimeout = ViewConfiguration.getDoubleTapTimeout();

        private Key lastKey;
        private long lastTime;
        private boolean doubleTap;
        private int tapCount;

        private DoubleTapTracker() {}

        public void update(Key currentKey, long currentTime) {
            if (currentKey != null) {
                // A different key or a late tap calls reset, so the new tap starts a fresh run
                // with a count of 1.
                if (currentTime <= lastTime + doubleTapTimeout && currentKey == lastKey) {
                    doubleTap = true;
                    ++tapCount;
                } else {
                    reset();
                }

                lastKey = currentKey;
                lastTime = currentTime;
            }
        }

        public void reset() {
            lastKey = null;
            lastTime = -1;
            doubleTap = false;
            // The count starts at 1 so the first tap of a run counts as one.
            tapCount = 1;
        }

        public boolean isDoubleTap() {
            return doubleTap;
        }

        public int getTapCount() {
            return tapCount;
        }
    }

    interface TouchHandler {
        boolean onTouchEvent(MotionEvent event);
    }

    /**
     * Singleton returned for pointer ids with no slot; it always returns false, so the view
     * reports such events as unhandled.
     */
    static final class NoOpTouchHandler implements TouchHandler {
        private static final NoOpTouchHandler INSTANCE = new NoOpTouchHandler();

        private NoOpTouchHandler() {}

        private static TouchHandler getInstance() {
            return INSTANCE;
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return false;
        }
    }
}
