package com.google.android.gms.internal.mlkit_vision_barcode;

/** Stand-in for ML Kit's log-event wrapper around a built event (events are dropped here). */
public final class zzua {
    public static zzua zzf(zzpl event) {
        return new zzua();
    }
}
