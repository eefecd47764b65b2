/*
 * Scroll strategy that passes each nonzero delta to the view's continuous scroll and keeps no
 * state, so saving, restoring and applying pending state do nothing.
 */
package com.seltevio.collectionview;

import android.os.Bundle;

import unnamed.ScrollStrategy;

public class ContinuousScrollStrategy implements ScrollStrategy {

    @Override
    public void scrollBy(AbstractScrollView view, int x, int y) {
        if (x != 0 || y != 0)
            view.scrollContinuously(x, y);
    }

    @Override
    public void applyPendingState(AbstractScrollView view) {

    }

    @Override
    public void saveState(AbstractScrollView view, Bundle state) {

    }

    @Override
    public void restoreState(AbstractScrollView view, Bundle state) {

    }
}
