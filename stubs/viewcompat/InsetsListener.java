package viewcompat;

import android.view.View;

/** Stand-in for AndroidX core's OnApplyWindowInsetsListener. */
public interface InsetsListener {
    InsetsSnapshot onApplyInsets(View view, InsetsSnapshot insets);
}
