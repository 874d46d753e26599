package B;

/** Stand-in for CameraX's ImageAnalysisConfig (named B.L_2 in the code); K = the backpressure-strategy option. */
public final class L_2 implements O_2 {
    public static final core.ConfigOption K = new core.ConfigOption("camerax.core.imageAnalysis.backpressureStrategy");

    public L_2(c0_2 options) {
    }
}
