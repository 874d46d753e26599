package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's AdListener: the ad events the app handles (no ad loads here, so only the
 * load failure is ever told); every method does nothing unless overridden.
 */
public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdClicked() {
    }
}
