package menu;

import android.content.Context;

import com.android.internal.view.menu.MenuBuilder;

/**
 * Stand-in for AppCompat's MenuBuilder: over the framework's own menu builder, so it is a real
 * android.view.Menu; {@code close(boolean)} closes its presenters. A top-level menu is its own root.
 */
public class MenuModel extends MenuBuilder {
    public MenuModel(Context context) {
        super(context);
    }

    @Override
    public MenuModel getRootMenu() {
        return this;
    }
}
