package androidx.camera.camera2.internal;

import android.hardware.camera2.CameraDevice;
import android.view.Surface;

import completion.ResultCompleter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import androidx.camera.camera2.internal.compat.params.OutputConfigurationCompat;
import androidx.camera.camera2.internal.compat.params.SessionConfigurationCompat;

/**
 * Stand-in for CameraX's SynchronizedCaptureSessionImpl: d = executor,
 * f = the session state callback; n(device, config, surfaces) asks the device for a capture session
 * on the config's output surfaces; the future completes with the session once SessionConfiguredCallback hears it is
 * configured, and fails if it cannot be asked (e.g. no device) or configuration fails.
 */
public class SynchronizedCaptureSessionImpl {
    public Executor d;
    public SynchronizedSessionStateCallback f;
    public ResultCompleter opening;

    public ListenableFuture n(CameraDevice device, SessionConfigurationCompat sessionConfig, List deferrableSurfaces) {
        ResultCompleter completer = new ResultCompleter();
        this.opening = completer;
        List<Surface> surfaces = new ArrayList<>();
        for (Object output : sessionConfig.a.outputs) {
            surfaces.add(((OutputConfigurationCompat.Impl) output).surface);
        }
        try {
            device.createCaptureSession(surfaces, sessionConfig.a.callback, null);
        } catch (Exception e) {
            completer.setException(e);
        }
        return completer.future;
    }
}
