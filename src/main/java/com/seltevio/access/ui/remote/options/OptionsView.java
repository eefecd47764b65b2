/*
 * A FrameLayout that, after its normal layout pass, moves the scroll container to the bottom
 * centre and puts the extended container just above the scroll container's left edge. The two Rect
 * fields are scratch space, overwritten on each onLayout.
 */
package com.seltevio.access.ui.remote.options;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import unnamed.ViewIds;

public class OptionsView extends FrameLayout {
    public final Rect parentBounds = new Rect();
    public final Rect scrollBounds = new Rect();

    public OptionsView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        HorizontalScrollView scrollView = null;
        View extendedView = null;
        // Children are found by id. The scroll container must exist, as it is used below with no
        // null check, while the extended container is optional.
        for (int index = 0; index < getChildCount(); index++) {
            View childAt = getChildAt(index);
            if (childAt.getId() == ViewIds.view_options_scroll_container) {
                scrollView = (HorizontalScrollView) childAt;
            } else if (childAt.getId() == ViewIds.view_extended_container) {
                extendedView = childAt;
            }
        }
        // Bounds are in local coordinates, origin 0,0, since child layout positions are relative
        // to this view. Example: width 1080, padding 48 per side and a measured width of 1200 give
        // min(1200, 984) = 984, so left = 540 - 492 = 48 and right = 1032. Centring uses the full
        // width, not the padded area.
        this.parentBounds.set(0, 0, right - left, bottom - top);
        int horizontalPadding = getPaddingLeft() + getPaddingRight();
        int width = this.parentBounds.width() - horizontalPadding;
        int min = Math.min(scrollView.getMeasuredWidth(), width);
        this.scrollBounds.left = this.parentBounds.centerX() - (min / 2);
        Rect rect = this.scrollBounds;
        rect.right = rect.left + min;
        rect.top = this.parentBounds.bottom - scrollView.getMeasuredHeight();
        Rect rect2 = this.scrollBounds;
        rect2.bottom = this.parentBounds.bottom;
        scrollView.layout(rect2.left, rect2.top, rect2.right, rect2.bottom);
        if (extendedView != null) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) extendedView.getLayoutParams();
            Rect rect3 = this.scrollBounds;
            // Keeps the size the view got in super.onLayout and uses its bottom margin as the gap:
            // scroll top 280, height 150 and margin 16 give top 114 and bottom 264.
            extendedView.layout(rect3.left, (rect3.top - extendedView.getHeight()) - marginLayoutParams.bottomMargin, this.scrollBounds.left + extendedView.getWidth(), this.scrollBounds.top - marginLayoutParams.bottomMargin);
        }
    }

    public OptionsView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
