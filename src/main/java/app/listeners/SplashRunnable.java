/*
 * Timed actions for the splash screen. They read and write its isStarted, timeoutReached and
 * isNavigating fields. Both kinds do nothing once isStarted is set or the activity is finishing,
 * so a run that arrives after navigation changes nothing.
 */
package app.listeners;

import com.quametia.wifiqrcode.SplashActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class SplashRunnable implements Runnable {
    // 0 marks the splash timeout, any other value handles a stalled splash.
    public final int kind;
    public final SplashActivity activity;

    public SplashRunnable(SplashActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                SplashActivity activity = this.activity;
                if (!activity.isStarted && !activity.isFinishing()) {
                    // timeoutReached is recorded before the ad check. It is set even when
                    // isNavigating is false or no interstitial has loaded yet.
                    activity.timeoutReached = true;
                    if (activity.isNavigating) {
                        InterstitialAd interstitialAd = activity.interstitialAd;
                        if (interstitialAd != null) {
                            // isStarted is set before show, so any later run of either kind
                            // returns at once.
                            activity.isStarted = true;
                            interstitialAd.show(activity);
                        }
                    }
                }
                return;
            }
            default: {
                SplashActivity activity = this.activity;
                if (!activity.isStarted && !activity.isFinishing()) {
                    // recreate_splash allows one recreation. The first stalled run sets it and
                    // recreates the activity, and a later stalled run proceeds to the next screen.
                    // Nothing here clears the flag, so it stays set across launches.
                    if (activity.preferences.readFlag("recreate_splash")) {
                        activity.proceedToNextScreen();
                    } else {
                        activity.preferences.writeFlag("recreate_splash", true);
                        System.out.println("debug status splash activity: recriou");
                        activity.recreate();
                    }
                }
                return;
            }
        }
    }
}
