package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

/**
 * Stand-in for AdMob's AdLoader and its Builder (native ads): loadAd fails at once (no ads here):
 * the ad listener's onAdFailedToLoad is called on the main thread; the native-ad listener never is.
 */
public final class AdLoader {
    private final AdListener adListener;

    private AdLoader(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        if (this.adListener != null) {
            new Handler(Looper.getMainLooper()).post(() -> this.adListener.onAdFailedToLoad(LoadAdError.noFill()));
        }
    }

    /** AdLoader.Builder. */
    public static final class Builder {
        private AdListener adListener;

        /**
         * Ignores the context and ad unit id, which AdMob's Builder uses for its requests.
         */
        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this.adListener);
        }
    }
}
