package session;

import adapters.FutureAdapter;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.os.Handler;
import android.os.Looper;

import com.google.common.util.concurrent.AsyncFunction;

import callbacks.CallbackTask;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

import params.SessionSettings;

/**
 * Stand-in for CameraX's open-capture-session step: given the list of Surfaces, asks the camera
 * device for a capture session (its callbacks on the main thread); the future completes with the
 * configured session, or fails.
 */
public final class SessionOpener implements AsyncFunction {
    public final CameraDevice cameraDevice;

    public SessionOpener(CallbackTask callbackTask, CameraDevice cameraDevice, SessionSettings sessionSettings, List surfaces) {
        this.cameraDevice = cameraDevice;
    }

    @Override
    public ListenableFuture apply(Object surfaces) {
        return FutureAdapter.getFuture(completer -> {
            this.cameraDevice.createCaptureSession((List) surfaces, new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(CameraCaptureSession session) {
                    completer.set(session);
                }

                @Override
                public void onConfigureFailed(CameraCaptureSession session) {
                    completer.setException(new IllegalStateException("Capture session configuration failed"));
                }
            }, new Handler(Looper.getMainLooper()));
            return null;
        });
    }
}
