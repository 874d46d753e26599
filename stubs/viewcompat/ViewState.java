package viewcompat;

import android.view.View;

/** Stand-in for AndroidX core's ViewCompat.getFitsSystemWindows. */
public final class ViewState {
    private ViewState() {
    }

    public static boolean fitsSystemWindows(View view) {
        return view.getFitsSystemWindows();
    }
}
