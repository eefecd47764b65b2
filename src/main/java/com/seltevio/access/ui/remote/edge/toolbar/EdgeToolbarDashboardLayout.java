/*
 * The edge toolbar for dashboard mode, with a windows button and a files button. updateButtons
 * reads each button's enabled and visible state from the DataSource. It must be called again
 * whenever that state changes, because the layout does not observe the source. Clicks go to the
 * Listener, and when no listener is set, a log line names the button that was pressed. The buttons
 * are found and their clicks are bound in onFinishInflate, so updateButtons expects inflation to
 * have run.
 */
package com.seltevio.access.ui.remote.edge.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.seltevio.access.utils.PLog;

import unnamed.ViewIds;

public class EdgeToolbarDashboardLayout extends LinearLayout {
    public DataSource dataSource;
    public View filesButton;
    public Listener listener;
    public View windowsButton;

    public interface DataSource {
        boolean isFilesEnabled();

        boolean isFilesVisible();

        boolean isWindowsEnabled();

        boolean isWindowsVisible();
    }

    public interface Listener {
        void onFilesClick();

        void onTasksClick();
    }

    public void setDataSource(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public EdgeToolbarDashboardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EdgeToolbarDashboardLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void updateButtons() {
        // With no data source, both buttons end up disabled and hidden.
        this.windowsButton.setEnabled(this.dataSource != null && this.dataSource.isWindowsEnabled());
        // 8 is GONE, so a hidden button takes no space, and 0 is VISIBLE. Visibility and enabled
        // state are set independently, so a button can be shown yet disabled.
        this.windowsButton.setVisibility((this.dataSource == null || !this.dataSource.isWindowsVisible()) ? 8 : 0);
        this.filesButton.setEnabled(this.dataSource != null && this.dataSource.isFilesEnabled());
        this.filesButton.setVisibility((this.dataSource == null || !this.dataSource.isFilesVisible()) ? 8 : 0);
    }

    public final void bindClicks() {
        this.windowsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so setListener works even when called after
                // inflation.
                if (EdgeToolbarDashboardLayout.this.listener != null) {
                    // The windows button reports itself as a tasks click.
                    EdgeToolbarDashboardLayout.this.listener.onTasksClick();
                } else {
                    EdgeToolbarDashboardLayout.this.reportUnhandledClick("Tasks");
                }
            }
        });
        this.filesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EdgeToolbarDashboardLayout.this.listener != null) {
                    EdgeToolbarDashboardLayout.this.listener.onFilesClick();
                } else {
                    EdgeToolbarDashboardLayout.this.reportUnhandledClick("Files");
                }
            }
        });
    }

    public final void reportUnhandledClick(String event) {
        // Only logs at info level; the click has no other effect.
        PLog.i("EdgeToolbarDashboardLayout", "Unhandled click (" + event + "): no listener assigned to dashboard-mode edge toolbar");
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        this.windowsButton = findViewById(ViewIds.view_windows_button_dashboard);
        this.filesButton = findViewById(ViewIds.view_files_button_dashboard);
        bindClicks();
    }
}
