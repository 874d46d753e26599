package core;

/** Stand-in for CameraX's Config.Option: a configuration key, known by its id. */
public final class ConfigOption {
    /**
     * Compared by identity, so two options with the same id are different keys, whereas CameraX's
     * Option compares by its fields.
     */
    public final String id;

    public ConfigOption(String id) {
        this.id = id;
    }
}
