package s;

import android.hardware.camera2.CameraCaptureSession;

/** Stand-in for CameraX's session state callback (named s.y_2 in the code); kind 1 completes the opener's future. */
public class y_2 extends CameraCaptureSession.StateCallback {
    public final X_2 impl;

    public y_2(X_2 impl, int kind) {
        this.impl = impl;
    }

    @Override
    public void onConfigured(CameraCaptureSession session) {
        this.impl.opening.set(session);
    }

    @Override
    public void onConfigureFailed(CameraCaptureSession session) {
        this.impl.opening.setException(new IllegalStateException("Capture session configuration failed"));
    }
}
