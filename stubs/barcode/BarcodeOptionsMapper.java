package barcode;

/** Stand-in for ML Kit's barcode-options to logging-proto mapper: the proto is the format bits. */
public final class BarcodeOptionsMapper {
    private BarcodeOptionsMapper() {
    }

    public static Integer toProto(g3.b options) {
        return options.a;
    }
}
