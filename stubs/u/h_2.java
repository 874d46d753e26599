package u;

import android.hardware.camera2.params.InputConfiguration;

/**
 * Stand-in for AndroidX's InputConfigurationCompat (named u.h_2 in the code): a(configuration) wraps
 * one (null stays null).
 */
public class h_2 {
    public static h_2 a(InputConfiguration configuration) {
        return configuration == null ? null : new h_2();
    }
}
