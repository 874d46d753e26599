package androidx.camera.lifecycle;

/**
 * Stand-in for CameraX's provider-future transform (named androidx.camera.lifecycle.c_2 in the
 * code): once CameraX is initialised, apply(cameraX) sets up the ProcessCameraProvider with it and
 * this context and returns the provider. J = the context.
 */
public final class c_2 {
    public final android.content.Context J;

    public c_2(android.content.Context context) {
        this.J = context;
    }

    public ProcessCameraProvider apply(Object cameraX) {
        ProcessCameraProvider provider = ProcessCameraProvider.f;
        synchronized (provider.a) {
            if (cameraX instanceof z.o_2) {
                provider.cameraX = (z.o_2) cameraX;
            }
            provider.context = this.J;
        }
        return provider;
    }
}
