package com.google.android.gms.internal.mlkit_vision_barcode;

/** Stand-in for ML Kit's barcode-options log-proto builder: zzi sets the options, zzj builds. */
public final class zzpx {
    private Object options;

    public void zzi(Object options) {
        this.options = options;
    }

    public Object zzj() {
        return this.options;
    }
}
