package z;

/**
 * Stand-in for CameraX's Camera (named z.j_2 in the code): a device without frames whose torch can
 * be switched (b().k(on)) and read back (b().isTorchOn()).
 */
public final class j_2 {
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
