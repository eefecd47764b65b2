/*
 * A toolbar whose title and subtitle go into custom TextViews when the layout provides them, with
 * a fallback to the standard Toolbar text when it does not.
 */
package com.seltevio.access.ui.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import unnamed.ResourceIds;

public class HorizontalSubtitleToolbar extends Toolbar {

    public HorizontalSubtitleToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setTitle(CharSequence title) {
        TextView view;

        view = (TextView) findViewById(ResourceIds.toolbar_title);
        if (view != null) {
            // Clearing the built-in title stops the text from being drawn twice, once by Toolbar
            // and once by the custom view.
            super.setTitle(null);
            view.setText(title);
        } else {
            super.setTitle(title);
        }
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        TextView view;

        view = (TextView) findViewById(ResourceIds.toolbar_subtitle);
        if (view != null) {
            super.setSubtitle(null);
            view.setText(subtitle);
        } else {
            // When no toolbar_subtitle view exists, for example before the children are inflated,
            // the standard subtitle is used.
            super.setSubtitle(subtitle);
        }
    }
}
