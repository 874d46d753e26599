package com.google.mlkit.vision.barcode.internal;

import com.google.mlkit.vision.barcode.internal.BarcodeScannerImpl;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;

/** Stand-in for ML Kit's barcode-scanner factory: a(options) gives a scanner. */
public final class BarcodeScannerFactory {
    public BarcodeScannerImpl a(BarcodeScannerOptions options) {
        return new BarcodeScannerImpl(options);
    }
}
