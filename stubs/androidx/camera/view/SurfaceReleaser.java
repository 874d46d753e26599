package androidx.camera.view;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.function.Consumer;

/** Stand-in for a CameraX lambda; kind 0 releases the surface and its texture once the surface request has its result. */
public class SurfaceReleaser implements Consumer<Object> {
    public final Surface surface;
    public final SurfaceTexture surfaceTexture;

    public SurfaceReleaser(int kind, Surface surface, SurfaceTexture surfaceTexture) {
        this.surface = surface;
        this.surfaceTexture = surfaceTexture;
    }

    @Override
    public void accept(Object result) {
        this.surface.release();
        this.surfaceTexture.release();
    }
}
