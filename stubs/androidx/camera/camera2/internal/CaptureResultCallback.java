package androidx.camera.camera2.internal;

import androidx.camera.core.impl.CameraInfoInternal;

/**
 * Stand-in for CameraX's capture callback that waits for a capture result; the stand-in
 * camera captures nothing, so it is never called.
 */
public class CaptureResultCallback {
    public CaptureResultCallback(completion.ResultCompleter completer, CameraInfoInternal cameraInfo) {
    }
}
