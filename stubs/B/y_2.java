package B;

import core.OptionsConfig;

/**
 * Stand-in for CameraX's CaptureConfig.Builder (named B.y_2 in the code): starts from a capture
 * config; c(options) adds implementation options; d() builds.
 */
public class y_2 {
    private final OptionsConfig options = new OptionsConfig();
    private final int templateType;

    public y_2(z_2 base) {
        this.options.insertAll(base.b);
        this.templateType = base.c;
    }

    public void c(OptionsConfig implementationOptions) {
        this.options.insertAll(implementationOptions);
    }

    public z_2 d() {
        OptionsConfig copy = new OptionsConfig();
        copy.insertAll(this.options);
        return new z_2(copy, this.templateType);
    }
}
