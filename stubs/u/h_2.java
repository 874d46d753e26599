package u;

import android.hardware.camera2.params.InputConfiguration;

/** Stand-in for AndroidX's InputConfigurationCompat (named u.h_2 in the code): a = the wrapped configuration. */
public class h_2 {
    public final InputConfiguration a;

    private h_2(InputConfiguration configuration) {
        this.a = configuration;
    }

    public static h_2 a(InputConfiguration configuration) {
        return configuration == null ? null : new h_2(configuration);
    }
}
