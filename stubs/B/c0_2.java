package B;

import core.ConfigOption;
import core.ConfigPriority;
import core.OptionsConfig;

/**
 * Stand-in for CameraX's MutableOptionsBundle (named B.c0_2 in the code): the options of a use-case
 * configuration. m(option, value) sets one (optional priority); a(bundle) = OptionsBundle.from (a copy).
 */
public final class c0_2 extends OptionsConfig {
    public static c0_2 a(c0_2 source) {
        c0_2 copy = new c0_2();
        copy.insertAll(source);
        return copy;
    }

    public void m(ConfigOption option, Object value) {
        insertOption(option, ConfigPriority.OPTIONAL, value);
    }
}
