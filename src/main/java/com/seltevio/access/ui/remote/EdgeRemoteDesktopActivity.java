/*
 * Remote desktop activity for the edge panel. On create it fills the edge sub-window with the edge
 * layout. On create, resume and menu preparation it sets the edge view's mode from the user's
 * panel preference, falling back to the toolbar when the taskbar feature is unavailable. Picking a
 * desktop in the edge taskbar goes through a listener to showTaskbar, which adds or retargets a
 * taskbar fragment in the toolbar container. Taskbar callbacks forward window and app actions to
 * the remote session, then dismiss the toolbars.
 */
package com.seltevio.access.ui.remote;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;

import com.google.common.collect.ImmutableMap;
import com.seltevio.access.ui.remote.dashboard.DashboardFragment;
import com.seltevio.access.ui.remote.desktop.DesktopController;
import com.seltevio.access.ui.remote.desktop.EdgeDesktopController;
import com.seltevio.access.ui.remote.edge.EdgeTaskbar;
import com.seltevio.access.ui.remote.edge.EdgeView;
import com.seltevio.access.ui.remote.edge.taskbar.TaskbarFragment;
import com.seltevio.access.utils.PLog;
import com.seltevio.access.utils.Preferences;
import com.seltevio.access.utils.protobuffers.App_proto;
import com.seltevio.access.utils.protobuffers.Window_proto;
import com.samsung.android.sdk.look.cocktailbar.SlookCocktailSubWindow;

import java.util.Map;

import unnamed.Checks;
import unnamed.EdgeDashboardFragment;
import unnamed.EdgeScreen;
import unnamed.KeyboardUtils;
import unnamed.LayoutIds;
import unnamed.ViewIds;

public class EdgeRemoteDesktopActivity extends RemoteDesktopActivity implements TaskbarFragment.TaskbarFragmentListener {

    /**
     * Only these two panel modes are mapped; any other preference value gives null, which
     * checkNotNull in resolveEdgeViewMode rejects.
     */
    public static final Map<Preferences.EdgePanelMode, EdgeView.EdgeMode> PREFERENCE_TO_VIEW_MODE = ImmutableMap.of(
            Preferences.EdgePanelMode.TOOLBAR, EdgeView.EdgeMode.TOOLBAR,
            Preferences.EdgePanelMode.TASKBAR, EdgeView.EdgeMode.TASKBAR
    );
    /**
     * Either the instance the fragment manager restored under tag "Task" or a fresh one; it is
     * only put on screen by showTaskbar.
     */
    public TaskbarFragment taskbarFragment;

    public final class DesktopSelectionHandler implements EdgeTaskbar.DesktopSelectionListener {
        @Override
        public void onDesktopSelected(String desktopId) {
            showTaskbarFor(EdgeRemoteDesktopActivity.this, desktopId);
        }
    }

    /**
     * A single listener instance, handed to the edge taskbar on every resume.
     */
    public DesktopSelectionHandler taskbarListener = new DesktopSelectionHandler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        PLog.i("EdgeRemoteDesktopActivity", "onCreate");
        super.onCreate(savedInstanceState);

        // Must run before any getEdgeView call, because that lookup searches the sub-window this
        // layout fills; checkNotNull fails when there is no edge screen.
        Checks.checkNotNull(EdgeScreen.get()).setSubWindowContent(this, LayoutIds.view_edge);

        getEdgeView().setMode(resolveEdgeViewMode());

        taskbarFragment = (TaskbarFragment) getSupportFragmentManager().findFragmentByTag("Task");
        if (taskbarFragment == null) {
            taskbarFragment = TaskbarFragment.newInstance();
        }
    }

    @Override
    public void onResume() {
        PLog.i("EdgeRemoteDesktopActivity", "onResume");
        super.onResume();

        // A finishing activity skips the mode update and the taskbar wiring.
        if (isFinishing()) return;

        getEdgeView().setMode(resolveEdgeViewMode());

        // Setting the URI makes the edge taskbar release its adapter and build one for the current
        // desktop.
        getEdgeView().getTaskbar().setDesktopUri(getDesktopUri());
        getEdgeView().getTaskbar().setListener(taskbarListener);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        getEdgeView().setMode(resolveEdgeViewMode());
        return super.onPrepareOptionsMenu(menu);
    }

    public final EdgeView.EdgeMode resolveEdgeViewMode() {
        EdgeView.EdgeMode mode = Checks.checkNotNull(PREFERENCE_TO_VIEW_MODE.get(getAppPreferences().getEdgePanelMode()));
        // The taskbar mode falls back to the toolbar when the taskbar is not available
        if (mode == EdgeView.EdgeMode.TASKBAR && !edgeFeatures.isTaskbarAvailable())
            mode = EdgeView.EdgeMode.TOOLBAR;
        return mode;
    }

    @Override
    public DesktopController createDesktopController() {
        return EdgeDesktopController.newInstance();
    }

    @Override
    public DashboardFragment createDashboardFragment() {
        return EdgeDashboardFragment.newInstance();
    }

    @Override
    public boolean supportsEdgeLayout() {
        return true;
    }


    @Override
    public boolean isToolbarAllowed() {
        // While the taskbar fragment is visible, no other toolbar is allowed, so the two never
        // show together.
        return super.isToolbarAllowed() && !taskbarFragment.isVisible();
    }

    @Override
    public void onTaskbarChanged(TaskbarFragment taskbarFragment) {
        dismissToolbars();
    }

    @Override
    public void onTaskbarHidden(TaskbarFragment taskbarFragment) {
    }

    @Override
    public void onWindowClose(TaskbarFragment taskbarFragment, Window_proto.Window window) {
        getRemoteSession().activateWindow(window);
        getRemoteSession().closeWindow(window);

        dismissToolbars();
        getDesktop().refresh();
    }

    @Override
    public void onWindowActivate(TaskbarFragment taskbarFragment, Window_proto.Window window) {
        getRemoteSession().activateWindow(window);

        dismissToolbars();
        getDesktop().refresh();
    }

    @Override
    public void onApplicationClose(TaskbarFragment taskbarFragment, App_proto.App app) {
        getRemoteSession().closeApplication(app);

        dismissToolbars();
    }

    public final EdgeView getEdgeView() {
        return (EdgeView)SlookCocktailSubWindow.getSubWindow(this).getDecorView().findViewById(ViewIds.view_edge);
    }

    public final void showTaskbar(String desktopId) {

        // Added and not being removed means the taskbar is on screen or about to be.
        boolean isCurrentlyShown = taskbarFragment.isAdded() && !taskbarFragment.isRemoving();

        if (isCurrentlyShown) {
            // Tapping the desktop whose taskbar is already shown only dismisses the toolbars and
            // returns; a different desktop retargets the shown fragment in place, with no new
            // transaction.
            boolean sameDesktop = taskbarFragment.getDesktopUri().equals(getDesktopUri()) && taskbarFragment.getDesktopId().equals(desktopId);
            if (sameDesktop) {
                dismissToolbars();
                return;
            }
        } else {
            // When no taskbar is shown, other toolbars are dismissed first so the taskbar opens
            // alone.
            dismissToolbars();
        }

        KeyboardUtils.hide(getWindow().getDecorView());

        taskbarFragment.setDesktop(getDesktopUri(), desktopId);

        if (!isCurrentlyShown) {
            // The "Task" tag lets onCreate find this fragment after recreation, and the "Toolbars"
            // back stack entry lets the back key pop it.
            getSupportFragmentManager().beginTransaction().add(ViewIds.view_toolbar_container, taskbarFragment, "Task").addToBackStack("Toolbars").commit();
        }
    }

    /**
     * Copies the given intent and points it at this activity, keeping its data and extras.
     */
    public static Intent createIntent(Context context, Intent intent) {
        return new Intent(intent).setClass(context, EdgeRemoteDesktopActivity.class);
    }

    public static Intent createIntentForUri(Context context, Uri subscription, String gatewayHash) {
        return RemoteDesktopActivity.buildIntent(EdgeRemoteDesktopActivity.class, context, subscription, gatewayHash);
    }

    public static Intent createIntentForDesktop(Context context, Uri subscription, Uri desktopUri, String gatewayHash) {
        return RemoteDesktopActivity.buildDesktopIntent(EdgeRemoteDesktopActivity.class, context, subscription, desktopUri, gatewayHash);
    }

    /**
     * Static bridge used by the inner DesktopSelectionHandler to reach the activity's showTaskbar.
     */
    public static void showTaskbarFor(EdgeRemoteDesktopActivity activity, String desktopId) {
        activity.showTaskbar(desktopId);
    }
}
