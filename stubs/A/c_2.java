package A;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** Stand-in for CameraX/ML Kit's frame-closing completion lambda (named A.c_2 in the code): closes the frame once its scan ends. */
public final class c_2 implements OnCompleteListener {
    public final z.W_2 imageProxy;

    public c_2(z.W_2 imageProxy, int kind) {
        this.imageProxy = imageProxy;
    }

    @Override
    public void onComplete(Task task) {
        this.imageProxy.close();
    }
}
