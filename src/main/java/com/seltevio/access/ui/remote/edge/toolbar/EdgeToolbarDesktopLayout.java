/*
 * The edge toolbar for desktop mode, with windows, launchpad, disconnect, files, options and
 * keyboard buttons. updateButtons pulls each button's state from the DataSource and must be called
 * again whenever that state changes. Each click goes to one Listener method, and when no listener
 * is set, it is logged with the button's name. Three button names differ from their callbacks:
 * windows calls onTasksClick, launchpad calls onDashboardClick and options calls onSettingsClick.
 * The buttons are found and their clicks are bound in onFinishInflate, so updateButtons expects
 * inflation to have run.
 */
package com.seltevio.access.ui.remote.edge.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.seltevio.access.utils.PLog;

import unnamed.ViewIds;

public class EdgeToolbarDesktopLayout extends LinearLayout {
    /**
     * Read on each updateButtons call; a null source disables or hides the buttons that
     * updateButtons manages.
     */
    public DataSource dataSource;
    public View disconnectButton;
    public View filesButton;
    public View keyboardButton;
    public View launchpadButton;
    /**
     * Read at click time, so it can be set or replaced after inflation.
     */
    public Listener listener;
    public View optionsButton;
    public View windowsButton;

    public interface DataSource {
        boolean isDisconnectVisible();

        boolean isFilesEnabled();

        boolean isFilesVisible();

        boolean isKeyboardEnabled();

        boolean isLaunchpadEnabled();

        boolean isLaunchpadVisible();

        boolean isOptionsEnabled();

        boolean isWindowsEnabled();

        boolean isWindowsVisible();
    }

    public interface Listener {
        void onDashboardClick();

        void onDisconnectClick();

        void onFilesClick();

        void onKeyboardClick();

        void onSettingsClick();

        void onTasksClick();
    }

    public void setDataSource(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public EdgeToolbarDesktopLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EdgeToolbarDesktopLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Not every button gets both properties. Disconnect gets only visibility, so it is never
     * disabled here. Options and keyboard get only the enabled state, so their visibility comes
     * from the layout.
     */
    public void updateButtons() {
        // With no data source, the windows, launchpad and files buttons are disabled and hidden,
        // disconnect is hidden, and options and keyboard are disabled but keep their current
        // visibility.
        this.windowsButton.setEnabled(this.dataSource != null && this.dataSource.isWindowsEnabled());
        this.windowsButton.setVisibility((this.dataSource == null || !this.dataSource.isWindowsVisible()) ? 8 : 0);
        this.launchpadButton.setEnabled(this.dataSource != null && this.dataSource.isLaunchpadEnabled());
        this.launchpadButton.setVisibility((this.dataSource == null || !this.dataSource.isLaunchpadVisible()) ? 8 : 0);
        // 8 is GONE and 0 is VISIBLE, as for the other buttons.
        this.disconnectButton.setVisibility((this.dataSource == null || !this.dataSource.isDisconnectVisible()) ? 8 : 0);
        this.filesButton.setEnabled(this.dataSource != null && this.dataSource.isFilesEnabled());
        this.filesButton.setVisibility((this.dataSource == null || !this.dataSource.isFilesVisible()) ? 8 : 0);
        // Options and keyboard can be disabled while still on screen, because updateButtons never
        // changes their visibility.
        this.optionsButton.setEnabled(this.dataSource != null && this.dataSource.isOptionsEnabled());
        this.keyboardButton.setEnabled(this.dataSource != null && this.dataSource.isKeyboardEnabled());
    }

    public final void bindClicks() {
        // Each button gets its own handler, which calls one Listener method or, when no listener
        // is set, logs the button's name.
        this.windowsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EdgeToolbarDesktopLayout.this.listener != null) {
                    EdgeToolbarDesktopLayout.this.listener.onTasksClick();
                } else {
                    EdgeToolbarDesktopLayout.this.reportUnhandledClick("Tasks");
                }
            }
        });
        this.launchpadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EdgeToolbarDesktopLayout.this.listener != null) {
                    // The launchpad button maps to onDashboardClick, and its log entry also says
                    // Dashboard.
                    EdgeToolbarDesktopLayout.this.listener.onDashboardClick();
                } else {
                    EdgeToolbarDesktopLayout.this.reportUnhandledClick("Dashboard");
                }
            }
        });
        this.disconnectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EdgeToolbarDesktopLayout.this.listener != null) {
                    EdgeToolbarDesktopLayout.this.listener.onDisconnectClick();
                } else {
                    EdgeToolbarDesktopLayout.this.reportUnhandledClick("Disconnect");
                }
            }
        });
        this.filesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EdgeToolbarDesktopLayout.this.listener != null) {
                    EdgeToolbarDesktopLayout.this.listener.onFilesClick();
                } else {
                    EdgeToolbarDesktopLayout.this.reportUnhandledClick("Files");
                }
            }
        });
        this.optionsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EdgeToolbarDesktopLayout.this.listener != null) {
                    // The options button maps to onSettingsClick.
                    EdgeToolbarDesktopLayout.this.listener.onSettingsClick();
                } else {
                    EdgeToolbarDesktopLayout.this.reportUnhandledClick("Settings");
                }
            }
        });
        this.keyboardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EdgeToolbarDesktopLayout.this.listener != null) {
                    EdgeToolbarDesktopLayout.this.listener.onKeyboardClick();
                } else {
                    EdgeToolbarDesktopLayout.this.reportUnhandledClick("Keyboard");
                }
            }
        });
    }

    public final void reportUnhandledClick(String event) {
        // Only logs at info level; the click has no other effect.
        PLog.i("EdgeToolbarDesktopLayout", "Unhandled click (" + event + "): no listener assigned to desktop-mode edge toolbar");
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        this.windowsButton = findViewById(ViewIds.view_windows_button);
        this.launchpadButton = findViewById(ViewIds.view_launchpad_button);
        this.disconnectButton = findViewById(ViewIds.view_disconnect_button);
        this.filesButton = findViewById(ViewIds.view_files_button);
        this.optionsButton = findViewById(ViewIds.view_options_button);
        this.keyboardButton = findViewById(ViewIds.view_keyboard_button);
        // Runs after all six lookups because it installs a click handler on every button.
        bindClicks();
    }
}
