package z2;

/** Stand-in for UMP's UserMessagingPlatform.OnConsentFormLoadSuccessListener (named z2.j_2 in the code). */
public interface j_2 {
    void onConsentFormLoadSuccess(c_2 consentForm);
}
