package androidx.camera.core.impl;

import callbacks.OptionFilter;

import java.util.Set;
import core.ConfigOption;
import core.ConfigPriority;
import core.OptionsConfig;

/** Stand-in for CameraX's ReadableConfig: a config read through {@code getConfig()}. */
public interface ReadableConfig {
    OptionsConfig getConfig();

    /**
     * Unlike CameraX, where these default methods read getConfig(), each one here is abstract.
     */
    Set listOptions();

    void findOptions(OptionFilter filter);

    boolean containsOption(ConfigOption option);

    Object retrieveOption(ConfigOption option);

    Object retrieveOptionOrDefault(ConfigOption option, Object valueIfMissing);

    Object retrieveOptionWithPriority(ConfigOption option, ConfigPriority priority);

    ConfigPriority getOptionPriority(ConfigOption option);

    Set getPriorities(ConfigOption option);
}
