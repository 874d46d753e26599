package com.google.android.gms.ads.nativead;

/** Stand-in for AdMob's NativeAd; none is ever loaded here. */
public abstract class NativeAd {
    /** NativeAd.OnNativeAdLoadedListener. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
