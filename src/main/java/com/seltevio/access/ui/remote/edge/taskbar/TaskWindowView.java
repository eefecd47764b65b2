/*
 * A row of a task's window list that shows one window's preview and title. setWindow clears the
 * previous binding, cancelling any pending preview and blanking the title and image, and then
 * binds the new window. A null window is stored as the default instance, so getWindow never
 * returns null. Both views are found in onFinishInflate, so setWindow expects inflation to have
 * run.
 */
package com.seltevio.access.ui.remote.edge.taskbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltevio.access.utils.protobuffers.Window_proto;

import unnamed.ViewIds;
import unnamed.WindowPreviewLoader;

public class TaskWindowView extends FrameLayout {
    public ImageView previewView;
    public TextView titleView;
    /**
     * Starts as the default window rather than null, matching what setWindow stores for a null
     * argument.
     */
    public Window_proto.Window window = Window_proto.Window.getDefaultInstance();

    public TaskWindowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TaskWindowView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public Window_proto.Window getWindow() {
        return this.window;
    }

    public void setWindow(Window_proto.Window window) {
        clearWindow();
        this.window = window == null ? Window_proto.Window.getDefaultInstance() : window;
        bindWindow();
    }

    public final void clearWindow() {
        cancelPreview();
        this.titleView.setText("");
        // The image is cleared explicitly so that the old preview does not stay on screen while
        // the new one loads.
        this.previewView.setImageDrawable(null);
    }

    public final void bindWindow() {
        updatePreview();
        this.titleView.setText(this.window.getTitle());
    }

    public final void updatePreview() {
        WindowPreviewLoader.getInstance().load(this.previewView, this.window);
    }

    public final void cancelPreview() {
        WindowPreviewLoader.getInstance().cancel(this.previewView);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        this.previewView = (ImageView) findViewById(ViewIds.view_task_window_preview);
        this.titleView = (TextView) findViewById(ViewIds.view_task_window_title);
    }
}
