package androidx.camera.core;

import java.util.concurrent.Executor;
import androidx.camera.core.impl.PreviewConfig;

/**
 * Stand-in for CameraX's Preview use case: n = the executor its surface
 * provider is called on (t = the default, the main thread); D(provider) = setSurfaceProvider. The
 * stand-in camera requests no surface.
 */
public final class Preview {
    public static final Executor t = rendering.SurfaceFactory.mainThreadExecutor();
    public Executor n;

    public Preview(PreviewConfig config) {
    }

    public void D(SurfaceProvider provider) {
    }
}
