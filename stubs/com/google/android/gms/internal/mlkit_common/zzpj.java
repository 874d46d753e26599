package com.google.android.gms.internal.mlkit_common;

/** Stand-in for an ML Kit common internal (a usage-counter hook): nothing to count here. */
public final class zzpj {
    public static void zza() {
    }
}
