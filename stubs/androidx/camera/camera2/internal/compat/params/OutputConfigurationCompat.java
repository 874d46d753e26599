package androidx.camera.camera2.internal.compat.params;

import android.view.Surface;

/** Stand-in for AndroidX's OutputConfigurationCompat: a = its implementation. */
public class OutputConfigurationCompat {
    public final Impl a;

    public OutputConfigurationCompat(Surface surface) {
        this.a = new Impl(surface);
    }

    /** The output: its surface; i = setStreamUseCase (no camera streams here, so nothing is kept). */
    public static class Impl {
        public final Surface surface;

        Impl(Surface surface) {
            this.surface = surface;
        }

        public void i(long streamUseCase) {
        }
    }
}
