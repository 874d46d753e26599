/*
 * Routes full-screen interstitial ad events back to the screen that asked for the ad, chosen by an
 * integer kind: 0 for the initial purchase screen, 1 for the main screen, and any other value for
 * the splash screen. The owning activity is reached through the InterstitialLoadCallback held in
 * callback, so callback must be that class and its owner must match kind, or the casts throw
 * ClassCastException. When the ad is dismissed or fails to show, the purchase and splash paths
 * clear the activity's interstitialAd and then move the user on. When the ad is shown, the code
 * only logs.
 */
package app.listeners;

import android.util.Log;

import com.quametia.wifiqrcode.CompraInicialActivity;
import com.quametia.wifiqrcode.MainActivity;
import com.quametia.wifiqrcode.SplashActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class AdFullScreenCallback extends FullScreenContentCallback {

    /**
     * Picks the branch in every callback. Values other than 0 and 1 all take the splash path, so
     * kind 2 and kind 7 behave the same.
     */
    public final int kind;
    /**
     * Declared as the SDK base type but always cast to InterstitialLoadCallback to read its owner.
     */
    public final InterstitialAdLoadCallback callback;

    public AdFullScreenCallback(InterstitialAdLoadCallback callback, int kind){

        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {

        switch(kind){

            case 0:

                Log.i("BILLING - Main", "onAdDismissedFullScreenContent");
                // Clearing interstitialAd before showPurchaseMessage means the purchase screen no
                // longer holds the dismissed ad.
                CompraInicialActivity activity1 = ((CompraInicialActivity)((InterstitialLoadCallback) callback).owner);
                activity1.interstitialAd = null;
                activity1.showPurchaseMessage();

                break;

            case 1:

                Log.i("BILLING - Main", "onAdDismissedFullScreenContent");
                MainActivity activity2 = ((MainActivity)((InterstitialLoadCallback) callback).owner);
                activity2.getClass();

                break;

            default:

                Log.i("Splash", "onAdDismissedFullScreenContent");
                SplashActivity activity3 = ((SplashActivity)((InterstitialLoadCallback) callback).owner);
                // The ad reference is cleared before proceedToNextScreen, so the splash navigates
                // without holding the used ad.
                activity3.interstitialAd = null;
                activity3.proceedToNextScreen();

                break;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {

        switch(kind){

            case 0:

                Log.i("BILLING - Main", "onAdShowedFullScreenContent");
                break;

            case 1:

                Log.i("BILLING - Main", "onAdShowedFullScreenContent");
                break;

            default:

                Log.i("Splash", "onAdShowedFullScreenContent");
                break;
        }

    }
    /**
     * Handled exactly like a dismissal, so a failed show leads the user on the same way a closed
     * ad would. adError is not inspected.
     */
    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {

        switch(kind){

            case 0:

                Log.i("BILLING - Main", "onAdFailedToShowFullScreenContent");
                CompraInicialActivity activity1 = ((CompraInicialActivity)((InterstitialLoadCallback) callback).owner);
                activity1.interstitialAd = null;
                activity1.showPurchaseMessage();

                break;

            case 1:

                Log.i("BILLING - Main", "onAdFailedToShowFullScreenContent");
                MainActivity activity2 = ((MainActivity)((InterstitialLoadCallback) callback).owner);
                activity2.getClass();

                break;

            default:

                Log.i("Splash", "onAdFailedToShowFullScreenContent");
                SplashActivity activity3 = ((SplashActivity)((InterstitialLoadCallback) callback).owner);
                activity3.interstitialAd = null;
                activity3.proceedToNextScreen();

                break;

        }
    }
}
