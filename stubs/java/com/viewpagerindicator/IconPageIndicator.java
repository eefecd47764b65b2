package com.viewpagerindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Stand-in for the ViewPagerIndicator library's IconPageIndicator: a row of the pages' icons, the
 * current one selected; tapping an icon moves to its page.
 */
public class IconPageIndicator extends LinearLayout {
    private PageSource pager;
    private int selected;

    public IconPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setPager(PageSource pager) {
        this.pager = pager;
        pager.setOnPageChangeListener(this::setCurrentItem);
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        removeAllViews();
        if (pager == null) {
            return;
        }
        IconPagerAdapter adapter = pager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int index = i;
            ImageView icon = new ImageView(getContext());
            icon.setImageResource(adapter.getIconResId(i));
            icon.setOnClickListener(v -> pager.setCurrentItem(index));
            addView(icon);
        }
        setCurrentItem(Math.min(selected, Math.max(adapter.getCount() - 1, 0)));
    }

    public void setCurrentItem(int index) {
        selected = index;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == index);
        }
    }
}
