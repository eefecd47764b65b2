/*
 * Wraps a thumbnail image in its own inflated layout and hands the inner ImageView to WindowView.
 */
package com.seltevio.access.ui.remote.tasks;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import unnamed.ListLayouts;
import unnamed.ViewIds2;

public class WindowThumbnailView extends FrameLayout {

    public ImageView imageView;

    public WindowThumbnailView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WindowThumbnailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final LayoutInflater inflater = LayoutInflater.from(context);
        // Children are attached in the constructor so that onFinishInflate can find the image;
        // getThumbnailView returns null until then.
        inflater.inflate(ListLayouts.view_window_thumbnail, this, true);
    }

    public ImageView getThumbnailView() {
        return imageView;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        imageView = (ImageView) findViewById(ViewIds2.view_window_thumbnail_image);
    }
}
