package B;

import android.hardware.camera2.params.InputConfiguration;

import java.util.List;

/**
 * Stand-in for CameraX's SessionConfig (named B.n0_2 in the code): a = the B.f_2 outputs, c = the
 * session state callbacks, f = the repeating capture config, g_2 = the input configuration (or null).
 */
public class n0_2 {
    public final List a;
    public final List c;
    public final z_2 f;
    public final InputConfiguration g_2;

    public n0_2(List outputConfigs, List sessionStateCallbacks, z_2 repeatingCaptureConfig, InputConfiguration inputConfiguration) {
        this.a = outputConfigs;
        this.c = sessionStateCallbacks;
        this.f = repeatingCaptureConfig;
        this.g_2 = inputConfiguration;
    }
}
