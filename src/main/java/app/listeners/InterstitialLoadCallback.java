/*
 * Receives the result of an interstitial ad load and hands the ad to the owning activity chosen by
 * kind: 0 for the purchase screen, 1 for the main screen, any other value for the splash. On
 * success it attaches an AdFullScreenCallback with the matching kind and this as its callback, so
 * later show and dismiss events reach the same owner. Whether the ad is shown depends on
 * MultiDexApplication.appVisible. When the app is hidden, the purchase screen drops its ad state
 * and shows the purchase message, while the splash drops its request and finishes. On the splash,
 * a load failure recreates the activity once, tracked by a stored flag, before going on without an
 * ad.
 */
package app.listeners;

import android.util.Log;

import com.quametia.wifiqrcode.CompraInicialActivity;
import com.quametia.wifiqrcode.MainActivity;
import com.quametia.wifiqrcode.MultiDexApplication;
import com.quametia.wifiqrcode.SplashActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import androidx.appcompat.app.AppCompatActivity;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final int kind;
    /**
     * This must be the activity type that matches kind, because each branch casts it without
     * checking.
     */
    public final AppCompatActivity owner;

    public InterstitialLoadCallback(AppCompatActivity owner, int kind){
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {

        InterstitialAd interstitialAd1 = ad;

        switch(kind){

            case 0:

                Log.i("BILLING - Main", "onAdLoaded compra inicial activity log");
                CompraInicialActivity activity1 = ((CompraInicialActivity)owner);
                activity1.interstitialAd = interstitialAd1;
                // Passing this lets AdFullScreenCallback cast back to this class and read owner.
                interstitialAd1.setFullScreenContentCallback(new AdFullScreenCallback(this, 0));

                // The loading dialog is closed before the visibility check, so it goes away
                // whether or not the ad is shown.
                if(activity1.loadingDialog != null && activity1.loadingDialog.isShowing())
                    activity1.loadingDialog.dismiss();

                if(MultiDexApplication.appVisible){

                    // The purchase message is not shown here when the ad is shown. It follows
                    // later from AdFullScreenCallback, once the ad is dismissed or fails to show.
                    if (activity1.interstitialAd != null) {
                        Log.i("BILLING - Main", "ad show");
                        activity1.interstitialAd.show(activity1);
                    } else {
                        activity1.showPurchaseMessage();
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }else {
                    // With the app hidden, the ad is discarded rather than shown over a screen the
                    // user cannot see, and the purchase message is shown at once.
                    activity1.interstitialLoadCallback = null;
                    activity1.adRequest = null;
                    activity1.interstitialAd = null;
                    activity1.showPurchaseMessage();
                }

                break;

            case 1:

                Log.i("BILLING - Main", "onAdLoaded");
                MainActivity activity2 = ((MainActivity)owner);
                activity2.getClass();
                // Here the ad is not stored on the activity; only the full-screen callback is
                // attached.
                interstitialAd1.setFullScreenContentCallback(new AdFullScreenCallback(this, 1));

                break;

            default:

                Log.i("Splash", "onAdLoaded");
                SplashActivity activity3 = (SplashActivity)owner;
                activity3.interstitialAd = interstitialAd1;
                interstitialAd1.setFullScreenContentCallback(new AdFullScreenCallback(this, 2));

                if(MultiDexApplication.appVisible){

                    // The isFinishing check keeps the ad from being shown over a splash that is
                    // already closing. In that case the splash proceeds to the next screen
                    // instead.
                    if (activity3.interstitialAd != null && !activity3.isFinishing()) {

                        Log.i("Splash", "ad show");

                        // Shows at once when the splash's 5 s timer has fired. Otherwise only
                        // isNavigating is set and the timer shows the ad from interstitialAd.
                        if(activity3.timeoutReached) {
                            activity3.isStarted = true;
                            activity3.interstitialAd.show(activity3);
                        }else
                            activity3.isNavigating = true;

                    } else {
                        activity3.proceedToNextScreen();
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }else {
                    activity3.getClass();
                    // With the app hidden, the splash clears its request and ad and finishes
                    // without navigating anywhere.
                    activity3.adRequest = null;
                    activity3.interstitialAd = null;
                    if(!activity3.isFinishing())
                        activity3.finish();
                }

                break;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {

        switch(kind){

            case 0:

                // On the purchase screen a failed load only clears the ad. No message or
                // navigation follows from here.
                Log.i("BILLING - Main", "onAdFailedToLoad");
                ((CompraInicialActivity)owner).interstitialAd = null;

                break;

            case 1:

                Log.i("BILLING - Main", "onAdFailedToLoad");
                MainActivity activity2 = (MainActivity)owner;
                activity2.getClass();

                break;

            default:

                Log.i("Splash", "onAdFailedToLoad");
                System.out.println("debug status splash activity: onAdFailedToLoad");

                SplashActivity activity3 = ((SplashActivity)owner);
                // recria a tela uma única vez antes de desistir do anúncio
                if(!activity3.isFinishing() && activity3.preferences != null && !activity3.preferences.readFlag("recreate_splash")){
                    // The flag is written before recreate, so the recreated splash takes the else
                    // branch on its next failure. Example: the first failure finds recreate_splash
                    // false, sets it to true and recreates. The second failure finds it true and
                    // proceeds without an ad. Nothing here resets it. If preferences is null, the
                    // recreate step is skipped entirely.
                    activity3.preferences.writeFlag("recreate_splash", true);
                    System.out.println("debug status splash activity: recriou");
                    activity3.recreate();
                }else{
                    activity3.interstitialAd = null;

                    // After giving up on the ad, a visible app moves to the next screen. A hidden
                    // app instead clears adRequest and finishes.
                    if(MultiDexApplication.appVisible){
                        activity3.proceedToNextScreen();
                    }else {
                        activity3.getClass();
                        activity3.adRequest = null;
                        if(!activity3.isFinishing())
                            activity3.finish();
                    }
                }

                break;

        }
    }
}
