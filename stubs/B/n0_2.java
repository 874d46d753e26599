package B;

import android.hardware.camera2.params.InputConfiguration;

import java.util.List;

/**
 * Stand-in for CameraX's SessionConfig (named B.n0_2 in the code): a = the B.f_2 outputs, c = the
 * session state callbacks, f = the repeating capture config, g_2 = the input configuration (or null).
 */
public class n0_2 {
    public List a;
    public List c;
    public z_2 f;
    public InputConfiguration g_2;
}
