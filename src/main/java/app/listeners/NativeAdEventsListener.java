package app.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Logs the language screen's native ad events; a failed load leaves the screen without an ad.
 */
public final class NativeAdEventsListener extends AdListener {
    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Log.i("NativeAd", "Anúncio nativo não carregado: " + error);
    }

    @Override
    public void onAdClicked() {
        Log.i("NativeAd", "Anúncio nativo clicado");
    }
}
