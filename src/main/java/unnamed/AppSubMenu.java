/*
 * Combines the AppMenu contract with Android's SubMenu in one interface.
 */
package unnamed;

import android.view.SubMenu;

public interface AppSubMenu extends AppMenu, SubMenu {
}
