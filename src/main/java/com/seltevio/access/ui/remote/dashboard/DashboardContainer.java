/*
 * Keeps system-window fitting on, but takes the status bar height off the top inset before
 * FrameLayout applies the insets.
 */
package com.seltevio.access.ui.remote.dashboard;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.ScreenUtils;

public class DashboardContainer extends FrameLayout
{
    /**
     * Reused scratch copy, so the caller's Rect is never changed by the adjustment.
     */
    private final Rect    insets = new Rect();
    private final int     statusBarHeight;
    
    
    
    //------  C'tors
    
    public DashboardContainer(Context context)
    {
        this(context, null);
    }

    public DashboardContainer(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public DashboardContainer(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        setFitsSystemWindows(true);
        statusBarHeight = ScreenUtils.getStatusBarHeight(context);
    }

    
    
    //------  FrameLayout interface
    
    @Override
    protected boolean fitSystemWindows(Rect in)
    {
        insets.set(in);
        // Subtracts only when the top inset covers the status bar, so top never goes negative: 80
        // with height 63 becomes 17, while 40 stays 40.
        if(insets.top >= statusBarHeight)
            insets.top -= statusBarHeight;
        return super.fitSystemWindows(insets);
    }
}
