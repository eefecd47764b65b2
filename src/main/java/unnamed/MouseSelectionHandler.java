/*
 * Turns mouse gestures on a list into selection, focus, activation and context-click actions.
 * onDown marks a context click (secondary button, or Alt with primary) and handles it at once; the
 * next onSingleTapUp only clears that mark. A tap-up over a keyed item while a selection exists
 * goes to handleMouseClick and sets ignoreNextTap, so the later onSingleTapConfirmed does nothing;
 * with no selection, onSingleTapConfirmed selects, focuses or extends a range instead. onDoubleTap
 * clears ignoreNextTap and hands the item to the activation listener. The two boolean flags carry
 * state between these callbacks.
 */
package unnamed;

import android.view.MotionEvent;

import io.sentry.android.core.SentryLogcatAdapter;

public final class MouseSelectionHandler<T> extends BaseMotionInputHandler<T> {
    public final ItemLookup<T> detailsLookup;
    public final ContextClickListener contextClickListener;
    public final ItemActivatedListener<T> selectionObserver;
    public final FocusHandler<T> selectionEventHandler;
    /**
     * Set when onSingleTapUp already handled a click, so the next onSingleTapConfirmed skips;
     * cleared there or by onDoubleTap.
     */
    public boolean ignoreNextTap;
    /**
     * Set in onDown for a context click and consumed by the next onSingleTapUp, so the click is
     * not also treated as a tap.
     */
    public boolean contextClickPending;

    public MouseSelectionHandler(ItemSelectionTracker<T> selectionTracker, SelectionMode<T> selectionMode,
                                 ItemLookup<T> detailsLookup, ContextClickListener contextClickListener,
                                 ItemActivatedListener<T> selectionObserver,
                                 FocusHandler<T> selectionEventHandler) {
        super(selectionTracker, selectionMode, selectionEventHandler);
        Checks.checkArgument(detailsLookup != null);
        Checks.checkArgument(contextClickListener != null);
        Checks.checkArgument(selectionObserver != null);
        this.detailsLookup = detailsLookup;
        this.contextClickListener = contextClickListener;
        this.selectionObserver = selectionObserver;
        this.selectionEventHandler = selectionEventHandler;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent motionEvent, float f, float f2) {
        return !MotionEventUtils.isHoverMove(motionEvent);
    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        // Alt plus primary button counts as a context click, the same as the secondary button.
        if ((MotionEventUtils.isAltPressed(motionEvent) && MotionEventUtils.isPrimaryButton(
                motionEvent)) || MotionEventUtils.isSecondaryButton(motionEvent)) {
            this.contextClickPending = true;
            return handleContextClick(motionEvent);
        }
        return false;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        if (this.contextClickPending) {
            this.contextClickPending = false;
            return false;
        } else if (!this.detailsLookup.overItemWithKey(motionEvent)) {
            this.selectionTracker.clearSelection();
            this.selectionEventHandler.clearFocus();
            return false;
        } else if (MotionEventUtils.isTertiaryButton(motionEvent)) {
            return false;
        } else {
            // With nothing selected, the tap is left for onSingleTapConfirmed to handle.
            if (!this.selectionTracker.hasSelection()) {
                return false;
            }
            handleMouseClick(motionEvent, this.detailsLookup.getItemDetails(motionEvent));
            this.ignoreNextTap = true;
            return true;
        }
    }

    @Override
    public boolean onDoubleTap(MotionEvent motionEvent) {
        // A double tap replaces the pending single tap, so the skip flag is dropped before any
        // early return.
        this.ignoreNextTap = false;
        if (!this.detailsLookup.overItemWithKey(motionEvent)) {
            return false;
        }
        if (MotionEventUtils.isTertiaryButton(motionEvent)) {
            return false;
        }
        ItemLookup.Details<T> item = this.detailsLookup.getItemDetails(motionEvent);
        return item != null && this.selectionObserver.onItemActivated(item, motionEvent);
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        if (this.ignoreNextTap) {
            this.ignoreNextTap = false;
            return false;
        } else if (this.selectionTracker.hasSelection()) {
            return false;
        } else {
            // Only overItem is tested here and the key is checked separately below, so an item
            // without a selection key returns false instead of acting.
            if (!this.detailsLookup.overItem(motionEvent)) {
                return false;
            }
            if (MotionEventUtils.isTertiaryButton(motionEvent)) {
                return false;
            }
            ItemLookup.Details<T> item = this.detailsLookup.getItemDetails(motionEvent);
            if (item == null || !item.hasSelectionKey()) {
                return false;
            }
            // With shift held and a focused item, the range runs from the focused position to the
            // clicked one.
            if (this.selectionEventHandler.hasFocusedItem() && MotionEventUtils.isShiftPressed(motionEvent)) {
                // Example: focus at position 2 and a shift-click on position 7 anchor the range at
                // 2 and extend it to 7.
                this.selectionTracker.anchorRange(this.selectionEventHandler.getFocusedPosition());
                this.selectionTracker.extendRange(item.getPosition());
            } else {
                handleItemPress(item, motionEvent);
            }
            return true;
        }
    }

    public final void handleMouseClick(MotionEvent motionEvent, ItemLookup.Details<T> item) {
        // Logs and returns without changes when nothing is selected; onSingleTapUp checks this
        // before calling.
        if (!this.selectionTracker.hasSelection()) {
            SentryLogcatAdapter.e("MouseInputHandler", "Call to onItemClick w/o selection.");
            return;
        }
        Checks.checkArgument(item != null);
        // Range extension ends the click; the clear and toggle steps below are skipped.
        if (shouldExtendSelection(motionEvent)) {
            extendSelectionRange(item);
            return;
        } else if (shouldClearSelection(motionEvent, item)) {
            this.selectionTracker.clearSelection();
        }
        // An unselected item is pressed (selected or focused); a selected one is deselected, and
        // focus is cleared only when deselect returns true.
        if (!this.selectionTracker.isSelected(item.getSelectionKey())) {
            handleItemPress(item, motionEvent);
        } else if (this.selectionTracker.deselect(item.getSelectionKey())) {
            this.selectionEventHandler.clearFocus();
        }
    }

    public final boolean handleContextClick(MotionEvent motionEvent) {
        if (this.detailsLookup.overItemWithKey(motionEvent)) {
            ItemLookup.Details<T> item = this.detailsLookup.getItemDetails(motionEvent);
            // A context click on an unselected item makes it the sole selection; on an already
            // selected item the current selection stays.
            if (item != null && !this.selectionTracker.isSelected(item.getSelectionKey())) {
                this.selectionTracker.clearSelection();
                selectItem(item);
            }
        }
        // The listener runs in every case, even off any item, and its result is what onDown
        // returns.
        return this.contextClickListener.onContextClick(motionEvent);
    }

    public final void handleItemPress(ItemLookup.Details<T> item, MotionEvent motionEvent) {
        // The selection hotspot or the Ctrl key selects; any other press only moves focus.
        if (item.inSelectionHotspot(motionEvent) || MotionEventUtils.isCtrlPressed(motionEvent)) {
            selectItem(item);
        } else {
            focusItem(item);
        }
    }
}
