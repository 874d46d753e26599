package D;

import android.hardware.camera2.CaptureRequest;

/**
 * Stand-in for Camera2's capture-request option applier (named D.j_2 in the code): b would set the
 * config's CaptureRequest options on the builder; nothing here makes such an option, so none is set.
 */
public final class j_2 {
    private j_2() {
    }

    public static void b(CaptureRequest.Builder builder, core.OptionsConfig config) {
    }
}
