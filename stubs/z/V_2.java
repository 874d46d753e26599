package z;

import java.util.concurrent.Executor;

/**
 * Stand-in for CameraX's Preview use case (named z.V_2 in the code): n = the executor its surface
 * provider is called on (t = the default, the main thread); D(provider) = setSurfaceProvider. The
 * stand-in camera requests no surface.
 */
public final class V_2 {
    public static final Executor t = c_2.N();
    public final B.d0_2 config;
    public Executor n;
    public U_2 surfaceProvider;

    public V_2(B.d0_2 config) {
        this.config = config;
    }

    public void D(U_2 provider) {
        this.surfaceProvider = provider;
    }
}
