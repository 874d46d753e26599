package session;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

import camera.CaptureSessionHelper;

/**
 * Stand-in for CameraX's WaitForRepeatingRequestStart capture callback (kind 3): once the first
 * capture starts, completes the helper's init future (its {@code session} completer) with null.
 */
public final class SessionCallback extends CameraCaptureSession.CaptureCallback {
    public final CaptureSessionHelper helper;

    public SessionCallback(CaptureSessionHelper helper, int kind) {
        this.helper = helper;
    }

    @Override
    public void onCaptureStarted(CameraCaptureSession session, CaptureRequest request, long timestamp, long frameNumber) {
        synchronized (this.helper.lock) {
            if (this.helper.session != null) {
                this.helper.session.set(null);
                this.helper.session = null;
            }
        }
    }
}
