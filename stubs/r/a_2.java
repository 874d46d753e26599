package r;

/**
 * Stand-in for CameraX's Camera2ImplConfig (named r.a_2 in the code): Q = the camera-event
 * callbacks option, S = the physical camera id option.
 */
public class a_2 extends w1.c_2 {
    public static final core.ConfigOption Q = new core.ConfigOption("camera2.cameraEvent.callback");
    public static final core.ConfigOption S = new core.ConfigOption("camera2.cameraCaptureSession.physicalCameraId");

    public a_2(core.OptionsConfig config, int kind) {
        super(config);
    }
}
