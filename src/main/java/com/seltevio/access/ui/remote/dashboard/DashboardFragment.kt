package com.seltevio.access.ui.remote.dashboard

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject
import unnamed.AppComponents
import unnamed.BaseActivity
import unnamed.BaseFragment
import unnamed.DragActionMode
import unnamed.KeyboardSettings
import unnamed.ModelProvider2
import unnamed.R

/**
 * The dashboard of a connected desktop: the favourite apps and all apps, a page each under tabs (a
 * DashboardContentFragment, or a DashboardPlaceholderFragment while the page has no apps), the drag
 * actions its pages share, and the buttons that ask the host for the task switcher and the menu.
 */
class DashboardFragment : BaseFragment() {

    interface Listener {
        fun onTaskSwitcherRequested(fragment: DashboardFragment)
        fun onMenuRequested(fragment: DashboardFragment)
    }

    /** The open page, kept in the settings so that the dashboard opens on it again. */
    inner class Pages {
        fun setCurrentPage(page: Int) {
            settings.currentDashboardTab = page
        }
    }

    @Inject lateinit var desktopModel: ModelProvider2
    @Inject lateinit var settings: KeyboardSettings

    lateinit var dropTargetController: DragActionMode
        private set

    private lateinit var pagerAdapter: PagerAdapter

    /** A page switches between the placeholder and the apps as its apps come and go. */
    private val appsObserver = object : DashboardRepository.Observer {
        override fun onItemsChanged(source: DashboardRepository) = pagerAdapter.notifyDataSetChanged()
        override fun onRefreshed(source: DashboardRepository) = pagerAdapter.notifyDataSetChanged()
    }

    private val pages: List<DashboardRepository> get() = listOf(desktopModel.dashboardController, desktopModel.dashboardModel)

    fun dashboardModel() = Pages()

    /** True while an app is being dragged onto the drag actions. */
    fun isInEditMode(): Boolean =
        childFragmentManager.fragments.any { it is DashboardContentFragment && it.isDropTargetActive() }

    override fun registerPermissionListener() {
        super.registerPermissionListener()
        AppComponents.from(requireContext()).getDashboardFragmentComponent().create(this).inject(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        dropTargetController = DragActionMode(requireActivity() as BaseActivity)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_dashboard, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pagerAdapter = PagerAdapter()
        val pager = view.requireViewById<ViewPager2>(R.id.view_dashboard_pager)
        pager.adapter = pagerAdapter
        pager.setCurrentItem(settings.currentDashboardTab.coerceIn(0, pages.lastIndex), false)
        pager.registerOnPageChangeCallback(PageChangeCallback(this))
        TabLayoutMediator(view.requireViewById<TabLayout>(R.id.tab_layout), pager) { tab, position ->
            tab.setText(if (position == 0) R.string.dashboard_favorites else R.string.dashboard_all_apps)
        }.attach()
        view.requireViewById<View>(R.id.view_show_dashboard_task).setOnClickListener {
            (requireActivity() as Listener).onTaskSwitcherRequested(this)
        }
        view.requireViewById<View>(R.id.view_dashboard_menu).setOnClickListener {
            (requireActivity() as Listener).onMenuRequested(this)
        }
        pages.forEach { it.addObserver(appsObserver) }
    }

    override fun onDestroyView() {
        pages.forEach { it.removeObserver(appsObserver) }
        super.onDestroyView()
    }

    private inner class PagerAdapter : FragmentStateAdapter(this) {
        override fun getItemCount(): Int = pages.size

        /** A page's id tells whether it shows its apps, so a page that gets or loses them is made again. */
        override fun getItemId(position: Int): Long = position * 2L + if (pages[position].isEmpty()) 0 else 1

        override fun containsItem(itemId: Long): Boolean = itemId / 2 < pages.size && getItemId((itemId / 2).toInt()) == itemId

        override fun createFragment(position: Int): Fragment {
            val apps = pages[position]
            return if (apps.isEmpty()) DashboardPlaceholderFragment.newInstance(position == 0)
            else DashboardContentFragment.newInstance(apps.dashboardId!!)
        }
    }

    companion object {
        fun newInstance() = DashboardFragment()
    }
}
