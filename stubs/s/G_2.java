package s;

import android.view.Surface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for CameraX's CaptureSession (named s.G_2 in the code): a = lock, l = state (see s.m_2;
 * starts at 1, UNINITIALIZED), j = configured surface per deferrable surface, k = the deferrable
 * surfaces, d = own state callback, i = camera-event callbacks, o = stream use case per surface,
 * e = the session opener (its K = the s.X_2). d(...) builds an output configuration; e(list) unwraps them.
 */
public class G_2 {
    public final Object a = new Object();
    public int l = 1;
    public final Map j = new HashMap();
    public final List k = new ArrayList();
    public U_2 d;
    public r.b i;
    public final Map o = new HashMap();
    public Opener e;

    /** Stand-in for SynchronizedCaptureSession.Opener: K = its implementation. */
    public static class Opener {
        public X_2 K;
    }

    public u.i_2 d(B.f_2 outputConfig, Map configuredSurfaces, String physicalCameraId) {
        return new u.i_2((Surface) configuredSurfaces.get(outputConfig.a));
    }

    public static ArrayList e(List outputConfigs) {
        ArrayList out = new ArrayList();
        for (Object config : outputConfigs) {
            out.add(((u.i_2) config).a);
        }
        return out;
    }
}
