package androidx.camera.camera2.internal;

import android.hardware.camera2.CameraCaptureSession;

/** Stand-in for CameraX's session state callback; kind 1 completes the opener's future. */
public class SessionConfiguredCallback extends CameraCaptureSession.StateCallback {
    public final SynchronizedCaptureSessionImpl impl;

    /**
     * The kind argument is not kept, so every kind acts as kind 1.
     */
    public SessionConfiguredCallback(SynchronizedCaptureSessionImpl impl, int kind) {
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
