package androidx.camera.lifecycle;

/**
 * Stand-in for CameraX's provider-future transform (named androidx.camera.lifecycle.c_2 in the
 * code): once CameraX is initialised, apply(cameraX) gives the ProcessCameraProvider. J = the context.
 */
public final class c_2 {
    public final android.content.Context J;

    public c_2(android.content.Context context) {
        this.J = context;
    }

    public ProcessCameraProvider apply(Object cameraX) {
        return ProcessCameraProvider.f;
    }
}
