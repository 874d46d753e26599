package z;

import java.util.LinkedHashSet;

/** Stand-in for CameraX's CameraSelector (named z.m_2 in the code): a = its camera filters (B.U_2 lens facing). */
public final class m_2 {
    public LinkedHashSet a;
}
