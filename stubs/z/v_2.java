package z;

/** Stand-in for CameraX's ImageAnalysis.Analyzer (named z.v_2 in the code): c = analyze(frame). */
public interface v_2 {
    void c(W_2 imageProxy);
}
