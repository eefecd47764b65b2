/*
 * Adapts a PagedScrollStrategy to the page-indicator library's PageSource interface. Page count
 * queries, page selection and page-change callbacks all pass through to the strategy, so the
 * indicator follows the strategy's live state. The anonymous IconPagerAdapter reaches the outer
 * fields through the static accessors.
 */
package com.seltevio.access.ui.common;

import com.viewpagerindicator.IconPagerAdapter;
import com.viewpagerindicator.PageSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class PagedScrollIndicatorAdapter implements PageSource {

    public final PagedScrollStrategy scrollStrategy;
    public final int pageCount;
    public final IconPagerAdapter pageSource;

    public PagedScrollIndicatorAdapter(PagedScrollStrategy scrollStrategy, int pageCount) {
        this.scrollStrategy = scrollStrategy;
        this.pageCount = pageCount;

        // getCount() reports the strategy's live page count, while getIconResId() returns the fixed constructor
        // pageCount for any index.
        this.pageSource = new IconPagerAdapter() {

            @Override
            public int getCount() {
                return getScrollStrategy(PagedScrollIndicatorAdapter.this).getPageCount().getValue();
            }

            @Override
            public int getIconResId(int index) {
                return getPageCount(PagedScrollIndicatorAdapter.this);
            }
        };
    }

    /**
     * Static accessors used by the anonymous IconPagerAdapter instead of reading the outer fields
     * directly.
     */
    public static int getPageCount(PagedScrollIndicatorAdapter instance) {
        return instance.pageCount;
    }

    public static PagedScrollStrategy getScrollStrategy(PagedScrollIndicatorAdapter instance) {
        return instance.scrollStrategy;
    }

    @Override
    public IconPagerAdapter getAdapter() {
        return pageSource;
    }

    @Override
    public void setCurrentItem(int index) {
        // Selecting a page in the indicator scrolls the strategy, and the strategy then reports
        // the change back through the listener set below.
        scrollStrategy.scrollToPage(index);
    }

    @Override
    public void setOnPageChangeListener(final PageSource.OnPageChangeListener listener) {
        Function1<Integer, Unit> adapter;

        // Wraps the Java listener in a Kotlin Function1 that the strategy can call. A null
        // listener still installs a function, one that does nothing, so it replaces any earlier
        // callback instead of leaving it in place.
        adapter = new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer p1) {
                if (listener != null) {
                    listener.onPageSelected(p1);
                }
                // Unit.INSTANCE is Kotlin's void result and must be returned from Function1.
                return Unit.INSTANCE;
            }
        };

        scrollStrategy.setOnPageChangedListener(adapter);
    }

}
