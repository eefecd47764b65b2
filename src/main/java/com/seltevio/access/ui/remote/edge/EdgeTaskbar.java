/*
 * Edge panel view that lists the tasks of one remote desktop in a RecyclerView. Setting a desktop
 * URI releases the old adapter and starts a new one for that URI. Inflation finds the list, lays
 * it out horizontally in landscape and vertically otherwise, and attaches any existing adapter, so
 * the URI and inflation may come in either order. Inflation also sizes the shared thumbnail cache
 * and builds its default thumbnail. Item selections are passed on through the desktop selection
 * listener.
 */
package com.seltevio.access.ui.remote.edge;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.DimenIds;
import unnamed.DrawableIds;
import unnamed.DrawableLoader;
import unnamed.EdgeTaskbarAdapter;
import unnamed.ThumbnailCache;
import unnamed.ViewIds;

public class EdgeTaskbar extends FrameLayout {

    public final Rect previewPadding = new Rect();
    public final Rect scratchRect = new Rect();

    public DesktopSelectionListener listener;

    public EdgeTaskbarAdapter adapter;
    public Uri desktopUri;

    public RecyclerView recyclerView;

    public interface DesktopSelectionListener {
        void onDesktopSelected(String desktopId);
    }

    public final class ModelListener implements EdgeTaskbarAdapter.OnItemSelectedListener {
        @Override
        public void onModelItemSelected(String desktopId) {
            // Passes the selected desktop id through unchanged to the listener set by setListener.
            listener.onDesktopSelected(desktopId);
        }
    }

    public void setListener(DesktopSelectionListener listener) {
        this.listener = listener;
    }

    /**
     * Does nothing while an adapter exists or no URI is set; otherwise it starts the adapter and
     * attaches it if the list is already inflated.
     */
    public final void createAdapter() {
        if (adapter != null) return;
        if (desktopUri == null) return;

        adapter = new EdgeTaskbarAdapter(getContext(), desktopUri);
        adapter.setListener(new ModelListener());
        adapter.start();

        updateAdapter();
    }

    /**
     * Releases the adapter and clears the field, so createAdapter can build a new one.
     */
    public final void releaseAdapter() {
        if (adapter == null) return;
        adapter.release();
        adapter = null;
    }

    public final void createDefaultThumbnail() {

        int width = getResources().getDimensionPixelSize(DimenIds.edge_taskbar_task_preview_width);
        int height = getResources().getDimensionPixelSize(DimenIds.edge_taskbar_task_preview_height);

        Drawable border = DrawableLoader.load(getContext(), DrawableIds.window_thumbnail_border);
        Rect padding = new Rect();
        // The thumbnail is the preview size minus the border padding: a 200x120 preview with 4 px
        // padding on each side gives 192x112.
        if (border.getPadding(padding)) {
            width -= padding.left + padding.right;
            height -= padding.top + padding.bottom;
        }

        ThumbnailCache.getInstance().setThumbnailSize(width, height);

        Bitmap icon = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        Bitmap app = BitmapFactory.decodeResource(getResources(), DrawableIds.application);
        Canvas canvas = new Canvas(icon);
        android.graphics.Paint paint = new android.graphics.Paint();

        // Centres the app icon on the blank bitmap: for a width of 192 and a 48 px icon, the left
        // edge is (192 - 48) / 2 = 72.
        canvas.drawBitmap(app, (width - app.getWidth()) / 2.f, (height - app.getHeight()) / 2.f, paint);

        Drawable drawable = new BitmapDrawable(getResources(), icon);

        ThumbnailCache.getInstance().setDefaultThumbnail(drawable);
    }

    public final void updateAdapter() {
        // Before inflation there is no list to attach to; onFinishInflate calls this again once
        // the list exists.
        if (recyclerView == null) return;

        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        createDefaultThumbnail();

        recyclerView = (RecyclerView) findViewById(ViewIds.view_edge_taskbar_items);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), getLayoutOrientation(), false));
        updateAdapter();
    }

    private int getLayoutOrientation() {
        int orientation = getContext().getResources().getConfiguration().orientation;

        return orientation == Configuration.ORIENTATION_LANDSCAPE
                ? RecyclerView.HORIZONTAL
                : RecyclerView.VERTICAL;
    }

    public void setDesktopUri(Uri desktopUri) {
        // Release comes first because createAdapter returns early while an adapter exists; a null
        // URI leaves the taskbar with no adapter.
        releaseAdapter();
        this.desktopUri = desktopUri;
        createAdapter();
    }

    public EdgeTaskbar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public EdgeTaskbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
