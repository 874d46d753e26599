package androidx.camera.core;

import java.util.concurrent.Executor;
import androidx.camera.core.impl.ImageAnalysisConfig;

/**
 * Stand-in for CameraX's ImageAnalysis use case: n = its lock, m = the
 * analyzer slot (m.i(executor, analyzer) sets it; m.analyze(frame) hands a frame to it), o = the
 * analyzer the app set; m() tells the camera the use case is active (nothing to start here).
 * The stand-in camera delivers no frames by itself.
 */
public final class ImageAnalysis {
    public final Object n = new Object();
    public final Slot m = new Slot();
    public Analyzer o;

    public ImageAnalysis(ImageAnalysisConfig config) {
    }

    public void m() {
    }

    /** The analyzer and the executor it runs on. */
    public static final class Slot {
        private Executor executor;
        private Analyzer analyzer;

        public synchronized void i(Executor executor, Analyzer analyzer) {
            this.executor = executor;
            this.analyzer = analyzer;
        }

        /** Hands one frame to the analyzer on its executor; a frame with no analyzer set is closed. */
        public void analyze(ImageProxy frame) {
            Executor executor;
            Analyzer analyzer;
            synchronized (this) {
                executor = this.executor;
                analyzer = this.analyzer;
            }
            if (analyzer == null) {
                frame.close();
                return;
            }
            executor.execute(() -> analyzer.c(frame));
        }
    }
}
