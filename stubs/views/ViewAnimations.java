package views;

import android.view.View;

/** Stand-in for AndroidX core's ViewCompat.postOnAnimation. */
public final class ViewAnimations {
    private ViewAnimations() {
    }

    public static void postOnAnimation(View view, Runnable action) {
        view.postOnAnimation(action);
    }
}
