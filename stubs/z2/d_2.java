package z2;

/** Stand-in for UMP's ConsentInformation.OnConsentInfoUpdateFailureListener (named z2.d_2 in the code). */
public interface d_2 {
    void onConsentInfoUpdateFailure(h_2 formError);
}
