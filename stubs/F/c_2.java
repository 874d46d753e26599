package F;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.function.Consumer;

/** Stand-in for a CameraX lambda (named F.c_2 in the code); kind 0 releases the surface and its texture once the surface request has its result. */
public class c_2 implements Consumer<Object> {
    public final Surface surface;
    public final SurfaceTexture surfaceTexture;

    public c_2(int kind, Surface surface, SurfaceTexture surfaceTexture) {
        this.surface = surface;
        this.surfaceTexture = surfaceTexture;
    }

    @Override
    public void accept(Object result) {
        this.surface.release();
        this.surfaceTexture.release();
    }
}
