package androidx.camera.core.impl;

import core.OptionsConfig;

/**
 * Stand-in for CameraX's CaptureConfig.Builder: starts from a capture
 * config; c(options) adds implementation options; d() builds.
 */
public class CaptureConfigBuilder {
    private final OptionsConfig options = new OptionsConfig();
    private final int templateType;

    public CaptureConfigBuilder(CaptureConfig base) {
        this.options.insertAll(base.b);
        this.templateType = base.c;
    }

    public void c(OptionsConfig implementationOptions) {
        this.options.insertAll(implementationOptions);
    }

    public CaptureConfig d() {
        OptionsConfig copy = new OptionsConfig();
        copy.insertAll(this.options);
        return new CaptureConfig(copy, this.templateType);
    }
}
