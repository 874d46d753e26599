package B;

/** Stand-in for CameraX's lens-facing camera filter (named B.U_2 in the code): 1 = back camera, 0 = front. */
public final class U_2 {
    public U_2(int lensFacing) {
    }
}
