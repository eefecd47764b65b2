/*
 * A dashboard item that shows an icon, label, optional description, badge and favorites star, and
 * that uses the icon's center as its pivot for scaling or rotation. Child views are looked up once
 * in onFinishInflate. After each layout pass, updatePivot writes the pivot into a reused
 * two-element array, and getPivotX/getPivotY return those cached values.
 */
package com.seltevio.access.ui.remote.dashboard;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.ApplicationViewIds;

public class ApplicationView extends LinearLayout {

    public TextView badgeLabelView;
    public TextView descriptionView;
    public ImageView favsStarView;
    public ImageView iconView;
    public TextView labelView;
    /**
     * A scratch array that holds the pivot as x and y. It is reused on every layout to avoid
     * allocation.
     */
    public final int[] location = new int[2];

    public ApplicationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // The pivot is the icon's center relative to this view.
    public final void updatePivot() {
        int l;
        int t;
        int[] location;

        location = this.location;

        getLocationInWindow(location);
        // The view's own window position must be copied out before the same array is overwritten
        // with the icon's position. For example, a view at (100, 200) with an icon at (130, 210)
        // gives (30, 10), and a 48×48 icon then gives a pivot of (54, 34).
        l = location[0];
        t = location[1];

        this.iconView.getLocationInWindow(this.location);
        location[0] -= l;
        location[1] -= t;

        location[0] += this.iconView.getWidth() / 2;
        location[1] += this.iconView.getHeight() / 2;
    }

    public TextView getDescriptionView() {
        return this.descriptionView;
    }

    public ImageView getIconView() {
        return this.iconView;
    }

    public TextView getLabelView() {
        return this.labelView;
    }

    @Override
    public float getPivotX() {
        return location[0];
    }

    @Override
    public float getPivotY() {
        return location[1];
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // These fields are null until inflation finishes. setDescription checks for null, but the
        // other setters assume the views exist.
        this.labelView = findViewById(ApplicationViewIds.view_label);
        this.descriptionView = findViewById(ApplicationViewIds.view_description);
        this.iconView = findViewById(ApplicationViewIds.view_icon);
        this.badgeLabelView = findViewById(ApplicationViewIds.view_badge_label);
        this.favsStarView = findViewById(ApplicationViewIds.view_favs_star);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        updatePivot();
    }

    public void setBadgeLabel(CharSequence badgeLabel) {
        this.badgeLabelView.setText(badgeLabel);
        // badgeLabel must not be null. An empty label hides the badge with INVISIBLE, which keeps
        // its space in the layout.
        this.badgeLabelView.setVisibility(badgeLabel.length() != 0 ? View.VISIBLE : View.INVISIBLE);
    }

    public void setDescription(CharSequence description) {
        if (this.descriptionView != null) {
            this.descriptionView.setText(description);
            // An empty or null description uses GONE, which removes its space from the layout,
            // unlike the badge.
            this.descriptionView.setVisibility(TextUtils.isEmpty(description) ? GONE : VISIBLE);
        }
    }

    public void setIsFavsStarVisible(boolean isVisible) {
        favsStarView.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
    }

    public void setLabel(CharSequence label) {
        this.labelView.setText(label);
    }

}
