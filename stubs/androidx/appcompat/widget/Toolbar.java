package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.concurrent.CopyOnWriteArrayList;

import menu.MenuCallback;
import widgets.ActionPresenter;

/**
 * Stand-in for AppCompat's Toolbar: an android.widget.Toolbar (navigation icon and click
 * listener, title, menu are the framework's). It also carries the internals that the library code
 * merged into the app reads: the expanded-action-view presenter (y0), the menu callback (A0), the
 * menu view with its presenter (J.f0) and the menu providers (s0.b); none is set by the app.
 */
public class Toolbar extends android.widget.Toolbar {
    public ExpandedActionViewMenuPresenter y0;
    public MenuCallback A0;
    public final MenuView J = new MenuView();
    public final MenuHost s0 = new MenuHost();

    public Toolbar(Context context) {
        super(context);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The toolbar's menu view; f0 is its overflow presenter. */
    public static final class MenuView {
        public ActionPresenter f0;
    }

    /** The menu providers added to the toolbar (b). */
    public static final class MenuHost {
        public final CopyOnWriteArrayList<Object> b = new CopyOnWriteArrayList<>();
    }
}
