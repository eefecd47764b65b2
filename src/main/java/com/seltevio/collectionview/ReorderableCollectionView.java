/*
 * Adds drag-and-drop reordering to the collection view. During a drag it tracks the touch point
 * and finds the child under or nearest to it. From that child it derives an insertion index before
 * or after, and draws a caret there when the adapter accepts a drop at that index. Two edge zones
 * scroll the content sideways while a drag hovers over them; they are enabled only when scrolling
 * that way is possible and are switched off during a scroll. On drop the adapter moves the dragged
 * local state to the insertion index, and an optional listener is notified.
 */
package com.seltevio.collectionview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.DragEvent;
import android.view.View;

import unnamed.CollectionAdapter;
import unnamed.CollectionLayout;
import unnamed.ScrollZone;

@SuppressWarnings("unused")
public class ReorderableCollectionView extends CollectionView {
    private final ScrollZone leftScrollZone;
    private final ScrollZone rightScrollZone;
    /**
     * Width in pixels of each edge zone; onSizeChanged lays the zones over the left and right
     * edges at full height.
     */
    private final int scrollZoneSize;

    /**
     * Drawn above the children in dispatchDraw, but only while it is visible.
     */
    private final Drawable insertionCaret;
    private final int insertionCaretWidth;
    private final Rect caretBounds = new Rect();
    private boolean insertionActive;
    /**
     * -1 means there is no insertion point. Otherwise it is the index of the child to the right of
     * the caret, or one past the child to its left.
     */
    private int insertionIndex = -1;

    /**
     * Last drag location in view coordinates, without scroll. It is kept so onScrollEnded can
     * recompute the insertion point.
     */
    private float touchX;
    private float touchY;

    private boolean dragEnabled = true;

    private OnDroppedListener onDroppedListener;

    @SuppressWarnings("UnusedDeclaration")
    public ReorderableCollectionView(Context context) {
        this(context, null);
    }

    @SuppressWarnings("UnusedDeclaration")
    public ReorderableCollectionView(Context context, AttributeSet attrs) {
        // Inflation without an explicit style falls back to this view's default style resource.
        this(context, attrs, R.style.Widget_ReorderableCollectionView);
    }

    @SuppressWarnings("UnusedDeclaration")
    public ReorderableCollectionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // parse the attributes
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.ReorderableCollectionView, defStyle, defStyle);
        assert(a != null);

        // Zone size and caret width default to 0 when the style leaves them unset. The zone size
        // rounds a nonzero value to at least one pixel, while the caret width truncates.
        scrollZoneSize = a.getDimensionPixelSize(R.styleable.ReorderableCollectionView_scrollZoneSize, 0);
        Drawable scrollZoneDrawableLeft = a.getDrawable(R.styleable.ReorderableCollectionView_scrollZoneDrawableLeft);
        Drawable scrollZoneDrawableRight = a.getDrawable(R.styleable.ReorderableCollectionView_scrollZoneDrawableRight);

        insertionCaretWidth = a.getDimensionPixelOffset(R.styleable.ReorderableCollectionView_insertionCaretWidth, 0);
        Drawable insertionCaretDrawable = a.getDrawable(R.styleable.ReorderableCollectionView_insertionCaretDrawable);

        a.recycle();

        // left scroll zone
        leftScrollZone = new ScrollZone(this, scrollZoneDrawableLeft, 1000);
        leftScrollZone.setListener(new ScrollZone.ScrollZoneListener() {
            @Override
            public void onScroll(ScrollZone zone) {
                scrollInDirection(-1, 0);
            }
        });

        // right scroll zone
        rightScrollZone = new ScrollZone(this, scrollZoneDrawableRight, 1000);
        rightScrollZone.setListener(new ScrollZone.ScrollZoneListener() {
            @Override
            public void onScroll(ScrollZone zone) {
                scrollInDirection(1, 0);
            }
        });

        // prepare the scroll zones
        updateScrollZones();

        // place insertion caret
        if (insertionCaretDrawable != null) {
            insertionCaret = insertionCaretDrawable;
        } else {
            // Without a style drawable the caret is a plain white color drawable.
            insertionCaret = new ColorDrawable(Color.WHITE);
        }
        // The caret starts hidden and uses this view as its callback. verifyDrawable accepts it,
        // so its invalidations redraw this view.
        insertionCaret.setVisible(false, false);
        insertionCaret.setCallback(this);
    }

    @SuppressWarnings("UnusedDeclaration")
    public void setOnDroppedListener(OnDroppedListener listener) {
        onDroppedListener = listener;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // update scroll zones bounds
        leftScrollZone.setRect(0, 0, scrollZoneSize, h);
        // For example, width 1080 with a zone size of 48 gives a left zone from 0 to 48 and a
        // right zone from 1032 to 1080.
        rightScrollZone.setRect(w - scrollZoneSize, 0, w, h);

        // update scroll zones activity
        updateScrollZones();
    }

    @Override
    protected void onScrollRangeChanged(int x, int y, int scrollX, int scrollY) {
        super.onScrollRangeChanged(x, y, scrollX, scrollY);

        // update scroll zones activity
        updateScrollZones();
    }

    @Override
    protected void onScrollStarted() {
        super.onScrollStarted();
        // The caret and both zones are suspended while scrolling. onScrollEnded re-enables the
        // zones from the scroll range and recomputes the insertion point from the last touch.
        hideCaret();
        leftScrollZone.setEnabled(false);
        rightScrollZone.setEnabled(false);
    }

    @Override
    protected void onScrollEnded() {
        super.onScrollEnded();
        updateScrollZones();
        updateInsertionPosition();
        updateCaretVisibility();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Zones are refreshed on scroll changes only outside an active scroll, which keeps them
        // off between onScrollStarted and onScrollEnded.
        if (!isScrolling()) updateScrollZones();
    }

    @SuppressWarnings("RedundantIfStatement")
    private void updateScrollZones() {
        // A zone is enabled only if the content can scroll further its way, so at the far left the
        // left zone turns off.
        leftScrollZone.setEnabled(canScrollHorizontally(-1));
        rightScrollZone.setEnabled(canScrollHorizontally(1));
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        // All three drawables must be recognized here for their invalidateSelf calls to reach this
        // view.
        return super.verifyDrawable(who) || insertionCaret == who ||
                leftScrollZone.getDrawable() == who || rightScrollZone.getDrawable() == who;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        final int count = canvas.save();
        // The canvas here is in content coordinates while the zone and caret bounds are in view
        // coordinates, so translating by the scroll keeps them fixed on screen.
        canvas.translate(getScrollX(), getScrollY());
        leftScrollZone.draw(canvas);
        rightScrollZone.draw(canvas);
        if (insertionCaret.isVisible()) insertionCaret.draw(canvas);
        canvas.restoreToCount(count);
    }

    @Override
    public boolean dispatchDragEvent(DragEvent evt) {
        boolean result;
        // Children see the event first. If one handles it, this view hides its caret and ignores
        // the drop.
        boolean otherResult = super.dispatchDragEvent(evt);

        // Both zones receive every drag event, whatever its action.
        leftScrollZone.handleDrag(evt);
        rightScrollZone.handleDrag(evt);

        switch (evt.getAction()) {
            case DragEvent.ACTION_DRAG_STARTED:
            case DragEvent.ACTION_DRAG_ENTERED:
                insertionIndex = -1;
                hideCaret();
                // The drag is accepted only if dragging is enabled, an adapter is set and the
                // adapter accepts this local state. Returning false here means the platform sends
                // this view no further events for the drag.
                result = dragEnabled
                        && getDataSource() != null
                        && getDataSource().canAcceptDrop(evt.getLocalState());
                break;
            case DragEvent.ACTION_DRAG_LOCATION:
                touchX = evt.getX();
                touchY = evt.getY();
                // Insertion is active unless the touch hovers an enabled zone; hovering a disabled
                // zone still counts as insertion.
                insertionActive = (!leftScrollZone.isEnabled() || !leftScrollZone.isHovered())
                        && (!rightScrollZone.isEnabled() || !rightScrollZone.isHovered());
                updateInsertionPosition();
                if (!otherResult) {
                    updateCaretVisibility();
                } else {
                    hideCaret();
                }
                result = true;
                break;
            case DragEvent.ACTION_DROP:
            case DragEvent.ACTION_DRAG_ENDED:
            case DragEvent.ACTION_DRAG_EXITED:
                insertionActive = false;
                hideCaret();
                // Items are moved only when a caret position exists and no child consumed the
                // drop.
                if (evt.getAction() == DragEvent.ACTION_DROP && insertionIndex != -1 && !otherResult) {
                    if (getDataSource() != null) getDataSource().moveItem(evt.getLocalState(), insertionIndex);
                    if (onDroppedListener != null) onDroppedListener.onDropped(this, evt.getLocalState(), insertionIndex);
                }
                result = true;
                break;
            default:
                result = false;
                break;
        }

        return result;
    }

    private void updateInsertionPosition() {
        if (insertionActive) {
            // The touch point is in view coordinates and child rects are in content coordinates,
            // so the scroll is added before hit testing.
            View view = findChildAt(((int) touchX) + getScrollX(), ((int) touchY) + getScrollY());
            if (view != null) {
                // Get view layout params
                CollectionLayout.LayoutParams layoutParams = (CollectionLayout.LayoutParams) view.getLayoutParams();
                assert(layoutParams != null);

                // Get view bounds and find whether to place the caret before or after the view
                final int caretX;
                Rect bounds = layoutParams.bounds;
                // The caret goes before the child if the touch is above its bounds or left of its
                // center, and after it otherwise. For example, with bounds spanning x 100 to 200
                // and no scroll, touch x 140 gives the child's index, while touch x 160 gives
                // index + 1.
                if (touchY < bounds.top - getScrollY() || touchX < bounds.centerX() - getScrollX()) {
                    insertionIndex = layoutParams.index;
                    // The caret is centered on the edge: a caret 8 wide at edge x 100 spans 96 to
                    // 104, then the scroll is subtracted.
                    caretX = bounds.left - insertionCaretWidth / 2 - getScrollX();
                } else {
                    insertionIndex = layoutParams.index + 1;
                    caretX = bounds.right - insertionCaretWidth / 2 - getScrollX();
                }

                // Place the caret at calculated location
                caretBounds.set(caretX, bounds.top - getScrollY(),
                        caretX + insertionCaretWidth, bounds.bottom - getScrollY());
            }
        }
    }

    private boolean canDropAtInsertion() {
        CollectionAdapter adapter = getDataSource();
        // Also false when no adapter is set.
        return adapter != null && adapter.canDropAt(insertionIndex);
    }

    private void updateCaretVisibility() {
        if (insertionIndex != -1 && insertionActive && canDropAtInsertion()) {
            showCaret();
        } else {
            hideCaret();
        }
    }

    private void hideCaret() {
        insertionCaret.setVisible(false, false);
        // Hiding also clears the pressed state that showCaret set.
        insertionCaret.setState(EMPTY_STATE_SET);
    }

    private void showCaret() {
        insertionCaret.setBounds(caretBounds);
        // setVisible returns true only when visibility changed. An already visible caret just
        // redraws at its new bounds, while a newly shown one gets the pressed state.
        if (!insertionCaret.setVisible(true, true))
            insertionCaret.invalidateSelf();
        else
            insertionCaret.setState(PRESSED_ENABLED_STATE_SET);
    }

    // Returns the child containing the point, or else the nearest one.
    private View findChildAt(int x, int y) {
        // Nearness is judged by vertical distance first, with horizontal distance used only to
        // break ties. A child in the same row therefore beats one that is closer sideways but in
        // another row.
        int closestTop = Integer.MAX_VALUE;
        int closestLeft = Integer.MAX_VALUE;
        View target = null;
        for (int i = getChildCount() - 1; i >= 0; i--) {
            final View child = getChildAt(i);
            assert(child != null);
            CollectionLayout.LayoutParams layoutParams = (CollectionLayout.LayoutParams) child.getLayoutParams();
            assert(layoutParams != null);
            Rect rect = layoutParams.rect;
            if (rect.contains(x, y)) {
                return child;
            }

            int childTop = axisDistance(y, rect.top, rect.bottom);
            // A child farther away vertically is skipped without computing its horizontal
            // distance.
            if (closestTop >= childTop) {
                int childLeft = axisDistance(x, rect.left, rect.right);
                if (closestTop > childTop || closestTop == childTop && closestLeft > childLeft) {
                    target = child;
                    closestTop = childTop;
                    closestLeft = childLeft;
                }
            }
        }
        return target;
    }

    private static int axisDistance(int coordinate, int min, int max) {
        // Returns zero inside the span and otherwise the distance to the nearer end: for 10 to 20,
        // 5 gives 5, 15 gives 0 and 23 gives 3.
        if (coordinate < min) {
            return min - coordinate;
        } else if (coordinate > max) {
            return coordinate - max;
        } else {
            return 0;
        }
    }

    /**
     * Called after the adapter has been asked to move the items, with the same local state and
     * index.
     */
    @SuppressWarnings("UnusedDeclaration")
    public interface OnDroppedListener {
        /**
         * Fired when the dragged data is dropped at the given insertion index.
         * @param view View receiving the data.
         * @param items Local state of the drag event.
         * @param insertionIndex Index the data is placed on.
         */
        void onDropped(ReorderableCollectionView view, Object items, int insertionIndex);
    }
}
