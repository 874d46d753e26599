package runnables;

import menu.CascadeMenuInfo;
import menu.MenuItemModel;
import menu.MenuModel;

import widgets.MenuHoverListener;

/**
 * Stand-in for AppCompat's cascading-menu hover action (a merged "kind" class in the code; kind 1):
 * when run, it closes the level showing after the hovered menu.
 */
public final class MenuRunnable implements Runnable {
    public final CascadeMenuInfo nextInfo;

    /**
     * The listener, item and menu are dropped; AppCompat's runnable also opens the hovered item's
     * submenu.
     */
    public MenuRunnable(MenuHoverListener listener, CascadeMenuInfo nextInfo, MenuItemModel item, MenuModel menu, int kind) {
        this.nextInfo = nextInfo;
    }

    @Override
    public void run() {
        if (this.nextInfo != null) {
            this.nextInfo.menu.close(false);
        }
    }
}
