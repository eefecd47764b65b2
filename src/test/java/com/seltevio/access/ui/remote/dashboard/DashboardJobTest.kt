package com.seltevio.access.ui.remote.dashboard

import android.app.AlertDialog
import android.app.Instrumentation
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.seltevio.access.client.RemoteClient
import com.seltevio.access.ui.remote.RemoteDesktopActivity
import com.seltevio.access.utils.protobuffers.Constants_proto.Constants
import com.seltevio.access.utils.protobuffers.DashboardItem_proto.DashboardItem
import com.seltevio.access.utils.protobuffers.Dashboard_proto.Dashboard
import com.seltevio.access.utils.protobuffers.Desktop_proto.Desktop
import com.seltevio.ras.RasApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import stubs.core.Natives
import unnamed.R
import unnamed.StringResourceIds
import unnamed.ViewIds2
import unnamed.addRas1
import unnamed.awaitEventSocket
import unnamed.idleUntil
import unnamed.openSessionScreen

/**
 * J5: what the user keeps on the dashboard stays in the core: the favourites set from the
 * dashboard, the folders and their order are the same when the session screen opens again.
 */
@RunWith(RobolectricTestRunner::class)
class DashboardJobTest {
    private val app = RuntimeEnvironment.getApplication() as RasApplication

    init {
        awaitEventSocket(app)
    }

    private fun item(id: String, name: String? = null, vararg children: DashboardItem) =
        DashboardItem.newBuilder().setAppId(id).apply { name?.let(::setName) }.addAllChildItems(children.asList()).build()

    /** The labels of the items a list shows. */
    private fun labels(list: RecyclerView) = (0 until list.childCount).map { (list.getChildAt(it) as ApplicationView).labelView.text.toString() }

    /** The dashboard page of the tab the user picked, once it shows its items. */
    private fun RemoteDesktopActivity.page(tab: Int): DashboardContentFragment {
        val dashboard = supportFragmentManager.findFragmentByTag("Dashboard")!!
        dashboard.requireView().requireViewById<TabLayout>(R.id.tab_layout).getTabAt(tab)!!.select()
        val pager = dashboard.requireView().requireViewById<ViewPager2>(R.id.view_dashboard_pager)
        var page: DashboardContentFragment? = null
        idleUntil {
            page = dashboard.childFragmentManager.fragments.filterIsInstance<DashboardContentFragment>().singleOrNull { it.isResumed }
                ?.takeIf { pager.currentItem == tab && pager.scrollState == ViewPager2.SCROLL_STATE_IDLE }
            page?.view?.findViewById<RecyclerView>(ViewIds2.view_dashboard)?.childCount?.let { it > 0 } == true
        }
        return page!!
    }

    @Test
    fun favouritesFoldersAndOrderStayWhenTheScreenOpensAgain() {
        val server = addRas1(app)
        val desktop = Desktop.newBuilder().setServerId(server.serverId).setDesktopId(server.serverId).build()
        // the user's dashboard as the core keeps it: Mail, then the folder Office with Sheets and Notes
        app.rootComponent.getRemoteClient2().getService(RemoteClient::class.java).setDashboard(desktop, Dashboard.newBuilder()
            .setRootItem(item(Constants.getDefaultInstance().dashboardRootItemId, null, item("mail"),
                item("office", "Office", item("sheets"), item("notes")))).build())
        val first = openSessionScreen(app, server, visible = true)
        val allApps = first.page(1)
        val grid = allApps.requireView().requireViewById<RecyclerView>(ViewIds2.view_dashboard)
        idleUntil { labels(grid) == listOf("Mail", "Office") }

        // Mail goes to the favourites from its context menu
        grid.getChildAt(0).performLongClick()
        val menu = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        menu.performItemClick(null, (0 until menu.count).single { "${menu.adapter.getItem(it)}" == app.getString(StringResourceIds.menu_add_app_to_favs) }, 0)
        idleUntil { Natives.core().requests().any { "saveFavorites" in it } }
        // the screen closes (its session is released) and opens again: all comes from the core
        first.onBackPressedDispatcher.onBackPressed()
        Instrumentation().callActivityOnPause(first)

        val again = openSessionScreen(app, server, visible = true)
        val favorites = again.page(0).requireView().requireViewById<RecyclerView>(ViewIds2.view_dashboard)
        idleUntil { labels(favorites) == listOf("Mail") }
        val allApps2 = again.page(1).requireView()
        val grid2 = allApps2.requireViewById<RecyclerView>(ViewIds2.view_dashboard)
        idleUntil { labels(grid2) == listOf("Mail", "Office") }
        grid2.getChildAt(1).performClick()
        val folder = allApps2.requireViewById<RecyclerView>(R.id.view_dashboard_folder)
        idleUntil { labels(folder) == listOf("Sheets", "Notes") }
    }
}
