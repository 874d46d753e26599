package g3;

/**
 * Stand-in for ML Kit's BarcodeScannerOptions (named g3.b in the code): the barcode formats a
 * scanner looks for, as ML Kit's format bits (256 = QR code; 0 = every format).
 */
public final class b {
    public final int a;

    public b(int formats) {
        this.a = formats;
    }
}
