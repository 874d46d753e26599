package com.google.android.gms.internal.mlkit_vision_barcode;

/** Stand-in for ML Kit's barcode log-event builder: zze sets the model type, zzg the options (dropped). */
public final class zzpl {
    public void zze(zzpi type) {
    }

    public void zzg(Object options) {
    }
}
