package com.google.android.gms.ads.initialization;

/** Stand-in for AdMob's InitializationStatus: what MobileAds.initialize reports when it completes. */
public final class InitializationStatus {
}
