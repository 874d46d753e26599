package B;

/** Stand-in for CameraX's PreviewConfig (named B.d0_2 in the code). */
public final class d0_2 implements O_2 {
    private final c0_2 options;

    public d0_2(c0_2 options) {
        this.options = options;
    }

    @Override
    public c0_2 options() {
        return this.options;
    }
}
