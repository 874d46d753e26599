package com.google.android.ump;

import android.app.Activity;

/**
 * Stand-in for UMP's ConsentForm. Consent is never required here, so
 * no form is ever loaded or shown.
 */
public abstract class ConsentForm {
    public abstract void show(Activity activity, OnConsentFormDismissedListener onDismissed);
}
