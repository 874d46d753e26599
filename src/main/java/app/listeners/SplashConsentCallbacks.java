/*
 * Drives the consent check for the splash screen, and runs initializeAds on every path that shows
 * no form. A successful info update loads a form when one is available, with new instances of this
 * class as callbacks. A loaded form is shown only for status 2. Its dismissal goes through
 * ConsentShowCallback kind 1, which loads the form again so the status is checked again. Failures
 * of either step print the event and continue to initializeAds.
 */
package app.listeners;

import com.quametia.wifiqrcode.SplashActivity;
import com.google.android.gms.internal.consent_sdk.zza;

import java.io.PrintStream;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.google.android.ump.OnConsentFormLoadFailureListener;
import com.google.android.ump.OnConsentFormLoadSuccessListener;
import com.google.android.ump.OnConsentInfoUpdateFailureListener;
import com.google.android.ump.OnConsentInfoUpdateSuccessListener;

public final class SplashConsentCallbacks implements OnConsentInfoUpdateSuccessListener, OnConsentInfoUpdateFailureListener, OnConsentFormLoadSuccessListener, OnConsentFormLoadFailureListener {
    /**
     * The only state is the splash activity. Its consentInformation supplies the status and
     * whether a form is available.
     */
    public final SplashActivity activity;

    public SplashConsentCallbacks(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentFormLoadFailure(FormError formError) {
        int i = SplashActivity.DEFAULT_CODE;
        // initializeAds runs before the log line, so ads start even though the form could not
        // load.
        activity.initializeAds();
        System.out.println("CONSENT: FORMLOAD FAILURE");
    }

    @Override
    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
        int i = SplashActivity.DEFAULT_CODE;
        PrintStream printStream = System.out;
        SplashActivity activity = this.activity;
        printStream.println("CONSENT: FORMLOAD SUCESS " + activity.consentInformation.getConsentStatus());
        // Status 2 is the value the log prints as required. Any other status skips the form and
        // starts ads.
        if (activity.consentInformation.getConsentStatus() == 2) {
            printStream.println("CONSENT: REQUIRED");
            consentForm.show(activity, new ConsentShowCallback(activity, 1));
        } else {
            activity.initializeAds();
        }
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        int i = SplashActivity.DEFAULT_CODE;
        SplashActivity activity = this.activity;
        System.out.println("CONSENT: INFOUPDATEFAILURE " + formError.a);
        // The error's a field is only printed; the failure does not stop ad setup.
        activity.initializeAds();
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        SplashActivity splashActivity = this.activity;
        if (splashActivity.consentInformation.isConsentFormAvailable()) {
            SplashConsentCallbacks successCallback = new SplashConsentCallbacks(splashActivity);
            SplashConsentCallbacks failureCallback = new SplashConsentCallbacks(splashActivity);
            // Both arguments are new instances holding the same activity, so whichever callback
            // fires behaves the same.
            zza.zza(splashActivity).zzc().zzb(successCallback, failureCallback);
        } else {
            System.out.println("CONSENT: consent nao disponivel " + splashActivity.consentInformation.getConsentStatus());
            splashActivity.initializeAds();
        }
    }
}
