package z;

import android.graphics.Rect;

/**
 * Stand-in for CameraX's SurfaceRequest.TransformationInfo (named z.i_2 in the code): a crop rect,
 * b rotation degrees, c target rotation (-1 unknown), d whether a camera transform exists, e mirroring.
 */
public final class i_2 {
    public final Rect a;
    public final int b;
    public final int c;
    public final boolean d;
    public final boolean e;

    public i_2(Rect a, int b, int c, boolean d, boolean e) {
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
