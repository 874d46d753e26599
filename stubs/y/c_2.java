package y;

/** Stand-in for CameraX's use-case Builder (named y.c_2 in the code): kind 2 Preview, 1 ImageAnalysis; b = its mutable options. */
public final class c_2 {
    public final B.c0_2 b = new B.c0_2();

    public c_2(int kind) {
    }
}
