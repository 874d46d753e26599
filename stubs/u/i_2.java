package u;

import android.view.Surface;

/** Stand-in for AndroidX's OutputConfigurationCompat (named u.i_2 in the code): a = its implementation. */
public class i_2 {
    public final Impl a;

    public i_2(Surface surface) {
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
