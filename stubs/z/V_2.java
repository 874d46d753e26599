package z;

import java.util.concurrent.Executor;

/**
 * Stand-in for CameraX's Preview use case (named z.V_2 in the code): n = the executor its surface
 * provider is called on (t = the default, the main thread); D(provider) = setSurfaceProvider. The
 * stand-in camera requests no surface.
 */
public final class V_2 {
    public static final Executor t = rendering.SurfaceFactory.mainThreadExecutor();
    public Executor n;

    public V_2(B.d0_2 config) {
    }

    public void D(U_2 provider) {
    }
}
