package androidx.camera.core;

import android.graphics.Rect;

/**
 * Stand-in for CameraX's SurfaceRequest.TransformationInfo: a crop rect,
 * b rotation degrees, c target rotation (-1 unknown), d whether a camera transform exists, e mirroring.
 */
public final class TransformationInfo {
    public final Rect a;
    public final int b;
    public final int c;
    public final boolean d;
    public final boolean e;

    public TransformationInfo(Rect a, int b, int c, boolean d, boolean e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    @Override
    public String toString() {
        return "TransformationInfo{cropRect=" + this.a + ", rotationDegrees=" + this.b + ", targetRotation=" + this.c
                + ", hasCameraTransform=" + this.d + ", mirroring=" + this.e + "}";
    }
}
