/*
 * Abstract action-mode contract: subclasses supply title, subtitle, custom view, menu,
 * focusability and the invalidate and finish lifecycle, while the base class keeps an arbitrary
 * tag and a title-optional flag in plain fields. A Callback is told when a mode is created,
 * prepared, has an item clicked and is destroyed, and each call receives the mode itself, so one
 * callback can serve several modes.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

public abstract class ActionMode2 {
    public Object tag;
    /**
     * The base class only stores and returns this flag; any effect on how the title is shown lies
     * in subclasses.
     */
    public boolean titleOptional;
    public abstract void setTitle(int resId);

    public abstract void setSubtitle(int resId);

    public abstract CharSequence getTitle();

    public abstract void setTitleText(CharSequence title);

    public abstract CharSequence getSubtitle();

    public abstract void setSubtitleText(CharSequence subtitle);

    public abstract void setCustomView(View view);

    public abstract void invalidate();

    public abstract void finish();

    public abstract Menu getMenu();

    public abstract boolean isFocusable();

    public abstract MenuInflater getMenuInflater();

    public Object getTag() {
        return this.tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void setTitleOptional(boolean titleOptional) {
        this.titleOptional = titleOptional;
    }

    public abstract View getCustomView();

    public boolean getTitleOptional() {
        return this.titleOptional;
    }

    public interface Callback {
        boolean onCreateActionMode(ActionMode2 mode, Menu menu);

        boolean onPrepareActionMode(ActionMode2 mode, Menu menu);

        boolean onActionItemClicked(ActionMode2 mode, MenuItem item);

        void onDestroyActionMode(ActionMode2 mode);
    }
}
