package com.google.android.gms.internal.mlkit_vision_barcode;

/** Stand-in for ML Kit's log-event wrapper around a built event. */
public final class zzua {
    public final zzpl event;

    private zzua(zzpl event) {
        this.event = event;
    }

    public static zzua zzf(zzpl event) {
        return new zzua(event);
    }
}
