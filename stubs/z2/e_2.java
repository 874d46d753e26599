package z2;

/** Stand-in for UMP's ConsentInformation.OnConsentInfoUpdateSuccessListener (named z2.e_2 in the code). */
public interface e_2 {
    void onConsentInfoUpdateSuccess();
}
