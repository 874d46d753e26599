package z;

/** Stand-in for CameraX's DynamicRange (named z.r_2 in the code): an encoding and a bit depth. */
public final class r_2 {
    public final int a;
    public final int b;

    public r_2(int encoding, int bitDepth) {
        this.a = encoding;
        this.b = bitDepth;
    }
}
