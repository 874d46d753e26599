package androidx.camera.lifecycle;

/**
 * Stand-in for CameraX's provider-future transform: once CameraX is initialised, apply(cameraX) gives the ProcessCameraProvider. J = the context.
 */
public final class CameraProviderTransform {
    public final android.content.Context J;

    public CameraProviderTransform(android.content.Context context) {
        this.J = context;
    }

    public ProcessCameraProvider apply(Object cameraX) {
        return ProcessCameraProvider.f;
    }
}
