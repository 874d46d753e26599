package z;

/** Stand-in for CameraX's Preview.SurfaceProvider (named z.U_2 in the code): g = onSurfaceRequested. */
public interface U_2 {
    void g(c0_2 surfaceRequest);
}
