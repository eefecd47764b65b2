/*
 * RecyclerView subclass that reports no focusable children until a layout manager is set.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

public class LayoutAwareRecyclerView
        extends EmptyRecyclerView {
    public LayoutAwareRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public LayoutAwareRecyclerView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    @Override
    public void addFocusables(ArrayList<View> arrayList, int direction, int focusableMode) {
        // Without a layout manager the list is left as it came in, so this view adds nothing to a
        // focus search.
        if (this.getLayoutManager() != null) {
            super.addFocusables(arrayList, direction, focusableMode);
        }
    }
}
