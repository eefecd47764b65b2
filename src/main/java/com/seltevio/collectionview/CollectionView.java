/*
 * Shows items from an adapter as child views, placed by a pluggable layout object inside a
 * scrolling container. Measuring asks the layout for its minimum size. Each layout pass and each
 * scroll step runs layoutChildren, which does four things in order. It asks the layout which item
 * indexes fall in the scrolled viewport, and recycles children that left that range or changed
 * view type. It then attaches recycled or new views for the indexes still needed. Finally it
 * measures every child against its item rect and centers the child inside that rect. The adapter
 * observer is registered only while attached, and most layout-param methods assert that a layout
 * is set.
 */
package com.seltevio.collectionview;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import unnamed.CollectionAdapter;
import unnamed.CollectionLayout;
import unnamed.VisibleRange;
import unnamed.ViewRecycler;

/**
 * A view that shows items in as customizable collections.
 *
 * @see CollectionLayout
 * @see CollectionAdapter
 * @see CollectionLayout.LayoutParams 
 */
public class CollectionView extends AbstractScrollView {
    /** Layout implementation displaying views on the screen. */
    private CollectionLayout collectionLayout;

    /** Adapter providing view data. */
    private CollectionAdapter dataSource;

    /** Whether the views binding must happen on the next layout pass. */
    private boolean needsRebind;

    /** Whether the view is attached to a window. */
    private boolean attached;

    /** A guard preventing re-entrant layout passes. */
    private boolean layoutInProgress;

    /** Stores the views detached from the current layout. */
    private final ViewRecycler viewRecycler = new ViewRecycler();

    /** Point filled in by the layout and passed on to the scroll view. */
    private final Point scrollOffset = new Point();

    /**
     * View-local rectangle from the last onLayout. Its origin is zero and it has the view's own
     * width and height; updateContentBounds applies padding and scroll to it.
     */
    private final Rect layoutBounds = new Rect();
    /**
     * The padded viewport shifted by the current scroll, in content coordinates; the layout is
     * asked which items fall inside it.
     */
    private final Rect contentBounds = new Rect();
    /**
     * Filled by computeVisibleRange. layoutChildren tests existing children with contains(index)
     * and reads the parallel needed and indexes arrays to attach new views.
     */
    private final VisibleRange visibleRange = new VisibleRange();

    /**
     * Routes adapter notifications to the two handlers. A change keeps children and flags a
     * rebind; an invalidation drops every child and recycled view.
     */
    private final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            onDataSetChanged();
        }

        @Override
        public void onInvalidated() {
            onDataSetInvalidated();
        }
    };

    /**
     * All three generate methods delegate to the layout, so children carry the params type that
     * layoutChildren casts to CollectionLayout.LayoutParams.
     */
    @SuppressWarnings("UnusedDeclaration")
    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return createDefaultLayoutParams();
    }

    @SuppressWarnings("UnusedDeclaration")
    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return createLayoutParams(attrs);
    }

    @SuppressWarnings("UnusedDeclaration")
    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return wrapLayoutParams(p);
    }

    @SuppressWarnings("UnusedDeclaration")
    public CollectionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @SuppressWarnings("UnusedDeclaration")
    public CollectionView(Context context) {
        this(context, null);
    }

    @SuppressWarnings("UnusedDeclaration")
    public CollectionView(Context context, AttributeSet attrs) {
        // Inflation without an explicit style falls back to this view's default style resource.
        this(context, attrs, R.style.Widget_CollectionView);
    }

    @SuppressWarnings("unused")
    public CollectionLayout getCollectionLayout() {
        return collectionLayout;
    }

    @SuppressWarnings({"UnusedDeclaration", "SameParameterValue"})
    public void setCollectionLayout(CollectionLayout collectionLayout) {
        this.collectionLayout = collectionLayout;
    }

    @SuppressWarnings({"UnusedDeclaration", "WeakerAccess"})
    public CollectionAdapter getDataSource() {
        return dataSource;
    }

    /**
     * The order matters here. The old adapter is unregistered and its children cleared before the
     * new one is stored, and the recycler is then sized to the new adapter's view type count.
     */
    @SuppressWarnings({"SameParameterValue", "WeakerAccess"})
    public void setDataSource(CollectionAdapter dataSource) {
        // Invalidate previously set adapter
        if (this.dataSource != null) {
            // The observer is registered only while attached, so it is unregistered only in that
            // case.
            if (attached) this.dataSource.unregisterDataSetObserver(dataSetObserver);
        }
        onDataSetInvalidated();

        // Store the new adapter
        this.dataSource = dataSource;
        if (dataSource == null) {
            // With no adapter the recycler is reset entirely, because no type count applies.
            viewRecycler.reset();
        } else {
            if (attached) this.dataSource.registerDataSetObserver(dataSetObserver);
            viewRecycler.setTypeCount(this.dataSource.getViewTypeCount());
        }
    }

    @SuppressWarnings("unused")
    public int getItemCount() {
        return dataSource == null ? 0 : dataSource.getCount();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        // Registration deferred from setDataSource happens here when the adapter was set while
        // detached.
        if (dataSource != null) dataSource.registerDataSetObserver(dataSetObserver);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (dataSource != null) dataSource.unregisterDataSetObserver(dataSetObserver);
        attached = false;
        // Recycled views are dropped on detach, so after the next attach views are created fresh
        // through the adapter.
        viewRecycler.clear();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The layout is invalidated only when updateSize returns true for the new size.
        if (collectionLayout != null && collectionLayout.updateSize(w, h)) {
            collectionLayout.invalidate();
        }
    }

    @Override
    protected int getSuggestedMinimumWidth() {
        // onMeasure calls this override only when a layout exists; without one it calls the
        // superclass versions directly.
        assert (collectionLayout != null);
        return Math.max(super.getSuggestedMinimumWidth(), collectionLayout.getSuggestedMinimumWidth());
    }

    @Override
    protected int getSuggestedMinimumHeight() {
        assert (collectionLayout != null);
        return Math.max(super.getSuggestedMinimumHeight(), collectionLayout.getSuggestedMinimumHeight());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The layout measures first, so the suggested minimum sizes read below are current.
        if (collectionLayout != null) {
            // measure the layout
            collectionLayout.measure();

            // obtain the final dimension
            setMeasuredDimension(
                    getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                    getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
        } else {
            // Without a layout the platform minimum sizes are used, which bypasses the overrides
            // that assert a layout.
            setMeasuredDimension(
                    getDefaultSize(super.getSuggestedMinimumWidth(), widthMeasureSpec),
                    getDefaultSize(super.getSuggestedMinimumHeight(), heightMeasureSpec));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Without a layout this pass leaves the children untouched. With one, prepareLayout runs
        // before the bounds are set and the children are placed.
        if (collectionLayout != null) {
            // prepare the layout
            collectionLayout.prepareLayout();

            // layout children
            layoutBounds.set(0, 0, right - left, bottom - top);
            // Bounds are in the view's own coordinates; a view spanning left 10 to right 330 gets
            // width 320.
            layoutChildren();
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Every scroll step re-runs child layout, so views entering the viewport are attached and
        // views leaving it are recycled.
        layoutChildren();
    }

    /**
     * Applies the constraints to the given size.
     * @param defaultSize Platform's default value for the requested dimension.
     * @param measureSpec Measurement specification.
     * @return Resolved dimension size.
     */
    public static int getDefaultSize(int defaultSize, int measureSpec) {
        // A mode outside the three cases keeps the default. AT_MOST takes the smaller of default
        // and spec: a default of 500 with AT_MOST 300 gives 300, and with AT_MOST 800 gives 500.
        int result = defaultSize;

        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        switch (specMode) {
            case MeasureSpec.UNSPECIFIED:
                result = defaultSize;
                break;
            case MeasureSpec.AT_MOST:
                result = Math.min(defaultSize, specSize);
                break;
            case MeasureSpec.EXACTLY:
                result = specSize;
                break;
        }

        return result;
    }

    /**
     * scrollOffset serves as the out-parameter for the layout's content size, which is then handed
     * to the scroll container so its limits follow the layout.
     */
    private void updateContentBounds() {
        if (collectionLayout == null) {
            setContentSize(0, 0);
        } else {
            collectionLayout.getContentSize(scrollOffset);
            setContentSize(scrollOffset.x, scrollOffset.y);
        }
        // For example, a 400x600 view with 16 px padding scrolled to y=200 gets content bounds
        // (16, 216, 384, 784).
        contentBounds.set(
                layoutBounds.left + getPaddingLeft() + getScrollX(),
                layoutBounds.top + getPaddingTop() + getScrollY(),
                layoutBounds.right - getPaddingRight() + getScrollX(),
                layoutBounds.bottom - getPaddingBottom() + getScrollY());
    }

    /**
     * Measures and layouts the child views on screen.
     */
    private void layoutChildren() {
        // A call that arrives while a pass is running returns at once. The finally block clears
        // the flag on every exit, including early returns and exceptions.
        if (layoutInProgress) return;

        layoutInProgress = true;
        try {
            // update the content bounds so that it includes scrolling
            updateContentBounds();

            // Content size is kept current while detached, but children are only changed once
            // attached.
            if (!attached) return;

            // simply clear the existing child views if no layout or adapter is present
            if (collectionLayout == null || dataSource == null) {
                // Removal in layout does not request another layout from inside this pass.
                removeAllViewsInLayout();
                return;
            }

            // find the visible range
            collectionLayout.computeVisibleRange(contentBounds, visibleRange);

            // detach and release invisible children
            View view;
            CollectionLayout.LayoutParams layoutParams;
            // The loop runs backwards, so removing child i does not shift the children still to be
            // visited.
            for (int i = getChildCount() - 1; i >= 0; --i) {
                view = getChildAt(i);
                assert view != null;
                layoutParams = (CollectionLayout.LayoutParams) view.getLayoutParams();
                assert layoutParams != null;
                // A child is recycled if its item left the visible range, or if the adapter now
                // reports a different view type for its index. Otherwise it stays, is rebound if
                // the data changed, and has its rect refreshed by the layout.
                if (!visibleRange.contains(layoutParams.index) ||
                        dataSource.getItemViewType(layoutParams.index) != layoutParams.viewType) {
                    removeViewsInLayout(i, 1);
                    viewRecycler.recycleView(view);
                } else {
                    if (needsRebind) dataSource.bindView(layoutParams.index, view);
                    collectionLayout.layoutItem(layoutParams);
                }
            }

            // attach newly visible views
            int index;
            ViewGroup.LayoutParams newLayoutParams;
            View newView;
            int newViewType;
            int count;
            // Only slots flagged needed get a new view; indexes holds the item index for each
            // slot.
            for (int i = 0; i < visibleRange.needed.length; ++i) {
                if (!visibleRange.needed[i]) continue;
                index = visibleRange.indexes[i];
                newViewType = dataSource.getItemViewType(index);
                // obtainView already binds the view, so new children are never bound a second time
                // by the needsRebind branch.
                newView = obtainView(index, newViewType);

                // obtain the view layout params
                newLayoutParams = newView.getLayoutParams();
                // A recycled or freshly created view may have no params, in which case the
                // layout's defaults are used.
                if (newLayoutParams == null) {
                    newLayoutParams = createDefaultLayoutParams();
                }

                // attach the view
                addViewInLayout(newView, -1, newLayoutParams, true);

                // define the layout parameters
                layoutParams = (CollectionLayout.LayoutParams) newView.getLayoutParams();
                // The params are read again after attaching, because addViewInLayout replaces
                // params that checkLayoutParams rejects. Index and view type are stored so later
                // passes can test visibility and type.
                layoutParams.index = index;
                layoutParams.viewType = newViewType;

                // cache the layout parameters
                collectionLayout.layoutItem(layoutParams);
            }

            // set views dimensions
            count = getChildCount();
            // Each child is measured with its item rect's width and height as EXACTLY parent
            // specs; for example, a 120x80 rect gives specs of exactly 120 and exactly 80.
            for (int i = 0; i < count; ++i) {
                view = getChildAt(i);
                assert view != null;
                layoutParams = (CollectionLayout.LayoutParams) view.getLayoutParams();
                assert layoutParams != null;
                measureChild(view,
                        MeasureSpec.makeMeasureSpec(layoutParams.rect.width(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(layoutParams.rect.height(), MeasureSpec.EXACTLY));
            }

            // set views positions
            count = getChildCount();
            for (int i = 0; i < count; ++i) {
                view = getChildAt(i);
                assert view != null;
                layoutParams = (CollectionLayout.LayoutParams) view.getLayoutParams();
                assert layoutParams != null;
                Rect rect = layoutParams.rect;
                int rectWidth = rect.width();
                int rectHeight = rect.height();
                // A child is centered in its rect and never exceeds it. With a rect 100 wide, a
                // measured width of 60 gives left = rect.left + 20, and a measured width of 140 is
                // cut to 100.
                int width = Math.min(rectWidth, view.getMeasuredWidth());
                int height = Math.min(rectHeight, view.getMeasuredHeight());
                int left = rect.left + (rectWidth - width) / 2;
                int top = rect.top + (rectHeight - height) / 2;
                int right = left + width;
                int bottom = top + height;
                view.layout(left, top, right, bottom);
            }

        } finally {
            // The rebind flag resets on every exit, including early ones, so a rebind request
            // covers a single pass.
            layoutInProgress = false;
            needsRebind = false;
        }
    }

    /**
     * Uses a recycled view of the same type when one exists and otherwise creates one through the
     * adapter. Either way the view is bound to the index before it is returned.
     */
    protected View obtainView(int index, int viewType) {
        assert(dataSource != null);
        View view = viewRecycler.getView(viewType);
        if (view == null) {
            view = dataSource.createView(viewType, this);
        }
        dataSource.bindView(index, view);
        return view;
    }

    public CollectionLayout.LayoutParams createLayoutParams(AttributeSet attrs) {
        assert(collectionLayout != null);
        return collectionLayout.newLayoutParams(getContext(), attrs);
    }

    protected CollectionLayout.LayoutParams createDefaultLayoutParams() {
        assert(collectionLayout != null);
        return collectionLayout.createDefaultLayoutParams();
    }

    protected CollectionLayout.LayoutParams wrapLayoutParams(ViewGroup.LayoutParams params) {
        assert(collectionLayout != null);
        return collectionLayout.wrapLayoutParams(params);
    }

    /**
     * The layout decides which params are acceptable; rejected ones are converted through
     * generateLayoutParams, which wraps them via the layout.
     */
    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        assert(collectionLayout != null);
        return collectionLayout.checkLayoutParams(p);
    }

    /**
     * Without a layout nothing happens. Otherwise children stay attached and are rebound during
     * the next layoutChildren.
     */
    private void onDataSetChanged() {
        if (collectionLayout != null) {
            needsRebind = true;
            collectionLayout.invalidate();
        }
    }

    /**
     * Unlike a change, this discards all children and recycled views, so the next pass builds
     * every visible view again from the adapter.
     */
    private void onDataSetInvalidated() {
        viewRecycler.clear();
        removeAllViews();
        if (collectionLayout != null) {
            collectionLayout.invalidate();
        } else {
            requestLayout();
        }
    }
}
