package androidx.camera.camera2.internal;

/**
 * Stand-in for the helper of CameraX's CaptureSession.State. A state is
 * held as ordinal + 1 (1 UNINITIALIZED ... 8 RELEASED); k = its ordinal, m = its name.
 */
public final class CaptureSessionState {
    private static final String[] NAMES = {"UNINITIALIZED", "INITIALIZED", "GET_SURFACE", "OPENING", "OPENED", "CLOSED", "RELEASING", "RELEASED"};

    private CaptureSessionState() {
    }

    public static int k(int state) {
        return state - 1;
    }

    public static String m(int state) {
        return state >= 1 && state <= NAMES.length ? NAMES[state - 1] : "null";
    }
}
