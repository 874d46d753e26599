package com.google.android.gms.ads;

/** Stand-in for AdMob's VideoOptions and its Builder: whether ad videos start muted. */
public final class VideoOptions {
    public final boolean startMuted;

    private VideoOptions(boolean startMuted) {
        this.startMuted = startMuted;
    }

    /** VideoOptions.Builder. */
    public static final class Builder {
        private boolean startMuted = true;

        public Builder setStartMuted(boolean startMuted) {
            this.startMuted = startMuted;
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions(this.startMuted);
        }
    }
}
