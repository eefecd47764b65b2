/*
 * Shows an overlay with a left and a right drop target over the activity's window and forwards
 * drops on them to a DragListener. The constructor inflates the overlay into the decor view, or
 * reuses one already there. showActions lines the overlay up with the toolbar container, makes it
 * opaque and hides the toolbar. finishDrag restores the toolbar and makes the overlay transparent
 * again. release clears every view field, so inflateViews must run again before any other method
 * that touches the views.
 */
package unnamed;

import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.app.ActionBar;

public class DragActionMode {
    public final BaseActivity activity;
    public View container;
    public View leftView;
    public View rightView;
    public TextView leftText;
    public TextView rightText;
    public boolean shown;
    public DragListener listener;

    public interface DragListener {
        void onLeftDrag(DragActionMode mode, DragEvent event);
        void onRightDrag(DragActionMode mode, DragEvent event);
    }

    public DragActionMode(BaseActivity activity) {
        this.activity = activity;
        inflateViews();
    }

    public final void inflateViews() {
        final LayoutInflater inflater = LayoutInflater.from(activity);
        final ViewGroup parent = (ViewGroup) activity.getWindow().getDecorView();
        // The right view's id tells whether an earlier instance already added the overlay to this
        // window; if so, its container is reused rather than added a second time.
        if (activity.findViewById(ViewIds.view_drag_action_right) == null) {
            // Inflated without attaching so insets and alpha are set before the explicit addView
            // below.
            final View view = inflater.inflate(ListLayouts.view_drag_action_mode, parent, false);
            InsetsUtils.applyInsetsPadding(view, true, true, true, false);
            container = view;
            // Hides the overlay before it is added, so it never appears opaque before showActions.
            setShown(false);
            parent.addView(view);
        } else {
            container = activity.findViewById(ViewIds.view_drag_action_container);
        }

        leftView = container.findViewById(ViewIds.view_drag_action_left);
        // The drop callbacks read listener when the drop happens, so setListener may be called
        // before or after inflation; a null listener ignores drops.
        leftView.setOnDragListener(new DragDropListener() {
            @Override
            public void onDrop(View v, DragEvent event) {
                if (listener != null) {
                    listener.onLeftDrag(DragActionMode.this, event);
                }
            }
        });
        rightView = container.findViewById(ViewIds.view_drag_action_right);
        rightView.setOnDragListener(new DragDropListener() {
            @Override
            public void onDrop(View v, DragEvent event) {
                if (listener != null) {
                    listener.onRightDrag(DragActionMode.this, event);
                }
            }
        });

        leftText = (TextView) container.findViewById(ViewIds.view_drag_text_left);
        rightText = (TextView) container.findViewById(ViewIds.view_drag_text_right);
    }

    public void release() {
        container = null;
        leftView = null;
        rightView = null;
        leftText = null;
        rightText = null;
    }

    public void finishDrag() {
        leftView.setPressed(false);
        rightView.setPressed(false);

        ActionBar toolbar = activity.getToolbarWidget();
        // Rebuilds the options menu before the toolbar is shown again.
        activity.invalidateOptionsMenu();

        ToolbarHelper.setVisible(toolbar, true);
        setShown(false);
    }

    public boolean isShown() {
        return shown;
    }

    /**
     * text is a string resource id. iconId is a drawable resource drawn at the start of the label,
     * and 0 shows no icon.
     */
    public void setLeftAction(int text, int iconId) {
        leftText.setText(text);
        int icon = iconId;
        leftText.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
    }

    public void setLeftVisibility(int visibility) {
        leftView.setVisibility(visibility);
    }

    public void setListener(DragListener listener) {
        this.listener = listener;
    }

    public void setRightAction(int text, int iconId) {
        rightText.setText(text);
        int icon = iconId;
        rightText.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
    }

    public void setRightVisibility(int visibility) {
        rightView.setVisibility(visibility);
    }

    /**
     * Only the alpha changes, so the overlay keeps its place in the layout whether shown or not.
     */
    public final void setShown(boolean shown) {
        container.setAlpha(shown ? 1.0f : 0.0f);
        this.shown = shown;
    }

    /**
     * The overlay's top offset is the toolbar container's screen y minus the decor view's screen
     * y, for example 96 − 0 = 96. The same array is reused, so the decor value is saved in
     * parentOffset before the second lookup overwrites it.
     */
    public void showActions() {
        ViewGroup content = (ViewGroup) activity.getWindow().getDecorView();
        ViewGroup toolbarContainer = (ViewGroup) activity.findViewById(ViewIds.view_toolbar_container);
        int[] location = new int[2];

        content.getLocationOnScreen(location);
        int parentOffset = location[1];

        toolbarContainer.getLocationOnScreen(location);
        RecyclerViewExtensions.setTopOffset(container, location[1] - parentOffset);
        setShown(true);

        ActionBar toolbar = activity.getToolbarWidget();

        ToolbarHelper.setVisible(toolbar, false);
        // Also closes any expanded action view on the toolbar while it is hidden.
        toolbar.collapseActionView();
    }

}
