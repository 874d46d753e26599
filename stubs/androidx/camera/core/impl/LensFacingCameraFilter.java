package androidx.camera.core.impl;

/** Stand-in for CameraX's lens-facing camera filter: 1 = back camera, 0 = front. */
public final class LensFacingCameraFilter {
    public LensFacingCameraFilter(int lensFacing) {
    }
}
