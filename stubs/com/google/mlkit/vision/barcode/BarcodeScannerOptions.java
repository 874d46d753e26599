package com.google.mlkit.vision.barcode;

/**
 * Stand-in for ML Kit's BarcodeScannerOptions: the barcode formats a
 * scanner looks for, as ML Kit's format bits (256 = QR code; 0 = every format).
 */
public final class BarcodeScannerOptions {
    public final int a;

    public BarcodeScannerOptions(int formats) {
        this.a = formats;
    }
}
