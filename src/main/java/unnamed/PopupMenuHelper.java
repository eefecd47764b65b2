/*
 * Popup menu attached to an anchor view, built on appcompat's MenuBuilder and MenuPopupHelper. The
 * shorter constructors chain to the five-argument one with gravity 0, AttrResources.popupMenuStyle
 * and style resource 0. Callers fill the menu through getMenu or inflate2 and then call show. Item
 * selection travels from the MenuBuilder callback to the optional OnMenuItemClickListener.
 */
package unnamed;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;

public class PopupMenuHelper {
  public final Context context;
  public final MenuBuilder menu;
  public final MenuPopupHelper menuPopupHelper;
  public final View anchorView;
  /**
   * May be null; it is read when an item is selected, so a listener set after show still receives
   * clicks.
   */
  public OnMenuItemClickListener onMenuItemClickListener;
  
  public PopupMenuHelper(Context context, View anchorView) {
    this(context, anchorView, 0);
  }
  
  public PopupMenuHelper(Context context, View anchorView, int gravity) {
    this(context, anchorView, gravity, AttrResources.popupMenuStyle, 0);
  }
  
  public PopupMenuHelper(Context context, View anchorView, int gravity, int popupStyleAttr, int popupStyleRes) {
    this.context = context;
    this.anchorView = anchorView;
    this.menu = new MenuBuilder(context);
    this.menu.setCallback(new MenuBuilder.Callback() {
      @Override
      public boolean onMenuItemSelected(MenuBuilder menu, MenuItem menuItem) {
        // Returns the listener's result, or false when no listener is set, so the item counts as
        // not handled.
        if (PopupMenuHelper.this.onMenuItemClickListener != null) {
          return PopupMenuHelper.this.onMenuItemClickListener.onMenuItemClick(menuItem);
        } else {
          return false;
        }
      }
      
      @Override
      public void onMenuModeChange(MenuBuilder menu) {

      }
    });
    // False is passed as MenuPopupHelper's overflow-only flag; the style attribute and resource
    // choose the popup's look.
    this.menuPopupHelper = new MenuPopupHelper(context, this.menu, anchorView, false, popupStyleAttr, popupStyleRes);
    this.menuPopupHelper.setGravity(gravity);
    this.menuPopupHelper.setOnDismissListener(new PopupWindow.OnDismissListener() {
      @Override
      public void onDismiss() {
      }
    });
  }
  
  public Menu getMenu() {
    return this.menu;
  }
  
  public MenuInflater getMenuInflater() {
    // A new inflater is created on each call.
    return new SupportMenuInflater(this.context);
  }
  
  /**
   * Adds the items of the given menu resource to the same MenuBuilder that the popup shows.
   */
  public void inflate2(int menuRes) {
    this.getMenuInflater().inflate(menuRes, this.menu);
  }
  
  public void setForceShowIcon(boolean forceShow) {
    this.menuPopupHelper.setForceShowIcon(forceShow);
  }
  
  public void setOnMenuItemClickListener(OnMenuItemClickListener menuItemClickListener) {
    this.onMenuItemClickListener = menuItemClickListener;
  }
  
  public void show() {
    // Calls k() on the MenuPopupHelper.
    this.menuPopupHelper.k();
  }
  
  public interface OnMenuItemClickListener {
    boolean onMenuItemClick(MenuItem menuItem);
  }
}
