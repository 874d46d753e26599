package B;

/**
 * Stand-in for CameraX's CaptureConfig.Builder (named B.y_2 in the code): starts from a capture
 * config; c(options) adds implementation options; d() builds.
 */
public class y_2 {
    private final B_2 options = new B_2();
    private final int templateType;

    public y_2(z_2 base) {
        this.options.a.putAll(base.b.a);
        this.templateType = base.c;
    }

    public void c(B_2 implementationOptions) {
        this.options.a.putAll(implementationOptions.a);
    }

    public z_2 d() {
        B_2 copy = new B_2();
        copy.a.putAll(this.options.a);
        return new z_2(copy, this.templateType);
    }
}
