/*
 * A base fragment for dashboard pages. Once the view exists it adds a menu that is active only
 * while the view is resumed. The refresh item records a toolbar telemetry event and starts a query
 * of the current desktop's apps. The search item is shown only when a subclass supplies
 * appsFilter, and each change to its text is fed to that filter.
 */
package com.seltevio.access.ui.remote.dashboard

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Filter
import android.widget.SearchView
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.seltevio.access.analytics.AnalyticsActionListeners
import com.seltevio.access.analytics.ToolbarEvent
import com.seltevio.access.client.RemoteClient
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.BaseFragment
import unnamed.IdResources
import unnamed.Logger
import unnamed.MenuResources
import unnamed.ModelProvider2
import unnamed.Navigator
import unnamed.ResIds
import unnamed.TaskException
import unnamed.await

abstract class BaseDashboardContentFragment : BaseFragment() {
    @Inject
    lateinit var rcc: RemoteClient
    @Inject
    lateinit var telemetryHelper: AnalyticsActionListeners
    @Inject
    lateinit var desktopModel: ModelProvider2
    @Inject
    lateinit var navigator: Navigator

    /** The search of the page's apps (its search field's text filters them); none on a page without apps. */
    protected open val appsFilter: Filter? get() = null

    /**
     * The desktop is read before launching, so the query uses the desktop current at call time.
     * The coroutine is bound to the fragment's lifecycle. A TaskException sends the user to login
     * only while the fragment is still added, since requireActivity throws otherwise. The returned
     * Job lets callers wait on or cancel the query.
     */
    protected fun performRefreshDashboard(): Job {
        val desktop = desktopModel.desktop
        return lifecycleScope.launch {
            try {
                rcc.queryApps(desktop).await()
            } catch (e: TaskException) {
                Logger.error("BaseDashboardContentFragment", "Exception on performRefreshDashboard", e)
                if (isAdded) {
                    navigator.navigateToLogin(requireActivity())
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner and RESUMED, the menu appears once the view is resumed, goes
        // away when it drops below that, and is removed for good when the view is destroyed.
        requireActivity().addMenuProvider(DashboardMenuProvider(), viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    private inner class DashboardMenuProvider : MenuProvider {
        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            val menuitemId = menuItem.itemId
            val item_name = this@BaseDashboardContentFragment.resources.getResourceEntryName(menuitemId)
            Logger.debug("BaseDashboardContentFragment", "[onMenuItemSelected]: $item_name")

            // Returning false for other ids lets the activity or other menu providers handle them.
            return when(menuitemId) {
                IdResources.menu_refresh -> {
                    telemetryHelper.toolbarActions.onToolbarAction(ToolbarEvent.ActionSource.APP_MENU)
                    performRefreshDashboard()
                    true
                }
                else -> false
            }
        }

        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            Logger.debug("BaseDashboardContentFragment", "[onCreateMenu]")
            menuInflater.inflate(MenuResources.dashboard_content, menu)
            val search = menu.findItem(ResIds.view_search_apps)
            val filter = appsFilter
            // The listener is still set when the search item is hidden; filter?. makes it do
            // nothing in that case.
            search.isVisible = filter != null
            (search.actionView as SearchView).setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Returning false leaves submit handling to SearchView's default behaviour.
                override fun onQueryTextSubmit(query: String) = false

                // Every keystroke starts a filter pass, and Filter delivers the results later on
                // the UI thread.
                override fun onQueryTextChange(newText: String): Boolean {
                    filter?.filter(newText)
                    return true
                }
            })
        }
    }
}
