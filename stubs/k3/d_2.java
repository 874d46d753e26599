package k3;

import com.google.mlkit.vision.barcode.internal.BarcodeScannerImpl;

/** Stand-in for ML Kit's barcode-scanner factory (named k3.d_2 in the code): a(options) gives a scanner. */
public final class d_2 {
    public BarcodeScannerImpl a(g3.b options) {
        return new BarcodeScannerImpl(options);
    }
}
