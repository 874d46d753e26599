package D;

import android.hardware.camera2.CaptureRequest;

import java.util.Map;

/** Stand-in for CameraX's Camera2 capture-request option applier (named D.j_2 in the code): b copies the config's CaptureRequest.Key options into the builder. */
public final class j_2 {
    private j_2() {
    }

    public static void b(CaptureRequest.Builder builder, B.B_2 config) {
        for (Map.Entry<Object, Object> option : config.a.entrySet()) {
            if (option.getKey() instanceof CaptureRequest.Key) {
                builder.set((CaptureRequest.Key) option.getKey(), option.getValue());
            }
        }
    }
}
