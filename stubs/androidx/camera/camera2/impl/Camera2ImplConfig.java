package androidx.camera.camera2.impl;

import androidx.camera.core.impl.ConfigWrapper;

/**
 * Stand-in for CameraX's Camera2ImplConfig: Q = the camera-event
 * callbacks option, S = the physical camera id option.
 */
public class Camera2ImplConfig extends ConfigWrapper {
    public static final core.ConfigOption Q = new core.ConfigOption("camera2.cameraEvent.callback");
    public static final core.ConfigOption S = new core.ConfigOption("camera2.cameraCaptureSession.physicalCameraId");

    public Camera2ImplConfig(core.OptionsConfig config, int kind) {
        super(config);
    }
}
