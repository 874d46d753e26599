package B;

/** Stand-in for CameraX's ImageOutputConfig (named B.O_2 in the code): e = validateConfig. */
public interface O_2 {
    /** The configuration's options. */
    c0_2 options();

    static void e(O_2 config) {
        if (config.options() == null) {
            throw new IllegalArgumentException("A use-case configuration needs its options");
        }
    }
}
