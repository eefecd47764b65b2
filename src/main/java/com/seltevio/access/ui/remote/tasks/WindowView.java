/*
 * Shows one remote window as a thumbnail and a title, with listeners for tapping the thumbnail and
 * its close button. setWindow binds the thumbnail through the app's ThumbnailProvider after
 * unbinding the previous one. Passing null clears the view, as the task switcher's popup does for
 * recycled rows. Listeners receive the view, and callers read the window back through
 * getRemoteWindow.
 */
package com.seltevio.access.ui.remote.tasks;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seltevio.access.utils.protobuffers.Window_proto;

import unnamed.ConfigProvider2;
import unnamed.ThumbnailProvider;
import unnamed.ViewIds2;

public class WindowView extends RelativeLayout {

    public Window_proto.Window window;
    public ImageView thumbnailView;
    public TextView labelView;

    public OnActivateWindowListener activateListener;
    public OnCloseWindowListener closeListener;

    public WindowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Window_proto.Window getRemoteWindow() {
        return window;
    }

    public void setOnActivateWindowListener(OnActivateWindowListener listener) {
        this.activateListener = listener;
    }

    public void setOnCloseWindowListener(OnCloseWindowListener listener) {
        this.closeListener = listener;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        WindowThumbnailView thumbnailView = (WindowThumbnailView) findViewById(ViewIds2.view_thumbnail_image);
        // The click target is the inner image from WindowThumbnailView, not its wrapper.
        this.thumbnailView = thumbnailView.getThumbnailView();
        this.labelView = (TextView) findViewById(ViewIds2.view_window_label);

        this.thumbnailView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (activateListener != null) {
                    activateListener.onActivate(WindowView.this);
                }
            }
        });

        View closeButton = findViewById(ViewIds2.view_close_window_button);
        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (closeListener != null) {
                    closeListener.onClose(WindowView.this);
                }
            }
        });
    }

    public void setWindow(Window_proto.Window window) {
        ThumbnailProvider provider = ConfigProvider2.of(getContext()).getComponent().getThumbnailProvider();
        // The previous window's binding is released before the new window is stored; nothing is
        // unbound when the view was empty.
        if (this.window != null) {
            provider.unbind(thumbnailView);
        }
        this.window = window;
        // Null empties the label and the image and leaves the view unbound.
        if (window == null) {
            labelView.setText("");
            thumbnailView.setImageBitmap(null);
        } else {
            labelView.setText(window.getTitle());
            provider.refresh(thumbnailView, window);
        }
    }

    public interface OnActivateWindowListener {
        void onActivate(WindowView view);
    }

    public interface OnCloseWindowListener {
        void onClose(WindowView view);
    }

}
