/*
 * Hosts the remote desktop view alongside the mouse toolbar, the on-screen mouse view and the
 * keyboard, and routes touches between them. Every MotionEvent goes to TouchDispatcher, which uses
 * touchTargetFinder to resolve each hit either to the desktop view or to the container. Events
 * aimed at the desktop view go to the registered remote touch listener, the rest go through normal
 * child dispatch, and events neither path consumes are handed back to the dispatcher.
 * updatePadding keeps the desktop view's bottom padding equal to the height covered by the visible
 * keyboard and mouse controls, and is rerun when the toolbar reports a padding change. The child
 * views are looked up in onFinishInflate, so the public methods need inflation to have finished.
 */
package com.seltevio.access.ui.remote.desktop;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.seltevio.pckeyboard.view.PcKeyboardScrollView;
import com.seltevio.pckeyboard.view.PcKeyboardView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.BuildConfig;
import unnamed.ColorResources;
import unnamed.ConfigProvider2;
import unnamed.DimenIds;
import unnamed.Lists;
import unnamed.TouchDispatcher;
import unnamed.ViewIds2;

public class RemoteDesktopContainer extends FrameLayout {

    /**
     * Any hit that is not the desktop view itself, including a point over no visible child,
     * resolves to the container, so it is dispatched to children through the FrameLayout path.
     */
    private final TouchDispatcher.TouchTargetFinder touchTargetFinder = new TouchDispatcher.TouchTargetFinder() {
        @Override
        public View findTarget(float x, float y) {
            View v = findChildAt(RemoteDesktopContainer.this, x, y);
            RemoteDesktopView rdv = getRemoteDesktopView();
            return v == rdv ? rdv : RemoteDesktopContainer.this;
        }
    };

    private final TouchDispatcher touchDispatcher;

    private RemoteDesktopView desktopView;
    private View.OnTouchListener remoteTouchListener;
    private DumboMouseView dumboMouseView;
    private MouseToolbar mouseToolbar;
    private int topInset;
    private int tightBottomMargin;
    private PcKeyboardScrollView keyboardScrollView;
    private PcKeyboardView scanCodeKeyboard;
    private View keyboardContainer;

    /**
     * Passed to collect on every dispatch and then iterated, so the same list is shared across
     * calls.
     */
    private final List<TouchDispatcher.TouchEvent> touchEvents = Lists.newArrayList();

    private final Function2<Integer, Integer, Unit> bottomPaddingListener = new Function2<Integer, Integer, Unit>() {
        @Override
        public Unit invoke(Integer oldPadding, Integer newPadding) {
            // Boxed Integers are compared with equals, so values are compared rather than
            // references. The Function2 contract requires returning Unit.INSTANCE.
            if (!newPadding.equals(oldPadding))
                updatePadding();
            return Unit.INSTANCE;
        }
    };

    public RemoteDesktopContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RemoteDesktopContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        BuildConfig config = ConfigProvider2.of(context).getComponent().getAnalytics();
        // touchTargetFinder is already set here because field initializers run before the
        // constructor body.
        touchDispatcher = new TouchDispatcher(this, touchTargetFinder, config.getTouchConfig());
        tightBottomMargin = getResources().getDimensionPixelSize(DimenIds.dumbo_mouse_tight_bottom_margin);
    }

    // x and y are relative to this container on every level of the recursion
    private View findChildAt(ViewGroup parent, float x, float y) {
        // The container's global origin is subtracted from each child's global rect, so every rect
        // shares the coordinate space of x and y.
        Rect containerRect = new Rect();
        getGlobalVisibleRect(containerRect);
        Rect childRect = new Rect();
        int count = parent.getChildCount();
        // Walks from the last child to the first, so the child drawn on top wins where children
        // overlap.
        for (int i = count - 1; i >= 0; i--) {
            View child = parent.getChildAt(i);
            if (child.getVisibility() != View.VISIBLE)
                continue;

            // getGlobalVisibleRect returns false for a child with no visible area, which is then
            // skipped.
            if (child.getGlobalVisibleRect(childRect)) {
                childRect.offset(-containerRect.left, -containerRect.top);
                if (childRect.contains((int)x, (int)y)) {
                    if (child instanceof ViewGroup) {
                        child = findChildAt((ViewGroup) child, x, y);
                        // If no visible child of the group matches, the search falls through to
                        // the siblings beneath it instead of returning the group.
                        if (child == null)
                            continue;
                    }
                    return child;
                }
            }
        }
        return null;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        touchDispatcher.collect(event, touchEvents);
        for (TouchDispatcher.TouchEvent e : touchEvents) {
            if (!dispatchPointer(e))
                touchDispatcher.deliver(e);
        }
        // Returns true for every event, so the container keeps each gesture that reaches it
        // whether or not a child used it.
        return true;
    }

    private boolean dispatchPointer(TouchDispatcher.TouchEvent event) {
        if (event.target() == desktopView){
            // The desktop view's input is restarted at the start of each gesture that lands on it.
            if (event.motionEvent().getActionMasked() == MotionEvent.ACTION_DOWN)
                desktopView.restartInput();
            // With no listener registered, the event counts as unconsumed and goes to
            // touchDispatcher.deliver.
            return remoteTouchListener != null && remoteTouchListener.onTouch(desktopView, event.motionEvent());
        } else
            return super.dispatchTouchEvent(event.motionEvent());
    }

    /**
     * Does nothing while the on-screen mouse is hidden. Layout params are reassigned only when the
     * margin actually changes, since setLayoutParams requests a new layout.
     */
    public void updateDumboMouseMargin(boolean tightMode) {
        if (dumboMouseView.getVisibility() == View.VISIBLE) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) dumboMouseView.getLayoutParams();
            int margin = tightMode ? tightBottomMargin : 0;
            if (params.bottomMargin != margin) {
                params.bottomMargin = margin;
                dumboMouseView.setLayoutParams(params);
            }
        }
    }

    public void updatePadding () {
        int mouseHeight = 0;
        // The toolbar takes precedence over the on-screen mouse. Example: keyboard visible at 300
        // px, toolbar hidden, mouse visible with height 120 and cursor offset 40 gives a bottom
        // padding of 300 + 160 = 460.
        if (mouseToolbar.getVisibility() == View.VISIBLE) {
            mouseHeight = mouseToolbar.getAdditionPadding();
        } else if (dumboMouseView.getVisibility() == View.VISIBLE) {
            mouseHeight = dumboMouseView.getHeight() + dumboMouseView.getCursorOffsetY();
        }

        int keyboardHeight = keyboardContainer.getVisibility() == View.VISIBLE ? keyboardContainer.getHeight() : 0;

        // topInset is applied only here, so a new value from setTopInset takes effect on the next
        // updatePadding call.
        desktopView.setPadding(0, topInset, 0, keyboardHeight + mouseHeight);
    }

    public DumboMouseView getDumboMouseView() {
        return dumboMouseView;
    }

    public MouseToolbar getMouseToolbar() {
        return mouseToolbar;
    }

    public RemoteDesktopView getRemoteDesktopView() {
        return desktopView;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        this.desktopView = (RemoteDesktopView) findViewById(ViewIds2.view_remote_desktop);
        this.keyboardScrollView = (PcKeyboardScrollView) findViewById(ViewIds2.view_keyboard_scroll);
        this.mouseToolbar = (MouseToolbar) findViewById(ViewIds2.view_mouse_toolbar);
        this.mouseToolbar.setOnAdditionPaddingChangedListener(bottomPaddingListener);
        this.dumboMouseView = (DumboMouseView) findViewById(ViewIds2.view_dumbo_mouse);
        this.keyboardContainer = findViewById(ViewIds2.keyboard_container);
        this.scanCodeKeyboard = findViewById(ViewIds2.view_scan_code_keyboard);
        // The scan-code keyboard may be absent from the layout, so its background is set only when
        // it is found.
        if (scanCodeKeyboard != null) {
            ConfigProvider2.of(getContext()).getComponent().getThemeState().applyBackground(scanCodeKeyboard, ColorResources.black);
        }
    }

    public void setOnRemoteDesktopTouchListener(View.OnTouchListener remoteTouchListener) {
        this.remoteTouchListener = remoteTouchListener;
    }

    public void setTopInset(int topInset) {
        this.topInset = topInset;
    }
}
