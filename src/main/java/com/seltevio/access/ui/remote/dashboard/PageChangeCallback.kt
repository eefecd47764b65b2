/*
 * Passes each page that ViewPager2 selects to the fragment's dashboard model as the current page.
 */
package com.seltevio.access.ui.remote.dashboard

import androidx.viewpager2.widget.ViewPager2

class PageChangeCallback(private val fragment: DashboardFragment) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        fragment.dashboardModel().setCurrentPage(position)
    }
}
