package menu;

/**
 * Stand-in for AppCompat's MenuItemImpl (also named k.o_2 in the code), the type of a hovered item;
 * collapseActionView() collapses its expanded action view and says whether it was expanded.
 */
public class MenuItemModel {
    public boolean actionViewExpanded;

    public boolean collapseActionView() {
        boolean wasExpanded = this.actionViewExpanded;
        this.actionViewExpanded = false;
        return wasExpanded;
    }
}
