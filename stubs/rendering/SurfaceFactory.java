package rendering;

import android.os.Handler;
import android.os.Looper;

import concurrent.DirectExecutor;
import concurrent.LooperScheduledExecutor;

/** Stand-in for CameraX's CameraXExecutors: the direct (inline) executor and the main-thread executor. */
public final class SurfaceFactory {
    private SurfaceFactory() {
    }

    public static DirectExecutor directExecutor() {
        if (DirectExecutor.instance == null) {
            DirectExecutor.instance = new DirectExecutor(0);
        }
        return DirectExecutor.instance;
    }

    public static LooperScheduledExecutor mainThreadExecutor() {
        // A new executor on each call; CameraX returns one shared main-thread executor.
        return new LooperScheduledExecutor(new Handler(Looper.getMainLooper()));
    }
}
