package androidx.camera.core;

/** Stand-in for CameraX's DynamicRange: an encoding and a bit depth. */
public final class DynamicRange {
    public DynamicRange(int encoding, int bitDepth) {
    }
}
