package z2;

import android.app.Activity;

/**
 * Stand-in for UMP's ConsentForm (named z2.c_2 in the code). Consent is never required here, so
 * no form is ever loaded or shown.
 */
public abstract class c_2 {
    public abstract void show(Activity activity, b onDismissed);
}
