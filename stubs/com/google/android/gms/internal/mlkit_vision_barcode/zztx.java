package com.google.android.gms.internal.mlkit_vision_barcode;

/** Stand-in for ML Kit's event logger: events are accepted and dropped (no analytics here). */
public final class zztx {
    public void zzd(zzua event, zzpk type) {
    }
}
