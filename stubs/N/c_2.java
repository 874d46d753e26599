package N;

/**
 * Stand-in for CameraX's capture callback that waits for a capture result (named N.c_2 in the
 * code); the stand-in camera captures nothing, so it is never called.
 */
public class c_2 {
    public c_2(completion.ResultCompleter completer, B.r_2 cameraInfo) {
    }
}
