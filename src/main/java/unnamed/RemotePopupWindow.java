/*
 * Positions a popup centered just above a rectangle on a RemoteDesktopView. setAnchorBounds stores
 * the rectangle; update() measures the content and turns the rectangle's top-center, mapped
 * through rectToView, into an offset. show() then adds the anchor's window location, lets the
 * subclass adjust y, clamps x to the screen and either moves the open popup or opens it.
 * Subclasses supply the PopupWindow, its content view and the y adjustment.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.seltevio.access.ui.remote.desktop.RemoteDesktopView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class RemotePopupWindow {
    public final RemoteDesktopView anchorView;
    public final PopupWindow popupWindow;
    public final PointF anchorOffset = new PointF();
    public final RectF anchorBounds = new RectF();
    public final int[] windowLocation = new int[2];

    public abstract View createContentView();

    public abstract int adjustY(int y);

    public abstract PopupWindow createPopupWindow();

    public RemotePopupWindow(RemoteDesktopView anchorView) {
        this.anchorView = anchorView;
        // The abstract factory methods run inside this constructor, before subclass field
        // initializers, and popupWindow must exist before the layout type and content are set.
        this.popupWindow = createPopupWindow();
        setWindowLayoutType(1002);
        // -2 sizes the window and its content to wrap their content.
        this.popupWindow.setWidth(-2);
        this.popupWindow.setHeight(-2);
        this.popupWindow.setContentView(createContentView());
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-2, -2);
        this.popupWindow.getContentView().setLayoutParams(layoutParams);
    }

    public final void show() {
        this.anchorView.getLocationInWindow(this.windowLocation);
        int x = Math.round(this.anchorOffset.x + this.windowLocation[0]);
        int y = Math.round(this.anchorOffset.y + this.windowLocation[1]);
        int y2 = adjustY(y);
        DisplayMetrics metrics = this.getContext().getResources().getDisplayMetrics();
        int contentWidth = this.popupWindow.getContentView().getMeasuredWidth();
        // Uses the last measured width and clamps x to [0, widthPixels - contentWidth]: on a
        // 1080-pixel screen with 300-pixel content, x 900 becomes 780 and x -20 becomes 0; content
        // wider than the screen pins to 0.
        int x2 = Math.max(0, Math.min(metrics.widthPixels - contentWidth, x));
        if (isShowing()) {
            // -1 for width and height keeps the current size while moving the open popup.
            this.popupWindow.update(x2, y2, -1, -1);
            return;
        }
        this.popupWindow.showAtLocation(this.anchorView, 0, x2, y2);
    }

    public void update() {
        // The offset must be recomputed first, since show only reuses the stored anchorOffset.
        computeOffset();
        show();
    }

    public void dismiss() {
        this.popupWindow.dismiss();
    }

    public boolean isShowing() {
        return this.popupWindow.isShowing();
    }

    public final void computeOffset() {
        // Measure first, since the width and height read below come from this pass.
        measureContent();
        PointF anchorPoint = this.anchorView.rectToView(
                new PointF(anchorBounds.centerX(), anchorBounds.top));
        int contentWidth = this.popupWindow.getContentView().getMeasuredWidth();
        int contentHeight = this.popupWindow.getContentView().getMeasuredHeight();
        // Example: anchor point (500, 400) with 200x80 content gives offset (400, 320), centering
        // the popup over the point with its bottom edge at the rectangle top.
        this.anchorOffset.set(anchorPoint.x - ((float) contentWidth * 0.5f), anchorPoint.y - contentHeight);
    }

    public final void setWindowLayoutType(int layoutType) {
        // Reflection failures are logged and swallowed, leaving the popup with its default layout
        // type.
        try {
            Class[] types = new Class[1];
            types[0] = Integer.TYPE;
            Method method = PopupWindow.class.getDeclaredMethod("setWindowLayoutType", types);
            method.invoke(this.popupWindow, layoutType);
        } catch (NoSuchMethodException e) {
            Logger.error("RemotePopupWindow", "PopupWindow.setWindowLayoutType() failed", e);
        } catch (InvocationTargetException e) {
            Logger.error("RemotePopupWindow", "PopupWindow.setWindowLayoutType() failed", e);
        } catch (IllegalAccessException e) {
            Logger.error("RemotePopupWindow", "PopupWindow.setWindowLayoutType() failed", e);
        }
    }

    public RectF getAnchorBounds() {
        return this.anchorBounds;
    }

    public void setAnchorBounds(RectF rectF) {
        // Copies into the owned rect, so later changes to the caller's RectF have no effect; a
        // hidden popup is only repositioned on its next update().
        this.anchorBounds.set(rectF);
        if (isShowing()) {
            update();
        }
    }

    public final Context getContext() {
        return this.anchorView.getContext();
    }

    public RemoteDesktopView getAnchorView() {
        return this.anchorView;
    }

    public final void measureContent() {
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        // Integer.MIN_VALUE is MeasureSpec.AT_MOST, so the content may grow up to the display size
        // but no larger.
        int w = View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, Integer.MIN_VALUE);
        int h = View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, Integer.MIN_VALUE);
        popupWindow.getContentView().measure(w, h);
    }
}
