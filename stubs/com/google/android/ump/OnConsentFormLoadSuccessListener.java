package com.google.android.ump;

/** Stand-in for UMP's UserMessagingPlatform.OnConsentFormLoadSuccessListener. */
public interface OnConsentFormLoadSuccessListener {
    void onConsentFormLoadSuccess(ConsentForm consentForm);
}
