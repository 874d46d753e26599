package androidx.camera.lifecycle;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for CameraX's ProcessCameraProvider (also named androidx.camera.lifecycle.d_2 in the
 * code): f = the process-wide instance, a = its lock, b = the future of its CameraX
 * initialisation. b(owner, selector, useCases) = bindToLifecycle: keeps the use cases and returns
 * the camera (one stand-in camera that delivers no frames; its torch switches).
 */
public final class ProcessCameraProvider {
    public static final ProcessCameraProvider f = new ProcessCameraProvider();
    public final Object a = new Object();
    public R.l_2 b;
    public z.o_2 cameraX;
    public Context context;
    public final List<Object> useCases = new ArrayList<>();
    private z.j_2 camera;

    public z.j_2 b(Object lifecycleOwner, z.m_2 selector, Object... bound) {
        synchronized (this.a) {
            for (Object useCase : bound) {
                if (!this.useCases.contains(useCase)) {
                    this.useCases.add(useCase);
                }
            }
            if (this.camera == null) {
                this.camera = new z.j_2();
            }
            return this.camera;
        }
    }
}
