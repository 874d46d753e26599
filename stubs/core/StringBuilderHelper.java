package core;

import java.util.Set;

/**
 * Stand-in for a merged helper: CameraX ReadableConfig's default methods (each asks the config's
 * {@code getConfig()}) and a three-part string join.
 */
public final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    public static Set listOptions(TimeoutRunnable config) {
        return config.getConfig().listOptions();
    }

    public static Object retrieveOption(TimeoutRunnable config, ConfigOption option) {
        return config.getConfig().retrieveOption(option);
    }

    public static Object retrieveOptionOrDefault(TimeoutRunnable config, ConfigOption option, Object valueIfMissing) {
        return config.getConfig().retrieveOptionOrDefault(option, valueIfMissing);
    }

    public static Object retrieveOptionWithPriority(TimeoutRunnable config, ConfigOption option, ConfigPriority priority) {
        return config.getConfig().retrieveOptionWithPriority(option, priority);
    }

    public static ConfigPriority getOptionPriority(TimeoutRunnable config, ConfigOption option) {
        return config.getConfig().getOptionPriority(option);
    }

    public static Set getPriorities(TimeoutRunnable config, ConfigOption option) {
        return config.getConfig().getPriorities(option);
    }

    public static String join(String a, String b, String c) {
        return a + b + c;
    }
}
