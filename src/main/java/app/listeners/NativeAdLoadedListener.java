/*
 * Keeps each native ad the language screen's loader delivers in the activity's nativeAd field,
 * replacing any earlier one. The activity must be the one the loader was built for.
 */
package app.listeners;

import com.google.android.gms.ads.nativead.NativeAd;
import com.quametia.wifiqrcode.EscolhaIdiomaActivity;

/**
 * Receives the native ad loaded for the language screen and keeps it in
 * EscolhaIdiomaActivity.nativeAd.
 */
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final EscolhaIdiomaActivity activity;

    public NativeAdLoadedListener(EscolhaIdiomaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        this.activity.nativeAd = ad;
    }
}
