package androidx.camera.core;

import android.util.Size;
import android.view.Surface;

import java.util.concurrent.Executor;

/**
 * Stand-in for CameraX's SurfaceRequest: b = the size wanted;
 * a(surface, executor, resultListener) = provideSurface (the stand-in camera draws nothing on it).
 */
public final class SurfaceRequest {
    public final Size b;

    public SurfaceRequest(Size size) {
        this.b = size;
    }

    public void a(Surface surface, Executor executor, Object resultListener) {
    }
}
