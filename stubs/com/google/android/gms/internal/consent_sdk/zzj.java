package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import consent.ConsentRequest;

/**
 * Stand-in for UMP's ConsentInformation (named zzj in the code): the consent-info update succeeds
 * (its success listener is called on the main thread); consent is not required (status 1) and no
 * form is available.
 */
public final class zzj {
    /** ConsentStatus.NOT_REQUIRED. */
    public static final int NOT_REQUIRED = 1;

    public void requestConsentInfoUpdate(Activity activity, ConsentRequest params,
            z2.e_2 onSuccess, z2.d_2 onFailure) {
        new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
    }

    public int getConsentStatus() {
        return NOT_REQUIRED;
    }

    public boolean isConsentFormAvailable() {
        return false;
    }
}
