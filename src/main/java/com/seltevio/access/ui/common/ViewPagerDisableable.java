/*
 * A ViewPager whose swiping and one-argument setCurrentItem can be turned off through
 * pagingEnabled. Its height is the tallest visible page rather than the height the parent spec
 * gives.
 */
package com.seltevio.access.ui.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import unnamed.MeasureUtils;

public class ViewPagerDisableable extends ViewPager {
    /**
     * Read at each touch callback and each setCurrentItem call, so a change takes effect on the
     * next one. When false, both touch overrides return false and leave the event unconsumed.
     */
    public boolean pagingEnabled = true;

    public ViewPagerDisableable(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        if (this.pagingEnabled) {
            return super.onInterceptTouchEvent(motionEvent);
        }
        return false;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int childCount = getChildCount();
        int maxHeight = 0;
        // After super.onMeasure, each page is measured again with the pager's own specs. For
        // example, pages resolving to 120, 300 (GONE) and 200 give a height of 200, and no visible
        // page gives 0.
        for (int index = 0; index < childCount; index++) {
            View childAt = getChildAt(index);
            // Gone pages add no height.
            if (childAt.getVisibility() != View.GONE) {
                childAt.measure(widthMeasureSpec, heightMeasureSpec);
                int childHeight = MeasureUtils.resolveHeight(heightMeasureSpec, childAt);
                if (childHeight > maxHeight) {
                    maxHeight = childHeight;
                }
            }
        }
        setMeasuredDimension(getMeasuredWidth(), maxHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        if (this.pagingEnabled) {
            return super.onTouchEvent(motionEvent);
        }
        return false;
    }

    @Override
    public void setCurrentItem(int item) {
        // Only this overload is gated; setCurrentItem(int, boolean) is not overridden here.
        if (this.pagingEnabled) {
            super.setCurrentItem(item);
        }
    }

    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }
}
