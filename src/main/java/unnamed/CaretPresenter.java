/*
 * Drives a text caret and its frame over a remote desktop view from viewport, scroll-host and view
 * scroll events, using a main-looper Handler as a timer. Message 1 focuses the caret and arms
 * message 2, which unfocuses it after 5 s. Message 3 hides the viewport and arms message 2, and
 * message 4 clears scrolling and arms message 2. Touches, taps and scroll events cancel or arm
 * these messages, and each path ends in updateCaret, which works out what is drawn from the
 * enabled, focused and available flags and the viewport state. attach must run before updateCaret
 * can draw anything.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.seltevio.access.ui.remote.desktop.RemoteDesktopView;

public class CaretPresenter implements ScrollHost.Listener, Viewport.Listener {

    public final Viewport viewport;
    public final ScrollHost scrollHost;
    public final Caret caret = new Caret();
    /**
     * Created in attach; while it is null, updateCaret returns without drawing.
     */
    public CaretOverlay caretFrame;

    /**
     * Mirrors whether the scroll host is valid or active; it is updated only in onScrollChanged.
     */
    public boolean available;
    public boolean focused;
    public boolean enabled = true;
    public boolean scrolling;
    public Listener listener;

    /**
     * Registered on the view in attach. A scroll start arms message 4 for 500 ms later, so the
     * caret is redrawn even if no stop arrives. A stop cancels that message and the pending
     * unfocus, then redraws at once.
     */
    public final RemoteDesktopView.ScrollListener viewListener = new RemoteDesktopView.ScrollListener() {
        @Override
        public void onScrollStart(RemoteDesktopView view) {
            handler.sendEmptyMessageDelayed(4, 500);
        }

        @Override
        public void onPan(RemoteDesktopView view, float dx, float dy) {

        }

        @Override
        public void onOffsetChanged(RemoteDesktopView view, int x, int y) {

        }

        @Override
        public void onScrollStop(RemoteDesktopView view) {
            // Drop local focus timeout
            handler.removeMessages(2);
            handler.removeMessages(4);

            scrolling = false;
            updateCaret();
        }

        @Override
        public void onScrollChanged(RemoteDesktopView view, int x, int y) {

        }
    };

    public CaretPresenter(RemoteTools tools) {
        viewport = tools.getViewport();
        scrollHost = tools.getScrollHost();
        // Forwards every caret change to the current listener, if any; setListener may set or
        // replace it later.
        caret.addListener(new Caret.Listener() {
            @Override
            public void onCaretChanged(Caret caret) {
                if (listener != null) {
                    listener.onCaretChanged(CaretPresenter.this);
                }
            }
        });
    }

    @Override
    public void onScrollChanged(ScrollHost host) {
        // Acts only when availability flips, so repeated notifications in the same state do
        // nothing. Losing availability also hides the viewport before the caret is redrawn.
        boolean wasAvailable = available;
        available = scrollHost.isValid() || scrollHost.isActive();
        if (available == wasAvailable) {
            return;
        }
        if (!available) {
            viewport.hide();
        }
        updateCaret();
    }

    @Override
    public void onViewportChanged(Viewport vp) {
        // A pending message 3 means a touch ended under 1 s ago and the viewport is about to be
        // hidden. Because the viewport moved, that hide is dropped and only the 5 s unfocus timer
        // is armed.
        if (handler.hasMessages(3)) {
            handler.removeMessages(3);
            handler.sendEmptyMessageDelayed(2, 5000);
        }
        updateCaret();
    }

    /**
     * Starts the caret hidden as a plain caret and creates the frame overlay. Viewport and
     * scroll-host listeners are added only after caretFrame exists, so their callbacks always find
     * it set.
     */
    public void attach(RemoteDesktopView view) {
        caret.attach(view);
        caret.setVisible(false);
        caret.setType(Caret.Type.CARET);

        caretFrame = new CaretOverlay(view);
        caretFrame.setType(SelectionOverlayController.OverlayType.CARET_FRAME);
        view.addOverlay(caretFrame);

        viewport.addListener(this);
        scrollHost.addListener(this);

        view.addScrollListener(viewListener);
    }

    public void onTap(PointF point) {
        caret.setTapPoint(point);
        // Places the viewport 10 units above the caret's new position before showing it.
        viewport.moveTo(caret.getX(), caret.getY() - 10);
        viewport.show();
    }

    /**
     * Reverses attach: listeners come off before the overlay and the caret are removed from the
     * view.
     */
    public void detach(RemoteDesktopView view) {
        view.removeScrollListener(viewListener);
        viewport.removeListener(this);
        scrollHost.removeListener(this);
        view.removeOverlay(caretFrame);
        caret.detach(view);
    }

    /**
     * True only while the caret is shown and the point hits it.
     */
    public boolean containsPoint(float x, float y) {
        return isAvailable() && caret.contains(x, y);
    }

    /**
     * Cancels pending focus, unfocus and hide messages, but not message 4, then unfocuses the
     * caret.
     */
    public void reset() {
        handler.removeMessages(1);
        handler.removeMessages(2);
        handler.removeMessages(3);
        setFocused(false);
    }

    /**
     * Reports the caret's visibility, which updateCaret sets, rather than the available field.
     */
    public boolean isAvailable() {
        return caret.isVisible();
    }

    /**
     * Disabling also resets the timers and focus; re-enabling does not refocus by itself.
     */
    public void setEnabled(boolean enabled) {
        if (this.enabled != enabled) {
            this.enabled = enabled;
            if (!enabled) {
                reset();
            }
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public final void setFocused(boolean focused) {
        if (this.focused == focused) {
            return;
        }
        this.focused = focused;
        updateCaret();
    }

    /**
     * Ignored while the caret is being touched. Cancels a pending unfocus and arms focus in 1 s. A
     * focus message that is already pending is kept, so repeated calls do not push it back.
     */
    public void scheduleShowCaret() {
        if (!caret.isTouching()) {
            handler.removeMessages(2);
            if (!handler.hasMessages(1)) {
                handler.sendEmptyMessageDelayed(1, 1000);
            }
        }
    }

    /**
     * Like scheduleShowCaret, but replaces any pending focus with one sent right away. It still
     * runs on a later looper pass, not during this call.
     */
    public void showCaretNow() {
        if (!caret.isTouching()) {
            handler.removeMessages(2);
            handler.removeMessages(1);
            handler.sendEmptyMessage(1);
        }
    }

    /**
     * Cancels the focus, unfocus and hide timers so the caret stays as it is for the whole touch.
     */
    public void onTouchStart(PointF point) {
        caret.onTouchStart(point);
        handler.removeMessages(1);
        handler.removeMessages(2);
        handler.removeMessages(3);
    }

    /**
     * When the caret is shown, recenters the viewport on its own current center. Then arms message
     * 3 so the viewport hides 1 s after the touch, unless onViewportChanged swaps that message for
     * the unfocus timer.
     */
    public void onTouchEnd(PointF point) {
        caret.onTouchEnd(point);
        if (isAvailable()) {
            RectF rect = viewport.getBounds();
            viewport.centerOn(rect.centerX(), rect.centerY());
        }
        handler.removeMessages(1);
        handler.removeMessages(3);
        handler.sendEmptyMessageDelayed(3, 1000);
        viewport.endGesture();
    }

    /**
     * Hides both the caret and the frame unless the presenter is enabled, focused and available
     * and the viewport is valid. Otherwise the frame follows the viewport only while it is in
     * view, and the caret sits at the bottom center. For example, bounds left 10, top 20, right
     * 110, bottom 60 give a frame at (60, 40) sized 100 by 40 and a caret at (60, 60).
     */
    public final void updateCaret() {
        if (caretFrame == null) {
            return;
        }
        if (!enabled || !viewport.isValid() || !focused || !available) {
            caretFrame.setVisible(false);
            caret.setVisible(false);
            return;
        }
        RectF rect = viewport.getBounds();
        float cx = rect.centerX();
        float cy = rect.centerY();

        if (viewport.isInView()) {
            caretFrame.setVisible(true);
            caretFrame.setCaretPosition(cx, cy);
            caretFrame.setSize(rect.width(), rect.height());
        } else {
            caretFrame.setVisible(false);
        }
        caret.setVisible(true);
        caret.setPosition(rect.centerX(), rect.bottom);
    }

    /**
     * Bound to the main looper, so each timed message and the caret updates it triggers run on the
     * UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    sendEmptyMessageDelayed(2, 5000);
                    setFocused(true);
                    break;
                case 2:
                    setFocused(false);
                    break;
                case 3:
                    handler.sendEmptyMessageDelayed(2, 5000);
                    viewport.hide();
                    break;
                case 4:
                    handler.sendEmptyMessageDelayed(2, 5000);

                    scrolling = false;
                    updateCaret();
                    break;
            }
        }
    };

    /**
     * Notified whenever the underlying caret reports a change.
     */
    public interface Listener {
        void onCaretChanged(CaretPresenter presenter);
    }
}
