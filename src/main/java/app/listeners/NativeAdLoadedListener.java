package app.listeners;

import com.google.android.gms.ads.nativead.NativeAd;
import com.quametia.wifiqrcode.EscolhaIdiomaActivity;

/**
 * Receives the native ad loaded for the language screen and keeps it in
 * EscolhaIdiomaActivity.nativeAd; an ad that arrives after the screen is gone is destroyed.
 */
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final EscolhaIdiomaActivity activity;

    public NativeAdLoadedListener(EscolhaIdiomaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        if (this.activity.isFinishing() || this.activity.isDestroyed()) {
            ad.destroy();
            return;
        }
        if (this.activity.nativeAd != null) {
            this.activity.nativeAd.destroy();
        }
        this.activity.nativeAd = ad;
    }
}
