package androidx.camera.core.impl;

import java.util.Set;
import core.ConfigOption;
import core.ConfigPriority;

/**
 * Stand-in for the helper of CameraX ReadableConfig's default methods (each asks the config's
 * {@code getConfig()}).
 */
public final class ReadableConfigDefaults {
    private ReadableConfigDefaults() {
    }

    public static Set listOptions(ReadableConfig config) {
        return config.getConfig().listOptions();
    }

    public static Object retrieveOption(ReadableConfig config, ConfigOption option) {
        return config.getConfig().retrieveOption(option);
    }

    public static Object retrieveOptionOrDefault(ReadableConfig config, ConfigOption option, Object valueIfMissing) {
        return config.getConfig().retrieveOptionOrDefault(option, valueIfMissing);
    }

    public static Object retrieveOptionWithPriority(ReadableConfig config, ConfigOption option, ConfigPriority priority) {
        return config.getConfig().retrieveOptionWithPriority(option, priority);
    }

    public static ConfigPriority getOptionPriority(ReadableConfig config, ConfigOption option) {
        return config.getConfig().getOptionPriority(option);
    }

    public static Set getPriorities(ReadableConfig config, ConfigOption option) {
        return config.getConfig().getPriorities(option);
    }
}
