package androidx.camera.camera2.internal;

/**
 * Stand-in for CameraX's session state callbacks (kind 1 over a list of
 * CameraCaptureSession.StateCallback, kind 2 over a list of SynchronizedSessionStateCallback); the stand-in session calls none.
 */
public class SessionStateCallbacks extends SynchronizedSessionStateCallback {
    public SessionStateCallbacks(Object callbacks, int kind) {
    }
}
