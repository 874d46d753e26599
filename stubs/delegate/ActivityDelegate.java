package delegate;

import android.view.Window;

import menu.MenuModel;

/**
 * Stand-in for AppCompat's AppCompatDelegateImpl panel handling: its panels, and closing them with
 * the window callback told.
 */
public class ActivityDelegate {
    public final Window window;
    public PanelState[] panels;
    public boolean hasActionBar;
    public boolean destroyed;

    public ActivityDelegate(Window window) {
        this.window = window;
    }

    /** Tells the window callback that an open panel closed (menu defaults to the panel's). */
    public void callOnPanelClosed(int featureId, PanelState panel, MenuModel menu) {
        if (menu == null) {
            menu = panel.menu;
        }
        if (!panel.isOpen) {
            return;
        }
        Window.Callback callback = this.window.getCallback();
        if (callback != null && !this.destroyed) {
            callback.onPanelClosed(featureId, menu);
        }
    }

    /** Closes the panel; with doCallback the window callback is told, if it was open. */
    public void closePanel(PanelState panel, boolean doCallback) {
        if (doCallback) {
            callOnPanelClosed(panel.featureId, panel, null);
        }
        // Only clears isOpen; AppCompat also removes the panel's decor view from the window
        // manager and resets its prepared state.
        panel.isOpen = false;
    }
}
