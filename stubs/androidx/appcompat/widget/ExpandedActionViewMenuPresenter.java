package androidx.appcompat.widget;

/** Stand-in for AppCompat's Toolbar.ExpandedActionViewMenuPresenter: K = the expanded item, or null. */
public class ExpandedActionViewMenuPresenter {
    public menu.MenuItemModel K;
}
