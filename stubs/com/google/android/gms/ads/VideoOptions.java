package com.google.android.gms.ads;

/** Stand-in for AdMob's VideoOptions and its Builder: no ad plays here, so it keeps nothing. */
public final class VideoOptions {

    private VideoOptions() {
    }

    /** VideoOptions.Builder. */
    public static final class Builder {
        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
