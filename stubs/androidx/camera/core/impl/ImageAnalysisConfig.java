package androidx.camera.core.impl;

/** Stand-in for CameraX's ImageAnalysisConfig; K = the backpressure-strategy option. */
public final class ImageAnalysisConfig implements ImageOutputConfig {
    public static final core.ConfigOption K = new core.ConfigOption("camerax.core.imageAnalysis.backpressureStrategy");

    public ImageAnalysisConfig(MutableOptionsBundle options) {
    }
}
