package s;

import android.hardware.camera2.CameraDevice;
import android.view.Surface;

import completion.ResultCompleter;

import futures.ObservableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Stand-in for CameraX's SynchronizedCaptureSessionImpl (named s.X_2 in the code): d = executor,
 * f = the session state callback; n(device, config, surfaces) asks the device for a capture session
 * on the config's output surfaces; the future completes with the session once s.y_2 hears it is
 * configured, and fails if it cannot be asked (e.g. no device) or configuration fails.
 */
public class X_2 {
    public Executor d;
    public U_2 f;
    public ResultCompleter opening;

    public ObservableFuture n(CameraDevice device, u.v_2 sessionConfig, List deferrableSurfaces) {
        ResultCompleter completer = new ResultCompleter();
        this.opening = completer;
        List<Surface> surfaces = new ArrayList<>();
        for (Object output : sessionConfig.a.outputs) {
            surfaces.add(((u.i_2.Impl) output).surface);
        }
        try {
            device.createCaptureSession(surfaces, sessionConfig.a.callback, null);
        } catch (Exception e) {
            completer.setException(e);
        }
        return completer.future;
    }
}
