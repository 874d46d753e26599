package com.google.android.ump;

/** Stand-in for UMP's UserMessagingPlatform.OnConsentFormLoadFailureListener. */
public interface OnConsentFormLoadFailureListener {
    void onConsentFormLoadFailure(FormError formError);
}
