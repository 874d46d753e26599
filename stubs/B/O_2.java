package B;

/**
 * Stand-in for CameraX's ImageOutputConfig (named B.O_2 in the code): e = validateConfig, which
 * rejects a target aspect ratio set together with a target resolution; the stand-in configs hold
 * neither, so every one passes.
 */
public interface O_2 {
    static void e(O_2 config) {
    }
}
