package menu;

import android.content.Context;
import android.view.MenuItem;

/** Stand-in for AppCompat's SubMenuBuilder: the menu of one item, rooted in its parent's root. */
public class SubMenuModel extends MenuModel {
    public final MenuModel parentMenu;
    public final MenuItem menuItem;

    public SubMenuModel(Context context, MenuModel parentMenu, MenuItem menuItem) {
        super(context);
        this.parentMenu = parentMenu;
        this.menuItem = menuItem;
    }

    @Override
    public MenuModel getRootMenu() {
        return this.parentMenu.getRootMenu();
    }
}
