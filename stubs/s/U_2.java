package s;

/** Stand-in for CameraX's SynchronizedCaptureSession.StateCallback (named s.U_2 in the code). */
public abstract class U_2 {
}
