package B;

/** Stand-in for CameraX's PreviewConfig (named B.d0_2 in the code). */
public final class d0_2 implements O_2 {
    public d0_2(c0_2 options) {
    }
}
