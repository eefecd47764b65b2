/*
 * A taskbar cell that shows one task's first window preview under a black overlay, with the task's
 * app icon and name. The child views are looked up in onFinishInflate, so setTask expects
 * inflation to have run. setTask always clears the previous binding, including any pending preview
 * load, before it binds the new task.
 */
package com.seltevio.access.ui.remote.edge.taskbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.seltevio.access.ui.common.PaxImageView;
import com.seltevio.access.utils.protobuffers.Window_proto;

import java.util.List;

import unnamed.AppIconLoader;
import unnamed.AppIconModel;
import unnamed.AppIconModels;
import unnamed.Task;
import unnamed.ViewIds;
import unnamed.WindowPreviewLoader;

public class EdgeTaskbarItem extends FrameLayout {
    /**
     * Found in onFinishInflate; clear and bindTask use it without a null check.
     */
    public PaxImageView iconView;
    public PaxImageView previewView;
    public TextView nameView;
    public Task task;

    public EdgeTaskbarItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EdgeTaskbarItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public Task getTask() {
        return this.task;
    }

    public void setTask(Task task) {
        // Clearing first cancels the old preview request, so a late load for the previous task
        // cannot land in this view; a null task leaves the item blank.
        clear();
        this.task = task;
        if (task != null) {
            bindTask();
        }
    }

    public final void clear() {
        cancelPreview();
        this.iconView.setImageBitmap(null);
        this.nameView.setText("");
    }

    public final void updatePreview() {
        List<Window_proto.Window> windows = this.task.getWindows();
        // A task with no windows gets the loader's placeholder for a default window instead of a
        // real preview.
        if (windows.isEmpty()) {
            WindowPreviewLoader.getInstance().showPlaceholder(this.previewView, Window_proto.Window.getDefaultInstance());
        } else {
            WindowPreviewLoader.getInstance().load(this.previewView, windows.get(0));
        }
    }

    public final void cancelPreview() {
        WindowPreviewLoader.getInstance().cancel(this.previewView);
        this.previewView.setImageDrawable(null);
    }

    /**
     * Expects a non-null task. It loads the preview before applying the overlay, then fills in the
     * icon and name.
     */
    public final void bindTask() {
        updatePreview();
        // 0xFF000000 is opaque black in ARGB; the overlay is then given alpha 128.
        this.previewView.setOverlayColor(0xFF000000);
        this.previewView.setOverlayAlpha(128);
        AppIconModel t = AppIconModels.forApp(this.task.getApp());
        AppIconLoader.getInstance().load(this.iconView, t, null);
        this.nameView.setText(this.task.getName());
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        this.previewView = (PaxImageView) findViewById(ViewIds.view_edge_taskbar_item_preview);
        this.iconView = (PaxImageView) findViewById(ViewIds.view_edge_taskbar_item_icon);
        this.nameView = (TextView) findViewById(ViewIds.view_edge_taskbar_item_name);
    }
}
