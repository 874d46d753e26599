package widgets;

import android.view.MenuItem;

import menu.MenuItemModel;
import menu.MenuModel;

/** Stand-in for AppCompat's MenuItemHoverListener. */
public interface MenuHoverListener {
    void onItemHoverEnter(MenuModel menu, MenuItemModel item);

    void onItemHoverExit(MenuModel menu, MenuItem item);
}
