package com.google.android.ump;

/** Stand-in for UMP's ConsentForm.OnConsentFormDismissedListener: a() = dismissed. */
public interface OnConsentFormDismissedListener {
    void a();
}
