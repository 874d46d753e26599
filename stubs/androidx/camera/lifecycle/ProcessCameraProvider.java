package androidx.camera.lifecycle;

import java.util.ArrayList;
import java.util.List;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;

/**
 * Stand-in for CameraX's ProcessCameraProvider: f = the process-wide instance, a = its lock, b = the
 * future of its CameraX initialisation. b(owner, selector, useCases) = bindToLifecycle: keeps the use
 * cases and returns the camera (one stand-in camera that delivers no frames; its torch switches).
 */
public final class ProcessCameraProvider {
    public static final ProcessCameraProvider f = new ProcessCameraProvider();
    public final Object a = new Object();
    public completion.ResultFuture b;
    public final List<Object> useCases = new ArrayList<>();
    private Camera camera;

    public Camera b(Object lifecycleOwner, CameraSelector selector, Object... bound) {
        synchronized (this.a) {
            for (Object useCase : bound) {
                if (!this.useCases.contains(useCase)) {
                    this.useCases.add(useCase);
                }
            }
            if (this.camera == null) {
                this.camera = new Camera();
            }
            return this.camera;
        }
    }
}
