package s;

/**
 * Stand-in for CameraX's session state callbacks (named s.F_2 in the code): kind 1 adapts a list of
 * CameraCaptureSession.StateCallback, kind 2 forwards to a list of s.U_2; a = the list.
 */
public class F_2 extends U_2 {
    public final Object a;
    public final int kind;

    public F_2(Object callbacks, int kind) {
        this.a = callbacks;
        this.kind = kind;
    }
}
