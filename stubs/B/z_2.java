package B;

/** Stand-in for CameraX's CaptureConfig (named B.z_2 in the code): b = implementation options, c = template type. */
public class z_2 {
    public final B_2 b;
    public final int c;

    public z_2(B_2 implementationOptions, int templateType) {
        this.b = implementationOptions;
        this.c = templateType;
    }
}
