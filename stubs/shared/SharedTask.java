package shared;

/** Stand-in for a CameraX Futures helper lambda (kind 5, the identity function); only constructed. */
public final class SharedTask {
    public SharedTask(int kind) {
    }
}
