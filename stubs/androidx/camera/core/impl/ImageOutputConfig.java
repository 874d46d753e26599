package androidx.camera.core.impl;

/**
 * Stand-in for CameraX's ImageOutputConfig: e = validateConfig, which
 * rejects a target aspect ratio set together with a target resolution; the stand-in configs hold
 * neither, so every one passes.
 */
public interface ImageOutputConfig {
    static void e(ImageOutputConfig config) {
    }
}
