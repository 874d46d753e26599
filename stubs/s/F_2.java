package s;

/**
 * Stand-in for CameraX's session state callbacks (named s.F_2 in the code; kind 1 over a list of
 * CameraCaptureSession.StateCallback, kind 2 over a list of s.U_2); the stand-in session calls none.
 */
public class F_2 extends U_2 {
    public F_2(Object callbacks, int kind) {
    }
}
