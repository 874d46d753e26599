package menu;

/** Stand-in for AppCompat's CascadingMenuPopup.CascadingMenuInfo: one showing level's menu. */
public class CascadeMenuInfo {
    public final MenuModel menu;

    public CascadeMenuInfo(MenuModel menu) {
        this.menu = menu;
    }
}
