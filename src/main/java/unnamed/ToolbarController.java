/*
 * Toolbar operations: overflow menu state, icon, menu with presenter callback, window callback and
 * title, and saving the view state.
 */
package unnamed;

import android.view.Menu;
import android.view.Window;

import androidx.appcompat.view.menu.MenuPresenter;

public interface ToolbarController {
    boolean canShowOverflowMenu();

    void dismissPopupMenus();

    boolean hasExpandedActionView();

    boolean hasIcon();

    boolean hideOverflowMenu();

    boolean isOverflowMenuShowing();

    void saveHierarchyState();

    void setIcon(int i);

    void setMenu(Menu menu, MenuPresenter.Callback callback);

    void setWindowCallback(Window.Callback callback);

    void setWindowTitle(CharSequence charSequence);
}
