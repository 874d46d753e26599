package z;

/** Stand-in for CameraX's DynamicRange (named z.r_2 in the code): an encoding and a bit depth. */
public final class r_2 {
    public r_2(int encoding, int bitDepth) {
    }
}
