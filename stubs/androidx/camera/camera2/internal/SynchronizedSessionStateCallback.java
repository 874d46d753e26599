package androidx.camera.camera2.internal;

/** Stand-in for CameraX's SynchronizedCaptureSession.StateCallback. */
public abstract class SynchronizedSessionStateCallback {
}
