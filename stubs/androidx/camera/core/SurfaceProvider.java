package androidx.camera.core;

/** Stand-in for CameraX's Preview.SurfaceProvider: g = onSurfaceRequested. */
public interface SurfaceProvider {
    void g(SurfaceRequest surfaceRequest);
}
