package androidx.camera.core.impl;

import core.ConfigOption;
import core.ConfigPriority;
import core.OptionsConfig;

/**
 * Stand-in for CameraX's MutableOptionsBundle: the options of a use-case
 * configuration. m(option, value) sets one (optional priority); a(bundle) = OptionsBundle.from (a copy).
 */
public final class MutableOptionsBundle extends OptionsConfig {
    public static MutableOptionsBundle a(MutableOptionsBundle source) {
        MutableOptionsBundle copy = new MutableOptionsBundle();
        copy.insertAll(source);
        return copy;
    }

    public void m(ConfigOption option, Object value) {
        insertOption(option, ConfigPriority.OPTIONAL, value);
    }
}
