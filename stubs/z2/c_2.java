package z2;

import android.app.Activity;

/**
 * Stand-in for UMP's ConsentForm (named z2.c_2 in the code). Consent is never required here, so
 * no form is loaded; show(...) would report the form dismissed at once without showing anything.
 */
public final class c_2 {
    public void show(Activity activity, b onDismissed) {
        onDismissed.a();
    }
}
