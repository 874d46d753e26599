package N;

/**
 * Stand-in for CameraX's capture callback that waits for a capture result (named N.c_2 in the
 * code): a = the completer to complete, b = the camera info it is registered on.
 */
public class c_2 {
    public final R.i_2 a;
    public final B.r_2 b;

    public c_2(R.i_2 completer, B.r_2 cameraInfo) {
        this.a = completer;
        this.b = cameraInfo;
    }
}
