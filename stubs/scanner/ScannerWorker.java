package scanner;

/**
 * Stand-in for the code-scanner library's decoder worker: decoder.callback gets what the decoder
 * decodes. No camera feeds it here, so nothing is decoded by itself.
 */
public final class ScannerWorker {
    public final Decoder decoder;

    public ScannerWorker(DecodeCallback callback) {
        this.decoder = new Decoder(callback);
    }

    /** The decoder and the callback its results go to. */
    public static final class Decoder {
        public volatile DecodeCallback callback;

        Decoder(DecodeCallback callback) {
            this.callback = callback;
        }
    }
}
