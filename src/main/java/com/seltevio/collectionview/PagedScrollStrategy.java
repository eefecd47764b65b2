/*
 * Scroll strategy that moves the view by pages and keeps the current page across state saves.
 * saveState writes the page pair into the bundle. restoreState only keeps the bundle, and the
 * actual scroll happens when applyPendingState is called.
 */
package com.seltevio.collectionview;

import android.os.Bundle;

import unnamed.ScrollStrategy;

/**
 * Classic pages-based scroll view behavior.
 */
@SuppressWarnings("unused")
public class PagedScrollStrategy implements ScrollStrategy {
    private static final String KEY_SCROLL_X = "PagedScrollStrategy.KEY_SCROLL_X";
    private static final String KEY_SCROLL_Y = "PagedScrollStrategy.KEY_SCROLL_Y";
    private Bundle pendingState;

    @Override
    public void scrollBy(AbstractScrollView view, int x, int y) {
        view.scrollPaged(x, y);
    }

    @Override
    public void applyPendingState(AbstractScrollView view) {
        if (pendingState != null) {
            int x = pendingState.getInt(KEY_SCROLL_X);
            int y = pendingState.getInt(KEY_SCROLL_Y);
            // The bundle is cleared before scrolling, so a restored page is applied only once.
            pendingState = null;
            view.scrollToPage(x, y);
        }
    }

    @Override
    public void saveState(AbstractScrollView view, Bundle state) {
        state.putInt(KEY_SCROLL_X, view.getCurrentPageX());
        state.putInt(KEY_SCROLL_Y, view.getCurrentPageY());
    }

    @Override
    public void restoreState(AbstractScrollView view, Bundle state) {
        pendingState = state;
    }
}
