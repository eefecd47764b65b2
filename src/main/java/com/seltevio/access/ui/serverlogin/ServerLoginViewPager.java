/*
 * A ViewPager that takes its size from one child, the one at the index equal to getCurrentItem(),
 * instead of from the parent's spec.
 */
package com.seltevio.access.ui.serverlogin;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import unnamed.MeasureUtils;

public class ServerLoginViewPager extends ViewPager {
    public ServerLoginViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // getChildAt returns null for an index past the child count, and the check below treats
        // that like a GONE child.
        View childAt = getChildAt(getCurrentItem());
        int width = 0;
        // No child or a GONE child collapses the pager to 0 x 0.
        if (childAt == null || childAt.getVisibility() == View.GONE) {
            height = 0;
        } else {
            childAt.measure(widthMeasureSpec, heightMeasureSpec);
            width = MeasureUtils.resolveWidth(widthMeasureSpec, childAt);
            height = MeasureUtils.resolveHeight(heightMeasureSpec, childAt);
        }
        setMeasuredDimension(width, height);
    }
}
