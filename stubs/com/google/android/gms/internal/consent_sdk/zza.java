package com.google.android.gms.internal.consent_sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.ump.FormError;
import com.google.android.ump.OnConsentFormLoadFailureListener;
import com.google.android.ump.OnConsentFormLoadSuccessListener;

/**
 * Stand-in for UMP's entry point: zza(context) gives an instance; zzb()
 * = getConsentInformation; zzc() = the form loader, whose zzb(onLoaded, onFailed) =
 * loadConsentForm: no form is available, so its failure listener gets an error on the main thread.
 */
public final class zza {

    private zza() {
    }

    public static zza zza(Context context) {
        return new zza();
    }

    public zzj zzb() {
        return new zzj();
    }

    public zza zzc() {
        return this;
    }

    public void zzb(OnConsentFormLoadSuccessListener onLoaded, OnConsentFormLoadFailureListener onFailed) {
        new Handler(Looper.getMainLooper()).post(() -> onFailed.onConsentFormLoadFailure(new FormError("No consent form is available.")));
    }
}
