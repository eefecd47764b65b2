/*
 * Makes a platform search view whose text field background comes from a styleable attribute,
 * applied to the framework's search plate after the parent builds its layout.
 */
package com.seltevio.access.ui.remote.dashboard;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SearchView;

import com.seltevio.access.R;

public class PaxSearchView extends SearchView
{
    public PaxSearchView(Context context)
    {
        // Passes no attributes, so the drawable comes only from the theme attribute or the default
        // style.
        this(context, null);
    }

    public PaxSearchView(Context context, AttributeSet set)
    {
        super(context, set);
        // Values set on the view override the theme's paxSearchViewStyle, which overrides
        // Widget_PaxSearchView.
        TypedArray typedarray = context.obtainStyledAttributes(set, R.styleable.PaxSearchView, R.attr.paxSearchViewStyle, R.style.Widget_PaxSearchView);
        Drawable drawable = typedarray.getDrawable(R.styleable.PaxSearchView_searchViewTextField);
        typedarray.recycle();
        // The platform's search text field container has no public accessor, so it is looked up by its framework id
        View view = findViewById(context.getResources().getIdentifier("android:id/search_plate", null, null));
        // When no plate is found, the field keeps its stock background; an unset attribute yields
        // null, which clears it.
        if(view != null)
            view.setBackgroundDrawable(drawable);
    }
}
