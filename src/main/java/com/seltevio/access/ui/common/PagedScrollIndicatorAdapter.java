package com.seltevio.access.ui.common;

import unnamed.ej9;
import unnamed.m03;
import unnamed.xj3;

public class PagedScrollIndicatorAdapter implements com.viewpagerindicator.a {

    public final PagedScrollStrategy scrollStrategy;
    public final int pageCount;
    public final xj3 pageSource;

    public PagedScrollIndicatorAdapter(PagedScrollStrategy scrollStrategy, int pageCount) {
        this.scrollStrategy = scrollStrategy;
        this.pageCount = pageCount;

        // a() reports the strategy's live page count, while b() returns the fixed constructor
        // pageCount for any index.
        this.pageSource = new xj3() {

            @Override
            public int a() {
                return getScrollStrategy(PagedScrollIndicatorAdapter.this).getPageInfo().getPageCount();
            }

            @Override
            public int b(int index) {
                return getPageCount(PagedScrollIndicatorAdapter.this);
            }
        };
    }

    public static int getPageCount(PagedScrollIndicatorAdapter instance) {
        return instance.pageCount;
    }

    public static PagedScrollStrategy getScrollStrategy(PagedScrollIndicatorAdapter instance) {
        return instance.scrollStrategy;
    }

    @Override
    public xj3 a() {
        return pageSource;
    }

    @Override
    public void b(int index) {
        // The index is handed to the strategy unchanged, with no range check here.
        scrollStrategy.scrollToPage(index);
    }

    @Override
    public void c(final com.viewpagerindicator.a.a_2 listener) {
        m03<Integer, ej9> adapter;

        // A null listener is allowed; page changes are then dropped.
        adapter = new m03<Integer, ej9>() {
            @Override
            public ej9 k(Integer p1) {
                if (listener != null) {
                    listener.a(p1);
                }
                return ej9.a;
            }
        };

        scrollStrategy.setOnPageChangedListener(adapter);
    }

}
