package androidx.camera.camera2.internal;

import android.hardware.camera2.CaptureRequest;

/**
 * Stand-in for Camera2's capture-request option applier: b would set the
 * config's CaptureRequest options on the builder; nothing here makes such an option, so none is set.
 */
public final class Camera2CaptureRequestBuilder {
    private Camera2CaptureRequestBuilder() {
    }

    public static void b(CaptureRequest.Builder builder, core.OptionsConfig config) {
    }
}
