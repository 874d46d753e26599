package androidx.camera.core;

/**
 * Stand-in for CameraX's Camera: a device without frames whose torch can
 * be switched (b().k(on)) and read back (b().isTorchOn()).
 */
public final class Camera {
    private final Control control = new Control();

    /** getCameraControl. */
    public Control b() {
        return this.control;
    }

    /** The camera's CameraControl. */
    public static final class Control {
        private boolean torchOn;

        /** enableTorch. */
        public void k(boolean on) {
            this.torchOn = on;
        }

        public boolean isTorchOn() {
            return this.torchOn;
        }
    }
}
