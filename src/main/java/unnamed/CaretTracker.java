/*
 * Keeps a caret rectangle for the desktop of a RemoteSession and notifies registered listeners
 * whenever it is set. Callers set a touch point with moveTo, which centres hintRect on it, then
 * call requestHint to ask the client for a caret hint inside that box, or requestInfo for the
 * current caret info. The host can also push info through onCaretInfoChanged once start has
 * registered this object. The state field records the single pending request, and a reply,
 * including an error passed on as null, is applied only while state still matches; applying it
 * ends in setCaretRect and a listener notification.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.RectF;

import com.seltevio.access.client.RemoteClient;
import com.seltevio.access.utils.protobuffers.CaretHint_proto;
import com.seltevio.access.utils.protobuffers.CaretInfo_proto;
import com.seltevio.access.utils.protobuffers.MouseEvent_proto;

public class CaretTracker implements CaretController {
    /**
     * An error is passed on as a null hint, so a failed call still returns state to NONE and
     * clears the caret, as long as the hint request is still pending.
     */
    public final RemoteCallback<CaretHint_proto.CaretHint> hintCallback = new RemoteCallback<>() {
        @Override
        public void onSuccess(CaretHint_proto.CaretHint hint) {
            deliverHint(CaretTracker.this, hint);
        }

        @Override
        public void onError(Throwable error) {
            deliverHint(CaretTracker.this, null);
        }
    };

    public final RemoteCallback<CaretInfo_proto.CaretInfo> infoCallback = new RemoteCallback<>() {
        @Override
        public void onSuccess(CaretInfo_proto.CaretInfo info) {
            deliverInfo(CaretTracker.this, info);
        }

        @Override
        public void onError(Throwable error) {
            deliverInfo(CaretTracker.this, null);
        }
    };

    public final PointF touchPoint = new PointF();
    /**
     * Size of the search box around the touch point; 100 by 100 gives a box reaching 50 units each
     * way from it.
     */
    public final PointF hintSize = new PointF(100, 100);
    public final RectF hintRect = new RectF();
    public final RectF caretRect = new RectF();
    public final RemoteClient client;
    public final RemoteClient2 host;
    public final RemoteSession session;
    /**
     * Only one request is tracked at a time: a later requestHint or requestInfo overwrites it, so
     * the reply to the earlier one is then ignored.
     */
    public State state = State.NONE;
    public final ListenerList listeners = new ListenerList();

    public boolean valid;
    public boolean fromHint;

    public CaretTracker(RemoteClient client, RemoteClient2 host, RemoteSession session) {
        this.client = client;
        this.host = host;
        this.session = session;
    }

    @Override
    public void start() {
        host.register(this);
    }

    @Override
    public void stop() {
        host.unregister(this);
    }

    @Override
    public boolean isCaretVisible() {
        // A width above 5 counts as visible; a caret 2 units wide does not.
        return caretRect.width() > 5;
    }

    @Override
    public void resetState() {
        // Cancels only a pending hint request; a pending info request stays, and its reply is
        // still applied.
        if (state == State.CARET_HINT) {
            state = State.NONE;
        }
    }

    @Override
    public boolean isFromHint() {
        return fromHint;
    }

    @Override
    public void requestHint() {
        state = State.CARET_HINT;
        // With no valid desktop, the reply is simulated at once with null, which clears the caret
        // and returns state to NONE.
        if (!DesktopExtensionsKt.isValid(session.getDesktop())) {
            onHintReceived(null);
        } else {
            client.getCaretHint(session.getDesktop(), Math.round(hintRect.left), Math.round(hintRect.top),
                    Math.round(hintRect.right), Math.round(hintRect.bottom), hintCallback);
        }
    }

    @Override
    public void addListener(CaretController.Listener listener) {
        listeners.add(listener);
        // The new listener is called at once, so it sees the current caret without waiting for the
        // next change.
        listener.onCaretChanged(this);
    }

    @Override
    public void moveTo(float x, float y) {
        touchPoint.set(x, y);
        updateHintRect();
    }

    @Override
    public void requestInfo() {
        state = State.CARET_INFO;
        if (!DesktopExtensionsKt.isValid(session.getDesktop())) {
            onInfoReceived(null);
        } else {
            client.getCaretInfo(session.getDesktop(), infoCallback);
        }
    }

    @Override
    public boolean isValid() {
        return valid;
    }

    @Override
    public void removeListener(CaretController.Listener listener) {
        listeners.remove(listener);
    }

    @Override
    public boolean isBusy() {
        return state != State.NONE;
    }

    @Override
    public void tapAt(float x, float y) {
        session.moveMouseTo(x, y);
        session.click(MouseEvent_proto.MouseEvent.Button.LEFT);
    }

    public static void deliverHint(CaretTracker tracker, CaretHint_proto.CaretHint hint) {
        tracker.onHintReceived(hint);
    }

    public static void deliverInfo(CaretTracker tracker, CaretInfo_proto.CaretInfo info) {
        tracker.onInfoReceived(info);
    }

    @Override
    public RectF getCaretRect() {
        return caretRect;
    }

    @EventHandler("DataChanged")
    public void onCaretInfoChanged(CaretInfo_proto.CaretInfo info) {
        // Pushed info is used only when it names the session's current server and desktop. State
        // is set first so that onInfoReceived does not drop it.
        if (session.getDesktop() != null && info.getServerId().equals(session.getDesktop().getServerId()) &&
                info.getDesktopId().equals(session.getDesktop().getDesktopId())) {

            state = State.CARET_INFO;
            onInfoReceived(info);
        }
    }

    public final boolean isValidHint(CaretHint_proto.CaretHint hint) {
        // A hint is accepted only when it is not marked real, has all four edges, and has positive
        // width and height; left 10 with right 10 is rejected.
        return !hint.getIsReal() && hint.hasLeft() && hint.hasTop() && hint.hasRight() && hint
                .hasBottom()
                && hint.getLeft() < hint.getRight() && hint.getTop() < hint.getBottom();
    }

    public final void applyHint(CaretHint_proto.CaretHint hint) {
        if (hint == null || !isValidHint(hint)) {
            clearCaret();
            return;
        }

        int left = hint.getLeft();
        int top = hint.getTop();
        int right = hint.getRight();
        int bottom = hint.getBottom();

        // intersect() also narrows hintRect to the hinted area
        if (hintRect.intersect(left, top, right, bottom)) {
            // The caret takes the hint's own edges, not the narrowed hintRect, and is flagged as
            // coming from a hint.
            setCaretRect(left, top, right, bottom, true);
        } else {
            clearCaret();
        }
    }

    public final void applyInfo(CaretInfo_proto.CaretInfo info) {
        if (info == null || !info.getVisible()) {
            clearCaret();
            return;
        }

        int left = info.getX();
        int top = info.getY();
        // Info gives an origin and a size, so the edges are derived: x 10, y 20, width 2, height
        // 16 gives (10, 20, 12, 36).
        int right = left + info.getWidth();
        int bottom = top + info.getHeight();

        setCaretRect(left, top, right, bottom, false);
    }

    public final void onHintReceived(CaretHint_proto.CaretHint hint) {
        // The hint is applied only while a hint request is still pending, which drops late or
        // superseded replies.
        if (state == State.CARET_HINT) {
            state = State.NONE;
            applyHint(hint);
        }
    }

    public final void onInfoReceived(CaretInfo_proto.CaretInfo info) {
        if (state == State.CARET_INFO) {
            state = State.NONE;
            applyInfo(info);
        }
    }

    public final void clearCaret() {
        setCaretRect(0, 0, 0, 0, false);
    }

    public final void setCaretRect(float left, float top, float right, float bottom, boolean fromHint) {
        caretRect.set(left, top, right, bottom);
        valid = !caretRect.isEmpty() && !isCaretVisible();
        this.fromHint = fromHint;
        // Listeners are notified on every call, even when the rectangle is unchanged.
        listeners.notifyListeners();
    }

    public final void updateHintRect() {
        float hw = .5f * hintSize.x;
        float hh = .5f * hintSize.y;
        // With a touch at (300, 200) and the default size, the box is (250, 150, 350, 250).
        hintRect.set(touchPoint.x - hw, touchPoint.y - hh, touchPoint.x + hw, touchPoint.y + hh);
    }

    public enum State {
        NONE, CARET_HINT, CARET_INFO
    }

    public final class ListenerList extends ListenerSet<CaretController.Listener> {
        public void notifyListeners() {
            for (CaretController.Listener listener : getListeners()) {
                listener.onCaretChanged(CaretTracker.this);
            }
        }
    }
}
