package com.viewpagerindicator;

/**
 * Stand-in for the ViewPagerIndicator library (Maven Central does not serve it): the pages an
 * IconPageIndicator shows, each as an icon.
 */
public interface IconPagerAdapter {
    int getCount();

    int getIconResId(int index);
}
