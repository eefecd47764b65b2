/*
 * Edge toolbar holding a dashboard layout and a desktop layout, and showing only the one that
 * matches the mode. The mode and inflation may arrive in either order, because updateVisibility
 * waits until the child layouts are found and a mode is set.
 */
package com.seltevio.access.ui.remote.edge;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.seltevio.access.ui.remote.edge.toolbar.EdgeToolbarDashboardLayout;
import com.seltevio.access.ui.remote.edge.toolbar.EdgeToolbarDesktopLayout;

import unnamed.Checks;
import unnamed.ViewIds;

public class EdgeToolbar extends FrameLayout {

    public EdgeToolbarDashboardLayout dashboardLayout;
    public EdgeToolbarDesktopLayout desktopLayout;

    /**
     * Becomes true once onFinishInflate has looked up both child layouts; before that they are
     * null.
     */
    public boolean inflated = false;

    public enum Mode {
        DASHBOARD,
        DESKTOP,
    }
    public Mode mode;

    public final void updateVisibility() {
        if (!inflated) return;
        if (mode == null) return;

        // The layout that doesn't match is set to GONE, so it takes no space.
        dashboardLayout.setVisibility(mode == Mode.DASHBOARD ? VISIBLE : GONE);
        desktopLayout.setVisibility(mode == Mode.DESKTOP ? VISIBLE : GONE);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        dashboardLayout = (EdgeToolbarDashboardLayout) findViewById(ViewIds.view_edge_toolbar_dashboard);
        desktopLayout = (EdgeToolbarDesktopLayout) findViewById(ViewIds.view_edge_toolbar_desktop);

        inflated = true;
        updateVisibility();
    }

    public void setMode(Mode mode) {
        // A null mode fails checkNotNull here, so once this has run the mode field is never null.
        this.mode = Checks.checkNotNull(mode);

        updateVisibility();
    }

    public EdgeToolbarDashboardLayout getDashboardLayout() {
        return dashboardLayout;
    }

    public EdgeToolbarDesktopLayout getDesktopLayout() {
        return desktopLayout;
    }

    public EdgeToolbar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public EdgeToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
