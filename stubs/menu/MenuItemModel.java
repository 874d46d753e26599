package menu;

/**
 * Stand-in for AppCompat's MenuItemImpl, the type of a hovered item; collapseActionView() collapses
 * its expanded action view and says whether it was expanded.
 */
public class MenuItemModel {
    public boolean actionViewExpanded;

    /**
     * No collapse listener is consulted here, unlike AppCompat's MenuItemImpl.
     */
    public boolean collapseActionView() {
        boolean wasExpanded = this.actionViewExpanded;
        this.actionViewExpanded = false;
        return wasExpanded;
    }
}
