package widgets;

import android.widget.PopupWindow;

import menu.MenuModel;
import menu.PresenterCallback;

/** Stand-in for AppCompat's ActionMenuPresenter: its menu, its callback and its overflow popup. */
public class ActionPresenter {
    public MenuModel menu;
    public PresenterCallback callback;
    public PopupWindow overflowPopup;

    public boolean isOverflowShowing() {
        return this.overflowPopup != null && this.overflowPopup.isShowing();
    }
}
