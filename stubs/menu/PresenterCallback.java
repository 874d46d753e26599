package menu;

/** Stand-in for AppCompat's MenuPresenter.Callback. */
public interface PresenterCallback {
    void onMenuClosed(MenuModel menu, boolean allMenusAreClosing);

    boolean onSubMenuOpened(MenuModel subMenu);
}
