package barcode;

import com.google.mlkit.vision.barcode.BarcodeScannerOptions;

/** Stand-in for ML Kit's barcode-options to logging-proto mapper: the proto is the format bits. */
public final class BarcodeOptionsMapper {
    private BarcodeOptionsMapper() {
    }

    public static Integer toProto(BarcodeScannerOptions options) {
        return options.a;
    }
}
