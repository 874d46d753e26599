package com.google.android.gms.internal.mlkit_vision_barcode;

/** Stand-in for ML Kit's log event-type enum. */
public enum zzpk {
    ON_DEVICE_BARCODE_CLOSE
}
