package r;

/**
 * Stand-in for CameraX's Camera2ImplConfig (named r.a_2 in the code): Q = the camera-event
 * callbacks option, S = the physical camera id option.
 */
public class a_2 extends w1.c_2 {
    public static final B.c_2 Q = new B.c_2("camera2.cameraEvent.callback");
    public static final B.c_2 S = new B.c_2("camera2.cameraCaptureSession.physicalCameraId");

    public a_2(B.B_2 config, int kind) {
        super(config);
    }
}
