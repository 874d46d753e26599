package z;

import java.util.concurrent.Executor;

/**
 * Stand-in for CameraX's ImageAnalysis use case (named z.z_2 in the code): n = its lock, m = the
 * analyzer slot (m.i(executor, analyzer) sets it; m.analyze(frame) hands a frame to it), o = the
 * analyzer the app set; m() tells the camera the use case is active (nothing to start here).
 * The stand-in camera delivers no frames by itself.
 */
public final class z_2 {
    public final Object n = new Object();
    public final Slot m = new Slot();
    public v_2 o;

    public z_2(B.L_2 config) {
    }

    public void m() {
    }

    /** The analyzer and the executor it runs on. */
    public static final class Slot {
        private Executor executor;
        private v_2 analyzer;

        public synchronized void i(Executor executor, v_2 analyzer) {
            this.executor = executor;
            this.analyzer = analyzer;
        }

        /** Hands one frame to the analyzer on its executor; a frame with no analyzer set is closed. */
        public void analyze(W_2 frame) {
            Executor executor;
            v_2 analyzer;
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
