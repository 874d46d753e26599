package androidx.camera.core.impl;

/** Stand-in for CameraX's CaptureConfig: b = implementation options, c = template type. */
public class CaptureConfig {
    public final core.OptionsConfig b;
    public final int c;

    public CaptureConfig(core.OptionsConfig implementationOptions, int templateType) {
        this.b = implementationOptions;
        this.c = templateType;
    }
}
