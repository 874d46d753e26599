package androidx.camera.core.impl;

import android.hardware.camera2.params.InputConfiguration;

import java.util.List;

/**
 * Stand-in for CameraX's SessionConfig: a = the OutputConfig outputs, c = the
 * session state callbacks, f = the repeating capture config, g_2 = the input configuration (or null).
 */
public class SessionConfig {
    public List a;
    public List c;
    public CaptureConfig f;
    public InputConfiguration g_2;
}
