package l;

/** Stand-in for AppCompat's Toolbar.ExpandedActionViewMenuPresenter (named l.m1 in the code): K = the expanded item, or null. */
public class m1 {
    public menu.MenuItemModel K;
}
