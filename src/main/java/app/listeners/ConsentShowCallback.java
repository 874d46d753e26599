/*
 * Runs when a consent form is dismissed. It starts another form load for the screen that showed
 * the form, so the status is checked again after the user's choice. Kind 0 casts the owner to the
 * purchase screen and routes the outcome to CompraInicialCallbacks. Any other kind casts to the
 * splash screen and uses SplashConsentCallbacks. The owner must match the kind, or the cast throws
 * ClassCastException.
 */
package app.listeners;

import com.quametia.wifiqrcode.CompraInicialActivity;
import com.quametia.wifiqrcode.SplashActivity;
import com.google.android.gms.internal.consent_sdk.zza;

import androidx.appcompat.app.AppCompatActivity;
import com.google.android.ump.OnConsentFormDismissedListener;

public final class ConsentShowCallback implements OnConsentFormDismissedListener {
    // 0 when the owner is the purchase screen, otherwise the splash screen.
    public final int kind;
    public final AppCompatActivity owner;

    public ConsentShowCallback(AppCompatActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void a() {
        AppCompatActivity owner = this.owner;
        switch (kind) {
            case 0: {
                int i = CompraInicialActivity.initialPurchaseState;
                CompraInicialActivity activity = (CompraInicialActivity) owner;
                // Kinds 5 and 6 are passed, but the consent handlers they reach do not read kind.
                CompraInicialCallbacks successCallback = new CompraInicialCallbacks(activity, 5);
                CompraInicialCallbacks failureCallback = new CompraInicialCallbacks(activity, 6);
                zza.zza(activity).zzc().zzb(successCallback, failureCallback);
                return;
            }
            default: {
                int i = SplashActivity.DEFAULT_CODE;
                SplashActivity activity = (SplashActivity) owner;
                // The two arguments are separate instances that behave the same, since
                // SplashConsentCallbacks has no kind.
                SplashConsentCallbacks successCallback = new SplashConsentCallbacks(activity);
                SplashConsentCallbacks failureCallback = new SplashConsentCallbacks(activity);
                zza.zza(activity).zzc().zzb(successCallback, failureCallback);
                return;
            }
        }
    }
}
