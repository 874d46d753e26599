package androidx.camera.core;

/** Stand-in for CameraX's ImageAnalysis.Analyzer: c = analyze(frame). */
public interface Analyzer {
    void c(ImageProxy imageProxy);
}
