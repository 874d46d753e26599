package u;

import android.hardware.camera2.CaptureRequest;

import java.util.List;
import java.util.concurrent.Executor;

/** Stand-in for AndroidX's SessionConfigurationCompat (named u.v_2 in the code): a = its implementation. */
public class v_2 {
    public final Impl a;

    public v_2(List outputs, Executor executor, s.y_2 callback) {
        this.a = new Impl(outputs, executor, callback);
    }

    /**
     * The outputs and the state callback; h = setInputConfiguration, g = setSessionParameters (the
     * stand-in session uses neither).
     */
    public static class Impl {
        public final List outputs;
        public final s.y_2 callback;

        Impl(List outputs, Executor executor, s.y_2 callback) {
            this.outputs = outputs;
            this.callback = callback;
        }

        public void h(h_2 input) {
        }

        public void g(CaptureRequest parameters) {
        }
    }
}
