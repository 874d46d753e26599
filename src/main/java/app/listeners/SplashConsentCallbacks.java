package app.listeners;

import com.quametia.wifiqrcode.SplashActivity;
import com.google.android.gms.internal.consent_sdk.zza;

import java.io.PrintStream;

public final class SplashConsentCallbacks implements z2.e_2, z2.d_2, z2.j_2, z2.i_2 {
    public final SplashActivity activity;

    public SplashConsentCallbacks(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentFormLoadFailure(z2.h_2 formError) {
        int i = SplashActivity.DEFAULT_CODE;
        activity.initializeAds();
        System.out.println("CONSENT: FORMLOAD FAILURE");
    }

    @Override
    public void onConsentFormLoadSuccess(z2.c_2 consentForm) {
        int i = SplashActivity.DEFAULT_CODE;
        PrintStream printStream = System.out;
        SplashActivity activity = this.activity;
        printStream.println("CONSENT: FORMLOAD SUCESS " + activity.consentInformation.getConsentStatus());
        if (activity.consentInformation.getConsentStatus() == 2) {
            printStream.println("CONSENT: REQUIRED");
            consentForm.show(activity, new ConsentShowCallback(activity, 1));
        } else {
            activity.initializeAds();
        }
    }

    @Override
    public void onConsentInfoUpdateFailure(z2.h_2 formError) {
        int i = SplashActivity.DEFAULT_CODE;
        SplashActivity activity = this.activity;
        System.out.println("CONSENT: INFOUPDATEFAILURE " + formError.a);
        activity.initializeAds();
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        SplashActivity splashActivity = this.activity;
        if (splashActivity.consentInformation.isConsentFormAvailable()) {
            SplashConsentCallbacks successCallback = new SplashConsentCallbacks(splashActivity);
            SplashConsentCallbacks failureCallback = new SplashConsentCallbacks(splashActivity);
            zza.zza(splashActivity).zzc().zzb(successCallback, failureCallback);
        } else {
            System.out.println("CONSENT: consent nao disponivel " + splashActivity.consentInformation.getConsentStatus());
            splashActivity.initializeAds();
        }
    }
}
