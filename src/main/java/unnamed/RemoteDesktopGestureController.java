/*
 * Turns touch input on the remote desktop view into pointer actions. The constructor builds
 * gesture recognizers whose listeners forward each recognized gesture to handler methods of the
 * base controller. It then records in the base's gesture graph which recognizers run together,
 * which wait for others to fail and which cancel others. onAttach centers the viewport, cursor and
 * pointer in the container and starts the overlay and a layout listener; onDetach stops both. The
 * overlay and the listener are held in fields so that the same instances can be removed on detach.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.view.ViewTreeObserver;

import com.seltevio.access.ui.remote.desktop.RemoteDesktopContainer;

public class RemoteDesktopGestureController extends BaseGestureController {
    /**
     * Attached to the desktop view in onAttach and detached in onDetach before the base class
     * detaches.
     */
    public final PointerOverlay overlay;
    /**
     * Kept in a field because removeOnGlobalLayoutListener needs the exact instance that was
     * added.
     */
    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        public void onGlobalLayout() {
            // Layout passes are ignored while getContainer() returns null.
            if (RemoteDesktopGestureController.this.getContainer() != null) {
                RemoteDesktopGestureController.this.onContainerLayout();
            }

        }
    };

    public RemoteDesktopGestureController(Context context, DesktopSession session, RemoteTools tools) {
        super(context, session, tools, true);
        this.overlay = new PointerOverlay(context);
        // Runs from the constructor, so getTouchHandler() and getGestureGraph() must already work
        // once the base constructor has run.
        this.createGestures(context);
    }

    @Override
    public void onInitialize() {
    }

    public final void createGestures(Context context) {
        // Shared no-op listener: fakeClick and fakeScroll never act on a gesture and matter only
        // through the graph rules below.
        GestureListener dummy = new GestureListener() {
            @Override
            public void onGesture(GestureRecognizer gesture) {

            }
        };
        TapRecognizer fakeClick = new TapRecognizer(context, this.getTouchHandler(), dummy);
        fakeClick.setName("fakeClick");
        ClickRecognizer click = new ClickRecognizer(context, this.getTouchHandler(), new GestureListener() {
            public void onGesture(GestureRecognizer gesture) {
                RemoteDesktopGestureController.this.onLeftClick((ClickRecognizer)gesture);
            }
        });
        click.setName("leftClick");
        click.setTapSlop(this.getTapSlop());
        // Accepts up to three consecutive clicks, for example a double or triple click.
        click.setMaxClicks(3);
        ClickRecognizer rightClick = new ClickRecognizer(context, this.getTouchHandler(), new GestureListener() {
            public void onGesture(GestureRecognizer gesture) {
                RemoteDesktopGestureController.this.onRightClick((ClickRecognizer)gesture);
            }
        });
        rightClick.setName("rightClick");
        rightClick.setTapSlop(this.getTapSlop());
        // A single two-finger tap is reported to onRightClick.
        rightClick.setFingerCount(2);
        rightClick.setMaxClicks(1);
        PanRecognizer move = new PanRecognizer(context, this.getTouchHandler(), new GestureListener() {
            public void onGesture(GestureRecognizer gesture) {
                RemoteDesktopGestureController.this.onMove((PanRecognizer)gesture);
            }
        });
        move.setName("move");
        // Exactly one finger moves the pointer, and fling is turned off.
        move.setPointerRange(1, 1);
        move.setEnabled(true);
        move.setFlingEnabled(false);

        PanRecognizer fakeScroll = new PanRecognizer(context, this.getTouchHandler(), dummy);
        fakeScroll.setName("fakeScroll");
        // Matches two or more fingers but is disabled; the rules below use it only through
        // requireFailureIf with pointer-count filters.
        fakeScroll.setPointerRange(2, Integer.MAX_VALUE);
        fakeScroll.setEnabled(false);

        PagingFlingRecognizer scroll = new PagingFlingRecognizer(context, this.getTouchHandler(), new GestureListener() {
            public void onGesture(GestureRecognizer gesture) {
                RemoteDesktopGestureController.this.onHostScroll((PagingFlingRecognizer)gesture);
            }
        });
        scroll.setName("hostScroll");
        // Exactly two fingers, the same range as hostZoom and viewZoom, so the cancel rules below
        // decide which of them wins.
        scroll.setPointerRange(2, 2);
        scroll.setFlingEnabled(false);
        HostPinchRecognizer hostZoom = new HostPinchRecognizer(context, this.getTouchHandler(), new GestureListener() {
            public void onGesture(GestureRecognizer gesture) {
                RemoteDesktopGestureController.this.onHostZoom((PinchRecognizer)gesture);
            }
        });
        hostZoom.setName("hostZoom");
        hostZoom.setFlingEnabled(false);
        hostZoom.setScaleThreshold(0.15F);
        hostZoom.setPointerRange(2, 2);

        // Same finger range and threshold as hostZoom, but the result goes to onViewZoom instead
        // of onHostZoom.
        PinchRecognizer viewZoom = new PinchRecognizer(context, this.getTouchHandler(), new GestureListener() {
            public void onGesture(GestureRecognizer gesture) {
                RemoteDesktopGestureController.this.onViewZoom((PinchRecognizer)gesture);
            }
        });
        viewZoom.setName("viewZoom");
        viewZoom.setFlingEnabled(false);
        viewZoom.setScaleThreshold(0.15F);
        viewZoom.setPointerRange(2, 2);

        // getDimensionPixelOffset returns the drag start distance in pixels for the current screen
        // density.
        int pinchTouchSlop = context.getResources().getDimensionPixelOffset(R.dimen.gestures_drag_start_threshold);

        ActivityState drag = new ActivityState(context, this.getTouchHandler(), pinchTouchSlop, null);
        drag.setListener(new ActivityState.Listener() {
            public void onStateChanged(ActivityState state) {
                RemoteDesktopGestureController.this.onDrag(state);
            }
        });
        drag.setName("drag");
        // Drag uses a fixed delay of 200, while the magnifier takes its delay from
        // GestureTimeouts, so which one can start first depends on that value.
        drag.setDelay(200);
        MagnifierRecognizer magnifier = new MagnifierRecognizer(context, this.getTouchHandler(), new GestureListener() {
            public void onGesture(GestureRecognizer gesture) {
                RemoteDesktopGestureController.this.onMagnifier((MagnifierRecognizer)gesture);
            }
        });
        magnifier.setName("magnifier");
        magnifier.setDelay(GestureTimeouts.getMagnifierDelay());

        EdgeSwipeRecognizer edgeSwipe = new EdgeSwipeRecognizer(context, this.getTouchHandler(), new GestureListener() {
            public void onGesture(GestureRecognizer gesture) {
                RemoteDesktopGestureController.this.onEdgeSwipe((EdgeSwipeRecognizer) gesture);
            }
        });
        edgeSwipe.setName("edgeSwipe");
        edgeSwipe.setPointerRange(1, 1);
        edgeSwipe.setFlingEnabled(false);

        TapRecognizer keyboard = new TapRecognizer(context, this.getTouchHandler(), new GestureListener() {
            public void onGesture(GestureRecognizer gesture) {
                RemoteDesktopGestureController.this.getKeyboardHandler().onKeyboardGesture((TapRecognizer)gesture);
            }
        });
        keyboard.setName("keyboard");
        // A three-finger tap; switchMode below is a three-finger double tap, and a later rule
        // makes this one wait until switchMode fails.
        keyboard.setTouchCount(3);

        TapRecognizer switchMode = new TapRecognizer(context, this.getTouchHandler(), new GestureListener() {
            public void onGesture(GestureRecognizer gesture) {
                RemoteDesktopGestureController.this.onSwitchMode((TapRecognizer)gesture);
            }
        });
        switchMode.setName("switchMode");
        switchMode.setTouchCount(3);
        switchMode.setTapCount(2);

        // Rules between the recognizers: which run together, which wait for others to fail, and which cancel others.
        GestureGraph graph = this.getGestureGraph();
        graph.add(fakeClick, click, rightClick);
        graph.add(move);
        graph.add(hostZoom, viewZoom);
        graph.add(fakeScroll, scroll);
        graph.add(drag, magnifier, edgeSwipe);
        graph.add(keyboard, switchMode);

        // Magnifier and drag may run at the same time as every other recognizer; the cancel rules
        // further down stop the ones that conflict.
        graph.rules(fakeClick, click, rightClick, move, hostZoom, viewZoom, fakeScroll, scroll, edgeSwipe, keyboard, switchMode).withAll(magnifier, drag).simultaneous();
        // move can only recognize after fakeClick, magnifier, edgeSwipe and rightClick have all
        // failed.
        graph.rule(move).withAll(fakeClick, magnifier, edgeSwipe, rightClick).requireFailure();
        // These five recognizers reject any event that MotionEvents reports as coming from a
        // mouse.
        graph.rules(move, magnifier, drag, click, fakeClick).acceptEvents(event -> !MotionEvents.isFromMouse(event));
        // Two-finger scroll and host zoom wait for rightClick to fail first.
        graph.rules(scroll, hostZoom).with(rightClick).requireFailure();
        // Waiting for fakeScroll to fail applies only when the filter finds fewer than two current
        // pointers; with two or more the wait is dropped. The next rule uses the same test with
        // three.
        graph.rules(click, move, drag, magnifier, edgeSwipe).with(fakeScroll).requireFailureIf(new Filter<GestureRecognizer>() {
            public boolean apply(GestureRecognizer gesture) {
                return gesture.getPointerCount(GestureRecognizer.Generation.CURRENT) < 2;
            }
        });
        graph.rules(rightClick, scroll, hostZoom).with(fakeScroll).requireFailureIf(new Filter<GestureRecognizer>() {
            public boolean apply(GestureRecognizer gesture) {
                return gesture.getPointerCount(GestureRecognizer.Generation.CURRENT) < 3;
            }
        });
        // magnifier waits for drag to fail only while drag's state is not active; the filter casts
        // its argument to ActivityState, so it relies on receiving drag.
        graph.rule(magnifier).with(drag).requireFailureIf(new Filter<GestureRecognizer>() {
            public boolean apply(GestureRecognizer gesture) {
                return !((ActivityState)gesture).getState().isActive();
            }
        });
        graph.cancel(drag).by(magnifier).at(GestureRecognizer.State.BEGAN);
        // move is cancelled as soon as a two-finger gesture, the magnifier or an edge swipe
        // begins.
        graph.cancel(move).byAny(scroll, hostZoom, viewZoom, magnifier, edgeSwipe).at(GestureRecognizer.State.BEGAN);
        // Together with the next rule, scroll and hostZoom cancel each other, so whichever begins
        // stops the other.
        graph.cancel(hostZoom).by(scroll).at(GestureRecognizer.State.BEGAN);
        graph.cancel(scroll).by(hostZoom).at(GestureRecognizer.State.BEGAN);
        // The magnifier cancels all three two-finger gestures when it begins, and the next rule
        // lets any of them cancel the magnifier.
        graph.cancelAll(scroll, hostZoom, viewZoom).by(magnifier).at(GestureRecognizer.State.BEGAN);
        graph.cancel(magnifier).byAny(scroll, hostZoom, viewZoom).at(GestureRecognizer.State.BEGAN);
        // keyboard recognizes only after switchMode has failed.
        graph.rule(keyboard).with(switchMode).requireFailure();
        // A beginning viewZoom cancels both three-finger taps.
        graph.cancelAll(keyboard, switchMode).by(viewZoom).at(GestureRecognizer.State.BEGAN);
    }

    @Override
    public void onAttach(RemoteDesktopContainer container) {
        super.onAttach(container);
        // Center of the area inside the padding. Example: width 1000, paddingLeft 20 and
        // paddingRight 40 give 20 + 940 / 2 = 490.
        int centerX = container.getPaddingLeft() + (container.getWidth() - container.getPaddingLeft() - container.getPaddingRight()) / 2;
        int centerY = container.getPaddingTop() + (container.getHeight() - container.getPaddingTop() - container.getPaddingBottom()) / 2;
        // Converted from view to desktop coordinates, so the viewport focus, the cursor and the
        // pointer all get the same desktop point.
        PointF center = this.mapToDesktop(new PointF((float)centerX, (float)centerY));
        this.getViewport().setFocus(center.x, center.y);
        this.getCursorView().moveTo(center.x, center.y);
        this.getCursorView().setType(CursorView.OverlayType.MOUSE_POINTER);
        this.getCursorView().setVisible(true);
        this.getHints().onEvent(HintController.Event.POINTER_APPEARS);
        this.getPointer().setPosition(center.x, center.y);
        this.getPointer().setMode(PointerController.Mode.POINTER);
        // Added with the same field instance that onDetach removes.
        container.getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
        this.overlay.attach(this.getDesktopView());
    }

    @Override
    public void onDetach(RemoteDesktopContainer container) {
        // The order mirrors onAttach: the overlay is detached before super.onDetach, and the
        // layout listener is removed after it.
        this.overlay.detach();
        super.onDetach(container);
        container.getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
    }

    @Override
    public BaseGestureController.BorderMode getBorderMode() {
        // BORDERS when the setting is enabled; otherwise the base class chooses the mode.
        return this.getSettings().isBorderModeEnabled() ? BaseGestureController.BorderMode.BORDERS : super.getBorderMode();
    }
}
