package com.google.android.gms.internal.mlkit_vision_barcode;

/** Stand-in for ML Kit's barcode log-event builder: the model type and the options. */
public final class zzpl {
    public zzpi type;
    public Object options;

    public void zze(zzpi type) {
        this.type = type;
    }

    public void zzg(Object options) {
        this.options = options;
    }
}
