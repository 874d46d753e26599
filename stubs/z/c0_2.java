package z;

import android.util.Size;
import android.view.Surface;

import java.util.concurrent.Executor;

/**
 * Stand-in for CameraX's SurfaceRequest (named z.c0_2 in the code): b = the size wanted;
 * a(surface, executor, resultListener) = provideSurface (the stand-in camera draws nothing on it).
 */
public final class c0_2 {
    public final Size b;

    public c0_2(Size size) {
        this.b = size;
    }

    public void a(Surface surface, Executor executor, Object resultListener) {
    }
}
