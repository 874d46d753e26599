package androidx.camera.core;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** Stand-in for CameraX/ML Kit's frame-closing completion lambda: closes the frame once its scan ends. */
public final class ImageProxyCloser implements OnCompleteListener {
    public final ImageProxy imageProxy;

    public ImageProxyCloser(ImageProxy imageProxy, int kind) {
        this.imageProxy = imageProxy;
    }

    @Override
    public void onComplete(Task task) {
        this.imageProxy.close();
    }
}
