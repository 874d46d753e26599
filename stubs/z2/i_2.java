package z2;

/** Stand-in for UMP's UserMessagingPlatform.OnConsentFormLoadFailureListener (named z2.i_2 in the code). */
public interface i_2 {
    void onConsentFormLoadFailure(h_2 formError);
}
