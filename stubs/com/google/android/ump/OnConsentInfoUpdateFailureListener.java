package com.google.android.ump;

/** Stand-in for UMP's ConsentInformation.OnConsentInfoUpdateFailureListener. */
public interface OnConsentInfoUpdateFailureListener {
    void onConsentInfoUpdateFailure(FormError formError);
}
