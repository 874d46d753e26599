package fontrequest;

import android.graphics.Typeface;

/** Stand-in for AndroidX core's font-request callback: told the typeface once it is loaded. */
public interface FontCallback {
    void onTypefaceReady(Typeface typeface);
}
