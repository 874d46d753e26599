package B;

/** Stand-in for CameraX's ImageAnalysisConfig (named B.L_2 in the code); K = the backpressure-strategy option. */
public final class L_2 implements O_2 {
    public static final c_2 K = new c_2("camerax.core.imageAnalysis.backpressureStrategy");
    private final c0_2 options;

    public L_2(c0_2 options) {
        this.options = options;
    }

    @Override
    public c0_2 options() {
        return this.options;
    }
}
