package z2;

/** Stand-in for UMP's ConsentForm.OnConsentFormDismissedListener (named z2.b in the code): a() = dismissed. */
public interface b {
    void a();
}
