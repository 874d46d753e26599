package core;

/** Stand-in for CameraX's Config.OptionPriority, highest first. */
public enum ConfigPriority {
    ALWAYS_OVERRIDE,
    HIGH_PRIORITY_REQUIRED,
    REQUIRED,
    OPTIONAL
}
