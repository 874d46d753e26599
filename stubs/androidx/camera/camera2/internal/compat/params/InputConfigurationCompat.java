package androidx.camera.camera2.internal.compat.params;

import android.hardware.camera2.params.InputConfiguration;

/**
 * Stand-in for AndroidX's InputConfigurationCompat: a(configuration) wraps
 * one (null stays null).
 */
public class InputConfigurationCompat {
    public static InputConfigurationCompat a(InputConfiguration configuration) {
        return configuration == null ? null : new InputConfigurationCompat();
    }
}
