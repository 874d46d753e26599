package androidx.camera.camera2.internal;

import android.view.Surface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import androidx.camera.camera2.impl.CameraEventCallbacks;
import androidx.camera.camera2.internal.compat.params.OutputConfigurationCompat;
import androidx.camera.core.impl.OutputConfig;

/**
 * Stand-in for CameraX's CaptureSession: a = lock, l = state (see CaptureSessionState;
 * starts at 1, UNINITIALIZED), j = configured surface per deferrable surface, k = the deferrable
 * surfaces, d = own state callback, i = camera-event callbacks, o = stream use case per surface,
 * e = the session opener (its K = the SynchronizedCaptureSessionImpl). d(...) builds an output configuration; e(list) unwraps them.
 */
public class CaptureSession {
    public final Object a = new Object();
    public int l = 1;
    public final Map j = new HashMap();
    public final List k = new ArrayList();
    public SynchronizedSessionStateCallback d;
    public CameraEventCallbacks i;
    public final Map o = new HashMap();
    public Opener e;

    /** Stand-in for SynchronizedCaptureSession.Opener: K = its implementation. */
    public static class Opener {
        public SynchronizedCaptureSessionImpl K;
    }

    public OutputConfigurationCompat d(OutputConfig outputConfig, Map configuredSurfaces, String physicalCameraId) {
        return new OutputConfigurationCompat((Surface) configuredSurfaces.get(outputConfig.a));
    }

    public static ArrayList e(List outputConfigs) {
        ArrayList out = new ArrayList();
        for (Object config : outputConfigs) {
            out.add(((OutputConfigurationCompat) config).a);
        }
        return out;
    }
}
