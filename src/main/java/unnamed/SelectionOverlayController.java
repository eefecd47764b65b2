/*
 * Holds a local copy of overlay positions (spot, left pin, caret, magnifier), per-layer points and
 * per-layer flags. It mirrors each change to the session's overlay manager while an overlay id is
 * held. attach registers an overlay and stores its id, and detach removes it. refresh runs detach
 * and then attach, so changes to type or visibility take effect. applyState replays every stored
 * value after the base state. All positions except the caret are divided by the session scale
 * before they are sent.
 */
package unnamed;

import android.graphics.PointF;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

public class SelectionOverlayController extends ScreenBase {
    public EditorSession session;

    public boolean visible = true;
    public boolean managed = false;

    /**
     * Stored by layer number so applyLayerPoints and applyLayerFlags can replay them onto a newly
     * added overlay.
     */
    public final SparseArray<PointF> layerPoints = new SparseArray<>();
    public final SparseBooleanArray layerFlags = new SparseBooleanArray();

    public PointF spotPosition;
    public PointF leftPinPosition;
    public PointF caretPosition;
    public PointF magnifierPosition;


    public OverlayType type;

    public SelectionOverlayController(OverlayType type) {
        this.type = type;
    }

    public SelectionOverlayController() {
        this(OverlayType.NONE);
    }

    @Override
    public void applyState() {
        super.applyState();

        // While hidden nothing is pushed, but the stored values are kept for when visibility
        // returns.
        if (visible) {
            if (spotPosition != null)
                setSpotPosition(spotPosition.x, spotPosition.y);

            if (leftPinPosition != null)
                setLeftPinPosition(leftPinPosition.x, leftPinPosition.y);

            if (caretPosition != null)
                setCaretPosition(caretPosition.x, caretPosition.y);

            if (magnifierPosition != null)
                setMagnifierPosition(magnifierPosition.x, magnifierPosition.y);

            applyLayerPoints();
            applyLayerFlags();

            // Only controllers attached as managed hand their overlay to the manager's managed
            // pool.
            if (managed)
                getSession().getOverlayManager().placeOverlayToManagedPool(getOverlayId());
        }
    }

    public void attach(EditorSession session, boolean managed) {
        this.session = session;
        this.managed = managed;

        // A hidden controller still registers an overlay, but with NONE's id 0. The real type is
        // sent on the next refresh after it becomes visible.
        OverlayType type = this.visible ? this.type : OverlayType.NONE;
        setOverlayId(this.session.getOverlayManager().addOverlay(type.getId()));
    }

    public final void applyLayerPoints() {
        for (int i = 0; i < layerPoints.size(); i++) {
            PointF point = layerPoints.valueAt(i);
            setLayerPoint(layerPoints.keyAt(i), point.x, point.y);
        }
    }

    public final void applyLayerFlags() {
        for (int i = 0; i < layerFlags.size(); i++) {
            setLayerFlag(layerFlags.keyAt(i), layerFlags.valueAt(i));
        }
    }

    public void detach(boolean saveState) {
        // Removal happens only if an id is held, so calling detach twice is harmless.
        if (hasOverlayId()) {
            session.getOverlayManager().removeOverlay(getOverlayId());
            clearOverlayId();
        }

        // Passing true keeps the session so refresh can reattach. Passing false drops it, and a
        // later refresh then does nothing.
        if (!saveState)
            session = null;
    }

    public EditorSession getSession() {
        return session;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setSpotPosition(float x, float y) {
        // The value is stored even with no overlay, so applyState can replay it later. The sent
        // value is scaled: x=300 at scale 2 sends 150.
        spotPosition = PointFMath.update(spotPosition, x, y);

        if (hasOverlayId()) {
            float factor = getSession().getScale();
            getSession().getOverlayManager().moveOverlay(getOverlayId(), x / factor, y / factor);
        }
    }

    public final void refresh() {
        detach(true);

        // A controller that was never attached has no session, so no overlay is created here.
        // Reattaching keeps the previous managed flag.
        if (session != null)
            attach(session, managed);
    }

    public void setLayerPoint(int layer, float x, float y) {
        // The point already stored for this layer is passed in; for a new layer it is null.
        layerPoints.put(layer, PointFMath.update(layerPoints.get(layer), x, y));

        if (hasOverlayId()) {
            float factor = getSession().getScale();
            OverlayManager manager = getSession().getOverlayManager();

            // Layer parameters 1 and 2 carry the scaled x and y; parameter 0 is used for the layer
            // flag.
            manager.setOverlayLayerParameter(getOverlayId(), layer, 1, x / factor);
            manager.setOverlayLayerParameter(getOverlayId(), layer, 2, y / factor);
        }
    }

    public void setLayerFlag(int layer, boolean value) {
        layerFlags.put(layer, value);

        if (hasOverlayId()) {
            // The flag is sent as the float 1 or 0.
            float flag = value ? 1f : 0f;
            getSession().getOverlayManager().setOverlayLayerParameter(getOverlayId(), layer, 0, flag);
        }
    }

    public void setMagnifierPosition(float x, float y) {
        magnifierPosition =  PointFMath.update(magnifierPosition, x, y);

        if (hasOverlayId()) {
            float factor = getSession().getScale();
            OverlayManager manager = getSession().getOverlayManager();

            // Overlay parameters 4 and 5 hold the magnifier, 2 and 3 the unscaled caret, and 0 and
            // 1 the scaled left pin.
            manager.setOverlayParameter(getOverlayId(), 4, x/factor);
            manager.setOverlayParameter(getOverlayId(), 5, y/factor);
        }
    }

    // Caret position is passed without scaling.
    public void setCaretPosition(float x, float y) {
        caretPosition = PointFMath.update(caretPosition, x, y);

        if (hasOverlayId()) {
            OverlayManager manager = getSession().getOverlayManager();

            manager.setOverlayParameter(getOverlayId(), 2, x);
            manager.setOverlayParameter(getOverlayId(), 3, y);
        }
    }

    public void setLeftPinPosition(float x, float y) {
        leftPinPosition = PointFMath.update(leftPinPosition, x, y);

        if (hasOverlayId()) {
            float factor = getSession().getScale();
            OverlayManager manager = getSession().getOverlayManager();

            manager.setOverlayParameter(getOverlayId(), 0, x/factor);
            manager.setOverlayParameter(getOverlayId(), 1, y/factor);
        }
    }

    public void setType(OverlayType type) {
        // An unchanged type returns early, which avoids a needless detach and attach cycle.
        if (this.type == type)
            return;

        this.type = type;
        refresh();
    }

    public void setVisible(boolean visible) {
        // An unchanged visibility also skips the refresh.
        if (this.visible == visible)
            return;

        this.visible = visible;
        refresh();
    }

    public enum OverlayType {
        /**
         * Each id is what attach passes to addOverlay; the declared ids run from 0 to 9.
         */
        NONE(0), TOUCH_SPOT(1), MOUSE_POINTER(2), CARET_FRAME(3), EFFECT_RIPPLE(4),
        CARET_PIN(5), SELECTION_PIN_LEFT(6), SELECTION_PIN_RIGHT(7),
        TOUCH_MAGNIFIER(8), MOUSE_MAGNIFIER(9);

        public final int id;

        OverlayType(int id) {
            this.id = id;
        }

        public static OverlayType[] all() {
            // Returns a new array on each call, listing every constant in declaration order.
            return new OverlayType[]{ NONE, TOUCH_SPOT, MOUSE_POINTER, CARET_FRAME, EFFECT_RIPPLE,
                    CARET_PIN, SELECTION_PIN_LEFT, SELECTION_PIN_RIGHT, TOUCH_MAGNIFIER, MOUSE_MAGNIFIER};
        }

        public int getId() {
            return id;
        }
    }

    public enum CursorType {
        /**
         * Cursor ids start at 2, and none are shared with another constant here.
         */
        CROSSHAIR(2), BLUE_CROSSHAIR(3), PROGRESS(4), PROGRESS_POINT(5);

        public final int id;

        CursorType(int id) {
            this.id = id;
        }

        public static CursorType[] all() {
            return new CursorType[]{ CROSSHAIR, BLUE_CROSSHAIR, PROGRESS, PROGRESS_POINT };
        }

        public int getId() {
            return id;
        }
    }
}
