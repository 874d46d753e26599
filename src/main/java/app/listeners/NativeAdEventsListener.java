package app.listeners;

import com.google.android.gms.ads.AdListener;

/**
 * The language screen's native ad events; none needs handling: a failed load leaves the screen
 * without an ad.
 */
public final class NativeAdEventsListener extends AdListener {
}
