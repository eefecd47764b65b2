package com.viewpagerindicator;

/**
 * Stand-in for the ViewPagerIndicator library (the app's form of it, not bound to a ViewPager): what
 * an IconPageIndicator follows, its pages, moving to one, and hearing the page change.
 */
public interface PageSource {
    IconPagerAdapter getAdapter();

    void setCurrentItem(int index);

    void setOnPageChangeListener(OnPageChangeListener listener);

    interface OnPageChangeListener {
        void onPageSelected(int index);
    }
}
