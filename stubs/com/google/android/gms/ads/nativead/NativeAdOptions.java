package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.VideoOptions;

/**
 * Stand-in for AdMob's NativeAdOptions and its Builder: no native ad loads here, so it keeps
 * nothing.
 */
public final class NativeAdOptions {

    private NativeAdOptions() {
    }

    /** NativeAdOptions.Builder. */
    public static final class Builder {
        public Builder setAdChoicesPlacement(int placement) {
            return this;
        }

        public Builder setVideoOptions(VideoOptions options) {
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
