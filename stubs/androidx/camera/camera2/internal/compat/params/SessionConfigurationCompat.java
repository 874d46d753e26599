package androidx.camera.camera2.internal.compat.params;

import android.hardware.camera2.CaptureRequest;

import java.util.List;
import java.util.concurrent.Executor;
import androidx.camera.camera2.internal.SessionConfiguredCallback;

/** Stand-in for AndroidX's SessionConfigurationCompat: a = its implementation. */
public class SessionConfigurationCompat {
    public final Impl a;

    public SessionConfigurationCompat(List outputs, Executor executor, SessionConfiguredCallback callback) {
        this.a = new Impl(outputs, executor, callback);
    }

    /**
     * The outputs and the state callback; h = setInputConfiguration, g = setSessionParameters (the
     * stand-in session uses neither).
     */
    public static class Impl {
        public final List outputs;
        public final SessionConfiguredCallback callback;

        Impl(List outputs, Executor executor, SessionConfiguredCallback callback) {
            this.outputs = outputs;
            this.callback = callback;
        }

        public void h(InputConfigurationCompat input) {
        }

        public void g(CaptureRequest parameters) {
        }
    }
}
