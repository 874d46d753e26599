package delegate;

import menu.MenuModel;

/** Stand-in for AppCompat's PanelFeatureState: one window panel, its feature id and menu. */
public class PanelState {
    public final int featureId;
    public MenuModel menu;
    public boolean isOpen;

    public PanelState(int featureId) {
        this.featureId = featureId;
    }
}
