package androidx.camera.core.processing;

/** Stand-in for a CameraX lambda; kind 1 is the no-op run when a GL task is rejected. */
public class RejectedTaskHandler implements Runnable {
    public RejectedTaskHandler(int kind) {
    }

    @Override
    public void run() {
    }
}
