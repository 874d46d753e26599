package com.google.android.gms.internal.mlkit_vision_barcode;

/** Stand-in for ML Kit's barcode model-type enum (thick or thin client), used in log events. */
public enum zzpi {
    TYPE_THICK, TYPE_THIN
}
