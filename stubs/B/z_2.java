package B;

/** Stand-in for CameraX's CaptureConfig (named B.z_2 in the code): b = implementation options, c = template type. */
public class z_2 {
    public final core.OptionsConfig b;
    public final int c;

    public z_2(core.OptionsConfig implementationOptions, int templateType) {
        this.b = implementationOptions;
        this.c = templateType;
    }
}
