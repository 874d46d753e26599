package androidx.core.view;

import android.content.res.ColorStateList;
import android.view.View;

/**
 * Stand-in for AndroidX core's ViewCompat background tint call, mapped onto
 * View.setBackgroundTintList.
 */
public final class TintHelper {

    private TintHelper() {
    }

    public static void setBackgroundTintList(View view, ColorStateList tint) {
        view.setBackgroundTintList(tint);
    }
}
