package menu;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/**
 * Stand-in for AppCompat's CascadingMenuPopup: the levels now showing, outermost first, and the
 * main-thread handler that runs its delayed submenu hover actions.
 */
public class CascadeMenu {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ArrayList showingMenus = new ArrayList();
}
