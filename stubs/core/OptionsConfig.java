package core;

import callbacks.OptionFilter;

import java.util.Collections;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for CameraX's Config (an OptionsBundle): each option holds one value per priority, and
 * the highest priority present answers for the option.
 */
public class OptionsConfig {
    /**
     * Keys keep insertion order, so listing and findOptions follow it, whereas CameraX's
     * OptionsBundle sorts its options by id.
     */
    private final Map<ConfigOption, EnumMap<ConfigPriority, Object>> options = new LinkedHashMap<>();

    public void insertOption(ConfigOption option, ConfigPriority priority, Object value) {
        this.options.computeIfAbsent(option, o -> new EnumMap<>(ConfigPriority.class)).put(priority, value);
    }

    /** Copies every value of the other config, at its priorities. */
    public void insertAll(OptionsConfig other) {
        other.options.forEach((option, values) ->
                this.options.computeIfAbsent(option, o -> new EnumMap<>(ConfigPriority.class)).putAll(values));
    }

    public boolean containsOption(ConfigOption option) {
        return this.options.containsKey(option);
    }

    /** Tells the filter each option in insertion order, until it returns false. */
    public void findOptions(OptionFilter filter) {
        // Every option is offered with no id prefix to narrow it, unlike CameraX's findOptions,
        // which visits only ids starting with its search string.
        for (ConfigOption option : this.options.keySet()) {
            if (!filter.onOptionMatched(option)) {
                return;
            }
        }
    }

    public Set listOptions() {
        return Collections.unmodifiableSet(this.options.keySet());
    }

    public Object retrieveOption(ConfigOption option) {
        return retrieveOptionWithPriority(option, getOptionPriority(option));
    }

    public Object retrieveOptionOrDefault(ConfigOption option, Object valueIfMissing) {
        return containsOption(option) ? retrieveOption(option) : valueIfMissing;
    }

    public Object retrieveOptionWithPriority(ConfigOption option, ConfigPriority priority) {
        EnumMap<ConfigPriority, Object> values = valuesOf(option);
        if (!values.containsKey(priority)) {
            throw new IllegalArgumentException("Option does not exist: " + option.id + " with priority " + priority);
        }
        return values.get(priority);
    }

    /** The highest priority the option holds a value at. */
    public ConfigPriority getOptionPriority(ConfigOption option) {
        return valuesOf(option).keySet().iterator().next();
    }

    public Set getPriorities(ConfigOption option) {
        EnumMap<ConfigPriority, Object> values = this.options.get(option);
        return values == null ? Collections.emptySet() : Collections.unmodifiableSet(values.keySet());
    }

    private EnumMap<ConfigPriority, Object> valuesOf(ConfigOption option) {
        EnumMap<ConfigPriority, Object> values = this.options.get(option);
        if (values == null) {
            throw new IllegalArgumentException("Option does not exist: " + option.id);
        }
        return values;
    }
}
