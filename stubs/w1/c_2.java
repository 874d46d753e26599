package w1;

/** Stand-in for CameraX's ReadableConfig wrapper (named w1.c_2 in the code): K = the wrapped config. */
public class c_2 {
    public final B.B_2 K;

    public c_2(B.B_2 config) {
        this.K = config;
    }
}
