package com.seltevio.access.ui.remote.dashboard

import android.app.AlertDialog
import android.content.pm.ShortcutManager
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.View
import android.widget.SearchView
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.seltevio.access.client.RemoteClient
import com.seltevio.access.ui.remote.RemoteDesktopActivity
import com.seltevio.access.ui.remote.shortcuts.LaunchShortcutActivity
import com.seltevio.access.utils.protobuffers.App_proto.App
import com.seltevio.access.utils.protobuffers.Constants_proto.Constants
import com.seltevio.access.utils.protobuffers.DashboardItem_proto.DashboardItem
import com.seltevio.access.utils.protobuffers.Dashboard_proto.Dashboard
import com.seltevio.access.utils.protobuffers.DesktopSettings_proto.DesktopSettings
import com.seltevio.access.utils.protobuffers.Desktop_proto.Desktop
import com.seltevio.ras.RasApplication
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.core.Natives
import unnamed.R
import unnamed.ResIds
import unnamed.StringResourceIds
import unnamed.ViewIds2
import unnamed.addRas1
import unnamed.awaitEventSocket
import unnamed.idleUntil
import unnamed.openSessionScreen
import unnamed.sessionScreen

/**
 * What the user keeps on the dashboard stays in the core: the favourites set from the
 * dashboard, the folders and their order are the same when the session screen opens again; the
 * dashboard's search field shows the apps that match, each with its icon. From the dashboard, a pinned app starts
 * from the home screen.
 */
@RunWith(RobolectricTestRunner::class)
class DashboardJobTest {
    private val app = RuntimeEnvironment.getApplication() as RasApplication

    init {
        awaitEventSocket(app)
    }

    private fun item(id: String, name: String? = null, vararg children: DashboardItem) =
        DashboardItem.newBuilder().setAppId(id).apply { name?.let(::setName) }.addAllChildItems(children.asList()).build()

    /** Waits until the list shows the items of these labels (its animations have run their course). */
    private fun assertShows(list: RecyclerView, vararg labels: String) = idleUntil {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        (0 until list.childCount).map { (list.getChildAt(it) as ApplicationView).labelView.text.toString() } == labels.asList()
    }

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

    /** Picks the item of the context menu on show. */
    private fun pick(title: Int) {
        val menu = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        menu.performItemClick(null, (0 until menu.count).single { "${menu.adapter.getItem(it)}" == app.getString(title) }, 0)
    }

    @Test
    fun favouritesFoldersAndOrderStayWhenTheScreenOpensAgain() {
        val server = addRas1(app)
        val desktop = Desktop.newBuilder().setServerId(server.serverId).setDesktopId(server.serverId).build()
        // the user's dashboard as the core keeps it: Mail, then the folder Office with Sheets and Notes
        app.rootComponent.getRemoteClient2().getService(RemoteClient::class.java).setDashboard(desktop, Dashboard.newBuilder()
            .setRootItem(item(Constants.getDefaultInstance().dashboardRootItemId, null, item("mail"),
                item("office", "Office", item("sheets"), item("notes")))).build())
        val firstScreen = sessionScreen(app, server)
        val first = openSessionScreen(app, server, visible = true, controller = firstScreen)
        val allApps = first.page(1)
        val grid = allApps.requireView().requireViewById<RecyclerView>(ViewIds2.view_dashboard)
        assertShows(grid, "Mail", "Office")

        // Mail goes to the favourites from its context menu
        grid.getChildAt(0).performLongClick()
        pick(StringResourceIds.menu_add_app_to_favs)
        idleUntil { Natives.core().requests().any { "saveFavorites" in it } }
        // the screen closes (its session is released) and opens again: all comes from the core
        first.onBackPressedDispatcher.onBackPressed()
        firstScreen.pause()

        val again = openSessionScreen(app, server, visible = true)
        val favorites = again.page(0).requireView().requireViewById<RecyclerView>(ViewIds2.view_dashboard)
        assertShows(favorites, "Mail")
        val allApps2 = again.page(1).requireView()
        val grid2 = allApps2.requireViewById<RecyclerView>(ViewIds2.view_dashboard)
        assertShows(grid2, "Mail", "Office")
        grid2.getChildAt(1).performClick()
        val folder = allApps2.requireViewById<RecyclerView>(R.id.view_dashboard_folder)
        assertShows(folder, "Sheets", "Notes")
        // back closes the open folder and keeps the screen; the next back closes the screen
        again.onBackPressedDispatcher.onBackPressed()
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); !folder.isShown }
        assertFalse(again.isFinishing)
        again.onBackPressedDispatcher.onBackPressed()
        assertTrue(again.isFinishing)
    }

    @Test
    fun theSearchFieldShowsTheAppsWhoseNameOrDescriptionMatches() {
        val screen = openSessionScreen(app, addRas1(app), visible = true)
        val grid = screen.page(1).requireView().requireViewById<RecyclerView>(ViewIds2.view_dashboard)
        assertShows(grid, "Notes", "Sheets", "Mail")
        // each app shows its icon from the server (Notes: 3f51b5)
        idleUntil { ((grid.getChildAt(0) as ApplicationView).iconView.drawable as? BitmapDrawable)?.bitmap?.let { it.getPixel(it.width / 2, it.height / 2) } == 0xff3f51b5.toInt() }
        var search: SearchView? = null
        // the page's search field (the menu shows it once the page has its apps)
        idleUntil { search = screen.toolbar!!.menu.findItem(ResIds.view_search_apps)?.takeIf { it.isVisible }?.actionView as? PaxSearchView; search != null }

        search!!.setQuery("SH", false)
        assertShows(grid, "Sheets")
        // the typed text reads on its field, focused or not
        val text = search!!.requireViewById<TextView>(app.resources.getIdentifier("android:id/search_src_text", null, null))
        val field = search!!.requireViewById<View>(app.resources.getIdentifier("android:id/search_plate", null, null)).background
        for (state in listOf(intArrayOf(), intArrayOf(android.R.attr.state_focused))) {
            field.state = state
            assertTrue(ColorUtils.calculateContrast(text.currentTextColor, (field.current as GradientDrawable).color!!.defaultColor) >= 3)
        }
        // the descriptions ("<name> on Office desktop") match too; matches are sorted by name
        search!!.setQuery("office", false)
        assertShows(grid, "Mail", "Notes", "Sheets")
        search!!.setQuery("", false)
        assertShows(grid, "Notes", "Sheets", "Mail")
    }

    /** An app pinned to the home screen from its context menu starts from there: the session screen opens on it. */
    @Test
    fun anAppPinnedFromTheDashboardStartsFromTheHomeScreen() {
        val server = addRas1(app)
        val dashboard = sessionScreen(app, server)
        val grid = openSessionScreen(app, server, visible = true, controller = dashboard).page(1).requireView()
            .requireViewById<RecyclerView>(ViewIds2.view_dashboard)
        assertShows(grid, "Notes", "Sheets", "Mail")
        grid.getChildAt(0).performLongClick()
        pick(StringResourceIds.menu_create_shortcut)
        val home = app.getSystemService(ShortcutManager::class.java)!!
        idleUntil { home.pinnedShortcuts.any { it.id == "notes" } }
        dashboard.get().onBackPressedDispatcher.onBackPressed()
        dashboard.pause().stop().destroy()
        idleUntil { !Natives.core().connect.isConnected(server.serverId) }
        // (the closed screen went back to the servers list)
        shadowOf(dashboard.get()).nextStartedActivity

        val shortcut = Robolectric.buildActivity(LaunchShortcutActivity::class.java, home.pinnedShortcuts.single { it.id == "notes" }.intent).setup().get()
        idleUntil { shortcut.isFinishing }
        val session = shadowOf(shortcut).nextStartedActivity
        assertEquals(RemoteDesktopActivity::class.java.name, session.component!!.className)
        val screen = Robolectric.buildActivity(RemoteDesktopActivity::class.java, session).setup()
        idleUntil { Natives.core().session.focusedWindow()?.appId == "notes" }
        // the session ends with the screen
        screen.get().onBackPressedDispatcher.onBackPressed()
        screen.pause().stop().destroy()
        idleUntil { !Natives.core().connect.isConnected(server.serverId) }
    }

    /** A server that hides the app launcher: the app asked for opens at once, its ids read from its URL. */
    @Test
    fun withTheLauncherHiddenAnAppOpensByItsUrl() {
        val server = addRas1(app)
        val controller = sessionScreen(app, server)
        val screen = openSessionScreen(app, server, controller = controller)
        Natives.core().push(Constants.getDefaultInstance().eventDataChanged, DesktopSettings.newBuilder().setServerId(server.serverId)
            .setDesktopId(server.serverId).setIsHideAppLauncher(true).build())
        idleUntil { screen.desktopModel.settings().isHideAppLauncher }
        screen.remoteDesktopEngine.openApplication(app.rootComponent.getRemoteClient2().toUri(App.newBuilder()
            .setServerId(server.serverId).setDesktopId(server.serverId).setAppId("notes").build()), null)
        idleUntil { Natives.core().session.focusedWindow()?.appId == "notes" }
        screen.onBackPressedDispatcher.onBackPressed()
        controller.pause().stop().destroy()
        idleUntil { !Natives.core().connect.isConnected(server.serverId) }
    }
}
